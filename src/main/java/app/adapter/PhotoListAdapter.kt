/*
 * Shows photo URLs as a grid of square cells, where a blank entry becomes an add button in place
 * of an image. Clicks are not handled here. They go to the optional PhotoActionListener: photo
 * taps pass their position, and add taps pass nothing.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.torteren.secondmoveliveproject.utils.ImageLoader
import databinding.PhotoItemBinding

class PhotoListAdapter(var photos:ArrayList<String> = arrayListOf()) : RecyclerView.Adapter<PhotoListAdapter.PhotoViewHolder>() {

    interface PhotoActionListener {
        fun onPhotoClick(position: Int)
        fun onAddPhoto()
    }

    var listener: PhotoActionListener? = null

    inner class PhotoViewHolder(val binding: PhotoItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // three square cells per row
            val size = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(50f)) / 3
            binding.sizedView.layoutParams.width = size
            binding.sizedView.layoutParams.height = size
        }
    }


    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {

        with(holder.binding){
            // Each branch sets all three views' visibility because holders are reused between
            // filled and blank entries.
            if(photos[position].isNullOrBlank()){
                photoFrame.visibility = View.GONE
                img.visibility = View.GONE
                addButton.visibility = View.VISIBLE
            } else {
                ImageLoader.load(photos[position], img)
                photoFrame.visibility = View.VISIBLE
                img.visibility = View.VISIBLE
                addButton.visibility = View.GONE
            }

            photoFrame.setOnClickListener { listener?.onPhotoClick(position) }
            // The add tap checks the entry again, so it fires only for blank entries. With no
            // listener set, both taps do nothing.
            addButton.setOnClickListener { if(photos[position].isNullOrBlank()) listener?.onAddPhoto() }
        }
    }

    override fun getItemCount(): Int {
        return photos.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        return PhotoViewHolder(PhotoItemBinding.inflate(LayoutInflater.from (parent.context), parent, false))
    }
}

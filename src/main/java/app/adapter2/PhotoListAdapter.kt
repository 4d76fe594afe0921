/*
 * Shows a list of photo URLs with an optional paywall. When unlockCount is -1, every photo loads
 * normally. Otherwise only the first unlockCount positions load normally, and the rest load
 * blurred under a lock overlay and a hint. Taps on the lock overlay go to listener with the bound
 * position.
 */
package app.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torteren.secondmoveliveproject.utils.ImageLoader
import databinding.ItemPhoto2Binding as ItemPhotoBinding2

class PhotoListAdapter(
        var unlockCount: Int = -1,
        var photos: ArrayList<String> = arrayListOf()
) : RecyclerView.Adapter<PhotoListAdapter.PhotoViewHolder>(){

    inner class PhotoViewHolder(val binding: ItemPhotoBinding2) : RecyclerView.ViewHolder(binding.root)

    /**
     * 定义监听器接口
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    var listener: OnItemClickListener? = null



    override fun getItemCount(): Int = photos.size

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        // Both overlays are hidden first because recycled holders may still show them from a
        // locked position.
        holder.binding.llLock.visibility = View.GONE
        holder.binding.tvLockHint.visibility = View.GONE

        if (unlockCount!=-1) {
            // Example: with 5 photos and unlockCount 2, positions 0 and 1 load clear, and
            // positions 2 to 4 blur and show a hint with the number 3.
            if (position < unlockCount) {
                ImageLoader.load(photos[position], holder.binding.ivImage)
            }else{
                ImageLoader.loadBlurred(photos[position], holder.binding.ivImage, 0, 25)
                holder.binding.llLock.visibility = View.VISIBLE
                holder.binding.tvLockHint.visibility = View.VISIBLE
                holder.binding.tvLockHint.text = "付费查看${photos.size-unlockCount}张图片"

            }
        }else{
            ImageLoader.load(photos[position], holder.binding.ivImage)
        }

        holder.binding.llLock.setOnClickListener {
            // The position is captured when the item is bound, not read when it is clicked.
            listener?.onItemClick(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        val binding = ItemPhotoBinding2.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return PhotoViewHolder(binding)
    }
}

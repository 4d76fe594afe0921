/*
 * Displays a list of photo URLs, one row per entry, each drawn by ImageLoader.loadPhoto into the
 * row's photo view; the list starts empty unless one is passed in.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torteren.secondmoveliveproject.utils.ImageLoader
import databinding.ItemPhotoBinding

class PhotoAdapter(var photos: ArrayList<String> = arrayListOf()) : RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder>() {
    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        ImageLoader.loadPhoto(photos[position], holder.binding.ivPhoto)
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        val view = ItemPhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PhotoViewHolder(view)
    }
    
    /**
     * The count tracks photos directly, so an empty list shows no rows.
     */
    override fun getItemCount() = photos.size
    
    inner class PhotoViewHolder(val binding: ItemPhotoBinding) : RecyclerView.ViewHolder(binding.root)
}

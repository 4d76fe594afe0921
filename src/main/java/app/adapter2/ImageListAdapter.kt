/*
 * Shows a read-only list of image paths and loads each one into its row through ImageLoader, with
 * no click handling. list starts empty, so nothing shows until a caller fills it and refreshes.
 */
package app.adapter2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torteren.secondmoveliveproject.utils.ImageLoader
import databinding.ItemImageBinding

class ImageListAdapter(
    var list: ArrayList<String> = arrayListOf(),
) : RecyclerView.Adapter<ImageListAdapter.ImageViewHolder>() {

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        // Each bind loads the path for its position, so a recycled row has its image replaced.
        ImageLoader.load(list[position], holder.binding.ivImage)
    }

    inner class ImageViewHolder(val binding: ItemImageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        return ImageViewHolder(
            ItemImageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

}

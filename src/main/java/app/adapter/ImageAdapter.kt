/*
 * Lists image URLs in a RecyclerView, one row per entry of urls, each loaded into its row's image
 * view by ImageLoader.loadImage.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torteren.secondmoveliveproject.utils.ImageLoader
import databinding.ItemImage2Binding as ItemImageBinding2

class ImageAdapter(
    var urls: ArrayList<String>, totalMember: Int
) : RecyclerView.Adapter<ImageAdapter.ImageViewHolder>() {
    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) = with(holder.binding) {
        ImageLoader.loadImage(urls[position], ivImg)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ImageViewHolder(
        ItemImageBinding2.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    )

    /**
     * The row count follows urls directly, so after changing the list the adapter must be notified
     * before rows update.
     */
    override fun getItemCount() = urls.size

    inner class ImageViewHolder(val binding: ItemImageBinding2) :
        RecyclerView.ViewHolder(binding.root)
}

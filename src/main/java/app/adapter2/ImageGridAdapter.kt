/*
 * Shows image URLs in a grid of square cells and locks every image from index unlockCount onward.
 * Locked cells load a blurred image with a lock icon and pass taps to listener. Unlocked cells
 * open a single-image browser. With unlockCount -1 nothing is locked.
 */
package app.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.torteren.secondmoveliveproject.lookimage.ImageBrowser
import com.torteren.secondmoveliveproject.lookimage.bean.ImageViewInfo
import com.torteren.secondmoveliveproject.utils.ImageLoader
import databinding.ItemImage3Binding as ItemImageBinding3

class ImageGridAdapter(
    var activity: FragmentActivity,
    var unlockCount: Int = -1,
    var images: ArrayList<String> = ArrayList()
) :
    RecyclerView.Adapter<ImageGridAdapter.ImageViewHolder>() {
    interface OnImageClickListener {
        fun onItemClick(position: Int, selectedPostion: Int)
    }

    var listener: OnImageClickListener? = null

    /**
     * Passed to listener as the second argument; this adapter never changes it.
     */
    var selectedIndex = -1  // 初始化为无选中

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        // Reset first because holders are recycled. A holder last bound to a locked image would
        // otherwise keep the lock icon.
        holder.binding.ivLock.visibility = View.GONE

        // 超出解锁数量的图片加锁并模糊显示
        if (unlockCount != -1) {
            if (position < unlockCount) {
                ImageLoader.loadImage(images[position], holder.binding.ivImage)
            } else {
                holder.binding.ivLock.visibility = View.VISIBLE
                ImageLoader.loadBlurred(images[position], holder.binding.ivImage, 0, 25)
            }
        } else {
            ImageLoader.loadImage(images[position], holder.binding.ivImage)
        }

        holder.binding.ivImage.setOnClickListener {
            // Uses the same test as the loading branch, so tap behaviour matches what the cell
            // shows.
            if (unlockCount != -1 && position >= unlockCount) {
                // 触发自定义点击事件
                listener?.onItemClick(position, selectedIndex)
            } else {
                val imageInfo = ImageViewInfo(images[position])
                // The browser gets only this one image at index 0, not the whole list.
                val  photoViewConfig = ImageBrowser.from(activity)
                photoViewConfig.setSingleData(imageInfo).setSingleFling(true)
                    .setDrag(false)
                    .setCurrentIndex(0)
                    .start()
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ImageViewHolder {
        return ImageViewHolder(
            ItemImageBinding3.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    inner class ImageViewHolder(var binding: ItemImageBinding3) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        init {
            // The cell side is a third of the screen width minus 160dp, in whole pixels. For
            // example, a 1080px screen at density 3 gives (1080 - 480) / 3 = 200.
            val w = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(160f)) / 3
            println("------> width $w")
            val lp = binding.ivImage.getLayoutParams()
            lp.width = w
            lp.height = w
        }
    }

    override fun getItemCount(): Int {
        return images.size
    }

}

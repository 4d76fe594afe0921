/*
 * Lists photo URLs as preview cells and opens a full-screen ImageBrowser on tap. The isVipUser
 * flag drives both binding and viewing. With it false, only position 0 loads sharp and opens the
 * browser, while later cells load blurred and send the user to VipNewActivity instead.
 */
package app.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torteren.secondmoveliveproject.activity.mine.VipNewActivity
import com.torteren.secondmoveliveproject.lookimage.ImageBrowser
import com.torteren.secondmoveliveproject.lookimage.bean.ImageViewInfo
import com.torteren.secondmoveliveproject.utils.ImageLoader
import databinding.ItemImagePreviewBinding

class ImagePreviewAdapter(
    private val activity: Activity,
    val imageUrls: ArrayList<String>
) : RecyclerView.Adapter<ImagePreviewAdapter.ImageHolder>() {

    inner class ImageHolder(val binding: ItemImagePreviewBinding) :
        RecyclerView.ViewHolder(binding.root)

    var selectMode: Boolean = false

    /**
     * Whether the viewer is a VIP (Java: setVipUser). As on the profile banner, a non-VIP sees only
     * the first photo sharp: the others are blurred and a tap on them opens the VIP page.
     */
    var isVipUser: Boolean = true

    override fun onBindViewHolder(holder: ImageHolder, i: Int) {
        // The flag is read at bind time, so after isVipUser changes the adapter must be notified
        // for cells to switch between sharp and blurred.
        if (isVipUser || i == 0) {
            ImageLoader.loadImage(imageUrls[i], holder.binding.ivPhoto)
            holder.binding.root.setOnClickListener { openImageViewer(i, it) }
        } else {
            ImageLoader.loadBlurImage(imageUrls[i], holder.binding.ivPhoto, 0, 30)
            holder.binding.root.setOnClickListener {
                activity.startActivity(Intent(activity, VipNewActivity::class.java))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ImageHolder {
        val binding =
            ItemImagePreviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageHolder(binding)
    }

    override fun getItemCount(): Int {
        return imageUrls.size
    }

    private fun openImageViewer(position: Int, view: View) {
        val imgList = ArrayList<ImageViewInfo>()
        imgList.clear()
        // A non-VIP pages through the first photo only.
        for (i in if (isVipUser) imageUrls.indices else 0 until minOf(1, imageUrls.size)) {
            val imgInfo = ImageViewInfo()
            imgInfo.setUrl(imageUrls[i].toString())
            imgList.add(imgInfo)
        }
        showImageViewer(position, imgList)
    }

    /**
     * Public so callers can open the browser on any list; index must lie within imgList. The
     * browser gets a number indicator, setSingleFling(true) and dragging turned off.
     */
    fun showImageViewer(index: Int, imgList: List<ImageViewInfo>) {
        ImageBrowser.from(activity)
            .setData(imgList)
            .setSingleFling(true)
            .setDrag(false)
            .setCurrentIndex(index)
            .setType(ImageBrowser.IndicatorStyle.Number)
            .start()
    }
}

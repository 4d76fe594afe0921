/*
 * Shows a grid of user images in which the first slot always acts as an add button and each later
 * slot shows a loaded image with a review-state badge. The host registers one
 * OnImageActionListener, and the row click handlers forward taps to it. A tap on the image frame
 * reports a selection. A tap on the row reports add for slot 0 and delete for the other slots.
 * Rows read images by position, so entry 0 must exist, but its data is never shown.
 */
package app.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torteren.secondmoveliveproject.bean.CustomImageBean
import com.torteren.secondmoveliveproject.utils.ImageLoader
import com.yuban.ybapp.R
import databinding.ItemCustomImageBinding

class CustomImageAdapter(
    private var activity: Activity, var images: ArrayList<CustomImageBean> = arrayListOf()
) : RecyclerView.Adapter<CustomImageAdapter.CustomImageViewHolder>() {
    
    /**
     * Callbacks fired from row clicks; all three are skipped while no listener is set.
     */
    interface OnImageActionListener {
        fun onImageSelected(bean: CustomImageBean, position: Int)
        fun onAddClick()
        fun onDeleteClick(bean: CustomImageBean)
    }
    
    private var listener: OnImageActionListener? = null
    
    fun setOnImageActionListener(listener: OnImageActionListener?) {
        this.listener = listener
    }
    
    override fun getItemCount() = images.size
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomImageViewHolder {
        val view = ItemCustomImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CustomImageViewHolder(view)
    }
    
    override fun onBindViewHolder(holder: CustomImageViewHolder, position: Int) {
        with(holder.binding) {
            // Slot 0 ignores its bean and always shows the add drawable with no badge.
            if (position == 0) {
                ivImg.setImageResource(R.drawable.haoyou_dongtai_addimage)
                tvStatus.visibility = View.GONE
            } else {
                ImageLoader.loadImage(images[position].url, ivImg)
                val state = images[position].state
                // State 0 shows a green badge and state 2 a red one; any other value hides the
                // badge, so a recycled row never keeps an old one.
                if (state == 0) {
                    tvStatus.visibility = View.VISIBLE
                    tvStatus.text = "审核中"
                    tvStatus.setBackgroundResource(R.drawable.shape_image_status_green)
                } else if (state == 2) {
                    tvStatus.visibility = View.VISIBLE
                    tvStatus.text = "驳回"
                    tvStatus.setBackgroundResource(R.drawable.shape_image_status_red)
                } else {
                    tvStatus.visibility = View.GONE
                }
            }
            
            
            flImage.setOnClickListener {
                listener?.onImageSelected(images[position], position)
            }
            holder.binding.root.setOnClickListener {
                if (position == 0) {
                    listener?.onAddClick()
                } else {
                    listener?.onDeleteClick(images[position])
                }
            }
        }
    }
    
    inner class CustomImageViewHolder(val binding: ItemCustomImageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        
    }
    
}

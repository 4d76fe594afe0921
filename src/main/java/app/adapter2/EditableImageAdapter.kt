/*
 * Shows image paths for collecting uploads, where a blank entry is an empty slot with no image and
 * no remove button. The optional listener handles removing and adding and must change list itself.
 * The adapter refreshes only after a removal.
 */
package app.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torteren.secondmoveliveproject.utils.ImageLoader
import databinding.ItemEditImageBinding

/**
 * 可编辑图片列表展示列表适配器，此适配器可用来收集用户上传图片，
 */
class EditableImageAdapter(var list: ArrayList<String>) : RecyclerView.Adapter<EditableImageAdapter.EditableImageViewHolder>() {

    /**
     * While this is null, taps on both the remove icon and the image do nothing.
     */
    var listener: OnImageActionListener? = null
    /**
     * Toggles the edit tag on every row, and it is read only during binding.
     */
    var editable = false

    override fun onBindViewHolder(holder: EditableImageViewHolder, position: Int) {
        //加载图片
        val file = list[position]
        // A null, empty or blank string is treated as an empty slot, so the image is cleared and
        // the remove icon is hidden.
        if (file.isNullOrBlank()) {
            holder.binding.ivImage.setImageDrawable(null)
            holder.binding.ivRemove.visibility = View.GONE
        } else {
            ImageLoader.load(file, holder.binding.ivImage)
            holder.binding.ivRemove.visibility = View.VISIBLE
        }
        if (editable) {
            holder.binding.ivEditTag.visibility = View.VISIBLE
        } else {
            holder.binding.ivEditTag.visibility = View.GONE
        }
        holder.binding.ivRemove.setOnClickListener {
            if (listener == null) return@setOnClickListener
            // The listener is expected to drop the list entry at this position. The full refresh
            // that follows rebinds every row, so later rows move up one position.
            listener!!.onItemRemove(position)
            notifyDataSetChanged()
        }
        holder.binding.ivImage.setOnClickListener {
            if (listener == null) return@setOnClickListener
            // A tap on any image, filled or blank, calls onAddClick.
            listener!!.onAddClick()
        }

    }


    inner class EditableImageViewHolder(val binding: ItemEditImageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EditableImageViewHolder {
        return EditableImageViewHolder(
            ItemEditImageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    interface OnImageActionListener {
        fun onItemRemove(position: Int)
        fun onAddClick()
    }

}

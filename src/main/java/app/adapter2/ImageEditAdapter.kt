/*
 * Shows an editable image strip in which each entry is an image URL and an empty string marks the
 * add slot; the first row carries the cover label. Dragging is driven by an external
 * ItemTouchHelper handed in through setTouchHelper, and moveItem reorders entries for it. Deleting
 * edits the list in place and then reports through ImageEditListener. The list is shared with the
 * caller, so the caller sees every removal, every added blank and every move.
 */
package app.adapter2

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.torteren.secondmoveliveproject.utils.ImageLoader
import databinding.ImageItemBinding

/**
 * 图片图片适配器
 */
class ImageEditAdapter(
    val list: ArrayList<String>
) : RecyclerView.Adapter<ImageEditAdapter.ImageViewHolder>() {
    var listener: ImageEditListener? = null
    /**
     * Set through setTouchHelper; while it is null, touches never start a drag.
     */
    private var touchHelper: ItemTouchHelper? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val binding: ImageItemBinding =
            ImageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val binding = holder.binding
        if (position == 0) {
            //封面
            binding.coverLabel.visibility = View.VISIBLE
        } else {
            binding.coverLabel.visibility = View.GONE
        }
        //检查图片存在
        if (list[position].isNullOrEmpty()) {
            binding.ivImage.setImageDrawable(null)
            binding.addPlaceholder.visibility = View.VISIBLE
            binding.deleteButton.visibility = View.GONE
        } else {
            ImageLoader.loadCover(list[position], binding.ivImage, "")
            binding.addPlaceholder.visibility = View.GONE
            binding.deleteButton.visibility = View.VISIBLE
        }
        // Only filled entries start a drag, on ACTION_DOWN. Returning false in every case lets the
        // click listener still run.
        binding.ivImage.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                if (list[position].isNullOrEmpty()) {
                    return false
                }
                if (event != null && event.action == MotionEvent.ACTION_DOWN) {
                    //让ItemTouchHelper可以进行拖拽
                    touchHelper?.startDrag(holder)
                }
                return false
            }
        })

        //添加
        binding.ivImage.setOnClickListener { v ->

            listener?.onAddClick()
        }
        //删除
        binding.deleteButton.setOnClickListener { v ->
            val pos = holder.adapterPosition
            // Uses adapterPosition rather than the bound position, and ignores taps on a row with
            // no current position.
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
            list.removeAt(pos)
            // 没有空位时补一个添加位
            val noBlankItem = list.none { it.isBlank() }
            if (noBlankItem) {
                list.add("")
            }
            // A full refresh redraws the cover label on whichever row is now first; the listener
            // gets the removed index after the list has already changed.
            notifyDataSetChanged()
            listener?.onDeleteClick(pos)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Refuses any move whose target slot is blank, so the add slot stays in place. Example: with
     * [a, b, ""], moving 0 to 2 does nothing, while moving 0 to 1 gives [b, a, ""].
     */
    fun moveItem(fromPosition: Int, toPosition: Int) {
        if (list[toPosition].isBlank()) {
            return
        }
        val item = list.removeAt(fromPosition)
        list.add(toPosition, item)
        notifyItemMoved(fromPosition, toPosition)
    }

    fun setTouchHelper(touchHelper: ItemTouchHelper) {
        this.touchHelper = touchHelper
    }

    interface ImageEditListener {
        fun onAddClick()
        fun onDeleteClick(position: Int)
    }

    inner class ImageViewHolder(var binding: ImageItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}

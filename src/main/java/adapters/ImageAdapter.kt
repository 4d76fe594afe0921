/*
 * Renders the sticker grid from the public items list and keeps a position-keyed selection that
 * the host screen reads. Index 0 is always drawn as the add tile without reading its bean, so
 * items[0] must exist but its content does not matter. The screen fills items, sets edit mode and
 * the listener, and then notifies; setEditMode alone redraws nothing. A tap works out its position
 * when it happens, toggles that selection entry, redraws that one cell, then reports the change.
 */
package adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torteren.secondmoveliveproject.bean.CustomImageBean
import com.torteren.secondmoveliveproject.utils.ImageLoader
import com.yuban.ybapp.R
import databinding.ItemCustomImageBinding

/**
 * The sticker grid of CustomImageManagerActivity. items[0] is the "add" tile (an empty bean), the
 * rest are the user's stickers with their review badge. Outside edit mode the add tile reports
 * onAddClick; in edit mode tapping a sticker selects or unselects it (selected, by position) and
 * reports onSelectionChanged, and the add tile does nothing.
 */
class ImageAdapter(private val activity: Activity) : RecyclerView.Adapter<ImageAdapter.ViewHolder>() {

    interface Listener {
        fun onAddClick()
        fun onSelectionChanged()
    }

    val items = ArrayList<CustomImageBean>()
    /**
     * Keys are adapter positions, kept in the order they were selected: tapping 3 then 1 gives
     * keys 3, 1, and tapping 3 again leaves only 1.
     */
    val selected = LinkedHashMap<Int, CustomImageBean>()
    private var editMode = false
    private var listener: Listener? = null

    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemCustomImageBinding.inflate(LayoutInflater.from(activity), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.binding) {
            if (position == 0) {
                ivImg.setImageResource(R.drawable.haoyou_dongtai_addimage)
                tvStatus.visibility = View.GONE
                // In edit mode the add tile is dimmed to 0.3, and its click is ignored in that
                // mode.
                root.alpha = if (editMode) 0.3f else 1f
            } else {
                val bean = items[position]
                ImageLoader.loadImage(bean.url, ivImg)
                when (bean.state) {
                    0 -> {
                        tvStatus.visibility = View.VISIBLE
                        tvStatus.text = "审核中"
                        tvStatus.setBackgroundResource(R.drawable.shape_image_status_green)
                    }
                    2 -> {
                        tvStatus.visibility = View.VISIBLE
                        tvStatus.text = "驳回"
                        tvStatus.setBackgroundResource(R.drawable.shape_image_status_red)
                    }
                    else -> tvStatus.visibility = View.GONE
                }
                // Selected stickers are dimmed to 0.5 only while edit mode is on, so entries left
                // in selected have no visible effect outside it.
                root.alpha = if (editMode && selected.containsKey(position)) 0.5f else 1f
            }
            root.setOnClickListener {
                // The position is read at tap time, so the toggle hits the row now shown.
                // NO_POSITION means the holder has no bound item, and the tap is dropped.
                val pos = holder.bindingAdapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                if (pos == 0) {
                    if (!editMode) listener?.onAddClick()
                } else if (editMode) {
                    // remove returns null when pos was not selected, so this one call both
                    // unselects and decides whether to add.
                    if (selected.remove(pos) == null) selected[pos] = items[pos]
                    notifyItemChanged(pos)
                    listener?.onSelectionChanged()
                }
            }
        }
    }

    class ViewHolder(val binding: ItemCustomImageBinding) : RecyclerView.ViewHolder(binding.root)
}

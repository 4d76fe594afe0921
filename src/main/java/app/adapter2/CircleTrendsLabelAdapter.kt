/*
 * Renders labels with an icon and a name and marks one of them as selected with an indicator.
 * selectedPosition holds the single selected index, starting at 0. onBindViewHolder shows the
 * indicator only at that index, and onLabelClick moves the selection and redraws all rows. Every
 * tap is reported to the listener, including taps on the label that is never selected.
 */
package app.adapter2

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torteren.secondmoveliveproject.bean.circle.CircleBean
import com.torteren.secondmoveliveproject.utils.ImageLoader
import databinding.ItemCircleTrendsLabelBinding

class CircleTrendsLabelAdapter(
    val labels: ArrayList<CircleBean.TrendsLabelNewDTO> = ArrayList()
) :
    RecyclerView.Adapter<CircleTrendsLabelAdapter.LabelViewHolder>() {
    // 当前选中的标签位置
    var selectedPosition = 0
    // 选中标签的监听器
    var listener: OnLabelSelectedListener? = null

    interface OnLabelSelectedListener {
        fun onLabelSelected(position: Int, label: CircleBean.TrendsLabelNewDTO)
    }

    override fun onBindViewHolder(holder: LabelViewHolder, position: Int) {
        // 根据是否选中来决定选中标记的可见性
        holder.binding.selectedIndicator.visibility = if (position == selectedPosition)
            View.VISIBLE
        else
            View.INVISIBLE
        // 设置标签名
        holder.binding.tvLabel.text = labels[position].contentX
        // 加载标签图标
        ImageLoader.loadImage(labels[position].url, holder.binding.ivIcon)
        // 设置点击监听器
        holder.binding.root.setOnClickListener { onLabelClick(position, it) }
    }

    inner class LabelViewHolder(val binding: ItemCircleTrendsLabelBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LabelViewHolder {
        return LabelViewHolder(
            ItemCircleTrendsLabelBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return labels.size
    }

    // 点击标签事件处理
    @SuppressLint("NotifyDataSetChanged")
    private fun onLabelClick(position: Int, view: View) {
        // A tap on the label with this exact text does not move the selection: with the selection
        // at 0, tapping it at 3 leaves 0 marked but still calls the listener.
        if (labels[position].contentX != "签到") {
            selectedPosition = position
            // A full refresh rebinds both the previously selected row and the new one, so exactly
            // one indicator stays visible.
            notifyDataSetChanged()
        }
        listener?.onLabelSelected(position, labels[position])
    }
}

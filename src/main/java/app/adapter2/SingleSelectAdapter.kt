/*
 * Shows a list of text options with one position highlighted, and tapping a row makes it the
 * selection and redraws the whole list.
 */
package app.adapter2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.yuban.ybapp.R
import databinding.ItemSelectTextBinding

/**
 * 文本单选选择器
 */
class SingleSelectAdapter(var context: Context, var list: ArrayList<String>) :
    RecyclerView.Adapter<SingleSelectAdapter.SelectViewHolder>() {

    /**
     * Starts at 0, so the first option is selected before any tap; with an empty list no row
     * matches.
     */
    var selectedPosition = 0

    override fun onBindViewHolder(holder: SelectViewHolder, position: Int) {

        holder.binding.tvText.text = list[position]

        // The selected row gets the purple background and white text, and every other row gets the
        // white rounded background and the white75 color, so a recycled row never keeps an old
        // highlight.
        if (position == selectedPosition) {
            holder.binding.container.setBackgroundResource(R.drawable.shape_btn_purple)
            holder.binding.tvText.setTextColor(context.resources.getColor(R.color.white))
        } else {
            holder.binding.container.setBackgroundResource(R.drawable.shape_round_white8)
            holder.binding.tvText.setTextColor(context.resources.getColor(R.color.white75))
        }

        holder.binding.root.setOnClickListener {
            selectedPosition = position
            // A full refresh is needed so the row that was selected before loses its highlight.
            notifyDataSetChanged()
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectViewHolder {
        return SelectViewHolder(
            ItemSelectTextBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }


    override fun getItemCount(): Int {
        return list.size
    }


    inner class SelectViewHolder(val binding: ItemSelectTextBinding) : RecyclerView.ViewHolder(binding.root)
}

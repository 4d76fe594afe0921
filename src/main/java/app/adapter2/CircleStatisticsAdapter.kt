/*
 * Displays title and value string pairs, one row per CircleStatisticsItemBean, copying both
 * strings as given with no clicks or formatting.
 */
package app.adapter2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import databinding.ItemCircleStatisticsBinding

/**
 * list is a val, so the reference is fixed but its contents can change, after which the caller
 * must notify the adapter.
 */
class CircleStatisticsAdapter(
    val list: ArrayList<CircleStatisticsItemBean> = ArrayList()
) :
    RecyclerView.Adapter<CircleStatisticsAdapter.StatViewHolder>() {

    override fun onBindViewHolder(holder: StatViewHolder, position: Int) {
        holder.binding.tvTitle.text = list[position].title
        holder.binding.tvValue.text = list[position].value
    }

    inner class StatViewHolder(val binding: ItemCircleStatisticsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatViewHolder {
        return StatViewHolder(
            ItemCircleStatisticsBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Both fields are ready-made display strings; the adapter does no number formatting of its
     * own.
     */
    data class CircleStatisticsItemBean(val title: String, val value: String)
}

/*
 * Draws one dot per entry of items, whose contents are never read, only their count; the dot at
 * selectedPosition gets the selected shape and every other dot the normal one.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.yuban.ybapp.R
import databinding.ItemIndicatorBinding

class IndicatorAdapter(
    val items: ArrayList<Any> = ArrayList()
) : RecyclerView.Adapter<IndicatorAdapter.IndicatorHolder>() {

    inner class IndicatorHolder(val binding: ItemIndicatorBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * -1 highlights no dot; assigning a new value redraws nothing until the caller notifies the
     * adapter.
     */
    var selectedPosition: Int = -1

    override fun onBindViewHolder(holder: IndicatorHolder, i: Int) {
        if (selectedPosition == i){
            holder.binding.viewIndicator.setBackgroundResource(R.drawable.shape_indicator)
        }else{
            holder.binding.viewIndicator.setBackgroundResource(R.drawable.shape_indicator_normal)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): IndicatorHolder {
        val binding =
            ItemIndicatorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return IndicatorHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}

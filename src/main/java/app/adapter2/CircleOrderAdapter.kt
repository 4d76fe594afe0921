/*
 * Renders circle order records one per row, with a type label, creation time and amount, and
 * attaches no click handling.
 */
package app.adapter2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torteren.secondmoveliveproject.bean.circle.CircleOrderBean
import databinding.ItemCircleOrderBinding

class CircleOrderAdapter(
    var list: ArrayList<CircleOrderBean> = ArrayList()
) :
    RecyclerView.Adapter<CircleOrderAdapter.OrderViewHolder>() {

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        // Only type 1 and type 2 have labels; any other value shows an empty label.
        holder.binding.tvType.text =
            if (list[position].type == 1)
                "付费加入小圈"
            else if (list[position].type == 2)
                "查看帖子"
            else
                ""
        holder.binding.tvTime.text = list[position].createtime
        // The amount is formatted with two decimals in the default locale, e.g. 5.0 becomes
        // "5.00".
        holder.binding.tvMoney.text = String.format("%.2f",list[position].money)
    }

    inner class OrderViewHolder(val binding: ItemCircleOrderBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        return OrderViewHolder(
            ItemCircleOrderBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }
}

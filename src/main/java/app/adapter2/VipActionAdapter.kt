/*
 * Shows VIP action rows, each with an icon and a title taken from the ItemVipAction at that row's
 * position. This adapter adds no tap handling to the rows.
 */
package app.adapter2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import databinding.VipActionBinding

class VipActionAdapter(var activity: AppCompatActivity,
        var items: ArrayList<VipActionAdapter.ItemVipAction> = ArrayList()): RecyclerView.Adapter<VipActionAdapter.VipActionHolder>() {

    override fun onBindViewHolder(holder: VipActionHolder, position: Int) {

        //初始化ViewBinding
        val binding = holder.binding
        // The icon must be a drawable resource id because it goes straight to setImageResource.
        binding.ivIcon.setImageResource(items[position].icon)
        binding.tvTitle.text = items[position].title
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VipActionHolder {

        //生成ViewBinding实例对象
        val binding = VipActionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VipActionHolder(binding)
    }

    override fun getItemCount(): Int {

        // The row count follows the items list, so the caller must notify the adapter after
        // changing that list.
        return items.size;
    }

    inner class VipActionHolder(var binding: VipActionBinding): RecyclerView.ViewHolder(binding.root)

    /**
     * Each item is a plain title and icon pair, and as a data class, two items with equal values
     * compare as equal.
     */
    data class ItemVipAction(var title: String , var icon: Int)
}

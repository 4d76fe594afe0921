/*
 * Shows circles as cards, each with a name, a post count and a cover image, and passes a tapped
 * card to an optional listener. RecyclerView gets inflated bindings from onCreateViewHolder, and
 * onBindViewHolder fills them from the circles list, whose size getItemCount reports.
 */
package app.adapter2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torteren.secondmoveliveproject.bean.circle.CircleBean
import com.torteren.secondmoveliveproject.utils.ImageLoader
import databinding.ItemCircleBinding

class CircleListAdapter2(var context: Context, var circles: ArrayList<CircleBean>) :
    RecyclerView.Adapter<CircleListAdapter2.CircleViewHolder>() {

    /**
     * Stays null until a caller sets it, and until then taps on cards do nothing.
     */
    var listener: OnCircleClickListener? = null

    override fun onBindViewHolder(holder: CircleViewHolder, position: Int) {
        holder.binding.run {
            tvName.text = circles[position].minGroupName.toString()
            // trendsNum is put straight in front of a fixed suffix, so a value of 12 shows as "12"
            // followed by that suffix.
            tvTrendsNum.text = "${circles[position].trendsNum}条帖子"
            ImageLoader.load(circles[position].groupHeads, ivCircleCover)
            root.setOnClickListener {
                // The listener gets the bean at the position this row was bound with.
                listener?.onCircleSelected(circles[position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CircleViewHolder {
        return CircleViewHolder(
            ItemCircleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }


    override fun getItemCount(): Int {
        return circles.size
    }

    inner class CircleViewHolder(val binding: ItemCircleBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }


    interface OnCircleClickListener {
        fun onCircleSelected(circle: CircleBean)
    }
}

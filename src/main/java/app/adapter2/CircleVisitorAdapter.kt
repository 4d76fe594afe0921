/*
 * Shows each circle visitor record as a group avatar and name, and a tap on the avatar opens
 * CircleDetailActivity for that group. The group id is sent as a string under "circle_id". It is
 * read from list at tap time, using the position captured when the row was bound.
 */
package app.adapter2

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torteren.secondmoveliveproject.activity.circle.CircleDetailActivity
import com.torteren.secondmoveliveproject.bean.circle.CircleVisitorBean
import com.torteren.secondmoveliveproject.utils.ImageLoader
import databinding.CircleVisitorBinding

/**
 * act is used only to start the detail screen.
 */
class CircleVisitorAdapter(
    private var act: Activity,
    var list: ArrayList<CircleVisitorBean> = ArrayList()
) :
    RecyclerView.Adapter<CircleVisitorAdapter.VisitorViewHolder>() {

    override fun onBindViewHolder(holder: VisitorViewHolder, position: Int) {
        // A null minGroupName is shown as empty text.
        holder.binding.tvName.text =
            if (list[position].minGroupName == null) "" else list[position].minGroupName
        val headLoad = list[position].groupHeads
        ImageLoader.loadAvatar(headLoad, holder.binding.ivAvatar)
        holder.binding.ivAvatar.setOnClickListener {
            act.startActivity(
                Intent(act, CircleDetailActivity::class.java).putExtra(
                    "circle_id", list[position].groupId.toString()
                )
            )
        }
    }

    inner class VisitorViewHolder(val binding: CircleVisitorBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VisitorViewHolder {
        return VisitorViewHolder(
            CircleVisitorBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }
}

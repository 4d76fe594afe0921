/*
 * Renders circle entries as cards and sends a tap to the screen that fits the entry. An entry
 * flagged isCreate becomes a create-circle card whose own click opens circle creation; other
 * entries show name, cover and a free tag. Taps on type 2 entries go to group chat or group join.
 * Taps on other types go to the circle join or detail screen and then report through listener
 * which of the two was opened.
 */
package app.adapter2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torteren.secondmoveliveproject.activity.circle.CircleCreateActivity
import com.torteren.secondmoveliveproject.activity.circle.CircleDetailActivity
import com.torteren.secondmoveliveproject.activity.circle.CircleJoinActivity
import com.torteren.secondmoveliveproject.activity.group.GroupJoinActivity
import com.torteren.secondmoveliveproject.bean.circle.CircleBean
import com.torteren.secondmoveliveproject.utils.ImageLoader
import com.tencent.qcloud.tuicore.TUICore
import databinding.ItemCircle2Binding as ItemCircleBinding2

class CircleListAdapter(var activity: Activity,
    var list: java.util.ArrayList<CircleBean> = java.util.ArrayList()) :
    RecyclerView.Adapter<CircleListAdapter.CircleViewHolder>(){

    /**
     * Callback told which circle screen a tap opened: false after the join screen, true after the
     * detail screen. Type 2 taps never call it.
     */
    interface OnCircleStateListener {
        fun onStateChanged(isTik: Boolean)
    }


    var listener: OnCircleStateListener? = null


    override fun onBindViewHolder(holder: CircleViewHolder, position: Int) {
        holder.binding.apply {
            // Switches between the create card and the info card. The freeTag visibility set here
            // is overwritten by the rule below.
            if (list[position].isCreate) {
                infoLayout.visibility = View.GONE
                freeTag.visibility = View.GONE
                createView.visibility = View.VISIBLE
            } else {
                infoLayout.visibility = View.VISIBLE
                freeTag.visibility = View.VISIBLE
                createView.visibility = View.GONE
            }
            val item = list[position]

            tvName.text = item.minGroupName
            ImageLoader.loadAvatar(item.groupHeads,ivCover)

            // The free tag shows only when isMoney is not 1 and the entry is not a create card.
            // For example, isMoney 0 with isCreate false gives VISIBLE, and isMoney 1 gives GONE.
            freeTag.visibility = if (item.isMoney != 1) {
                if (item.isCreate) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            } else {
                View.GONE
            }

            // The position is captured when the row is bound, and list is read again on tap.
            // Changes to list therefore need a notify so rows are rebound before the next tap.
            root.setOnClickListener {

                if (list[position].type == 2) {
                    // A joined group (isJoin 2) opens the chat screen through TUICore by its
                    // registered name, with chatType 2 and the id as chatId. Otherwise the group
                    // join screen receives shortId, not id, as circle_id.
                    if (list[position].isJoin == 2) {
                        val bundle = Bundle()
                        bundle.putInt("chatType", 2)
                        bundle.putString("chatId", list[position].id.toString())
                        bundle.putString("chatName", list[position].minGroupName)
                        bundle.putString("faceUrl", list[position].groupHeads)
                        TUICore.startActivity("GroupChatActivity", bundle)
                    } else {

                        val intent = Intent(activity, GroupJoinActivity::class.java)
                        intent.putExtra("circle_id", list[position].shortId.toString() + "")
                        activity.startActivity(intent)
                    }
                } else {
                    if (list[position].isJoin == 1) {
                        // Passing the whole bean as data requires CircleBean to be Serializable or
                        // Parcelable. Within this adapter, form_search is set only on this join
                        // path.
                        activity.startActivity(Intent(activity, CircleJoinActivity::class.java).putExtra("data", list[position]).putExtra("circle_id", list[position].id.toString())
                        .putExtra("form_search",true))
                       listener?.onStateChanged(false)
                    } else {
                        activity.startActivity(Intent(activity, CircleDetailActivity::class.java).putExtra("data",
                            list[position]).putExtra("circle_id", list[position].id.toString()))
                        listener?.onStateChanged(true)
                    }
                }
            }

            createView.setOnClickListener {
                activity.startActivity(Intent(activity, CircleCreateActivity::class.java))
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CircleViewHolder {

        return CircleViewHolder(ItemCircleBinding2.inflate(
            LayoutInflater.from(parent.context),
            parent, false))
    }

    inner class CircleViewHolder(var binding: ItemCircleBinding2) : RecyclerView.ViewHolder(binding.root)

}

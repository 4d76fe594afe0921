/*
 * Shows online users as tappable avatars, and a tap opens that user's profile screen.
 * onBindViewHolder only loads the avatar and wires the click. onUserClick reads list[position]
 * again at tap time to build the Intent. The list is public and mutable, so callers that replace
 * its contents must notify the adapter themselves.
 */
package app.adapter2

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.torteren.secondmoveliveproject.activity.PersonalDetailsActivity
import com.torteren.secondmoveliveproject.bean.circle.CircleOnlineUserBean
import com.torteren.secondmoveliveproject.utils.ImageLoader
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper
import databinding.ItemCircleOnlineUserBinding

/**
 * act is used only to start the profile screen.
 */
class CircleOnlineUserAdapter(
    private var act: AppCompatActivity,
    var list: ArrayList<CircleOnlineUserBean> = ArrayList()
) :
    RecyclerView.Adapter<CircleOnlineUserAdapter.OnlineUserViewHolder>() {

    override fun onBindViewHolder(holder: OnlineUserViewHolder, position: Int) {
        ImageLoader.loadAvatar(list[position].pic, holder.binding.ivAvatar)
        holder.binding.ivAvatar.setOnClickListener { onUserClick(position, it) }
    }

    inner class OnlineUserViewHolder(val binding: ItemCircleOnlineUserBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnlineUserViewHolder {
        return OnlineUserViewHolder(
            ItemCircleOnlineUserBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    private fun onUserClick(position: Int, view: View) {
        act.startActivity(
            Intent(act, PersonalDetailsActivity::class.java).putExtra(
                "userid",
                list[position].id.toString()
            ).putExtra(
                "isSelfOrOther",
                if (list[position].id == UserInfoHelper.getUserInfo(act).data.id)
                    "self"
                else
                    "other"
            )
        )
    }
}

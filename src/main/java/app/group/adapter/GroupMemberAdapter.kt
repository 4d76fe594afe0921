/*
 * Shows group members as avatars, each with an online dot. Tapping an avatar opens
 * PersonalDetailsActivity for that member. Only pic, online and userId of each GroupMember are
 * used, and members is a public var that callers can replace before notifying the adapter.
 */
package app.group.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.torteren.secondmoveliveproject.activity.PersonalDetailsActivity
import com.torteren.secondmoveliveproject.bean.group.GroupMember
import com.torteren.secondmoveliveproject.utils.ImageLoader
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper
import databinding.GroupMemberItemBinding

class GroupMemberAdapter(
    val activity: AppCompatActivity,
    var members: ArrayList<GroupMember>
) : RecyclerView.Adapter<GroupMemberAdapter.GroupMemberViewHolder>() {


    inner class GroupMemberViewHolder(val binding: GroupMemberItemBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupMemberViewHolder {
        val binding = GroupMemberItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return GroupMemberViewHolder(binding)
    }

    override fun getItemCount(): Int = members.size

    override fun onBindViewHolder(holder: GroupMemberViewHolder, position: Int) {
        val binding = holder.binding
        ImageLoader.loadImage(members[position].pic, binding.ivAvatar)

        // Only online == 1 shows the dot; any other value hides it, which also resets recycled
        // rows.
        binding.onlineIndicator.visibility = if (members[position].online == 1) View.VISIBLE else View.GONE

        // The member is looked up again at click time by the position captured at bind. The user
        // id is passed as a string, and isSelfOrOther is "self" only when it equals the logged-in
        // user's id from UserInfoHelper, otherwise "other".
        binding.ivAvatar.setOnClickListener {
            activity.startActivity(
                Intent(
                    activity,
                    PersonalDetailsActivity::class.java
                ).putExtra("userid", members[position].userId.toString()).putExtra(
                    "isSelfOrOther",
                    if (members[position].userId == (UserInfoHelper.getUserInfo(activity).data.id)) "self" else "other"
                )
            )
        }
    }
}

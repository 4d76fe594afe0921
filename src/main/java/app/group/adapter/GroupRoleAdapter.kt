/*
 * Lists circle members with avatar, nickname, a colored role tag and an action button. Whether the
 * button appears is decided per member by shouldShowRole from the private roleFilter, and taps on
 * it go to an optional OnMemberClickListener. Avatar taps open PersonalDetailsActivity directly.
 * Nothing in the class reassigns roleFilter, so it stays 2 and the button shows for every role
 * except 2.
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
import com.yuban.ybapp.R
import databinding.ItemCircleMemberBinding

class GroupRoleAdapter(
    val activity: AppCompatActivity,
    var members: ArrayList<GroupMember> = arrayListOf()
) : RecyclerView.Adapter<GroupRoleAdapter.GroupRoleViewHolder>() {

    // 过滤模式，决定哪些角色显示操作按钮
    private var roleFilter: Int = 2
    // 当前过滤模式下该角色是否显示操作按钮
    fun shouldShowRole(role: Int): Boolean {
        // Example: with filter 2, a role-2 member gets no button and a role-3 member gets one.
        // Filter 3 allows only role 1, filter 4 allows roles 1 and 3, and filter 1 or any unknown
        // filter allows none.
        return when (roleFilter) {
            1 -> false
            2 -> role != 2
            3 -> role == 1
            4 -> role == 1 || role == 3
            else -> false
        }
    }
    inner class GroupRoleViewHolder(val binding: ItemCircleMemberBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupRoleViewHolder {
        val binding = ItemCircleMemberBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return GroupRoleViewHolder(binding)
    }

    override fun getItemCount(): Int = members.size

    override fun onBindViewHolder(holder: GroupRoleViewHolder, position: Int) {
        val binding = holder.binding
        val member = members[position]

        ImageLoader.loadImage(member.pic, binding.ivAvatar)
        // A null nickname becomes an empty string, which also clears text left by a recycled row.
        binding.tvNickname.text = member.nick ?: ""
        binding.tvRole.visibility = View.VISIBLE // 默认显示，后续根据角色设置具体状态

        // 设置过滤
        val shouldShow = shouldShowRole(member.role)

        binding.btnAction.visibility = if (shouldShow) View.VISIBLE else View.GONE

        when (member.role) {
            2 -> {
                binding.tvRole.setBackgroundResource(R.drawable.circle_member_tab1)
                binding.tvRole.text = "圈主"
            }

            3 -> {
                binding.tvRole.setBackgroundResource(R.drawable.circle_member_tab2)
                binding.tvRole.text = "管理员"
            }

            4 -> {
                binding.tvRole.setBackgroundResource(R.drawable.circle_member_tab3)
                binding.tvRole.text = "合伙人"
            }

            else -> {
                binding.tvRole.visibility = View.GONE
            }
        }

        // Only the last row hides its divider. With three members, position 2 hides it and
        // positions 0 and 1 show it.
        if (position == members.size - 1) {
            binding.divider.visibility = View.GONE
        } else {
            binding.divider.visibility = View.VISIBLE
        }

        // The callback receives the position captured at bind time and the member at that index at
        // click time; while listener is null, taps do nothing.
        binding.btnAction.setOnClickListener {
            listener?.onMemberClick(position, members[position])
        }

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


    interface OnMemberClickListener {
        fun onMemberClick(position: Int, group: GroupMember)
    }

    var listener: OnMemberClickListener? = null
}

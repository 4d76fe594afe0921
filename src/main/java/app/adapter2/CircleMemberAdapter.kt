/*
 * Binds circle member rows with an avatar, a nickname, a role tag and a more button that appears
 * only when the viewer may manage that member. canModify compares the adapter's role field with
 * each member's role. The more button passes the position and the member to an optional listener.
 * The avatar opens a profile screen, marked self or other by comparing ids with the stored user.
 * role must be set before binding, or the more buttons will not match the viewer.
 */
package app.adapter2

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.torteren.secondmoveliveproject.activity.PersonalDetailsActivity
import com.torteren.secondmoveliveproject.bean.circle.CircleMember
import com.torteren.secondmoveliveproject.utils.ImageLoader
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper
import com.yuban.ybapp.R
import databinding.ItemCircleMemberBinding

class CircleMemberAdapter(
    var activity: AppCompatActivity,
    var members: ArrayList<CircleMember> = arrayListOf(),
) : RecyclerView.Adapter<CircleMemberAdapter.MemberViewHolder>() {

    var listener: OnMemberClickListener? = null
    /**
     * The viewer's own role, which defaults to 1, and role 1 can manage nobody.
     */
    var role = 1

    /**
     * 判断用户是否可以管理targetRole角色
     */
    fun canModify(targetRole: Int): Boolean {
        // Maps the viewer's role and the target's role to a yes or no. For example, viewer 3 with
        // target 1 gives true, and viewer 3 with target 2 gives false.
        return when (role) {
            //普通用户
            1 -> {
                false
            }
            //圈主
            2 -> {
                // The else branch also returns true, so viewer role 2 can manage role 4 and any
                // unlisted role as well as roles 1 and 3.
                when (targetRole) {
                    //可以管理管理员
                    3, 1 -> true
                    //不可以管理圈主
                    2 -> false
                    else -> true
                }
            }
            //管理员
            3 -> {
                when (targetRole) {
                    //可以管理普通用户
                    1 -> true
                    else -> false
                }
            }
            //合伙人
            4 -> {
                // Viewer role 4 can manage roles 1 and 3, but not role 2 or another role 4.
                when (targetRole) {
                    1, 3 -> true
                    else -> false
                }
            }
            else -> false

        }

    }

    override fun onBindViewHolder(holder: MemberViewHolder, position: Int) {

        holder.binding.run {

            val member = members[position]

            //显示头像
            ImageLoader.loadAvatar(member.pic, ivAvatar)
            //显示昵称
            tvNick.text = member.nick ?: ""

            // Set back to visible on every bind, because a recycled row may have been hidden by
            // the else branch below.
            tvRoleTag.visibility = View.VISIBLE

            if (canModify(member.role)) {
                btnMore.visibility = View.VISIBLE
            } else {
                btnMore.visibility = View.GONE
            }

            //显示角色类型
            when (member.role) {
                2 -> {
                    //显示为圈主
                    tvRoleTag.setBackgroundResource(R.drawable.circle_member_tab1)
                    tvRoleTag.text = "圈主"
                }

                3 -> {
                    //显示为管理员
                    tvRoleTag.setBackgroundResource(R.drawable.circle_member_tab2)
                    tvRoleTag.text = "管理员"
                }
                4 -> {
                    //显示为合伙人
                    tvRoleTag.setBackgroundResource(R.drawable.circle_member_tab3)
                    tvRoleTag.text = "合伙人"
                }
                else -> {
                    //隐藏用户角色标识
                    tvRoleTag.visibility = View.GONE
                }
            }
            // Only the last row hides its divider, so no line is left under the list.
            if (position == members.size - 1) {
                divider.visibility = View.GONE
            } else {
                divider.visibility = View.VISIBLE
            }

            btnMore.setOnClickListener {
                listener?.onMemberSelected(position, members[position])
            }

            ivAvatar.setOnClickListener {
                activity.startActivity(
                    Intent(activity, PersonalDetailsActivity::class.java)
                        .putExtra("userid", members[position].userId.toString())
                        .putExtra(
                            "isSelfOrOther",
                            if (members[position].userId == UserInfoHelper.getUserInfo(activity).data.id) "self" else "other"
                        )
                )

            }

        }

    }


    override fun getItemCount(): Int {
        return members.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberViewHolder {
        return MemberViewHolder(
            ItemCircleMemberBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }


    inner class MemberViewHolder(val binding: ItemCircleMemberBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnMemberClickListener {
        fun onMemberSelected(position: Int, member: CircleMember)
    }

}

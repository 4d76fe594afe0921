/*
 * Binds only each user's pic into the avatar view, with no click handling. Because users is a
 * public var, callers can swap in a new list, which takes effect after they notify the adapter.
 */
package app.group.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torteren.secondmoveliveproject.bean.group.GroupPreviewBean
import com.torteren.secondmoveliveproject.utils.ImageLoader
import databinding.AllGroupUserItemBinding

/**
 * 用户头像适配器
 * 用于显示群/圈成员的头像
 */
class UserAvatarAdapter(
    var users: ArrayList<GroupPreviewBean.AllGroupUserDTO> = arrayListOf()
) : RecyclerView.Adapter<UserAvatarAdapter.AllGroupUserViewHolder>() {


    inner class AllGroupUserViewHolder(val binding: AllGroupUserItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AllGroupUserViewHolder {
        val binding = AllGroupUserItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AllGroupUserViewHolder(binding)
    }

    override fun getItemCount(): Int = users.size

    override fun onBindViewHolder(holder: AllGroupUserViewHolder, position: Int) {
        // Position indexes users directly, so the list must not shrink without a notify call.
        ImageLoader.loadImage(users[position].pic,holder.binding.ivAvatar)
    }


}

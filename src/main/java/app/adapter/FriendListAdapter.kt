/*
 * Binds TodayFriendBean entries to FriendItemBinding rows. Each row shows avatar and cover images,
 * the nickname, an online dot, a goddess level badge, an icon chosen from the definition text and,
 * for entries with sex 2, a video price label. The full bind also sets two clicks: the row opens
 * PersonalDetailsActivity for that user, and the chat button opens ChatActivity unless both users
 * have the same sex. bindPrice is shared with the payload overload, so a change notified with the
 * "fee" payload redraws only the price label.
 */
package app.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torteren.secondmoveliveproject.TXKit.chat.ChatActivity
import com.torteren.secondmoveliveproject.activity.PersonalDetailsActivity
import com.torteren.secondmoveliveproject.bean.TodayFriendBean
import com.torteren.secondmoveliveproject.utils.ImageLoader
import com.torteren.secondmoveliveproject.utils.MainThreadUtils
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper
import com.torteren.secondmoveliveproject.utils.helper.VipHelper
import com.yuban.ybapp.R
import databinding.FriendItemBinding
import helper.GoddessLevelHelper

/**
 * activity supplies the resources for label colors and starts every screen opened from a row.
 * friends is read by index both at bind time and at click time, so any change to it must be
 * followed by a matching notify call.
 */
class FriendListAdapter(var activity: Activity, var friends:ArrayList<TodayFriendBean> = arrayListOf()) : RecyclerView.Adapter<FriendListAdapter.FriendViewHolder>() {
    inner class FriendViewHolder(val binding: FriendItemBinding) : RecyclerView.ViewHolder(binding.root)

    companion object

    @SuppressLint("SetTextI18n")
    fun bindPrice(binding: FriendItemBinding, bean: TodayFriendBean) {
        val videoPrice = bean.videoPrice
        if (bean.sex != 2 || videoPrice.isNullOrBlank()) {
            binding.priceText.visibility = View.GONE
            return
        }

        if (VipHelper.isVip() || VipHelper.isSvip()) {
            binding.priceText.text = "免费"
            binding.priceText.setTextColor(activity.resources.getColor(R.color.glevel_text))
        } else {
            binding.priceText.text = videoPrice + "钻/分钟"
            binding.priceText.setTextColor(activity.resources.getColor(R.color.white))
        }
        binding.priceText.visibility = View.VISIBLE
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: FriendViewHolder, position: Int) {
        with(holder.binding) {
            val bean = friends[position]
            ImageLoader.load(bean.pic, ivAvatar)
            ImageLoader.load(bean.pic, ivCover)
            nickText.text = bean.nick
            val onlinestatus = bean.onlinestatus
            // Statuses 1 and 3 show the dot and any other value hides it. Both branches are needed
            // because holders are reused.
            if (onlinestatus == 1 || onlinestatus == 3) {
                onlineDot.visibility = View.VISIBLE
            } else {
                onlineDot.visibility = View.GONE
            }
            bindPrice(this, bean)
            GoddessLevelHelper.setGoddessLevel(ivGoddess, bean.goddessLevel)
            val definition = bean.definition
            // The three known definition strings map to dz3, dz4 and dz2, and any other value,
            // null included, falls through to ic_find_dz1.
            levelIcon.setImageResource(
                if (definition == "聊搭子") {
                    R.drawable.ic_find_dz3
                } else if (definition == "玩搭子") {
                    R.drawable.ic_find_dz4
                } else if (definition == "饭搭子") {

                    R.drawable.ic_find_dz2
                } else {
                    R.drawable.ic_find_dz1
                }
            )
            // The id comes from friends[position] when the click happens, not from the bean read
            // above. It is passed as a string, with "other" as the view mode.
            root.setOnClickListener {
                activity.startActivity(
                    Intent(activity, PersonalDetailsActivity::class.java)
                        .putExtra("userid", friends[position].id.toString())
                        .putExtra("isSelfOrOther", "other")
                )
            }

            chatButton.setOnClickListener {
                // Chat is refused with a toast when this entry's sex equals the signed-in user's
                // sex from UserInfoHelper. Otherwise the chat opens with tengxuncode as a string
                // and the nickname.
                if (bean.sex == UserInfoHelper.getUserInfo(activity).data.sex) {
                    MainThreadUtils.showToastOnMainThread("同性之间,禁止交流")
                    return@setOnClickListener
                }
                ChatActivity.start(
                    activity,
                    bean.tengxuncode.toString(),
                    bean.nick
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FriendViewHolder {
        return FriendViewHolder(FriendItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return friends.size
    }

    //部分刷新
    override fun onBindViewHolder(
        holder: FriendViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payload, the base class forwards the call to the two-argument bind, which
        // redraws the whole row.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }

        // A "fee" payload rebinds only the price label. Any other non-empty payload leaves the row
        // as it is.
        if (payloads.contains("fee")) {
            bindPrice(holder.binding,friends[position])
            return
        }
    }
}

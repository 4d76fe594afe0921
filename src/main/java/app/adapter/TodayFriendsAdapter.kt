/*
 * Shows a list of friends in which each entry is either a friend card or a blank card, chosen per
 * position by getItemViewType from the bean's id. Friend cards fill in pictures, nickname, online
 * mark, price, goddess level and a category icon, and open the user's detail page when tapped.
 * Blank cards only open TodayFriendsActivity. setPriceText is shared by the full bind and the
 * payload bind, so a partial update carrying the "fee" payload refreshes just the price without
 * reloading images.
 */
package app.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torteren.secondmoveliveproject.activity.PersonalDetailsActivity
import com.torteren.secondmoveliveproject.activity.TodayFriendsActivity
import com.torteren.secondmoveliveproject.bean.TodayFriendBean
import com.torteren.secondmoveliveproject.utils.ImageLoader
import com.torteren.secondmoveliveproject.utils.helper.VipHelper
import com.yuban.ybapp.R
import databinding.ItemBlankBinding
import databinding.ItemFriendBinding
import helper.GoddessLevelHelper

class TodayFriendsAdapter(
    private var activity: Activity,
    var friends: ArrayList<TodayFriendBean> = arrayListOf()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val typeFriend = 1
    private val typeBlank = 2
    
    override fun getItemCount() = friends.size
    
    override fun getItemViewType(position: Int): Int {
        // A bean whose id is -1 becomes the blank card; every other id is a friend card.
        return if (friends[position].id == -1) {
            typeBlank
        } else {
            typeFriend
        }
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if(viewType==typeBlank){
            val view = ItemBlankBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return BlankViewHolder(view)
        }else{
            val view =
                ItemFriendBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return FriendViewHolder(view)
        }
    }
    
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == typeFriend) {
            with((holder as FriendViewHolder).binding) {
                val bean = friends[position]
                
                // The same pic URL feeds both the small avatar and the large cover.
                ImageLoader.loadImage(bean.pic, ivAvatar)
                ImageLoader.loadImage(bean.pic, ivCover)
                tvNick.text = bean.nick
                //在线状态
                if (bean.onlinestatus == 1 || bean.onlinestatus == 3) {
                    ivOnline.visibility = View.VISIBLE
                } else {
                    ivOnline.visibility = View.GONE
                }
                setPriceText(this, bean)
                
                GoddessLevelHelper.setGoddessLevel(ivGoddess, bean.goddessLevel)
                
                // Maps the definition text to one of four icons by exact string match; an unknown
                // value falls back to ic_find_dz1, the same icon as the third case.
                ivDefinition.setImageResource(
                    when (bean.definition) {
                        "聊搭子" -> {
                            R.drawable.ic_find_dz3
                        }
                        
                        "饭搭子" -> {
                            R.drawable.ic_find_dz2
                        }
                        
                        "小众搭子" -> {
                            R.drawable.ic_find_dz1
                        }
                        
                        "玩搭子" -> {
                            R.drawable.ic_find_dz4
                        }
                        
                        else -> {
                            R.drawable.ic_find_dz1
                        }
                    }
                )
                // Passes the friend's id as a string under userid, plus isSelfOrOther set to
                // other; the position is the one captured at bind time.
                root.setOnClickListener {
                    activity.startActivity(
                        Intent(
                            activity,
                            PersonalDetailsActivity::class.java
                        ).putExtra(
                            "userid", friends[position].id.toString() + ""
                        ).putExtra("isSelfOrOther", "other")
                    )
                }
            }
        } else{
            (holder as BlankViewHolder).binding.root.setOnClickListener {
                // Blank cards bind no data and only open TodayFriendsActivity when tapped.
                activity.startActivity(
                    Intent(
                        activity,
                        TodayFriendsActivity::class.java
                    )
                )
            }
        }
    }
    
    
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means a full rebind, which the base class routes to the
        // two-argument onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }
        
        // Only the fee payload on a friend card is handled, and it rebinds just the price; a
        // non-empty payload list without fee leaves the row as it was.
        if (holder.itemViewType == typeFriend && payloads.contains("fee")) {
            with((holder as FriendViewHolder).binding) {
                val bean = friends[position]
                setPriceText(this, bean)
            }
        }
    }
    
    @SuppressLint("SetTextI18n")
    private fun setPriceText(binding: ItemFriendBinding, bean: TodayFriendBean) {
        // The price shows only when sex is 2 and videoPrice has text. A VIP viewer sees the free
        // text in the glevel_text color, and others see videoPrice with the unit suffix appended
        // in white, so videoPrice 30 displays as 30 followed by the suffix. Any other case hides
        // the price, which clears it on recycled rows.
        if (bean.sex == 2 && !bean.videoPrice.isNullOrBlank()) {
            if (VipHelper.isVip()) {
                binding.tvPrice.text = "免费"
                binding.tvPrice.setTextColor(activity.resources.getColor(R.color.glevel_text))
            } else {
                binding.tvPrice.text = bean.videoPrice + "钻/分钟"
                binding.tvPrice.setTextColor(activity.resources.getColor(R.color.white))
            }
            binding.tvPrice.visibility = View.VISIBLE
        } else {
            binding.tvPrice.visibility = View.GONE
        }
    }
    
    inner class FriendViewHolder(val binding: ItemFriendBinding) :
        RecyclerView.ViewHolder(binding.root)
    inner class BlankViewHolder(val binding: ItemBlankBinding) :
        RecyclerView.ViewHolder(binding.root)
}

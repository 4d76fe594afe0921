/*
 * Renders a list of posts as cards, filling each card from a HotDynamicBean.DataBean and wiring
 * taps to the detail, profile, circle and chat screens. Media sizes are pixel values that each new
 * view holder computes from the screen width and writes into adapter-wide fields. onBindViewHolder
 * then applies those fields to the media area according to imageType. A payload-aware bind lets
 * callers redraw only the like count and icon ("refresh") or only the chat button ("chat") without
 * a full rebind. Greeting taps that need more handling are passed to listener instead of being
 * handled here.
 */
package app.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.torteren.secondmoveliveproject.TXKit.chat.ChatActivity
import com.torteren.secondmoveliveproject.activity.DynamicDetailsActivity
import com.torteren.secondmoveliveproject.activity.PersonalDetailsActivity
import com.torteren.secondmoveliveproject.activity.circle.CircleDetailActivity
import com.torteren.secondmoveliveproject.activity.circle.CircleJoinActivity
import com.torteren.secondmoveliveproject.bean.HotDynamicBean
import com.torteren.secondmoveliveproject.utils.ActionGuard
import com.torteren.secondmoveliveproject.utils.ImageLoader
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper
import com.torteren.secondmoveliveproject.utils.helper.VipHelper
import com.yuban.ybapp.R
import common.ClickGuard
import databinding.ItemHotDynamicBinding

class HotDynamicAdapter(
    val activity: Activity,
    var items: ArrayList<HotDynamicBean.DataBean> = ArrayList()
) : RecyclerView.Adapter<HotDynamicAdapter.HotDynamicViewHolder>() {

    /**
     * Pixel sizes shared by all rows; they stay 0 until the first view holder's init fills them,
     * and that happens before any bind of that holder.
     */
    var itemWidth: Int = 0
    var videoHeight: Int = 0
    var imageHeight: Int = 0
    var tripleImageHeight: Int = 0
    var iconSize: Int = 0

    // 事件回调接口
    var listener: OnDynamicActionListener? = null

    override fun getItemCount(): Int {
        return items.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: HotDynamicViewHolder, position: Int) {
        val item = items[position]
        val binding = holder.binding

        //控制聊天图标是否显示
        if (item.userid == UserInfoHelper.getUserInfo(activity).data.id) {
            binding.layoutChat.visibility = View.GONE
        } else {
            binding.layoutChat.visibility = View.VISIBLE
        }
        //设置在线状态
        binding.viewOnline.visibility = if (item.onlinestatus == 1) View.VISIBLE else View.GONE
        //设置VIP图标
        binding.ivVip.visibility = if (item.isVip == 1) View.VISIBLE else View.GONE
        //设置认证状态
        binding.ivReal.visibility = if (item.isReal == 2) View.VISIBLE else View.GONE
        //设置状态标识
        binding.ivStatus.visibility = if (item.status == 1) View.VISIBLE else View.GONE
        //设置年龄
        binding.tvAge.text = "${item.age}岁"

        //设置聊天按钮
        bindChatButton(binding, item.isBeckoning == 1)

        //设置时间
        if (!TextUtils.isEmpty(item.createtime)) {
            // Only the text before the first colon is shown, so "ab:cd:ef" becomes "ab"; a value
            // with no colon is shown whole.
            val substringBefore = item.createtime.substringBefore(":")
            binding.tvTime.text = substringBefore

        } else {
            // Cleared explicitly because a recycled view may still show the time of an earlier
            // row.
            binding.tvTime.text = ""
        }
        //昵称
        binding.tvNick.text = item.nick.toString()
        //点赞数
        binding.tvLikeCount.text = item.givenum.toString()
        //标题内容
        binding.tvContent.text = item.message.toString()
        //加载头像
        ImageLoader.loadAvatar(item.pic, binding.ivAvatar)
        //点赞状态
        if (item.dzstate == 1) {
            binding.ivLike.setImageResource(R.drawable.dr_ic_like)
        } else {
            binding.ivLike.setImageResource(R.drawable.dr_ic_like_normal)
        }

        // A non-blank lat shows the label as the prefix plus lat; a null or blank lat hides it,
        // which also removes any label left from a recycled row.
        if (!item.lat.isNullOrBlank()) {
            binding.tvCircle.visibility = View.VISIBLE
            binding.tvCircle.text = "小圈：" + item.lat
        } else {
            if (item.lat.isNullOrBlank()) {
                binding.tvCircle.visibility = View.GONE
            } else {
                binding.tvCircle.visibility = View.VISIBLE
                binding.tvCircle.text = "小圈：" + item.lat
            }
        }
        // These resets run before the switch because views are reused. A voice row hides the cover
        // and shows the voice layout, and without the resets the next image row bound to that view
        // would keep that state.
        binding.ivCover.visibility = View.VISIBLE
        binding.layoutVoice.visibility = View.GONE
        binding.ivPlay.visibility = View.GONE
        // An imageType outside 1 to 3 leaves the media area at whatever height this view last
        // received.
        when (item.imageType) { // 图片类型：图片=1，视频=2，语音=3
            // 单图
            1 -> {
                binding.layoutMedia.layoutParams.height = imageHeight
                binding.ivPlay.visibility = View.GONE
                // An empty imageList falls back to the launcher icon instead of reading element 0.
                if (item.imageList.isEmpty()) {
                    binding.ivCover.setImageResource(R.mipmap.ic_launcher)
                } else {
                    ImageLoader.loadCover(
                        item.imageList[0].toString(),
                        binding.ivCover,
                        placeholder = ""
                    )
                }
            }
            // 视频
            2 -> {
                binding.layoutMedia.layoutParams.height = videoHeight
                binding.ivPlay.visibility = View.VISIBLE

                // Without a videoCover, the first imageList entry is passed to loadVideoCover to
                // produce the preview; with one, the cover URL is loaded directly.
                if (item.videoCover.isNullOrBlank()) {
                    // 直接加载视频预览
                    if (item.imageList.isEmpty()) {
                        binding.ivCover.setImageResource(R.mipmap.ic_launcher)
                    } else {
                        ImageLoader.loadVideoCover(item.imageList[0].toString(), binding.ivCover)
                    }
                } else {
                    ImageLoader.loadCover(item.videoCover, binding.ivCover, placeholder = "")
                }
            }
            // 语音
            3 -> {
                // Voice rows get a fixed height of twice tripleImageHeight, 2 × 52dp = 104dp,
                // whatever the screen width.
                binding.layoutMedia.layoutParams.height = tripleImageHeight * 2
                binding.tvSeconds.text = "${item.seconds}s"
                binding.layoutVoice.visibility = View.VISIBLE
                binding.ivCover.visibility = View.GONE
            }
        }
        // 点击事件
        binding.root.setOnClickListener {
            // Taps for which ClickGuard.isFastClick returns true are ignored. The post id is
            // passed as a string extra under dongtaiId.
            if (ClickGuard.isFastClick()) {
                return@setOnClickListener
            }
            activity.startActivity(
                Intent(activity, DynamicDetailsActivity::class.java)
                    .putExtra("dongtaiId", "${item.id}")
            )
        }

        // 点击头像跳转到个人主页
        binding.ivAvatar.setOnClickListener {
            if (ClickGuard.isFastClick()) {
                return@setOnClickListener
            }
            // isSelfOrOther is "self" only when the post's userid equals the current user's id,
            // with both compared as strings.
            activity.startActivity(
                Intent(activity, PersonalDetailsActivity::class.java)
                    .putExtra("userid", item.userid.toString())
                    .putExtra(
                        "isSelfOrOther",
                        if (item.userid.toString() != UserInfoHelper.getUserInfo(activity).data.id.toString()) "other" else "self"
                    )
            )
        }

        // 点击昵称跳转到个人主页
        binding.tvNick.setOnClickListener {
            if (ClickGuard.isFastClick()) {
                return@setOnClickListener
            }
            activity.startActivity(
                Intent(activity, PersonalDetailsActivity::class.java)
                    .putExtra("userid", item.userid.toString())
                    .putExtra(
                        "isSelfOrOther",
                        if (item.userid.toString() != UserInfoHelper.getUserInfo(activity).data.id.toString()) "other" else "self"
                    )
            )
        }

        // isJoin == 2 opens the circle detail screen and any other value opens the join screen;
        // both screens receive lon as circle_id.
        binding.tvCircle.setOnClickListener {
            if (item.isJoin == 2) {
                activity.startActivity(
                    Intent(
                        activity,
                        CircleDetailActivity::class.java
                    ).putExtra("circle_id", item.lon)
                )
            } else {
                activity.startActivity(
                    Intent(
                        activity,
                        CircleJoinActivity::class.java
                    ).putExtra("circle_id", item.lon)
                )
            }
        }


        // 打招呼按钮点击
        binding.layoutChat.setOnClickListener {
            // The outcome depends on the current user's sex. For sex 1, a row with isBeckoning ==
            // 1 opens chat at once, and any other row passes the item and position to listener.
            // For other values, chat opens only when ActionGuard.checkRealNameAuth returns false.
            if (UserInfoHelper.getUserInfo(activity).data.sex == 1) {
                if (item.isBeckoning == 1) {
                    ChatActivity.startChat(
                        activity,
                        "${items[position].tengxuncode}",
                        items[position].nick
                    )
                } else {
                    if (!ClickGuard.isFastClick()) {
                        // 通知回调处理打招呼逻辑
                        listener?.onItemAction(items[position], position)
                    }
                }
            } else {
                if (!ActionGuard.checkRealNameAuth(activity)) {
                    ChatActivity.startChat(
                        activity,
                        "${items[position].tengxuncode}",
                        items[position].nick
                    )
                }
            }
        }
    }

    // 支持部分刷新
    override fun onBindViewHolder(
        holder: HotDynamicViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payloads, super sends the call to the full two-argument bind; with payloads,
        // only the named part is redrawn.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            val binding = holder.binding
            // refresh is checked first, so a payload list that holds both refresh and chat updates
            // only the like count and icon; unknown payloads change nothing.
            when {
                payloads.contains("refresh") -> {
                    holder.binding.tvLikeCount.text = items[position].givenum.toString()
                    if (items[position].dzstate == 1) {
                        binding.ivLike.setImageResource(R.drawable.dr_ic_like)
                    } else {
                        binding.ivLike.setImageResource(R.drawable.dr_ic_like_normal)
                    }
                }

                payloads.contains("chat") -> {
                    bindChatButton(holder.binding, items[position].isBeckoning == 1)
                }

                else -> {}
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HotDynamicViewHolder {
        val binding = ItemHotDynamicBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HotDynamicViewHolder(binding)
    }

    // 绑定聊天按钮状态
    fun bindChatButton(binding: ItemHotDynamicBinding, isBeckoned: Boolean) {
        if (isBeckoned) {
            if (VipHelper.isVip()) {
                binding.layoutChat.setBackgroundResource(R.drawable.shape_short_video_hi)
                binding.tvChat.text = "免费"
                binding.tvChat.setTextColor(activity.resources.getColor(R.color.black75))
                binding.tvChat.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_video_hi_black, 0, 0, 0)
            } else {
                binding.layoutChat.setBackgroundResource(R.drawable.shape_round_white25)
                binding.tvChat.text = "私聊"
                binding.tvChat.setTextColor(activity.resources.getColor(R.color.white))
                binding.tvChat.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_video_hi, 0, 0, 0)
            }
        } else {
            binding.layoutChat.setBackgroundResource(R.drawable.bg_purple_a9_blue_43_round100)
            binding.tvChat.text = "搭讪"
            binding.tvChat.setTextColor(activity.resources.getColor(R.color.white))
            binding.tvChat.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_video_hi, 0, 0, 0)
        }
    }

    /**
     * Each new holder recomputes the adapter-wide sizes in init. Width is half of the screen width
     * minus 48dp. On a 1080px screen at density 3, 48dp is 144px, which gives (1080 − 144) / 2 =
     * 468. imageHeight is then 468, and videoHeight is 608 after 608.4 is truncated.
     */
    inner class HotDynamicViewHolder(val binding: ItemHotDynamicBinding) :
        RecyclerView.ViewHolder(binding.root) {

        // 根据屏幕宽度计算列表项尺寸
        init {
            iconSize = SizeUtils.dp2px(106f)
            itemWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(48f)) / 2
            imageHeight = itemWidth
            videoHeight = (itemWidth * 1.3).toInt()
            tripleImageHeight = SizeUtils.dp2px(52f)
        }
    }

    /**
     * Implemented by the host to handle a greeting tap on a row that is not beckoned; position is
     * the adapter position captured at bind time.
     */
    interface OnDynamicActionListener {
        // 打招呼按钮点击
        fun onItemAction(item: HotDynamicBean.DataBean, position: Int)
    }
}

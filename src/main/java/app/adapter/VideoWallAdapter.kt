/*
 * Backs a video wall. Each row shows a user's nickname, age, online marker, call price and chat
 * button, and starts preloading that user's video. Taps go to an optional OnVideoActionListener,
 * but a chat tap on a user already greeted opens ChatActivity directly. Free-chat and free-video
 * states are read from VipHelper at bind time. Partial rebinds with the "chat" or "freeFlag"
 * payload refresh just the buttons and prices.
 */
package app.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.video.VideoPreloader
import com.torteren.secondmoveliveproject.TXKit.chat.ChatActivity
import com.torteren.secondmoveliveproject.bean.VideoWallBean
import com.torteren.secondmoveliveproject.utils.helper.VipHelper
import com.yuban.ybapp.R
import databinding.ItemVideoWallBinding
import common.ClickGuard

class VideoWallAdapter(
    private val context: Context,
    videos: ArrayList<VideoWallBean> = ArrayList()
) : RecyclerView.Adapter<VideoWallAdapter.VideoHolder>() {

    /**
     * Readable from outside but reassigned only by replaceVideos; addVideos appends to whichever
     * list is current.
     */
    var videos: ArrayList<VideoWallBean> = videos
        private set

    /**
     * Null by default; while null, taps routed through it do nothing.
     */
    private var listener: OnVideoActionListener? = null

    inner class VideoHolder(val binding: ItemVideoWallBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface OnVideoActionListener {
        fun onVideoCall(item: VideoWallBean)
        fun onChat(item: VideoWallBean)
        fun onCallRequest(item: VideoWallBean, position: Int)
    }

    fun setOnVideoActionListener(listener: OnVideoActionListener?) {
        this.listener = listener
    }

    fun addVideos(newVideos: ArrayList<VideoWallBean>) {
        videos.addAll(newVideos)
        notifyDataSetChanged()
    }

    /**
     * Keeps the passed list itself, so later addVideos calls also change the caller's list.
     */
    fun replaceVideos(newVideos: ArrayList<VideoWallBean>) {
        videos = newVideos
        notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VideoHolder, i: Int) {
        if (!TextUtils.isEmpty(videos[i].video)) {
            // The row index goes to the preloader with the URL; rows with an empty video string
            // skip preloading.
            VideoPreloader.getInstance(context).preload(videos[i].video, i)
        }

        //在线状态
        holder.binding.viewOnline.visibility = when (videos[i].onlinestatus) {
            1 -> View.VISIBLE
            else -> View.GONE
        }

        //昵称
        holder.binding.tvNick.text = "${videos[i].nick}"

        //年龄
        if (videos[i].age == 0) {
            // An age of 0 is shown as an empty label instead of "0".
            holder.binding.tvAge.text = ""
        } else {
            holder.binding.tvAge.text = "${videos[i].age}"
        }

        updatePriceLabels(holder.binding, videos[i])

        // The click lambdas below capture i, like this tag, so they point at the right item only
        // until the list changes and rows are rebound.
        holder.binding.root.tag = i

        holder.binding.chatButton.setOnClickListener { onVideoClick(i, it) }

        // A tap on the video-call button is reported through onChat.
        holder.binding.videoCallButton.setOnClickListener { onCallClick(i, it) }

        updateChatButton(holder.binding, videos[i].isBeckoning == 1)

        holder.binding.chatButton.setOnClickListener { onChatClick(i, it) }

    }


    override fun onBindViewHolder(holder: VideoHolder, i: Int, payloads: MutableList<Any>) {

        // An empty payload list means a full bind, which the base class routes to the two-argument
        // overload.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, i, payloads)
            return
        }

        // Payloads other than "chat" and "freeFlag" change nothing here.
        if (payloads.contains("chat")) {
            updateChatButton(holder.binding, videos[i].isBeckoning == 1)
        }

        // Free flags affect the chat button too, so a "freeFlag" refresh redraws both the price
        // labels and the chat button.
        if (payloads.contains("freeFlag")) {
            updatePriceLabels(holder.binding, videos[i])
            updateChatButton(holder.binding, videos[i].isBeckoning == 1)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, i: Int): VideoHolder {
        val binding =
            ItemVideoWallBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VideoHolder(binding)
    }

    override fun getItemCount(): Int {
        return videos.size
    }

    /**
     * Picks one of three looks. A greeted user with free chat gets the "免费" style on a light
     * background, and a greeted user without free chat gets "私聊". A user not yet greeted gets the
     * "搭讪" gradient button.
     */
    fun updateChatButton(binding: ItemVideoWallBinding, isGreeted: Boolean) {
        if (isGreeted) {
            if (VipHelper.isChatFree()) {
                binding.ivChat.setImageResource(R.drawable.ic_short_video_chat_black)
                binding.chatButton.setBackgroundResource(R.drawable.shape_short_video_hi)
                binding.tvChat.setTextColor(context.resources.getColor(R.color.black75))
                binding.tvChat.text = "免费"
            } else {
                binding.ivChat.setImageResource(R.drawable.ic_short_video_chat)
                binding.chatButton.setBackgroundResource(R.drawable.shape_round_white25)
                binding.tvChat.setTextColor(binding.root.context.resources.getColor(R.color.white))
                binding.tvChat.text = "私聊"
            }
        } else {
            binding.ivChat.setImageResource(R.drawable.ic_video_hi)
            binding.chatButton.setBackgroundResource(R.drawable.bg_purple_a9_blue_43_round100)
            binding.tvChat.setTextColor(binding.root.context.resources.getColor(R.color.white))
            binding.tvChat.text = "搭讪"
        }
    }

    @SuppressLint("SetTextI18n")
    fun updatePriceLabels(binding: ItemVideoWallBinding, item: VideoWallBean) {
        // When video is free both price labels read "免费"; otherwise a videoPrice of 30 gives
        // "30/分钟" and "30钻/分钟".
        if (VipHelper.isVideoFree()) {
            binding.tvVideoPrice.text = "免费"
            binding.tvVideoPrice.setTextColor(context.resources.getColor(R.color.glevel_text))

            binding.tvDiamondPrice.text = "免费"
            binding.tvDiamondPrice.setTextColor(context.resources.getColor(R.color.purple_3d))
            binding.ivVideoCall.setImageResource(R.drawable.ic_video_call_balck)

            binding.videoCallButton.setBackgroundResource(R.drawable.bg_pink_f8_pink_fe_round100)
        } else {
            binding.tvVideoPrice.text = "${item.videoPrice}/分钟"
            binding.tvVideoPrice.setTextColor(context.resources.getColor(R.color.white))

            binding.tvDiamondPrice.text = "${item.videoPrice}钻/分钟"
            binding.tvDiamondPrice.setTextColor(context.resources.getColor(R.color.white))
            binding.ivVideoCall.setImageResource(R.drawable.ic_video_call)
            binding.videoCallButton.setBackgroundResource(R.drawable.shape_call_video_btn)
        }
    }

    private fun onVideoClick(position: Int, view: View) {
        listener?.onVideoCall(videos[position])
    }

    private fun onCallClick(position: Int, view: View) {
        listener?.onChat(videos[position])
    }

    private fun onChatClick(position: Int, view: View) {
        // A greeted user opens chat straight away; otherwise ClickGuard drops rapid repeat taps
        // before the listener gets onCallRequest with the row position.
        if (videos[position].isBeckoning == 1) {
            ChatActivity.startChat(context, videos[position].usercode, videos[position].nick)
        } else if (!ClickGuard.isFastClick()) {
            listener?.onCallRequest(videos[position], position)
        }
    }

    companion object {
    }
}

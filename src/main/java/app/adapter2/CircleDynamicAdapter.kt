/*
 * Binds circle post entries from a list of CircleDynamicBean into RecyclerView rows, deciding for
 * each row which tags, price, location, voice, image and video parts are shown. Each bind reads
 * the current user's id through UserInfoHelper and combines it with the item's isMoney, isBuy and
 * role fields, through canViewContent, to choose between normal and locked or blurred media. Taps
 * that open screens are started directly from the host activity. Likes, locked-media taps and the
 * operate button are passed out through the optional OnDynamicActionListener. The list is read by
 * position on every bind, so callers that change it must notify the adapter themselves.
 */
package app.adapter2

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torteren.secondmoveliveproject.activity.PersonalDetailsActivity
import com.torteren.secondmoveliveproject.activity.VideoActivity
import com.torteren.secondmoveliveproject.activity.circle.CircleDetailActivity
import com.torteren.secondmoveliveproject.activity.circle.CircleDynamicDetailActivity
import com.torteren.secondmoveliveproject.activity.circle.CircleJoinActivity
import com.torteren.secondmoveliveproject.activity.group.GroupJoinActivity
import com.torteren.secondmoveliveproject.bean.circle.CircleDynamicBean
import com.torteren.secondmoveliveproject.dialog.TipDialog3
import com.torteren.secondmoveliveproject.utils.ImageLoader
import com.torteren.secondmoveliveproject.utils.MainThreadUtils
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper
import com.tencent.qcloud.tuicore.TUICore
import com.yuban.ybapp.R
import databinding.DynamicItemBinding

/**
 * 圈子动态项列表适配器
 */
class CircleDynamicAdapter(
    var act: AppCompatActivity,
    var list: ArrayList<CircleDynamicBean> = ArrayList()
) : RecyclerView.Adapter<CircleDynamicAdapter.DynamicViewHolder>() {
    /**
     * 是否分享, 默认否
     */
    var dynamicShare: Boolean = false
    /**
     * Receives likes, locked-media taps and operate-button taps; while null, those taps do
     * nothing.
     */
    var listener: OnDynamicActionListener? = null

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DynamicViewHolder {
        val binding: DynamicItemBinding =
            DynamicItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DynamicViewHolder(binding)
    }

    /**
     * Visibility is set in both branches of each check because holders are recycled and would
     * otherwise keep the state of a previous item.
     */
    override fun onBindViewHolder(holder: DynamicViewHolder, position: Int) {
        val binding = holder.binding
        val item = list[position]

        binding.tvBrowseCount.text = item.browseCount.toString()

        // The role tag is hidden only for role 1; any other value, including 2, shows it.
        if (item.role == 1) {
            binding.roleTag.visibility = View.GONE
        } else {
            binding.roleTag.visibility = View.VISIBLE
        }

        ImageLoader.loadImage(item.headImage, binding.ivAvatar)
        // Both lock tags are reset here because the paid branch below only ever turns one of them
        // on, so a recycled row would otherwise keep a stale lock.
        binding.videoLockTag.visibility = View.GONE
        binding.imageLockTag.visibility = View.GONE
        // The location row appears when either position or lon is non-blank, while tvPosition
        // itself needs position, so an item with only lon shows the row with the text hidden.
        if (item.position == null || item.position.isBlank()) {
            if (item.lon == null || item.lon.isBlank()) {
                //empty
                binding.locationLayout.visibility = View.GONE
            } else {
                binding.locationLayout.visibility = View.VISIBLE
            }
        } else {
            binding.locationLayout.visibility = View.VISIBLE
        }
        if (item.position == null || item.position.isBlank()) {
            binding.tvPosition.visibility = View.GONE
        } else {
            binding.tvPosition.visibility = View.VISIBLE
            binding.tvPosition.text = item.position.toString()
        }
        // item.lon is used as the id of the linked circle or group and item.lat as its displayed
        // name; trendstype 2 gets the shop label and every other value the small-circle label.
        if (TextUtils.isEmpty(item.lon)) {
            binding.circleLayout.visibility = View.GONE
        } else {
            binding.circleLayout.visibility = View.VISIBLE
            if (item.trendstype == 2) {
                binding.tvCircleName.text = "店铺：" + item.lat
            } else {
                binding.tvCircleName.text = "小圈：" + item.lat
            }
        }
        // The route depends on isJoin and trendstype: isJoin 2 with trendstype 2 opens the group
        // chat through TUICore with lon as chatId, isJoin 2 otherwise opens CircleDetailActivity,
        // and any other isJoin opens GroupJoinActivity or CircleJoinActivity with lon as
        // circle_id.
        binding.circleLayout.setOnClickListener { view ->
            if (item.isJoin == 2) {
                if (item.trendstype == 2) {
                    val bundle: Bundle = Bundle()
                    bundle.putInt("chatType", 2) // 群聊
                    bundle.putString("chatId", item.lon)
                    bundle.putString("chatName", item.lat)
                    TUICore.startActivity("GroupChatActivity", bundle)
                } else {
                    act.startActivity(
                        Intent(
                            act,
                            CircleDetailActivity::class.java
                        ).putExtra(
                            "circle_id",
                            item.lon.toString()
                        )
                    )
                }
            } else {
                if (item.trendstype == 2) {
                    val intent: Intent = Intent(act, GroupJoinActivity::class.java)
                    intent.putExtra("circle_id", item.lon)
                    act.startActivity(intent)
                } else {
                    act.startActivity(
                        Intent(
                            act,
                            CircleJoinActivity::class.java
                        ).putExtra(
                            "circle_id",
                            item.lon.toString()
                        )
                    )
                }
            }
        }

        // The operate button, which reports onCommentClick, appears for the current user's own
        // item or when role is 2.
        if (item.userId == UserInfoHelper.getUserData(act).data.id || item.role == 2) {
            binding.operateButton.visibility = View.VISIBLE
        } else {
            binding.operateButton.visibility = View.GONE
        }
        // allowVisiable stays -1 unless another user's paid item fails canViewContent, in which
        // case it takes item.isMoneyimageNum and is handed to ImageGridAdapter below.
        var allowVisiable = -1
        // For the user's own item, isMoney 1 shows the paid tag and the price layout but no lock
        // tag, and the price texts are not filled here.
        if (item.userId == UserInfoHelper.getUserData(act).data.id) {
            if (item.isMoney == 1) {
                binding.ownPaidTag.visibility = View.VISIBLE
            } else {
                binding.ownPaidTag.visibility = View.GONE
            }
            //是否显示钱 自己不显示锁
            if (item.isMoney == 1) {
                binding.priceLayout.visibility = View.VISIBLE
            } else {
                binding.priceLayout.visibility = View.GONE
            }
        } else {
            binding.ownPaidTag.visibility = View.GONE
            if (item.isMoney == 1) {//如果是收费状态
                //查询动态是否有图片
                if ((item.image != null) && !item.image.isBlank()) {
                    binding.imageLockTag.visibility = View.VISIBLE
                } else {
                    if ((item.video != null) && !item.video.isBlank()) {
                        binding.videoLockTag.visibility = View.VISIBLE
                    }
                }
                binding.priceLayout.visibility = View.VISIBLE
                binding.tvBuyUserNum.text = ""
                binding.tvBuyMoneyNum.text = ""
                // Example: another user's item with isMoney 1, isBuy 0 and role 1 fails
                // canViewContent, so allowVisiable becomes isMoneyimageNum; with isBuy 1 it stays
                // -1.
                allowVisiable = if (canViewContent(item)) {
                    -1
                } else {
                    item.isMoneyimageNum
                }
                binding.tvMoneyNum.text = "￥ " + item.moneyNum.toString()
                binding.tvMoneyNumLabel.text = "￥ " + item.moneyNum.toString()
                binding.tvBuyUserNum.text = item.buyUserNum.toString()
                // buyMoneyNum may be null and falls back to empty text, while the numeric counts
                // are printed through toString.
                binding.tvBuyMoneyNum.text = item.buyMoneyNum ?: ""
            } else {
                binding.priceLayout.visibility = View.GONE
            }
        }

        // isTop and isEssence both use the value 2 to show their tags; any other value hides them.
        if (item.isTop == 2) {
            //置顶
            binding.topTag.visibility = View.VISIBLE
        } else {
            binding.topTag.visibility = View.GONE
        }

        if (item.isEssence == 2) {
            //精华
            binding.essenceTag.visibility = View.VISIBLE
        } else {
            binding.essenceTag.visibility = View.GONE
        }
        //检查是否为语音
        if (item.voice != null && !item.voice.isBlank()) {
            binding.voiceLayout.visibility = View.VISIBLE
            binding.tvVoiceTime.text =
                item.voiceTime.toString() + "s"
        } else {
            binding.voiceLayout.visibility = View.GONE
        }
        binding.tvNick.text = item.nick
        if (item.title == null || item.title.isBlank()) {
            binding.tvTitle.visibility = View.GONE
        } else {
            binding.tvTitle.visibility = View.VISIBLE
        }
        // The title and content are still assigned when hidden, with null turned into empty text.
        binding.tvTitle.text = item.title ?: ""
        if (item.content == null || item.content.isBlank()) {
            binding.tvContent.visibility = View.GONE
        } else {
            binding.tvContent.visibility = View.VISIBLE
        }
        binding.tvContent.text = item.content ?: ""
        if ((item.image != null) && !item.image.isBlank()) {
            binding.rvImages.visibility = View.VISIBLE
            //图片列表
            val imageGridAdapter = ImageGridAdapter(act, allowVisiable)
            // selectedIndex is set to this item's id, and the click callback compares the reported
            // index with item.id. A match reports onLockedClick for this row; anything else shows
            // a toast.
            imageGridAdapter.selectedIndex = item.id
            imageGridAdapter.listener = object : ImageGridAdapter.OnImageClickListener {
                override fun onItemClick(imagePosition: Int, index: Int) {
                    if (index == item.id) {
                        listener?.onLockedClick(position, item)
                    } else {
                        MainThreadUtils.showToastOnMainThread("点击无效")
                    }
                }
            }
            binding.rvImages.adapter = imageGridAdapter
            // Each bind builds a fresh ImageGridAdapter and a three-column grid for the nested
            // list.
            binding.rvImages.layoutManager = GridLayoutManager(act, 3)
            // image is a comma-separated string; blank pieces are dropped, so "a,,b," yields the
            // two entries a and b.
            val images = ArrayList(
                item.image.split(",").filter { !it.isBlank() }
            )
            imageGridAdapter.images = images
        } else {
            //隐藏图片
            binding.rvImages.visibility = View.GONE
        }

        if ((item.video != null) && !item.video.isBlank()) {
            binding.videoLayout.visibility = View.VISIBLE
            // Without a stored cover, the cover URL is derived by appending an image-processing
            // query to the video URL. Items the user cannot view get a blurred load of the same
            // cover.
            val videoCoverUrl = if (item.videoCover == null || item.videoCover.isBlank()) {
                item.video + "?x-oss-process=video/snapshot,t_1,f_jpg,m_fast"
            } else {
                item.videoCover.toString()
            }
            if (canViewContent(item)) {
                ImageLoader.loadCover(videoCoverUrl, binding.ivVideoCover, "")
            } else {
                ImageLoader.loadBlurred(videoCoverUrl, binding.ivVideoCover, 0, 25)
            }
        } else {
            binding.videoLayout.visibility = View.GONE
        }
        // Keeps only the text before the first space of createTime; with no space, the whole
        // string is shown.
        binding.tvCreateTime.text = item.createTime.split(" ")[0]
        binding.tvLaudCount.text = item.laudCount.toString()
        //点赞状态
        if (item.action == 1) {
            binding.ivLike.setImageResource(R.drawable.ic_circle_like)
        } else if (item.action == 0) {
            binding.ivLike.setImageResource(R.drawable.ic_circle_no_like)
        }
        //拒绝状态
        if (item.trendsState == 2) {
            binding.rejectTag.visibility = View.VISIBLE
        } else {
            binding.rejectTag.visibility = View.GONE
        }

        // The detail screen receives the share flag, the row position and the whole item as an
        // extra, so CircleDynamicBean must be Serializable or Parcelable for putExtra to accept
        // it.
        binding.root.setOnClickListener { view ->
            act.startActivity(
                Intent(act, CircleDynamicDetailActivity::class.java)
                    .putExtra("dynamic_share", dynamicShare)
                    .putExtra("dynamic_data", item)
                    .putExtra("dynamic_position", position)
            )
        }
        //点赞
        binding.likeLayout.setOnClickListener { _ ->
            listener?.onLikeChanged(position, item.action != 1)
        }
        binding.operateButton.setOnClickListener { _ ->
            listener?.onCommentClick(position, item)
        }
        //拒绝原因
        binding.rejectTag.setOnClickListener { v ->
            val dialog = TipDialog3(act)
            // The dialog shows rejectReason, or empty text when it is null, and its close button
            // only dismisses it.
            dialog.binding.tvContent.text = item.rejectReason ?: ""
            dialog.hideViews()
            dialog.binding.closeButton.setOnClickListener {
                dialog.dialog.dismiss()
            }
            dialog.dialog.show()
        }
        //个人信息
        binding.ivAvatar.setOnClickListener { v ->
            act.startActivity(
                Intent(act, PersonalDetailsActivity::class.java)
                    .putExtra("userid", item.userId.toString())
                    .putExtra(
                        "isSelfOrOther",
                        if (item.userId == UserInfoHelper.getUserData(act).data.id
                        ) "self" else "other"
                    )
            )
        }
        // 播放视频
        binding.videoLayout.setOnClickListener { v ->
            if (canViewContent(item)) {
                // Viewable videos open VideoActivity with the raw video URL; otherwise the tap
                // goes to onLockedClick so the listener can handle the locked case.
                act.startActivity(
                    Intent(act, VideoActivity::class.java)
                        .putExtra("video_url", item.video)
                )
            } else {
                listener?.onLockedClick(position, item)
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Returns true when any one of these holds: the item is the current user's, isMoney is 0,
     * isBuy is 1, or role is 2. It re-reads the user data on every call.
     */
    fun canViewContent(item: CircleDynamicBean): Boolean {
        return item.userId == UserInfoHelper.getUserData(act).data.id ||
                item.isMoney == 0 ||
                item.isBuy == 1 ||
                item.role == 2
    }

    /**
     * Each position argument is the index the row was bound with.
     */
    interface OnDynamicActionListener {
        fun onLockedClick(position: Int, item: CircleDynamicBean)
        /**
         * isLike is true when item.action is not 1, so the adapter asks for the opposite of the
         * current state and leaves updating the item and refreshing the row to the listener.
         */
        fun onLikeChanged(position: Int, isLike: Boolean)
        fun onCommentClick(position: Int, item: CircleDynamicBean)
    }

    inner class DynamicViewHolder(var binding: DynamicItemBinding)
        : RecyclerView.ViewHolder(binding.root)
}

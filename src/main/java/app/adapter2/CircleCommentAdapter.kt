/*
 * Binds circle comments to rows and masks the author's avatar, nickname, content and image unless
 * canSeeUser allows that author. canSeeUser compares each comment's author id with the userId
 * given at construction, or lets every author through when mode is 2. An avatar tap opens the
 * profile screen directly, while row and like taps are passed to the CommentListener in listener
 * and do nothing until it is set. list and mode are public and only read during binding, so after
 * changing them the caller must notify the adapter to redraw.
 */
package app.adapter2

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.torteren.secondmoveliveproject.activity.PersonalDetailsActivity
import com.torteren.secondmoveliveproject.bean.circle.CircleCommentBean
import com.torteren.secondmoveliveproject.utils.ImageLoader
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper
import com.yuban.ybapp.R
import databinding.ItemCircleCommentBinding

/**
 * act is used to start the profile screen; userId is the id that canSeeUser compares against each
 * comment's author.
 */
class CircleCommentAdapter(
    private var act: AppCompatActivity,
    private var userId: String,
    var list: ArrayList<CircleCommentBean> = ArrayList()
) :
    RecyclerView.Adapter<CircleCommentAdapter.CommentViewHolder>() {

    /**
     * Starts at -1; only the value 2 changes behaviour, making canSeeUser return true for every
     * author.
     */
    var mode: Int = -1

    override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
        with(holder.binding) {
            // Each branch below calls canSeeUser on bean.userId.toString(), so avatar, nick,
            // content and image are shown or masked together for the same author.
            val bean = list[position]
            // 加载头像并设置默认头像
            if (canSeeUser(bean.userId.toString())) {
                ImageLoader.loadAvatar(bean.pic, ivAvatar)
            } else {
                ivAvatar.setImageResource(R.color.circle_color)
            }
            // 设置用户昵称
            if (canSeeUser(bean.userId.toString())) {
                tvNick.text = bean.nick.toString()
            } else {
                tvNick.text = "匿名用户"
            }
            // 设置评论时间
            tvTime.text = bean.createTime.toString()
            // 设置点赞状态
            when (bean.action) {
                1 -> ivLike.setImageResource(R.drawable.ic_circle_like) // 已点赞
                0 -> ivLike.setImageResource(R.drawable.ic_circle_no_like) // 未点赞
            }
            // 设置评论内容和图片
            if (bean.replyNick.isNullOrBlank()) {
                if (canSeeUser(bean.userId.toString())) {
                    tvContent.text = bean.content.toString()
                } else {
                    tvContent.text = "[私密评论]"
                }
                ivLike.visibility = View.VISIBLE
            } else {
                if (canSeeUser(bean.userId.toString())) {
                    tvContent.text = "回复${bean.replyNick}：${bean.content}"
                } else {
                    tvContent.text = "[私密评论]"
                }
                ivLike.visibility = View.GONE
            }
            if (canSeeUser(bean.userId.toString())) {
                ImageLoader.loadImage(bean.image, ivImage)
                ivImage.visibility = View.VISIBLE
            } else {
                ivImage.visibility = View.GONE
            }

            // 设置点击监听器
            ivAvatar.setOnClickListener { onAvatarClick(bean, position, it) }
            // Tapping a reply row does nothing, because onReplyClick forwards only comments whose
            // replyNick is blank.
            root.setOnClickListener { onReplyClick(position, it) }
            ivLike.setOnClickListener { onLikeClick(position, bean, it) }
        }
    }

    inner class CommentViewHolder(val binding: ItemCircleCommentBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentViewHolder {
        return CommentViewHolder(
            ItemCircleCommentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    // 点赞事件处理
    private fun onLikeClick(position: Int, bean: CircleCommentBean, view: View) {
        listener?.onLike(position, bean)
    }

    // 头像点击事件处理
    private fun onAvatarClick(bean: CircleCommentBean, position: Int, view: View) {
        // A masked author's avatar does not open a profile.
        if (canSeeUser(bean.userId.toString())) {
            act.startActivity(
                Intent(act, PersonalDetailsActivity::class.java).putExtra(
                    "userid",
                    list[position].userId.toString()
                ).putExtra(
                    "isSelfOrOther",
                    if (list[position].userId == UserInfoHelper.getUserInfo(act).data.id)
                        "self"
                    else
                        "other"
                )
            )
        }
    }

    // 条目点击事件处理（回复）
    private fun onReplyClick(position: Int, view: View) {
        if (list[position].replyNick.isNullOrBlank()) {
            listener?.onReply(position, list[position])
        }
    }
    // 判断是否可以展示用户的评论信息
    fun canSeeUser(userId: String): Boolean {
        // Example: with userId "42" and mode -1, author 42 is shown and author 7 is masked; with
        // mode 2 both are shown.
        return (userId == this.userId || this.mode == 2)
    }
    // 定义评论点赞和评论的监听器
    var listener: CommentListener? = null

    /**
     * Implemented by the host screen; both callbacks receive the position captured at bind time
     * and its bean.
     */
    interface CommentListener {
        fun onReply(position: Int, bean: CircleCommentBean)
        fun onLike(position: Int, bean: CircleCommentBean)
    }
}

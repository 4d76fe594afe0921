/*
 * Binds article comments from a caller-supplied list into rows: replies become styled HTML text,
 * and sex, like state and the definition string map to icons. Taps are not handled here. Like taps
 * and row taps go to the optional listener along with the position captured at bind time, while
 * avatar taps open a profile screen directly. The adapter keeps the list object it was given, so
 * addItems and setItems change the caller's list too, and each of them redraws every row.
 */
package app.adapter

import android.app.Activity
import android.content.Intent
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torteren.secondmoveliveproject.activity.PersonalDetailsActivity
import com.torteren.secondmoveliveproject.bean.ArticleCommentBean
import com.torteren.secondmoveliveproject.utils.ImageLoader
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper
import com.yuban.ybapp.R
import databinding.ItemCommentBinding
import java.util.ArrayList
import java.util.Locale

class CommentAdapter2(val activity: Activity, val items: ArrayList<ArticleCommentBean>) :
    RecyclerView.Adapter<CommentAdapter2.CommentViewHolder>() {

    inner class CommentViewHolder(val binding: ItemCommentBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentViewHolder {
        val binding = ItemCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CommentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
        val item = items[position]

        // Only a parentId equal to "0" shows the content as plain text; every other value,
        // including null, takes the reply branch.
        if (TextUtils.equals(item.parentId, "0")) {
            holder.binding.tvContent.text = item.content
        } else {
            // Nick and content are HTML-escaped before being joined as "nick：content" after the
            // colored 回复 prefix, so that angle brackets or ampersands in them show as text instead
            // of being parsed by Html.fromHtml.
            holder.binding.tvContent.text =
                Html.fromHtml("<html><font color='#B952B1'>回复 </font>" + String.format(
                    "%s：%s",
                    TextUtils.htmlEncode(item.replyNick.toString()),
                    TextUtils.htmlEncode(item.content.toString())
                ) + "</html>")
        }

        ImageLoader.loadImage(item.userheads, holder.binding.civDyHeader)
        holder.binding.tvNick.text = item.nick

        val imgAttribute = holder.binding.ivAttr
        val imgSex = holder.binding.ivSex
        val imgLike = holder.binding.ivArticleLike

        // Only action 1 shows the filled like icon; any other value shows the normal one.
        if (item.action == 1) imgLike.setImageResource(R.mipmap.icon_article_like_new)
        else imgLike.setImageResource(R.mipmap.icon_article_like_normal_new)

        // Sex 2 gets the woman icon, and every other value gets the man icon.
        if (item.sex == 2) imgSex.setImageResource(R.drawable.ic_article_woman)
        else imgSex.setImageResource(R.drawable.ic_article_man)

        // A null or empty definition hides the badge. The check below uppercases both sides, so
        // "dom" or "SADO" match as well.
        if (TextUtils.isEmpty(item.definition)) {
            imgAttribute.visibility = View.GONE
        } else {
            imgAttribute.visibility = View.VISIBLE
            if (TextUtils.equals(
                    "Sado".uppercase(Locale.getDefault()),
                    item.definition.uppercase(Locale.getDefault())
                ) || TextUtils.equals(
                    "Dom".uppercase(Locale.getDefault()),
                    item.definition.uppercase(Locale.getDefault())
                )
            ) {
                // "Sado" and "Dom" both show the dom badge
                imgAttribute.setImageResource(R.drawable.ic_type_dom)
            } else {
                // Any other non-empty definition falls back to the sub badge.
                imgAttribute.setImageResource(R.drawable.ic_type_sub)
            }
        }

        // Listeners are set again on every bind so that a recycled row does not keep the previous
        // item's handlers.
        holder.binding.ivArticleLike.setOnClickListener {
            onContentClick(position, item, it)
        }
        holder.binding.root.setOnClickListener {
            onRootClick(position, it)
        }
        holder.binding.civDyHeader.setOnClickListener {
            openProfile(item, it)
        }
    }


    /**
     * Opens the author's profile, passing "self" when the author's userId string equals the
     * logged-in user's id and "other" in every other case.
     */
    private fun openProfile(item: ArticleCommentBean, view: View) {
        //打开详情
        activity.startActivity(
            Intent(
                activity,
                PersonalDetailsActivity::class.java
            ).putExtra(
                "userid",
                item.userId
            ).putExtra(
                "isSelfOrOther",
                if (item.userId != UserInfoHelper.getUserInfo(activity).data.id.toString()
                        .toString()
                ) "other" else "self"
            )
        )
    }

    /**
     * Forwards the tap only when a listener is set; otherwise it is dropped.
     */
    private fun onRootClick(position: Int, view: View) {
        listener?.onReplyClick(position)
    }

    private fun onContentClick(position: Int, item: ArticleCommentBean, view: View) {
        listener?.onLikeClick(position, item)
    }

    /**
     * Must be assigned before taps arrive for like and reply events to be delivered.
     */
    var listener: CommentClickListener? = null

    interface CommentClickListener {
        fun onLikeClick(position: Int, item: ArticleCommentBean)
        fun onReplyClick(position: Int)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Appends after the existing rows, so 10 rows plus 5 gives 15, then redraws the whole list
     * instead of notifying a range.
     */
    fun addItems(items: ArrayList<ArticleCommentBean>) {
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Replaces the contents in place. The argument must be a different list object from items,
     * because clear runs before addAll.
     */
    fun setItems(items: ArrayList<ArticleCommentBean>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }


}

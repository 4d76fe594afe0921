/*
 * Shows one article with its comment list. initView reads the article id, list index and an
 * optional preloaded article from the intent, then setupContent wires the view model's LiveData
 * observers, refresh/load-more paging and click handlers before sending the first article and
 * comment requests. Every network result arrives through an observer, which updates the shared
 * article field, the adapter's items or the reply target, and then redraws the header. Likes and
 * new comments are applied locally after a result with code 0, without refetching. On destroy the
 * article as it now stands is posted on EventBus with its list index.
 */
package com.torteren.secondmoveliveproject.activity.article

import app.adapter.CommentAdapter2
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.torteren.secondmoveliveproject.activity.PersonalDetailsActivity
import com.torteren.secondmoveliveproject.base.BaseActivityNew
import com.torteren.secondmoveliveproject.bean.ArticleCommentBean
import com.torteren.secondmoveliveproject.bean.DynamicBean
import com.torteren.secondmoveliveproject.event.ArticleRefreshEvent
import com.torteren.secondmoveliveproject.lookimage.ImageBrowser
import com.torteren.secondmoveliveproject.lookimage.bean.ImageViewInfo
import com.torteren.secondmoveliveproject.utils.ActionCallback
import com.torteren.secondmoveliveproject.utils.DateUtils
import com.torteren.secondmoveliveproject.utils.ImageLoader
import com.torteren.secondmoveliveproject.utils.SoftKeyboardWatcher
import com.torteren.secondmoveliveproject.utils.ToastUtils
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper
import com.yuban.ybapp.R
import databinding.ArticleDetailBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import java.util.ArrayList
import java.util.Locale
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import viewmodel.ArticleViewModel

/**
 * 文章详情页
 * 支持加载文章、点赞/取消点赞、发表评论/回复评论、评论点赞
 */
class ArticleDetailActivity : BaseActivityNew(), View.OnClickListener {

    private lateinit var binding: ArticleDetailBinding
    private lateinit var articleVM: ArticleViewModel

    private lateinit var mContext: Context

    private lateinit var adapter: CommentAdapter2
    private lateinit var comments: ArrayList<ArticleCommentBean>

    /**
     * When null, loadArticle and loadComments return early, while onLikeClick and sendComment
     * dereference it with !!.
     */
    private var articleId: String? = null
    private var article: DynamicBean? = null
    /**
     * Stays -1 when the launching intent has no "article_index" extra; it is only passed back in
     * ArticleRefreshEvent.
     */
    private var articleIndex: Int = -1

    /**
     * Comment page number: 1 makes the observer replace the adapter's list and higher values
     * append. onRefresh resets it to 1 and onLoadMore increments it before requesting.
     */
    private var page = 1
    /**
     * Non-null while the user is replying. sendComment and insertLocalComment read it, and it is
     * cleared after a successful post or when the keyboard hides with empty input.
     */
    private var replyComment: ArticleCommentBean? = null  // 回复目标评论

    private fun loadArticle() {
        val id = articleId ?: return
        articleVM.fetchArticle(id)
    }

    private fun loadComments() {
        val id = articleId ?: return
        articleVM.fetchComments(id, page, UserInfoHelper.getUserInfo(this).data.id)
    }

    /**
     * Called once in setupContent with whatever article the intent supplied, and again each time
     * articleLiveData delivers one. With no article it only wires the like button and returns,
     * leaving the header views as laid out.
     */
    private fun bindHeader() {
        val tvDesc = binding.articleHeader.tvDesc
        val civDyHeader = binding.articleHeader.userInfo.civDyHeader
        val tvName = binding.articleHeader.userInfo.tvName
        val ivSex = binding.articleHeader.userInfo.ivSex
        val ivAttr = binding.articleHeader.userInfo.ivAttr
        val a = article ?: run {
            binding.articleHeader.infoBar.ivLike.setOnClickListener { onLikeClick(it) }
            return
        }

        val ivArticleCover = binding.articleHeader.ivArticleCover
        ImageLoader.loadImage(a.image1, ivArticleCover)
        binding.articleHeader.tvHeadline.text = a.headline
        binding.articleHeader.tvContent.text = a.content
        tvDesc.text = a.describe

        binding.articleHeader.infoBar.tvCommentCount.text = a.commentNum.toString()
        binding.articleHeader.infoBar.tvLikeCount.text = a.laudCount.toString()
        // An action value of 1 marks the article as liked by the current user and selects the
        // filled icon.
        binding.articleHeader.infoBar.ivLike.setImageResource(
            if (a.action == 1) R.mipmap.icon_article_like_new else R.mipmap.icon_article_like_normal_new
        )
        binding.articleHeader.infoBar.tvBrowseCount.text = a.browseCount.toString() + "阅读"
        // Keeps the text before the first space, so a createTime such as "yyyy-MM-dd HH:mm" shows
        // only "yyyy-MM-dd".
        binding.articleHeader.infoBar.tvTime.text = a.createTime.split(" ")[0]
        ImageLoader.loadAvatar(a.pic, civDyHeader)
        tvName.text = a.nick
        if (a.sex == 2) {
            ivSex.setImageResource(R.drawable.ic_article_woman)
        } else {
            ivSex.setImageResource(R.drawable.ic_article_man)
        }
        // The attribute icon is hidden for an empty definition. Otherwise both sides are
        // upper-cased, so "dom" matches "Dom". "Sado" and "Dom" both map to the dom icon, and any
        // other value maps to the sub icon.
        if (TextUtils.isEmpty(a.definition)) {
            ivAttr.visibility = View.GONE
        } else {
            ivAttr.visibility = View.VISIBLE
            val type1 = "Sado".uppercase(Locale.getDefault())
            val type2 = a.definition.uppercase(Locale.getDefault())
            if (TextUtils.equals(type1, type2)) {
                ivAttr.setImageResource(R.drawable.ic_type_dom)
            } else {
                val type3 = "Dom".uppercase(Locale.getDefault())
                val type4 = a.definition.uppercase(Locale.getDefault())
                if (TextUtils.equals(type3, type4)) {
                    ivAttr.setImageResource(R.drawable.ic_type_dom)
                } else {
                    ivAttr.setImageResource(R.drawable.ic_type_sub)
                }
            }
        }
        civDyHeader.setOnClickListener { openUserProfile(a) }

        binding.articleHeader.infoBar.ivLike.setOnClickListener { onLikeClick(it) }
    }

    /**
     * Sends "other" unless the author's userId string equals the current user's id converted to a
     * string.
     */
    private fun openUserProfile(item: DynamicBean) {
        startActivity(
            Intent(this, PersonalDetailsActivity::class.java)
                .putExtra("userid", item.userId)
                .putExtra(
                    "isSelfOrOther",
                    if (item.userId != UserInfoHelper.getUserInfo(this).data.id.toString()) "other" else "self"
                )
        )
    }

    /**
     * Opens a single-image browser at index 0. Taps do nothing until an article with image1 is
     * present.
     */
    private fun previewCover(view: View) {
        val a = article ?: return
        val pic = a.image1 ?: return
        val imageInfo = ImageViewInfo()
        imageInfo.setUrl(pic)
        ImageBrowser.with(this)
            .addImage(imageInfo)
            .setShowIndicator(true)
            .setFullScreen(false)
            .setStartIndex(0)
            .setIndicatorStyle(ImageBrowser.IndicatorStyle.Number)
            .show()
    }

    /**
     * Chooses the request from the cached action. The icon and count change only when the
     * like/unlike observers report code 0.
     */
    private fun onLikeClick(view: View) {
        if (article == null) return
        if (article!!.action == 1) {
            articleVM.unlikeArticle(articleId!!, 1)
        } else {
            articleVM.likeArticle(articleId!!, 1)
        }
    }

    private fun setupContent() {
        articleVM = ViewModelProvider(this).get(ArticleViewModel::class.java)

        // The adapter is given this list; later code reads and edits comments through
        // adapter.items.
        comments = ArrayList()
        adapter = CommentAdapter2(this, comments)
        binding.rvComment.layoutManager = LinearLayoutManager(mContext)
        binding.rvComment.adapter = adapter

        bindHeader()

        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                loadComments()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                loadComments()
            }
        })

        // Both finish calls run whichever gesture started the request, so either indicator stops.
        // page is read when the result arrives.
        articleVM.commentsLiveData().observe(this) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            if (it.code == 0) {
                if (page == 1) adapter.setItems(it.data)
                else adapter.addItems(it.data)
            } else {
                ToastUtils.show(it.msg)
            }
        }

        // On success, data holds the new comment's id. insertLocalComment has to run before
        // replyComment and the input are cleared, because it reads both.
        articleVM.commentPostLiveData().observe(this) {
            dismissLoading()
            if (it.code == 0) {
                insertLocalComment(it.data.toString())
                ToastUtils.show("评论成功")
                replyComment = null
                binding.etComment.hint = "请说些有爱的评论～"
                binding.etComment.setText("")
            } else {
                ToastUtils.show(it.msg)
            }
        }

        articleVM.articleLikeLiveData().observe(this) {
            if (it.code == 0) updateArticleLike(true) else ToastUtils.show(it.msg)
        }
        articleVM.articleUnlikeLiveData().observe(this) {
            if (it.code == 0) updateArticleLike(false) else ToastUtils.show(it.msg)
        }
        // data echoes the adapter position given to likeComment/unlikeComment and is parsed back
        // into an index.
        articleVM.commentLikeLiveData().observe(this) {
            dismissLoading()
            if (it.code == 0) updateCommentLike(it.data.toString().toInt(), true) else ToastUtils.show(it.msg)
        }
        articleVM.commentUnlikeLiveData().observe(this) {
            dismissLoading()
            if (it.code == 0) updateCommentLike(it.data.toString().toInt(), false) else ToastUtils.show(it.msg)
        }

        // Only a successful result replaces the article; on failure the copy from the intent
        // stays.
        articleVM.articleLiveData().observe(this) {
            if (it.code == 0) {
                article = it.data
                bindHeader()
            }
        }

        // Runs only when the intent supplied an article id.
        articleId?.let {
            articleVM.checkArticleLike(it, UserInfoHelper.getUserInfo(this).data.id.toString())
        }

        // When the keyboard closes with nothing typed, the reply target is dropped and the default
        // hint restored, so the next send posts a top-level comment.
        SoftKeyboardWatcher.attach(this, object : ActionCallback {
            override fun onKeyboardHide() {
                if (binding.etComment.text.toString().isEmpty()) {
                    replyComment = null
                    binding.etComment.hint = "请说些有爱的评论～"
                }
            }

            override fun onKeyboardShow() {}
        })

        adapter.listener = object : CommentAdapter2.CommentClickListener {
            override fun onReplyClick(position: Int) {
                // Takes the reply target from the tapped adapter item and clears the input so the
                // reply starts empty.
                replyComment = adapter.items[position]
                binding.etComment.hint = "回复" + replyComment!!.nick + "的评论～"
                binding.etComment.requestFocus()
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(binding.etComment, 0)
                binding.etComment.setText("")
            }

            override fun onLikeClick(position: Int, bean: ArticleCommentBean) {
                showLoading()
                // An action value of 0 means the user has not liked the comment yet, so a like is
                // sent; any other value sends an unlike.
                if (bean.action == 0) {
                    articleVM.likeComment(bean.id, 1, position)
                } else {
                    articleVM.unlikeComment(bean.id, 1, position)
                }
            }
        }

        binding.btnSend.setOnClickListener { sendComment(it) }

        // Runs after every observer is registered, so the first responses have a receiver.
        loadArticle()
        loadComments()
    }

    /**
     * Only empty text is rejected, so whitespace-only input is sent. A reply passes the target's
     * id and a thread root. superId "0" marks a top-level comment, so replying to comment "7" with
     * superId "0" gives root "7", and replying to "9" with superId "7" also gives "7".
     */
    private fun sendComment(view: View) {
        val content = binding.etComment.text.toString()
        if (content.isEmpty()) {
            ToastUtils.show("请输入内容")
            return
        }
        showLoading()
        if (replyComment == null) {
            articleVM.postComment(articleId!!, content, UserInfoHelper.getUserInfo(this).data.id.toString())
        } else {
            articleVM.replyToComment(
                articleId!!,
                content,
                UserInfoHelper.getUserInfo(this).data.id.toString(),
                replyComment!!.id,
                if (replyComment!!.superId == "0") replyComment!!.id
                else replyComment!!.superId
            )
        }
    }

    /**
     * Builds the new comment from the current user's profile and the input text and puts it at
     * position 0 without refetching. It uses the same superId rule as sendComment. The header
     * comment count is bumped only when an article is loaded.
     */
    private fun insertLocalComment(id: String) {
        val now = ArticleCommentBean()
        now.id = id
        val item = UserInfoHelper.getUserInfo(this).data
        now.nick = item.nick
        now.vipState = item.vipMap.isVip.toInt()
        now.sex = item.sex
        now.userheads = item.pic
        now.userId = item.id.toString()
        now.content = binding.etComment.text.toString()
        now.createTime = DateUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd")
        if (replyComment != null) {
            now.parentId = replyComment!!.id
            val target = if (replyComment!!.superId == "0") replyComment!!.id else replyComment!!.superId
            now.superId = target
            now.replyNick = replyComment!!.nick
        } else {
            now.superId = "0"
        }
        adapter.items.add(0, now)
        adapter.notifyDataSetChanged()

        val a = article ?: return
        a.commentNum++
        binding.articleHeader.infoBar.tvCommentCount.text = a.commentNum.toString()
    }

    /**
     * i is the position echoed by the like/unlike result. Only the action flag changes here; the
     * comment's like count is left as is.
     */
    private fun updateCommentLike(i: Int, like: Boolean) {
        adapter.items[i].action = if (like) 1 else 0
        adapter.notifyDataSetChanged()
    }

    /**
     * Adjusts the count by one and clamps it at zero, so unliking at a count of 0 leaves 0.
     */
    private fun updateArticleLike(like: Boolean) {
        val a = article ?: return
        a.action = if (like) 1 else 0
        a.laudCount += if (like) 1 else -1
        if (a.laudCount < 0) a.laudCount = 0
        binding.articleHeader.infoBar.tvLikeCount.text = a.laudCount.toString()
        binding.articleHeader.infoBar.ivLike.setImageResource(
            if (like) R.mipmap.icon_article_like_new else R.mipmap.icon_article_like_normal_new
        )
    }

    /**
     * Requires binding to be set, which onCreate does first. It reads the extras before calling
     * setupContent, because setupContent uses articleId and article.
     */
    fun initView() {
        mContext = this

        binding.titleBar.tvTitle.text = "文章详情"
        binding.titleBar.ivTopBack.visibility = View.VISIBLE
        binding.titleBar.ivTopBack.setOnClickListener(this)

        articleIndex = intent.getIntExtra("article_index", -1)
        intent.getStringExtra("article_id")?.let { articleId = it }
        (intent.getSerializableExtra("article_data") as DynamicBean?)?.let { article = it }

        binding.articleHeader.ivArticleCover.setOnClickListener { previewCover(it) }

        setupContent()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_top_back -> finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ArticleDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    /**
     * Posts the index and the current article, which can be null if none was passed or loaded, so
     * another screen can sync its list entry.
     */
    override fun onDestroy() {
        super.onDestroy()
        org.greenrobot.eventbus.EventBus.getDefault().post(ArticleRefreshEvent(articleIndex, article))
    }

    companion object
}

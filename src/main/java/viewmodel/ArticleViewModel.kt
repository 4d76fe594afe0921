// Articles: one article with the viewer's like, its comments and replies, likes, categories and
// publishing.
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi
import com.torteren.secondmoveliveproject.bean.ArticleCommentBean
import com.torteren.secondmoveliveproject.bean.ArticleModel
import com.torteren.secondmoveliveproject.bean.ArticleTypeBean
import com.torteren.secondmoveliveproject.bean.DynamicBean
import com.torteren.secondmoveliveproject.bean.WrapperBean

/**
 * Each request sets its parsed reply on one LiveData. A failed or unreadable reply arrives there
 * too, with code NO_REPLY, so observers see failures on the same LiveData as successes.
 */
class ArticleViewModel : ApiViewModel() {
    /**
     * Shared by fetchArticle and checkArticleLike, so the value alone does not show which call
     * produced it; the later reply overwrites the earlier.
     */
    private val article = MutableLiveData<WrapperBean<DynamicBean>>()
    private val comments = MutableLiveData<WrapperBean<ArrayList<ArticleCommentBean>>>()
    private val commentPost = MutableLiveData<WrapperBean<Any>>()
    private val articleLike = MutableLiveData<WrapperBean<Any>>()
    private val articleUnlike = MutableLiveData<WrapperBean<Any>>()
    private val commentLike = MutableLiveData<WrapperBean<Any>>()
    private val commentUnlike = MutableLiveData<WrapperBean<Any>>()
    private val publish = MutableLiveData<WrapperBean<Any?>>()
    private val types = MutableLiveData<WrapperBean<ArrayList<ArticleTypeBean>>>()

    fun articleLiveData(): LiveData<WrapperBean<DynamicBean>> = article
    fun commentsLiveData(): LiveData<WrapperBean<ArrayList<ArticleCommentBean>>> = comments
    fun commentPostLiveData(): LiveData<WrapperBean<Any>> = commentPost
    fun articleLikeLiveData(): LiveData<WrapperBean<Any>> = articleLike
    fun articleUnlikeLiveData(): LiveData<WrapperBean<Any>> = articleUnlike
    fun commentLikeLiveData(): LiveData<WrapperBean<Any>> = commentLike
    fun commentUnlikeLiveData(): LiveData<WrapperBean<Any>> = commentUnlike
    fun publishResult(): LiveData<WrapperBean<Any?>> = publish
    fun articleTypesLiveData(): LiveData<WrapperBean<ArrayList<ArticleTypeBean>>> = types

    /**
     * Both this and checkArticleLike post to ARTICLE_DETAIL; this one sends only the id.
     */
    fun fetchArticle(id: Any?) = wrapper(BaseNetWorkAllApi.ARTICLE_DETAIL, form("id" to id), article)

    /** The article again with the viewer's like state (action). */
    fun checkArticleLike(id: Any?, userId: Any?) =
        wrapper(BaseNetWorkAllApi.ARTICLE_DETAIL, form("id" to id, "userId" to userId), article)

    /**
     * Sends the page as pageNo; a null id or userId is not sent, because ApiCall.post skips null
     * values.
     */
    fun fetchComments(id: Any?, page: Int, userId: Any?) =
        wrapper(BaseNetWorkAllApi.ARTICLE_COMMENTS, form("id" to id, "pageNo" to page, "userId" to userId), comments)

    /** Likes the article (type 1); data is the new like count. */
    fun likeArticle(id: Any?, type: Int) =
        wrapper(BaseNetWorkAllApi.ARTICLE_LIKE, form("id" to id, "type" to 1, "action" to 1), articleLike)

    /**
     * Same endpoint and type 1 as likeArticle, with action 0. The reply goes to articleUnlike,
     * apart from articleLike, so like and unlike replies never overwrite each other.
     */
    fun unlikeArticle(id: Any?, type: Int) =
        wrapper(BaseNetWorkAllApi.ARTICLE_LIKE, form("id" to id, "type" to 1, "action" to 0), articleUnlike)

    /** Likes a comment; data is [position] again, for the list row to update. */
    fun likeComment(commentId: Any?, type: Int, position: Int) =
        call(BaseNetWorkAllApi.ARTICLE_LIKE, form("id" to commentId, "type" to 2, "action" to 1)) { body, err ->
            commentLike.value = parseWrapper<Any>(body, err).apply { if (code == 0) data = position }
        }

    /**
     * On code 0 the reply's data is replaced by position; for example, unliking the comment in row
     * 3 yields data 3. On any other code, data stays as parsed, including the NO_REPLY case.
     */
    fun unlikeComment(commentId: Any?, type: Int, position: Int) =
        call(BaseNetWorkAllApi.ARTICLE_LIKE, form("id" to commentId, "type" to 2, "action" to 0)) { body, err ->
            commentUnlike.value = parseWrapper<Any>(body, err).apply { if (code == 0) data = position }
        }

    /** A top comment; data is the new comment's id. */
    fun postComment(id: Any?, content: String?, userId: Any?) =
        wrapper(BaseNetWorkAllApi.ARTICLE_COMMENT_ADD, form("id" to id, "content" to content, "userId" to userId,
            "parentId" to 0, "superId" to 0), commentPost)

    /**
     * postComment is this call with parentId and superId both 0; here they are sent as given, and
     * both calls report on commentPost.
     */
    fun replyToComment(id: Any?, content: String?, userId: Any?, parentId: Any?, superId: Any?) =
        wrapper(BaseNetWorkAllApi.ARTICLE_COMMENT_ADD, form("id" to id, "content" to content, "userId" to userId,
            "parentId" to parentId, "superId" to superId), commentPost)

    /**
     * Sends an empty form, so only the token and timestamp that ApiCall.post asks EasyHttp to add
     * go with it.
     */
    fun loadArticleTypes() = wrapper(BaseNetWorkAllApi.ARTICLE_TYPES, form(), types)

    /** Publishes the model's article (userId, articleType, headline, describe, content, image1). */
    fun publish(model: ArticleModel) =
        wrapper(BaseNetWorkAllApi.ARTICLE_PUBLISH, model.article?.let { beanForm(it) } ?: form(), publish)
}

// The circles' view model: circle lists, create/modify/settings, join and paid entry, posts and
// comments inside a circle, visitors, guards, orders, notices and search. Each call is one POST
// to a CIRCLE_* path of BaseNetWorkAllApi; the reply lands on the LiveData its screen observes.
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi
import com.torteren.secondmoveliveproject.bean.UserInfoBean
import com.torteren.secondmoveliveproject.bean.WrapperBean
import com.torteren.secondmoveliveproject.bean.circle.CircleBean
import com.torteren.secondmoveliveproject.bean.circle.CircleCommentBean
import com.torteren.secondmoveliveproject.bean.circle.CircleDynamicBean
import com.torteren.secondmoveliveproject.bean.circle.CircleDynamicRequest
import com.torteren.secondmoveliveproject.bean.circle.CircleGuardBean
import com.torteren.secondmoveliveproject.bean.circle.CircleOrderBean
import com.torteren.secondmoveliveproject.bean.circle.CircleVisitorBean

/** One topic tag of a circle (the release screen offers its [content]). */
class CircleTopicTag {
    /**
     * Gson fills this from the topic-tags reply; because the class has a no-argument constructor,
     * a missing field leaves 0.
     */
    var id: Int = 0
    /**
     * Empty when the reply has no content field; an explicit JSON null would still set null.
     */
    var content: String = ""
}

/** Search over everything: the users whose public ID matched. */
class CircleSearchAllBean {
    /**
     * Starts as an empty list, so a reply without user leaves an empty list rather than null.
     */
    var user: ArrayList<UserInfoBean.DataBean> = ArrayList()
}

/**
 * Several getters return the same LiveData under different names, and some requests write two
 * LiveData at once. A screen must observe the one its call writes: for example, loadCircleInfo
 * writes circleInfoLiveData, not circleData(). Every setValue here throws off the main thread, so
 * the callbacks must run there.
 */
class CircleViewModel : ApiViewModel() {
    private val api = BaseNetWorkAllApi::class.java

    // ---- circle lists -----------------------------------------------------------------
    /** Circles the caller may post in (loadCircles / refreshCircles / loadData / fetchCircleData). */
    private val myCircles = MutableLiveData<WrapperBean<ArrayList<CircleBean>>>()
    /**
     * Written by loadCircles together with myCircles, and also by loadCircleList.
     */
    val circleList = MutableLiveData<WrapperBean<ArrayList<CircleBean>>>()
    /**
     * Written only by requestCircleList().
     */
    val circleListData = MutableLiveData<WrapperBean<ArrayList<CircleBean>>>()
    /**
     * Written only by requestCircleList(params), with the paged CIRCLE_LIST reply.
     */
    val circleListLiveData = MutableLiveData<WrapperBean<ArrayList<CircleBean>>>()

    /**
     * Returns myCircles, not the property of the same name. From Java, the property is
     * getCircleListLiveData() and this function is circleListLiveData().
     */
    fun circleListLiveData(): LiveData<WrapperBean<ArrayList<CircleBean>>> = myCircles

    /** Loads the caller's circles; the reply goes to [circleListLiveData] () and [circleList]. */
    fun loadCircles(): LiveData<WrapperBean<ArrayList<CircleBean>>> {
        // One reply is parsed once and set on both LiveData, so both observers receive the same
        // object.
        call(BaseNetWorkAllApi.CIRCLE_MY_LIST, form()) { body, err ->
            val w = parseWrapper<ArrayList<CircleBean>>(body, err)
            myCircles.value = w
            circleList.value = w
        }
        // Returns at once, before the reply; the value arrives later, so callers must observe it
        // rather than read it.
        return myCircles
    }

    /**
     * All three are the same request as loadCircles; the returned LiveData is dropped, so callers
     * observe circleListLiveData() or circleList.
     */
    fun refreshCircles() { loadCircles() }
    fun loadData() { loadCircles() }
    fun fetchCircleData() { loadCircles() }

    /** The caller's circles for the post dialogs ([circleListData]). */
    fun requestCircleList() = wrapper(BaseNetWorkAllApi.CIRCLE_MY_LIST, form(), circleListData)

    /** One page of all circles (params: pageNo, pageSize, type, keyword ...). */
    fun requestCircleList(params: Map<String, *>) = wrapper(BaseNetWorkAllApi.CIRCLE_LIST, params, circleListLiveData)

    /**
     * The paged CIRCLE_LIST reply goes to circleList, which loadCircles also writes; whichever
     * reply arrives last stays.
     */
    fun loadCircleList(params: Map<String, *>) = wrapper(BaseNetWorkAllApi.CIRCLE_LIST, params, circleList)

    // ---- one circle ---------------------------------------------------------------------
    private val circle = MutableLiveData<WrapperBean<CircleBean>>()
    /**
     * Written by loadCircleById, by loadCircleInfo, and after joinCircle succeeds.
     */
    val circleInfoLiveData = MutableLiveData<WrapperBean<CircleBean>>()
    /**
     * Written only by checkWechatStatus, which sends the same endpoint and form as loadCircle;
     * only the target LiveData differs.
     */
    val wxStatusLiveData = MutableLiveData<WrapperBean<CircleBean>>()

    /**
     * Written only by loadCircle.
     */
    fun circleData(): LiveData<WrapperBean<CircleBean>> = circle

    /**
     * The circle id is sent as groupId; a null userId is dropped from the form.
     */
    fun loadCircle(userId: Any?, circleId: Any?) =
        wrapper(BaseNetWorkAllApi.CIRCLE_INFO, form("userId" to userId, "groupId" to circleId), circle)

    /**
     * Sends no userId. The reply goes to circleInfoLiveData, the same LiveData joinCircle
     * refreshes.
     */
    fun loadCircleById(circleId: Any?) =
        wrapper(BaseNetWorkAllApi.CIRCLE_INFO, form("groupId" to circleId), circleInfoLiveData)

    fun loadCircleInfo(userId: Any?, circleId: Any?) =
        wrapper(BaseNetWorkAllApi.CIRCLE_INFO, form("userId" to userId, "groupId" to circleId), circleInfoLiveData)

    /** Whether the caller bought the owner's WeChat ([CircleBean.isBuyWechat] 1). */
    fun checkWechatStatus(userId: Any?, circleId: Any?) =
        wrapper(BaseNetWorkAllApi.CIRCLE_INFO, form("userId" to userId, "groupId" to circleId), wxStatusLiveData)

    // ---- create / modify ------------------------------------------------------------------
    val result = MutableLiveData<WrapperBean<CircleBean>>()
    /**
     * createCircle writes create and result, while saveCircle writes createCircleRes, so the two
     * creation paths report on different LiveData.
     */
    private val create = MutableLiveData<WrapperBean<Any>>()
    /**
     * finish and submit are both written by submitCircle from one reply.
     */
    private val finish = MutableLiveData<WrapperBean<Any>>()
    private val submit = MutableLiveData<WrapperBean<CircleBean>>()
    private val createCircleRes = MutableLiveData<WrapperBean<Any>>()
    private val modifyCircleRes = MutableLiveData<WrapperBean<Any>>()
    private val modify = MutableLiveData<WrapperBean<Any>>()
    /**
     * Returned under four getter names and written by both updateCircle and updateNotice.
     */
    private val update = MutableLiveData<WrapperBean<CircleBean>>()
    /**
     * Written only by modifyGuardSetting.
     */
    val modifyLiveData = MutableLiveData<WrapperBean<Any>>()
    private val applyMaster = MutableLiveData<WrapperBean<Any>>()

    fun createResult(): LiveData<WrapperBean<Any>> = create
    fun finishResult(): LiveData<WrapperBean<Any>> = finish
    fun getSubmitResult(): LiveData<WrapperBean<CircleBean>> = submit
    fun createCircleResult(): LiveData<WrapperBean<Any>> = createCircleRes
    fun modifyCircleResult(): LiveData<WrapperBean<Any>> = modifyCircleRes
    fun modifyCircleLiveData(): LiveData<WrapperBean<Any>> = modify
    fun updateResult(): LiveData<WrapperBean<CircleBean>> = update
    fun getUpdateCircleData(): LiveData<WrapperBean<CircleBean>> = update
    fun getUpdateCircleResult(): LiveData<WrapperBean<CircleBean>> = update
    fun permissionUpdateResult(): LiveData<WrapperBean<CircleBean>> = update
    fun getApplyMasterResult(): LiveData<WrapperBean<Any>> = applyMaster

    /** Creates a circle (name, type, ...); the new circle goes to [result] and [createResult]. */
    fun createCircle(params: Map<String, *>) = call(BaseNetWorkAllApi.CIRCLE_CREATE, params) { body, err ->
        result.value = parseWrapper<CircleBean>(body, err)
        // The same body is parsed twice, once typed as CircleBean and once as Any, so each
        // LiveData gets its own object.
        create.value = parseWrapper<Any>(body, err)
    }

    /** Completes a new circle's profile (head, intro, tags ...). */
    fun submitCircle(params: Map<String, *>) = call(BaseNetWorkAllApi.CIRCLE_UPDATE, params) { body, err ->
        submit.value = parseWrapper<CircleBean>(body, err)
        // Posts to CIRCLE_UPDATE, as modifyCircle and the update branch of saveCircle also do.
        finish.value = parseWrapper<Any>(body, err)
    }

    /** Saves a circle from the profile screen: an id updates it, no id creates one. */
    fun saveCircle(params: Map<String, *>) {
        // id is used before groupId, and any value type is compared as text, so an Int 0 and the
        // string "0" both count as no id.
        val id = params["id"]?.toString() ?: params["groupId"]?.toString()
        // For example, id 0 posts CIRCLE_CREATE and reports on createCircleRes, while groupId 12
        // posts CIRCLE_UPDATE and reports on modifyCircleRes. The params go out unchanged in both
        // cases.
        if (id.isNullOrEmpty() || id == "0") wrapper(BaseNetWorkAllApi.CIRCLE_CREATE, params, createCircleRes)
        else wrapper(BaseNetWorkAllApi.CIRCLE_UPDATE, params, modifyCircleRes)
    }

    /**
     * Same endpoint as submitCircle, but the reply goes only to modify (modifyCircleLiveData()).
     */
    fun modifyCircle(params: Map<String, *>) = wrapper(BaseNetWorkAllApi.CIRCLE_UPDATE, params, modify)

    /** Sends the circle's settings as they stand in the bean. */
    fun updateCircle(bean: CircleBean) = wrapper(BaseNetWorkAllApi.CIRCLE_UPDATE, beanForm(bean), update)

    /**
     * The circle id is sent as id here, not groupId. The reply lands on update, which updateCircle
     * also writes, so a screen using both sees both replies there.
     */
    fun updateNotice(circleId: Any?, userId: Any?, title: String?, content: String?) =
        wrapper(BaseNetWorkAllApi.CIRCLE_NOTICE_UPDATE,
            form("id" to circleId, "userId" to userId, "noticeTitle" to title, "noticeContent" to content), update)

    private val noticeRead = MutableLiveData<WrapperBean<Any>>()
    /**
     * Sends the circle as groupId, whereas updateNotice sends it as id.
     */
    fun markNoticeRead(circleId: Any?, userId: Any?) =
        wrapper(BaseNetWorkAllApi.CIRCLE_NOTICE_READ, form("groupId" to circleId, "userId" to userId), noticeRead)

    /**
     * The circle id goes as id, and the three prices are sent as given; any null price is left out
     * by ApiCall.post.
     */
    fun modifyGuardSetting(circleId: Any?, userId: Any?, guardState: Any?, month: Any?, year: Any?, forever: Any?) =
        wrapper(BaseNetWorkAllApi.CIRCLE_GUARD_SETTING, form("id" to circleId, "userId" to userId,
            "guardState" to guardState, "monthPrice" to month, "yearPrice" to year, "foreverPrice" to forever), modifyLiveData)

    fun applyMaster(params: Map<String, *>) = wrapper(BaseNetWorkAllApi.CIRCLE_APPLY_MASTER, params, applyMaster)

    // ---- tags ---------------------------------------------------------------------------------
    private val tags = MutableLiveData<WrapperBean<ArrayList<String>>>()
    /**
     * Written by loadCircleTabs (all circles) and loadTopicTags (one circle), so their replies
     * share this one LiveData.
     */
    private val topicTags = MutableLiveData<WrapperBean<ArrayList<CircleTopicTag>>>()

    /**
     * Two names for the same LiveData, both written by getCircleTags and its alias loadCircleTags.
     */
    fun circleTagsLiveData(): LiveData<WrapperBean<ArrayList<String>>> = tags
    fun circleTagLiveData(): LiveData<WrapperBean<ArrayList<String>>> = tags
    fun getCircleTags() = wrapper(BaseNetWorkAllApi.CIRCLE_TAGS, form(), tags)
    fun loadCircleTags() = getCircleTags()

    /** The topic tags of all circles; the release screen observes what this returns. */
    fun loadCircleTabs(): LiveData<WrapperBean<ArrayList<CircleTopicTag>>> {
        // Starts the request and returns topicTags before any reply arrives.
        wrapper(BaseNetWorkAllApi.CIRCLE_TOPIC_TAGS, form(), topicTags)
        return topicTags
    }

    /**
     * Same endpoint with groupId, writing the same topicTags as loadCircleTabs.
     */
    fun loadTopicTags(circleId: Any?) = wrapper(BaseNetWorkAllApi.CIRCLE_TOPIC_TAGS, form("groupId" to circleId), topicTags)

    // ---- membership, payment ------------------------------------------------------------------
    private val join = MutableLiveData<WrapperBean<Any>>()
    /**
     * Written by payCircle and by createPayOrder.
     */
    private val pay = MutableLiveData<WrapperBean<Any>>()
    /**
     * Written only by buyCircleVip.
     */
    private val payOrder = MutableLiveData<WrapperBean<Any>>()
    /**
     * Written by payCircle and by payDynamic, so circle and post payments share it.
     */
    val payLiveData = MutableLiveData<WrapperBean<Any>>()
    val wechatPayLiveData = MutableLiveData<WrapperBean<Any>>()
    private val role = MutableLiveData<WrapperBean<Any>>()
    private val blacklist = MutableLiveData<WrapperBean<Any>>()

    fun joinData(): LiveData<WrapperBean<Any>> = join
    fun payData(): LiveData<WrapperBean<Any>> = pay
    fun getPayOrder(): LiveData<WrapperBean<Any>> = payOrder
    fun roleResult(): LiveData<WrapperBean<Any>> = role
    fun blacklistResult(): LiveData<WrapperBean<Any>> = blacklist

    /** Joins a free circle (a paid one answers with a refusal; pay first). */
    fun joinCircle(userId: Any?, circleId: Any?) = call(BaseNetWorkAllApi.CIRCLE_JOIN, form("userId" to userId, "groupId" to circleId)) { body, err ->
        join.value = parseWrapper<Any>(body, err)
        // The body is parsed a second time only to read the code; on 0, loadCircleById refetches
        // the circle into circleInfoLiveData.
        if (parseWrapper<Any>(body, err).code == 0) loadCircleById(circleId)
    }

    /**
     * Pays a circle's entry: the third argument is the pay type (1 Alipay, 2 WeChat) or, from the
     * join screen's free-circle path (isMoney 1), whether it was opened from search: then there
     * is nothing to pay and the circle is joined (joinData).
     */
    fun payCircle(circleId: Any?, userId: Any?, payType: Any?) {
        // A Boolean is taken as the free-circle flag, not a pay type. For example, payCircle(id,
        // uid, true) joins through joinCircle and sends no CIRCLE_PAY; either branch returns Unit.
        if (payType is Boolean) return joinCircle(userId, circleId)
        val type = payType
        // Sends kind 1, as createPayOrder does; buyCircleVip sends kind 2.
        call(BaseNetWorkAllApi.CIRCLE_PAY, form("groupId" to circleId, "userId" to userId, "payType" to type, "kind" to 1)) { body, err ->
            payLiveData.value = parseWrapper<Any>(body, err)
            // One reply, parsed twice, goes to both payLiveData and pay.
            pay.value = parseWrapper<Any>(body, err)
        }
    }

    /**
     * Only the first extra value is sent, as cycle; with no extras, cycle is null and left out.
     * For example, createPayOrder(7, uid, 2, 3) sends groupId 7, payType 2, kind 1 and cycle 3.
     */
    fun createPayOrder(circleId: Any?, userId: Any?, payType: Any?, vararg extra: Any?) =
        wrapper(BaseNetWorkAllApi.CIRCLE_PAY, form("groupId" to circleId, "userId" to userId, "payType" to payType,
            "kind" to 1, "cycle" to extra.firstOrNull()), pay)

    /**
     * Sends kind 2 and reports on payOrder (getPayOrder()); cycle is taken from the first extra,
     * as in createPayOrder.
     */
    fun buyCircleVip(circleId: Any?, userId: Any?, payType: Any?, vararg extra: Any?) =
        wrapper(BaseNetWorkAllApi.CIRCLE_PAY, form("groupId" to circleId, "userId" to userId, "payType" to payType,
            "kind" to 2, "cycle" to extra.firstOrNull()), payOrder)

    /**
     * The role parameter shadows the role LiveData, so this.role names the target.
     */
    fun setMemberRole(circleId: Any?, userId: Any?, memberId: Any?, role: Int) =
        wrapper(BaseNetWorkAllApi.CIRCLE_MEMBER_ROLE, form("groupId" to circleId, "userId" to userId, "memberId" to memberId, "role" to role), this.role)

    /** 1 puts the member on the circle's blacklist, 2 takes them off. */
    fun setMemberBlacklist(circleId: Any?, userId: Any?, memberId: Any?, type: Int) =
        wrapper(BaseNetWorkAllApi.CIRCLE_MEMBER_BLACKLIST, form("groupId" to circleId, "userId" to userId, "memberId" to memberId, "type" to type), blacklist)

    // ---- posts --------------------------------------------------------------------------------
    val dynamicsLiveData = MutableLiveData<WrapperBean<ArrayList<CircleDynamicBean>>>()
    /**
     * likeLiveData and unlikeLiveData serve posts and comments alike, depending on the type
     * passed; likeComment and unlikeComment write their own LiveData instead.
     */
    val likeLiveData = MutableLiveData<WrapperBean<Any>>()
    val unlikeLiveData = MutableLiveData<WrapperBean<Any>>()
    val topLiveData = MutableLiveData<WrapperBean<Any>>()
    val essenceLiveData = MutableLiveData<WrapperBean<Any>>()
    /**
     * Receives the replies of topDynamic, essenceDynamic and deleteDynamic, so one observer of it
     * sees each of the three.
     */
    val refreshLiveData = MutableLiveData<WrapperBean<Any>>()
    private val publish = MutableLiveData<WrapperBean<Any>>()
    private val detail = MutableLiveData<WrapperBean<CircleDynamicBean>>()
    private val buy = MutableLiveData<WrapperBean<Any>>()
    private val browse = MutableLiveData<WrapperBean<Any>>()

    fun publishResult(): LiveData<WrapperBean<Any>> = publish
    fun getDynamicDetailResult(): LiveData<WrapperBean<CircleDynamicBean>> = detail
    fun getBuyResult(): LiveData<WrapperBean<Any>> = buy
    fun getBrowseResult(): LiveData<WrapperBean<Any>> = browse
    fun getLikeDynamicResult(): LiveData<WrapperBean<Any>> = likeLiveData
    fun getUnlikeDynamicResult(): LiveData<WrapperBean<Any>> = unlikeLiveData

    /**
     * Params pass through unchanged, except that null values are dropped.
     */
    fun loadDynamics(params: Map<String, *>) = wrapper(BaseNetWorkAllApi.CIRCLE_DYNAMIC_LIST, params, dynamicsLiveData)
    fun fetchDynamics(params: Map<String, *>) = loadDynamics(params)

    /**
     * beanForm sends only the request's top-level primitive fields. Booleans go as 1/0, whole
     * numbers as integers (2.0 becomes "2"), and nested objects or lists are left out.
     */
    fun publishDynamic(request: CircleDynamicRequest) = wrapper(BaseNetWorkAllApi.CIRCLE_DYNAMIC_PUBLISH, beanForm(request), publish)

    fun getDynamicDetail(dynamicId: Any?) = wrapper(BaseNetWorkAllApi.CIRCLE_DYNAMIC_DETAIL, form("id" to dynamicId), detail)

    /** Likes a post (type 1) or a comment (type 2); data is the new like state (1). */
    fun likeDynamic(dynamicId: Any?, userId: Any?, type: Int) =
        wrapper(BaseNetWorkAllApi.CIRCLE_LIKE, form("id" to dynamicId, "userId" to userId, "type" to type, "action" to 1), likeLiveData)

    fun unlikeDynamic(dynamicId: Any?, userId: Any?, type: Int) =
        wrapper(BaseNetWorkAllApi.CIRCLE_LIKE, form("id" to dynamicId, "userId" to userId, "type" to type, "action" to 0), unlikeLiveData)

    /**
     * payDynamic and buyDynamic post the same form and differ only in the target: payLiveData,
     * shared with payCircle, versus buy.
     */
    fun payDynamic(dynamicId: Any?, userId: Any?, payType: Int) =
        wrapper(BaseNetWorkAllApi.CIRCLE_DYNAMIC_BUY, form("id" to dynamicId, "userId" to userId, "payType" to payType), payLiveData)

    fun buyDynamic(dynamicId: Any?, userId: Any?, payType: Int) =
        wrapper(BaseNetWorkAllApi.CIRCLE_DYNAMIC_BUY, form("id" to dynamicId, "userId" to userId, "payType" to payType), buy)

    /**
     * field selects what is marked ("top" here, "essence" in essenceDynamic), and status is sent
     * as given. The reply goes to topLiveData and to refreshLiveData.
     */
    fun topDynamic(dynamicId: Any?, userId: Any?, status: Any?) = call(BaseNetWorkAllApi.CIRCLE_DYNAMIC_MARK,
        form("id" to dynamicId, "userId" to userId, "field" to "top", "status" to status)) { body, err ->
        topLiveData.value = parseWrapper<Any>(body, err)
        refreshLiveData.value = parseWrapper<Any>(body, err)
    }

    fun essenceDynamic(dynamicId: Any?, userId: Any?, status: Any?) = call(BaseNetWorkAllApi.CIRCLE_DYNAMIC_MARK,
        form("id" to dynamicId, "userId" to userId, "field" to "essence", "status" to status)) { body, err ->
        essenceLiveData.value = parseWrapper<Any>(body, err)
        refreshLiveData.value = parseWrapper<Any>(body, err)
    }

    /**
     * The delete's reply goes only to refreshLiveData.
     */
    fun deleteDynamic(dynamicId: Any?, userId: Any?) =
        wrapper(BaseNetWorkAllApi.CIRCLE_DYNAMIC_DELETE, form("id" to dynamicId, "userId" to userId), refreshLiveData)

    fun addBrowseRecord(params: Map<String, *>) = wrapper(BaseNetWorkAllApi.CIRCLE_BROWSE, params, browse)

    // ---- comments -----------------------------------------------------------------------------
    private val comment = MutableLiveData<WrapperBean<Any>>()
    private val comments = MutableLiveData<WrapperBean<ArrayList<CircleCommentBean>>>()
    private val likeComment = MutableLiveData<WrapperBean<Any>>()
    private val unlikeComment = MutableLiveData<WrapperBean<Any>>()

    fun getCommentResult(): LiveData<WrapperBean<Any>> = comment
    fun getCommentListResult(): LiveData<WrapperBean<ArrayList<CircleCommentBean>>> = comments
    fun getLikeCommentResult(): LiveData<WrapperBean<Any>> = likeComment
    fun getUnlikeCommentResult(): LiveData<WrapperBean<Any>> = unlikeComment

    /**
     * The post's id is sent as id and the page as pageNo.
     */
    fun getCommentList(dynamicId: Any?, userId: Any?, page: Int) =
        wrapper(BaseNetWorkAllApi.CIRCLE_COMMENT_LIST, form("id" to dynamicId, "userId" to userId, "pageNo" to page), comments)

    /** A comment on a post: text, or an image URL. */
    fun addComment(dynamicId: Any?, userId: Any?, content: String?, image: String?) =
        wrapper(BaseNetWorkAllApi.CIRCLE_COMMENT_ADD, form("id" to dynamicId, "userId" to userId, "content" to content, "image" to image), comment)

    /**
     * commentId is sent as parentId; addComment sends neither parentId nor superId.
     */
    fun replyComment(dynamicId: Any?, userId: Any?, content: String?, image: String?, commentId: Any?, superId: Any?) =
        wrapper(BaseNetWorkAllApi.CIRCLE_COMMENT_ADD, form("id" to dynamicId, "userId" to userId, "content" to content,
            "image" to image, "parentId" to commentId, "superId" to superId), comment)

    /**
     * Sends type 2 and action 1 and reports on likeComment. likeDynamic with type 2 posts the same
     * form but writes likeLiveData.
     */
    fun likeComment(commentId: Any?, userId: Any?, type: Int) =
        wrapper(BaseNetWorkAllApi.CIRCLE_LIKE, form("id" to commentId, "userId" to userId, "type" to 2, "action" to 1), likeComment)

    fun unlikeComment(commentId: Any?, userId: Any?, type: Int) =
        wrapper(BaseNetWorkAllApi.CIRCLE_LIKE, form("id" to commentId, "userId" to userId, "type" to 2, "action" to 0), unlikeComment)

    // ---- visitors, guards, orders, search ------------------------------------------------------
    val visitors = MutableLiveData<WrapperBean<ArrayList<CircleVisitorBean>>>()
    /**
     * Written by getVisitorList (type 1, with groupId); loadVisitors sends type 2 and writes
     * visitors instead.
     */
    private val visitorList = MutableLiveData<WrapperBean<ArrayList<CircleVisitorBean>>>()
    /**
     * Written only by loadGuardRank.
     */
    val rankListLiveData = MutableLiveData<WrapperBean<ArrayList<CircleGuardBean>>>()
    private val orders = MutableLiveData<WrapperBean<ArrayList<CircleOrderBean>>>()
    private val searchOne = MutableLiveData<WrapperBean<CircleBean>>()
    private val searchAll = MutableLiveData<WrapperBean<CircleSearchAllBean>>()

    fun getVisitorListData(): LiveData<WrapperBean<ArrayList<CircleVisitorBean>>> = visitorList
    fun ordersResult(): LiveData<WrapperBean<ArrayList<CircleOrderBean>>> = orders
    fun circleSearchData(): LiveData<WrapperBean<CircleBean>> = searchOne
    fun searchAllData(): LiveData<WrapperBean<CircleSearchAllBean>> = searchAll

    /** The circles the user visited. */
    fun loadVisitors(page: Int, pageSize: Int, userId: Any?) =
        wrapper(BaseNetWorkAllApi.CIRCLE_VISITORS, form("pageNo" to page, "pageSize" to pageSize, "userId" to userId, "type" to 2), visitors)

    /** Who visited this circle. */
    fun getVisitorList(page: Int, pageSize: Int, userId: Any?, circleId: Any?) =
        wrapper(BaseNetWorkAllApi.CIRCLE_VISITORS, form("pageNo" to page, "pageSize" to pageSize, "userId" to userId,
            "groupId" to circleId, "type" to 1), visitorList)

    fun loadGuardRank(circleId: Any?, userId: Any?) =
        wrapper(BaseNetWorkAllApi.CIRCLE_GUARD_RANK, form("groupId" to circleId, "userId" to userId), rankListLiveData)

    fun loadOrders(page: Int, pageSize: Int, userId: Any?, circleId: Any?) =
        wrapper(BaseNetWorkAllApi.CIRCLE_ORDERS, form("pageNo" to page, "pageSize" to pageSize, "userId" to userId, "groupId" to circleId), orders)

    /** Search: the circle whose number is the text (id 0 when none) and the users whose public ID it is. */
    fun search(params: Map<String, *>) {
        // Two independent requests with the same params; their replies can arrive in either order,
        // each on its own LiveData.
        wrapper(BaseNetWorkAllApi.CIRCLE_SEARCH, params, searchOne)
        wrapper(BaseNetWorkAllApi.CIRCLE_SEARCH_USERS, params, searchAll)
    }
}

// Groups (shops / societies): look one up, preview it, join it free or paid, invite, and the
// owner's side: settings, notice, statistics, members (mute, remove).
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi
import com.torteren.secondmoveliveproject.bean.WrapperBean
import com.torteren.secondmoveliveproject.bean.group.GroupInfoBean
import com.torteren.secondmoveliveproject.bean.group.GroupMember
import com.torteren.secondmoveliveproject.bean.group.GroupPreviewBean

/** The owner's statistics of a group, all as text. */
class GroupStatisticsBean {
    /**
     * Each figure is kept as nullable text and stays null until a response fills it, so a screen
     * has to handle null before showing any of them.
     */
    var allPayUser: String? = null
    var userNum: String? = null
    var directSaleMoney: String? = null
    var disMoney: String? = null
    var yesterdayMoneyBySociety: String? = null
    var sevenDayMoneyBySociety: String? = null
}

/**
 * Each request is handed to wrapper with a target LiveData, and its response is posted there. Some
 * calls share a target: loadGroupInfo, search and refreshGroup all write to info. updateGroup and
 * updateNotice hit the same endpoint but report to different LiveData.
 */
class GroupJoinViewModel : ApiViewModel() {
    /**
     * The private MutableLiveData fields are exposed read-only through the getters below.
     * noticeResult is public and mutable, so a screen can also write to it.
     */
    private val preview = MutableLiveData<WrapperBean<GroupPreviewBean>>()
    private val info = MutableLiveData<WrapperBean<GroupInfoBean>>()
    private val pay = MutableLiveData<WrapperBean<Any>>()
    private val join = MutableLiveData<WrapperBean<Any>>()
    private val quit = MutableLiveData<WrapperBean<Any>>()
    private val inviteResult = MutableLiveData<WrapperBean<Any>>()
    private val update = MutableLiveData<WrapperBean<Any>>()
    private val payCount = MutableLiveData<WrapperBean<Int>>()
    private val statistics = MutableLiveData<WrapperBean<GroupStatisticsBean>>()
    private val members = MutableLiveData<WrapperBean<ArrayList<GroupMember>>>()
    private val mute = MutableLiveData<WrapperBean<Any>>()
    private val unmute = MutableLiveData<WrapperBean<Any>>()
    private val remove = MutableLiveData<WrapperBean<Any>>()
    val noticeResult = MutableLiveData<WrapperBean<Any>>()

    fun groupPreview(): LiveData<WrapperBean<GroupPreviewBean>> = preview
    /**
     * groupInfoResult and getGroupInfo return the same object. An observer of either one sees the
     * result of whichever lookup finished last.
     */
    fun groupInfoResult(): LiveData<WrapperBean<GroupInfoBean>> = info
    fun getGroupInfo(): LiveData<WrapperBean<GroupInfoBean>> = info
    fun payResult(): LiveData<WrapperBean<Any>> = pay
    fun joinResult(): LiveData<WrapperBean<Any>> = join
    fun quitResult(): LiveData<WrapperBean<Any>> = quit
    fun updateResult(): LiveData<WrapperBean<Any>> = update
    fun payMemberCount(): LiveData<WrapperBean<Int>> = payCount
    fun statisticsResult(): LiveData<WrapperBean<GroupStatisticsBean>> = statistics
    fun memberListResult(): LiveData<WrapperBean<ArrayList<GroupMember>>> = members
    fun muteResult(): LiveData<WrapperBean<Any>> = mute
    fun unmuteResult(): LiveData<WrapperBean<Any>> = unmute
    fun removeResult(): LiveData<WrapperBean<Any>> = remove

    /** A group by its public number (shortId) or its id. */
    fun loadGroupInfo(shortIdOrId: Any?) = wrapper(BaseNetWorkAllApi.GROUP_INFO, form("shortId" to shortIdOrId), info)

    /** Search by a group's public number. */
    fun search(text: String?) = wrapper(BaseNetWorkAllApi.GROUP_INFO, form("shortId" to text), info)

    /** After a change: the group again, and how many paid members wait to be seen. */
    fun refreshGroup(groupId: Any?) {
        // The group is looked up by sending its id under the "shortId" key, the same key that
        // loadGroupInfo and search use. The two requests don't depend on each other, and each one
        // writes to its own LiveData.
        wrapper(BaseNetWorkAllApi.GROUP_INFO, form("shortId" to groupId), info)
        wrapper(BaseNetWorkAllApi.GROUP_PAY_MEMBER_COUNT, form("groupId" to groupId), payCount)
    }

    /**
     * pageNo selects the page of the preview. The whole result replaces the previous value in
     * preview.
     */
    fun loadGroupPreview(userId: Any?, groupId: Any?, page: Int) =
        wrapper(BaseNetWorkAllApi.GROUP_PREVIEW, form("userId" to userId, "groupId" to groupId, "pageNo" to page), preview)

    /**
     * This is the free path. A paid entry goes through payJoin instead, and its result arrives in
     * pay rather than join.
     */
    fun joinGroupFree(shortId: Any?) = wrapper(BaseNetWorkAllApi.GROUP_JOIN, form("shortId" to shortId), join)

    /** Pays a group's entry (1 Alipay, 2 WeChat): the order to hand to the pay SDK. */
    fun payJoin(shortId: Any?, payType: Int) = wrapper(BaseNetWorkAllApi.GROUP_PAY, form("shortId" to shortId, "payType" to payType), pay)

    /** A link and code to invite others into the group. */
    fun invite(groupId: Any?) = wrapper(BaseNetWorkAllApi.GROUP_INVITE, form("groupId" to groupId), inviteResult)

    /**
     * params is sent exactly as the caller builds it. Its result goes to update, so observers of
     * updateResult never see notice edits.
     */
    fun updateGroup(params: Map<String, *>) = wrapper(BaseNetWorkAllApi.GROUP_UPDATE, params, update)

    /**
     * Here the group is sent under "id", not "groupId" as the member calls use.
     */
    fun updateNotice(groupId: Any?, userId: Any?, title: String?, content: String?) =
        wrapper(BaseNetWorkAllApi.GROUP_UPDATE,
            form("id" to groupId, "userId" to userId, "noticeTitle" to title, "noticeContent" to content), noticeResult)

    /**
     * The response data is read into GroupStatisticsBean, so every figure arrives as text.
     */
    fun fetchStatistics(params: Map<String, *>) = wrapper(BaseNetWorkAllApi.GROUP_STATISTICS, params, statistics)

    fun getGroupMembers(groupId: Any?, userId: Any?) =
        wrapper(BaseNetWorkAllApi.GROUP_MEMBERS, form("groupId" to groupId, "userId" to userId), members)

    /** Mutes a member ("1" = muted). */
    fun muteMember(groupId: Any?, userId: Any?, memberId: Any?, state: String?, position: Int) =
        wrapper(BaseNetWorkAllApi.GROUP_MUTE, form("groupId" to groupId, "userId" to userId, "memberId" to memberId, "state" to state), mute)

    /**
     * This is the same endpoint as muteMember, with state fixed to 0. The muteMember call instead
     * passes the caller's state string as given. The two results go to separate LiveData.
     */
    fun unmuteMember(groupId: Any?, userId: Any?, memberId: Any?, position: Int) =
        wrapper(BaseNetWorkAllApi.GROUP_MUTE, form("groupId" to groupId, "userId" to userId, "memberId" to memberId, "state" to 0), unmute)

    fun removeMember(groupId: Any?, userId: Any?, memberId: Any?) =
        wrapper(BaseNetWorkAllApi.GROUP_REMOVE, form("groupId" to groupId, "userId" to userId, "memberId" to memberId), remove)
}

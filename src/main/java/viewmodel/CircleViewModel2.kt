// The circles' talent side: city-guide (travel) posts and their authors, chat talents, today's
// friends and the talents' posts; unlocking a talent's WeChat and paying for it.
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi
import com.torteren.secondmoveliveproject.bean.HotDynamicBean
import com.torteren.secondmoveliveproject.bean.RecommendCityTalentUserBean
import com.torteren.secondmoveliveproject.bean.TodayFriendBean
import com.torteren.secondmoveliveproject.bean.WrapperBean
import com.torteren.secondmoveliveproject.bean.circle.ChatTalentBean
import com.torteren.secondmoveliveproject.bean.circle.CityTalentBean
import com.torteren.secondmoveliveproject.bean.circle.TalentWChatBean

class CircleViewModel2 : ApiViewModel() {
    private val todayFriends = MutableLiveData<WrapperBean<ArrayList<TodayFriendBean>>>()
    private val talentUsers = MutableLiveData<WrapperBean<ArrayList<RecommendCityTalentUserBean>>>()
    private val dynamics = MutableLiveData<WrapperBean<ArrayList<HotDynamicBean.DataBean>>>()
    private val cityTalents = MutableLiveData<WrapperBean<ArrayList<CityTalentBean>>>()
    private val chatTalents = MutableLiveData<WrapperBean<ArrayList<ChatTalentBean>>>()
    private val cityTalentWxPay = MutableLiveData<WrapperBean<Any>>()
    private val talent = MutableLiveData<WrapperBean<CityTalentBean>>()
    private val wechat = MutableLiveData<WrapperBean<TalentWChatBean>>()
    private val pay = MutableLiveData<WrapperBean<Any>>()
    val submitResult = MutableLiveData<WrapperBean<Any>>()
    val publishResult = MutableLiveData<WrapperBean<Any>>()
    val statusResult = MutableLiveData<WrapperBean<Any>>()

    fun getTodayFriendsData(): LiveData<WrapperBean<ArrayList<TodayFriendBean>>> = todayFriends
    fun todayFriends(): LiveData<WrapperBean<ArrayList<TodayFriendBean>>> = todayFriends
    fun getTalentUsersData(): LiveData<WrapperBean<ArrayList<RecommendCityTalentUserBean>>> = talentUsers
    fun talentUsers(): LiveData<WrapperBean<ArrayList<RecommendCityTalentUserBean>>> = talentUsers
    fun dynamics(): LiveData<WrapperBean<ArrayList<HotDynamicBean.DataBean>>> = dynamics
    fun getCityTalentsLiveData(): LiveData<WrapperBean<ArrayList<CityTalentBean>>> = cityTalents
    fun getChatTalentsLiveData(): LiveData<WrapperBean<ArrayList<ChatTalentBean>>> = chatTalents
    fun getCityTalentWxPayLiveData(): LiveData<WrapperBean<Any>> = cityTalentWxPay
    fun talentData(): LiveData<WrapperBean<CityTalentBean>> = talent
    fun wechatData(): LiveData<WrapperBean<TalentWChatBean>> = wechat
    fun payData(): LiveData<WrapperBean<Any>> = pay

    /** Users who joined today, for the user's recommend page. */
    fun loadTodayFriends(page: Int, userId: Any?) =
        wrapper(BaseNetWorkAllApi.TALENT_TODAY_FRIENDS, form("pageNo" to page, "userId" to userId), todayFriends)

    /** Recommended circles with their owners. */
    fun loadTalentUsers(page: Int) = wrapper(BaseNetWorkAllApi.TALENT_USERS, form("pageNo" to page), talentUsers)

    /** The talents' posts (type 1 = newest first). */
    fun loadDynamics(page: Int, pageSize: Int, type: Int) =
        wrapper(BaseNetWorkAllApi.TALENT_DYNAMICS, form("pageNo" to page, "pageSize" to pageSize, "type" to type), dynamics)

    /** One page of a circle's travel posts (userId, groupId, page, pageSize). */
    fun loadCityTalents(params: Map<String, *>) = wrapper(BaseNetWorkAllApi.TALENT_TRAVEL_LIST, params, cityTalents)

    /** The circle's chat talents (the "more" tab of the same page). */
    fun loadCityTalentsMore(params: Map<String, *>) = wrapper(BaseNetWorkAllApi.TALENT_CHAT_LIST, params, chatTalents)

    /** Pays to post travel guides in a circle (1 Alipay, 2 WeChat). */
    fun payCityTalent(circleId: Any?, userId: Any?, payType: Any?) =
        wrapper(BaseNetWorkAllApi.TALENT_PAY, form("groupId" to circleId, "userId" to userId, "payType" to payType, "kind" to 1), cityTalentWxPay)

    fun publishTravel(draft: CityTalentBean) = wrapper(BaseNetWorkAllApi.TALENT_TRAVEL_SAVE, beanForm(draft), publishResult)

    fun updateTravel(draft: CityTalentBean) = wrapper(BaseNetWorkAllApi.TALENT_TRAVEL_SAVE, beanForm(draft), submitResult)

    /** The author confirms (closes) a travel post. */
    fun confirm(travelId: Any?, userId: Any?) =
        wrapper(BaseNetWorkAllApi.TALENT_TRAVEL_CONFIRM, form("id" to travelId, "userId" to userId), statusResult)

    fun loadDetail(userId: Any?, travelId: Any?) =
        wrapper(BaseNetWorkAllApi.TALENT_TRAVEL_DETAIL, form("userId" to userId, "id" to travelId), talent)

    /** The talent's WeChat: code 1002 while it is not unlocked. */
    fun sendChat(params: Map<String, *>) = wrapper(BaseNetWorkAllApi.TALENT_WECHAT, params, wechat)

    /** Pays to unlock the talent's WeChat. */
    fun pay(otherId: Any?, userId: Any?, payType: Int) =
        wrapper(BaseNetWorkAllApi.TALENT_PAY, form("otherId" to otherId, "userId" to userId, "payType" to payType, "kind" to 2), pay)
}

// A circle's sign-in task (settings, jackpot, signing in) and its online members.
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi
import com.torteren.secondmoveliveproject.bean.WrapperBean
import com.torteren.secondmoveliveproject.bean.circle.CircleOnlineUserBean
import com.torteren.secondmoveliveproject.bean.circle.CircleSignInInfoBean

class Circle2ViewModel : ApiViewModel() {
    val saveResult = MutableLiveData<WrapperBean<Any>>()
    val signInInfoResult = MutableLiveData<WrapperBean<CircleSignInInfoBean>>()
    val signInInfoLiveData = MutableLiveData<WrapperBean<CircleSignInInfoBean>>()
    val signInLiveData = MutableLiveData<WrapperBean<CircleSignInInfoBean>>()
    val onlineUsersLiveData = MutableLiveData<WrapperBean<ArrayList<CircleOnlineUserBean>>>()
    private val submitResult = MutableLiveData<WrapperBean<Any>>()

    fun signInInfoLiveData(): LiveData<WrapperBean<CircleSignInInfoBean>> = signInInfoLiveData
    fun submitResultLiveData(): LiveData<WrapperBean<Any>> = submitResult

    /** The owner sets the task: the diamonds put in the jackpot and the reward per sex. */
    fun saveSignIn(params: Map<String, *>) = wrapper(BaseNetWorkAllApi.CIRCLE_SIGN_SETTING, params, saveResult)

    /** The task's settings, for its editor. */
    fun loadSignInInfo(params: Map<String, *>) = wrapper(BaseNetWorkAllApi.CIRCLE_SIGN_INFO, params, signInInfoResult)

    /** The task and the caller's state, for the sign-in list. */
    fun fetchSignInInfo(params: Map<String, *>) = wrapper(BaseNetWorkAllApi.CIRCLE_SIGN_INFO, params, signInInfoLiveData)

    /** The task when a circle opens (shows the sign-in dialog when isSign is 1). */
    fun loadSignIn(params: Map<String, *>) = wrapper(BaseNetWorkAllApi.CIRCLE_SIGN_INFO, params, signInLiveData)

    /** Signs in with a post (text and pictures): pays out the reward from the jackpot. */
    fun submit(params: Map<String, *>) = wrapper(BaseNetWorkAllApi.CIRCLE_SIGN_IN, params, submitResult)

    fun loadOnlineUsers(params: Map<String, *>) = wrapper(BaseNetWorkAllApi.CIRCLE_ONLINE_USERS, params, onlineUsersLiveData)
}

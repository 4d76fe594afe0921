// The caller's own account as several screens need it: the personal info, the do-not-disturb
// switch, the diamond balance, real-name verification, the profile video and attribute.
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tencent.RxRetrofitHttp.EasyHttp
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack
import com.tencent.RxRetrofitHttp.exception.ApiException
import com.tencent.RxRetrofitHttp.model.HttpParams
import com.torteren.secondmoveliveproject.bean.BalanceBean
import com.torteren.secondmoveliveproject.bean.BaseObjectBean
import com.torteren.secondmoveliveproject.bean.MinePersonalBean
import com.torteren.secondmoveliveproject.bean.WrapperBean
import viewmodel.ApiCall
import viewmodel.ApiViewModel
import viewmodel.NO_REPLY
import viewmodel.form
import viewmodel.parseObject

class CertificationViewModel : ApiViewModel() {
    private val personal = MutableLiveData<MinePersonalBean>()
    private val disturb = MutableLiveData<BaseObjectBean<Boolean>>()
    private val balance = MutableLiveData<WrapperBean<BalanceBean>>()
    private val video = MutableLiveData<BaseObjectBean<String>>()
    private val message = MutableLiveData<WrapperBean<Any>>()
    private var lastToken: String? = null

    fun getPersonalInfo(): LiveData<MinePersonalBean> = personal
    fun getPersonalInfoData(): LiveData<MinePersonalBean> = personal
    fun personalInfoLiveData(): LiveData<MinePersonalBean> = personal
    fun getDisturbData(): LiveData<BaseObjectBean<Boolean>> = disturb
    fun getDisturbState(): LiveData<BaseObjectBean<Boolean>> = disturb
    fun getDisturbLiveData(): LiveData<BaseObjectBean<Boolean>> = disturb
    fun getBalanceData(): LiveData<WrapperBean<BalanceBean>> = balance
    fun getVideoResult(): LiveData<BaseObjectBean<String>> = video
    fun getMessageResult(): LiveData<WrapperBean<Any>> = message

    /** Nothing to prepare: the networking layer is set up by the screens' base class. */
    fun init() {}

    /** The caller's personal info (the whole reply is the bean). */
    fun loadPersonalInfo(token: String?) {
        lastToken = token
        call(BaseNetWorkAllApi.USER_PERSONAL_INFO, form("token" to token)) { body, err ->
            val bean: MinePersonalBean? = try {
                if (body == null) null else ApiCall.gson.fromJson(body, MinePersonalBean::class.java)
            } catch (e: RuntimeException) {
                null
            }
            personal.value = bean ?: MinePersonalBean().apply { code = NO_REPLY }
        }
    }

    fun requestPersonalInfo(token: String?) = loadPersonalInfo(token)

    /** Loads the personal info again with the last token (or the session's). */
    fun refresh() = loadPersonalInfo(lastToken)

    /** "2" turns do-not-disturb on, "1" off; data is whether it is on now. */
    fun updateDisturb(state: String) = obj(BaseNetWorkAllApi.USER_DISTURB, form("isdisturb" to state), disturb)

    fun setDisturb(state: String) = updateDisturb(state)

    fun queryBalance() = wrapper(BaseNetWorkAllApi.USER_BALANCE, form(), balance)

    /** Asks for real-name verification of the caller; the personal info is loaded again after. */
    fun requestAuthentication() = call(BaseNetWorkAllApi.USER_AUTHENTICATION, form()) { body, err ->
        message.value = viewmodel.parseWrapper<Any>(body, err)
        refresh()
    }

    /** The profile attribute (definition). */
    fun updateDefinition(item: String?) = wrapper(BaseNetWorkAllApi.USER_DEFINITION, form("definition" to item), message)

    /** Sets the profile video to the address it was uploaded to, or removes it with "": data is the video's URL. */
    fun updateVideo(url: String?) = obj(BaseNetWorkAllApi.USER_VIDEO, form("video" to (url ?: "")), video)
}

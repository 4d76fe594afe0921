// The invite page: the inviter's summary and invitees, and the e-mail report settings
// (address, address with the phone's last four digits, and the reporting period).
package viewmodel

import androidx.lifecycle.MutableLiveData
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi
import com.torteren.secondmoveliveproject.bean.InviteBean
import com.torteren.secondmoveliveproject.bean.WrapperBean

class InviteViewModel : ApiViewModel() {
    val inviteData = MutableLiveData<WrapperBean<InviteBean>>()
    val emailResult = MutableLiveData<WrapperBean<Any>>()
    val phoneResult = MutableLiveData<WrapperBean<Any>>()
    val timeResult = MutableLiveData<WrapperBean<Any>>()

    /** The summary and one page of invitees of a tab (searched by nick or ID). */
    fun getInviteList(tabType: Any?, keyword: String?, page: Int) =
        wrapper(BaseNetWorkAllApi.INVITE_LIST, form("type" to tabType, "keyword" to keyword, "pageNo" to page), inviteData)

    fun submitEmail(email: String?) = wrapper(BaseNetWorkAllApi.INVITE_EMAIL, form("email" to email), emailResult)

    /** Binds the e-mail, proven by the last four digits of the account's phone. */
    fun submitEmailPhone(email: String?, phoneLast4: String?) =
        wrapper(BaseNetWorkAllApi.INVITE_EMAIL, form("email" to email, "phone" to phoneLast4), phoneResult)

    /** The period the e-mailed invite report covers. */
    fun submitTime(startTime: Any?, endTime: Any?) =
        wrapper(BaseNetWorkAllApi.INVITE_REPORT_TIME, form("startTime" to startTime, "endTime" to endTime), timeResult)
}

// Another user's profile (viewing it records a visit) and the caller's relation to them.
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi
import com.torteren.secondmoveliveproject.bean.BaseObjectBean
import com.torteren.secondmoveliveproject.bean.GetOtherUserDataBean
import com.torteren.secondmoveliveproject.bean.UserInfoBean
import com.torteren.secondmoveliveproject.bean.WrapperBean

class OtherUserViewModel : ApiViewModel() {
    private val profile = MutableLiveData<WrapperBean<GetOtherUserDataBean.DataBean>>()
    private val relation = MutableLiveData<WrapperBean<GetOtherUserDataBean.DataBean>>()
    private val userInfo = MutableLiveData<BaseObjectBean<UserInfoBean.DataBean>>()

    fun getUserInfoLiveData(): LiveData<WrapperBean<GetOtherUserDataBean.DataBean>> = profile
    fun getRelationInfoLiveData(): LiveData<WrapperBean<GetOtherUserDataBean.DataBean>> = relation
    fun userInfoLiveData(): LiveData<BaseObjectBean<UserInfoBean.DataBean>> = userInfo

    /** The profile page's data (by id, IM id or public ID); a visit is recorded for someone else. */
    fun requestUserInfo(userId: String?) = wrapper(BaseNetWorkAllApi.USER_PROFILE, form("userid" to userId), profile)

    /** Follow / beckon / visit facts between the caller and the user. */
    fun requestRelationInfo(userId: String?) = wrapper(BaseNetWorkAllApi.USER_RELATION, form("userid" to userId), relation)

    /** A user's card (contact fields included once unlocked), for zone and circle screens; no visit is recorded. */
    fun loadUserInfo(userId: String?) = obj(BaseNetWorkAllApi.USER_RELATION, form("userid" to userId), userInfo)
}

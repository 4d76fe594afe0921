// The daily sign-in: one a day, its reward (diamonds, free call minutes, chat coupons) growing
// with the streak.
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi
import com.torteren.secondmoveliveproject.bean.SignInResultBean
import com.torteren.secondmoveliveproject.bean.WrapperBean
import viewmodel.ApiViewModel
import viewmodel.form

class SignInPresenter : ApiViewModel() {
    val result = MutableLiveData<WrapperBean<SignInResultBean>>()

    fun getSignInResult(): LiveData<WrapperBean<SignInResultBean>> = result
    fun signInResult(): LiveData<WrapperBean<SignInResultBean>> = result

    fun signIn() = wrapper(BaseNetWorkAllApi.SIGN_IN, form(), result)
}

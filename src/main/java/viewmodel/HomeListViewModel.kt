// People near the caller, for the home screens' avatar rings.
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi
import com.torteren.secondmoveliveproject.bean.NearbyPeopleBean
import com.torteren.secondmoveliveproject.bean.WrapperBean

class HomeListViewModel : ApiViewModel() {
    private val nearby = MutableLiveData<WrapperBean<ArrayList<NearbyPeopleBean.DataBean>>>()

    fun getNearbyLiveData(): LiveData<WrapperBean<ArrayList<NearbyPeopleBean.DataBean>>> = nearby
    fun getNearbyData(): LiveData<WrapperBean<ArrayList<NearbyPeopleBean.DataBean>>> = nearby

    /** One page of users, nearest first (by the caller's saved position). */
    fun loadNearby(page: Int) = wrapper(BaseNetWorkAllApi.HOME_NEARBY, form("pageNo" to page), nearby)

    fun loadPage(page: Int) = loadNearby(page)
}

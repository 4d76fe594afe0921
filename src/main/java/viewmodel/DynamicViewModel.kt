// Posting checks and the zone (a small-group "搭子" space): its posts and daily clock-ins.
// The zone screens take status 200 as success.
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi
import com.torteren.secondmoveliveproject.bean.BaseObjectBean
import com.torteren.secondmoveliveproject.bean.ZoneDynamicBean

class DynamicViewModel : ApiViewModel() {
    private val loginState = MutableLiveData<Boolean?>()
    private val dynamics = MutableLiveData<BaseObjectBean<ArrayList<ZoneDynamicBean>>>()
    private val action = MutableLiveData<BaseObjectBean<Any>>()

    fun loginStateLiveData(): LiveData<Boolean?> = loginState
    fun dynamicsLiveData(): LiveData<BaseObjectBean<ArrayList<ZoneDynamicBean>>> = dynamics
    fun actionLiveData(): LiveData<BaseObjectBean<Any>> = action

    /**
     * Before a post: true when the caller already posted today (the screen asks to confirm),
     * false to post at once. A failed check counts as false.
     */
    fun submit() = call(BaseNetWorkAllApi.DYNAMIC_POST_CHECK, form()) { body, err ->
        val w = parseWrapper<Boolean>(body, err)
        loginState.value = w.code == 0 && w.data == true
    }

    /** One page of the zone's posts ([ownerImId]'s zone, seen by [viewerId]). */
    fun fetchDynamics(page: Int, ownerImId: String?, viewerId: Any?) =
        call(BaseNetWorkAllApi.ZONE_DYNAMICS, form("pageNo" to page, "tengxuncode" to ownerImId, "userId" to viewerId)) { body, err ->
            dynamics.value = parseObject200<ArrayList<ZoneDynamicBean>>(body, err)
        }

    /** Clocks in for today in the zone; [days] is the streak the screen shows. */
    fun clockIn(ownerImId: String?, userId: Any?, days: Int) =
        call(BaseNetWorkAllApi.ZONE_CLOCK_IN, form("tengxuncode" to ownerImId, "userId" to userId, "days" to days)) { body, err ->
            action.value = parseObject200<Any>(body, err)
        }
}

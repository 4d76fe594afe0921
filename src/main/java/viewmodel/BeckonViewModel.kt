// Beckoning (a heart sent to a user, paid in diamonds) and the contact lists it feeds.
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi
import com.torteren.secondmoveliveproject.bean.LinkmanBean
import com.torteren.secondmoveliveproject.bean.WrapperBean

class BeckonViewModel : ApiViewModel() {
    private val beckon = MutableLiveData<WrapperBean<Any?>>()
    private val linkmen = MutableLiveData<WrapperBean<ArrayList<LinkmanBean>>>()

    fun beckonResult(): LiveData<WrapperBean<Any?>> = beckon
    fun getBeckonResult(): LiveData<WrapperBean<Any?>> = beckon
    fun getLinkmen(): LiveData<WrapperBean<ArrayList<LinkmanBean>>> = linkmen

    /** Beckons the user; the reply's desc carries [position] back to the list that asked. */
    fun beckon(userId: String, position: Int) =
        call(BaseNetWorkAllApi.BECKON, form("userid" to userId)) { body, err ->
            val w = parseWrapper<Any?>(body, err)
            w.desc = position.toString()
            beckon.value = w
        }

    /** One page of contacts: type 1 whom I beckoned, 2 who beckoned me, 3 both ways. */
    fun loadLinkmen(page: Int, type: String) =
        wrapper(BaseNetWorkAllApi.BECKON_LINKMEN, form("pageNo" to page, "type" to type), linkmen)
}

// Red packets in chats and groups: send one (diamonds leave the sender's wallet), look one up,
// open it (a share of it goes to the opener) and its claim details.
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi
import com.torteren.secondmoveliveproject.bean.BaseObjectBean
import com.torteren.secondmoveliveproject.bean.RedPackInfoBean
import com.torteren.secondmoveliveproject.bean.WrapperBean

/** What opening a red packet gave: [price] diamonds. */
class RedPackOpenBean {
    var price: String? = null
}

class RedPackViewModel : ApiViewModel() {
    private val sent = MutableLiveData<BaseObjectBean<String>>()
    private val detail = MutableLiveData<BaseObjectBean<RedPackInfoBean>>()
    private val info = MutableLiveData<BaseObjectBean<RedPackInfoBean>>()
    private val open = MutableLiveData<WrapperBean<RedPackOpenBean>>()

    fun sendResult(): LiveData<BaseObjectBean<String>> = sent
    fun redPackResult(): LiveData<BaseObjectBean<String>> = sent
    fun detailResult(): LiveData<BaseObjectBean<RedPackInfoBean>> = detail
    fun getRedPackInfoData(): LiveData<BaseObjectBean<RedPackInfoBean>> = info
    fun getOpenRedPackData(): LiveData<WrapperBean<RedPackOpenBean>> = open

    /**
     * Sends a packet (content, userId, groupId, price, num, packetsType: 1 split at random,
     * 2 to one user (otherId), 4 a group adventure); data is the new packet's id. 1002 = too few diamonds.
     */
    fun send(params: Map<String, *>) = obj(BaseNetWorkAllApi.REDPACK_SEND, params, sent)

    fun sendRedPack(params: Map<String, *>) = send(params)

    /** The packet and the caller's state (userId, packetsId), for the open dialog. */
    fun requestRedPackInfo(params: Map<String, *>) = obj(BaseNetWorkAllApi.REDPACK_INFO, params, info)

    /** The packet with its claims, for the detail screen. */
    fun fetchDetail(params: Map<String, *>) = obj(BaseNetWorkAllApi.REDPACK_INFO, params, detail)

    fun openRedPack(userId: Any?, packetId: Any?) =
        wrapper(BaseNetWorkAllApi.REDPACK_OPEN, form("userId" to userId, "packetsId" to packetId), open)
}

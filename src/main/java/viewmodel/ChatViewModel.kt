// Chat-side calls: whether the caller may contact a user (and the gift that unlocks it), sending
// that gift, a gift red packet, and the caller's custom stickers.
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi
import com.torteren.secondmoveliveproject.bean.BaseObjectBean
import com.torteren.secondmoveliveproject.bean.CustomImageBean
import com.torteren.secondmoveliveproject.bean.IMGifsListDataBean
import com.torteren.secondmoveliveproject.bean.WrapperBean

/** Reply code of CHAT_CHECK when contact needs a gift first; data is that gift. */
const val NEED_GIFT = 1003

class ChatViewModel : ApiViewModel() {
    private val gift = MutableLiveData<BaseObjectBean<IMGifsListDataBean.DataBean.GiftListBean>>()
    private val chatStatus = MutableLiveData<BaseObjectBean<Any>>()
    private val redPack = MutableLiveData<BaseObjectBean<Any>>()
    private val images = MutableLiveData<WrapperBean<ArrayList<CustomImageBean>>>()
    private val added = MutableLiveData<WrapperBean<Any>>()
    private val deleted = MutableLiveData<WrapperBean<Any>>()

    fun getGiftLiveData(): LiveData<BaseObjectBean<IMGifsListDataBean.DataBean.GiftListBean>> = gift
    fun giftLiveData(): LiveData<BaseObjectBean<IMGifsListDataBean.DataBean.GiftListBean>> = gift
    fun getChatStatusLiveData(): LiveData<BaseObjectBean<Any>> = chatStatus
    fun chatStatusLiveData(): LiveData<BaseObjectBean<Any>> = chatStatus
    fun createRedPackLiveData(): LiveData<BaseObjectBean<Any>> = redPack
    fun imageList(): LiveData<WrapperBean<ArrayList<CustomImageBean>>> = images
    fun addResult(): LiveData<WrapperBean<Any>> = added
    fun deleteResult(): LiveData<WrapperBean<Any>> = deleted

    /**
     * May the caller contact [otherId]? Allowed: chat status 0. When a gift must be sent first,
     * the gift goes to the gift LiveData (the screen offers it); other codes go to the chat status.
     */
    fun checkChat(otherId: Any?, userId: Any?) =
        call(BaseNetWorkAllApi.CHAT_CHECK, form("otherId" to otherId, "userId" to userId)) { body, err ->
            val w = parseWrapper<Any>(body, err)
            if (w.code == NEED_GIFT) {
                val g = parseObject<IMGifsListDataBean.DataBean.GiftListBean>(body, err)
                g.status = 0
                gift.value = g
            } else {
                chatStatus.value = parseObject<Any>(body, err)
            }
        }

    /** Sends the gift to [receiverId]; its reply (0, or 1002 too few diamonds) is the chat status. */
    fun sendGift(receiverId: Any?, userId: Any?, giftId: Any?) =
        obj(BaseNetWorkAllApi.CHAT_SEND_GIFT, form("otherId" to receiverId, "userId" to userId, "giftId" to giftId), chatStatus)

    /** A red packet holding a gift (content, userId, playType, giftId); data is its id. */
    fun createRedPack(params: Map<String, *>) = obj(BaseNetWorkAllApi.REDPACK_SEND, params, redPack)

    fun fetchImages(userId: Any?) = wrapper(BaseNetWorkAllApi.CHAT_IMAGE_LIST, form("userId" to userId), images)

    /** Adds a sticker: its URL, type (1 picture, 2 gif) and size. */
    fun saveImage(userId: Any?, url: String?, type: Int, width: Any?, height: Any?) =
        wrapper(BaseNetWorkAllApi.CHAT_IMAGE_ADD, form("userId" to userId, "url" to url, "type" to type,
            "width" to width, "height" to height), added)

    /** Deletes stickers by their ids, comma-separated. */
    fun deleteImages(userId: Any?, ids: String?) =
        wrapper(BaseNetWorkAllApi.CHAT_IMAGE_DELETE, form("userId" to userId, "ids" to ids), deleted)
}

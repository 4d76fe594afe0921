// The destiny pool's checks before a bottle is published or answered. Their screens take
// status 200 as "go ahead" (then upload the picture and publish / send through IM themselves).
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi
import com.torteren.secondmoveliveproject.bean.BaseObjectBean

class DestinyPoolViewModel : ApiViewModel() {
    private val publish = MutableLiveData<BaseObjectBean<String>>()
    /** The release dialogs' view of the publish check. */
    val statusData: MutableLiveData<BaseObjectBean<String>> get() = publish
    val resultData: MutableLiveData<BaseObjectBean<String>> get() = publish
    val tokenData = MutableLiveData<BaseObjectBean<String>>()
    val replyData = MutableLiveData<BaseObjectBean<String>>()

    fun getPublishResult(): LiveData<BaseObjectBean<String>> = publish

    /** Checks a bottle's text before it is published. */
    fun submit(content: String?, userId: Any?) =
        call(BaseNetWorkAllApi.POOL_CHECK, form("content" to content, "userId" to userId)) { body, err ->
            publish.value = parseObject200<String>(body, err)
        }

    /** Checks a reply's text. */
    fun sendReply(content: String?, userId: Any?) =
        call(BaseNetWorkAllApi.POOL_CHECK, form("content" to content, "userId" to userId)) { body, err ->
            tokenData.value = parseObject200<String>(body, err)
        }

    /** Pays for answering the bottle of the user with this IM id (1002 = too few diamonds). */
    fun requestReply(tengxuncode: String?) =
        call(BaseNetWorkAllApi.POOL_REPLY, form("tengxuncode" to tengxuncode)) { body, err ->
            replyData.value = parseObject200<String>(body, err)
        }
}

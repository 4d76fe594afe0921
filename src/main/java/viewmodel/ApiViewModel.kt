// The app's view models call the backend through EasyHttp (form POST, token as common header and
// param) and hand the parsed reply to LiveData. This file holds what they share.
package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.tencent.RxRetrofitHttp.EasyHttp
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack
import com.tencent.RxRetrofitHttp.exception.ApiException
import com.tencent.RxRetrofitHttp.model.HttpParams
import com.torteren.secondmoveliveproject.bean.BaseObjectBean
import com.torteren.secondmoveliveproject.bean.BaseWrapperBean
import com.torteren.secondmoveliveproject.bean.WrapperBean

/** Code of a reply that never arrived (transport error) or could not be read. */
const val NO_REPLY = -1

/** Form fields from pairs; null values are left out, everything else is sent as text. */
fun form(vararg pairs: Pair<String, Any?>): Map<String, Any?> = linkedMapOf(*pairs)

/** A bean's fields as form fields (top-level numbers, strings and booleans; booleans as 1/0). */
fun beanForm(bean: Any): Map<String, Any?> {
    val out = LinkedHashMap<String, Any?>()
    val tree: JsonElement = ApiCall.gson.toJsonTree(bean)
    if (tree.isJsonObject) {
        for ((k, v) in tree.asJsonObject.entrySet()) {
            if (!v.isJsonPrimitive) continue
            val p = v.asJsonPrimitive
            out[k] = when {
                p.isBoolean -> if (p.asBoolean) "1" else "0"
                p.isNumber -> p.asNumber.let { n -> if (n.toDouble() == Math.floor(n.toDouble()) && !n.toString().contains("E")) n.toLong().toString() else n.toString() }
                else -> p.asString
            }
        }
    }
    return out
}

object ApiCall {
    @JvmField
    val gson = Gson()

    /** POSTs the form to the path; [done] gets the raw body, or null and an error message. */
    @JvmStatic
    fun post(path: String, params: Map<String, *>, done: (String?, String?) -> Unit) {
        val hp = HttpParams()
        for ((k, v) in params) if (v != null) hp.put(k, v.toString())
        EasyHttp.post(path).params(hp).accessToken(true).timeStamp(true)
            .execute(object : SimpleCallBack<String>() {
                override fun onSuccess(t: String?) = done(t ?: "", null)
                override fun onError(e: ApiException?) = done(null, e?.message ?: "网络异常")
            })
    }
}

/** The reply as WrapperBean<T>; a lost or unreadable reply becomes code [NO_REPLY] with a message. */
inline fun <reified T> parseWrapper(body: String?, err: String?): WrapperBean<T> {
    if (body != null) {
        try {
            val w: WrapperBean<T>? = ApiCall.gson.fromJson(body, object : TypeToken<WrapperBean<T>>() {}.type)
            if (w != null) return w
        } catch (e: RuntimeException) {
            return WrapperBean<T>().apply { code = NO_REPLY; msg = "数据解析失败" }
        }
    }
    return WrapperBean<T>().apply { code = NO_REPLY; msg = err ?: "网络异常" }
}

/** The reply as BaseObjectBean<T>: status is the reply's code. */
inline fun <reified T> parseObject(body: String?, err: String?): BaseObjectBean<T> {
    val w = parseWrapper<T>(body, err)
    return BaseObjectBean<T>().apply { status = w.code; msg = w.msg; data = w.data }
}

/** The reply as BaseWrapperBean<T>. */
inline fun <reified T> parseBaseWrapper(body: String?, err: String?): BaseWrapperBean<T> {
    val w = parseWrapper<T>(body, err)
    return BaseWrapperBean<T>().apply { code = w.code; msg = w.msg; data = w.data }
}

/** Base of the view models: one POST per call, its parsed reply set on a LiveData. */
abstract class ApiViewModel : ViewModel() {
    fun call(path: String, params: Map<String, *>, done: (String?, String?) -> Unit) = ApiCall.post(path, params, done)

    inline fun <reified T> wrapper(path: String, params: Map<String, *>, live: MutableLiveData<WrapperBean<T>>) =
        call(path, params) { body, err -> live.value = parseWrapper<T>(body, err) }

    inline fun <reified T> obj(path: String, params: Map<String, *>, live: MutableLiveData<BaseObjectBean<T>>) =
        call(path, params) { body, err -> live.value = parseObject<T>(body, err) }

    inline fun <reified T> baseWrapper(path: String, params: Map<String, *>, live: MutableLiveData<BaseWrapperBean<T>>) =
        call(path, params) { body, err -> live.value = parseBaseWrapper<T>(body, err) }
}

/** For the publish checks whose screens take status 200 as "go ahead": code 0 becomes 200. */
inline fun <reified T> parseObject200(body: String?, err: String?): BaseObjectBean<T> =
    parseObject<T>(body, err).apply { if (status == 0) status = 200 }

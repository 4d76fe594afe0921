package com.torteren.secondmoveliveproject.utils

import com.tencent.RxRetrofitHttp.EasyHttp
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi
import com.tencent.RxRetrofitHttp.body.UIProgressResponseCallBack
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack
import com.tencent.RxRetrofitHttp.exception.ApiException
import com.tencent.RxRetrofitHttp.model.HttpParams
import cos.CosInitCallback
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

/**
 * The app's file uploader (photos, voices, videos): one shared instance. [init] makes it ready
 * (nothing to set up against the app's own server, so it reports success at once);
 * [upload] sends the file as a multipart post (form field `files`, folder in field `dir`) to
 * the backend's upload path [BaseNetWorkAllApi.APP_UPLOAD] through EasyHttp and reports the
 * address the server gives back (`data[0].url`, else `data[0].name`), or a failure.
 * Callbacks come on the main thread (EasyHttp's callback thread).
 */
class UploadManager private constructor() {

    /** Progress (0..100), then either the uploaded file's address or a failure. */
    interface UploadCallback {
        fun progress(progress: Int) {}
        fun success(url: String)
        fun failure() {}
    }

    /** Holder of the shared instance, as some screens reach it. */
    object UploadManagerHolder {
        @JvmStatic
        fun getInstance(): UploadManager = INSTANCE

        @JvmStatic
        fun get(): UploadManager = INSTANCE
    }

    companion object {
        private val INSTANCE = UploadManager()

        @JvmStatic
        fun getInstance(): UploadManager = INSTANCE

        @get:JvmName("instanceProperty")
        val instance: UploadManager
            get() = INSTANCE

        @get:JvmName("holderProperty")
        val holder: UploadManagerHolder
            get() = UploadManagerHolder
    }

    fun init(callback: CosInitCallback?) {
        callback?.initSucess()
    }

    fun initCos(callback: CosInitCallback?) = init(callback)

    fun initSdk(callback: CosInitCallback?) = init(callback)

    fun uploadFile(dir: String, path: String?, callback: UploadCallback?) = upload(dir, path, callback)

    /** Uploads the file at [path] into the server folder [dir] (e.g. "image/"). */
    fun upload(dir: String, path: String?, callback: UploadCallback?) {
        val file = if (path.isNullOrEmpty()) null else File(path)
        if (file == null || !file.isFile) {
            callback?.failure()
            return
        }
        val params = HttpParams()
        params.put("dir", dir)
        params.put("files", file, file.name, object : UIProgressResponseCallBack() {
            override fun onUIResponseProgress(bytesRead: Long, contentLength: Long, done: Boolean) {
                if (contentLength > 0) {
                    callback?.progress((bytesRead * 100 / contentLength).toInt())
                }
            }
        })
        EasyHttp.post(BaseNetWorkAllApi.APP_UPLOAD)
            .params(params)
            .execute(object : SimpleCallBack<String>() {
                override fun onError(e: ApiException) {
                    callback?.failure()
                }

                override fun onSuccess(body: String) {
                    val url = uploadedUrl(body)
                    if (url.isNullOrEmpty()) {
                        callback?.failure()
                    } else {
                        callback?.progress(100)
                        callback?.success(url)
                    }
                }
            })
    }

    private fun uploadedUrl(body: String?): String? {
        return try {
            val json = JSONObject(body ?: return null)
            if (json.optInt("code", -1) != 0) return null
            when (val data = json.opt("data")) {
                is JSONArray -> if (data.length() > 0) address(data.opt(0)) else null
                else -> address(data)
            }
        } catch (e: Exception) {
            null
        }
    }

    private fun address(item: Any?): String? = when (item) {
        is JSONObject -> item.optString("url").ifEmpty { item.optString("name") }.ifEmpty { null }
        is String -> item.ifEmpty { null }
        else -> null
    }
}

/*
 * Runs a vehicle verification screen where the user enters a brand or model and picks two photos
 * with Matisse. Each photo is uploaded as soon as it is picked. onActivityResult previews the
 * picked image, empties its field and starts uploadImage. UploadCallBack, matched by request code,
 * writes the server's file name back into frontImagePath or handImagePath, or clears it on error.
 * onSubmitClicked reaches submitAuth only when the brand text and both fields are non-empty, so a
 * submit succeeds only after two successful uploads; a reply with code 0 ends the screen with
 * RESULT_OK.
 */
package com.torteren.secondmoveliveproject.activity.mine.auth

import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.torteren.secondmoveliveproject.base.BaseActivityNew
import com.torteren.secondmoveliveproject.utils.GlideImageLoader
import com.torteren.secondmoveliveproject.utils.ImageLoadUtils
import com.torteren.secondmoveliveproject.utils.ToastUtils
import com.tencent.RxRetrofitHttp.EasyHttp
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi
import com.tencent.RxRetrofitHttp.body.UIProgressResponseCallBack
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack
import com.tencent.RxRetrofitHttp.exception.ApiException
import com.tencent.RxRetrofitHttp.model.HttpParams
import com.yuban.ybapp.R
import databinding.ActivityCarAuthBinding
import org.json.JSONException
import org.json.JSONObject
import java.io.File

/**
 * 车辆认证
 */
class CarAuthActivity : BaseActivityNew() {

    /**
     * Set in onCreate before initView. Because it is lateinit, reading it any earlier throws.
     */
    lateinit var binding: ActivityCarAuthBinding
    /**
     * Path list from the last Matisse result. It is replaced on every result and read only inside
     * onActivityResult.
     */
    private var selectedPaths = mutableListOf<String>()
    /**
     * Request code given to Matisse and to UploadCallBack. It tells both onActivityResult and the
     * upload reply which of the two photo fields to fill.
     */
    private val frontRequestCode = 0
    private val handRequestCode = 1
    /**
     * Stays empty while an upload runs. A successful upload fills it with the server's "name",
     * which submitAuth sends.
     */
    private var frontImagePath: String? = null
    /**
     * Holds the hand-held photo in the same way frontImagePath holds the front one. It is filled
     * from the upload reply for handRequestCode.
     */
    private var handImagePath: String? = null

    fun onBackClicked(view: View) {
        finish()
    }

    /**
     * Checks run in the order brand, front photo, hand photo. The first empty one shows its toast
     * and returns, so each tap shows at most one message.
     */
    fun onSubmitClicked(view: View) {
        if (TextUtils.isEmpty(binding.etCarBrand.text.toString())) {
            ToastUtils.showToastOnMainThread("品牌/型号不能为空")
            return
        }
        if (TextUtils.isEmpty(frontImagePath)) {
            ToastUtils.showToastOnMainThread("请上传行驶证正面照片")
            return
        }
        if (TextUtils.isEmpty(handImagePath)) {
            ToastUtils.showToastOnMainThread("请上传手持行驶证照片")
            return
        }
        submitAuth()
    }

    /**
     * Opens a single-image picker that also offers camera capture, and the result comes back to
     * onActivityResult under frontRequestCode. restrictOrientation(1) passes the value of
     * ActivityInfo.SCREEN_ORIENTATION_PORTRAIT.
     */
    fun onFrontPhotoClicked(view: View) {
        Matisse.from(this)
            .choose(MimeType.ofImage(), false)
            .countable(true)
            .capture(true)
            .theme(R.style.Matisse_Dracula)
            .captureStrategy(CaptureStrategy(true, "com.asiacircle.yqapp.provider", "test"))
            .maxSelectable(1)
            .restrictOrientation(1)
            .thumbnailScale(0.85f)
            .imageEngine(GlideImageLoader())
            .showPreview(true)
            .originalEnable(true)
            .maxOriginalSize(1)
            .autoHideToolbarOnSingleTap(true)
            .forResult(frontRequestCode)
    }

    /**
     * Uses the same picker setup as onFrontPhotoClicked. Only the request code differs, and that
     * routes the result to the hand photo.
     */
    fun onHandPhotoClicked(view: View) {
        Matisse.from(this)
            .choose(MimeType.ofImage(), false)
            .countable(true)
            .capture(true)
            .theme(R.style.Matisse_Dracula)
            .captureStrategy(CaptureStrategy(true, "com.asiacircle.yqapp.provider", "test"))
            .maxSelectable(1)
            .restrictOrientation(1)
            .thumbnailScale(0.85f)
            .imageEngine(GlideImageLoader())
            .showPreview(true)
            .originalEnable(true)
            .maxOriginalSize(1)
            .autoHideToolbarOnSingleTap(true)
            .forResult(handRequestCode)
    }

    /**
     * Posts the brand text with the two uploaded file names as image and image2, and parses the
     * reply as JSON. Code 0 sets RESULT_OK and finishes, any other code shows the server's msg,
     * and a body that is not JSON is only printed. Because optInt returns 0 for a missing key, a
     * reply without code counts as success.
     */
    private fun submitAuth() {
        val params = HttpParams()
        params.put("carBrand", binding.etCarBrand.text.toString())
        params.put("image", frontImagePath)
        params.put("image2", handImagePath)
        EasyHttp.post(BaseNetWorkAllApi.APP_carAuth)
            .params(params)
            .execute(object : SimpleCallBack<String>() {
                override fun onSuccess(t: String) {
                    try {
                        val jo = JSONObject(t)
                        if (jo.optInt("code") == 0) {
                            setResult(Activity.RESULT_OK)
                            finish()
                        } else {
                            ToastUtils.showToastOnMainThread(jo.optString("msg"))
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }

                // A failure only shows the error text. The photo fields keep their values, so the
                // user can tap submit again.
                override fun onError(e: ApiException) {
                    "----upload_avatar---" + e.message
                    ToastUtils.showToastOnMainThread(e.message)
                }
            })
    }

    /**
     * Sends the file as the multipart part "files", named after the file, with ProgressCallBack
     * attached. The reply goes to an UploadCallBack that carries requestCode, which picks the
     * field to fill.
     */
    private fun uploadImage(path: String?, requestCode: Int) {
        val progressCallBack: ProgressCallBack = ProgressCallBack()
        val file = File(path)
        val params = HttpParams()
        params.put("files", file, file.name, progressCallBack)
        EasyHttp.post(BaseNetWorkAllApi.APP_UPLOAD)
            .params(params)
            .execute(UploadCallBack(requestCode, this))
    }

    /**
     * Receives upload progress as bytes read against total length. For example, with 512 of 2048
     * bytes read the percentage is 512 * 100 / 2048 = 25.
     */
    class ProgressCallBack : UIProgressResponseCallBack() {
        override fun onUIResponseProgress(bytesRead: Long, contentLength: Long, done: Boolean) {
            var progress = bytesRead * 100 / contentLength
        }
    }

    /**
     * This is a nested class rather than an inner one, so it reaches the activity through the
     * passed reference. As a nested class it can still read and write the activity's private
     * fields.
     */
    class UploadCallBack(
        private val requestCode: Int,
        private val activity: CarAuthActivity
    ) :
        SimpleCallBack<String>() {
        /**
         * A code other than 0 shows msg and leaves the field empty, so submit keeps asking for
         * that photo.
         */
        override fun onSuccess(t: String) {
            try {
                val jo = JSONObject(t)
                if (jo.optInt("code") == 0) {
                    // Only the first entry of "data" is used. A missing or empty array leaves the
                    // field empty.
                    val jsonArray = jo.optJSONArray("data")
                    if (jsonArray != null && jsonArray.length() > 0) {
                        if (requestCode == activity.frontRequestCode) {
                            activity.frontImagePath = jsonArray.optJSONObject(0).optString("name")
                        } else if (requestCode == activity.handRequestCode) {
                            activity.handImagePath = jsonArray.optJSONObject(0).optString("name")
                        }
                    }
                } else {
                    ToastUtils.showToastOnMainThread(jo.optString("msg"))
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        /**
         * Clears only the field for this request code, so a failed front upload leaves an already
         * uploaded hand photo in place.
         */
        override fun onError(e: ApiException) {
            "----upload_avatar---" + e.message
            if (requestCode == activity.frontRequestCode) {
                activity.frontImagePath = null
            } else if (requestCode == activity.handRequestCode) {
                activity.handImagePath = null
            }
            ToastUtils.showToastOnMainThread("图片上传失败，请重新选择")
        }

    }

    /**
     * Wires the title bar and the buttons to the handlers above. It reads binding, so it must run
     * after inflation in onCreate.
     */
    fun initView() {
        binding.titleBar.ivBack.setOnClickListener {
            onBackClicked(it)
        }
        binding.titleBar.tvTitle.text = "车辆认证"
        binding.btnSubmit.setOnClickListener {
            onSubmitClicked(it)
        }
        binding.ivFrontPhoto.setOnClickListener {
            onFrontPhotoClicked(it)
        }
        binding.ivHandPhoto.setOnClickListener {
            onHandPhotoClicked(it)
        }
    }

    /**
     * resultCode is not checked here. Processing stops only when the data intent is null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null) return
        if (requestCode == frontRequestCode) {
            selectedPaths = Matisse.obtainPathResult(data)
            // the last selected path wins
            for (path in selectedPaths) {
                frontImagePath = path
            }
            // Shows the local file in the photo view before the field is emptied for the upload.
            ImageLoadUtils.loadImage(
                this,
                frontImagePath,
                binding.ivFrontPhoto
            )
            // The path is copied to a local and the field is emptied. onSubmitClicked then rejects
            // this photo until UploadCallBack writes the server's name back.
            val frontPath = frontImagePath
            frontImagePath = null
            uploadImage(frontPath, frontRequestCode)
        } else if (requestCode == handRequestCode) {
            selectedPaths = Matisse.obtainPathResult(data)
            for (path in selectedPaths) {
                handImagePath = path
            }
            ImageLoadUtils.loadImage(
                this,
                handImagePath,
                binding.ivHandPhoto
            )
            val handPath = handImagePath
            handImagePath = null
            uploadImage(handPath, handRequestCode)
        }
    }

    /**
     * Inflates the view binding and sets it as the content view before initView, which reads
     * binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCarAuthBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }
}

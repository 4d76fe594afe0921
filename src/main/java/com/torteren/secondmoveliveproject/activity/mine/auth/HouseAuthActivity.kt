/*
 * Collects two property-certificate photos, uploads each one as soon as it is picked, and then
 * sends the server-side names to the house-auth endpoint. Tapping either image opens a Matisse
 * picker with its own request code. onActivityResult shows the chosen local file, clears the
 * matching slot and calls uploadImage. UploadCallBack writes the returned file name back through
 * setFrontImage or setBackImage, matching on the request code through the getters. onSubmitClick
 * calls submit only when both slots are non-empty, and a code 0 reply from submit ends the
 * activity with RESULT_OK.
 */
package com.torteren.secondmoveliveproject.activity.mine.auth

import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.torteren.secondmoveliveproject.base.BaseActivityNew
import com.torteren.secondmoveliveproject.utils.GlideImageLoader
import com.torteren.secondmoveliveproject.utils.ImageLoadUtils
import com.torteren.secondmoveliveproject.utils.MainThreadUtils
import com.tencent.RxRetrofitHttp.EasyHttp
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi
import com.tencent.RxRetrofitHttp.body.UIProgressResponseCallBack
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack
import com.tencent.RxRetrofitHttp.exception.ApiException
import com.tencent.RxRetrofitHttp.model.HttpParams
import com.tencent.RxRetrofitHttp.request.PostRequest
import com.yuban.ybapp.R
import databinding.ActivityHouseAuthBinding
import org.json.JSONException
import org.json.JSONObject
import java.io.File

/**
 *房产认证
 */
class HouseAuthActivity:BaseActivityNew() {
    /**
     * Request codes that tell the two picker results apart. UploadCallBack compares against them
     * through the getters, so the two values must stay different.
     */
    private var frontRequestCode=0
    private val backRequestCode=1
    /**
     * Holds the paths from the latest picker result and is replaced on each result.
     */
    private var selectedPaths: MutableList<String> = ArrayList()
    /**
     * These two slots are what onSubmitClick checks and what submit sends.
     */
    private var frontImage :String?=null
    private var backImage :String?=null
    private lateinit var  binding: ActivityHouseAuthBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHouseAuthBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    /**
     * These accessors exist because UploadCallBack is a nested class that only holds an activity
     * reference.
     */
    open fun getFrontRequestCode(): Int{
        return frontRequestCode
    }
    open fun getBackRequestCode(): Int{
        return backRequestCode
    }

    open fun setFrontImage(image :String?){
        frontImage = image
    }
    open fun setBackImage(image :String?){
        backImage = image
    }

    fun initView(){
        binding.titleBar.btnClose.setOnClickListener {onBackClick(it)}
        binding.titleBar.tvTitle.text = "房产认证"
        binding.btnSubmit.setOnClickListener{onSubmitClick(it)}
        binding.imgFront.setOnClickListener {onFrontPickClick(it)}
        binding.imgBack.setOnClickListener{onBackPickClick(it)}

    }

    private fun onBackClick(view : View){
        finish()
    }

    private fun onSubmitClick(view : View){
        // TextUtils.isEmpty treats both null and "" as missing. An upload reply whose first entry
        // has no name gives "" from optString, so submit stays blocked.
        if(TextUtils.isEmpty(frontImage)){
            MainThreadUtils.showToastOnMainThread("请上传房产证正面照片")
        }else if(TextUtils.isEmpty(backImage)){
            MainThreadUtils.showToastOnMainThread("请上传手持房产证照片")
        }else{
            submit()
        }

    }

    private fun onFrontPickClick(view : View){
       // maxSelectable(1) limits the picker to one image, and capture(true) also offers the
       // camera. forResult tags the result with frontRequestCode so onActivityResult can route it.
       Matisse.from(this@HouseAuthActivity)
            .choose(MimeType.ofImage(), false)
            .countable(true)
            .capture(true)
            .theme(R.style.Matisse_Dracula)
            .captureStrategy(
                CaptureStrategy(
                    true,
                    "com.asiacircle.yqapp.provider", "test"
                )
            )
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
     * The configuration is the same as the front picker. Only the request code passed to forResult
     * differs.
     */
    private fun onBackPickClick(view : View){
        Matisse.from(this@HouseAuthActivity)
            .choose(MimeType.ofImage(), false)
            .countable(true)
            .capture(true)
            .theme(R.style.Matisse_Dracula)
            .captureStrategy(
                CaptureStrategy(
                    true,
                    "com.asiacircle.yqapp.provider", "test"
                )
            )
            .maxSelectable(1)
            .restrictOrientation(1)
            .thumbnailScale(0.85f)
            .imageEngine(GlideImageLoader())
            .showPreview(true)
            .originalEnable(true)
            .maxOriginalSize(1)
            .autoHideToolbarOnSingleTap(true)
            .forResult(backRequestCode)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Without an intent there are no paths, so both slots and previews stay as they were.
        if (data == null) {
            return
        }

        if (requestCode == frontRequestCode) {
            selectedPaths = Matisse.obtainPathResult(data)
            // The loop leaves the last path in frontImage. With one selectable image, that is the
            // picked file.
            for (path in selectedPaths){
                frontImage = path
            }
            // The local file path is used for the preview and the upload. The slot stays empty until
            // an upload reply with code 0 arrives. UploadCallBack then fills it with the server's file name.
            ImageLoadUtils.loadImage(this,frontImage,binding.imgFront)
            // The path is copied first because the slot is cleared before the upload starts.
            val frontPath = frontImage
            frontImage = null
            // The request code travels with the upload so the reply fills the correct slot.
            uploadImage(frontPath,frontRequestCode)

        } else if(requestCode == backRequestCode){
            // Mirrors the front branch, using the back slot, the back preview and backRequestCode.
            selectedPaths = Matisse.obtainPathResult(data)
            for (path in selectedPaths){
                backImage = path
            }
            ImageLoadUtils.loadImage(this,backImage,binding.imgBack)
            val backPath = backImage
            backImage = null
            uploadImage(backPath,backRequestCode)
        }
    }

    fun submit(){
        var params = HttpParams()
        // image and image2 carry the server names filled in by the upload replies.
        params.put("image",frontImage)
        params.put("image2",backImage)
        (EasyHttp.post(BaseNetWorkAllApi.APP_houseAuth).params(params) as PostRequest)
            .execute(object : SimpleCallBack<String>(){
                override fun onSuccess(t: String) {
                    try {
                        val json = JSONObject(t)
                        // Code 0 returns RESULT_OK to the caller and closes the page. Any other
                        // code shows the server's msg and keeps the page open for another try.
                        if (json.optInt("code")==0){
                            setResult(RESULT_OK)
                            finish()
                        }else{
                            MainThreadUtils.showToastOnMainThread(json.optString("msg"))
                        }


                    } catch (e: JSONException) {
                        // A reply that is not JSON is only printed. No toast appears and the page
                        // stays open.
                        e.printStackTrace()
                    }
                }

                override fun onError(e: ApiException) {
                    StringBuilder().append("----upload_avatar---").append(e.message)
                    // Request failures show the exception message as a toast.
                    MainThreadUtils.showToastOnMainThread(e.message)
                }

            })
    }

    /**
     * Sends one multipart file under the "files" field, named after the local file, with a
     * progress callback attached.
     */
    fun uploadImage(path : String?,requestCode: Int){
        val progressCallBack = UploadProgressCallBack()
        val file = File(path)
        var params = HttpParams()
        params.put("files",file,file.name,progressCallBack)
        (EasyHttp.post(BaseNetWorkAllApi.APP_UPLOAD).params(params) as PostRequest)
            .execute(UploadCallBack(requestCode,this))
    }
    /**
     * Turns byte counts into a percentage. For example, 512 of 2048 bytes gives 512*100/2048 = 25.
     */
    class UploadProgressCallBack : UIProgressResponseCallBack() {
        override fun onUIResponseProgress(bytesRead: Long, contentLength: Long, done: Boolean) {
            var progress = bytesRead*100/contentLength
        }
    }

    /**
     * Carries the request code and the activity so the reply can be routed to the front or back
     * slot.
     */
    class UploadCallBack(requestCode:Int,activity: HouseAuthActivity) :SimpleCallBack<String>(){
        val  requestCode = requestCode
        val activity = activity
        override fun onSuccess(t: String) {
            try {
                val json = JSONObject(t)
                if (json.optInt("code")==0){

                    val data = json.optJSONArray("data")
                    // Only the first entry's "name" is used. A missing or empty array leaves the
                    // slot null, so submit stays blocked.
                    if (data != null&&data.length()>0){
                        // A request code that matches neither getter is ignored.
                        if(requestCode == activity.getFrontRequestCode()){
                            activity.setFrontImage(data.optJSONObject(0).optString("name"))
                        }else if (requestCode == activity.getBackRequestCode()){
                            activity.setBackImage(data.optJSONObject(0).optString("name"))
                        }
                    }

                }else{
                    // On a non-zero code the slot stays null, so the user has to pick the image
                    // again before submitting.
                    MainThreadUtils.showToastOnMainThread(json.optString("msg"))
                }


            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        override fun onError(e: ApiException) {
            StringBuilder().append("----upload_avatar---").append(e.message)
            MainThreadUtils.showToastOnMainThread(e.message)
        }

    }
}

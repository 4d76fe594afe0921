/*
 * Lets a VIP user post a text message with one photo. Publishing runs as a chain of callbacks. The
 * publish button submits the text through DestinyPoolViewModel, and the observed publish result
 * starts the upload SDK. Its init success compresses the chosen image, the compressed or original
 * file is uploaded, and the returned URL is posted with the message. imagePath, set by the gallery
 * picker, is the shared state the steps read. A loading indicator is shown at the start of the
 * upload chain and dismissed on each failure path and on the final HTTP response.
 */
package com.torteren.secondmoveliveproject.dialog

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

import android.app.AlertDialog
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import com.luck.picture.lib.entity.LocalMedia
import com.torteren.secondmoveliveproject.base.BaseActivity
import com.torteren.secondmoveliveproject.utils.ThreadUtils
import com.torteren.secondmoveliveproject.utils.ImageLoader
import com.torteren.secondmoveliveproject.utils.MainThreadUtils
import com.torteren.secondmoveliveproject.utils.VipUtils
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper
import com.tencent.RxRetrofitHttp.EasyHttp
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack
import com.tencent.RxRetrofitHttp.exception.ApiException
import com.tencent.RxRetrofitHttp.model.HttpParams
import databinding.DialogPublishBinding
import viewmodel.DestinyPoolViewModel
import cos.CosInitCallback
import com.torteren.secondmoveliveproject.utils.UploadManager
import org.json.JSONException
import org.json.JSONObject
import java.io.File

class PublishDialog(val act: BaseActivity) {
    val binding = DialogPublishBinding.inflate(act.layoutInflater)
    val dialog: AlertDialog = DialogUtils.createDialog(act, binding.root,60, false)

    /**
     * Empty until the picker returns; the publish button and the result observer both treat empty
     * as no photo chosen.
     */
    var imagePath = ""

    lateinit var vm: DestinyPoolViewModel
    init {
        setupViewModel()

        binding.btnClose.setOnClickListener {
            dialog.dismiss()
        }
        binding.ivImage.setOnClickListener {
            checkPermissionAndPick()
        }
        binding.btnPublish.setOnClickListener {
            // Non-VIP users get no response from this button. An empty message stops before any
            // submit, but a message of only spaces passes because it is not trimmed here. With no
            // photo yet, the picker opens instead of submitting.
            if(VipUtils.isVip()) {
                if (TextUtils.isEmpty(binding.etContent.text.toString())) {
                    MainThreadUtils.showToastOnMainThread("请填写发布内容")
                    return@setOnClickListener
                }
                if (!TextUtils.isEmpty(imagePath)) {
                    vm.submit(
                        binding.etContent.text.toString(),
                        UserInfoHelper.getUserInfo(act).data.id
                    )
                } else {
                    checkPermissionAndPick()
                }
            }
        }
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Counts trimmed text, so "  abc " shows 3/200. The toast fires only at exactly
                // 200 characters. An all-blank field shows 0/200.
                val text = s.toString().trim { it <= ' ' }
                if (text.length == 200) {
                    MainThreadUtils.showToastOnMainThread("最多输入200字")
                }
                binding.tvCount.text = text.length.toString() + "/200"
            }
        })
    }

    private fun initSdk() {
        // The upload SDK is initialised on each publish, and compression starts only from
        // initSucess, so the upload chain waits until init succeeds.
        UploadManager.holder.getInstance().init(object : CosInitCallback(){
            override fun initSucess() {
                super.initSucess()
                compressImage(imagePath)
            }

            override fun initFail() {
                super.initFail()
                act.dismissLoading()
            }
        })
    }

    private fun setupViewModel() {
        vm = DestinyPoolViewModel()
        // observeForever is not tied to any lifecycle owner. Status 200 with a photo starts the
        // upload chain, 200 without a photo only toasts, and any other status only clears the
        // loading indicator.
        vm.getPublishResult().observeForever {
            if (it.status == 200) {
                if (!TextUtils.isEmpty(imagePath)) {
                    act.showLoadingWithMessage("正在发布...")
                    initSdk()
                } else {
                    MainThreadUtils.showToastOnMainThread("请拍摄照片")
                }
            } else {
                act.dismissLoading()
            }
        }
    }

    private fun compressImage(path : String) {
        // ignoreBy(200) is Luban's size threshold in KB under which a file is left uncompressed.
        Luban.with(act)
            .load(File(path)) //需要压缩的图片
            .ignoreBy(200) //需要压缩的大小
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                    Log.e("zq", "开始压缩")
                }

                override fun onSuccess(file: File) {
                    Log.e(
                        "zq", "压缩成功，" +
                                "压缩后图片位置:" + file.path
                                + "压缩后图片大小:" + file.length() / 1024 + "KB"
                    )
                    uploadImage(file.absolutePath)
                }

                // A compression error does not stop the post: the original file at path is
                // uploaded instead.
                override fun onError(e: Throwable) {
                    Log.e("zq", "压缩失败,原图上传")
                    uploadImage(path)
                }
            })
            .launch()
    }

    private fun pickImage() {
        com.luck.picture.lib.basic.PictureSelector.create(act)
            .openGallery(com.luck.picture.lib.config.SelectMimeType.ofImage())
            .setImageEngine(ThreadUtils.getImageEngine())
            .setSelectionMode(1)
            .forResult(object : com.luck.picture.lib.interfaces.OnResultCallbackListener<LocalMedia> {
                // Only the first selected item is used; its realPath becomes imagePath and is
                // previewed in ivImage. Cancelling keeps the earlier choice.
                override fun onResult(result: ArrayList<LocalMedia>) {
                    imagePath = result[0].realPath
                    ImageLoader.load(imagePath, binding.ivImage)
                }

                override fun onCancel() {
                }
            })
    }

    private fun checkPermissionAndPick() {
        // The picker opens only when both permission checks return true; otherwise nothing is
        // picked here.
        if (act.checkCameraPermission() && act.checkReadStoragePermission()){
            pickImage()
        }
    }

    /**
     * Final step: sends the message text together with the uploaded image URL as form params, with
     * access token and timestamp enabled.
     */
    private fun postImage(url : String) {
        val params = HttpParams()
        params.put("message", binding.etContent.text.toString())
        params.put("image", url)

        EasyHttp.post(BaseNetWorkAllApi.APP_DESTINY_POOL_RELEASE)
            .params(params)
            .accessToken(true)
            .timeStamp(true)
            .execute(object : SimpleCallBack<String>() {
                override fun onSuccess(t: String?) {
                    act.dismissLoading()
                    "==$t"
                    try {
                        val jsonObject = JSONObject(t)
                        // Code 0 shows the success toast and closes the dialog. In every parsed
                        // response the server's msg is then toasted as well, and a missing code or
                        // msg field ends in the JSONException branch.
                        if (jsonObject.getInt("code") == 0) {
                            MainThreadUtils.showToastOnMainThread("分享成功")
                            dialog.dismiss()
                        }
                        MainThreadUtils.showToastOnMainThread(jsonObject.getString("msg"))
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }

                override fun onError(e: ApiException) {
                    act.dismissLoading()
                    "==" + e.message
                    MainThreadUtils.showToastOnMainThread("发布失败")
                }
            })
    }

    private fun uploadImage(path: String) {
        // Uploads under the image/ prefix. Failure clears the loading indicator and shows a toast,
        // progress is only printed, and success hands the returned URL to postImage.
        UploadManager.holder.getInstance().upload("image/", path, object : UploadManager.UploadCallback {
            override fun failure() {
                println("-----> failure")
                act.dismissLoading()
                MainThreadUtils.showToastOnMainThread("上传失败")
            }

            override fun progress(progress: Int) {
                println("-----> $progress")
            }

            override fun success(url: String) {
                println("-----> $url")
                postImage(url)
            }
        })
    }
}

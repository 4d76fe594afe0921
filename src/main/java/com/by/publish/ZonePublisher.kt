/*
 * Runs a centered dialog where the user writes up to 200 characters and picks one image, then
 * publishes it as a zone post for targetId. Submit goes ahead only for VIP users with non-blank
 * text and a chosen image. It shows a loading indicator, then chains asynchronous steps: set up
 * the upload manager, compress the image with Luban, upload the result (or the original if
 * compression fails) under "image/", and post the returned URL with the text. Init failure, upload
 * failure and both HTTP outcomes each dismiss that loading indicator.
 */
package com.by.publish

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View

import com.luck.picture.lib.entity.LocalMedia
import com.torteren.secondmoveliveproject.activity.zone.ZbSMZoneActivity
import com.torteren.secondmoveliveproject.dialog.DialogUtils
import com.torteren.secondmoveliveproject.utils.ImageLoader
import com.torteren.secondmoveliveproject.utils.MainThreadUtils
import com.torteren.secondmoveliveproject.utils.VipUtils
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper
import com.tencent.RxRetrofitHttp.EasyHttp
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack
import com.tencent.RxRetrofitHttp.exception.ApiException
import com.tencent.RxRetrofitHttp.model.HttpParams

import databinding.ActivityZonePublishBinding

import com.torteren.secondmoveliveproject.utils.UploadManager

import cos.CosInitCallback

import com.luck.picture.lib.interfaces.OnResultCallbackListener

import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType


import java.io.File
import java.util.ArrayList

import org.json.JSONException
import org.json.JSONObject

class ZonePublisher(val act: ZbSMZoneActivity, private val targetId: String) {

    val binding = ActivityZonePublishBinding.inflate(act.layoutInflater)
    val dialog = DialogUtils.createCenterDialog(act, binding.root, false)
    /**
     * Empty until pickImage stores a path; submit asks for a photo while it is empty.
     */
    var imagePath = ""

    init {
        binding.ivClose.setOnClickListener(::onCancelClick)
        binding.ivImage.setOnClickListener(::onPickImageClick)
        binding.tvPublish.setOnClickListener(::onSubmitClick)

        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Trimming drops every character up to and including the space, control characters
                // too, at both ends.
                val input = s.toString().trim { it <= ' ' }
                // The counter is updated on every change, including when the trimmed text is
                // empty.
                if (input.isNotEmpty()) {
                    // The toast fires only when the trimmed length is exactly 200; with 201
                    // characters no toast appears.
                    if (input.length == 200) {
                        MainThreadUtils.showToastOnMainThread("最多输入200字")
                    }
                }
                // For example, "  hi  " trims to "hi" and shows "2/200".
                binding.tvCount.text = "${input.length}/200"
            }
        })
    }

    private fun onCancelClick(view: View) = dialog.dismiss()

    private fun onPickImageClick(view: View) {
        // Because && short-circuits, storage permission is checked only once camera permission
        // passes.
        if (act.checkCameraPermission() && act.checkStoragePermission()) {
            pickImage()
        }
    }

    private fun onSubmitClick(view: View) {
        // Non-VIP users get no action and no message.
        if (VipUtils.isVip()) {
            // This check runs on the trimmed text, so whitespace-only content is rejected.
            if (TextUtils.isEmpty(binding.etContent.text.toString().trim { it <= ' ' })) {
                MainThreadUtils.showToastOnMainThread("请填写发布内容")
            } else if (!TextUtils.isEmpty(imagePath)) {
                act.showLoadingWithMessage("正在发布...")
                // The loading indicator stays up until a terminal callback in the upload chain
                // dismisses it.
                initAndUpload()
            } else {
                MainThreadUtils.showToastOnMainThread("请拍摄照片")
            }
        }
    }

    fun initAndUpload() {
        // Compression starts only after the upload manager has initialised; on init failure the
        // loading indicator is dismissed and no message is shown.
        UploadManager.UploadManagerHolder.getInstance().init(object : CosInitCallback() {
            override fun initFail() {
                super.initFail()
                act.dismissLoading()
            }

            override fun initSucess() {
                super.initSucess()
                compressImage(imagePath)
            }
        })
    }

    private fun compressImage(image: String) {
        Luban.with(act)
            .load(File(image))
            .ignoreBy(200)
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                    Log.e("zq", "开始压缩")
                }

                override fun onSuccess(outFile: File) {
                    outFile.run {
                        // The size is logged in whole KB by integer division; for example,
                        // 1,536,000 bytes logs as 1500KB.
                        Log.e("zq", "压缩成功，压缩后图片位置:${this.path}压缩后图片大小:${this.length() / 1024}KB")
                        uploadFile(this.absolutePath)
                    }
                }

                override fun onError(e: Throwable) {
                    Log.e("zq", "压缩失败,原图上传")
                    // If compression fails, the uncompressed original path is uploaded instead.
                    uploadFile(image)
                }
            })
            .launch()
    }

    fun pickImage() {
        PictureSelector.create(act)
            .openGallery(SelectMimeType.ofImage())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // Only the first selected item is kept.
                    imagePath = result[0].realPath
                    ImageLoader.loadImage(imagePath, binding.ivImage)
                }

                override fun onCancel() {}
            })
    }

    private fun publishDynamic(url: String) {
        val params = HttpParams().apply {
            // The message is sent untrimmed, even though validation checked the trimmed text.
            put("message", binding.etContent.text.toString())
            put("image", url)
            put("otherId", targetId)
            put("userId", UserInfoHelper.getUserInfo(act).data.id.toString() + "")
        }

        EasyHttp.post(BaseNetWorkAllApi.APP_ZONE_DYNAMIC_RELEASE)
            .params(params)
            .accessToken(true)
            .timeStamp(true).execute(object : SimpleCallBack<String?>() {
                override fun onSuccess(s: String?) {
                    act.dismissLoading()
                    "==$s"
                    try {
                        val obj = JSONObject(s)
                        // Code 0 counts as success and closes the dialog; any other code leaves it
                        // open so the user can submit again.
                        if (obj.getInt("code") == 0) {
                            MainThreadUtils.showToastOnMainThread("发布成功")
                            dialog.dismiss()
                        }
                        // The server's msg is shown for every response that parses, so a success
                        // shows two toasts in a row.
                        MainThreadUtils.showToastOnMainThread(obj.getString("msg"))
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }

                override fun onError(e: ApiException) {
                    act.dismissLoading()
                    // A fallback text is used when the exception carries no message.
                    MainThreadUtils.showToastOnMainThread(e.message ?: "发布失败")
                }
            })
    }

    private fun uploadFile(img: String) {
        UploadManager.UploadManagerHolder.getInstance().upload("image/", img,object : UploadManager.UploadCallback {
            // Progress is only printed and never shown to the user.
            override fun progress(progress: Int) {
                "-----> $progress".run(::println)
            }

            override fun success(url: String) {
                "-----> $url".run(::println)
                publishDynamic(url)
            }

            // A failed upload ends the chain, so no post request is sent.
            override fun failure() {
                println("-----> failure")
                act.dismissLoading()
                MainThreadUtils.showToastOnMainThread("上传失败")

            }
        })
    }
}

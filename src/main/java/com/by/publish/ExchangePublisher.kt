/*
 * Builds a bottom-sheet dialog where the user writes a wish, attaches one photo or video, and
 * shares it to WeChat as a web-page link. In camera mode the media comes from CameraActivity,
 * started through the supplied launcher. Otherwise it comes from a one-item gallery picker. The
 * shared `video` flag, set by the type chooser, decides which media kind either path asks for.
 * Submit needs both text and imagePath, then creates and registers the WeChat API and sends a
 * request whose thumbnail is drawn from ivImage.
 */
package com.by.publish

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.view.View

import androidx.activity.result.ActivityResultLauncher

import com.luck.picture.lib.entity.LocalMedia
import com.torteren.secondmoveliveproject.base.BaseActivity
import com.torteren.secondmoveliveproject.dialog.DialogUtils
import com.torteren.secondmoveliveproject.dialog.ItemListDialog
import com.torteren.secondmoveliveproject.utils.ImageLoader
import com.torteren.secondmoveliveproject.utils.MainThreadUtils
import com.torteren.secondmoveliveproject.utils.ThreadUtils
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.qcloud.tuikit.tuichat.component.camera.CameraActivity
import com.yuban.ybapp.R

import databinding.DialogPublishBinding

import com.luck.picture.lib.interfaces.OnResultCallbackListener

import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType

import java.util.ArrayList

class ExchangePublisher(
    private val act: Activity,
    private val launcherExchange: ActivityResultLauncher<Intent>,
    private val cameraMode: Boolean
) {

    val binding = DialogPublishBinding.inflate(act.layoutInflater)
    val dialog = DialogUtils.createBottomDialog(act, binding.root, 45, true)
    /**
     * Empty means no media has been chosen, and submit refuses while it is empty; within this
     * class only showImage writes it.
     */
    var imagePath = ""
        private set
    /**
     * Defaults to false, so when the type chooser is skipped both the camera and the picker paths
     * ask for photos.
     */
    var video = false
    /**
     * Read once at construction; when the flag is not 1 the capture click skips the type chooser
     * and opens the camera or picker directly.
     */
    private val videoEnabled = UserInfoHelper.getUserInfo(act).data.isDisplayVide == 1
    /**
     * TypeChoiceListener matches these exact labels, so a changed label here must also be changed
     * there.
     */
    private val options = ArrayList<String>()
    /**
     * Stays null until onSubmitClick creates it, and shareToWeChat dereferences it with !!, so
     * sharing must only run after a successful submit.
     */
    private var wxApi: IWXAPI? = null

    init {
        if (cameraMode) {
            binding.tvTitle.text = "现拍"
            binding.etContent.hint = "现拍求打赏，说点什么吧~"
            options.add("拍照")
            options.add("拍视频")
        } else {
            options.add("照片")
            options.add("视频")
        }

        binding.ivImage.setOnClickListener(::onCaptureClick)
        binding.tvSubmit.setOnClickListener(::onSubmitClick)
    }

    private fun onCaptureClick(view: View) {
        // The cast requires act to be a BaseActivity; if the permission check returns false the
        // click does nothing.
        if ((act as BaseActivity).checkStorageAndCameraPermission()) {
            if (videoEnabled) {
                val picker = ItemListDialog(act)
                picker.items = options
                picker.setListener(TypeChoiceListener(this))
                picker.dialog.show()
            } else {
                openCaptureOrPicker()
            }
        }
    }

    private fun onSubmitClick(view: View) {
        // Whitespace-only text trims to blank and is rejected.
        val content = binding.etContent.text.toString().trim()
        if (content.isBlank()) {
            MainThreadUtils.showToastOnMainThread("请输入心愿")
            return
        }
        if (imagePath.isEmpty()) {
            MainThreadUtils.showToastOnMainThread("请选择图片")
            return
        }

        val appId = "YOUR_WECHAT_APP_ID"
        wxApi = WXAPIFactory.createWXAPI(act, appId)
        wxApi?.registerApp(appId)
        shareToWeChat(0,"心愿单",binding.etContent.text.toString().trim())


    }

    private fun openCaptureOrPicker() {
        if (cameraMode) {
            val intent = Intent(act, CameraActivity::class.java)
            // 258 records a video, 257 takes a photo
            if (video) {
                intent.putExtra("camera_type", 258)
            } else {
                intent.putExtra("camera_type", 257)
            }
            intent.putExtra("tag","exchange")
            launcherExchange.launch(intent)
        } else {
            openPicker()
        }
    }

    fun openPicker() {
        // One item at most, and the MIME filter follows the current video flag.
        PictureSelector.create(act)
            .openGallery(if (video) SelectMimeType.ofVideo() else SelectMimeType.ofImage())
            .setImageEngine(ThreadUtils.getImageEngine())
            .setMaxSelectNum(1)
            .isDisplayCamera(false)
            .setImageSpanCount(15)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                        // Only the first selected item is used, which matches the one-item limit
                        // above.
                        val s = result[0].realPath
                        showImage(s)
                }

                override fun onCancel() {}
            })
    }

    fun showImage(img: String) {
        imagePath = img
        ImageLoader.loadImage(img, binding.ivImage,15,15)
    }

    fun shareToWeChat(i: Int, title: String, description: String) {
        val webpage = WXWebpageObject()
        webpage.webpageUrl = UserInfoHelper.getShareUrl()
        val message = WXMediaMessage(webpage)
        message.title = title
        message.description = description

        // 生成缩略图

        BitmapFactory.decodeResource(act.resources, R.mipmap.ic_launcher)
        // The thumbnail is whatever ivImage currently draws, normally the image that showImage
        // loaded.
        val drawable = binding.ivImage.drawable
        message.setThumbImage(drawableToBitmap(drawable))

        val req = SendMessageToWX.Req()
        // The current time in milliseconds serves as the request's transaction id.
        req.transaction = System.currentTimeMillis().toString()
        req.message = message
        // 0 sends to a chat session, and any other value sends to the timeline.
        req.scene = if (i == 0) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline
        wxApi!!.sendReq(req)
        // The dialog closes right after sending, without waiting for the share result.
        dialog.dismiss()
    }


    fun drawableToBitmap(drawable: Drawable): Bitmap {
        // ARGB_8888 keeps alpha for non-opaque drawables, while opaque ones use RGB_565 at 2 bytes
        // per pixel instead of 4; for example, an opaque 100x100 drawable takes 20,000 bytes
        // instead of 40,000.
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            if (drawable.opacity != PixelFormat.OPAQUE) Bitmap.Config.ARGB_8888 else Bitmap.Config.RGB_565
        )
        val canvas = Canvas(bitmap)
        // Without these bounds the drawable would paint into whatever bounds it last had, not
        // across the whole bitmap.
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        drawable.draw(canvas)
        return bitmap
    }

    private class TypeChoiceListener(private val publisher: ExchangePublisher) : ItemListDialog.OnItemClickListener {
        override fun onItemSelected(type: String) {
            // A label that matches neither branch leaves video unchanged, but the camera or picker
            // still opens below.
            when (type) {
                "照片", "拍照" -> publisher.video = false
                "视频", "拍视频" -> publisher.video = true
            }
            publisher.openCaptureOrPicker()
        }
    }
}

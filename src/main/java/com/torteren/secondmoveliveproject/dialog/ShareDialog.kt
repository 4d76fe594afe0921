/*
 * Shares an invite link for a circle. The link joins UserInfoHelper.getShareUrl with the circle id
 * and the user's invite code. It goes to WeChat as a webpage message for a chat or Moments, or to
 * the clipboard, and the image button hands the circle to CircleCreateImageActivity instead.
 * circle must be set before any button is tapped, since every path reads circle!!, and shareTitle
 * and shareDesc become the WeChat title and description. Every action dismisses the dialog.
 */
package com.torteren.secondmoveliveproject.dialog

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.torteren.secondmoveliveproject.activity.circle.CircleCreateImageActivity
import com.torteren.secondmoveliveproject.bean.circle.CircleBean
import com.torteren.secondmoveliveproject.utils.MainThreadUtils
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.yuban.ybapp.R
import databinding.DialogShareBinding

class ShareDialog(private val activity: AppCompatActivity) {
    private val binding: DialogShareBinding = DialogShareBinding.inflate(activity.layoutInflater)
    val dialog = DialogUtils.createDialog(binding.root)

    var circle: CircleBean? = null
    var shareTitle: String = ""
    var shareDesc: String = ""
    private var inviteCode: String = ""
    private var wxApi: IWXAPI = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID")

    init {
        // Read once at construction, so a later change to the user's code doesn't reach this
        // instance.
        inviteCode = UserInfoHelper.getUserInfo(activity).data.code
        wxApi.registerApp("YOUR_WECHAT_APP_ID")
        binding.btnShareWechat.setOnClickListener { shareToWeChat(SendMessageToWX.Req.WXSceneSession) }
        binding.btnShareMoments.setOnClickListener { shareToWeChat(SendMessageToWX.Req.WXSceneTimeline) }
        binding.btnCopyLink.setOnClickListener {
            val cm = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // For circle id 12 and invite code AB3, this appends ?groupId=12&inviteCode=AB3 to the
            // share URL. shareToWeChat builds the same string.
            val url = UserInfoHelper.getShareUrl()+"?groupId=${circle!!.id}&inviteCode=$inviteCode"
            cm.setText(url)
            MainThreadUtils.showToastOnMainThread("邀请码已复制")
            dialog.dismiss()
        }
        binding.btnShareImage.setOnClickListener {
            activity.startActivity(Intent(activity, CircleCreateImageActivity::class.java).putExtra("data",circle))
            dialog.dismiss()
        }
    }

    fun show() {
        binding.btnShareImage.visibility = View.VISIBLE
    }

    fun shareToWeChat(scene: Int) {
        val webpageObject = WXWebpageObject()
        webpageObject.webpageUrl = UserInfoHelper.getShareUrl()+"?groupId=${circle!!.id}&inviteCode=$inviteCode"
        val msg = WXMediaMessage(webpageObject)
        msg.title = shareTitle
        msg.description = shareDesc
        // The launcher icon is decoded again on every share to serve as the thumbnail.
        val bitmap = BitmapFactory.decodeResource(activity.resources, R.mipmap.ic_launcher)
        msg.setThumbImage(bitmap)
        val req = SendMessageToWX.Req()
        // The current time in milliseconds serves as the transaction id, giving each request a
        // distinct one.
        req.transaction = System.currentTimeMillis().toString()
        req.message = msg
        req.scene = scene
        wxApi.sendReq(req)
        dialog.dismiss()
    }
}

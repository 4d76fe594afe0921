/*
 * Shows a reply dialog for one destiny pool entry and carries the reply through a chain of
 * asynchronous steps. The user types text and picks one gallery image, and a send click hands off
 * to the view model, whose tokenData and replyData observers continue the flow. A replyData status
 * of 200 starts the upload SDK, which compresses and uploads the picked image. The text and the
 * uploaded URL then go as a custom C2C IM message to the entry's tengxuncode, and the chat opens.
 * imagePath is the state every step shares, and each failure branch after the loading appears
 * clears it again.
 */
package com.torteren.secondmoveliveproject.dialog

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import com.by.im.message.ImDestinyPoolMessage
import com.luck.picture.lib.entity.LocalMedia
import com.torteren.secondmoveliveproject.TXKit.chat.ChatActivity
import com.torteren.secondmoveliveproject.activity.PersonalDetailsActivity
import com.torteren.secondmoveliveproject.activity.mine.VipNewActivity
import com.torteren.secondmoveliveproject.base.BaseActivity
import com.torteren.secondmoveliveproject.bean.DestinyPoolBean
import com.torteren.secondmoveliveproject.utils.ImageLoader
import com.torteren.secondmoveliveproject.utils.MainThreadUtils
import com.torteren.secondmoveliveproject.utils.RechargeDialogHelper
import com.torteren.secondmoveliveproject.utils.ThreadUtils
import com.torteren.secondmoveliveproject.utils.VipUtils
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import databinding.DialogDestinyReplyBinding
import cos.CosInitCallback
import com.torteren.secondmoveliveproject.utils.UploadManager
import java.io.File
import java.util.ArrayList
import viewmodel.DestinyPoolViewModel

class DestinyPoolReplyDialog(val act: BaseActivity, val bean: DestinyPoolBean){

    val binding = DialogDestinyReplyBinding.inflate(act.layoutInflater)
    val dialog = DialogUtils.createDialog(act, binding.root, 60, false)
    /**
     * Assigned by initObservers, which init calls first, so the click handlers and observers
     * always find it set.
     */
    lateinit var vm: DestinyPoolViewModel
    /**
     * Path of the picked gallery image, empty until pickImage returns a result. Send and the
     * tokenData step both test it, and initUploadSdk reads it again once the SDK is ready, so
     * picking another image mid-flow changes what gets uploaded.
     */
    var imagePath = ""

    init {
        initObservers()
        binding.btnClose.setOnClickListener(::dismissOnClick)
        binding.ivAvatar.setOnClickListener(::onAvatarClick)
        binding.btnSend.setOnClickListener(::onSendClick)
        binding.ivImage.setOnClickListener(::onImageClick)
        binding.etContent.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Trimming drops every leading and trailing char up to a space, so "  hi \n" shows
                // "2/200". An empty trimmed text shows "0/200".
                val trim = s.toString().trim { it <= ' ' }
                binding.tvCount.text = "${trim.length}/200"
            }

        })

        // The header shows the entry's author and message; the entry's image is not shown here but
        // is sent back inside the IM message.
        ImageLoader.loadAvatar(bean.pic, binding.ivAvatar)
        binding.tvNick.text = bean.nick
        binding.tvMessage.text = bean.message

    }

    private fun dismissOnClick(view: View) {
        dialog.dismiss()
    }

    private fun onAvatarClick(view: View) {
        // TextUtils.equals treats null as unequal to "1", so a missing VIP flag also leads to the
        // VIP page instead of the author's profile.
        if (!TextUtils.equals(UserInfoHelper.getUserInfo(act).data.vipMap.isVip,"1")){
            act.startActivity(Intent(act,VipNewActivity::class.java))
        }else{
            act.startActivity(Intent(act, PersonalDetailsActivity::class.java)
                    .putExtra("userid",bean.userid.toString())
                    .putExtra("isSelfOrOther","other"))
        }
    }

    private fun onSendClick(view: View) {
        // Non-VIP users get no response here. The emptiness check uses untrimmed text, so spaces
        // alone count as content even though the counter shows 0. With text but no image, the
        // click opens the picker instead of sending.
        if (VipUtils.isVip()){
            if (TextUtils.isEmpty(binding.etContent.text.toString())){
                MainThreadUtils.showToastOnMainThread("请填写回复内容")
            }else{
                if (!TextUtils.isEmpty(imagePath)){
                    vm.sendReply(binding.etContent.text.toString(),UserInfoHelper.getUserInfo(act).data.id)
                }else{
                    checkPermissionAndPick()
                }
            }
        }
    }

    private fun onImageClick(view: View) {
        checkPermissionAndPick()
    }

    /**
     * Compression waits for the upload SDK to be ready. If setup fails, only the loading is
     * cleared and no message is shown.
     */
    private fun initUploadSdk() {
        UploadManager.getInstance().initSdk(object : CosInitCallback(){
            override fun initSucess() {
                super.initSucess()
                compressAndUpload(imagePath)
            }

            override fun initFail() {
                super.initFail()
                act.dismissLoading()
            }

        })
    }

    /**
     * Uploads under the "image/" prefix; the returned URL becomes the reply image in the IM
     * message. Progress values are only printed.
     */
    private fun uploadImage(path:String){
        UploadManager.getInstance().upload("image/",path,object : UploadManager.UploadCallback{
            override fun success(url: String) {

                println("-----> $url")

                sendReplyMessage(url)
            }

            override fun failure() {
                println("-----> failure")
                act.dismissLoading()
                MainThreadUtils.showToastOnMainThread("上传失败")
            }

            override fun progress(progress: Int) {
                println("-----> $progress")
            }

        })
    }

    private fun initObservers() {
        vm = DestinyPoolViewModel()
        // observeForever needs no lifecycle owner, which fits a plain class like this. A 200 token
        // moves on to requestReply for the entry's tengxuncode only if an image is still picked;
        // any other status clears the loading.
        vm.tokenData.observeForever {
            if (it.status == 200) {
                if (!TextUtils.isEmpty(imagePath)){
                    vm.requestReply(bean.tengxuncode)
                }else{
                    MainThreadUtils.showToastOnMainThread("请拍摄照片")
                }
            }else{
                act.dismissLoading()
            }
        }

        // Once the reply is accepted, the picked image is compressed, uploaded and sent as an IM message
        vm.replyData.observeForever {
            if (it.status == 200){
                act.showLoadingWithMessage("回复...")
                initUploadSdk()
            }else if (it.status == 1002){
                val rechargeHelper = RechargeDialogHelper(act)
                rechargeHelper.payCallback = object : RechargeDialogHelper.PayCallback {
                    override fun onPaySuccess() {
                    }
                }
                rechargeHelper.dialog.show()
            }
        }

    }

    /**
     * Luban leaves files under 200 KB uncompressed, so a 150 KB photo reaches onSuccess as is. If
     * compression fails, the original path is uploaded, so a compression error never stops the
     * reply.
     */
    private fun compressAndUpload(path: String) {

        Luban.with(act)
            .load(File(path))
            .ignoreBy(200)
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                    Log.e("zq","开始压缩")
                }

                override fun onSuccess(file: File) {
                    Log.e("zq", "压缩成功，压缩后图片位置:${file.path}压缩后图片大小:${file.length() / 1024}KB")
                    uploadImage(file.absolutePath)
                }

                override fun onError(e: Throwable) {
                    Log.e("zq","压缩失败,原图上传")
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
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // result[0] is taken as the picked image. Cancelling leaves both imagePath and
                    // the preview unchanged.
                    imagePath = result[0].realPath
                    ImageLoader.loadImage(imagePath, binding.ivImage)
                }

                override fun onCancel() {}
            })
    }

    /**
     * Picks only when both the camera and the read-storage checks pass; otherwise nothing happens
     * in this method.
     */
    private fun checkPermissionAndPick() {
        if (act.checkCameraPermission() && act.checkReadStoragePermission()) {
            pickImage()
        }
    }

    /**
     * The message carries both sides: the entry's original text and image, and this reply's text
     * and uploaded image URL. It is serialized with Gson and sent as the bytes of a custom C2C
     * message to bean.tengxuncode, the same ID used to open the chat afterwards.
     */
    private fun sendReplyMessage(replyIcon:String){

        val imDestinyPoolMessage = ImDestinyPoolMessage()
        imDestinyPoolMessage.setSendText(bean.message)
        imDestinyPoolMessage.setSendIcon(bean.image)
        imDestinyPoolMessage.setReplyText(binding.etContent.text.toString())
        imDestinyPoolMessage.setReplyIcon(replyIcon)

        val gson = com.google.gson.Gson()
        val msgStr = gson.toJson(imDestinyPoolMessage)

        val manager = V2TIMManager.getInstance()

        manager.sendC2CCustomMessage(msgStr.toByteArray(),bean.tengxuncode,object : V2TIMValueCallback<V2TIMMessage>{
            override fun onSuccess(v2TIMMessage: V2TIMMessage?) {

                // The dialog closes only after the IM send succeeds, so on an error the typed text
                // stays for another try.
                dialog.dismiss()

                act.dismissLoading()

                ChatActivity.startChat(act, "" + bean.tengxuncode, bean.nick.toString())

            }

            override fun onError(code: Int, desc: String) {
                // Shows the IM error code and description joined by "==", then clears the loading.
                MainThreadUtils.showToastOnMainThread("$code==$desc")
                act.dismissLoading()
            }

        })

    }
}

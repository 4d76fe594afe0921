/*
 * Builds a non-cancelable dialog for composing a post: text, plus at most one image or one audio
 * recording, an optional circle and a sync flag, which it sends to the release endpoint. Tapping
 * release validates the input, then either posts the text at once or initializes UploadManager,
 * compresses an image with Luban or uploads the recording, and passes the returned url to
 * postRelease with a type code. imagePath and recordPath are shared state that picking and
 * recording keep mutually exclusive. The circle list is requested at construction and reveals the
 * circle selector when it is non-empty.
 */
package com.torteren.secondmoveliveproject.dialog

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

import android.app.Dialog
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View

import com.luck.picture.lib.entity.LocalMedia
import com.torteren.secondmoveliveproject.base.BaseActivityNew
import com.torteren.secondmoveliveproject.base.BaseAppLication
import com.torteren.secondmoveliveproject.bean.circle.CircleBean
import com.torteren.secondmoveliveproject.fragment.RecordAudioDialogFragment
import common.ClickGuard
import com.torteren.secondmoveliveproject.utils.ThreadUtils as ImageEngineHelper
import com.torteren.secondmoveliveproject.utils.ImageLoadHelper
import com.torteren.secondmoveliveproject.utils.DialogToastUtils
import com.torteren.secondmoveliveproject.utils.ToastUtils as ToastHelper
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper
import com.tencent.RxRetrofitHttp.EasyHttp
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack
import com.tencent.RxRetrofitHttp.exception.ApiException
import com.tencent.RxRetrofitHttp.model.HttpParams
import com.tencent.RxRetrofitHttp.request.PostRequest
import com.tencent.RxRetrofitHttp.shardpreferences.SharedPreferencesUtils
import com.yuban.ybapp.R

import app.adapter2.CircleListAdapter2

import cos.CosInitCallback as InitCallback
import dialogs.CircleSelectDialog
import appconfig.AppConfig
import databinding.DialogPublishPostBinding
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.torteren.secondmoveliveproject.utils.SdkInitializer
import com.torteren.secondmoveliveproject.utils.UploadManager
import viewmodel.CircleViewModel
import viewmodel.DestinyPoolViewModel

import java.io.File

import org.json.JSONException
import org.json.JSONObject

class PublishPostDialog(val act: BaseActivityNew) {

    /**
     * Invoked only when the server response parses with code 0, just before the dialog is
     * dismissed.
     */
    interface PublishCallback {
        fun onPublished()
    }

    val binding = DialogPublishPostBinding.inflate(act.layoutInflater)
    /**
     * Callers show the dialog through this field; setCancelable(false) in init blocks back-press
     * dismissal.
     */
    val dialog: Dialog = DialogUtils.createDialog(binding.root)

    /**
     * Both view models are assigned in observeViewModels, which init calls, so they are set before
     * any click can reach them.
     */
    lateinit var vm: DestinyPoolViewModel
    lateinit var circleVM: CircleViewModel

    /**
     * Every successful list response is appended here, so a second requestCircleList would
     * duplicate entries.
     */
    private val circles = ArrayList<CircleBean>()
    /**
     * Null means no circle id is sent with the post.
     */
    private var selectedCircle: CircleBean? = null

    /**
     * An empty string means no attachment. Picking an image clears recordPath and finishing a
     * recording clears imagePath, so at most one is non-empty.
     */
    var imagePath = ""
    var recordPath = ""
    /**
     * Sent as "state": "1" when enabled, "0" otherwise.
     */
    private var syncEnabled = true // 默认开启同步

    var callback: PublishCallback? = null


    init {
        dialog.setCancelable(false)

        // 默认开启同步
        if (syncEnabled) binding.ivSync.setImageResource(R.drawable.ic_sm_release_sync)


        SdkInitializer.init(BaseAppLication.getApp(), false)

        observeViewModels()
        setupClickListeners()
        setupTextWatcher()
    }

    /**
     * 观察ViewModel
     */
    fun observeViewModels() {
        circleVM = CircleViewModel()
        vm = DestinyPoolViewModel()

        // 状态为200时开始发布
        val data = vm.statusData
        // observeForever is not bound to a lifecycle, so this observer stays registered after the
        // dialog closes. On status 200 it repeats the release branching but skips the content and
        // image checks of the release button.
        data.observeForever { bean ->
            if (bean.status == 200) {
                when {
                    !TextUtils.isEmpty(imagePath) -> {
                        act.showLoadingWithMessage("正在发布...")
                        initAndPublish()
                    }

                    !TextUtils.isEmpty(recordPath) -> {
                        act.showLoadingWithMessage("正在发布...")
                        initAndPublish()
                    }

                    else -> postRelease()
                }
            } else {
                act.dismissLoading()
            }
        }

        // 圈子列表
        circleVM.circleListData.observe(act) { bean ->
            if (bean.code == 0) {
                bean.data?.let { list ->
                    if (list.isNotEmpty()) {
                        circles.addAll(list)
                        binding.llSelectCircle.visibility = View.VISIBLE
                    }
                }
            } else {
                ToastHelper.showToast(bean.msg ?: "")
            }
        }
        circleVM.requestCircleList()
    }

    /**
     * 初始化上传并发布
     */
    fun initAndPublish() {
        // Upload starts only from the initSucess callback. If init fails, the loading indicator is
        // dismissed and nothing is posted.
        UploadManager.instance.init(object : InitCallback() {
            override fun initSucess() {
                super.initSucess()
                when {
                    // Recordings are uploaded as-is with sync=true, which postRelease sends as
                    // type "2". Images go through compression first.
                    !TextUtils.isEmpty(recordPath) -> uploadImage(recordPath, true)
                    !TextUtils.isEmpty(imagePath) -> compressImage(imagePath)
                }
            }

            override fun initFail() {
                super.initFail()
                act.dismissLoading()
            }
        })
    }

    /**
     * 压缩图片
     */
    fun compressImage(path: String) {
        // With ignoreBy(200), Luban leaves files under 200 KB uncompressed. On a compression error
        // the original file is uploaded, so publishing still proceeds.
        Luban.with(act)
            .load(File(path))
            .ignoreBy(200)
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                    Log.e("zq", "开始压缩")
                }

                override fun onError(e: Throwable) {
                    Log.e("zq", "压缩失败,原图上传")
                    uploadImage(path, false)
                }

                override fun onSuccess(file: File) {
                    Log.e(
                        "zq", "压缩成功，压缩后图片位置:${file.path}" +
                                "压缩后图片大小:${file.length() / 1024}KB"
                    )
                    uploadImage(file.absolutePath, false)
                }
            }).launch()
    }

    /**
     * 选图
     */
    fun pickImage() {
        // Selection mode 1 means a single pick, so onResult reads result[0] as the only item. The
        // camera entry is hidden when AppConfig.disableCamera is set.
        com.luck.picture.lib.basic.PictureSelector.create(act)
            .openGallery(com.luck.picture.lib.config.SelectMimeType.ofImage())
            .setImageEngine(ImageEngineHelper.createEngine())
            .setSelectionMode(1)
            .isDisplayCamera(!AppConfig.disableCamera)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    imagePath = result[0].realPath
                    binding.ivImageUpload.visibility = View.VISIBLE
                    ImageLoadHelper.loadImage(imagePath, binding.ivImageUpload)
                    // 清空录音
                    recordPath = ""
                    binding.llRecord.visibility = View.GONE
                }

                override fun onCancel() {}
            })
    }

    /**
     * 请求选图权限
     */
    fun requestPickImage() {
        // Nothing is opened unless the permission check returns true.
        if (act.checkStoragePermission()) {
            pickImage()
        }
    }

    /**
     * 发布动态
     */
    fun postRelease(type: String = "0", image: String = "") {
        // Type codes used by the callers: "0" text only (default), "1" image url, "2" recording
        // url. An image upload that returns url U posts type "1" with image=U.
        val params = HttpParams().apply {
            // The selected circle's id is sent under the key "lon". It is omitted when no circle
            // is chosen.
            selectedCircle?.let { put("lon", it.id.toString()) }
            put("message", binding.etContent.text.toString())
            put("image", image)
            put("type", type)
            put("state", if (syncEnabled) "1" else "0")
        }

        (EasyHttp.post(BaseNetWorkAllApi.APP_DESTINY_POOL_RELEASE)
            .params(params)
            .accessToken(true)
            .timeStamp(true) as PostRequest).execute(object : SimpleCallBack<String>() {
            override fun onError(e: ApiException) {
                act.dismissLoading()
                StringBuilder().append("==").append(e.message)
                ToastHelper.showToast(e.message ?: "发布失败")
            }

            override fun onSuccess(s: String?) {
                act.dismissLoading()
                StringBuilder().append("==").append(s)
                // A malformed body, or a missing "code" or "msg", throws JSONException. The
                // exception is only printed, and the loading indicator is already dismissed.
                try {
                    val obj = JSONObject(s)
                    if (obj.getInt("code") == 0) {
                        // This flag is saved before the callback fires, so a listener reacting to
                        // onPublished can already read it.
                        SharedPreferencesUtils.saveInt(act,"register_enter",3)
                        callback?.onPublished()
                        ToastHelper.showToast("发布成功")
                        dialog.dismiss()
                    }
                    ToastHelper.showToast(obj.getString("msg"))
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * 设置编辑框提示
     */
    fun setEditHint(text: String) {
        binding.etContent.hint = text
    }

    /**
     * 设置编辑框内容
     */
    fun setEditText(text: String) {
        binding.etContent.setText(text)
    }

    /**
     * 显示录音弹窗
     */
    fun showRecordDialog() {
        // This local variable shadows the class's dialog field. The listeners below act on the
        // recording fragment.
        val dialog = RecordAudioDialogFragment.newInstance()
        dialog.show(act.supportFragmentManager, RecordAudioDialogFragment::class.java.simpleName)
        dialog.setCancelListener { dismissDialog(dialog) }
        // The duration is shown with an "s" suffix. For example, 12 and a path display as "12s"
        // and make the recording the attachment.
        dialog.setFinishListener { rDuration, rPath ->
            onRecordFinished(rDuration,rPath)
        }
    }


    fun dismissDialog(dialog: RecordAudioDialogFragment) {
        dialog.dismiss()
    }

    fun onRecordFinished(rDuration:Int,rPath: String) {

            println("-----> ${"${rPath}  ${rDuration}"}")
            binding.tvRecordTime.text = "${rDuration}s"
            recordPath = rPath
            binding.llRecord.visibility = View.VISIBLE
            // Dropping the image here keeps the two attachments exclusive, so initSucess uploads
            // only the recording.
            imagePath = ""
            binding.ivImageUpload.visibility = View.GONE

    }

    /**
     * 上传文件，sync为true时按录音类型发布
     */
      fun uploadImage(path: String, sync: Boolean = false) {
        // Images and recordings both upload under the "image/" prefix. Only the sync flag
        // distinguishes them when posting.
        UploadManager.instance.upload("image/", path, object : UploadManager.UploadCallback {
            override fun progress(percent: Int) {
                println("-----> ${percent}")
            }

            override fun success(url: String) {
                println("-----> ${url}")
                if (sync) {
                    postRelease("2", url)
                } else {
                    postRelease("1", url)
                }
            }

            // There is no retry: loading is dismissed and the user must tap release again.
            override fun failure() {
                println("-----> failure")
                act.dismissLoading()
                ToastHelper.showToast("上传失败")
            }

        })
    }


    private fun setupClickListeners() {
        binding.ivAddImage.setOnClickListener { requestPickImage() }
        binding.ivRecord.setOnClickListener { if (act.checkRecordAudioPermission()) showRecordDialog() }

        // Checks run in this order: fast-click filter, mandatory image for sex 2, empty content,
        // then image, recording, or plain text.
        binding.tvRelease.setOnClickListener {
            // Repeated taps are filtered through ClickGuard before any check or request
            // runs.
            if (!ClickGuard.isFastClick()) {
                // Users whose sex field is 2 must attach an image, and this is checked before the
                // text. A recording alone does not satisfy it.
                if (UserInfoHelper.getUserInfo(act).data.sex == 2
                    && TextUtils.isEmpty(imagePath)
                ) {
                    DialogToastUtils.showToast(act, "请选择图片")
                    return@setOnClickListener
                }
                when {
                    TextUtils.isEmpty(binding.etContent.text.toString()) -> ToastHelper.showToast("请填写发布内容")
                    !TextUtils.isEmpty(imagePath) -> {
                        act.showLoadingWithMessage("正在发布...")
                        initAndPublish()
                    }

                    !TextUtils.isEmpty(recordPath) -> {
                        act.showLoadingWithMessage("正在发布...")
                        initAndPublish()
                    }

                    else -> postRelease()
                }
            }
        }

    }

    private fun setupTextWatcher() {
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                // 去掉首尾的空白及控制字符后计数
                val content = s.toString().trim { it <= ' ' }
                if (content.isNotEmpty()) {
                    // The toast appears only when the trimmed length is exactly 100. Lengths past
                    // 100 just update the counter.
                    if (content.length == 100) {
                        ToastHelper.showToast("最多输入100字")
                    }
                }
                binding.tvCount.text = "${content.length}/100"
            }
        })
        // The icon and the flag change together, so the icon always matches the "state" value
        // postRelease will send.
        binding.llSync.setOnClickListener {
            if (syncEnabled) {
                binding.ivSync.setImageResource(R.drawable.ic_sm_release_out_sync)
                syncEnabled = false
            } else {
                binding.ivSync.setImageResource(R.drawable.ic_sm_release_sync)
                syncEnabled = true
            }
        }

        binding.llSelectCircle.setOnClickListener {
            // Each tap creates a new selector over the shared circles list.
            val circleDialog = CircleSelectDialog(act, circles)
            circleDialog.dialog.show()
            circleDialog.setOnCircleClickListener(object : CircleListAdapter2.OnCircleClickListener {
                // A new choice replaces the previous one, and the selector closes after the pick.
                override fun onCircleSelected(circle: CircleBean) {
                    selectedCircle = circle
                    binding.ivCircleCover.visibility = View.VISIBLE
                    binding.tvCircleName.text = circle.minGroupName
                    ImageLoadHelper.loadImage(circle.groupHeads, binding.ivCircleCover)
                    circleDialog.dialog.dismiss()
                }
            })
        }
    }
}

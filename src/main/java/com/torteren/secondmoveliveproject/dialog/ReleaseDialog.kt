/*
 * Builds a publish dialog where the user writes text, may attach one image or one audio recording,
 * may pick a circle, and posts the result to the server. Publishing starts in onPublish or the vm
 * result observer. setUpCos prepares the upload manager, then uploads the audio directly or
 * compresses the image first. UploadCallback then hands the returned url to postRelease. Text-only
 * posts go straight to postRelease. imagePath and audioPath are shared state kept exclusive:
 * picking an image clears the audio, and recording audio clears the image.
 */
package com.torteren.secondmoveliveproject.dialog

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import app.adapter2.CircleListAdapter2
import dialogs.CircleSelectDialog
import com.luck.picture.lib.entity.LocalMedia
import com.torteren.secondmoveliveproject.base.BaseActivityNew
import com.torteren.secondmoveliveproject.base.BaseAppLication
import com.torteren.secondmoveliveproject.bean.BaseObjectBean
import com.torteren.secondmoveliveproject.bean.WrapperBean
import com.torteren.secondmoveliveproject.bean.circle.CircleBean
import com.torteren.secondmoveliveproject.fragment.RecordAudioDialogFragment2
import com.torteren.secondmoveliveproject.utils.ImageLoader
import com.torteren.secondmoveliveproject.utils.MainThreadUtils
import com.torteren.secondmoveliveproject.utils.ThreadUtils
import com.torteren.secondmoveliveproject.utils.ToastUtils
import com.torteren.secondmoveliveproject.utils.VipUtils
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper
import com.tencent.RxRetrofitHttp.EasyHttp
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack
import com.tencent.RxRetrofitHttp.exception.ApiException
import com.tencent.RxRetrofitHttp.model.HttpParams
import com.yuban.ybapp.R
import appconfig.AppConfig
import cos.CosInitCallback
import databinding.DialogPublishBinding
import com.luck.picture.lib.config.SelectMimeType
import org.json.JSONException
import org.json.JSONObject
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.torteren.secondmoveliveproject.utils.StatusBarUtils
import com.torteren.secondmoveliveproject.utils.UploadManager
import viewmodel.CircleViewModel
import viewmodel.DestinyPoolViewModel
import java.io.File

/**
 * Constructing it inflates the layout, creates the view models, starts the circle load and wires
 * every listener; the dialog is created but not shown here.
 */
class ReleaseDialog(act: BaseActivityNew) {
    val activity: BaseActivityNew = act
    val binding: DialogPublishBinding = DialogPublishBinding.inflate(act.layoutInflater)
    val dialog = DialogUtils.createDialog(binding.root)

    /**
     * Local path of the picked image; empty means no image, and a non-empty value routes
     * publishing through compression and upload.
     */
    var imagePath: String = ""
    /**
     * Sent to the server as "state" with value "1" when true and "0" when false; the sync icon
     * mirrors it.
     */
    private var stateOpen = true
    /**
     * File path handed back by the recorder; empty means no audio, and when set it takes
     * precedence over an image in setUpCos.
     */
    var audioPath: String = ""
    private val circles = ArrayList<CircleBean>()
    /**
     * Null means no circle was chosen, so postRelease sends no circle id.
     */
    private var selectedCircle: CircleBean? = null

    lateinit var vm: DestinyPoolViewModel
    lateinit var circleVM: CircleViewModel

    init {
        // stateOpen is always true at this point, so the sync icon starts in the state that
        // toggleStateClick treats as on.
        if (stateOpen) {
            binding.ivSync.setImageResource(R.drawable.ic_sm_release_sync)
        }

        StatusBarUtils.setLightMode(BaseAppLication.getApp(), false)
        initViewModels()
        initClickListeners()
    }

    private fun initViewModels() {
        circleVM = CircleViewModel()
        vm = DestinyPoolViewModel()

        // Observed with observeForever, so unlike circleList it is not tied to the activity
        // lifecycle. Status 200 repeats onPublish's attachment branching; any other status only
        // dismisses the loading view.
        vm.resultData.observeForever { res: BaseObjectBean<String> ->
            if (res.status == 200) {
                if (imagePath.isNotEmpty()) {
                    activity.showLoadingWithMessage("正在发布...")
                    setUpCos()
                }else if (audioPath.isNotEmpty()){
                    activity.showLoadingWithMessage("正在发布...")
                    setUpCos()
                } else {
                    postRelease()
                }
            } else {
                activity.dismissLoading()
            }
        }

        // Code 0 means success; the circle row is made visible only when the list has at least one
        // entry, and errors toast msg or an empty string.
        circleVM.circleList.observe(activity) { res: WrapperBean<ArrayList<CircleBean>> ->
            if (res.code == 0) {
                if (res.data != null && res.data.isNotEmpty()) {
                    circles.addAll(res.data)
                    binding.layoutSelectCircle.visibility = View.VISIBLE
                }
            } else {
                MainThreadUtils.showToastOnMainThread(res.msg ?: "")
            }
        }
        circleVM.loadCircles()

    }

    private fun initClickListeners() {
        binding.ivAddImage.setOnClickListener {
            checkAndPickImage()
        }

        binding.ivRecord.setOnClickListener {
            toggleState()
        }

        binding.tvPublish.setOnClickListener {
            onPublish()
        }

        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                val s2 = s.toString()
                // Trimming drops every char up to space, including control chars. For example "
                // ab " shows "2/100". Whitespace-only text shows "0/100".
                val trim = s2.trim { it <= ' ' }
                if (trim.isNotEmpty()) {
                    // The toast fires only when the trimmed length is exactly 100, so text that is
                    // longer after trimming gets no toast here.
                    if (trim.length == 100) {
                        MainThreadUtils.showToastOnMainThread("最多输入100字")
                    }
                }
                binding.tvCount.text = "${trim.length}/100"
            }
        })

        binding.layoutSync.setOnClickListener {
            toggleStateClick()
        }

        binding.layoutSelectCircle.setOnClickListener {
            showCircleSelect()
        }
    }

    private fun checkAndPickImage() {
        // The gallery opens only when checkPermissions returns true; otherwise nothing happens in
        // this method.
        if (activity.checkPermissions()) {
            openPicker()
        }
    }

    private fun openPicker() {
        // Opens the gallery for images only, with at most one selection; the camera entry is
        // offered only while AppConfig.isCropDisabled is false.
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(ThreadUtils.imageEngine())
            .setMaxSelectNum(1)
            .isDisplayCamera(!AppConfig.isCropDisabled)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onCancel() {}
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // Only the first entry is read, which matches the limit of one selection.
                    imagePath = result[0].realPath
                    binding.ivImageUpload.visibility = View.VISIBLE
                    ImageLoader.load(imagePath, binding.ivImageUpload)
                    // Clearing the audio keeps a single attachment, so setUpCos will upload the
                    // image.
                    audioPath = ""
                    binding.layoutAudio.visibility = View.GONE
                }
            })
    }

    private fun toggleStateClick() {
        if (stateOpen) {
            binding.ivSync.setImageResource(R.drawable.ic_sm_release_out_sync)
            stateOpen = false
        }else{
            binding.ivSync.setImageResource(R.drawable.ic_sm_release_sync)
            stateOpen = true
        }
    }

    private fun toggleState() {
        // The recorder opens only when checkRecordAudioPermission returns true.
        if (activity.checkRecordAudioPermission()) {
            showRecordDialog()
        }
    }

    private fun onPublish() {
        // Non-VIP users return here silently; this method shows no message for them.
        if (!VipUtils.isVip()){
            return
        }
        // Users whose sex value is 2 must attach an image; an audio recording alone does not pass
        // this check.
        if (UserInfoHelper.getUserInfo(activity).data.sex == 2 && imagePath.isEmpty()) {
            ToastUtils.showCustomToast(activity, "请选择图片")
            return
        }
        // The raw text is tested, not the trimmed text, so whitespace-only content passes here
        // even though the counter shows 0/100.
        if (binding.etContent.text.toString().isEmpty()) {
            MainThreadUtils.showToastOnMainThread("请填写发布内容")
        } else {
            // Image is checked before audio, but the pickers keep at most one of them set; with
            // neither, the post goes out as text type "0".
            if (imagePath.isNotEmpty()) {
                activity.showLoadingWithMessage("正在发布...")
                setUpCos()
            }else if (audioPath.isNotEmpty()){
                activity.showLoadingWithMessage("正在发布...")
                setUpCos()
            } else {
                postRelease()
            }
        }
    }

    private fun showCircleSelect() {
        val circleDialog = CircleSelectDialog(activity,circles)
        circleDialog.dialog.show()

        // The callback is attached after show; choosing a circle stores it, fills the name and
        // cover, and closes the selector.
        circleDialog.setCallback(object : CircleListAdapter2.OnCircleClickListener{
            override fun onCircleSelected(circle: CircleBean) {
                selectedCircle = circle
                binding.ivCircleCover.visibility = View.VISIBLE
                binding.tvCircleName.setText(circle.minGroupName)
                ImageLoader.load(circle.groupHeads,binding.ivCircleCover)
                circleDialog.dialog.dismiss()
            }
        })
    }


    private fun compressAndUpload(path: String) {
        // Luban leaves files below the ignoreBy size of 200 KB uncompressed.
        Luban.with(activity).load(File(path))
            .ignoreBy(200)
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                    Log.e("zq", "开始压缩");
                }

                override fun onSuccess(file: File) {
                    var path = file.absolutePath;
                    var readText = ("压缩成功，压缩后图片位置:" + file.getPath() + "压缩后图片大小:"
                            + file.length() / 1024 + "KB");
                    Log.e("zq", readText);
                    uploadFile(path)
                }

                // If compression fails the original path is uploaded, so publishing still
                // continues.
                override fun onError(e: Throwable) {
                    Log.e("zq", "压缩失败,原图上传");
                    uploadFile(path)
                }
            })
            .launch()
    }

    /**
     * Callers use type "1" for an image and "2" for audio, each with the uploaded url; text-only
     * posts keep the defaults "0" and "".
     */
    private fun postRelease(type: String = "0", image: String = "") {
        val params = HttpParams()
        if (selectedCircle != null) {
            // The chosen circle's id is sent under the "lon" key.
            params.put("lon", selectedCircle!!.id.toString())
        }
        params.put("message", binding.etContent.text.toString())
        params.put("image", image)
        params.put("type", type)
        params.put("state", if (stateOpen)"1" else "0")
        EasyHttp.post(BaseNetWorkAllApi.APP_DESTINY_POOL_RELEASE)
            .params(params)
            .accessToken(true)
            .timeStamp(true)
            .execute(object : SimpleCallBack<String>() {
                override fun onSuccess(t: String?) {
                    activity.dismissLoading()
                    "==$t"
                    // On code 0 the dialog shows a success toast and closes. The server msg is
                    // toasted whenever parsing succeeds. A JSONException is only printed, and the
                    // loading view has already been dismissed.
                    try {
                        var obj = JSONObject(t)
                        if (obj.getInt("code") == 0) {
                            MainThreadUtils.showToastOnMainThread("分享成功")
                            dialog.dismiss()
                        }
                        MainThreadUtils.showToastOnMainThread(obj.getString("msg"))
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }

                override fun onError(e: ApiException) {
                    activity.dismissLoading()
                    MainThreadUtils.showToastOnMainThread(e.message ?: "发布失败")
                }
            })
    }

    private fun showRecordDialog() {
        val recordDialog = RecordAudioDialogFragment2.newInstance()
        recordDialog.show(activity.supportFragmentManager, RecordAudioDialogFragment2::class.java.simpleName)
        recordDialog.setCancelListener { recordDialog.dismiss() }
        // h1 is shown as the duration in seconds and h2 is stored as the audio path; h2!! throws
        // if the recorder returns null.
        recordDialog.setResultListener { h1, h2 ->
            println("-----> $h2  $h1")
            binding.tvAudioDuration.text = h1.toString() + "s"
            audioPath = h2!!
            binding.layoutAudio.visibility = View.VISIBLE
            // Clearing the image keeps a single attachment, so setUpCos will upload the audio.
            imagePath = ""
            binding.ivImageUpload.visibility = View.GONE
        }
    }

    /**
     * Both kinds of file go under the "image/" prefix; typeTwo only tells UploadCallback which
     * post type to send.
     */
    private fun uploadFile(path: String, typeTwo: Boolean = false) {
        UploadManager.instance.upload("image/",path,UploadCallback(typeTwo,this@ReleaseDialog))
    }

    /**
     * Uploads start only after init succeeds; audio wins over an image, and an init failure just
     * dismisses the loading view without a message.
     */
    private fun setUpCos() {
        UploadManager.instance.init(object : CosInitCallback() {
            override fun initFail() {
                super.initFail()
                activity.dismissLoading()
            }

            override fun initSucess() {
                super.initSucess()
                if (audioPath.isNotEmpty()){
                    uploadFile(audioPath,true)
                } else if (imagePath.isNotEmpty()){
                    compressAndUpload(imagePath)
                }
            }
        })
    }

    /**
     * Bridges upload results back to postRelease: on failure it dismisses loading and toasts, and
     * progress is only printed.
     */
    inner class UploadCallback(private val typeTwo: Boolean,private val releaseDialog: ReleaseDialog) : UploadManager.UploadCallback{
        override fun failure() {
            println("-----> failure")
            activity.dismissLoading()
            MainThreadUtils.showToastOnMainThread("上传失败")
        }

        override fun progress(progress: Int) {
            println("-----> ${progress}")
        }

        override fun success(url: String) {
            println("-----> $url")
            // typeTwo true means the uploaded file was audio, so it is posted as type "2";
            // otherwise it is posted as an image, type "1".
            if (typeTwo) {
                releaseDialog.postRelease("2",url)
            }else{
                releaseDialog.postRelease("1",url)
            }
        }
    }
}

/*
 * Collects a circle-owner application (another platform account, a contact, a tag and a 10–45
 * second video) and submits it. Submitting runs a strict chain: check the fields, upload the
 * video, then upload the cover taken from it when it was picked, then send everything through
 * CircleViewModel.applyMaster. Each upload first initialises UploadManager again, and each success
 * starts the next step on the UI thread. One loading dialog covers the whole chain and is
 * dismissed on an init or upload failure, or when the submit result arrives.
 * BaseAppLication.stringList feeds both the tag list and the submitted definition.
 */
package com.torteren.secondmoveliveproject.activity.circle

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.luck.picture.lib.entity.LocalMedia
import com.torteren.secondmoveliveproject.base.BaseActivityNew
import com.torteren.secondmoveliveproject.base.BaseAppLication
import com.torteren.secondmoveliveproject.bean.InviteIncomeBean
import com.torteren.secondmoveliveproject.utils.ImageLoader
import com.torteren.secondmoveliveproject.utils.ThreadUtils
import com.torteren.secondmoveliveproject.utils.ToastUtils
import com.torteren.secondmoveliveproject.utils.VideoCoverUtil
import app.adapter2.SingleSelectAdapter
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import databinding.ActivityCircleMasterAuthenticationBinding
import cos.CosInitCallback
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.torteren.secondmoveliveproject.utils.UploadManager
import viewmodel.CircleViewModel

/**
 * 圈主认证页面
 * 选择视频，提取封面，上传后提交认证信息
 */
class CircleMasterAuthenticationActivity : BaseActivityNew() {

    private lateinit var binding: ActivityCircleMasterAuthenticationBinding
    private lateinit var viewModel: CircleViewModel
    private lateinit var tagAdapter: SingleSelectAdapter

    /**
     * Set together when a video is picked. uploadCoverImage reads coverPath with !!, and it only
     * runs after videoPath has passed the submit check.
     */
    private var videoPath: String? = null
    private var coverPath: String? = null
    private var dataList = arrayListOf<InviteIncomeBean.DataBean>()

    /**
     * Filled by the upload callbacks in order, video first and then cover, and read by submitAuth.
     */
    private var coverUrl = ""
    private var videoUrl = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clearing FLAG_SECURE allows screenshots and screen recording of this window.
        window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        binding = ActivityCircleMasterAuthenticationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applyStatusBarPadding(binding.titleBar)

        observeSubmitResult()
        initView()
        setClickListeners()
        initData()
    }

    private fun setClickListeners() {
        binding.ivBack.setOnClickListener { onBackClick(it) }
        binding.ivVideo.setOnClickListener { onSelectVideoClick(it) }
        binding.tvSubmit.setOnClickListener { onSubmitClick(it) }
    }

    private fun observeSubmitResult() {
        viewModel = CircleViewModel()
        viewModel.getApplyMasterResult().observe(this) { wrapper ->
            dismissLoading()
            // Code 0 closes the page after a toast. Otherwise the server message is shown and all
            // inputs stay for another try.
            if (wrapper.code == 0) {
                ToastUtils.showToast("提交成功，等待审核")
                finish()
            } else {
                ToastUtils.showToast(wrapper.msg.toString())
            }
        }
    }

    private fun initData() {
        // The tip text embeds groupAuthByQuan from the personal data.
        binding.tvTip.text = "添加客服${getPersonalData().groupAuthByQuan}可快速通过审核"
    }

    private fun initView() {
        val strList = BaseAppLication.stringList
        // The adapter gets the same list that submitAuth later indexes with the selected position.
        tagAdapter = SingleSelectAdapter(this, strList)
        binding.rvTag.setAdapter(tagAdapter)
        binding.rvTag.setLayoutManager(
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        )
    }

    // region ========== 事件处理 ==========

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onSelectVideoClick(view: View) {
        selectVideo()
    }

    private fun onSubmitClick(view: View) {
        // stringList feeds both the tag list and the "definition" value. An empty list leaves
        // nothing to index in submitAuth.
        if (BaseAppLication.stringList.isEmpty()) {
            ToastUtils.showToast("获取类型失败,请联系客服")
            return
        }
        val otherPlatform = binding.etPlatform.text.toString().trim()
        if (otherPlatform.isEmpty()) {
            ToastUtils.showToast("请填写其他平台账号")
            return
        }
        val wechat = binding.etContact.text.toString().trim()
        if (wechat.isEmpty()) {
            ToastUtils.showToast("请填写联系方式")
            return
        }
        // Copied into a local val so that the non-null smart cast holds when it is passed to the
        // upload.
        val path = videoPath
        if (path.isNullOrEmpty()) {
            ToastUtils.showToast("请选择视频")
            return
        }
        showLoading()
        // Only a successful video upload starts the cover upload, and only a successful cover
        // upload calls submitAuth.
        initAndUpload(path, false, object : UploadCallback {
            override fun onUploaded(url: String) {
                videoUrl = url
                uploadCoverImage()
            }
        })
    }

    // endregion

    // region ========== 视频选择 & 上传 ==========

    private fun selectVideo() {
        // Camera and then storage permission must both pass; otherwise the picker does not open.
        if (!checkCameraPermission()) return
        if (!checkStoragePermission()) return

        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofVideo())
            .setImageEngine(ThreadUtils.getInstance())
            .setSelectionMode(1)
            .isPreviewVideo(true)
            .setMaxSelectNum(1)
            .setRecordVideoMaxSecond(45)
            .setRecordVideoMinSecond(10)
            .setFilterVideoMaxSecond(45)
            .setFilterVideoMinSecond(10)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // Only the first result is used, which matches setMaxSelectNum(1). The cover
                    // is extracted from the local file and shown in place of the picker thumbnail.
                    videoPath = result[0].getRealPath()
                    coverPath = VideoCoverUtil.extractVideoCover(videoPath!!)
                    ImageLoader.load(coverPath, binding.ivVideo, "")
                }

                // Cancelling keeps any earlier selection.
                override fun onCancel() {}
            })
    }

    private fun uploadCoverImage() {
        // isCover set to true only changes which failure toast appears.
        initAndUpload(coverPath!!, true, object : UploadCallback {
            override fun onUploaded(url: String) {
                coverUrl = url
                submitAuth()
            }
        })
    }

    private fun submitAuth() {
        val params = hashMapOf<String, Any>()
        params["userId"] = getPersonalData().id.toString()
        params["nick"] = getPersonalData().nick
        // The phone number is always sent as an empty string.
        params["phone"] = ""
        params["platform"] = binding.etPlatform.text.toString().trim()
        params["wechatNum"] = binding.etContact.text.toString().trim()
        // The selected position indexes the same stringList that was handed to the adapter in
        // initView.
        val definition: String = BaseAppLication.stringList[tagAdapter.selectedPosition]
        params["definition"] = definition
        params["video"] = videoUrl
        params["videoCover"] = coverUrl
        viewModel.applyMaster(params)
    }

    // endregion

    // region ========== 上传辅助 ==========

    private fun uploadFile(filePath: String, isCover: Boolean, callback: UploadCallback) {
        // The same "image/" argument is passed for both the video and the cover upload.
        UploadManager.getInstance().upload(
            "image/",
            filePath,
            object : UploadManager.UploadCallback {
                // 上传进度回调
                override fun progress(progress: Int) {
                    // Progress is only printed; no progress UI is updated.
                    println("-----> $progress")
                }

                override fun success(url: String) {
                    println("-----> $url    ${Thread.currentThread().name}")
                    // The next step touches views, so it goes through runOnUiThread, which runs it
                    // at once if already on the UI thread.
                    runOnUiThread { callback.onUploaded(url) }
                }

                // A failure stops the chain. The entered values and picked video remain, so
                // submitting again restarts from the video upload.
                override fun failure() {
                    if (isCover) {
                        ToastUtils.showToast("上传封面失败,请重试")
                    } else {
                        ToastUtils.showToast("上传视频失败,请重试")
                    }
                    dismissLoading()
                }
            }
        )
    }

    private fun initAndUpload(
        path: String,
        isCover: Boolean,
        callback: UploadCallback
    ) {
        UploadManager.getInstance().init(object : CosInitCallback() {
            // An init failure only dismisses the loading dialog, without a toast, and stops the
            // chain.
            override fun initFail() {
                super.initFail()
                dismissLoading()
            }

            override fun initSucess() {
                super.initSucess()
                uploadFile(path, isCover, callback)
            }
        })
    }

    // endregion

    interface UploadCallback {
        /**
         * Receives the uploaded file's URL. It is used to chain the video upload, the cover upload
         * and the final submit.
         */
        fun onUploaded(url: String)
    }
}

/*
 * Collects a text and one cover image for the circle passed as the "data" extra, shows that circle
 * and the signed-in user, and submits everything through CircleViewModel. A picked cover moves
 * through initUploadSdk, compressAndUpload and uploadImage, and only a successful upload fills
 * coverUrl. onSubmitClicked reads coverUrl as it stands at click time and does not wait for any
 * upload in progress. A submit result with code 0 closes the screen, and any other code shows its
 * message.
 */
package com.torteren.secondmoveliveproject.activity.circle

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

import android.os.Bundle
import android.view.View
import com.luck.picture.lib.entity.LocalMedia
import com.torteren.secondmoveliveproject.base.BaseActivityNew
import com.torteren.secondmoveliveproject.bean.WrapperBean
import com.torteren.secondmoveliveproject.bean.circle.CircleBean
import com.torteren.secondmoveliveproject.utils.ImageLoader
import com.torteren.secondmoveliveproject.utils.MainThreadUtils
import com.torteren.secondmoveliveproject.utils.ThreadUtils
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper
import appconfig.AppConfig
import cos.CosInitCallback
import databinding.CircleCreateProfileBinding
import java.io.File
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.basic.PictureSelector
import com.torteren.secondmoveliveproject.utils.UploadManager
import viewmodel.CircleViewModel

class CircleCreateProfileActivity : BaseActivityNew() {
    /**
     * Created in observeSubmitResult, which onCreate calls before binding clicks, so
     * onSubmitClicked always finds it set.
     */
    private lateinit var vm: CircleViewModel
    private lateinit var binding: CircleCreateProfileBinding
    /**
     * Stays null when the intent has no "data" extra; then the header stays unfilled and the
     * submit map carries no group fields.
     */
    private var circleBean: CircleBean? = null


    // ==================== 生命周期 ====================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CircleCreateProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applyStatusBarPadding(binding.llRoot)
        observeSubmitResult()
        bindClickListeners()
        initView()
        initData()
    }

    fun initView() {}

    fun initData() {
        // A "data" extra that is not a CircleBean makes this cast throw ClassCastException.
        intent.getSerializableExtra("data")?.let { circleBean = it as CircleBean }
        circleBean?.let {
            ImageLoader.load(it.groupHeads, binding.ivCover)
            binding.tvGroupName.text = it.minGroupName
        }

        val data = UserInfoHelper.getUserInfo(this).data
        // With no stored user data, the avatar and nickname are left as laid out.
        data?.let {
            ImageLoader.load(it.pic, binding.ivAvatar)
            binding.tvNickname.text = it.nick
        }
    }

    // ==================== 点击事件 ====================

    private fun bindClickListeners() {

        binding.ivBack.setOnClickListener { onBackClicked(it) }
        binding.tvSubmit.setOnClickListener {
            onSubmitClicked(it)
        }
        binding.ivBgBig.setOnClickListener {
            onPickCoverClicked(it)
        }


    }

    private fun onBackClicked(v: View): Unit {
        finish()
    }

    /**
     * Group fields come from circleBean when present; userId, trimmed content, cover and
     * isLookWechat = 2 are always added.
     */
    private fun onSubmitClicked(v: View) {
        val map = hashMapOf<String, Any>()
        circleBean?.let {
            map.put("groupId", it.id)
            map.put("minGroupName", it.minGroupName)
            map.put("groupHeads", it.groupHeads)
            map.put("groupClass", it.groupClass)
            map.put("isMoney", it.isMoney)
            map.put("moneyNum", it.moneyNum)
            map.put("trendsLabel", it.trendsLabel)
            map.put("trendsLimits", it.trendsLimits)
            map.put("isOneDay", it.isOneDay)
        }
        val userInfo = UserInfoHelper.getUserInfo(this)
        map.put("userId", userInfo.data.id)
        map.put("content", binding.etContent.text.toString().trim())
        map.put("groupCoverImage", "")
        map.put("isLookWechat", 2)
        // Overwrites the empty value above. coverUrl is empty if no cover was picked or while
        // upload is pending or failed, and the remote URL after success.
        map.put("groupCoverImage", coverUrl)
        vm.submitCircle(map)
    }

    //封面
    private var mediaType = -1
    /**
     * Empty after picking and holds the uploaded URL after a successful upload.
     */
    var coverUrl=""
    /**
     * Local file of the last picked cover, read by initUploadSdk's success path to start
     * compression.
     */
    private var localCoverPath = ""
    private fun onPickCoverClicked(v: View) {
        // The gallery opens only when checkPermissions returns true; otherwise the tap does
        // nothing.
        if (checkPermissions()) {
            PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(ThreadUtils.getImageEngine())
                .isDisplayCamera(!AppConfig.hideCamera)
                .setMaxSelectNum(1)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        mediaType = 2
                        // setMaxSelectNum(1) limits the result to one item, so index 0 is the
                        // picked image.
                        localCoverPath = result[0].realPath
                        // Clearing here keeps an earlier upload's URL from being submitted with a
                        // new, not yet uploaded image.
                        coverUrl = ""
                        ImageLoader.loadImage(localCoverPath, binding.ivBgBig)
                        // The loading dialog is dismissed by init failure, upload failure or
                        // upload success.
                        showLoadingWithMessage("上传中。。。")
                        initUploadSdk()
                    }

                    override fun onCancel() {

                    }

                })
        }

    }

    // ==================== SDK 初始化及上传 ====================

    private fun initUploadSdk() {
        // Each pick initialises the upload SDK again; compression starts only in initSucess.
        UploadManager.getInstance().init(object : CosInitCallback() {
            override fun initFail() {
                super.initFail()
                // On init failure coverUrl stays empty.
                dismissLoading()
                MainThreadUtils.showToastOnMainThread("上传失败")
            }

            override fun initSucess() {
                super.initSucess()
                compressAndUpload(localCoverPath)
            }
        })
    }

    // ==================== 数据观察 ====================

    private fun observeSubmitResult() {
        vm = CircleViewModel()
        val result = vm.getSubmitResult()
        // Code 0 counts as success and closes the screen; any other code toasts bean.msg and keeps
        // the form open.
        result.observe(this, androidx.lifecycle.Observer { bean: WrapperBean<CircleBean> ->
            if (bean.code == 0) {
                finish()
            } else {
                MainThreadUtils.showToastOnMainThread(bean.msg)
            }

        })
    }

    /**
     * Luban compresses the picked file, skipping files under 200 KB given ignoreBy(200); either
     * way the resulting path goes to uploadImage.
     */
    private fun compressAndUpload(b: String) {
        Luban.with(this)
            .load(File(b))
            .ignoreBy(200)
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                    android.util.Log.e(
                        "zq",
                        "开始压缩"
                    )
                }

                // The logged size is whole kilobytes by integer division, e.g. 150000 bytes logs
                // as 146KB.
                override fun onSuccess(file: File) {
                    android.util.Log.e(
                        "zq", "压缩成功，压缩后图片位置:" + file.path
                                + "压缩后图片大小:" + file.length() / 1024 + "KB"
                    )
                    uploadImage(file.getAbsolutePath())
                }

                // On compression failure the original path b is uploaded, so the upload still
                // proceeds with the uncompressed file.
                override fun onError(e: Throwable) {
                    android.util.Log.e("zq", "压缩失败,原图上传")
                    uploadImage(b)
                }
            }).launch()
    }


    private fun uploadImage(s: String) {
        UploadManager.getInstance().upload("image/", s, object : UploadManager.UploadCallback {
            override fun failure() {
                println("-----> failure")
                dismissLoading()
                MainThreadUtils.showToastOnMainThread("上传失败")
            }

            // Progress is only printed; the UI shows just the loading message.
            override fun progress(progress: Int) {
                println("-----> $progress")
            }

            override fun success(url: String) {
                println("-----> $url")
                dismissLoading()

                // From here on, submit sends the remote URL instead of an empty value.
                coverUrl = url
            }

        })
    }

}

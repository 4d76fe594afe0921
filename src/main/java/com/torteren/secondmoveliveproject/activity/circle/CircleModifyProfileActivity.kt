/*
 * Lets the user edit a circle's name, tag, description, head image and background image, then
 * sends the edits to the view model. The circle arrives as a serialized intent extra and fills the
 * views. A picked image goes through storage init, Luban compression and upload, and a successful
 * upload calls submitGroup straight away. The Save button also calls submitGroup, using the
 * current text fields and any stored URL. coverUrl and pickType carry the uploaded URL, and which
 * image it belongs to, from the pick callbacks to submitGroup; a successful modify result closes
 * the screen.
 */
package com.torteren.secondmoveliveproject.activity.circle

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

import com.luck.picture.lib.basic.PictureSelector
import android.os.Bundle
import android.util.Log
import cos.CosInitCallback
import com.luck.picture.lib.entity.LocalMedia
import com.torteren.secondmoveliveproject.base.BaseActivityNew
import com.torteren.secondmoveliveproject.bean.circle.CircleBean
import com.torteren.secondmoveliveproject.dialog.InputDialog
import com.torteren.secondmoveliveproject.dialog.ItemListDialog
import com.torteren.secondmoveliveproject.utils.ImageLoader
import com.torteren.secondmoveliveproject.utils.MainThreadUtils
import com.torteren.secondmoveliveproject.utils.ThreadUtils
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper
import databinding.CircleModifyProfileBinding
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.torteren.secondmoveliveproject.utils.UploadManager
import java.io.File
import androidx.lifecycle.Observer
import viewmodel.CircleViewModel

class CircleModifyProfileActivity : BaseActivityNew() {

    private lateinit var binding: CircleModifyProfileBinding
    private lateinit var vm: CircleViewModel
    private var circle: CircleBean? = null
    /**
     * Empty means no fresh upload, and submitGroup then sends the circle's stored image URLs
     * instead.
     */
    private var coverUrl: String = ""
    // 2 = background image, anything else = head image
    private var pickType = -1
    /**
     * Tag names from the server, filled by the tags observer and read by showTagDialog.
     */
    private val tags = arrayListOf<String>()
    /**
     * Observers are registered before clicks are bound and data is loaded, so any request fired
     * from a click already has an observer. The binding is inflated first because every later step
     * reads it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CircleModifyProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applyStatusBarPadding(binding.titleBar)
        observeViewModel()
        bindClickListeners()
        initView()
        initData()

    }

    private fun initView() {}
    private fun initData() {
        // Null when the extra is missing. Then no view is filled, and submitGroup sends only the
        // name, userId and content.
        circle = intent.getSerializableExtra("data") as CircleBean?
        circle?.let {
            ImageLoader.loadHeadImage(it.groupHeads, binding.ivCover)
            // Both background views load only when groupCoverImage is non-blank.
            if (!it.groupCoverImage.isNullOrBlank()) {
                ImageLoader.loadImage(it.groupCoverImage, binding.ivBgBig)
                ImageLoader.loadImage(it.groupCoverImage, binding.ivBg)
            }
            binding.tvName.setText(it.minGroupName)
            binding.etContent.setText(it.content ?: "")
            binding.tvTag.setText(it.groupClass.toString())
        }
    }

    private fun observeViewModel() {
        // Created directly rather than through a ViewModelProvider, so it lives only as long as
        // this activity instance.
        vm = CircleViewModel()

        // Both the Save path and the upload path end here. Code 0 closes the screen; any other
        // code shows the server message and keeps the screen open. coverUrl is cleared either way,
        // so a later Save without a new pick falls back to the circle's stored images.
        vm.modifyCircleLiveData().observe(this, Observer { bean ->
            dismissLoading()
            coverUrl = ""
            if (bean.code == 0) {
                finish()
            } else {
                MainThreadUtils.showToastOnMainThread(bean.msg)
            }
        })
        vm.circleTagsLiveData().observe(this, Observer { bean ->
            if (bean.code == 0) {
                // Tags are appended, but the fetch only runs while the list is empty (see
                // layoutTag), so in practice the list is filled once.
                tags.addAll(bean.data)
                showTagDialog()
            } else {
                MainThreadUtils.showToastOnMainThread(bean.msg)
            }
        })
    }

    private fun bindClickListeners() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        // Submits at once with whatever coverUrl holds at that moment, without starting an upload.
        binding.tvSave.setOnClickListener {
                showLoadingWithMessage("上传中。。。")
                submitGroup()
        }
        // Opens the gallery only when both permission checks pass; otherwise the click does
        // nothing here.
        binding.layoutBg.setOnClickListener {
                if (checkStoragePermission() && checkCameraPermission()) {
                    PictureSelector.create(this).openGallery(com.luck.picture.lib.config.SelectMimeType.ofImage()).setImageEngine(
                        ThreadUtils.imageEngine()
                    ).setSelectionMode(1)
                        .forResult(BackgroundPickCallback(this))

                }
        }
        binding.ivCover.setOnClickListener {
                if (checkStoragePermission() && checkCameraPermission()) {
                    PictureSelector.create(this).openGallery(
                        com.luck.picture.lib.config.SelectMimeType.ofImage()
                    ).setImageEngine(
                        ThreadUtils.imageEngine()
                    ).setSelectionMode(1)
                        .forResult(CoverPickCallback(this))
                }
        }
        binding.layoutName.setOnClickListener {
            val inputDialog = InputDialog(this)
            inputDialog.binding.tvTitle.text = "圈子名称"
            inputDialog.binding.etInput.hint = "请输入圈子名称"
            inputDialog.binding.tvConfirm.setOnClickListener {
                val content = inputDialog.binding.etInput.text.toString().trim()
                // Trimming before the blank check rejects input made only of spaces and keeps the
                // dialog open.
                if (!content.isBlank()) {
                    binding.tvName.text = content
                    inputDialog.dialog.dismiss()
                } else {
                    MainThreadUtils.showToastOnMainThread("请输入圈子名称")
                }
            }
            inputDialog.dialog.show()
        }
        // The first tap requests tags from the server, and the dialog opens from the observer;
        // later taps reuse the cached list.
        binding.layoutTag.setOnClickListener {
            if (tags.isEmpty()) {
                vm.getCircleTags()
            } else {
                showTagDialog()
            }
        }
    }

    /**
     * A selection only changes tvTag; submitGroup later reads that text as groupClass.
     */
    private fun showTagDialog() {
        val tagDialog = ItemListDialog(this)
        tagDialog.binding.tvTitle.text = "圈子标签"
        tagDialog.items = tags
        tagDialog.listener = object : ItemListDialog.OnItemClickListener {
            override fun onItemSelected(bean: String) {
                binding.tvTag.text = bean
            }
        }
        tagDialog.dialog.show()
    }

    /**
     * A nested class holding the activity, so it can write the private pickType, coverUrl and
     * binding.
     */
    private class CoverPickCallback(
        private val activity: CircleModifyProfileActivity
    ) : OnResultCallbackListener<LocalMedia> {
        override fun onCancel() {
        }
        /**
         * result[0] assumes the picker returns at least one item. coverUrl stays empty until the
         * upload sets it.
         */
        override fun onResult(result: ArrayList<LocalMedia>) {
            // Any value other than 2 sends coverUrl as groupHeads in submitGroup.
            activity.pickType = 1
            activity.coverUrl = ""
            ImageLoader.loadImage(result[0].realPath, activity.binding.ivCover)
            activity.showLoadingWithMessage("上传中。。。")
            activity.initUploader(result[0].realPath)
        }
    }

    /**
     * Same flow as CoverPickCallback, but pickType 2 sends the uploaded URL as groupCoverImage.
     * Both background previews show the local file before the upload starts.
     */
    private class BackgroundPickCallback(
        private val activity: CircleModifyProfileActivity
    ) : OnResultCallbackListener<LocalMedia> {
        override fun onCancel() {
        }
        override fun onResult(result: ArrayList<LocalMedia>) {
            activity.pickType = 2
            activity.coverUrl = ""
            ImageLoader.loadImage(result[0].realPath, activity.binding.ivBg)
            ImageLoader.loadImage(result[0].realPath, activity.binding.ivBgBig)
            activity.showLoadingWithMessage("上传中。。。")
            activity.initUploader(result[0].realPath)
        }
    }

    /**
     * Storage is initialized before each upload. The chain runs init, then compress, then upload,
     * then submitGroup, and each step starts from the previous step's success callback.
     */
    private fun initUploader(path: String) {
        UploadManager.getInstance().init(object : CosInitCallback() {
            // On failure coverUrl stays empty, and nothing is uploaded or submitted.
            override fun initFail() {
                super.initFail()
                dismissLoading()
                MainThreadUtils.showToastOnMainThread("上传失败")
            }
            override fun initSucess() {
                super.initSucess()
                compressImage(path)
            }
        })
    }

    private fun compressImage(path: String) {
        Luban.with(this)
            .load(File(path))
            .ignoreBy(200)
            .setCompressListener(object: OnCompressListener {
                override fun onError(e: Throwable) {
                    Log.e("zq","压缩失败,原图上传")
                    // If compression fails, the original file at path is uploaded instead.
                    sendImageToServer(path)
                }
                override fun onStart() {
                    Log.e("zq","开始压缩")
                }
                override fun onSuccess(file: File) {
                    // The size is whole KB from integer division, so a 1,500-byte file logs as
                    // 1KB.
                    Log.e("zq", "压缩成功，压缩后图片位置:" + file.path + "压缩后图片大小:" + file.length() / 1024 + "KB")
                    val absolutePath = file.absolutePath
                    sendImageToServer(absolutePath)
                }
            })
            .launch()
    }

    private fun sendImageToServer(it: String) {
        // Files go under the "image/" prefix. Only success stores the URL and submits; on failure
        // coverUrl stays empty and nothing is submitted.
        UploadManager.getInstance().upload("image/", it, object : UploadManager.UploadCallback {
            override fun failure() {
                println("-----> failure")
                dismissLoading()
                MainThreadUtils.showToastOnMainThread("上传失败")
            }
            override fun progress(progress: Int) {
                println("-----> " + progress)
            }
            override fun success(url: String) {
                println("-----> $url")
                dismissLoading()
                // Sets the uploaded URL, which the pick callbacks left empty.
                coverUrl = url
                submitGroup()
            }
        })
    }

    /**
     * Builds the request from the loaded circle and the current view text. The fields taken from
     * the circle are added only when it is non-null.
     */
    private fun submitGroup() {
        val map = hashMapOf<String, Any>()
        circle?.let {
            map["groupId"] = it.id
            map["groupClass"] = binding.tvTag.text.toString().trim()
            map["isMoney"] = it.isMoney
            map["moneyNum"] = it.moneyNum
            map["trendsLabel"] = it.trendsLabel
            map["trendsLimits"] = it.trendsLimits
            map["isOneDay"] = it.isOneDay
            // With no new image, both fields keep the circle's values, and null becomes "". After
            // a background upload (pickType 2) only groupCoverImage is put, and groupHeads is
            // absent from the map; after a head upload it is the reverse.
            if (coverUrl.isBlank()) {
                map["groupCoverImage"] = it.groupCoverImage ?: ""
                map["groupHeads"] = it.groupHeads ?: ""
            } else {
                if (pickType == 2) {
                    map["groupCoverImage"] = coverUrl
                } else {
                    map["groupHeads"] = coverUrl
                }
            }
            map["isLookWechat"] = it.isLookWechat
        }
        map["minGroupName"] = binding.tvName.text.toString().trim()
        map["userId"] = UserInfoHelper.getUserInfo(this).data.id
        map["content"] = binding.etContent.text.toString().trim()
        // The result comes back through modifyCircleLiveData, which is observed in
        // observeViewModel.
        vm.modifyCircle(map)
    }

    companion object {

    }
}

/*
 * Lets the user compose a post with text, an optional city and circle, and one kind of attachment
 * (images, one video, or a recorded voice clip), uploads the attachment and then sends the post.
 * The release button checks the input and calls dynamicVM.submit(). The login-state observer then
 * calls submit(), either directly or after a confirmation dialog. submit() branches on
 * currentType: images are compressed and then uploaded in parallel with shared counters, a video
 * is uploaded followed by its extracted cover, and a voice clip is uploaded unless it is already a
 * remote address. Every chain calls UploadManager.init first and ends in postDynamic, which reads
 * the URL and path fields that the upload callbacks wrote.
 */
package com.torteren.secondmoveliveproject.activity.dongtai

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dialogs.CircleSelectDialog
import app.adapter2.CircleListAdapter2
import com.luck.picture.lib.entity.LocalMedia
import com.torteren.secondmoveliveproject.base.BaseActivityNew
import com.torteren.secondmoveliveproject.base.BaseAppLication
import com.torteren.secondmoveliveproject.bean.circle.CircleBean
import com.torteren.secondmoveliveproject.dialog.TipDialog3
import com.torteren.secondmoveliveproject.dialog.TipsDialog
import com.torteren.secondmoveliveproject.fragment.RecordAudioDialogFragment
import com.torteren.secondmoveliveproject.utils.AudioPlayer
import com.torteren.secondmoveliveproject.utils.ThreadUtils
import com.torteren.secondmoveliveproject.utils.ImageLoader
import com.torteren.secondmoveliveproject.utils.MainThreadUtils
import com.torteren.secondmoveliveproject.utils.VideoCoverUtil
import com.tencent.RxRetrofitHttp.EasyHttp
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack
import com.tencent.RxRetrofitHttp.exception.ApiException
import com.tencent.RxRetrofitHttp.model.HttpParams
import com.yuban.ybapp.R
import cos.CosInitCallback
import databinding.ActivityReleaseDynamicNewBinding
import java.io.File
import kotlin.math.ceil
import org.json.JSONException
import org.json.JSONObject
import app.adapter.PhotoListAdapter
import com.torteren.secondmoveliveproject.utils.StatusBarUtils
import com.torteren.secondmoveliveproject.utils.UploadManager
import viewmodel.CircleViewModel
import viewmodel.DynamicViewModel

/**
 * 发布动态页面：选择图片、视频或录制语音后上传附件，再提交动态
 */
class ReleaseDynamicNewActivity : BaseActivityNew() {

    /**
     * Inflated in onCreate and also reached from CircleSelectCallback through its activity
     * reference.
     */
    private lateinit var binding: ActivityReleaseDynamicNewBinding

    /**
     * adapter.photos holds local paths plus one trailing blank entry that serves as the add-photo
     * slot, so counts of real photos filter out blank entries.
     */
    private lateinit var adapter: PhotoListAdapter
    private lateinit var vm: CircleViewModel
    private lateinit var dynamicVM: DynamicViewModel

    /**
     * Filled from the circle list LiveData and passed to CircleSelectDialog; new results are
     * appended, not replaced.
     */
    private val selectedCircles = ArrayList<CircleBean>()
    /**
     * Set by CircleSelectCallback; when non-null, its id is sent with the post.
     */
    private var selectedCircle: CircleBean? = null

    // 附件类型：1 图片，2 视频，3 语音
    private var currentType = 1

    // region 录音与媒体状态
    var voicePath = ""
    /**
     * Duration reported by the recorder, sent as seconds for voice posts.
     */
    private var voiceSeconds = 0
    /**
     * Remote address written after the video upload succeeds and read by postDynamic.
     */
    private var videoUrl = ""
    /**
     * Local path from the picker, used both for the upload and for cover extraction.
     */
    private var videoPath = ""
    /**
     * Rounded up from milliseconds, e.g. a duration of 12,300 gives ceil(12.3) = 13.
     */
    private var videoSeconds = 0
    /**
     * Remote address of the uploaded cover frame, sent as videoCover.
     */
    private var videoCoverUrl = ""
    // endregion

    // region 图片压缩与上传状态
    private var imageCount = 0
    /**
     * Filled by compression callbacks in completion order, not photo order; the upload starts once
     * its size reaches imageCount.
     */
    private val compressedImages = ArrayList<String>()
    /**
     * Also serves as the lock for the parallel upload callbacks; URLs appear in completion order.
     */
    private val uploadedImageUrls = ArrayList<String>()
    /**
     * Counts failures as well as successes, so the last callback ends the batch whatever its
     * outcome.
     */
    private var uploadedCount = 0
    /**
     * Remembers any failed upload in the batch so the final callback can refuse to post.
     */
    private var uploadFailed = false
    // endregion

    private var idleState = 0
    /**
     * Current preview player; it is released before being replaced and when the activity is
     * destroyed.
     */
    private var recorderRunnable: AudioPlayer? = null
    private val playingState = 4
    /**
     * Set to playingState when a preview starts and back to idleState by the completion listener.
     */
    private var playState = idleState

    /**
     * The call order matters: observeViewModels creates vm before initData calls vm.loadCircles,
     * and initView creates the adapter before initData adds the placeholder.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReleaseDynamicNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applyStatusBarPadding(binding.titleBar)

        observeViewModels()
        bindListeners()
        initView()
        initData()
    }

    /** 观察圈子列表与发布前检查结果 */
    fun observeViewModels() {
        // The view models are created here, so this must run before any call to vm or dynamicVM.
        dynamicVM = DynamicViewModel()
        vm = CircleViewModel()
        vm.circleListLiveData().observe(this) { wrapper ->
            if (wrapper.code == 0) {
                // Null or empty data leaves the circle selector hidden; a non-empty list is
                // appended and the selector is shown.
                if (wrapper.data?.isNotEmpty() == true) {
                    selectedCircles.addAll(wrapper.data)
                    binding.circleSelect.visibility = View.VISIBLE
                }
            } else {
                // A non-zero code shows the server message, or an empty toast if the message is
                // null.
                MainThreadUtils.showToastOnMainThread(wrapper.msg ?: "")
            }
        }
        // Each emission starts one submit: true shows TipsDialog and submits only on confirm,
        // false submits at once.
        dynamicVM.loginStateLiveData().observe(this) { isLogin ->
            if (isLogin!!) {
                val dialog = TipsDialog(this)
                dialog.dialog.show()
                dialog.binding.tvConfirm.setOnClickListener {
                    dialog.dialog.dismiss()
                    submit()
                }
            } else {
                submit()
            }
        }
    }

    /** 绑定页面各控件的点击与输入监听 */
    fun bindListeners() {
        binding.back.setOnClickListener { finish() }

        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = Unit
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Whitespace-only text shows 0 even though its length is non-zero, e.g. three
                // spaces show 0/500.
                if (s.isNullOrBlank()) binding.tvCount.text = "0/500"
                else binding.tvCount.text = "${s.length}/500"
            }
        })

        // Requires non-blank text, and for the image type a photo list larger than the lone
        // placeholder; the outcome arrives through loginStateLiveData.
        binding.release.setOnClickListener {
            val text = binding.etContent.text.toString()
            if (text.isBlank()) { MainThreadUtils.showToastOnMainThread("请输入想发表的内容"); return@setOnClickListener }
            if (currentType == 1 && adapter.photos.size == 1) {
                MainThreadUtils.showToastOnMainThread("请选择图片"); return@setOnClickListener
            }
            dynamicVM.submit()
        }

        // Toggles the city: an empty field is filled from the personal data address and the switch
        // turns on, otherwise the field is cleared; postDynamic sends this field as city.
        binding.ivLocation.setOnClickListener {
            val current = binding.tvCity.text.toString()
            if (current.isBlank()) {
                val addr = getPersonalData().address
                if (addr.isNullOrBlank()) { MainThreadUtils.showToastOnMainThread("获取城市信息失败"); return@setOnClickListener }
                binding.tvCity.setText(getPersonalData().address.toString())
                binding.ivLocation.setImageResource(R.drawable.mine_switch_open)
            } else {
                binding.ivLocation.setImageResource(R.drawable.mine_switch_close)
                binding.tvCity.setText("")
            }
        }

        binding.recordVoice.setOnClickListener {
            // The record dialog opens only when the permission check returns true.
            if (checkRecordAudioPermission()) showVoiceRecordDialog()
        }

        binding.playVoice.setOnClickListener { playVoicePreview() }

        // Tapping the preview asks for confirmation; removing clears voicePath but leaves
        // currentType and voiceSeconds as they were.
        binding.voicePreview.setOnClickListener {
            val tip = TipDialog3(this)
            tip.binding.tvContent.text = "请确认是否移除当前语音？"
            tip.dialog.show()
            tip.binding.tvConfirm.setOnClickListener {
                binding.voicePreview.visibility = View.GONE
                binding.recordVoice.visibility = View.VISIBLE
                voicePath = ""
                tip.dialog.dismiss()
            }
        }

        // 附件类型菜单：图片 / 语音 / 视频
        binding.menuImage.setOnClickListener { selectMediaType(1) }
        // Voice maps to 3 and video to 2, matching the currentType codes.
        binding.menuVoice.setOnClickListener { selectMediaType(3) }
        binding.menuVideo.setOnClickListener { selectMediaType(2) }
    }

    /** 切换附件类型：更新菜单选中态并记录当前类型 */
    fun selectMediaType(type: Int) {
        // 先重置所有选项为默认态
        binding.tvImage.setTextColor(resources.getColor(R.color.white))
        binding.tvVoice.setTextColor(resources.getColor(R.color.white))
        binding.tvVideo.setTextColor(resources.getColor(R.color.white))
        binding.ivImage.setImageResource(R.drawable.ic_release_image)
        binding.ivVoice.setImageResource(R.drawable.ic_release_voice)
        binding.ivVideo.setImageResource(R.drawable.ic_release_video)

        // Only 1, 2 and 3 get a highlight; any other value leaves every option in its default
        // state but is still stored.
        when (type) {
            1 -> {
                binding.tvImage.setTextColor(resources.getColor(R.color.release_dynamic_menu))
                binding.ivImage.setImageResource(R.drawable.ic_release_image_select)
            }
            2 -> {
                binding.tvVideo.setTextColor(resources.getColor(R.color.release_dynamic_menu))
                binding.ivVideo.setImageResource(R.drawable.ic_release_video_select)
            }
            3 -> {
                binding.tvVoice.setTextColor(resources.getColor(R.color.release_dynamic_menu))
                binding.ivVoice.setImageResource(R.drawable.ic_release_voice_select)
            }
        }
        // Stored before refreshMediaArea, which reads currentType.
        currentType = type
        refreshMediaArea()
    }

    /** 根据当前类型切换语音区域与图片列表的显示 */
    fun refreshMediaArea() {
        // Type 3 shows the voice area and hides the photo list, 0 shows both, and every other
        // value, video included, shows only the photo list.
        when (currentType) {
            0 -> {
                binding.voiceArea.visibility = View.VISIBLE
                binding.rvPhotos.visibility = View.VISIBLE
            }
            3 -> {
                binding.voiceArea.visibility = View.VISIBLE
                binding.rvPhotos.visibility = View.GONE
            }
            else -> {
                binding.voiceArea.visibility = View.GONE
                binding.rvPhotos.visibility = View.VISIBLE
            }
        }
    }

    fun initView() {
        adapter = PhotoListAdapter()
        binding.rvPhotos.adapter = adapter
        binding.rvPhotos.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        // Tapping an entry removes it; if no blank slot remains, one is appended, e.g. 9 photos
        // and no slot becomes 8 photos plus the slot.
        adapter.listener = object : PhotoListAdapter.PhotoActionListener {
            override fun onPhotoClick(position: Int) {
                adapter.photos.removeAt(position)
                if (adapter.photos.filter { it.isBlank() }.isEmpty()) adapter.photos.add("")
                adapter.notifyDataSetChanged()
            }
            // The add slot opens the gallery picker for the current type.
            override fun onAddPhoto() = openMediaPicker()
        }

        binding.circleSelect.setOnClickListener {
            // The dialog lists selectedCircles, and the chosen circle comes back through
            // CircleSelectCallback.
            val dialog = CircleSelectDialog(this, selectedCircles)
            dialog.dialog.show()
            dialog.setCallback(CircleSelectCallback(this, dialog))
        }
    }

    fun initData() {
        StatusBarUtils.setStatusBarLight(BaseAppLication.getApp(), false)
        // This blank entry is the add slot; openMediaPicker inserts new paths before the last
        // index on the assumption that it is there.
        adapter.photos.add("")
        adapter.notifyDataSetChanged()
        // The result arrives through the circleListLiveData observer registered earlier.
        vm.loadCircles()
        // 默认选中图片类型
        selectMediaType(1)
    }

    private fun submit() {
        // Every branch shows loading first; each chain ends either in postDynamic or in
        // dismissLoading when a step fails.
        when (currentType) {
            1 -> {
                showLoading()
                startImageUpload()
            }
            2 -> {
                showLoading()
                // Video chain: upload the video, store videoUrl, extract and upload the cover,
                // then post.
                uploadVideo(videoPath, object : IUploadCallback {
                    override fun onUploaded(url: String) {
                        videoUrl = url
                        uploadVideoCover()
                    }
                })
            }
            3 -> {
                showLoading()
                uploadVoiceIfNeeded(voicePath)
            }
            else -> {
                // Any type other than 1, 2 or 3 posts without uploading anything.
                showLoading()
                postDynamic()
            }
        }
    }

    fun startImageUpload() {
        // Compression and upload start only after init succeeds; an init failure hides the loading
        // without a message.
        UploadManager.getInstance().init(object : CosInitCallback() {
            override fun initFail() {
                super.initFail()
                dismissLoading()
            }

            override fun initSucess() {
                super.initSucess()
                compressImages()
            }
        })
    }

    private fun compressImages() {
        // Resets all batch state so that a repeated submit starts from zero.
        compressedImages.clear()
        uploadedCount = 0
        uploadFailed = false
        uploadedImageUrls.clear()
        // Counts only non-blank entries, so the add slot is excluded.
        imageCount = adapter.photos.filter { it.isNotBlank() }.size
        for (i in 0 until imageCount) {
            // The filter is rebuilt on each pass; index i selects the i-th real photo.
            compressImage(adapter.photos.filter { it.isNotBlank() }[i])
        }
    }

    /** 压缩单张图片，压缩失败时使用原图；全部就绪后开始上传 */
    fun compressImage(path: String) {
        // Luban's ignoreBy(100) leaves files at or under 100 KB uncompressed.
        Luban.with(this).load(File(path)).ignoreBy(100).setCompressListener(object : OnCompressListener {
            override fun onError(e: Throwable) {
                Log.e("ImageCompress", "压缩失败,原图上传")
                // A failed compression adds the original path, so the count still reaches
                // imageCount and the batch goes on.
                compressedImages.add(path)
                // The last of imageCount callbacks starts the upload, e.g. with 3 photos the
                // upload starts when the third result arrives.
                if (compressedImages.size == imageCount) {
                    uploadImages()
                }
            }

            override fun onStart() {
                Log.e("ImageCompress", "开始压缩")
            }

            override fun onSuccess(file: File) {
                Log.e(
                    "ImageCompress",
                    "压缩成功，压缩后图片位置:" + file.path + "压缩后图片大小:" + file.length() / 1024 + "KB"
                )
                compressedImages.add(file.absolutePath)
                if (compressedImages.size == imageCount) {
                    uploadImages()
                }
            }
        }).launch()
    }

    private fun uploadImages() {
        // All uploads start at once, and their callbacks update the shared counters inside
        // synchronized blocks.
        for (path in compressedImages) {
            UploadManager.getInstance().upload("image/", path, object : UploadManager.UploadCallback {
                override fun failure() {
                    println("-----> failure")
                    // A failure counts toward the total so the batch still completes.
                    synchronized(uploadedImageUrls) {
                        uploadedCount++
                        uploadFailed = true
                        // If the last callback is a failure, the loading is hidden and an error
                        // toast is shown.
                        if (uploadedCount == imageCount) {
                            dismissLoading()
                            MainThreadUtils.showToastOnMainThread("上传失败")
                        }
                    }
                }

                override fun progress(progress: Int) {
                    println("-----> $progress")
                }

                override fun success(url: String) {
                    println("-----> $url")
                    synchronized(uploadedImageUrls) {
                        uploadedImageUrls.add(url)
                        uploadedCount++
                        if (uploadedCount == imageCount) {
                            if (uploadFailed) {
                                dismissLoading()
                                MainThreadUtils.showToastOnMainThread("上传失败")
                            } else {
                                postDynamic()
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * init must succeed before uploadFile runs; an init failure only hides the loading.
     */
    fun uploadVideo(path: String, callback: IUploadCallback) {
        UploadManager.getInstance().init(object : CosInitCallback() {
            override fun initFail() {
                super.initFail()
                dismissLoading()
            }

            override fun initSucess() {
                super.initSucess()
                uploadFile(path, callback)
            }
        })
    }

    private fun uploadVideoCover() {
        // The cover frame is taken from the local video file; a null cover stops the post.
        val coverPath = VideoCoverUtil.extractVideoCover(videoPath)
        if (coverPath == null) {
            dismissLoading()
            MainThreadUtils.showToastOnMainThread("获取文件失败,请重试")
            return
        }
        // The cover goes through the same uploadFile, so its success also runs on the UI thread.
        uploadFile(coverPath, object : IUploadCallback {
            override fun onUploaded(url: String) {
                videoCoverUrl = url
                println("debug---->video->" + videoUrl + " \n " + videoCoverUrl)
                postDynamic()
            }
        })
    }

    private fun uploadFile(path: String, iUploadCallback: IUploadCallback) {
        // Every file, whatever its kind, is uploaded under the "image/" prefix.
        UploadManager.getInstance().upload("image/", path, object : UploadManager.UploadCallback {
            override fun failure() {
                // A failure ends the chain: the callback is never called, so nothing is posted.
                MainThreadUtils.showToastOnMainThread("获取文件失败,请重试")
                dismissLoading()
            }

            override fun progress(progress: Int) {
                println("-----> $progress")
            }

            override fun success(url: String) {
                println("-----> " + url + "    " + Thread.currentThread().name)
                // The URL is handed over on the UI thread so callers can update fields and views.
                runOnUiThread { iUploadCallback.onUploaded(url) }
            }
        })
    }

    /** 语音未上传（非网络地址）时先上传，否则直接发布 */
    fun uploadVoiceIfNeeded(path: String) {
        // The check is made on voicePath: if it is blank or already starts with http, the post is
        // sent directly, e.g. a retry after an earlier successful upload skips uploading again.
        if (!voicePath.isBlank() && !voicePath.startsWith("http")) {
            UploadManager.getInstance().init(object : CosInitCallback() {
                override fun initFail() {
                    super.initFail()
                    dismissLoading()
                }

                override fun initSucess() {
                    super.initSucess()
                    // Uploads the path argument that submit passed in.
                    uploadVoice(path)
                }
            })
        } else {
            postDynamic()
        }
    }

    private fun uploadVoice(path: String) {
        UploadManager.getInstance().upload("image/", path, object : UploadManager.UploadCallback {
            override fun failure() {
                // A failure stops the chain without posting.
                MainThreadUtils.showToastOnMainThread("获取音频失败,请重试")
                dismissLoading()
            }

            override fun progress(progress: Int) {
                println("-----> $progress")
            }

            override fun success(url: String) {
                runOnUiThread {
                    // Replaces the local path with the remote URL, so a later submit skips the
                    // upload.
                    voicePath = url
                    postDynamic()
                }
            }
        })
    }

    private fun postDynamic() {
        val params = HttpParams()
        // type and state are always sent as "1"; the remaining fields come from the screen and the
        // upload state.
        params.put("type", "1")
        params.put("state", "1")
        var images = ""
        params.put("city", "")
        if (selectedCircle != null) {
            // When a circle is selected, its id is sent under the lon key.
            params.put("lon", selectedCircle!!.id.toString())
        }
        params.put("lat", "")
        // The city field's text, trimmed, is sent as city.
        params.put("city", binding.tvCity.text.toString().trim())
        params.put("message", binding.etContent.text.toString())
        when (currentType) {
            1 -> {
                params.put("imageType", "1")
                // Joins the URLs with commas and then drops the trailing comma, e.g. [a, b] gives
                // "a,b," and then "a,b"; an empty list sends no image field.
                for (url in uploadedImageUrls) {
                    images = images + url + ","
                }
                if (!TextUtils.isEmpty(images)) {
                    params.put("image", images.substring(0, images.length - 1))
                }
            }
            3 -> {
                params.put("imageType", "3")
                params.put("seconds", voiceSeconds.toString())
                params.put("image", voicePath)
            }
            2 -> {
                params.put("imageType", "2")
                params.put("seconds", videoSeconds.toString())
                params.put("image", videoUrl)
                params.put("videoCover", videoCoverUrl)
            }
        }
        // The request carries the access token and a timestamp.
        EasyHttp.post(BaseNetWorkAllApi.APP_DYNAMIC_NEW)
            .params(params)
            .accessToken(true)
            .timeStamp(true)
            .execute(object : SimpleCallBack<String>() {
                override fun onSuccess(t: String?) {
                    dismissLoading()
                    try {
                        val result = JSONObject(t)
                        // Code 0 closes the screen; the server message is shown in either case,
                        // and a JSON parse error is only printed.
                        if (result.getInt("code") == 0) {
                            finish()
                        }
                        MainThreadUtils.showToastOnMainThread(result.getString("msg"))
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }

                override fun onError(e: ApiException) {
                    dismissLoading()
                    // Falls back to a generic failure text when the exception has no message.
                    MainThreadUtils.showToastOnMainThread(e.message ?: "发布失败")
                }
            })
    }

    private fun openMediaPicker() {
        val type = currentType
        // Type 0 allows all media, 1 images only, and any other value videos only.
        val selectionModel = com.luck.picture.lib.basic.PictureSelector.create(this)
            .openGallery(if (type == 0) com.luck.picture.lib.config.SelectMimeType.ofAll() else if (type == 1) com.luck.picture.lib.config.SelectMimeType.ofImage() else com.luck.picture.lib.config.SelectMimeType.ofVideo())
            .setImageEngine(ThreadUtils.getImageEngine())
            .isDisplayCamera(false)
            .setSelectionMode(2)
        // The limit is 9 minus the real photos already chosen, e.g. 4 chosen allows 5 more.
        selectionModel.setMaxSelectNum(9 - adapter.photos.filter { it.isNotBlank() }.size).forResult(object : com.luck.picture.lib.interfaces.OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>) {
                if (result.isEmpty()) return
                val media = result[0]
                // The first item alone sets the type; for a video, only the first item's path and
                // duration are stored.
                if (media.mimeType.startsWith("image")) {
                    currentType = 1
                } else {
                    currentType = 2
                    videoPath = media.realPath
                    videoSeconds = ceil(media.duration / 1000.0f).toInt()
                }
                for (item in result) {
                    // Inserting before the last element keeps the add slot at the end.
                    adapter.photos.add(adapter.photos.size - 1, item.realPath)
                }
                // 达到上限时移除末尾的添加占位项
                if (currentType == 1) {
                    // Ten entries means 9 photos plus the slot, so the slot is dropped; for a
                    // video, two entries means one video plus the slot, which is likewise dropped.
                    if (adapter.photos.size >= 10) {
                        adapter.photos.removeLast()
                    }
                } else {
                    if (adapter.photos.size >= 2) {
                        adapter.photos.removeLast()
                    }
                }
                adapter.notifyDataSetChanged()
            }

            override fun onCancel() {}
        })
    }

    fun showVoiceRecordDialog() {
        val recordAudio = RecordAudioDialogFragment.newInstance()
        // The recorder is limited to between 3 and 30.
        recordAudio.minDuration = 3
        recordAudio.maxDuration = 30
        recordAudio.show(supportFragmentManager, RecordAudioDialogFragment::class.java.simpleName)
        recordAudio.setCancelListener { recordAudio.dismiss() }
        // On finish, the preview is shown, the path and duration are stored, and currentType
        // becomes 3 without changing the menu highlight.
        recordAudio.setFinishListener { duration, recordPath ->
            println("-----> " + recordPath + "  " + duration)
            binding.voicePreview.visibility = View.VISIBLE
            binding.recordVoice.visibility = View.GONE
            binding.tvVoiceDuration.text = duration.toString() + "s"
            voicePath = recordPath!!
            voiceSeconds = duration
            currentType = 3
        }
    }

    fun playVoicePreview() {
        // The previous player is released first so that only one preview plays at a time.
        recorderRunnable?.release()
        recorderRunnable = null
        val player = AudioPlayer()
        recorderRunnable = player
        player.play(voicePath)
        playState = playingState
        recorderRunnable?.setCompleteListener {
            playState = idleState
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases any preview player still held when the screen closes.
        recorderRunnable?.release()
    }

    /**
     * Holds the activity so that a selection can set selectedCircle and restyle the circle chip
     * before the dialog closes.
     */
    private class CircleSelectCallback(
        private val activity: ReleaseDynamicNewActivity,
        val dialog: CircleSelectDialog
    ) : CircleListAdapter2.OnCircleClickListener {
        override fun onCircleSelected(circleBean: CircleBean) {
            activity.selectedCircle = circleBean
            activity.binding.ivCircleCover.visibility = View.VISIBLE
            // The circle name is shown with a leading #.
            activity.binding.tvCircleName.text = "#" + circleBean.minGroupName
            activity.binding.tvCircleName.setTextColor(activity.resources.getColor(R.color.white))
            activity.binding.circleSelect.setBackgroundResource(R.drawable.shape_round_blue)
            ImageLoader.loadImage(circleBean.groupHeads, activity.binding.ivCircleCover)
            dialog.dialog.dismiss()
        }
    }

    /**
     * One-method callback used by uploadFile, which invokes it on the UI thread after a successful
     * upload.
     */
    interface IUploadCallback {
        fun onUploaded(url: String)
    }

    companion object
}

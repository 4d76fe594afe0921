/*
 * Collects a post for a circle (text, up to nine photos or one video, an optional voice clip, a
 * topic tag and location choices) and publishes it through CircleViewModel. On publish, photos are
 * compressed with Luban and each one is uploaded, or the video is uploaded. Then a local voice
 * file is uploaded, and submitDynamic fills the shared request object and calls publishDynamic.
 * The publishResult observer closes the loading state and finishes the screen on code 0. The
 * upload callbacks chain into one another, so they share the activity's path and URL fields.
 */
package com.torteren.secondmoveliveproject.activity.circle

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

import app.adapter2.CircleListAdapter2
import app.adapter2.EditableImageAdapter
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cos.CosInitCallback
import com.luck.picture.lib.entity.LocalMedia
import com.torteren.secondmoveliveproject.base.BaseActivityNew
import com.torteren.secondmoveliveproject.base.BaseAppLication
import com.torteren.secondmoveliveproject.bean.circle.CircleBean
import com.torteren.secondmoveliveproject.bean.circle.CircleDynamicRequest
import com.torteren.secondmoveliveproject.dialog.TipDialog3
import com.torteren.secondmoveliveproject.fragment.RecordAudioDialogFragment
import com.torteren.secondmoveliveproject.utils.AudioPlayer
import com.torteren.secondmoveliveproject.utils.ImageLoader
import com.torteren.secondmoveliveproject.utils.MainThreadUtils
import com.torteren.secondmoveliveproject.utils.ThreadUtils as PickerImageEngine
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper
import com.yuban.ybapp.R
import databinding.ActivityReleaseDynamicBinding
import dialogs.CircleSelectDialog
import dialogs.MentionDialog
import dialog.OptionPickerDialog
import com.torteren.secondmoveliveproject.utils.StatusBarUtils
import com.torteren.secondmoveliveproject.utils.UploadManager
import viewmodel.CircleViewModel
import java.io.File
import kotlin.math.ceil

class CircleReleaseDynamicActivity : BaseActivityNew() {
    private lateinit var binding: ActivityReleaseDynamicBinding
    private var selectedCircle: CircleBean? = null
    private lateinit var photoAdapter: EditableImageAdapter

    /**
     * Remote URL of the uploaded video; it is set only by the video upload callback in
     * onPublishClick and decides multimediaType 2 in submitDynamic.
     */
    private var videoUrl:String=""
    private var localVideoPath = ""
    /**
     * Video length in whole seconds, rounded up from the picker's millisecond duration.
     */
    private var videoTime = 0

    /**
     * Holds the picked photo paths plus one blank entry that stands for the add tile; every count
     * of real photos filters out blank entries.
     */
    private val photoPaths = arrayListOf<String>()
    /**
     * Filled with URLs as each upload finishes, so its size is compared with compressedPaths to
     * detect when all uploads are done.
     */
    private val uploadedImages = arrayListOf<String>()
    private val topicTags = arrayListOf<String>()
    private lateinit var viewModel: CircleViewModel
    /**
     * Holds either a local recording path or, after upload, an http URL; uploadVoice uses the http
     * prefix to skip a second upload.
     */
    var voicePath = ""
    private var voiceTime = 0
    /**
     * The MentionDialog may replace this object, so submitDynamic writes its fields onto whatever
     * instance is current at publish time.
     */
    var request: CircleDynamicRequest = CircleDynamicRequest()
    private val circleList = arrayListOf<CircleBean>()
    private var selectedLocationCircle: CircleBean? = null
    /**
     * True by default; onAnonymousToggleClick flips it, and submitDynamic uses it to choose
     * trendstype and the lon/lat source.
     */
    private var useCircleLocation = true
    private var defaultRecordLimit = 0
    private val minRecordLimit = 4
    /**
     * Starts at defaultRecordLimit (0), is raised to minRecordLimit (4) while a clip plays, and is
     * reset when playback completes.
     */
    private var recordLimit = defaultRecordLimit
    private var recorder: AudioPlayer? = null

    private fun loadInitialData() {
        // Must run before initData, because initData calls refreshCircles on this instance.
        viewModel = CircleViewModel()
        // topicTags is filled only here, and a code 0 response also opens the picker right away.
        viewModel.loadCircleTabs().observe(this) { it ->
            when (it.code) {
                0 -> {
                    it.data.forEach { tab -> topicTags.add(tab.content) }
                    openTopicSelector()
                }

                else -> MainThreadUtils.showToastOnMainThread(it.msg)
            }
        }

        // Every publish path ends here: the loading state is always dismissed, and the screen
        // closes only on success.
        viewModel.publishResult().observe(this) { it ->
            dismissLoading()
            when (it.code) {
                0 -> finish()
                else -> MainThreadUtils.showToastOnMainThread(it.msg)
            }
        }

        viewModel.loadCircles().observe(this) { resp ->
            when (resp.code) {
                0 -> {
                    val circles = resp.data
                    // The circle list and view n are left untouched when the response has no
                    // circles.
                    if (!circles.isNullOrEmpty()) {
                        circleList.addAll(circles)
                        binding.n.visibility = View.VISIBLE
                    }
                }

                else -> MainThreadUtils.showToastOnMainThread(resp.msg ?: "")
            }
        }
    }

    private fun initView() {
        // The blank entry is the add tile; photo picks insert new paths before it so it stays
        // last.
        photoPaths.add("")
        photoAdapter = EditableImageAdapter(photoPaths)
        binding.y.run {
            adapter = photoAdapter
            layoutManager = LinearLayoutManager(this@CircleReleaseDynamicActivity, LinearLayoutManager.HORIZONTAL, false)
        }
    }

    private fun initListeners() {
        photoAdapter.listener = object : EditableImageAdapter.OnImageActionListener {
            override fun onItemRemove(position: Int) {
                // The listener changes photoPaths directly; the list is the same instance the
                // adapter was built with.
                photoPaths.removeAt(position)
                // Restore the trailing "add" placeholder when none is left
                if (photoPaths.filter { it.isBlank() }.isEmpty()) {
                    photoPaths.add("")
                }
                // A size of 1 means only the placeholder remains, so views w and u, which
                // pickPhotos hid, are shown again.
                if (photoPaths.size == 1) {
                    binding.w.visibility = View.VISIBLE
                    binding.u.visibility = View.VISIBLE
                }
            }

            override fun onAddClick() = pickPhotos()
        }

        binding.d.setOnClickListener(this::onBackClick)
        binding.j.setOnClickListener(this::onPickVideoClick)
        binding.f.setOnClickListener(this::onClearVideoClick)
        binding.s.setOnClickListener(this::onSelectTopicClick)
        binding.q.setOnClickListener(this::onMentionClick)
        binding.l.setOnClickListener(this::onVoiceClick)
        binding.i.setOnClickListener(this::onVoiceRecordClick)
        binding.x.setOnClickListener(this::onRemoveVoiceClick)
        binding.E.setOnClickListener(this::onClearTopicClick)
        binding.C.setOnClickListener(this::onPublishClick)
        binding.h.setOnClickListener(this::onLocationToggleClick)
        binding.m.setOnClickListener(this::onCircleSelectClick)
        binding.g.setOnClickListener(this::onAnonymousToggleClick)
    }

    private fun pickPhotos() {
        // Both storage and camera permission are needed; if either check fails the picker is not
        // opened.
        if (!checkStoragePermission() || !checkCameraPermission()) return

        com.luck.picture.lib.basic.PictureSelector.create(this).openGallery(com.luck.picture.lib.config.SelectMimeType.ofImage()).setImageEngine(PickerImageEngine.createEngine()).setSelectionMode(2)
            .setMaxSelectNum(9 - photoPaths.filter { it.isNotBlank() }.size)
            .forResult(object : com.luck.picture.lib.interfaces.OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    for (media in result) {
                        // Inserting at size - 1 keeps the blank add tile at the end.
                        photoPaths.add(photoPaths.size - 1, media.realPath)
                    }
                    // With nine real photos the list holds ten entries, e.g. 3 + 6 + placeholder,
                    // so the trailing placeholder is removed and no add tile is shown.
                    if (photoPaths.size > 9) {
                        photoPaths.removeAt(photoPaths.size - 1)
                    }
                    photoAdapter.notifyDataSetChanged()

                    binding.w.visibility = View.GONE
                    binding.u.visibility = View.GONE
                }

                override fun onCancel() {}
            })
    }

    private fun openTopicSelector() {
        val picker = OptionPickerDialog(this)
        picker.setOptions(topicTags)
        picker.setListener { option ->
            binding.D.setText("#$option#")
            binding.E.setText("#$option#")
            binding.E.visibility = View.VISIBLE
        }
        picker.createDialog().show()
    }

    private fun showVoiceRecorder() {
        val dialogFragment = RecordAudioDialogFragment.newInstance()
        // Sets the recording bounds to 3 and 30; the finish callback shows the length with an "s"
        // suffix.
        dialogFragment.setMinDuration(3)
        dialogFragment.setMaxDuration(30)
        dialogFragment.show(supportFragmentManager, RecordAudioDialogFragment::class.java.simpleName)

        dialogFragment.setCancelListener { dialogFragment.dismiss() }

        dialogFragment.setFinishListener { length, path ->
            println("-----> $path  $length")
            binding.x.visibility = View.VISIBLE
            binding.l.visibility = View.GONE
            binding.F.text = "${length}s"
            // Throws if the dialog reports a null path.
            voicePath = path!!
            voiceTime = length
        }
    }

    /**
     * Uploads the file at path and, on the UI thread, stores the returned URL in voicePath before
     * submitting, so submitDynamic sends the remote address.
     */
    private fun uploadVideo(path: String) {
        UploadManager.getInstance().upload("image/", path, object : UploadManager.UploadCallback {
            override fun success(url: String) {
                runOnUiThread {
                    voicePath = url
                    submitDynamic()
                }
            }

            // On failure the loading state is dismissed and nothing is submitted, so the user must
            // tap publish again.
            override fun failure() {
                MainThreadUtils.showToastOnMainThread("获取音频失败,请重试")
                dismissLoading()
            }

            override fun progress(progress: Int) {
                println("-----> $progress")
            }
        })
    }

    private fun uploadVoice(it: String) {
        // Only a non-blank local path is uploaded; a blank path or one already starting with http
        // goes straight to submitDynamic.
        if(voicePath.isNotBlank()&&!voicePath.startsWith("http")){
            // The uploader is initialised before each upload, and the upload starts only from
            // initSucess.
            UploadManager.getInstance().init(object : CosInitCallback() {
                override fun initSucess() {
                    super.initSucess()
                    uploadVideo(it)
                }

                override fun initFail() {
                    super.initFail()
                    dismissLoading()
                }
            })
        }else{
            submitDynamic()
        }
    }


    private fun submitDynamic() {
        request.userId = UserInfoHelper.getUserInfo(this).data.id.toString()
        // selectedCircle is non-null here because onPublishClick returns early when it is null.
        request.groupId = selectedCircle!!.id.toString()
        request.title = binding.c.text.toString().trim()
        request.content = binding.b.text.toString().trim()

        // Each URL is followed by a comma, so ["a","b"] becomes "a,b," with a trailing comma.
        request.image = uploadedImages.joinToString("") { "$it," }  // 以逗号分隔的图片地址字符串
        request.video =videoUrl
        request.voice = voicePath

        request.trendsLabel = binding.D.text.toString().trim().replace("#", "")
        // The video check comes first, so video gives 2, photos alone give 1, and voice or text
        // only gives 0.
        request.multimediaType = when {
            videoUrl.isNotBlank() -> 2
            uploadedImages.isNotEmpty() -> 1
            else -> 0
        }
        request.videoTime = videoTime
        request.voiceTime = voiceTime
        request.position = binding.B.text.toString().trim()

        // lon receives the circle id and lat its minGroupName. When circle location is on but no
        // circle was picked, both fields keep their previous values.
        if (selectedLocationCircle != null && useCircleLocation) {
            request.lon = selectedLocationCircle!!.id.toString()
            request.lat = selectedLocationCircle!!.minGroupName.toString()
        } else if (!useCircleLocation) {
            request.lon = personalData.societyShortId.toString()
            request.lat = personalData.societyName.toString()
        }

        // 1 when circle location is on, 2 after the toggle turns it off.
        request.trendstype = if (useCircleLocation) 1 else 2

        viewModel.publishDynamic(request)
    }

    private fun uploadImage(path: String, callback: UrlCallback) {
        UploadManager.getInstance().upload("image/", path, object : UploadManager.UploadCallback {
            override fun success(url: String) {
                println("-----> $url    ${Thread.currentThread().name}")
                // The callback is posted to the UI thread, so uploadedImages is only changed on
                // that thread.
                runOnUiThread{callback.onUrl(url)}
            }

            override fun failure() {
                // On a failed upload, uploadedImages never reaches the expected count, so the
                // chain stops here after the loading state is dismissed.
                MainThreadUtils.showToastOnMainThread("获取图片失败,请重试")
                dismissLoading()
            }

            override fun progress(progress: Int) {
                println("-----> $progress")
            }
        })
    }

    private fun initUploadAndSend(path: String, callback: UrlCallback) {
        UploadManager.getInstance().init(object : CosInitCallback() {
            override fun initSucess() {
                super.initSucess()
                uploadImage(path, callback)
            }

            override fun initFail() {
                super.initFail()
                dismissLoading()
            }
        })
    }


    /**
     * Filled in the order Luban reports results; its final size is the number of uploads
     * onPublishClick starts.
     */
    private val compressedPaths = arrayListOf<String>()
    private fun compressPhotos(callback: CompressCallback) {
        // Clears results from any earlier publish attempt so the completion count starts from
        // zero.
        compressedPaths.clear()
        Luban.with(this)
            .load(photoPaths.filter { it.isNotBlank() })
            .ignoreBy(200)
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                    Log.e("zq", "开始压缩")
                }

                override fun onSuccess(file: File) {
                    Log.e("zq", "压缩成功，压缩后图片位置:${file.path}" + "压缩后图片大小:${file.length() / 1024}KB")
                    compressedPaths.add(file.path)
                    // Success and error each add exactly one entry, so completion fires once the
                    // count equals the number of non-blank photos.
                    if (compressedPaths.size == photoPaths.filter { it.isNotBlank() }.size) {
                        callback.onComplete()
                    }
                }

                override fun onError(e: Throwable) {
                    Log.e("zq", "压缩失败,原图上传")
                    // Falls back to a path from photoPaths, using the current result count as the
                    // index.
                    compressedPaths.add(photoPaths[compressedPaths.size])
                    if (compressedPaths.size == photoPaths.filter { it.isNotBlank() }.size) {
                        callback.onComplete()
                    }
                }
            }).launch()
    }

    fun onBackClick(view: View) {
        finish()
    }

    private fun onPickVideoClick(view: View) {
        if (!checkStoragePermission() || !checkCameraPermission()) return
        com.luck.picture.lib.basic.PictureSelector.create(this).openGallery(com.luck.picture.lib.config.SelectMimeType.ofVideo()).setImageEngine(PickerImageEngine.createEngine()).setSelectionMode(1)
            .forResult(object : com.luck.picture.lib.interfaces.OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    localVideoPath = result[0].realPath
                    // Converts milliseconds to seconds rounding up, e.g. 12300 ms gives 12.3 and
                    // then 13.
                    videoTime = ceil(result[0].duration / 1000f).toInt()
                    println("-----> ${result[0].duration}   -> $videoTime")
                    ImageLoader.load(localVideoPath, binding.j)
                    binding.f.visibility = View.VISIBLE
                    binding.t.visibility = View.GONE
                    // The photo area is hidden while a video is chosen, so one post carries photos
                    // or a video, not both.
                    binding.y.visibility = View.GONE
                }

                override fun onCancel() {}
            })
    }

    private fun onClearVideoClick(view: View) {
        localVideoPath = ""
        // Clearing also resets videoUrl so a cleared video is not sent as type 2.
        videoUrl=""
        videoTime = 0
        binding.j.setImageDrawable(null)
        view.visibility = View.GONE
        binding.t.visibility = View.VISIBLE
        binding.y.visibility = View.VISIBLE
    }

    private fun onSelectTopicClick(view: View) {
        // With no tags cached, it requests them for the selected circle. The picker then opens
        // only through the loadCircleTabs observer; without a selected circle nothing happens.
        if (topicTags.isEmpty()) {
            selectedCircle?.let { viewModel.loadTopicTags(it.id.toString()) }
        } else {
            openTopicSelector()
        }
    }

    private fun onMentionClick(view: View) {
        // The dialog receives the current request, and its change callback swaps in the edited
        // copy.
        MentionDialog(this,request).apply {
            setListener(object : MentionDialog.PermissionChangeListener{
                override fun onChanged(req: CircleDynamicRequest) {
                    this@CircleReleaseDynamicActivity.request=req
                }
            })
        }.createDialog().show()
    }

    private fun onVoiceClick(view: View) {
        if (checkRecordAudioPermission()) {
            showVoiceRecorder()
        }
    }

    private fun onVoiceRecordClick(view: View) {
        startVoiceRecord()
    }

    private fun startVoiceRecord() {
        // Any earlier player is released before a new one plays voicePath, so only one plays at a
        // time.
        recorder?.release()
        recorder = AudioPlayer().apply {
            play(voicePath)
        }
        recordLimit = minRecordLimit
        recorder?.setCompleteListener {
            resetRecordLimit()
        }
    }

    private fun resetRecordLimit() {
        recordLimit = defaultRecordLimit
    }

    private fun onRemoveVoiceClick(view: View) {
        val dialog = TipDialog3(this)
        dialog.binding.tvContent.setText("请确认是否移除当前语音？")
        dialog.dialog.show()
        // The tvCancel button is the one that hides view x, shows view l and clears voicePath, so
        // no voice is sent.
        dialog.binding.tvCancel.setOnClickListener {
            binding.x.visibility = View.GONE
            binding.l.visibility = View.VISIBLE
            voicePath = ""
            dialog.dialog.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The order matters: the binding exists before the view model observers touch it, and
        // initView creates photoAdapter before initListeners assigns its listener.
        binding = ActivityReleaseDynamicBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applyStatusBarPadding(binding.r)
        loadInitialData()
        initView()
        initListeners()
        initData()
    }

    private fun initData() {
        StatusBarUtils.setLightStatusBar(BaseAppLication.getApp(), false)
        // Without a "data" extra, selectedCircle stays null and publishing is ignored.
        intent.getSerializableExtra("data")?.let {
            selectedCircle = it as CircleBean
            // View p is shown to the circle's owner. For others it is shown when trendsPayLimits
            // is 1, role 3 has limit 4, or role 4 has any limit but 2.
            if(selectedCircle!!.userId==UserInfoHelper.getUserInfo(this).data.id){
                binding.p.visibility = View.VISIBLE
            }else{
                if(selectedCircle!!.trendsPayLimits==1){
                    binding.p.visibility = View.VISIBLE
                }else if(selectedCircle!!.role==3&&selectedCircle!!.trendsPayLimits==4){
                    binding.p.visibility = View.VISIBLE
                }else if(selectedCircle!!.role==4&&selectedCircle!!.trendsPayLimits!=2){
                    binding.p.visibility = View.VISIBLE
                }
            }
            if(selectedCircle!!.societyByQuanzhu==1){
                binding.o.visibility = View.VISIBLE
            }
            // The circle list arrives through the loadCircles observer, which fills circleList and
            // shows view n.
            viewModel.refreshCircles()
        }
    }

    fun onPublishClick(view: View) {
        if (selectedCircle == null) return

        // 仅保留非空图片/视频/语音
        val realPhotos = photoPaths.filter { it.isNotBlank() }
        // Voice alone counts as media, so a post with only a recording passes this check.
        val hasMedia = realPhotos.isNotEmpty() || localVideoPath.isNotBlank() || voicePath.isNotBlank()
        val hasContent = binding.b.text.toString().trim().isNotBlank()

        if (!hasMedia && !hasContent) {
            MainThreadUtils.showToastOnMainThread("请输入提交内容")
            return
        }

        // 图片上传逻辑
        if (realPhotos.isNotEmpty()) {
            // Photos take priority; the video and voice-only branches run only when no real photo
            // exists.
            showLoading()
            compressPhotos(object : CompressCallback {

                override fun onComplete() {
                    uploadedImages.clear()
                    for (path in compressedPaths) {
                        // Uploads run in parallel, one per compressed path, and all must report a
                        // URL before the voice step starts.
                        initUploadAndSend(path, object : UrlCallback {
                            override fun onUrl(url: String) {
                                uploadedImages.add(url)
                                println("-------->1111")
                                // When the last URL arrives, the count matches and the voice
                                // upload or direct submit runs.
                                if (uploadedImages.size == compressedPaths.size) {
                                    uploadVoice(voicePath)
                                }
                            }
                        })
                    }
                    println("-------->222222")
                }
            })
        }
        else if (localVideoPath.isNotBlank()) {
            showLoading()
            // The video uses the same upload path as photos, and its URL is kept in videoUrl
            // before the voice step.
            initUploadAndSend(localVideoPath,object : UrlCallback {
                override fun onUrl(url: String) {
                   videoUrl=url
                    uploadVoice(voicePath)
                }
            })
        }

        // 语音先上传，否则直接提交
        else {
            showLoading()
            // This also covers text-only posts: uploadVoice submits directly when voicePath is
            // blank.
            uploadVoice(voicePath)
        }
    }

    private fun onLocationToggleClick(view: View) {
        val address = binding.B.text.toString()
        // Empty text means the switch is off, so turning it on fills B with the saved address;
        // non-empty text turns it off and clears B, which submitDynamic sends as position.
        if (address.isBlank()) {
            val cityAddress = personalData.address
            if (cityAddress.isNullOrBlank()) {
                MainThreadUtils.showToastOnMainThread("获取城市信息失败")
            } else {
                binding.B.setText(personalData.address.toString())
                binding.h.setImageResource(R.drawable.mine_switch_open)
            }
        } else {
            binding.h.setImageResource(R.drawable.mine_switch_close)
            binding.B.setText("")
        }
    }

    private fun onCircleSelectClick(view: View) {
        val dialog = CircleSelectDialog(this, circleList)
        dialog.createDialog().show()
        dialog.setListener(object : CircleListAdapter2.OnCircleClickListener {
            override fun onCircleSelected(bean: CircleBean) {
                // The chosen circle supplies the lon/lat values in submitDynamic while circle
                // location stays on.
                selectedLocationCircle = bean
                binding.e.visibility = View.VISIBLE
                binding.z.text = bean.minGroupName
                ImageLoader.load(bean.groupHeads, binding.e)
                dialog.createDialog().dismiss()
            }
        })
    }

    private fun onAnonymousToggleClick(view: View) {
        // Turning circle location off hides view n and switches submitDynamic to personalData for
        // lon/lat and trendstype 2.
        if (useCircleLocation) {
            useCircleLocation = false
            binding.g.setImageResource(R.drawable.mine_switch_open)
            binding.n.visibility = View.GONE
        } else {
            useCircleLocation = true
            binding.g.setImageResource(R.drawable.mine_switch_close)
            binding.n.visibility = View.VISIBLE
        }
    }

    private fun onClearTopicClick(view: View) {
        binding.D.setText("")
        binding.E.setText("")
        binding.E.visibility = View.GONE
    }

    /**
     * Delivers an uploaded file's URL on the UI thread.
     */
    interface UrlCallback {
        fun onUrl(url: String)
    }

    /**
     * Signals that every non-blank photo has one entry in compressedPaths.
     */
    interface CompressCallback {
        fun onComplete()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases any player left from voice playback.
        recorder?.release()
    }
}

/*
 * Lets a user complete a circle sign-in task by attaching an image, a video or a recorded voice
 * clip, plus a title, text, location and an optional circle, and then submits it. The task passed
 * in the "signInData" extra decides which attachment section is shown. Its taskType later decides
 * which uploaded URL the submission requires. On submit, media passes through one chain: images
 * are compressed and each is uploaded, a video takes the image step's place, any local audio is
 * uploaded next, and only then is the form posted through Circle2ViewModel. Picked paths and
 * uploaded URLs are kept in activity fields that these steps read and overwrite in turn.
 */
package com.torteren.secondmoveliveproject.activity.circle

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.luck.picture.lib.entity.LocalMedia
import com.torteren.secondmoveliveproject.base.BaseActivityNew
import com.torteren.secondmoveliveproject.base.BaseAppLication
import com.torteren.secondmoveliveproject.bean.circle.CircleBean
import com.torteren.secondmoveliveproject.bean.circle.CircleDynamicRequest
import com.torteren.secondmoveliveproject.bean.circle.CircleSignInInfoBean
import com.torteren.secondmoveliveproject.dialog.TipDialog3
import com.torteren.secondmoveliveproject.fragment.RecordAudioDialogFragment
import com.torteren.secondmoveliveproject.utils.AudioPlayer
import com.torteren.secondmoveliveproject.utils.ImageLoader
import com.torteren.secondmoveliveproject.utils.MainThreadUtils
import com.torteren.secondmoveliveproject.utils.ThreadUtils
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper
import com.yuban.ybapp.R
import databinding.ActivityCircleSignInBinding
import dialogs.CircleSelectDialog
import dialogs.MentionDialog
import dialog.OptionPickerDialog
import com.torteren.secondmoveliveproject.dialog.SubmitResultDialog
import cos.CosInitCallback
import com.torteren.secondmoveliveproject.utils.UploadManager
import com.torteren.secondmoveliveproject.utils.StatusBarUtils
import app.adapter2.CircleListAdapter2
import app.adapter2.EditableImageAdapter
import viewmodel.Circle2ViewModel
import viewmodel.CircleViewModel
import java.io.File
import kotlin.math.ceil

class CircleSignInActivity : BaseActivityNew() {
    private lateinit var binding: ActivityCircleSignInBinding
    private var selectedCircle: CircleBean? = null
    private lateinit var photoAdapter: EditableImageAdapter
    /**
     * Whole seconds, rounded up from the picked video's millisecond duration; sent as sourceTime
     * for video tasks.
     */
    private var videoDuration = 0
    private lateinit var circleVM: CircleViewModel
    private lateinit var vm: Circle2ViewModel
    /**
     * Required for submitting. The submit button and submitSignInData both return silently while
     * it is null.
     */
    var signInInfo: CircleSignInInfoBean? = null
    /**
     * Holds the recorder's local file path until uploadAudio replaces it with the returned URL.
     * The "http" prefix check in uploadAudioIfNeeded relies on this to avoid uploading twice.
     */
    var audioUrl = ""
    private var audioDuration = 0
    /**
     * Replaced wholesale by whatever bean MentionDialog reports back.
     */
    var dynamicRequest = CircleDynamicRequest()
    private var circleList = ArrayList<CircleBean>()
    /**
     * The circle picked in CircleSelectDialog. When set, its id is submitted under the "lon" key.
     */
    private var currentCircle: CircleBean? = null
    private var defaultSeconds = 0
    private val maxSeconds = 4
    /**
     * Set to maxSeconds when playback starts and back to defaultSeconds when playback completes.
     */
    private var remainingSeconds = defaultSeconds

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the next calls, because each of them touches views.
        binding =  ActivityCircleSignInBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applyStatusBarPadding(binding.titleBar)
        // Creates circleVM, which initData later uses for loadCircles. It must therefore run
        // before initData.
        observeViewModels()
        initView()
        // Needs photoAdapter from initView; calling it earlier would hit an uninitialised
        // lateinit.
        initListeners()
        initData()
    }

    private fun observeViewModels() {
        circleVM = (CircleViewModel())
        circleVM.circleListLiveData().observe(this) {
            if (it.code == 0) {
                if (it.data!=null&&it.data.isNotEmpty()){
                    // Appends rather than replaces, so each successful load adds to the list shown
                    // by CircleSelectDialog.
                    circleList.addAll(it.data)
                    binding.llCircle.visibility = View.VISIBLE
                }
            } else {
                MainThreadUtils.showToastOnMainThread(it.msg ?: "")
            }
        }
        vm = Circle2ViewModel()
        vm.signInInfoLiveData().observe(this) {
            if (it.code == 0) {
                signInInfo = it.data
            }
        }
        // Ends the loading started by the submit button. On success, the result dialog's confirm
        // button closes the activity.
        vm.submitResultLiveData().observe(this) {
            dismissLoading()
            if (it.code == 0) {
                val dialog = SubmitResultDialog(this, it.data.toString())
                dialog.dialog().show()
                dialog.binding().tvConfirm.setOnClickListener {
                    dialog.dialog().dismiss()
                    finish()
                }
            } else {
                MainThreadUtils.showToastOnMainThread(it.msg)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the playback player created by startRecording, if any.
        recorder?.release()
    }

    private fun initView() {
        // The trailing empty entry is the adapter's "add" tile. Real image paths are the non-blank
        // entries.
        selectedPaths.add("")
        photoAdapter = EditableImageAdapter(selectedPaths)
        binding.rvPhotos.adapter = photoAdapter
        binding.rvPhotos.layoutManager = LinearLayoutManager(
            this@CircleSignInActivity,
            LinearLayoutManager.HORIZONTAL, false
        )
    }

    private fun initData() {
        StatusBarUtils.setStatusBarMode(BaseAppLication.getApp(), false)
        val intentData = intent.getSerializableExtra("data")
        if (intentData != null) {
            val bean = intentData as CircleBean
            selectedCircle = bean
            // The permission row is shown to the circle owner. For other users it depends on
            // trendsPayLimits and role: limits 1, role 3 with limits 4, or role 4 with any limits
            // except 2.
            if (bean.userId == UserInfoHelper.getUserInfo(this).data.id) {
                binding.llPermission.visibility = View.VISIBLE
            } else {
                if (bean.trendsPayLimits == 1) {
                    binding.llPermission.visibility = View.VISIBLE
                }
                else if (bean.role == 3 && bean.trendsPayLimits == 4) {
                    binding.llPermission.visibility = View.VISIBLE
                } else if (bean.role == 4 && bean.trendsPayLimits!=2) {
                    binding.llPermission.visibility = View.VISIBLE
                }
            }
        }
        val signInData = intent.getSerializableExtra("signInData")
        if (signInData != null) {
            val bean = signInData as CircleSignInInfoBean
            signInInfo = bean
            // taskType 1 shows the image section and 3 the audio section. Any other value falls
            // through to the video section.
            if (bean.taskType == 1) {
                binding.llImageTask.visibility = View.VISIBLE
            } else if (bean.taskType == 3) {
                binding.llAudioTask.visibility = View.VISIBLE
            } else {
                binding.llVideoTask.visibility = View.VISIBLE
            }

        //女
        if (getPersonalData().sex == 2) {
            binding.tvDiamond.text = bean.woManDia.toString()
        } else {//男
            binding.tvDiamond.text = bean.manDia.toString()
        }
        }
        // Runs whether or not either extra was present. The result fills circleList through the
        // observer.
        circleVM.loadCircles()
    }

    private fun initListeners() {
        photoAdapter.listener = object : EditableImageAdapter.OnImageActionListener {
            override fun onItemRemove(position: Int) {
                // Removes the item at the adapter position. If the placeholder itself was removed,
                // the next check adds a new empty entry.
                selectedPaths.removeAt(position)
                // keep one empty placeholder entry for the "add" item
                if (selectedPaths.filter { it.isNullOrBlank() }.isEmpty()) {
                    selectedPaths.add("")
                }
                // Size 1 means only the placeholder is left, so the empty-state title and tip come
                // back.
                if (selectedPaths.size == 1) {
                    binding.tvPhotoTitle.visibility = View.VISIBLE
                    binding.tvPhotoTip.visibility = View.VISIBLE
                }
            }

            override fun onAddClick() {
                pickPhotos()
            }

        }
        binding.ivBack.setOnClickListener { finish() }
        binding.ivVideo.setOnClickListener {
            com.luck.picture.lib.basic.PictureSelector.create(this@CircleSignInActivity)
                .openGallery(com.luck.picture.lib.config.SelectMimeType.ofVideo())
                .setImageEngine(ThreadUtils.mainExecutor())
                .setSelectionMode(1)
                .forResult(object : com.luck.picture.lib.interfaces.OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                        // Single selection mode, so only the first result is used.
                        videoPath = result[0].realPath
                        videoDuration =
                            ceil(result[0].duration / 1000.0f).toInt()
                        System.out.println("-----> ${result[0].duration}   -> ${videoDuration}")
                        ImageLoader.load(videoPath, binding.ivVideo)
                        binding.ivDeleteVideo.visibility = View.VISIBLE
                        binding.llAddVideo.visibility = View.GONE
                        // The photo list is hidden while a video is attached. Selected image paths
                        // stay in selectedPaths.
                        binding.rvPhotos.visibility = View.GONE
                    }

                    override fun onCancel() {}
                })
        }
        binding.ivDeleteVideo.setOnClickListener {
            // Clears both the local path and any uploaded URL so a later submit starts over for
            // video.
            videoPath = ""
            videoUrl = ""
            videoDuration = 0
            binding.ivVideo.setImageDrawable(null)
            it.visibility = View.GONE
            binding.llAddVideo.visibility = View.VISIBLE
            binding.rvPhotos.visibility = View.VISIBLE
        }
        binding.llTag.setOnClickListener {
            // Opens only when the tags list has entries.
            if (tags.isNotEmpty()) showTagDialog()
        }
        binding.tvPermission.setOnClickListener {
            val mentionDialog = MentionDialog(this@CircleSignInActivity, dynamicRequest)
            mentionDialog.setListener(object :
                MentionDialog.PermissionChangeListener {
                override fun onChanged(bean: CircleDynamicRequest) {
                    dynamicRequest = bean
                }
            })
            mentionDialog.dialog().show()
        }
        binding.llRecord.setOnClickListener {
            // The record dialog opens only after the audio permission check returns true.
            if (checkRecordAudioPermission()) showRecordDialog()
        }
        binding.ivPlayAudio.setOnClickListener {
            // Plays the current audioUrl, which is the local file or the uploaded URL, through
            // startRecording.
            startRecording()
        }
        binding.llAudio.setOnClickListener {
            //取消录制
            val dialog = TipDialog3(this)
            dialog.binding.tvContent.text = "请确认是否移除当前语音？"
            dialog.dialog.show()
            dialog.binding.tvConfirm.setOnClickListener {
                // Swaps back to the record button and clears the clip path. The stored
                // audioDuration is left unchanged.
                binding.llAudio.visibility = View.GONE
                binding.llRecord.visibility = View.VISIBLE
                audioUrl = ""
                dialog!!.dialog.dismiss()
            }
        }
        binding.tvSelectedTag.setOnClickListener {
            // Clears both tag labels and hides the selected-tag chip. It also resets the audio
            // fields.
            binding.tvTag.setText("")
            binding.tvSelectedTag.setText("")
            binding.tvSelectedTag.visibility = View.GONE
            audioDuration = 0
            audioUrl = ""
        }
        binding.tvSubmit.setOnClickListener {
            //提交
            if (signInInfo == null) {
                return@setOnClickListener
            }
            // Text alone is accepted only when no image, video or audio is attached. Task-specific
            // media checks happen later in submitSignInData, after uploads finish.
            if (selectedPaths.filter { it.isNotBlank() }.isEmpty() && videoPath.isBlank() && audioUrl.isBlank()) {
                if (binding.etContent.text.toString().trim().isBlank()) {
                    MainThreadUtils.showToastOnMainThread("请输入提交内容")
                    return@setOnClickListener
                }
            }
            // Images take priority over video. With both present, only the image branch runs.
            if (selectedPaths.filter { it.isNotBlank() }.isNotEmpty() == true) {
                //图片
                showLoading()
                compressAndUploadImages(object : CompressCallback {
                    override fun onCompressDone() {
                        // Reset on each submit so the count compared below refers only to this
                        // round's uploads.
                        uploadedUrls.clear()
                        compressedPaths.forEach {
                            uploadFile(it, object :
                                UploadCallback {
                                override fun onUrlReady(
                                    imageUrl: String
                                ) {
                                    uploadedUrls.add(imageUrl)
                                    System.out.println("-------->1111")
                                    // Uploads finish in any order, so URLs are appended in arrival
                                    // order. Audio is handled once the count equals the number of
                                    // compressed files. If one upload fails, the count is never
                                    // reached and submission stops there.
                                    if (uploadedUrls.size == compressedPaths.size) {
                                        //所有图片上传完毕，并发布
                                        uploadAudioIfNeeded(audioUrl)
                                    }
                                }
                            })
                        }
                        System.out.println("-------->222222")
                    }
                })
            } else if (videoPath.isNotBlank() == true) {
                //视频
                showLoading()
                // The uploaded URL is stored in videoUrl, and the chain then continues to audio
                // and submission.
                uploadFile(videoPath, object : UploadCallback {

                    override fun onUrlReady(
                        videoUrl2: String
                    ) {
                        videoUrl = videoUrl2
                        uploadAudioIfNeeded(audioUrl)
                    }
                })
            } else {//音频
                showLoading()
                // No image or video: goes straight to audio handling, which submits directly when
                // there is no local clip.
                uploadAudioIfNeeded(audioUrl)
            }
        }


        binding.ivLocationSwitch.setOnClickListener {
            // An empty location text means the switch is off. The text is sent as "position", so
            // clearing it removes the location from the submission.
            val address=binding.tvLocation.text.toString()
            if (address.isNullOrBlank()==true){
                if (getPersonalData().address.isNullOrBlank()){
                    //没有定位
                    MainThreadUtils.showToastOnMainThread("获取城市信息失败")
                }else{
                    //打开
                    binding.tvLocation.text = getPersonalData().address.toString()
                    binding.ivLocationSwitch.setImageResource(R.drawable.mine_switch_open)
                }
            } else {
                //关闭
                binding.ivLocationSwitch.setImageResource(R.drawable.mine_switch_close)
                binding.tvLocation.text = ""
            }
        }
        binding.llSelectCircle.setOnClickListener {
            // Shows whatever circleList holds at click time, which may be empty before loadCircles
            // returns.
            val dialog2 = CircleSelectDialog(this@CircleSignInActivity, circleList)
            dialog2.dialog().show()
            dialog2.setCallback(object : CircleListAdapter2.OnCircleClickListener {
                override fun onCircleSelected(bean: CircleBean) {
                    currentCircle = bean
                    binding.ivCircleCover.visibility = View.VISIBLE
                    binding.tvCircleName.text = bean.minGroupName
                    ImageLoader.load(
                        bean.groupHeads,
                        binding.ivCircleCover
                    )
                    dialog2.dialog().dismiss()
                }

            })
        }
    }

    /**
     * Uploads only when audioUrl is non-blank and not already an http URL, meaning a local
     * recording. Otherwise it submits immediately. The condition reads the audioUrl field, while
     * the upload uses the parameter b.
     */
    private fun uploadAudioIfNeeded(b: String) {
        if (audioUrl.isNullOrBlank() != true && !audioUrl.startsWith("http")) {
            // The upload client is initialised before each upload. On init failure, loading is
            // dismissed without a message.
            UploadManager.getInstance().init(object : CosInitCallback() {
                override fun initFail() {
                    super.initFail()
                    dismissLoading()
                }

                override fun initSucess() {
                    super.initSucess()
                    uploadAudio(b)
                }

            })
        } else {
            submitSignInData()
        }
    }

    private fun uploadAudio(b: String) {
        UploadManager.getInstance().uploadFile(
            "image/", b,
            object : UploadManager.UploadCallback {
                override fun failure() {
                    MainThreadUtils.showToastOnMainThread("获取音频失败,请重试")
                    dismissLoading()
                }

                override fun progress(pro: Int) {
                    System.out.println("-----> ${pro}")
                }

                override fun success(imageUrl: String) {
                    // The callback is moved to the UI thread because the result updates audioUrl
                    // and then reads views in submitSignInData.
                    runOnUiThread {
                        audioUrl = imageUrl
                        submitSignInData()
                    }
                }
            })
    }

    private fun submitSignInData() {
        if (signInInfo == null) {
            return
        }
        val paramsMap = HashMap<String, Any>()
        paramsMap["userId"] = getPersonalData().id
        // Each attachment branch below must pass its check, or it shows a toast, ends loading and
        // posts nothing.
        paramsMap["groupId"] = signInInfo!!.groupId.toString()
        paramsMap["taskType"] = signInInfo!!.taskType
        paramsMap["title"] = binding.etTitle.text.toString().trim()
        paramsMap["content"] = binding.etContent.text.toString().trim()
        // Empty when the location switch is off.
        paramsMap["position"] = binding.tvLocation.text.toString().trim()
        if (currentCircle != null) {
            paramsMap["lon"] = currentCircle!!.id.toString()
        }
        // taskType 3 requires audio and 2 requires video. Any other value requires at least one
        // uploaded image.
        if (signInInfo!!.taskType == 3) {
            if (audioUrl.isBlank()) {
                MainThreadUtils.showToastOnMainThread("请录制语音")
                dismissLoading()
                return
            }
            // audioDuration is the recordTime reported by the record dialog.
            paramsMap["sourceTime"] = audioDuration
            paramsMap["sourceAddr"] = audioUrl
        } else if (signInInfo!!.taskType == 2) {
            if (videoUrl.isBlank()) {
                MainThreadUtils.showToastOnMainThread("请选择视频")
                dismissLoading()
                return
            }
            paramsMap["sourceTime"] = videoDuration
            paramsMap["sourceAddr"] = videoUrl
        } else {
            if (uploadedUrls.isEmpty()) {
                MainThreadUtils.showToastOnMainThread("请选择图片")
                dismissLoading()
                return
            }
            var s = ""
            uploadedUrls.forEach {
                // Builds a comma-joined list: URLs a and b give ",a,b", and substring(1) then
                // yields "a,b".
                s += "," + it
            }
            s = s.substring(1)
            paramsMap["sourceAddr"] = s
        }
        // The response arrives through submitResultLiveData, observed in observeViewModels.
        vm.submit(paramsMap)
    }

    private fun uploadImage(b: String, callback: UploadCallback) {
        UploadManager.getInstance().uploadFile(
            "image/", b,
            object : UploadManager.UploadCallback {
                // A failure shows a toast and ends loading but never calls the callback. The
                // caller's chain therefore stops.
                override fun failure() {
                    MainThreadUtils.showToastOnMainThread("获取图片失败,请重试")
                    dismissLoading()
                }

                override fun progress(pro: Int) {
                    System.out.println("-----> ${pro}")
                }

                override fun success(imageUrl: String) {
                    System.out.println("-----> ${imageUrl}    ${Thread.currentThread().name}")
                    // Hands the URL to the caller on the UI thread, where uploadedUrls and
                    // videoUrl are updated.
                    runOnUiThread {
                        callback.onUrlReady(imageUrl)
                    }
                }
            })
    }

    /**
     * Initialises the upload client before each file. With several images, each file triggers its
     * own init and upload.
     */
    private fun uploadFile(b: String, c: UploadCallback) {
        UploadManager.getInstance().init(object : CosInitCallback() {
            override fun initFail() {
                super.initFail()
                dismissLoading()
            }

            override fun initSucess() {
                super.initSucess()
                uploadImage(b, c)
            }

        })

    }

    private fun compressAndUploadImages(callback: CompressCallback) {
        // Cleared first because its size is the completion counter, compared against the number of
        // non-blank selected paths.
        compressedPaths.clear()
        Luban.with(this)
            .load(selectedPaths.filter { it.isNotBlank() }) // without the "add" tile's empty entry
            .ignoreBy(200)
            .setCompressListener(object : OnCompressListener {
                override fun onError(throwable: Throwable) {
                    Log.e("zq", "压缩失败,原图上传")
                    // Falls back to the original file. It uses the current count as the index, so
                    // it assumes results arrive in selection order: after two results, a failure
                    // adds original path number three.
                    compressedPaths.add(selectedPaths.filter { it.isNotBlank() }[compressedPaths.size])
                    if (compressedPaths.size == selectedPaths.filter { it.isNotBlank() }.size) {
                        callback.onCompressDone()
                    }

                }

                override fun onStart() {
                    Log.e("zq", "开始压缩")
                }

                override fun onSuccess(file: File) {
                    Log.e(
                        "zq", "压缩成功，压缩后图片位置:" + file.path
                                + "压缩后图片大小:" + file.length() / 1024 + "KB"
                    )
                    compressedPaths.add(file.path)
                    // Completion fires once every non-blank path has produced either a compressed
                    // or an original path.
                    if (compressedPaths.size == selectedPaths.filter { it.isNotBlank() }.size) {
                        callback.onCompressDone()
                    }
                }

            }).launch()
    }

    /**
     * Signals that compressedPaths is complete and ready to upload.
     */
    interface CompressCallback {
        fun onCompressDone()
    }

    /**
     * Receives one uploaded file URL, delivered on the UI thread.
     */
    interface UploadCallback {
        fun onUrlReady(todoItem: String)
    }

    private fun pickPhotos() {
        com.luck.picture.lib.basic.PictureSelector.create(this@CircleSignInActivity)
            .openGallery(com.luck.picture.lib.config.SelectMimeType.ofImage())
            .setImageEngine(ThreadUtils.mainExecutor())
            .setSelectionMode(2)
            .setMaxSelectNum(1 - selectedPaths.filter { it.isNotBlank() }.size)
            .forResult(object : com.luck.picture.lib.interfaces.OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                    result.forEach {
                        // Each picked path is inserted just before the trailing placeholder entry.
                        selectedPaths.add(selectedPaths.size - 1, it.realPath)
                    }
                    if (selectedPaths.size > 1) selectedPaths.reverse()
                    // Refreshes the list and hides the empty-state title and tip now that an image
                    // exists.
                    photoAdapter.notifyDataSetChanged()
                    binding.tvPhotoTitle.visibility = View.GONE
                    binding.tvPhotoTip.visibility = View.GONE
                }

                override fun onCancel() {}
            })
    }

    private fun startRecording() {
        // Any previous player is released first so only one plays at a time.
        recorder?.release()
        recorder = AudioPlayer()
        // Plays whatever audioUrl currently holds; this is playback of the clip, not recording.
        recorder!!.play(audioUrl)
        remainingSeconds = maxSeconds
        recorder!!.setCompleteListener {
            // On playback completion, remainingSeconds goes back to defaultSeconds.
            resetCountdown()
        }
    }

    private fun resetCountdown() {
        remainingSeconds = defaultSeconds
    }

    /**
     * Created by startRecording and released there or in onDestroy.
     */
    private var recorder: AudioPlayer? = null

    /**
     * Remote URL of the uploaded video, sent as sourceAddr for video tasks.
     */
    private var videoUrl = ""
    private var videoPath = ""
    /**
     * Selected image paths plus one empty placeholder entry; shared directly with photoAdapter.
     */
    private var selectedPaths = ArrayList<String>()
    private var compressedPaths = ArrayList<String>()
    /**
     * Filled by uploads in completion order and joined into sourceAddr for image tasks.
     */
    private var uploadedUrls = ArrayList<String>()
    private var tags = ArrayList<String>()
    private fun showTagDialog() {
        val optionPickerDialog = OptionPickerDialog(this)
        optionPickerDialog.setOptions(tags)
        optionPickerDialog.setListener(object : OptionPickerDialog.OptionPickerListener {
            override fun onSelected(option: String) {
                // The chosen option is shown wrapped in # on both the tag field and the
                // selected-tag chip.
                binding.tvTag.text = "#${option}#"
                binding.tvSelectedTag.text = "#${option}#"
                binding.tvSelectedTag.visibility = View.VISIBLE
            }

        })
        optionPickerDialog.dialog().show()
    }

    private fun showRecordDialog() {
        val recordAudioDialogFragment = RecordAudioDialogFragment.newInstance()
        // The recording must last between 3 and 30 seconds.
        recordAudioDialogFragment.minDuration = 3
        recordAudioDialogFragment.maxDuration = 30
        recordAudioDialogFragment.show(
            supportFragmentManager,
            RecordAudioDialogFragment::class.java.simpleName
        )
        recordAudioDialogFragment.setCancelListener {
            recordAudioDialogFragment.dismiss()
        }
        recordAudioDialogFragment.setFinishListener { recordTime, audioPath ->
            System.out.println("-----> ${audioPath}  ${recordTime}")
            binding.llAudio.visibility = View.VISIBLE
            binding.llRecord.visibility = View.GONE
            binding.tvAudioDuration.text = "${recordTime}s"
            // Stores the local path, which uploadAudioIfNeeded later uploads because it does not
            // start with "http". A null path would throw here.
            audioUrl = audioPath!!
            audioDuration = recordTime
        }
    }

    companion object
}

/*
 * Lets the user fill in a city-guide travel post with up to nine photos and publish it as new, or
 * update or confirm it when an existing CityTalentBean arrives in the intent. The photo list is
 * shared with EditableImageAdapter and keeps a blank last entry that stands for the add tile.
 * validateAndPublish fills travelDraft, then uploadPendingImages compresses local photos, each
 * resulting path is uploaded through UploadManager after a COS init, and every returned URL calls
 * submit, which sends only once the URL count matches. Results come back through CircleViewModel2
 * LiveData observers that close the screen on code 0 or toast the message.
 */
package com.torteren.secondmoveliveproject.activity.circle

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter2.EditableImageAdapter
import cos.CosInitCallback
import com.luck.picture.lib.entity.LocalMedia
import com.torteren.secondmoveliveproject.base.BaseActivityNew
import com.torteren.secondmoveliveproject.bean.circle.CityTalentBean
import com.torteren.secondmoveliveproject.utils.ThreadUtils
import com.torteren.secondmoveliveproject.utils.MainThreadUtils
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper
import databinding.ActivityCircleReleaseTravelBinding
import com.torteren.secondmoveliveproject.utils.UploadManager
import java.io.File
import app.viewmodel.CertificationViewModel
import viewmodel.CircleViewModel2

class CircleReleaseTravelActivity : BaseActivityNew() {

    private lateinit var binding: ActivityCircleReleaseTravelBinding
    private lateinit var vm: CircleViewModel2
    private lateinit var userInfoVM: CertificationViewModel

    /**
     * Ends with a blank entry for the add tile while fewer than nine photos are held; entries
     * starting with http are remote, the others are local file paths.
     */
    private var photoPaths = ArrayList<String>() // 选中图片路径
    /**
     * Filled by uploadPendingImages with kept http URLs, compressed file paths, or original paths
     * when compression fails; its size is the total that submit waits for.
     */
    private var uploadedUrls = ArrayList<String>() // 压缩后的图片路径
    /**
     * Collects final URLs in the order uploads finish, not in photo order, and is cleared at the
     * start of each onAllUploaded pass.
     */
    private var imageUrls = ArrayList<String>() // 返回的远程路径

    /**
     * Sent as travelDraft.releaseType; it starts at 2 and is then overwritten by the edited bean's
     * value or, for a new post, by the release_type extra.
     */
    private var releaseType = 2
    
    /**
     * 圈子id，默认 -1
     */
    private var circleId = -1
    
    /**
     * 待提交的数据
     */
    private var travelDraft = CityTalentBean()

    /**
     * 传入的已有数据
     */
    private var cityTalent : CityTalentBean ?= null
    // 图片列表适配器
    private lateinit var photoAdapter: EditableImageAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCircleReleaseTravelBinding.inflate(layoutInflater)
        setContentView(binding.root)

        applyStatusBarPadding(binding.titleBar)

        // Order matters: initView must run before setupListeners, which sets photoAdapter's
        // listener, and before initData, because fillFromDraft inserts before the blank add entry
        // and refreshes the adapter.
        observeViewModel()
        initView()
        setupListeners()
        initData()
    }

    private fun initData() {
        // Stays -1 when the extra is absent, in which case validateAndPublish sets no groupId.
        circleId = intent.getIntExtra("data_circle_id", -1)
        
        //有传入数据时填充到界面
        intent.getSerializableExtra("data_Travel")?.let {
            // A present data_Travel extra switches the screen into edit mode; the cast throws if
            // the extra is some other Serializable type.
            cityTalent = it as CityTalentBean
            fillFromDraft()
        }

        // The release_type extra is read only for new posts, since fillFromDraft already copied
        // the edited bean's releaseType.
        if(cityTalent == null){
            releaseType = intent.getIntExtra("release_type",2) 
        }
    }

    private fun initView() {
        //初始化图片列表
        photoPaths.add("")
        // photoPaths is handed to the adapter, and choosePhotos and fillFromDraft change it in
        // place and then call notifyDataSetChanged.
        photoAdapter = EditableImageAdapter(photoPaths)
        binding.rvPhotos.adapter = photoAdapter
        binding.rvPhotos.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
    }

    private fun setupListeners() {
        photoAdapter.listener = object : EditableImageAdapter.OnImageActionListener {
            override fun onItemRemove(position: Int) {
                // Removing one photo from a full list of nine leaves no blank entry, so the add
                // entry is appended again; if a blank is still present, nothing is added.
                photoPaths.removeAt(position)
                val s =
                    photoPaths.filter { it.isNullOrBlank() }
                if (s.size == 0) {
                    photoPaths.add("")
                }
            }

            override fun onAddClick() {
                choosePhotos()
            }
        }

        binding.ivBack.setOnClickListener { finish() }

        //发布帖子
        binding.tvPublish.setOnClickListener {
            validateAndPublish()
        }
        
        binding.tvConfirm.setOnClickListener { 
            // fillFromDraft makes this button visible right after cityTalent is set; the call
            // passes the edited post's id and the current user's id.
            vm.confirm(cityTalent!!.id,getPersonalData().id)
        }
    }
    
    /**
     * Copies the passed bean into the form, including its releaseType, and shows the confirm
     * button; photoAdapter must already exist here.
     */
    private fun fillFromDraft() {
        binding.tvConfirm.visibility = View.VISIBLE
        cityTalent?.apply { 
            this@CircleReleaseTravelActivity.releaseType = this.releaseType
            binding.etCity.setText(city)
            binding.etGuideType.setText(guideType)
            binding.etIdleTime.setText(idleTime)
            binding.etVehicle.setText(vehicle)
            binding.etHobby.setText(hobby)
            binding.etGuidePrice.setText(guidePrice)
            binding.etContent.setText(content)

            // Blank pieces are skipped, so a stored value like "a,b," inserts a and b before the
            // add entry.
            image.split(",").forEach {
                if(it.isNotBlank()){
                    photoPaths.add(photoPaths.size-1,it)
                }
            }
            // When exactly nine images load, the list holds ten, so the trailing blank entry is
            // dropped and the add tile disappears.
            if(photoPaths.size > 9){
                photoPaths.removeLast()
            }
            photoAdapter.notifyDataSetChanged()
        }
    }
    
    private fun submit() {
        // Called once per ready URL; only the call that brings imageUrls up to uploadedUrls' size
        // proceeds. For example, with three photos the first two calls do nothing and the third
        // sends the post.
        if (imageUrls.size == uploadedUrls.size) {
            // 所有图片上传成功
            var image = ""
            // Each URL gets a trailing comma, so two URLs u1 and u2 give "u1,u2,".
            imageUrls.forEach {
                image += "$it,"
            }
            travelDraft.image = image
            // An edited post is sent through updateTravel with its id as cityGuideId; otherwise a
            // new post goes through publishTravel.
            cityTalent?.let {
                travelDraft.cityGuideId = it.id
                vm.updateTravel(travelDraft)
            }?: run{ 
                vm.publishTravel(travelDraft)
            }

        }
    }

    private fun observeViewModel() {
        userInfoVM = CertificationViewModel()
        vm = CircleViewModel2()
        // submitResult and statusResult refresh userInfoVM before finishing on code 0, while
        // publishResult only finishes.
        vm.submitResult.observe(this) { result ->
            dismissLoading()
            if (result.code == 0) {
                userInfoVM.refresh()
                finish()
            } else {
                MainThreadUtils.showToastOnMainThread(result.msg)
            }
        }

        vm.publishResult.observe(this) { result ->
            dismissLoading()
            if (result.code == 0) {
                // 发布成功
                finish()
            } else {
                MainThreadUtils.showToastOnMainThread(result.msg)
            }
        }
        
        // Unlike the other two observers, this one does not call dismissLoading, and it shows the
        // message on success as well as on failure.
        vm.statusResult.observe(this) { result ->
            result.apply {
                if(this.code == 0){
                    userInfoVM.refresh()
                    finish()
                }
                MainThreadUtils.showToastOnMainThread(result.msg)
            }
        }
    }

    private fun validateAndPublish() {
        // All seven fields are trimmed and checked top to bottom, so only the first blank one is
        // reported before returning.
        val city = binding.etCity.text.toString().trim()
        val guideType = binding.etGuideType.text.toString().trim()
        val idleTime = binding.etIdleTime.text.toString().trim()
        val vehicle = binding.etVehicle.text.toString().trim()
        val hobby = binding.etHobby.text.toString().trim()
        val guidePrice = binding.etGuidePrice.text.toString().trim()
        val content = binding.etContent.text.toString().trim()

        if (city.isBlank()) {
            MainThreadUtils.showToastOnMainThread("请设置坐标城市")
            return
        }

        if (guideType.isBlank()) {
            MainThreadUtils.showToastOnMainThread("请设置导游类型")
            return
        }

        if (idleTime.isBlank()) {
            MainThreadUtils.showToastOnMainThread("请设置空余时间")
            return
        }

        if (vehicle.isBlank()) {
            MainThreadUtils.showToastOnMainThread("请设置出行工具")
            return
        }

        if (hobby.isBlank()) {
            MainThreadUtils.showToastOnMainThread("请设置兴趣爱好")
            return
        }

        if (guidePrice.isBlank()) {
            MainThreadUtils.showToastOnMainThread("请设置导游价格")
            return
        }

        if (content.isBlank()) {
            MainThreadUtils.showToastOnMainThread("请设置简介")
            return
        }

        // travelDraft is reused across presses, so every field is rewritten here on each attempt.
        travelDraft.city = city
        travelDraft.guideType = guideType
        travelDraft.idleTime = idleTime
        travelDraft.vehicle = vehicle
        travelDraft.hobby = hobby
        travelDraft.guidePrice = guidePrice
        travelDraft.content = content
        travelDraft.multimediaType = 1
        travelDraft.releaseType = releaseType
        travelDraft.userId = UserInfoHelper.getUserInfo(this).data.id.toString()

        if(circleId != -1){
            travelDraft.groupId = circleId.toString()
        }

        // The blank add entry is excluded, and at least one real photo is required to publish.
        val value = photoPaths.filter { it.isNotBlank() }
        if (value.isNotEmpty()) {
            showLoading()
            uploadPendingImages(object : OnAllUploadedListener {
                override fun onAllUploaded() {
                    // 所有图片压缩完成
                    imageUrls.clear()
                    uploadedUrls.forEach {
                        if (it.startsWith("http")) {
                            imageUrls.add(it)
                            submit()
                        } else {
                            // 上传图片到服务器
                            initUploadManager(it,object : OnImageUploadedListener {
                                override fun onUrlReady(url: String) {
                                    imageUrls.add(url)
                                    submit()
                                }
                            })
                        }
                    }
                }
            })
        } else {
            MainThreadUtils.showToastOnMainThread("请选择图片")
        }
    }

    private fun choosePhotos() {
        if (checkStoragePermission() && checkCameraPermission()) {
            val imageEngine = ThreadUtils.getImageEngine()
            com.luck.picture.lib.basic.PictureSelector.create(this)
                .openGallery(com.luck.picture.lib.config.SelectMimeType.ofImage())
                .setImageEngine(imageEngine)
                .setSelectionMode(2)
                .setMaxSelectNum(9 - photoPaths.filter { it.isNotBlank() }.size)
                .forResult(object : com.luck.picture.lib.interfaces.OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        for (media in result) {
                            // Each pick is inserted before the last entry, which keeps the blank
                            // add entry at the end.
                            photoPaths.add(
                                photoPaths.size - 1,
                                (media.getRealPath())
                            )
                        }
                        // Reaching nine photos makes the list ten long, so the trailing add entry
                        // is removed.
                        if (photoPaths.size > 9) {
                            photoPaths.removeLast()
                        }
                        photoAdapter.notifyDataSetChanged()
                    }

                    override fun onCancel() {
                    }
                })
        }
    }


    // 压缩所有选中的图片，全部处理完成后回调
    private fun uploadPendingImages(listener: OnAllUploadedListener) {
        // The target is the number of non-blank photo entries; each kept http entry, compressed
        // file or compression failure adds one, and whichever reaches the target fires
        // onAllUploaded.
        uploadedUrls.clear()

        photoPaths.forEach {
            if (it.isBlank()) return@forEach // the "add" tile's empty entry
            if(it.startsWith("http")){
                uploadedUrls.add(it)
                if (uploadedUrls.size == photoPaths.filter { !it.isNullOrBlank() }.size) {
                    listener.onAllUploaded()
                    // This return leaves uploadPendingImages itself, not just the current element
                    // of forEach.
                    return
                }
            }else{
                //压缩图片
                Luban.with(this)
                    .load(it)
                    .ignoreBy(200) //根据需要压缩的大小进行设置
                    .setCompressListener(object : OnCompressListener {
                        override fun onStart() {
                            //压缩开始前调用
                            Log.e("zq", "开始压缩")
                        }

                        override fun onSuccess(file: File) {
                            //压缩成功后调用，返回压缩后的图片文件
                            Log.e(
                                "zq",
                                "压缩成功，压缩后图片位置:${file.path}压缩后图片大小:${file.length() / 1024}KB"
                            )
                            // Compressed paths are added in completion order, so uploadedUrls may
                            // not follow photo order.
                            uploadedUrls.add(file.path)
                            if (uploadedUrls.size == photoPaths.filter { !it.isNullOrBlank() }.size) {
                                listener.onAllUploaded()
                            }
                        }

                        override fun onError(e: Throwable) {
                            //当压缩过程出现问题时调用
                            Log.e("zq", "压缩失败,原图上传")
                            // When compression fails, this image's own path is added instead of a
                            // compressed file, so the count still reaches the total.
                            uploadedUrls.add(it)
                            if (uploadedUrls.size == photoPaths.filter { !it.isNullOrBlank() }.size) {
                                listener.onAllUploaded()
                            }
                        }
                    })
                    .launch()
            }
        }
    }

    // 全部图片处理完成的回调
    interface OnAllUploadedListener {
        fun onAllUploaded()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
    
    /**
     * Uploads under the image/ prefix; on failure no URL reaches submit, so its count stays short
     * and only the toast and dismissLoading run.
     */
    private fun uploadImage(imgPath: String, listener: OnImageUploadedListener) {
        UploadManager.UploadManagerHolder.getInstance()
            .upload("image/",imgPath, object : UploadManager.UploadCallback{
                override fun failure() {
                    MainThreadUtils.showToastOnMainThread("获取图片失败,请重试")
                    dismissLoading()
                }

                override fun progress(progress: Int) {
                    println("-----> $progress")
                }

                override fun success(url: String) {
                    println("-----> $url    ${Thread.currentThread().name}")
                    // Posting to the UI thread means imageUrls is changed and submit runs on the
                    // main thread.
                    runOnUiThread {
                        listener.onUrlReady(url)
                    }
                    
                }
            })
    }
    
    /**
     * COS is initialised once per local image before its upload; if init fails, only the loading
     * dialog is dismissed and that image never reaches submit.
     */
    private fun initUploadManager(imgPath: String,listener: OnImageUploadedListener) {
        UploadManager.UploadManagerHolder.getInstance().initCos(object : CosInitCallback(){
            override fun initFail() {
                super.initFail()
                dismissLoading()
            }

            override fun initSucess() {
                super.initSucess()
                uploadImage(imgPath,listener)
            }
        })
    }

    // 图片上传成功后返回 URL 的回调
    interface OnImageUploadedListener {
        fun onUrlReady(url: String)
    }

    companion object
}

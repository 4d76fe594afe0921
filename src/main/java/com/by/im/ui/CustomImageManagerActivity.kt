/*
 * Lets the user manage a grid of custom images: it loads the current user's list through
 * ChatViewModel, adds new images and deletes selected ones. Adding a picture goes from the picker
 * to Luban compression, then UploadManager init, then the upload, then vm.saveImage. Each
 * successful save or delete calls fetchImages again, and that result replaces the adapter's items.
 * An edit toggle shows the delete bar and lets the adapter track a selection, whose size sets the
 * delete button's state and labels.
 */
package com.by.im.ui

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.luck.picture.lib.entity.LocalMedia
import com.torteren.secondmoveliveproject.base.BaseActivityNew
import com.torteren.secondmoveliveproject.bean.CustomImageBean
import com.torteren.secondmoveliveproject.bean.WrapperBean
import com.torteren.secondmoveliveproject.dialog.TipDialog3
import com.torteren.secondmoveliveproject.utils.MainThreadUtils
import com.torteren.secondmoveliveproject.utils.ThreadUtils
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper
import com.yuban.ybapp.R
import databinding.ActivityCustomImageManagerBinding
import cos.CosInitCallback
import com.torteren.secondmoveliveproject.utils.UploadManager
import adapters.ImageAdapter
import viewmodel.ChatViewModel
import java.io.File

class CustomImageManagerActivity : BaseActivityNew() {

    private lateinit var binding: ActivityCustomImageManagerBinding

    private lateinit var vm: ChatViewModel

    lateinit var adapter: ImageAdapter

    /**
     * Set from the picked media in openImagePicker and read only when saveImage runs after the
     * asynchronous compress and upload. A second pick before that finishes overwrites them.
     */
    var mediaWidth = 0
    var mediaHeight = 0


    /**
     * Luban skips compression for files under the 200 KB threshold. If compression fails, the
     * uncompressed path is uploaded instead, so a failed compress still proceeds to upload.
     */
    private fun compressImage(path: String) {
        Luban.with(this).load(File(path)).ignoreBy(200).setCompressListener(object :
            OnCompressListener {
            override fun onStart() {

            }

            override fun onSuccess(file: File) {
                initSdkAndUpload(file.absolutePath)
            }

            override fun onError(throwable: Throwable) {
                initSdkAndUpload(path)
            }
        }).launch()
    }

    /**
     * The upload starts only after UploadManager reports a successful init. On initFail nothing
     * beyond the superclass call happens, so no upload or save follows.
     */
    private fun initSdkAndUpload(path: String) {
        UploadManager.getInstance().init(object : CosInitCallback() {
            override fun initFail() {
                super.initFail()
            }

            override fun initSucess() {
                super.initSucess()
                uploadImage(path)
            }

        })
    }

    /**
     * The ViewModel is created here, so this must run before setupClickListeners and initData,
     * which both use vm.
     */
    private fun observeViewModel() {
        vm = ChatViewModel()

        vm.addResult().observe(this, Observer { results: WrapperBean<Any> ->
            if (results.code == 0) {
                // A successful save is not added locally. The whole list is fetched again and
                // rebuilt by the imageList observer.
                vm.fetchImages(UserInfoHelper.getUserInfo(this).data.id)
            } else {
                MainThreadUtils.showToastOnMainThread(results.msg)
            }
        })

        vm.imageList().observe(this, Observer { results: WrapperBean<ArrayList<CustomImageBean>> ->
            if (results.code == 0) {
                // The list is rebuilt with an empty CustomImageBean at index 0 ahead of the
                // fetched data, the same layout initView sets up. The adapter must already exist,
                // which holds because initData runs after initView.
                adapter.items.clear()
                adapter.items.add(CustomImageBean())
                adapter.items.addAll(results.data)
                adapter.notifyDataSetChanged()
            } else {
                MainThreadUtils.showToastOnMainThread(results.msg)
            }
        })

        vm.deleteResult().observe(this, Observer { results: WrapperBean<Any> ->
            if (results.code == 0) {
                // The selection is cleared before the refetch because deleted images leave the
                // list.
                adapter.selected.clear()
                vm.fetchImages(UserInfoHelper.getUserInfo(this).data.id)
            } else {
                MainThreadUtils.showToastOnMainThread(results.msg)
            }
        })
    }

    /**
     * The returned url is saved with its width and height under the current user's id. Failure
     * only shows a toast and saves nothing.
     */
    private fun uploadImage(path: String) {
        UploadManager.getInstance().upload( "image/",
            path, object : UploadManager.UploadCallback {
                override fun success( url: String) {
                    println("-----> $url")
                    // The type is 2 only when everything from the last "." in the url onward is
                    // exactly ".gif"; any other url is saved as type 1.
                    val postfix = url.substring(url.lastIndexOf(".").coerceAtLeast(0))
                    vm.saveImage(UserInfoHelper.getUserInfo(this@CustomImageManagerActivity).data.id, url, if (postfix == ".gif") 2 else 1, mediaWidth, mediaHeight)

                }

                override fun failure() {
                    println("-----> failure")
                    MainThreadUtils.showToastOnMainThread("上传失败")
                }

                override fun progress(progress: Int) {
                    println("-----> $progress")
                }

            })
    }

    private fun openImagePicker() {
        com.luck.picture.lib.basic.PictureSelector.create(this).openGallery(com.luck.picture.lib.config.SelectMimeType.ofImage())
            .setImageEngine(ThreadUtils.getImageEngine())
            .setSelectionMode(1)
            .isGif(true)
            .forResult(object : com.luck.picture.lib.interfaces.OnResultCallbackListener<LocalMedia> {
                override fun onCancel() {
                }

                override fun onResult(result: ArrayList<LocalMedia>) {
                    // Single selection mode means at most the first result is used. A result with
                    // no usable path is ignored.
                    if (result.isEmpty()) return
                    val localMedia = result[0]
                    val path: String =
                        if (!TextUtils.isEmpty(localMedia.compressPath)) localMedia.compressPath
                        else if (!TextUtils.isEmpty(localMedia.realPath)) localMedia.realPath
                        else if (!TextUtils.isEmpty(localMedia.realPath)) localMedia.realPath
                        else ""
                    if (!TextUtils.isEmpty(path)) {
                        mediaWidth = localMedia.getWidth()
                        mediaHeight = localMedia.getHeight()
                        compressImage(path)
                    }
                }
            })
    }

    /**
     * Toggled by button g. The adapter is told each time so it can show or hide selection state.
     */
    private var editMode = false
    private fun setupClickListeners() {
        binding.b.setOnClickListener { finish() }

        binding.g.setOnClickListener {
            editMode = !editMode
            if (editMode) {
                binding.c.visibility = View.VISIBLE
                binding.g.text = "取消"
            } else {
                binding.c.visibility = View.GONE
                binding.g.text = "整理"
                binding.h.text = "添加的单个表情"
                adapter.selected.clear()
            }
            adapter.setEditMode(editMode)
            adapter.notifyDataSetChanged()
        }

        binding.f.setOnClickListener {
            val dialog = TipDialog3(this)
            dialog.dialog.show()
            dialog.binding.tvContent.text = "确定删除当前选中图片？" // 显示自定义提示文字
            dialog.binding.tvCancel.setOnClickListener {
                // Joins the selected ids with a leading comma, then drops the first character. For
                // example, ids 5 and 9 build ",5,9" and send "5,9". If nothing is selected, s
                // stays empty and no request is made.
                var s = ""
                adapter.selected.forEach { entry ->
                    s += "," + entry.value.id
                }
                if (s.isNotEmpty()) vm.deleteImages(
                    UserInfoHelper.getUserInfo(this).data.id, s.substring(
                        1
                    )
                )
                dialog.dialog.dismiss()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The order matters: the binding must exist before any view access, vm before click
        // handlers and data loading, and the adapter before the first fetch result arrives.
        super.onCreate(savedInstanceState)
        binding = ActivityCustomImageManagerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applyStatusBarPadding(binding.d)
        observeViewModel()
        setupClickListeners()
        initView()
        initData()
    }

    private fun initData() {
        vm.fetchImages(UserInfoHelper.getUserInfo(this).data.id)
    }

    private fun initView() {
        adapter = ImageAdapter(this)
        adapter.items.add(CustomImageBean())
        binding.e.adapter = adapter
        // Four columns per row.
        binding.e.layoutManager = GridLayoutManager(this, 4)
        adapter.setListener(object : ImageAdapter.Listener {
            override fun onAddClick() {
                openImagePicker()
            }

            override fun onSelectionChanged() {
                // An empty selection disables the delete button and greys it out, so the dialog
                // can only be opened with at least one selected image.
                if (adapter.selected.isEmpty()) {
                    binding.f.setTextColor(resources.getColor(R.color.gray_400))
                    binding.f.isEnabled = false
                } else {
                    binding.f.setTextColor(resources.getColor(R.color.red))
                    binding.f.isEnabled = true
                }
                binding.h.text = "已选择" + adapter.selected.size + "个表情"
                binding.f.text = "删除（" + adapter.selected.size + "）"
            }
        })
    }
}

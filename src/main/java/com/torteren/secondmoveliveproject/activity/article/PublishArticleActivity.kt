/*
 * Lets the user compose an article with a category, several text fields and one picked image, then
 * uploads the image and publishes the article. Tapping the header's right button runs
 * publishArticle, which validates the input and then chains through initCosAndUpload,
 * compressAndUpload, uploadImage and buildArticleModel to articleVM.publish. The publishResult
 * observer closes the screen when the response code is 0. The category list is fetched on the
 * first tap of the category row and cached in articleTypes, and selectedArticleType, selectedMedia
 * and articleTypes are shared across the callbacks. onCreate must inflate binding before initView
 * runs, and initView creates articleVM before any click can reach it.
 */
package com.torteren.secondmoveliveproject.activity.article

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

import com.luck.picture.lib.basic.PictureSelector
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.torteren.secondmoveliveproject.adapter.ArticleImageAdapter
import com.torteren.secondmoveliveproject.base.BaseActivityNew
import com.torteren.secondmoveliveproject.bean.ArticleModel
import com.torteren.secondmoveliveproject.bean.ArticleTypeBean
import com.torteren.secondmoveliveproject.bean.MinePersonalBean
import com.torteren.secondmoveliveproject.bean.WrapperBean
import com.torteren.secondmoveliveproject.dialog.ArticleTypeDialog
import com.torteren.secondmoveliveproject.utils.ThreadUtils
import com.torteren.secondmoveliveproject.utils.ToastUtils as ToastHelper
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper
import com.tencent.qcloud.tuikit.timcommon.util.ScreenUtil
import com.yuban.ybapp.R
import databinding.ActivityPublishArticleBinding
import cos.CosInitCallback
import com.torteren.secondmoveliveproject.utils.UploadManager
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import common.ClickGuard
import com.torteren.secondmoveliveproject.utils.ToastUtil2
import viewmodel.ArticleViewModel
import java.io.File

class PublishArticleActivity : BaseActivityNew(), View.OnClickListener {
    /**
     * Holds the list the image adapter shows. Every change is followed by replaceMedia so the
     * adapter stays in step, and only index 0 is uploaded.
     */
    private var selectedMedia: ArrayList<LocalMedia>? = null
    private var imageAdapter: ArticleImageAdapter? = null
    private lateinit var articleVM: ArticleViewModel
    private var userData: MinePersonalBean.DataBean? = null
    /**
     * Stays null until the first successful type load. onClick uses that null to decide between
     * fetching the list and showing the dialog.
     */
    private var articleTypes: ArrayList<ArticleTypeBean>? = null
    /**
     * Set only by the dialog callback. publishArticle rejects null here, which is why the !! in
     * buildArticleModel holds.
     */
    private var selectedArticleType: ArticleTypeBean? = null

    private fun setupImageAdapter() {
        selectedMedia = ArrayList<LocalMedia>()
        imageAdapter = ArticleImageAdapter(
            this,
            selectedMedia, 0
        )
        imageAdapter?.setMaxCount(4)
        imageAdapter?.replaceMedia(selectedMedia)
        imageAdapter?.setAddListener(ArticleImageAdapter.OnAddClickListener { this.pickImages() })
        imageAdapter?.setPreviewListener(ArticleImageAdapter.OnPreviewClickListener { this.onPreviewImage(it) })

        // Removes the item by adapter position from the shared list, then pushes the list back
        // into the adapter so the grid redraws without it.
        imageAdapter?.setDeleteListener(ArticleImageAdapter.OnDeleteClickListener { position ->
            selectedMedia?.removeAt(position)
            imageAdapter?.replaceMedia(selectedMedia)
        })
        binding.e.setAdapter(imageAdapter)
    }

    private fun observeViewModel() {
        articleVM = ViewModelProvider(this).get(ArticleViewModel::class.java)

        // A code of 0 counts as success. Any other code shows the server message and keeps the
        // form open for another try.
        articleVM.publishResult().observe(this, object : Observer<WrapperBean<Any?>> {
            override fun onChanged(wrapper: WrapperBean<Any?>) {
                if (wrapper.code == 0) {
                    ToastUtil2.show(this@PublishArticleActivity, "发布成功")
                    this@PublishArticleActivity.finish()
                } else {
                    ToastUtil2.show(this@PublishArticleActivity, wrapper.msg)
                }
            }
        })

        // On success it caches the list and opens the dialog at once, so the first tap on the
        // category row both loads and shows the types.
        articleVM.articleTypesLiveData().observe(this) {wrapper ->
            if (wrapper.code == 0) {
                articleTypes = wrapper.data

                showArticleTypeDialog()
            } else {
                ToastUtil2.show(this, wrapper.desc)
            }
        }
    }

    /**
     * Runs the checks in a fixed order and stops at the first failure with its own toast. For
     * example, with a category chosen and all text filled but no image, only the image prompt
     * appears. The upload chain starts only when every check passes.
     */
    private fun publishArticle() {
        if (this.selectedArticleType == null) {
            ToastUtil2.show(this, "请选择文章分类")
            return
        }
        if (TextUtils.isEmpty(binding.d.getText())) {
            ToastUtil2.show(this, "请输入文章标题")
            return
        }
        if (TextUtils.isEmpty(binding.c.getText())) {
            ToastUtil2.show(this, "请输入文章描述")
            return
        }
        if (TextUtils.isEmpty(binding.b.getText())) {
            ToastUtil2.show(this, "请输入文章内容")
            return
        }
        // This covers both the list never being created and every picked image having been
        // deleted.
        if (selectedMedia == null || selectedMedia!!.isEmpty()) {
            ToastUtil2.show(this, "请上传配图")
            return
        }
        initCosAndUpload()
    }

    // Opens the gallery for a single image
    private fun pickImages() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(ThreadUtils.getExecutor())
            .setSelectionMode(1)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                public override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                    // The picker result replaces the whole list rather than being appended to it.
                    this@PublishArticleActivity.selectedMedia = result
                    imageAdapter!!.replaceMedia(this@PublishArticleActivity.selectedMedia)
                    binding.e.setVisibility(View.VISIBLE)
                }

                public override fun onCancel() {
                }
            })
    }

    /**
     * Luban skips files under 200 KB, which is the ignoreBy threshold in KB. If compression fails,
     * the original path is uploaded instead, so either branch leads to uploadImage.
     */
    private fun compressAndUpload(path: String) {
        Luban.with(this)
            .load(File(path))
            .ignoreBy(200)
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                    Log.e("zq", "开始压缩")
                }

                override fun onSuccess(compressedFile: File) {
                    Log.e(
                        "zq",
                        "压缩成功，压缩后图片位置:" + compressedFile.getPath() + "压缩后图片大小:" + compressedFile.length() / 1024 + "KB"
                    )
                    uploadImage(compressedFile.getAbsolutePath())
                }

                override fun onError(e: Throwable) {
                    Log.e("zq", "压缩失败,原图上传")
                    uploadImage(path)
                }
            })
            .launch()
    }

    /**
     * Relies on articleTypes being non-null. Both callers reach it only after a successful load or
     * with the cached list.
     */
    private fun showArticleTypeDialog() {
        val dialog = ArticleTypeDialog(this)
        dialog.listener = object: ArticleTypeDialog.OnArticleTypeSelectedListener {
            override fun onSelected(articleType: ArticleTypeBean) {
                selectedArticleType = articleType
                binding.h.text = articleType.articleType
            }
        }
        dialog.setData(articleTypes!!)
        dialog.dialog.show()
    }

    /**
     * The publish request is sent only from success, using the returned URL as the image. A
     * failure ends the chain with a toast, so nothing is published.
     */
    private fun uploadImage(localMediaStr: String) {
        UploadManager.getInstance().upload("image/", localMediaStr,
            object : UploadManager.UploadCallback {
                public override fun progress(progress: Int) {
                    println("-----> " + progress)
                }

                public override fun success(url: String) {
                    println("-----> " + url)
                    articleVM.publish(buildArticleModel(url))
                }

                override fun failure() {
                    println("-----> failure")
                    dismissLoading()
                    ToastHelper.showShort("上传失败")
                }
            })
    }

    /**
     * Reads the same inputs that publishArticle validated and adds the uploaded image URL. The
     * userId comes from the stored user info and is converted to a string.
     */
    private fun buildArticleModel(image1: String?): ArticleModel {
        val model = ArticleModel()
        val article = ArticleModel().Article()
        article.content = binding.b.getText().toString()
        article.headline = binding.d.getText().toString()
        article.describe = binding.c.getText().toString()
        article.image1 = image1
        article.userId = UserInfoHelper.getUserInfo(this).data.id.toString()
        article.articleType = this.selectedArticleType!!.articleType
        model.article = article
        return model
    }

    /**
     * The upload can start only after initialization succeeds. If it fails, the loading state is
     * dismissed and nothing is uploaded.
     */
    private fun initCosAndUpload() {
        UploadManager.getInstance().init(object : CosInitCallback() {
            override fun initFail() {
                super.initFail()
                dismissLoading()
            }

            override fun initSucess() {
                super.initSucess()
                // The get(0) call holds because publishArticle rejects an empty list before this
                // chain starts.
                compressAndUpload(selectedMedia!!.get(0).realPath)
            }
        })
    }

    private fun initView() {
        binding.f.g.setText("文章投稿")

        binding.f.ivTopBack.setVisibility(View.VISIBLE)
        binding.f.ivTopBack.setOnClickListener(this)

        binding.f.tvTopRight.setVisibility(View.VISIBLE)
        binding.f.tvTopRight.setText("发布")
        binding.f.tvTopRight.setTextColor(this.getResources().getColor(R.color.white))
        binding.f.tvTopRight.setBackgroundResource(R.drawable.shape_rj_random)
        // Converts 26 dp and 53 dp to pixels for the height and width of the header's right
        // button.
        var layoutParams = binding.f.tvTopRight.getLayoutParams()
        layoutParams.height = ScreenUtil.dip2px(26f)
        layoutParams.width = ScreenUtil.dip2px(53f)
        binding.f.tvTopRight.setLayoutParams(layoutParams)
        binding.f.tvTopRight.setOnClickListener(this)

        binding.llArticleType.setOnClickListener(this)

        userData = UserInfoHelper.getUserInfo(this).data

        setupImageAdapter()

        // Called last, so the adapter and header exist before articleVM is created and its
        // observers are registered.
        observeViewModel()
    }

    private fun onPreviewImage(position: Int) {
    }

    override fun onClick(v: View?) {
        // Repeated taps that come too quickly are dropped, which stops a double tap from starting
        // two uploads and publishes.
        if (ClickGuard.isFastClick()) return

        val id = v!!.id
        when (id) {
            R.id.iv_top_back -> finish()
            R.id.ll_article_type -> {
                // If the list is not cached, this fetches it, and the observer opens the dialog
                // when the result arrives.
                if (articleTypes == null) {
                    this.articleVM.loadArticleTypes()
                } else {
                    showArticleTypeDialog()
                }
            }
            R.id.tv_top_right -> this.publishArticle()
        }
    }

    lateinit var binding: ActivityPublishArticleBinding

    /**
     * binding is lateinit, so it must be assigned here before initView reads any view from it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPublishArticleBinding.inflate(getLayoutInflater())
        setContentView(binding.getRoot())

        initView()
    }

    companion object {
    }
}

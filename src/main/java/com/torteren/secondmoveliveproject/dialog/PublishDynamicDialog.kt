/*
 * Lets the user write a post, attach pictures in a three-column grid and publish it. selectedMedia
 * is kept ending with one empty placeholder, which the adapter draws as the add tile, so the real
 * picture count is always size minus one. Submitting with pictures initialises the upload service,
 * compresses each picture with Luban, uploads every result and then calls publishDynamic with the
 * collected URLs. Submitting without pictures publishes the text directly. The counters and lists
 * below are shared by these asynchronous callbacks and are reset at the start of each round.
 */
package com.torteren.secondmoveliveproject.dialog

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

import android.app.Dialog
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import app.base.BaseRecyclerAdapter
import app.base.CachedViewHolder
import com.google.gson.Gson
import com.luck.picture.lib.entity.LocalMedia
import com.torteren.secondmoveliveproject.base.BaseActivity
import com.torteren.secondmoveliveproject.bean.RemindDynamicBean
import com.torteren.secondmoveliveproject.lookimage.ImageBrowser
import com.torteren.secondmoveliveproject.lookimage.bean.ImageViewInfo
import com.torteren.secondmoveliveproject.utils.DateUtils
import com.torteren.secondmoveliveproject.utils.ImageLoadUtils
import com.torteren.secondmoveliveproject.utils.MainThreadUtils
import com.torteren.secondmoveliveproject.utils.SpHelper
import com.torteren.secondmoveliveproject.utils.ThreadUtils
import com.tencent.RxRetrofitHttp.EasyHttp
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack
import com.tencent.RxRetrofitHttp.exception.ApiException
import com.tencent.RxRetrofitHttp.model.HttpParams
import com.yuban.ybapp.R
import databinding.PublishDynamicBinding
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import cos.CosInitCallback
import com.torteren.secondmoveliveproject.utils.UploadManager
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File
import org.json.JSONException
import org.json.JSONObject

class PublishDynamicDialog(val activity: BaseActivity) {
    private val binding: PublishDynamicBinding
    val dialog: Dialog
    /**
     * Picked media plus the trailing placeholder added in init. The adapter holds this same list,
     * so changes made here appear in the grid after notifyDataSetChanged.
     */
    private var selectedMedia = ArrayList<LocalMedia>()
    lateinit var baseRVAdapter: BaseRecyclerAdapter<LocalMedia>
    /**
     * Gets one entry per picture from the compression callbacks: the compressed file, or the
     * original path when compression fails.
     */
    private val compressedPaths = ArrayList<String>()
    /**
     * Remote URLs from successful uploads. They are joined into the image parameter of the publish
     * request.
     */
    private val uploadedUrls = ArrayList<String>()
    /**
     * Number of real pictures in the current round. Both compression and upload completion are
     * detected by comparing against it.
     */
    private var imageCount = 0
    private var uploadedCount = 0
    private var uploadFailed = false
    fun dismissDialog(view: View?) {
        dialog.dismiss()
    }

    /**
     * Rejects empty text with a toast. Otherwise it shows the loading indicator and picks either
     * the upload path or the text-only path.
     */
    fun onSubmitClick(view: View?) {
        val content: CharSequence = binding.b.getText().toString()
        if (content.isEmpty()) {
            MainThreadUtils.showToastOnMainThread("请填写发布内容")
            return
        }
        activity.showLoadingWithMessage("正在发布...")
        // Clearing here keeps URLs left from an earlier attempt out of the new post.
        uploadedUrls.clear()
        // The placeholder is excluded from the count. With two pictures, size is 3 and 3 - 1 > 0,
        // so the pictures are uploaded first. With only the placeholder, size 1 gives 0 and the
        // text is published alone.
        if (selectedMedia.size - 1 > 0) {
            initAndCompress()
        } else {
            publishDynamic()
        }
    }

    /**
     * Turns a content URI into a file path by reading the MediaStore DATA column of the first row.
     * A file URI gives its path. Any other scheme, or an exception during the query, gives null.
     */
    fun getPathFromUri(context: Context, uri: Uri): String? {
        var result: String? = null
        if ("content".equals(uri.scheme, ignoreCase = true)) {
            val projection = arrayOf(MediaStore.Images.Media.DATA)
            try {
                val cursor: Cursor? = context.getContentResolver()
                    .query(uri, projection, null, null, null)
                // use closes the cursor after reading. A null cursor throws here, the catch below
                // takes it, and the result stays null.
                cursor!!.use {
                    val column_index: Int = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                    if (cursor.moveToFirst()) {
                        result = cursor.getString(column_index)
                    }
                }
            } catch (e: Exception) {
                // the path stays null when the lookup fails
            }
        } else if ("file".equals(uri.scheme, ignoreCase = true)) {
            result = uri.path
        }
        return result
    }

    /**
     * Compression starts only after the upload service reports a successful init. On init failure
     * the loading indicator is dismissed and nothing is published.
     */
    fun initAndCompress() {
        UploadManager.getInstance().initCos(object : CosInitCallback() {
            override fun initSucess() {
                super.initSucess()
                compressImages() //初始化成功后开始上传
            }

            override fun initFail() {
                super.initFail()
                activity.dismissLoading()
            }
        })
    }

    private fun compressImages() {
        compressedPaths.clear()
        // For example, selectedMedia of size 4 gives imageCount 3 and compresses indices 0 to 2.
        imageCount = selectedMedia.size - 1
        uploadedCount = 0
        uploadFailed = false
        for (i in 0 until selectedMedia.size - 1) {
            val path: String = selectedMedia[i].path
            compressImage(path)
        }
    }

    /**
     * ignoreBy(100) sets the size threshold Luban uses to decide whether a file is compressed.
     * Each picture reports back through exactly one of onSuccess or onError.
     */
    private fun compressImage(path: String) {
        Luban.with(activity)
            .load(File(path))
            .ignoreBy(100)
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                    Log.e("zq", "开始压缩")
                }

                override fun onSuccess(compressedFile: File) {
                    Log.e(
                        "zq",
                        "压缩成功，压缩后图片位置:" + compressedFile.getPath() + "压缩后图片大小:" + compressedFile.length() / 1024 + "KB"
                    )
                    // Completion is counted by list size, not by which picture finished. Uploads
                    // start on whichever callback brings the count to imageCount.
                    compressedPaths.add(compressedFile.absolutePath)
                    if (compressedPaths.size == imageCount) {
                        uploadImages()
                    }
                }

                override fun onError(e: Throwable) {
                    // Fallback to original image if compression fails
                    Log.e("zq", "压缩失败,原图上传")
                    // Falling back to the original path still adds an entry, so the count can
                    // reach imageCount and the upload still starts.
                    compressedPaths.add(path)
                    if (compressedPaths.size == imageCount) {
                        uploadImages()
                    }
                }
            }).launch()
    }

    /**
     * Starts one upload per collected path. uploadedUrls receives URLs in the order the success
     * callbacks arrive.
     */
    private fun uploadImages() {
        for (path in compressedPaths) {
            UploadManager.getInstance().uploadFile("image/", path, object : UploadManager.UploadCallback {
                override fun success(url: String) {
                    println("-----> $url")
                    uploadedUrls.add(url)
                    uploadedCount++

                    // Check if all images have been uploaded (successfully or not)
                    if (uploadedCount == imageCount) {
                        if (uploadFailed) {
                            MainThreadUtils.showToastOnMainThread("上传失败")
                            activity.dismissLoading()
                        } else {
                            // All images uploaded, proceed with dynamic publishing
                            publishDynamic()
                        }
                    }
                }

                override fun failure() {
                    println("-----> failure")
                    uploadedCount++
                    uploadFailed = true

                    // Check if all images have been processed (success/failure)
                    if (uploadedCount == imageCount) {
                        MainThreadUtils.showToastOnMainThread("上传失败")
                        activity.dismissLoading()
                    }
                }

                override fun progress(currentSize: Int) {
                    println("-----> $currentSize")
                }
            })
        }
    }

    /**
     * Posts the text with an empty city. When there are URLs, it also sends an image parameter
     * holding them joined by commas. For [a, b], the loop builds "a,b," and the substring drops
     * the trailing comma to give "a,b".
     */
    fun publishDynamic() {
        val params = HttpParams()
        params.put("city", "")
        params.put("message", binding.b.getText().toString())
        var str = ""
        for (i in uploadedUrls.indices) {
            str += uploadedUrls.get(i) + ","
        }
        if (str.length > 0) {
            val strIndex = str.substring(0, str.length - 1)
            params.put("image", strIndex)
        }
        EasyHttp.post(BaseNetWorkAllApi.APP_ADDDONGTAI_NEW)
            .params(params)
            .accessToken(true)
            .timeStamp(true)
            .execute(object : SimpleCallBack<String>() {
                override fun onError(e: ApiException) {
                    activity.dismissLoading()
                    MainThreadUtils.showToastOnMainThread(e.message ?: "发布失败")
                }

                override fun onSuccess(t: String?) {
                    activity.dismissLoading()
                    "==$t"
                    try {
                        val `object` = JSONObject(t)
                        // Only code 0 updates the stored reminder and closes the dialog. The
                        // server's msg is shown as a toast whenever the response parses.
                        if (`object`.getInt("code") == 0) {
                            val help = SpHelper(activity)
                            // Restores the saved RemindDynamicBean from JSON, or starts a fresh
                            // one when nothing is stored.
                            val data = help.getString("sp_remind_dynamic", "").toString()
                            var bean: RemindDynamicBean
                            if (!TextUtils.isEmpty(data)) {
                                bean = Gson().fromJson(data, RemindDynamicBean::class.java)
                            } else {
                                bean = RemindDynamicBean()
                            }
                            val date = DateUtils.today()
                            // The date is set to today when it differs. The bean is written back
                            // only inside the count < 3 branch, which raises count to 3.
                            if (!TextUtils.equals(bean.date, date)) {
                                bean.date = date
                            }
                            if (bean.count < 3) {
                                bean.count = 3
                                help.putString("sp_remind_dynamic", Gson().toJson(bean))
                            }
                            dialog.dismiss()
                        }
                        MainThreadUtils.showToastOnMainThread(`object`.getString("msg"))
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            })
    }

    /**
     * Binds selectedMedia to the grid. The last position is the add tile with its remove icon
     * hidden. Every other position shows a picture with a remove icon and opens the image browser
     * when tapped.
     */
    inner class PicAdapter(activity: BaseActivity, list: ArrayList<LocalMedia>) :
        BaseRecyclerAdapter<LocalMedia>(activity, list) {
        override fun getLayoutId(viewType: Int): Int {
            return R.layout.recy_pic_layoutimage
        }

        override fun onBind(holder: CachedViewHolder, position: Int) {
            val view: ImageView = holder.getImageView(R.id.iv_image)
            val iv_remove: ImageView = holder.getImageView(R.id.iv_remove)
            val rl_all: RelativeLayout = holder.getView(R.id.rl_all)
            // The last index is the placeholder. For example, with two pictures, position 2 shows
            // the add image.
            if (position == selectedMedia.size - 1) {
                iv_remove.setVisibility(View.GONE)
                view.setImageResource(R.drawable.haoyou_dongtai_addimage)
            } else {
                iv_remove.setVisibility(View.VISIBLE)
                println("-----> " + selectedMedia[position].path + "  ----> " + selectedMedia.size)
                if (!selectedMedia[position].path.isNullOrEmpty()) {
                    // A content URI is resolved to a file path first. If resolving fails, null is
                    // passed to the loader.
                    if (selectedMedia[position].path.startsWith("content")) {
                        val imagePath_1: String = selectedMedia[position].path
                        val uri = Uri.parse(imagePath_1)
                        val imagePath = getPathFromUri(activity, uri)
                        ImageLoadUtils.display(
                            activity,
                            imagePath,
                            view,
                            10
                        )
                    } else {
                        ImageLoadUtils.display(
                            activity,
                            selectedMedia[position].path,
                            view,
                            10
                        )
                    }
                } else {
                    ImageLoadUtils.display(
                        activity,
                        selectedMedia[position].path,
                        view,
                        10
                    )
                }
            }
            // Once three pictures fill indices 0 to 2, the add tile sits at index 3 and is hidden,
            // so no fourth picture can be picked.
            if (position == 3) {
                view.setVisibility(View.GONE)
            } else {
                view.setVisibility(View.VISIBLE)
            }
            iv_remove.setOnClickListener(View.OnClickListener { view ->
                removeItem(
                    position,
                    view
                )
            })
            view.setOnClickListener(View.OnClickListener { view ->
                onItemClick(
                    position,
                    view
                )
            })
        }

        private fun removeItem(position: Int, view: View?) {
            // Uses the position captured when the item was bound. notifyDataSetChanged rebinds
            // every item, so the captured positions match the list again.
            selectedMedia.removeAt(position)
            notifyDataSetChanged()
        }

        private fun onItemClick(position: Int, view: View?) {
            // Without camera and read-storage permission, the tap does nothing.
            if (activity.checkCameraPermission() && activity.checkReadStoragePermission() && selectedMedia.size > 0) {
                // The add tile opens the gallery with room for 4 - size items. For example, one
                // picture plus the placeholder gives size 2, so 2 more can be picked, reaching
                // three.
                if (position == selectedMedia.size - 1) {
                    //添加
                    PictureSelector.create(activity)
                        .openGallery(SelectMimeType.ofAll())
                        .setImageEngine(ThreadUtils.selectorStyle())
                        .setMaxSelectNum(4 - selectedMedia.size)
                        .setMaxVideoSelectNum(1)
                        .setImageSpanCount(3)
                        .isPreviewImage(true)
                        .forResult(PicSelectCallback())
                } else {
                    val urlList = ArrayList<ImageViewInfo>()
                    urlList.clear()
                    // The browser gets only the real pictures, so position points at the same item
                    // there as in the grid.
                    for (i in 0 until selectedMedia.size - 1) {
                        val imgView = ImageViewInfo()
                        imgView.setUrl(selectedMedia[i].path.toString())
                        urlList.add(imgView)
                    }
                    ImageBrowser.with(activity)
                        .setImageList(urlList)
                        .setShowIndicator(true)
                        .setSaveEnabled(false)
                        .setCurrentPosition(position)
                        .setIndicatorStyle(ImageBrowser.IndicatorStyle.Number)
                        .show()
                }
            }
        }

        /**
         * For each picked item, the first non-empty value among compressPath, realPath and path
         * becomes the item's path. An item with all three empty gets an empty path.
         */
        inner class PicSelectCallback : OnResultCallbackListener<LocalMedia> {
            override fun onResult(media: ArrayList<LocalMedia>?) {
                val size = media!!.size
                println(size)
                for (i in 0 until media.size) {
                    var compressPath = ""
                    if (!TextUtils.isEmpty(media[i].compressPath) == true) {
                        compressPath = media[i].compressPath
                    } else if (!TextUtils.isEmpty(media[i].realPath) == true) {
                        compressPath = media[i].realPath
                    } else if (!TextUtils.isEmpty(media[i].path) == true) {
                        compressPath = media[i].path
                    }

                    println("----->imagePath $compressPath")
                    media[i].setPath(compressPath)
                    // Inserting at size - 1 keeps the placeholder last. For example, [p] becomes
                    // [a, p] and then [a, b, p].
                    selectedMedia.add(selectedMedia.size - 1, media[i])
                }
                notifyDataSetChanged()
            }

            override fun onCancel() {}
        }
    }

    /**
     * The placeholder is added before the adapter is created, because onBind treats the last entry
     * as the add tile and submit counts size minus one.
     */
    init {
        binding = PublishDynamicBinding.inflate(activity.getLayoutInflater())
        dialog = DialogUtils.createDialog(binding.root)
        binding.c.setOnClickListener(View.OnClickListener { view -> dismissDialog(view) })
        //添加一个假的
        selectedMedia.add(LocalMedia())
        binding.e.setLayoutManager(GridLayoutManager(activity, 3))
        baseRVAdapter = PicAdapter(activity, selectedMedia)
        binding.e.setAdapter(baseRVAdapter)
        binding.g.setOnClickListener(View.OnClickListener { view -> onSubmitClick(view) })
    }
}

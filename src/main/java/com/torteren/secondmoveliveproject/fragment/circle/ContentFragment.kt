package com.torteren.secondmoveliveproject.fragment.circle

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.torteren.secondmoveliveproject.bean.circle.CircleBean
import com.torteren.secondmoveliveproject.utils.UploadManager
import com.yuban.ybapp.R

/**
 * Step 3 of creating or editing a circle: the introduction text, up to 9 background pictures
 * and an optional introduction video. Arguments "data" (a CircleBean) keep an existing circle's
 * background pictures. Checking needs the text; uploading sends the new pictures ("image/") one
 * after another and then the video ("video/") through UploadManager, and answers all picture
 * addresses (old ones first) and the video address ("" without a video).
 */
class ContentFragment : Fragment() {

    /** The result of uploading the media. Callers implement either pair of names. */
    interface ContentListener {
        fun onMediaReady(imgs: ArrayList<String>, video: String) = onSuccess(imgs, video)
        fun onMediaFailed(isVideo: Boolean) = onFailure(isVideo)
        fun onSuccess(imgs: ArrayList<String>, video: String) {}
        fun onFailure(isVideo: Boolean) {}
    }

    private var contentEdit: EditText? = null
    private var imageCount: TextView? = null
    private var videoState: TextView? = null

    /** Addresses of pictures already on the server (editing). */
    val imageUrls = ArrayList<String>()
    /** Newly picked pictures (local paths). */
    val imagePaths = ArrayList<String>()
    /** A newly picked video (local path), or null. */
    var videoPath: String? = null
        private set

    private val imagePicker = registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris: List<Uri> ->
        for (uri in uris) {
            if (imageUrls.size + imagePaths.size >= MAX_IMAGES) break
            PickedFiles.copyToCache(requireContext(), uri, "bg_")?.let { imagePaths.add(it) }
        }
        showState()
    }

    private val videoPicker = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null) {
            videoPath = PickedFiles.copyToCache(requireContext(), uri, "video_")
            showState()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (arguments?.getSerializable("data") as? CircleBean)?.groupBackground?.let { joined ->
            joined.split(",").map { it.trim() }.filter { it.isNotEmpty() }.forEach { imageUrls.add(it) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_circle_content, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        contentEdit = view.findViewById<EditText>(R.id.etCircleContent)!!
        imageCount = view.findViewById<TextView>(R.id.tvImageCount)!!
        videoState = view.findViewById<TextView>(R.id.tvVideoState)!!
        view.findViewById<View>(R.id.tvPickImages)?.setOnClickListener {
            if (imageUrls.size + imagePaths.size >= MAX_IMAGES) toast("最多选择${MAX_IMAGES}张") else imagePicker.launch("image/*")
        }
        view.findViewById<View>(R.id.tvPickVideo)?.setOnClickListener { videoPicker.launch("video/*") }
        showState()
    }

    private fun showState() {
        imageCount?.text = "已选${imageUrls.size + imagePaths.size}张"
        videoState?.text = if (videoPath == null) "未选择视频" else "已选择视频"
    }

    /** Adds a picked picture by path (up to 9). */
    fun addImagePath(path: String) {
        if (imageUrls.size + imagePaths.size < MAX_IMAGES) imagePaths.add(path)
        showState()
    }

    fun setVideoPath(path: String?) {
        videoPath = path
        showState()
    }

    fun getContent(): String = contentEdit?.text?.toString()?.trim() ?: ""

    fun setContent(text: String) {
        contentEdit?.setText(text)
    }

    /** True when the introduction is written. */
    fun isValid(): Boolean {
        if (TextUtils.isEmpty(getContent())) {
            toast("请输入圈子介绍")
            return false
        }
        return true
    }

    fun checkContent(): Boolean = isValid()

    /** Uploads the new pictures, then the video, and answers the addresses. */
    fun uploadFiles(listener: ContentListener) {
        val done = ArrayList(imageUrls)
        uploadImage(0, done, listener)
    }

    /** Same as uploadFiles: setting the listener starts the upload (CircleCreateActivity). */
    fun setCallback(listener: ContentListener) = uploadFiles(listener)

    private fun uploadImage(index: Int, done: ArrayList<String>, listener: ContentListener) {
        if (index >= imagePaths.size) {
            uploadVideo(done, listener)
            return
        }
        UploadManager.getInstance().upload("image/", imagePaths[index], object : UploadManager.UploadCallback {
            override fun success(url: String) {
                done.add(url)
                uploadImage(index + 1, done, listener)
            }

            override fun failure() {
                listener.onMediaFailed(false)
            }
        })
    }

    private fun uploadVideo(images: ArrayList<String>, listener: ContentListener) {
        val path = videoPath
        if (path == null) {
            listener.onMediaReady(images, "")
            return
        }
        UploadManager.getInstance().upload("video/", path, object : UploadManager.UploadCallback {
            override fun success(url: String) {
                listener.onMediaReady(images, url)
            }

            override fun failure() {
                listener.onMediaFailed(true)
            }
        })
    }

    private fun toast(msg: String) {
        context?.let { Toast.makeText(it, msg, Toast.LENGTH_SHORT).show() }
    }

    companion object {
        const val MAX_IMAGES = 9
    }
}

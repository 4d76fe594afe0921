package com.torteren.secondmoveliveproject.fragment.circle

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.torteren.secondmoveliveproject.bean.circle.CircleBean
import com.torteren.secondmoveliveproject.utils.UploadManager
import com.yuban.ybapp.R

/**
 * Step 1 of creating or editing a circle (CircleCreateActivity, CircleModifyProfileNewActivity):
 * the circle's head picture and name. Arguments "data" (a CircleBean) fill in an existing
 * circle. Checking needs a picture and a name; uploading sends a newly picked picture through
 * UploadManager ("image/") and answers its address, or the existing one when none was picked.
 */
class ImageUploadFragment : Fragment() {

    /** The result of uploading the head picture. Callers implement either pair of names. */
    interface ImageUploadCallback {
        fun onUploadSuccess(url: String) = onSuccess(url)
        fun onUploadFailed() = onFailure()
        fun onSuccess(url: String) {}
        fun onFailure() {}
    }

    private var headImage: ImageView? = null
    private var nameEdit: EditText? = null

    /** A newly picked picture (local path), or null. */
    var imagePath: String? = null
        private set

    /** The circle's current head picture address when editing. */
    var imageUrl: String = ""
        private set

    private var initialName = ""

    private val picker = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null) {
            val path = PickedFiles.copyToCache(requireContext(), uri, "head_")
            if (path == null) {
                Toast.makeText(requireContext(), "获取图片失败,请重试", Toast.LENGTH_SHORT).show()
            } else {
                setImagePath(path)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (arguments?.getSerializable("data") as? CircleBean)?.let {
            imageUrl = it.groupHeads ?: ""
            initialName = it.minGroupName ?: ""
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_circle_image_upload, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        headImage = view.findViewById<ImageView>(R.id.ivCircleHead)!!
        nameEdit = view.findViewById<EditText>(R.id.etCircleName)!!
        if (nameEdit!!.text.isEmpty()) nameEdit!!.setText(initialName)
        val pick = View.OnClickListener { picker.launch("image/*") }
        headImage!!.setOnClickListener(pick)
        view.findViewById<View>(R.id.tvPickHead)?.setOnClickListener(pick)
        showImage()
    }

    /** Uses the picture at path as the new head picture. */
    fun setImagePath(path: String) {
        imagePath = path
        showImage()
    }

    private fun showImage() {
        val target = headImage ?: return
        val source: Any? = imagePath ?: imageUrl.takeIf { it.isNotEmpty() }
        if (source != null) Glide.with(this).load(source).into(target)
    }

    fun getMinGroupName(): String = nameEdit?.text?.toString()?.trim() ?: initialName

    fun getGroupName(): String = getMinGroupName()

    /** True when a picture and a name are set; otherwise says what is missing. */
    fun validate(): Boolean {
        if (imagePath == null && TextUtils.isEmpty(imageUrl)) {
            toast("请选择圈子头像")
            return false
        }
        if (TextUtils.isEmpty(getMinGroupName())) {
            toast("请输入圈子名称")
            return false
        }
        return true
    }

    fun checkInput(): Boolean = validate()

    /** Uploads the head picture and answers its address through callback. */
    fun uploadImage(callback: ImageUploadCallback) {
        val path = imagePath
        if (path == null) {
            if (imageUrl.isNotEmpty()) callback.onUploadSuccess(imageUrl) else callback.onUploadFailed()
            return
        }
        UploadManager.getInstance().upload("image/", path, object : UploadManager.UploadCallback {
            override fun success(url: String) {
                imageUrl = url
                imagePath = null
                callback.onUploadSuccess(url)
            }

            override fun failure() {
                callback.onUploadFailed()
            }
        })
    }

    /** Same as uploadImage: setting the callback starts the upload (CircleCreateActivity). */
    fun setCallback(callback: ImageUploadCallback) = uploadImage(callback)

    private fun toast(msg: String) {
        context?.let { Toast.makeText(it, msg, Toast.LENGTH_SHORT).show() }
    }
}

/*
 * Builds a shareable card for a circle and lets the user save it as an image. onCreate inflates
 * the binding and wires the back and save buttons. initData then fills the card from the
 * CircleBean passed under the "data" extra: texts, the user's avatar, the circle cover and a QR
 * code. Saving checks storage permission, draws the laid-out content view into a bitmap, hands it
 * to ImageSaveUtils, shows a toast and closes the screen.
 */
package com.torteren.secondmoveliveproject.activity.circle

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import com.torteren.secondmoveliveproject.base.BaseActivityNew
import com.torteren.secondmoveliveproject.bean.circle.CircleBean
import com.torteren.secondmoveliveproject.utils.ImageLoader
import com.torteren.secondmoveliveproject.utils.ImageSaveUtils
import com.torteren.secondmoveliveproject.utils.ToastUtils
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper
import com.yuban.ybapp.R
import databinding.CircleCreateImageBinding
import com.torteren.secondmoveliveproject.utils.QrCodeEncoder

class CircleCreateImageActivity : BaseActivityNew() {
    private lateinit var binding: CircleCreateImageBinding
    var circleBean: CircleBean? = null

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun onSaveClicked(view: View) {
        checkAndSave()
    }

    fun checkAndSave() {
        // When checkStoragePermission returns false, nothing is saved here.
        if (checkStoragePermission()) {
            saveImage()
        }
    }

    /**
     * Captures the card at its current on-screen size, so it must run after layout; a width or
     * height of zero makes Bitmap.createBitmap throw.
     */
    fun saveImage() {
        val width = binding.layoutContent.width
        val height = binding.layoutContent.height
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        binding.layoutContent.draw(Canvas(bitmap))
        ImageSaveUtils.saveBitmap(this@CircleCreateImageActivity, bitmap)
        ToastUtils.showToastOnMainThread("保存成功")
        finish()
    }

    fun setListeners() {
        binding.ivBack.setOnClickListener(::onBackClicked)
        binding.tvSave.setOnClickListener(::onSaveClicked)
    }

    fun initState() {

    }

    fun initData() {
        // Without a bean, every view keeps its layout defaults and circleBean stays null.
        val bean = intent.getSerializableExtra("data") as CircleBean?
        if (bean != null) {
            circleBean = bean
            binding.tvSearchTip.text = "星河搜索ID：" + bean.shortId + "加入圈子"
            binding.tvCircleId.text = "圈子ID：" + bean.shortId
            binding.tvContent.text = bean.content?:""
            ImageLoader.loadAvatar(getUserData().pic, binding.ivAvatar)
            ImageLoader.loadCover(bean.groupHeads, binding.ivCover)
            binding.tvShareUser.text = getUserData().nick + " 分享"
            binding.tvCircleName.text = bean.minGroupName
            // The QR content joins the share URL with the circle id and the user's invite code,
            // e.g. id 12 and code AB give <shareUrl>?groupId=12&inviteCode=AB.
            val bitmap = QrCodeEncoder.encode(UserInfoHelper.getShareUrl() + "?groupId=" + bean.id + "&inviteCode=" + getUserData().code, resources.getColor(R.color.black), resources.getColor(R.color.white))
            binding.ivQrCode.setImageBitmap(bitmap)
        }
    }

    fun initView() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CircleCreateImageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applyStatusBarPadding(binding.vStatusBar)
        initState()
        setListeners()
        initView()
        initData()
    }
}

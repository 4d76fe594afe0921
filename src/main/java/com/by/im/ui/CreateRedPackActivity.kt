/*
 * Runs a screen where the user picks a gift, a play type and a message, then asks ChatViewModel to
 * create a red packet. onCreate binds the layout, wires click listeners, creates the view model
 * and its observer, then applies the default play type. A send click checks the gift label, fills
 * in default text, shows loading and posts the request. The observer hides loading, then either
 * returns RESULT_OK with the red packet id, opens a recharge dialog, or shows the server message.
 * The playType, giftId and content fields are written by the dialogs and the send click, and read
 * again when the screen finishes.
 */
package com.by.im.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.torteren.secondmoveliveproject.base.BaseActivityNew
import com.torteren.secondmoveliveproject.bean.IMGifsListDataBean
import com.torteren.secondmoveliveproject.dialog.DismissDialog
import com.torteren.secondmoveliveproject.utils.RechargeDialogHelper
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper
import com.torteren.secondmoveliveproject.view.SelectGiftBottomDialog
import com.yuban.ybapp.R
import databinding.ActivityCreateRedPackBinding
import com.torteren.secondmoveliveproject.utils.ToastUtil2
import viewmodel.ChatViewModel

class CreateRedPackActivity : BaseActivityNew() {

    private lateinit var binding: ActivityCreateRedPackBinding
    /**
     * Starts at 4 (photo), which matches the type that initData applies.
     */
    private var playType = 4
    private var targetId = ""//聊天对象
    private val maxAmount = 100
    /**
     * Stays empty until a gift is chosen in the gift dialog.
     */
    private var giftId = ""
    /**
     * Holds the text that was actually sent, so finishWithRedId returns that same text to the
     * caller.
     */
    private var content = ""

    private lateinit var chatVM: ChatViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateRedPackBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initViews()
        initClickListeners()
        // chatVM is only created here, so this must run in onCreate before the user can tap send.
        observeSendResult()
        initData()
    }

    private fun initClickListeners() {
        binding.tvGift.setOnClickListener { showGiftDialog(it) }

        binding.llPlayType.setOnClickListener { showPlayTypeDialog(it) }

        binding.tvSend.setOnClickListener { onSendClick(it) }
    }

    private fun observeSendResult() {
        chatVM = ChatViewModel()
        chatVM.createRedPackLiveData().observe(this) {
            // Loading is hidden for every result, which pairs it with the showLoading call in
            // onSendClick.
            dismissLoading()
            if (it.status == 0) {
                finishWithRedId(it.data.toString())
                return@observe
            }
            // 1002: not enough balance, offer a recharge
            if (it.status == 1002) {
                // onPaySuccess does nothing, so after a recharge the user has to tap send again.
                RechargeDialogHelper(this).apply {
                    payCallback = object : RechargeDialogHelper.PayCallback {
                        override fun onPaySuccess() {

                        }
                    }
                }.dialog.show()
                return@observe
            }
            // Any other status only shows a toast when the server sent a message; otherwise the
            // screen stays as it is.
            if (!it.msg.isNullOrEmpty())
                ToastUtil2.showToast(this, it.msg)

        }
    }

    private fun initViews() {
        binding.titleBar.ivBack.setOnClickListener { onBackClick(it) }
        binding.titleBar.tvTitle.text = "发红包"

        // Falls back to an empty string if the caller did not pass the extra.
        targetId = intent.getStringExtra("im_target_Id") ?: ""

    }

    /**
     * The value is stored first; a value other than 4, 3 or 2 is still stored, but the label and
     * hint stay as they were.
     */
    private fun setPlayType(playType: Int) {
        this.playType = playType
        // 4: photo, 3: video, 2: voice
        when (playType) {
            4 -> {
                binding.tvPlayType.text = getString(R.string.crazy_adventure_photo)
                binding.etContent.hint = getString(R.string.crazy_adventure_tip_photo)
            }

            3 -> {
                binding.tvPlayType.text = getString(R.string.crazy_adventure_video)
                binding.etContent.hint = getString(R.string.crazy_adventure_tip_video)
            }

            2 -> {
                binding.tvPlayType.text = getString(R.string.crazy_adventure_voice)
                binding.etContent.hint = getString(R.string.crazy_adventure_tip_voice)
            }
        }
    }


    private fun finishWithRedId(redId: String) {
        // The caller reads these three extras: redId, selectType and content.
        val data = Intent().apply {
            putExtra("redId", redId)
            putExtra("selectType", playType)
            putExtra("content", content)
        }
        setResult(RESULT_OK, data)
        finish()
    }


    private fun initData() {
        setPlayType(4)
    }


    private fun showGiftDialog(view: View) {
        val giftBottomDialog = SelectGiftBottomDialog()
        giftBottomDialog.minDiamond = 50
        giftBottomDialog.iSelectGift = object : SelectGiftBottomDialog.ISelectGift {
            override fun sendGift(bean: IMGifsListDataBean.DataBean.PublicGiftBean?) {
                // The label set here is the value that onSendClick checks to confirm a gift was
                // chosen.
                binding.tvGift.setText(bean?.giftname.toString())
                giftId = bean?.id.toString()
            }
        }
        giftBottomDialog.show(this.supportFragmentManager, "adventure")

    }

    private fun showPlayTypeDialog(view: View) {
        val dialog = DismissDialog(this)

        dialog.binding.tvPhoto.setOnClickListener {
            onPhotoTypeClick(dialog, it)
        }

        dialog.binding.tvVideo.setOnClickListener {
            onVideoTypeClick(dialog, it)
        }

        dialog.binding.tvVoice.setOnClickListener {
            onVoiceTypeClick(dialog, it)
        }

        dialog.dialog.show()
    }


    private fun onSendClick(view: View) {
        // The check uses the gift label text, not giftId.
        val upperCase = binding.tvGift.getText().toString()
        if (upperCase.isEmpty()) {
            ToastUtil2.showToast(this, "请选择礼物")
            return
        }
        content = binding.etContent.text.toString()
        // Empty input falls back to the default greeting, and this greeting is also what gets
        // returned on success.
        if (content.isEmpty())
            content = "恭喜发财"
        showLoading()
        val map = HashMap<String, Any>()
        map["content"] = content
        map["userId"] = UserInfoHelper.getUserInfo(this).getData().getId()
        map["playType"] = playType
        map["giftId"] = giftId
        chatVM.createRedPack(map)
    }

    private fun onPhotoTypeClick(dialog: DismissDialog, view: View) {
        // Each type option sets its code (photo 4, video 3, voice 2) and then closes the dialog.
        setPlayType(4)
        dialog.dialog.dismiss()
    }

    private fun onVideoTypeClick(dialog: DismissDialog, view: View) {
        setPlayType(3)
        dialog.dialog.dismiss()
    }

    private fun onVoiceTypeClick(dialog: DismissDialog, view: View) {
        setPlayType(2)
        dialog.dialog.dismiss()
    }

    private fun onBackClick(view: View) {
        finish()
    }
}

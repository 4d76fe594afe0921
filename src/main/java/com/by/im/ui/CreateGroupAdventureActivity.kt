/*
 * Screen where a user picks a play type, enters adventure text, a packet count and a diamond
 * amount, and then posts a red packet request for a group. onCreate sets up the view binding,
 * click handlers, the result observer and the default type, in that order. The observer step also
 * creates the view model that sending relies on. A status 0 response returns the packet id, the
 * chosen type and the entered content to the calling screen and closes it. Status 1002 opens a
 * recharge dialog, and any other status shows the server message if there is one.
 */
package com.by.im.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.torteren.secondmoveliveproject.base.BaseActivityNew
import com.torteren.secondmoveliveproject.bean.BaseObjectBean
import com.torteren.secondmoveliveproject.dialog.DismissDialog
import com.torteren.secondmoveliveproject.utils.MainThreadUtils
import com.torteren.secondmoveliveproject.utils.RechargeDialogHelper
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper
import com.yuban.ybapp.R
import databinding.ActivityCreateGroupAdventureBinding
import com.torteren.secondmoveliveproject.utils.ToastUtil2
import viewmodel.RedPackViewModel

/**
 * 创建群冒险界面
 * 用户可以选择玩法类型（图片/视频/语音），输入内容，设置红包个数和钻石数后发起群冒险
 */
class CreateGroupAdventureActivity : BaseActivityNew() {

    lateinit var binding: ActivityCreateGroupAdventureBinding
    /**
     * Play type codes used here are 4 for photo, 3 for video and 2 for voice. The value is sent as
     * "playType" and returned to the caller as "selectType".
     */
    var playType = 4  // 当前选择的玩法类型

    /**
     * Filled from the "im_target_Id" extra and sent as the "groupId" request field.
     */
    var targetId = ""
    lateinit var redPackVM: RedPackViewModel // 红包ViewModel
    val limit = 100
    var content = ""  // 冒险内容
    var groupId = ""

    override fun getTransparentStatusBar(): Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCreateGroupAdventureBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initViews()
        bindClickListeners()
        // This call assigns the lateinit redPackVM. It runs inside onCreate, before any click can
        // reach sendRedPack, which uses that field.
        observeRedPackResult()
        initData()
    }

    fun initViews() {
        // 标题栏：返回按钮与标题
        binding.titleBar.ivBack.setOnClickListener { view -> closePage(view) }
        binding.titleBar.tvTitle.text = "大冒险"

        // 获取上一个页面传入的目标ID
        intent.getStringExtra("im_target_Id")?.let { targetId = it }
    }

    fun closePage(view: View) {
        finish()
    }

    fun bindClickListeners() {
        binding.llPlayType.setOnClickListener { v -> showPlayTypeDialog(v) }
        binding.tvSend.setOnClickListener { v -> sendRedPack(v) }
    }

    fun showPlayTypeDialog(view: View) {
        val dialog = DismissDialog(this)
        dialog.binding.tvPhoto.setOnClickListener { v -> choosePhoto(dialog,v) }
        dialog.binding.tvVideo.setOnClickListener { v -> chooseVideo(dialog,v) }
        dialog.binding.tvVoice.setOnClickListener { v -> chooseVoice(dialog,v) }
        dialog.dialog.show()
    }

    fun choosePhoto(dialog: DismissDialog, v: View?) {
        applyPlayType(4)
        dialog.dialog.dismiss()
    }

    fun chooseVideo(dialog: DismissDialog, v: View?) {
        applyPlayType(3)
        dialog.dialog.dismiss()
    }

    fun chooseVoice(dialog: DismissDialog, v: View?) {
        applyPlayType(2)
        dialog.dialog.dismiss()
    }

    /**
     * Stores the code and updates both the label and the input hint. A code other than 4, 2 or 3
     * would still be stored, but the views would stay as they were.
     */
    fun applyPlayType(playType: Int) {
        this.playType = playType
        when (playType) {
            4 -> {
                binding.tvPlayType.text = getString(R.string.crazy_adventure_photo)
                binding.etContent.hint = getString(R.string.crazy_adventure_tip_photo)
            }
            2 -> {
                binding.tvPlayType.text = getString(R.string.crazy_adventure_voice)
                binding.etContent.hint = getString(R.string.crazy_adventure_tip_voice)
            }
            3 -> {
                binding.tvPlayType.text = getString(R.string.crazy_adventure_video)
                binding.etContent.hint = getString(R.string.crazy_adventure_tip_video)
            }
        }
    }

    fun sendRedPack(view: View) {
        content = binding.etContent.text.toString().trim()  // 获取冒险内容
        val price = binding.etPrice.text.toString().trim() // 钻石数
        val packetCount = binding.etNum.text.toString().trim() // 红包个数

        // 验证红包个数
        if (packetCount.isEmpty() || packetCount == "0") {
            MainThreadUtils.showToastOnMainThread("请设置红包数")
            return
        }
        
        // 验证钻石数
        if (price.isEmpty() || price == "0") {
            MainThreadUtils.showToastOnMainThread("请设置钻石数")
            return
        }

        // 构建请求参数
        val params = HashMap<String, Any>()
        // The default greeting goes only into the request. The content field stays empty, so in
        // that case the result intent carries an empty "content".
        params["content"] = if (content.isEmpty()) "恭喜发财" else content
        params["userId"] = UserInfoHelper.getUserInfo(this).data.id
        params["groupId"] = targetId
        params["num"] = packetCount
        params["price"] = price
        params["playType"] = playType
        // packetsType is fixed at 4 for every packet created from this screen.
        params["packetsType"] = 4
        
        // The loading indicator is dismissed by the observer when any result arrives, whatever its
        // status.
        showLoading()
        redPackVM.sendRedPack(params)
    }

    fun observeRedPackResult() {
        redPackVM = RedPackViewModel()
        redPackVM.redPackResult().observe(this, Observer<BaseObjectBean<String>> { resultBean ->
            dismissLoading()
            if (resultBean.status == 0) {
                // On success the response data holds the new packet id, which is converted with
                // toString before being returned.
                finishWithRedId(resultBean.data.toString())
            } else if (resultBean.status == 1002) {
                // 显示充值对话框
                val rechargeDialogHelper = RechargeDialogHelper(this)
                rechargeDialogHelper.payCallback = CreateGroupAdventureActivityConfirmListener()
                rechargeDialogHelper.dialog.show()
            } else if (!resultBean.msg.isNullOrEmpty()) {
                ToastUtil2.show(this, resultBean.msg)
            }
        })
    }

    fun initData() {
        // Makes the label and hint match the initial playType of 4 from the start.
        applyPlayType(4)
    }

    /**
     * The caller reads the "redId", "selectType" and "content" extras together with RESULT_OK.
     */
    fun setResultAndFinish(packetId: String) {
        //返回结果给上一页面
        val intent = Intent().apply {
            putExtra("redId", packetId)
            putExtra("selectType", playType)
            putExtra("content",content)
        }
        this.setResult(Activity.RESULT_OK, intent)
        finish()
    }
    fun finishWithRedId(packetId: String) {
        setResultAndFinish(packetId)
    }

    class CreateGroupAdventureActivityConfirmListener : RechargeDialogHelper.PayCallback{
        override fun onPaySuccess() {
        }
    }
}

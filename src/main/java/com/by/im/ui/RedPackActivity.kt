/*
 * Lets the user fill in a red packet (diamond amount, count and greeting), sends it through
 * RedPackViewModel and hands the new packet's id back to the caller as an activity result.
 * onCreate reads the packet kind and target ids from the launching Intent, and initView switches
 * between the single-receiver and group layouts. requestSendRedPack creates the view model and
 * observes its send result before the send button is wired. A tap on send validates the inputs,
 * fills the shared params map and shows loading. The observer then dismisses loading and either
 * finishes with the result, opens a recharge dialog or shows the server message.
 */
package com.by.im.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.torteren.secondmoveliveproject.base.BaseActivityNew
import com.torteren.secondmoveliveproject.bean.BaseObjectBean
import com.torteren.secondmoveliveproject.utils.MainThreadUtils
import com.torteren.secondmoveliveproject.utils.RechargeDialogHelper
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper
import databinding.ActivityRedPackBinding
import com.torteren.secondmoveliveproject.utils.ToastUtil2
import viewmodel.RedPackViewModel

class RedPackActivity : BaseActivityNew() {
    private lateinit var binding: ActivityRedPackBinding
    private lateinit var redPackVM: RedPackViewModel

    // 2 is a red packet for a single receiver, any other value a group red packet
    private var redType = 3
    /**
     * These receiver fields are read from the Intent only when redType is 2; for group packets
     * they stay empty.
     */
    private var receiverId = ""
    private var receiverChatId = ""
    private var receiverNickname = ""
    private var groupId = ""

    /**
     * Kept as a field so that sendResultAndFinish can return the exact "content" that was sent,
     * including the default greeting.
     */
    private var params = HashMap<String, Any>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRedPackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applyStatusBarPadding(binding.statusBar)

        // A missing extra falls back to 3, so the screen shows the group layout.
        redType = intent.getIntExtra("red_type", 3)
        groupId = intent.getStringExtra("group_id") ?: ""
        if (redType == 2) {
            receiverId = intent.getStringExtra("receiver_id") ?: ""
            receiverChatId = intent.getStringExtra("receiver_chat_id") ?: ""
            receiverNickname = intent.getStringExtra("receiver_nickname") ?: ""
        }

        initView()
        // This creates redPackVM before any click listener exists, so onSendClick never reaches
        // the lateinit view model uninitialized.
        requestSendRedPack()
        bindClickListeners()
    }

    private fun initView() {
        if (redType == 2) {
            binding.specialLayout.visibility = View.VISIBLE
            binding.groupLayout.visibility = View.GONE
            binding.titleText.text = "专属红包"
            binding.receiverNameText.text = receiverNickname
        } else {
            binding.specialLayout.visibility = View.GONE
            binding.groupLayout.visibility = View.VISIBLE
            binding.titleText.text = "群拼手气红包"
        }
    }

    private fun requestSendRedPack() {
        redPackVM = RedPackViewModel()
        redPackVM.sendResult().observe(this, SendRedPackCallback())
    }

    private inner class SendRedPackCallback : Observer<BaseObjectBean<String>> {
        /**
         * Loading is dismissed on every result. Status 0 finishes with the returned id, status
         * 1002 opens the recharge dialog, and any other status shows the message only if it is
         * non-empty.
         */
        override fun onChanged(result: BaseObjectBean<String>) {
            dismissLoading()
            if (result.status == 0) {
                val redId = result.data.toString()
                sendResultAndFinish(redId)
            } else if (result.status == 1002) {
                val helper = RechargeDialogHelper(this@RedPackActivity)
                helper.payCallback = RedPackDialogCallback()
                helper.dialog.show()
            } else {
                if (!result.msg.isNullOrEmpty()) {
                    ToastUtil2.showToast(this@RedPackActivity, result.msg)
                }
            }
        }
    }

    private fun bindClickListeners() {
        binding.backButton.setOnClickListener { onCloseClick() }

        binding.sendButton.setOnClickListener { onSendClick() }
    }

    private fun onCloseClick() {
        finish()
    }

    private fun onSendClick() {
        val content = binding.contentInput.text.toString().trim()
        val price = binding.priceInput.text.toString().trim()
        // An amount that is empty or exactly "0" is rejected before any request is built.
        if (price.isEmpty() || price == "0") {
            MainThreadUtils.showToastOnMainThread("请设置钻石数")
            return
        }
        val num = binding.numInput.text.toString().trim()
        // The map is reused across taps, so stale keys such as otherId from an earlier attempt are
        // cleared first.
        params.clear()
        // An empty greeting is replaced by the default text, and that text is also what the caller
        // receives.
        params["content"] = content.ifEmpty { "恭喜发财" }
        params["userId"] = UserInfoHelper.getUserInfo(this).data.id
        params["groupId"] = groupId
        // A single-receiver packet always sends num 1 and ignores the count field; only group
        // packets validate the typed count.
        if (redType == 2) {
            params["otherId"] = receiverId
            params["num"] = 1
        } else {
            if (num.isEmpty() || num == "0") {
                MainThreadUtils.showToastOnMainThread("请设置红包数")
                return
            }
            params["num"] = num
        }
        params["price"] = price
        // The server receives redType directly, for example 2 for a single-receiver packet.
        params["packetsType"] = redType

        showLoading()
        redPackVM.send(params)
    }

    private fun sendResultAndFinish(redId: String) {
        val intent = Intent()
        intent.putExtra("redId", redId)
        // selectType echoes redType so the caller can tell which kind of packet the returned redId
        // belongs to.
        intent.putExtra("selectType", redType)
        intent.putExtra("content", params["content"].toString())
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private inner class RedPackDialogCallback : RechargeDialogHelper.PayCallback {
        override fun onPaySuccess() {
        }
    }

    companion object
}

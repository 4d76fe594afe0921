/*
 * Builds the first-recharge offer dialog. During construction it fills the reward rows from the
 * stored first-recharge bean, reveals the payment rows for the provider's pay types, and picks a
 * default payment method. Tapping the WeChat or Alipay row sets payType and restyles both rows.
 * The pay button hands payType and the agreement checkbox state to the listener registered through
 * setListener, which returns the dialog so show() can be chained.
 */
package com.torteren.secondmoveliveproject.dialog

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.torteren.secondmoveliveproject.activity.home.WebViewActivity
import com.torteren.secondmoveliveproject.utils.PayTypeProvider
import com.torteren.secondmoveliveproject.utils.ToastUtils
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi
import com.yuban.ybapp.R
import databinding.FirstRechargeBinding

class FirstRechargeDialog(act: FragmentActivity) {
    var activity: FragmentActivity = act
    private var listener: PayListener? = null

    /**
     * Inflation is deferred until first access, which happens inside init when the dialog is
     * created.
     */
    val bindingLazy = lazy { FirstRechargeBinding.inflate(activity.layoutInflater) }
    val binding: FirstRechargeBinding get() = bindingLazy.value

    var dialog: AlertDialog
    /**
     * Payment method code: 1 means WeChat and 2 means Alipay, as selectWeChatPay and
     * selectAlipayPay set it.
     */
    var payType: Int = 2

    interface PayListener {
        fun onPay(payType: Int, agreementChecked: Boolean)
    }

    init {
        dialog = DialogUtils.createDialog(activity, binding.root, false)
        payType = 2

        binding.btnClose.setOnClickListener { onCancelClick(it) }
        binding.tvAgreement.setOnClickListener { onAgreementClick(it) }
        binding.llWeChatPayBtn.setOnClickListener { selectWeChatPay(it) }
        binding.llAlipayPayBtn.setOnClickListener { selectAlipayPay(it) }
        binding.tvPay.setOnClickListener { onConfirmClick(it) }

        bindRewards()

        // Type id "1" reveals the Alipay row and "2" reveals the WeChat row; other ids are
        // ignored. Rows are only ever made visible here, never hidden.
        val payTypes = PayTypeProvider.getPayTypes()
        payTypes.indices.forEach {
            if (payTypes[it].typeId == "1") {
                binding.llAlipayPayBtn.visibility = View.VISIBLE
            } else if (payTypes[it].typeId == "2") {
                binding.llWeChatPayBtn.visibility = View.VISIBLE
            }
        }
        // 优先选中支付宝
        if (binding.llAlipayPayBtn.visibility == View.VISIBLE) {
            payType = 2
        } else if (binding.llWeChatPayBtn.visibility == View.VISIBLE) {
            payType = 1 // 否则选微信
        }
        updatePayButtons()
    }

    fun onCancelClick(view: View) {
        dialog.dismiss()
    }

    fun onAgreementClick(view: View) {
        val intent = Intent(activity, WebViewActivity::class.java).apply {
            putExtra("url", BaseNetWorkAllApi.HTML_RECHAGER)
            putExtra("title", "充值协议")
        }
        activity.startActivity(intent)
    }

    fun selectWeChatPay(view: View) {
        payType = 1
        updatePayButtons()
    }

    fun selectAlipayPay(view: View) {
        payType = 2
        updatePayButtons()
    }

    fun onConfirmClick(view: View) {
        // setListener must be called before this button is tapped; with no listener set, the !!
        // throws a NullPointerException.
        listener!!.onPay(payType, binding.cbAgreement.isChecked)
    }

    fun dismiss() {
        dialog.dismiss()
    }

    @SuppressLint("SetTextI18n")
    fun bindRewards() {
        val model = UserInfoHelper.getFirstRechargeBean(activity)
        if (model == null) {
            ToastUtils.showToast("数据异常")
            return
        }
        val data = model.data
        if (data == null) {
            ToastUtils.showToast("数据异常")
            return
        }
        val reward = data.reward
        if (reward == null) {
            ToastUtils.showToast("数据异常")
            return
        }

        // 视频卡
        val freeTime = reward.freetime
        // Each reward row follows the same rule: a count of 0 or less hides the row. For example,
        // freetime 3 shows the row with the text "视频卡*3".
        if (freeTime > 0) {
            binding.llVideoCard.visibility = View.VISIBLE
            binding.tvVideoCard.text = "视频卡*$freeTime"
        } else {
            binding.llVideoCard.visibility = View.GONE
        }

        // 聊天卡
        val chat = reward.chat
        if (chat > 0) {
            binding.llChatCard.visibility = View.VISIBLE
            binding.tvChatCard.text = "聊天卡*$chat"
        } else {
            binding.llChatCard.visibility = View.GONE
        }

        // 钻石
        val diamond = reward.diamond
        if (diamond > 0) {
            binding.llDiamond.visibility = View.VISIBLE
            binding.tvDiamond.text = "钻石*$diamond"
        } else {
            binding.llDiamond.visibility = View.GONE
        }

        // VIP
        val vip = reward.vip
        if (vip > 0) {
            binding.llVip.visibility = View.VISIBLE
            binding.tvVip.text = "VIP*$vip"
        } else {
            binding.llVip.visibility = View.GONE
        }

        // 按钮文案
        binding.tvPay.text = "${data.androidMoney}元获取"
    }

    fun setListener(listener: PayListener): FirstRechargeDialog {
        this.listener = listener
        return this
    }

    fun show() {
        dialog.show()
    }

    /**
     * Any payType other than 1 styles Alipay as selected, so exactly one row always appears
     * selected.
     */
    fun updatePayButtons() {
        if (payType == 1) {
            binding.llWeChatPayBtn.setBackgroundResource(R.drawable.ic_first_recharge_dialog_selected_icon)
            binding.tvWeChat.setTextColor(activity.resources.getColor(R.color.release_dynamic_menu))
            binding.llAlipayPayBtn.setBackgroundResource(R.drawable.ic_first_recharge_dialog_unselected_icon)
            binding.tvAlipay.setTextColor(activity.resources.getColor(R.color.black45))
        } else {
            binding.llWeChatPayBtn.setBackgroundResource(R.drawable.ic_first_recharge_dialog_unselected_icon)
            binding.tvWeChat.setTextColor(activity.resources.getColor(R.color.black45))
            binding.llAlipayPayBtn.setBackgroundResource(R.drawable.ic_first_recharge_dialog_selected_icon)
            binding.tvAlipay.setTextColor(activity.resources.getColor(R.color.release_dynamic_menu))
        }
    }
}

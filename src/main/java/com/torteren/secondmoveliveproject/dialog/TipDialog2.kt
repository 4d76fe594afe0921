package com.torteren.secondmoveliveproject.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.tencent.RxRetrofitHttp.shardpreferences.SharedPreferencesUtils
import databinding.DialogTip2Binding

/**
 * A short notice with 取消 / 确定. The screen sets the text and wires 确定 through [getBinding];
 * 取消 closes it. [show] is the publish screen's one-time posting notice.
 */
class TipDialog2(activity: Activity) {
    private val binding: DialogTip2Binding = DialogTip2Binding.inflate(activity.layoutInflater)
    private val dialog: Dialog = Dialog(activity)

    init {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        dialog.window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setLayout((activity.resources.displayMetrics.widthPixels * 0.8f).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        binding.btnCancel.setOnClickListener { dialog.dismiss() }
    }

    fun getBinding(): DialogTip2Binding = binding

    fun getDialog(): Dialog = dialog

    companion object {
        /** Preference that, once set, keeps the posting notice from showing again. */
        const val KEY_DYNAMIC_TIP = "isShowDynamicTip"

        /** The posting rules notice; 确定 records that it was read, so it is not shown again. */
        @JvmStatic
        fun show(activity: Activity) {
            val tip = TipDialog2(activity)
            tip.binding.tvContent.text = "发布的动态需符合社区规范，禁止发布色情、暴力、广告等违规内容，违规动态将被删除，情节严重的将被封号。"
            tip.binding.btnCancel.visibility = View.GONE
            tip.binding.btnConfirm.text = "我知道了"
            tip.binding.btnConfirm.setOnClickListener {
                SharedPreferencesUtils.saveString(activity, KEY_DYNAMIC_TIP, "1")
                tip.dialog.dismiss()
            }
            tip.dialog.show()
        }
    }
}

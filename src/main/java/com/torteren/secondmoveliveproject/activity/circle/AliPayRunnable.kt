/*
 * Pays through Alipay using the bean's data as the order string, then hands the SDK result map to
 * the detail activity's handler as message 10001.
 */
package com.torteren.secondmoveliveproject.activity.circle

import android.os.Message
import com.alipay.sdk.app.PayTask
import com.torteren.secondmoveliveproject.bean.WrapperBean

/**
 * 支付宝支付任务
 * 工作流程：
 * 1. 使用 PayTask 调用支付宝 SDK 发起支付
 * 2. 将支付结果通过 Handler 发送回主线程
 */
class AliPayRunnable(
    private val activity: CircleDetailActivity,
    bean: WrapperBean<Any>
) : Runnable {

    private val bean: WrapperBean<Any>? = bean

    override fun run() {
        val payInfo = bean!!.data.toString()
        val payTask = PayTask(activity)
        // payV2 blocks until the payment ends, so run belongs on a worker thread.
        val map = payTask.payV2(payInfo, true)

        val msg = Message().apply {
            what = 10001
            obj = map
        }
        activity.handler.sendMessage(msg)
    }
}

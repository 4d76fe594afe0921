/*
 * Sends the backend order info in the bean's data to Alipay's PayTask and returns the payment
 * result map to the detail activity through its handler as message 10001.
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
class PayRunnable(
    private val activity: CircleDetailActivity,
    bean: WrapperBean<Any>
) : Runnable {

    // 后端返回的支付宝订单信息
    private val bean: WrapperBean<Any>? = bean

    override fun run() {
        val payInfo = bean!!.data.toString()
        val payTask = PayTask(activity)
        // 调用支付宝 SDK
        val map = payTask.payV2(payInfo, true)

        // obj holds the map payV2 returned, unchanged.
        val msg = Message().apply {
            what = 10001
            obj = map
        }
        activity.handler.sendMessage(msg)
    }
}

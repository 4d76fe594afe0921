/*
 * Satisfies the recharge dialog's pay callback with an onPaySuccess that does nothing.
 */
package com.torteren.secondmoveliveproject.activity.circle

import com.torteren.secondmoveliveproject.utils.RechargeDialogHelper

/**
 * 空回调
 */
class NoOpCallback : RechargeDialogHelper.PayCallback {
    override fun onPaySuccess() {
        // 不做任何处理
    }
}

/*
 * Turns the two choices in PayConfirmDialog into a payType on the activity plus a matching
 * pay-info request. payType is set first so the activity's observer reads the right value when the
 * response arrives.
 */
package com.torteren.secondmoveliveproject.activity.login

import com.torteren.secondmoveliveproject.dialog.PayConfirmDialog
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper

/**
 * 选择支付方式的回调监听
 */
class PayChoiceListener(private val activity: LauncherPayActivity) : PayConfirmDialog.PayConfirmListener {
    override fun onWechatPay() {

        // A wxPayState of 2 selects the browser H5 route.
        if(UserInfoHelper.getUserInfo(activity).data.wxPayState==2){ //走微信H5支付
            activity.payType = "4"
            activity.firstRechargePresenter.requestPayInfo("4")
        }else{
            activity.payType = "2"
            activity.firstRechargePresenter.requestPayInfo("2")
        }
    }

    override fun onAlipayPay() {
        activity.payType = "1"
        activity.firstRechargePresenter.requestPayInfo("1")
    }
}

/*
 * Builds the list of payment methods offered to the user from two visibility flags on the stored
 * user info, either as icon entries or as plain names. Both functions read the user info on each
 * call, map the flags to a mode number, then add entries in a fixed order with Alipay before
 * WeChat. They share no state, so each result reflects the user info at the moment of the call.
 */
package com.torteren.secondmoveliveproject.utils

import com.torteren.secondmoveliveproject.base.BaseAppLication
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper
import com.yuban.ybapp.R
import java.util.ArrayList

object PayTypeProvider {
    
    /**
     * 根据用户支付权限生成支付方式列表
     * @return 支付方式列表，包含WeChat和/或Alipay
     */
    fun getPayTypes(): ArrayList<IconEntry> {
        val payEntry: ArrayList<IconEntry> = ArrayList()
        val userBean = UserInfoHelper.getUserInfo(BaseAppLication.getAppContext())
        val dataBean = userBean.data
        
        // A flag value of 2 hides that method, and `when` takes the first matching branch, so the
        // both-hidden check must come first: both flags at 2 gives 3, which matches no branch
        // below and returns an empty list. Null data falls to 0 and shows both.
        val payType = when {
            dataBean != null && dataBean.isLookZfbPay == 2 && dataBean.isLookWxPay == 2 -> 3  // 两种都隐藏
            dataBean != null && dataBean.isLookZfbPay == 2 -> 1  // 隐藏支付宝，只显示微信
            dataBean != null && dataBean.isLookWxPay == 2 -> 2   // 隐藏微信，只显示支付宝
            else -> 0  // 两种都显示
        }
        
        when (payType) {
            0 -> {
                // The last argument is the type id, "1" for Alipay and "2" for WeChat, which the
                // recharge dialog parses with toInt to choose the payment endpoint.
                payEntry.add(IconEntry("支付宝", "", "", R.drawable.pay_zhifubaoicon, "1"))
                payEntry.add(IconEntry("微信", "", "", R.drawable.weixin_icompay, "2"))
            }
            1 -> {
                payEntry.add(IconEntry("微信", "", "", R.drawable.weixin_icompay, "2"))
            }
            2 -> {
                payEntry.add(IconEntry("支付宝", "", "", R.drawable.pay_zhifubaoicon, "1"))
            }
        }
        
        return payEntry
    }
    
    /**
     * 获取支付方式名称列表（仅名称）
     * @return 支付方式名称列表
     */
    fun getPayTypeNames(): ArrayList<String> {
        val names = ArrayList<String>()
        val userBean = UserInfoHelper.getUserInfo(BaseAppLication.getAppContext())
        val dataBean = userBean.data

        // Same mapping as getPayTypes, so the names come back in the same order as the icon
        // entries.
        val payType = when {
            dataBean != null && dataBean.isLookZfbPay == 2 && dataBean.isLookWxPay == 2 -> 3  // 两种都隐藏
            dataBean != null && dataBean.isLookZfbPay == 2 -> 1  // 隐藏支付宝，只显示微信
            dataBean != null && dataBean.isLookWxPay == 2 -> 2   // 隐藏微信，只显示支付宝
            else -> 0  // 两种都显示
        }

        when (payType) {
            0 -> {
                names.add("支付宝")
                names.add("微信")
            }
            1 -> {
                names.add("微信")
            }
            2 -> {
                names.add("支付宝")
            }
        }
        return names
    }
}

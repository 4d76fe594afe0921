/*
 * Fills a gift dialog from a GiftListBean with the gold price and a diamond suffix, a line naming
 * the gift, and its picture; showing it and wiring the buttons are left to callers through binding
 * and dialog.
 */
package com.torteren.secondmoveliveproject.dialog

import android.app.Activity
import com.torteren.secondmoveliveproject.bean.IMGifsListDataBean
import com.torteren.secondmoveliveproject.utils.ImageLoader
import databinding.DialogGiftBinding

class GiftDialog(activity: Activity, giftBean: IMGifsListDataBean.DataBean.GiftListBean) {
    val binding: DialogGiftBinding = DialogGiftBinding.inflate(activity.layoutInflater)
    val dialog = DialogUtils.createDialog(activity, binding.root, true)

    init {
        binding.tvDiamonds.text = giftBean.goldmoney.toString() + "钻石"
        binding.tvContent.setText("送" + giftBean.giftname + "，成为TA的陪伴对象")
        ImageLoader.load(giftBean.picture, binding.ivLogo)
    }
}

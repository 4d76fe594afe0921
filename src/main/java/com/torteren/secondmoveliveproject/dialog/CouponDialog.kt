/*
 * Shows a non-cancelable coupon popup. The constructor inflates the layout, builds the dialog and
 * wires the close view. show() fills two labels with counts from the stored user info and then
 * displays the dialog.
 */
package com.torteren.secondmoveliveproject.dialog

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper
import databinding.CouponDialogBinding

@SuppressLint("SetTextI18n")
class CouponDialog(var activity: FragmentActivity) {
    val binding: CouponDialogBinding
    var dialog: AlertDialog
    fun dismissDialog(view: View?) {
        dialog.dismiss()
    }

    fun show() {
        // Both counts are read again from the stored user info on each show(), so reopening the
        // dialog reflects any change since the last call.
        val frtime = UserInfoHelper.getUserInfo(activity).data.freetime
        val chatCoupons = UserInfoHelper.getUserInfo(activity).data.chatCoupons
        binding.b.setText("聊天券*$chatCoupons")
        binding.d.setText("视频券*$frtime")
        dialog.show()
    }

    init {
        binding = CouponDialogBinding.inflate(activity.layoutInflater)
        dialog = DialogUtils.createDialog(activity, binding.root, false)
        binding.c.setOnClickListener(View.OnClickListener { view1 -> dismissDialog(view1) })
    }
}

/*
 * Builds the reward summary shown after a successful sign-in. Each reward row in the layout is
 * shown only when the result bean carries a non-zero amount, and the row's text is filled from
 * that amount. Only the close button dismisses it.
 */
package com.torteren.secondmoveliveproject.dialog

import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.torteren.secondmoveliveproject.bean.SignInResultBean
import databinding.SignResultBinding

class SignResultDialog(context: FragmentActivity, bean: SignInResultBean) {
    val activity = context
    val binding = SignResultBinding.inflate(context.layoutInflater)
    val dialog = DialogUtils.createDialog(activity, binding.root, 20, false)

    init{
        binding.closeButton.setOnClickListener(this::onCloseClick)

        // Diamond is compared as text, so null, empty and "0" all hide the row. Any other string,
        // even a non-number, is shown followed by the diamond label.
        if(!bean.diamond.isNullOrEmpty() && !TextUtils.equals(bean.diamond, "0")){
            binding.diamondLayout.visibility = View.VISIBLE
            binding.diamondText.text = "${bean.diamond}${"钻石"}"
        }  else {
            binding.diamondLayout.visibility = View.GONE
        }

        // An exact comparison with 0: a negative freetime still shows the row.
        if(bean.freetime == 0){
            binding.freeTimeLayout.visibility = View.GONE
        }  else {
            binding.freeTimeLayout.visibility = View.VISIBLE
            binding.freeTimeText.text = "${"聊天券"}*${bean.freetime}"
        }

        // The same rule as freetime; only exactly 0 hides the row.
        if(bean.chatCoupons == 0){
            binding.chatCouponsLayout.visibility = View.GONE
        }  else {
            binding.chatCouponsLayout.visibility = View.VISIBLE
            binding.chatCouponsText.text = "${"视频券"}*${bean.chatCoupons}"
        }
    }

    private fun onCloseClick(v: View) {
        dialog.dismiss()
    }

}

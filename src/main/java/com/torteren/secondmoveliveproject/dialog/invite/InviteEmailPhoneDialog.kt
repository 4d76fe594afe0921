/*
 * Collects an email and the last four phone digits in a Dialog and submits both through its own
 * InviteViewModel. Results come back on phoneResult: code 0 calls listener and then dismisses, and
 * the returned message is toasted either way. The close and cancel buttons both just dismiss the
 * dialog.
 */
package com.torteren.secondmoveliveproject.dialog.invite

import android.app.Dialog
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.torteren.secondmoveliveproject.dialog.DialogUtils
import com.torteren.secondmoveliveproject.utils.MainThreadUtils

import databinding.DialogInviteEmailPhoneBinding

import viewmodel.InviteViewModel

/**
 * 邀请二维码界面：“邮箱+手机号后四位”弹窗
 */
class InviteEmailPhoneDialog(context: AppCompatActivity) {
    private val activity = context
    private val binding = DialogInviteEmailPhoneBinding.inflate(activity.layoutInflater)
    val dialog: Dialog = DialogUtils.createDialog(binding.root)
    private val viewModel = InviteViewModel()

    var listener: OnSuccessListener? = null

    init {
        viewModel.phoneResult.observeForever {
            // A nonzero code keeps the dialog open so the user can correct the input.
            if (it.code == 0) {
                listener?.onSuccess()
                dialog.dismiss()
            }
            MainThreadUtils.showToastOnMainThread(it.msg)
        }

        binding.btnClose.setOnClickListener { dismissOnClick(it) }
        binding.btnCancel.setOnClickListener { cancelOnClick(it) }
        binding.btnConfirm.setOnClickListener { submitOnClick(it) }
    }

    private fun dismissOnClick(view: View) {
        dialog.dismiss()
    }

    private fun cancelOnClick(view: View) {
        dialog.dismiss()
    }

    private fun submitOnClick(view: View) {
        val email = binding.etEmail.text.toString().trim()
        val phoneLast4 = binding.etPhoneLast4.text.toString().trim()

        // Only emptiness and length are checked: a blank email fails, "123" or "12345" fails, and
        // any four characters left after trimming pass.
        if (email.isEmpty() || phoneLast4.isEmpty() || phoneLast4.length != 4) {
            MainThreadUtils.showToastOnMainThread("\u8bf7\u8f93\u5165\u90ae\u7bb1\u548c\u624b\u673a\u53f7\u540e4\u4f4d")
            return
        }

        viewModel.submitEmailPhone(email, phoneLast4)
    }

    interface OnSuccessListener {
        fun onSuccess()
    }
}

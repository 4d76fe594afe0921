/*
 * Collects an email address in a Dialog and submits it through its own InviteViewModel. The result
 * arrives on emailResult: code 0 notifies listener and closes the dialog, and the returned message
 * is toasted in every case. Input is checked locally first, so a blank value or one without an @
 * never reaches the view model.
 */
package com.torteren.secondmoveliveproject.dialog.invite

import android.app.Dialog
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.torteren.secondmoveliveproject.dialog.DialogUtils
import com.torteren.secondmoveliveproject.utils.MainThreadUtils

import databinding.DialogInviteEmailBinding

import viewmodel.InviteViewModel

/**
 * 邀请二维码界面：“邮箱”弹窗
 */
class InviteEmailDialog(context: AppCompatActivity) {
    private val activity = context
    private val binding = DialogInviteEmailBinding.inflate(activity.layoutInflater)
    val dialog: Dialog = DialogUtils.createDialog(binding.root)
    private val viewModel = InviteViewModel()

    var listener: OnSuccessListener? = null

    init {
        viewModel.emailResult.observeForever {
            // The listener is called before dismissal; a nonzero code leaves the dialog open so
            // the user can try again.
            if (it.code == 0) {
                listener?.onSuccess()
                dialog.dismiss()
            }
            MainThreadUtils.showToastOnMainThread(it.msg)
        }

        binding.btnCancel.setOnClickListener { dismissOnClick(it) }
        binding.btnConfirm.setOnClickListener { submitEmailOnClick(it) }
    }

    private fun dismissOnClick(view: View) {
        dialog.dismiss()
    }

    private fun submitEmailOnClick(view: View) {
        val email = binding.etEmail.text.toString().trim()
        // 验证邮箱格式
        if (email.isEmpty() || !email.contains("@")) {
            MainThreadUtils.showToastOnMainThread("\u8bf7\u8f93\u5165\u90ae\u7bb1")
            return
        }
        viewModel.submitEmail(email)
    }

    interface OnSuccessListener {
        fun onSuccess()
    }
}

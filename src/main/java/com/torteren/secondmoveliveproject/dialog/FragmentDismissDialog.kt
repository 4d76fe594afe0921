/*
 * Wraps an AlertDialog built by DialogUtils around the inflated dismiss layout and wires its close
 * button to dismiss it; callers show the exposed dialog and can reach its views through binding.
 */
package com.torteren.secondmoveliveproject.dialog

import android.app.AlertDialog
import android.view.View

import androidx.fragment.app.FragmentActivity

import databinding.DialogDismissBinding

/**
 * 带关闭按钮的弹窗（FragmentActivity使用）
 */
class FragmentDismissDialog(context: FragmentActivity) {
    private val activity = context
    val binding = DialogDismissBinding.inflate(activity.layoutInflater)
    val dialog: AlertDialog = DialogUtils.createAlertDialog(activity, binding.root, 20, false)

    init {
        binding.btnClose.setOnClickListener { dismissOnClick(it) }
    }

    fun dismissOnClick(view: View) {
        dialog.dismiss()
    }
}

/*
 * Shows scrollable text in an AlertDialog built by DialogUtils, with a close button that dismisses
 * it; callers pass the text through setContent before or after showing dialog.
 */
package com.torteren.secondmoveliveproject.dialog.invite

import android.app.AlertDialog
import android.text.method.ScrollingMovementMethod
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.torteren.secondmoveliveproject.dialog.DialogUtils

import databinding.DialogInviteRulesBinding

/**
 * 邀请：可滚动文本内容弹窗
 */
class InviteRulesDialog(context: AppCompatActivity) {
    private val activity = context
    private val binding = DialogInviteRulesBinding.inflate(activity.layoutInflater)
    val dialog: AlertDialog = DialogUtils.createAlertDialog(activity, binding.root, 16, false)

    init {
        binding.btnClose.setOnClickListener { dismissOnClick(it) }
        // Lets the TextView scroll its own text when that text is longer than the view.
        binding.tvContent.movementMethod = ScrollingMovementMethod()
    }

    fun dismissOnClick(view: View) {
        dialog.dismiss()
    }

    fun setContent(content: String) {
        binding.tvContent.text = content
    }
}

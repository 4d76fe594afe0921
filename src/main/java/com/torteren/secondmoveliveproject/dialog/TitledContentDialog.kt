/*
 * Builds an AlertDialog around the titled-content layout, whose close button dismisses it; callers
 * fill the two text views through setTitleAndContent and then show the exposed dialog.
 */
package com.torteren.secondmoveliveproject.dialog

import android.app.AlertDialog
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import databinding.DialogTitledContentBinding

/**
 * 显示标题与内容的弹窗
 */
class TitledContentDialog(context: AppCompatActivity) {
    private val activity = context
    val binding = DialogTitledContentBinding.inflate(activity.layoutInflater)
    val dialog: AlertDialog = DialogUtils.createAlertDialog(activity, binding.root, 20, false)

    init {
        binding.btnClose.setOnClickListener { dismissOnClick(it) }
    }

    fun dismissOnClick(view: View) {
        dialog.dismiss()
    }

    /**
     *  设置标题、内容
     */
    fun setTitleAndContent(title: String, content: String) {
        // Only sets text on views already inflated into the dialog, so it works both before and
        // after the dialog is shown.
        binding.tvTitle.text = title
        binding.tvContent.text = content
    }
}

/*
 * Builds a title-and-message dialog whose setters return the same instance so calls can be
 * chained; the caller shows or dismisses it through the public dialog field, since no buttons are
 * wired here.
 */
package com.torteren.secondmoveliveproject.dialog

import android.app.Activity
import android.app.Dialog
import databinding.DialogMessageBinding

class MessageDialog2(
    private val act: Activity
) {
    private val binding =
        DialogMessageBinding.inflate(act.layoutInflater)
    val dialog: Dialog = DialogUtils.createDialog(binding.root, true)

    fun setContent(content: String): MessageDialog2 {
        binding.tvContent.text = content
        return this
    }

    fun setTitle(title: String): MessageDialog2{
        binding.tvTitle.text = title
        return this
    }
}

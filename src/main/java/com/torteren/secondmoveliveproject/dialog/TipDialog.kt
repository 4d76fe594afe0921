/*
 * Wraps a tip dialog whose title and content are filled through setters that return the same
 * instance; the close button dismisses it.
 */
package com.torteren.secondmoveliveproject.dialog

import android.app.Activity
import android.view.View
import databinding.DialogTipBinding

class TipDialog(private val act: Activity) {

    val binding = DialogTipBinding.inflate(act.layoutInflater)
    val dialog = DialogUtils.createDialog(act, binding.root, 10, false)

    init {
        binding.btnClose.setOnClickListener(::dismissOnClick)
    }

    private fun dismissOnClick(view: View) {
        dialog.dismiss()
    }

    /**
     * Returning this lets calls chain, as in TipDialog(act).setTitle(t).setContent(c).
     */
    fun setTitle(title: String): TipDialog {
        binding.tvTitle.text = title
        return this
    }

    fun setContent(content: String): TipDialog {
        binding.tvContent.text = content
        return this
    }

}

/*
 * Wraps a dialog that shows text passed in at construction, with an optional title set later
 * through setTitleAndContent and a close button that dismisses it; show must be called to display
 * it.
 */
package com.torteren.secondmoveliveproject.dialog

import android.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import databinding.DialogContentBinding

class ContentDialog(val context: FragmentActivity, private val content : String) {

    val binding by lazy { DialogContentBinding.inflate(context.layoutInflater) }

    /**
     * Reading binding.root here makes the lazy binding inflate during construction, before init
     * fills in the text.
     */
    private val dialog: AlertDialog = DialogUtils.createDialog(context, binding.root,20, false)
    init {
        binding.tvContent.text = content
        binding.btnClose.setOnClickListener {
            dialog.dismiss()
        }
    }
    fun setTitleAndContent(title: String, content: String) {
        binding.tvTitle.text = title
        binding.tvContent.text = content
    }

    fun show() {
        dialog.show()
    }
}

/*
 * Inflates the basic dialog layout into an AlertDialog with a margin of 20. Only the close button
 * is wired, and it dismisses the dialog. Callers display it through the public dialog field.
 */
package com.torteren.secondmoveliveproject.dialog

import android.app.AlertDialog
import android.view.View

import androidx.fragment.app.FragmentActivity

import databinding.BasicDialogBinding

class SimpleDialog(context: FragmentActivity) {
    var context: FragmentActivity = context
    var binding: BasicDialogBinding
    var dialog: AlertDialog

    init {
        binding = BasicDialogBinding.inflate(context.getLayoutInflater())
        dialog = DialogUtils.createDialogWithMargin(context, binding.root, 20, false)

        binding.btnClose.setOnClickListener { onCancelClick(it) }
    }

    fun onCancelClick(view: View?) {
        dialog.dismiss()
    }
}

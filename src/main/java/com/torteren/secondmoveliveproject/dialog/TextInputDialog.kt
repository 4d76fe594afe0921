/*
 * Holds a text input layout inside a dialog that is created once in the constructor, and a click
 * on one bound view dismisses it. The text property starts empty, and nothing in this class reads
 * or writes it.
 */
package com.torteren.secondmoveliveproject.dialog

import android.app.AlertDialog
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import databinding.TextInputDialogBinding

class TextInputDialog(var context: AppCompatActivity) {
    val binding: TextInputDialogBinding
    var dialog: AlertDialog
    var text: String = ""

    fun dismissDialog(view: View?) {
        dialog.dismiss()
    }

    init {
        binding = TextInputDialogBinding.inflate(context.getLayoutInflater())
        dialog = DialogUtils.createDialog(context, binding.root, 20, false)
        binding.d.setOnClickListener(View.OnClickListener { view -> dismissDialog(view) })
    }
}

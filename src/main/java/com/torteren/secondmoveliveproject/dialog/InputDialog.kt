/*
 * Wraps a single text-field layout in an AlertDialog that is built once in the constructor.
 * Callers can change the field's input type before showing it, and the close icon dismisses it.
 */
package com.torteren.secondmoveliveproject.dialog

import android.app.AlertDialog
import android.text.InputType
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import databinding.InputDialogBinding

class InputDialog(var context: AppCompatActivity) {
    val binding: InputDialogBinding
    var dialog: AlertDialog
    fun dismissDialog(view: View?) {
        dialog.dismiss()
    }

    fun setInputType(inputType: Int) {
        binding.etInput.setInputType(inputType)
    }

    /**
     * Only TYPE_CLASS_NUMBER is passed, with no signed or decimal flag, so the field takes plain
     * unsigned whole numbers.
     */
    fun setNumberInput() {
        setInputType(InputType.TYPE_CLASS_NUMBER)
    }

    init {
        binding = InputDialogBinding.inflate(context.getLayoutInflater())
        dialog = DialogUtils.createDialog(context, binding.root, 20, false)
        binding.ivClose.setOnClickListener(View.OnClickListener { view -> dismissDialog(view) })
    }
}

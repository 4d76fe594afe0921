/*
 * Wraps the inflated confirm layout in an AlertDialog built with a margin of 20. The cancel button
 * dismisses it. show() attaches the caller's listener to the confirm button and then displays the
 * dialog.
 */
package com.torteren.secondmoveliveproject.dialog

import android.app.AlertDialog
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import databinding.ConfirmDialogBinding

class ConfirmDialog(context: AppCompatActivity) {

    var context: AppCompatActivity = context
    val binding: ConfirmDialogBinding = ConfirmDialogBinding.inflate(context.layoutInflater)
    val dialog: AlertDialog

    init {
        dialog = DialogUtils.createDialogWithMargin(context, binding.root, 20, true)
        binding.btnCancel.setOnClickListener { view: View? -> this.onCancelClick(view) }
    }

    fun onCancelClick(view: View?) {
        dialog.dismiss()
    }

    fun show(listener: ConfirmListener) {
        // The confirm click is rebound on every call, so only the latest listener fires.
        // Confirming does not dismiss the dialog here; closing is left to the listener or the
        // cancel button.
        binding.btnConfirm.setOnClickListener { view: View? -> this.onConfirmClick(listener, view) }
        dialog.show()
    }

    fun onConfirmClick(listener: ConfirmListener, view: View?) {
        listener.onConfirm()
    }

    /**
     * 点击确定回调接口.
     */
    interface ConfirmListener {
        /**
         * 点击确定.
         */
        fun onConfirm()
    }
}

/*
 * Wraps a layout in a dialog built by DialogUtils and closes it from its close button. The caller
 * shows it through the public dialog.
 */
package com.torteren.secondmoveliveproject.dialog

import android.app.Activity
import android.view.View
import databinding.DismissDialogBinding

class DismissDialog(act: Activity) {
    val binding = DismissDialogBinding.inflate(act.layoutInflater)
    val dialog = DialogUtils.createDialog(binding.root)
    init {
        binding.closeButton.setOnClickListener(this::onDismissClick)
    }

    private fun onDismissClick(it: View?) {
        dialog.dismiss()
    }
}

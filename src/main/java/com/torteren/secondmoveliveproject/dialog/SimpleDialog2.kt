/*
 * Wraps the simple layout in a dialog whose close button dismisses it; showing it is left to
 * callers.
 */
package com.torteren.secondmoveliveproject.dialog

import android.app.Activity
import databinding.SimpleBinding

class SimpleDialog2(act:Activity) {

    val binding: SimpleBinding = SimpleBinding.inflate(act.layoutInflater)
    val dialog = DialogUtils.createDialog(binding.root)

    init {
        binding.btnClose.setOnClickListener{
            dialog.dismiss()
        }
    }
}

/*
 * Wraps the tip layout in a dialog that its close icon dismisses.
 */
package com.torteren.secondmoveliveproject.dialog

import android.view.View
import androidx.fragment.app.FragmentActivity
import databinding.TipDialogBinding

class TipDialog3(private val context: FragmentActivity) {

  val binding = TipDialogBinding.inflate(context.layoutInflater)
  val dialog = DialogUtils.createDialog(this.context, binding.root, 20, false)

  init {
    binding.ivClose.setOnClickListener { onCloseClick(it) }
  }

  private fun onCloseClick(it: View) {
    dialog.dismiss()
  }

  /**
   * Afterwards no close icon remains, so callers must dismiss through the dialog field.
   */
  fun hideViews() {
  binding.tvTitle.visibility = View.GONE

    binding.ivClose.visibility = View.GONE
  }
}

package com.torteren.secondmoveliveproject.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.view.Window
import databinding.DialogSubmitResultBinding

/** Shows the server's answer to a submission; the screen wires 确定 through [binding]. */
class SubmitResultDialog(activity: Activity, message: String?) {
    private val binding = DialogSubmitResultBinding.inflate(activity.layoutInflater)
    private val dialog = Dialog(activity)

    init {
        binding.tvMessage.text = message ?: ""
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        dialog.setCancelable(false)
        dialog.window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setLayout((activity.resources.displayMetrics.widthPixels * 0.8f).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    fun dialog(): Dialog = dialog

    fun binding(): DialogSubmitResultBinding = binding
}

/*
 * Shows a title over scrollable text. Cancel dismisses, the confirm button gets no listener here,
 * and hideButtons leaves confirm alone at a fixed width.
 */
package com.torteren.secondmoveliveproject.dialog

import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import com.yuban.ybapp.R
import databinding.DialogTextBinding

class TextDialog(private val context: FragmentActivity) {
    val binding: DialogTextBinding = DialogTextBinding.inflate(context.layoutInflater)
    val dialog = DialogUtils.createDialog(context, binding.root,
        20, false
    )

    init {
        binding.btnCancel.setOnClickListener { dialog.dismiss() }
        binding.tvContent.movementMethod = ScrollingMovementMethod.getInstance()
    }
    fun hideButtons() {
        val divider = binding.viewDivider
        divider.visibility = View.GONE
        val cancelButton = binding.btnCancel
        cancelButton.visibility = View.GONE
        val confirmButton = binding.btnConfirm
        val params = confirmButton.layoutParams as LinearLayout.LayoutParams
        // Zero weight stops the LinearLayout from sharing width with the hidden cancel button, so
        // the dp_130 width set next decides the button's size.
        params.weight = 0f
        confirmButton.layoutParams.width = confirmButton.context.resources.getDimension(R.dimen.dp_130).toInt()
    }

    fun setContent(title: String, content: String?) {
        binding.tvTitle.text = title
        // Null or empty content becomes an empty string.
        binding.tvContent.text = if (content.isNullOrEmpty()) "" else content
    }
}

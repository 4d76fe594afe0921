/*
 * Shows a notice dialog that lists three content rules. Each rule is rendered from HTML so that
 * its parenthesized penalty appears in red, and the close button dismisses the dialog. There is no
 * show method, so callers display it through the public dialog field.
 */
package com.torteren.secondmoveliveproject.dialog

import android.app.AlertDialog
import android.text.Html
import android.view.View

import com.torteren.secondmoveliveproject.base.BaseActivity

import databinding.NoticeDialogBinding

class NoticeDialog(act: BaseActivity) {
    var activity: BaseActivity = act
    var binding: NoticeDialogBinding = NoticeDialogBinding.inflate(activity.layoutInflater)

    var dialog: AlertDialog
    init {
        dialog = DialogUtils.createDialog(activity, binding.root, false)
        binding.btnClose.setOnClickListener { view: View? -> this.onCancelClick(view) }
        // Html.fromHtml turns the font tag into a colored text span inside the returned Spanned.
        binding.tvRule1.setText(Html.fromHtml("<html>1、发布淫秽色情信息<font color='#ff0000'> (封号处理)</font></html>"))
        binding.tvRule2.setText(Html.fromHtml("<html>2、发布裸露色情照片<font color='#ff0000'> (封号处理)</font></html>"))
        binding.tvRule3.setText(Html.fromHtml("<html>3、不正当交友信息等国家明令禁止的内容<font color='#ff0000'> (封号处理)</font></html>"))
    }

    fun onCancelClick(view: View?) {
        dialog.dismiss()
    }
}

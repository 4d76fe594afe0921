/*
 * Builds and shows a non-cancelable notice dialog with a title, content text and a confirm button
 * that dismisses it. Each call to show inflates a new layout and creates a new Dialog, replacing
 * the one held in dialog. dismiss and isShowing therefore act only on the most recent dialog.
 */
package com.torteren.secondmoveliveproject.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.yuban.ybapp.R

class WarningDialog {
    private var dialog: Dialog? = null

    /**
     * Returns the shown Dialog so the caller can keep its own reference to it.
     */
    fun show(context: Context, titleStr: String, hintContent: String): Dialog {
        // 1、加载布局文件
        val contentView =
            LayoutInflater.from(context).inflate(R.layout.dialog_warning_notice, null, false)

        // 2、拿到布局上的控件
        val tvTitle = contentView.findViewById<TextView>(R.id.tvTitle)!!
        val tvContent = contentView.findViewById<TextView>(R.id.tvContent)!!
        tvTitle.text = titleStr
        tvContent.text = hintContent
        // 3、创建对话框并设置布局
        dialog = Dialog(context, R.style.ReleaseDialog)
        dialog!!.setContentView(contentView)
        val tvConfirm = contentView.findViewById<TextView>(R.id.tvConfirm)!!
        tvConfirm.setOnClickListener { view -> this@WarningDialog.onConfirmClick(view) }
        //设置点击外部是否可以消失
        dialog!!.setCanceledOnTouchOutside(false)
        dialog!!.setCancelable(false)
        // 4、设置窗口宽高和位置
        val dialogWindow = dialog!!.window
        if (dialogWindow != null) {
            val params = dialog!!.window!!.attributes
            // The window spans the full width and wraps its height, and it is centered vertically.
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            dialogWindow.attributes = params
            dialogWindow.setGravity(Gravity.CENTER)
        }
        dialog!!.show()
        return dialog!!
    }

    fun dismiss() {
        // Does nothing before the first show or when the dialog is already hidden.
        if (dialog != null && dialog!!.isShowing) {
            dialog!!.dismiss()
        }
    }

    val isShowing: Boolean
        get() = dialog != null && dialog!!.isShowing

    // 按钮点击事件
    fun onConfirmClick(view : View) {
        dismiss()
    }
}

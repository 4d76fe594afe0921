/*
 * Shows an agreement prompt whose body text holds two clickable titles. Cancel only dismisses the
 * dialog. show wires the agree button and both links to the given listener, builds the spanned
 * text and then displays the dialog. Each show call sets these handlers again, so the listener
 * passed last is the one that receives clicks.
 */
package com.torteren.secondmoveliveproject.dialog

import android.app.AlertDialog
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.yuban.ybapp.R
import databinding.DialogPrivacyBinding

class PrivacyDialog(private val context : AppCompatActivity) {

    interface AgreementListener {
        fun onAgree()
        fun onUserAgreementClick()
        fun onPrivacyPolicyClick()
    }

    private val binding = DialogPrivacyBinding.inflate(context.layoutInflater)
    private val dialog: AlertDialog = DialogUtils.createDialog(context, binding.root,20, false)

    init {
        binding.btnCancel.setOnClickListener {
            dialog.dismiss()
        }
    }

    fun show(listener: AgreementListener) {

        binding.btnAgree.setOnClickListener {
            listener.onAgree()
            dialog.dismiss()
        }

        val textView = binding.tvContent
        val text = "您可以通过阅读完整的《用户协议》和《隐私政策》来了解详细信息。"
        val spannableString = SpannableString(text)

        // Spans are placed by searching the fixed text, so it must contain both bracketed titles
        // exactly, or indexOf gives -1 and setSpan throws. Here the user agreement title spans 10
        // to 16 and the privacy policy title spans 17 to 23, end exclusive.
        val userAgreementStart = text.indexOf("《用户协议》")
        val userAgreementEnd = userAgreementStart + "《用户协议》".length
        val privacyPolicyStart = text.indexOf("《隐私政策》")
        val privacyPolicyEnd = privacyPolicyStart + "《隐私政策》".length

        // 设置颜色
        val linkColor = ContextCompat.getColor(textView.context, R.color.purple_d1)

        // 设置点击事件
        val userAgreementClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                listener.onUserAgreementClick()
            }

            // super runs first so the default link styling is applied, and then it is overridden
            // with the resolved link color and no underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = linkColor // 设置链接颜色
                ds.isUnderlineText = false // 移除下划线
            }
        }

        val privacyPolicyClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                listener.onPrivacyPolicyClick()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = linkColor // 设置链接颜色
                ds.isUnderlineText = false // 移除下划线
            }
        }

        // 为《用户协议》添加点击事件
        spannableString.setSpan(userAgreementClickableSpan, userAgreementStart, userAgreementEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // 为《隐私政策》添加点击事件
        spannableString.setSpan(privacyPolicyClickableSpan, privacyPolicyStart, privacyPolicyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        textView.text = spannableString
        // Without LinkMovementMethod the TextView does not route touches to the ClickableSpans;
        // the transparent highlight hides the background flash on press.
        textView.movementMethod = LinkMovementMethod.getInstance() // 使点击事件生效
        textView.highlightColor = Color.TRANSPARENT

        dialog.show()
    }
}

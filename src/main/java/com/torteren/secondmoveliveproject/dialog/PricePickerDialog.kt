package com.torteren.secondmoveliveproject.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.InputType
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

/**
 * How a circle's city-guide chat opens: 开通守护开启, 免费开启 or 付费开启. With [setPrice] the paid
 * option asks for a price (yuan) first; the listener gets the option and the price ("" for the
 * others).
 */
class PricePickerDialog(private val activity: Activity) {

    /** Told the chosen option's label and, for 付费开启, the typed price. */
    interface PricePickerListener {
        fun onSelected(bean: String, price: String)
    }

    companion object {
        const val GUARD = "开通守护开启"
        const val FREE = "免费开启"
        const val PAID = "付费开启"
    }

    private var title: String? = null
    private var askPrice = false
    private var listener: PricePickerListener? = null

    fun setTitle(title: String?) {
        this.title = title
    }

    /** The paid option asks for its price. */
    fun setPrice() {
        askPrice = true
    }

    fun setListener(listener: PricePickerListener?) {
        this.listener = listener
    }

    fun build(): Dialog {
        val d = activity.resources.displayMetrics.density
        val dialog = Dialog(activity)
        val root = LinearLayout(activity)
        root.orientation = LinearLayout.VERTICAL
        root.setBackgroundColor(Color.WHITE)
        if (!TextUtils.isEmpty(title)) {
            root.addView(row(title!!, "#999999", d))
        }
        val priceRow = LinearLayout(activity)
        priceRow.orientation = LinearLayout.HORIZONTAL
        priceRow.gravity = Gravity.CENTER_VERTICAL
        priceRow.visibility = View.GONE
        val pad = (16 * d).toInt()
        priceRow.setPadding(pad, 0, pad, 0)
        val priceInput = EditText(activity)
        priceInput.hint = "请输入价格(元)"
        priceInput.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        priceRow.addView(priceInput, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        val ok = TextView(activity)
        ok.text = "确定"
        ok.setTextColor(Color.parseColor("#FF596C"))
        ok.setPadding(pad, pad / 2, 0, pad / 2)
        priceRow.addView(ok)
        ok.setOnClickListener {
            val price = priceInput.text.toString().trim()
            if (price.isEmpty() || price.toDoubleOrNull() == null || price.toDouble() <= 0) {
                Toast.makeText(activity, "请输入正确的价格", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            dialog.dismiss()
            listener?.onSelected(PAID, price)
        }

        for (label in arrayOf(GUARD, FREE, PAID)) {
            root.addView(row(label, "#333333", d).apply {
                setOnClickListener {
                    if (label == PAID && askPrice) {
                        priceRow.visibility = View.VISIBLE
                        priceInput.requestFocus()
                    } else {
                        dialog.dismiss()
                        listener?.onSelected(label, "")
                    }
                }
            })
        }
        root.addView(priceRow)
        root.addView(row("取消", "#999999", d).apply { setOnClickListener { dialog.dismiss() } })

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(root)
        dialog.window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setGravity(Gravity.BOTTOM)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return dialog
    }

    private fun row(text: String, color: String, d: Float): TextView {
        val t = TextView(activity)
        t.text = text
        t.textSize = 16f
        t.setTextColor(Color.parseColor(color))
        t.gravity = Gravity.CENTER
        t.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (50 * d).toInt())
        return t
    }
}

package el

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The paid circle's billing period: 按月 (1), 按年 (2) or 一次性付费 (3); choosing one closes the
 * sheet and reports its number.
 */
class PeriodPickerDialog(activity: Activity) {

    /** Told 1 (month), 2 (year) or 3 (one-off payment). */
    interface PeriodPickerListener {
        fun onSelected(result: Int)
    }

    val dialog: Dialog = Dialog(activity)
    private var listener: PeriodPickerListener? = null

    init {
        val d = activity.resources.displayMetrics.density
        val root = LinearLayout(activity)
        root.orientation = LinearLayout.VERTICAL
        root.setBackgroundColor(Color.WHITE)
        val labels = arrayOf("按月", "按年", "一次性付费")
        labels.forEachIndexed { i, label ->
            root.addView(row(activity, label, "#333333", d).apply {
                setOnClickListener {
                    dialog.dismiss()
                    listener?.onSelected(i + 1)
                }
            })
        }
        root.addView(row(activity, "取消", "#999999", d).apply { setOnClickListener { dialog.dismiss() } })
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(root)
        dialog.window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setGravity(Gravity.BOTTOM)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    private fun row(activity: Activity, text: String, color: String, d: Float): TextView {
        val t = TextView(activity)
        t.text = text
        t.textSize = 16f
        t.setTextColor(Color.parseColor(color))
        t.gravity = Gravity.CENTER
        t.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (50 * d).toInt())
        return t
    }

    fun setPeriodListener(listener: PeriodPickerListener?) {
        this.listener = listener
    }
}

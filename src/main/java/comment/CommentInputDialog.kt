package comment

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.InputFilter
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

/**
 * A bottom comment box with 发送: a non-empty text is handed to the listener as a text comment
 * (type [TYPE_TEXT]); the screen sends it and closes the box. The keyboard opens with the box.
 */
class CommentInputDialog(private val activity: Activity) {

    /** Told the typed comment and its type ([TYPE_TEXT] for text, [TYPE_IMAGE] for an image address). */
    interface OnSendListener {
        fun onSend(content: String, type: Int)
    }

    companion object {
        const val TYPE_TEXT = 0
        const val TYPE_IMAGE = 1
        const val MAX_LENGTH = 200
    }

    private val mDialog = Dialog(activity)
    private val input = EditText(activity)
    private var listener: OnSendListener? = null

    init {
        val d = activity.resources.displayMetrics.density
        val pad = (12 * d).toInt()
        val row = LinearLayout(activity)
        row.orientation = LinearLayout.HORIZONTAL
        row.gravity = Gravity.CENTER_VERTICAL
        row.setBackgroundColor(Color.WHITE)
        row.setPadding(pad, pad, pad, pad)
        input.hint = "说点什么吧～"
        input.filters = arrayOf(InputFilter.LengthFilter(MAX_LENGTH))
        input.maxLines = 4
        row.addView(input, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        val send = TextView(activity)
        send.text = "发送"
        send.textSize = 15f
        send.setTextColor(Color.parseColor("#FF596C"))
        send.setPadding(pad, pad / 2, 0, pad / 2)
        send.setOnClickListener { onSendClick() }
        row.addView(send)

        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDialog.setContentView(row)
        mDialog.window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setGravity(Gravity.BOTTOM)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        mDialog.setOnShowListener { input.requestFocus() }
    }

    private fun onSendClick() {
        val text = input.text.toString().trim()
        if (text.isEmpty()) {
            Toast.makeText(activity, "请输入评论内容", Toast.LENGTH_SHORT).show()
            return
        }
        listener?.onSend(text, TYPE_TEXT)
    }

    fun setOnSendListener(listener: OnSendListener?) {
        this.listener = listener
    }

    fun getDialog(): Dialog = mDialog
}

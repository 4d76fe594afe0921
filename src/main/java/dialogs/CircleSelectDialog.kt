package dialogs

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.CircleListAdapter2
import com.torteren.secondmoveliveproject.bean.circle.CircleBean

/**
 * A bottom sheet listing the user's circles (name, post count, cover); tapping one reports it to
 * the listener, which closes the sheet when it is done.
 */
class CircleSelectDialog(activity: Activity, circles: ArrayList<CircleBean>) {

    private val adapter = CircleListAdapter2(activity, circles)
    val dialog: Dialog = Dialog(activity)

    init {
        val d = activity.resources.displayMetrics.density
        val root = LinearLayout(activity)
        root.orientation = LinearLayout.VERTICAL
        root.setBackgroundColor(Color.WHITE)
        val title = TextView(activity)
        title.text = "选择圈子"
        title.textSize = 16f
        title.setTextColor(Color.parseColor("#333333"))
        title.gravity = Gravity.CENTER
        root.addView(title, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (50 * d).toInt()))
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = adapter
        val maxHeight = activity.resources.displayMetrics.heightPixels / 2
        root.addView(
            list, LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                if (circles.size * 70 * d > maxHeight) maxHeight else ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(root)
        dialog.window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setGravity(Gravity.BOTTOM)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    fun dialog(): Dialog = dialog

    fun createDialog(): Dialog = dialog

    fun setListener(listener: CircleListAdapter2.OnCircleClickListener?) {
        adapter.listener = listener
    }

    fun setCallback(listener: CircleListAdapter2.OnCircleClickListener?) = setListener(listener)

    fun setOnCircleClickListener(listener: CircleListAdapter2.OnCircleClickListener?) = setListener(listener)
}

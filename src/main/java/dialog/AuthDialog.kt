package dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.view.Window
import databinding.DialogCircleAuthBinding

/**
 * Tells a user who may not create circles yet that circle-owner authentication comes first.
 * 取消 closes it; the screen wires [binding]'s confirm button (去认证) to the authentication page.
 */
class AuthDialog(activity: Activity) {
    val binding: DialogCircleAuthBinding = DialogCircleAuthBinding.inflate(activity.layoutInflater)
    val dialog: Dialog = Dialog(activity)

    init {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        dialog.window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setLayout((activity.resources.displayMetrics.widthPixels * 0.8f).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        binding.btnCancel.setOnClickListener { dialog.dismiss() }
    }
}

/*
 * Inflates a DialogBinding and wraps its root in an AlertDialog through DialogUtils; binding is
 * declared first because the dialog initializer needs binding.root.
 */
package app.dialog

import android.app.Activity
import android.app.AlertDialog
import com.torteren.secondmoveliveproject.dialog.DialogUtils
import databinding.DialogBinding

class BindingDialog(context: Activity) {
    private val activity = context
    var binding = DialogBinding.inflate(activity.layoutInflater)
        private set
    var dialog: AlertDialog? = DialogUtils.createDialog(activity, binding.root, 16, true)
        private set
}

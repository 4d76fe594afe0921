/*
 * Builds a dialog around DiamondPriceBinding and writes the price into its text as given, so "50"
 * yields "完成心愿单需支付：50 钻石"; binding is created before the dialog uses its root.
 */
package app.dialog

import android.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.torteren.secondmoveliveproject.dialog.DialogUtils
import databinding.DiamondPriceBinding

class DiamondPriceDialog(context: FragmentActivity, price: String) {
    private val activity = context
    var binding = DiamondPriceBinding.inflate(activity.layoutInflater)
        private set
    var dialog: AlertDialog? = DialogUtils.createDialog(activity, binding.root, 20, true)
        private set

    init {
        binding.tvContent.text = "完成心愿单需支付：$price 钻石"
    }
}

/*
 * Shows recommended users in a two-column grid inside a dialog that DialogUtils builds in the
 * constructor. The dialog is only created here, not shown, so callers reach it through
 * getDialog(). The close button dismisses it.
 */
package app.recommend

import android.app.Activity
import android.app.AlertDialog
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.torteren.secondmoveliveproject.bean.onekeyHi.RecommendHiUserBean
import com.torteren.secondmoveliveproject.dialog.DialogUtils
import databinding.RecommendDialogBinding
import app.onekeyhi.RecommendUserAdapter

class RecommendUserDialog(act: Activity, private val recommendList: ArrayList<RecommendHiUserBean>) {


    private var activity:Activity = act

    private var binding: RecommendDialogBinding = RecommendDialogBinding.inflate(activity.layoutInflater)
    private var dialog: AlertDialog? = null

    private var adapter = RecommendUserAdapter(recommendList)
    init {
        dialog = DialogUtils.createDialog(activity,binding.root,true)
        binding.recyclerView.apply {
            // The qualifier is needed because, inside apply, a bare adapter would refer to the
            // RecyclerView's own property.
            adapter = this@RecommendUserDialog.adapter
            layoutManager = GridLayoutManager(activity,2)
        }


        // 点击取消
        binding.closeButton.setOnClickListener{onCloseClick(it)}

    }



    private fun onCloseClick(t: View) {
        dialog?.dismiss()
    }

    fun getBinding() = binding
    fun getDialog() = dialog





}

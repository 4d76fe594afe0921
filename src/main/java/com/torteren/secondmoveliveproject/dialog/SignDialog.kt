/*
 * Shows the user's sign-in streak and a grid of daily rewards, and signs the user in on request.
 * The sign-in button calls SignInPresenter.signIn. The result LiveData observer, bound to the
 * activity's lifecycle, either opens SignResultDialog with the returned data and dismisses this
 * dialog, or shows the server message as a toast.
 */
package com.torteren.secondmoveliveproject.dialog

import android.text.Html
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.SignInAdapter
import com.torteren.secondmoveliveproject.bean.SignBean
import com.torteren.secondmoveliveproject.utils.MainThreadUtils
import databinding.SignDialogBinding
import app.viewmodel.SignInPresenter

class SignDialog(context: FragmentActivity, signBean: SignBean.DataBean) {
    val activity = context
    val binding = SignDialogBinding.inflate(context.layoutInflater)
    val dialog = DialogUtils.createDialog(activity, binding.root, 20, false)
    val viewModel = SignInPresenter()
    private val adapter : SignInAdapter

    init{
        binding.closeButton.setOnClickListener(this::onCloseClick)
        // Html.fromHtml colours the day count inside the sentence.
        binding.signDaysText.text = Html.fromHtml("<html>已连续签到<font color='#FFE311'>${signBean.onDay}</font>天</html>")
        adapter = SignInAdapter(signBean.list as ArrayList<SignBean.DataBean.ListBean>)
        // onDay is also the adapter's highlighted position.
        adapter.selectedPosition = signBean.onDay.toInt()
        binding.signInList.adapter = adapter

        val gridLayoutManager = GridLayoutManager(activity, 4)
        binding.signInList.layoutManager = gridLayoutManager
        gridLayoutManager.spanSizeLookup = SignGridSpanLookup()
        binding.signInButton.setOnClickListener(this::onSignInClick)

        viewModel.result.observe(activity) {
            // Code 0 means success. The result dialog is shown before this one is dismissed.
            if (it.code == 0) {

                SignResultDialog(activity, it.data).dialog.show()
                dialog.dismiss()
            } else {
                MainThreadUtils.showToastOnMainThread(it.msg)
            }
        }
    }

    private fun onCloseClick(it: View) {
        // Removes every observer the activity has on result, not only the one added here, so that
        // a later result cannot reopen SignResultDialog after closing.
        viewModel.result.removeObservers(activity)
        dialog.dismiss()
    }

    private fun onSignInClick(it: View) {
        viewModel.signIn()
    }

    // 第六项占两列，其余各占一列
    private class SignGridSpanLookup : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            return if (position == 5) {
                2
            } else {
                1
            }
        }
    }
}

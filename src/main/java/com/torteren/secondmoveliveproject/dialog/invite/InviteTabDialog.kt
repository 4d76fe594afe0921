/*
 * Shows two tabs in a Dialog and shares an invite QR code for whichever tab is selected. The tab
 * handlers swap the highlighted background and the visible content pane, and record the choice in
 * nvSelected. The share button reads that flag to pick inviteUrlNv or inviteUrlNan from the
 * InviteBean given at construction.
 */
package com.torteren.secondmoveliveproject.dialog.invite

import android.app.Dialog
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.torteren.secondmoveliveproject.bean.InviteBean
import com.torteren.secondmoveliveproject.dialog.DialogUtils
import com.torteren.secondmoveliveproject.dialog.QrCodeDialog
import com.yuban.ybapp.R

import databinding.DialogInviteTabBinding

/**
 * 邀请二维码界面：“性别tab”弹窗
 */
class InviteTabDialog(context: AppCompatActivity, bean: InviteBean) {
    private val activity = context
    private val binding = DialogInviteTabBinding.inflate(activity.layoutInflater)
    val dialog: Dialog = DialogUtils.createDialog(binding.root)

    private val bean = bean
    /**
     * Starts true, so sharing before any tab click uses inviteUrlNv.
     */
    private var nvSelected = true

    init {
        binding.tabFirst.setOnClickListener { selectFirstTabOnClick(it) }
        binding.tabSecond.setOnClickListener { selectSecondTabOnClick(it) }
        binding.btnShare.setOnClickListener { shareInviteOnClick(it) }
    }

    private fun selectFirstTabOnClick(view: View) {
        // Clearing the other tab's background first leaves only the tapped tab highlighted.
        binding.tabSecond.setBackgroundDrawable(null)
        binding.tabFirst.setBackgroundResource(R.drawable.shape_invite_topleft_tab)

        binding.firstTabContent.visibility = View.VISIBLE
        binding.secondTabContent.visibility = View.GONE
        nvSelected = true
    }

    private fun selectSecondTabOnClick(view: View) {
        binding.tabFirst.setBackgroundDrawable(null)
        binding.tabSecond.setBackgroundResource(R.drawable.shape_invite_topright_tab)

        binding.secondTabContent.visibility = View.VISIBLE
        binding.firstTabContent.visibility = View.GONE
        nvSelected = false
    }

    private fun shareInviteOnClick(view: View) {
        // A new QrCodeDialog is created on each tap, and its URL is set before it is shown.
        val qrCodeDialog = QrCodeDialog(activity)
        if (nvSelected) { // 分享女邀请码
            qrCodeDialog.showQrCode(bean.inviteUrlNv)
        } else {
            qrCodeDialog.showQrCode(bean.inviteUrlNan)
        }
        qrCodeDialog.dialog.show()
    }
}

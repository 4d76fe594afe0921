/*
 * Builds a dialog that shows a QR code image. The dialog is created here but not shown; the caller
 * shows it.
 */
package com.torteren.secondmoveliveproject.dialog

import androidx.fragment.app.FragmentActivity
import com.yuban.ybapp.R
import databinding.QrCodeDialogBinding
import com.torteren.secondmoveliveproject.utils.QrCodeEncoder

class QrCodeDialog(act: FragmentActivity) {
    private val activity = act
    private val binding = QrCodeDialogBinding.inflate(act.layoutInflater)
    val dialog = DialogUtils.createCenterDialog(activity, binding.root, true)

    /**
     * Encodes qrCodeUrl into a bitmap with QrCodeEncoder, passing the black and white colour
     * resources, and puts it in the image view. Each call replaces the previous image.
     */
    fun showQrCode(qrCodeUrl: String) {
        val qrCode = QrCodeEncoder.encode(qrCodeUrl, activity.resources.getColor(R.color.black),
            activity.resources.getColor(R.color.white))
        binding.qrCodeImage.setImageBitmap(qrCode)
    }
}

/*
 * Shows the counts of free-time calls and chat coupons from UserInfoHelper's user info, and opens
 * FreeTimeCallActivity from the call row. onCreate inflates the binding first, then wires the
 * clicks, then fills in the counts.
 */
package com.torteren.secondmoveliveproject.activity.mine

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.torteren.secondmoveliveproject.base.BaseActivityNew
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper
import databinding.CardBagBinding

class CardBagActivity : BaseActivityNew() {

    lateinit var binding: CardBagBinding

    /**
     * Needs binding to be set already, since it is lateinit; onCreate calls this only after
     * inflating the layout.
     */
    fun bindClickListeners() {
        binding.ivBack.setOnClickListener { onBackClick(it) }
        binding.llFreeTimeCall.setOnClickListener { onCallClick(it) }

    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onCallClick(view: View) {
        val intent = Intent(this, FreeTimeCallActivity::class.java)
        startActivity(intent)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CardBagBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applyStatusBarPadding(binding.titleBar)

        bindClickListeners()

        val freetime = UserInfoHelper.getUserInfo(this).data.freetime
        val chatCoupons = UserInfoHelper.getUserInfo(this).data.chatCoupons

        // Counts above 99 are capped for display: 150 shows "99+", while 99 shows "99".
        binding.tvFreeTimeCount.text = if (freetime <= 99) freetime.toString() else "99+"
        binding.tvChatCouponsCount.text = if (chatCoupons <= 99) chatCoupons.toString() else "99+"
    }
}

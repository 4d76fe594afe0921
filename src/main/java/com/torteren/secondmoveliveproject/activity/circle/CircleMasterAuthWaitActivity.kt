/*
 * Shows a static notice that a circle-owner application is awaiting review. It sends no requests,
 * and both the back icon and the confirm button only finish the activity.
 */
package com.torteren.secondmoveliveproject.activity.circle

import android.os.Bundle
import android.view.View
import com.torteren.secondmoveliveproject.base.BaseActivityNew
import databinding.ActivityCircleMasterAuthWaitBinding

/**
 * 圈主认证等待审核页面
 * 纯静态提示页，点击 confirm 关闭当前页
 */
class CircleMasterAuthWaitActivity : BaseActivityNew() {

    /**
     * Public and lateinit, so it is only valid after onCreate has inflated it.
     */
    lateinit var binding: ActivityCircleMasterAuthWaitBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCircleMasterAuthWaitBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applyStatusBarPadding(binding.titleBar)

        binding.ivBack.setOnClickListener { onBackClick(it) }
        binding.tvConfirm.setOnClickListener { onConfirmClick(it) }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onConfirmClick(view: View) {
        finish()
    }
}

/*
 * Displays a static campaign layout under a transparent status bar; the only interaction wired is
 * the title-bar back button, which closes the screen.
 */
package com.torteren.secondmoveliveproject.activity

import android.os.Bundle
import com.torteren.secondmoveliveproject.base.BaseActivityNew
import databinding.CybersecurityCampaignBinding

class CybersecurityCampaignAct : BaseActivityNew() {
    
    private val binding by lazy { CybersecurityCampaignBinding.inflate(layoutInflater) }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setTransparentStatusBar(true)
        initView()
    }
    
    private fun initView() {
        binding.titleBar.backButton.setOnClickListener { finish() }
    }
}

/*
 * Lets the user pick one of two models and then go to the release page. The two tappable layouts
 * call selectModel, which records the choice in model and restyles both cards so that only the
 * chosen one looks selected. onCreate must run first: it inflates binding, reads im_target_id from
 * the launching intent, wires the listeners and selects model one. The release button passes only
 * imTargetId on to ReleaseDynamicSMActivity and closes this screen.
 */
package com.torteren.secondmoveliveproject.activity.zone

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.torteren.secondmoveliveproject.base.BaseActivityNew
import com.yuban.ybapp.R
import databinding.ZoneSettingBinding

class ZbSMZoneSettingActivity : BaseActivityNew() {
    private lateinit var binding: ZoneSettingBinding

    // 当前选择的模型 1 或 2
    private var model = 1
    /**
     * Empty when the launching intent has no im_target_id extra, so the release page then gets an
     * empty string, never null.
     */
    private var imTargetId: String=""

    companion object {
    }

    // region 点击事件回调
    private fun onModelOneClick(v: View) {
        selectModel(1)
    }

    private fun onModelTwoClick(v: View) {
        selectModel(2)
    }

    private fun onReleaseClick(v: View) {
        //这是直接跳到发布页

        val intent = Intent(this, ReleaseDynamicSMActivity::class.java)
        intent.putExtra("im_target_id", imTargetId)
        startActivity(intent)
        // Finishing after the start takes this screen off the back stack, so going back from the
        // release page skips it.
        finish()

    }

    private fun onBackClick(v: View) {
        finish()
    }
// endregion

    // region 初始化
    private fun initClickListeners() {
        binding.modelOneLayout.setOnClickListener { onModelOneClick(it) }
        binding.modelTwoLayout.setOnClickListener { onModelTwoClick(it) }
        binding.releaseButton.setOnClickListener { onReleaseClick(it) }
    }

    private fun initBackButton() {
        binding.titleBar.backButton.visibility = View.VISIBLE
        binding.titleBar.backButton.setOnClickListener { onBackClick(it) }
    }
// endregion

    private fun selectModel(index: Int) {
        this.model = index
        if (index == 1) {
            binding.modelOneLayout.setBackgroundResource(R.drawable.zone_shape_model_select)
            binding.modelTwoLayout.setBackgroundResource(R.drawable.zone_shape_model_normal)

            binding.modelOneTitle.setTextColor(resources.getColor(R.color.zone_model_select))
            binding.modelOneDesc.setTextColor(resources.getColor(R.color.zone_model_select))
            binding.modelTwoTitle.setTextColor(resources.getColor(R.color.zone_model_normal))
            binding.modelTwoDesc.setTextColor(resources.getColor(R.color.zone_model_normal))
        } else {
            binding.modelOneLayout.setBackgroundResource(R.drawable.zone_shape_model_normal)
            binding.modelTwoLayout.setBackgroundResource(R.drawable.zone_shape_model_select)

            binding.modelOneTitle.setTextColor(resources.getColor(R.color.zone_model_normal))
            binding.modelOneDesc.setTextColor(resources.getColor(R.color.zone_model_normal))
            binding.modelTwoTitle.setTextColor(resources.getColor(R.color.zone_model_select))
            binding.modelTwoDesc.setTextColor(resources.getColor(R.color.zone_model_select))
        }
    }

    // region 生命周期
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding has to be inflated before initBackButton, initClickListeners and selectModel
        // run, because all three read the lateinit binding.
        binding = ZoneSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        imTargetId = intent.getStringExtra("im_target_id") ?: ""
        initBackButton()
        initClickListeners()
        selectModel(1) // 默认选择模型一
    }
// endregion
}

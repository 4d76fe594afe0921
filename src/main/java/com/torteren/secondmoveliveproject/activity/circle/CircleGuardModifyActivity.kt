/*
 * Edits a circle's guard settings. initData fills the switch and the month, year and forever price
 * fields from the "data" CircleBean. The switch flips guardState locally. On save, the field
 * values are written into that same bean and sent with modifyGuardSetting. A success result posts
 * CircleInfoChangeEvent carrying the mutated bean and closes the screen; a failure shows the
 * server message and keeps the screen open.
 */
package com.torteren.secondmoveliveproject.activity.circle

import android.os.Bundle
import com.torteren.secondmoveliveproject.base.BaseActivityNew
import com.torteren.secondmoveliveproject.bean.circle.CircleBean
import com.torteren.secondmoveliveproject.bean.circle.CircleInfoChangeEvent
import com.torteren.secondmoveliveproject.utils.MainThreadUtils
import com.yuban.ybapp.R
import databinding.ActivityCircleGuardModifyBinding
import org.greenrobot.eventbus.EventBus
import viewmodel.CircleViewModel

class CircleGuardModifyActivity : BaseActivityNew() {
    private lateinit var binding: ActivityCircleGuardModifyBinding
    private lateinit var viewModel: CircleViewModel
    private var circleBean: CircleBean? = null
    private var guardState = 1// 1开启 2关闭

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCircleGuardModifyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applyStatusBarPadding(binding.rootTittleBar)
        observeModifyResult()
        bindListeners()
        initView()
        initData()
    }

    private fun observeModifyResult() {
        viewModel = CircleViewModel()
        viewModel.modifyLiveData.observe(this) {
            // The loading indicator is dismissed for every result, success or failure.
            dismissLoading()
            if (it.code == 0) {
                // The posted bean already holds the values onSaveClick wrote, so subscribers see
                // the new settings without reloading.
                EventBus.getDefault().post(CircleInfoChangeEvent(circleBean))
                MainThreadUtils.showToastOnMainThread("修改成功")
                finish()
            } else {
                MainThreadUtils.showToastOnMainThread(it.msg)
            }
        }

    }

    private fun onSaveClick() {
        // Values are sent as trimmed text without validation, so an empty field sends an empty
        // string.
        val month = binding.etOneMonth.text.toString().trim()
        val year = binding.etOneYear.text.toString().trim()
        val forever = binding.etForever.text.toString().trim()
        if (circleBean != null) {
            circleBean!!.guardState = guardState
            circleBean!!.vipYear = year
            circleBean!!.vipMonth = month
            circleBean!!.vipEternity = forever
        }
        // This call dereferences circleBean with !!, so saving needs the "data" extra to have been
        // supplied.
        viewModel.modifyGuardSetting(circleBean!!.id.toString(), getPersonalData().id.toString(), guardState, month, year, forever)
    }

    private fun bindListeners() {
        binding.ivBack.setOnClickListener { onCancelClick() }
        binding.ivSwitch.setOnClickListener { onSwitchClick() }
        binding.tvSave.setOnClickListener { onSaveClick() }
    }

    private fun onSwitchClick() {
        // The toggle maps 1 to 2 and every other value to 1, so a loaded state such as 3 becomes 1
        // on the first tap.
        guardState = if (guardState == 1) 2 else 1
        if (guardState == 1) binding.ivSwitch.setImageResource(R.drawable.mine_switch_open)
        else binding.ivSwitch.setImageResource(R.drawable.mine_switch_close)
    }

    private fun onCancelClick() {
        finish()
    }

    // 初始化 View 的方法
    private fun initView() {

    }

    // 初始化数据
    private fun initData() {
        val data = intent.getSerializableExtra("data")
        if (data != null) {
            circleBean = data as CircleBean
            // The switch image shows open only for state 1. Any other stored value is drawn as
            // closed.
            guardState = circleBean!!.guardState
            if (guardState == 1) binding.ivSwitch.setImageResource(R.drawable.mine_switch_open)
            else binding.ivSwitch.setImageResource(R.drawable.mine_switch_close)
            binding.etOneMonth.setText(circleBean!!.vipMonth)
            binding.etOneYear.setText(circleBean!!.vipYear)
            binding.etForever.setText(circleBean!!.vipEternity)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}

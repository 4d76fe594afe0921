/*
 * Lets the user switch a circle between free and paid joining, and saves the paid setting. The
 * circle arrives as a serializable intent extra. initData pre-selects the mode from its isMoney
 * value, the two tabs call updateMode, and confirm either just closes (free) or writes the paid
 * fields onto the bean and asks CircleViewModel to update it. observeJoinResult must run before
 * any click, because it creates the view model that onConfirmClick uses. On a zero result code the
 * changed bean is posted over EventBus and the page closes.
 */
package com.torteren.secondmoveliveproject.activity.circle

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import com.torteren.secondmoveliveproject.base.BaseActivityNew
import com.torteren.secondmoveliveproject.bean.circle.CircleBean
import com.torteren.secondmoveliveproject.bean.circle.CircleInfoChangeEvent
import com.torteren.secondmoveliveproject.utils.ToastUtils
import databinding.ActivityCircleJoinModelBinding
import org.greenrobot.eventbus.EventBus
import viewmodel.CircleViewModel

/**
 * 加入模式选择页面
 * 接收 data: CircleBean（通过 intent）
 * mode=0 免费加入, mode=1 付费加入
 */
class CircleJoinModelActivity : BaseActivityNew() {

    private lateinit var binding: ActivityCircleJoinModelBinding
    private lateinit var viewModel: CircleViewModel
    /**
     * Only 0 and 1 are ever assigned. updateMode and onConfirmClick treat any value other than 0
     * as paid.
     */
    private var mode = 0  // 0=免费, 1=付费
    /**
     * Stays null if the intent has no "data" extra, and the paid path then sends nothing.
     */
    private var circleBean: CircleBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCircleJoinModelBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applyStatusBarPadding(binding.titleBar)

        observeJoinResult()
        setClickListeners()
        initView()
        initData()
    }

    private fun setClickListeners() {
        binding.ivBack.setOnClickListener { onBackClick(it) }
        binding.tvFree.setOnClickListener { onFreeJoinClick(it) }
        binding.tvPay.setOnClickListener { onPayJoinClick(it) }
        binding.tvConfirm.setOnClickListener { onConfirmClick(it) }
    }

    private fun observeJoinResult() {
        // The view model is created here, so this call has to come before setClickListeners can
        // lead to onConfirmClick.
        viewModel = CircleViewModel()
        viewModel.getUpdateCircleResult().observe(this) { wrapper ->
            dismissLoading()
            // Code 0 means success. The posted bean is the same instance that onConfirmClick
            // changed, so listeners receive the new paid fields.
            if (wrapper.code == 0) {
                EventBus.getDefault().post(CircleInfoChangeEvent(circleBean))
                finish()
            } else {
                ToastUtils.showToast(wrapper.msg)
            }
        }
    }

    private fun initView() {
    }

    private fun initData() {
        // With no extra, mode stays 0 and the fee box keeps its layout default. A value that is
        // not a CircleBean makes the cast below throw.
        val data = intent.getSerializableExtra("data")
        if (data != null) {
            val bean = data as CircleBean
            circleBean = bean
            // isMoney 2 marks a paid circle. Any other value, for example 0, loads as free.
            if (bean.isMoney == 2) {
                // 圈子为付费，设置回显
                binding.etMoney.setText(bean.moneyNum)
                updateMode(1)
            } else {
                updateMode(0)
            }
        }
    }

    /**
     * Only paid mode shows the fee input. The tab that is not chosen has its text blanked and its
     * typeface set back to normal.
     */
    private fun updateMode(mode: Int) {
        this.mode = mode
        if (mode == 0) {
            binding.llMoney.visibility = View.GONE
            binding.tvFree.text = "免费加入圈子"
            binding.tvPay.text = ""
            binding.tvFree.setTypeface(null, Typeface.BOLD)
            binding.tvPay.setTypeface(null, Typeface.NORMAL)
        } else {
            binding.llMoney.visibility = View.VISIBLE
            binding.tvFree.text = ""
            binding.tvPay.text = "付费加入圈子"
            binding.tvFree.setTypeface(null, Typeface.NORMAL)
            binding.tvPay.setTypeface(null, Typeface.BOLD)
        }
    }

    // region ========== 事件 ==========

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onFreeJoinClick(view: View) {
        // 已经是付费圈，不能修改加入类型
        if (circleBean?.isMoney == 2) {
            ToastUtils.showToast("当前为付费圈不可修改圈子类型")
            return
        }
        updateMode(0)
    }

    private fun onPayJoinClick(view: View) {
        updateMode(1)
    }

    private fun onConfirmClick(view: View) {
        // 免费加入：直接关闭
        if (mode == 0) {
            finish()
            return
        }
        // 付费加入
        showLoading()
        // cycleNum is forced to 1, and the fee is the trimmed input text, which can be empty.
        circleBean?.let {
            it.isMoney = 2
            it.cycleNum = 1
            it.moneyNum = binding.etMoney.text.toString().trim()
        }
        // Without a bean, no request is made and the loading dialog is dismissed at once, leaving
        // the page open.
        circleBean?.let { viewModel.updateCircle(it) } ?: dismissLoading()
    }

    // endregion
}

/*
 * Lets the user choose a free or paid model for a new circle and submits it. The cover URL and
 * title arrive as intent extras. The screen adds the user id and the chosen pay mode, price and
 * cycle, then asks CircleViewModel to create the circle. A reply with code 0 opens
 * CircleCreateProfileActivity with the returned bean; any other code shows the server message as a
 * toast.
 */
package com.torteren.secondmoveliveproject.activity.circle

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import com.torteren.secondmoveliveproject.base.BaseActivityNew
import com.torteren.secondmoveliveproject.bean.WrapperBean
import com.torteren.secondmoveliveproject.bean.circle.CircleBean
import com.torteren.secondmoveliveproject.utils.ToastUtils
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper
import databinding.CircleCreateModelBinding
import com.torteren.secondmoveliveproject.dialog.PeriodPickerDialog
import viewmodel.CircleViewModel

class CircleCreateModelActivity : BaseActivityNew() {
    private lateinit var binding: CircleCreateModelBinding
    private lateinit var viewModel: CircleViewModel
    /**
     * 0 means free and 1 means paid; it is set only through setPayMode.
     */
    private var payMode = 0
    /**
     * Billing cycle from PeriodPickerDialog: 1 is month, 2 is year and 3 is one-time; it starts at
     * 1.
     */
    private var cycle = 1

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun onMonthClicked(view: View) {
        setPayMode(0)
    }

    private fun onYearClicked(view: View) {
        setPayMode(1)
    }

    private fun onPeriodClicked(view: View) {
        val dialog = PeriodPickerDialog(this@CircleCreateModelActivity)
        dialog.dialog.show()
        dialog.setPeriodListener(object : PeriodPickerDialog.PeriodPickerListener {
            override fun onSelected(result: Int) {
                cycle = result
                // Any other value still updates cycle but leaves the label unchanged.
                when (result) {
                    1 -> binding.tvCycle.text = "月"
                    2 -> binding.tvCycle.text = "年"
                    3 -> binding.tvCycle.text = "一次性付费"
                }
            }
        })
    }

    private fun onSubmitClicked(view: View) {
        val requestParams: MutableMap<String, Any> = HashMap()
        val coverUrl = intent.getStringExtra("cover_url")
        // The !! throws if the previous screen did not pass this extra; the same holds for
        // circle_title.
        requestParams["groupHeads"] = coverUrl!!
        val title = intent.getStringExtra("circle_title")
        requestParams["minGroupName"] = title!!
        val userInfoBean = UserInfoHelper.getUserInfo(this@CircleCreateModelActivity)
        requestParams["userId"] = userInfoBean.data.id

        // 1：免费圈子，2：付费圈子
        requestParams["isMoney"] = if (payMode == 0) 1 else 2
        // Example: paid mode with price " 30 " and cycle 2 sends isMoney 2, moneyNum "30" and
        // cycleNum 2, while free mode always sends isMoney 1, moneyNum "0" and cycleNum 0. The
        // price is not checked here.
        if (payMode == 1) {
            requestParams["moneyNum"] = binding.etPrice.text.toString().trim()
            requestParams["cycleNum"] = cycle
        } else {
            requestParams["moneyNum"] = "0"
            requestParams["cycleNum"] = 0
        }
        viewModel.createCircle(requestParams)
    }

    fun setListeners() {
        binding.ivBack.setOnClickListener(::onBackClicked)
        binding.tvFree.setOnClickListener(::onMonthClicked)
        binding.tvPaid.setOnClickListener(::onYearClicked)
        binding.layoutCycle.setOnClickListener(::onPeriodClicked)
        binding.tvSubmit.setOnClickListener(::onSubmitClicked)
    }

    fun observeResult() {
        viewModel = CircleViewModel()
        val result = viewModel.result
        result.observe(this) { item: WrapperBean<CircleBean> ->
            if (item.code == 0) {
                startActivity(Intent(this, CircleCreateProfileActivity::class.java).putExtra("data", item.data))
                finish()
            } else {
                ToastUtils.showToastOnMainThread(item.msg)
            }
        }
    }

    /**
     * 设计圈子支付样式
     */
    fun setPayMode(mode: Int) {
        payMode = mode
        // Any mode other than 0 is treated as paid, and the unselected tab's text is cleared so
        // only the chosen one shows a label.
        if (mode == 0) {
            binding.layoutFree.visibility = View.VISIBLE
            binding.layoutPaid.visibility = View.GONE
            binding.tvFree.text = "免费圈子"
            binding.tvPaid.text = ""
            binding.tvFree.setTypeface(null, Typeface.BOLD)
            binding.tvPaid.setTypeface(null, Typeface.NORMAL)
        } else {
            binding.layoutFree.visibility = View.GONE
            binding.layoutPaid.visibility = View.VISIBLE
            binding.tvFree.text = ""
            binding.tvPaid.text = "付费圈子"
            binding.tvFree.setTypeface(null, Typeface.NORMAL)
            binding.tvPaid.setTypeface(null, Typeface.BOLD)
        }
    }

    fun initData() {
        // Starts in free mode so the visible layout matches the initial payMode.
        setPayMode(0)
    }

    fun initView() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CircleCreateModelBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applyStatusBarPadding(binding.vStatusBar)
        // Creates viewModel, which onSubmitClicked needs, so the observer is registered before any
        // submit can happen.
        observeResult()
        setListeners()
        initView()
        initData()
    }

    companion object
}

/*
 * Lets the user set who may post in a circle, through the trendsFreeLimits and trendsPayLimits
 * options, and flip the circle's isOneDay switch. Each change is written straight onto the
 * CircleBean taken from the "data" extra, and the whole bean is sent with updateCircle. refreshUi
 * draws the labels and switch icon, and at the same time snapshots the three values into the saved
 * fields. On success the observer replaces the bean with the one in the response. On failure it
 * copies the snapshot back onto the bean, so the screen returns to what was last shown.
 */
package com.torteren.secondmoveliveproject.activity.circle

import android.os.Bundle
import android.view.View
import com.torteren.secondmoveliveproject.base.BaseActivityNew
import com.torteren.secondmoveliveproject.bean.circle.CircleBean
import com.torteren.secondmoveliveproject.dialog.ItemListDialog
import com.torteren.secondmoveliveproject.utils.MainThreadUtils
import com.yuban.ybapp.R
import databinding.ActivityCircleReleasePermissionsBinding
import viewmodel.CircleViewModel

/**
 * 圈子“发帖权限”设置页
 *
 * 作用：
 * - 设置 trendsFreeLimits / trendsPayLimits 两项发帖权限与 isOneDay 开关，提交后刷新界面。
 */
class CircleReleasePermissionsActivity : BaseActivityNew() {
    private lateinit var binding: ActivityCircleReleasePermissionsBinding
    private lateinit var viewModel: CircleViewModel
    private var circle: CircleBean? = null
    /**
     * Holds the last state drawn by refreshUi, which the observer's failure branch puts back onto
     * circle.
     */
    private var savedFreeLimits = 0
    private var savedPayLimits = 0
    private var savedOneDay = 0

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun onOneDayToggled(view: View) {
        // 点击直接翻转 isOneDay 并提交
        circle!!.isOneDay = if (circle!!.isOneDay == 1) 2 else 1
        showLoading()
        viewModel.updateCircle(circle!!)
    }

    private fun onFreeLimitClicked(view: View) {
        showPermissionDialog(true)
    }

    private fun onPayLimitClicked(view: View) {
        showPermissionDialog(false)
    }

    private fun bindListeners() {
        binding.backButton.setOnClickListener { onBackClicked(it) }
        binding.oneDaySwitch.setOnClickListener { onOneDayToggled(it) }
        binding.payLimitButton.setOnClickListener { onPayLimitClicked(it) }
        binding.freeLimitButton.setOnClickListener { onFreeLimitClicked(it) }
    }

    private fun observeUpdate() {
        viewModel = CircleViewModel()
        viewModel.permissionUpdateResult().observe(this) { response ->
            dismissLoading()
            if (response.code != 0) {
                MainThreadUtils.showToastOnMainThread(response.msg)
                circle?.apply {
                    trendsFreeLimits = savedFreeLimits
                    trendsPayLimits = savedPayLimits
                    isOneDay = savedOneDay
                }
                refreshUi()
                return@observe
            } else {
                // The returned bean replaces the local one; if it is null, refreshUi returns early
                // and the screen keeps its previous state.
                circle = response.data
                MainThreadUtils.showToastOnMainThread("修改成功")
            }
            // 每次请求结束后都刷新UI，包括发帖权限和 isOneDay 开关状态
            refreshUi()
        }
    }

    private fun initView() {
    }

    private fun refreshUi() {
        if (circle == null) {
            return
        }
        // The snapshot is taken before any edit, which is what lets a failed update roll back. For
        // that to work, refreshUi must run only after a request completes, never between an edit
        // and its request.
        savedFreeLimits = circle!!.trendsFreeLimits
        savedPayLimits = circle!!.trendsPayLimits
        savedOneDay = circle!!.isOneDay
        // 根据后台选项值，映射到对应文案
        val free = when (circle!!.trendsFreeLimits) {
            1 -> "所有人"
            2 -> "仅圈主"
            3 -> "圈主，合伙人"
            else -> "圈主，合伙人，管理"
        }
        binding.freeLimitText.setText(free)

        val pay = when (circle!!.trendsPayLimits) {
            1 -> "所有人"
            2 -> "仅圈主"
            3 -> "圈主，合伙人"
            else -> "圈主，合伙人，管理"
        }
        binding.payLimitText.setText(pay)

        // 根据 isOneDay 决定开关图标
        if (circle!!.isOneDay == 1) {
            binding.oneDaySwitch.setImageResource(R.drawable.mine_switch_open)
        } else {
            binding.oneDaySwitch.setImageResource(R.drawable.mine_switch_close)
        }
    }

    private fun initData() {
        circle = intent.getSerializableExtra("data") as CircleBean?
        refreshUi()
    }

    /**
     * 显示权限选择对话框
     * free=true 修改 trendsFreeLimits；false 修改 trendsPayLimits
     */
    private fun showPermissionDialog(free: Boolean) {
        val dialog = ItemListDialog(this)
        // The option order matches the values 1 to 4 that PermissionOptionListener maps the labels
        // back to.
        val arrayList = arrayListOf("所有人", "仅圈主", "圈主，合伙人", "圈主，合伙人，管理")
        dialog.items = arrayList
        dialog.binding.tvTitle.text = "发帖权限"
        dialog.setListener(PermissionOptionListener(free, this))
        dialog.dialog.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCircleReleasePermissionsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        applyStatusBarPadding(binding.toolbar)

        // observeUpdate runs first because it creates the view model that every click handler and
        // the dialog listener call.
        observeUpdate()
        bindListeners()
        initView()
        initData()
    }

    private class PermissionOptionListener(
        private val mType: Boolean,
        private val mActivity: CircleReleasePermissionsActivity
    ) : ItemListDialog.OnItemClickListener {
        override fun onItemSelected(data: String) {
            // 4 is the fallback, so any label not matched below is stored as the widest group. For
            // example, choosing the second option stores 2.
            var value = 4
            when (data) {
                "所有人" -> value = 1
                "仅圈主" -> value = 2
                "圈主，合伙人" -> value = 3
                "圈主，合伙人，管理" -> value = 4
            }
            // mType is the free flag passed in from showPermissionDialog: true edits the free-post
            // limit and false the paid one.
            if (mType) {
                mActivity.circle!!.trendsFreeLimits = value
            } else {
                mActivity.circle!!.trendsPayLimits = value
            }
            mActivity.showLoading()
            // As with the switch, the whole bean is sent, including any other values already on
            // it.
            mActivity.viewModel.updateCircle(mActivity.circle!!)
        }
    }
}

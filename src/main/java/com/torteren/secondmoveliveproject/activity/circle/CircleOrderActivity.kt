package com.torteren.secondmoveliveproject.activity.circle

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.torteren.secondmoveliveproject.base.BaseActivityNew
import com.torteren.secondmoveliveproject.bean.circle.CircleBean
import com.torteren.secondmoveliveproject.utils.MainThreadUtils
import app.adapter2.CircleOrderAdapter
import databinding.ActivityCircleOrderBinding
import viewmodel.CircleViewModel

/**
 * 圈子订单列表页
 *
 * 作用：
 * - 按页加载圈子内订单并展示；第一页替换列表，其余页追加。
 */
class CircleOrderActivity : BaseActivityNew() {
    private lateinit var binding: ActivityCircleOrderBinding
    private lateinit var viewModel: CircleViewModel
    private var circle: CircleBean? = null
    private lateinit var adapter: CircleOrderAdapter
    /**
     * Page 1 replaces the adapter contents, and any later page appends to them.
     */
    private var page = 1
    private var pageSize = 20

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun bindListeners() {
        binding.backButton.setOnClickListener { onBackClicked(it) }
    }

    private fun observeOrders() {
        viewModel = CircleViewModel()
        viewModel.ordersResult().observe(this) { res ->
            if (res.code != 0) { MainThreadUtils.showToastOnMainThread(res.msg); return@observe }
            // A zero code must come with non-null data, or !! throws.
            if (page == 1) adapter.list = res.data!! else adapter.list.addAll(res.data!!)
            adapter.notifyDataSetChanged()
        }
    }

    private fun initView() {
        adapter = CircleOrderAdapter()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
    }

    private fun initData() {
        circle = intent.getSerializableExtra("data") as CircleBean?
        viewModel.loadOrders(page, pageSize, getPersonalData().id.toString(), circle!!.id.toString())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCircleOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)

        applyStatusBarPadding(binding.toolbar)

        // observeOrders creates viewModel before initData calls loadOrders. initView must also
        // come before initData so the callback finds the adapter.
        observeOrders()
        bindListeners()
        initView()
        initData()
    }
}

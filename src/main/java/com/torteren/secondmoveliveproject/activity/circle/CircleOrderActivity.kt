/*
 * Shows a circle's orders in a list, loading pageSize items per request. initData requests page 1,
 * and the scroll listener calls loadNextPage when the user reaches the bottom, no request is
 * pending and the last page was full. The loading flag is set before each request and cleared in
 * the observer, so only one request runs at a time. The observer replaces the adapter list for
 * page 1 and appends for later pages.
 */
package com.torteren.secondmoveliveproject.activity.circle

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
    private var page = 1
    private var pageSize = 20
    private var loading = false
    /**
     * Becomes false once a page comes back shorter than pageSize, which stops further
     * scroll-triggered loads.
     */
    private var hasMore = true

    private fun loadNextPage() {
        // page is advanced before the request, so the observer knows which page it is receiving.
        page++
        loading = true
        viewModel.loadOrders(page, pageSize, getPersonalData().id.toString(), circle!!.id.toString())
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun bindListeners() {
        binding.backButton.setOnClickListener { onBackClicked(it) }
    }

    private fun observeOrders() {
        viewModel = CircleViewModel()
        viewModel.ordersResult().observe(this) { res ->
            loading = false
            // A failed later page is rolled back: if page 3 fails, page returns to 2 and the next
            // scroll asks for 3 again. A failed first page stays at 1.
            if (res.code != 0) { if (page > 1) page--; MainThreadUtils.showToastOnMainThread(res.msg); return@observe }
            // With pageSize 20, a page of 20 items keeps hasMore true and a page of 7 sets it
            // false. A last page of exactly 20 items therefore leads to one more request.
            hasMore = res.data!!.size >= pageSize
            if (page == 1) adapter.list = res.data!! else adapter.list.addAll(res.data!!)
            adapter.notifyDataSetChanged()
        }
    }

    private fun initView() {
        adapter = CircleOrderAdapter()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // dy > 0 limits this to downward scrolls, and canScrollVertically(1) returning
                // false means the list is at its bottom.
                if (dy > 0 && !loading && hasMore && !recyclerView.canScrollVertically(1)) loadNextPage()
            }
        })
    }

    private fun initData() {
        circle = intent.getSerializableExtra("data") as CircleBean?
        loading = true
        viewModel.loadOrders(page, pageSize, getPersonalData().id.toString(), circle!!.id.toString())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCircleOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)

        applyStatusBarPadding(binding.toolbar)

        // observeOrders comes first because it creates the view model that initData uses for the
        // first request.
        observeOrders()
        bindListeners()
        initView()
        initData()
    }
}

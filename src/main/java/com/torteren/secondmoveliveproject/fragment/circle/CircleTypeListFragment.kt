/*
 * Base for the circle-list pages: a subclass passes the list type, and the fragment asks a
 * CircleViewModel for pages of pageSize rows and shows them in a CircleListAdapter.
 * Pull-to-refresh and load-more only move the page counter and call loadData. One LiveData
 * observer handles every answer, so page is the state that tells it whether to replace or append.
 * The view model is made in onCreateView, so loadData works only after that. Quit and list-change
 * events reload the list through a refresh.
 */
package com.torteren.secondmoveliveproject.fragment.circle

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter2.CircleListAdapter
import app.base.BaseFragment2
import com.torteren.secondmoveliveproject.bean.circle.CircleQuitEvent
import com.torteren.secondmoveliveproject.bean.circle.CircleRefreshListEvent
import com.torteren.secondmoveliveproject.utils.MainThreadUtils
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper
import databinding.FragmentCircleList2Binding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import viewmodel.CircleViewModel

/**
 * A page of MainCircleActivity: the user's circles of one list type
 * (CircleViewModel.requestCircleList with userId, page, pageSize, type), refreshed by pull,
 * paged by load-more, reloaded when a circle is quit or the lists change. Rows open the circle
 * through CircleListAdapter.
 */
abstract class CircleTypeListFragment(private val listType: Int) : BaseFragment2() {

    private lateinit var binding: FragmentCircleList2Binding
    private lateinit var adapter: CircleListAdapter
    private lateinit var viewModel: CircleViewModel

    /**
     * Page number sent to the server, starting at 1; the observer reads it to choose between
     * replacing and appending.
     */
    private var page = 1
    private val pageSize = 20

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCircleList2Binding.inflate(inflater, container, false)
        // Registration is checked first because onCreateView can run again for the same fragment
        // instance, while unregistering waits until onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        observeData()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun initView() {
        adapter = CircleListAdapter(requireActivity())
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerView.adapter = adapter
    }

    override fun initData() {
        loadData()
    }

    override fun setListeners() {
        binding.refreshLayout.setOnRefreshListener {
            page = 1
            loadData()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            page++
            loadData()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun messageEvent(event: CircleQuitEvent) {
        // autoRefresh goes through the refresh listener, so page returns to 1 and the whole list
        // is fetched again.
        binding.refreshLayout.autoRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun messageEvent(event: CircleRefreshListEvent) {
        binding.refreshLayout.autoRefresh()
    }

    fun loadData() {
        val params: MutableMap<String, Any> = HashMap()
        params["userId"] = UserInfoHelper.getUserInfo(requireActivity()).data.id
        params["page"] = page
        params["pageSize"] = pageSize
        params["type"] = listType
        viewModel.requestCircleList(params)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeData() {
        viewModel = CircleViewModel()
        viewModel.circleListLiveData.observe(viewLifecycleOwner) {
            // Both finishes run because the same observer answers refreshes and load-mores alike.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            if (it.code == 0) {
                if (page == 1) {
                    adapter.list = it.data
                } else {
                    adapter.list.addAll(it.data)
                }
                adapter.notifyDataSetChanged()
                // A full page suggests more rows: with pageSize 20, a page of 20 keeps load-more
                // on and a page of 13 turns it off.
                binding.refreshLayout.setEnableLoadMore(it.data.size == pageSize)
            } else {
                binding.refreshLayout.setEnableLoadMore(false)
                MainThreadUtils.showToastOnMainThread(it.msg)
            }
        }
    }
}

/*
 * Shows circles in a vertical list, loaded 20 at a time through pull-down refresh and load-more,
 * with a create item kept at the end. Refresh sets page to 1 and load-more increments it, and then
 * loadData asks CircleViewModel for type 1 circles. The observer from observeData either replaces
 * the list for page 1 or inserts the new page before the trailing create item. A CircleQuitEvent
 * from EventBus triggers a refresh unless event.owner is true. binding and viewModel are assigned
 * in onCreateView, so loadData and the event handler depend on it having run.
 */
package com.torteren.secondmoveliveproject.fragment.circle

import app.adapter2.CircleListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment2
import com.torteren.secondmoveliveproject.bean.circle.CircleBean
import com.torteren.secondmoveliveproject.bean.circle.CircleQuitEvent
import com.torteren.secondmoveliveproject.utils.MainThreadUtils
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper
import databinding.FragmentCircleList2Binding as FragmentCircleListBinding2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import viewmodel.CircleViewModel

/**
 * 圈子管理-圈子列表
 */
class CircleListFragment2 : BaseFragment2() {


    private lateinit var binding: FragmentCircleListBinding2


    private lateinit var adapter: CircleListAdapter


    private var page = 1
    /**
     * Load-more stays enabled only while a response brings exactly this many items.
     */
    private var pageSize = 20

    override fun initData() {
        loadData()
    }

    override fun initView() {
        adapter = CircleListAdapter(requireActivity())
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerView.adapter = adapter

        val bean = CircleBean()
        bean.isCreate = true
        // The list starts with only the create item, which shows before the first response
        // arrives.
        adapter.list.add(bean)
        adapter.notifyDataSetChanged()
    }

    override fun setListeners() {
        //刷新
        binding.refreshLayout.setOnRefreshListener {
            page = 1
            loadData()
        }

        //加载更多
        binding.refreshLayout.setOnLoadMoreListener {
            // page is advanced before the request, so the observer treats the response as an
            // append unless page is 1.
            page++
            loadData()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCircleListBinding2.inflate(inflater, container, false)
        // The binding is assigned before registering, and the isRegistered check keeps a recreated
        // view from registering this fragment twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        observeData()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun messageEvent(event: CircleQuitEvent) {

        if (!event.owner) {
            binding.refreshLayout.autoRefresh()
        }

    }


    fun loadData() {
        val params: MutableMap<String, Any> = HashMap()
        params["userId"] = UserInfoHelper.getUserInfo(requireActivity()).data.id
        params["page"] = page
        params["pageSize"] = pageSize
        params["type"] = 1
        viewModel.requestCircleList(params)
    }

    private lateinit var viewModel: CircleViewModel

    fun observeData() {
        viewModel = CircleViewModel()
        viewModel.circleListLiveData.observe(viewLifecycleOwner) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()

            if (it.code == 0) {
                // Page 1 replaces the list and adds a fresh create item at the end. For example,
                // with 20 circles plus the create item (size 21), a later page of 20 is inserted
                // at index 20, giving 41 entries with the create item still last.
                if (page == 1) {
                    adapter.list = it.data
                    val bean = CircleBean()
                    bean.isCreate = true
                    adapter.list.add(bean)

                } else {
                    // 新数据插在末尾的创建项之前
                    adapter.list.addAll(adapter.list.size - 1, it.data)

                }
                adapter.notifyDataSetChanged()
                // 20 items keep load-more on for the next page; 7 items switch it off.
                if (it.data.size == pageSize) {
                    // 还有下一页
                    binding.refreshLayout.setEnableLoadMore(true)
                } else {
                    // 没有下一页
                    binding.refreshLayout.setEnableLoadMore(false)
                }
            } else {
                // A failed request leaves the list as it was and disables load-more until a later
                // full page turns it back on.
                binding.refreshLayout.setEnableLoadMore(false)
                MainThreadUtils.showToastOnMainThread(it.msg)
            }
        }
    }
}

/*
 * Shows a paged list of circles with a create entry kept as the last row, loaded through
 * CircleViewModel with pull-to-refresh and load-more. onCreateView inflates the binding, registers
 * for EventBus and calls observeData, which creates the view model that loadData needs. Every
 * response lands in one observer, which reads page to decide whether to replace or append.
 */
package com.torteren.secondmoveliveproject.fragment.circle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter2.CircleListAdapter
import app.base.BaseFragment2
import com.torteren.secondmoveliveproject.bean.circle.CircleBean
import com.torteren.secondmoveliveproject.bean.circle.CircleQuitEvent
import com.torteren.secondmoveliveproject.utils.ToastUtils
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper
import databinding.FragmentCircleListBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import viewmodel.CircleViewModel

class CircleListFragment : BaseFragment2() {
    lateinit var binding: FragmentCircleListBinding
    lateinit var adapter: CircleListAdapter
    lateinit var viewModel: CircleViewModel

    /**
     * Refresh sets it to 1 and load-more adds 1 before loadData sends it; the observer reads it to
     * choose replace or append.
     */
    var page=1
    var pageSize=20

    override fun initData() {
        loadData()
    }

    override fun initView() {
        adapter = CircleListAdapter(requireActivity())
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerView.adapter = adapter

        // Shows the create entry before any response arrives; the first-page response replaces
        // this list and appends a new one.
        adapter.list.add(CircleBean().apply { isCreate = true })
        adapter.notifyDataSetChanged()
    }

    override fun bindListeners() {
        binding.refreshLayout.setOnRefreshListener {
            refreshFirstPage(it)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            loadNextPage(it)
        }
    }

    /**
     * autoRefresh triggers the refresh listener, so an owner's quit reloads the list from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun messageEvent(event: CircleQuitEvent) {
        if (event.owner) {
            binding.refreshLayout.autoRefresh()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCircleListBinding.inflate(inflater, container, false)
        // The view can be created again while this instance stays registered, and EventBus throws
        // on a second register of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        observeData()

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    fun loadData(){
        val map= HashMap<String, Any>()
        map.put("userId", UserInfoHelper.getUserInfo(requireActivity()).data.id)
        map.put("page", page)
        map.put("pageSize", pageSize)
        map.put("type", 2)

        viewModel.loadCircleList(map)
    }

    fun observeData() {
        viewModel = CircleViewModel()
        viewModel.circleList.observe(viewLifecycleOwner, Observer {
            // Both are closed because the observer cannot tell which gesture started the request.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()

            if (it.code==0){
                // Later pages go in at size-1 so the create entry stays last: with 20 circles plus
                // the create entry, page 2 is inserted from index 20.
                if (page==1){
                    adapter.list=it.data
                    adapter.list.add(CircleBean().apply { isCreate = true })
                }else{
                    adapter.list.addAll(adapter.list.size-1, it.data)
                }
                adapter.notifyDataSetChanged()

                // Only a full page keeps load-more on: 20 items enable it, 13 disable it.
                if (it.data.size==pageSize){
                    binding.refreshLayout.setEnableLoadMore(true)
                }else{
                    binding.refreshLayout.setEnableLoadMore(false)
                }
            }else{
                binding.refreshLayout.setEnableLoadMore(false)
                ToastUtils.showToastOnMainThread(it.msg)
            }
        })
    }

    private fun refreshFirstPage(refreshLayout: RefreshLayout) {
        page = 1
        loadData()
    }

    private fun loadNextPage(refreshLayout: RefreshLayout) {
        page += 1
        loadData()
    }
}

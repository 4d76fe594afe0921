/*
 * Shows circles in a three-column grid with a create tile always placed last, fetched for the
 * signed-in user's id and refreshed by pull-down or by EventBus events. A refresh sets page back
 * to 1 and calls loadData, which asks CircleViewModel for the type 2 list. The LiveData observer
 * set up in observeData then rebuilds the adapter's circles, appends a fresh create bean, and
 * turns load-more on only when a full page came back. onCreateView must run first, since it
 * assigns binding and viewModel, which the event handlers and loadData use.
 */
package com.torteren.secondmoveliveproject.fragment.circle

import app.adapter2.CircleManageAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.base.BaseFragment2
import com.torteren.secondmoveliveproject.bean.circle.CircleBean
import com.torteren.secondmoveliveproject.bean.circle.CircleQuitEvent
import com.torteren.secondmoveliveproject.bean.circle.CircleRefreshListEvent
import com.torteren.secondmoveliveproject.utils.MainThreadUtils
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper
import databinding.FragmentCircleGridBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import viewmodel.CircleViewModel

/**
 * 圈子管理-圈子宫格
 */
class CircleGridFragment : BaseFragment2() {


    private lateinit var binding: FragmentCircleGridBinding

    private lateinit var adapter: CircleManageAdapter

    private var page = 1
    /**
     * A full page of 200 items is the only case that turns load-more on; this fragment sets no
     * load-more listener, so page only ever holds 1.
     */
    private var pageSize = 200

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun messageEvent(event: CircleQuitEvent) {

        // A quit event refreshes the grid only when event.owner is false; when it is true the
        // cells are left as they are.
        if (!event.owner) {
            binding.refreshLayout.autoRefresh()
        }

    }

    /**
     * Any list-refresh event calls autoRefresh, which fires the refresh listener from
     * setListeners, so page 1 is reloaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun messageEvent(event: CircleRefreshListEvent) {
        binding.refreshLayout.autoRefresh()
    }


    override fun initData() {
        loadData()
    }

    override fun initView() {
        adapter = CircleManageAdapter(requireActivity())

        // Seeds the grid with only the create tile so it shows before the first response; each
        // page-1 response replaces the whole list and adds the tile again.
        val bean = CircleBean()
        bean.isCreate = true
        adapter.circles.add(bean)


        binding.recyclerView.layoutManager = GridLayoutManager(requireActivity(), 3)
        binding.recyclerView.adapter = adapter
    }

    override fun setListeners() {
        //刷新
        binding.refreshLayout.setOnRefreshListener {
            page = 1
            loadData()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCircleGridBinding.inflate(inflater, container, false)
        // Registering after binding is assigned keeps the handlers from touching an uninitialized
        // binding. The isRegistered check avoids the exception EventBus throws on a second
        // registration when the view is recreated, since unregistering happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        observeData()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    fun loadData() {
        val params: MutableMap<String, Any> = HashMap()
        params["userId"] = UserInfoHelper.getUserInfo(requireActivity()).data.id
        params["page"] = page
        params["pageSize"] = pageSize
        params["type"] = 2
        viewModel.requestCircleList(params)
    }

    private lateinit var viewModel: CircleViewModel

    fun observeData() {
        viewModel = CircleViewModel()
        viewModel.circleListLiveData.observe(viewLifecycleOwner) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()

            if (it.code == 0) {
                if (page == 1) {
                    // Page 1 replaces the list with the response and then appends a new create
                    // bean, so the create tile ends up last; for example, 5 circles give 6 cells.
                    adapter.circles = it.data
                    val bean = CircleBean()
                    bean.isCreate = true
                    adapter.circles.add(bean)

                } else {
                    adapter.circles.addAll(it.data)

                }
                adapter.notifyDataSetChanged()
                // Example: 200 returned items equal pageSize and enable load-more, while 57 items
                // disable it.
                if (it.data.size == pageSize) {
                    // 还有下一页
                    binding.refreshLayout.setEnableLoadMore(true)
                } else {
                    // 没有下一页
                    binding.refreshLayout.setEnableLoadMore(false)
                }
            } else {
                // On a non-zero code the current cells stay unchanged and only the server message
                // is shown.
                binding.refreshLayout.setEnableLoadMore(false)
                MainThreadUtils.showToastOnMainThread(it.msg)
            }
        }
    }
}

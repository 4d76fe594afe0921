/*
 * Lists circle visitors page by page through CircleViewModel, with pull-to-refresh reloading page
 * one. The view model exists from construction, so initData can request data without any setup
 * step. The observer registered in bindListeners needs adapter and binding to be set by the time a
 * response arrives.
 */
package com.torteren.secondmoveliveproject.fragment.circle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter2.CircleVisitorAdapter
import app.base.BaseFragment2
import com.torteren.secondmoveliveproject.utils.ToastUtils
import databinding.FragmentCircleVisitorBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import viewmodel.CircleViewModel

class CircleVisitorFragment : BaseFragment2() {
    lateinit var binding: FragmentCircleVisitorBinding
    lateinit var adapter: CircleVisitorAdapter
    var viewModel = CircleViewModel()

    private var page=1
    private var pageSize=20

    override fun initData() {
        viewModel.loadVisitors(page, pageSize, getUserData().id.toString())
    }

    override fun initView() {
        adapter = CircleVisitorAdapter(requireActivity())
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerView.adapter = adapter
    }

    override fun bindListeners() {
        binding.refreshLayout.setOnRefreshListener {
            refreshFirstPage(it)
        }

        // Observed with the fragment as owner. Each response first closes both refresh indicators.
        // It then replaces the list on page 1 or appends otherwise; on a nonzero code the list is
        // left as is and msg is toasted.
        viewModel.visitors.observe(this, Observer {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()

            if (it.code==0){
                if (page==1){
                    adapter.list=it.data
                }else{
                    adapter.list.addAll(it.data)
                }
                adapter.notifyDataSetChanged()
            }else{
                ToastUtils.showToastOnMainThread(it.msg)
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCircleVisitorBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * Resets to page 1 before requesting, so the observer replaces the list rather than appending
     * to it.
     */
    private fun refreshFirstPage(refreshLayout: RefreshLayout) {
        page = 1
        viewModel.loadVisitors(page, pageSize, getUserData().id.toString())
    }
}

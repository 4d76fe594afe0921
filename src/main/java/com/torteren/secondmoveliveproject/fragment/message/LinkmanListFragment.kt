/*
 * Shows one page of a paged contact list whose rows open a chat, fed by a BeckonViewModel result
 * that the fragment observes. onCreateView inflates the binding and creates the view model with
 * its observer, initView reads the list type and wires the adapter, and initListener ties
 * pull-to-refresh and load-more to page changes. Every request goes through vm.loadLinkmen with
 * the shared page counter, and the observer reads that same counter to decide whether a result
 * replaces the list or extends it.
 */
package com.torteren.secondmoveliveproject.fragment.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.LinkmanAdapter
import app.base.BaseFragment2
import com.torteren.secondmoveliveproject.TXKit.chat.ChatActivity
import com.torteren.secondmoveliveproject.bean.LinkmanBean
import com.torteren.secondmoveliveproject.utils.MainThreadUtils
import databinding.FragmentLinkmanListBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import viewmodel.BeckonViewModel

class LinkmanListFragment : BaseFragment2() {
    lateinit var binding: FragmentLinkmanListBinding
    lateinit var adapter: LinkmanAdapter
    lateinit var vm: BeckonViewModel

    /**
     * Page number of the latest request; the observer treats 1 as a fresh list that replaces the
     * shown items.
     */
    var page = 1
    /**
     * Sent to the view model as a string, so 2 becomes "2"; it stays 1 when the fragment has no
     * arguments.
     */
    var type = 1
    override fun initData() {
        // Needs vm, which observeLinkmen creates in onCreateView.
        vm.loadLinkmen(page, type.toString())

    }

    override fun initView() {
        arguments?.let {
            // Bundle.getInt returns 0 for a missing key, so arguments without "type" request type
            // "0".
            type = it.getInt("type")
        }
        adapter = LinkmanAdapter()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        adapter.listener = object : LinkmanAdapter.OnLinkmanClickListener {
            override fun onLinkmanClick(bean: LinkmanBean) {
                ChatActivity.startChat(
                    requireActivity(),
                    bean.tengxuncode.toString(),
                    bean.nick
                )
            }

        }
    }

    private fun loadMore(layout: RefreshLayout) {
        // Advances before loading; if that page fails, the observer steps it back, so a failed
        // page 3 returns the counter to 2.
        page++
        vm.loadLinkmen(page, type.toString())
    }

    private fun refresh(layout: RefreshLayout) {
        page = 1
        vm.loadLinkmen(page, type.toString())
    }

    override fun initListener() {
        binding.refreshLayout.setOnLoadMoreListener { loadMore(it) }
        binding.refreshLayout.setOnRefreshListener { refresh(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLinkmanListBinding.inflate(inflater, container, false)
        observeLinkmen()
        return binding.root
    }

    /**
     * 创建viewModel并观察数据
     */
    private fun observeLinkmen() {
        vm = BeckonViewModel()
        var data = vm.getLinkmen()
        // The observer uses adapter, so initView must have set it before the first result arrives.
        // Both spinners are stopped on every result, whichever of them started the request.
        data.observe(viewLifecycleOwner) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            if (it.code == 0) {
                if (page == 1) {
                    adapter.items.clear()
                }
                // An empty page turns load-more off, and any later non-empty page turns it back
                // on.
                if (it.data.isEmpty()) {
                    binding.refreshLayout.setEnableLoadMore(false)
                } else {
                    binding.refreshLayout.setEnableLoadMore(true)
                }
                adapter.items.addAll(it.data)
                adapter.notifyDataSetChanged()
                // Checked after adding, so the empty view shows only when the whole list is empty,
                // not merely the latest page.
                if (adapter.items.isEmpty()) {
                    binding.emptyState.emptyView.visibility = View.VISIBLE
                    binding.emptyState.emptyView.show()
                } else {
                    binding.emptyState.emptyView.visibility = View.GONE

                }
            } else {
                // On a non-zero code the list is left as it is, a failed later page is asked for
                // again on the next load-more, and the message is shown.
                if (page > 1) page--
                MainThreadUtils.showToastOnMainThread(it.msg)
            }
        }
    }
}

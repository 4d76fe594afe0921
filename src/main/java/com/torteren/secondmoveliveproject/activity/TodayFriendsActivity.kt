/*
 * Shows today's friends for the signed-in user in a two-column staggered grid, paged through
 * CircleViewModel2. Paging uses the same refresh, load-more and replace-or-append logic keyed on
 * page. Each request passes the user id read from UserInfoHelper. The activity also listens on the
 * default EventBus for ChatRefreshEvent and rebinds the on-screen cells with a partial payload
 * instead of reloading. It registers in onCreate and unregisters in onDestroy, so the bus holds no
 * reference to the activity after it is destroyed.
 */
package com.torteren.secondmoveliveproject.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import event.ChatRefreshEvent
import com.torteren.secondmoveliveproject.base.BaseActivityNew
import com.torteren.secondmoveliveproject.bean.TodayFriendBean
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper
import databinding.ActivityTodayFriendsBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.adapter.FriendListAdapter
import viewmodel.CircleViewModel2

class TodayFriendsActivity : BaseActivityNew() {
    lateinit var binding: ActivityTodayFriendsBinding
    private lateinit var todayFriendAdapter: FriendListAdapter
    private lateinit var vm: CircleViewModel2
    var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTodayFriendsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Registration happens before setupViews creates the adapter, which is why the event
        // handler checks that the adapter is initialized first.
        EventBus.getDefault().register(this)
        applyStatusBarPadding(binding.titleBar)
        setupViews()
        observeData()
        // vm exists at this point only because observeData ran on the previous line.
        vm.loadTodayFriends(page, UserInfoHelper.getUserInfo(this).data.id)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    fun setupViews() {
        binding.backButton.setOnClickListener {
            finish()
        }
        
        todayFriendAdapter = FriendListAdapter(this)
        binding.recyclerView.adapter = todayFriendAdapter
        binding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        
        binding.refreshLayout.setOnRefreshListener {
            page = 1
            vm.loadTodayFriends(page, UserInfoHelper.getUserInfo(this).data.id)
        }
            
        binding.refreshLayout.setOnLoadMoreListener {
            page++
            vm.loadTodayFriends(page, UserInfoHelper.getUserInfo(this).data.id)
        }
    }

    fun observeData() {
        vm = CircleViewModel2()
        vm.getTodayFriendsData().observe(this, androidx.lifecycle.Observer<com.torteren.secondmoveliveproject.bean.WrapperBean<ArrayList<TodayFriendBean>>> { t ->
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()

            if (t.code == 0) {
                // Page 1 covers both the first load and a pull-to-refresh, so the list is replaced
                // rather than appended.
                if (page == 1) {
                    todayFriendAdapter.friends = t.data
                } else {
                    todayFriendAdapter.friends.addAll(t.data)
                }

                if (todayFriendAdapter.friends.isEmpty()) {
                    binding.recyclerView.visibility = View.GONE
                } else {
                    binding.recyclerView.visibility = View.VISIBLE
                }

                // An empty page marks the end of the list; load-more stays disabled until a later
                // non-empty page.
                if (t.data.isEmpty()) {
                    binding.refreshLayout.setEnableLoadMore(false)
                } else {
                    binding.refreshLayout.setEnableLoadMore(true)
                }
            } else {
                // A failed load-more undoes its increment; for example, a failed page 2 goes back
                // to 1, so the next load-more retries page 2. A failed first page hides the grid
                // instead.
                if (page > 1) {
                    page--
                } else {
                    binding.recyclerView.visibility = View.GONE
                }
                com.torteren.secondmoveliveproject.utils.MainThreadUtils.showToastOnMainThread(t.msg)
            }
            todayFriendAdapter.notifyDataSetChanged()
        })
    }

    // Rebinds the visible items with the "fee" payload
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: ChatRefreshEvent?) {
        if (!::todayFriendAdapter.isInitialized) return
        // Returns without doing anything if the grid is not using a staggered layout manager.
        val lm = binding.recyclerView.layoutManager as? StaggeredGridLayoutManager ?: return
        // With two spans, each call gives one position per span; the range runs from the first
        // span's first visible item to the last span's last visible item.
        val first = lm.findFirstVisibleItemPositions(null).firstOrNull() ?: return
        val last = lm.findLastVisibleItemPositions(null).lastOrNull() ?: return
        // A position of -1 means no visible item, so there is nothing to rebind.
        if (first == -1 || last < 0 || first > last) return
        for (i in first..last) {
            // The payload reaches the adapter's onBindViewHolder payload list, so a payload-aware
            // bind can update part of each cell without a full rebind.
            todayFriendAdapter.notifyItemChanged(i, "fee")
        }
    }
}

/*
 * Shows talent users in a two-column staggered grid, loading them page by page through
 * CircleViewModel2. Pull-to-refresh resets the page counter to 1 and load-more advances it. A
 * single observer on the view model's LiveData uses the current page to decide whether to replace
 * or append the adapter's list. The view model must be created in observeData before the first
 * load in onCreate.
 */
package com.torteren.secondmoveliveproject.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.torteren.secondmoveliveproject.base.BaseActivityNew
import com.torteren.secondmoveliveproject.bean.RecommendCityTalentUserBean
import databinding.ActivityTalentBinding
import app.adapter2.TalentAdapter
import viewmodel.CircleViewModel2

class TalentActivity : BaseActivityNew() {
    lateinit var binding: ActivityTalentBinding
    private lateinit var adapter: TalentAdapter
    private lateinit var vm: CircleViewModel2
    /**
     * Page number of the latest request; the observer reads it to choose between replacing and
     * appending.
     */
    var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTalentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        
        applyStatusBarPadding(binding.titleBar)
        setupViews()
        observeData()
        // This runs after observeData because vm is only assigned there.
        vm.loadTalentUsers(page)
    }

    fun setupViews() {
        binding.backButton.setOnClickListener {
            finish()
        }
        
        adapter = TalentAdapter(this)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        
        binding.refreshLayout.setOnRefreshListener {
            page = 1
            vm.loadTalentUsers(page)
        }
        
        binding.refreshLayout.setOnLoadMoreListener {
            page++
            vm.loadTalentUsers(page)
        }
    }

    fun observeData() {
        vm = CircleViewModel2()
        vm.getTalentUsersData().observe(this, androidx.lifecycle.Observer<com.torteren.secondmoveliveproject.bean.WrapperBean<ArrayList<RecommendCityTalentUserBean>>> { t ->
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            
            // Code 0 is treated as success; any other code takes the error branch and shows t.msg.
            if (t.code == 0) {
                if (page == 1) {
                    adapter.list = t.data
                } else {
                    adapter.list.addAll(t.data)
                }
                
                if (adapter.list.isEmpty()) {
                    binding.recyclerView.visibility = View.GONE
                } else {
                    binding.recyclerView.visibility = View.VISIBLE
                }
                
                // An empty page is taken as the end of the data, so load-more stays off until a
                // refresh or a non-empty page turns it back on.
                if (t.data.isEmpty()) {
                    binding.refreshLayout.setEnableLoadMore(false)
                } else {
                    binding.refreshLayout.setEnableLoadMore(true)
                }
            } else {
                if (page == 1) {
                    binding.recyclerView.visibility = View.GONE
                } else {
                    // Undoes the increment from the load-more listener so the next load-more asks
                    // for the same page again; for example, a failed page 3 sets page back to 2.
                    page--
                }
                com.torteren.secondmoveliveproject.utils.MainThreadUtils.showToastOnMainThread(t.msg)
            }
            // This runs on both branches, so the grid redraws after every response, including
            // errors.
            adapter.notifyDataSetChanged()
        })
    }
}

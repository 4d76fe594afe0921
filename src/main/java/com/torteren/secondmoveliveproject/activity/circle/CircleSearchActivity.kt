/*
 * Searches by the text typed into a search box and shows at most one matching circle in a list,
 * with an empty view otherwise. onCreate creates the view model and its observers first, then the
 * click listeners, then the adapter. initView must therefore run before any click or search result
 * reaches the adapter field. A search sends the current user's id and the trimmed text through the
 * view model. Circle results refill the adapter's list, while a second observer opens the first
 * matched user's profile page.
 */
package com.torteren.secondmoveliveproject.activity.circle

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.torteren.secondmoveliveproject.activity.PersonalDetailsActivity
import com.torteren.secondmoveliveproject.base.BaseActivityNew
import com.torteren.secondmoveliveproject.utils.MainThreadUtils
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper
import databinding.ActivityCircleSearchBinding
import app.adapter2.CircleListAdapter
import viewmodel.CircleViewModel

class CircleSearchActivity : BaseActivityNew() {

    private lateinit var binding: ActivityCircleSearchBinding
    /**
     * Its list is cleared and refilled directly, so each change is followed by
     * notifyDataSetChanged to redraw the rows.
     */
    private lateinit var adapter: CircleListAdapter
    private lateinit var viewModel: CircleViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCircleSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applyStatusBarPadding(binding.titleBar)
        observeViewModel()
        bindListeners()
        initView()
        initData()
    }

    override fun getTransparentStatusBar(): Boolean = false

    fun bindListeners() {
        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.tvSearch.setOnClickListener {
            val inputData = binding.etSearch.text.toString().trim()
            // Input of only spaces trims to an empty string and sends no request; the list is
            // emptied and the empty view shown instead.
            if (inputData.isBlank()) {
                adapter.list.clear()
                adapter.notifyDataSetChanged()
                binding.emptyLayout.emptyView.visibility = View.VISIBLE
            } else {
                val map = HashMap<String, Any>()
                map["userId"] =
                    UserInfoHelper.getUserInfo(this).data.id
                map["content"] = binding.etSearch.text.toString().trim()
                viewModel.search(map)
            }
        }
    }

    fun observeViewModel(){
        viewModel = CircleViewModel()
        viewModel.circleSearchData().observe(this) {
            // A nonzero code shows the server message as a toast and leaves the current list
            // unchanged.
            if (it.code == 0) {
                adapter.list.clear()
                // A successful result with data id 0 counts as no match; any other id becomes the
                // single list row, replacing the previous one.
                if (it.data.id == 0) {
                    adapter.notifyDataSetChanged()
                    binding.emptyLayout.emptyView.visibility = View.VISIBLE
                } else {
                    adapter.list.add(it.data)
                    adapter.notifyDataSetChanged()
                    binding.emptyLayout.emptyView.visibility = View.GONE
                }
            } else {
                MainThreadUtils.showToastOnMainThread(it.msg)
            }
        }

        // A matching user opens that user's profile page
        viewModel.searchAllData().observe(this) { it ->
            if (it.code == 0) {
                if (it.data.user.isNotEmpty()) {
                    // Only the first user in the result is used. If that user's id equals
                    // personalData.id, the profile opens in self mode with no user id. Otherwise
                    // the id is passed as a string together with other mode.
                    if (it.data.user.get(0).id.equals(personalData.id)) {
                        startActivity(
                            Intent(
                                this,
                                PersonalDetailsActivity::class.java
                            )
                                .putExtra(
                                    "isSelfOrOther",
                                    "self"
                                )
                        )
                    } else {
                        startActivity(
                            Intent(
                                this,
                                PersonalDetailsActivity::class.java
                            )
                                .putExtra(
                                    "userid",
                                    it.data.user.get(0).id.toString()
                                )
                                .putExtra(
                                    "isSelfOrOther",
                                    "other"
                                )
                        )
                    }
                    // After the profile opens, the list is emptied and the empty view shown, so
                    // this screen is in its empty state when the user comes back.
                    adapter.list.clear()
                    adapter.notifyDataSetChanged()
                    binding.emptyLayout.emptyView.visibility = View.VISIBLE
                }
            } else {
                MainThreadUtils.showToastOnMainThread(it.msg)
            }
        }
    }

    fun initData() {

    }

    fun initView() {
        adapter = CircleListAdapter(this)
        binding.recyclerView.setAdapter(adapter)
        binding.recyclerView.setLayoutManager(LinearLayoutManager(this))
        // Closes this screen when the adapter reports a false state; a true state leaves it open.
        adapter.listener = object : CircleListAdapter.OnCircleStateListener {
            override fun onStateChanged(value: Boolean) {
                if (!value) {
                    finish()
                }
            }
        }
        binding.emptyLayout.emptyView.setup()
    }
}

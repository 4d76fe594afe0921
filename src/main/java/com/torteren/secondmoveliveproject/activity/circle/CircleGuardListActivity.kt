/*
 * Shows a circle's guard ranking and pages through it on the client side. onCreate registers both
 * LiveData observers before initData starts any request, so no result arrives unobserved.
 * showCircleInfo fills the user's own card and requests the ranking. The rank observer fills the
 * three podium slots, keeps the whole response in guards, and puts entries from index 3 onward
 * into the adapter. onLoadMore then appends slices of guards in steps of pageSize, and turns
 * load-more off once no slice remains.
 */
package com.torteren.secondmoveliveproject.activity.circle

import app.adapter2.CircleGuardAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.torteren.secondmoveliveproject.base.BaseActivityNew
import com.torteren.secondmoveliveproject.bean.circle.CircleBean
import com.torteren.secondmoveliveproject.bean.circle.CircleGuardBean
import com.torteren.secondmoveliveproject.utils.ImageLoader
import com.torteren.secondmoveliveproject.utils.MainThreadUtils
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper
import databinding.ActivityCircleGuardListBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import viewmodel.CircleViewModel

/**
 * Shows a circle's guard ranking: the first three entries go on the podium views and the rest into
 * the list. The user's own card comes from the "data" extra, or from the circle a "circle_id"
 * extra loads.
 */
class CircleGuardListActivity : BaseActivityNew() {
    private lateinit var binding: ActivityCircleGuardListBinding
    private var circleBean: CircleBean? = null
    private lateinit var adapter: CircleGuardAdapter
    private lateinit var viewModel: CircleViewModel
    /**
     * Index of the last page appended by onLoadMore. It starts at 1 for the first page and is
     * raised before each slice is taken.
     */
    private var page = 1
    private var pageSize = 100
    /**
     * Full ranking from the last successful response, including the three podium entries that
     * never reach the adapter.
     */
    private var guards = arrayListOf<CircleGuardBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCircleGuardListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applyStatusBarPadding(binding.rootTittleBar)
        observeGuards()
        bindListeners()
        initView()
        initData()
    }

    private fun observeGuards() {
        viewModel = CircleViewModel()
        // Code 0 means success. Each podium slot is filled only if the response has enough
        // entries, so with two guards the third slot keeps whatever it showed before.
        viewModel.rankListLiveData.observe(this, Observer {
            if (it.code == 0) {
                if (it.data.size > 0) {
                    ImageLoader.loadImage(it.data[0].pic, binding.ivAvatarFirst)
                    binding.tvNick1.setText(it.data[0].nick)
                    binding.tvNumber1.setText(it.data[0].intimacy.toString())
                }
                if (it.data.size > 1) {
                    ImageLoader.loadImage(it.data[1].pic, binding.ivAvatarSecond)
                    binding.tvNick2.setText(it.data[1].nick)
                    binding.tvNumber2.setText(it.data[1].intimacy.toString())
                }
                if (it.data.size > 2) {
                    ImageLoader.loadImage(it.data[2].pic, binding.ivAvatarThird)
                    binding.tvNick3.setText(it.data[2].nick)
                    binding.tvNumber3.setText(it.data[2].intimacy.toString())
                }
                guards = it.data// guards数据保留
                // With three or fewer entries the adapter list is not cleared, so any earlier list
                // rows stay. subList copies nothing here, because addAll copies the elements into
                // the adapter's list.
                if (it.data.size > 3) {
                    println("------> ${it.data.size} size=====")
                    adapter.list.clear()
                    adapter.list.addAll(it.data.subList(3, it.data.size))
                    adapter.notifyDataSetChanged()
                }
            } else {
                // Any non-zero code only shows the server message and leaves guards and the views
                // unchanged.
                MainThreadUtils.showToastOnMainThread(it.msg)
            }
        })
        // The circle loaded for a "circle_id" extra fills the user's card and asks for the ranking.
        viewModel.circleInfoLiveData.observe(this, Observer {
            if (it.code == 0) {
                circleBean = it.data
                showCircleInfo()
            }
        })
    }

    private fun bindListeners() {
        binding.ivBack.setOnClickListener { onBackClick() }
        binding.tvDonate.setOnClickListener { onVipClick() }
        binding.refresh.setOnLoadMoreListener { onLoadMore(it) }// 上拉加载的监听器
    }

    /**
     * With 250 guards and pageSize 100, page 2 takes the first branch (250 > 200) and adds indices
     * 100–199. Page 3 takes the second branch (200 < 250 < 300), adds 200–249 and notifies 250 %
     * 100 = 50 rows. Page 4 matches neither branch and disables load-more.
     */
    private fun onLoadMore(refreshLayout: RefreshLayout) {
        // The spinner is stopped first, so it ends in every branch, including the one that
        // disables loading.
        binding.refresh.finishLoadMore()// 上拉加载完成
        page++
        if (guards.size > pageSize * page) {
            adapter.list.addAll(guards.subList(pageSize * (page - 1), pageSize * page))
            adapter.notifyItemRangeInserted((page - 1) * pageSize, pageSize)
        } else if (guards.size < pageSize * page && guards.size > pageSize * (page - 1)) {
            adapter.list.addAll(guards.subList(pageSize * (page - 1), guards.size))
            adapter.notifyItemRangeInserted((page - 1) * pageSize, guards.size % pageSize)
        } else {
            binding.refresh.setEnableLoadMore(false)// 没有更多数据，关闭上拉加载
        }
    }

    // 初始化 View 的方法
    private fun initView() {
        adapter = CircleGuardAdapter(this)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Pull-to-refresh and load-more both start disabled. Only the load-more branch in
        // onLoadMore changes the load-more state again.
        binding.refresh.setEnableRefresh(false)
        binding.refresh.setEnableLoadMore(false)
    }

    // 初始化数据
    private fun initData() {
        // Any other Serializable under "data" fails the cast with ClassCastException.
        val data = intent.getSerializableExtra("data")
        if (data != null) {
            circleBean = data as CircleBean
            showCircleInfo()
        }
        // If both extras are present, showCircleInfo runs twice: once now with the passed bean,
        // and again when the loaded circle arrives, each time requesting the ranking.
        val intimacyId = intent.getStringExtra("circle_id")
        if (intimacyId != null) {
            viewModel.loadCircleInfo(
                UserInfoHelper.getUserInfo(this).data.id.toString(), intimacyId
            )
        }
    }

    /**
     * Avatar and nick come from the current user's own data, while intimacy and rank status come
     * from circleBean. Nothing is shown or requested while circleBean is null.
     */
    private fun showCircleInfo() {
        if (circleBean != null) {
            ImageLoader.loadImage(getPersonalData().pic, binding.ivAvatar)
            binding.tvNick.setText(getPersonalData().nick.toString())
            binding.tvNumber.setText(circleBean?.intimacy.toString())
            // isBuyGuard 0 shows "未上榜" (not on the list). Any other value shows "已上榜".
            binding.tvRank.setText(if (circleBean?.isBuyGuard == 0) "未上榜" else "已上榜")
            // The ranking answer arrives through rankListLiveData. It uses the circle id and the
            // current user's id.
            viewModel.loadGuardRank(
                circleBean!!.id.toString(), getPersonalData().id.toString()
            )
            // Role 2 hides the donate section. For other roles the visibility is left as the
            // layout sets it, so it is never shown again after being hidden.
            if (circleBean?.role == 2) {
                binding.llDonate.visibility = View.GONE
            }
        }
    }

    private fun onVipClick() {
        // circleBean goes through as "data" even if it is still null.
        startActivity(Intent(this, CircleGuardVipBuyActivity::class.java).putExtra("data", circleBean))
    }

    private fun onBackClick() {
        finish()
    }

    companion object
}

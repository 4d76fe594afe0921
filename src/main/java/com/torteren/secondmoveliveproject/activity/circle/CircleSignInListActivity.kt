/*
 * Shows a circle's sign-in screen: a ViewPager of sign-in fragments on top and a refreshable,
 * paged list of the circle's posts with the sign-in label below. initData reads the CircleBean
 * from the intent and asks two view models for the sign-in info and for page one of the posts.
 * Their LiveData observers then fill the pager and the adapter. The adapter is created in
 * initListener, and the like observers depend on selectedPosition, which is set when a like is
 * toggled, so calls must run in the order onCreate uses.
 */
package com.torteren.secondmoveliveproject.activity.circle

import app.adapter2.CircleDynamicAdapter
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.torteren.secondmoveliveproject.base.BaseActivityNew
import com.torteren.secondmoveliveproject.bean.circle.CircleBean
import com.torteren.secondmoveliveproject.bean.circle.CircleDynamicBean
import com.torteren.secondmoveliveproject.bean.circle.CircleSignInInfoBean
import com.torteren.secondmoveliveproject.dialog.ItemListDialog
import com.torteren.secondmoveliveproject.fragment.circle.CircleSignInFragment
import com.torteren.secondmoveliveproject.fragment.circle.CircleSignInFragment2
import com.torteren.secondmoveliveproject.utils.ToastUtils
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper
import com.yuban.ybapp.R
import databinding.ActivityCircleSignInListBinding
import viewmodel.Circle2ViewModel
import viewmodel.CircleViewModel

/**
 * 签到圈子活动列表
 */
class CircleSignInListActivity : BaseActivityNew() {

    private lateinit var binding: ActivityCircleSignInListBinding

    // data
    private var circle: CircleBean? = null
    /**
     * Created in initListener. Every observer dereferences it with !!, so it must exist before any
     * view-model result is delivered.
     */
    private var adapter: CircleDynamicAdapter? = null

    // view model
    private lateinit var vm: CircleViewModel
    private lateinit var circle2VM: Circle2ViewModel

    /**
     * Only one of these two fragments is built per call of showSignInFragments, chosen by the
     * circle's role.
     */
    private var normalFragment: CircleSignInFragment? = null
    private var vipFragment: CircleSignInFragment2? = null

    // data
    private var page = 1
    /**
     * Sent with each request and also used as the full-page threshold that decides whether
     * load-more stays enabled.
     */
    private var pageSize = 10
    /**
     * Row index of the most recent like toggle, read back when the like or unlike result arrives.
     * It stays -1 until the first toggle, and a second tap before the reply overwrites it.
     */
    private var selectedPosition = -1
    /**
     * Backing list shared with SignInPagerAdapter. Pages come from here, and its size drives the
     * page count and the offscreen limit.
     */
    private var fragments = ArrayList<Fragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCircleSignInListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applyStatusBarPadding(binding.statusBar)
        // The observers are registered and the adapter is created before initData runs. This
        // ensures the first responses find both ready.
        initViewModel()
        initListener()
        initView()
        initData()
    }

    private fun initViewModel() {
        vm = CircleViewModel()
        circle2VM = Circle2ViewModel()
        // The refresh or load-more spinners stop on every result, whether it succeeded or failed.
        // The posts list is then updated for the page that was asked for.
        vm.dynamicsLiveData.observe(this) {
            dismissLoading()
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            if (it.code == 0) {
                // Page 1 replaces the list and later pages append to it. So a pull-to-refresh
                // clears what was loaded before.
                if (page == 1) {
                    adapter!!.list = it.data
                } else {
                    adapter!!.list.addAll(it.data)
                }
                adapter!!.notifyDataSetChanged()

                // 判断是否还能继续加载
                if (it.data.size == pageSize) {
                    // A full page means more may exist. For example, 10 items on page 2 keep
                    // load-more on, while 4 items turn it off.
                    binding.refreshLayout.setEnableLoadMore(true)
                } else {
                    binding.refreshLayout.setEnableLoadMore(false)
                }
            } else {
                // Any error code disables load-more until the next successful full page.
                binding.refreshLayout.setEnableLoadMore(false)
                ToastUtils.showToastOnMainThread(it.msg)
            }
        }
        vm.likeLiveData.observe(this) {
            if (it.code == 0) {
                // The server reply, parsed as an integer, becomes the row's action state, and the
                // like count is raised locally without reloading.
                adapter!!.list[selectedPosition].action = Integer.parseInt(it.data.toString())
                adapter!!.list[selectedPosition].laudCount++
                adapter!!.notifyItemChanged(selectedPosition)
            } else {
                ToastUtils.showToastOnMainThread(it.msg)
            }
        }

        vm.unlikeLiveData.observe(this) {
            if (it.code == 0) {
                // Unliking resets action to 0 and lowers the count by one in place.
                adapter!!.list[selectedPosition].action = 0
                adapter!!.list[selectedPosition].laudCount--
                adapter!!.notifyItemChanged(selectedPosition)
            } else {
                ToastUtils.showToastOnMainThread(it.msg)
            }
        }

        vm.refreshLiveData.observe(this) {
            // A successful refresh result restarts paging from page 1 and reloads the list.
            if (it.code == 0) {
                page = 1
                loadDynamics()
            } else {
                ToastUtils.showToastOnMainThread(it.msg)
            }
        }

        // 签到圈子详情
        circle2VM.signInInfoLiveData.observe(this) {
            // Non-zero codes are ignored here, so no fragment is built and no toast is shown.
            if (it.code == 0) {
                showSignInFragments(it.data)
            }
        }
    }

    // 显示签到页签
    private fun showSignInFragments(data: CircleSignInInfoBean) {
        // If both fragments already exist, the new info is pushed into them. Otherwise a fragment
        // is built with the info passed under the "data" argument.
        if (normalFragment != null && vipFragment != null) {
            normalFragment?.bindSignInInfo(data)
            vipFragment?.setSignInInfo(data)
        } else {
            val bundle = Bundle()
            bundle.putSerializable("data", data)
            // Role 2 gets CircleSignInFragment2. Any other role, or a null circle, gets
            // CircleSignInFragment.
            if (circle?.role == 2) {
                vipFragment = CircleSignInFragment2()
                vipFragment?.arguments = bundle
                fragments.add(vipFragment as CircleSignInFragment2)
            } else {
                normalFragment = CircleSignInFragment()
                normalFragment?.arguments = bundle
                fragments.add(normalFragment as CircleSignInFragment)
            }

            binding.viewPager.adapter = SignInPagerAdapter(supportFragmentManager)
            // Setting the limit to the fragment count keeps every page alive, so the fragments are
            // not recreated on swipe.
            binding.viewPager.offscreenPageLimit = fragments.size
        }
    }

    private fun initListener() {
        binding.ivBack.setOnClickListener {
            finish()
        }

        // 动态
        binding.refreshLayout.setOnRefreshListener {
            // A pull-to-refresh resets to the first page, so the observer replaces the list
            // instead of appending to it.
            page = 1
            loadDynamics()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // The page is advanced before the request, and the observer appends whatever that page
            // returns.
            page++
            loadDynamics()
        }

        // 签到
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // Position 0 highlights the first indicator, and any other position highlights the
                // second.
                if (position == 0) {
                    binding.ivIndicatorFirst.setImageResource(R.drawable.circle_shape_indicator_select)
                    binding.ivIndicatorSecond.setImageResource(R.drawable.circle_shape_indicator)
                } else {
                    binding.ivIndicatorFirst.setImageResource(R.drawable.circle_shape_indicator)
                    binding.ivIndicatorSecond.setImageResource(R.drawable.circle_shape_indicator_select)
                }
            }

        })

        adapter = CircleDynamicAdapter(this)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter?.listener = object : CircleDynamicAdapter.OnDynamicActionListener {
            override fun onLockedClick(position: Int, bean: CircleDynamicBean) {

            }

            // The row index is stored before the request so that the like or unlike observer can
            // update that same row. The post id, the current user id and the constant 1 are passed
            // through.
            override fun onLikeChanged(position: Int, isLiked: Boolean) {
                selectedPosition = position
                if (isLiked) {
                    vm.likeDynamic(
                        adapter!!.list[position].id.toString(),
                        UserInfoHelper.getUserInfo(this@CircleSignInListActivity).data.id.toString(),
                        1
                    )
                } else {
                    vm.unlikeDynamic(
                        adapter!!.list[position].id.toString(),
                        UserInfoHelper.getUserInfo(this@CircleSignInListActivity).data.id.toString(),
                        1
                    )
                }
            }

            override fun onCommentClick(position: Int, bean: CircleDynamicBean) {
                // Builds a "更多" action dialog whose item list holds the single delete entry. The
                // selected text is matched against the labels below.
                val dialog = ItemListDialog(this@CircleSignInListActivity)
                dialog.binding.tvTitle.text = "更多"
                val names = ArrayList<String>()
                names.add("删除")
                dialog.items = names
                dialog.setListener(object : ItemListDialog.OnItemClickListener {
                    override fun onItemSelected(text: String) {
                        when (text) {
                            "删除" -> {
                                vm.deleteDynamic(
                                    bean.id.toString(),
                                    UserInfoHelper.getUserInfo(this@CircleSignInListActivity).data.id.toString()
                                )
                            }
                            "精华" -> {
                                // Toggles the essence flag: any isEssence other than 2 sends 2,
                                // and 2 sends 1. For example, isEssence 0 sends 2.
                                var status = if (bean.isEssence != 2) {
                                    2
                                } else {
                                    1
                                }
                                vm.essenceDynamic(
                                    bean.id.toString(),
                                    UserInfoHelper.getUserInfo(this@CircleSignInListActivity).data.id.toString(),
                                    status
                                )
                            }
                            "取消精华" -> {
                                var status = if (bean.isEssence != 2) {
                                    2
                                } else {
                                    1
                                }
                                vm.essenceDynamic(
                                    bean.id.toString(),
                                    UserInfoHelper.getUserInfo(this@CircleSignInListActivity).data.id.toString(),
                                    status
                                )
                            }
                            "置顶" -> {
                                // Same toggle for pinning: isTop 2 sends 1, and any other value
                                // sends 2.
                                var status = if (bean.isTop != 2) {
                                    2
                                } else {
                                    1
                                }
                                vm.topDynamic(
                                    bean.id.toString(),
                                    UserInfoHelper.getUserInfo(this@CircleSignInListActivity).data.id.toString(),
                                    status
                                )
                            }
                            "取消置顶" -> {
                                var status = if (bean.isTop != 2) {
                                    2
                                } else {
                                    1
                                }
                                vm.topDynamic(
                                    bean.id.toString(),
                                    UserInfoHelper.getUserInfo(this@CircleSignInListActivity).data.id.toString(),
                                    status
                                )
                            }
                        }
                    }
                })
                dialog.dialog.show()
            }
        }
    }

    private fun initView() {

    }

    private fun initData() {
        // Expects a CircleBean under the "data" key. Sign-in info is only fetched when the extra
        // is present.
        val bean = intent.getSerializableExtra("data")
        if (bean != null) {
            circle = bean as CircleBean
            val map = HashMap<String, Any>()
            // The sign-in request takes its user id from personalData, while the post requests
            // take it from UserInfoHelper.
            map["userId"] = personalData.id
            map["groupId"] = circle!!.id
            circle2VM.fetchSignInInfo(map)
        }
        // Dynamics load regardless of the branch above; without a circle there are none to ask for.
        loadDynamics()
    }

    private fun loadDynamics() {
        val map = HashMap<String, Any>()
        map["userId"] = UserInfoHelper.getUserInfo(this).data.id
        // With no circle the method returns here, after userId has been put in, and the partly
        // filled map is dropped without a request.
        map["groupId"] = circle?.id ?: return
        // Limits the posts to those carrying the sign-in label.
        map["trendsLabel"] = "签到" // 圈子标签
        map["page"] = page
        map["pageSize"] = pageSize
        vm.fetchDynamics(map)
    }

    /**
     * The fragment manager is force-unwrapped, so a null manager throws at construction. Pages are
     * read from the activity's shared fragments list.
     */
    inner class SignInPagerAdapter(fm: FragmentManager?) :
        FragmentPagerAdapter(fm!!) {
        override fun getItem(position: Int): Fragment {
            // Returns the stored instance rather than creating a new one. FragmentPagerAdapter
            // keeps each page's fragment attached once it has been added.
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }

    }

}

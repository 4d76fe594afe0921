/*
 * Runs the circle screen: a two-page pager with a recommend page and an optional video wall, a
 * collapsing app bar that swaps the full search and top bars for a compact search icon, a side
 * drawer with circle-type shortcuts and a city-guide entry, and a bouncing join badge.
 * onCreateView must run first because every other method reads the lateinit binding. The fragments
 * list is the shared state between initView, which fills it, and the pager adapter, which reads it
 * on demand. EventBus registration in initData is paired with unregistering in onDestroy, and each
 * RefreshInfoEvent re-reads the user data to redraw the avatar and both badges.
 */
package com.torteren.secondmoveliveproject.fragment.circle

import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.base.BaseFragment2
import com.google.android.material.appbar.AppBarLayout
import com.torteren.secondmoveliveproject.activity.circle.CircleReleaseTravelActivity
import com.torteren.secondmoveliveproject.activity.circle.CircleSearchActivity
import com.torteren.secondmoveliveproject.activity.circle.MainCircleActivity
import com.torteren.secondmoveliveproject.activity.circle.TravelDetailActivity
import com.torteren.secondmoveliveproject.event.RefreshInfoEvent
import com.torteren.secondmoveliveproject.fragment.video.VideoWallFragment
import com.torteren.secondmoveliveproject.utils.ImageLoader
import com.torteren.secondmoveliveproject.utils.MainThreadUtils
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper
import com.yuban.ybapp.R
import appconfig.AppConfig
import databinding.FragmentCircleBinding
import org.greenrobot.eventbus.EventBus
import kotlin.math.abs
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import viewmodel.CircleViewModel

class CircleFragment : BaseFragment2() {

    private lateinit var binding: FragmentCircleBinding
    private lateinit var viewModel: CircleViewModel
    /**
     * Kept as a field, even when the video tab is not shown, so onHiddenChanged can forward
     * visibility to it.
     */
    private var videoFragment: VideoWallFragment? = null
    /**
     * Built lazily on first toggle and reused afterwards, so only one animator ever drives the
     * badge.
     */
    private var floatAnimator: ObjectAnimator? = null
    /**
     * Backing list for the pager: index 0 is always the recommend page, and index 1 exists only
     * when the video tab is enabled.
     */
    private var fragments = ArrayList<Fragment>()

    private fun initViewModel() {
        // Created directly with its constructor on every inflate, so a recreated view gets a fresh
        // instance.
        viewModel = CircleViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Not attached to the container here, because the fragment manager attaches the returned
        // root itself.
        binding = FragmentCircleBinding.inflate(inflater, container, false)
        initViewModel()
        return binding.root
    }


    /* 开始和暂停动画   start 开始 false 暂停*/
    private fun toggleFloatAnimation(start: Boolean) {
        if (floatAnimator == null) {
            // Keyframes move the badge up 15px, back, down 15px and back, so one full bob takes
            // 500 ms at constant speed and then repeats forever.
            floatAnimator = ObjectAnimator.ofFloat(binding.tvJoinNum, "translationY", 0f, -15f, 0f, 15f, 0f)
            floatAnimator!!.repeatCount = ObjectAnimator.INFINITE
            floatAnimator!!.interpolator = LinearInterpolator()
            floatAnimator!!.duration = 500
        }
        if (start) {
            floatAnimator!!.start()
        } else {
            // Pausing leaves the badge at its current offset instead of snapping it back to 0.
            floatAnimator!!.pause()
        }
    }

    /* 刷新小红点 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshInfoEvent?) {
        ImageLoader.load(getUserData().pic, binding.ivAvatar)
        // Only a value of exactly 1 shows the badges; the header and drawer badges always show the
        // same count and are hidden together.
        if (getUserData().isJoinByTrends == 1) {
            binding.tvJoinNum.visibility = View.VISIBLE
            binding.tvJoinNum.text = getUserData().isJoinByTrendsNum.toString()
            binding.tvDrawerJoinNum.visibility = View.VISIBLE
            binding.tvDrawerJoinNum.text = getUserData().isJoinByTrendsNum.toString()
        } else {
            binding.tvJoinNum.visibility = View.GONE
            binding.tvDrawerJoinNum.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // The animator repeats infinitely, so it must be cancelled or it would keep running
        // against the dead view.
        floatAnimator?.cancel()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The flag is inverted: hidden true tells the video wall its parent is not resumed.
        videoFragment?.setParentResume(!hidden)
    }

    /* 将 AppBarLayout 的偏移重置为 0 */
    fun resetAppBarScroll() {
        // A behavior can only be attached through CoordinatorLayout params, so any other parent
        // means there is no offset to reset.
        if (binding.appBarLayout.layoutParams !is CoordinatorLayout.LayoutParams) return
        val layoutParams = binding.appBarLayout.layoutParams
        val behavior = (layoutParams as CoordinatorLayout.LayoutParams).behavior
        if (behavior is AppBarLayout.Behavior) {
            val topAndBottomOffset = behavior.topAndBottomOffset
            // Skipping the setter when the offset is already 0 avoids an unneeded layout update.
            if (topAndBottomOffset != 0) {
                behavior.setTopAndBottomOffset(0)
            }
        }
    }

    override fun initData() {
        // Registering here pairs with unregister in onDestroy; registering twice on the same
        // object would make EventBus throw.
        EventBus.getDefault().register(this)
        loadViewModelData()
    }

    override fun initView() {
        toggleFloatAnimation(true)
        videoFragment = VideoWallFragment()
        fragments = ArrayList()
        fragments.add(CircleRecommendFragment())
        val videoFragment = videoFragment
        // When sex is 2 or the config flag is set, the pager holds one page and the right header
        // tab is hidden so it cannot be selected.
        if (UserInfoHelper.getUserInfo(this.requireActivity()).getData().sex == 2 || AppConfig.hideVideoTab) {
            binding.ivHeadTabRight.visibility = View.GONE
        } else {
            fragments.add(videoFragment!!)
            binding.ivHeadTabRight.visibility = View.VISIBLE
        }
        binding.viewPager.setNoScroll(true)
        binding.viewPager.adapter = CirclePagerAdapter(childFragmentManager)
        // A limit equal to the page count keeps every page alive instead of recreating it on
        // switch.
        binding.viewPager.offscreenPageLimit = fragments.size
    }

    override fun initListener() {
        //选择左边
        binding.ivHeadTabLeft.setOnClickListener { selectFirstTab(this, it) }
        //选择右边
        binding.ivHeadTabRight.setOnClickListener { selectSecondTab(this, it) }
        //滑动监听
        binding.appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(layout: AppBarLayout?, verticalOffset: Int) {
                // verticalOffset is 0 when expanded and negative when collapsing, so abs turns it
                // into a fraction: with a range of 300 and an offset of -285, percent is 0.95 and
                // the compact icon shows. A range of 0 gives NaN, which fails the comparison and
                // keeps the full bars.
                val percent = (abs((verticalOffset * 1.0f).toDouble()) / binding.appBarLayout.totalScrollRange).toFloat()
                println("----> percent $percent")
                if (percent > 0.9) {
                    binding.searchBar.visibility = View.GONE
                    binding.topBar.visibility = View.GONE
                    binding.ivSearch.visibility = View.VISIBLE
                } else {
                    binding.searchBar.visibility = View.VISIBLE
                    binding.topBar.visibility = View.VISIBLE
                    binding.ivSearch.visibility = View.GONE
                }
            }
        })

        binding.ivSearch.setOnClickListener { openSearch(this, it) }

        binding.searchBar.setOnClickListener { openSearchFromBar(this, it) }

        binding.llTabLeft.setOnClickListener { showLeftTab(this, it) }

        binding.llTabRight.setOnClickListener { showRightTab(this, it) }

        binding.circleTypeZero.setOnClickListener { openCircleTypeZero(this, it) }

        binding.circleTypeOne.setOnClickListener { openCircleTypeOne(this, it) }

        binding.circleTypeTwo.setOnClickListener { openCircleTypeTwo(this, it) }

        binding.cityGuide.setOnClickListener { onCityGuideClick(this, it) }

        //打开抽屉
        binding.ivAvatar.setOnClickListener { toggleDrawer(this, it)}
    }


    /**
     * Inner class so getItem and getCount read the outer fragments list directly rather than a
     * copy.
     */
    private inner class CirclePagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }
    }

    private fun loadViewModelData() {
        viewModel.loadData()
    }

    companion object {
        /**
         * The companion handlers take the fragment explicitly to reach its private binding; the
         * clicked view argument is not used.
         */
        private fun selectFirstTab(fragment: CircleFragment, v: View) {
            // The selected tab gets its highlighted drawable and the other its dimmed one, and the
            // pager moves to match.
            fragment.binding.ivHeadTabLeft.setImageResource(R.drawable.ic_home_head_1)
            fragment.binding.ivHeadTabRight.setImageResource(R.drawable.ic_home_head_21)
            fragment.binding.viewPager.setCurrentItem(0)
        }

        private fun selectSecondTab(fragment: CircleFragment, v: View) {
            fragment.binding.ivHeadTabLeft.setImageResource(R.drawable.ic_home_head_11)
            fragment.binding.ivHeadTabRight.setImageResource(R.drawable.ic_home_head_2)
            fragment.binding.viewPager.setCurrentItem(1)
        }

        private fun openSearch(fragment: CircleFragment, v: View) {
            fragment.startActivity(Intent(fragment.requireActivity(), CircleSearchActivity::class.java))
        }

        private fun openSearchFromBar(fragment: CircleFragment, v: View) {
            fragment.startActivity(Intent(fragment.requireActivity(), CircleSearchActivity::class.java))
        }

        /**
         * Moves the pager and restyles the drawer tab labels: the active one gets the visible
         * indicator, white bold text, and the other gets grey normal text.
         */
        private fun showLeftTab(fragment: CircleFragment, v: View) {
            fragment.binding.viewPager.setCurrentItem(0)
            fragment.binding.indicatorLeft.visibility = View.VISIBLE
            fragment.binding.indicatorRight.visibility = View.INVISIBLE
            fragment.binding.tvTabLeft.setTextColor(fragment.resources.getColor(R.color.white))
            fragment.binding.tvTabRight.setTextColor(fragment.resources.getColor(R.color.text_color_999999))
            fragment.binding.tvTabLeft.setTypeface(null, Typeface.BOLD)
            fragment.binding.tvTabRight.setTypeface(null, Typeface.NORMAL)
        }

        private fun showRightTab(fragment: CircleFragment, v: View) {
            fragment.binding.viewPager.setCurrentItem(1)
            fragment.binding.indicatorLeft.visibility = View.INVISIBLE
            fragment.binding.indicatorRight.visibility = View.VISIBLE
            fragment.binding.tvTabLeft.setTextColor(fragment.resources.getColor(R.color.text_color_999999))
            fragment.binding.tvTabRight.setTextColor(fragment.resources.getColor(R.color.white))
            fragment.binding.tvTabLeft.setTypeface(null, Typeface.NORMAL)
            fragment.binding.tvTabRight.setTypeface(null, Typeface.BOLD)
        }

        private fun openCircleTypeZero(fragment: CircleFragment, v: View) {
            // The select_type extra tells MainCircleActivity which type to open on; the drawer is
            // closed so it is not still open on return.
            fragment.startActivity(Intent(fragment.requireActivity(), MainCircleActivity::class.java).putExtra("select_type", 0))
            fragment.binding.drawerLayout.closeDrawer(fragment.binding.drawerContent)
        }

        private fun openCircleTypeOne(fragment: CircleFragment, v: View) {
            fragment.startActivity(Intent(fragment.requireActivity(), MainCircleActivity::class.java).putExtra("select_type", 1))
            fragment.binding.drawerLayout.closeDrawer(fragment.binding.drawerContent)
        }

        private fun openCircleTypeTwo(fragment: CircleFragment, v: View) {
            fragment.startActivity(Intent(fragment.requireActivity(), MainCircleActivity::class.java).putExtra("select_type", 2))
            fragment.binding.drawerLayout.closeDrawer(fragment.binding.drawerContent)
        }

        private fun onCityGuideClick(fragment: CircleFragment, v: View) {
            // Users without cityExpert equal to 1 only get a toast and nothing is opened.
            if (fragment.getUserData().cityExpert != 1) {
                MainThreadUtils.showToastOnMainThread("暂无权限，请咨询客服或圈主")
                return
            }
            // A value of 1 means a guide already exists, so its detail page opens with
            // cityGuideId; otherwise the release screen opens with release_type 1 to create one.
            if (fragment.getUserData().isSendCityGuide == 1) {
                //有城市攻略
                fragment.startActivity(
                    Intent(fragment.requireActivity(), TravelDetailActivity::class.java)
                        .putExtra("travel_id", fragment.getUserData().cityGuideId)
                )
            } else {
                //没有城市攻略
                fragment.startActivity(
                    Intent(fragment.requireActivity(), CircleReleaseTravelActivity::class.java)
                        .putExtra("release_type", 1)
                )
            }
        }

        private fun toggleDrawer(fragment: CircleFragment, v: View) {
            val it = fragment.binding.drawerLayout
            // Only opens the drawer; it is closed again by the circle-type handlers after they
            // launch their activity.
            it.openDrawer(fragment.binding.drawerContent)
        }
    }
}

/*
 * Builds a tabbed screen of report lists. initData reads a stored mode, creates one
 * InformantListFragment per tab and hands titles and fragments to a FragmentPagerAdapter bound to
 * the ViewPager and TabLayout. Mode 0 gives two tabs (page types 0 and 1), mode 1 only page type
 * 0, and mode 2 only page type 1. The binding must be inflated before initData, because
 * setupViewPager writes to its views.
 */
package com.torteren.secondmoveliveproject.activity.dongtai

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.informant.InformantListFragment
import com.torteren.secondmoveliveproject.activity.home.WebViewActivity
import com.torteren.secondmoveliveproject.base.BaseActivityNew
import com.torteren.secondmoveliveproject.utils.helper.ActivityHelper
import com.torteren.secondmoveliveproject.utils.helper.ServiceLinkHelper
import databinding.ActivityInformantCenterTabBinding

class InformantCenterTabAct : BaseActivityNew() {

    /**
     * Any value other than 0, 1 or 2 adds no tabs and leaves the pager empty.
     */
    private var reportType: Int = 0

    /**
     * Kept in step with fragments: each branch adds a title and its fragment together, so index i
     * of both lists describes the same tab.
     */
    private val titles: MutableList<String> = mutableListOf()
    private val fragments: MutableList<Fragment> = mutableListOf()

    /**
     * Only the fragment for the chosen mode is assigned; with mode 1 or 2 the other lateinit stays
     * uninitialized and must not be read.
     */
    private lateinit var informantCenterListFrag1: InformantListFragment
    private lateinit var informantCenterListFrag2: InformantListFragment

    private lateinit var binding: ActivityInformantCenterTabBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInformantCenterTabBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTransparentStatusBar(true)
        initData()
        initView()
    }



    fun initData() {
        reportType = ActivityHelper.getInstance().getReportListShow().toInt() // 0:都有，1:我举报的，2:举报我的

        when(reportType) {
            0 -> {
                titles.add("我举报的")
                titles.add("举报我的")
                informantCenterListFrag1 = InformantListFragment().apply {
                    setPageType(0)
                }
                fragments.add(informantCenterListFrag1)
                informantCenterListFrag2 = InformantListFragment().apply {
                    setPageType(1)
                }
                fragments.add(informantCenterListFrag2)
            }
            1 -> {
                titles.add("我举报的")
                informantCenterListFrag1 = InformantListFragment().apply {
                    setPageType(0)
                }
                fragments.add(informantCenterListFrag1)
            }
            2 -> {
                titles.add("举报我的")
                informantCenterListFrag2 = InformantListFragment().apply {
                    setPageType(1)
                }
                fragments.add(informantCenterListFrag2)
            }
        }
        // Runs after both lists are filled, because the adapter reads them by position.
        setupViewPager()
    }

    fun initView() {
        binding.back.setOnClickListener {
            // 返回
            onBackClicked(it)
        }
        binding.customerService.setOnClickListener {
            // 客服
            onServiceClicked(it)
        }
    }

    fun setupViewPager() {
        val adapter = TabPagerAdapter(supportFragmentManager, titles, fragments)
        binding.viewPager.adapter = adapter
        // Retains as many pages as there are tabs, so moving between the tabs does not tear either
        // list down.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    class TabPagerAdapter(
        fm: FragmentManager,
        private val titles: List<String>,
        private val fragments: List<Fragment>
    ) : FragmentPagerAdapter(fm) {

        override fun getItem(position: Int): Fragment = fragments[position]

        /**
         * Counts titles, not fragments; both lists have the same size because initData adds them
         * in pairs.
         */
        override fun getCount(): Int = titles.size

        override fun getPageTitle(position: Int): CharSequence = titles[position]
    }

    // 返回事件
    private fun onBackClicked(view: View) {
        finish()
    }

    // 客服事件
    private fun onServiceClicked(view: View) {
        // The value is cast to a nullable String, so a missing link reaches WebViewActivity as a
        // null url extra.
        val serviceUrl = ServiceLinkHelper(this).customerServiceUrl().value as String?
        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtra("url", serviceUrl)
        intent.putExtra("title", "客服")
        startActivity(intent)
    }

}

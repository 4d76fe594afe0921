/*
 * Builds the circle home screen: a tabbed pager of three fragments with a back button and a search
 * button in the title bar. onCreate inflates the binding first, then wires the click listeners and
 * builds the pages, so every later step can read the binding. The fragment list and the title list
 * are matched by position, and the tab strip follows the pager.
 */
package com.torteren.secondmoveliveproject.activity.circle

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.torteren.secondmoveliveproject.base.BaseActivityNew
import com.torteren.secondmoveliveproject.fragment.CircleTabAdapter
import com.torteren.secondmoveliveproject.fragment.circle.CircleListFragment
import com.torteren.secondmoveliveproject.fragment.circle.CircleListFragment2
import com.torteren.secondmoveliveproject.fragment.circle.CircleVisitorFragment
import databinding.CircleActivityBinding

//圈子主页
class CircleActivity : BaseActivityNew() {
    lateinit var binding: CircleActivityBinding
    /**
     * Filled only in initView. The order in which fragments are added sets the tab order and must
     * match the titles list.
     */
    var fragments = ArrayList<Fragment>()

    fun setupToolbar() {

    }

    fun initListeners() {
        // Both listeners hand off to the companion functions and pass this activity in, so those
        // functions need no instance state of their own.
        binding.ivBack.setOnClickListener { onBackClick(this, it) }
        binding.ivSearch.setOnClickListener { onSearchClick(this, it) }
    }

    fun initData() {

    }

    fun initView() {

        val circleListFragment2 = CircleListFragment2()
        fragments.add(circleListFragment2)

        val circleListFragment = CircleListFragment()
        fragments.add(circleListFragment)

//        最近访问
        val visitorFragment = CircleVisitorFragment()
        fragments.add(visitorFragment)

        // These titles match the fragments by index, three each. A tab added to one list needs a
        // matching entry in the other.
        val titles =
            arrayListOf(
                "我加入的",
                "我创建的",
                "最近访问",
            )
        var adapter = CircleTabAdapter(supportFragmentManager, fragments, titles)
        binding.viewPager.adapter = adapter
        // Setting the limit to the fragment count (3) keeps every page alive, so switching tabs
        // does not rebuild them.
        binding.viewPager.offscreenPageLimit = fragments.size
        // Links the tab strip to the pager, so selecting a tab moves the pager and swiping the
        // pager moves the tab.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned before initListeners and initView run, because both read
        // this lateinit property.
        binding = CircleActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applyStatusBarPadding(binding.titleBar)
        setupToolbar()
        initListeners()
        initView()
        initData()
    }

    companion object {
        // 点击返回按钮
        @JvmStatic
        fun onBackClick(activity: CircleActivity, view: View) {
            activity.finish()
        }

        // 点击搜索按钮
        @JvmStatic
        fun onSearchClick(
            activity: CircleActivity,
            view: View,
        ) {
            // Opens the search screen on top of this one, which stays in the back stack.
            activity.startActivity(Intent(activity, CircleSearchActivity::class.java))
        }
    }
}

/*
 * Shows a recommended-dynamics screen: one HotDynamicNewFragment tab hosted in a ViewPager through
 * CircleTabAdapter. The title bar's back button closes the screen, and its publish button opens
 * ReleaseDynamicNewActivity. onCreate inflates the binding first, then wires the listeners and
 * builds the pager.
 */
package com.torteren.secondmoveliveproject.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.torteren.secondmoveliveproject.activity.dongtai.ReleaseDynamicNewActivity
import com.torteren.secondmoveliveproject.base.BaseActivityNew
import com.torteren.secondmoveliveproject.fragment.CircleTabAdapter
import com.torteren.secondmoveliveproject.fragment.HotDynamicNewFragment
import databinding.CommendListBinding

/**
 *
 *    desc   : 推荐列表
 */
class CommendListActivity : BaseActivityNew() {

    /**
     * Assigned at the start of onCreate; every later step reads it.
     */
    private lateinit var binding: CommendListBinding

    private val fragments = ArrayList<Fragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CommendListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        
        applyStatusBarPadding(binding.titleLayout)
        
        initExtras()
        initListeners()
        initView()
        initData()
    }

    fun initExtras() {

    }

    private fun initListeners() {
        binding.ivBack.setOnClickListener { finish() }

        binding.ivPublish.setOnClickListener {
            startActivity(Intent(this, ReleaseDynamicNewActivity::class.java))
        }
    }

    fun initData() {

    }

    fun initView() {
        // fragments and titles are parallel lists, so each title must share its fragment's index.
        val fragment = HotDynamicNewFragment()
        fragments.add(fragment)

        //添加viewPager的标题
        val titles = ArrayList<String>()
        titles.add("动态")

        //添加fragment
        binding.viewPager.adapter = CircleTabAdapter(supportFragmentManager, fragments, titles)
        //设置viewPager的缓存界面数
        binding.viewPager.offscreenPageLimit = fragments.size
    }
}

/*
 * Hosts two contact lists, of types 1 and 2, in a ViewPager2 whose pages are switched only by two
 * tab buttons. initView builds both LinkmanListFragment pages with their type argument and hands
 * the same list to TabsPagerAdapter. initListener makes each click highlight its own tab, reset
 * the other and move the pager.
 */
package com.torteren.secondmoveliveproject.fragment.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.base.BaseFragment2
import com.yuban.ybapp.R
import databinding.FragmentMessageTabsBinding

class MessageTabsFragment : BaseFragment2() {

    lateinit var binding: FragmentMessageTabsBinding
    var fragments = ArrayList<Fragment>()
    override fun initData() {

    }

    override fun initView() {
        var tabFrame1 = LinkmanListFragment()
        tabFrame1.arguments = Bundle().apply {
            putInt("type", 1)
        }
        var tabFrame2 = LinkmanListFragment()
        tabFrame2.arguments = Bundle().apply {
            putInt("type", 2)
        }
        fragments.add(tabFrame1)
        fragments.add(tabFrame2)
        // With swiping off, a page can change only through the tab clicks, which also set the tab
        // backgrounds.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = TabsPagerAdapter(this, fragments)
        // A limit equal to the page count, 2 here, keeps both lists created while the other one is
        // shown.
        binding.viewPager.offscreenPageLimit = fragments.size

    }

    override fun initListener() {
        binding.tabFirst.setOnClickListener {
            binding.tabFirst.setBackgroundResource(R.drawable.shape_btn_purple)
            binding.tabSecond.setBackgroundResource(R.drawable.shape_round_white12)
            binding.viewPager.setCurrentItem(0)
        }
        binding.tabSecond.setOnClickListener {
            binding.tabSecond.setBackgroundResource(R.drawable.shape_btn_purple)
            binding.tabFirst.setBackgroundResource(R.drawable.shape_round_white12)
            binding.viewPager.setCurrentItem(1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMessageTabsBinding.inflate(inflater, container, false)

        return binding.root
    }


    /**
     * 适配器
     */
    class TabsPagerAdapter(fm: Fragment, list: ArrayList<Fragment>) :
        FragmentStateAdapter(fm) {
        /**
         * Holds the list object that was passed in, so createFragment returns the instances built
         * in initView, each with its own type argument, rather than new ones.
         */
        var fragments = list

        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

        override fun getItemCount(): Int {
            return fragments.size
        }
    }

}

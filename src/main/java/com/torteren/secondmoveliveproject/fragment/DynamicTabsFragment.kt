/*
 * Shows three feed pages of DRDynamicNewFragment, set apart only by the "type" argument "1", "2"
 * or "3", in a pager that cannot be swiped. Each of the three tab views jumps straight to its page
 * and repaints the tab backgrounds so that only the tapped tab is purple. The page list is filled
 * in initView and read by the inner DynamicPagerAdapter.
 */
package com.torteren.secondmoveliveproject.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.base.BaseFragment2
import com.yuban.ybapp.R
import databinding.DynamicTabsBinding

class DynamicTabsFragment : BaseFragment2() {
    lateinit var binding: DynamicTabsBinding
    val fragments = arrayListOf<Fragment>()

    override fun initData() {
    }

    override fun initView() {
        // Swiping is off, so the tab clicks in initListener are the only way to change pages.
        binding.viewPager.isUserInputEnabled = false

        // Create and configure the three fragments
        val popularFragment = DRDynamicNewFragment()
        val latestFragment = DRDynamicNewFragment()
        val followingFragment = DRDynamicNewFragment()

        val popularBundle = Bundle()
        // Each page gets a different "type" string; the pages differ in nothing else.
        popularBundle.putString("type", "1")
        popularFragment.arguments = popularBundle

        val latestBundle = Bundle()
        latestBundle.putString("type", "2")
        latestFragment.arguments = latestBundle

        val followingBundle = Bundle()
        followingBundle.putString("type", "3")
        followingFragment.arguments = followingBundle

        fragments.add(popularFragment)
        fragments.add(latestFragment)
        fragments.add(followingFragment)

        // The adapter hands back the same instances held in fragments, so the arguments set above
        // stay with the pages it shows.
        binding.viewPager.adapter = DynamicPagerAdapter(childFragmentManager, lifecycle)
        // A limit of 3 keeps all three pages alive, so switching tabs does not recreate them.
        binding.viewPager.offscreenPageLimit = fragments.size
    }

    override fun initListener() {
        binding.tabOne.setOnClickListener { view ->
            binding.viewPager.setCurrentItem(0, false)
            updateTabBackground(view)
        }
        binding.tabTwo.setOnClickListener { view ->
            binding.viewPager.setCurrentItem(1, false)
            updateTabBackground(view)
        }
        binding.tabThree.setOnClickListener { view ->
            binding.viewPager.setCurrentItem(2, false)
            updateTabBackground(view)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DynamicTabsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Every tab is painted gray first and the tapped one is then painted purple, so exactly one
     * tab looks selected after any click.
     */
    private fun updateTabBackground(selectedTab: View) {
        val grayDrawable = R.drawable.shape_round_white12
        val purpleDrawable = R.drawable.shape_btn_purple

        // Reset all tabs to the unselected background
        binding.tabOne.setBackgroundResource(grayDrawable)
        binding.tabTwo.setBackgroundResource(grayDrawable)
        binding.tabThree.setBackgroundResource(grayDrawable)

        // Set selected tab to purple background
        selectedTab.setBackgroundResource(purpleDrawable)
    }

    inner class DynamicPagerAdapter(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle
    ) : FragmentStateAdapter(fragmentManager, lifecycle) {
        override fun getItemCount(): Int = fragments.size
        /**
         * Keeps the default id, which is based on position, so items are matched to fragments by
         * their slot in the list.
         */
        override fun getItemId(position: Int): Long {
            return super.getItemId(position)
        }

        override fun createFragment(position: Int): Fragment = fragments[position]
    }
}

/*
 * Hosts a single circle-list fragment chosen by the "select_type" extra. A value of 0 (the
 * default) shows CircleGridFragment titled "我创建的" (created by me). A value of 1 shows
 * UpdatedCircleFragment titled "有更新" (has updates), and 2 shows JoinedCircleFragment titled "我加入的"
 * (joined). The chosen fragment goes into the fragments list, which CircleFragmentAdapter reads to
 * feed the view pager.
 */
package com.torteren.secondmoveliveproject.activity.circle

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.torteren.secondmoveliveproject.base.BaseActivityNew
import com.torteren.secondmoveliveproject.fragment.circle.JoinedCircleFragment
import com.torteren.secondmoveliveproject.fragment.circle.UpdatedCircleFragment
import com.torteren.secondmoveliveproject.fragment.circle.CircleGridFragment
import databinding.MainCircleBinding
import java.util.ArrayList

class MainCircleActivity : BaseActivityNew() {

    lateinit var binding: MainCircleBinding
    private var selectType = 0

    val fragments: ArrayList<Fragment> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MainCircleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applyStatusBarPadding(binding.titleBar)

        // A missing extra defaults to 0, the created-by-me list.
        selectType = intent.getIntExtra("select_type", 0)
        initView()
        setListeners()
    }

    private fun setListeners() {
        binding.backButton.setOnClickListener {
            finish()
        }
    }

    private fun initView() {
        // Any other value adds no fragment, leaving the title unchanged and the pager with zero
        // pages.
        if (selectType == 0) {
            binding.titleText.text = "我创建的"
            fragments.add(CircleGridFragment())
        } else if (selectType == 1) {
            binding.titleText.text = "有更新"
            fragments.add(UpdatedCircleFragment())
        } else if (selectType == 2) {
            binding.titleText.text = "我加入的"
            fragments.add(JoinedCircleFragment())
        }

        binding.viewPager.setNoScroll(true)
        val adapter = CircleFragmentAdapter(supportFragmentManager)
        binding.viewPager.adapter = adapter
        // Equals the number of fragments, which is 1 for every recognised type.
        binding.viewPager.offscreenPageLimit = fragments.size
    }

    /**
     * Declared inner so it reads the activity's fragments list; fm!! throws if the manager is
     * null.
     */
    inner class CircleFragmentAdapter(fm: FragmentManager?) : FragmentStatePagerAdapter(fm!!) {
        override fun getItem(position: Int): Fragment {
            // Returns the instance stored in initView instead of creating a new one for each call.
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }
    }

    companion object
}

/*
 * Hosts three fragment pages in a ViewPager under three title tabs and keeps the tab highlight and
 * the current page in step. Tapping a tab gives it the white_12dp_bg background, clears the other
 * two and moves the pager. Swiping is caught by PageChangeListener, which does the same
 * highlighting for the selected page. The starting page comes from the isFollowerOrFans intent
 * extra, read in initData and applied in initView, so initView sees it only if initData has run
 * first.
 */
package com.torteren.secondmoveliveproject.activity;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.adapter.DynamicPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.torteren.secondmoveliveproject.activity.mine.IntimacyFragment;
import com.torteren.secondmoveliveproject.activity.mine.fragment.MyFansFragment;
import com.torteren.secondmoveliveproject.base.BaseActivity;
import com.torteren.secondmoveliveproject.fragment.homeTwo.AttentionFragment;
import com.yuban.ybapp.R;

import java.util.ArrayList;
import java.util.List;

public class FollowersAndFansActivity extends BaseActivity {

    @BindView(R.id.tv_title_left)
    TextView tv_title_left;
    @BindView(R.id.tv_title_right)
    TextView tv_title_right;
    @BindView(R.id.tv_title_left_pinmi)
    TextView tv_title_left_pinmi;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    /**
     * Holds the isFollowerOrFans extra. Only the values Follower and Fans pick specific pages, and
     * null leaves the starting page untouched.
     */
    public String followerOrFans;



    @OnClick(R.id.rl_back)
    public void rl_back() {
        finish();
    }

    public List<Fragment> fragments = new ArrayList<>();
    public DynamicPagerAdapter pagerAdapter;

    /**
     * Mirrors the tab click handlers for swipes, so both ways of changing page end with exactly
     * one highlighted tab.
     */
    public class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int arg0) {

        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageSelected(int position) {

            // Page indices match the order in which fragments are added in initView: 0 is
            // tv_title_left_pinmi, 1 is tv_title_left and 2 is tv_title_right. Any other position
            // changes nothing.
            switch (position) {
                case 0:
                    mViewPager.setCurrentItem(0);
                    tv_title_left_pinmi.setBackground(getDrawable(R.drawable.white_12dp_bg));
                    tv_title_left.setBackground(null);
                    tv_title_right.setBackground(null);
                    break;
                case 1:
                    mViewPager.setCurrentItem(1);
                    tv_title_left.setBackground(getDrawable(R.drawable.white_12dp_bg));
                    tv_title_right.setBackground(null);
                    tv_title_left_pinmi.setBackground(null);
                    break;
                case 2:
                    mViewPager.setCurrentItem(2);
                    tv_title_right.setBackground(getDrawable(R.drawable.white_12dp_bg));
                    tv_title_left.setBackground(null);
                    tv_title_left_pinmi.setBackground(null);
                    break;
            }
        }
    }




    @OnClick(R.id.tv_title_left)
    public void tv_title_left() {
        tv_title_left.setBackground(getDrawable(R.drawable.white_12dp_bg));
        tv_title_right.setBackground(null);
        tv_title_left_pinmi.setBackground(null);
        // The tab handlers set the highlight directly as well, so it is correct even when the
        // pager is already on that page and no page-selected event follows.
        mViewPager.setCurrentItem(1);
    }

    @OnClick(R.id.tv_title_left_pinmi)
    public void tv_title_left_pinmi() {
        tv_title_left_pinmi.setBackground(getDrawable(R.drawable.white_12dp_bg));
        tv_title_left.setBackground(null);
        tv_title_right.setBackground(null);
        mViewPager.setCurrentItem(0);
    }

    @OnClick(R.id.tv_title_right)
    public void tv_title_right() {
        tv_title_right.setBackground(getDrawable(R.drawable.white_12dp_bg));
        tv_title_left.setBackground(null);
        tv_title_left_pinmi.setBackground(null);
        mViewPager.setCurrentItem(2);
    }


    @Override
    public void initData() {
        followerOrFans=getIntent().getStringExtra("isFollowerOrFans");
    }
    @Override
    public void initView() {
        mViewPager.addOnPageChangeListener(new PageChangeListener());
         fragments.add(new IntimacyFragment());//亲密榜
         fragments.add(new AttentionFragment());//关注
         fragments.add(new MyFansFragment());//粉丝

        pagerAdapter = new DynamicPagerAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(pagerAdapter);
        // A limit of 3 covers both neighbours of any of the three pages, so no page is torn down
        // when the user moves between tabs.
        mViewPager.setOffscreenPageLimit(3);

        // Example: extra Follower gives page 1 with tv_title_left highlighted, Fans gives page 2,
        // and any other string gives page 0. With no extra, no tab is highlighted here and the
        // pager stays on its default first page.
        if (followerOrFans != null) {
            if (followerOrFans.equals("Follower")) {
                tv_title_left.setBackground(getDrawable(R.drawable.white_12dp_bg));
                tv_title_right.setBackground(null);
                tv_title_left_pinmi.setBackground(null);
                mViewPager.setCurrentItem(1);
            } else if (followerOrFans.equals("Fans")) {
                tv_title_right.setBackground(getDrawable(R.drawable.white_12dp_bg));
                tv_title_left.setBackground(null);
                tv_title_left_pinmi.setBackground(null);
                mViewPager.setCurrentItem(2);
            } else {
                tv_title_left_pinmi.setBackground(getDrawable(R.drawable.white_12dp_bg));
                tv_title_left.setBackground(null);
                tv_title_right.setBackground(null);
                mViewPager.setCurrentItem(0);
            }
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_followers_and_fans;
    }



}

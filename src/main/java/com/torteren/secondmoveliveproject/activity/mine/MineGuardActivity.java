/*
 * Hosts a two-page pager of guard lists with a pair of title tabs and a background image that
 * follow the selected page. initView fills the fragment list, attaches the adapter and registers
 * the activity as page listener. Tab taps call setCurrentItem, and swipes arrive through
 * onPageSelected. Both paths apply the same styling: the selected tab gets shape_red_12 and white
 * text, the other gets no background and main_text3, and ivGuardBg switches between i_guard and
 * guard_me. Any change to one path must be mirrored in the other.
 */
package com.torteren.secondmoveliveproject.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torteren.secondmoveliveproject.activity.mine.fragment.GuardMeFragment;
import com.torteren.secondmoveliveproject.activity.mine.fragment.IGuardFragment;
import com.torteren.secondmoveliveproject.base.BaseActivity;
import com.yuban.ybapp.R;

import app.adapter.DynamicPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MineGuardActivity extends BaseActivity implements  ViewPager.OnPageChangeListener {


    @BindView(R.id.tilt_left_img)
    ImageView tiltLeftImg;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title_left_pinmi)
    TextView tvTitleLeftPinmi;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    @BindView(R.id.ivGuardBg)
    ImageView ivGuardBg;

    /**
     * Index 0 holds IGuardFragment and index 1 holds GuardMeFragment; these indices are the
     * positions matched in onClick and onPageSelected.
     */
    public List<Fragment> fragments = new ArrayList<>();//fragment集合

    public DynamicPagerAdapter pagerAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_mineguard;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens after super.onCreate, so the @BindView fields are only usable from this
        // point on.
        ButterKnife.bind(this);


    }

    @Override
    public void initView() {
        setTransparentStatusBar();

        // 初始化fragment
        fragments.add(new IGuardFragment().newInstance("1", ""));
        // newInstance is called on a throwaway instance, and its returned fragment is what gets
        // stored; the "1" and "2" arguments go with pages 0 and 1.
        fragments.add(new GuardMeFragment().newInstance("2", ""));
        //适配fragment
        pagerAdapter = new DynamicPagerAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(pagerAdapter);

        // With the limit equal to the list size (2), both pages stay alive and keep their state
        // when switching.
        mViewPager.setOffscreenPageLimit(fragments.size());//设置缓存

        // Without this registration, swiping would change the page but leave the tabs and
        // background on the old page's style.
        mViewPager.addOnPageChangeListener(this);


    }

    @Override
    public void initData() {

    }


    /**
     * rl_back is bound but not listed here, so back navigation goes through tilt_left_img.
     */
    @OnClick({R.id.tilt_left_img, R.id.tv_title_left_pinmi, R.id.tv_title_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tilt_left_img:
                finish();
                break;
            case R.id.tv_title_left_pinmi:
                tvTitleLeftPinmi.setBackground(getDrawable(R.drawable.shape_red_12));
                tvTitleRight.setBackground(null);
                // Moving to a different page also fires onPageSelected(0), which reapplies the
                // same styling.
                mViewPager.setCurrentItem(0);

                tvTitleLeftPinmi.setTextColor(getResources().getColor(R.color.white));
                tvTitleRight.setTextColor(getResources().getColor(R.color.main_text3));
                ivGuardBg.setImageResource(R.drawable.i_guard);
                break;
            case R.id.tv_title_right:
                tvTitleRight.setBackground(getDrawable(R.drawable.shape_red_12));
                tvTitleLeftPinmi.setBackground(null);
                mViewPager.setCurrentItem(1);
                tvTitleLeftPinmi.setTextColor(getResources().getColor(R.color.main_text3));
                tvTitleRight.setTextColor(getResources().getColor(R.color.white));
                ivGuardBg.setImageResource(R.drawable.guard_me);
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Only positions 0 and 1 exist; any other value would leave the tabs unchanged.
        switch (position) {
            case 0:
                // The pager is already on this page, so this call does not dispatch onPageSelected
                // again and cannot loop.
                mViewPager.setCurrentItem(0);
                tvTitleLeftPinmi.setBackground(getDrawable(R.drawable.shape_red_12));
                tvTitleRight.setBackground(null);
                tvTitleLeftPinmi.setTextColor(getResources().getColor(R.color.white));
                tvTitleRight.setTextColor(getResources().getColor(R.color.main_text3));

                ivGuardBg.setImageResource(R.drawable.i_guard);



                break;
            case 1:


                mViewPager.setCurrentItem(1);
                tvTitleRight.setBackground(getDrawable(R.drawable.shape_red_12));
                tvTitleLeftPinmi.setBackground(null);
                tvTitleLeftPinmi.setTextColor(getResources().getColor(R.color.main_text3));
                tvTitleRight.setTextColor(getResources().getColor(R.color.white));

                ivGuardBg.setImageResource(R.drawable.guard_me);

                break;
        }



    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


}

/*
 * Shows two visitor lists as swipeable pages and keeps a pair of title tabs in step with them.
 * initView puts both fragments into a DynamicPagerAdapter. A tab tap reaches onClick and a swipe
 * reaches onPageSelected, and both end the same way: the chosen tab gets the white rounded
 * background, the other tab loses its background, and the pager shows the matching page. Both
 * paths must be changed together to keep the highlight consistent.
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

import com.torteren.secondmoveliveproject.activity.mine.fragment.VisitorFragment;
import com.torteren.secondmoveliveproject.activity.mine.fragment.VisitorWhoFragment;
import com.torteren.secondmoveliveproject.base.BaseActivity;
import com.yuban.ybapp.R;

import java.util.ArrayList;
import java.util.List;

import app.adapter.DynamicPagerAdapter;

/**
 * 访客最近来访
 */
public class VisitorActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    @BindView(R.id.tilt_left_img)
    ImageView tiltLeftImg;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title_left_pinmi)
    TextView tvTitleLeftPinmi;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    /**
     * Position in this list is the pager index: 0 is VisitorFragment and 1 is VisitorWhoFragment,
     * which the click and page-selection switches rely on.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public DynamicPagerAdapter pagerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_visitor;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the annotated view fields and routes the three title views' clicks to onClick.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        fragments.add(VisitorFragment.newInstance("1", ""));
        fragments.add(VisitorWhoFragment.newInstance("2", ""));
        pagerAdapter = new DynamicPagerAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(pagerAdapter);
        // 设置ViewPage缓存界面数2个
        mViewPager.setOffscreenPageLimit(2);
        // Registers this activity so that swipes update the tab highlight through onPageSelected.
        mViewPager.addOnPageChangeListener(this);
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.tilt_left_img, R.id.tv_title_left_pinmi, R.id.tv_title_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tilt_left_img:
                finish();
                break;
            case R.id.tv_title_left_pinmi:
                // Tapping the left tab highlights it, clears the right tab and shows page 0; the
                // right-tab branch below is its mirror for page 1.
                tvTitleLeftPinmi.setBackground(getDrawable(R.drawable.white_12dp_bg));
                tvTitleRight.setBackground(null);
                mViewPager.setCurrentItem(0);
                break;
            case R.id.tv_title_right:
                tvTitleRight.setBackground(getDrawable(R.drawable.white_12dp_bg));
                tvTitleLeftPinmi.setBackground(null);
                mViewPager.setCurrentItem(1);
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Mirrors the tab-click branches so a swipe highlights the same tab a tap would; positions
        // other than 0 and 1 change nothing.
        switch (position) {
            case 0:
                mViewPager.setCurrentItem(0);
                tvTitleLeftPinmi.setBackground(getDrawable(R.drawable.white_12dp_bg));
                tvTitleRight.setBackground(null);

                break;
            case 1:
                mViewPager.setCurrentItem(1);
                tvTitleRight.setBackground(getDrawable(R.drawable.white_12dp_bg));
                tvTitleLeftPinmi.setBackground(null);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}

/*
 * Shows six ranking lists as swipeable pages under a tab strip. initView fills the title list,
 * then initTabs builds one fragment per title and wires a CommonNavigator whose tabs and indicator
 * line follow the ViewPager. It also changes the background image as the pages scroll. The titles
 * must be filled before initTabs runs, because the navigator count, the fragment loop and the
 * offscreen limit all read titles.size().
 */
package com.torteren.secondmoveliveproject.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.torteren.secondmoveliveproject.base.BaseActivity;
import com.torteren.secondmoveliveproject.fragment.RankDtaeFragment;
import net.lucode.hackware.magicindicator.MagicIndicator;
import com.torteren.secondmoveliveproject.view.ScaleTransitionPagerTitleView;
import com.yuban.ybapp.R;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import app.adapter.FragmentTabAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class RankActivity extends BaseActivity {
    /**
     * Each index here is also the page index, the second argument given to that page's fragment,
     * and the case that picks the background image.
     */
    public ArrayList<String> titles;
    @BindView(R.id.src_rank_back)
    ImageView src_rank_back;
    @BindView(R.id.tabTask)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewpager)
    ViewPager viewpager_home_tab;
    public CommonNavigator commonNavigator;

    @Override
    public int getLayoutId() {
        return R.layout.activity_rank;
    }

    @Override
    public void initData() {
        setTransparentStatusBar();
    }

    @Override
    public void initView() {
        titles = new ArrayList<>();
        titles.add("女神榜");
        titles.add("富豪榜");
        titles.add("恩爱榜");
        titles.add("男神榜");
        titles.add("家族榜");
        titles.add("圈值榜");
        // A null tag, or any value other than "family", leaves the pager on its first page.
        String tag = getIntent().getStringExtra("tag");
        initTabs();
        if (tag != null) {
            if ("family".equals(tag)) {
                // This must come after initTabs so that the adapter already holds its fragments;
                // index 4 is the fifth title.
                viewpager_home_tab.setCurrentItem(4);
                magicIndicator.onPageSelected(4);
            }
        }
    }
    public FragmentTabAdapter pagerAdapter;

    public final void initTabs() {//创建导航适配器
        pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager());
        viewpager_home_tab.setAdapter(pagerAdapter);
        //创建导航栏
        commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the six titles across the strip's width instead of letting the strip
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The line is 2dp high and 15dp wide and sits 4dp up from the bottom; dip2px
                // converts each of these to pixels for the screen density. The line accelerates as
                // it leaves a tab and decelerates as it arrives at the next.
                indicator.setLineHeight(UIUtil.dip2px(context, 2.0));
                indicator.setLineWidth(UIUtil.dip2px(context, 15.0));
                indicator.setMode(2);
                indicator.setYOffset(UIUtil.dip2px(context, 4.0));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2f));
                indicator.setColors(Color.parseColor("#FFFFFF"));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView colorTransitionPagerTitleView = new ScaleTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(titles.get(index));
                colorTransitionPagerTitleView.setTextSize(17f);
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#FAD9E0"));
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#FFFFFF"));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewpager_home_tab.setCurrentItem(index, false);
                    }
                });
                return colorTransitionPagerTitleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Every pager callback is relayed to magicIndicator so that the tab colours and the
        // indicator line track the swipe.
        viewpager_home_tab.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }

            @Override
            // positionOffset表示移动的百分比，positionOffsetPixels表示移动的像素数，
            // position表示当前位置，positionOffset也表示移动的百分比，范围是[0~1)
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position is the leftmost page on screen. Dragging back from page 3 toward page 2
                // therefore reports 2 at once and switches the image immediately, while dragging
                // forward from 2 to 3 keeps page 2's image until the pager settles on 3. A
                // position outside 0 to 5 leaves the image unchanged.
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
                if (position == 0){
                    src_rank_back.setImageResource(R.drawable.rank_back_goddess);
                }else if (position== 1){
                    src_rank_back.setImageResource(R.drawable.rank_back_fuhao);
                }else if (position== 2){
                    src_rank_back.setImageResource(R.drawable.rank_back_enai);
                }else if (position== 3){
                    src_rank_back.setImageResource(R.drawable.rank_back_nanshen);
                }else if (position== 4){
                    src_rank_back.setImageResource(R.drawable.rank_back_jiazu);
                }else if (position== 5){
                    src_rank_back.setImageResource(R.drawable.rank_back_meili);
                }

            }
            // 当前选中的是哪一页
            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }
        });
        // 加载数据
        for (int i = 0; i < titles.size(); i++) {
            // The loop adds one RankDtaeFragment per title, each with an empty first argument and
            // its index as a string, "0" through "5".
            pagerAdapter.addFragment(RankDtaeFragment.newInstance("", String.valueOf(i)));
        }
        pagerAdapter.notifyDataSetChanged();
        // A limit equal to the title count keeps all the other pages alive, so switching tabs does
        // not recreate their fragments; with six titles, the limit of 6 covers the other five
        // pages.
        viewpager_home_tab.setOffscreenPageLimit(titles.size());
        // The navigator is notified after the pages exist so that it builds one title view per
        // title.
        commonNavigator.notifyDataSetChanged();
    }

    /**
     * One handler serves both header buttons and tells them apart by view id; any other id reaches
     * default and does nothing.
     */
    @OnClick({R.id.rl_back_white,R.id.rl_back_help})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back_white:
                finish();
                break;
                case R.id.rl_back_help:
                    startActivity(new Intent(this,RankRuleActivity.class));
                    break;

            default:
                break;
        }
    }

}

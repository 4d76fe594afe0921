/*
 * Shows a three-page ranking screen: a ViewPager paired with a TabLayout whose tabs use a custom
 * text view and highlight the selected tab. onCreateView inflates the layout and binds tabLayout
 * and viewPager. It then calls initView, which reads the two string arguments stored by
 * newInstance and runs setupViewPager. setupViewPager picks the child fragment type from
 * secondParam, attaches the adapter and tabs, and installs the highlight listener. onDestroyView
 * releases the binding.
 */
package com.torteren.secondmoveliveproject.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.yuban.ybapp.R;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class RankDtaeFragment extends Fragment {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Filled from the arguments in initView; secondParam must be non-null by the time
     * setupViewPager runs, because it is compared with equals.
     */
    public String firstParam;
    public String secondParam;
    /**
     * Both lists are rebuilt on each setupViewPager call and must have the same length: the
     * adapter counts pages from titles but serves them from fragments by index.
     */
    public ArrayList<Fragment> fragments;
    public ArrayList<String> titles;
    public Unbinder unbinder;
    /**
     * After initTabViews finishes, this holds only the last inflated tab view; each tab keeps its
     * own view as its custom view.
     */
    public View tabItemView;

    /**
     * Arguments go into a Bundle so they survive fragment recreation; initView reads them back
     * under the same keys, param1 and param2.
     */
    public static com.torteren.secondmoveliveproject.fragment.RankDtaeFragment newInstance(String param1, String param2) {
        com.torteren.secondmoveliveproject.fragment.RankDtaeFragment fragment = new com.torteren.secondmoveliveproject.fragment.RankDtaeFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Called from onCreateView every time the view is created, so the pager, its pages and the
     * tabs are rebuilt along with the new view.
     */
    public void initView() {
        if (getArguments() != null) {
            firstParam = getArguments().getString("param1");
            secondParam = getArguments().getString("param2");
        }
        setupViewPager();
    }


    /**
     * Gives every tab the R.layout.item view, titled from titles by position, then styles tab 0 as
     * selected by hand, because the selection listener is added afterwards and does not fire for
     * the tab that is already selected.
     */
    public final void initTabViews() {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TextView tabText;
            tabItemView = LayoutInflater.from(getActivity()).inflate(R.layout.item, null);
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(tabItemView);
            tabText = tabItemView.findViewById(R.id.tv);
            tabText.setText(titles.get(i));
        }

        View tabItemView0 = tabLayout.getTabAt(0).getCustomView();
        TextView tabText = tabItemView0.findViewById(R.id.tv);
        tabText.setTextColor(Color.parseColor("#FB5863"));
        tabText.setBackgroundResource(R.drawable.tab_text_selector);
    }

    public final void setupViewPager() {
        fragments = new ArrayList<>();
        titles = new ArrayList<>();

        titles.add("日榜");
        titles.add("周榜");
        titles.add("月榜");


        // Page i receives (i + 1) as its first argument, so the three pages get "1", "2" and "3"
        // in title order, with secondParam passed through unchanged; any value other than "2" or
        // "4" falls back to RankFragment.
        if (secondParam.equals("2")) {//魅力榜
            for (int i = 0; i < titles.size(); i++) {
                fragments.add(RankLoveFragment.newInstance((i + 1) + "", secondParam));
            }
        } else if (secondParam.equals("4")) {//家族
            for (int i = 0; i < titles.size(); i++) {
                fragments.add(RankFamilyFragment.newInstance((i + 1) + "", secondParam));
            }
        } else {
            for (int i = 0; i < titles.size(); i++) {
                fragments.add(RankFragment.newInstance((i + 1) + "", secondParam));
            }
        }

        // Using the child fragment manager makes the pages belong to this fragment; the state
        // adapter may destroy and recreate page fragments, but getItem always hands back the
        // instances stored in fragments.
        TabPagerAdapter mAdapter = new TabPagerAdapter(getChildFragmentManager(), titles);
        viewPager.setAdapter(mAdapter);
        // 绑定TabLayout到ViewPager,需要放到ViewPager.setAdapter之后
        tabLayout.setupWithViewPager(viewPager);
        // 设置Tab布局的视图(必须在调用tabLayout.setupWithViewPager(viewPager)方法之后)
        initTabViews();
        // Reselecting a tab repaints as well, and onTabUnselected stays empty because
        // forwardTabSelection restyles every tab in one pass.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                forwardTabSelection(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                forwardTabSelection(tab);
            }
        });

        // 设置预加载View的个数
        viewPager.setOffscreenPageLimit(titles.size());

    }

    /**
     * 根据选中的Tab切换各Tab文字的颜色和背景
     *
     * @param tab 选中的Tab
     */
    public final void forwardTabSelection(TabLayout.Tab tab) {
        // The loop bound is 0 when tabLayout is null after unbinding, so a late callback does
        // nothing; tabs without a custom view are skipped.
        for (int i = 0; i < (tabLayout != null ? tabLayout.getTabCount() : 0); i++) {
            if (tabLayout.getTabAt(i) != null && tabLayout.getTabAt(i).getCustomView() != null) {
                View tabItemView0 = tabLayout.getTabAt(i).getCustomView();
                TextView tabText = tabItemView0.findViewById(R.id.tv);
                // Example: selecting position 1 gives tab 1 the highlight colour and selector
                // background, while tabs 0 and 2 get the white colour resource and background 0,
                // which removes their background.
                if (i == tab.getPosition()) {
                    tabText.setTextColor(Color.parseColor("#FB5863"));
                    tabText.setBackgroundResource(R.drawable.tab_text_selector);
                } else {
                    tabText.setTextColor(getResources().getColor(R.color.white));
                    tabText.setBackgroundResource(0);
                }
            }
        }
    }

    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rank_dtae, container, false);
        // Binding must come before initView, since setupViewPager uses tabLayout and viewPager.
        unbinder = ButterKnife.bind(this, view);
        initView();


        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset make a repeated onDestroyView harmless, since unbind() throws
        // if it is called twice.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }


    /**
     * A non-static inner class, so getItem can read the enclosing fragment's fragments list; the
     * titles passed in set the page count and the tab labels.
     */
    public class TabPagerAdapter extends FragmentStatePagerAdapter {
        public List<String> titles;

        public TabPagerAdapter(FragmentManager fm, List<String> titles) {
            super(fm);
            this.titles = titles;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return titles.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }


}

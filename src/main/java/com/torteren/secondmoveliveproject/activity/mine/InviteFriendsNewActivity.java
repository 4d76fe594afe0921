/*
 * Hosts the invite screen as four tabbed pages: a tab layout driven by a ViewPager whose adapter
 * serves fragments from a list built in initView. Titles and fragments are filled in matching
 * order, so the title at index i labels the fragment at index i.
 */
package com.torteren.secondmoveliveproject.activity.mine;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.torteren.secondmoveliveproject.base.BaseActivity;
import com.yuban.ybapp.R;

import java.util.ArrayList;
import java.util.List;

import invite.DailySettlementFragment;
import invite.HomeInviteFragment;
import invite.MemberIncomeFragment;
import invite.MemberManageFragment;

/**
 * 我的邀请
 */
public class InviteFriendsNewActivity extends BaseActivity {
    @BindView(R.id.tab_layout_data)
    XTabLayout tab_layout_data;
    @BindView(R.id.vp_data)
    ViewPager vp_data;

    /**
     * Tab labels in page order: home, daily settlement, member management, member income.
     */
    public  List<String> titles;
    public  List<Fragment> fragments;
    @Override
    public int getLayoutId() {
        return R.layout.activity_invite_friends_new;
    }

    @Override
    public void initView() {
        titles=new ArrayList<>();
        titles.add("首页");
        titles.add("结算日报");
        titles.add("成员管理");
        titles.add("成员收入");

        fragments=new ArrayList<>();
        HomeInviteFragment homeInviteFragment = new HomeInviteFragment();
        fragments.add(homeInviteFragment);

        DailySettlementFragment dailySettlementFragment = new DailySettlementFragment();
        fragments.add(dailySettlementFragment);

        MemberManageFragment memberManageFragment = new MemberManageFragment();
        fragments.add(memberManageFragment);

        MemberIncomeFragment memberIncomeFragment = new MemberIncomeFragment();
        fragments.add(memberIncomeFragment);
        // Both lists must be complete before the adapter is set, because the pager reads the count
        // and items right away. The tab layout then takes its tabs and titles from the pager.
        vp_data.setAdapter(new TitleFragmentAdapter(getSupportFragmentManager(), titles));
        tab_layout_data.setupWithViewPager(vp_data);

    }

    @Override
    public void initData() {
        setTitleBar("我的邀请", "", true);

    }



    /**
     * 为ViewPage添加标题
     */
    public class TitleFragmentAdapter extends FragmentPagerAdapter {
        /**
         * Refers to the same list as the activity's titles, passed in through the constructor.
         * getCount reads this reference and getPageTitle reads the activity's, so they agree only
         * while both point to one list.
         */
        public List<String> titles;

        public TitleFragmentAdapter(FragmentManager fm, List<String> titles) {
            super(fm);
            this.titles = titles;
        }

        @Override
        public Fragment getItem(int position) {
            // Reads the outer activity's fragment list, so a position beyond its four entries
            // would throw IndexOutOfBoundsException.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return titles.size();
        }


        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return InviteFriendsNewActivity.this.titles.get(position);
        }
    }
}

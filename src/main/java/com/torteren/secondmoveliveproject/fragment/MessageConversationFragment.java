/*
 * Shows a two-tab message screen: a ViewPager holds a MessageThreeFragment and a
 * ConversationListFragment, and the tab strip is synced to the pager with labels taken from the
 * titles list. initView builds titles and fragments in matching order. It then hands them to the
 * inner MessagePagerAdapter, which reads pages from the outer fragments list by position.
 */
package com.torteren.secondmoveliveproject.fragment;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.base.BaseFragment;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.by.im.ui.ConversationListFragment;
import com.yuban.ybapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息聊天views
 */
public class MessageConversationFragment extends BaseFragment {
    @BindView(R.id.tab_layout_friend)
    XTabLayout tab_layout_friend;
    @BindView(R.id.vp_friend)
    ViewPager vp_friend;
    public ArrayList<String> titles;
    public List<Fragment> fragments;
    public MessageThreeFragment messageThreeFragment;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message_conversation;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView() {
        titles = new ArrayList<>();
        titles.add("全部");
        titles.add("未回复");

        // fragments must be filled in the same order and to the same length as titles before the
        // adapter is set. getCount uses the size of titles while getItem indexes fragments, so a
        // shorter fragments list would throw IndexOutOfBoundsException.
        fragments = new ArrayList<>();
        messageThreeFragment = new MessageThreeFragment();

        fragments.add(messageThreeFragment);
        fragments.add(new ConversationListFragment());// 会话列表
        //加载MessagePagerAdapter
        vp_friend.setAdapter(new MessagePagerAdapter(getChildFragmentManager(), titles));
        // With two pages, a limit of 2 keeps both page fragments alive while the other one is
        // shown.
        vp_friend.setOffscreenPageLimit(fragments.size());
        vp_friend.setCurrentItem(0);
        tab_layout_friend.setupWithViewPager(vp_friend);

    }
    public class MessagePagerAdapter extends FragmentStatePagerAdapter {
        public List<String> titles;
        public MessagePagerAdapter(FragmentManager fm, List<String> titles) {
            super(fm);
            this.titles = titles;
        }
        @Override//加载内部的fragment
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
            return MessageConversationFragment.this.titles.get(position);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

}

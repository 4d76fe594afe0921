package com.torteren.secondmoveliveproject.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.base.BaseFragment;

import com.androidkun.xtablayout.XTabLayout;
import com.stx.xhb.xbanner.XBanner;
import com.sunfusheng.marqueeview.MarqueeView;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.torteren.secondmoveliveproject.TXKit.chat.ChatActivity;
import com.torteren.secondmoveliveproject.activity.mine.HomeNewPeopleFragment;
import com.torteren.secondmoveliveproject.activity.mine.HomeRecommendFragment;
import com.torteren.secondmoveliveproject.activity.mine.HomeVideoFragment;
import com.yuban.ybapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The older home tab (its views and clicks are bound by HomePageOneFragment_ViewBinding; same
 * layout as HomePageAnchorFragment): tabs new people / recommended / video, the unread-message
 * strip (first conversation with unread messages, tap opens the chat), and buttons to the
 * ranking, the user search, the service notices chat, the task center and video matching.
 */
public class HomePageOneFragment extends BaseFragment {

    private static final String PKG = "com.torteren.secondmoveliveproject.activity.";

    public XBanner xBanner;
    public MarqueeView marqueeView;
    public ImageView ivRealVideo;
    public ImageView ivVoiceMatch;
    public LinearLayout llModule2;
    public RelativeLayout rl_OnlineVideo;
    public ImageView ll_searchUser;
    public RelativeLayout rlYao;
    public ImageView ivClose;
    public ImageView iv1;
    public FrameLayout fl_unread;
    public ImageFilterView iv_hi;
    public LinearLayout ll_unread;
    public ImageFilterView iv_avatar;
    public TextView tv_unread_name;
    public TextView tv_unread;
    public TextView tv_address;
    public RelativeLayout rlSvgaLayout;
    public ImageFilterView ll_online_notify;
    public TextView tv_online_num;
    public XTabLayout tab_layout_friend;
    public ViewPager vp_friend;

    public final List<String> tabTitles = new ArrayList<>();
    public final List<Fragment> tabFragments = new ArrayList<>();
    /** The conversation shown in the unread strip, or null. */
    public V2TIMConversation unreadConversation;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_page_anchor;
    }

    @Override
    public void initView() {
        xBanner.setVisibility(View.GONE);
        llModule2.setVisibility(View.GONE);
        rlYao.setVisibility(View.GONE);
        fl_unread.setVisibility(View.GONE);
        ivClose.setOnClickListener(v -> rlYao.setVisibility(View.GONE));
        fl_unread.setOnClickListener(v -> openUnreadChat());

        tabTitles.add("新人");
        tabTitles.add("推荐");
        tabTitles.add("视频");
        tabFragments.add(new HomeNewPeopleFragment());
        tabFragments.add(new HomeRecommendFragment());
        tabFragments.add(new HomeVideoFragment());
        vp_friend.setOffscreenPageLimit(tabFragments.size());
        vp_friend.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return tabFragments.get(position);
            }

            @Override
            public int getCount() {
                return tabFragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles.get(position);
            }
        });
        tab_layout_friend.setupWithViewPager(vp_friend);
        vp_friend.setCurrentItem(1);
    }

    @Override
    public void onResume() {
        super.onResume();
        loadUnread();
    }

    /** Shows the newest conversation with unread messages in the strip (hidden when none). */
    public void loadUnread() {
        V2TIMManager.getConversationManager().getConversationList(0, 50, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                V2TIMConversation found = null;
                for (V2TIMConversation c : result.getConversationList()) {
                    if (c.getUnreadCount() > 0 && c.getType() == V2TIMConversation.V2TIM_C2C) {
                        found = c;
                        break;
                    }
                }
                showUnread(found);
            }

            @Override
            public void onError(int code, String desc) {
                showUnread(null);
            }
        });
    }

    private void showUnread(V2TIMConversation conversation) {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(() -> {
            if (fl_unread == null) {
                return;
            }
            unreadConversation = conversation;
            if (conversation == null) {
                fl_unread.setVisibility(View.GONE);
                return;
            }
            fl_unread.setVisibility(View.VISIBLE);
            tv_unread_name.setText(conversation.getShowName());
            tv_unread.setText(conversation.getUnreadCount() + "条未读消息");
        });
    }

    private void openUnreadChat() {
        V2TIMConversation c = unreadConversation;
        if (c != null) {
            ChatActivity.startChat(requireActivity(), c.getUserID(), c.getShowName());
        }
    }

    /** The ranking. */
    public void rl_OnlineVideo() {
        open(PKG + "RankActivity");
    }

    /** The user search. */
    public void ll_searchUser() {
        open(PKG + "home.HomeSearchActivity");
    }

    /** The service notices chat. */
    public void ll_online_notify() {
        ChatActivity.startChat(requireActivity(), "administrator", "系统通知");
    }

    /** Daily sign-in: the task center. */
    public void rl_signin() {
        open(PKG + "TaskCenterActivity");
    }

    /** Dating / same-city dating / real video: online video matching. */
    public void onClick(View view) {
        open(PKG + "VideoOnlineMatchingActivity");
    }

    /** The red-packet button: the task center. */
    public void onClick() {
        open(PKG + "TaskCenterActivity");
    }

    /** Earn diamonds: the task center. */
    public void goToDiamon() {
        open(PKG + "TaskCenterActivity");
    }

    private void open(String screen) {
        startActivity(new Intent().setClassName(requireContext(), screen));
    }
}

/*
 * Wires HomePageOneFragment to its layout for Butter Knife. The constructor resolves each id in
 * the source view and assigns the typed views to the fragment's fields. For nine views it also
 * attaches a debouncing click listener that calls a fragment method, and it keeps each of those
 * views in a field of this class. unbind reverses this in two passes: it nulls the fragment's view
 * fields, then removes each kept view's listener and releases the view. A null target marks the
 * binding as cleared, so unbind may run only once after construction.
 */
package com.torteren.secondmoveliveproject.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.stx.xhb.xbanner.XBanner;
import com.sunfusheng.marqueeview.MarqueeView;
import com.yuban.ybapp.R;

public class HomePageOneFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled at the start of unbind; once it is null, any further
     * unbind throws IllegalStateException.
     */
    public HomePageOneFragment target;

    /**
     * Each holds a view that received a listener in the constructor, so unbind can remove it; for
     * the method-only ids these are the only references kept.
     */
    public View onlineVideoView;
    public View searchUserView;
    public View onlineNotifyView;
    public View signinView;
    public View datingView;
    public View locDatingView;
    public View realVideoView;
    public View redView;
    public View getDiamonView;

    @UiThread
    public HomePageOneFragment_ViewBinding(final HomePageOneFragment target, View source) {
        this.target = target;

        // Each findRequiredViewAsType both finds the id and checks the class; the quoted label
        // appears in the error when either check fails.
        target.xBanner = Utils.findRequiredViewAsType(source, R.id.xBanner, "field 'xBanner'", XBanner.class);
        target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
        target.ivRealVideo = Utils.findRequiredViewAsType(source, R.id.ivRealVideo, "field 'ivRealVideo'", ImageView.class);
        target.ivVoiceMatch = Utils.findRequiredViewAsType(source, R.id.ivVoiceMatch, "field 'ivVoiceMatch'", ImageView.class);
        target.llModule2 = Utils.findRequiredViewAsType(source, R.id.llModule2, "field 'llModule2'", LinearLayout.class);

        // Looked up once as a raw View and then cast, so the listener and the field refer to the
        // same object, which onlineVideoView keeps for unbind.
        View view = Utils.findRequiredView(source, R.id.rl_OnlineVideo, "field 'rl_OnlineVideo' and method 'rl_OnlineVideo'");
        target.rl_OnlineVideo = Utils.castView(view, R.id.rl_OnlineVideo, "field 'rl_OnlineVideo'", RelativeLayout.class);
        onlineVideoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.rl_OnlineVideo();
            }
        });

        View view2 = Utils.findRequiredView(source, R.id.ll_searchUser, "field 'll_searchUser' and method 'll_searchUser'");
        // The ll_searchUser element must be an ImageView in the layout, since that is the class it
        // is cast to.
        target.ll_searchUser = Utils.castView(view2, R.id.ll_searchUser, "field 'll_searchUser'", ImageView.class);
        searchUserView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ll_searchUser();
            }
        });

        // Plain field bindings from here through rlSvgaLayout; none of these views get listeners.
        target.rlYao = Utils.findRequiredViewAsType(source, R.id.rlYao, "field 'rlYao'", RelativeLayout.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
        target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
        target.fl_unread = Utils.findRequiredViewAsType(source, R.id.fl_unread, "field 'fl_unread'", FrameLayout.class);
        target.iv_hi = Utils.findRequiredViewAsType(source, R.id.iv_hi, "field 'iv_hi'", ImageFilterView.class);
        target.ll_unread = Utils.findRequiredViewAsType(source, R.id.ll_unread, "field 'll_unread'", LinearLayout.class);
        target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageFilterView.class);
        target.tv_unread_name = Utils.findRequiredViewAsType(source, R.id.tv_unread_name, "field 'tv_unread_name'", TextView.class);
        target.tv_unread = Utils.findRequiredViewAsType(source, R.id.tv_unread, "field 'tv_unread'", TextView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        target.rlSvgaLayout = Utils.findRequiredViewAsType(source, R.id.rl_svgaLayout, "field 'rlSvgaLayout'", RelativeLayout.class);

        View view5 = Utils.findRequiredView(source, R.id.ll_online_notify, "field 'll_online_notify' and method 'll_online_notify'");
        // Cast to ImageFilterView for the field; clicks go to ll_online_notify().
        target.ll_online_notify = Utils.castView(view5, R.id.ll_online_notify, "field 'll_online_notify'", ImageFilterView.class);
        onlineNotifyView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ll_online_notify();
            }
        });

        target.tv_online_num = Utils.findRequiredViewAsType(source, R.id.tv_online_num, "field 'tv_online_num'", TextView.class);
        // The tab layout and pager are only bound; no adapter or tabs are set here.
        target.tab_layout_friend = Utils.findRequiredViewAsType(source, R.id.tab_layout_friend, "field 'tab_layout_friend'", XTabLayout.class);
        target.vp_friend = Utils.findRequiredViewAsType(source, R.id.vp_friend, "field 'vp_friend'", ViewPager.class);

        // The fragment has no field for rl_signin, so signinView is the only handle unbind has to
        // remove its listener.
        View view6 = Utils.findRequiredView(source, R.id.rl_signin, "method 'rl_signin'");
        signinView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.rl_signin();
            }
        });

        // rl_dataing, rl_locdataing and rl_RealVideo share onClick(View), so that handler has to
        // branch on the view it is given.
        View view7 = Utils.findRequiredView(source, R.id.rl_dataing, "method 'onClick'");
        datingView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        View view8 = Utils.findRequiredView(source, R.id.rl_locdataing, "method 'onClick'");
        locDatingView = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        View view9 = Utils.findRequiredView(source, R.id.rl_RealVideo, "method 'onClick'");
        realVideoView = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        View view10 = Utils.findRequiredView(source, R.id.ivRed, "method 'onClick'");
        redView = view10;
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // ivRed uses the onClick() overload that takes no view argument.
                target.onClick();
            }
        });

        // Method-only binding for rl_GetDiamon; taps call goToDiamon().
        View view11 = Utils.findRequiredView(source, R.id.rl_GetDiamon, "method 'goToDiamon'");
        getDiamonView = view11;
        view11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goToDiamon();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the fields be cleared after this.target is set to null.
        HomePageOneFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields stops the fragment from holding the views of the unbound layout.
        target.xBanner = null;
        target.marqueeView = null;

        target.ivRealVideo = null;
        target.ivVoiceMatch = null;
        target.llModule2 = null;
        target.rl_OnlineVideo = null;
        target.ll_searchUser = null;

        target.rlYao = null;
        target.ivClose = null;
        target.iv1 = null;
        target.fl_unread = null;
        target.iv_hi = null;
        target.ll_unread = null;
        target.iv_avatar = null;
        target.tv_unread_name = null;
        target.tv_unread = null;
        target.tv_address = null;
        target.rlSvgaLayout = null;
        target.ll_online_notify = null;
        target.tv_online_num = null;

        target.tab_layout_friend = null;
        target.vp_friend = null;

        // The anonymous listeners capture the fragment, so each one is removed before its view
        // reference is dropped.
        onlineVideoView.setOnClickListener(null);
        onlineVideoView = null;

        searchUserView.setOnClickListener(null);
        searchUserView = null;

        onlineNotifyView.setOnClickListener(null);
        onlineNotifyView = null;

        signinView.setOnClickListener(null);
        signinView = null;

        datingView.setOnClickListener(null);
        datingView = null;

        locDatingView.setOnClickListener(null);
        locDatingView = null;

        realVideoView.setOnClickListener(null);
        realVideoView = null;

        redView.setOnClickListener(null);
        redView = null;

        getDiamonView.setOnClickListener(null);
        getDiamonView = null;
    }
}

/*
 * Connects HomePageAnchorFragment to its layout for Butter Knife: the constructor looks up each
 * view by id in the source view, stores typed views in the fragment's fields, and gives clickable
 * views a debouncing listener that calls a fragment method. The View fields keep each clickable
 * view so unbind can remove its listener; this matters for rl_signin, rl_dataing, rl_locdataing,
 * rl_RealVideo, ivRed and rl_GetDiamon, for which the fragment has no field. unbind nulls every
 * bound field and listener, and a second unbind throws because target is already null.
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
import com.torteren.secondmoveliveproject.utils.StateLayout;
import com.stx.xhb.xbanner.XBanner;
import com.sunfusheng.marqueeview.MarqueeView;
import com.yuban.ybapp.R;

public class HomePageAnchorFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind nulls it first and treats null as the sign
     * that the bindings were already cleared.
     */
    public HomePageAnchorFragment target;

    /**
     * Views that receive listeners in the constructor; unbind needs these references to call
     * setOnClickListener(null).
     */
    public View onlineVideoView;
    public View searchUserView;
    public View signinView;
    public View onlineNotifyView;
    public View datingView;
    public View locDatingView;
    public View realVideoView;
    public View redView;
    public View getDiamonView;

    @UiThread
    public HomePageAnchorFragment_ViewBinding(final HomePageAnchorFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType looks up the id and checks the type in one step; the quoted text
        // names the field in the error raised when the view is missing or has another type.
        target.xBanner = Utils.findRequiredViewAsType(source, R.id.xBanner, "field 'xBanner'", XBanner.class);
        target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
        target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
        target.ivRealVideo = Utils.findRequiredViewAsType(source, R.id.ivRealVideo, "field 'ivRealVideo'", ImageView.class);
        target.ivVoiceMatch = Utils.findRequiredViewAsType(source, R.id.ivVoiceMatch, "field 'ivVoiceMatch'", ImageView.class);
        target.llModule2 = Utils.findRequiredViewAsType(source, R.id.llModule2, "field 'llModule2'", LinearLayout.class);

        // Views bound to both a field and a click method are looked up once as a plain View and
        // then cast for the field, so the same object gets the listener and is kept for unbind.
        View view = Utils.findRequiredView(source, R.id.rl_OnlineVideo, "field 'rl_OnlineVideo' and method 'rl_OnlineVideo'");
        target.rl_OnlineVideo = Utils.castView(view, R.id.rl_OnlineVideo, "field 'rl_OnlineVideo'", RelativeLayout.class);
        onlineVideoView = view;
        // Butter Knife's debouncing listener filters rapid repeat clicks before doClick forwards
        // to the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.rl_OnlineVideo();
            }
        });

        View view2 = Utils.findRequiredView(source, R.id.ll_searchUser, "field 'll_searchUser' and method 'll_searchUser'");
        // This id is cast to ImageView, so the layout element must be an ImageView or a subclass,
        // or the cast fails at bind time.
        target.ll_searchUser = Utils.castView(view2, R.id.ll_searchUser, "field 'll_searchUser'", ImageView.class);
        searchUserView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ll_searchUser();
            }
        });

        // The views from here through tv_unread are bound as fields only, with no click handling.
        target.rlYao = Utils.findRequiredViewAsType(source, R.id.rlYao, "field 'rlYao'", RelativeLayout.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
        target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
        target.fl_unread = Utils.findRequiredViewAsType(source, R.id.fl_unread, "field 'fl_unread'", FrameLayout.class);
        target.iv_hi = Utils.findRequiredViewAsType(source, R.id.iv_hi, "field 'iv_hi'", ImageFilterView.class);
        target.ll_unread = Utils.findRequiredViewAsType(source, R.id.ll_unread, "field 'll_unread'", LinearLayout.class);
        target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageFilterView.class);
        target.tv_unread_name = Utils.findRequiredViewAsType(source, R.id.tv_unread_name, "field 'tv_unread_name'", TextView.class);
        target.tv_unread = Utils.findRequiredViewAsType(source, R.id.tv_unread, "field 'tv_unread'", TextView.class);

        View view5 = Utils.findRequiredView(source, R.id.ll_online_notify, "field 'll_online_notify' and method 'll_online_notify'");
        // Bound as ImageFilterView; taps go to ll_online_notify().
        target.ll_online_notify = Utils.castView(view5, R.id.ll_online_notify, "field 'll_online_notify'", ImageFilterView.class);
        onlineNotifyView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ll_online_notify();
            }
        });

        target.tv_online_num = Utils.findRequiredViewAsType(source, R.id.tv_online_num, "field 'tv_online_num'", TextView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        // Fields only; no listeners are set on these views here.
        target.rlSvgaLayout = Utils.findRequiredViewAsType(source, R.id.rl_svgaLayout, "field 'rlSvgaLayout'", RelativeLayout.class);
        target.llAutoMatch = Utils.findRequiredViewAsType(source, R.id.ll_auto_match, "field 'llAutoMatch'", LinearLayout.class);
        target.ivAnimVideo = Utils.findRequiredViewAsType(source, R.id.iv_anim_video, "field 'ivAnimVideo'", ImageView.class);
        target.ivAnimAudio = Utils.findRequiredViewAsType(source, R.id.iv_anim_audio, "field 'ivAnimAudio'", ImageView.class);
        target.tvAutoMatch = Utils.findRequiredViewAsType(source, R.id.tv_auto_match, "field 'tvAutoMatch'", TextView.class);
        target.ivMatchIcon = Utils.findRequiredViewAsType(source, R.id.iv_match_icon, "field 'ivMatchIcon'", ImageView.class);

        // The tab layout and pager are only bound; no adapter or tab wiring happens in this class.
        target.tab_layout_friend = Utils.findRequiredViewAsType(source, R.id.tab_layout_friend, "field 'tab_layout_friend'", XTabLayout.class);
        target.vp_friend = Utils.findRequiredViewAsType(source, R.id.vp_friend, "field 'vp_friend'", ViewPager.class);

        // Method-only binding: the fragment gets no field for rl_signin, so signinView is the only
        // reference that lets unbind detach the listener.
        View view6 = Utils.findRequiredView(source, R.id.rl_signin, "method 'rl_signin'");
        signinView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.rl_signin();
            }
        });

        // rl_dataing, rl_locdataing and rl_RealVideo all forward to onClick(View), so that method
        // must tell them apart by the view it receives, for example by its id.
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
                // ivRed calls the no-argument onClick() instead, so the clicked view is not passed
                // on.
                target.onClick();
            }
        });

        View view11 = Utils.findRequiredView(source, R.id.rl_GetDiamon, "method 'goToDiamon'");
        getDiamonView = view11;
        view11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // rl_GetDiamon taps go to goToDiamon(); no field is bound for this view.
                target.goToDiamon();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The copy is taken before target is nulled, so the fields below can still be cleared
        // through it.
        HomePageAnchorFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields drops the fragment's references to the layout's views.
        target.xBanner = null;
        target.stateLayout = null;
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
        target.ll_online_notify = null;
        target.tv_online_num = null;
        target.tv_address = null;
        target.rlSvgaLayout = null;
        target.llAutoMatch = null;
        target.ivAnimVideo = null;
        target.ivAnimAudio = null;

        target.tvAutoMatch = null;
        target.ivMatchIcon = null;

        target.tab_layout_friend = null;
        target.vp_friend = null;

        // Each listener is an anonymous class that holds the fragment; removing it before dropping
        // the view reference cuts the link from the view back to the fragment.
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

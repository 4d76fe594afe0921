/*
 * Binds DressUpMallActivity's views and click handlers. The constructor looks up each required id
 * in source, stores eight of the views into the activity's fields, and attaches debounced
 * listeners that call its four handlers: back, right, and the two tabs. It keeps its own
 * references to the four clicked views so unbind can detach their listeners. unbind then clears
 * the activity fields and may run once only.
 */
package com.torteren.secondmoveliveproject.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.yuban.ybapp.R;

public class DressUpMallActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, and that null state is what makes a second unbind throw.
     */
    public DressUpMallActivity target;

    public View rlBackWhiteView;
    public View rlRightView;
    public View llTouxiangkuangView;
    public View llZuojiView;

    /**
     * Must run on the UI thread. Every lookup here is required, so a layout missing any of these
     * ids fails at this point, and the description string names the field or method involved.
     */
    @UiThread
    public DressUpMallActivity_ViewBinding(final DressUpMallActivity target, View source) {
        this.target = target;

        target.tv_leftBtn = Utils.findRequiredViewAsType(source, R.id.tv_leftBtn, "field 'tv_leftBtn'", TextView.class);
        target.tv_rightBtn = Utils.findRequiredViewAsType(source, R.id.tv_rightBtn, "field 'tv_rightBtn'", TextView.class);
        target.view_line1 = Utils.findRequiredView(source, R.id.view_line1, "field 'view_line1'");
        target.view_line2 = Utils.findRequiredView(source, R.id.view_line2, "field 'view_line2'");
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
        target.image_heard = Utils.findRequiredViewAsType(source, R.id.image_heard, "field 'image_heard'", SimpleDraweeView.class);
        target.iv_headFram = Utils.findRequiredViewAsType(source, R.id.iv_headFram, "field 'iv_headFram'", ImageView.class);
        target.rl_svgaLayout = Utils.findRequiredViewAsType(source, R.id.rl_svgaLayout, "field 'rl_svgaLayout'", RelativeLayout.class);
        // One local is reused for each click target, so it is copied to its own field before the
        // next lookup overwrites it.
        View view;
        view = Utils.findRequiredView(source, R.id.rl_back_white, "method 'rl_back_white'");
        rlBackWhiteView = view;
        // The debouncing listener drops a tap that arrives before the previous one has been
        // handled, so a quick double tap on back calls rl_back_white once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rl_back_white();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_right, "method 'rl_right'");
        rlRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rl_right();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_touxiangkuang, "method 'll_touxiangkuang'");
        llTouxiangkuangView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_touxiangkuang();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_zuoji, "method 'll_zuoji'");
        llZuojiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_zuoji();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DressUpMallActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_leftBtn = null;
        target.tv_rightBtn = null;
        target.view_line1 = null;
        target.view_line2 = null;
        target.mViewPager = null;
        target.image_heard = null;
        target.iv_headFram = null;
        target.rl_svgaLayout = null;

        // The anonymous listeners capture target, so leaving them attached would keep the activity
        // reachable through its views.
        rlBackWhiteView.setOnClickListener(null);
        rlBackWhiteView = null;
        rlRightView.setOnClickListener(null);
        rlRightView = null;
        llTouxiangkuangView.setOnClickListener(null);
        llTouxiangkuangView = null;
        llZuojiView.setOnClickListener(null);
        llZuojiView = null;
    }
}

/*
 * Connects FriendsActivity's @BindView fields and its back-button click to views in the inflated
 * layout, and clears them again on unbind. The constructor looks up each view by id and throws if
 * one is missing or has the wrong type, using the quoted description in the message. unbind may
 * run only once; a second call throws IllegalStateException.
 */
package com.torteren.secondmoveliveproject.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torteren.secondmoveliveproject.utils.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yuban.ybapp.R;

public class FriendsActivity_ViewBinding implements Unbinder {
    private FriendsActivity target;
    /**
     * Kept separately because unbind nulls target.rlBack but still needs this view to remove its
     * click listener.
     */
    private View rlBackView;

    @UiThread
    public FriendsActivity_ViewBinding(final FriendsActivity target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        rlBackView = view;
        // The debouncing listener drops a click that follows another too closely, so a rapid
        // double tap does not call onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tiltRightImg = Utils.findRequiredViewAsType(source, R.id.tilt_right_img, "field 'tiltRightImg'", ImageView.class);
        target.tiltRightTv = Utils.findRequiredViewAsType(source, R.id.tilt_right_tv, "field 'tiltRightTv'", TextView.class);
        target.linearAdd = Utils.findRequiredViewAsType(source, R.id.linear_add, "field 'linearAdd'", LinearLayout.class);
        target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
        target.rlShareBlack = Utils.findRequiredViewAsType(source, R.id.rlShareBlack, "field 'rlShareBlack'", RelativeLayout.class);
        target.rlMoreOnclick = Utils.findRequiredViewAsType(source, R.id.rl_moreOnclick, "field 'rlMoreOnclick'", RelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recy_fansView, "field 'recyclerView'", RecyclerView.class);
        target.smartrefreshlayoutFans = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout_fans, "field 'smartrefreshlayoutFans'", SmartRefreshLayout.class);
        target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FriendsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first marks this binding as spent, so any later unbind fails at the
        // check above.
        this.target = null;

        target.rlBack = null;
        target.tvTitle = null;
        target.tiltRightImg = null;
        target.tiltRightTv = null;
        target.linearAdd = null;
        target.rlRight = null;
        target.rlShareBlack = null;
        target.rlMoreOnclick = null;
        target.recyclerView = null;
        target.smartrefreshlayoutFans = null;
        target.stateLayout = null;

        // Removing the listener drops the view's reference to the activity, which the anonymous
        // listener holds through target.
        rlBackView.setOnClickListener(null);
        rlBackView = null;
    }
}

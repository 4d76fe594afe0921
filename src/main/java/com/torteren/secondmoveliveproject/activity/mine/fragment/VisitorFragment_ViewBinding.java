/*
 * Binds VisitorFragment's annotated view fields to views in the inflated layout and wires tvOpen
 * to the fragment's onClick. The constructor looks up each id in source, and a view that is
 * missing or of the wrong type makes the lookup fail. unbind nulls every bound field and detaches
 * the click listener, so the fragment holds no views afterward.
 */
package com.torteren.secondmoveliveproject.activity.mine.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torteren.secondmoveliveproject.utils.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yuban.ybapp.R;

public class VisitorFragment_ViewBinding implements Unbinder {
    public VisitorFragment target;

    /**
     * Kept so that unbind can remove the listener from the same view.
     */
    public View tvOpenView;

    @UiThread
    public VisitorFragment_ViewBinding(final VisitorFragment target, View source) {
        this.target = target;

        View view;
        target.recyFujinView = Utils.findRequiredViewAsType(source, R.id.recy_fujinView, "field 'recyFujinView'", RecyclerView.class);
        target.smartrefreshlayoutAtten = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout_atten, "field 'smartrefreshlayoutAtten'", SmartRefreshLayout.class);
        target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
        target.avatar1 = Utils.findRequiredViewAsType(source, R.id.avatar1, "field 'avatar1'", RoundedImageView.class);
        target.avatar2 = Utils.findRequiredViewAsType(source, R.id.avatar2, "field 'avatar2'", RoundedImageView.class);
        target.avatar3 = Utils.findRequiredViewAsType(source, R.id.avatar3, "field 'avatar3'", RoundedImageView.class);
        target.avatar4 = Utils.findRequiredViewAsType(source, R.id.avatar4, "field 'avatar4'", TextView.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
        target.tvTip1 = Utils.findRequiredViewAsType(source, R.id.tvTip1, "field 'tvTip1'", TextView.class);
        // tvOpen is found once as a plain View, then cast for the field and reused to attach the
        // listener.
        view = Utils.findRequiredView(source, R.id.tvOpen, "field 'tvOpen' and method 'onClick'");
        target.tvOpen = Utils.castView(view, R.id.tvOpen, "field 'tvOpen'", TextView.class);
        tvOpenView = view;
        // DebouncingOnClickListener drops a click that follows another too closely, so
        // VipNewActivity is not started several times from one burst of taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.llNoble = Utils.findRequiredViewAsType(source, R.id.llNoble, "field 'llNoble'", LinearLayout.class);
        target.llAvatar = Utils.findRequiredViewAsType(source, R.id.llAvatar, "field 'llAvatar'", LinearLayout.class);
        target.rl_svgaLayout = Utils.findRequiredViewAsType(source, R.id.rl_svgaLayout, "field 'rl_svgaLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VisitorFragment target = this.target;
        // Bindings can be cleared only once, and a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyFujinView = null;
        target.smartrefreshlayoutAtten = null;
        target.stateLayout = null;
        target.avatar1 = null;
        target.avatar2 = null;
        target.avatar3 = null;
        target.avatar4 = null;
        target.tvTip = null;
        target.tvTip1 = null;
        target.tvOpen = null;
        target.llNoble = null;
        target.llAvatar = null;
        target.rl_svgaLayout = null;

        // Removing the listener stops the view from holding a reference to the fragment through
        // the anonymous listener.
        tvOpenView.setOnClickListener(null);
        tvOpenView = null;
    }
}

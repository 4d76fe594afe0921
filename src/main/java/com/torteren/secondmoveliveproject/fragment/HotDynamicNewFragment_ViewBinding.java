/*
 * Connects HotDynamicNewFragment to nine views from its inflated layout and releases them again
 * through the Unbinder contract. The constructor looks up each view by resource id and writes it
 * straight into the fragment's fields. unbind reverses that by nulling the same fields. The
 * constructor must run before the fragment touches those fields, and unbind may run only once per
 * binding.
 */
package com.torteren.secondmoveliveproject.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torteren.secondmoveliveproject.utils.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;
import com.yuban.ybapp.R;

public class HotDynamicNewFragment_ViewBinding implements Unbinder {
    public HotDynamicNewFragment target;

    @UiThread
    public HotDynamicNewFragment_ViewBinding(HotDynamicNewFragment target, View source) {
        this.target = target;

        // Each lookup is required: if the id is absent from source or the view has another type,
        // the library throws here at bind time, with the quoted field description in its message,
        // rather than leaving a null field.
        target.recy_hotView = Utils.findRequiredViewAsType(source, R.id.recy_hotView, "field 'recy_hotView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
        target.rlSvgaLayout = Utils.findRequiredViewAsType(source, R.id.rl_svgaLayout, "field 'rlSvgaLayout'", RelativeLayout.class);
        target.xBanner = Utils.findRequiredViewAsType(source, R.id.xBanner, "field 'xBanner'", XBanner.class);
        target.nsView = Utils.findRequiredViewAsType(source, R.id.ns_view, "field 'nsView'", NestedScrollView.class);
        target.tvBackToTop = Utils.findRequiredViewAsType(source, R.id.tv_back_to_top, "field 'tvBackToTop'", TextView.class);
        target.tvContributions = Utils.findRequiredViewAsType(source, R.id.tv_contributions, "field 'tvContributions'", TextView.class);
        target.ivDog = Utils.findRequiredViewAsType(source, R.id.iv_dog, "field 'ivDog'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HotDynamicNewFragment target = this.target;
        // Clearing this.target before the fields means a second unbind call hits this check and
        // throws instead of silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recy_hotView = null;
        target.mRefreshLayout = null;
        target.stateLayout = null;
        target.rlSvgaLayout = null;
        target.xBanner = null;
        target.nsView = null;
        target.tvBackToTop = null;
        target.tvContributions = null;
        target.ivDog = null;
    }
}

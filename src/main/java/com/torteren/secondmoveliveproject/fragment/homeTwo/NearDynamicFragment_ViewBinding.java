/*
 * Binds the list, refresh, state and animation-host fields of NearDynamicFragment to views found
 * by id in its layout, and releases them again through the Unbinder interface. The constructor
 * must run before initView uses these fields. unbind may run only once.
 */
package com.torteren.secondmoveliveproject.fragment.homeTwo;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torteren.secondmoveliveproject.utils.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yuban.ybapp.R;

public class NearDynamicFragment_ViewBinding implements Unbinder {
    public NearDynamicFragment target;

    @UiThread
    public NearDynamicFragment_ViewBinding(NearDynamicFragment target, View source) {
        this.target = target;
        // Each lookup throws, naming the field, if source lacks that id or the view has a
        // different type, so the near-dynamic layout must provide all four ids.
        target.recy_hotView = Utils.findRequiredViewAsType(source, R.id.recy_hotView, "field 'recy_hotView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
        target.rlSvgaLayout = Utils.findRequiredViewAsType(source, R.id.rl_svgaLayout, "field 'rlSvgaLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NearDynamicFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is nulled before the fields are cleared, so a repeated unbind call reaches the
        // null check above and throws rather than clearing twice.
        this.target = null;
        target.recy_hotView = null;
        target.mRefreshLayout = null;
        target.stateLayout = null;
        target.rlSvgaLayout = null;
    }
}

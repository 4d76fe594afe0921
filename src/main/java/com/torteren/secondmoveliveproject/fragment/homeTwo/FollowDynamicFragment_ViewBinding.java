/*
 * Binds four view fields of FollowDynamicFragment to views found by id inside the given root view,
 * and clears them again through the Unbinder interface. The constructor must run before the
 * fragment touches those fields. unbind works once only: it nulls target first, so a second call
 * throws.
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

public class FollowDynamicFragment_ViewBinding implements Unbinder {
    public FollowDynamicFragment target;

    @UiThread
    public FollowDynamicFragment_ViewBinding(FollowDynamicFragment target, View source) {
        this.target = target;
        // Each lookup fails with an exception naming the field if source has no view with that id
        // or the view has another type, so the layout must hold all four ids.
        target.recy_hotView = Utils.findRequiredViewAsType(source, R.id.recy_hotView, "field 'recy_hotView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
        target.rlSvgaLayout = Utils.findRequiredViewAsType(source, R.id.rl_svgaLayout, "field 'rlSvgaLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FollowDynamicFragment target = this.target;
        // A null target means unbind already ran for this binding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.recy_hotView = null;
        target.mRefreshLayout = null;
        target.stateLayout = null;
        target.rlSvgaLayout = null;
    }
}

/*
 * Binds five view fields of HotDynamicFragment, the same four as the other dynamic lists plus a
 * banner image, to views found by id inside the given root view. unbind releases them through the
 * Unbinder interface and may run once only: target is cleared first, and any later call throws.
 */
package com.torteren.secondmoveliveproject.fragment.homeTwo;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torteren.secondmoveliveproject.utils.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yuban.ybapp.R;

public class HotDynamicFragment_ViewBinding implements Unbinder {
    public HotDynamicFragment target;

    @UiThread
    public HotDynamicFragment_ViewBinding(HotDynamicFragment target, View source) {
        this.target = target;
        target.recy_hotView = Utils.findRequiredViewAsType(source, R.id.recy_hotView, "field 'recy_hotView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
        target.rlSvgaLayout = Utils.findRequiredViewAsType(source, R.id.rl_svgaLayout, "field 'rlSvgaLayout'", RelativeLayout.class);
        // iv_banner is the only binding beyond the shared list, refresh, state and animation
        // views, so this layout must also contain an iv_banner view of type ImageFilterView.
        target.iv_banner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'iv_banner'", ImageFilterView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HotDynamicFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so any later unbind call hits the null check above
        // and throws instead of clearing again.
        this.target = null;
        target.recy_hotView = null;
        target.mRefreshLayout = null;
        target.stateLayout = null;
        target.rlSvgaLayout = null;
        target.iv_banner = null;
    }
}

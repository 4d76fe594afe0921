/*
 * Wires a MountShopFragment to its inflated layout. The constructor looks up five required views
 * by id and stores them in the fragment's fields. It also attaches a click listener to the
 * tv_PayBuy view that calls the fragment's tv_PayBuy(). unbind() undoes all of this once, nulling
 * those fields and detaching the listener; a second call throws.
 */
package com.torteren.secondmoveliveproject.activity.mine.fragment;

import android.view.View;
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

public class MountShopFragment_ViewBinding implements Unbinder {
    /**
     * Kept so unbind() can reach the fragment, and set to null once bindings are cleared, which is
     * how a repeated unbind is detected.
     */
    public MountShopFragment target;

    /**
     * Kept as a field rather than a local because unbind() must remove the click listener from
     * this same view.
     */
    public View payBuyView;

    @UiThread
    public MountShopFragment_ViewBinding(final MountShopFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view is not of the given
        // class; the quoted text names the field in that error.
        target.recyview_react = Utils.findRequiredViewAsType(source, R.id.recyview_react, "field 'recyview_react'", RecyclerView.class);
        target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
        target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
        target.tv_zhuanshi = Utils.findRequiredViewAsType(source, R.id.tv_zhuanshi, "field 'tv_zhuanshi'", TextView.class);
        target.tv_shiyongQX = Utils.findRequiredViewAsType(source, R.id.tv_shiyongQX, "field 'tv_shiyongQX'", TextView.class);
        payBuyView = Utils.findRequiredView(source, R.id.tv_PayBuy, "method 'tv_PayBuy'");
        // The debouncing listener ignores clicks that follow each other in quick succession, so a
        // fast double tap reaches tv_PayBuy() once.
        payBuyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_PayBuy();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MountShopFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyview_react = null;
        target.smartrefreshlayout = null;
        target.stateLayout = null;
        target.tv_zhuanshi = null;
        target.tv_shiyongQX = null;

        // The listener references the fragment through the captured target, so it is detached here
        // as well as the fields being cleared.
        payBuyView.setOnClickListener(null);
        payBuyView = null;
    }
}

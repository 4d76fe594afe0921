/*
 * Binds the three views the dynamic-list fragment uses, the list, its refresh layout and the state
 * view, from a root view into the fragment's fields. unbind() nulls those same fields once the
 * binding is released.
 */
package com.torteren.secondmoveliveproject.fragment.homeTwo;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torteren.secondmoveliveproject.utils.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yuban.ybapp.R;

public class PersonalDetaulsFragment_ViewBinding implements Unbinder {

    public PersonalDetaulsFragment target;

    @UiThread
    public PersonalDetaulsFragment_ViewBinding(PersonalDetaulsFragment target, View source) {
        this.target = target;

        // Each lookup is required, so a missing id or a view of another class fails binding here.
        target.recy_hotView = Utils.findRequiredViewAsType(source, R.id.recy_hotView, "field 'recy_hotView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonalDetaulsFragment target = this.target;
        // A second unbind() fails here, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recy_hotView = null;
        target.mRefreshLayout = null;
        target.stateLayout = null;
    }
}

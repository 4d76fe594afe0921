/*
 * Assigns GoldDetailListActivity's list, refresh-layout and state-layout fields from the inflated
 * layout, and nulls them on unbind. Each lookup throws if the id is absent or the view has another
 * type. unbind throws IllegalStateException if it is called a second time.
 */
package com.torteren.secondmoveliveproject.activity.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torteren.secondmoveliveproject.utils.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yuban.ybapp.R;

public class GoldDetailListActivity_ViewBinding implements Unbinder {
    private GoldDetailListActivity target;

    @UiThread
    public GoldDetailListActivity_ViewBinding(GoldDetailListActivity target, View source) {
        this.target = target;

        target.recyview_blackList = Utils.findRequiredViewAsType(source, R.id.recyview_blackList, "field 'recyview_blackList'", RecyclerView.class);
        target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
        target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoldDetailListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Callbacks that arrive after this see the view fields as null, which is the case the
        // activity's null checks test for.
        this.target = null;

        target.recyview_blackList = null;
        target.smartrefreshlayout = null;
        target.stateLayout = null;
    }
}

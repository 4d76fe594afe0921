/*
 * Assigns BlacklistActivity's three view fields from views found by id under a source view, and
 * clears them again on unbind. Binding must run before initView touches these fields. unbind may
 * succeed only once: it nulls its own target, so a second call throws IllegalStateException.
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

public class BlacklistActivity_ViewBinding implements Unbinder {
    private BlacklistActivity target;

    @UiThread
    public BlacklistActivity_ViewBinding(BlacklistActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or has another type; the quoted field
        // name appears in that message.
        target.recyview_blackList = Utils.findRequiredViewAsType(source, R.id.recyview_blackList, "field 'recyview_blackList'", RecyclerView.class);
        target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
        target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BlacklistActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so any later unbind hits the guard above.
        this.target = null;

        target.recyview_blackList = null;
        target.smartrefreshlayout = null;
        target.stateLayout = null;
    }
}

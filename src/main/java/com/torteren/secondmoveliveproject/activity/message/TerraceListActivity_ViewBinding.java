/*
 * Connects TerraceListActivity's three @BindView fields to the views with matching ids under
 * source, and clears them again. Each lookup is cast to the field's type; unbind nulls the fields
 * and drops target, so only the first call succeeds.
 */
package com.torteren.secondmoveliveproject.activity.message;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torteren.secondmoveliveproject.utils.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yuban.ybapp.R;

public class TerraceListActivity_ViewBinding implements Unbinder {
    public TerraceListActivity target;

    @UiThread
    public TerraceListActivity_ViewBinding(TerraceListActivity target, View source) {
        this.target = target;

        // The quoted description identifies the field in the error raised when the required view
        // is not found.
        target.recyview_message = Utils.findRequiredViewAsType(source, R.id.recyview_message, "field 'recyview_message'", RecyclerView.class);
        target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
        target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TerraceListActivity target = this.target;
        // Repeat calls throw, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyview_message = null;
        target.smartrefreshlayout = null;
        target.stateLayout = null;
    }
}

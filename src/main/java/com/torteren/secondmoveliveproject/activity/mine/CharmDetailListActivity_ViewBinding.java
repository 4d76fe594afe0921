/*
 * Binds the charm detail list's RecyclerView, SmartRefreshLayout and StateLayout into the
 * activity's fields by id, and clears them again in unbind().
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

public class CharmDetailListActivity_ViewBinding implements Unbinder {
  public CharmDetailListActivity target;

  @UiThread
  public CharmDetailListActivity_ViewBinding(CharmDetailListActivity target, View source) {
    this.target = target;

    target.recyview_blackList = Utils.findRequiredViewAsType(source, R.id.recyview_blackList, "field 'recyview_blackList'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CharmDetailListActivity target = this.target;
    // A second unbind() finds target already null and throws, so each binding clears the fields
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyview_blackList = null;
    target.smartrefreshlayout = null;
    target.stateLayout = null;
  }
}

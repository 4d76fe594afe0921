/*
 * Binds the four views the nearby list screen uses (list, refresh container, state layout and
 * animation container) into NearbyPeopleActivity's fields. Each is looked up by id, and binding
 * fails if any is missing or has the wrong type. unbind clears those fields once and throws if
 * called again.
 */
package com.torteren.secondmoveliveproject.activity.home;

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

public class NearbyPeopleActivity_ViewBinding implements Unbinder {
  public NearbyPeopleActivity target;

  @UiThread
  public NearbyPeopleActivity_ViewBinding(NearbyPeopleActivity target, View source) {
    this.target = target;

    target.recyview_nearby = Utils.findRequiredViewAsType(source, R.id.recyview_nearby, "field 'recyview_nearby'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
    target.rlSvgaLayout = Utils.findRequiredViewAsType(source, R.id.rl_svgaLayout, "field 'rlSvgaLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearbyPeopleActivity target = this.target;
    // target is nulled right after this check, so only the first unbind gets past it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyview_nearby = null;
    target.smartrefreshlayout = null;
    target.stateLayout = null;
    target.rlSvgaLayout = null;
  }
}

/*
 * Butter Knife binding that finds the list, refresh layout, state layout and banner by id in
 * source and stores them in MyTeamActivity's fields. Each lookup throws if the view is missing or
 * has the wrong type. unbind nulls those fields and throws if called a second time.
 */
package com.torteren.secondmoveliveproject.activity.mine;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torteren.secondmoveliveproject.utils.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yuban.ybapp.R;

public class MyTeamActivity_ViewBinding implements Unbinder {
  public MyTeamActivity target;

  @UiThread
  public MyTeamActivity_ViewBinding(MyTeamActivity target, View source) {
    this.target = target;

    target.recyview_team = Utils.findRequiredViewAsType(source, R.id.recyview_team, "field 'recyview_team'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.ivBanner, "field 'ivBanner'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTeamActivity target = this.target;
    // Clearing target first makes any repeated unbind fail immediately instead of touching a
    // released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyview_team = null;
    target.smartrefreshlayout = null;
    target.stateLayout = null;
    target.ivBanner = null;
  }
}

/*
 * ButterKnife view binding for HomeVideoFragment: the constructor looks up the list, the refresh
 * layout and the state layout in the inflated view by ID and stores them in the fragment's fields,
 * failing when a required view is missing. unbind clears those fields and drops the target, so a
 * second call throws IllegalStateException.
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

public class HomeVideoFragment_ViewBinding implements Unbinder {
  private HomeVideoFragment target;

  @UiThread
  public HomeVideoFragment_ViewBinding(HomeVideoFragment target, View source) {
    this.target = target;

    target.recy_viewFans = Utils.findRequiredViewAsType(source, R.id.recy_viewFans, "field 'recy_viewFans'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout_atten, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy_viewFans = null;
    target.smartrefreshlayout = null;
    target.stateLayout = null;
  }
}

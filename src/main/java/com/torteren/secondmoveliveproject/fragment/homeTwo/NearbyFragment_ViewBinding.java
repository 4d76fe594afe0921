/*
 * Connects NearbyFragment's three bound view fields to views found by id under a given root view,
 * and clears them again. The constructor looks up each view as a required view of the expected
 * type. unbind may run only once: it drops the target and sets the fragment's fields to null.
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

public class NearbyFragment_ViewBinding implements Unbinder {
  public NearbyFragment target;

  @UiThread
  public NearbyFragment_ViewBinding(NearbyFragment target, View source) {
    this.target = target;

    target.recy_fujinView = Utils.findRequiredViewAsType(source, R.id.recy_fujinView, "field 'recy_fujinView'", RecyclerView.class);
    target.smartrefreshlayout_nearby = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout_nearby, "field 'smartrefreshlayout_nearby'", SmartRefreshLayout.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearbyFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With these fields null, the fragment's callbacks depend on their own null checks.
    target.recy_fujinView = null;
    target.smartrefreshlayout_nearby = null;
    target.stateLayout = null;
  }
}

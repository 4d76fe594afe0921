/*
 * Butter Knife binding for ReactancerRecordFragment. The constructor finds the three views by id
 * in the inflated layout and stores them in the fragment's fields. unbind clears those fields
 * again, so the fragment no longer refers to the views.
 */
package com.torteren.secondmoveliveproject.activity.mine.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torteren.secondmoveliveproject.utils.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yuban.ybapp.R;

public class ReactancerRecordFragment_ViewBinding implements Unbinder {
  public ReactancerRecordFragment target;

  @UiThread
  public ReactancerRecordFragment_ViewBinding(ReactancerRecordFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, and its message names the field.
    target.recyview_react = Utils.findRequiredViewAsType(source, R.id.recyview_react, "field 'recyview_react'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReactancerRecordFragment target = this.target;
    // A second unbind fails at once, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null, the fragment's null checks stop late network callbacks from
    // touching the views.
    target.recyview_react = null;
    target.smartrefreshlayout = null;
    target.stateLayout = null;
  }
}

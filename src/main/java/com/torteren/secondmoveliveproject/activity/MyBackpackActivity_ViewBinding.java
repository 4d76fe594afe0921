/*
 * Assigns MyBackpackActivity's three view fields from a root view and clears them again on unbind.
 * findRequiredViewAsType fails when an id is missing or has the wrong view class, and the
 * field-name string is used in that error. unbind may run only once.
 */
package com.torteren.secondmoveliveproject.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torteren.secondmoveliveproject.utils.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yuban.ybapp.R;

public class MyBackpackActivity_ViewBinding implements Unbinder {
  public MyBackpackActivity target;

  @UiThread
  public MyBackpackActivity_ViewBinding(MyBackpackActivity target, View source) {
    this.target = target;

    target.recyview_backpack = Utils.findRequiredViewAsType(source, R.id.recyview_backpack, "field 'recyview_backpack'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBackpackActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the binding no longer holds the
    // activity.
    this.target = null;

    target.recyview_backpack = null;
    target.smartrefreshlayout = null;
    target.stateLayout = null;
  }
}

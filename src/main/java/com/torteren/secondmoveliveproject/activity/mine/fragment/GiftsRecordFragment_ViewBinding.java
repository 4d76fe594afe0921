/*
 * Assigns the three view fields of GiftsRecordFragment from the inflated layout and clears them
 * again on unbind.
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

public class GiftsRecordFragment_ViewBinding implements Unbinder {
  public GiftsRecordFragment target;

  @UiThread
  public GiftsRecordFragment_ViewBinding(GiftsRecordFragment target, View source) {
    this.target = target;

    target.recyview_Account = Utils.findRequiredViewAsType(source, R.id.recyview_Account, "field 'recyview_Account'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftsRecordFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the fragment's null checks skip network callbacks that arrive after
    // unbind.
    target.recyview_Account = null;
    target.smartrefreshlayout = null;
    target.stateLayout = null;
  }
}

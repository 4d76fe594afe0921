/*
 * Connects MyDynamicListActivity's four view fields to views found by id under a given source
 * view, and clears them again. The constructor looks each one up as a required view of the field's
 * type. unbind nulls the same fields and drops the target, so calling unbind a second time throws
 * IllegalStateException.
 */
package com.torteren.secondmoveliveproject.activity.dongtai;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torteren.secondmoveliveproject.utils.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yuban.ybapp.R;

public class MyDynamicListActivity_ViewBinding implements Unbinder {
  public MyDynamicListActivity target;

  @UiThread
  public MyDynamicListActivity_ViewBinding(MyDynamicListActivity target, View source) {
    this.target = target;

    // Each lookup must find a view with that id and type, otherwise it fails. The quoted text
    // names the field in that failure message.
    target.recyview_dynamicList = Utils.findRequiredViewAsType(source, R.id.recyview_dynamicList, "field 'recyview_dynamicList'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_alllayout, "field 'rlLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDynamicListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind hit the guard above.
    this.target = null;

    target.recyview_dynamicList = null;
    target.smartrefreshlayout = null;
    target.stateLayout = null;
    target.rlLayout = null;
  }
}

/*
 * Connects MyPictureFrameFragment to its layout: the constructor finds the three required views by
 * id and stores them in the fragment's fields, and unbind clears those fields again.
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

public class MyPictureFrameFragment_ViewBinding implements Unbinder {
  public MyPictureFrameFragment target;

  @UiThread
  public MyPictureFrameFragment_ViewBinding(MyPictureFrameFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or has a different type, naming the
    // field in the message.
    target.recyview_react = Utils.findRequiredViewAsType(source, R.id.recyview_react, "field 'recyview_react'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPictureFrameFragment target = this.target;
    // A second call to unbind fails here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyview_react = null;
    target.smartrefreshlayout = null;
    target.stateLayout = null;
  }
}

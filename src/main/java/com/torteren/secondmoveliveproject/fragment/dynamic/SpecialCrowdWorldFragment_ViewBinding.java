/*
 * Binds SpecialCrowdWorldFragment's recy_hotView field to the RecyclerView with id recy_hotView
 * found under the given root view, and sets that field back to null on unbind.
 */
package com.torteren.secondmoveliveproject.fragment.dynamic;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yuban.ybapp.R;

public class SpecialCrowdWorldFragment_ViewBinding implements Unbinder {
  public SpecialCrowdWorldFragment target;

  @UiThread
  public SpecialCrowdWorldFragment_ViewBinding(SpecialCrowdWorldFragment target, View source) {
    this.target = target;

    target.recy_hotView = Utils.findRequiredViewAsType(source, R.id.recy_hotView, "field 'recy_hotView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialCrowdWorldFragment target = this.target;
    // A second unbind call fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy_hotView = null;
  }
}

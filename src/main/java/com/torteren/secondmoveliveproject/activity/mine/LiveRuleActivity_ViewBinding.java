/*
 * Wires LiveRuleActivity's two text views and routes clicks on the back row to its onClick. unbind
 * reverses this by clearing the activity's fields and the stored listener view.
 */
package com.torteren.secondmoveliveproject.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yuban.ybapp.R;

public class LiveRuleActivity_ViewBinding implements Unbinder {
  public LiveRuleActivity target;

  public View rlBackView;

  @UiThread
  public LiveRuleActivity_ViewBinding(final LiveRuleActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tvRule, "field 'tvRule'", TextView.class);
    // The back row has no field on the activity, so the view is kept here only so unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    rlBackView = view;
    // The debouncing listener drops extra clicks that arrive before the current one is handled, so
    // finish() is not triggered twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveRuleActivity target = this.target;
    // unbind works once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tvRule = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}

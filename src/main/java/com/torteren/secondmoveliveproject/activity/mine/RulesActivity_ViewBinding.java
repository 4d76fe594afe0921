/*
 * Connects RulesActivity to its inflated view tree. The constructor assigns both TextView fields
 * from source and routes rl_back clicks to target.onClick. unbind reverses this, and it may run
 * only once, since it nulls target and a second call throws IllegalStateException.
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

public class RulesActivity_ViewBinding implements Unbinder {
  public RulesActivity target;

  public View rlBackView;

  @UiThread
  public RulesActivity_ViewBinding(final RulesActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tvRule, "field 'tvRule'", TextView.class);
    // rlBackView is kept so unbind can detach the listener later; the debouncing listener passes
    // the clicked view straight through to onClick.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    rlBackView = view;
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
    RulesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tvRule = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}

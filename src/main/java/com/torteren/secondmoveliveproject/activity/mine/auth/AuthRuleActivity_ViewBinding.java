/*
 * Binds the rules screen's title and text views plus the back view's click to the activity. unbind
 * clears them all and may run only once.
 */
package com.torteren.secondmoveliveproject.activity.mine.auth;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yuban.ybapp.R;

public class AuthRuleActivity_ViewBinding implements Unbinder {

  public AuthRuleActivity target;

  public View viewRlBack;

  @UiThread
  public AuthRuleActivity_ViewBinding(final AuthRuleActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tvRule, "field 'tvRule'", TextView.class);
    // The back view has no target field, only a listener, so viewRlBack is the only reference kept
    // for clearing it later.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    viewRlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthRuleActivity target = this.target;
    // A repeated call throws here, before any field is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRule = null;

    // Removing the listener drops the anonymous class's hold on the activity.
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
  }
}

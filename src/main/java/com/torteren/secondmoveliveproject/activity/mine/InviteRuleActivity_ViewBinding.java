/*
 * Assigns InviteRuleActivity's title and rule text views from the layout and routes back-button
 * clicks to its no-argument onClick, which ignores the clicked view. The back view is kept so
 * unbind can detach its listener; a second unbind throws.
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

public class InviteRuleActivity_ViewBinding implements Unbinder {
  public InviteRuleActivity target;

  public View backView;

  @UiThread
  public InviteRuleActivity_ViewBinding(final InviteRuleActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tvRule, "field 'tvRule'", TextView.class);
    // A click-only binding: the description names a method and no field, so the activity gets no
    // reference to this view.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteRuleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRule = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}

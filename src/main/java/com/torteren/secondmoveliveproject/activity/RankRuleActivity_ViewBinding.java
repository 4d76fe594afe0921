/*
 * Binds RankRuleActivity's title and list views, and sends taps on rl_back to its no-argument
 * onClick. unbind clears the two fields and removes the back listener, and it throws
 * IllegalStateException if the binding was already cleared.
 */
package com.torteren.secondmoveliveproject.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yuban.ybapp.R;

public class RankRuleActivity_ViewBinding implements Unbinder {
  public RankRuleActivity target;

  public View rlBackView;

  @UiThread
  public RankRuleActivity_ViewBinding(final RankRuleActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // The back button has no field in the activity; its view is kept only so that unbind can
    // remove the listener.
    View view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The handler takes no arguments, so the clicked view is not passed on.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RankRuleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recycler = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}

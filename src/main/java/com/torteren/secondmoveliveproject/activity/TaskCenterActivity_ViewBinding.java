/*
 * Binds TaskCenterActivity's annotated view fields and its back-button click, then clears them
 * again in unbind. The constructor looks up each id in the source view and casts it, so a layout
 * missing one of these ids fails at bind time, not at first use.
 */
package com.torteren.secondmoveliveproject.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yuban.ybapp.R;

public class TaskCenterActivity_ViewBinding implements Unbinder {
  public TaskCenterActivity target;

  /**
   * Kept so unbind can detach the click listener it set.
   */
  public View rlBackWhiteView;

  @UiThread
  public TaskCenterActivity_ViewBinding(final TaskCenterActivity target, View source) {
    this.target = target;

    View view;
    target.recy_renwuView = Utils.findRequiredViewAsType(source, R.id.recy_renwuView, "field 'recy_renwuView'", RecyclerView.class);
    target.recy_renwuday = Utils.findRequiredViewAsType(source, R.id.recy_renwuday, "field 'recy_renwuday'", RecyclerView.class);
    target.newHandTaskLayout = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'newHandTaskLayout'", LinearLayout.class);
    target.everydayTaskLayout = Utils.findRequiredViewAsType(source, R.id.ll_everyday_task_layout, "field 'everydayTaskLayout'", LinearLayout.class);
    target.rlRightBtn = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRightBtn'", RelativeLayout.class);
    target.rvSignIn = Utils.findRequiredViewAsType(source, R.id.rv_sign_in, "field 'rvSignIn'", RecyclerView.class);
    target.tvSignIn = Utils.findRequiredViewAsType(source, R.id.tv_sign_in, "field 'tvSignIn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_back_white, "method 'rl_back_white'");
    rlBackWhiteView = view;
    // The debouncing listener filters rapid repeated taps, so a quick double tap on back normally
    // calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rl_back_white();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskCenterActivity target = this.target;
    // The first unbind clears target, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy_renwuView = null;
    target.recy_renwuday = null;
    target.newHandTaskLayout = null;
    target.everydayTaskLayout = null;
    target.rlRightBtn = null;
    target.rvSignIn = null;
    target.tvSignIn = null;

    rlBackWhiteView.setOnClickListener(null);
    rlBackWhiteView = null;
  }
}

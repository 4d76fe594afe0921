/*
 * Wires an AccountSafetyActivity to its inflated layout: the constructor looks up each required
 * view by id, assigns the title-bar views and three row layouts onto the activity's fields, and
 * attaches debounced click listeners that forward to the activity's handler methods. The five
 * clickable rows are also kept in this object's own fields so unbind can detach their listeners
 * later. Construction happens on the UI thread after the layout exists, and unbind may run only
 * once; it clears the activity's fields, removes the listeners and drops every view reference it
 * holds.
 */
package com.torteren.secondmoveliveproject.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yuban.ybapp.R;

public class AccountSafetyActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the binding as already cleared.
   */
  public AccountSafetyActivity target;

  /**
   * Each *View field holds the view a listener was attached to, so unbind can remove it even for
   * rows the activity has no field for.
   */
  public View llAmendPassView;

  public View llSetPayPassView;

  public View llYouthModeView;

  public View llLogoutView;

  public View llWithdrawalSettingsView;

  @UiThread
  public AccountSafetyActivity_ViewBinding(final AccountSafetyActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing or the view
    // has the wrong type, so a layout change that drops one of these ids fails here at bind time.
    target.tiltLeftImg = Utils.findRequiredViewAsType(source, R.id.tilt_left_img, "field 'tiltLeftImg'", ImageView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tiltRightImg = Utils.findRequiredViewAsType(source, R.id.tilt_right_img, "field 'tiltRightImg'", ImageView.class);
    target.tiltRightTv = Utils.findRequiredViewAsType(source, R.id.tilt_right_tv, "field 'tiltRightTv'", TextView.class);
    target.linearAdd = Utils.findRequiredViewAsType(source, R.id.linear_add, "field 'linearAdd'", LinearLayout.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
    target.rlShareBlack = Utils.findRequiredViewAsType(source, R.id.rlShareBlack, "field 'rlShareBlack'", RelativeLayout.class);
    target.rlMoreOnclick = Utils.findRequiredViewAsType(source, R.id.rl_moreOnclick, "field 'rlMoreOnclick'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_AmendPass, "field 'llAmendPass' and method 'll_AmendPass'");
    target.llAmendPass = Utils.castView(view, R.id.ll_AmendPass, "field 'llAmendPass'", LinearLayout.class);
    llAmendPassView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so taps in quick succession reach the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_AmendPass();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_SetPayPass, "field 'llSetPayPass' and method 'll_SetPayPass'");
    target.llSetPayPass = Utils.castView(view, R.id.ll_SetPayPass, "field 'llSetPayPass'", LinearLayout.class);
    llSetPayPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_SetPayPass();
      }
    });
    // Youth mode, logout and withdrawal settings all route to the same onClick(View), which
    // receives the clicked view so it can tell them apart by id.
    view = Utils.findRequiredView(source, R.id.llYouthMode, "field 'llYouthMode' and method 'onClick'");
    target.llYouthMode = Utils.castView(view, R.id.llYouthMode, "field 'llYouthMode'", LinearLayout.class);
    llYouthModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Logout and withdrawal settings have no field on the activity, so only the raw view is kept
    // here for the listener.
    view = Utils.findRequiredView(source, R.id.llLogout, "method 'onClick'");
    llLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llWithdrawalSettings, "method 'onClick'");
    llWithdrawalSettingsView = view;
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
    AccountSafetyActivity target = this.target;
    // A second unbind call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so this object no longer references the activity once unbinding starts.
    this.target = null;

    target.tiltLeftImg = null;
    target.rlBack = null;
    target.tvTitle = null;
    target.tiltRightImg = null;
    target.tiltRightTv = null;
    target.linearAdd = null;
    target.rlRight = null;
    target.rlShareBlack = null;
    target.rlMoreOnclick = null;
    target.llAmendPass = null;
    target.llSetPayPass = null;
    target.llYouthMode = null;

    // Listeners are removed as well as references dropped, because each anonymous listener
    // captures the activity and would otherwise keep it reachable through the view.
    llAmendPassView.setOnClickListener(null);
    llAmendPassView = null;
    llSetPayPassView.setOnClickListener(null);
    llSetPayPassView = null;
    llYouthModeView.setOnClickListener(null);
    llYouthModeView = null;
    llLogoutView.setOnClickListener(null);
    llLogoutView = null;
    llWithdrawalSettingsView.setOnClickListener(null);
    llWithdrawalSettingsView = null;
  }
}

/*
 * Connects SettingActivity to its layout for ButterKnife. The constructor finds each required view
 * by id, fills the fields the activity declares and attaches DebouncingOnClickListener wrappers
 * that forward clicks to the activity's handler methods. Every clicked view is also kept in this
 * object's own fields so unbind can detach its listener. unbind undoes all of this once: it clears
 * the activity's view fields, removes the listeners and drops the references, and a second call
 * throws.
 */
package com.torteren.secondmoveliveproject.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yuban.ybapp.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; setting it to null in unbind marks the binding as cleared.
   */
  public SettingActivity target;

  /**
   * Each View field below holds a row that was given a click listener, so that unbind can detach
   * that listener later.
   */
  public View blackView;

  public View chargeSettingsView;

  public View pushView;

  public View cleanView;

  public View switchView;

  public View fujingongnengView;

  public View accountSafetyView;

  public View accountView;

  public View helpFeedbackView;

  public View exitLoginView;

  public View privateSettingView;

  public View aboutUsView;

  public View appVersionUpdataView;

  public View withdrawalSettingsView;

  /**
   * Must run on the UI thread. A missing id or a view of the wrong type throws, with the quoted
   * description naming the field or method involved.
   */
  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.iv_switch_view = Utils.findRequiredViewAsType(source, R.id.iv_switch_view, "field 'iv_switch_view'", ImageView.class);
    target.iv_FJswitchl = Utils.findRequiredViewAsType(source, R.id.iv_FJswitch, "field 'iv_FJswitchl'", ImageView.class);
    target.tv_huancun = Utils.findRequiredViewAsType(source, R.id.tv_huancun, "field 'tv_huancun'", TextView.class);
    // ll_black is both a field and a click target, so it is found once, cast to LinearLayout and
    // then wired; llChargeSettings and ll_push follow the same pattern.
    view = Utils.findRequiredView(source, R.id.ll_black, "field 'll_black' and method 'onClick'");
    target.ll_black = Utils.castView(view, R.id.ll_black, "field 'll_black'", LinearLayout.class);
    blackView = view;
    // The debouncing wrapper ignores taps in quick succession, so a double tap does not open a
    // screen or send a request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed along because onClick switches on its id to tell the shared
        // rows apart.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llChargeSettings, "field 'llChargeSettings' and method 'onClick'");
    target.llChargeSettings = Utils.castView(view, R.id.llChargeSettings, "field 'llChargeSettings'", LinearLayout.class);
    chargeSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    target.llService = Utils.findRequiredViewAsType(source, R.id.ll_service, "field 'llService'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_push, "field 'llPush' and method 'llPush'");
    target.llPush = Utils.castView(view, R.id.ll_push, "field 'llPush'", LinearLayout.class);
    pushView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.llPush();
      }
    });
    target.ivPush = Utils.findRequiredViewAsType(source, R.id.iv_push, "field 'ivPush'", ImageView.class);
    target.llReport = Utils.findRequiredViewAsType(source, R.id.ll_report, "field 'llReport'", LinearLayout.class);
    // ll_clean has a click handler but no activity field, so its only reference is kept here.
    view = Utils.findRequiredView(source, R.id.ll_clean, "method 'll_clean'");
    cleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_clean();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_switch, "method 'll_switch'");
    switchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_switch();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fujingongneng, "method 'll_fujingongneng'");
    fujingongnengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_fujingongneng();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_accountSafety, "method 'll_accountSafety'");
    accountSafetyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_accountSafety();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_account, "method 'll_account'");
    accountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_account();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_help_feedback, "method 'll_help_feedback'");
    helpFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_help_feedback();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exitLogin, "method 'tv_exitLogin'");
    exitLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_exitLogin();
      }
    });
    // llPrivateSetting, llAboutUs, ll_appVersionUpdata and llWithdrawalSettings all forward to the
    // same onClick method.
    view = Utils.findRequiredView(source, R.id.llPrivateSetting, "method 'onClick'");
    privateSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llAboutUs, "method 'onClick'");
    aboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_appVersionUpdata, "method 'onClick'");
    appVersionUpdataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llWithdrawalSettings, "method 'onClick'");
    withdrawalSettingsView = view;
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
    SettingActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the activity from holding views from the released layout.
    target.iv_switch_view = null;
    target.iv_FJswitchl = null;
    target.tv_huancun = null;
    target.ll_black = null;
    target.llChargeSettings = null;
    target.tv_version = null;
    target.llService = null;
    target.llPush = null;
    target.ivPush = null;
    target.llReport = null;

    // Each listener captures the activity, so removing it keeps the views from holding on to the
    // activity after unbind.
    blackView.setOnClickListener(null);
    blackView = null;
    chargeSettingsView.setOnClickListener(null);
    chargeSettingsView = null;
    pushView.setOnClickListener(null);
    pushView = null;
    cleanView.setOnClickListener(null);
    cleanView = null;
    switchView.setOnClickListener(null);
    switchView = null;
    fujingongnengView.setOnClickListener(null);
    fujingongnengView = null;
    accountSafetyView.setOnClickListener(null);
    accountSafetyView = null;
    accountView.setOnClickListener(null);
    accountView = null;
    helpFeedbackView.setOnClickListener(null);
    helpFeedbackView = null;
    exitLoginView.setOnClickListener(null);
    exitLoginView = null;
    privateSettingView.setOnClickListener(null);
    privateSettingView = null;
    aboutUsView.setOnClickListener(null);
    aboutUsView = null;
    appVersionUpdataView.setOnClickListener(null);
    appVersionUpdataView = null;
    withdrawalSettingsView.setOnClickListener(null);
    withdrawalSettingsView = null;
  }
}

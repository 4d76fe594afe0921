/*
 * Wires the reset-password screen's views to a ResetPasswordActivity, then later undoes that
 * wiring. The constructor looks up each required view under the source view and stores seven of
 * them in the activity's fields. It also attaches debouncing click listeners to four views, each
 * forwarding to the activity's single onClick. Those four views are kept here as well, so unbind
 * can detach their listeners even though two of them have no activity field. unbind works once
 * after construction; a second call throws.
 */
package com.torteren.secondmoveliveproject.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yuban.ybapp.R;

public class ResetPasswordActivity_ViewBinding implements Unbinder {
  public ResetPasswordActivity target;

  /**
   * Kept only so unbind can clear this view's click listener.
   */
  public View viewRlBack;

  public View viewTvLogin;

  public View viewFlHidePwdLayout1;

  public View viewFlHidePwdLayout2;

  @UiThread
  public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is not under source, and this description string names
    // what needed the view in that error.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    viewRlBack = view;
    // The debouncing listener drops clicks that come too close together, so a quick double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.tvGoZhuche = Utils.findRequiredViewAsType(source, R.id.tv_goZhuche, "field 'tvGoZhuche'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.ivHidePwd1 = Utils.findRequiredViewAsType(source, R.id.ivHidePwd1, "field 'ivHidePwd1'", ImageView.class);
    target.ivHidePwd2 = Utils.findRequiredViewAsType(source, R.id.ivHidePwd2, "field 'ivHidePwd2'", ImageView.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    viewTvLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // Bound for its click only, with no activity field, which is why viewFlHidePwdLayout1 is the
    // sole reference used to clear its listener.
    view = Utils.findRequiredView(source, R.id.flHidePwdLayout1, "method 'onClick'");
    viewFlHidePwdLayout1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.flHidePwdLayout2, "method 'onClick'");
    viewFlHidePwdLayout2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPasswordActivity target = this.target;
    // target is nulled before anything else, so a repeated unbind fails here instead of touching
    // fields that are already cleared.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rlBack = null;
    target.tvGoZhuche = null;
    target.etPhone = null;
    target.ivHidePwd1 = null;
    target.ivHidePwd2 = null;
    target.etPassword = null;
    target.tvLogin = null;

    // Listeners are removed so the detached views no longer call into the activity.
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewTvLogin.setOnClickListener(null);
    viewTvLogin = null;
    viewFlHidePwdLayout1.setOnClickListener(null);
    viewFlHidePwdLayout1 = null;
    viewFlHidePwdLayout2.setOnClickListener(null);
    viewFlHidePwdLayout2 = null;
  }
}

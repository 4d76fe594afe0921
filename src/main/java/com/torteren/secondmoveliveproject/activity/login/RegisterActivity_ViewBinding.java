/*
 * Connects RegisterActivity's views to its fields and click handlers. The constructor looks up
 * each id in the source view, assigns the typed view to the target field where there is one, and
 * installs a debouncing click listener that forwards to the matching target method. Every
 * clickable view is also kept in a field here, so that unbind can later remove its listener.
 * unbind then clears the target's view fields and may run only once.
 */
package com.torteren.secondmoveliveproject.activity.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yuban.ybapp.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  public RegisterActivity target;

  /**
   * These clickable views are held only so unbind can detach their listeners.
   */
  public View viewGoLogin;

  public View viewGetCode;

  public View viewImageCode;

  public View viewYonghu;

  public View viewYinsi;

  public View viewBack;

  public View viewRegister;

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_goLogin, "field 'tv_goLogin' and method 'tv_goLogin'");
    target.tv_goLogin = Utils.castView(view, R.id.tv_goLogin, "field 'tv_goLogin'", TextView.class);
    viewGoLogin = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable posted after the first
    // click has run on the main thread, so a quick double tap triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_goLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tv_get_code' and method 'tv_get_code'");
    target.tv_get_code = Utils.castView(view, R.id.tv_get_code, "field 'tv_get_code'", TextView.class);
    viewGetCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_get_code();
      }
    });
    // Input fields get no listener, so each is looked up and cast in a single call.
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_Code = Utils.findRequiredViewAsType(source, R.id.et_Code, "field 'et_Code'", EditText.class);
    target.ed_password = Utils.findRequiredViewAsType(source, R.id.ed_password, "field 'ed_password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_imageCode, "field 'iv_imageCode' and method 'iv_imageCode'");
    target.iv_imageCode = Utils.castView(view, R.id.iv_imageCode, "field 'iv_imageCode'", ImageView.class);
    viewImageCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_imageCode();
      }
    });
    target.chckBox = Utils.findRequiredViewAsType(source, R.id.chckBox, "field 'chckBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_yonghu, "field 'tvYonghu' and method 'tv_yonghu'");
    target.tvYonghu = Utils.castView(view, R.id.tv_yonghu, "field 'tvYonghu'", TextView.class);
    viewYonghu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_yonghu();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yinsi, "field 'tvYinsi' and method 'tv_yinsi'");
    target.tvYinsi = Utils.castView(view, R.id.tv_yinsi, "field 'tvYinsi'", TextView.class);
    viewYinsi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_yinsi();
      }
    });
    target.etInviteCode = Utils.findRequiredViewAsType(source, R.id.etInviteCode, "field 'etInviteCode'", EditText.class);
    // rl_back and tv_register bind only a click method; the activity has no field for them.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'rl_back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'tv_register'");
    viewRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_register();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the view references held by the activity, so they do not outlive this binding.
    target.tv_goLogin = null;
    target.tv_get_code = null;
    target.et_phone = null;
    target.et_Code = null;
    target.ed_password = null;
    target.iv_imageCode = null;
    target.chckBox = null;
    target.tvYonghu = null;
    target.tvYinsi = null;
    target.etInviteCode = null;

    // Each listener is removed before its view reference is dropped, so the views no longer hold
    // the anonymous listeners, which capture the activity.
    viewGoLogin.setOnClickListener(null);
    viewGoLogin = null;
    viewGetCode.setOnClickListener(null);
    viewGetCode = null;
    viewImageCode.setOnClickListener(null);
    viewImageCode = null;
    viewYonghu.setOnClickListener(null);
    viewYonghu = null;
    viewYinsi.setOnClickListener(null);
    viewYinsi = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewRegister.setOnClickListener(null);
    viewRegister = null;
  }
}

/*
 * Binds LoginActivity's view fields and click handlers to the views inside a given root view, and
 * undoes that binding in unbind(). The constructor looks up each view by resource id, casts it and
 * stores it in the activity's field; for clickable views it also attaches a listener that calls
 * the activity's handler method of the same name. Views that receive listeners are also kept here,
 * so that unbind() can detach those listeners after it has nulled the activity's fields. unbind()
 * may run only once per instance.
 */
package com.torteren.secondmoveliveproject.activity.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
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

/**
 * Implements ButterKnife's Unbinder, so the activity can hold this object and release every
 * binding with one call.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  public LoginActivity target;

  /**
   * Views that received click listeners, including rl_back, which has no field on the activity;
   * unbind() needs these references to remove the listeners.
   */
  public View viewGoZhuche;

  public View viewLogin;

  public View viewYonghu;

  public View viewYinsi;

  public View viewForgetPass;

  public View viewBack;

  /**
   * Must run on the UI thread; a missing id or a view of the wrong class makes the lookup throw,
   * so the layout must contain every id used below.
   */
  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The description string only appears in the exception message when the view is missing or
    // cannot be cast.
    view = Utils.findRequiredView(source, R.id.tv_goZhuche, "field 'tv_goZhuche' and method 'tv_goZhuche'");
    target.tv_goZhuche = Utils.castView(view, R.id.tv_goZhuche, "field 'tv_goZhuche'", TextView.class);
    viewGoZhuche = view;
    // ButterKnife's debouncing listener drops a further click that arrives before the previous one
    // has been handled, so tv_goZhuche() does not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_goZhuche();
      }
    });
    // Views with no click handler are found and cast in a single call, and no reference to them is
    // kept here.
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    target.chckBox = Utils.findRequiredViewAsType(source, R.id.chckBox, "field 'chckBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'tv_login'");
    target.tv_login = Utils.castView(view, R.id.tv_login, "field 'tv_login'", TextView.class);
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_login();
      }
    });
    target.rlPasswordLayout = Utils.findRequiredViewAsType(source, R.id.rl_password_layout, "field 'rlPasswordLayout'", RelativeLayout.class);
    target.flHidePwdLayout = Utils.findRequiredViewAsType(source, R.id.flHidePwdLayout, "field 'flHidePwdLayout'", FrameLayout.class);
    target.ivHidePwd = Utils.findRequiredViewAsType(source, R.id.ivHidePwd, "field 'ivHidePwd'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_yonghu, "field 'tv_yonghu' and method 'tv_yonghu'");
    target.tv_yonghu = Utils.castView(view, R.id.tv_yonghu, "field 'tv_yonghu'", TextView.class);
    viewYonghu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_yonghu();
      }
    });
    target.tvLoginCodePassword = Utils.findRequiredViewAsType(source, R.id.tv_login_code_password, "field 'tvLoginCodePassword'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_yinsi, "field 'tv_yinsi' and method 'tv_yinsi'");
    target.tv_yinsi = Utils.castView(view, R.id.tv_yinsi, "field 'tv_yinsi'", TextView.class);
    viewYinsi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_yinsi();
      }
    });
    target.tvCodeLogin = Utils.findRequiredViewAsType(source, R.id.tvCodeLogin, "field 'tvCodeLogin'", TextView.class);
    target.llCodeLayout = Utils.findRequiredViewAsType(source, R.id.ll_code_layout, "field 'llCodeLayout'", LinearLayout.class);
    // LoginActivity keeps the view in its field tv_forgetPass, which shares its name with the
    // click handler tv_forgetPass() (a field and a method may share a name).
    view = Utils.findRequiredView(source, R.id.tv_forgetPass, "field 'tvForgetPass' and method 'tv_forgetPass'");
    target.tv_forgetPass = Utils.castView(view, R.id.tv_forgetPass, "field 'tvForgetPass'", TextView.class);
    viewForgetPass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_forgetPass();
      }
    });
    target.etLoginCode = Utils.findRequiredViewAsType(source, R.id.et_login_code, "field 'etLoginCode'", EditText.class);
    target.tvGetCode = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    // rl_back is bound only for its click, so it is found without a cast and no activity field is
    // set.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'rl_back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target means unbind() already ran, so a second call throws instead of silently
    // passing.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the layout's views once the layout is
    // no longer needed.
    target.tv_goZhuche = null;
    target.et_phone = null;
    target.et_password = null;
    target.chckBox = null;
    target.tv_login = null;
    target.rlPasswordLayout = null;
    target.flHidePwdLayout = null;
    target.ivHidePwd = null;
    target.tv_yonghu = null;
    target.tvLoginCodePassword = null;
    target.tv_yinsi = null;
    target.tvCodeLogin = null;
    target.llCodeLayout = null;
    target.tv_forgetPass = null;
    target.etLoginCode = null;
    target.tvGetCode = null;

    // Each anonymous listener holds the activity, so removing it keeps the activity from staying
    // reachable through views that outlive it.
    viewGoZhuche.setOnClickListener(null);
    viewGoZhuche = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewYonghu.setOnClickListener(null);
    viewYonghu = null;
    viewYinsi.setOnClickListener(null);
    viewYinsi = null;
    viewForgetPass.setOnClickListener(null);
    viewForgetPass = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}

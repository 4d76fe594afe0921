/*
 * Connects RetrievePasswordActivity's annotated fields to views under the given source view.
 * Clicks on the back and next views reach the activity's onClick through debouncing listeners.
 * Five views are stored on the activity, and the two clickable ones are also kept here so unbind
 * can detach their listeners. tvGetCodeBtn is bound only as a field, because the activity installs
 * its own listener on it. unbind clears everything once and throws if called again.
 */
package com.torteren.secondmoveliveproject.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yuban.ybapp.R;

public class RetrievePasswordActivity_ViewBinding implements Unbinder {
  public RetrievePasswordActivity target;

  public View viewRlBack;

  public View viewTvGetCode;

  @UiThread
  public RetrievePasswordActivity_ViewBinding(final RetrievePasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, and the description names the field and method
    // that needed it in that error.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    viewRlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.etAccount, "field 'etAccount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvGetCode, "field 'tvGetCode' and method 'onClick'");
    target.tvGetCode = Utils.castView(view, R.id.tvGetCode, "field 'tvGetCode'", TextView.class);
    viewTvGetCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.etLoginCode = Utils.findRequiredViewAsType(source, R.id.et_login_code, "field 'etLoginCode'", EditText.class);
    target.tvGetCodeBtn = Utils.findRequiredViewAsType(source, R.id.tv_get_code_btn, "field 'tvGetCodeBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RetrievePasswordActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulled before the fields, so a second unbind stops at the check above.
    this.target = null;

    target.rlBack = null;
    target.etAccount = null;
    target.tvGetCode = null;
    target.etLoginCode = null;
    target.tvGetCodeBtn = null;

    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewTvGetCode.setOnClickListener(null);
    viewTvGetCode = null;
  }
}

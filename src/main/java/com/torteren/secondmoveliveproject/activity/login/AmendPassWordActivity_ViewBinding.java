/*
 * Connects AmendPassWordActivity to its inflated layout. The constructor looks up the three
 * password fields and attaches debounced click listeners that forward back and commit taps to the
 * activity. unbind undoes all of it.
 */
package com.torteren.secondmoveliveproject.activity.login;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yuban.ybapp.R;

public class AmendPassWordActivity_ViewBinding implements Unbinder {
  public AmendPassWordActivity target;

  public View viewRlBack;

  public View viewTvCommit;

  @UiThread
  public AmendPassWordActivity_ViewBinding(final AmendPassWordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source, so renaming a layout id
    // without updating this lookup fails at bind time.
    target.et_newPassWordOne = Utils.findRequiredViewAsType(source, R.id.et_newPassWordOne, "field 'et_newPassWordOne'", EditText.class);
    target.et_newPassWordTwo = Utils.findRequiredViewAsType(source, R.id.et_newPassWordTwo, "field 'et_newPassWordTwo'", EditText.class);
    target.et_phone_pass = Utils.findRequiredViewAsType(source, R.id.et_phone_pass, "field 'et_phone_pass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'rl_back'");
    // The clicked view is stored so that unbind can detach its listener later.
    viewRlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rl_back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Commit, "method 'tv_Commit'");
    viewTvCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_Commit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AmendPassWordActivity target = this.target;
    // A second unbind throws instead of doing nothing, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_newPassWordOne = null;
    target.et_newPassWordTwo = null;
    target.et_phone_pass = null;

    // Listeners are cleared before the references are dropped, so the views can no longer call
    // into the activity.
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewTvCommit.setOnClickListener(null);
    viewTvCommit = null;
  }
}

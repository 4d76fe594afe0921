/*
 * Links a YouthModeVerifyPasswordActivity to its layout. The constructor looks up the required
 * password field and assigns it to getCodeTv. It also routes taps on rl_back to the activity's
 * onClick through a debounced listener, which is kept in a field so unbind can remove it later.
 */
package com.torteren.secondmoveliveproject.activity.mine.youthmode;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.maning.pswedittextlibrary.MNPasswordEditText;
import com.yuban.ybapp.R;

public class YouthModeVerifyPasswordActivity_ViewBinding implements Unbinder {
  public YouthModeVerifyPasswordActivity target;

  public View rlBackView;

  @UiThread
  public YouthModeVerifyPasswordActivity_ViewBinding(YouthModeVerifyPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.getCodeTv = Utils.findRequiredViewAsType(source, R.id.getCodeTv, "field 'getCodeTv'", MNPasswordEditText.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YouthModeVerifyPasswordActivity target = this.target;
    // unbind may run only once: after the first call target is null and any later call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.getCodeTv = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}

/*
 * Connects a YouthModeSetPasswordActivity to its inflated layout. The constructor finds the
 * password input and writes it into the activity's getCodeTv field, then makes a click on rl_back
 * call the activity's onClick. unbind undoes both steps.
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

public class YouthModeSetPasswordActivity_ViewBinding implements Unbinder {
  public YouthModeSetPasswordActivity target;

  public View rlBackView;

  @UiThread
  public YouthModeSetPasswordActivity_ViewBinding(YouthModeSetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.getCodeTv = Utils.findRequiredViewAsType(source, R.id.getCodeTv, "field 'getCodeTv'", MNPasswordEditText.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    rlBackView = view;
    // DebouncingOnClickListener ignores a click that lands while an earlier click is still being
    // handled, so a double tap reaches onClick once.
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
    YouthModeSetPasswordActivity target = this.target;
    // target is nulled on the first unbind, so a second call fails here before it touches any
    // view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.getCodeTv = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}

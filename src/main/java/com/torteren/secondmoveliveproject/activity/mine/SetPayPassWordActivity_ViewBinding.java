/*
 * Wires SetPayPassWordActivity to its views. The constructor binds et_PwdEditText and attaches
 * click listeners on rl_back and tv_Commit that call the same-named methods. Both views are kept
 * so unbind can remove those listeners. unbind nulls target first, so calling it a second time
 * throws IllegalStateException.
 */
package com.torteren.secondmoveliveproject.activity.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torteren.secondmoveliveproject.view.PwdEditText;
import com.yuban.ybapp.R;

public class SetPayPassWordActivity_ViewBinding implements Unbinder {
  public SetPayPassWordActivity target;

  public View rlBackView;

  public View tvCommitView;

  @UiThread
  public SetPayPassWordActivity_ViewBinding(final SetPayPassWordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not a
    // PwdEditText, so a layout mismatch surfaces here at bind time.
    target.et_PwdEditText = Utils.findRequiredViewAsType(source, R.id.et_PwdEditText, "field 'et_PwdEditText'", PwdEditText.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'rl_back'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Commit, "method 'tv_Commit'");
    tvCommitView = view;
    // A debouncing listener ignores a second tap that arrives right after the first, which limits
    // duplicate submissions from a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_Commit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetPayPassWordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_PwdEditText = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}

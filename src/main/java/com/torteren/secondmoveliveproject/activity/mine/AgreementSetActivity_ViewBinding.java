/*
 * Binds an AgreementSetActivity to its layout: it assigns the version TextView and attaches
 * debounced click listeners on the two agreement rows that call the activity's matching methods,
 * keeping those rows so unbind can detach them. Unbind can run once; it clears the activity's
 * field and removes both listeners.
 */
package com.torteren.secondmoveliveproject.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yuban.ybapp.R;

public class AgreementSetActivity_ViewBinding implements Unbinder {
  public AgreementSetActivity target;

  public View llUserAgreementView;

  public View llPrivacyAgreementView;

  @UiThread
  public AgreementSetActivity_ViewBinding(final AgreementSetActivity target, View source) {
    this.target = target;

    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    View view;
    // The agreement rows are bound for their click only, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.ll_yonghuxieyi, "method 'll_yonghuxieyi'");
    llUserAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_yonghuxieyi();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yinsixieyi, "method 'll_yinsixieyi'");
    llPrivacyAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_yinsixieyi();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AgreementSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeat call hits the guard above and throws.
    this.target = null;

    target.tv_version = null;

    llUserAgreementView.setOnClickListener(null);
    llUserAgreementView = null;
    llPrivacyAgreementView.setOnClickListener(null);
    llPrivacyAgreementView = null;
  }
}

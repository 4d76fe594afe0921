/*
 * Binds MoneyConversionActivity: it fills tv_moneyAll and et_money_shuru from the source view.
 * Taps on tv_queding, which has no field in the activity, go through a debouncing listener to
 * target.tv_queding(). unbind nulls both fields and removes that listener, and throws if called
 * twice.
 */
package com.torteren.secondmoveliveproject.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yuban.ybapp.R;

public class MoneyConversionActivity_ViewBinding implements Unbinder {
  public MoneyConversionActivity target;

  /**
   * Held only so unbind can clear the click listener, since the activity keeps no field for this
   * view.
   */
  public View tvQuedingView;

  @UiThread
  public MoneyConversionActivity_ViewBinding(final MoneyConversionActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not a TextView; the string names the field in that
    // error.
    target.tv_moneyAll = Utils.findRequiredViewAsType(source, R.id.tv_moneyAll, "field 'tv_moneyAll'", TextView.class);
    target.et_money_shuru = Utils.findRequiredViewAsType(source, R.id.et_money_shuru, "field 'et_money_shuru'", EditText.class);
    // Only the click method is bound to this id, so the description names the method alone.
    view = Utils.findRequiredView(source, R.id.tv_queding, "method 'tv_queding'");
    tvQuedingView = view;
    // Repeat taps in quick succession are dropped, which keeps one tap from posting the exchange
    // several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_queding();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MoneyConversionActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_moneyAll = null;
    target.et_money_shuru = null;

    // Removing the listener drops the view's hold on the listener that captures target.
    tvQuedingView.setOnClickListener(null);
    tvQuedingView = null;
  }
}

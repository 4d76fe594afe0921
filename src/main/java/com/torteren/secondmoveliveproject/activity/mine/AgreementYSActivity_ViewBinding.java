/*
 * Connects AgreementYSActivity's two TextView fields to the views with the same ids inside source,
 * and clears them again on unbind.
 */
package com.torteren.secondmoveliveproject.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yuban.ybapp.R;

public class AgreementYSActivity_ViewBinding implements Unbinder {
  public AgreementYSActivity target;

  @UiThread
  public AgreementYSActivity_ViewBinding(AgreementYSActivity target, View source) {
    this.target = target;

    // A required lookup throws if the id is absent or the view is not a TextView, so the layout
    // must contain both ids.
    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgreementYSActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_text = null;
    target.tv_title = null;
  }
}

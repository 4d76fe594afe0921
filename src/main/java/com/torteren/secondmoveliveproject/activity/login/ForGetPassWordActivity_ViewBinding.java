/*
 * Binds ForGetPassWordActivity's views. The constructor fills the six view fields and attaches
 * debounced click listeners for get-code, image refresh, back and confirm, each calling the
 * matching activity method. unbind nulls the fields and detaches all four listeners.
 */
package com.torteren.secondmoveliveproject.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yuban.ybapp.R;

public class ForGetPassWordActivity_ViewBinding implements Unbinder {
  public ForGetPassWordActivity target;

  public View viewIvImageCode;

  public View viewRlBack;

  public View viewTvGetCode;

  public View viewTvQueding;

  @UiThread
  public ForGetPassWordActivity_ViewBinding(final ForGetPassWordActivity target, View source) {
    this.target = target;

    View view;
    // The get-code view is looked up once and then used as the field, as the listener's host and
    // as the reference that unbind clears.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tv_get_code' and method 'tv_get_code'");
    target.tv_get_code = Utils.castView(view, R.id.tv_get_code, "field 'tv_get_code'", TextView.class);
    viewTvGetCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_get_code();
      }
    });
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_image_code = Utils.findRequiredViewAsType(source, R.id.et_image_code, "field 'et_image_code'", EditText.class);
    // The image view both shows content and acts as a button, so it gets a field and a listener.
    view = Utils.findRequiredView(source, R.id.iv_imageCode, "field 'iv_imageCode' and method 'iv_imageCode'");
    target.iv_imageCode = Utils.castView(view, R.id.iv_imageCode, "field 'iv_imageCode'", ImageView.class);
    viewIvImageCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_imageCode();
      }
    });
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    target.et_newPassWord = Utils.findRequiredViewAsType(source, R.id.et_newPassWord, "field 'et_newPassWord'", EditText.class);
    // Back and confirm have listeners but no fields, so the stored view is the only way unbind can
    // reach them.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'rl_back'");
    viewRlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rl_back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_queding, "method 'tv_queding'");
    viewTvQueding = view;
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
    ForGetPassWordActivity target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_get_code = null;
    target.et_phone = null;
    target.et_image_code = null;
    target.iv_imageCode = null;
    target.et_code = null;
    target.et_newPassWord = null;

    // All four listeners are removed so that none can reach the activity after its fields are
    // cleared.
    viewTvGetCode.setOnClickListener(null);
    viewTvGetCode = null;
    viewIvImageCode.setOnClickListener(null);
    viewIvImageCode = null;
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewTvQueding.setOnClickListener(null);
    viewTvQueding = null;
  }
}

/*
 * Assigns AmentNameActivity's save button, edit field and counter from source, and routes
 * save-button clicks to tilt_right_tv(). The clicked view is also kept in viewTiltRightTv, so
 * unbind can detach the listener after the activity's fields are cleared.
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

public class AmentNameActivity_ViewBinding implements Unbinder {
  public AmentNameActivity target;

  public View viewTiltRightTv;

  @UiThread
  public AmentNameActivity_ViewBinding(final AmentNameActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field assignment and the click binding, which is why the
    // description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.tilt_right_tv, "field 'tilt_right_tv' and method 'tilt_right_tv'");
    target.tilt_right_tv = Utils.castView(view, R.id.tilt_right_tv, "field 'tilt_right_tv'", TextView.class);
    viewTiltRightTv = view;
    // DebouncingOnClickListener drops rapid repeat clicks, which keeps a double tap from sending
    // two nickname requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tilt_right_tv();
      }
    });
    target.edit_commit = Utils.findRequiredViewAsType(source, R.id.edit_commit, "field 'edit_commit'", EditText.class);
    target.tvWordNumber = Utils.findRequiredViewAsType(source, R.id.tv_word_number, "field 'tvWordNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AmentNameActivity target = this.target;
    // A second unbind throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tilt_right_tv = null;
    target.edit_commit = null;
    target.tvWordNumber = null;

    // Detaching the listener releases the anonymous listener's hold on the final target parameter.
    viewTiltRightTv.setOnClickListener(null);
    viewTiltRightTv = null;
  }
}

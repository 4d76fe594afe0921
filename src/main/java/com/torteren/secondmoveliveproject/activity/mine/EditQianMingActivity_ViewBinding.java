/*
 * Binds EditQianMingActivity's three views by id and sends clicks on the save button to its
 * tilt_right_tv method through a debouncing listener. unbind nulls those fields and removes the
 * listener. It may run only once: the second call finds target already null and throws
 * IllegalStateException.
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

public class EditQianMingActivity_ViewBinding implements Unbinder {
  public EditQianMingActivity target;

  /**
   * Kept only so that unbind can detach the click listener from this view.
   */
  public View tiltRightView;

  @UiThread
  public EditQianMingActivity_ViewBinding(final EditQianMingActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method, and is used in the error raised when the
    // layout lacks this id.
    view = Utils.findRequiredView(source, R.id.tilt_right_tv, "field 'tilt_right_tv' and method 'tilt_right_tv'");
    target.tilt_right_tv = Utils.castView(view, R.id.tilt_right_tv, "field 'tilt_right_tv'", TextView.class);
    tiltRightView = view;
    // The debouncing listener drops repeated taps that arrive in quick succession, which limits
    // duplicate submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tilt_right_tv();
      }
    });
    target.edit_commit = Utils.findRequiredViewAsType(source, R.id.edit_commit, "field 'edit_commit'", EditText.class);
    target.tv_textNum = Utils.findRequiredViewAsType(source, R.id.tv_textNum, "field 'tv_textNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditQianMingActivity target = this.target;
    // Nulling target first is what makes a repeated unbind detectable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tilt_right_tv = null;
    target.edit_commit = null;
    target.tv_textNum = null;

    tiltRightView.setOnClickListener(null);
    tiltRightView = null;
  }
}

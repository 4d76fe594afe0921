/*
 * Assigns SetingRemarkActivity's title-bar TextView and EditText from source and sets no
 * listeners, since the activity attaches its own save click. unbind clears both fields and target.
 * A second unbind throws IllegalStateException because target is already null.
 */
package com.torteren.secondmoveliveproject.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yuban.ybapp.R;

public class SetingRemarkActivity_ViewBinding implements Unbinder {
  public SetingRemarkActivity target;

  @UiThread
  public SetingRemarkActivity_ViewBinding(SetingRemarkActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from source or its view has a different
    // type.
    target.tilt_right_tv = Utils.findRequiredViewAsType(source, R.id.tilt_right_tv, "field 'tilt_right_tv'", TextView.class);
    target.edit_commit = Utils.findRequiredViewAsType(source, R.id.edit_commit, "field 'edit_commit'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetingRemarkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tilt_right_tv = null;
    target.edit_commit = null;
  }
}

/*
 * Attaches ReleaseDynamicSMActivity to its layout. The constructor finds the title, the character
 * counter, the message input and the preview image and stores them in the activity's fields. It
 * then sets debounced listeners on rl_back and rl_right that call the methods of the same names.
 * Those two views are kept in fields so unbind can detach their listeners. unbind clears target
 * first, so only the first call succeeds, and then nulls the four view fields and both listeners.
 */
package com.torteren.secondmoveliveproject.activity.zone;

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

public class ReleaseDynamicSMActivity_ViewBinding implements Unbinder {
  public ReleaseDynamicSMActivity target;

  public View rlBackView;

  public View rlRightView;

  @UiThread
  public ReleaseDynamicSMActivity_ViewBinding(ReleaseDynamicSMActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when a view is absent or of another type, and the quoted
    // description names the field in the error.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_textNum = Utils.findRequiredViewAsType(source, R.id.tv_textNum, "field 'tv_textNum'", TextView.class);
    target.edit_commit = Utils.findRequiredViewAsType(source, R.id.edit_commit, "field 'edit_commit'", EditText.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'rl_back'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rl_back();
      }
    });
    // The local view variable is reused for the second clickable view once rl_back's listener is
    // set.
    view = Utils.findRequiredView(source, R.id.rl_right, "method 'rl_right'");
    rlRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rl_right();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseDynamicSMActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_textNum = null;
    target.edit_commit = null;
    target.iv_image = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlRightView.setOnClickListener(null);
    rlRightView = null;
  }
}

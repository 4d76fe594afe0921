/*
 * Binds an EditlAbelActivity to its layout with ButterKnife: it finds the required views by id,
 * assigns them to the activity's fields, and routes taps on tilt_right_tv to the activity method
 * of the same name. unbind clears the fields and the listener, and it throws if called a second
 * time.
 */
package com.torteren.secondmoveliveproject.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yuban.ybapp.R;

public class EditlAbelActivity_ViewBinding implements Unbinder {
  public EditlAbelActivity target;

  public View viewTiltRightTv;

  @UiThread
  public EditlAbelActivity_ViewBinding(final EditlAbelActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click binding; castView then checks that the found
    // view is a TextView.
    view = Utils.findRequiredView(source, R.id.tilt_right_tv, "field 'tilt_right_tv' and method 'tilt_right_tv'");
    target.tilt_right_tv = Utils.castView(view, R.id.tilt_right_tv, "field 'tilt_right_tv'", TextView.class);
    viewTiltRightTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tilt_right_tv();
      }
    });
    target.recl_viewMS = Utils.findRequiredViewAsType(source, R.id.recl_viewMS, "field 'recl_viewMS'", RecyclerView.class);
    target.recl_viewAH = Utils.findRequiredViewAsType(source, R.id.recl_viewAH, "field 'recl_viewAH'", RecyclerView.class);
    target.tv_xuanzhong = Utils.findRequiredViewAsType(source, R.id.tv_xuanzhong, "field 'tv_xuanzhong'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local first lets the method keep clearing fields after this.target is
    // nulled, which marks the binding as spent.
    EditlAbelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tilt_right_tv = null;
    target.recl_viewMS = null;
    target.recl_viewAH = null;
    target.tv_xuanzhong = null;

    // The listener is removed before the reference is dropped, so the view no longer calls into
    // the activity.
    viewTiltRightTv.setOnClickListener(null);
    viewTiltRightTv = null;
  }
}

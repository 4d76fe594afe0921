/*
 * Binds a FollowersAndFansActivity to its layout with ButterKnife. The three title tabs are each
 * looked up once, stored on the activity and given a debounced click handler that calls the
 * activity method of the same name. The back view gets only a click handler, and the pager only a
 * field. unbind nulls the four activity fields, detaches all four listeners and throws if called a
 * second time.
 */
package com.torteren.secondmoveliveproject.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yuban.ybapp.R;

public class FollowersAndFansActivity_ViewBinding implements Unbinder {
  public FollowersAndFansActivity target;

  /**
   * These four views are held here only so unbind can remove their click listeners.
   */
  public View viewTvTitleLeft;

  public View viewTvTitleRight;

  public View viewTvTitleLeftPinmi;

  public View viewRlBack;

  @UiThread
  public FollowersAndFansActivity_ViewBinding(final FollowersAndFansActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_title_left, "field 'tv_title_left' and method 'tv_title_left'");
    target.tv_title_left = Utils.castView(view, R.id.tv_title_left, "field 'tv_title_left'", TextView.class);
    viewTvTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_title_left();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right' and method 'tv_title_right'");
    target.tv_title_right = Utils.castView(view, R.id.tv_title_right, "field 'tv_title_right'", TextView.class);
    viewTvTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_title_right();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_left_pinmi, "field 'tv_title_left_pinmi' and method 'tv_title_left_pinmi'");
    target.tv_title_left_pinmi = Utils.castView(view, R.id.tv_title_left_pinmi, "field 'tv_title_left_pinmi'", TextView.class);
    viewTvTitleLeftPinmi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_title_left_pinmi();
      }
    });
    // The pager is bound as a field only; its page changes are handled by the activity itself.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'rl_back'");
    viewRlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rl_back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local first lets the method keep clearing the activity's fields after
    // this.target is nulled, which marks the binding as spent.
    FollowersAndFansActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_left = null;
    target.tv_title_right = null;
    target.tv_title_left_pinmi = null;
    target.mViewPager = null;

    // Each listener is removed before its reference is dropped, so the views no longer call into
    // the activity.
    viewTvTitleLeft.setOnClickListener(null);
    viewTvTitleLeft = null;
    viewTvTitleRight.setOnClickListener(null);
    viewTvTitleRight = null;
    viewTvTitleLeftPinmi.setOnClickListener(null);
    viewTvTitleLeftPinmi = null;
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
  }
}

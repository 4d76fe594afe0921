/*
 * Binds FeedBackHelpActivity's version label and attaches debounced click listeners to six menu
 * rows, each calling the matching activity method. The rows are bound for their clicks only, so
 * the activity has no fields for them. Each row view is kept in its own field here so unbind can
 * later detach exactly those listeners. unbind clears the label, removes every listener and throws
 * if it is called a second time.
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

public class FeedBackHelpActivity_ViewBinding implements Unbinder {
  public FeedBackHelpActivity target;

  public View feedBackView;

  public View contactUsView;

  public View helpListView;

  public View agreementView;

  public View appVersionView;

  public View aboutView;

  @UiThread
  public FeedBackHelpActivity_ViewBinding(final FeedBackHelpActivity target, View source) {
    this.target = target;

    View view;
    // The label is the only view stored on the activity itself.
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    // findRequiredView throws if the row is absent, so the layout must contain every one of these
    // ids.
    view = Utils.findRequiredView(source, R.id.ll_feedBack, "method 'll_feedBack'");
    feedBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_feedBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lianxiwomen, "method 'll_lianxiwomen'");
    contactUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_lianxiwomen();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_helpList, "method 'll_helpList'");
    helpListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_helpList();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xieyi, "method 'll_xieyi'");
    agreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_xieyi();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_appVersionUpdata, "method 'll_appVersionUpdata'");
    appVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_appVersionUpdata();
      }
    });
    // The llAbout row dispatches to the activity method named onClick.
    view = Utils.findRequiredView(source, R.id.llAbout, "method 'onClick'");
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackHelpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the check above.
    this.target = null;

    target.tv_version = null;

    // Each listener captures the activity, so it is removed from its row before the row reference
    // is dropped.
    feedBackView.setOnClickListener(null);
    feedBackView = null;
    contactUsView.setOnClickListener(null);
    contactUsView = null;
    helpListView.setOnClickListener(null);
    helpListView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
    appVersionView.setOnClickListener(null);
    appVersionView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
  }
}

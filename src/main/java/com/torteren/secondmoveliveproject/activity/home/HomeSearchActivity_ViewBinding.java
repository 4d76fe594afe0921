/*
 * Binds the search screen's views into HomeSearchActivity's fields and sends clicks from nine of
 * them to the activity's single onClick method. The constructor takes the inflated layout as
 * source and looks up each view by id. It fails if a required view is missing or has the wrong
 * type, and it keeps the clickable views in its own fields. unbind reverses this once: it clears
 * the activity's fields, detaches every click listener and drops its own references, and a second
 * call throws.
 */
package com.torteren.secondmoveliveproject.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yuban.ybapp.R;

public class HomeSearchActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views; unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  public HomeSearchActivity target;

  /**
   * Clickable views are kept here as plain Views so unbind can remove their listeners, including
   * views that have only a click handler and no field on the target.
   */
  public View viewSex;

  public View viewAuthStatus;

  public View viewAddress;

  public View viewAge;

  public View viewEducation;

  public View viewBack;

  public View viewSearch;

  public View viewReset;

  public View viewComplete;

  @UiThread
  public HomeSearchActivity_ViewBinding(final HomeSearchActivity target, View source) {
    this.target = target;

    // Reused for each view that gets both a field and a click handler: it is looked up once as a
    // plain View, cast to the field's type, stored for unbind, then given a listener.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tiltRightTv = Utils.findRequiredViewAsType(source, R.id.tilt_right_tv, "field 'tiltRightTv'", TextView.class);
    target.linearAdd = Utils.findRequiredViewAsType(source, R.id.linear_add, "field 'linearAdd'", LinearLayout.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
    target.rlShareBlack = Utils.findRequiredViewAsType(source, R.id.rlShareBlack, "field 'rlShareBlack'", RelativeLayout.class);
    target.rlMoreOnclick = Utils.findRequiredViewAsType(source, R.id.rl_moreOnclick, "field 'rlMoreOnclick'", RelativeLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvSex, "field 'tvSex' and method 'onClick'");
    target.tvSex = Utils.castView(view, R.id.tvSex, "field 'tvSex'", TextView.class);
    viewSex = view;
    // Every listener forwards to the same target.onClick, so the activity must tell the views
    // apart by the View it receives; the debouncing base class filters out repeat clicks posted in
    // the same frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAuthStatus, "field 'tvAuthStatus' and method 'onClick'");
    target.tvAuthStatus = Utils.castView(view, R.id.tvAuthStatus, "field 'tvAuthStatus'", TextView.class);
    viewAuthStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAddress, "field 'tvAddress' and method 'onClick'");
    target.tvAddress = Utils.castView(view, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    viewAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAge, "field 'tvAge' and method 'onClick'");
    target.tvAge = Utils.castView(view, R.id.tvAge, "field 'tvAge'", TextView.class);
    viewAge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEducation, "field 'tvEducation' and method 'onClick'");
    target.tvEducation = Utils.castView(view, R.id.tvEducation, "field 'tvEducation'", TextView.class);
    viewEducation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The image is bound as a field only; clicks come from rl_back below, which has a listener but
    // no field on the target.
    target.tilt_left_img = Utils.findRequiredViewAsType(source, R.id.tilt_left_img, "field 'tilt_left_img'", ImageView.class);
    // These four views are click targets only, so nothing is assigned on the target for them.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSearch, "method 'onClick'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvReset, "method 'onClick'");
    viewReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvComplete, "method 'onClick'");
    viewComplete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSearchActivity target = this.target;
    // Because target is cleared first, a second unbind fails here before it reaches any view
    // reference that is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tiltRightTv = null;
    target.linearAdd = null;
    target.rlRight = null;
    target.rlShareBlack = null;
    target.rlMoreOnclick = null;
    target.etSearch = null;
    target.tvSex = null;
    target.tvAuthStatus = null;
    target.tvAddress = null;
    target.tvAge = null;
    target.tvEducation = null;
    target.tilt_left_img = null;

    // Removing the listeners breaks the link from each view to a listener that captures the
    // activity.
    viewSex.setOnClickListener(null);
    viewSex = null;
    viewAuthStatus.setOnClickListener(null);
    viewAuthStatus = null;
    viewAddress.setOnClickListener(null);
    viewAddress = null;
    viewAge.setOnClickListener(null);
    viewAge = null;
    viewEducation.setOnClickListener(null);
    viewEducation = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewReset.setOnClickListener(null);
    viewReset = null;
    viewComplete.setOnClickListener(null);
    viewComplete = null;
  }
}

/*
 * Binds MineGuardActivity's six view fields from a source view and routes clicks on three of them
 * to its onClick. The three clickable views are stored here so unbind can detach their listeners
 * after nulling the activity's fields.
 */
package com.torteren.secondmoveliveproject.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yuban.ybapp.R;

public class MineGuardActivity_ViewBinding implements Unbinder {
  public MineGuardActivity target;

  public View tiltLeftImgView;

  public View tvTitleLeftPinmiView;

  public View tvTitleRightView;

  @UiThread
  public MineGuardActivity_ViewBinding(final MineGuardActivity target, View source) {
    this.target = target;

    View view;
    // Looking up the view first and then casting it lets the same view serve both as the typed
    // field and as the click source.
    view = Utils.findRequiredView(source, R.id.tilt_left_img, "field 'tiltLeftImg' and method 'onClick'");
    target.tiltLeftImg = Utils.castView(view, R.id.tilt_left_img, "field 'tiltLeftImg'", ImageView.class);
    tiltLeftImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rlBack is looked up only as a field and gets no click listener.
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_title_left_pinmi, "field 'tvTitleLeftPinmi' and method 'onClick'");
    target.tvTitleLeftPinmi = Utils.castView(view, R.id.tv_title_left_pinmi, "field 'tvTitleLeftPinmi'", TextView.class);
    tvTitleLeftPinmiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onClick'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    tvTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType throws if the id is missing or has the wrong type, so a layout
    // without viewPager or ivGuardBg fails at bind time rather than later.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.ivGuardBg = Utils.findRequiredViewAsType(source, R.id.ivGuardBg, "field 'ivGuardBg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineGuardActivity target = this.target;
    // unbind works once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tiltLeftImg = null;
    target.rlBack = null;
    target.tvTitleLeftPinmi = null;
    target.tvTitleRight = null;
    target.mViewPager = null;
    target.ivGuardBg = null;

    // Removing the listeners releases the anonymous listeners that hold the activity through
    // target.
    tiltLeftImgView.setOnClickListener(null);
    tiltLeftImgView = null;
    tvTitleLeftPinmiView.setOnClickListener(null);
    tvTitleLeftPinmiView = null;
    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;
  }
}

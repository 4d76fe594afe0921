/*
 * Binds the real-person verification screen's title, photo view, back button and submit button to
 * RealPersonAuthActivity. All three clickable views are routed through its single onClick handler
 * with debounced listeners. unbind undoes this once, clearing the activity's view fields and
 * detaching each listener; calling it again throws.
 */
package com.torteren.secondmoveliveproject.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.yuban.ybapp.R;

public class RealPersonAuthActivity_ViewBinding implements Unbinder {
  public RealPersonAuthActivity target;

  /**
   * Kept so that unbind can clear the listeners. rl_back and tvSubmit have no activity field, so
   * these are their only references here.
   */
  public View viewPersonPic;

  public View viewRlBack;

  public View viewTvSubmit;

  @UiThread
  public RealPersonAuthActivity_ViewBinding(final RealPersonAuthActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // findRequiredView throws if the id is missing from the layout, so a layout without the photo
    // view fails at bind time.
    view = Utils.findRequiredView(source, R.id.personPic, "field 'personPic' and method 'onClick'");
    target.personPic = Utils.castView(view, R.id.personPic, "field 'personPic'", RoundedImageView.class);
    viewPersonPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    viewRlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onClick'");
    viewTvSubmit = view;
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
    RealPersonAuthActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.personPic = null;

    viewPersonPic.setOnClickListener(null);
    viewPersonPic = null;
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}

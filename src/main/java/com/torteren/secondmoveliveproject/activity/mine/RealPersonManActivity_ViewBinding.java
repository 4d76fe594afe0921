/*
 * Connects RealPersonManActivity's annotated fields and click handler to its inflated views and
 * later disconnects them. The constructor looks up each required view in source, assigns tvTitle
 * and personPic on the target, and gives each clickable view a debouncing listener that forwards
 * to target.onClick. It keeps the three clickable views in fields so that unbind can detach their
 * listeners and null every reference.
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

public class RealPersonManActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  public RealPersonManActivity target;

  public View personPicView;

  public View backView;

  public View submitView;

  @UiThread
  public RealPersonManActivity_ViewBinding(final RealPersonManActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The description string is used in the exception message if the view is absent from source.
    view = Utils.findRequiredView(source, R.id.personPic, "field 'personPic' and method 'onClick'");
    target.personPic = Utils.castView(view, R.id.personPic, "field 'personPic'", RoundedImageView.class);
    personPicView = view;
    // The debouncing listener drops clicks that follow one another in quick succession before
    // forwarding to the activity's switch in onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onClick'");
    submitView = view;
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
    RealPersonManActivity target = this.target;
    // A second unbind fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.personPic = null;

    // Clearing the listeners drops the anonymous listeners, which capture target, so the views no
    // longer reference the activity.
    personPicView.setOnClickListener(null);
    personPicView = null;
    backView.setOnClickListener(null);
    backView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}

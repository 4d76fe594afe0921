/*
 * Binds the activity's view fields and click handlers to its inflated layout. Each required view
 * is looked up by id and cast to its field type. The two clickable views are kept so unbind can
 * detach their listeners. Clicks reach the activity's handlers through debouncing listeners, and
 * unbind clears everything once.
 */
package com.torteren.secondmoveliveproject.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yuban.ybapp.R;

public class VideoRenzhengNewActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  public VideoRenzhengNewActivity target;

  public View rlLineImageView;

  public View tvQuedingView;

  @UiThread
  public VideoRenzhengNewActivity_ViewBinding(final VideoRenzhengNewActivity target, View source) {
    this.target = target;

    View view;
    // The description text names the field and method and is used in the error raised when the id
    // is missing from the layout.
    view = Utils.findRequiredView(source, R.id.rl_line_image, "field 'rl_line_image' and method 'rl_line_image'");
    target.rl_line_image = Utils.castView(view, R.id.rl_line_image, "field 'rl_line_image'", RelativeLayout.class);
    rlLineImageView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not open the camera
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.rl_line_image();
      }
    });
    target.iv_imageVideo = Utils.findRequiredViewAsType(source, R.id.iv_imageVideo, "field 'iv_imageVideo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_queding, "field 'tv_queding' and method 'tv_queding'");
    target.tv_queding = Utils.castView(view, R.id.tv_queding, "field 'tv_queding'", TextView.class);
    tvQuedingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tv_queding();
      }
    });
    target.tv_renzShuoming = Utils.findRequiredViewAsType(source, R.id.tv_renzShuoming, "field 'tv_renzShuoming'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoRenzhengNewActivity target = this.target;
    // A second unbind call fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_line_image = null;
    target.iv_imageVideo = null;
    target.tv_queding = null;
    target.tv_renzShuoming = null;

    // Listeners are detached so the views no longer call into the released activity.
    rlLineImageView.setOnClickListener(null);
    rlLineImageView = null;
    tvQuedingView.setOnClickListener(null);
    tvQuedingView = null;
  }
}

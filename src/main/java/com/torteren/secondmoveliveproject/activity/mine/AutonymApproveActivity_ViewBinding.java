/*
 * Assigns the five views that AutonymApproveActivity uses, and wires three click targets (the
 * front and back photo areas and the confirm button) to their handler methods. The clickable views
 * have no activity fields, so each is held in a field of its own. unbind nulls the activity
 * fields, then detaches each listener and drops its view reference. Every lookup is required, so
 * the layout must contain all eight ids.
 */
package com.torteren.secondmoveliveproject.activity.mine;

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

public class AutonymApproveActivity_ViewBinding implements Unbinder {
  public AutonymApproveActivity target;

  /**
   * Held only so that unbind can remove the click listener from this view.
   */
  public View viewLlShenfenzZheng;

  public View viewLlShenfenzFan;

  public View viewTvQueding;

  @UiThread
  public AutonymApproveActivity_ViewBinding(final AutonymApproveActivity target, View source) {
    this.target = target;

    View view;
    target.iv_shengz_z = Utils.findRequiredViewAsType(source, R.id.iv_shengz_z, "field 'iv_shengz_z'", ImageView.class);
    target.iv_shengfenz_f = Utils.findRequiredViewAsType(source, R.id.iv_shengfenz_f, "field 'iv_shengfenz_f'", ImageView.class);
    target.et_fenzheng = Utils.findRequiredViewAsType(source, R.id.et_fenzheng, "field 'et_fenzheng'", EditText.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.tv_shimingrenzShuoming = Utils.findRequiredViewAsType(source, R.id.tv_shimingrenzShuoming, "field 'tv_shimingrenzShuoming'", TextView.class);
    // This id is bound only to a method, not to an activity field, so the view is kept locally.
    view = Utils.findRequiredView(source, R.id.ll_shenfenz_zheng, "method 'll_shenfenz_zheng'");
    viewLlShenfenzZheng = view;
    // Debouncing drops rapid repeat taps, so a quick double tap opens the picker only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_shenfenz_zheng();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shenfenz_fan, "method 'll_shenfenz_fan'");
    viewLlShenfenzFan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_shenfenz_fan();
      }
    });
    // The confirm button routes to tv_queding, which validates everything before any upload
    // starts.
    view = Utils.findRequiredView(source, R.id.tv_queding, "method 'tv_queding'");
    viewTvQueding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_queding();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AutonymApproveActivity target = this.target;
    // A second unbind throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_shengz_z = null;
    target.iv_shengfenz_f = null;
    target.et_fenzheng = null;
    target.et_name = null;
    target.tv_shimingrenzShuoming = null;

    // Each listener holds the final target parameter. Removing the listeners releases that hold
    // once the activity fields are cleared.
    viewLlShenfenzZheng.setOnClickListener(null);
    viewLlShenfenzZheng = null;
    viewLlShenfenzFan.setOnClickListener(null);
    viewLlShenfenzFan = null;
    viewTvQueding.setOnClickListener(null);
    viewTvQueding = null;
  }
}

/*
 * Binds VideoWallFragment's pager field for ButterKnife. The constructor finds vp_view in the
 * source view and assigns it to target.vpView, failing if that view is missing or is not a
 * ViewPager. unbind clears the field and throws when called a second time.
 */
package com.torteren.secondmoveliveproject.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yuban.ybapp.R;

public class VideoWallFragment_ViewBinding implements Unbinder {
  private VideoWallFragment target;

  @UiThread
  public VideoWallFragment_ViewBinding(VideoWallFragment target, View source) {
    this.target = target;

    target.vpView = Utils.findRequiredViewAsType(source, R.id.vp_view, "field 'vpView'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoWallFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpView = null;
  }
}

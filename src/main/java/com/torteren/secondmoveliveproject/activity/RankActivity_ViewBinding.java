/*
 * Binds RankActivity's tab strip, pager and background image from its layout, and routes taps on
 * both header buttons to the activity's onClick(View). unbind clears those fields and removes both
 * listeners, and it throws IllegalStateException if the binding was already cleared.
 */
package com.torteren.secondmoveliveproject.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;
import com.yuban.ybapp.R;

public class RankActivity_ViewBinding implements Unbinder {
  public RankActivity target;

  public View rlBackWhiteView;

  public View rlBackHelpView;

  @UiThread
  public RankActivity_ViewBinding(final RankActivity target, View source) {
    this.target = target;

    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.tabTask, "field 'magicIndicator'", MagicIndicator.class);
    target.viewpager_home_tab = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager_home_tab'", ViewPager.class);
    target.src_rank_back = Utils.findRequiredViewAsType(source, R.id.src_rank_back, "field 'src_rank_back'", ImageView.class);
    // rl_back_white and rl_back_help have no fields in the activity, so only their views are kept
    // here, and only so that unbind can detach the listeners.
    View view = Utils.findRequiredView(source, R.id.rl_back_white, "method 'onClick'");
    rlBackWhiteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed through so that onClick can switch on its id.
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back_help, "method 'onClick'");
    rlBackHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.viewpager_home_tab = null;
    target.src_rank_back = null;

    rlBackWhiteView.setOnClickListener(null);
    rlBackWhiteView = null;
    rlBackHelpView.setOnClickListener(null);
    rlBackHelpView = null;
  }
}

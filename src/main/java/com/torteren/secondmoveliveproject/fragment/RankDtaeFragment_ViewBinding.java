/*
 * Binds RankDtaeFragment's tabLayout and viewPager to the views with ids tab_layout and view_pager
 * under source, throwing if either is missing or of the wrong type. unbind() clears both fields,
 * and a second call fails.
 */
package com.torteren.secondmoveliveproject.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.yuban.ybapp.R;

public class RankDtaeFragment_ViewBinding implements Unbinder {
  public RankDtaeFragment target;

  @UiThread
  public RankDtaeFragment_ViewBinding(RankDtaeFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankDtaeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}

/*
 * Binds InviteFriendsNewActivity's pager and tab layout from the layout root, with no click
 * handlers. unbind clears both fields and throws if it is called a second time.
 */
package com.torteren.secondmoveliveproject.activity.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.yuban.ybapp.R;

public class InviteFriendsNewActivity_ViewBinding implements Unbinder {
  public InviteFriendsNewActivity target;

  @UiThread
  public InviteFriendsNewActivity_ViewBinding(InviteFriendsNewActivity target, View source) {
    this.target = target;

    // Both ids are required; a layout missing either one makes the lookup throw an exception that
    // names the field.
    target.vp_data = Utils.findRequiredViewAsType(source, R.id.vp_data, "field 'vp_data'", ViewPager.class);
    target.tab_layout_data = Utils.findRequiredViewAsType(source, R.id.tab_layout_data, "field 'tab_layout_data'", XTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteFriendsNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp_data = null;
    target.tab_layout_data = null;
  }
}

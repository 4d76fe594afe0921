/*
 * Connects InviteFriendsActivity's fields and click handlers to its layout. Four text views are
 * looked up and assigned. The copy label is both a field and a click target calling tv_copy(),
 * while the invite image is only a click target calling iv_ljyaoqing(). Both click views are kept
 * here so unbind can remove their listeners; unbind works once and leaves the activity's view
 * fields null.
 */
package com.torteren.secondmoveliveproject.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yuban.ybapp.R;

public class InviteFriendsActivity_ViewBinding implements Unbinder {
  public InviteFriendsActivity target;

  public View tvCopyView;

  public View ljYaoqingView;

  @UiThread
  public InviteFriendsActivity_ViewBinding(final InviteFriendsActivity target, View source) {
    this.target = target;

    View view;
    target.tv_yaoqingma = Utils.findRequiredViewAsType(source, R.id.tv_yaoqingma, "field 'tv_yaoqingma'", TextView.class);
    target.tv_PeoleNum = Utils.findRequiredViewAsType(source, R.id.tv_PeoleNum, "field 'tv_PeoleNum'", TextView.class);
    target.tv_JIangliMoney = Utils.findRequiredViewAsType(source, R.id.tv_JIangliMoney, "field 'tv_JIangliMoney'", TextView.class);
    target.tv_yaoqingGZ = Utils.findRequiredViewAsType(source, R.id.tv_yaoqingGZ, "field 'tv_yaoqingGZ'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tv_copy' and method 'tv_copy'");
    target.tv_copy = Utils.castView(view, R.id.tv_copy, "field 'tv_copy'", TextView.class);
    tvCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_copy();
      }
    });
    // The activity has no field for the invite image, so this saved reference is the only way
    // unbind can reach it.
    view = Utils.findRequiredView(source, R.id.iv_ljyaoqing, "method 'iv_ljyaoqing'");
    ljYaoqingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_ljyaoqing();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteFriendsActivity target = this.target;
    // Guards against a second unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_yaoqingma = null;
    target.tv_PeoleNum = null;
    target.tv_JIangliMoney = null;
    target.tv_yaoqingGZ = null;
    target.tv_copy = null;

    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
    ljYaoqingView.setOnClickListener(null);
    ljYaoqingView = null;
  }
}

/*
 * Connects CommentReplyActivity to its layout: the constructor looks up each view by id, stores it
 * in the matching activity field, and routes clicks on the like row and the send button to
 * ll_pinglunDZ and tv_send_commit. unbind reverses this by clearing the fields and detaching both
 * click listeners. It may run only once per binding, because it nulls target and a second call
 * throws IllegalStateException.
 */
package com.torteren.secondmoveliveproject.activity.dongtai;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torteren.secondmoveliveproject.utils.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yuban.ybapp.R;

public class CommentReplyActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind uses it to detect a second call.
   */
  public CommentReplyActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  public View viewLlPinglunDZ;

  public View viewTvSendCommit;

  @UiThread
  public CommentReplyActivity_ViewBinding(final CommentReplyActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the field if the id is missing from the layout or the
    // view has another type.
    target.recy_gectcomm_view = Utils.findRequiredViewAsType(source, R.id.recy_gectcomm_view, "field 'recy_gectcomm_view'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
    target.heard_image = Utils.findRequiredViewAsType(source, R.id.heard_image, "field 'heard_image'", SimpleDraweeView.class);
    target.comm_name = Utils.findRequiredViewAsType(source, R.id.comm_name, "field 'comm_name'", TextView.class);
    target.comm_count = Utils.findRequiredViewAsType(source, R.id.comm_count, "field 'comm_count'", TextView.class);
    target.iv_sexPL = Utils.findRequiredViewAsType(source, R.id.iv_sexPL, "field 'iv_sexPL'", ImageView.class);
    target.iv_pinglDZ = Utils.findRequiredViewAsType(source, R.id.iv_pinglDZ, "field 'iv_pinglDZ'", ImageView.class);
    target.tv_pinglunDZNum = Utils.findRequiredViewAsType(source, R.id.tv_pinglunDZNum, "field 'tv_pinglunDZNum'", TextView.class);
    target.edit_commit = Utils.findRequiredViewAsType(source, R.id.edit_commit, "field 'edit_commit'", EditText.class);
    target.tv_pinluntime = Utils.findRequiredViewAsType(source, R.id.tv_pinluntime, "field 'tv_pinluntime'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_pinglunDZ, "method 'll_pinglunDZ'");
    viewLlPinglunDZ = view;
    // DebouncingOnClickListener drops repeated taps that arrive together, so a quick double tap
    // calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ll_pinglunDZ();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_commit, "method 'tv_send_commit'");
    viewTvSendCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tv_send_commit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentReplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a later call fails at the check above.
    this.target = null;

    target.recy_gectcomm_view = null;
    target.smartrefreshlayout = null;
    target.stateLayout = null;
    target.heard_image = null;
    target.comm_name = null;
    target.comm_count = null;
    target.iv_sexPL = null;
    target.iv_pinglDZ = null;
    target.tv_pinglunDZNum = null;
    target.edit_commit = null;
    target.tv_pinluntime = null;
    target.ivBack = null;

    // Removing the listeners stops these views from calling into the activity once the bindings
    // are cleared.
    viewLlPinglunDZ.setOnClickListener(null);
    viewLlPinglunDZ = null;
    viewTvSendCommit.setOnClickListener(null);
    viewTvSendCommit = null;
  }
}

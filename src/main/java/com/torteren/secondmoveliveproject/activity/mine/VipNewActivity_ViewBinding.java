/*
 * Connects VipNewActivity's annotated fields and its click handler to the views of the layout. The
 * constructor looks up each required view by id and casts it to the field's type. For each
 * clickable view it installs a debouncing listener that forwards to target.onClick, and it keeps
 * those views so unbind can detach the listeners later. unbind clears every field and listener it
 * set, and it may run only once.
 */
package com.torteren.secondmoveliveproject.activity.mine;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.yuban.ybapp.R;

public class VipNewActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  public VipNewActivity target;

  /**
   * Clickable views are kept only so unbind can remove their listeners.
   */
  public View tvOpenView;

  public View ivSelectStatusView;

  public View rlBackView;

  public View llVip1View;

  public View llVip2View;

  public View llVip3View;

  public View llVip4View;

  public View llVip5View;

  public View llVip6View;

  @UiThread
  public VipNewActivity_ViewBinding(final VipNewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails, quoting the field description, if the id is missing from the
    // layout or the view has another type. A layout change therefore fails at bind time instead of
    // leaving a null field to fail later.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", RoundedImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    target.vipLogo = Utils.findRequiredViewAsType(source, R.id.vipLogo, "field 'vipLogo'", ImageView.class);
    target.llNick = Utils.findRequiredViewAsType(source, R.id.llNick, "field 'llNick'", LinearLayout.class);
    target.tvVipStatus = Utils.findRequiredViewAsType(source, R.id.tvVipStatus, "field 'tvVipStatus'", TextView.class);
    target.recyclerPrice = Utils.findRequiredViewAsType(source, R.id.recyclerPrice, "field 'recyclerPrice'", RecyclerView.class);
    // A view that is both a field and a click target is found once, then cast and wired, so the
    // field and the listener share one view reference.
    view = Utils.findRequiredView(source, R.id.tvOpen, "field 'tvOpen' and method 'onClick'");
    target.tvOpen = Utils.castView(view, R.id.tvOpen, "field 'tvOpen'", TextView.class);
    tvOpenView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding them to the
    // activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAccept = Utils.findRequiredViewAsType(source, R.id.tv_accept, "field 'tvAccept'", TextView.class);
    target.tvVip6Num = Utils.findRequiredViewAsType(source, R.id.tvVip6Num, "field 'tvVip6Num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_select_status, "field 'ivSelectStatus' and method 'onClick'");
    target.ivSelectStatus = Utils.castView(view, R.id.iv_select_status, "field 'ivSelectStatus'", ImageButton.class);
    ivSelectStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view has a click binding but no field, so its description names only the method.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llVip1, "method 'onClick'");
    llVip1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llVip2, "method 'onClick'");
    llVip2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llVip3, "method 'onClick'");
    llVip3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llVip4, "method 'onClick'");
    llVip4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llVip5, "method 'onClick'");
    llVip5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llVip6, "method 'onClick'");
    llVip6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VipNewActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views of the released layout.
    target.ivHead = null;
    target.tvNickName = null;
    target.vipLogo = null;
    target.llNick = null;
    target.tvVipStatus = null;
    target.recyclerPrice = null;
    target.tvOpen = null;
    target.tvAccept = null;
    target.tvVip6Num = null;
    target.ivSelectStatus = null;

    // Each stored view loses its listener, so no click can reach the activity after unbinding.
    tvOpenView.setOnClickListener(null);
    tvOpenView = null;
    ivSelectStatusView.setOnClickListener(null);
    ivSelectStatusView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    llVip1View.setOnClickListener(null);
    llVip1View = null;
    llVip2View.setOnClickListener(null);
    llVip2View = null;
    llVip3View.setOnClickListener(null);
    llVip3View = null;
    llVip4View.setOnClickListener(null);
    llVip4View = null;
    llVip5View.setOnClickListener(null);
    llVip5View = null;
    llVip6View.setOnClickListener(null);
    llVip6View = null;
  }
}

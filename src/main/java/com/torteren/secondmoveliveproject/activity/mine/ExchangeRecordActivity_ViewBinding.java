/*
 * Binds the exchange-record screen's views onto the activity's fields and connects the back row's
 * click to the activity's onClick. The constructor looks up each required view in the source
 * hierarchy and fails if a view is missing or has the wrong type. unbind reverses this by nulling
 * every bound field and detaching the listener. Construct it once per source view, then call
 * unbind once.
 */
package com.torteren.secondmoveliveproject.activity.mine;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yuban.ybapp.R;

public class ExchangeRecordActivity_ViewBinding implements Unbinder {
  public ExchangeRecordActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view that received it.
   */
  public View rlBackView;

  @UiThread
  public ExchangeRecordActivity_ViewBinding(final ExchangeRecordActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a failed lookup reports both uses of
    // this one view.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // DebouncingOnClickListener ignores clicks that arrive right after one it has just delivered,
    // so rapid taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tiltRightImg = Utils.findRequiredViewAsType(source, R.id.tilt_right_img, "field 'tiltRightImg'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", TextView.class);
    target.noDataContainer = Utils.findRequiredViewAsType(source, R.id.no_data_container, "field 'noDataContainer'", FrameLayout.class);
    target.btnReload = Utils.findRequiredViewAsType(source, R.id.btn_reload, "field 'btnReload'", TextView.class);
    target.loadFailure = Utils.findRequiredViewAsType(source, R.id.load_failure, "field 'loadFailure'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeRecordActivity target = this.target;
    // A second unbind throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.tiltRightImg = null;
    target.recyclerView = null;
    target.noData = null;
    target.noDataContainer = null;
    target.btnReload = null;
    target.loadFailure = null;
    target.refreshLayout = null;

    // The listener is removed explicitly because nulling the field alone would leave it attached
    // to the view.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}

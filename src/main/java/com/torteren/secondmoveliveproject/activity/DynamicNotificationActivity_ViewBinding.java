/*
 * Connects a DynamicNotificationActivity to its inflated layout through ButterKnife: the
 * constructor looks up four required views by id, stores them on the activity's fields, and wires
 * clicks on the rl_back view to the activity's onClick. unbind undoes both steps. It may run only
 * once, because a second call finds target already null and throws.
 */
package com.torteren.secondmoveliveproject.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torteren.secondmoveliveproject.utils.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yuban.ybapp.R;

public class DynamicNotificationActivity_ViewBinding implements Unbinder {
  public DynamicNotificationActivity target;

  /**
   * Kept only so unbind can detach the click listener, since the activity has no field for this
   * view.
   */
  public View viewRlBack;

  @UiThread
  public DynamicNotificationActivity_ViewBinding(final DynamicNotificationActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyHotView = Utils.findRequiredViewAsType(source, R.id.recy_hotView, "field 'recyHotView'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    viewRlBack = view;
    // The debouncing wrapper drops a rapid repeat click, then passes the tapped view on to
    // target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local before nulling the field lets the rest of the method still reach
    // the activity.
    DynamicNotificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyHotView = null;
    target.smartrefreshlayout = null;
    target.stateLayout = null;

    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
  }
}

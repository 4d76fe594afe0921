/*
 * Binds ExchangeMallActivity's views and sends clicks on the back area and on the record link to
 * its single onClick(View) through debouncing listeners. Because the clicked view is passed on,
 * onClick can switch on its id. unbind nulls the five view fields and detaches both listeners. A
 * second call throws IllegalStateException.
 */
package com.torteren.secondmoveliveproject.activity.mine;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torteren.secondmoveliveproject.utils.StateLayout;
import com.yuban.ybapp.R;

public class ExchangeMallActivity_ViewBinding implements Unbinder {
  public ExchangeMallActivity target;

  /**
   * rlBackWhiteView and tvRecordView are kept only so that unbind can remove their click
   * listeners.
   */
  public View rlBackWhiteView;

  public View tvRecordView;

  @UiThread
  public ExchangeMallActivity_ViewBinding(final ExchangeMallActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the layout lacks this id, so a missing
    // view is reported at bind time.
    view = Utils.findRequiredView(source, R.id.rl_back_white, "field 'rlBackWhite' and method 'onClick'");
    target.rlBackWhite = Utils.castView(view, R.id.rl_back_white, "field 'rlBackWhite'", RelativeLayout.class);
    rlBackWhiteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is forwarded so that the shared handler can tell the back area from the
        // record link.
        target.onClick(p0);
      }
    });
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    // The same local variable is reused for the second clickable view after the first has been
    // stored.
    view = Utils.findRequiredView(source, R.id.tvRecord, "field 'tvRecord' and method 'onClick'");
    target.tvRecord = Utils.castView(view, R.id.tvRecord, "field 'tvRecord'", TextView.class);
    tvRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.state_layout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'state_layout'", StateLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeMallActivity target = this.target;
    // target is nulled just below, which makes a second unbind detectable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBackWhite = null;
    target.tvAmount = null;
    target.tvRecord = null;
    target.recycler = null;
    target.state_layout = null;

    // Removing the listeners stops them from calling into an activity whose fields are already
    // null.
    rlBackWhiteView.setOnClickListener(null);
    rlBackWhiteView = null;
    tvRecordView.setOnClickListener(null);
    tvRecordView = null;
  }
}

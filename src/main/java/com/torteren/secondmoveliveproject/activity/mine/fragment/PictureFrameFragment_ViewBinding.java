/*
 * Connects PictureFrameFragment's annotated fields to views in its inflated layout and routes taps
 * on the buy button to tv_PayBuy. The constructor looks up each view by id and fails if one is
 * missing or has the wrong type. unbind clears those references and the click listener, and may
 * run only once.
 */
package com.torteren.secondmoveliveproject.activity.mine.fragment;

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

public class PictureFrameFragment_ViewBinding implements Unbinder {
  public PictureFrameFragment target;

  public View payBuyView;

  @UiThread
  public PictureFrameFragment_ViewBinding(final PictureFrameFragment target, View source) {
    this.target = target;

    View view;
    target.recyview_react = Utils.findRequiredViewAsType(source, R.id.recyview_react, "field 'recyview_react'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
    target.tv_zhuanshi = Utils.findRequiredViewAsType(source, R.id.tv_zhuanshi, "field 'tv_zhuanshi'", TextView.class);
    target.tv_shiyongQX = Utils.findRequiredViewAsType(source, R.id.tv_shiyongQX, "field 'tv_shiyongQX'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_PayBuy, "method 'tv_PayBuy'");
    payBuyView = view;
    // DebouncingOnClickListener ignores a tap that comes before the previous one is handled, so a
    // quick double tap does not call tv_PayBuy twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_PayBuy();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PictureFrameFragment target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyview_react = null;
    target.smartrefreshlayout = null;
    target.stateLayout = null;
    target.tv_zhuanshi = null;
    target.tv_shiyongQX = null;

    // Removes the listener so the view no longer holds this binding and, through it, the fragment.
    payBuyView.setOnClickListener(null);
    payBuyView = null;
  }
}

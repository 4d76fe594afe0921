/*
 * Connects RechargeActivity's annotated fields to views found under the given root and routes
 * clicks to its handler methods. The constructor looks up each required view by id, failing when
 * one is missing or of the wrong type, keeps the five clickable views and gives each a debouncing
 * listener that calls the matching method. unbind undoes this once by clearing the target's view
 * fields and detaching the listeners.
 */
package com.torteren.secondmoveliveproject.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yuban.ybapp.R;

public class RechargeActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind throws IllegalStateException.
   */
  public RechargeActivity target;

  /**
   * The five clickable views are kept only so unbind can detach their listeners.
   */
  public View viewAliPay;

  public View viewWxPay;

  public View viewBack;

  public View viewAccept;

  public View viewConfirm;

  @UiThread
  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    target.recy_money_view = Utils.findRequiredViewAsType(source, R.id.recy_money_view, "field 'recy_money_view'", RecyclerView.class);
    target.tv_zhuanshiAll = Utils.findRequiredViewAsType(source, R.id.tv_zhuanshiAll, "field 'tv_zhuanshiAll'", TextView.class);
    target.et_money_shuru = Utils.findRequiredViewAsType(source, R.id.et_money_shuru, "field 'et_money_shuru'", TextView.class);
    target.iv_weixinzhifu = Utils.findRequiredViewAsType(source, R.id.iv_weixinzhifu, "field 'iv_weixinzhifu'", ImageView.class);
    target.iv_zhifubaozhifu = Utils.findRequiredViewAsType(source, R.id.iv_zhifubaozhifu, "field 'iv_zhifubaozhifu'", ImageView.class);
    target.tv_chongzhiBL = Utils.findRequiredViewAsType(source, R.id.tv_chongzhiBL, "field 'tv_chongzhiBL'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_zhuanshi = Utils.findRequiredViewAsType(source, R.id.tv_zhuanshi, "field 'tv_zhuanshi'", TextView.class);
    // The Alipay row is both a bound field and a click source, so one lookup serves both, and the
    // description names both for the missing-view error.
    view = Utils.findRequiredView(source, R.id.ll_zhifubao, "field 'llAliPay' and method 'll_zhifubao'");
    target.llAliPay = Utils.castView(view, R.id.ll_zhifubao, "field 'llAliPay'", LinearLayout.class);
    viewAliPay = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession, so a fast double tap
    // calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_zhifubao();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_weixin, "field 'llWChatPay' and method 'll_weixin'");
    target.llWChatPay = Utils.castView(view, R.id.ll_weixin, "field 'llWChatPay'", LinearLayout.class);
    viewWxPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_weixin();
      }
    });
    // Back, agreement and confirm views are not fields of the target; only their handler methods
    // are bound.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'rl_back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_accept, "method 'tv_accept'");
    viewAccept = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_accept();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_queding, "method 'tv_queding'");
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_queding();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the view fields so the activity no longer holds views after unbind.
    target.recy_money_view = null;
    target.tv_zhuanshiAll = null;
    target.et_money_shuru = null;
    target.iv_weixinzhifu = null;
    target.iv_zhifubaozhifu = null;
    target.tv_chongzhiBL = null;
    target.tv_title = null;
    target.tv_zhuanshi = null;
    target.llAliPay = null;
    target.llWChatPay = null;

    // Listeners are removed before the references are dropped, so the views stop holding anonymous
    // listeners that reference the activity.
    viewAliPay.setOnClickListener(null);
    viewAliPay = null;
    viewWxPay.setOnClickListener(null);
    viewWxPay = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewAccept.setOnClickListener(null);
    viewAccept = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}

/*
 * Takes an inflated layout and fills the fields of a MessageThreeFragment with its views, then
 * wires one click handler. The constructor does the binding and unbind undoes it. Lookups go
 * through ButterKnife's Utils, which throws if a view ID is missing or the view is the wrong type.
 */
package com.torteren.secondmoveliveproject.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationLayout;
import com.yuban.ybapp.R;

public class MessageThreeFragment_ViewBinding implements Unbinder {
  public MessageThreeFragment target;

  /**
   * Kept only so unbind can detach the listener later; the fragment itself has no field for this
   * view.
   */
  public View viewRlClearMessage;

  @UiThread
  public MessageThreeFragment_ViewBinding(final MessageThreeFragment target, View source) {
    this.target = target;

    View view;
    target.mConversationLayout = Utils.findRequiredViewAsType(source, R.id.conversation_layout, "field 'mConversationLayout'", ConversationLayout.class);
    target.user_linyout = Utils.findRequiredViewAsType(source, R.id.user_linyout, "field 'user_linyout'", RelativeLayout.class);
    target.iv_xiaoxiZW = Utils.findRequiredViewAsType(source, R.id.iv_xiaoxiZW, "field 'iv_xiaoxiZW'", ImageView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.tvDelTip = Utils.findRequiredViewAsType(source, R.id.tv_del_tip, "field 'tvDelTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_clearMessage, "method 'rl_clearMessage'");
    viewRlClearMessage = view;
    // The anonymous listener captures the constructor's final target parameter, not this.target.
    // Nulling this.target therefore does not release the fragment, which is why unbind must also
    // clear the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rl_clearMessage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageThreeFragment target = this.target;
    // unbind is one-shot: the first call nulls this.target, so a second call fails here instead of
    // touching already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mConversationLayout = null;
    target.user_linyout = null;
    target.iv_xiaoxiZW = null;
    target.mRefreshLayout = null;
    target.tvDelTip = null;

    // Clearing the listener drops the captured fragment reference held by the view, so the view
    // can outlive the fragment without keeping it reachable.
    viewRlClearMessage.setOnClickListener(null);
    viewRlClearMessage = null;
  }
}

/*
 * Connects FriendsSetingActivity to its inflated layout. The constructor looks up each required
 * view in source, stores it in the activity's field, and gives the seven clickable views a
 * debouncing listener that calls the matching activity method. Those clickable views are also kept
 * here so unbind can remove their listeners. unbind clears the activity fields and then the
 * listeners, and may be called only once.
 */
package com.torteren.secondmoveliveproject.activity.dongtai;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.yuban.ybapp.R;

public class FriendsSetingActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind and used as the marker that the bindings are already gone.
   */
  public FriendsSetingActivity target;

  /**
   * Clicked views are kept only so unbind can detach their listeners; each is set in the
   * constructor and nulled in unbind.
   */
  public View viewStealth;

  public View viewSwitchChat;

  public View viewMessageSwitch;

  public View viewFujingongneng;

  public View viewLaheiPeople;

  public View viewSetRemark;

  public View viewReport;

  @UiThread
  public FriendsSetingActivity_ViewBinding(final FriendsSetingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with a message naming the field if the id is missing from the
    // layout or the view has another type.
    target.iv_switch_chat = Utils.findRequiredViewAsType(source, R.id.iv_switch_chat, "field 'iv_switch_chat'", ImageView.class);
    target.iv_Messageswitch = Utils.findRequiredViewAsType(source, R.id.iv_Messageswitch, "field 'iv_Messageswitch'", ImageView.class);
    target.iv_NoLookDTswitch = Utils.findRequiredViewAsType(source, R.id.iv_NoLookDTswitch, "field 'iv_NoLookDTswitch'", ImageView.class);
    // iv_stealth is both a field and a click target, so it is looked up once as a plain View, cast
    // for the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.iv_stealth, "field 'iv_stealth' and method 'iv_stealth'");
    target.iv_stealth = Utils.castView(view, R.id.iv_stealth, "field 'iv_stealth'", ImageView.class);
    viewStealth = view;
    // DebouncingOnClickListener drops a click that arrives right after another, which keeps a
    // quick double tap from calling iv_stealth twice and sending two stealth requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_stealth();
      }
    });
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    target.head_image_mine = Utils.findRequiredViewAsType(source, R.id.head_image_mine, "field 'head_image_mine'", SimpleDraweeView.class);
    // The remaining rows are only click targets, not fields, so the description passed to
    // findRequiredView names just the method.
    view = Utils.findRequiredView(source, R.id.ll_switch_chat, "method 'll_switch_chat'");
    viewSwitchChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_switch_chat();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_message_switch, "method 'll_message_switch'");
    viewMessageSwitch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_message_switch();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fujingongneng, "method 'll_fujingongneng'");
    viewFujingongneng = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_fujingongneng();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_laheiPeople, "method 'll_laheiPeople'");
    viewLaheiPeople = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_laheiPeople();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setRemark, "method 'll_setRemark'");
    viewSetRemark = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_setRemark();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_report, "method 'll_report'");
    viewReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_report();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendsSetingActivity target = this.target;
    // A second unbind finds target null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the check above catches any later call.
    this.target = null;

    target.iv_switch_chat = null;
    target.iv_Messageswitch = null;
    target.iv_NoLookDTswitch = null;
    target.iv_stealth = null;
    target.tv_nickname = null;
    target.tv_remark = null;
    target.head_image_mine = null;

    // Listeners are detached so these views no longer reach the activity through the anonymous
    // classes, which hold target.
    viewStealth.setOnClickListener(null);
    viewStealth = null;
    viewSwitchChat.setOnClickListener(null);
    viewSwitchChat = null;
    viewMessageSwitch.setOnClickListener(null);
    viewMessageSwitch = null;
    viewFujingongneng.setOnClickListener(null);
    viewFujingongneng = null;
    viewLaheiPeople.setOnClickListener(null);
    viewLaheiPeople = null;
    viewSetRemark.setOnClickListener(null);
    viewSetRemark = null;
    viewReport.setOnClickListener(null);
    viewReport = null;
  }
}

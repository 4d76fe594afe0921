/*
 * Binds the privacy-settings screen's layout to its activity. The constructor looks up each
 * required view in the source view by id and stores typed references in the activity's fields. It
 * also attaches debounced click listeners that forward taps to the activity's handlers. Views that
 * get a listener are kept in this object's own fields so that unbind can detach the listener
 * later. Construction must come before unbind, and unbind can run only once, because it clears the
 * target it checks for.
 */
package com.torteren.secondmoveliveproject.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yuban.ybapp.R;

public class PrivateSettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  public PrivateSettingActivity target;

  /**
   * Each view* field holds a view that got a click listener, so unbind can clear that listener.
   * Views bound without a listener, such as ivSwitch4, have no such field.
   */
  public View viewIvSwitch1;

  public View viewIvSwitch2;

  public View viewIvSwitch3;

  public View viewIvSwitch5;

  public View viewTvAreaSelect;

  public View viewIvCloaking;

  public View viewLlBlackList;

  public View viewLlFujingongneng;

  public View viewRlBack;

  @UiThread
  public PrivateSettingActivity_ViewBinding(PrivateSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the source or the view is not of the
    // given class, so a layout that drops or retypes a view fails at bind time rather than later.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // A view that is both a field and a click target is found once and cast for the field, and
    // that same instance gets the listener. The description string is used only in the error
    // message.
    view = Utils.findRequiredView(source, R.id.ivSwitch1, "field 'ivSwitch1' and method 'onClick'");
    target.ivSwitch1 = Utils.castView(view, R.id.ivSwitch1, "field 'ivSwitch1'", ImageView.class);
    viewIvSwitch1 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap reaches onClick once.
    // The shared onClick tells the switches apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSwitch2, "field 'ivSwitch2' and method 'onClick'");
    target.ivSwitch2 = Utils.castView(view, R.id.ivSwitch2, "field 'ivSwitch2'", ImageView.class);
    viewIvSwitch2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSwitch3, "field 'ivSwitch3' and method 'onClick'");
    target.ivSwitch3 = Utils.castView(view, R.id.ivSwitch3, "field 'ivSwitch3'", ImageView.class);
    viewIvSwitch3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ivSwitch4, and iv_FJswitchl below, are bound as fields only, with no listener, so taps on
    // them are not forwarded here.
    target.ivSwitch4 = Utils.findRequiredViewAsType(source, R.id.ivSwitch4, "field 'ivSwitch4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivSwitch5, "field 'ivSwitch5' and method 'onClick'");
    target.ivSwitch5 = Utils.castView(view, R.id.ivSwitch5, "field 'ivSwitch5'", ImageView.class);
    viewIvSwitch5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAreaSelect, "field 'tvAreaSelect' and method 'onClick'");
    target.tvAreaSelect = Utils.castView(view, R.id.tvAreaSelect, "field 'tvAreaSelect'", TextView.class);
    viewTvAreaSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_FJswitchl = Utils.findRequiredViewAsType(source, R.id.iv_FJswitch, "field 'iv_FJswitchl'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_cloaking, "field 'ivCloaking' and method 'onClick'");
    target.ivCloaking = Utils.castView(view, R.id.iv_cloaking, "field 'ivCloaking'", ImageView.class);
    viewIvCloaking = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The blackList and ll_fujingongneng rows call their own no-argument methods instead of
    // onClick. Neither view is stored on the activity; the only reference is kept here for unbind.
    view = Utils.findRequiredView(source, R.id.ll_blackList, "method 'll_blackList'");
    viewLlBlackList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_blackList();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fujingongneng, "method 'll_fujingongneng'");
    viewLlFujingongneng = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_fujingongneng();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    viewRlBack = view;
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
    PrivateSettingActivity target = this.target;
    // A second call finds target already null and throws rather than touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields lets the views be released along with the layout while
    // the activity object itself lives on.
    target.tv_title = null;
    target.ivSwitch1 = null;
    target.ivSwitch2 = null;
    target.ivSwitch3 = null;
    target.ivSwitch4 = null;
    target.ivSwitch5 = null;
    target.tvAreaSelect = null;
    target.iv_FJswitchl = null;
    target.ivCloaking = null;

    // Removing each listener breaks the reference that runs from the view back to the activity
    // through the anonymous listener.
    viewIvSwitch1.setOnClickListener(null);
    viewIvSwitch1 = null;
    viewIvSwitch2.setOnClickListener(null);
    viewIvSwitch2 = null;
    viewIvSwitch3.setOnClickListener(null);
    viewIvSwitch3 = null;
    viewIvSwitch5.setOnClickListener(null);
    viewIvSwitch5 = null;
    viewTvAreaSelect.setOnClickListener(null);
    viewTvAreaSelect = null;
    viewIvCloaking.setOnClickListener(null);
    viewIvCloaking = null;
    viewLlBlackList.setOnClickListener(null);
    viewLlBlackList = null;
    viewLlFujingongneng.setOnClickListener(null);
    viewLlFujingongneng = null;
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
  }
}

/*
 * Fills the @BindView fields of a PhoneCodeLoginActivity from its layout and sends clicks on seven
 * views to the activity's single onClick(View), passing the clicked view so onClick can switch on
 * its id. The constructor stores the target, binds each field, and keeps a second reference to
 * every clicked view so unbind can remove its listener. unbind nulls the activity's view fields
 * and those references, and it throws if called a second time.
 */
package com.torteren.secondmoveliveproject.activity.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yuban.ybapp.R;

public class PhoneCodeLoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here as its already-cleared marker.
   */
  public PhoneCodeLoginActivity target;

  /**
   * These listener holders are written only by the constructor and read only by unbind.
   */
  public View rlBackView;

  public View tvGetCodeView;

  public View tvAccountLoginView;

  public View chckBoxView;

  public View tvYonghuView;

  public View tvYinsiView;

  public View tvRegisterView;

  /**
   * A lookup throws IllegalStateException, with the quoted description in the message, when an id
   * is missing from source or its view has another type. Every lookup here is required, so each id
   * must exist in the layout.
   */
  @UiThread
  public PhoneCodeLoginActivity_ViewBinding(final PhoneCodeLoginActivity target, View source) {
    this.target = target;

    View view;
    // Fields with no click handler are found and cast in one step.
    target.tiltLeftImg = Utils.findRequiredViewAsType(source, R.id.tilt_left_img, "field 'tiltLeftImg'", ImageView.class);
    // For ids that are both a field and a click target, the plain View is fetched once, so the
    // field, rlBackView and the listener share one reference.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // Passing v lets the activity's one onClick tell the sources apart by id, and the debouncing
    // wrapper lets through only one of rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tiltRightImg = Utils.findRequiredViewAsType(source, R.id.tilt_right_img, "field 'tiltRightImg'", ImageView.class);
    target.tiltRightTv = Utils.findRequiredViewAsType(source, R.id.tilt_right_tv, "field 'tiltRightTv'", TextView.class);
    target.linearAdd = Utils.findRequiredViewAsType(source, R.id.linear_add, "field 'linearAdd'", LinearLayout.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
    target.rlShareBlack = Utils.findRequiredViewAsType(source, R.id.rlShareBlack, "field 'rlShareBlack'", RelativeLayout.class);
    target.rlMoreOnclick = Utils.findRequiredViewAsType(source, R.id.rl_moreOnclick, "field 'rlMoreOnclick'", RelativeLayout.class);
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.etAccount, "field 'etAccount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvGetCode, "field 'tvGetCode' and method 'onClick'");
    target.tvGetCode = Utils.castView(view, R.id.tvGetCode, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAccountLogin, "field 'tvAccountLogin' and method 'onClick'");
    target.tvAccountLogin = Utils.castView(view, R.id.tvAccountLogin, "field 'tvAccountLogin'", TextView.class);
    tvAccountLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The checkbox gets a click listener too; on a CheckBox, a click listener runs in addition to
    // its own toggle, so the box still changes state.
    view = Utils.findRequiredView(source, R.id.chckBox, "field 'chckBox' and method 'onClick'");
    target.chckBox = Utils.castView(view, R.id.chckBox, "field 'chckBox'", CheckBox.class);
    chckBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yonghu, "field 'tvYonghu' and method 'onClick'");
    target.tvYonghu = Utils.castView(view, R.id.tv_yonghu, "field 'tvYonghu'", TextView.class);
    tvYonghuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yinsi, "field 'tvYinsi' and method 'onClick'");
    target.tvYinsi = Utils.castView(view, R.id.tv_yinsi, "field 'tvYinsi'", TextView.class);
    tvYinsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tvRegister has no field on the activity, so only its listener holder is kept here and unbind
    // has no field to null for it.
    view = Utils.findRequiredView(source, R.id.tvRegister, "method 'onClick'");
    tvRegisterView = view;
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
    // Reading target into a local and nulling the field before clearing keeps a repeated call from
    // passing the check.
    PhoneCodeLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set is nulled, including bound views that had no listener.
    target.tiltLeftImg = null;
    target.rlBack = null;
    target.tvTitle = null;
    target.tiltRightImg = null;
    target.tiltRightTv = null;
    target.linearAdd = null;
    target.rlRight = null;
    target.rlShareBlack = null;
    target.rlMoreOnclick = null;
    target.etAccount = null;
    target.tvGetCode = null;
    target.tvAccountLogin = null;
    target.chckBox = null;
    target.tvYonghu = null;
    target.tvYinsi = null;

    // Detaching each listener drops the view's reference to the anonymous listener, which holds
    // the activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    tvAccountLoginView.setOnClickListener(null);
    tvAccountLoginView = null;
    chckBoxView.setOnClickListener(null);
    chckBoxView = null;
    tvYonghuView.setOnClickListener(null);
    tvYonghuView = null;
    tvYinsiView.setOnClickListener(null);
    tvYinsiView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
  }
}

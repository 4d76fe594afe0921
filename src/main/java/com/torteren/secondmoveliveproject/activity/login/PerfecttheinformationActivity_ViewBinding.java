/*
 * Connects the views of a PerfecttheinformationActivity layout to that activity's fields, routes
 * clicks on eight views to its no-argument handler methods, and undoes all of it in unbind. The
 * constructor looks each view up once in the given source view and stores the typed reference on
 * the target. For clickable views it also keeps the plain View in a field of this object, so
 * unbind can later detach the listener. The constructor must finish before unbind is called, and
 * unbind may run only once, because a second call finds target already null and throws.
 */
package com.torteren.secondmoveliveproject.activity.login;

import android.view.View;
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.yuban.ybapp.R;

public class PerfecttheinformationActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the activity's fields; it becomes null after unbind, which is how a
   * repeated unbind is detected.
   */
  public PerfecttheinformationActivity target;

  /**
   * These View fields keep clicked views only so unbind can clear their listeners; nothing else in
   * this class reads them.
   */
  public View imageHeardView;

  public View llManBtnView;

  public View llGirlBtnView;

  public View tvBirthdayView;

  public View tvSmView;

  public View tvQuedingView;

  public View rlBackView;

  public View tvNicknameBtnView;

  /**
   * Must run on the UI thread. Each lookup throws IllegalStateException naming the field or method
   * from its description string if the id is absent from source, or if castView finds the view is
   * not of the requested class. A layout change that drops or retypes any of these ids therefore
   * fails here rather than later in the activity.
   */
  @UiThread
  public PerfecttheinformationActivity_ViewBinding(final PerfecttheinformationActivity target,
      View source) {
    this.target = target;

    View view;
    // A view bound to both a field and a click method is looked up as a plain View first and then
    // cast, so one reference serves the field, the listener and imageHeardView.
    view = Utils.findRequiredView(source, R.id.image_heard, "field 'image_heard' and method 'image_heard'");
    target.image_heard = Utils.castView(view, R.id.image_heard, "field 'image_heard'", SimpleDraweeView.class);
    imageHeardView = view;
    // The debouncing listener passes on only the first of rapid repeated clicks to image_heard, so
    // a double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.image_heard();
      }
    });
    // Views with no click handler are looked up and cast in one call and get no stored View field
    // here.
    target.et_Name = Utils.findRequiredViewAsType(source, R.id.et_Name, "field 'et_Name'", EditText.class);
    target.iv_manBtn = Utils.findRequiredViewAsType(source, R.id.iv_manBtn, "field 'iv_manBtn'", ImageView.class);
    target.iv_girlBtn = Utils.findRequiredViewAsType(source, R.id.iv_girlBtn, "field 'iv_girlBtn'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_man_btn, "field 'll_man_btn' and method 'll_man_btn'");
    target.ll_man_btn = Utils.castView(view, R.id.ll_man_btn, "field 'll_man_btn'", LinearLayout.class);
    llManBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_man_btn();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_girl_btn, "field 'll_girl_btn' and method 'll_girl_btn'");
    target.ll_girl_btn = Utils.castView(view, R.id.ll_girl_btn, "field 'll_girl_btn'", LinearLayout.class);
    llGirlBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_girl_btn();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_birthday, "field 'tv_birthday' and method 'tv_birthday'");
    target.tv_birthday = Utils.castView(view, R.id.tv_birthday, "field 'tv_birthday'", TextView.class);
    tvBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_birthday();
      }
    });
    // The id tv_sm feeds the field and method named tvSM, so the description strings use tvSM
    // while the holder here is tvSmView.
    view = Utils.findRequiredView(source, R.id.tv_sm, "field 'tvSM' and method 'tvSM'");
    target.tvSM = Utils.castView(view, R.id.tv_sm, "field 'tvSM'", TextView.class);
    tvSmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvSM();
      }
    });
    target.et_yaoqingma = Utils.findRequiredViewAsType(source, R.id.et_yaoqingma, "field 'et_yaoqingma'", EditText.class);
    target.tv_yaoqingma = Utils.findRequiredViewAsType(source, R.id.tv_yaoqingma, "field 'tv_yaoqingma'", TextView.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.rlPassword = Utils.findRequiredViewAsType(source, R.id.rlPassword, "field 'rlPassword'", RelativeLayout.class);
    target.rl_head = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rl_head'", RelativeLayout.class);
    target.ll_name = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'll_name'", LinearLayout.class);
    target.rl_invite = Utils.findRequiredViewAsType(source, R.id.rl_invite, "field 'rl_invite'", RelativeLayout.class);
    target.ivHeadLabel = Utils.findRequiredViewAsType(source, R.id.iv_head_label, "field 'ivHeadLabel'", ImageView.class);
    target.ivHeadShade = Utils.findRequiredViewAsType(source, R.id.iv_head_shade, "field 'ivHeadShade'", ImageView.class);
    // tv_queding, rl_back and tvNicknameBtn are only click targets: no activity field receives
    // them, which is why unbind clears only their listeners.
    view = Utils.findRequiredView(source, R.id.tv_queding, "method 'tv_queding'");
    tvQuedingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_queding();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'rl_back'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rl_back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNicknameBtn, "method 'tvNicknameBtn'");
    tvNicknameBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvNicknameBtn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field first means a second call hits the throw
    // below instead of clearing twice.
    PerfecttheinformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to the views of its layout once the
    // binding is undone.
    target.image_heard = null;
    target.et_Name = null;
    target.iv_manBtn = null;
    target.iv_girlBtn = null;
    target.ll_man_btn = null;
    target.ll_girl_btn = null;
    target.tv_birthday = null;
    target.tvSM = null;
    target.et_yaoqingma = null;
    target.tv_yaoqingma = null;
    target.etPassword = null;
    target.rlPassword = null;
    target.rl_head = null;
    target.ll_name = null;
    target.rl_invite = null;
    target.ivHeadLabel = null;
    target.ivHeadShade = null;

    // Removing each listener breaks the link from the view back to the activity, which the
    // anonymous listener captures; the holder is then nulled so this binding no longer references
    // the view.
    imageHeardView.setOnClickListener(null);
    imageHeardView = null;
    llManBtnView.setOnClickListener(null);
    llManBtnView = null;
    llGirlBtnView.setOnClickListener(null);
    llGirlBtnView = null;
    tvBirthdayView.setOnClickListener(null);
    tvBirthdayView = null;
    tvSmView.setOnClickListener(null);
    tvSmView = null;
    tvQuedingView.setOnClickListener(null);
    tvQuedingView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvNicknameBtnView.setOnClickListener(null);
    tvNicknameBtnView = null;
  }
}

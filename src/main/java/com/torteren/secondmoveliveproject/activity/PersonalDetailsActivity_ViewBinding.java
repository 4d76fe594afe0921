/*
 * Connects a PersonalDetailsActivity to the views of its inflated layout and later disconnects it.
 * The constructor looks up each required view by resource id in the source view, casts it to the
 * type the activity field expects and stores it on the target. For the clickable views it also
 * keeps the view in a field of its own and attaches a debouncing click listener that calls back
 * into the activity. unbind reverses all of this, and it may succeed only once per binding.
 */
package com.torteren.secondmoveliveproject.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;
import com.yuban.ybapp.R;

/**
 * Each View field below holds one clickable view so that unbind can later detach its listener; the
 * fields are set in the constructor and cleared in unbind.
 */
public class PersonalDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null and uses that null as its sign that the
   * bindings are already gone.
   */
  public PersonalDetailsActivity target;

  public View rlMyselfView;

  public View rlOtherView;

  public View tvGuanzhuBtnView;

  public View rlShareView;

  public View rlVoiceSignView;

  public View tvAccountIdView;

  public View tvSendLWView;

  public View llHeartView;

  public View llChatLayoutView;

  public View tvEditProfileBtnView;

  public View rlBackWhiteView;

  /**
   * Must run on the UI thread, with source being the root of the activity's layout; a required
   * view that is missing or of the wrong type makes the lookup fail with an error built from the
   * quoted description string.
   */
  @UiThread
  public PersonalDetailsActivity_ViewBinding(PersonalDetailsActivity target, View source) {
    this.target = target;

    target.person_xbnaer = Utils.findRequiredViewAsType(source, R.id.person_xbnaer, "field 'person_xbnaer'", XBanner.class);
    target.rl_white_title = Utils.findRequiredViewAsType(source, R.id.rl_white_title, "field 'rl_white_title'", RelativeLayout.class);
    // A view that is both a field and a click target is found once as a plain View and then cast
    // for the field, so the same instance receives the listener and is kept for unbind.
    View view = Utils.findRequiredView(source, R.id.rl_myself, "field 'rl_myself' and method 'rl_myself'");
    target.rl_myself = Utils.castView(view, R.id.rl_myself, "field 'rl_myself'", RelativeLayout.class);
    rlMyselfView = view;
    // DebouncingOnClickListener drops repeat taps that arrive before it has reset, so a quick
    // double tap calls rl_myself only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.rl_myself();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_other, "field 'rl_other' and method 'rl_other'");
    target.rl_other = Utils.castView(view, R.id.rl_other, "field 'rl_other'", RelativeLayout.class);
    rlOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.rl_other();
      }
    });
    target.botton_linyout = Utils.findRequiredViewAsType(source, R.id.botton_linyout, "field 'botton_linyout'", LinearLayout.class);
    target.heard_text = Utils.findRequiredViewAsType(source, R.id.heard_text, "field 'heard_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_guanzhuBtn, "field 'tv_guanzhuBtn' and method 'tv_guanzhuBtn'");
    target.tv_guanzhuBtn = Utils.castView(view, R.id.tv_guanzhuBtn, "field 'tv_guanzhuBtn'", TextView.class);
    tvGuanzhuBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tv_guanzhuBtn();
      }
    });
    target.recy_photo = Utils.findRequiredViewAsType(source, R.id.recy_photo, "field 'recy_photo'", RecyclerView.class);
    // rlShare, rlVoiceSign, tvAccountId, llHeart and tvEditProfileBtn all route to the single
    // onClick(View), and the clicked view is passed through so that one handler can tell the
    // sources apart.
    view = Utils.findRequiredView(source, R.id.rlShare, "field 'rlShare' and method 'onClick'");
    target.rlShare = Utils.castView(view, R.id.rlShare, "field 'rlShare'", RelativeLayout.class);
    rlShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvTimeLength = Utils.findRequiredViewAsType(source, R.id.tvTimeLength, "field 'tvTimeLength'", TextView.class);
    target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tvSignature, "field 'tvSignature'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlVoiceSign, "field 'rlVoiceSign' and method 'onClick'");
    target.rlVoiceSign = Utils.castView(view, R.id.rlVoiceSign, "field 'rlVoiceSign'", RelativeLayout.class);
    rlVoiceSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The field name and the resource id differ here (ivAvatar is bound to head_image_mine, and
    // tvType further down to tv_recommend); the description string uses the field name, so a
    // lookup error names the field.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.head_image_mine, "field 'ivAvatar'", ShapeableImageView.class);
    target.rl_svgaLayout = Utils.findRequiredViewAsType(source, R.id.rl_svgaLayout, "field 'rl_svgaLayout'", RelativeLayout.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.ivVip, "field 'ivVip'", ImageView.class);
    target.tvJuli = Utils.findRequiredViewAsType(source, R.id.tvJuli, "field 'tvJuli'", TextView.class);
    target.tvOnline = Utils.findRequiredViewAsType(source, R.id.tv_online, "field 'tvOnline'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_account_id, "field 'tvAccountId' and method 'onClick'");
    target.tvAccountId = Utils.castView(view, R.id.tv_account_id, "field 'tvAccountId'", TextView.class);
    tvAccountIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvType'", TextView.class);
    target.llRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'llRecommend'", LinearLayout.class);
    target.ivRecommend = Utils.findRequiredViewAsType(source, R.id.iv_reommend, "field 'ivRecommend'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_sendLW, "field 'tv_sendLW' and method 'tv_sendLW'");
    target.tv_sendLW = Utils.castView(view, R.id.tv_sendLW, "field 'tv_sendLW'", TextView.class);
    tvSendLWView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tv_sendLW();
      }
    });
    target.ivVoiceSign = Utils.findRequiredViewAsType(source, R.id.ivVoiceSign, "field 'ivVoiceSign'", ImageView.class);
    // v_head_bg needs no cast, so it is stored as the plain View that findRequiredView returns.
    target.v_head_bg = Utils.findRequiredView(source, R.id.v_head_bg, "field 'v_head_bg'");
    target.recy_biaoqian = Utils.findRequiredViewAsType(source, R.id.recy_biaoqian, "field 'recy_biaoqian'", RecyclerView.class);
    target.clCircle = Utils.findRequiredViewAsType(source, R.id.cl_circle, "field 'clCircle'", ConstraintLayout.class);
    target.tvCircleNick = Utils.findRequiredViewAsType(source, R.id.tv_circle_nick, "field 'tvCircleNick'", TextView.class);
    target.tvCircleDynamic = Utils.findRequiredViewAsType(source, R.id.tv_circle_dynamic, "field 'tvCircleDynamic'", TextView.class);
    target.tvEnterCircle = Utils.findRequiredViewAsType(source, R.id.tv_enter_circle, "field 'tvEnterCircle'", TextView.class);
    target.ivCircleCover = Utils.findRequiredViewAsType(source, R.id.iv_circle_cover, "field 'ivCircleCover'", ImageFilterView.class);
    target.srView = Utils.findRequiredViewAsType(source, R.id.sr_view, "field 'srView'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.llHeart, "field 'llHeart' and method 'onClick'");
    target.llHeart = Utils.castView(view, R.id.llHeart, "field 'llHeart'", LinearLayout.class);
    llHeartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvVideoTxt = Utils.findRequiredViewAsType(source, R.id.tv_video_btn_txt, "field 'tvVideoTxt'", TextView.class);
    // Taps on the chat layout call tv_chat, while the separate tvChat text view bound below is
    // only a field and has no listener.
    view = Utils.findRequiredView(source, R.id.ll_chat_layout, "field 'llChatLayout' and method 'tv_chat'");
    target.llChatLayout = Utils.castView(view, R.id.ll_chat_layout, "field 'llChatLayout'", LinearLayout.class);
    llChatLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tv_chat();
      }
    });
    target.tvChat = Utils.findRequiredViewAsType(source, R.id.tv_chat, "field 'tvChat'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_edit_profile_btn, "field 'tvEditProfileBtn' and method 'onClick'");
    target.tvEditProfileBtn = Utils.castView(view, R.id.tv_edit_profile_btn, "field 'tvEditProfileBtn'", TextView.class);
    tvEditProfileBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // rl_back_white is bound only for its click, because the activity has no field for it; unbind
    // therefore only clears the saved view reference.
    view = Utils.findRequiredView(source, R.id.rl_back_white, "method 'rl_back_white'");
    rlBackWhiteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.rl_back_white();
      }
    });
  }

  /**
   * Reading target into a local and nulling the field first makes a second call throw
   * IllegalStateException. The view fields are then cleared so the activity no longer holds on to
   * its views after teardown.
   */
  @Override
  @CallSuper
  public void unbind() {
    PersonalDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.person_xbnaer = null;
    target.rl_white_title = null;
    target.rl_myself = null;
    target.rl_other = null;
    target.botton_linyout = null;
    target.heard_text = null;
    target.tv_guanzhuBtn = null;
    target.recy_photo = null;
    target.rlShare = null;
    target.tvTimeLength = null;
    target.tvSignature = null;
    target.rlVoiceSign = null;
    target.ivAvatar = null;
    target.rl_svgaLayout = null;
    target.ivVip = null;
    target.tvJuli = null;
    target.tvOnline = null;
    target.tvAge = null;
    target.ivSex = null;
    target.tvAccountId = null;
    target.tvType = null;
    target.llRecommend = null;
    target.ivRecommend = null;
    target.tv_sendLW = null;
    target.ivVoiceSign = null;
    target.v_head_bg = null;
    target.recy_biaoqian = null;
    target.clCircle = null;
    target.tvCircleNick = null;
    target.tvCircleDynamic = null;
    target.tvEnterCircle = null;
    target.ivCircleCover = null;
    target.srView = null;
    target.llHeart = null;
    target.tvVideoTxt = null;
    target.llChatLayout = null;
    target.tvChat = null;
    target.tvEditProfileBtn = null;

    // Each listener captures target, so leaving a listener on a view that outlives the binding
    // would keep the activity reachable.
    rlMyselfView.setOnClickListener(null);
    rlMyselfView = null;
    rlOtherView.setOnClickListener(null);
    rlOtherView = null;
    tvGuanzhuBtnView.setOnClickListener(null);
    tvGuanzhuBtnView = null;
    rlShareView.setOnClickListener(null);
    rlShareView = null;
    rlVoiceSignView.setOnClickListener(null);
    rlVoiceSignView = null;
    tvAccountIdView.setOnClickListener(null);
    tvAccountIdView = null;
    tvSendLWView.setOnClickListener(null);
    tvSendLWView = null;
    llHeartView.setOnClickListener(null);
    llHeartView = null;
    llChatLayoutView.setOnClickListener(null);
    llChatLayoutView = null;
    tvEditProfileBtnView.setOnClickListener(null);
    tvEditProfileBtnView = null;
    rlBackWhiteView.setOnClickListener(null);
    rlBackWhiteView = null;
  }
}

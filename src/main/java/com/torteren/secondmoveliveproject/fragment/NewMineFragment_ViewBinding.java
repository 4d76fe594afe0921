/*
 * Connects NewMineFragment's view fields to the layout rooted at source, and sends taps on every
 * clickable view to the fragment's single onClick(View) handler. The constructor looks up each
 * required view by id. Where the fragment holds a typed field, it casts the view and assigns it.
 * For every click target it also keeps a separate View reference, so the listener can be detached
 * later. unbind() undoes this in one pass: it nulls the fragment's fields, removes each listener
 * and drops the held references. It clears target first, so a second call fails.
 */
package com.torteren.secondmoveliveproject.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.yuban.ybapp.R;

/**
 * Implements Unbinder, whose one method unbind() is the teardown counterpart of the constructor
 * below.
 */
public class NewMineFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; set by the constructor and cleared first in unbind(), so null here means
   * the binding was already released and makes a repeat unbind() throw.
   */
  public NewMineFragment target;

  /**
   * Clickable views are held here only so unbind() can remove their listeners; the ten whose views
   * are also typed fragment fields duplicate those references, while the others are reachable only
   * through these fields.
   */
  public View llRedView;

  public View tvUsercodeidView;

  public View rlDongtaiMineView;

  public View rlGuanzhuView;

  public View rlFensiView;

  public View ivSwitchVoiceView;

  public View ivSwitchVideoView;

  public View tvExchangeMallView;

  public View nowPayView;

  public View tvNobleNumberView;

  public View llTaskView;

  public View ivEditInfoView;

  public View rlRoomShoucangView;

  public View llTaskCenterView;

  public View llAutonyShimingView;

  public View llReacherView;

  public View llShouyiView;

  public View llSignInView;

  public View llGuizuView;

  public View llMeiyanView;

  public View llYaoqingView;

  public View llShouhuView;

  public View llJifenView;

  public View llHomeView;

  public View llZhuangbanShopView;

  public View llZuoqiView;

  public View llLookmeView;

  public View llMyteamView;

  public View llSettingView;

  public View llHelpFeedbackView;

  /**
   * Must run on the UI thread after source is inflated; each required lookup throws, with its
   * description string in the message, if the id is absent, so a layout lacking any of these ids
   * stops binding partway with earlier fields already assigned.
   */
  @UiThread
  public NewMineFragment_ViewBinding(final NewMineFragment target, View source) {
    this.target = target;

    // Scratch variable reused for every clickable id: each lookup lands here, is cast, saved and
    // given a listener before the next lookup overwrites it.
    View view;
    // For a view that is both a field and a click target, one lookup serves both roles; castView
    // then checks the view against the field's class (ImageView here) and throws if the layout
    // uses another widget type.
    view = Utils.findRequiredView(source, R.id.ll_red, "field 'llRed' and method 'onClick'");
    target.llRed = Utils.castView(view, R.id.ll_red, "field 'llRed'", ImageView.class);
    llRedView = view;
    // The debouncing listener ignores repeat taps that arrive before it re-enables itself on the
    // main thread, so a quick double tap reaches onClick once; every listener calls the same
    // target.onClick, which has to tell views apart by v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target is the final constructor parameter captured by the listener, not this.target, so
        // the listener would still reach the fragment after unbind() nulls the field; that is why
        // unbind() detaches each listener explicitly.
        target.onClick(v);
      }
    });
    // Display-only views are found and type-checked in one step and get no listener and no held
    // reference; unbind() only nulls them on the fragment.
    target.headImageMine = Utils.findRequiredViewAsType(source, R.id.head_image_mine, "field 'headImageMine'", RoundedImageView.class);
    target.tvNicheng = Utils.findRequiredViewAsType(source, R.id.tv_nicheng, "field 'tvNicheng'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_usercodeid, "field 'tvUsercodeid' and method 'onClick'");
    target.tvUsercodeid = Utils.castView(view, R.id.tv_usercodeid, "field 'tvUsercodeid'", TextView.class);
    tvUsercodeidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.joinVip = Utils.findRequiredViewAsType(source, R.id.join_vip, "field 'joinVip'", ImageView.class);
    target.tvDongtai = Utils.findRequiredViewAsType(source, R.id.tv_dongtai, "field 'tvDongtai'", TextView.class);
    target.llDongtai = Utils.findRequiredViewAsType(source, R.id.ll_dongtai, "field 'llDongtai'", LinearLayout.class);
    target.tvDongtaiadd = Utils.findRequiredViewAsType(source, R.id.tv_dongtaiadd, "field 'tvDongtaiadd'", TextView.class);
    // Ids mix naming styles (rl_dongtaiMine, ivSwitchVoice, tvExchangeMall); each R.id constant
    // must match the layout exactly, and a renamed id breaks the build instead of failing at bind
    // time.
    view = Utils.findRequiredView(source, R.id.rl_dongtaiMine, "field 'rlDongtaiMine' and method 'onClick'");
    target.rlDongtaiMine = Utils.castView(view, R.id.rl_dongtaiMine, "field 'rlDongtaiMine'", RelativeLayout.class);
    rlDongtaiMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvGuanzhuNum = Utils.findRequiredViewAsType(source, R.id.tv_guanzhuNum, "field 'tvGuanzhuNum'", TextView.class);
    target.llGuanzhu = Utils.findRequiredViewAsType(source, R.id.ll_guanzhu, "field 'llGuanzhu'", LinearLayout.class);
    target.tvGuanzhu = Utils.findRequiredViewAsType(source, R.id.tv_guanzhu, "field 'tvGuanzhu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_guanzhu, "field 'rlGuanzhu' and method 'onClick'");
    target.rlGuanzhu = Utils.castView(view, R.id.rl_guanzhu, "field 'rlGuanzhu'", RelativeLayout.class);
    rlGuanzhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvFensiNum = Utils.findRequiredViewAsType(source, R.id.tv_fensiNum, "field 'tvFensiNum'", TextView.class);
    target.llFensi = Utils.findRequiredViewAsType(source, R.id.ll_fensi, "field 'llFensi'", LinearLayout.class);
    target.tvFensiadd = Utils.findRequiredViewAsType(source, R.id.tv_fensiadd, "field 'tvFensiadd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_fensi, "field 'rlFensi' and method 'onClick'");
    target.rlFensi = Utils.castView(view, R.id.rl_fensi, "field 'rlFensi'", RelativeLayout.class);
    rlFensiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivHeadFram = Utils.findRequiredViewAsType(source, R.id.iv_headFram, "field 'ivHeadFram'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivSwitchVoice, "field 'ivSwitchVoice' and method 'onClick'");
    target.ivSwitchVoice = Utils.castView(view, R.id.ivSwitchVoice, "field 'ivSwitchVoice'", ImageView.class);
    ivSwitchVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSwitchVideo, "field 'ivSwitchVideo' and method 'onClick'");
    target.ivSwitchVideo = Utils.castView(view, R.id.ivSwitchVideo, "field 'ivSwitchVideo'", ImageView.class);
    ivSwitchVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvExchangeMall, "field 'tvExchangeMall' and method 'onClick'");
    target.tvExchangeMall = Utils.castView(view, R.id.tvExchangeMall, "field 'tvExchangeMall'", TextView.class);
    tvExchangeMallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.ivVip, "field 'ivVip'", ImageView.class);
    // The description strings name the fragment field now_pay, so a lookup or cast error mentions
    // that name rather than nowPayView.
    view = Utils.findRequiredView(source, R.id.now_pay, "field 'now_pay' and method 'onClick'");
    target.now_pay = Utils.castView(view, R.id.now_pay, "field 'now_pay'", TextView.class);
    nowPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_gold = Utils.findRequiredViewAsType(source, R.id.tv_gold, "field 'tv_gold'", TextView.class);
    // rl_svgaLayout is bound as a plain RelativeLayout container; like every lookup here it is
    // required, so the id must exist in the layout even when the container is hidden.
    target.rl_svgaLayout = Utils.findRequiredViewAsType(source, R.id.rl_svgaLayout, "field 'rl_svgaLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvNobleNumber, "field 'tvNobleNumber' and method 'onClick'");
    target.tvNobleNumber = Utils.castView(view, R.id.tvNobleNumber, "field 'tvNobleNumber'", TextView.class);
    tvNobleNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // From here on the views are click targets only: the fragment has no field for them, so the
    // description mentions just the method and no cast happens. The View kept below is the only
    // handle unbind() has for clearing the listener.
    view = Utils.findRequiredView(source, R.id.ll_task, "method 'onClick'");
    llTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivEditInfo, "method 'onClick'");
    ivEditInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_RoomShoucang, "method 'onClick'");
    rlRoomShoucangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_taskCenter, "method 'onClick'");
    llTaskCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_autony_shiming, "method 'onClick'");
    llAutonyShimingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_reacher, "method 'onClick'");
    llReacherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shouyi, "method 'onClick'");
    llShouyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_signIn, "method 'onClick'");
    llSignInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_guizu, "method 'onClick'");
    llGuizuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_meiyan, "method 'onClick'");
    llMeiyanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yaoqing, "method 'onClick'");
    llYaoqingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shouhu, "method 'onClick'");
    llShouhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jifen, "method 'onClick'");
    llJifenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home, "method 'onClick'");
    llHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zhuangbanShop, "method 'onClick'");
    llZhuangbanShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zuoqi, "method 'onClick'");
    llZuoqiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lookme, "method 'onClick'");
    llLookmeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_myteam, "method 'onClick'");
    llMyteamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting, "method 'onClick'");
    llSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_help_feedback, "method 'onClick'");
    llHelpFeedbackView = view;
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
    NewMineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each fragment field the constructor assigned, so the fragment stops referencing the
    // old view hierarchy. Click-only views have no fragment field, so nothing is nulled for them
    // here.
    target.llRed = null;
    target.headImageMine = null;
    target.tvNicheng = null;
    target.tvUsercodeid = null;
    target.joinVip = null;
    target.tvDongtai = null;
    target.llDongtai = null;
    target.tvDongtaiadd = null;
    target.rlDongtaiMine = null;
    target.tvGuanzhuNum = null;
    target.llGuanzhu = null;
    target.tvGuanzhu = null;
    target.rlGuanzhu = null;
    target.tvFensiNum = null;
    target.llFensi = null;
    target.tvFensiadd = null;
    target.rlFensi = null;
    target.ivHeadFram = null;
    target.ivSwitchVoice = null;
    target.ivSwitchVideo = null;
    target.tvExchangeMall = null;
    target.ivVip = null;
    target.now_pay = null;
    target.tv_gold = null;
    target.rl_svgaLayout = null;
    target.tvNobleNumber = null;

    // Listeners are removed before the references are dropped because each anonymous listener
    // captures the fragment; left on views that outlive the binding, they would keep the fragment
    // reachable and keep routing taps to onClick.
    llRedView.setOnClickListener(null);
    llRedView = null;
    tvUsercodeidView.setOnClickListener(null);
    tvUsercodeidView = null;
    rlDongtaiMineView.setOnClickListener(null);
    rlDongtaiMineView = null;
    rlGuanzhuView.setOnClickListener(null);
    rlGuanzhuView = null;
    rlFensiView.setOnClickListener(null);
    rlFensiView = null;
    ivSwitchVoiceView.setOnClickListener(null);
    ivSwitchVoiceView = null;
    ivSwitchVideoView.setOnClickListener(null);
    ivSwitchVideoView = null;
    tvExchangeMallView.setOnClickListener(null);
    tvExchangeMallView = null;
    nowPayView.setOnClickListener(null);
    nowPayView = null;
    tvNobleNumberView.setOnClickListener(null);
    tvNobleNumberView = null;
    llTaskView.setOnClickListener(null);
    llTaskView = null;
    ivEditInfoView.setOnClickListener(null);
    ivEditInfoView = null;
    rlRoomShoucangView.setOnClickListener(null);
    rlRoomShoucangView = null;
    llTaskCenterView.setOnClickListener(null);
    llTaskCenterView = null;
    llAutonyShimingView.setOnClickListener(null);
    llAutonyShimingView = null;
    llReacherView.setOnClickListener(null);
    llReacherView = null;
    llShouyiView.setOnClickListener(null);
    llShouyiView = null;
    llSignInView.setOnClickListener(null);
    llSignInView = null;
    llGuizuView.setOnClickListener(null);
    llGuizuView = null;
    llMeiyanView.setOnClickListener(null);
    llMeiyanView = null;
    llYaoqingView.setOnClickListener(null);
    llYaoqingView = null;
    llShouhuView.setOnClickListener(null);
    llShouhuView = null;
    llJifenView.setOnClickListener(null);
    llJifenView = null;
    llHomeView.setOnClickListener(null);
    llHomeView = null;
    llZhuangbanShopView.setOnClickListener(null);
    llZhuangbanShopView = null;
    llZuoqiView.setOnClickListener(null);
    llZuoqiView = null;
    llLookmeView.setOnClickListener(null);
    llLookmeView = null;
    llMyteamView.setOnClickListener(null);
    llMyteamView = null;
    llSettingView.setOnClickListener(null);
    llSettingView = null;
    llHelpFeedbackView.setOnClickListener(null);
    llHelpFeedbackView = null;
  }
}

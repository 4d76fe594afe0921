/*
 * Binds a fragment's views from an inflated layout and wires their clicks, then undoes that
 * binding. The constructor looks up each view by resource id in the given root, stores it into a
 * field of the target fragment, and gives clickable views a debouncing listener that calls a
 * matching method on the fragment. The View fields of this class keep every clickable view so that
 * unbind can detach its listener, including views the fragment has no field for. Calls must follow
 * the order construct, then unbind once; a second unbind throws.
 */
package com.torteren.secondmoveliveproject.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.yuban.ybapp.R;

/**
 * Implements ButterKnife's Unbinder, so the fragment can hold this object through that interface
 * and call unbind when its views go away.
 */
public class MineFourFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled at the start of unbind; a null value is how unbind tells
   * that bindings were already cleared.
   */
  public MineFourFragment target;

  /**
   * Each of the View fields from here down holds one clickable view found in the constructor, kept
   * only so unbind can remove its click listener and drop the reference.
   */
  public View viewAiChatSetting;

  public View viewAutoMatch;

  public View viewPrivateSetting;

  public View viewChargeSettings;

  public View viewShowMobile;

  public View viewCircle;

  public View viewVip;

  public View viewEditData;

  public View viewGuanzhu;

  public View viewFensi;

  public View viewDongtaiMine;

  public View viewMybeibao;

  public View viewGuizu;

  public View viewMyWallet;

  public View viewZhuangbanShop;

  public View viewAutonyShiming;

  public View viewTaskCenter;

  public View viewVideoShiming;

  public View viewYaoqing;

  public View viewYaoqingNew;

  public View viewMyTeam;

  public View viewSetting;

  public View viewXieyi;

  public View viewSignIn;

  /**
   * Must run on the main thread, since it reads the view tree and sets listeners. Each lookup is
   * "required": if an id is missing from source, or the view has another type, ButterKnife throws.
   * The quoted description names the field or method in that error message, so binding fails at
   * once instead of leaving a null field.
   */
  @UiThread
  public MineFourFragment_ViewBinding(final MineFourFragment target, View source) {
    this.target = target;

    // The first block binds views that only display data and take no click handler, each cast to
    // its declared type in one call.
    target.head_image_mine = Utils.findRequiredViewAsType(source, R.id.head_image_mine, "field 'head_image_mine'", SimpleDraweeView.class);
    target.tv_nicheng = Utils.findRequiredViewAsType(source, R.id.tv_nicheng, "field 'tv_nicheng'", TextView.class);
    target.tv_usercodeid = Utils.findRequiredViewAsType(source, R.id.tv_usercodeid, "field 'tv_usercodeid'", TextView.class);
    target.tv_guanzhu = Utils.findRequiredViewAsType(source, R.id.tv_guanzhu, "field 'tv_guanzhu'", TextView.class);
    target.tv_guanzhuNum = Utils.findRequiredViewAsType(source, R.id.tv_guanzhuNum, "field 'tv_guanzhuNum'", TextView.class);
    target.tv_fensiadd = Utils.findRequiredViewAsType(source, R.id.tv_fensiadd, "field 'tv_fensiadd'", TextView.class);
    target.tv_fensiNum = Utils.findRequiredViewAsType(source, R.id.tv_fensiNum, "field 'tv_fensiNum'", TextView.class);
    target.tv_dongtaiadd = Utils.findRequiredViewAsType(source, R.id.tv_dongtaiadd, "field 'tv_dongtaiadd'", TextView.class);
    target.tv_dongtai = Utils.findRequiredViewAsType(source, R.id.tv_dongtai, "field 'tv_dongtai'", TextView.class);
    target.tv_shimingrenrz = Utils.findRequiredViewAsType(source, R.id.tv_shimingrenrz, "field 'tv_shimingrenrz'", TextView.class);
    target.tv_videoRz = Utils.findRequiredViewAsType(source, R.id.tv_videoRz, "field 'tv_videoRz'", TextView.class);
    target.tv_guizudengji = Utils.findRequiredViewAsType(source, R.id.tv_guizudengji, "field 'tv_guizudengji'", TextView.class);
    target.tv_RoomSCNum = Utils.findRequiredViewAsType(source, R.id.tv_RoomSCNum, "field 'tv_RoomSCNum'", TextView.class);
    target.sex_image = Utils.findRequiredViewAsType(source, R.id.sex_image, "field 'sex_image'", ImageView.class);
    target.iv_GuiZU_image = Utils.findRequiredViewAsType(source, R.id.iv_GuiZU_image, "field 'iv_GuiZU_image'", ImageView.class);
    target.iv_headFram = Utils.findRequiredViewAsType(source, R.id.iv_headFram, "field 'iv_headFram'", ImageView.class);
    // Scratch variable reused for every clickable view below, so each one can be stored, cast and
    // given a listener without a second lookup.
    View view;
    // For views that are both a field and a click target, the lookup and the cast are separate
    // steps, so the same View object goes into the fragment field, the local View field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.llAiChatSetting, "field 'llAiChatSetting' and method 'toSetAiChat'");
    target.llAiChatSetting = Utils.castView(view, R.id.llAiChatSetting, "field 'llAiChatSetting'", LinearLayout.class);
    viewAiChatSetting = view;
    // ButterKnife's debouncing listener ignores a further click on any debounced view until the
    // main thread has run its re-enable post, so a fast double tap calls the fragment method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The anonymous listener captures the final target parameter, not this.target, so it keeps
        // the fragment reachable until unbind removes the listener.
        target.toSetAiChat();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_auto_match, "field 'll_auto_match' and method 'llAutoMatch'");
    target.ll_auto_match = Utils.castView(view, R.id.ll_auto_match, "field 'll_auto_match'", LinearLayout.class);
    viewAutoMatch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.llAutoMatch();
      }
    });
    view = Utils.findRequiredView(source, R.id.llPrivateSetting, "field 'llPrivateSetting' and method 'llPrivateSetting'");
    target.llPrivateSetting = Utils.castView(view, R.id.llPrivateSetting, "field 'llPrivateSetting'", LinearLayout.class);
    viewPrivateSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.llPrivateSetting();
      }
    });
    view = Utils.findRequiredView(source, R.id.llChargeSettings, "field 'llChargeSettings' and method 'llChargeSettings'");
    target.llChargeSettings = Utils.castView(view, R.id.llChargeSettings, "field 'llChargeSettings'", LinearLayout.class);
    viewChargeSettings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.llChargeSettings();
      }
    });
    // The resource id, the fragment field and the handler method use different names here
    // (ll_show_mobile, llShowMobile, ll_show_mobile); renaming any one of them means changing the
    // matching string and call here too.
    view = Utils.findRequiredView(source, R.id.ll_show_mobile, "field 'llShowMobile' and method 'll_show_mobile'");
    target.llShowMobile = Utils.castView(view, R.id.ll_show_mobile, "field 'llShowMobile'", LinearLayout.class);
    viewShowMobile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_show_mobile();
      }
    });
    // These four views are only stored; none of them receives a listener, so they have no View
    // field and unbind only nulls them on the fragment.
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.ivVip, "field 'ivVip'", ImageView.class);
    target.ivDisturb = Utils.findRequiredViewAsType(source, R.id.iv_disturb, "field 'ivDisturb'", ImageView.class);
    target.llDisturb = Utils.findRequiredViewAsType(source, R.id.ll_disturb, "field 'llDisturb'", LinearLayout.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_circle, "field 'llCircle' and method 'llCircle'");
    target.llCircle = Utils.castView(view, R.id.ll_circle, "field 'llCircle'", LinearLayout.class);
    viewCircle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.llCircle();
      }
    });
    // From here on, each view is bound only for its click method: the fragment gets no field, and
    // the description string mentions only the method, so the error names that method if the id is
    // absent.
    view = Utils.findRequiredView(source, R.id.ll_vip, "method 'll_vip'");
    viewVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_vip();
      }
    });
    // Same pattern as above: the view is kept only in viewEditData, and a click calls ll_editData
    // on the fragment.
    view = Utils.findRequiredView(source, R.id.ll_editData, "method 'll_editData'");
    viewEditData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_editData();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_guanzhu, "method 'rl_guanzhu'");
    viewGuanzhu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rl_guanzhu();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fensi, "method 'rl_fensi'");
    viewFensi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rl_fensi();
      }
    });
    // A view whose id starts with rl_ is handled the same way as one starting with ll_;
    // findRequiredView returns a plain View, so the layout type of the clicked view does not
    // matter.
    view = Utils.findRequiredView(source, R.id.rl_dongtaiMine, "method 'rl_dongtaiMine'");
    viewDongtaiMine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rl_dongtaiMine();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mybeibao, "method 'll_mybeibao'");
    viewMybeibao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_mybeibao();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_guizu, "method 'll_guizu'");
    viewGuizu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_guizu();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_myWallet, "method 'll_myWallet'");
    viewMyWallet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_myWallet();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zhuangbanShop, "method 'll_zhuangbanShop'");
    viewZhuangbanShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_zhuangbanShop();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_autony_shiming, "method 'll_autony_shiming'");
    viewAutonyShiming = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_autony_shiming();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_taskCenter, "method 'll_taskCenter'");
    viewTaskCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_taskCenter();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_video_shiming, "method 'll_video_shiming'");
    viewVideoShiming = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_video_shiming();
      }
    });
    // Two separate ids, ll_yaoqing and ll_yaoqing_new, each call their own fragment method; both
    // views must exist in the layout or binding throws.
    view = Utils.findRequiredView(source, R.id.ll_yaoqing, "method 'll_yaoqing'");
    viewYaoqing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_yaoqing();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yaoqing_new, "method 'll_yaoqing_new'");
    viewYaoqingNew = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_yaoqing_new();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_myTeam, "method 'll_myTeam'");
    viewMyTeam = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_myTeam();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting, "method 'll_setting'");
    viewSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_setting();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xieyi, "method 'll_xieyi'");
    viewXieyi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_xieyi();
      }
    });
    // Last clickable view; any view added to the layout for clicks needs its own View field, a
    // block here and matching lines in unbind.
    view = Utils.findRequiredView(source, R.id.ll_signIn, "method 'll_signIn'");
    viewSignIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_signIn();
      }
    });
  }

  /**
   * Annotated so that any subclass overriding it must call super. It can be called only once per
   * binding: the first call nulls target, so a second call hits the check below.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local before clearing the field, so the fragment's view fields can still
    // be reset after this.target is null.
    MineFourFragment target = this.target;
    // This guard is what makes a repeated unbind fail loudly instead of throwing a
    // NullPointerException further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resets every fragment field the constructor assigned, display views and clickable layouts
    // alike, so the fragment keeps no views once they are released. Fragment code that reads these
    // fields after unbind gets null.
    target.head_image_mine = null;
    target.tv_nicheng = null;
    target.tv_usercodeid = null;
    target.tv_guanzhu = null;
    target.tv_guanzhuNum = null;
    target.tv_fensiadd = null;
    target.tv_fensiNum = null;
    target.tv_dongtaiadd = null;
    target.tv_dongtai = null;
    target.tv_shimingrenrz = null;
    target.tv_videoRz = null;
    target.tv_guizudengji = null;
    target.tv_RoomSCNum = null;
    target.sex_image = null;
    target.iv_GuiZU_image = null;
    target.iv_headFram = null;
    target.llAiChatSetting = null;
    target.ll_auto_match = null;
    target.llPrivateSetting = null;
    target.llChargeSettings = null;
    target.llShowMobile = null;
    target.ivVip = null;
    target.ivDisturb = null;
    target.llDisturb = null;
    target.ivType = null;
    target.llCircle = null;

    // Each listener holds the fragment through its captured target, so clearing the listener
    // before dropping the view stops a view that outlives this binding from keeping the fragment
    // alive. Every View field is non-null here, because the constructor set all of them or threw.
    viewAiChatSetting.setOnClickListener(null);
    viewAiChatSetting = null;
    viewAutoMatch.setOnClickListener(null);
    viewAutoMatch = null;
    viewPrivateSetting.setOnClickListener(null);
    viewPrivateSetting = null;
    viewChargeSettings.setOnClickListener(null);
    viewChargeSettings = null;
    viewShowMobile.setOnClickListener(null);
    viewShowMobile = null;
    viewCircle.setOnClickListener(null);
    viewCircle = null;
    viewVip.setOnClickListener(null);
    viewVip = null;
    viewEditData.setOnClickListener(null);
    viewEditData = null;
    viewGuanzhu.setOnClickListener(null);
    viewGuanzhu = null;
    viewFensi.setOnClickListener(null);
    viewFensi = null;
    viewDongtaiMine.setOnClickListener(null);
    viewDongtaiMine = null;
    viewMybeibao.setOnClickListener(null);
    viewMybeibao = null;
    viewGuizu.setOnClickListener(null);
    viewGuizu = null;
    viewMyWallet.setOnClickListener(null);
    viewMyWallet = null;
    viewZhuangbanShop.setOnClickListener(null);
    viewZhuangbanShop = null;
    viewAutonyShiming.setOnClickListener(null);
    viewAutonyShiming = null;
    viewTaskCenter.setOnClickListener(null);
    viewTaskCenter = null;
    viewVideoShiming.setOnClickListener(null);
    viewVideoShiming = null;
    viewYaoqing.setOnClickListener(null);
    viewYaoqing = null;
    viewYaoqingNew.setOnClickListener(null);
    viewYaoqingNew = null;
    viewMyTeam.setOnClickListener(null);
    viewMyTeam = null;
    viewSetting.setOnClickListener(null);
    viewSetting = null;
    viewXieyi.setOnClickListener(null);
    viewXieyi = null;
    // The final pair; after this, neither this object nor the fragment holds any view from the
    // bound layout.
    viewSignIn.setOnClickListener(null);
    viewSignIn = null;
  }
}

/*
 * Looks up the views of the fragment's profile layout by resource ID, stores them into
 * MineFourFragmentNew fields, and attaches debounced click listeners that forward to handler
 * methods on the fragment. Some views get both a field and a listener, some only a field, and some
 * only a listener. Each view that carries a listener is also kept in a `view...` field so unbind
 * can detach it. The constructor must run on the UI thread after the layout is inflated. unbind
 * then nulls every field and listener it set and may be called only once.
 */
package com.torteren.secondmoveliveproject.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.youth.banner.Banner;
import com.yuban.ybapp.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds the fragment while bound; a null target marks the binding as already released.
 */
public class MineFourFragmentNew_ViewBinding implements Unbinder {
  public MineFourFragmentNew target;

  /**
   * Every `view...` field records a view whose click listener must be removed in unbind. Views
   * bound only as fields, with no listener, are not kept here.
   */
  public View viewHeadImageMine;

  public View viewTvSign;

  public View viewIvMoreInfo;

  public View viewLlVip;

  public View viewLlTaskCenter;

  public View viewLlMyWallet;

  public View viewLlMineInvitationBtn;

  public View viewFlMineGuideLayout;

  public View viewIvMineGuideIcon;

  public View viewTvEditProfileBtn;

  public View viewRlGuanzhu;

  public View viewRlFensi;

  public View viewRlLookMe;

  public View viewRlDongtaiMine;

  public View viewLlZhuangbanShop;

  public View viewIvReleaseDynamic;

  public View viewIvSet;

  public View viewIvMineCustomerService;

  public View viewLlSignIn;

  public View viewLlMineAuthenticationBtn;

  public View viewLlUsercodeid;

  /**
   * Any missing or mistyped view makes a Utils call throw before the remaining lines run, so the
   * binding is either complete or the constructor fails.
   */
  @UiThread
  public MineFourFragmentNew_ViewBinding(final MineFourFragmentNew target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method. It only appears in the exception
    // message if the lookup fails.
    view = Utils.findRequiredView(source, R.id.head_image_mine, "field 'head_image_mine' and method 'iv_more_info'");
    // castView converts the already-found View to the field's type. It throws if the layout holds
    // some other class under this ID.
    target.head_image_mine = Utils.castView(view, R.id.head_image_mine, "field 'head_image_mine'", ShapeableImageView.class);
    viewHeadImageMine = view;
    // head_image_mine is one of three views routed to iv_more_info; the others are iv_more_info
    // and tv_edit_profile_btn. Changing that handler affects all three taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_more_info();
      }
    });
    // Plain field bindings from here to rvLabel have no listener, so unbind only needs to null
    // them on the fragment.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tv_nicheng = Utils.findRequiredViewAsType(source, R.id.tv_nicheng, "field 'tv_nicheng'", TextView.class);
    target.tv_usercodeid = Utils.findRequiredViewAsType(source, R.id.tv_usercodeid, "field 'tv_usercodeid'", TextView.class);
    target.tv_guanzhuNum = Utils.findRequiredViewAsType(source, R.id.tv_guanzhuNum, "field 'tv_guanzhuNum'", TextView.class);
    target.tv_fensiadd = Utils.findRequiredViewAsType(source, R.id.tv_fensiadd, "field 'tv_fensiadd'", TextView.class);
    target.tv_fensiNum = Utils.findRequiredViewAsType(source, R.id.tv_fensiNum, "field 'tv_fensiNum'", TextView.class);
    target.tvLookMe = Utils.findRequiredViewAsType(source, R.id.tv_look_me, "field 'tvLookMe'", TextView.class);
    target.tv_dongtaiadd = Utils.findRequiredViewAsType(source, R.id.tv_dongtaiadd, "field 'tv_dongtaiadd'", TextView.class);
    target.tv_dongtai = Utils.findRequiredViewAsType(source, R.id.tv_dongtai, "field 'tv_dongtai'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.sex_image = Utils.findRequiredViewAsType(source, R.id.sex_image, "field 'sex_image'", ImageView.class);
    target.iv_GuiZU_image = Utils.findRequiredViewAsType(source, R.id.iv_GuiZU_image, "field 'iv_GuiZU_image'", ImageView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.ivVip, "field 'ivVip'", ImageView.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    // tvSign is both a field and a click source for jumpSign, so it is looked up once with
    // findRequiredView and then cast.
    view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tvSign' and method 'jumpSign'");
    target.tvSign = Utils.castView(view, R.id.tv_sign, "field 'tvSign'", TextView.class);
    viewTvSign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jumpSign();
      }
    });
    target.rvLabel = Utils.findRequiredViewAsType(source, R.id.rv_label, "field 'rvLabel'", RecyclerView.class);
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
    target.clCircle = Utils.findRequiredViewAsType(source, R.id.cl_circle, "field 'clCircle'", ConstraintLayout.class);
    target.ivTipCreateCircle = Utils.findRequiredViewAsType(source, R.id.iv_tip_create_circle, "field 'ivTipCreateCircle'", ImageView.class);
    target.ivCircleCover = Utils.findRequiredViewAsType(source, R.id.iv_circle_cover, "field 'ivCircleCover'", ImageFilterView.class);
    target.tvCircleNick = Utils.findRequiredViewAsType(source, R.id.tv_circle_nick, "field 'tvCircleNick'", TextView.class);
    // The field name tvCirclePost does not match its resource ID, tv_circle_dynamic. Renaming
    // either side needs this line updated.
    target.tvCirclePost = Utils.findRequiredViewAsType(source, R.id.tv_circle_dynamic, "field 'tvCirclePost'", TextView.class);
    target.tvEnterCircle = Utils.findRequiredViewAsType(source, R.id.tv_enter_circle, "field 'tvEnterCircle'", TextView.class);
    target.srView = Utils.findRequiredViewAsType(source, R.id.sr_view, "field 'srView'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_vip, "field 'llVip' and method 'll_vip'");
    target.llVip = Utils.castView(view, R.id.ll_vip, "field 'llVip'", LinearLayout.class);
    viewLlVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_vip();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_taskCenter, "field 'llTaskCenter' and method 'll_taskCenter'");
    target.llTaskCenter = Utils.castView(view, R.id.ll_taskCenter, "field 'llTaskCenter'", LinearLayout.class);
    viewLlTaskCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_taskCenter();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_myWallet, "field 'llMyWallet' and method 'll_myWallet'");
    target.llMyWallet = Utils.castView(view, R.id.ll_myWallet, "field 'llMyWallet'", LinearLayout.class);
    viewLlMyWallet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_myWallet();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_invitation_btn, "field 'llMineInvitationBtn' and method 'll_mine_invitation_btn'");
    target.llMineInvitationBtn = Utils.castView(view, R.id.ll_mine_invitation_btn, "field 'llMineInvitationBtn'", LinearLayout.class);
    viewLlMineInvitationBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_mine_invitation_btn();
      }
    });
    // The guide layout and the guide icon below both call mineGuideClick. They need separate
    // stored views so each listener can be removed on its own.
    view = Utils.findRequiredView(source, R.id.fl_mine_guide_layout, "field 'flGuideLayout' and method 'mineGuideClick'");
    target.flGuideLayout = Utils.castView(view, R.id.fl_mine_guide_layout, "field 'flGuideLayout'", FrameLayout.class);
    viewFlMineGuideLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.mineGuideClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mine_guide_icon, "field 'ivGuideIcon' and method 'mineGuideClick'");
    target.ivGuideIcon = Utils.castView(view, R.id.iv_mine_guide_icon, "field 'ivGuideIcon'", ImageView.class);
    viewIvMineGuideIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.mineGuideClick();
      }
    });
    // Banner and MagicIndicator are bound as fields only; any listeners on them are set up outside
    // this binding.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.mine_banner, "field 'mBanner'", Banner.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.mine_indicator, "field 'mIndicator'", MagicIndicator.class);
    // Listener-only bindings start here. These views have no fragment field, so the stored
    // `view...` reference is the only handle unbind has to them.
    view = Utils.findRequiredView(source, R.id.iv_more_info, "method 'iv_more_info'");
    viewIvMoreInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_more_info();
      }
    });
    // The edit-profile button shares the iv_more_info handler, so editing-profile and more-info
    // taps behave identically.
    view = Utils.findRequiredView(source, R.id.tv_edit_profile_btn, "method 'iv_more_info'");
    viewTvEditProfileBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_more_info();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_guanzhu, "method 'rl_guanzhu'");
    viewRlGuanzhu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rl_guanzhu();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fensi, "method 'rl_fensi'");
    viewRlFensi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rl_fensi();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_look_me, "method 'rlLookMe'");
    viewRlLookMe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rlLookMe();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dongtaiMine, "method 'rl_dongtaiMine'");
    viewRlDongtaiMine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rl_dongtaiMine();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zhuangbanShop, "method 'll_zhuangbanShop'");
    viewLlZhuangbanShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_zhuangbanShop();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_release_dynamic, "method 'iv_release_dynamic'");
    viewIvReleaseDynamic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_release_dynamic();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_set, "method 'iv_set'");
    viewIvSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_set();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mine_customer_service, "method 'iv_mine_customer_service'");
    viewIvMineCustomerService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_mine_customer_service();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_signIn, "method 'll_signIn'");
    viewLlSignIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_signIn();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_authentication_btn, "method 'll_mine_authentication_btn'");
    viewLlMineAuthenticationBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_mine_authentication_btn();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_usercodeid, "method 'll_usercodeid'");
    viewLlUsercodeid = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_usercodeid();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFourFragmentNew target = this.target;
    // A second call throws because the first already set this.target to null; callers must track
    // that they unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // this.target is cleared before the fields are nulled, so a failure partway through still
    // leaves the binding marked as released.
    this.target = null;

    // Nulling the fragment's view fields lets the views be released while the fragment instance
    // lives on. This matters, for example, when a fragment's view is destroyed but the fragment is
    // kept.
    target.head_image_mine = null;
    target.ivCover = null;
    target.tv_nicheng = null;
    target.tv_usercodeid = null;
    target.tv_guanzhuNum = null;
    target.tv_fensiadd = null;
    target.tv_fensiNum = null;
    target.tvLookMe = null;
    target.tv_dongtaiadd = null;
    target.tv_dongtai = null;
    target.tvAge = null;
    target.sex_image = null;
    target.iv_GuiZU_image = null;
    target.ivVip = null;
    target.ivType = null;
    target.tvSign = null;
    target.rvLabel = null;
    target.rvPhoto = null;
    target.clCircle = null;
    target.ivTipCreateCircle = null;
    target.ivCircleCover = null;
    target.tvCircleNick = null;
    target.tvCirclePost = null;
    target.tvEnterCircle = null;
    target.srView = null;
    target.llVip = null;
    target.llTaskCenter = null;
    target.llMyWallet = null;
    target.llMineInvitationBtn = null;
    target.flGuideLayout = null;
    target.ivGuideIcon = null;
    target.mBanner = null;
    target.mIndicator = null;

    // Each listener captured the constructor's final target, so every stored view must have its
    // listener cleared. Leaving even one would keep the fragment reachable through that view.
    viewHeadImageMine.setOnClickListener(null);
    viewHeadImageMine = null;
    viewTvSign.setOnClickListener(null);
    viewTvSign = null;
    viewLlVip.setOnClickListener(null);
    viewLlVip = null;
    viewLlTaskCenter.setOnClickListener(null);
    viewLlTaskCenter = null;
    viewLlMyWallet.setOnClickListener(null);
    viewLlMyWallet = null;
    viewLlMineInvitationBtn.setOnClickListener(null);
    viewLlMineInvitationBtn = null;
    viewFlMineGuideLayout.setOnClickListener(null);
    viewFlMineGuideLayout = null;
    viewIvMineGuideIcon.setOnClickListener(null);
    viewIvMineGuideIcon = null;
    viewIvMoreInfo.setOnClickListener(null);
    viewIvMoreInfo = null;
    // The edit-profile view has no fragment field, so this stored reference is the only way its
    // listener is ever removed.
    viewTvEditProfileBtn.setOnClickListener(null);
    viewTvEditProfileBtn = null;
    viewRlGuanzhu.setOnClickListener(null);
    viewRlGuanzhu = null;
    viewRlFensi.setOnClickListener(null);
    viewRlFensi = null;
    viewRlLookMe.setOnClickListener(null);
    viewRlLookMe = null;
    viewRlDongtaiMine.setOnClickListener(null);
    viewRlDongtaiMine = null;
    viewLlZhuangbanShop.setOnClickListener(null);
    viewLlZhuangbanShop = null;
    viewIvReleaseDynamic.setOnClickListener(null);
    viewIvReleaseDynamic = null;
    viewIvSet.setOnClickListener(null);
    viewIvSet = null;
    viewIvMineCustomerService.setOnClickListener(null);
    viewIvMineCustomerService = null;
    viewLlSignIn.setOnClickListener(null);
    viewLlSignIn = null;
    viewLlMineAuthenticationBtn.setOnClickListener(null);
    viewLlMineAuthenticationBtn = null;
    // This is the last of the listener views; any click binding added to the constructor needs a
    // matching pair of lines here.
    viewLlUsercodeid.setOnClickListener(null);
    viewLlUsercodeid = null;
  }
}

/*
 * Binds the views of the dynamic-details layout to a DynamicDetailsActivity. The constructor looks
 * up each required view in source by id, casts it and stores it in the target's fields. For views
 * that handle clicks, it also installs debouncing listeners that call the target's handler
 * methods. The views that received listeners are kept in this object's own fields, so unbind() can
 * detach them. unbind() then nulls every target field and may succeed only once per binding.
 */
package com.torteren.secondmoveliveproject.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torteren.secondmoveliveproject.utils.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yuban.ybapp.R;

import xyz.doikki.videoplayer.player.VideoView;

public class DynamicDetailsActivity_ViewBinding implements Unbinder {
  /**
   * A null target marks the binding as cleared; unbind() checks it and sets it.
   */
  public DynamicDetailsActivity target;

  /**
   * These eight fields keep the views that received click listeners. Four of those views (iv_more,
   * ll_dianZan, tv_send_commit, rlShare) have no field on the target, so only this binder holds
   * them.
   */
  public View guanzhuBtnView;

  public View chatView;

  public View heartView;

  public View commentView;

  public View moreView;

  public View likeView;

  public View sendCommitView;

  public View shareView;

  @UiThread
  public DynamicDetailsActivity_ViewBinding(final DynamicDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has a different
    // type. The quoted string names the field in that error.
    target.recy_comm_image = Utils.findRequiredViewAsType(source, R.id.recy_comm_image, "field 'recy_comm_image'", RecyclerView.class);
    target.ll_image_layout = Utils.findRequiredViewAsType(source, R.id.ll_image_layout, "field 'll_image_layout'", LinearLayout.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
    target.recy_gectcomm_view = Utils.findRequiredViewAsType(source, R.id.recy_gectcomm_view, "field 'recy_gectcomm_view'", RecyclerView.class);
    target.heard_image = Utils.findRequiredViewAsType(source, R.id.heard_image, "field 'heard_image'", ImageFilterView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_sex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'iv_sex'", ImageView.class);
    target.tv_fabuTime = Utils.findRequiredViewAsType(source, R.id.tv_fabuTime, "field 'tv_fabuTime'", TextView.class);
    target.tv_messageFabu = Utils.findRequiredViewAsType(source, R.id.tv_messageFabu, "field 'tv_messageFabu'", TextView.class);
    target.iv_dianZIcon = Utils.findRequiredViewAsType(source, R.id.iv_dianZIcon, "field 'iv_dianZIcon'", ImageView.class);
    target.tv_dianzhanNum = Utils.findRequiredViewAsType(source, R.id.tv_dianzhanNum, "field 'tv_dianzhanNum'", TextView.class);
    target.tv_pinglunNum = Utils.findRequiredViewAsType(source, R.id.tv_pinglunNum, "field 'tv_pinglunNum'", TextView.class);
    target.tv_zhuanfaNum = Utils.findRequiredViewAsType(source, R.id.tv_zhuanfaNum, "field 'tv_zhuanfaNum'", TextView.class);
    target.iv_voice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'iv_voice'", ImageView.class);
    target.edit_commit = Utils.findRequiredViewAsType(source, R.id.edit_commit, "field 'edit_commit'", EditText.class);
    // Views that need both a field and a listener are found once with findRequiredView and then
    // cast, so the field and the listener refer to the same view instance.
    view = Utils.findRequiredView(source, R.id.tv_guanzhuBtn, "field 'tv_guanzhuBtn' and method 'tv_guanzhuBtn'");
    target.tv_guanzhuBtn = Utils.castView(view, R.id.tv_guanzhuBtn, "field 'tv_guanzhuBtn'", TextView.class);
    guanzhuBtnView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap calls tv_guanzhuBtn() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_guanzhuBtn();
      }
    });
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvChat, "field 'tvChat' and method 'heartOrChat'");
    target.tvChat = Utils.castView(view, R.id.tvChat, "field 'tvChat'", TextView.class);
    chatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so heartOrChat can tell tvChat and rlHeart apart: both
        // route to it.
        target.heartOrChat(p0);
      }
    });
    target.iv_guizu = Utils.findRequiredViewAsType(source, R.id.iv_guizu, "field 'iv_guizu'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rlHeart, "field 'rlHeart' and method 'heartOrChat'");
    target.rlHeart = Utils.castView(view, R.id.rlHeart, "field 'rlHeart'", RelativeLayout.class);
    heartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.heartOrChat(p0);
      }
    });
    target.ivHeartGif = Utils.findRequiredViewAsType(source, R.id.ivHeartGif, "field 'ivHeartGif'", ImageView.class);
    target.rlSvgaLayout = Utils.findRequiredViewAsType(source, R.id.rl_svgaLayout, "field 'rlSvgaLayout'", RelativeLayout.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.ivVip, "field 'ivVip'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvType'", TextView.class);
    target.ivRecommend = Utils.findRequiredViewAsType(source, R.id.iv_recommend, "field 'ivRecommend'", ImageView.class);
    target.llRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'llRecommend'", LinearLayout.class);
    target.llCircle = Utils.findRequiredViewAsType(source, R.id.ll_circle, "field 'llCircle'", LinearLayout.class);
    target.tvCircle = Utils.findRequiredViewAsType(source, R.id.tv_circle_name, "field 'tvCircle'", TextView.class);
    target.rlVideo = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
    target.ivVideoCover = Utils.findRequiredViewAsType(source, R.id.iv_video_cover, "field 'ivVideoCover'", ImageFilterView.class);
    target.llVoice = Utils.findRequiredViewAsType(source, R.id.ll_voice, "field 'llVoice'", LinearLayout.class);
    target.tvVoice = Utils.findRequiredViewAsType(source, R.id.tv_voice, "field 'tvVoice'", TextView.class);
    target.iv_voice_play = Utils.findRequiredViewAsType(source, R.id.iv_voice_play, "field 'iv_voice_play'", ImageView.class);
    target.tvVoiceTime = Utils.findRequiredViewAsType(source, R.id.tv_voice_time, "field 'tvVoiceTime'", TextView.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", VideoView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_pinglun, "field 'llPinglun' and method 'll_pinglun'");
    target.llPinglun = Utils.castView(view, R.id.ll_pinglun, "field 'llPinglun'", LinearLayout.class);
    commentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_pinglun();
      }
    });
    target.comm_count = Utils.findRequiredViewAsType(source, R.id.comm_count, "field 'comm_count'", TextView.class);
    // This view only gets a listener and no target field, so the lookup message names only the
    // method.
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'iv_more'");
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_more();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dianZan, "method 'll_dianZan'");
    likeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_dianZan();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_commit, "method 'tv_send_commit'");
    sendCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_send_commit();
      }
    });
    // The share view calls the target's no-argument onClick(), not a handler that receives the
    // view.
    view = Utils.findRequiredView(source, R.id.rlShare, "method 'onClick'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicDetailsActivity target = this.target;
    // A second unbind() fails here instead of clearing fields again on an object that is already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any field is nulled, so a call that re-enters unbind() during the
    // cleanup also hits the guard above.
    this.target = null;

    // Nulling the view fields stops the activity from holding its views after unbind.
    target.recy_comm_image = null;
    target.ll_image_layout = null;
    target.smartrefreshlayout = null;
    target.stateLayout = null;
    target.recy_gectcomm_view = null;
    target.heard_image = null;
    target.tv_name = null;
    target.iv_sex = null;
    target.tv_fabuTime = null;
    target.tv_messageFabu = null;
    target.iv_dianZIcon = null;
    target.tv_dianzhanNum = null;
    target.tv_pinglunNum = null;
    target.tv_zhuanfaNum = null;
    target.iv_voice = null;
    target.edit_commit = null;
    target.tv_guanzhuBtn = null;
    target.tv = null;
    target.tvChat = null;
    target.iv_guizu = null;
    target.rlHeart = null;
    target.ivHeartGif = null;
    target.rlSvgaLayout = null;
    target.ivVip = null;
    target.ivBack = null;
    target.tvType = null;
    target.ivRecommend = null;
    target.llRecommend = null;
    target.llCircle = null;
    target.tvCircle = null;
    target.rlVideo = null;
    target.ivVideoCover = null;
    target.llVoice = null;
    target.tvVoice = null;
    target.iv_voice_play = null;
    target.tvVoiceTime = null;
    target.videoView = null;
    target.llBottom = null;
    target.llPinglun = null;
    target.comm_count = null;

    // The anonymous listeners capture the final target, so removing them cuts the reference from
    // each view back to the activity.
    guanzhuBtnView.setOnClickListener(null);
    guanzhuBtnView = null;
    chatView.setOnClickListener(null);
    chatView = null;
    heartView.setOnClickListener(null);
    heartView = null;
    commentView.setOnClickListener(null);
    commentView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    likeView.setOnClickListener(null);
    likeView = null;
    sendCommitView.setOnClickListener(null);
    sendCommitView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}

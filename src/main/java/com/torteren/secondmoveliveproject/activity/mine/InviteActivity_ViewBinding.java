/*
 * Wires InviteActivity to its layout. The constructor looks up each view by id in the given root
 * and assigns it to the activity's field with the expected type. For clickable views it also
 * installs a debounced listener that forwards the clicked view to the activity's single
 * onClick(View), which must tell the views apart by the view it receives. Clickable views are also
 * kept in this object's own fields so unbind can later detach their listeners. unbind must run at
 * most once, and afterwards all of the activity's bound fields are null.
 */
package com.torteren.secondmoveliveproject.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torteren.secondmoveliveproject.utils.StateLayout;
import com.yuban.ybapp.R;

public class InviteActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  public InviteActivity target;

  /**
   * Kept only so unbind can remove the click listener set on the back button.
   */
  public View rlBackView;

  public View tvInviteCodeView;

  public View tvIncomeView;

  public View tvInvitePeopleView;

  public View tvRewardRankView;

  public View tvInviteView;

  public View tvRuleView;

  /**
   * The copy view is bound for clicks only, so this field is its one reference and the activity
   * gets no field for it.
   */
  public View tvCopyView;

  @UiThread
  public InviteActivity_ViewBinding(final InviteActivity target, View source) {
    this.target = target;

    View view;
    target.tiltLeftImg = Utils.findRequiredViewAsType(source, R.id.tilt_left_img, "field 'tiltLeftImg'", ImageView.class);
    // Clickable views are fetched as a plain View first, so the same object can be cast for the
    // activity's field and kept here for listener removal.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tvAmount1 = Utils.findRequiredViewAsType(source, R.id.tvAmount1, "field 'tvAmount1'", TextView.class);
    target.tvAmount11 = Utils.findRequiredViewAsType(source, R.id.tvAmount11, "field 'tvAmount11'", TextView.class);
    target.tvAmount2 = Utils.findRequiredViewAsType(source, R.id.tvAmount2, "field 'tvAmount2'", TextView.class);
    target.tvAmount22 = Utils.findRequiredViewAsType(source, R.id.tvAmount22, "field 'tvAmount22'", TextView.class);
    target.tvAmount3 = Utils.findRequiredViewAsType(source, R.id.tvAmount3, "field 'tvAmount3'", TextView.class);
    target.tvAmount33 = Utils.findRequiredViewAsType(source, R.id.tvAmount33, "field 'tvAmount33'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvInviteCode, "field 'tvInviteCode' and method 'onClick'");
    target.tvInviteCode = Utils.castView(view, R.id.tvInviteCode, "field 'tvInviteCode'", TextView.class);
    tvInviteCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvIncome, "field 'tvIncome' and method 'onClick'");
    target.tvIncome = Utils.castView(view, R.id.tvIncome, "field 'tvIncome'", TextView.class);
    tvIncomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvInvitePeople, "field 'tvInvitePeople' and method 'onClick'");
    target.tvInvitePeople = Utils.castView(view, R.id.tvInvitePeople, "field 'tvInvitePeople'", TextView.class);
    tvInvitePeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRewardRank, "field 'tvRewardRank' and method 'onClick'");
    target.tvRewardRank = Utils.castView(view, R.id.tvRewardRank, "field 'tvRewardRank'", TextView.class);
    tvRewardRankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llTab = Utils.findRequiredViewAsType(source, R.id.llTab, "field 'llTab'", LinearLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.llRecycler = Utils.findRequiredViewAsType(source, R.id.llRecycler, "field 'llRecycler'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvInvite, "field 'tvInvite' and method 'onClick'");
    target.tvInvite = Utils.castView(view, R.id.tvInvite, "field 'tvInvite'", TextView.class);
    tvInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRule, "field 'tvRule' and method 'onClick'");
    target.tvRule = Utils.castView(view, R.id.tvRule, "field 'tvRule'", TextView.class);
    tvRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerRank = Utils.findRequiredViewAsType(source, R.id.recyclerRank, "field 'recyclerRank'", RecyclerView.class);
    // StateLayout is the project's own view class; a view of another type at this id fails the
    // typed lookup instead of being assigned.
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
    target.tvDesc1 = Utils.findRequiredViewAsType(source, R.id.tv_desc1, "field 'tvDesc1'", TextView.class);
    target.tvDesc2 = Utils.findRequiredViewAsType(source, R.id.tv_desc2, "field 'tvDesc2'", TextView.class);
    target.tvDesc3 = Utils.findRequiredViewAsType(source, R.id.tv_desc3, "field 'tvDesc3'", TextView.class);
    // Only a click binding: the description names a method and no field, so nothing is assigned to
    // the activity.
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onClick'");
    tvCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteActivity target = this.target;
    // A second unbind finds target already null and fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the guard above trips on any later call.
    this.target = null;

    // Only the activity's references are cleared; the views themselves are left as they are.
    target.tiltLeftImg = null;
    target.rlBack = null;
    target.tvTitle = null;
    target.ll1 = null;
    target.tv1 = null;
    target.tvAmount1 = null;
    target.tvAmount11 = null;
    target.tvAmount2 = null;
    target.tvAmount22 = null;
    target.tvAmount3 = null;
    target.tvAmount33 = null;
    target.tv3 = null;
    target.tvInviteCode = null;
    target.llContent = null;
    target.tvIncome = null;
    target.tvInvitePeople = null;
    target.tvRewardRank = null;
    target.llTab = null;
    target.recycler = null;
    target.llRecycler = null;
    target.tvInvite = null;
    target.tvRule = null;
    target.recyclerRank = null;
    target.stateLayout = null;
    target.tvDesc1 = null;
    target.tvDesc2 = null;
    target.tvDesc3 = null;

    // Detaching the listeners drops the anonymous listeners' hold on the activity, which the views
    // would otherwise keep reachable.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvInviteCodeView.setOnClickListener(null);
    tvInviteCodeView = null;
    tvIncomeView.setOnClickListener(null);
    tvIncomeView = null;
    tvInvitePeopleView.setOnClickListener(null);
    tvInvitePeopleView = null;
    tvRewardRankView.setOnClickListener(null);
    tvRewardRankView = null;
    tvInviteView.setOnClickListener(null);
    tvInviteView = null;
    tvRuleView.setOnClickListener(null);
    tvRuleView = null;
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
  }
}

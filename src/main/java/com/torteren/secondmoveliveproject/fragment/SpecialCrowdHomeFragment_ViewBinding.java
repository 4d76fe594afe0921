/*
 * Looks up views by id in a fragment's layout, assigns them to that fragment's fields, and wires
 * two clickable views to the fragment's click method; unbind later undoes all of it. The
 * constructor searches the given source view for each id and casts each match to its field's
 * declared type. It also keeps its own references to the two clickable views so their listeners
 * can be removed later. A binding can be cleared only once: unbind checks and then empties target,
 * nulls every field it set, and detaches both listeners. The required lookups throw if an id is
 * missing or of the wrong type, so the layout must contain all of these views.
 */
package com.torteren.secondmoveliveproject.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.maning.pswedittextlibrary.MNPasswordEditText;
import com.torteren.secondmoveliveproject.view.barrageview.BarrageView;
import com.torteren.secondmoveliveproject.view.galaxy.GalaxyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;
import com.yuban.ybapp.R;

public class SpecialCrowdHomeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; unbind sets it to null, which also records that this
   * binding has been cleared.
   */
  public SpecialCrowdHomeFragment target;

  /**
   * Held here as well as in the fragment's own field, so unbind can still reach the view to detach
   * its listener after that field is nulled.
   */
  public View ivDogView;

  public View ivEnterView;

  @UiThread
  public SpecialCrowdHomeFragment_ViewBinding(final SpecialCrowdHomeFragment fragment, View source) {
    this.target = fragment;

    fragment.ll_msg = Utils.findRequiredViewAsType(source, R.id.ll_msg, "field 'll_msg'", LinearLayout.class);
    fragment.bvScreen = Utils.findRequiredViewAsType(source, R.id.bv_screen, "field 'bvScreen'", BarrageView.class);
    fragment.tvTotalArticle = Utils.findRequiredViewAsType(source, R.id.tv_total_article, "field 'tvTotalArticle'", TextView.class);
    fragment.tvMessageNum = Utils.findRequiredViewAsType(source, R.id.tv_MessageNum, "field 'tvMessageNum'", TextView.class);
    // The description names both the field and the click method, so a failed lookup reports both
    // uses of this id.
    View view = Utils.findRequiredView(source, R.id.iv_dog, "field 'ivDog' and method 'click'");
    // castView reuses the view found just above instead of searching again, and throws if it is
    // not an ImageView.
    fragment.ivDog = Utils.castView(view, R.id.iv_dog, "field 'ivDog'", ImageView.class);
    ivDogView = view;
    // Both listeners call the same fragment.click, so that method must tell the two views apart
    // from the view it receives, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.click(v);
      }
    });
    fragment.group_main = Utils.findRequiredViewAsType(source, R.id.group_main, "field 'group_main'", Group.class);

    fragment.tvContributions = Utils.findRequiredViewAsType(source, R.id.tv_contributions, "field 'tvContributions'", TextView.class);
    fragment.galaxyView = Utils.findRequiredViewAsType(source, R.id.galaxyView, "field 'galaxyView'", GalaxyView.class);
    fragment.rlGroup = Utils.findRequiredViewAsType(source, R.id.rl_group, "field 'rlGroup'", RelativeLayout.class);
    fragment.llGroupName = Utils.findRequiredViewAsType(source, R.id.ll_group_name, "field 'llGroupName'", LinearLayout.class);
    fragment.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    fragment.rvGroupMsg = Utils.findRequiredViewAsType(source, R.id.rv_group_msg, "field 'rvGroupMsg'", RecyclerView.class);
    fragment.rvClass = Utils.findRequiredViewAsType(source, R.id.rv_class, "field 'rvClass'", RecyclerView.class);
    fragment.srView = Utils.findRequiredViewAsType(source, R.id.sr_view, "field 'srView'", SmartRefreshLayout.class);
    fragment.llSearchId = Utils.findRequiredViewAsType(source, R.id.ll_search_id, "field 'llSearchId'", LinearLayout.class);
    fragment.getCodeTv = Utils.findRequiredViewAsType(source, R.id.getCodeTv, "field 'getCodeTv'", MNPasswordEditText.class);
    fragment.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    fragment.nsView = Utils.findRequiredViewAsType(source, R.id.ns_view, "field 'nsView'", NestedScrollView.class);
    fragment.xBanner = Utils.findRequiredViewAsType(source, R.id.xBanner, "field 'xBanner'", XBanner.class);
    fragment.cd_layout = Utils.findRequiredViewAsType(source, R.id.cd_layout, "field 'cd_layout'", CoordinatorLayout.class);
    // Fetched without a cast, so any View type at this id is accepted.
    fragment.v_placeholder = Utils.findRequiredView(source, R.id.v_placeholder, "field 'v_placeholder'");
    fragment.rlVideoStart = Utils.findRequiredViewAsType(source, R.id.rl_video_start, "field 'rlVideoStart'", RelativeLayout.class);
    fragment.rlVoiceStart = Utils.findRequiredViewAsType(source, R.id.rl_voice_start, "field 'rlVoiceStart'", RelativeLayout.class);
    fragment.ivFreeVideoLabel = Utils.findRequiredViewAsType(source, R.id.iv_free_video_label, "field 'ivFreeVideoLabel'", ImageView.class);
    // This id has no field on the fragment; only ivEnterView keeps a reference to it.
    view = Utils.findRequiredView(source, R.id.iv_enter, "method 'click'");
    ivEnterView =view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.click(v);
      }
    });

  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialCrowdHomeFragment fragment = this.target;
    // A second unbind call on the same binding fails here, because the first call cleared target.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before touching the fields keeps the guard above effective even if a later
    // step throws.
    this.target = null;

    fragment.ll_msg = null;
    fragment.bvScreen = null;
    fragment.tvTotalArticle = null;
    fragment.tvMessageNum = null;
    fragment.ivDog = null;

    fragment.group_main = null;
    fragment.tvContributions = null;
    fragment.galaxyView = null;
    fragment.rlGroup = null;
    fragment.llGroupName = null;
    fragment.tvGroupName = null;
    fragment.rvGroupMsg = null;
    fragment.rvClass = null;
    fragment.srView = null;
    fragment.llSearchId = null;
    fragment.getCodeTv = null;
    fragment.appBarLayout = null;
    fragment.nsView = null;
    fragment.xBanner = null;
    fragment.cd_layout = null;
    fragment.v_placeholder = null;
    fragment.rlVideoStart = null;
    fragment.rlVoiceStart = null;
    fragment.ivFreeVideoLabel = null;

    // Listeners are removed after the fragment's fields are nulled; this still works because the
    // binding holds its own references to both clickable views.
    this.ivDogView.setOnClickListener(null);
    this.ivDogView = null;
    this.ivEnterView.setOnClickListener(null);
    this.ivEnterView = null;

  }
}

/*
 * Connects the fragment's view fields to the inflated layout and later disconnects them. The
 * constructor looks up each @BindView field of ThreeFragment by its id in the source view and
 * casts it to the field's type. unbind sets each of those fields back to null and clears the
 * target, so the bindings can be released only once.
 */
package com.torteren.secondmoveliveproject.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.androidkun.xtablayout.XTabLayout;
import com.yuban.ybapp.R;

public class ThreeFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks the bindings as already
     * cleared.
     */
    public ThreeFragment target;

    @UiThread
    public ThreeFragment_ViewBinding(ThreeFragment target, View source) {
        this.target = target;

        target.tab_layout_friend = Utils.findRequiredViewAsType(source, R.id.tab_layout_friend, "field 'tab_layout_friend'", XTabLayout.class);
        target.vp_friend = Utils.findRequiredViewAsType(source, R.id.vp_friend, "field 'vp_friend'", ViewPager.class);
        target.ll_auto_hi = Utils.findRequiredViewAsType(source, R.id.ll_auto_hi, "field 'll_auto_hi'", LinearLayout.class);
        target.tv_auto_hi = Utils.findRequiredViewAsType(source, R.id.tv_auto_hi, "field 'tv_auto_hi'", TextView.class);
        target.tv_disturb_status = Utils.findRequiredViewAsType(source, R.id.tv_disturb_status, "field 'tv_disturb_status'", TextView.class);
        target.ivAiSayHi = Utils.findRequiredViewAsType(source, R.id.ivAiSayHi, "field 'ivAiSayHi'", ImageView.class);
        target.ivDisturb = Utils.findRequiredViewAsType(source, R.id.iv_disturb, "field 'ivDisturb'", ImageView.class);
        target.llDisturb = Utils.findRequiredViewAsType(source, R.id.ll_disturb, "field 'llDisturb'", LinearLayout.class);
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);


        // 匹配
        target.animationView = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'animationView'", LottieAnimationView.class);
        target.animViewZoom = Utils.findRequiredViewAsType(source, R.id.anim_view_zoom, "field 'animViewZoom'", LottieAnimationView.class);
        target.rlMatchZoom = Utils.findRequiredViewAsType(source, R.id.rl_match_zoom, "field 'rlMatchZoom'", RelativeLayout.class);
        target.llRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'llRecommend'", LinearLayout.class);
        target.ivVideoMatch = Utils.findRequiredViewAsType(source, R.id.iv_video_match, "field 'ivVideoMatch'", ImageView.class);
        target.ivFree = Utils.findRequiredViewAsType(source, R.id.iv_free, "field 'ivFree'", ImageView.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
        target.ivMatchSide = Utils.findRequiredViewAsType(source, R.id.iv_match_side, "field 'ivMatchSide'", ImageView.class);
        target.clMatchLayout = Utils.findRequiredViewAsType(source, R.id.cl_match_layout, "field 'clMatchLayout'", ConstraintLayout.class);

        // 优质女神
        target.tvGoddessExcellenceRefreshBtn = Utils.findRequiredViewAsType(source, R.id.tv_message_goddess_excellence_refresh, "field 'tvGoddessExcellenceRefreshBtn'", TextView.class);
        target.rvGoddessExcellenceList = Utils.findRequiredViewAsType(source, R.id.rv_message_goddess_excellence_list, "field 'rvGoddessExcellenceList'", RecyclerView.class);

        target.llGoddess = Utils.findRequiredViewAsType(source, R.id.ll_goddess, "field 'llGoddess'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying the target into a local and nulling the field before clearing the views makes a
        // second unbind fail with IllegalStateException instead of running again.
        ThreeFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the view fields drops the fragment's references to the layout's views; fragment
        // code that touches them afterwards sees null.
        target.tab_layout_friend = null;
        target.vp_friend = null;
        target.ll_auto_hi = null;
        target.tv_auto_hi = null;
        target.tv_disturb_status = null;
        target.ivAiSayHi = null;
        target.ivDisturb = null;
        target.llDisturb = null;
        target.ivSearch = null;

        // 匹配
        target.animationView = null;
        target.animViewZoom = null;
        target.rlMatchZoom = null;
        target.llRecommend = null;
        target.ivVideoMatch = null;
        target.ivFree = null;
        target.ivClose = null;
        target.ivMatchSide = null;
        target.clMatchLayout = null;

        // 优质女神
        target.tvGoddessExcellenceRefreshBtn = null;
        target.rvGoddessExcellenceList = null;
        target.llGoddess = null;
    }
}

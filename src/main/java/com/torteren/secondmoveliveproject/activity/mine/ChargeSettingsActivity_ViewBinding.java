/*
 * Connects the charge settings screen's layout to its activity. The constructor looks up each
 * required view by id in the given root, casts it to the expected widget type and stores it in a
 * field of the activity. For the clickable views it also installs a debounced listener that
 * forwards each click to the activity's single onClick(View). The binding keeps its own references
 * to the clickable views so that unbind() can later detach those listeners. unbind() can run only
 * once: it nulls every field it filled and throws if called again.
 */
package com.torteren.secondmoveliveproject.activity.mine;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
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

import com.yuban.ybapp.R;

public class ChargeSettingsActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled. unbind() sets this to null, which is how a second unbind()
     * call is detected.
     */
    public ChargeSettingsActivity target;

    /**
     * Clickable views kept only so that unbind() can remove their listeners. Each one is assigned
     * in the constructor next to the listener it gets.
     */
    public View ivMessagePriceSetView;
    public View tvMessagePriceSetPullDownView;
    public View tvVideoPriceSetPullDownView;
    public View tvVoicePriceSetPullDownView;
    public View tiltLeftImgView;
    public View tvMessagePriceSetView;
    public View ivSwitchVoiceView;
    public View tvVoicePriceSetView;
    public View ivSwitchVideoView;
    public View tvVideoPriceSetView;
    public View tv3View;
    public View rlWebviewView;

    /**
     * Runs on the main thread. If an id is missing from source, or the view has the wrong type,
     * the lookup fails with an exception whose message uses the quoted field description. The
     * fields assigned before that point stay set, so the activity is left partly bound.
     */
    @UiThread
    public ChargeSettingsActivity_ViewBinding(final ChargeSettingsActivity target, View source) {
        this.target = target;

        // Reused for every clickable view: it holds the found view long enough to cast it, keep it
        // in the matching *View field and attach the listener.
        View view;
        view = Utils.findRequiredView(source, R.id.ivMessagePriceSet, "field 'ivMessagePriceSet' and method 'onClick'");
        // castView checks that the found view is an ImageView before it is assigned. The
        // description string is used only in the error message.
        target.ivMessagePriceSet = Utils.castView(view, R.id.ivMessagePriceSet, "field 'ivMessagePriceSet'", ImageView.class);
        ivMessagePriceSetView = view;
        // The anonymous listener captures target, so while it stays on the view the activity stays
        // reachable from that view; this is why unbind() removes it. Debouncing drops a second tap
        // that lands before the main thread re-enables clicks, across all debounced views and not
        // only this one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All click targets share this one handler, so the clicked view passed as v is the
                // only thing that tells one target from another.
                target.onClick(v);
            }
        });
        // Views with no click handler are looked up and cast in one call. The binding does not
        // keep them, so unbind() only nulls the activity field for them.
        target.llTxtLayout = Utils.findRequiredViewAsType(source, R.id.llTxtLayout, "field 'llTxtLayout'", LinearLayout.class);
        target.llPullDownDataLayout = Utils.findRequiredViewAsType(source, R.id.ll_pull_down_data_layout, "field 'llPullDownDataLayout'", LinearLayout.class);
        target.rvMessagePriceSetPullDownList = Utils.findRequiredViewAsType(source, R.id.rv_message_price_set_pull_down_list, "field 'rvMessagePriceSetPullDownList'", RecyclerView.class);
        // The message, video and voice price sections are bound in the same order: container
        // layout, pull-down container, pull-down list, then the clickable pull-down label.
        view = Utils.findRequiredView(source, R.id.tv_message_price_set_pull_down, "field 'tvMessagePriceSetPullDown' and method 'onClick'");
        target.tvMessagePriceSetPullDown = Utils.castView(view, R.id.tv_message_price_set_pull_down, "field 'tvMessagePriceSetPullDown'", TextView.class);
        tvMessagePriceSetPullDownView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llVideoCallLayout = Utils.findRequiredViewAsType(source, R.id.ll_video_call_layout, "field 'llVideoCallLayout'", LinearLayout.class);
        target.llVideoPullDownDataLayout = Utils.findRequiredViewAsType(source, R.id.ll_video_pull_down_data_layout, "field 'llVideoPullDownDataLayout'", LinearLayout.class);
        target.rvVideoPriceSetPullDownList = Utils.findRequiredViewAsType(source, R.id.rv_video_price_pull_down_list, "field 'rvVideoPriceSetPullDownList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_video_price_pull_down, "field 'tvVideoPriceSetPullDown' and method 'onClick'");
        target.tvVideoPriceSetPullDown = Utils.castView(view, R.id.tv_video_price_pull_down, "field 'tvVideoPriceSetPullDown'", TextView.class);
        tvVideoPriceSetPullDownView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llVoiceCallLayout = Utils.findRequiredViewAsType(source, R.id.ll_voice_call_layout, "field 'llVoiceCallLayout'", LinearLayout.class);
        target.llVoicePullDownDataLayout = Utils.findRequiredViewAsType(source, R.id.ll_voice_pull_down_data_layout, "field 'llVoicePullDownDataLayout'", LinearLayout.class);
        target.rvVoicePriceSetPullDownList = Utils.findRequiredViewAsType(source, R.id.rv_voice_price_pull_down_list, "field 'rvVoicePriceSetPullDownList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_voice_price_pull_down, "field 'tvVoicePriceSetPullDown' and method 'onClick'");
        target.tvVoicePriceSetPullDown = Utils.castView(view, R.id.tv_voice_price_pull_down, "field 'tvVoicePriceSetPullDown'", TextView.class);
        tvVoicePriceSetPullDownView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tilt_left_img, "field 'tiltLeftImg' and method 'onClick'");
        target.tiltLeftImg = Utils.castView(view, R.id.tilt_left_img, "field 'tiltLeftImg'", ImageView.class);
        tiltLeftImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The title bar views below are bound for the activity's use only. Among the title bar
        // views, only tilt_left_img, bound above, gets a click listener.
        target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tiltRightImg = Utils.findRequiredViewAsType(source, R.id.tilt_right_img, "field 'tiltRightImg'", ImageView.class);
        target.tiltRightTv = Utils.findRequiredViewAsType(source, R.id.tilt_right_tv, "field 'tiltRightTv'", TextView.class);
        target.linearAdd = Utils.findRequiredViewAsType(source, R.id.linear_add, "field 'linearAdd'", LinearLayout.class);
        target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
        target.rlMoreOnclick = Utils.findRequiredViewAsType(source, R.id.rl_moreOnclick, "field 'rlMoreOnclick'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tvMessagePriceSet, "field 'tvMessagePriceSet' and method 'onClick'");
        target.tvMessagePriceSet = Utils.castView(view, R.id.tvMessagePriceSet, "field 'tvMessagePriceSet'", TextView.class);
        tvMessagePriceSetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The voice and video switch images and price labels below forward their clicks to the
        // same onClick as the message price views.
        view = Utils.findRequiredView(source, R.id.ivSwitchVoice, "field 'ivSwitchVoice' and method 'onClick'");
        target.ivSwitchVoice = Utils.castView(view, R.id.ivSwitchVoice, "field 'ivSwitchVoice'", ImageView.class);
        ivSwitchVoiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvVoicePriceSet, "field 'tvVoicePriceSet' and method 'onClick'");
        target.tvVoicePriceSet = Utils.castView(view, R.id.tvVoicePriceSet, "field 'tvVoicePriceSet'", TextView.class);
        tvVoicePriceSetView = view;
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
        view = Utils.findRequiredView(source, R.id.tvVideoPriceSet, "field 'tvVideoPriceSet' and method 'onClick'");
        target.tvVideoPriceSet = Utils.castView(view, R.id.tvVideoPriceSet, "field 'tvVideoPriceSet'", TextView.class);
        tvVideoPriceSetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv3, "field 'tv3' and method 'onClick'");
        target.tv3 = Utils.castView(view, R.id.tv3, "field 'tv3'", TextView.class);
        tv3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The WebView and the guide overlay views get no listener from this class.
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
        target.flGuideLayout = Utils.findRequiredViewAsType(source, R.id.fl_guide_layout, "field 'flGuideLayout'", FrameLayout.class);
        target.ivGuidePage1 = Utils.findRequiredViewAsType(source, R.id.iv_guide_page1, "field 'ivGuidePage1'", ImageView.class);
        target.llGuidePage2 = Utils.findRequiredViewAsType(source, R.id.ll_guide_page2, "field 'llGuidePage2'", LinearLayout.class);
        target.ivGuidePage2 = Utils.findRequiredViewAsType(source, R.id.iv_guide_page2, "field 'ivGuidePage2'", ImageView.class);
        target.tvGuideContent = Utils.findRequiredViewAsType(source, R.id.tv_guide_content, "field 'tvGuideContent'", TextView.class);
        target.ivGuidePage3 = Utils.findRequiredViewAsType(source, R.id.iv_guide_page3, "field 'ivGuidePage3'", ImageView.class);
        target.tvGuidePageNumber = Utils.findRequiredViewAsType(source, R.id.tv_guide_page_number, "field 'tvGuidePageNumber'", TextView.class);
        target.ivGuideNextStepBtn = Utils.findRequiredViewAsType(source, R.id.iv_guide_next_step_btn, "field 'ivGuideNextStepBtn'", ImageView.class);
        target.tvSkipGuideBtn = Utils.findRequiredViewAsType(source, R.id.tv_skip_guide_btn, "field 'tvSkipGuideBtn'", TextView.class);
        // rlWebview is bound only for its click. The activity has no field for it, so
        // rlWebviewView is the only reference this class holds and the one unbind() uses to detach
        // the listener.
        view = Utils.findRequiredView(source, R.id.rlWebview, "method 'onClick'");
        rlWebviewView = view;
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
        ChargeSettingsActivity target = this.target;
        // A second call finds target already null and throws, so each binding object can be
        // unbound only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, every view field of the activity is null, and any code that reads one gets
        // null.
        target.ivMessagePriceSet = null;
        target.llTxtLayout = null;
        target.llPullDownDataLayout = null;
        target.rvMessagePriceSetPullDownList = null;
        target.tvMessagePriceSetPullDown = null;
        target.llVideoCallLayout = null;
        target.llVideoPullDownDataLayout = null;
        target.rvVideoPriceSetPullDownList = null;
        target.tvVideoPriceSetPullDown = null;
        target.llVoiceCallLayout = null;
        target.llVoicePullDownDataLayout = null;
        target.rvVoicePriceSetPullDownList = null;
        target.tvVoicePriceSetPullDown = null;
        target.tiltLeftImg = null;
        target.rlBack = null;
        target.tvTitle = null;
        target.tiltRightImg = null;
        target.tiltRightTv = null;
        target.linearAdd = null;
        target.rlRight = null;
        target.rlMoreOnclick = null;
        target.tvMessagePriceSet = null;
        target.ivSwitchVoice = null;
        target.tvVoicePriceSet = null;
        target.ivSwitchVideo = null;
        target.tvVideoPriceSet = null;
        target.tv3 = null;
        target.mWebView = null;
        target.flGuideLayout = null;
        target.ivGuidePage1 = null;
        target.llGuidePage2 = null;
        target.ivGuidePage2 = null;
        target.tvGuideContent = null;
        target.ivGuidePage3 = null;
        target.tvGuidePageNumber = null;
        target.ivGuideNextStepBtn = null;
        target.tvSkipGuideBtn = null;

        // Each clickable view has its listener set to null before the reference is dropped. This
        // breaks the link from the view back to the activity through the captured target.
        ivMessagePriceSetView.setOnClickListener(null);
        ivMessagePriceSetView = null;
        tvMessagePriceSetPullDownView.setOnClickListener(null);
        tvMessagePriceSetPullDownView = null;
        tvVideoPriceSetPullDownView.setOnClickListener(null);
        tvVideoPriceSetPullDownView = null;
        tvVoicePriceSetPullDownView.setOnClickListener(null);
        tvVoicePriceSetPullDownView = null;
        tiltLeftImgView.setOnClickListener(null);
        tiltLeftImgView = null;
        tvMessagePriceSetView.setOnClickListener(null);
        tvMessagePriceSetView = null;
        ivSwitchVoiceView.setOnClickListener(null);
        ivSwitchVoiceView = null;
        tvVoicePriceSetView.setOnClickListener(null);
        tvVoicePriceSetView = null;
        ivSwitchVideoView.setOnClickListener(null);
        ivSwitchVideoView = null;
        tvVideoPriceSetView.setOnClickListener(null);
        tvVideoPriceSetView = null;
        tv3View.setOnClickListener(null);
        tv3View = null;
        // rlWebview has no activity field, so this is the only place where its listener is
        // detached.
        rlWebviewView.setOnClickListener(null);
        rlWebviewView = null;
    }
}

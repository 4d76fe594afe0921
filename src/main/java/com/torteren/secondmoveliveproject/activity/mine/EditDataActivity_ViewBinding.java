/*
 * Binds EditDataActivity's views and click handlers. The constructor finds each required id in
 * source, stores the view into the matching activity field and, for clickable views, attaches a
 * debounced listener that calls the activity method named in the description string. Four views
 * (tvRecordVoice, rlVoiceSign, ivVideoAdd, ivRemoveVideo) are both stored as fields and clickable,
 * so each is fetched once and then cast. The other fourteen clickable views only get listeners.
 * Each of the eighteen clickable views is also kept in a field of this class so unbind can detach
 * its listener after clearing all 33 activity fields, and unbind may run once only.
 */
package com.torteren.secondmoveliveproject.activity.mine;

import android.view.View;
import android.widget.FrameLayout;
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.yuban.ybapp.R;

public class EditDataActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity while bound; a null value marks the bindings as already cleared.
     */
    public EditDataActivity target;

    /**
     * There is one field per clickable view, eighteen in all, each assigned right after its
     * lookup, so unbind can remove every listener it attached.
     */
    public View tvRecordVoiceView;
    public View rlVoiceSignView;
    public View ivVideoAddView;
    public View ivRemoveVideoView;
    public View llHeadView;
    public View llNichengView;
    public View llSmView;
    public View llSignatureView;
    public View llBirthdayView;
    public View llAddressView;
    public View llSexView;
    public View llHeightView;
    public View llWeightView;
    public View llWorkView;
    public View llNianshouruView;
    public View llBiaoqianView;
    public View ivEditStepBtnView;
    public View tvEditStepSkipGuideView;

    /**
     * Must run on the UI thread. Every lookup is required, so a layout lacking any of these ids
     * fails here, and the description string names the missing field or method.
     */
    @UiThread
    public EditDataActivity_ViewBinding(final EditDataActivity target, View source) {
        this.target = target;

        // These views are only stored, with no listener. findRequiredViewAsType also checks the
        // class, so a view of a different type in the layout fails here rather than at first use.
        target.image_heard = Utils.findRequiredViewAsType(source, R.id.image_heard, "field 'image_heard'", SimpleDraweeView.class);
        target.recy_image = Utils.findRequiredViewAsType(source, R.id.recy_image, "field 'recy_image'", RecyclerView.class);
        target.iv_image_add = Utils.findRequiredViewAsType(source, R.id.iv_image_add, "field 'iv_image_add'", ImageView.class);
        target.tv_imageNum = Utils.findRequiredViewAsType(source, R.id.tv_imageNum, "field 'tv_imageNum'", TextView.class);
        target.tv_birthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tv_birthday'", TextView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_qianming = Utils.findRequiredViewAsType(source, R.id.tv_qianming, "field 'tv_qianming'", TextView.class);
        target.tv_height = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tv_height'", TextView.class);
        target.tv_weight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tv_weight'", TextView.class);
        target.tv_work = Utils.findRequiredViewAsType(source, R.id.tv_work, "field 'tv_work'", TextView.class);
        target.tv_nianshouru = Utils.findRequiredViewAsType(source, R.id.tv_nianshouru, "field 'tv_nianshouru'", TextView.class);
        View view;
        // tvRecordVoice and rlVoiceSign both call the same onClick(View) and pass the tapped view,
        // which is the only clue to which of the two was pressed.
        view = Utils.findRequiredView(source, R.id.tvRecordVoice, "field 'tvRecordVoice' and method 'onClick'");
        // castView checks the view already found instead of looking the id up a second time, so
        // the field and the listener refer to the same object.
        target.tvRecordVoice = Utils.castView(view, R.id.tvRecordVoice, "field 'tvRecordVoice'", TextView.class);
        tvRecordVoiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlVoiceSign, "field 'rlVoiceSign' and method 'onClick'");
        target.rlVoiceSign = Utils.castView(view, R.id.rlVoiceSign, "field 'rlVoiceSign'", RelativeLayout.class);
        rlVoiceSignView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // From here on, some ids and field names differ (rl_video binds to rlVideo, iv_video_add
        // to ivVideoAdd), so search by id, not by field name, when changing the layout.
        target.ivVoiceSign = Utils.findRequiredViewAsType(source, R.id.ivVoiceSign, "field 'ivVoiceSign'", ImageView.class);
        target.tvTimeLength = Utils.findRequiredViewAsType(source, R.id.tvTimeLength, "field 'tvTimeLength'", TextView.class);
        target.tvVideoWall = Utils.findRequiredViewAsType(source, R.id.tv_video_wall, "field 'tvVideoWall'", TextView.class);
        target.rlVideo = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rlVideo'", ConstraintLayout.class);
        // ivVideoAddClick and ivVideoRemoveClick take no argument, unlike onClick above, so their
        // handlers cannot see which view was tapped.
        view = Utils.findRequiredView(source, R.id.iv_video_add, "field 'ivVideoAdd' and method 'ivVideoAddClick'");
        target.ivVideoAdd = Utils.castView(view, R.id.iv_video_add, "field 'ivVideoAdd'", ImageFilterView.class);
        ivVideoAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ivVideoAddClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_remove_video, "field 'ivRemoveVideo' and method 'ivVideoRemoveClick'");
        target.ivRemoveVideo = Utils.castView(view, R.id.iv_remove_video, "field 'ivRemoveVideo'", ImageView.class);
        ivRemoveVideoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ivVideoRemoveClick();
            }
        });
        // iv_voice_tip, iv_image_tip and iv_signature_tip are bound as TextView whatever their id
        // prefix suggests; the layout must declare them as TextView or a subclass, or the type
        // check fails.
        target.tvVoiceTip = Utils.findRequiredViewAsType(source, R.id.iv_voice_tip, "field 'tvVoiceTip'", TextView.class);
        target.tvImageTip = Utils.findRequiredViewAsType(source, R.id.iv_image_tip, "field 'tvImageTip'", TextView.class);
        target.tvSignatureTip = Utils.findRequiredViewAsType(source, R.id.iv_signature_tip, "field 'tvSignatureTip'", TextView.class);
        target.tvSM = Utils.findRequiredViewAsType(source, R.id.tv_sm, "field 'tvSM'", TextView.class);
        // The guide overlay, its three step pages and the step counter are all stored for the
        // activity to show or hide; none of them gets a listener here.
        target.flGuideLayout = Utils.findRequiredViewAsType(source, R.id.fl_edit_guide_layout, "field 'flGuideLayout'", FrameLayout.class);
        target.llStepPage1 = Utils.findRequiredViewAsType(source, R.id.ll_edit_step_page1, "field 'llStepPage1'", LinearLayout.class);
        target.llStepPage2 = Utils.findRequiredViewAsType(source, R.id.ll_edit_step_page2, "field 'llStepPage2'", LinearLayout.class);
        target.llStepPage3 = Utils.findRequiredViewAsType(source, R.id.ll_edit_step_page3, "field 'llStepPage3'", LinearLayout.class);
        target.tvStepNumber = Utils.findRequiredViewAsType(source, R.id.tv_edit_step_number, "field 'tvStepNumber'", TextView.class);
        target.recy_biaoqingView = Utils.findRequiredViewAsType(source, R.id.recy_biaoqingView, "field 'recy_biaoqingView'", RecyclerView.class);
        target.tvSignTip = Utils.findRequiredViewAsType(source, R.id.tvSignTip, "field 'tvSignTip'", TextView.class);
        target.llVoiceSignTipLayout = Utils.findRequiredViewAsType(source, R.id.llVoiceSignTipLayout, "field 'llVoiceSignTipLayout'", LinearLayout.class);
        // The remaining targets are only clickable. No activity field holds them, so this class
        // keeps the only reference. Each ll_ row calls the no-argument activity method with the
        // same name as its id.
        view = Utils.findRequiredView(source, R.id.ll_head, "method 'll_head'");
        llHeadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_head();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_nicheng, "method 'll_nicheng'");
        llNichengView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_nicheng();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_sm, "method 'll_sm'");
        llSmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_sm();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_signature, "method 'll_signature'");
        llSignatureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_signature();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_birthday, "method 'll_birthday'");
        llBirthdayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_birthday();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_address, "method 'll_address'");
        llAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_address();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_sex, "method 'll_sex'");
        llSexView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_sex();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_height, "method 'll_height'");
        llHeightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_height();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_weight, "method 'll_weight'");
        llWeightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_weight();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_work, "method 'll_work'");
        llWorkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_work();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_nianshouru, "method 'll_nianshouru'");
        llNianshouruView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_nianshouru();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_biaoqian, "method 'll_biaoqian'");
        llBiaoqianView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_biaoqian();
            }
        });
        // The two guide controls map to ivEditStepBtnClick and tvEditStepSkipGuideClick, whose
        // names differ from their ids.
        view = Utils.findRequiredView(source, R.id.iv_edit_step_btn, "method 'ivEditStepBtnClick'");
        ivEditStepBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ivEditStepBtnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_edit_step_skip_guide, "method 'tvEditStepSkipGuideClick'");
        tvEditStepSkipGuideView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvEditStepSkipGuideClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EditDataActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears all 33 activity fields so the activity no longer holds its views; code that uses
        // one of them after unbind gets a NullPointerException.
        target.image_heard = null;
        target.recy_image = null;
        target.iv_image_add = null;
        target.tv_imageNum = null;
        target.tv_birthday = null;
        target.tv_address = null;
        target.tv_sex = null;
        target.tv_name = null;
        target.tv_qianming = null;
        target.tv_height = null;
        target.tv_weight = null;
        target.tv_work = null;
        target.tv_nianshouru = null;
        target.tvRecordVoice = null;
        target.rlVoiceSign = null;
        target.ivVoiceSign = null;
        target.tvTimeLength = null;
        target.tvVideoWall = null;
        target.rlVideo = null;
        target.ivVideoAdd = null;
        target.ivRemoveVideo = null;
        target.tvVoiceTip = null;
        target.tvImageTip = null;
        target.tvSignatureTip = null;
        target.tvSM = null;
        target.flGuideLayout = null;
        target.llStepPage1 = null;
        target.llStepPage2 = null;
        target.llStepPage3 = null;
        target.tvStepNumber = null;
        target.recy_biaoqingView = null;
        target.tvSignTip = null;
        target.llVoiceSignTipLayout = null;

        // Each listener is removed before its reference is dropped, because the anonymous
        // listeners capture target and would otherwise keep the activity reachable through its
        // views.
        tvRecordVoiceView.setOnClickListener(null);
        tvRecordVoiceView = null;
        rlVoiceSignView.setOnClickListener(null);
        rlVoiceSignView = null;
        ivVideoAddView.setOnClickListener(null);
        ivVideoAddView = null;
        ivRemoveVideoView.setOnClickListener(null);
        ivRemoveVideoView = null;
        llHeadView.setOnClickListener(null);
        llHeadView = null;
        llNichengView.setOnClickListener(null);
        llNichengView = null;
        llSmView.setOnClickListener(null);
        llSmView = null;
        llSignatureView.setOnClickListener(null);
        llSignatureView = null;
        llBirthdayView.setOnClickListener(null);
        llBirthdayView = null;
        llAddressView.setOnClickListener(null);
        llAddressView = null;
        llSexView.setOnClickListener(null);
        llSexView = null;
        llHeightView.setOnClickListener(null);
        llHeightView = null;
        llWeightView.setOnClickListener(null);
        llWeightView = null;
        llWorkView.setOnClickListener(null);
        llWorkView = null;
        llNianshouruView.setOnClickListener(null);
        llNianshouruView = null;
        llBiaoqianView.setOnClickListener(null);
        llBiaoqianView = null;
        ivEditStepBtnView.setOnClickListener(null);
        ivEditStepBtnView = null;
        tvEditStepSkipGuideView.setOnClickListener(null);
        tvEditStepSkipGuideView = null;
    }
}

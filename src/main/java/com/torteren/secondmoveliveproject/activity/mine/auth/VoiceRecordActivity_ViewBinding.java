/*
 * Binds the views of a voice-recording screen to fields of a VoiceRecordActivity, sends clicks on
 * six of those views to the activity's onClick method, and undoes all of this on unbind. The
 * constructor looks up each view by id in the given root view, casts it to the field's type and
 * stores it on the activity. For each clickable view it also keeps its own reference, so the
 * listener can be removed later. unbind may run only once after construction: it nulls every
 * activity field, detaches the six listeners and clears target, so a second call throws
 * IllegalStateException.
 */
package com.torteren.secondmoveliveproject.activity.mine.auth;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yuban.ybapp.R;

/**
 * Holds the bound activity and the six clickable views; a null target marks the bindings as
 * already cleared.
 */
public class VoiceRecordActivity_ViewBinding implements Unbinder {
    public VoiceRecordActivity target;
    /**
     * Kept apart from the activity's rlBack field so that unbind can still remove this view's
     * listener after it has nulled that field.
     */
    public View viewRlBack;
    public View viewTvSwitch;
    public View viewIvStart;
    public View viewTvRestart;
    public View viewTvListen;
    public View viewTvSubmit;

    @UiThread
    public VoiceRecordActivity_ViewBinding(final VoiceRecordActivity voiceRecordActivity, View view) {
        this.target = voiceRecordActivity;
        voiceRecordActivity.tiltLeftImg = Utils.findRequiredViewAsType(view, R.id.tilt_left_img, "field 'tiltLeftImg'", ImageView.class);
        // A view that is both a field and a click target is looked up once and then cast, so the
        // field, the saved reference and the listener all share one instance.
        View findRequiredView = Utils.findRequiredView(view, R.id.rl_back, "field 'rlBack' and method 'onClick'");
        voiceRecordActivity.rlBack = Utils.castView(findRequiredView, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        this.viewRlBack = findRequiredView;
        // ButterKnife's DebouncingOnClickListener drops repeated clicks that arrive in quick
        // succession before passing one on to doClick.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                // Every clickable view calls the same activity onClick and passes the clicked
                // view, so onClick must tell the views apart by the view or its id.
                voiceRecordActivity.onClick(view2);
            }
        });
        voiceRecordActivity.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        voiceRecordActivity.tiltRightImg = Utils.findRequiredViewAsType(view, R.id.tilt_right_img, "field 'tiltRightImg'", ImageView.class);
        voiceRecordActivity.tiltRightTv = Utils.findRequiredViewAsType(view, R.id.tilt_right_tv, "field 'tiltRightTv'", TextView.class);
        voiceRecordActivity.linearAdd = Utils.findRequiredViewAsType(view, R.id.linear_add, "field 'linearAdd'", LinearLayout.class);
        voiceRecordActivity.rlRight = Utils.findRequiredViewAsType(view, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
        voiceRecordActivity.rlShareBlack = Utils.findRequiredViewAsType(view, R.id.rlShareBlack, "field 'rlShareBlack'", RelativeLayout.class);
        voiceRecordActivity.rlMoreOnclick = Utils.findRequiredViewAsType(view, R.id.rl_moreOnclick, "field 'rlMoreOnclick'", RelativeLayout.class);
        View findRequiredView2 = Utils.findRequiredView(view, R.id.tvSwitch, "field 'tvSwitch' and method 'onClick'");
        voiceRecordActivity.tvSwitch = Utils.castView(findRequiredView2, R.id.tvSwitch, "field 'tvSwitch'", TextView.class);
        this.viewTvSwitch = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                voiceRecordActivity.onClick(view2);
            }
        });
        voiceRecordActivity.iv1 = Utils.findRequiredViewAsType(view, R.id.iv1, "field 'iv1'", ImageView.class);
        // The start control follows the same lookup, cast, store and listen pattern as the back
        // and switch views above.
        View findRequiredView3 = Utils.findRequiredView(view, R.id.ivStart, "field 'ivStart' and method 'onClick'");
        voiceRecordActivity.ivStart = Utils.castView(findRequiredView3, R.id.ivStart, "field 'ivStart'", ImageView.class);
        this.viewIvStart = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                voiceRecordActivity.onClick(view2);
            }
        });
        voiceRecordActivity.iv2 = Utils.findRequiredViewAsType(view, R.id.iv2, "field 'iv2'", ImageView.class);
        voiceRecordActivity.tvStart = Utils.findRequiredViewAsType(view, R.id.tvStart, "field 'tvStart'", TextView.class);
        voiceRecordActivity.chronometer = Utils.findRequiredViewAsType(view, butterknife.R.id.chronometer, "field 'chronometer'", Chronometer.class);
        voiceRecordActivity.llGoing = Utils.findRequiredViewAsType(view, R.id.llGoing, "field 'llGoing'", LinearLayout.class);
        // The restart, listen and submit controls are wired the same way as the three clickable
        // views before them.
        View findRequiredView4 = Utils.findRequiredView(view, R.id.tvRestart, "field 'tvRestart' and method 'onClick'");
        voiceRecordActivity.tvRestart = Utils.castView(findRequiredView4, R.id.tvRestart, "field 'tvRestart'", TextView.class);
        this.viewTvRestart = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                voiceRecordActivity.onClick(view2);
            }
        });
        View findRequiredView5 = Utils.findRequiredView(view, R.id.tvListen, "field 'tvListen' and method 'onClick'");
        voiceRecordActivity.tvListen = Utils.castView(findRequiredView5, R.id.tvListen, "field 'tvListen'", TextView.class);
        this.viewTvListen = findRequiredView5;
        findRequiredView5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                voiceRecordActivity.onClick(view2);
            }
        });
        voiceRecordActivity.llEnd = Utils.findRequiredViewAsType(view, R.id.llEnd, "field 'llEnd'", LinearLayout.class);
        View findRequiredView6 = Utils.findRequiredView(view, R.id.tvSubmit, "field 'tvSubmit' and method 'onClick'");
        voiceRecordActivity.tvSubmit = Utils.castView(findRequiredView6, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
        this.viewTvSubmit = findRequiredView6;
        findRequiredView6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                voiceRecordActivity.onClick(view2);
            }
        });
        voiceRecordActivity.tvContent = Utils.findRequiredViewAsType(view, R.id.tvContent, "field 'tvContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VoiceRecordActivity voiceRecordActivity = this.target;
        // A null target means unbind has already run; such a second call skips to the throw at the
        // end.
        if (voiceRecordActivity != null) {
            this.target = null;
            // Nulling the activity's fields releases its references to the view tree, so the views
            // are no longer reachable through a retained activity.
            voiceRecordActivity.tiltLeftImg = null;
            voiceRecordActivity.rlBack = null;
            voiceRecordActivity.tvTitle = null;
            voiceRecordActivity.tiltRightImg = null;
            voiceRecordActivity.tiltRightTv = null;
            voiceRecordActivity.linearAdd = null;
            voiceRecordActivity.rlRight = null;
            voiceRecordActivity.rlShareBlack = null;
            voiceRecordActivity.rlMoreOnclick = null;
            voiceRecordActivity.tvSwitch = null;
            voiceRecordActivity.iv1 = null;
            voiceRecordActivity.ivStart = null;
            voiceRecordActivity.iv2 = null;
            voiceRecordActivity.tvStart = null;
            voiceRecordActivity.chronometer = null;
            voiceRecordActivity.llGoing = null;
            voiceRecordActivity.tvRestart = null;
            voiceRecordActivity.tvListen = null;
            voiceRecordActivity.llEnd = null;
            voiceRecordActivity.tvSubmit = null;
            voiceRecordActivity.tvContent = null;
            // Clearing each listener removes the anonymous object that holds the activity, and
            // then the saved view reference is dropped; these use the separate fields because the
            // activity's copies are already null.
            this.viewRlBack.setOnClickListener(null);
            this.viewRlBack = null;
            this.viewTvSwitch.setOnClickListener(null);
            this.viewTvSwitch = null;
            this.viewIvStart.setOnClickListener(null);
            this.viewIvStart = null;
            this.viewTvRestart.setOnClickListener(null);
            this.viewTvRestart = null;
            this.viewTvListen.setOnClickListener(null);
            this.viewTvListen = null;
            this.viewTvSubmit.setOnClickListener(null);
            this.viewTvSubmit = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

/*
 * Binds ZbPlayVideoActivity's views by id into its fields and sends clicks on the close button and
 * the replay overlay to its onViewClicked, through ButterKnife's debouncing listener. unbind
 * reverses this by nulling the fields and removing both listeners, and it can run only once.
 */
package com.torteren.secondmoveliveproject.activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yuban.ybapp.R;

public class ZbPlayVideoActivity_ViewBinding implements Unbinder {
    public ZbPlayVideoActivity target;

    public View view;
    public View view2;

    @UiThread
    public ZbPlayVideoActivity_ViewBinding(final ZbPlayVideoActivity target, View source) {
        this.target = target;

        View view;
        // The required lookups fail if the id is missing or the view has another type; the quoted
        // description is used in that error message.
        target.mTextureIew = Utils.findRequiredViewAsType(source, R.id.m_texture_iew, "field 'mTextureIew'", SurfaceView.class);
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        // The close button is kept so unbind can remove its listener; view2 holds the replay
        // overlay for the same reason.
        this.view = view;
        // The debouncing listener drops further taps that come in quick succession, so one tap
        // gives one onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvLoading = Utils.findRequiredViewAsType(source, R.id.tv_loading, "field 'tvLoading'", TextView.class);
        target.ivVideoFirst = Utils.findRequiredViewAsType(source, R.id.iv_video_first, "field 'ivVideoFirst'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_replay_view, "field 'rlReplayView' and method 'onViewClicked'");
        target.rlReplayView = Utils.castView(view, R.id.rl_replay_view, "field 'rlReplayView'", RelativeLayout.class);
        this.view2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ZbPlayVideoActivity target = this.target;
        // target is cleared on the first call, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTextureIew = null;
        target.ivClose = null;
        target.tvLoading = null;
        target.ivVideoFirst = null;
        target.rlReplayView = null;

        this.view.setOnClickListener(null);
        this.view = null;
        this.view2.setOnClickListener(null);
        this.view2 = null;
    }
}

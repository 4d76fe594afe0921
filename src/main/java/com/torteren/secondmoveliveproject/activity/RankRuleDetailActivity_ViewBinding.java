/*
 * Binds RankRuleDetailActivity's title and content text views from the given root view and sends
 * taps on the back row to the activity's onClick. unbind later clears those fields and the
 * listener, and throws if it is called a second time.
 */
package com.torteren.secondmoveliveproject.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yuban.ybapp.R;

public class RankRuleDetailActivity_ViewBinding implements Unbinder {
    public RankRuleDetailActivity target;

    /**
     * Keeps the back row so unbind can remove the listener from the same view it was set on.
     */
    public View rlBackView;

    @UiThread
    public RankRuleDetailActivity_ViewBinding(final RankRuleDetailActivity target, View source) {
        this.target = target;

        target.tvTitle=Utils.findRequiredViewAsType(source,R.id.tv_title,"field 'tvTitle'",TextView.class);
        target.tvContent=Utils.findRequiredViewAsType(source,R.id.tvContent,"field 'tvContent'",TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
        rlBackView = view;
        // ButterKnife's debouncing listener filters rapid repeat taps, so one burst of taps calls
        // onClick only once.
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
        RankRuleDetailActivity target = this.target;
        // The target field doubles as the bound flag: null means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvContent=null;
        rlBackView.setOnClickListener(null);
        rlBackView = null;
    }
}

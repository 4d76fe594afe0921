/*
 * Connects HelpListXiangQActivity's view fields and its back-row click to views found under a
 * given root. The constructor looks up each required id, casting to the field's type, and routes
 * clicks on rl_back through a debouncing listener to the activity's rl_back(). unbind() reverses
 * this by nulling the fields and detaching the listener. A binding can be cleared once only.
 */
package com.torteren.secondmoveliveproject.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.yuban.ybapp.R;

public class HelpListXiangQActivity_ViewBinding implements Unbinder {
    public HelpListXiangQActivity target;
    /**
     * Kept only so unbind() can remove the click listener it installed on this view.
     */
    public View rlBackView;

    @UiThread
    public HelpListXiangQActivity_ViewBinding(final HelpListXiangQActivity helpListXiangQActivity, View view) {
        this.target = helpListXiangQActivity;
        helpListXiangQActivity.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        helpListXiangQActivity.imageview = Utils.findRequiredViewAsType(view, R.id.imageview, "field 'imageview'", SubsamplingScaleImageView.class);
        helpListXiangQActivity.tv_text = Utils.findRequiredViewAsType(view, R.id.tv_text, "field 'tv_text'", TextView.class);
        // Looked up without a type cast because only its click is used, never a field.
        View backView = Utils.findRequiredView(view, R.id.rl_back, "method 'rl_back'");
        this.rlBackView = backView;
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                helpListXiangQActivity.rl_back();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HelpListXiangQActivity helpListXiangQActivity = this.target;
        if (helpListXiangQActivity != null) {
            this.target = null;
            helpListXiangQActivity.tv_title = null;
            helpListXiangQActivity.imageview = null;
            helpListXiangQActivity.tv_text = null;
            // Detaching the listener drops the anonymous class's reference to the activity, so the
            // view no longer keeps it alive.
            this.rlBackView.setOnClickListener(null);
            this.rlBackView = null;
            return;
        }
        // Reached on a second unbind(), since the first one already set target to null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}

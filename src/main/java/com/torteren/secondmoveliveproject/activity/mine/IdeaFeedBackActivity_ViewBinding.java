/*
 * Wires the feedback screen's views and its submit click. The constructor looks up each required
 * view in source and stores it in the activity's fields, and unbind undoes this. It must run after
 * the layout is inflated, because a required id that is missing makes the lookup fail.
 */
package com.torteren.secondmoveliveproject.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yuban.ybapp.R;

public class IdeaFeedBackActivity_ViewBinding implements Unbinder {
    public IdeaFeedBackActivity target;

    /**
     * Kept so unbind can detach the click listener from the submit view.
     */
    public View exitCommitView;

    @UiThread
    public IdeaFeedBackActivity_ViewBinding(final IdeaFeedBackActivity target, View source) {
        this.target = target;

        View view;
        target.edit_commit = Utils.findRequiredViewAsType(source, R.id.edit_commit, "field 'edit_commit'", EditText.class);
        target.tv_textNum = Utils.findRequiredViewAsType(source, R.id.tv_textNum, "field 'tv_textNum'", TextView.class);
        target.recy_imageView = Utils.findRequiredViewAsType(source, R.id.recy_imageView, "field 'recy_imageView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_exitCommit, "method 'tv_exitCommit'");
        exitCommitView = view;
        // ButterKnife's debouncing listener ignores clicks that arrive before the next main-thread
        // frame, so a fast double tap calls tv_exitCommit once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tv_exitCommit();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        IdeaFeedBackActivity target = this.target;
        // A second call to unbind throws instead of silently clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edit_commit = null;
        target.tv_textNum = null;
        target.recy_imageView = null;

        // Removing the listener drops its reference to the activity, which the anonymous class
        // holds through target.
        exitCommitView.setOnClickListener(null);
        exitCommitView = null;
    }
}

/*
 * Connects ReleaseDynamicActivity to its layout. The constructor assigns four required views to
 * the activity's fields and wires the back and right title-bar views to rl_back and rl_right
 * through debouncing click listeners. unbind undoes this by clearing the fields and listeners.
 * Because unbind also sets target to null, a second call throws IllegalStateException.
 */
package com.torteren.secondmoveliveproject.activity.dongtai;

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

public class ReleaseDynamicActivity_ViewBinding implements Unbinder {
    public ReleaseDynamicActivity target;

    /**
     * The clickable views are kept so unbind can detach their listeners.
     */
    public View rlBackView;

    public View rlRightView;

    @UiThread
    public ReleaseDynamicActivity_ViewBinding(final ReleaseDynamicActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the view is missing or has a different type, so the
        // layout must define all these ids.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.recy_imageView = Utils.findRequiredViewAsType(source, R.id.recy_imageView, "field 'recy_imageView'", RecyclerView.class);
        target.tv_textNum = Utils.findRequiredViewAsType(source, R.id.tv_textNum, "field 'tv_textNum'", TextView.class);
        target.edit_commit = Utils.findRequiredViewAsType(source, R.id.edit_commit, "field 'edit_commit'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'rl_back'");
        rlBackView = view;
        // The debouncing listener ignores rapid repeat clicks, so a double tap does not run
        // rl_right twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.rl_back();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_right, "method 'rl_right'");
        rlRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.rl_right();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ReleaseDynamicActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.recy_imageView = null;
        target.tv_textNum = null;
        target.edit_commit = null;

        rlBackView.setOnClickListener(null);
        rlBackView = null;
        rlRightView.setOnClickListener(null);
        rlRightView = null;
    }
}

/*
 * Attaches SystemMessageDetailsActivity's single @BindView text field to the view with id
 * tv_Content under source; unbind clears that field and drops target, and can succeed only once.
 */
package com.torteren.secondmoveliveproject.activity.message;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yuban.ybapp.R;

public class SystemMessageDetailsActivity_ViewBinding implements Unbinder {
    public SystemMessageDetailsActivity target;

    @UiThread
    public SystemMessageDetailsActivity_ViewBinding(SystemMessageDetailsActivity target, View source) {
        this.target = target;

        // Looked up by id with a type check; the description names the field if the view is
        // absent.
        target.tv_Content = Utils.findRequiredViewAsType(source, R.id.tv_Content, "field 'tv_Content'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SystemMessageDetailsActivity target = this.target;
        // Calling unbind a second time throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_Content = null;
    }
}

/*
 * Binds MessageConversationFragment's tab strip and pager from the inflated layout and releases
 * them in unbind. Both lookups throw if the id is missing or the view has another type, so once
 * the constructor returns, both fields are non-null.
 */
package com.torteren.secondmoveliveproject.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.yuban.ybapp.R;

public class MessageConversationFragment_ViewBinding implements Unbinder {
    public MessageConversationFragment target;

    @UiThread
    public MessageConversationFragment_ViewBinding(MessageConversationFragment target, View source) {
        this.target = target;

        target.tab_layout_friend = Utils.findRequiredViewAsType(source, R.id.tab_layout_friend, "field 'tab_layout_friend'", XTabLayout.class);
        target.vp_friend = Utils.findRequiredViewAsType(source, R.id.vp_friend, "field 'vp_friend'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageConversationFragment target = this.target;
        // this.target is cleared just below, so calling unbind twice throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tab_layout_friend = null;
        target.vp_friend = null;
    }
}

/*
 * Binds HomeListFragment's RecyclerView for Butter Knife: the constructor finds R.id.recy_list in
 * the source view, checks that it is a RecyclerView and stores it in target.recyList, and unbind
 * clears that field and the target reference, throwing IllegalStateException on a second call.
 */
package com.torteren.secondmoveliveproject.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yuban.ybapp.R;

public class HomeListFragment_ViewBinding implements Unbinder {
    public HomeListFragment target;

    @UiThread
    public HomeListFragment_ViewBinding(HomeListFragment target, View source) {
        this.target = target;

        target.recyList = Utils.findRequiredViewAsType(source, R.id.recy_list, "field 'recyList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyList = null;
    }
}

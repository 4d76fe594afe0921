/*
 * Connects HomeNewPeopleFragment's list, refresh layout and state layout fields to views found by
 * id under a given root. Each lookup is required and cast to the field's type, so a missing or
 * mistyped view fails in the constructor. unbind() nulls the three fields and the target. A
 * binding can be cleared once only.
 */
package com.torteren.secondmoveliveproject.activity.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torteren.secondmoveliveproject.utils.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yuban.ybapp.R;

public class HomeNewPeopleFragment_ViewBinding implements Unbinder {
    public HomeNewPeopleFragment target;

    @UiThread
    public HomeNewPeopleFragment_ViewBinding(HomeNewPeopleFragment homeNewPeopleFragment, View view) {
        this.target = homeNewPeopleFragment;
        homeNewPeopleFragment.recy_viewFans = Utils.findRequiredViewAsType(view, R.id.recy_viewFans, "field 'recy_viewFans'", RecyclerView.class);
        homeNewPeopleFragment.smartrefreshlayout = Utils.findRequiredViewAsType(view, R.id.smartrefreshlayout_atten, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
        homeNewPeopleFragment.stateLayout = Utils.findRequiredViewAsType(view, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeNewPeopleFragment homeNewPeopleFragment = this.target;
        // A non-null target means the fields are still bound; it is set to null first, so any
        // later call takes the throwing branch.
        if (homeNewPeopleFragment != null) {
            this.target = null;
            homeNewPeopleFragment.recy_viewFans = null;
            homeNewPeopleFragment.smartrefreshlayout = null;
            homeNewPeopleFragment.stateLayout = null;
        } else {
            // Reached when unbind() is called a second time on the same binding.
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}

/*
 * Connects a MyFansFragment to its inflated layout. The constructor finds the list, the refresh
 * layout and the state layout by id, checks each one's type, and assigns them to the fragment's
 * fields. unbind() nulls those fields and clears the stored target, and a second call throws
 * IllegalStateException because the target is already null.
 */
package com.torteren.secondmoveliveproject.activity.mine.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torteren.secondmoveliveproject.utils.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yuban.ybapp.R;

public class MyFansFragment_ViewBinding implements Unbinder {
    public MyFansFragment target;

    @UiThread
    public MyFansFragment_ViewBinding(MyFansFragment target, View source) {
        this.target = target;

        // A missing id or a view of the wrong class throws here, and the quoted text names the
        // field in the error message.
        target.recy_fansView = Utils.findRequiredViewAsType(source, R.id.recy_fansView, "field 'recy_fansView'", RecyclerView.class);
        target.smartrefreshlayout_fans = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout_fans, "field 'smartrefreshlayout_fans'", SmartRefreshLayout.class);
        target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyFansFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recy_fansView = null;
        target.smartrefreshlayout_fans = null;
        target.stateLayout = null;
    }
}

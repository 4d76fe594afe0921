/*
 * Assigns CallRecordsFragment's list, refresh layout and state layout fields from views found by
 * id under a source view, and nulls them on unbind. Binding must happen before initView uses these
 * fields. A second unbind call throws IllegalStateException because the first one clears its
 * target.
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

public class CallRecordsFragment_ViewBinding implements Unbinder {
    private CallRecordsFragment target;

    @UiThread
    public CallRecordsFragment_ViewBinding(CallRecordsFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or bound to another view type, and
        // names the quoted field in the error.
        target.recyFujinView = Utils.findRequiredViewAsType(source, R.id.recy_fujinView, "field 'recyFujinView'", RecyclerView.class);
        target.smartrefreshlayoutAtten = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout_atten, "field 'smartrefreshlayoutAtten'", SmartRefreshLayout.class);
        target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CallRecordsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a repeated unbind reaches the guard above.
        this.target = null;

        target.recyFujinView = null;
        target.smartrefreshlayoutAtten = null;
        target.stateLayout = null;
    }
}

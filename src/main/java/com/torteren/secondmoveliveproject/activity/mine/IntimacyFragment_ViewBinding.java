/*
 * Fills IntimacyFragment's three view fields from the inflated layout and clears them again on
 * unbind, after which the fragment's response handler finds them null and skips them.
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

public class IntimacyFragment_ViewBinding implements Unbinder {
    public IntimacyFragment target;

    @UiThread
    public IntimacyFragment_ViewBinding(IntimacyFragment target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of another type makes it fail instead of
        // leaving the field null.
        target.recyFujinView = Utils.findRequiredViewAsType(source, R.id.recy_fujinView, "field 'recyFujinView'", RecyclerView.class);
        target.smartrefreshlayoutAtten = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout_atten, "field 'smartrefreshlayoutAtten'", SmartRefreshLayout.class);
        target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IntimacyFragment target = this.target;
        // A second call to unbind throws rather than clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyFujinView = null;
        target.smartrefreshlayoutAtten = null;
        target.stateLayout = null;
    }
}

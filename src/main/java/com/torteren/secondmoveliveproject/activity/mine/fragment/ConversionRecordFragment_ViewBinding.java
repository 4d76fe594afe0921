/*
 * Binds the fragment's RecyclerView, refresh layout and state layout fields by id from the given
 * root view, and clears them again on unbind. The constructor throws if any id is missing or its
 * view has another type. unbind nulls the three fields and target, so a second call throws
 * IllegalStateException.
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

public class ConversionRecordFragment_ViewBinding implements Unbinder {
    public ConversionRecordFragment target;

    @UiThread
    public ConversionRecordFragment_ViewBinding(ConversionRecordFragment conversionRecordFragment, View view) {
        this.target = conversionRecordFragment;
        conversionRecordFragment.recyview_Account = Utils.findRequiredViewAsType(view, R.id.recyview_Account, "field 'recyview_Account'", RecyclerView.class);
        conversionRecordFragment.smartrefreshlayout = Utils.findRequiredViewAsType(view, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
        conversionRecordFragment.stateLayout = Utils.findRequiredViewAsType(view, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConversionRecordFragment conversionRecordFragment = this.target;
        // Checking target makes a repeated unbind fail with an exception instead of quietly doing
        // nothing.
        if (conversionRecordFragment != null) {
            this.target = null;
            conversionRecordFragment.recyview_Account = null;
            conversionRecordFragment.smartrefreshlayout = null;
            conversionRecordFragment.stateLayout = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

/*
 * Binds the message field, picture, voice label and commit button of SetSayHiActivity by id from
 * the root view. findRequiredViewAsType fails if a view is missing or has another type. The
 * activity sets its own click listeners, so unbind only nulls these four fields.
 */
package com.torteren.secondmoveliveproject.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yuban.ybapp.R;

public class SetSayHiActivity_ViewBinding implements Unbinder {
    public SetSayHiActivity target;

    @UiThread
    public SetSayHiActivity_ViewBinding(SetSayHiActivity target, View source) {
        this.target = target;
        target.etMsg = Utils.findRequiredViewAsType(source, R.id.etMsg, "field 'etMsg'", EditText.class);
        target.ivPic=Utils.findRequiredViewAsType(source,R.id.ivPic,"field 'ivPic'", ImageView.class);
        target.tvVoice=Utils.findRequiredViewAsType(source,R.id.tvVoice,"field 'tvVoice'",TextView.class);
        target.tvCommit=Utils.findRequiredViewAsType(source,R.id.tvCommit,"field 'tvCommit'",TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SetSayHiActivity target = this.target;
        // A null target means unbind already ran, so a second call throws instead of clearing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etMsg = null;
        target.ivPic=null;
        target.tvVoice=null;
        target.tvCommit=null;
    }
}

/*
 * Assigns the nine view fields of GuardMeFragment from the inflated layout and clears them again
 * on unbind. Each field matches one @BindView id in the fragment, including the ProgressBar bound
 * from R.id.Progress into intimacyProgress.
 */
package com.torteren.secondmoveliveproject.activity.mine.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torteren.secondmoveliveproject.view.HeartImageView;
import com.yuban.ybapp.R;

public class GuardMeFragment_ViewBinding implements Unbinder {
  public GuardMeFragment target;

  @UiThread
  public GuardMeFragment_ViewBinding(GuardMeFragment target, View source) {
    this.target = target;

    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.intimacyProgress = Utils.findRequiredViewAsType(source, R.id.Progress, "field 'intimacyProgress'", ProgressBar.class);
    target.tvIntimacy = Utils.findRequiredViewAsType(source, R.id.tvIntimacy, "field 'tvIntimacy'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tvDay, "field 'tvDay'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", HeartImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.llNoData, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuardMeFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All nine fields are cleared, so a reply that arrives after unbind meets null views in the
    // fragment.
    target.tvEmpty = null;
    target.intimacyProgress = null;
    target.tvIntimacy = null;
    target.tvDay = null;
    target.tvName = null;
    target.llContent = null;
    target.avatar = null;
    target.tvNickName = null;
    target.llNoData = null;
  }
}

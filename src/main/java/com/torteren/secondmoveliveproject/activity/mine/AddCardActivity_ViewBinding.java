/*
 * Connects an AddCardActivity to its inflated layout: the constructor finds every required view by
 * id, stores it into the activity's field with a type check, and hooks debounced listeners on the
 * back area and the two save buttons, all forwarding to the activity's single onClick(View). Those
 * three clickable views are also kept here so unbind can detach them. It is built on the UI thread
 * once the layout is present, and unbind can run once, clearing every activity field it set and
 * removing the listeners.
 */
package com.torteren.secondmoveliveproject.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yuban.ybapp.R;

public class AddCardActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value means the bindings were already cleared.
   */
  public AddCardActivity target;

  /**
   * Kept only so unbind can remove the click listener from the same view later.
   */
  public View rlBackView;

  public View tvSaveAliView;

  public View tvSaveCardView;

  @UiThread
  public AddCardActivity_ViewBinding(final AddCardActivity target, View source) {
    this.target = target;

    // A missing id or wrong view type throws IllegalStateException naming the field, so the layout
    // must contain every id bound here.
    target.tiltLeftImg = Utils.findRequiredViewAsType(source, R.id.tilt_left_img, "field 'tiltLeftImg'", ImageView.class);
    View view;
    // rl_back is both the rlBack field and a click source; findRequiredView followed by castView
    // lets one lookup serve both.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // Clicks are debounced: further clicks are ignored until the main thread has finished with the
    // current one, so taps in quick succession reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tiltRightImg = Utils.findRequiredViewAsType(source, R.id.tilt_right_img, "field 'tiltRightImg'", ImageView.class);
    target.tiltRightTv = Utils.findRequiredViewAsType(source, R.id.tilt_right_tv, "field 'tiltRightTv'", TextView.class);
    target.linearAdd = Utils.findRequiredViewAsType(source, R.id.linear_add, "field 'linearAdd'", LinearLayout.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
    target.rlShareBlack = Utils.findRequiredViewAsType(source, R.id.rlShareBlack, "field 'rlShareBlack'", RelativeLayout.class);
    target.rlMoreOnclick = Utils.findRequiredViewAsType(source, R.id.rl_moreOnclick, "field 'rlMoreOnclick'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvSaveAli, "field 'tvSaveAli' and method 'onClick'");
    target.tvSaveAli = Utils.castView(view, R.id.tvSaveAli, "field 'tvSaveAli'", TextView.class);
    tvSaveAliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.etAccount, "field 'etAccount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvSaveCard, "field 'tvSaveCard' and method 'onClick'");
    target.tvSaveCard = Utils.castView(view, R.id.tvSaveCard, "field 'tvSaveCard'", TextView.class);
    tvSaveCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.etCardRealName = Utils.findRequiredViewAsType(source, R.id.etCardRealName, "field 'etCardRealName'", EditText.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.etCardNumber = Utils.findRequiredViewAsType(source, R.id.etCardNumber, "field 'etCardNumber'", EditText.class);
    // view1 to view4 are declared as plain View, so no cast is needed.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    target.view4 = Utils.findRequiredView(source, R.id.view4, "field 'view4'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCardActivity target = this.target;
    // A second unbind throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tiltLeftImg = null;
    target.rlBack = null;
    target.tvTitle = null;
    target.tiltRightImg = null;
    target.tiltRightTv = null;
    target.linearAdd = null;
    target.rlRight = null;
    target.rlShareBlack = null;
    target.rlMoreOnclick = null;
    target.tvSaveAli = null;
    target.tv1 = null;
    target.etName = null;
    target.tv2 = null;
    target.etAccount = null;
    target.tvSaveCard = null;
    target.tv3 = null;
    target.etCardRealName = null;
    target.tv4 = null;
    target.etCardNumber = null;
    target.view1 = null;
    target.view2 = null;
    target.view3 = null;
    target.view4 = null;

    // Removing each listener drops the view's hold on the anonymous class, which captures the
    // activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvSaveAliView.setOnClickListener(null);
    tvSaveAliView = null;
    tvSaveCardView.setOnClickListener(null);
    tvSaveCardView = null;
  }
}

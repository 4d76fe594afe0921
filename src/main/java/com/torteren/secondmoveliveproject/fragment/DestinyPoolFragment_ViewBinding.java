/*
 * Binds the eight view fields of a DestinyPoolFragment to views found by id under the root view
 * passed in, and clears them on unbind. Each lookup is required, so a missing id or a view of the
 * wrong type fails while the binding is built, before the fragment's initView can use the views.
 * After unbind the fields are null, which is why the fragment's loadMessages checks ll_msg before
 * it updates the barrage views.
 */
package com.torteren.secondmoveliveproject.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.torteren.secondmoveliveproject.view.barrageview.BarrageView;
import com.yuban.ybapp.R;

public class DestinyPoolFragment_ViewBinding implements Unbinder {
  public DestinyPoolFragment target;

  @UiThread
  public DestinyPoolFragment_ViewBinding(DestinyPoolFragment target, View source) {
    this.target = target;

    target.ivText = Utils.findRequiredViewAsType(source, R.id.iv_text, "field 'ivText'", ImageView.class);
    target.ivcatch = Utils.findRequiredViewAsType(source, R.id.iv_catch, "field 'ivcatch'", ImageView.class);
    target.ivDestiny = Utils.findRequiredViewAsType(source, R.id.iv_destiny, "field 'ivDestiny'", ImageView.class);
    target.animationView = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'animationView'", LottieAnimationView.class);
    target.bv_text = Utils.findRequiredViewAsType(source, R.id.bv_text, "field 'bv_text'", BarrageView.class);
    target.bv_text1 = Utils.findRequiredViewAsType(source, R.id.bv_text1, "field 'bv_text1'", BarrageView.class);
    target.bv_text2 = Utils.findRequiredViewAsType(source, R.id.bv_text2, "field 'bv_text2'", BarrageView.class);
    target.ll_msg = Utils.findRequiredViewAsType(source, R.id.ll_msg, "field 'll_msg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field cleared first, so a second unbind throws
    // instead of running again.
    DestinyPoolFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivText = null;
    target.ivcatch = null;
    target.ivDestiny = null;
    target.animationView = null;
    target.bv_text = null;
    target.bv_text1 = null;
    target.bv_text2 = null;
    target.ll_msg = null;
  }
}

/*
 * Looks up the three views of an image item layout and stores them in the holder's fields, then
 * sets those fields back to null on unbind. The constructor runs when the holder is created. After
 * that, unbind can succeed only once.
 */
package com.torteren.secondmoveliveproject.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yuban.ybapp.R;

public class ArticleImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ArticleImageAdapter.ViewHolder target;

  @UiThread
  public ArticleImageAdapter$ViewHolder_ViewBinding(ArticleImageAdapter.ViewHolder target,
      View source) {
    // Kept so that unbind can later reach the same holder and clear its view fields.
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageFilterView.class);
    target.ivDelet = Utils.findRequiredViewAsType(source, R.id.iv_delet, "field 'ivDelet'", ImageView.class);
    target.tvPicState = Utils.findRequiredViewAsType(source, R.id.tv_pic_state, "field 'tvPicState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleImageAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so the bindings are released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.ivDelet = null;
    target.tvPicState = null;
  }
}

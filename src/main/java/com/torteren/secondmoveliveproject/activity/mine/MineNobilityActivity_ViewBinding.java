/*
 * Binds MineNobilityActivity's views. The constructor finds each required view in source by id,
 * casts it, and writes it into the activity's fields. It also routes taps on tv_lijikaitong
 * through a debouncing listener to target.tv_lijikaitong(). unbind undoes this once, nulling the
 * fields and removing that listener.
 */
package com.torteren.secondmoveliveproject.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yuban.ybapp.R;

public class MineNobilityActivity_ViewBinding implements Unbinder {
  public MineNobilityActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  public View tvLijikaitongView;

  @UiThread
  public MineNobilityActivity_ViewBinding(final MineNobilityActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type. The
    // description string names the field in that error.
    target.recy_title = Utils.findRequiredViewAsType(source, R.id.recy_title, "field 'recy_title'", RecyclerView.class);
    target.recy_guizu_view = Utils.findRequiredViewAsType(source, R.id.recy_guizu_view, "field 'recy_guizu_view'", RecyclerView.class);
    target.iv_imageBanner = Utils.findRequiredViewAsType(source, R.id.iv_imageBanner, "field 'iv_imageBanner'", ImageView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_guizuType = Utils.findRequiredViewAsType(source, R.id.tv_guizuType, "field 'tv_guizuType'", TextView.class);
    // One lookup serves both the field and the click method, so the view is cast separately on the
    // next line.
    view = Utils.findRequiredView(source, R.id.tv_lijikaitong, "field 'tv_lijikaitong' and method 'tv_lijikaitong'");
    target.tv_lijikaitong = Utils.castView(view, R.id.tv_lijikaitong, "field 'tv_lijikaitong'", TextView.class);
    tvLijikaitongView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so
    // tv_lijikaitong() runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_lijikaitong();
      }
    });
    target.tvNobleContent = Utils.findRequiredViewAsType(source, R.id.tvNobleContent, "field 'tvNobleContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineNobilityActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy_title = null;
    target.recy_guizu_view = null;
    target.iv_imageBanner = null;
    target.tv_money = null;
    target.tv_guizuType = null;
    target.tv_lijikaitong = null;
    target.tvNobleContent = null;

    // Removing the listener drops the view's hold on the anonymous listener, which itself captures
    // target.
    tvLijikaitongView.setOnClickListener(null);
    tvLijikaitongView = null;
  }
}

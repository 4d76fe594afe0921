/*
 * Connects ReportActivity's fields to views in its layout by id and attaches click handlers for
 * submit, the informant centre and back. Each handler uses ButterKnife's
 * DebouncingOnClickListener, which drops rapid repeat clicks. Lookups fail at once with the quoted
 * field or method description when an id is missing or has the wrong type. unbind clears the
 * fields, removes the three listeners and drops the target; a second call throws.
 */
package com.torteren.secondmoveliveproject.activity.dongtai;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yuban.ybapp.R;

public class ReportActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that null to detect a repeated call.
   */
  public ReportActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  public View submitView;

  public View informantCenterView;

  public View backView;

  @UiThread
  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description when the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.tv_queding, "field 'tvSubmitBtn' and method 'tv_queding'");
    // castView checks that the view is a TextView before assigning it.
    target.tvSubmitBtn = Utils.castView(view, R.id.tv_queding, "field 'tvSubmitBtn'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_queding();
      }
    });
    target.tvImageNumber = Utils.findRequiredViewAsType(source, R.id.tv_image_number, "field 'tvImageNumber'", TextView.class);
    target.recy_reportView = Utils.findRequiredViewAsType(source, R.id.recy_reportView, "field 'recy_reportView'", RecyclerView.class);
    target.recy_imageView = Utils.findRequiredViewAsType(source, R.id.recy_imageView, "field 'recy_imageView'", RecyclerView.class);
    target.edit_commit = Utils.findRequiredViewAsType(source, R.id.edit_commit, "field 'edit_commit'", EditText.class);
    target.tv_textNum = Utils.findRequiredViewAsType(source, R.id.tv_textNum, "field 'tv_textNum'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_informant_center_btn, "field 'tvInformantCenterBtn' and method 'skipInformantCenter'");
    target.tvInformantCenterBtn = Utils.castView(view, R.id.tv_informant_center_btn, "field 'tvInformantCenterBtn'", TextView.class);
    informantCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.skipInformantCenter();
      }
    });
    target.etContactInformation = Utils.findRequiredViewAsType(source, R.id.et_contact_information, "field 'etContactInformation'", EditText.class);
    // Back has only a method binding, so no field on the target is set.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'rl_back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportActivity target = this.target;
    // A second unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubmitBtn = null;
    target.tvImageNumber = null;
    target.recy_reportView = null;
    target.recy_imageView = null;
    target.edit_commit = null;
    target.tv_textNum = null;
    target.tv_title = null;
    target.tvInformantCenterBtn = null;
    target.etContactInformation = null;

    // Removing the listeners lets the views stop holding the activity through the handler objects.
    submitView.setOnClickListener(null);
    submitView = null;
    informantCenterView.setOnClickListener(null);
    informantCenterView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}

/*
 * Binds the withdraw screen's views to the activity's fields and sends their clicks to the
 * activity's handlers, then undoes all of it in unbind. The constructor runs once against the
 * inflated root `source`. Each view is looked up by id and cast to its field type before being
 * stored on the target. Every clickable view is also kept in its own field here so that unbind can
 * detach its listener. Calling unbind a second time throws.
 */
package com.torteren.secondmoveliveproject.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yuban.ybapp.R;

public class WithdrawDepositActivity_ViewBinding implements Unbinder {

  /**
   * Set by the constructor and cleared by the first unbind, which is how a repeated unbind is
   * detected.
   */
  public WithdrawDepositActivity target;

  /**
   * These six hold the clickable views, because some of them, such as the confirm view, have no
   * field on the target through which their listeners could later be removed.
   */
  public View viewTvAlltixian;

  public View viewLlAliapy;

  public View viewLlCard;

  public View viewTvBindAli;

  public View viewTvBindCard;

  public View viewTvQueding;

  @UiThread
  public WithdrawDepositActivity_ViewBinding(WithdrawDepositActivity target, View source) {
    this.target = target;

    View view;
    target.recy_money_view = Utils.findRequiredViewAsType(source, R.id.recy_money_view, "field 'recy_money_view'", RecyclerView.class);
    target.et_money_shuru = Utils.findRequiredViewAsType(source, R.id.et_money_shuru, "field 'et_money_shuru'", EditText.class);
    // The description string is only used in the exception Utils throws when the id is missing
    // from `source` or the view has the wrong type, so a layout without this id fails at bind time
    // instead of later.
    view = Utils.findRequiredView(source, R.id.tv_alltixian, "field 'tv_alltixian' and method 'tv_alltixian'");
    target.tv_alltixian = Utils.castView(view, R.id.tv_alltixian, "field 'tv_alltixian'", TextView.class);
    viewTvAlltixian = view;
    // Listeners are DebouncingOnClickListener, so a burst of rapid taps triggers the handler once
    // rather than once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_alltixian();
      }
    });
    target.tv_moneyAll = Utils.findRequiredViewAsType(source, R.id.tv_moneyAll, "field 'tv_moneyAll'", TextView.class);
    target.et_NameXM = Utils.findRequiredViewAsType(source, R.id.et_NameXM, "field 'et_NameXM'", EditText.class);
    target.et_phoneZFB = Utils.findRequiredViewAsType(source, R.id.et_phoneZFB, "field 'et_phoneZFB'", EditText.class);
    // The payment-method rows and the two bind views all forward to the same target.onClick(v), so
    // that handler must tell them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.llAliapy, "field 'llAliapy' and method 'onClick'");
    target.llAliapy = Utils.castView(view, R.id.llAliapy, "field 'llAliapy'", LinearLayout.class);
    viewLlAliapy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCard, "field 'llCard' and method 'onClick'");
    target.llCard = Utils.castView(view, R.id.llCard, "field 'llCard'", LinearLayout.class);
    viewLlCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBindAli, "field 'tvBindAli' and method 'onClick'");
    target.tvBindAli = Utils.castView(view, R.id.tvBindAli, "field 'tvBindAli'", TextView.class);
    viewTvBindAli = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBindCard, "field 'tvBindCard' and method 'onClick'");
    target.tvBindCard = Utils.castView(view, R.id.tvBindCard, "field 'tvBindCard'", TextView.class);
    viewTvBindCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Only a listener is attached here, with no target field, so viewTvQueding is the sole
    // reference unbind can use to clear it.
    view = Utils.findRequiredView(source, R.id.tv_queding, "method 'tv_queding'");
    viewTvQueding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_queding();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawDepositActivity target = this.target;
    // A second unbind fails fast here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below so that the guard above trips on any later call.
    this.target = null;

    target.recy_money_view = null;
    target.et_money_shuru = null;
    target.tv_alltixian = null;
    target.tv_moneyAll = null;
    target.et_NameXM = null;
    target.et_phoneZFB = null;
    target.llAliapy = null;
    target.llCard = null;
    target.tvBindAli = null;
    target.tvBindCard = null;

    // Each listener's anonymous class holds the target activity, so setting the listener to null
    // releases that reference from views that may outlive the binding.
    viewTvAlltixian.setOnClickListener(null);
    viewTvAlltixian = null;
    viewLlAliapy.setOnClickListener(null);
    viewLlAliapy = null;
    viewLlCard.setOnClickListener(null);
    viewLlCard = null;
    viewTvBindAli.setOnClickListener(null);
    viewTvBindAli = null;
    viewTvBindCard.setOnClickListener(null);
    viewTvBindCard = null;
    viewTvQueding.setOnClickListener(null);
    viewTvQueding = null;
  }
}

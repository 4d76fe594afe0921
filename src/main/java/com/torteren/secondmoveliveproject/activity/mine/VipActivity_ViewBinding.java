/*
 * Looks up child views of the given root view by layout id and stores them in the fields of a
 * VipActivity. It attaches click listeners that forward taps to that activity's handler methods,
 * and `unbind` later undoes both steps. The constructor does all lookups and wiring at once and
 * must run on the UI thread. Each view that gets a listener is also kept in a field of this
 * binder, so `unbind` can detach that listener. After `unbind` the binder is spent, and a second
 * call throws.
 */
package com.torteren.secondmoveliveproject.activity.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.yuban.ybapp.R;

public class VipActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; set in the constructor and cleared first in `unbind`, so
     * null means the bindings were already released.
     */
    public VipActivity target;

    /**
     * Each View field in this group holds a view that received a click listener, so `unbind` can
     * remove exactly those listeners.
     */
    public View tvOpenView;

    public View tvSubmitPriceView;

    public View ivSubmitPriceView;

    public View tvYonghuView;

    public View tvYinsiView;

    /**
     * The two tab containers have no field on the activity; they are kept here only so their
     * `onClickTab` listeners can be detached.
     */
    public View llPtTab;

    public View llGjTab;

    public View rlBack;

    public View rlBack1;

    /**
     * The six `tvVip` views are likewise listener-only, with no activity field, and all report to
     * `onClick`.
     */
    public View tvVip1View;

    public View tvVip2View;

    public View tvVip3View;

    public View tvVip4View;

    public View tvVip5View;

    public View tvVip6View;

    /**
     * Every lookup here is required: if an id is missing from `source`, the library throws, and
     * the quoted description names the field or method in that error.
     */
    @UiThread
    public VipActivity_ViewBinding(final VipActivity activity, View source) {
        this.target = activity;

        activity.ivHead = Utils.findRequiredViewAsType(source,R.id.ivHead, "field 'ivHead'", RoundedImageView.class);
        activity.tvNickName = Utils.findRequiredViewAsType(source,R.id.tvNickName, "field 'tvNickName'", TextView.class);
        activity.vipLogo = Utils.findRequiredViewAsType(source,R.id.vipLogo, "field 'vipLogo'", ImageView.class);
        activity.llNick = Utils.findRequiredViewAsType(source,R.id.llNick, "field 'llNick'", LinearLayout.class);
        activity.tvVipStatus = Utils.findRequiredViewAsType(source,R.id.tvVipStatus, "field 'tvVipStatus'", TextView.class);
        activity.recyclerPrice = Utils.findRequiredViewAsType(source,R.id.recyclerPrice, "field 'recyclerPrice'", RecyclerView.class);
        // Views that need both a field and a listener are found once as plain `View`, then cast
        // for the field, so the same instance feeds the listener and `unbind`.
        View view = Utils.findRequiredView(source,R.id.tvOpen, "field 'tvOpen' and method 'onClick'");
        activity.tvOpen = Utils.castView(view,R.id.tvOpen, "field 'tvOpen'", TextView.class);
        tvOpenView = view;
        // The debouncing listener drops a second tap that arrives before the first is processed,
        // so a fast double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed on because `onClick` is shared by `tvOpen`, both back
                // views and the six `tvVip` views, and must tell them apart.
                activity.onClick(v);
            }
        });
        activity.tvPt = Utils.findRequiredViewAsType(source,R.id.tv_pt, "field 'tvPt'", TextView.class);
        activity.tvGj = Utils.findRequiredViewAsType(source,R.id.tv_gj, "field 'tvGj'", TextView.class);
        activity.ivGjLine = Utils.findRequiredViewAsType(source,R.id.iv_gj_line, "field 'ivGjLine'", ImageFilterView.class);
        activity.ivPtLine = Utils.findRequiredViewAsType(source,R.id.iv_pt_line, "field 'ivPtLine'", ImageFilterView.class);
        activity.ivBg = Utils.findRequiredViewAsType(source,R.id.iv_bg, "field 'ivBg'", ImageFilterView.class);
        activity.llPrice = Utils.findRequiredViewAsType(source,R.id.ll_price, "field 'llPrice'", LinearLayout.class);
        activity.tvPrice = Utils.findRequiredViewAsType(source,R.id.tv_price, "field 'tvPrice'", TextView.class);
        activity.tv_time = Utils.findRequiredViewAsType(source,R.id.tv_time, "field 'tv_time'", TextView.class);
        activity.tv_price_symbol = Utils.findRequiredViewAsType(source,R.id.tv_price_symbol, "field 'tv_price_symbol'", TextView.class);
        // Purchase text and image each get their own handler (`tvSubmitPrice`, `ivSubmitPrice`)
        // rather than the shared `onClick`.
        view = Utils.findRequiredView(source,R.id.tv_submit_price, "field 'tv_submit_price' and method 'tvSubmitPrice'");
        activity.tv_submit_price = Utils.castView(view,R.id.tv_submit_price, "field 'tv_submit_price'", TextView.class);
        tvSubmitPriceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.tvSubmitPrice(v);
            }
        });
        view = Utils.findRequiredView(source,R.id.iv_submit_price, "field 'iv_submit_price' and method 'ivSubmitPrice'");
        activity.iv_submit_price = Utils.castView(view,R.id.iv_submit_price, "field 'iv_submit_price'", ImageFilterView.class);
        ivSubmitPriceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.ivSubmitPrice(v);
            }
        });
        // The check box is only bound as a field; no listener is attached, so its state is read by
        // the activity rather than pushed to it.
        activity.chckBox = Utils.findRequiredViewAsType(source,R.id.chckBox, "field 'chckBox'", CheckBox.class);
        // Unlike most handlers here, `tv_yonghu` and `tv_yinsi` take no arguments, so the clicked
        // view is not forwarded.
        view = Utils.findRequiredView(source,R.id.tv_yonghu, "field 'tv_yonghu' and method 'tv_yonghu'");
        activity.tv_yonghu = Utils.castView(view,R.id.tv_yonghu, "field 'tv_yonghu'", TextView.class);
        tvYonghuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.tv_yonghu();
            }
        });
        view = Utils.findRequiredView(source,R.id.tv_yinsi, "field 'tv_yinsi' and method 'tv_yinsi'");
        activity.tv_yinsi = Utils.castView(view,R.id.tv_yinsi, "field 'tv_yinsi'", TextView.class);
        tvYinsiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.tv_yinsi();
            }
        });
        // Both tab containers route to `onClickTab`, which receives the view so it can tell
        // `ll_pt` from `ll_gj`.
        view = Utils.findRequiredView(source,R.id.ll_pt, "method 'onClickTab'");
        llPtTab = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClickTab(v);
            }
        });
        view = Utils.findRequiredView(source,R.id.ll_gj, "method 'onClickTab'");
        llGjTab = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClickTab(v);
            }
        });
        // The two back containers share `onClick`; the handler has to cover both ids.
        view = Utils.findRequiredView(source,R.id.rl_back, "method 'onClick'");
        rlBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        view = Utils.findRequiredView(source,R.id.rl_back1, "method 'onClick'");
        rlBack1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        // The view's id is the only way `onClick` can tell these six options apart, since no field
        // refers to them.
        view = Utils.findRequiredView(source,R.id.tvVip1, "method 'onClick'");
        tvVip1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        view = Utils.findRequiredView(source,R.id.tvVip2, "method 'onClick'");
        tvVip2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        view = Utils.findRequiredView(source,R.id.tvVip3, "method 'onClick'");
        tvVip3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        view = Utils.findRequiredView(source,R.id.tvVip4, "method 'onClick'");
        tvVip4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        view = Utils.findRequiredView(source,R.id.tvVip5, "method 'onClick'");
        tvVip5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        view = Utils.findRequiredView(source,R.id.tvVip6, "method 'onClick'");
        tvVip6View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VipActivity target = this.target;
        // A null target means `unbind` already ran, so a repeat call fails here instead of on the
        // null view fields below.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the field reset, so even if a later step throws, the binder is already
        // marked as released.
        this.target = null;

        // Nulling the activity fields stops the activity from holding views of a layout that may
        // be gone.
        target.ivHead = null;
        target.tvNickName = null;
        target.vipLogo = null;
        target.llNick = null;
        target.tvVipStatus = null;
        target.recyclerPrice = null;
        target.tvOpen = null;
        target.tvPt = null;
        target.tvGj = null;
        target.ivGjLine = null;
        target.ivPtLine = null;
        target.ivBg = null;
        target.llPrice = null;
        target.tvPrice = null;
        target.tv_time = null;
        target.tv_price_symbol = null;
        target.tv_submit_price = null;
        target.iv_submit_price = null;
        target.chckBox = null;
        target.tv_yonghu = null;
        target.tv_yinsi = null;

        // Each anonymous listener captures the activity, so removing it breaks the
        // view-to-activity reference before the binder drops its own view reference.
        tvOpenView.setOnClickListener(null);
        tvOpenView = null;
        tvSubmitPriceView.setOnClickListener(null);
        tvSubmitPriceView = null;
        ivSubmitPriceView.setOnClickListener(null);
        ivSubmitPriceView = null;
        tvYonghuView.setOnClickListener(null);
        tvYonghuView = null;
        tvYinsiView.setOnClickListener(null);
        tvYinsiView = null;
        llPtTab.setOnClickListener(null);
        llPtTab = null;
        llGjTab.setOnClickListener(null);
        llGjTab = null;
        rlBack.setOnClickListener(null);
        rlBack = null;
        rlBack1.setOnClickListener(null);
        rlBack1 = null;
        // The six option views are released the same way as the other listener holders: detach,
        // then null.
        tvVip1View.setOnClickListener(null);
        tvVip1View = null;
        tvVip2View.setOnClickListener(null);
        tvVip2View = null;
        tvVip3View.setOnClickListener(null);
        tvVip3View = null;
        tvVip4View.setOnClickListener(null);
        tvVip4View = null;
        tvVip5View.setOnClickListener(null);
        tvVip5View = null;
        tvVip6View.setOnClickListener(null);
        tvVip6View = null;
    }
}

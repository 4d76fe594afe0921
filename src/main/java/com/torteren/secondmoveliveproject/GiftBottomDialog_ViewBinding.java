/*
 * Binds a GiftBottomDialog to the views under a given root view. The constructor looks up each
 * required view by id, stores typed references in the dialog's fields, and attaches click
 * listeners that call the dialog's handler methods. Every view that gets a listener is also kept
 * in this binding's own fields so that unbind can detach it later. unbind nulls the dialog's view
 * fields and removes those listeners, and a second call throws.
 */
package com.torteren.secondmoveliveproject;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yuban.ybapp.R;

public class GiftBottomDialog_ViewBinding implements Unbinder {
    /**
     * The dialog being bound; unbind sets it to null, which is how a repeated unbind is detected.
     */
    public GiftBottomDialog target;
    /**
     * Each of these six fields holds a view that got a click listener, kept only so unbind can
     * remove that listener; viewChongzhi and viewSendGift have no matching field on the dialog.
     */
    public View viewGiftTypeOne;
    public View viewGiftTypeTwo;
    public View viewGiftTypeThree;
    public View viewSendGiftNum;
    public View viewChongzhi;
    public View viewSendGift;

    /**
     * Every lookup here is required, so a layout lacking any of these ids fails while the binding
     * is being built rather than at first use.
     */
    @UiThread
    public GiftBottomDialog_ViewBinding(final GiftBottomDialog target, View source) {
        this.target = target;

        View view;
        // The description string is used only in the exception message when the id is missing or
        // the view has the wrong type.
        view = Utils.findRequiredView(source, R.id.tv_GiftTypeOne, "field 'tv_GiftTypeOne' and method 'tv_GiftTypeOne'");
        target.tv_GiftTypeOne = Utils.castView(view, R.id.tv_GiftTypeOne, "field 'tv_GiftTypeOne'", TextView.class);
        viewGiftTypeOne = view;
        // ButterKnife's DebouncingOnClickListener ignores a click that arrives while a click from
        // any debounced listener is still pending, so a fast double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_GiftTypeOne();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_GiftTypeTwo, "field 'tv_GiftTypeTwo' and method 'tv_GiftTypeTwo'");
        target.tv_GiftTypeTwo = Utils.castView(view, R.id.tv_GiftTypeTwo, "field 'tv_GiftTypeTwo'", TextView.class);
        viewGiftTypeTwo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_GiftTypeTwo();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_GiftTypeThree, "field 'tv_GiftTypeThree' and method 'tv_GiftTypeThree'");
        target.tv_GiftTypeThree = Utils.castView(view, R.id.tv_GiftTypeThree, "field 'tv_GiftTypeThree'", TextView.class);
        viewGiftTypeThree = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_GiftTypeThree();
            }
        });
        // These four views are only stored on the dialog; they get no click handler.
        target.tv_SendGiftNum = Utils.findRequiredViewAsType(source, R.id.tv_SendGiftNum, "field 'tv_SendGiftNum'", TextView.class);
        target.mGiftPanelViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_Gift, "field 'mGiftPanelViewPager'", ViewPager.class);
        target.tv_UserYE = Utils.findRequiredViewAsType(source, R.id.tv_UserYE, "field 'tv_UserYE'", TextView.class);
        target.tv_jinbiNum = Utils.findRequiredViewAsType(source, R.id.tv_jinbiNum, "field 'tv_jinbiNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_SendGiftNum, "field 'll_SendGiftNum' and method 'll_SendGiftNum'");
        target.ll_SendGiftNum = Utils.castView(view, R.id.ll_SendGiftNum, "field 'll_SendGiftNum'", LinearLayout.class);
        viewSendGiftNum = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_SendGiftNum();
            }
        });
        target.iv_imageKong = Utils.findRequiredViewAsType(source, R.id.iv_imageKong, "field 'iv_imageKong'", ImageView.class);
        // Bound for its click only, because the dialog has no field for this view.
        view = Utils.findRequiredView(source, R.id.ll_chongzhi, "method 'll_chongzhi'");
        this.viewChongzhi = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_chongzhi();
            }
        });
        // The layout id tv_sendFigt is wired to the dialog's tv_sendGift method.
        view = Utils.findRequiredView(source, R.id.tv_sendFigt, "method 'tv_sendGift'");
        this.viewSendGift = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_sendGift();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy lets the field be nulled first while the dialog's fields are still cleared
        // below.
        GiftBottomDialog target = this.target;
        if (target != null) {
            this.target = null;
            target.tv_GiftTypeOne = null;
            target.tv_GiftTypeTwo = null;
            target.tv_GiftTypeThree = null;
            target.tv_SendGiftNum = null;
            target.mGiftPanelViewPager = null;
            target.tv_UserYE = null;
            target.tv_jinbiNum = null;
            target.ll_SendGiftNum = null;
            target.iv_imageKong = null;
            // Removing the listeners drops their captured reference to the dialog, so the views no
            // longer keep it reachable.
            this.viewGiftTypeOne.setOnClickListener((View.OnClickListener) null);
            this.viewGiftTypeOne = null;
            this.viewGiftTypeTwo.setOnClickListener((View.OnClickListener) null);
            this.viewGiftTypeTwo = null;
            this.viewGiftTypeThree.setOnClickListener((View.OnClickListener) null);
            this.viewGiftTypeThree = null;
            this.viewSendGiftNum.setOnClickListener((View.OnClickListener) null);
            this.viewSendGiftNum = null;
            this.viewChongzhi.setOnClickListener((View.OnClickListener) null);
            this.viewChongzhi = null;
            this.viewSendGift.setOnClickListener((View.OnClickListener) null);
            this.viewSendGift = null;
            return;
        }
        // Reached only when target is already null, which happens on a second unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }
}

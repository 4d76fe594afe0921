/*
 * ButterKnife Unbinder for SelectGiftBottomDialog. The constructor finds seven required views in
 * source and writes them into the dialog's fields. It gives two of them debounced click listeners
 * that call target.tv_GiftTypeOne() and target.tv_wantGift(). unbind clears those fields and
 * detaches the listeners, and it may run only once.
 */
package com.torteren.secondmoveliveproject.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yuban.ybapp.R;

/** Binds the gift picker's views and its two click handlers (normal gifts tab, confirm). */
public class SelectGiftBottomDialog_ViewBinding implements Unbinder {
    /**
     * This is set until unbind; null marks the bindings as cleared.
     */
    private SelectGiftBottomDialog target;
    /**
     * The clickable views are kept here, apart from the dialog's fields, so their listeners can
     * still be removed after those fields are nulled.
     */
    private View viewGiftTypeOne;
    private View viewWantGift;

    @UiThread
    public SelectGiftBottomDialog_ViewBinding(final SelectGiftBottomDialog target, View source) {
        this.target = target;
        View view;
        // A missing id or a view of the wrong type makes the lookup throw; the quoted text names
        // the field in that error.
        target.tv_UserYE = Utils.findRequiredViewAsType(source, R.id.tv_UserYE, "field 'tv_UserYE'", TextView.class);
        target.tv_jinbiNum = Utils.findRequiredViewAsType(source, R.id.tv_jinbiNum, "field 'tv_jinbiNum'", TextView.class);
        target.mGiftPanelViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_Gift, "field 'mGiftPanelViewPager'", ViewPager.class);
        // The view is looked up once, then both cast into the field and given the click listener.
        view = Utils.findRequiredView(source, R.id.tv_GiftTypeOne, "field 'tv_GiftTypeOne' and method 'tv_GiftTypeOne'");
        target.tv_GiftTypeOne = Utils.castView(view, R.id.tv_GiftTypeOne, "field 'tv_GiftTypeOne'", TextView.class);
        viewGiftTypeOne = view;
        // ButterKnife's debouncing listener skips taps that follow each other too closely before
        // it forwards to doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_GiftTypeOne();
            }
        });
        target.tv_SendGiftNum = Utils.findRequiredViewAsType(source, R.id.tv_SendGiftNum, "field 'tv_SendGiftNum'", TextView.class);
        target.iv_imageKong = Utils.findRequiredViewAsType(source, R.id.iv_imageKong, "field 'iv_imageKong'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_want_gift, "field 'tv_want_gift' and method 'tv_wantGift'");
        target.tv_want_gift = Utils.castView(view, R.id.tv_want_gift, "field 'tv_want_gift'", TextView.class);
        viewWantGift = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_wantGift();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectGiftBottomDialog target = this.target;
        // A second unbind fails here instead of silently touching a dialog whose bindings are
        // already gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tv_UserYE = null;
        target.tv_jinbiNum = null;
        target.mGiftPanelViewPager = null;
        target.tv_GiftTypeOne = null;
        target.tv_SendGiftNum = null;
        target.iv_imageKong = null;
        target.tv_want_gift = null;
        // Clearing the listeners drops the views' hold on the dialog, which each anonymous
        // listener captured as target.
        viewGiftTypeOne.setOnClickListener(null);
        viewGiftTypeOne = null;
        viewWantGift.setOnClickListener(null);
        viewWantGift = null;
    }
}

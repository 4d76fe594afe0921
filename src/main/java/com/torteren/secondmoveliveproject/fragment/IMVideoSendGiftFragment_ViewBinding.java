/*
 * Binds the gift panel fragment used with video: eight view fields are filled from the layout and
 * six views forward taps to handler methods on the fragment. Three gift-type tabs are both fields
 * and click targets. The ll_chongzhi, ll_SendGiftNum and tv_sendFigt views only forward clicks.
 * Each clickable view is also kept in a viewXxx field so unbind can strip its listener, and unbind
 * may be called once.
 */
package com.torteren.secondmoveliveproject.fragment;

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

public class IMVideoSendGiftFragment_ViewBinding implements Unbinder {
    public IMVideoSendGiftFragment target;

    /**
     * Retained for unbind, which has to reach this view to remove its click listener; the
     * following view fields serve their own click targets the same way.
     */
    public View viewGiftTypeOne;

    public View viewGiftTypeTwo;

    public View viewGiftTypeThree;

    public View viewChongzhi;

    public View viewSendGiftNum;

    public View viewSendGift;

    @UiThread
    public IMVideoSendGiftFragment_ViewBinding(final IMVideoSendGiftFragment target, View source) {
        this.target = target;

        View view;
        // The untyped lookup is reused twice: castView verifies the view is a TextView for the
        // field, and the same instance receives the click listener.
        view = Utils.findRequiredView(source, R.id.tv_GiftTypeOne, "field 'tv_GiftTypeOne' and method 'tv_GiftTypeOne'");
        target.tv_GiftTypeOne = Utils.castView(view, R.id.tv_GiftTypeOne, "field 'tv_GiftTypeOne'", TextView.class);
        viewGiftTypeOne = view;
        // Debounced: a click arriving before the re-enable step posted by the previous click has
        // run is ignored, so repeated fast taps reach tv_GiftTypeOne once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tv_GiftTypeOne();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_GiftTypeTwo, "field 'tv_GiftTypeTwo' and method 'tv_GiftTypeTwo'");
        target.tv_GiftTypeTwo = Utils.castView(view, R.id.tv_GiftTypeTwo, "field 'tv_GiftTypeTwo'", TextView.class);
        viewGiftTypeTwo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tv_GiftTypeTwo();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_GiftTypeThree, "field 'tv_GiftTypeThree' and method 'tv_GiftTypeThree'");
        target.tv_GiftTypeThree = Utils.castView(view, R.id.tv_GiftTypeThree, "field 'tv_GiftTypeThree'", TextView.class);
        viewGiftTypeThree = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tv_GiftTypeThree();
            }
        });
        // These views are only displayed, so they are bound as typed fields with no listener and
        // need no viewXxx holder.
        target.tv_SendGiftNum = Utils.findRequiredViewAsType(source, R.id.tv_SendGiftNum, "field 'tv_SendGiftNum'", TextView.class);
        target.mGiftPanelViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_Gift, "field 'mGiftPanelViewPager'", ViewPager.class);
        target.tv_UserYE = Utils.findRequiredViewAsType(source, R.id.tv_UserYE, "field 'tv_UserYE'", TextView.class);
        target.tv_jinbiNum = Utils.findRequiredViewAsType(source, R.id.tv_jinbiNum, "field 'tv_jinbiNum'", TextView.class);
        target.iv_imageKong = Utils.findRequiredViewAsType(source, R.id.iv_imageKong, "field 'iv_imageKong'", ImageView.class);
        // Bound only for its click handler; the fragment gets no field for it, so the description
        // mentions only the method.
        view = Utils.findRequiredView(source, R.id.ll_chongzhi, "method 'll_chongzhi'");
        viewChongzhi = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ll_chongzhi();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_SendGiftNum, "method 'll_SendGiftNum'");
        viewSendGiftNum = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ll_SendGiftNum();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sendFigt, "method 'tv_sendFigt'");
        viewSendGift = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tv_sendFigt();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        IMVideoSendGiftFragment target = this.target;
        // Because this.target is cleared next, a repeated unbind throws here instead of nulling
        // the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_GiftTypeOne = null;
        target.tv_GiftTypeTwo = null;
        target.tv_GiftTypeThree = null;
        target.tv_SendGiftNum = null;
        target.mGiftPanelViewPager = null;
        target.tv_UserYE = null;
        target.tv_jinbiNum = null;
        target.iv_imageKong = null;

        // Clears each listener before dropping the stored view, since every listener holds a
        // reference to the fragment.
        viewGiftTypeOne.setOnClickListener(null);
        viewGiftTypeOne = null;
        viewGiftTypeTwo.setOnClickListener(null);
        viewGiftTypeTwo = null;
        viewGiftTypeThree.setOnClickListener(null);
        viewGiftTypeThree = null;
        viewChongzhi.setOnClickListener(null);
        viewChongzhi = null;
        viewSendGiftNum.setOnClickListener(null);
        viewSendGiftNum = null;
        viewSendGift.setOnClickListener(null);
        viewSendGift = null;
    }
}

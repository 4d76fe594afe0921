/*
 * Binds a gift panel fragment that has a single gift-type tab: five view fields on the fragment
 * are filled and four views forward taps to its handler methods. The constructor stores each
 * clickable view in a viewXxx field so unbind can later detach its listener. unbind nulls the
 * fragment's fields first and then clears the listeners, and it may be called only once.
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

public class IM1V1WantGiftFragment_ViewBinding implements Unbinder {
    public IM1V1WantGiftFragment target;

    /**
     * Kept only so unbind can remove the listener set on the gift-type tab; viewChongzhi,
     * viewSendGiftNum and viewWantGift do the same for their views.
     */
    public View viewGiftTypeOne;

    public View viewChongzhi;

    public View viewSendGiftNum;

    public View viewWantGift;

    @UiThread
    public IM1V1WantGiftFragment_ViewBinding(final IM1V1WantGiftFragment target, View source) {
        this.target = target;

        View view;
        // Fetched untyped first so the same view can be cast into the TextView field and also
        // given the click handler; a missing id or a wrong type throws here.
        view = Utils.findRequiredView(source, R.id.tv_GiftTypeOne, "field 'tv_GiftTypeOne' and method 'tv_GiftTypeOne'");
        target.tv_GiftTypeOne = Utils.castView(view, R.id.tv_GiftTypeOne, "field 'tv_GiftTypeOne'", TextView.class);
        viewGiftTypeOne = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tv_GiftTypeOne();
            }
        });
        target.tv_SendGiftNum = Utils.findRequiredViewAsType(source, R.id.tv_SendGiftNum, "field 'tv_SendGiftNum'", TextView.class);
        target.mGiftPanelViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_Gift, "field 'mGiftPanelViewPager'", ViewPager.class);
        target.tv_jinbiNum = Utils.findRequiredViewAsType(source, R.id.tv_jinbiNum, "field 'tv_jinbiNum'", TextView.class);
        target.iv_imageKong = Utils.findRequiredViewAsType(source, R.id.iv_imageKong, "field 'iv_imageKong'", ImageView.class);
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
        // The tv_want_gift view is wired to the fragment's tv_sendFigt method, and the quoted
        // description names that method, not the id.
        view = Utils.findRequiredView(source, R.id.tv_want_gift, "method 'tv_sendFigt'");
        viewWantGift = view;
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
        IM1V1WantGiftFragment target = this.target;
        // Setting this.target to null first makes any second unbind throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_GiftTypeOne = null;
        target.tv_SendGiftNum = null;
        target.mGiftPanelViewPager = null;
        target.tv_jinbiNum = null;
        target.iv_imageKong = null;

        // Each stored click view has its listener cleared, since those listeners capture the
        // fragment, and is then released.
        viewGiftTypeOne.setOnClickListener(null);
        viewGiftTypeOne = null;
        viewChongzhi.setOnClickListener(null);
        viewChongzhi = null;
        viewSendGiftNum.setOnClickListener(null);
        viewSendGiftNum = null;
        viewWantGift.setOnClickListener(null);
        viewWantGift = null;
    }
}

/*
 * Binds views from an inflated layout into MyWalletActivity's fields and routes clicks on twelve
 * of them to the activity's handler methods, then undoes all of it in unbind. The constructor
 * looks up each view by resource id under source. It casts the view where the activity has a typed
 * field for it, and keeps its own reference, in the view* fields, to every view that gets a click
 * listener. unbind clears the activity's view fields and detaches and drops each stored listener
 * view. A binding can be unbound once; a second call throws.
 */
package com.torteren.secondmoveliveproject.activity.mine;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yuban.ybapp.R;

public class MyWalletActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in and whose handlers are called. unbind sets this to null,
     * and unbind's null check on it is what detects a repeated call.
     */
    public MyWalletActivity target;
    /**
     * Each of these view* fields holds a view that received a click listener, so unbind can remove
     * that listener later. Views bound only as activity fields, such as tv_jinbi, are not kept
     * here.
     */
    public View viewTiltRightTv;
    public View viewExchange;
    public View viewTodayTab;
    public View viewYesterdayTab;
    public View viewChongzhi;
    public View viewTixian;
    public View viewDuihuan;
    public View viewZuanshiMingxi;
    public View viewJinbiXq;
    public View viewItemMeLz;
    public View viewCardBag;
    public View viewGoddess;

    /**
     * Runs on the UI thread because it touches views. ButterKnife's required lookups throw when an
     * id is missing under source, putting the quoted description in the message, so every id used
     * below must exist in the layout.
     */
    @UiThread
    public MyWalletActivity_ViewBinding(MyWalletActivity target, View source) {
        this.target = target;

        // Scratch variable for views that both fill a field and get a listener. It lets one lookup
        // serve both the cast and the listener.
        View view;
        // findRequiredViewAsType does the lookup and the cast in one step. It is used for views
        // that only fill a field and have no handler.
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'titleLayout'", RelativeLayout.class);
        target.ivBackImg = Utils.findRequiredViewAsType(source, R.id.tilt_left_img, "field 'ivBackImg'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // For a view that has both a field and a handler, it is found once untyped, and castView
        // then types it for the field. The description names both uses, so a lookup or cast
        // failure points at each.
        view = Utils.findRequiredView(source, R.id.tilt_right_tv, "field 'tilt_right_tv' and method 'tilt_right_tv'");
        target.tilt_right_tv = Utils.castView(view, R.id.tilt_right_tv, "field 'tilt_right_tv'", TextView.class);
        this.viewTiltRightTv = view;
        // ButterKnife's debouncing listener ignores a second click that arrives before its
        // re-enable post has run on the main thread. A quick double tap therefore reaches
        // tilt_right_tv once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // target here is the constructor parameter, not this.target. The listener keeps
                // calling the activity even after unbind nulls the field, which is why unbind also
                // removes every listener.
                target.tilt_right_tv();
            }
        });
        target.tv_zhuanshi = Utils.findRequiredViewAsType(source, R.id.tv_zhuanshi, "field 'tv_zhuanshi'", TextView.class);
        target.tv_jinbi = Utils.findRequiredViewAsType(source, R.id.tv_jinbi, "field 'tv_jinbi'", TextView.class);
        target.tv_meilizhi = Utils.findRequiredViewAsType(source, R.id.tv_meilizhi, "field 'tv_meilizhi'", TextView.class);
        target.tv_ketixianMoney = Utils.findRequiredViewAsType(source, R.id.tv_ketixianMoney, "field 'tv_ketixianMoney'", TextView.class);
        target.tv_mianfeiTime = Utils.findRequiredViewAsType(source, R.id.tv_mianfeiTime, "field 'tv_mianfeiTime'", TextView.class);
        // Same lookup, cast and listener pattern as above. The handler name exchange differs from
        // the field name tvExchange, and the description string names both.
        view = Utils.findRequiredView(source, R.id.tvExchange, "field 'tvExchange' and method 'exchange'");
        target.tvExchange = Utils.castView(view, R.id.tvExchange, "field 'tvExchange'", TextView.class);
        this.viewExchange = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.exchange();
            }
        });
        target.tvGoddessValue = Utils.findRequiredViewAsType(source, R.id.tv_goddess_value, "field 'tvGoddessValue'", TextView.class);
        target.rlGoddess = Utils.findRequiredViewAsType(source, R.id.rl_goddess, "field 'rlGoddess'", RelativeLayout.class);
        target.rlMyCouponLayout = Utils.findRequiredViewAsType(source, R.id.rl_my_coupon_layout, "field 'rlMyCouponLayout'", RelativeLayout.class);
        target.flEarningsLayout = Utils.findRequiredViewAsType(source, R.id.fl_earnings_layout, "field 'flEarningsLayout'", FrameLayout.class);
        target.tvTodayGoldEarnings = Utils.findRequiredViewAsType(source, R.id.tv_today_gold_coin_earnings, "field 'tvTodayGoldEarnings'", TextView.class);
        target.tvYesterdayGoldEarnings = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_gold_coin_earnings, "field 'tvYesterdayGoldEarnings'", TextView.class);
        target.tvThisWeekGoldEarnings = Utils.findRequiredViewAsType(source, R.id.tv_this_week_gold_coin_earnings, "field 'tvThisWeekGoldEarnings'", TextView.class);
        // The today and yesterday tab buttons are each bound as a FrameLayout field and a click
        // target, while their text views are plain fields. The activity's handlers can restyle
        // them through those fields.
        view = Utils.findRequiredView(source, R.id.fl_today_tab_btn, "field 'flTodayTabBtn' and method 'fl_today_tab_btn'");
        target.flTodayTabBtn = Utils.castView(view, R.id.fl_today_tab_btn, "field 'flTodayTabBtn'", FrameLayout.class);
        this.viewTodayTab = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.fl_today_tab_btn();
            }
        });
        target.tvTodayTabTxt = Utils.findRequiredViewAsType(source, R.id.tv_today_tab_txt, "field 'tvTodayTabTxt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fl_yesterday_tab_btn, "field 'flYesterdayTabBtn' and method 'fl_yesterday_tab_btn'");
        target.flYesterdayTabBtn = Utils.castView(view, R.id.fl_yesterday_tab_btn, "field 'flYesterdayTabBtn'", FrameLayout.class);
        this.viewYesterdayTab = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.fl_yesterday_tab_btn();
            }
        });
        target.tvYesterdayTabTxt = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_tab_txt, "field 'tvYesterdayTabTxt'", TextView.class);
        target.tvMessageValue = Utils.findRequiredViewAsType(source, R.id.tv_message_value, "field 'tvMessageValue'", TextView.class);
        target.tvCallValue = Utils.findRequiredViewAsType(source, R.id.tv_call_value, "field 'tvCallValue'", TextView.class);
        target.tvGiftValue = Utils.findRequiredViewAsType(source, R.id.tv_gift_value, "field 'tvGiftValue'", TextView.class);
        target.tvSubsidyValue = Utils.findRequiredViewAsType(source, R.id.tv_subsidy_value, "field 'tvSubsidyValue'", TextView.class);
        target.tvElseValue = Utils.findRequiredViewAsType(source, R.id.tv_else_value, "field 'tvElseValue'", TextView.class);
        target.rlDiamondLayout = Utils.findRequiredViewAsType(source, R.id.rl_diamond_layout, "field 'rlDiamondLayout'", RelativeLayout.class);
        target.tvServiceScoreValue = Utils.findRequiredViewAsType(source, R.id.tv_service_score_value, "field 'tvServiceScoreValue'", TextView.class);
        target.rlGoidLayout = Utils.findRequiredViewAsType(source, R.id.rl_goid_layout, "field 'rlGoidLayout'", RelativeLayout.class);
        // From here on, views are bound only for clicks. No activity field receives them, so the
        // description mentions just the method, and castView is not needed.
        view = Utils.findRequiredView(source, R.id.tv_chongzhi, "method 'tv_chongzhi'");
        this.viewChongzhi = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tv_chongzhi();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tixian, "method 'tv_tixian'");
        this.viewTixian = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tv_tixian();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_duihuan, "method 'tv_duihuan'");
        this.viewDuihuan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tv_duihuan();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_zuanshimingX, "method 'll_zuanshimingX'");
        this.viewZuanshiMingxi = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ll_zuanshimingX();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_jinbiXQ, "method 'll_jinbiXQ'");
        this.viewJinbiXq = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ll_jinbiXQ();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_itemMeLZ, "method 'll_itemMeLZ'");
        this.viewItemMeLz = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ll_itemMeLZ();
            }
        });
        // The handler is llCardBabClick, as spelled on the activity; the description string must
        // match that method name.
        view = Utils.findRequiredView(source, R.id.ll_card_bag, "method 'llCardBabClick'");
        this.viewCardBag = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.llCardBabClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_goddess, "method 'llGoddess'");
        this.viewGoddess = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.llGoddess();
            }
        });
    }

    /**
     * Clears the binding in a set order. Keeping target in a local and nulling this.target first
     * means a second call sees null and reaches the throw, while the local still lets this call
     * clear the fields.
     */
    @Override
    @CallSuper
    public void unbind() {
        MyWalletActivity target = this.target;
        if (target != null) {
            this.target = null;

            // Nulls every activity field the constructor assigned, so the activity stops holding
            // the view tree after unbind. Views bound only for clicks have no field and are
            // handled in the next block.
            target.titleLayout = null;
            target.ivBackImg = null;
            target.tvTitle = null;
            target.tilt_right_tv = null;
            target.tv_zhuanshi = null;
            target.tv_jinbi = null;
            target.tv_meilizhi = null;
            target.tv_ketixianMoney = null;
            target.tv_mianfeiTime = null;
            target.tvExchange = null;
            target.tvGoddessValue = null;
            target.rlGoddess = null;
            target.rlMyCouponLayout = null;
            target.flEarningsLayout = null;
            target.tvTodayGoldEarnings = null;
            target.tvYesterdayGoldEarnings = null;
            target.tvThisWeekGoldEarnings = null;
            target.flTodayTabBtn = null;
            target.tvTodayTabTxt = null;
            target.flYesterdayTabBtn = null;
            target.tvYesterdayTabTxt = null;
            target.tvMessageValue = null;
            target.tvCallValue = null;
            target.tvGiftValue = null;
            target.tvSubsidyValue = null;
            target.tvElseValue = null;
            target.rlDiamondLayout = null;
            target.tvServiceScoreValue = null;
            target.rlGoidLayout = null;

            // The listener is removed before the reference is dropped. Each anonymous listener
            // holds the activity, so a view left with its listener would keep calling into an
            // unbound activity.
            this.viewTiltRightTv.setOnClickListener(null);
            this.viewTiltRightTv = null;
            this.viewExchange.setOnClickListener(null);
            this.viewExchange = null;
            this.viewTodayTab.setOnClickListener(null);
            this.viewTodayTab = null;
            this.viewYesterdayTab.setOnClickListener(null);
            this.viewYesterdayTab = null;
            this.viewChongzhi.setOnClickListener(null);
            this.viewChongzhi = null;
            this.viewTixian.setOnClickListener(null);
            this.viewTixian = null;
            this.viewDuihuan.setOnClickListener(null);
            this.viewDuihuan = null;
            this.viewZuanshiMingxi.setOnClickListener(null);
            this.viewZuanshiMingxi = null;
            this.viewJinbiXq.setOnClickListener(null);
            this.viewJinbiXq = null;
            this.viewItemMeLz.setOnClickListener(null);
            this.viewItemMeLz = null;
            this.viewCardBag.setOnClickListener(null);
            this.viewCardBag = null;
            this.viewGoddess.setOnClickListener(null);
            this.viewGoddess = null;
        } else {
            // Reached when unbind runs on a binding whose target was already cleared.
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}

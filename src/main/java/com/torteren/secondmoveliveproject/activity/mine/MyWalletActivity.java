/*
 * Builds the wallet screen: balances, level badges and, for some users, a today/yesterday income
 * breakdown. Each onResume calls loadWalletData, which fills the diamond, gold, charm and cash
 * fields and stores the exchange points and cash balance for later use. When the cached user's sex
 * is 2, onResume also calls loadFemaleIncome, which passes the earnings payload to showEarnings;
 * that stores the daily details and calls refreshTabView. The two tab clicks change selectedTab
 * and redraw from the stored details, so a tab chosen before the data arrives is applied once it
 * does.
 */
package com.torteren.secondmoveliveproject.activity.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.torteren.secondmoveliveproject.utils.helper.ActivityHelper;
import com.torteren.secondmoveliveproject.activity.GoddessLevelRuleActivity;
import com.torteren.secondmoveliveproject.base.BaseActivity;
import com.torteren.secondmoveliveproject.bean.MinePersonalBean;
import com.torteren.secondmoveliveproject.bean.MineWalletBean;
import com.torteren.secondmoveliveproject.bean.WalletEarningsBean;
import com.torteren.secondmoveliveproject.utils.DecimalUtils;
import com.torteren.secondmoveliveproject.utils.MainThreadUtils;
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.yuban.ybapp.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * 我的钱包界面
 */
public class MyWalletActivity extends BaseActivity {



    @BindView(R.id.tilt_left_img)
    ImageView ivBackImg;
    /**
     * Duihuan value from the last successful wallet response, turned into a string; it stays null
     * until that response arrives and is passed on when the exchange screen opens.
     */
    public String exchangePoints;


    /**
     * Cash (xianjin) amount from the wallet response as a string, also shown in the
     * withdrawable-money label.
     */
    public String cashBalance;
    @BindView(R.id.tilt_right_tv)
    TextView tilt_right_tv;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.rl_goddess)
    RelativeLayout rlGoddess;
    @BindView(R.id.rl_goid_layout)
    RelativeLayout rlGoidLayout;
    @BindView(R.id.rl_my_coupon_layout)
    RelativeLayout rlMyCouponLayout;
    @BindView(R.id.rl_diamond_layout)
    RelativeLayout rlDiamondLayout;
    @BindView(R.id.tv_zhuanshi)
    TextView tv_zhuanshi;

    @BindView(R.id.tv_jinbi)
    TextView tv_jinbi;

    @BindView(R.id.tv_meilizhi)
    TextView tv_meilizhi;

    @BindView(R.id.tv_ketixianMoney)
    TextView tv_ketixianMoney;

    @BindView(R.id.tvExchange)
    TextView tvExchange;


    @BindView(R.id.fl_earnings_layout)
    FrameLayout flEarningsLayout;
    @BindView(R.id.tv_goddess_value)
    TextView tvGoddessValue;


    @BindView(R.id.tv_message_value)
    TextView tvMessageValue;
    @BindView(R.id.tv_call_value)
    TextView tvCallValue;
    @BindView(R.id.tv_gift_value)
    TextView tvGiftValue;
    @BindView(R.id.tv_subsidy_value)
    TextView tvSubsidyValue;
    @BindView(R.id.tv_else_value)
    TextView tvElseValue;
    @BindView(R.id.tv_mianfeiTime)
    TextView tv_mianfeiTime;

    @BindView(R.id.tv_today_gold_coin_earnings)
    TextView tvTodayGoldEarnings;
    @BindView(R.id.tv_yesterday_gold_coin_earnings)
    TextView tvYesterdayGoldEarnings;
    @BindView(R.id.tv_this_week_gold_coin_earnings)
    TextView tvThisWeekGoldEarnings;

    @BindView(R.id.tv_service_score_value)
    TextView tvServiceScoreValue;

    @BindView(R.id.fl_today_tab_btn)
    FrameLayout flTodayTabBtn;
    @BindView(R.id.tv_today_tab_txt)
    TextView tvTodayTabTxt;
    @BindView(R.id.fl_yesterday_tab_btn)
    FrameLayout flYesterdayTabBtn;
    @BindView(R.id.tv_yesterday_tab_txt)
    TextView tvYesterdayTabTxt;

    /**
     * Selected income tab: 0 means today and 1 means yesterday; refreshTabView changes nothing for
     * any other value.
     */
    public int selectedTab = 0;
    /**
     * Replaced as a whole by each showEarnings call, so it may become null if the response has no
     * daily details; refreshTabView checks for that.
     */
    public List<WalletEarningsBean.DataDTO.DailyDetailsDTO> dailyDetails = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_wallet;
    }

    @Override
    public void initData() {
        applyStatusBarModeAgain(true);
        setTitleBar("我的钱包", "", true);

        // The right-hand title text opens the bill screen through the tilt_right_tv click handler.
        tilt_right_tv.setText("账单");
        tilt_right_tv.setVisibility(View.VISIBLE);
        tilt_right_tv.setTextColor(getResources().getColor(R.color.white));
    }

    @Override
    public void initView() {
        // User type "1" sees the coupon and diamond rows and no goddess, earnings or gold rows;
        // every other value, null included, gets the reverse.
        if (TextUtils.equals(ActivityHelper.getInstance().getUserType(), "1")) {
            rlGoddess.setVisibility(View.GONE);
            flEarningsLayout.setVisibility(View.GONE);
            rlGoidLayout.setVisibility(View.GONE);
            rlMyCouponLayout.setVisibility(View.VISIBLE);
            rlDiamondLayout.setVisibility(View.VISIBLE);
        } else {
            rlGoddess.setVisibility(View.VISIBLE);
            flEarningsLayout.setVisibility(View.VISIBLE);
            rlGoidLayout.setVisibility(View.VISIBLE);
            rlMyCouponLayout.setVisibility(View.GONE);
            rlDiamondLayout.setVisibility(View.GONE);
        }

        // Turns the title bar dark and tints the back icon and title white so they stay visible on
        // the dark background.
        titleLayout.setBackgroundResource(R.color.black_0b);
        ivBackImg.setColorFilter(Color.WHITE);
        tvTitle.setTextColor(getResources().getColor(R.color.white));


    }

    @OnClick(R.id.tilt_right_tv)
    public void tilt_right_tv(){

        startActivity(new Intent(this, AccountDetailactivity.class));
    }
    @OnClick(R.id.ll_zuanshimingX)
    public void ll_zuanshimingX(){

        startActivity(new Intent(this, DiamondListActivity.class));
    }

    @OnClick(R.id.llCardBao)
    public void llCardBabClick(){
        startActivity(new Intent(this, CardBagActivity.class));
    }
    @OnClick(R.id.ll_jinbiXQ)
    public void ll_jinbiXQ(){
        startActivity(new Intent(this, GoldDetailListActivity.class));
    }
    @OnClick(R.id.ll_itemMeLZ)
    public void ll_itemMeLZ(){
        startActivity(new Intent(this, CharmDetailListActivity.class));
    }
    @OnClick(R.id.tv_chongzhi)
    public void tv_chongzhi(){
        startActivity(new Intent(this,RechargeActivity.class));
    }
    @OnClick(R.id.tvExchange)
    public void exchange(){
        startActivity(new Intent(this,ExchangeMallActivity.class));
    }
    @OnClick(R.id.tv_tixian)
    public void tv_tixian(){
        startActivity(new Intent(this,WithdrawDepositActivity.class));
    }
    @OnClick(R.id.llGoddess)
    public void llGoddess() {
        startActivity(new Intent(this, GoddessLevelRuleActivity.class));
    }

    @OnClick(R.id.tv_duihuan)
    public void tv_duihuan() {
        // Sends exchangePoints under the key "DuiHuan"; if no wallet load has succeeded yet, the
        // extra is null.
        startActivity(new Intent(this, MoneyConversionActivity.class)
                .putExtra("DuiHuan", exchangePoints));
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onResume() {
        super.onResume();
        // Runs on every resume, so balances also refresh after returning from the recharge,
        // withdraw or exchange screens.
        loadWalletData();
        int freetime = UserInfoHelper.getPersonalInfo(this).getData().freetime;
        int chatCoupons = UserInfoHelper.getPersonalInfo(this).getData().chatCoupons;
        // Shows free time and chat coupons added together, e.g. freetime 3 and chatCoupons 2
        // display "5".
        tv_mianfeiTime.setText(""+(freetime+chatCoupons));
        MinePersonalBean.DataBean uInfo = UserInfoHelper.getPersonalInfo(this).getData();
        // Sex 1 shows the wealth level and sex 2 shows the goddess level; only sex 2 triggers the
        // income request, and any other value shows "0". The earnings panel's visibility is set
        // separately in initView from the user type.
        if (uInfo.getSex() == 1) {
            tvGoddessValue.setText("" + uInfo.wealthLevel);
        } else if (uInfo.getSex() == 2) {
            tvGoddessValue.setText(uInfo.goddessLevel);
            loadFemaleIncome();
        } else {
            tvGoddessValue.setText("0");
        }
        // The service score line is shown only when the score string is not empty.
        if (!TextUtils.isEmpty(uInfo.getCurrentScore())) {
            tvServiceScoreValue.setVisibility(View.VISIBLE);
            tvServiceScoreValue.setText("当前服务分：" + uInfo.getCurrentScore());
        } else {
            tvServiceScoreValue.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the three totals, stores the per-day details, then redraws using whatever tab is
     * currently selected.
     */
    public final void showEarnings(WalletEarningsBean.DataDTO data) {
        tvTodayGoldEarnings.setText(formatIncome(data.getTodayIncome()));
        tvYesterdayGoldEarnings.setText(formatIncome(data.getYesterdayIncome()));
        tvThisWeekGoldEarnings.setText(formatIncome(data.getWeekIncome()));

        dailyDetails = data.getDailyDetails();
        refreshTabView();
    }

    @SuppressLint("SetTextI18n")
    public final void refreshTabView() {
        // Returns when there are no details or when selectedTab is at least the list size, e.g.
        // one entry with tab 1 selected; tab styling and values then keep their earlier state.
        if (dailyDetails == null || dailyDetails.isEmpty() || selectedTab > (dailyDetails.size() - 1)) {
            return;
        }
        if (selectedTab == 0) {
            // 今日
            flTodayTabBtn.setBackgroundResource(R.drawable.bg_purple_cb_line_purple_cb_15_backround);
            flYesterdayTabBtn.setBackground(null);

            tvTodayTabTxt.setTextColor(getResources().getColor(R.color.purple_cb));
            tvTodayTabTxt.setTypeface(null, Typeface.BOLD);

            tvYesterdayTabTxt.setTextColor(getResources().getColor(R.color.white45));
            tvYesterdayTabTxt.setTypeface(null, Typeface.NORMAL);

            // Picks the entry by its title, not by its index; if several match, the last one wins,
            // and if none match the five values keep their previous text.
            for (WalletEarningsBean.DataDTO.DailyDetailsDTO detailsDTO : dailyDetails) {
                if (TextUtils.equals(detailsDTO.getTitle(), "今天")) {
                    tvMessageValue.setText(formatIncome(detailsDTO.getPaidTextIncome()));
                    tvCallValue.setText(formatIncome(detailsDTO.getPaidAudioVideoIncome()));
                    tvGiftValue.setText(formatIncome(detailsDTO.getGiftIncome()));
                    tvSubsidyValue.setText(formatIncome(detailsDTO.getSubsidyIncome()));
                    tvElseValue.setText(formatIncome(detailsDTO.getOtherIncome()));
                }
            }
        } else if (selectedTab == 1) {
            // 昨日
            flTodayTabBtn.setBackground(null);
            flYesterdayTabBtn.setBackgroundResource(R.drawable.bg_purple_cb_line_purple_cb_15_backround);

            tvYesterdayTabTxt.setTextColor(getResources().getColor(R.color.purple_cb));
            tvYesterdayTabTxt.setTypeface(null, Typeface.BOLD);

            tvTodayTabTxt.setTextColor(getResources().getColor(R.color.white45));
            tvTodayTabTxt.setTypeface(null, Typeface.NORMAL);

            // Same lookup as the today branch, but matching the yesterday title.
            for (WalletEarningsBean.DataDTO.DailyDetailsDTO detailsDTO : dailyDetails) {
                if (TextUtils.equals(detailsDTO.getTitle(), "昨天")) {
                    tvMessageValue.setText(formatIncome(detailsDTO.getPaidTextIncome()));
                    tvCallValue.setText(formatIncome(detailsDTO.getPaidAudioVideoIncome()));
                    tvGiftValue.setText(formatIncome(detailsDTO.getGiftIncome()));
                    tvSubsidyValue.setText(formatIncome(detailsDTO.getSubsidyIncome()));
                    tvElseValue.setText(formatIncome(detailsDTO.getOtherIncome()));
                }
            }
        }
    }

    @OnClick(R.id.fl_today_tab_btn)
    public void fl_today_tab_btn() {
        // If the earnings have not arrived yet, the guard in refreshTabView returns early, but the
        // choice is kept and applied when showEarnings runs.
        selectedTab = 0;
        refreshTabView();
    }

    @OnClick(R.id.fl_yesterday_tab_btn)
    public void fl_yesterday_tab_btn() {
        selectedTab = 1;
        refreshTabView();
    }


    /**
     * Amounts of 10000 or more are divided by 10000, rounded to two decimals and suffixed with 万.
     * For example, 123456 becomes 12.3456, then "12.35", then "12.35万", while 50000 gives 5.0 and
     * so "5万". Locale.US makes the decimal separator a dot so that parseDouble can read the result
     * back.
     */
    public final String formatIncome(double income) {
        if (income < 10000) {
            return formatNumber(income);
        } else {
            double ww = Double.parseDouble(String.format(Locale.US, "%.2f", income / 10000));
            return formatNumber(ww) + "万";
        }
    }

    /**
     * Drops a fractional part of zero, so 7.0 becomes "7" while 7.5 stays "7.5".
     */
    public final String formatNumber(double value) {
        long i = (long) value;
        if (value == i)
            return String.valueOf(i);
        return String.valueOf(value);
    }

    public final void loadWalletData() {

        // The loading dialog is dismissed on both success and error.
        showLoadingWithMessage("加载中...");
        EasyHttp.post(BaseNetWorkAllApi.APP_wallet_list)
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onSuccess(String s) {
                        dismissLoading();
                        try {
                            // Reads only the code first; the full Gson mapping happens only when
                            // it is 0, and any other code shows the server's msg as a toast.
                            JSONObject jsonObject = new JSONObject(s);
                            int code = jsonObject.getInt("code");
                            if (code == 0) {
                                Gson gson = new Gson();
                                MineWalletBean walletBean = gson.fromJson(s, MineWalletBean.class);
                                exchangePoints = "" +walletBean.getData().getDuihuan();
                                // Each balance goes through DecimalUtils.trimTrailingZeros before
                                // it is shown.
                                tv_zhuanshi.setText("" + DecimalUtils.trimTrailingZeros(walletBean.getData().getZuanshi()));
                                tv_jinbi.setText("" + DecimalUtils.trimTrailingZeros(walletBean.getData().getJinbi()));
                                tv_meilizhi.setText("" + DecimalUtils.trimTrailingZeros(walletBean.getData().getMeili()));
                                cashBalance = walletBean.getData().getXianjin() + "";
                                // Shown as approximate yuan, e.g. xianjin 12.5 displays "≈12.5元".
                                tv_ketixianMoney.setText("≈" + cashBalance + "元");
                            } else {
                                MainThreadUtils.showToastOnMainThread("" + jsonObject.getString("msg"));
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        dismissLoading();
                    }
                });
    }


    public final void loadFemaleIncome() {
        // Called only from onResume when the cached user's sex is 2.
        EasyHttp.post(BaseNetWorkAllApi.APP_FEMALE_INCOME)
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onSuccess(String s) {
                        dismissLoading();
                        try {
                            Gson gson = new Gson();
                            WalletEarningsBean dailyBean = gson.fromJson(s, WalletEarningsBean.class);
                            // The code is checked on the Gson-mapped bean; for a non-zero code the
                            // raw string is parsed again only to read msg for the toast.
                            if (dailyBean.getCode() == 0) {
                                WalletEarningsBean.DataDTO dataList = dailyBean.getData();
                                // Missing data counts as a failure: a toast is shown and neither
                                // totals nor tab labels change.
                                if (dataList == null) {
                                    MainThreadUtils.showToastOnMainThread("获取收益失败！");
                                    return;
                                }
                                // Totals and the selected tab are redrawn before the tab labels
                                // are updated with dates.
                                showEarnings(dataList);
                                List<WalletEarningsBean.DataDTO.DailyDetailsDTO> dayDetailList = dataList.getDailyDetails();
                                if (dayDetailList != null && !dayDetailList.isEmpty()) {
                                    // Labels become for example "今日(date)" and "昨日(date)" from
                                    // each entry's date, whichever tab is selected; entries with
                                    // other titles are ignored.
                                    for (WalletEarningsBean.DataDTO.DailyDetailsDTO detailsDTO : dayDetailList) {
                                        if (TextUtils.equals(detailsDTO.getTitle(), "今天")) {
                                            tvTodayTabTxt.setText("今日(" + detailsDTO.getDate() + ")");
                                        } else if (TextUtils.equals(detailsDTO.getTitle(), "昨天")) {
                                            tvYesterdayTabTxt.setText("昨日(" + detailsDTO.getDate() + ")");
                                        }
                                    }
                                }
                            } else {
                                JSONObject jsonObject = new JSONObject(s);
                                MainThreadUtils.showToastOnMainThread("" + jsonObject.getString("msg"));
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        dismissLoading();
                    }
                });
    }

}

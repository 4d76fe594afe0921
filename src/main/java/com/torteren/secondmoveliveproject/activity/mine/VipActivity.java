/*
 * Runs the VIP purchase screen: it loads the plan list and the user's profile from the server,
 * then shows the plans both as a three-column grid and as two tabs, ordinary and advanced, each
 * bound to the plan whose strKey matches. priceList, selectedIndex, tabIndex, selectedPrice and
 * isVip are shared between the grid adapter, the tab logic and the payment code. Every purchase
 * path checks the agreement checkbox, then opens PayConfirmDialog, whose choice calls openVip with
 * "1" for WeChat or "2" for Alipay. A WeChat result arrives as a WxPayEvent and an Alipay result
 * arrives through payHandler. Both end in loadVipList, which refreshes the status and resets the
 * screen to the ordinary tab.
 */
package com.torteren.secondmoveliveproject.activity.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseRecyclerAdapter;
import app.base.CachedViewHolder;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torteren.secondmoveliveproject.SqlitUtils.sqlitbean.UserDataBeanDao;
import com.torteren.secondmoveliveproject.activity.home.WebViewActivity;
import com.torteren.secondmoveliveproject.base.BaseActivity;
import com.torteren.secondmoveliveproject.bean.AlipayBuyVipBean;
import com.torteren.secondmoveliveproject.bean.VipBean;
import com.torteren.secondmoveliveproject.bean.WXPayBean;
import com.torteren.secondmoveliveproject.bean.WxPayEvent;
import com.torteren.secondmoveliveproject.dialog.VipLevelDialog;
import com.torteren.secondmoveliveproject.dialog.PayConfirmDialog;
import com.torteren.secondmoveliveproject.utils.SpanBuilder;
import com.torteren.secondmoveliveproject.utils.ImageLoadUtils;
import com.torteren.secondmoveliveproject.utils.MainThreadUtils;
import com.torteren.secondmoveliveproject.utils.WxPayHelper;
import com.torteren.secondmoveliveproject.utils.AlipayResult;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.request.PostRequest;
import com.tencent.qcloudnew.tim.uikit.utils.ToastUtil;
import com.yuban.ybapp.R;

import com.torteren.secondmoveliveproject.SqlitUtils.sqlitbean.DaoMaster;
import com.torteren.secondmoveliveproject.SqlitUtils.sqlitbean.UserDataBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class VipActivity extends BaseActivity {
    @BindView(R.id.tvOpen)
    TextView tvOpen;
    @BindView(R.id.recyclerPrice)
    RecyclerView recyclerPrice;
    @BindView(R.id.ivHead)
    RoundedImageView ivHead;
    @BindView(R.id.tvNickName)
    TextView tvNickName;
    @BindView(R.id.chckBox)
    CheckBox chckBox;
    @BindView(R.id.llNick)
    LinearLayout llNick;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    /**
     * Created in initData and used only by openVip to start the WeChat payment.
     */
    public WxPayHelper payHelper;
    @BindView(R.id.tv_pt)
    TextView tvPt;
    @BindView(R.id.tv_gj)
    TextView tvGj;
    @BindView(R.id.iv_pt_line)
    ImageFilterView ivPtLine;
    @BindView(R.id.iv_gj_line)
    ImageFilterView ivGjLine;
    @BindView(R.id.iv_bg)
    ImageFilterView ivBg;
    @BindView(R.id.tv_price_symbol)
    TextView tv_price_symbol;
    @BindView(R.id.tvVipStatus)
    TextView tvVipStatus;
    @BindView(R.id.vipLogo)
    ImageView vipLogo;
    //    ==价格参数
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_time)
    TextView tv_time;
    /**
     * Price text of the plan matched by the current tab. It is null when no plan's strKey matches
     * that tab, and both tab submit buttons then do nothing.
     */
    public String selectedPrice;
    /**
     * Index in priceList of the plan matched by the current tab. updateTabUi leaves it unchanged
     * when nothing matches, but selectedPrice is null in that case, so it is never read.
     */
    private int tabIndex;
    @BindView(R.id.tv_submit_price)
    TextView tv_submit_price;
    @BindView(R.id.iv_submit_price)
    ImageFilterView iv_submit_price;
    /**
     * Index into priceList that openVip uses for the order id. Grid clicks set it, and so do both
     * tab submit buttons. It starts at 0, so tvOpen relies on the size check to avoid reading an
     * empty list.
     */
    public int selectedIndex = 0;
    /**
     * The adapter holds this same list instance, which is why loadVipList clears and refills it in
     * place instead of replacing it.
     */
    public List<VipBean.DataDTO.ListDTO> priceList = new ArrayList<VipBean.DataDTO.ListDTO>();
    public BaseRecyclerAdapter adapter;
    @BindView(R.id.tv_yonghu)
    TextView tv_yonghu;
    @BindView(R.id.tv_yinsi)
    TextView tv_yinsi;


    @Override
    public int getLayoutId() {
        return R.layout.activity_vip;
    }

    /**
     * "1" marks the user as VIP. It is null until the first successful load, so a grid click
     * before then shows the 立即开通 label.
     */
    public String isVip;

    // 微信支付结果
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WxPayEvent(WxPayEvent event) {
        // Every result, successful or not, triggers a reload. isResult() is only logged.
        Log.e("====WxPayEvent==", event.isResult() + "===");
        loadVipList();
    }

    @Override
    public void initData() {


        // 设置微信支付回调
        payHelper = new WxPayHelper(this);


        // Three plans per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerPrice.setLayoutManager(layoutManager);
        adapter = new BaseRecyclerAdapter(this, priceList) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_vip_price_layout;
            }

            @Override
            public void onBind(CachedViewHolder holder, int position) {
                RelativeLayout rlContent = (RelativeLayout) holder.getView(R.id.rlContent);
                TextView tvPrice = holder.getTextView(R.id.tvPrice);
                TextView tvTag = holder.getTextView(R.id.tvTag);
                TextView tvTime = holder.getTextView(R.id.tvTime);
                TextView tvAmount = holder.getTextView(R.id.tvAmount);

                // For example, a num of 12 shows as "12个月".
                tvTime.setText(priceList.get(position).getNum() + "个月");
                tvTag.setText(priceList.get(position).getStrKey());
                tvAmount.setText("￥" + priceList.get(position).getPrice());
                // Shows the per-day price. The setProportion(0.5f) calls follow the ￥ and /天
                // pieces, so for a priceDay of 0.8 the text reads "￥0.8/天" with the symbol and the
                // unit shrunk beside the number.
                SpanBuilder.from("", VipActivity.this)
                        .append("￥").setProportion(0.5f)
                        .append(priceList.get(position).getPriceDay() + "")
                        .append("/天").setProportion(0.5f).into(tvPrice);

                // Only the item at selectedIndex gets the highlighted background and orange price.
                // All other items get the plain style.
                if (selectedIndex == position) {
                    rlContent.setBackgroundResource(R.drawable.vip_price_select_shape);
                    tvPrice.setTextColor(getResources().getColor(R.color.color_ff9900));

                } else {
                    rlContent.setBackgroundResource(R.drawable.vip_price_unselect_shape);
                    tvPrice.setTextColor(getResources().getColor(R.color.main_text3));
                }


                // The click stores this position and relabels tvOpen with that plan's price, for
                // example "￥30立即续费" for a VIP. notifyDataSetChanged then rebinds every item so the
                // highlight moves. selectedPrice and tabIndex are left alone, so the tab submit
                // buttons still pay for the tab's plan.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectedIndex = position;
                        if ("1".equals(isVip)) {
                            tvOpen.setText("￥" + priceList.get(position).getPrice() + "立即续费");

                        } else {
                            tvOpen.setText("￥" + priceList.get(position).getPrice() + "立即开通");
                        }

                        notifyDataSetChanged();
                    }
                });

                // Items 0 and 1 get their own tag icons, and every item from 2 onward shares the
                // third icon.
                if (position == 0) {
                    tvTag.setBackgroundResource(R.drawable.vip_tag_icon1);
                } else if (position == 1) {
                    tvTag.setBackgroundResource(R.drawable.vip_tag_icon2);
                } else {
                    tvTag.setBackgroundResource(R.drawable.vip_tag_icon3);
                }

            }
        };
        recyclerPrice.setAdapter(adapter);

        // The loading indicator started here is closed by dismissLoading in both of loadVipList's
        // callbacks.
        showLoading();
        loadVipList();
    }

    /**
     * Sets up the screen's views. The listener does nothing, because the purchase paths read
     * chckBox.isChecked() directly. setFlags replaces the paint's whole flag set, so anti-aliasing
     * is turned back on afterwards for both agreement links.
     */
    @Override
    public void initView() {
        setTransparentStatusBar();
        chckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }
        });

        // 文本加下划线
        tv_yonghu.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
// 抗锯齿
        tv_yonghu.getPaint().setAntiAlias(true);
// 文本加下划线
        tv_yinsi.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
// 抗锯齿
        tv_yinsi.getPaint().setAntiAlias(true);


    }

    /**
     * Both back views close the screen. tvOpen buys the plan chosen in the grid. Each tvVipN opens
     * VipLevelDialog with level N as a string, "1" through "6".
     */
    @OnClick({R.id.rl_back, R.id.rl_back1, R.id.tvOpen,
            R.id.tvVip1, R.id.tvVip2, R.id.tvVip3, R.id.tvVip4, R.id.tvVip5, R.id.tvVip6})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
            case R.id.rl_back1:
                finish();
                break;
            case R.id.tvOpen:
                // Before the first successful load priceList is empty, so selectedIndex 0 >= 0 and
                // the tap is ignored silently, without calling priceList.get.
                if (selectedIndex >= priceList.size()) {
                    break;
                }
                if (!chckBox.isChecked()) {
                    MainThreadUtils.showToastOnMainThread("请先勾选用户和隐私协议");
                    break;
                }
                // The dialog only shows the price. Whichever payment it reports, openVip orders
                // the plan at selectedIndex.
                PayConfirmDialog.show(this, priceList.get(selectedIndex).getPrice() + "", new PayConfirmDialog.PayConfirmListener() {
                    @Override
                    public void onWechatPay() {
                        openVip("1"); //微信
                    }

                    @Override
                    public void onAlipay() {
                        openVip("2"); //支付宝
                    }
                });
                break;
            case R.id.tvVip1:
                VipLevelDialog.show(this, "1");
                break;
            case R.id.tvVip2:
                VipLevelDialog.show(this, "2");
                break;
            case R.id.tvVip3:
                VipLevelDialog.show(this, "3");
                break;
            case R.id.tvVip4:
                VipLevelDialog.show(this, "4");
                break;
            case R.id.tvVip5:
                VipLevelDialog.show(this, "5");
                break;
            case R.id.tvVip6:
                VipLevelDialog.show(this, "6");
                break;
        }
    }

    /**
     * Only ll_pt selects the ordinary tab, and any other bound view selects the advanced tab.
     */
    @OnClick({R.id.ll_pt, R.id.ll_gj})
    public void onClickTab(View view) {
        if (view.getId() == R.id.ll_pt) {
            updateTabUi(true);
        } else {

            updateTabUi(false);
        }
    }

    /**
     * Buy button shown on the advanced tab. It copies tabIndex into selectedIndex so openVip
     * orders the tab's plan, and the grid highlight moves to that plan on the rebind.
     */
    @OnClick(R.id.iv_submit_price)
    public void ivSubmitPrice(View v) {
        if (TextUtils.isEmpty(selectedPrice)) {
            return;
        }
        if (!chckBox.isChecked()) {
            MainThreadUtils.showToastOnMainThread("请先勾选用户和隐私协议");
            return;
        }
        selectedIndex = tabIndex;
        adapter.notifyDataSetChanged();
        PayConfirmDialog.show(this, selectedPrice, new PayConfirmDialog.PayConfirmListener() {
            @Override
            public void onWechatPay() {
                openVip("1"); //微信
            }

            @Override
            public void onAlipay() {
                openVip("2"); //支付宝
            }
        });
    }

    /**
     * Buy button shown on the ordinary tab. It does the same as ivSubmitPrice: it needs a matched
     * plan and a checked agreement box, then points selectedIndex at the tab's plan before the
     * dialog.
     */
    @OnClick(R.id.tv_submit_price)
    public void tvSubmitPrice(View v) {
        if (TextUtils.isEmpty(selectedPrice)) {
            return;
        }
        if (!chckBox.isChecked()) {
            MainThreadUtils.showToastOnMainThread("请先勾选用户和隐私协议");
            return;
        }
        selectedIndex = tabIndex;
        adapter.notifyDataSetChanged();
        PayConfirmDialog.show(this, selectedPrice, new PayConfirmDialog.PayConfirmListener() {
            @Override
            public void onWechatPay() {
                openVip("1"); //微信
            }

            @Override
            public void onAlipay() {
                openVip("2"); //支付宝
            }
        });
    }


    // checked 为 true 时显示普通会员, 否则显示高级会员
    private void updateTabUi(boolean checked) {
        // Cleared first so that, if no plan matches this tab, the submit buttons stay inert
        // instead of keeping the other tab's price.
        selectedPrice = null;
        if (checked) {
            ivPtLine.setVisibility(View.VISIBLE);
            ivGjLine.setVisibility(View.INVISIBLE);
            // The active tab is marked with an 18 size and fake-bold text, and the inactive one
            // drops to 14 without bold.
            tvPt.setTextSize(18);
            tvGj.setTextSize(14);
            tvPt.getPaint().setFakeBoldText(true);
            tvGj.getPaint().setFakeBoldText(false);

            ivBg.setImageResource(R.drawable.putong);
            llPrice.setBackgroundResource(R.drawable.kuang);
            tvPrice.setTextColor(getResources().getColor(R.color.vip_normal));
            tv_price_symbol.setTextColor(getResources().getColor(R.color.vip_normal));

            // Only one submit view is visible per tab, which is why the two submit handlers are
            // duplicates.
            tv_submit_price.setVisibility(View.VISIBLE);
            iv_submit_price.setVisibility(View.GONE);
            // The loop does not break, so the last match wins. With 普通会员 at indexes 0 and 2, the
            // tab shows index 2's price and months, and tabIndex becomes 2.
            for (int i = 0; i < priceList.size(); i++) {
                if (TextUtils.equals("普通会员", priceList.get(i).getStrKey())) {
                    tvPrice.setText(priceList.get(i).getPrice() + "");
                    tv_time.setText(priceList.get(i).getNum() + "个月");
                    selectedPrice = priceList.get(i).getPrice() + "";
                    tabIndex = i;
                }

            }
        } else {
            // Mirror of the ordinary branch, with the advanced background, frame, colour and the
            // image-style submit button.
            ivPtLine.setVisibility(View.INVISIBLE);
            ivGjLine.setVisibility(View.VISIBLE);
            tvPt.setTextSize(14);
            tvGj.setTextSize(18);
            tvPt.getPaint().setFakeBoldText(false);
            tvGj.getPaint().setFakeBoldText(true);
            ivBg.setImageResource(R.drawable.gaoji);
            llPrice.setBackgroundResource(R.drawable.ic_kuang_high);
            tvPrice.setTextColor(getResources().getColor(R.color.vip_high));
            tv_price_symbol.setTextColor(getResources().getColor(R.color.vip_high));

            tv_submit_price.setVisibility(View.GONE);
            iv_submit_price.setVisibility(View.VISIBLE);

            for (int i = 0; i < priceList.size(); i++) {
                if (TextUtils.equals("高级会员", priceList.get(i).getStrKey())) {
                    tvPrice.setText(priceList.get(i).getPrice() + "");
                    tv_time.setText(priceList.get(i).getNum() + "个月");
                    selectedPrice = priceList.get(i).getPrice() + "";
                    tabIndex = i;
                }
            }
        }
    }


    /**
     * Created with the no-argument constructor while the activity is constructed, so it is tied to
     * the main looper. handleMessage can therefore touch views and show toasts even though the
     * Alipay thread posts to it.
     */
    @SuppressLint("HandlerLeak")
    public Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // 10001 is the what value set by openVip's Alipay thread. Other messages are ignored.
            if (msg.what == 10001) {
                @SuppressWarnings("unchecked")
                AlipayResult alipayResult = new AlipayResult((Map<String, String>) msg.obj);
                // 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                alipayResult.getResult();
                // Only the status string decides the branch. A success reloads the list so the VIP
                // status and labels update, and any other status shows 支付失败.
                String resultStatus = alipayResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    //  支付成功
                    Log.e("===支付成功===", "==");
                    loadVipList();
                } else {
                    //判断resultStatus 为非"9000"则代表可能支付失败
                    Log.e("===支付失败===", "==" + alipayResult.toString());
                    ToastUtil.toastLongMessage("支付失败");

                }
            }
        }
    };

    /**
     * Asks the server to create an order and routes the reply by payType: "1" goes to WeChat,
     * anything else to Alipay. The order id always comes from priceList at selectedIndex, so the
     * list must already be loaded. A non-zero code or a JSON error leaves the screen as it is; a
     * network error shows "支付失败".
     */
    private void openVip(final String payType) {
        // priceList.get(selectedIndex) supplies the plan id, so every caller checks or sets
        // selectedIndex before reaching here.
        PostRequest request = EasyHttp.post(BaseNetWorkAllApi.APP_openVip)
                .params("payType", payType)
                .params("id", "" + priceList.get(selectedIndex).getId());

        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    int code = jsonObject.optInt("code");
                    if (code == 0) {
                        if ("1".equals(payType)) {
                            // The WeChat order fields are each turned into a String by
                            // concatenation and passed in the order payHelper.pay takes them.
                            WXPayBean bean = new Gson().fromJson(json, WXPayBean.class);
                            payHelper.pay(VipActivity.this, "" + bean.getData().getPartnerid(),
                                    "" + bean.getData().getPrepayid(), "" + bean.getData().getPackageX(),
                                    "" + bean.getData().getNoncestr(), "" + bean.getData().getTimestamp(),
                                    "" + bean.getData().getSign());
                        } else {
                            // 支付宝
                            AlipayBuyVipBean bean = new Gson().fromJson(json, AlipayBuyVipBean.class);
                            // payV2 waits for the Alipay flow to finish, so it runs on a new
                            // thread. Its result map is handed back to payHandler as message 10001
                            // instead of touching the UI from this thread.
                            Runnable payRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    PayTask alipay = new PayTask(VipActivity.this);
                                    Map<String, String> result = alipay.payV2("" + bean.getData().getOrderString(), true);

                                    Message msg = new Message();
                                    msg.what = 10001;
                                    msg.obj = result;
                                    payHandler.sendMessage(msg);
                                }
                            };

                            // 必须异步调用
                            Thread payThread = new Thread(payRunnable);
                            payThread.start();
                        }
                    }
                } catch (JSONException e) {
                    // A response that is not valid JSON is only logged, and the user sees no
                    // message.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException e) {
                ToastUtil.toastLongMessage("支付失败");
            }
        });

    }

    /**
     * Fetches plans and user data. On code 0 it replaces priceList, refreshes the header, stores
     * the VIP flag locally and resets to the ordinary tab. dismissLoading runs on both success and
     * error, which ends the spinner started by showLoading.
     */
    private void loadVipList() {
        EasyHttp.post(BaseNetWorkAllApi.APP_VIP_LIST).execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                dismissLoading();
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    int code = jsonObject.optInt("code");
                    if (code == 0) {
                        VipBean bean = new Gson().fromJson(json, VipBean.class);
                        // Cleared and refilled in place because the adapter was built on this list
                        // instance.
                        priceList.clear();
                        priceList.addAll(bean.getData().getList());
                        VipBean.DataDTO.UserDTO user = bean.getData().getUser();
                        adapter.notifyDataSetChanged();
                        ImageLoadUtils.loadImage(VipActivity.this, user.getPic(), ivHead);
                        tvNickName.setText(user.getNick());
                        // Kept for the grid click handler, which picks 立即续费 or 立即开通 from it.
                        isVip = user.getIsVip();

                        if ("1".equals(isVip)) {

                            // 更新vip 状态
                            UserDataBeanDao dataStore = DaoMaster.newDevSession(VipActivity.this.getBaseContext(), "USER_DATA_BEAN").getUserDataBeanDao();
                            // Marks the first locally stored user whose States is 1 as VIP.
                            List<UserDataBean> userList = dataStore.queryBuilder().where(UserDataBeanDao.Properties.States.eq(1)).list();
                            // Only the first stored row with States 1 is changed, and nothing is
                            // written if no row matches.
                            if (!userList.isEmpty()) {
                                userList.get(0).setIsVip("1");
                                dataStore.update(userList.get(0));
                            }
                            // A new session is opened on each load, and its database is closed
                            // right after the update.
                            dataStore.getDatabase().close();

                            vipLogo.setVisibility(View.VISIBLE);
                            tvVipStatus.setText("您已开通VIP," + "将于" + user.getVipEndDate() + "过期");
                            // Guarded because the server may return no plans. Unlike the grid
                            // label, this text has no ￥ prefix, so a first plan priced 30 shows
                            // "30立即续费".
                            if (!priceList.isEmpty()) {
                                tvOpen.setText(priceList.get(0).getPrice() + "立即续费");
                            }

                        } else {
                            vipLogo.setVisibility(View.GONE);
                            tvVipStatus.setText("您尚未开通VIP会员");
                            if (!priceList.isEmpty()) {
                                tvOpen.setText(priceList.get(0).getPrice() + "立即开通");
                            }

                        }
                        // Recomputes selectedPrice and tabIndex from the new list and shows the
                        // ordinary tab. selectedIndex is not reset here.
                        updateTabUi(true);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException e) {
                // On failure the previous list and labels stay as they were, and only the loading
                // indicator is closed.
                dismissLoading();
            }
        });
    }

    /**
     * Opens the user agreement in WebViewActivity, passing the page through the "url" extra and
     * the header through the "title" extra.
     */
    @OnClick(R.id.tv_yonghu)
    public void tv_yonghu() {
        Intent intent = new Intent(VipActivity.this, WebViewActivity.class);
        intent.putExtra("url", BaseNetWorkAllApi.HTML_USER_AGREEMENT);
        intent.putExtra("title", "用户协议");
        startActivity(intent);
    }

    /**
     * Same as tv_yonghu, but for the privacy agreement page.
     */
    @OnClick(R.id.tv_yinsi)
    public void tv_yinsi() {
        Intent intent = new Intent(VipActivity.this, WebViewActivity.class);
        intent.putExtra("url", BaseNetWorkAllApi.HTML_PRIVACY_AGREEMENT);
        intent.putExtra("title", "隐私协议");
        startActivity(intent);
    }
}

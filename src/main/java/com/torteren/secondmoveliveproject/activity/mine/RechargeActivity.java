/*
 * Runs a diamond top-up screen: the user picks a recharge tier or types an amount, chooses Alipay
 * or WeChat Pay, and confirms. initData reads the identity extra, makes Alipay the default and
 * observes the presenter's H5 pay result; initView shows the enabled pay rows, builds a
 * three-column tier grid, and starts two requests, one for the tiers with ratio and balance and
 * one for an optional reminder dialog. selectedIndex, selectedGoodsId, rechargeRatio and the
 * amount field are shared state: binding the selected tier writes the amount, and typing an amount
 * recomputes the diamond total and may clear the highlight. Confirming goes either to the
 * presenter's H5 WeChat request or to submitRecharge, whose Alipay result returns through
 * alipayHandler.
 */
package com.torteren.secondmoveliveproject.activity.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseRecyclerAdapter;
import app.base.CachedViewHolder;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.torteren.secondmoveliveproject.activity.home.WebViewActivity;
import com.torteren.secondmoveliveproject.base.BaseActivity;
import com.torteren.secondmoveliveproject.bean.AlipayDataBean;
import com.torteren.secondmoveliveproject.bean.H5WXPayBean;
import com.torteren.secondmoveliveproject.bean.JewelListDataBean;
import com.torteren.secondmoveliveproject.bean.WXPayBean;
import com.torteren.secondmoveliveproject.bean.WrapperBean;
import com.torteren.secondmoveliveproject.bean.WxPayEvent;
import com.torteren.secondmoveliveproject.dialog.ContentDialog;
import com.torteren.secondmoveliveproject.utils.AlipayResult;
import com.torteren.secondmoveliveproject.utils.DecimalUtils;
import com.torteren.secondmoveliveproject.utils.IconEntry;
import com.torteren.secondmoveliveproject.utils.MainThreadUtils;
import com.torteren.secondmoveliveproject.utils.PayTypeProvider;
import com.torteren.secondmoveliveproject.utils.WxPayHelper;
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.model.HttpParams;
import com.tencent.RxRetrofitHttp.request.GetRequest;
import com.tencent.RxRetrofitHttp.request.PostRequest;
import com.tencent.qcloudnew.tim.uikit.utils.ToastUtil;
import com.yuban.ybapp.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import presenter.FirstRechargePresenter;

public class RechargeActivity extends BaseActivity {

    @BindView(R.id.recy_money_view)
    RecyclerView recy_money_view;
    @BindView(R.id.tv_zhuanshiAll)
    TextView tv_zhuanshiAll;
    @BindView(R.id.et_money_shuru)
    TextView et_money_shuru;
    @BindView(R.id.iv_weixinzhifu)
    ImageView iv_weixinzhifu;
    @BindView(R.id.iv_zhifubaozhifu)
    ImageView iv_zhifubaozhifu;
    @BindView(R.id.tv_chongzhiBL)
    TextView tv_chongzhiBL;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.ll_zhifubao)
    LinearLayout llAliPay;
    @BindView(R.id.ll_weixin)
    LinearLayout llWChatPay;
    @BindView(R.id.tv_zhuanshi)
    TextView tv_zhuanshi;
    /**
     * Built in initData with this activity; submitRecharge hands it the six fields of a WeChat
     * order response.
     */
    public WxPayHelper wxPayHelper;
    public String identity;
    /**
     * Set from the tier-list response's yue value and shown in tv_zhuanshi.
     */
    public String balance;
    /**
     * Its H5 pay LiveData is observed in initData, and tv_queding calls requestH5WxPay on it.
     */
    public FirstRechargePresenter payViewModel;

    /**
     * Receives WxPayEvent on the main thread through EventBus and only logs the result flag; no
     * screen state changes here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WxPayEvent(WxPayEvent message) {
        Log.e("====WxPayEvent==", message.isResult() + "===");
    }

    /**
     * Position of the highlighted tier in jewelList, 0 by default; -1 means no tier is
     * highlighted. onBind uses it both to style items and to decide which item writes the amount
     * field.
     */
    public int selectedIndex = 0;
    /**
     * 0 means no channel chosen, which tv_queding rejects; initData sets it to 1 by calling
     * ll_zhifubao.
     */
    public int payType = 0;//1支付宝 2微信

    /**
     * Shows the Alipay row for each provider entry with typeId "1" and the WeChat row for typeId
     * "2"; other ids are ignored, and rows are only ever made visible here, so a row without a
     * matching entry keeps its layout visibility.
     */
    public final void initPayMethods() {
        ArrayList<IconEntry> payTypes = PayTypeProvider.INSTANCE.getPayTypes();
        for (int i = 0; i < payTypes.size(); i++) {
            if (payTypes.get(i).typeId.equals("1")) {
                llAliPay.setVisibility(View.VISIBLE);
            } else if (payTypes.get(i).typeId.equals("2")) {
                llWChatPay.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge;
    }

    /**
     * Backs moneyAdapter; loadJewelList appends to this same instance, so the adapter, built over
     * it, sees the tiers without being replaced.
     */
    public List<JewelListDataBean.DataBean.ListBean> jewelList = new ArrayList<>();
    public BaseRecyclerAdapter moneyAdapter;

    /**
     * Sets the title, keeps the identity extra, builds the WeChat helper, preselects Alipay and
     * observes the presenter's H5 result: code 0 with a non-empty mwebUrl opens that URL through
     * an external VIEW intent, code 0 without a URL does nothing, and any other code toasts the
     * server message.
     */
    @Override
    public void initData() {
        tv_title.setText("充值");
        identity = getIntent().getStringExtra("identity");
        wxPayHelper = new WxPayHelper(this);
        // Calls the click handler directly, so payType is 1 and the Alipay icon shows selected
        // before any tap.
        ll_zhifubao();
        payViewModel = new FirstRechargePresenter();
        payViewModel.getH5PayData().observe(this, new Observer<WrapperBean<H5WXPayBean>>() {
            @Override
            public void onChanged(WrapperBean<H5WXPayBean> wxpayWrapper) {
                if (wxpayWrapper.code == 0) {
                    if (wxpayWrapper.data != null && !TextUtils.isEmpty(wxpayWrapper.data.mwebUrl)) {
                        Intent intent = new Intent("android.intent.action.VIEW",
                                Uri.parse(wxpayWrapper.data.mwebUrl));

                        startActivity(intent);
                    }
                } else {
                    MainThreadUtils.showToastOnMainThread(wxpayWrapper.msg);
                }
            }
        });
    }

    /**
     * Diamonds per yuan, parsed as an integer from the tier-list response; it stays 0 until that
     * response arrives, so a total typed earlier computes to 0.
     */
    public int rechargeRatio = 0;

    @Override
    public void initView() {
        initPayMethods();
        // Three tiers per row.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 3);
        recy_money_view.setLayoutManager(layoutManager);
        // Each bind restyles its item from selectedIndex, and binding the selected position also
        // writes that tier's price into the amount field, its id into selectedGoodsId and
        // "diamonds + bonus" into the total, so a tap only has to change selectedIndex and
        // refresh.
        moneyAdapter = new BaseRecyclerAdapter(this, jewelList) {
            @Override
            public int getLayoutId(int position) {
                return R.layout.recy_recharge_money_item;
            }

            @Override
            public void onBind(CachedViewHolder holder, int position) {
                TextView tv_zhuanshiNum = holder.getTextView(R.id.tv_zhuanshiNum);
                TextView tv_money = holder.getTextView(R.id.tv_money);
                LinearLayout ll_money_item = holder.getView(R.id.ll_money_item);
                TextView tv_text_song = holder.getTextView(R.id.tv_text_song);
                tv_text_song.setText("送" + jewelList.get(position).getGive() + "钻石");
                // "#.#" keeps at most one decimal and drops a zero fraction: a price of 30.0
                // formats as "30", 0.5 as "0.5".
                DecimalFormat decimalFormat1 = new DecimalFormat("#.#");
                float anInt = Float.parseFloat(decimalFormat1.format(jewelList.get(position).getMoney()));//充值人民币

                float moneyToQbal = rechargeRatio;//钻石比例
                tv_zhuanshiNum.setText(jewelList.get(position).getDiamonds());
                tv_money.setText(jewelList.get(position).getName() + "");
                if (selectedIndex == position) {
                    ll_money_item.setBackground(getResources().getDrawable(R.drawable.money_item_bg_line));
                    tv_zhuanshiNum.setTextColor(getResources().getColor(R.color.money_xuanzhong_text));
                    tv_money.setTextColor(getResources().getColor(R.color.money_xuanzhong_text));
                } else {
                    ll_money_item.setBackground(getResources().getDrawable(R.drawable.ling_10dp_bg));
                    tv_zhuanshiNum.setTextColor(getResources().getColor(R.color.money_xuanzhong_text));
                    tv_money.setTextColor(getResources().getColor(R.color.black));
                }
                // The listener captures this position; tapping stores it and rebinds all items,
                // which clears the old highlight and lets the new item write its price into the
                // field.
                ll_money_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectedIndex = position;
                        notifyDataSetChanged();
                    }
                });
                if (selectedIndex == position) {
                    String format = decimalFormat1.format(jewelList.get(selectedIndex).getMoney());
                    // Setting the field fires the TextWatcher, which writes price × rechargeRatio
                    // into tv_zhuanshiAll; the line after overwrites that with diamonds plus
                    // bonus, so this order decides what the total shows.
                    et_money_shuru.setText(format);
                    // Sent as "id" by submitRecharge and requestH5WxPay.
                    selectedGoodsId = jewelList.get(selectedIndex).getId() + "";
                    tv_zhuanshiAll.setText(jewelList.get(selectedIndex).getDiamonds() + " + " + jewelList.get(selectedIndex).getGive());
                }
            }
        };
        recy_money_view.setAdapter(moneyAdapter);
        et_money_shuru.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {

                } else {

                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field falls back to tier 0; the refresh is posted so the rebind
                // runs after this callback returns, and that rebind writes tier 0's price back
                // into the field.
                if (s.toString().length() == 0) {
                    RechargeActivity.this.selectedIndex = 0;
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            moneyAdapter.notifyDataSetChanged();
                        }
                    });
                } else {
                    double typedAmount;
                    try {
                        // Text that isn't a number, such as a lone ".", leaves the selection and
                        // total as they were.
                        typedAmount = Double.parseDouble(s.toString());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    //输入金额低于所选档位时取消选中
                    if (RechargeActivity.this.selectedIndex >= 0 && selectedIndex < jewelList.size() && jewelList.get(selectedIndex).getMoney() > typedAmount) {
                        RechargeActivity.this.selectedIndex = -1;
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                moneyAdapter.notifyDataSetChanged();
                            }
                        });
                    }
                    // Total is typed yuan times rechargeRatio, truncated by the long cast: 12.5 at
                    // ratio 10 gives 125, 0.05 at ratio 10 gives 0; the tier bonus is not included
                    // here.
                    String yuanCount = et_money_shuru.getText().toString();
                    double v1 = Double.parseDouble(yuanCount);
                    long diamondCount = (long) (v1 * rechargeRatio);
                    tv_zhuanshiAll.setText(diamondCount + "");
                }
            }
        });

        loadJewelList();
        loadTopupReminder();
    }

    /**
     * Posts the tier id and typed amount, with token and timestamp, to the WeChat endpoint for
     * payType 2 or the Alipay endpoint for 1. On code 0 the body is parsed again into that
     * channel's bean and payment starts; any other code toasts the server msg. Parse failures are
     * only printed, and onError only closes the loading view.
     */
    public final void submitRecharge() {
        HttpParams p = new HttpParams();
        String url = null;
        if (payType == 2) {//微信
            url = BaseNetWorkAllApi.APP_diamondRecharge;
        } else if (payType == 1) {//支付宝
            url = BaseNetWorkAllApi.APP_alipay_diamondRecharge;
        }

        p.put("id", selectedGoodsId);
        // The amount is the field text as typed, which can differ from the tier price when the
        // user edited it.
        p.put("money", et_money_shuru.getText().toString());

        showLoading();
        EasyHttp.post(url)
                .params(p)
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        dismissLoading();
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            int code = jsonObject.getInt("code");
                            if (code == 0) {
                                Gson gson = new Gson();
                                if (payType == 2) {//微信
                                    WXPayBean wxPayBean = gson.fromJson(s, WXPayBean.class);
                                    wxPayHelper.pay(RechargeActivity.this, wxPayBean.getData().getPartnerid() + "",
                                            wxPayBean.getData().getPrepayid() + "",
                                            wxPayBean.getData().getPackageX() + "",
                                            wxPayBean.getData().getNoncestr() + "",
                                            wxPayBean.getData().getTimestamp() + "",
                                            wxPayBean.getData().getSign() + "");
                                } else if (payType == 1) {//支付宝
                                    AlipayDataBean alipayDataBean = gson.fromJson(s, AlipayDataBean.class);

                                    // payV2 blocks until the Alipay flow ends, so it runs on a new
                                    // thread, and its result map is posted to alipayHandler with
                                    // what 10001, matching SDK_PAY_FLAG.
                                    final Runnable payRunnable = new Runnable() {

                                        @Override
                                        public void run() {
                                            PayTask alipay = new PayTask(RechargeActivity.this);
                                            // The order string is the response's msg field.
                                            Map<String, String> result = alipay.payV2("" + alipayDataBean.getMsg(), true);
                                            Message msg = new Message();
                                            msg.what = 10001;
                                            msg.obj = result;
                                            alipayHandler.sendMessage(msg);
                                        }
                                    };
                                    Thread payThread = new Thread(payRunnable);
                                    payThread.start();
                                }
                            } else {
                                MainThreadUtils.showToastOnMainThread(jsonObject.getString("msg") + "");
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

    /**
     * Fetches tiers, ratio and balance. On code 0 it appends the tiers, takes the first tier's id,
     * parses the ratio, shows balance and "1：ratio", writes the selected tier's price into the
     * field and its price × ratio as the total, then refreshes the grid. A non-zero code toasts
     * msg; JSON errors are only printed.
     */
    public final void loadJewelList() {
        PostRequest postRequest = EasyHttp.post(BaseNetWorkAllApi.APP_getRechargeAmountList);
        postRequest.accessToken(true);
        postRequest.timeStamp(true);
        postRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                dismissLoading();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        Gson gson = new Gson();
                        JewelListDataBean jewelListDataBean = gson.fromJson(s, JewelListDataBean.class);
                        List<JewelListDataBean.DataBean.ListBean> list = jewelListDataBean.getData().getList();
                        // Appends rather than replaces, so a second successful load would list
                        // every tier twice.
                        jewelList.addAll(list);
                        // Requires a non-empty list: get(0) throws on empty, and only
                        // JSONException is caught here.
                        selectedGoodsId = jewelList.get(0).getId() + "";
                        DecimalFormat decimalFormat1 = new DecimalFormat("0.00");
                        String rechargeRatio = "" + jewelListDataBean.getData().getRechargeRatio();
                        rechargeRatio = DecimalUtils.trimTrailingZeros(rechargeRatio);
                        // The ratio goes through DecimalUtils.trimTrailingZeros and then
                        // Integer.parseInt, so the result must be a whole-number string or parsing
                        // throws.
                        RechargeActivity.this.rechargeRatio = Integer.parseInt(rechargeRatio);
                        balance = jewelListDataBean.getData().getYue();
                        tv_zhuanshi.setText(balance + "");

                        tv_chongzhiBL.setText("充值比例 1：" + rechargeRatio);
                        // selectedIndex is still 0 on a first load unless the user tapped a tier
                        // earlier; setting the field fires the watcher, and the next line then
                        // replaces its total.
                        String money = jewelList.get(selectedIndex).getMoney() + "";
                        money = DecimalUtils.trimTrailingZeros(money);
                        et_money_shuru.setText(money);
                        // "0.00" gives two decimals: a 6 yuan tier at ratio 10 shows 60.00.
                        tv_zhuanshiAll.setText(decimalFormat1.format(jewelList.get(selectedIndex).getMoney() * RechargeActivity.this.rechargeRatio) + "");
                        // Rebinding the selected item then writes "diamonds + bonus" over that
                        // total.
                        moneyAdapter.notifyDataSetChanged();

                    } else {
                        MainThreadUtils.showToastOnMainThread(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException e) {
                dismissLoading();
            }
        });
    }

    /**
     * Fetches the top-up reminder. On code 0 the data field is read as a string and parsed again,
     * and its content is shown in a ContentDialog titled 温馨提示 only when isShow is 1; a non-zero
     * code toasts msg.
     */
    public final void loadTopupReminder() {
        GetRequest getRequest = EasyHttp.get(BaseNetWorkAllApi.GET_TOPUP_REMIND);
        getRequest.accessToken(true);
        getRequest.timeStamp(true);
        getRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                dismissLoading();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        String dataStr = jsonObject.getString("data");
                        JSONObject dataObj = new JSONObject(dataStr);
                        String content = dataObj.getString("content");
                        int isShow = dataObj.getInt("isShow");
                        if (isShow == 1) {
                            //show dialog
                            ContentDialog contentDialog = new ContentDialog(RechargeActivity.this, content);
                            contentDialog.setTitleAndContent("温馨提示", content);
                            contentDialog.show();
                        }
                    } else {
                        MainThreadUtils.showToastOnMainThread(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException e) {
                dismissLoading();
            }
        });
    }

    /**
     * Id of the chosen tier as text, set on load and on each bind of the selected item; while
     * selectedIndex is -1 it keeps the last selected tier's id.
     */
    public String selectedGoodsId;

    @OnClick(R.id.rl_back)
    public void rl_back() {
        closePage();
    }

    /**
     * Both the on-screen back button and the hardware back key end here.
     */
    public final void closePage() {
        finish();
    }

    /**
     * Returning true for the back key consumes it, so the superclass's default back handling is
     * skipped.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closePage();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Opens the recharge agreement in WebViewActivity, passing url and title extras.
     */
    @OnClick(R.id.tv_accept)
    public void tv_accept() {
        Intent intent = new Intent(RechargeActivity.this, WebViewActivity.class);
        intent.putExtra("url", BaseNetWorkAllApi.HTML_RECHAGER);
        intent.putExtra("title", "充值协议");
        startActivity(intent);
    }

    /**
     * Must equal the what value 10001 set by the pay thread in submitRecharge.
     */
    private static final int SDK_PAY_FLAG = 10001;
    @SuppressLint("HandlerLeak")
    public Handler alipayHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    AlipayResult payResult = new AlipayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Log.e("===支付成功===", "==");
                    } else {
                        Log.e("===支付失败===", "==" + payResult.toString() + "");
                        ToastUtil.toastLongMessage("支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }

        ;
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // removeCallbacksAndMessages(null) drops every callback and message already queued on
        // alipayHandler, so a queued pay result is not handled after destroy.
        if (alipayHandler != null) {
            alipayHandler.removeCallbacks(null);
            alipayHandler.removeCallbacksAndMessages(null);
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Requires a non-empty amount, a chosen channel and at least one provider channel. When the
     * user's wxPayState is 2 and WeChat is chosen it asks the presenter for an H5 payment, whose
     * URL the observer in initData opens; otherwise submitRecharge handles both channels.
     */
    @OnClick(R.id.tv_queding)
    public void tv_queding() {
        if (TextUtils.isEmpty(et_money_shuru.getText().toString())) {
            ToastUtil.toastLongMessage("请输入充值金额");
            return;
        }
        if (payType == 0) {
            ToastUtil.toastLongMessage("请选择支付方式");
            return;
        }

        ArrayList<IconEntry> payTypes = PayTypeProvider.INSTANCE.getPayTypes();
        if (payTypes.isEmpty()) {
            ToastUtil.toastLongMessage("请选择支付方式");
            return;
        }
        if (UserInfoHelper.getUserInfo(this).getData().wxPayState == 2 && payType == 2) {
            payViewModel.requestH5WxPay(selectedGoodsId, et_money_shuru.getText().toString());
        } else {
            submitRecharge();

        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Chooses WeChat (2) and moves the selected state to its icon.
     */
    @OnClick(R.id.ll_weixin)
    public void ll_weixin() {
        payType = 2;
        iv_weixinzhifu.setSelected(true);
        iv_zhifubaozhifu.setSelected(false);
    }

    /**
     * 支付宝支付
     */
    @OnClick(R.id.ll_zhifubao)
    public void ll_zhifubao() {
        // Chooses channel 1 and selects only its icon; initData calls this to make Alipay the
        // default.
        payType = 1;
        iv_weixinzhifu.setSelected(false);
        iv_zhifubaozhifu.setSelected(true);
    }
}

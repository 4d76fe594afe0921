/*
 * Shows the VIP membership screen. It fetches the price plans and the user's VIP state from the
 * server, shows the plans in a three-column grid and starts a purchase for the chosen plan.
 * loadVipInfo fills priceList, sorts it by id and preselects the first plan; tapping a grid cell
 * overwrites selectedPriceId, which createOrder later sends as the plan id. A purchase requires
 * the agreement toggle, then a confirm dialog picks a pay type, and createOrder hands the server's
 * order data to a browser page, the WeChat helper or the Alipay SDK. Each payment path leads back
 * to loadVipInfo: Alipay success through payHandler, a WxPayEvent through its subscriber, and the
 * browser flow through onResume.
 */
package com.torteren.secondmoveliveproject.activity.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseRecyclerAdapter;
import app.base.CachedViewHolder;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torteren.secondmoveliveproject.SqlitUtils.sqlitbean.UserDataBeanDao;
import com.torteren.secondmoveliveproject.activity.home.WebViewActivity;
import com.torteren.secondmoveliveproject.base.BaseActivity;
import com.torteren.secondmoveliveproject.bean.AlipayBuyVipBean;
import com.torteren.secondmoveliveproject.bean.H5WXPayBean;
import com.torteren.secondmoveliveproject.bean.VipBean;
import com.torteren.secondmoveliveproject.bean.WXPayBean;
import com.torteren.secondmoveliveproject.bean.WrapperBean;
import com.torteren.secondmoveliveproject.bean.WxPayEvent;
import com.torteren.secondmoveliveproject.dialog.PayConfirmDialog;
import com.torteren.secondmoveliveproject.utils.AlipayResult;
import com.torteren.secondmoveliveproject.utils.ImageLoadUtils;
import com.torteren.secondmoveliveproject.utils.MainThreadUtils;
import com.torteren.secondmoveliveproject.utils.SpanBuilder;
import com.torteren.secondmoveliveproject.utils.WxPayHelper;
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.qcloudnew.tim.uikit.utils.ToastUtil;
import com.yuban.ybapp.R;

import com.torteren.secondmoveliveproject.SqlitUtils.sqlitbean.DaoMaster;
import com.torteren.secondmoveliveproject.SqlitUtils.sqlitbean.UserDataBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class VipNewActivity extends BaseActivity {


    @BindView(R.id.ivHead)
    RoundedImageView ivHead;
    @BindView(R.id.tvNickName)
    TextView tvNickName;
    @BindView(R.id.vipLogo)
    ImageView vipLogo;
    @BindView(R.id.llNick)
    LinearLayout llNick;
    @BindView(R.id.tvVipStatus)
    TextView tvVipStatus;
    @BindView(R.id.recyclerPrice)
    RecyclerView recyclerPrice;
    @BindView(R.id.tvOpen)
    TextView tvOpen;
    @BindView(R.id.tv_accept)
    TextView tvAccept;
    @BindView(R.id.tvVip6Num)
    TextView tvVip6Num;
    @BindView(R.id.iv_select_status)
    ImageButton ivSelectStatus;
    /**
     * Id of the chosen plan, or -1 until loadVipInfo preselects the first plan. Both the grid
     * highlight and the order request read it, so with an empty plan list it stays -1 and
     * createOrder sends "-1" as the id.
     */
    public int selectedPriceId = -1;
    /**
     * Shared with priceAdapter by reference. loadVipInfo clears and refills this same list instead
     * of replacing it, so the adapter sees the new rows once notifyDataSetChanged runs.
     */
    public List<VipBean.DataDTO.ListDTO> priceList = new ArrayList<>();
    public BaseRecyclerAdapter priceAdapter;
    public String vipStatus;
    public WxPayHelper wxPayHelper;

    /**
     * Set only when the browser pay flow is launched. onResume consumes it so the VIP state
     * reloads once when the user comes back to this screen.
     */
    public boolean needRefresh = false;


    /**
     * Mirrors the selected state of ivSelectStatus and starts false, so the pay button refuses to
     * proceed until the toggle has been tapped.
     */
    public boolean agreementChecked;

    /**
     * Receives the Alipay result from the pay thread. A Handler built with no arguments uses the
     * looper of the thread that constructs the activity, so handleMessage runs on the UI thread
     * and may touch views and start requests.
     */
    @SuppressLint("HandlerLeak")
    public Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // 10001 is the what value that the Alipay runnable in createOrder sets; any other
                // message falls through and is ignored.
                case 10001:
                    AlipayResult alipayResult = new AlipayResult((Map<String, String>) msg.obj);
                    String resultInfo = alipayResult.getResult();
                    String resultStatus = alipayResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Log.e("===支付成功===", "==");
                        // On success the screen reloads from the server, so the header and VIP
                        // status text reflect the new membership; a failure only logs and shows a
                        // toast.
                        loadVipInfo();
                    } else {
                        Log.e("===支付失败===", "==" + alipayResult.toString());
                        ToastUtil.toastLongMessage("支付失败");
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Delivered on the main thread. The page reloads whatever isResult reports, so a cancelled or
     * failed WeChat payment also triggers a refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WxPayEvent(WxPayEvent wxPayEvent) {
        Log.e("====WxPayEvent==", wxPayEvent.isResult() + "===");
        loadVipInfo();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_new;
    }

    @Override
    public void initView() {
        setTransparentStatusBar();
    }

    @Override
    public void initData() {
        // Must exist before any order is placed, because the pay type "1" branch of createOrder
        // calls it.
        wxPayHelper = new WxPayHelper(this);
        // 初始化价格列表
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerPrice.setLayoutManager(gridLayoutManager);
        // Binds each priceList row. The selection lives only in selectedPriceId, so every rebind
        // recomputes the highlight colours from it.
        priceAdapter = new BaseRecyclerAdapter(this, priceList) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_vip_price_layout;
            }

            @Override
            public void onBind(CachedViewHolder holder, final int position) {
                RelativeLayout rlContent = holder.getView(R.id.rlContent);
                TextView tvPrice = holder.getTextView(R.id.tvPrice);
                TextView tvTag = holder.getTextView(R.id.tvTag);
                TextView tvTime = holder.getTextView(R.id.tvTime);
                TextView tvAmount = holder.getTextView(R.id.tvAmount);

                tvTag.setText(priceList.get(position).getStrKey());
                tvAmount.setText("￥" + priceList.get(position).getPrice());
                // Builds the price as a half-size currency sign followed by the full-size amount.
                SpanBuilder.create("", VipNewActivity.this)
                        .append("￥")
                        .setRelativeSize(0.5f)
                        .append("" + priceList.get(position).getPrice())
                        .into(tvPrice);
                // Highlights the cell whose plan id equals selectedPriceId and gives every other
                // cell the unselected shape, so one cell is highlighted unless ids repeat.
                if (selectedPriceId == priceList.get(position).getId()) {
                    rlContent.setBackgroundResource(R.drawable.vip_price_select_shape);
                    tvPrice.setTextColor(getResources().getColor(R.color.color_ff9900));
                } else {
                    rlContent.setBackgroundResource(R.drawable.vip_price_unselect_shape);
                    tvPrice.setTextColor(getResources().getColor(R.color.main_text3));
                }
                // The click captures the bound position. It stores that row's id, rewrites the pay
                // button text with the row's price, and rebinds every cell so the old highlight
                // clears.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onClick(View v) {
                        selectedPriceId = priceList.get(position).getId().intValue();
                        tvOpen.setText("￥" + priceList.get(position).getPrice() + "立即开通");
                        notifyDataSetChanged();
                        refreshPrices();

                        // Video ticket count for the chosen plan: id 8 gives 15, id 2 gives 3, and
                        // any other id gives 1. For example, tapping the cell with id 2 sets the
                        // label to 3 tickets.
                        int num = 1;
                        if (selectedPriceId == 8) {
                            num = 15;
                        } else if (selectedPriceId == 2) {
                            num = 3;
                        }

                        tvVip6Num.setText("开通会员得" + num + "张视频券");
                    }
                });

                // The tag background and duration label depend on the plan id: ids 1, 2 and 8 map
                // to one month, three months and permanent. Any other id reuses the third tag icon
                // and leaves tvTime unchanged.
                if (priceList.get(position).getId() == 1) {
                    tvTag.setBackgroundResource(R.drawable.vip_tag_icon1);
                    tvTime.setText("1个月");
                } else if (priceList.get(position).getId() == 2) {
                    tvTag.setBackgroundResource(R.drawable.vip_tag_icon2);
                    tvTime.setText("3个月");
                } else if (priceList.get(position).getId() == 8) {
                    tvTag.setBackgroundResource(R.drawable.vip_tag_icon3);
                    tvTime.setText("永久");
                } else {
                    tvTag.setBackgroundResource(R.drawable.vip_tag_icon3);
                }

            }
        };
        recyclerPrice.setAdapter(priceAdapter);

        // Either callback of loadVipInfo dismisses this loading indicator.
        showLoading();
        loadVipInfo();


        // Opens the recharge agreement page in WebViewActivity, passing its address and title as
        // extras.
        tvAccept.setOnClickListener(v -> {

            openRechargeAgreement(v);

        });

    }

    private void openRechargeAgreement(View v) {

        Intent intent = new Intent(VipNewActivity.this, WebViewActivity.class);
        intent.putExtra("url", BaseNetWorkAllApi.HTML_RECHAGER);
        intent.putExtra("title", "充值协议");
        startActivity(intent);

    }

    public final void refreshPrices() {
    }

    /**
     * Posts to the VIP list endpoint and rebuilds the screen from the reply. Only a JSON body
     * whose code field is 0 is applied. Any other code, a network error or a JSON parse error
     * leaves the list and labels unchanged; the loading indicator is dismissed in every case.
     */
    public final void loadVipInfo() {
        EasyHttp.post(BaseNetWorkAllApi.APP_VIP_LIST)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        dismissLoading();
                    }

                    @Override
                    public void onSuccess(String s) {
                        dismissLoading();
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            int code = jsonObject.optInt("code");
                            if (code == 0) {

                                // Once the code check passes, the same body is parsed again with
                                // Gson into the typed bean.
                                VipBean vipBean = new Gson().fromJson(s, VipBean.class);

                                priceList.clear();
                                priceList.addAll(vipBean.getData().getList());

                                // 按 id 升序排序
                                Collections.sort(priceList, new Comparator<VipBean.DataDTO.ListDTO>() {
                                    @Override
                                    public int compare(VipBean.DataDTO.ListDTO o1, VipBean.DataDTO.ListDTO o2) {
                                        return o1.getId().compareTo(o2.getId());
                                    }
                                });

                                VipBean.DataDTO.UserDTO user = vipBean.getData().getUser();

                                priceAdapter.notifyDataSetChanged();

                                ImageLoadUtils.load(VipNewActivity.this, user.getPic(), ivHead);
                                tvNickName.setText(user.getNick());
                                vipStatus = user.getIsVip();
                                // isVip arrives as a string, and only the exact value "1" counts
                                // as a member.
                                if ("1".equals(vipStatus)) {
                                    // For members, opens the local USER_DATA_BEAN database, looks
                                    // up rows whose States is 1, writes the first one back with
                                    // States 1, and closes the database before the views are
                                    // updated.
                                    UserDataBeanDao dataStore = DaoMaster.newDevSession(getBaseContext(), "USER_DATA_BEAN").getUserDataBeanDao();
                                    List<UserDataBean> userDataBeanList = dataStore.queryBuilder().where(UserDataBeanDao.Properties.States.eq(1)).list();
                                    if (!userDataBeanList.isEmpty()) {
                                        userDataBeanList.get(0).setStates(1);
                                        dataStore.update(userDataBeanList.get(0));
                                    }
                                    dataStore.getDatabase().close();
                                    vipLogo.setVisibility(View.VISIBLE);
                                    tvVipStatus.setText("您已开通VIP,将于" + user.getVipEndDate() + "过期");
                                    // Both branches check the list first, since the server may
                                    // return no plans and get(0) would then throw.
                                    if (!priceList.isEmpty()) {
                                        tvOpen.setText(priceList.get(0).getPrice() + "立即开通");
                                    }
                                } else {
                                    vipLogo.setVisibility(View.GONE);
                                    tvVipStatus.setText("您尚未开通VIP会员");
                                    if (!priceList.isEmpty()) {
                                        tvOpen.setText(priceList.get(0).getPrice() + "立即开通");
                                    }
                                }

                                // The default selection is the lowest-id plan. It replaces any
                                // plan the user picked before a reload, so after a payment returns
                                // the first plan is selected again.
                                if (!priceList.isEmpty()) {
                                    selectedPriceId = priceList.get(0).getId();
                                }

                                refreshPrices();

                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    /**
     * Handles the back button, the agreement toggle and the pay button. The pay button proceeds
     * only once the agreement is accepted.
     */
    @OnClick({R.id.rl_back, R.id.tvOpen, R.id.llVip1, R.id.llVip2, R.id.llVip3, R.id.llVip4, R.id.llVip5,
            R.id.llVip6, R.id.iv_select_status})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.iv_select_status:
                // Flips the toggle and copies its new state, so agreementChecked matches what the
                // user sees.
                ivSelectStatus.setSelected(!ivSelectStatus.isSelected());
                agreementChecked = ivSelectStatus.isSelected();
                break;
            case R.id.tvOpen:

                if (!agreementChecked){

                    MainThreadUtils.showToastOnMainThread("请勾选充值购买协议");

                    return;

                }

                // Looks up the price of the selected plan to show in the confirm dialog. If no row
                // matches, for example while selectedPriceId is still -1, an empty amount is
                // passed.
                String dong = "";

                for (int i = 0; i < priceList.size(); i++) {

                    if (selectedPriceId == priceList.get(i).getId().intValue()) {

                        dong = dong + priceList.get(i).getPrice();

                        break;

                    }
                }

                PayConfirmDialog.show(VipNewActivity.this, dong, new PayConfirmDialog.PayConfirmListener() {
                    @Override
                    public void onWxPay() {
                        // WeChat uses pay type "4" when the stored user info has wxPayState 2, and
                        // otherwise type "1". Alipay always uses type "2".
                        if (UserInfoHelper.getUserInfo(VipNewActivity.this).getData().wxPayState == 2) {
                            createOrder("4");
                        } else {
                            createOrder("1");
                        }
                    }

                    @Override
                    public void onAlipay() {
                        createOrder("2");
                    }
                });

                break;
        }
    }

    /**
     * Asks the server to create an order for selectedPriceId with the given pay type, then starts
     * the matching payment. A network error shows the failure toast, while a reply whose code is
     * not 0 is dropped without any message.
     */
    public final void createOrder(final String payType) {
        EasyHttp.post(BaseNetWorkAllApi.APP_openVip)
                .params("payType", payType)
                .params("id", selectedPriceId + "")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.toastLongMessage("支付失败");
                    }

                    @Override
                    public void onSuccess(String s) {
                        // 处理创建订单的回调
                        // 根据支付方式跳转支付页面或调起微信支付
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            int code = jsonObject.optInt("code");
                            if (code == 0) {

                                // Type "4": the reply carries a web page address, which opens in
                                // an external viewer. needRefresh makes onResume reload the VIP
                                // state when the user returns.
                                if (TextUtils.equals(payType, "4")) {
                                    needRefresh = true;
                                    Gson gson = new Gson();
                                    WrapperBean<H5WXPayBean> wrapper = gson.fromJson(s, new TypeToken<WrapperBean<H5WXPayBean>>(){}.getType());
                                    String url = wrapper.data.mwebUrl;
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                    startActivity(intent);
                                } else if ("1".equals(payType)) {
                                    Gson s1 = new Gson();
                                    WXPayBean wxPayBean = s1.fromJson(s, WXPayBean.class);

                                    wxPayHelper.pay(VipNewActivity.this,
                                            wxPayBean.getData().getPartnerid() + "",
                                            wxPayBean.getData().getPrepayid() + "",
                                            wxPayBean.getData().getPackageX() + "",
                                            wxPayBean.getData().getNoncestr() + "",
                                            wxPayBean.getData().getTimestamp() + "",
                                            wxPayBean.getData().getSign() + "");

                                } else {

                                    // Any other type, here "2", goes to Alipay with the order
                                    // string from the reply.
                                    Gson s1 = new Gson();

                                    AlipayBuyVipBean alipayBuyVipBean = s1.fromJson(s, AlipayBuyVipBean.class);

                                    {
                                        // Runs the Alipay call on a new thread and posts its
                                        // result map to payHandler as message 10001, which brings
                                        // the result handling back to the UI thread.
                                        Runnable payRunnable = new Runnable() {
                                            @Override
                                            public void run() {
                                                PayTask alipay = new PayTask(VipNewActivity.this);

                                                Map<String, String> result1 = alipay.payV2(alipayBuyVipBean.getData().getOrderString() + "", true);
                                                Message msg = new Message();
                                                msg.what = 10001;
                                                msg.obj = result1;
                                                payHandler.sendMessage(msg);
                                            }
                                        };

                                        // 在子线程中调用支付
                                        Thread payThread = new Thread(payRunnable);
                                        payThread.start();
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    @Override
    public void onResume() {
        super.onResume();
        if (needRefresh){
            needRefresh=false;
            loadVipInfo();
        }
    }
}

/*
 * Lets the user pick a withdrawal amount from a grid the server supplies, choose bank card or
 * Alipay, and submit the request. initView builds the three-column grid and a two-decimal filter
 * on the amount field. It then fetches the amount options with the balance, and which payout
 * accounts are bound. onResume refetches the profile and shows a real-name prompt when its status
 * is 2. Grid taps set selectedIndex and selectedId, and payout rows set payMode. tv_queding checks
 * both and the real-name flag before submitWithdraw posts them.
 */
package com.torteren.secondmoveliveproject.activity.mine;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseRecyclerAdapter;
import app.base.CachedViewHolder;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.torteren.secondmoveliveproject.activity.mine.auth.MyAuthenticationActivity;
import com.torteren.secondmoveliveproject.base.BaseActivity;
import com.torteren.secondmoveliveproject.bean.MinePersonalBean;
import com.torteren.secondmoveliveproject.bean.PayTypeBean;
import com.torteren.secondmoveliveproject.bean.WithDrawMoneyListBean;
import com.torteren.secondmoveliveproject.dialog.FragmentDismissDialog;
import com.torteren.secondmoveliveproject.dialog.PromptDialog;
import com.torteren.secondmoveliveproject.utils.DecimalUtils;
import com.torteren.secondmoveliveproject.utils.MainThreadUtils;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.request.PostRequest;
import com.tencent.qcloudnew.tim.uikit.utils.ToastUtil;
import com.yuban.ybapp.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.viewmodel.CertificationViewModel;

/**
 * 提现
 */
public class WithdrawDepositActivity extends BaseActivity {

    @BindView(R.id.tv_alltixian)
    TextView tv_alltixian;
    @BindView(R.id.et_money_shuru)
    EditText et_money_shuru;
    @BindView(R.id.et_phoneZFB)
    EditText et_phoneZFB;
    @BindView(R.id.et_NameXM)
    EditText et_NameXM;
    @BindView(R.id.tv_moneyAll)
    TextView tv_moneyAll;
    @BindView(R.id.recy_money_view)
    RecyclerView recy_money_view;
    /**
     * Index of the highlighted grid cell. At -1 no cell is selected, so onBind draws every cell
     * unselected until the user taps one. submitWithdraw also uses it to look up the submitted
     * amount in moneyList.
     */
    public int selectedIndex = -1;
    public int defaultIndex = 0;

    public BaseRecyclerAdapter moneyAdapter;
    /**
     * Holds the amount options from the last loadMoneyList. The adapter reads this same list, so
     * it is cleared and refilled in place rather than replaced.
     */
    public List<WithDrawMoneyListBean.DataBean.ListBean> moneyList = new ArrayList<>();
    /**
     * Withdrawable balance as text, set by loadMoneyList. After a successful submit,
     * submitWithdraw parses it with Double.parseDouble, so it has to be numeric text by then.
     */
    public String withdrawMoney;

    @BindView(R.id.tvBindAli)
    TextView tvBindAli;
    @BindView(R.id.tvBindCard)
    TextView tvBindCard;

    /**
     * Server id of the chosen amount option, sent as the "id" parameter; tv_queding refuses to
     * submit while it is empty.
     */
    public String selectedId;
    /**
     * "1" for bank card and "2" for Alipay, sent as the "mode" parameter; while it is empty,
     * submission is blocked.
     */
    public String payMode;
    /**
     * Request code for the account-binding screen; onActivityResult checks only the result code,
     * not this value.
     */
    public int requestCode = 1;

    public CertificationViewModel viewModel;
    /**
     * Verification status from the latest profile fetch; showAuthDialog acts only on the value 2.
     */
    public int status = 0;
    @BindView(R.id.llCard)
    LinearLayout llCard;
    @BindView(R.id.llAliapy)
    LinearLayout llAliapy;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because this runs on every return to the screen, the real-name dialog can appear again
        // each time while status stays 2.
        loadPersonalInfo();  // 每次返回页面就刷新
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw_deposit;
    }

    @Override
    public void initData() {
        setTitleBar("提现", "", true);

        // 初始化 ViewModel 并观察 LiveData
        viewModel = new CertificationViewModel();
        viewModel.getPersonalInfo().observe(this, bean -> onPersonalInfoChanged(bean));
    }

    @Override
    public void initView() {
        applyStatusBarModeAgain(true);
        // Three cells per row for the amount options.
        recy_money_view.setLayoutManager(new GridLayoutManager(this, 3));

        //提现全部 给文字加下划线
        tv_alltixian.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        //添加适配器
        moneyAdapter = new BaseRecyclerAdapter<WithDrawMoneyListBean.DataBean.ListBean>(WithdrawDepositActivity.this, moneyList) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.recy_tixian_money_item;
            }

            @Override
            public void onBind(CachedViewHolder holder, int position) {
                TextView tv_money = holder.getTextView(R.id.tv_money);
                TextView tv_jinbi = holder.getTextView(R.id.tv_jinbi);
                LinearLayout ll_money_item = (LinearLayout) holder.getView(R.id.ll_money_item);
                // Each cell shows the cash amount with a ￥ prefix and its gold-coin price. The
                // selected cell uses the purple outline background and the others use the gray
                // one, with white text either way.
                tv_money.setText("￥" + moneyList.get(position).getMoney());
                tv_jinbi.setText(moneyList.get(position).getGold() + "金币");
                if (selectedIndex == position) {
                    ll_money_item.setBackground(getResources().getDrawable(R.drawable.money_item_bg_purple_line));
                    tv_money.setTextColor(getResources().getColor(R.color.white));
                } else {
                    ll_money_item.setBackground(getResources().getDrawable(R.drawable.ling_gray_10dp_bg));
                    tv_money.setTextColor(getResources().getColor(R.color.white));
                }
                // 设置点击事件
                ll_money_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 处理选中的逻辑
                        selectedIndex = position ;  // 更新选中的项
                        // Copies the option's amount into the input field, which also runs the
                        // decimal filter below.
                        et_money_shuru.setText(moneyList.get(selectedIndex).getMoney() + "");
                        selectedId = moneyList.get(selectedIndex).getId() + "";
                        // 通知适配器更新
                        notifyDataSetChanged();
                    }
                });
            }
        };
        recy_money_view.setAdapter(moneyAdapter);


        // 输入EditText,提现金额小数点设置

        et_money_shuru.setKeyListener(new DigitsKeyListener(false, true));

        et_money_shuru.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                 /* 限制最多两位小数，并在以小数点开头时补 0 */

                if (TextUtils.isEmpty(charSequence.toString())) {
                    return;
                }

                if (charSequence.toString().contains(".")) {
                    // length - 2 - indexOf(".") exceeds 1 only with three or more digits after the
                    // point. For "1.234" it gives 5-2-1=2, so the text is cut at indexOf+3 to
                    // "1.23". For "1.23" it gives 1, and the text is kept.
                    if (charSequence.length() - 2 - charSequence.toString().indexOf(".") > 1) {
                        // setText re-enters onTextChanged, but the shortened text no longer meets
                        // the condition, so this runs once per overlong entry.
                        et_money_shuru.setText(charSequence.toString().subSequence(0,
                                charSequence.toString().indexOf(".") + 3));
                        // Puts the cursor back at the end of the shortened text so typing can
                        // continue.
                        et_money_shuru.setSelection(et_money_shuru.getText().length());
                    }
                }
                // A lone "." becomes "0.", with the cursor placed after the point at index 2.
                if (charSequence.toString().trim().substring(0).equals(".")) {
                    et_money_shuru.setText("0" + charSequence);
                    et_money_shuru.setSelection(2);
                }
            }
            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        //获取金币列表
        loadMoneyList();
        //判断是否绑定过提现方式
        looadBindStatus();

    }


    /**
     * 接口
     * 获取用户个人信息
     */
    public final void loadPersonalInfo() {
        PostRequest postRequest = EasyHttp.post(BaseNetWorkAllApi.APP_getMessage);
        // The session token is sent as a "token" header in addition to the accessToken and
        // timeStamp options.
        postRequest.headers("token", "" + UserSession.getToken());
        postRequest.accessToken(true).timeStamp(true);
        postRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String response) {
                hideLoading();
                try {
                    JSONObject object = new JSONObject(response);
                    int code = object.getInt("code");
                    // Only code 0 is parsed into MinePersonalBean. Any other code, or a JSON
                    // error, leaves status unchanged and shows no dialog.
                    if (code == 0) {
                        MinePersonalBean bean = new Gson().fromJson(response, MinePersonalBean.class);
                        status = bean.getData().getStatus();
                        showAuthDialog(status); // 统一判断状态
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(ApiException e) {
                hideLoading();
            }
        });
    }

    public static void onPersonalInfoChanged(MinePersonalBean bean) {
    }

    /**
     * 接口
     * 获取金币列表和当前可提现金额
     */
    public final void loadMoneyList() {
        // Returns both the amount options and the current withdrawable balance in one response.
        PostRequest postRequest = EasyHttp.post(BaseNetWorkAllApi.APP_cashMoney);
        postRequest.accessToken(true).timeStamp(true);
        postRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String response) {
                hideLoading();
                try {
                    JSONObject object = new JSONObject(response);
                    int code = object.getInt("code");

                    if (code == 0) {
                        WithDrawMoneyListBean bean = new Gson().fromJson(response, WithDrawMoneyListBean.class);
                        List<WithDrawMoneyListBean.DataBean.ListBean> list = bean.getData().getList();

                        // The list is refilled in place because the adapter holds this same list
                        // instance.
                        moneyList.clear();
                        moneyList.addAll(list);
                        DecimalFormat df = new DecimalFormat("#.#");
                        // Stored as text for the withdraw-all shortcut and for the subtraction
                        // after a successful submit.
                        withdrawMoney = "" + bean.getData().getWithdrawMoney();
                        tv_moneyAll.setText("¥" + withdrawMoney);
                        moneyAdapter.notifyDataSetChanged();
                    } else {
                        // A nonzero code only shows the server message; the existing options and
                        // balance stay as they were.
                        MainThreadUtils.showToastOnMainThread(object.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onError(ApiException e) {
                hideLoading();
            }
        });
    }
    //获取绑定情况
    public final void looadBindStatus() {
        // Shows the bind label for each payout method whose account field comes back empty, and
        // hides it once the server reports an account. Errors and nonzero codes leave the labels
        // unchanged.
        EasyHttp.post(BaseNetWorkAllApi.APP_COLLECTION_GET)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            if (object.optInt("code") == 0) {
                                PayTypeBean bean = new Gson().fromJson(response, PayTypeBean.class);
                                PayTypeBean.DataDTO data = bean.getData();

                                if (TextUtils.isEmpty(data.getBankcard())) {
                                    tvBindCard.setVisibility(View.VISIBLE);
                                } else {
                                    tvBindCard.setVisibility(View.GONE);
                                }
                                if (TextUtils.isEmpty(data.getAliphonenum())) {
                                    tvBindAli.setVisibility(View.VISIBLE);
                                } else {
                                    tvBindAli.setVisibility(View.GONE);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });
    }

    /**
     * 点击事件
     *
     * @param view
     */
    @OnClick({R.id.llCard, R.id.llAliapy, R.id.tvBindCard, R.id.tvBindAli})
    public void onClick(View view) {
        switch (view.getId()) {
            // The two payout rows only record the mode used by tv_queding and submitWithdraw.
            case R.id.llCard:
                // 银行卡提现
                payMode = "1";
                break;
            case R.id.llAliapy:
                // 支付宝提现
                payMode = "2";
                break;
            // Both bind labels open the same AddCardActivity; an OK result from it makes
            // onActivityResult reload the bound accounts.
            case R.id.tvBindCard:
            case R.id.tvBindAli:
                // 进入提现方式
                startActivityForResult(new Intent(this, AddCardActivity.class), requestCode);
                break;
        }
    }
    /**
     * 接口
     * 提交提现申请
     */
    public final void submitWithdraw() {
        showLoading();
        PostRequest postRequest = EasyHttp.post(BaseNetWorkAllApi.APP_addCash);
        // mode and id are both read from the fields at call time; tv_queding has already checked
        // that neither is empty.
        postRequest.params("mode", payMode);
        postRequest.params("id", selectedId).accessToken(true).timeStamp(true);

        postRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String response) {
                hideLoading();
                try {
                    JSONObject object = new JSONObject(response);
                    int code = object.getInt("code");
                    if (code == 0) {

                        Gson gson = new Gson();
                        //成功提现之後就更新了提现余额为提现前余额-当前提现金额
                        withdrawMoney = String.valueOf(Double.parseDouble(withdrawMoney) - Double.parseDouble(moneyList.get(selectedIndex).getMoney() + ""));
                        String shownMoney = DecimalUtils.trimTrailingZeros(withdrawMoney);
                        tv_moneyAll.setText("¥" + shownMoney);

                        et_NameXM.setText("");
                        et_phoneZFB.setText("");

                        // On success, the screen closes right after clearing the name and account
                        // fields.
                        finish();
                    }
                    // The server message is toasted for success and for a failing code alike.
                    MainThreadUtils.showToastOnMainThread(object.getString("msg"));

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(ApiException e) {
                hideLoading();
            }
        });
    }
    @SuppressLint("SetTextI18n")
    public final void showAuthDialog(int status) {
        // 状态为 2 时弹出实名认证提示
        if (status == 2) {
            FragmentDismissDialog dialog = new FragmentDismissDialog(WithdrawDepositActivity.this);
            dialog.getBinding().tvContent.setText("现在你可以开始聊天啦！\n完成实名认证后即可提现。");
            dialog.getBinding().tvContent.setGravity(Gravity.CENTER_HORIZONTAL);
            dialog.getBinding().tvTitle.setText("实名认证");
            dialog.getBinding().tvConfirm.setText("去实名认证");
            // The confirm button opens MyAuthenticationActivity with isWithdraw set to true and
            // dismisses this dialog.
            dialog.getBinding().tvConfirm.setOnClickListener(view ->
                    goToAuthentication(dialog, view)
            );

            dialog.getDialog().show();
        }


    }
    private void goToAuthentication(FragmentDismissDialog dialog, View view) {
        startActivity(new Intent(WithdrawDepositActivity.this,
                MyAuthenticationActivity.class)
                .putExtra("isWithdraw", true));
        dialog.getDialog().dismiss();
    }



    @OnClick({R.id.tv_alltixian})
    public void tv_alltixian() {

        // Puts the full balance into the field. It does not change selectedIndex or selectedId, so
        // the submitted amount is still the option tapped in the grid.
        et_money_shuru.setText("" + withdrawMoney);

    }

    @OnClick({R.id.tv_queding})
    public void tv_queding() {
        PromptDialog promptDialog;
        Dialog dialog;
        // Checks run in order: amount option, then payout mode, then real-name status. The first
        // failure shows its message and stops.
        if (TextUtils.isEmpty(selectedId)) {
            ToastUtil.toastLongMessage("请选择提现金额");
            return;
        }
        if (TextUtils.isEmpty(payMode)) {
            ToastUtil.toastLongMessage("请选择提现方式");
            return;
        }


        // Any isReal value other than 2 shows a PromptDialog, built from that value, the user id
        // and the profile's promptAuth text, instead of submitting.
        if (com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper.getUserInfo(this).getData().getIsReal() != 2) {
            promptDialog = new PromptDialog();
            dialog = promptDialog.createDialog(this, 1, com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper.getUserInfo(this).getData().getIsReal(),
                    "ID: " + UserSession.getUserId(), com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper.getUserInfo(this).getData().promptAuth);
            promptDialog.confirmButton.setOnClickListener(view -> closeDialog(dialog, view));
            return;
        }
        submitWithdraw();



    }
    private void closeDialog(Dialog dialog, View view) {
        // Confirming the prompt asks the view model to start authentication, then closes the
        // dialog.
        viewModel.requestAuthentication();
        dialog.dismiss();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result refreshes the bound accounts, whichever request code returned it.
        if (resultCode == RESULT_OK) {
            // 绑定提现方式返回后，刷新绑定情况
            looadBindStatus();
        }
    }
}

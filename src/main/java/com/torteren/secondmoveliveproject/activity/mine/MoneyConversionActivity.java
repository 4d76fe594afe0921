/*
 * Exchange screen. It reads a starting balance from the intent extra "DuiHuan", shows it in
 * tv_moneyAll, and on confirm posts the typed amount to the diamond exchange endpoint. On success
 * it subtracts the typed amount from the shown balance locally, without refetching, and clears the
 * input. On a nonzero code it shows the server's message as a toast.
 */
package com.torteren.secondmoveliveproject.activity.mine;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.torteren.secondmoveliveproject.base.BaseActivity;
import com.torteren.secondmoveliveproject.utils.MainThreadUtils;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.request.PostRequest;
import com.yuban.ybapp.R;

import org.json.JSONObject;

/**
 * 钻石兑换
 */
public class MoneyConversionActivity extends BaseActivity {

    @BindView(R.id.tv_moneyAll)
    TextView tv_moneyAll;
    @BindView(R.id.et_money_shuru)
    EditText et_money_shuru;// 输入框

    /**
     * String as passed in the intent. It is null when the extra is absent, and initView then shows
     * "null".
     */
    public String initialMoney;// 初始金额

    @Override
    public void initData() {
        setTitleBar("兑换", "", true);
        initialMoney = getIntent().getStringExtra("DuiHuan");
    }


    @Override
    public void initView() {
        // Displays the value initData stored. If this ran before initData, the concatenation would
        // show "null".
        tv_moneyAll.setText(initialMoney + "");

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_money_conversion;
    }


    @OnClick(R.id.tv_queding)
    public void tv_queding() {
        requestConversion();
    }

    /**
     * 兑换请求
     */
    public final void requestConversion() {
        // The loading indicator is dismissed in both onSuccess and onError, so it closes whether
        // the request succeeds or fails.
        showLoading();
        PostRequest post = EasyHttp.post(BaseNetWorkAllApi.APP_duihuanDiamond);
        // The amount is sent as the field's raw text.
        post.params("money", et_money_shuru.getText().toString() + "");
        post.accessToken(true);
        post.timeStamp(true);
        post.execute(new SimpleCallBack<String>() {

            @Override
            public void onSuccess(String s) {
                dismissLoading();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getInt("code") == 0) {
                        Gson pson = new Gson();
                        // The balance is updated locally by parsing both texts as ints. Example:
                        // balance 500 with input 120 shows 380. Text that is not an integer throws
                        // NumberFormatException, which the catch below absorbs, leaving both views
                        // unchanged.
                        int userAll = (Integer.parseInt(tv_moneyAll.getText().toString())) - (Integer.parseInt(et_money_shuru.getText().toString()));
                        et_money_shuru.setText("");
                        tv_moneyAll.setText(userAll + "");
                    }else{
                        MainThreadUtils.showToastOnMainThread(jsonObject.getString("msg")+"");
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

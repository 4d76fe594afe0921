/*
 * Lets the user view and edit two withdrawal accounts: an Alipay name with account, and a bank
 * card holder name with number. initView fetches the saved values with loadPayTypes, which fills
 * the fields and sets aliBound and cardBound; those flags decide whether each save button edits or
 * submits. Pressing a button in the bound state only clears its fields locally. Pressing it again
 * after filling them calls savePayTypes, which posts only that account's keys and, on success,
 * reloads through loadPayTypes so the flags and buttons match the server again.
 */
package com.torteren.secondmoveliveproject.activity.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.torteren.secondmoveliveproject.base.BaseActivity;
import com.torteren.secondmoveliveproject.bean.PayTypeBean;
import com.torteren.secondmoveliveproject.utils.MainThreadUtils;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.qcloudnew.tim.uikit.utils.ToastUtil;
import com.yuban.ybapp.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AddCardActivity extends BaseActivity {


    /**
     * Title-bar views shared with other screens; here only tvTitle is set and rl_back closes the
     * activity.
     */
    @BindView(R.id.tilt_left_img)
    ImageView tiltLeftImg;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tilt_right_img)
    ImageView tiltRightImg;
    @BindView(R.id.tilt_right_tv)
    TextView tiltRightTv;
    @BindView(R.id.linear_add)
    LinearLayout linearAdd;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;
    @BindView(R.id.rlShareBlack)
    RelativeLayout rlShareBlack;
    @BindView(R.id.rl_moreOnclick)
    RelativeLayout rlMoreOnclick;

    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.etAccount)
    EditText etAccount;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.etCardRealName)
    EditText etCardRealName;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tvSaveAli)
    TextView tvSaveAli;
    @BindView(R.id.tvSaveCard)
    TextView tvSaveCard;
    @BindView(R.id.etCardNumber)
    EditText etCardNumber;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.view4)
    View view4;

    /**
     * True when the server returned a non-empty name for that account; while true the matching
     * save button reads 修改 and a click clears the fields instead of posting.
     */
    public boolean aliBound;
    public boolean cardBound;

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        tvTitle.setText("提现设置");
        // The fields stay empty until this request's response arrives.
        loadPayTypes();
    }

    /**
     * Posts with no parameters and, on a response whose code is 0, copies each account into the
     * form and resets its button and markers; a failed request or any other code leaves the form
     * unchanged.
     */
    public final void loadPayTypes() {
        EasyHttp.post(BaseNetWorkAllApi.APP_COLLECTION_GET).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(String s) {
                try {
                    // A body that is not valid JSON lands in the catch below and leaves the form
                    // untouched.
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.optInt("code");
                    if (code==0) {
                        Gson gson = new Gson();
                        // The same string is parsed twice: once with JSONObject to read code, then
                        // with Gson into PayTypeBean for the fields.
                        PayTypeBean payTypeBean = gson.fromJson(s, PayTypeBean.class);
                        PayTypeBean.DataDTO data = payTypeBean.getData();
                        //有aliname字段，说明绑定过了
                        if (!TextUtils.isEmpty(data.getAliname())) {
                            aliBound = true;
                            etName.setText(data.getAliname());
                            tvSaveAli.setText("修改");
                            tvSaveAli.setBackgroundResource(R.drawable.a3a3a3_shape);
                            // view1 and view2 are visible only while the Alipay entry is unbound;
                            // view3 and view4 follow cardBound the same way.
                            view1.setVisibility(View.GONE);
                            view2.setVisibility(View.GONE);
                        } else {
                            aliBound = false;
                            view1.setVisibility(View.VISIBLE);
                            view2.setVisibility(View.VISIBLE);
                            tvSaveAli.setText("保存");
                            tvSaveAli.setBackgroundResource(R.drawable.save_pay_type_shape);
                        }
                        // The account is filled whenever present, independent of whether aliname
                        // made the entry count as bound; an empty value leaves whatever the field
                        // already held.
                        if (!TextUtils.isEmpty(data.getAliphonenum())) {
                            etAccount.setText(data.getAliphonenum());
                        }
                        //有bankcardname字段，说明绑定过了
                        if (!TextUtils.isEmpty(data.getBankcardname())) {
                            cardBound = true;
                            etCardRealName.setText(data.getBankcardname());
                            tvSaveCard.setText("修改");
                            tvSaveCard.setBackgroundResource(R.drawable.a3a3a3_shape);
                            view3.setVisibility(View.GONE);
                            view4.setVisibility(View.GONE);
                        } else {
                            cardBound = false;
                            view3.setVisibility(View.VISIBLE);
                            view4.setVisibility(View.VISIBLE);
                            tvSaveCard.setText("保存");
                            tvSaveCard.setBackgroundResource(R.drawable.save_pay_type_shape);
                        }
                        if (!TextUtils.isEmpty(data.getBankcard())) {
                            etCardNumber.setText(data.getBankcard());
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_card;
    }


    /**
     * All three clicks arrive here through the generated binding and are told apart by view id.
     */
    @OnClick({R.id.rl_back, R.id.tvSaveAli, R.id.tvSaveCard})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tvSaveAli://点击保存支付宝
                // In the bound state the button acts as an edit switch: fields are cleared and the
                // button turns back into 保存 with no request; the user must fill both fields and
                // click again to submit.
                if (aliBound) {
                    //清空字段
                    etAccount.setText("");
                    etName.setText("");
                    view1.setVisibility(View.VISIBLE);
                    view2.setVisibility(View.VISIBLE);
                    aliBound = false;
                    tvSaveAli.setText("保存");
                    tvSaveAli.setBackgroundResource(R.drawable.save_pay_type_shape);
                } else {
                    // Both Alipay fields are required; the first empty one shows a toast and
                    // returns before any request.
                    if (TextUtils.isEmpty(etName.getText().toString())) {
                        ToastUtil.toastShortMessage("请输入支付宝认证的真实姓名");
                        return;
                    }
                    if (TextUtils.isEmpty(etAccount.getText().toString())) {
                        ToastUtil.toastShortMessage("请输入支付宝账号");
                        return;
                    }
                    // The card arguments are passed empty so savePayTypes sends only the Alipay
                    // keys, and the card branch below does the reverse.
                    savePayTypes(etName.getText().toString(),
                            etAccount.getText().toString(),
                            "",
                            "");
                }
                break;
            case R.id.tvSaveCard://点击保存银行卡
                if (cardBound) {
                    etCardNumber.setText("");
                    etCardRealName.setText("");
                    view3.setVisibility(View.VISIBLE);
                    view4.setVisibility(View.VISIBLE);
                    cardBound = false;
                    tvSaveCard.setText("保存");
                    tvSaveCard.setBackgroundResource(R.drawable.save_pay_type_shape);
                } else {

                    if (TextUtils.isEmpty(etCardRealName.getText().toString())) {
                        ToastUtil.toastShortMessage("请输入真实姓名");
                        return;
                    }
                    if (TextUtils.isEmpty(etCardNumber.getText().toString())) {
                        ToastUtil.toastShortMessage("请输入银行卡号");
                        return;
                    }
                    savePayTypes("",
                            "",
                            etCardRealName.getText().toString(),
                            etCardNumber.getText().toString()
                    );
                }
                break;
        }
    }

    /**
     * Builds the form body from whichever account is non-empty and posts it; callers pass empty
     * strings for the other account.
     */
    public final void savePayTypes(String name, String account, String cardRealName, String cardNumber) {

        Map<String, String> map=new HashMap<>();
        map.put("userid",UserSession.getUserId()+"");
        // Each pair is keyed on a different argument: card keys go in when cardNumber is
        // non-empty, Alipay keys when name is non-empty. For example, savePayTypes("A", "B", "",
        // "") sends userid, aliname=A and aliphonenum=B only.
        if(!TextUtils.isEmpty(cardNumber)){
            map.put("bankcard",cardNumber);
            map.put("bankcardname",cardRealName);
        }
        if(!TextUtils.isEmpty(name)){
            map.put("aliname",name);
            map.put("aliphonenum",account);
        }
        EasyHttp.post(BaseNetWorkAllApi.APP_COLLECTION_UPDATE).params(map).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                // A network failure shows a generic toast and leaves aliBound and cardBound as the
                // click left them.
                ToastUtil.toastShortMessage("保存失败");
            }

            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.optInt("code");
                    if (code == 0) {
                        // RESULT_OK tells a caller that started this screen for a result that the
                        // accounts changed, even if the user leaves with back afterwards.
                        setResult(RESULT_OK);
                        // Reloading rather than setting the flags here keeps the buttons driven by
                        // what the server now stores.
                        AddCardActivity.this.loadPayTypes();
                        MainThreadUtils.showToastOnMainThread("保存成功");
                    } else {
                        // Any non-zero code shows the server's msg text; the form keeps what the
                        // user typed so it can be corrected and resent.
                        ToastUtil.toastShortMessage(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }
}

/*
 * Shows one of two agreement texts fetched from the server. It chooses both the endpoint and the
 * response field by comparing the title from the launching Intent with the literal user-agreement
 * title. initData stores that title and sets up the title bar, and initView then starts
 * loadAgreement, which needs title to be already set. A response must carry code "0" and a data
 * object. The user agreement is rendered with Html.fromHtml, and any other title with RichText.
 */
package com.torteren.secondmoveliveproject.activity.mine;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.torteren.secondmoveliveproject.base.BaseActivity;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.yuban.ybapp.R;
import com.zzhoujay.richtext.RichText;

import org.json.JSONException;
import org.json.JSONObject;

public class AgreementYSActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_text)
    TextView tv_text;

    /**
     * Read from the "title" Intent extra in initData. It must be non-null before loadAgreement
     * runs, because both the URL choice and the response branch call title.equals on it.
     */
    public String title;

    @Override
    public int getLayoutId() {
        return R.layout.activity_agreement_y_s;
    }

    @Override
    public void initData() {
        title = getIntent().getStringExtra("title");

        // Appending "" turns a missing title into the text "null" on the bar instead of passing
        // null to setTitleBar.
        setTitleBar(title + "", "", true);
        tv_title.setVisibility(View.VISIBLE);
    }

    @Override
    public void initView() {
        loadAgreement();
    }

    public void loadAgreement() {

        showLoading();

        String url;
        // Only an exact match with the user-agreement literal picks the first endpoint. Every
        // other title falls through to the privacy endpoint and, later, to the "yinsixieyi" field.
        if (title.equals("用户协议")) {
            url = BaseNetWorkAllApi.APP_yonghuxieyi;
        } else {
            url = BaseNetWorkAllApi.APP_yinsixieyi;
        }

        EasyHttp.post(url)
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                dismissLoading();
            }

            @Override
            public void onSuccess(String s) {
                dismissLoading();
                try {
                    JSONObject object = new JSONObject(s);
                    // Android's getString coerces a numeric value, so both 0 and "0" pass. Any
                    // other code leaves tv_text unchanged and shows no message.
                    if (object.getString("code").equals("0")) {
                        String data = object.getString("data");
                        // data is parsed a second time, so the server may send it either as a
                        // nested object or as a JSON-encoded string.
                        JSONObject jsonObject = new JSONObject(data);
                        if (title.equals("用户协议")) {
                            String yonghuxieyi = jsonObject.getString("yonghuxieyi");
                            tv_text.setText(Html.fromHtml(yonghuxieyi));
                        } else {
                            String yinsixieyi = jsonObject.getString("yinsixieyi");
                            RichText.fromHtml(yinsixieyi).into(tv_text);
                        }

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

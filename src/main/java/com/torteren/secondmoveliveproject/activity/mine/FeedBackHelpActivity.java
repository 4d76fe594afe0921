/*
 * Runs the help-and-feedback screen. Its rows open the feedback, contact, help list, agreement and
 * about screens, and one row asks the server whether a newer app version exists. checkVersion
 * posts fixed channel and build values with an access token and a timestamp. When the reply has
 * code 0, it reads the update record and, for updatestate 1 or 2, passes the record's content,
 * version name and download link to showUpdateDialog. The dialog is kept in a field so its button
 * listeners can dismiss it, and ButterKnife binds the views in onCreate.
 */
package com.torteren.secondmoveliveproject.activity.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torteren.secondmoveliveproject.base.BaseActivity;
import com.torteren.secondmoveliveproject.dialog.CommonDialog;
import com.torteren.secondmoveliveproject.utils.ToastUtils;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.yuban.ybapp.R;

import org.json.JSONObject;

import appconfig.AppConfig;

public class FeedBackHelpActivity extends BaseActivity {
    @BindView(R.id.tv_version)
    TextView tv_version;

    /**
     * Replaced on each showUpdateDialog call, and the button listeners read this field, so they
     * dismiss whichever dialog is current when they run.
     */
    public CommonDialog dialog;

    /**
     * canceledOnTouchOutside drives both setCancelable (back-key dismissal) and the close button's
     * visibility. false gives an update prompt with no close button that the back key cannot
     * cancel, while true allows both ways out.
     */
    public final void showUpdateDialog(boolean canceledOnTouchOutside, String content, String ver,final String url) {
        dialog = new CommonDialog(this, R.style.MyDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.room_version_updata_layout);
        dialog.setCancelable(canceledOnTouchOutside);
        TextView tv_versionText = dialog.findViewById(R.id.tv_versionText);

        TextView tv_versionsss = dialog.findViewById(R.id.tv_versionsss);
        tv_versionsss.setText(ver);
        // Example: content "New features" and ver "4.3" are shown as "New features(4.3)".
        tv_versionText.setText(content + "(" + ver + ")");
        if (canceledOnTouchOutside) {
            dialog.findViewById(R.id.tv_close).setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the close button's space in the layout, so the rest
            // of the dialog does not shift.
            dialog.findViewById(R.id.tv_close).setVisibility(View.INVISIBLE);
        }
        dialog.findViewById(R.id.tv_versionSJ).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The dialog is dismissed before this check, so an empty url still closes it but
                // opens nothing.
                if(url.equals(""))
                {
                    return;
                }
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                // An ACTION_VIEW intent with the parsed url lets the system choose an app to open
                // the download link.
                intent.setData(Uri.parse(url));
                startActivity(intent);
            }
        });
        dialog.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public final void checkVersion() {
        // The loading indicator stays up until one of the two callbacks dismisses it.
        showLoadingWithMessage("检测中...");
        String url = BaseNetWorkAllApi.APP_appversion;
        // Both parameters are fixed literals and are not read from the installed package.
        EasyHttp.post(url)
                .params("qudaoid","1")
                .params("verint", String.valueOf(429))
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String t) {
                        dismissLoading();
                        new StringBuilder().append(t).append("==");
                        try {
                            JSONObject jsonObject = new JSONObject(t);
                            int code = jsonObject.getInt("code");
                            if (code == 0) {
                                String data = jsonObject.getString("data");
                                // getString on data accepts either a nested object or a string
                                // holding JSON, and the next line parses either form.
                                JSONObject updateJson = new JSONObject(data);
                                String content = updateJson.getString("content");
                                int updatestate = updateJson.getInt("updatestate");
                                String url = updateJson.getString("url");
                                String urlnew = updateJson.getString("urlnew");
                                updateJson.getString("verint");
                                String vername = updateJson.getString("vername");
                                // updatestate 1 shows a non-cancelable dialog and 2 a cancelable
                                // one; any other value shows nothing.
                                if (updatestate == 1) {

                                    // AppConfig.useOldUrl chooses which of the two returned links
                                    // the dialog will open.
                                    showUpdateDialog(false, content, vername,AppConfig.useOldUrl?url:urlnew);
                                } else if (updatestate == 2) {
                                    showUpdateDialog(true, content, vername,AppConfig.useOldUrl?url:urlnew);
                                }
                            } else {
                                // For a non-zero code, the server's msg is shown as it is.
                                ToastUtils.showToastOnMainThread("" + jsonObject.getString("msg"));
                            }
                        } catch (Exception e) {
                            ToastUtils.showToastOnMainThread("已是最新版本！");
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        dismissLoading();
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feed_back_help;
    }

    @Override
    public void initData() {
        setTitleBar("帮助反馈", "", true);
    }

    @Override
    public void initView() {
        // The displayed version is a fixed string and is not read from the package.
        tv_version.setText("V4.2.93");
    }

    @OnClick(R.id.ll_feedBack)
    public void ll_feedBack() {
        Intent intent = new Intent(this, IdeaFeedBackActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.ll_lianxiwomen)
    public void ll_lianxiwomen() {
        Intent intent = new Intent(this, ContactUsActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.ll_helpList)
    public void ll_helpList() {
        Intent intent = new Intent(this, HelpListActivity.class);
       startActivity(intent);
    }

    @OnClick(R.id.ll_xieyi)
    public void ll_xieyi() {
        Intent intent = new Intent(this, AgreementSetActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.ll_appVersionUpdata)
    public void ll_appVersionUpdata() {
        checkVersion();
    }

    /**
     * Despite its generic name, this handler belongs to the about row, and the binding class calls
     * it from that row's listener.
     */
    @OnClick(R.id.llAbout)
    public void onClick() {
        startActivity(new Intent(this, AboutUsActivity.class));
    }
}

/*
 * Runs the settings screen. On start it fills rows from local state: cache size, the gift and push
 * switches, which rows are visible, and the version label. On every resume it reloads the profile
 * so the anonymous switch is current, and row clicks either launch screens or send server calls.
 * Each EasyHttp POST callback dismisses the loading indicator, parses the JSON reply and changes
 * local state and switch icons only when code is 0. personalBean is shared between
 * loadPersonalInfo and updateAnonymous, so the anonymous toggle does nothing until a profile reply
 * has arrived.
 */
package com.torteren.secondmoveliveproject.activity.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.torteren.secondmoveliveproject.activity.dongtai.InformantCenterTabAct;
import com.torteren.secondmoveliveproject.activity.home.WebViewActivity;
import com.torteren.secondmoveliveproject.base.BaseActivity;
import com.torteren.secondmoveliveproject.bean.MinePersonalBean;
import com.torteren.secondmoveliveproject.bean.SignOutBean;
import com.torteren.secondmoveliveproject.dialog.CommonDialog;
import com.torteren.secondmoveliveproject.dialog.ExitLoginDialog;
import com.torteren.secondmoveliveproject.utils.CacheUtils;
import com.torteren.secondmoveliveproject.utils.MainThreadUtils;
import com.torteren.secondmoveliveproject.utils.helper.ActivityHelper;
import com.torteren.secondmoveliveproject.utils.helper.ServiceLinkHelper;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.shardpreferences.SharedPreferencesUtils;
import com.yuban.ybapp.R;

import org.greenrobot.eventbus.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

import appconfig.AppConfig;

/**
 * Views and click handlers are bound by ButterKnife through SettingActivity_ViewBinding, while
 * userData, the loading helpers, setTitleBar and logout are inherited from BaseActivity.
 */
public class SettingActivity extends BaseActivity {

    /**
     * Gift-setting switch icon: it shows open when userData's gift setting is "1" and closed when
     * it is "2".
     */
    @BindView(R.id.iv_switch_view)
    ImageView iv_switch_view;

    /**
     * Anonymous-mode switch icon, bound to R.id.iv_FJswitch; it shows open when the profile's
     * anonymous flag is 1.
     */
    @BindView(R.id.iv_FJswitch)
    ImageView iv_FJswitchl;

    /**
     * Shows the cache size string from CacheUtils; it is set in initView and set again one second
     * after a cache clear.
     */
    @BindView(R.id.tv_huancun)
    TextView tv_huancun;
    /**
     * Kept as a field so the close, confirm and delayed callbacks can all reach the same dialog
     * instance.
     */
    public CommonDialog clearCacheDialog;
    /**
     * Replaced on every displayVersionDialog call, and its listeners dismiss whatever instance the
     * field holds at click time.
     */
    public CommonDialog versionDialog;


    //个人信息
    public MinePersonalBean personalBean;

    @BindView(R.id.ll_black)
    LinearLayout ll_black;

    /**
     * Hidden when userData's user type is "1" and shown otherwise, as set in initView.
     */
    @BindView(R.id.llChargeSettings)
    LinearLayout llChargeSettings;

    public boolean isRefreshing = false;
    public boolean isSaving = false;

    @BindView(R.id.tv_version)
    TextView tv_version;
    /**
     * Shown and given a click listener only when AppConfig.channel is 4; otherwise it keeps the
     * visibility from the layout.
     */
    @BindView(R.id.ll_service)
    LinearLayout llService;

    @BindView(R.id.ll_push)
    LinearLayout llPush;
    @BindView(R.id.iv_push)
    ImageView ivPush;

    /**
     * Hidden when ActivityHelper's state parses to 3, but it gets the report click listener in
     * every case.
     */
    @BindView(R.id.ll_report)
    LinearLayout llReport;

    /**
     * Click listener for the service row: it reads the current URL from ServiceLinkHelper and
     * opens it in WebViewActivity under the "url" and "title" extras.
     */
    private void openCustomerService(View view) {
        ServiceLinkHelper serviceLinkHelper = new ServiceLinkHelper(this);
        String url = serviceLinkHelper.getServiceUrl().getValue();
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", "客服");
        startActivity(intent);
    }
    /**
     * Click listener for the report row, attached in initView.
     */
    private void openInformantCenter(View view) {
        Intent intent = new Intent(this, InformantCenterTabAct.class);
        startActivity(intent);
    }
    /**
     * Called from onResume. It posts with the user's token header, and on code 0 it replaces
     * personalBean and sets the anonymous switch icon from data.anonymous; on any other code or a
     * parse error, personalBean keeps its previous value.
     */
    public final void loadPersonalInfo() {
        EasyHttp.post(BaseNetWorkAllApi.APP_getMessage)
                .headers("token", userData.getToken() + "")
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {

                        dismissLoading();
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            if (jsonObject.getInt("code") == 0) {
                                Gson gson = new Gson();
                                // Gson parses the whole reply string, the same text whose code was
                                // just checked, into the bean.
                                personalBean = gson.fromJson(s, MinePersonalBean.class);
                                if (personalBean.getData().anonymous == 1)//隐身模式
                                    iv_FJswitchl.setImageResource(R.drawable.mine_switch_open);
                                else iv_FJswitchl.setImageResource(R.drawable.mine_switch_close);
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
     * b chooses between a dismissible dialog with a visible close button and a non-cancelable one
     * whose close button is invisible, leaving the upgrade button as the only way out. For
     * example, versionText "Fixes" and verint "4.3" give the labels "4.3" and "Fixes(4.3)".
     */
    public final void displayVersionDialog(boolean b, String versionText, String verint, final String url) {
        versionDialog = new CommonDialog(this, R.style.MyDialog);
        versionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        versionDialog.setContentView(R.layout.room_version_updata_layout);
        versionDialog.setCancelable(b);
        TextView tv_versionText = (TextView) versionDialog.findViewById(R.id.tv_versionText);
        TextView tv_versions = (TextView) versionDialog.findViewById(R.id.tv_versionsss);
        tv_versions.setText(verint);
        tv_versionText.setText(versionText + "(" + verint + ")");
        if (b) {
            versionDialog.findViewById(R.id.tv_close).setVisibility(View.VISIBLE);
        } else {
            versionDialog.findViewById(R.id.tv_close).setVisibility(View.INVISIBLE);
        }
        versionDialog.findViewById(R.id.tv_versionSJ).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                versionDialog.dismiss();
                // An empty URL only closes the dialog, and nothing is launched.
                if (url.equals("")) return;
                Intent intent = new Intent();
                // A VIEW intent with the parsed URL lets the system pick the app that opens it,
                // such as a browser.
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(url);
                intent.setData(content_url);
                startActivity(intent);
            }
        });
        versionDialog.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                versionDialog.dismiss();
            }
        });
        versionDialog.show();
    }

    /**
     * Builds a confirmation dialog that back presses cannot close; the close icon dismisses it
     * without clearing anything.
     */
    @OnClick(R.id.ll_clean)
    public void ll_clean() {
        clearCacheDialog = new CommonDialog(this, R.style.MyDialog);
        clearCacheDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        clearCacheDialog.setContentView(R.layout.activity_clearmessage_dialog);
        clearCacheDialog.setCancelable(false);
        clearCacheDialog.findViewById(R.id.iv_closeIcon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearCacheDialog.dismiss();
            }
        });
        TextView tvContent = (TextView) clearCacheDialog.findViewById(R.id.tv_content);
        tvContent.setText("确认清除缓存吗？");
        clearCacheDialog.findViewById(R.id.tv_queren).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The cache is cleared right away, but the dialog stays up for the
                        // one-second delay below before the size is read again.
                        CacheUtils.clearAllCache(SettingActivity.this);
                        // The Handler is created on the UI thread, so the delayed dismiss and the
                        // label update also run there.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Any failure while dismissing or re-reading the size is only
                                // logged, and the label keeps its old text.
                                try {
                                    clearCacheDialog.dismiss();
                                    String huancun = CacheUtils.getTotalCacheSize(SettingActivity.this);//获得缓存大小
                                    tv_huancun.setText(huancun);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }, 1000);
                    }
                });
            }
        });
        clearCacheDialog.show();
    }

    @OnClick(R.id.ll_fujingongneng)
    public void ll_fujingongneng() {
        updateAnonymous();//隐身模式
    }

    /**
     * Asks the server for the opposite of the current anonymous flag and flips the local flag only
     * on success. For example, anonymous 1 sends state "0", and a code 0 reply sets it to 0 and
     * shows the closed icon.
     */
    public final void updateAnonymous() {    //隐身模式
        // personalBean stays null until the first successful profile reply, so a tap before that
        // does nothing.
        if (personalBean == null) return;
        showLoading();
        EasyHttp.post(BaseNetWorkAllApi.SET_ANONYMOUS)
                .params("state", personalBean.getData().anonymous == 1 ? "0" : "1")
                .params("userId", userData.getUserId() + "")
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        dismissLoading();
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            if (jsonObject.getInt("code") == 0) {
                                // The flag flips only after the server accepts the change, so the
                                // icon follows the server's state.
                                personalBean.getData().anonymous = personalBean.getData().anonymous == 1 ? 0 : 1;
                                if (personalBean.getData().anonymous == 1)//隐身模式
                                    iv_FJswitchl.setImageResource(R.drawable.mine_switch_open);
                                else iv_FJswitchl.setImageResource(R.drawable.mine_switch_close);

                            } else {
                                // On a nonzero code the server's msg is shown and the flag and
                                // icon stay unchanged.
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

    @OnClick(R.id.ll_help_feedback)
    public void ll_help_feedback() {
        startActivity(new Intent(this, HelpFeedBackActivity.class));
    }

    @OnClick(R.id.ll_account)
    public void ll_account() {
    }

    @OnClick(R.id.ll_accountSafety)
    public void ll_accountSafety() {
        startActivity(new Intent(this, AccountSafetyActivity.class));
    }

    /**
     * One handler for six row ids, told apart by the clicked view's id.
     */
    @OnClick({R.id.llChargeSettings, R.id.llPrivateSetting, R.id.llAboutUs, R.id.ll_appVersionUpdata, R.id.ll_black, R.id.llWithdrawalSettings})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_black:
                Intent intent = new Intent(this, BlacklistActivity.class);
                startActivity(intent);
                break;
            case R.id.llChargeSettings:
                Intent chargeIntent = new Intent(this, ChargeSettingsActivity.class);
                startActivity(chargeIntent);
                break;
            case R.id.llPrivateSetting:
                // Users with VIP state "1", or with user type "2", reach private settings;
                // everyone else is sent to the VIP page.
                if ("1".equals(userData.getVipState()) || TextUtils.equals(userData.getUserType(), "2")) {
                    Intent privateIntent = new Intent(this, PrivateSettingActivity.class);
                    startActivity(privateIntent);
                } else {
                    Intent vipIntent = new Intent(this, VipNewActivity.class);
                    startActivity(vipIntent);
                }

                break;
            case R.id.llAboutUs:
                Intent aboutUsIntent = new Intent(this, AboutUsActivity.class);
                startActivity(aboutUsIntent);
                break;

            case R.id.ll_appVersionUpdata:
                checkAppVersion();
                break;

        }

    }
    /**
     * Sends fixed qudaoid and verint parameters and reads an object under data. updatestate 1
     * opens a dialog that cannot be dismissed, 2 opens a dismissible one, and any other value
     * shows nothing.
     */
    public final void checkAppVersion() {
        showLoadingWithMessage("检测中...");
        EasyHttp.post(BaseNetWorkAllApi.APP_appversion)
                .params("qudaoid", "1")
                .params("verint", String.valueOf(429))
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        dismissLoading();
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            if (jsonObject.getInt("code") == 0) {
                                String data = jsonObject.getString("data");
                                JSONObject updateJson = new JSONObject(data);
                                String content = updateJson.getString("content");
                                int updatestate = updateJson.getInt("updatestate");
                                String url = updateJson.getString("url");
                                String urlnew = updateJson.getString("urlnew");
                                // The value is not used, but getString throws when the key is
                                // missing, which sends the reply to the catch below.
                                updateJson.getString("verint");
                                String vername = updateJson.getString("vername");
                                switch (updatestate) {
                                    case 1:
                                        // When AppConfig.useOriginalUrl is false, urlnew is the
                                        // download link; otherwise url is.
                                        displayVersionDialog(false, content, vername, !AppConfig.useOriginalUrl ? urlnew : url);
                                        break;
                                    case 2:
                                        displayVersionDialog(true, content, vername, !AppConfig.useOriginalUrl ? urlnew : url);
                                        break;
                                }
                            } else {
                                MainThreadUtils.showToastOnMainThread(jsonObject.getString("msg") + "");
                            }
                        } catch (Exception e) {
                            // Any parse failure, including a missing key or a non-object data,
                            // ends here and shows the up-to-date toast.
                            MainThreadUtils.showToastOnMainThread("已是最新版本！");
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
     * Works only on local preferences, with no server call. For example, a stored false (the
     * default) shows the open icon and saves true.
     */
    @OnClick(R.id.ll_push)
    public void llPush(){
        boolean a = SharedPreferencesUtils.getBoolean(this, "custom_push", false);
        if (a)ivPush.setImageResource(R.drawable.mine_switch_close);
        else ivPush.setImageResource(R.drawable.mine_switch_open);
        SharedPreferencesUtils.saveBoolean(this,"custom_push",!a);
    }

    @OnClick(R.id.ll_switch)
    public void ll_switch() {
        // The else pairs with the inner if: "1" requests "2" and "2" requests "1", while a null or
        // any other value sends nothing.
        if (userData.getGiftSetting() != null) if (userData.getGiftSetting().equals("1")) updateGiftSet("2");
        else if (userData.getGiftSetting().equals("2")) updateGiftSet("1");
    }

    /**
     * The type sent is not read back. On success the local setting flips from its current value
     * instead, so "1" becomes "2" with the closed icon.
     */
    public final void updateGiftSet(String type) {
        showLoading();
        EasyHttp.post(BaseNetWorkAllApi.APP_appshezhi_liwu)
                .params("leixing", type)
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        dismissLoading();
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            if (jsonObject.getInt("code") == 0) {

                                jsonObject.getString("data");
                                if (userData.getGiftSetting().equals("1")) {
                                    userData.setGiftSetting("2");
                                    iv_switch_view.setImageResource(R.drawable.mine_switch_close);
                                } else if (userData.getGiftSetting().equals("2")) {
                                    userData.setGiftSetting("1");
                                    iv_switch_view.setImageResource(R.drawable.mine_switch_open);
                                }


                            }
                            // The server's msg is shown whether or not the code was 0.
                            MainThreadUtils.showToastOnMainThread(jsonObject.getString("msg") + "");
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


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding looks the views up in the activity's window, so it has to come after
        // super.onCreate, which sets the content view.
        ButterKnife.bind(this);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume picks up profile changes made on other screens before this one
        // returns.
        loadPersonalInfo();
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initData() {
        // Builds the version label with the channel appended; channel 4 gives "V4.2.93_4".
        setTitleBar("设置", "", true);
        tv_version.setText("V" + "4.2.93_" + AppConfig.channel);
        if (AppConfig.channel == 4) {
            llService.setVisibility(View.VISIBLE);
            llService.setOnClickListener(this::openCustomerService);
        }
    }


    @Override
    public void initView() {
        try {
            // If computing the cache size fails, the error is only logged and the label keeps the
            // layout's text.
            String huancun = CacheUtils.getTotalCacheSize(this);//获得缓存大小
            tv_huancun.setText(huancun);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The else pairs with the inner if; a null or unknown gift setting leaves the icon as the
        // layout set it.
        if (userData.getGiftSetting() != null) if (userData.getGiftSetting().equals("1")) iv_switch_view.setImageResource(R.drawable.mine_switch_open);
        else if (userData.getGiftSetting().equals("2")) iv_switch_view.setImageResource(R.drawable.mine_switch_close);

        if (userData.getUserType().equals("1")) llChargeSettings.setVisibility(View.GONE);
        else llChargeSettings.setVisibility(View.VISIBLE);

        // The push preference defaults to false, so the switch starts closed until llPush saves
        // true.
        if (SharedPreferencesUtils.getBoolean(this, "custom_push", false)) {
            ivPush.setImageResource(R.drawable.mine_switch_open);
        } else {
            ivPush.setImageResource(R.drawable.mine_switch_close);
        }

        // The state string must parse as an integer; state 3 hides the report row.
        if (Integer.parseInt(ActivityHelper.getInstance().getState()) == 3) {
            llReport.setVisibility(View.GONE);
        } else {
            llReport.setVisibility(View.VISIBLE);
        }

        llReport.setOnClickListener(this::openInformantCenter);
    }

    @OnClick(R.id.tv_exitLogin)
    public void tv_exitLogin() {
        // Only the confirm callback acts; the event, logout and finish all happen inside it.
        ExitLoginDialog.show(this, new ExitLoginDialog.ExitLoginListener() {
            @Override
            public void onConfirm() {
                // The sign-out event is posted before logout and finish, so subscribers see it
                // while this screen still exists.
                EventBus.getDefault().post(new SignOutBean(SignOutBean.TAG));
                logout(SettingActivity.this);
               SettingActivity.this.finish();
            }
        });

    }

}

/*
 * Privacy settings screen: it shows the user's privacy flags as switch images and an area label,
 * and sends one request per tap to change a flag. initView fetches the personal profile for the
 * anonymous flag into personalBean. initData fetches the settings record, which applySettings maps
 * onto ivSwitch1, ivSwitch2, ivSwitch5 and tvAreaSelect, and draws the stealth switch from locally
 * cached user info. After a change, the numbered switches reload the whole settings record, while
 * area, stealth and anonymous redraw from the value they sent. personalBean is null until the
 * profile request succeeds, and the anonymous toggle does nothing before then.
 */
package com.torteren.secondmoveliveproject.activity.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.torteren.secondmoveliveproject.base.BaseActivity;
import com.torteren.secondmoveliveproject.bean.MinePersonalBean;
import com.torteren.secondmoveliveproject.dialog.AreaSelectDialog;
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper;
import com.torteren.secondmoveliveproject.utils.MainThreadUtils;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.qcloudnew.tim.uikit.utils.ToastUtil;
import com.yuban.ybapp.R;

import org.json.JSONException;
import org.json.JSONObject;

public class PrivateSettingActivity extends BaseActivity {

    @BindView(R.id.ivSwitch1)
    ImageView ivSwitch1;
    @BindView(R.id.ivSwitch2)
    ImageView ivSwitch2;
    @BindView(R.id.ivSwitch3)
    ImageView ivSwitch3;
    @BindView(R.id.ivSwitch4)
    ImageView ivSwitch4;
    @BindView(R.id.ivSwitch5)
    ImageView ivSwitch5;
    @BindView(R.id.tvAreaSelect)
    TextView tvAreaSelect;
    @BindView(R.id.iv_cloaking)
    ImageView ivCloaking;
    /**
     * Raw strings from the last settings response. optString yields "" when a key is absent, and
     * every applySettings call with code 0 overwrites all four.
     */
    public String hiddenGuardMe,hiddenMyGuard,hiddenArea,hiddenRank;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_FJswitch)
    ImageView iv_FJswitchl;
    /**
     * Profile parsed by loadPersonalInfo. It is null until that request returns code 0, which
     * gates toggleAnonymous, and its anonymous flag is flipped in place after each successful
     * toggle.
     */
    public MinePersonalBean personalBean;
    @Override
    public void initData() {
        loadUserSettings();
        // Stealth state comes from cached user info, not from a request. An isStealth of 1 draws
        // mine_switch_close, and any other value draws mine_switch_open.
        MinePersonalBean bean = UserInfoHelper.getUserInfo(this);
        if (bean.getData().isStealth == 1) {
            ivCloaking.setImageResource(R.drawable.mine_switch_close);
        } else {
            ivCloaking.setImageResource(R.drawable.mine_switch_open);
        }
    }

    @Override
    public void initView() {
        tv_title.setText("隐私设置");
        loadPersonalInfo();
    }

    public final void loadPersonalInfo() {
        // Sends the token header along with accessToken and timeStamp. The body is parsed twice:
        // once as a JSONObject to read code, then with Gson into MinePersonalBean only when code
        // is 0.
        EasyHttp.post(BaseNetWorkAllApi.APP_getMessage)
                .headers("token", UserSession.getToken() + "")
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String response) {
                        new StringBuilder().append("-------个人信息----------").append(response);
                        dismissLoading();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.getInt("code");
                            if (code == 0) {
                                Gson gson = new Gson();
                                personalBean = gson.fromJson(response, MinePersonalBean.class);

                                // anonymous 1 draws the open image and any other value the closed
                                // one. That is the reverse of the stealth mapping, where 1 draws
                                // closed.
                                if (  personalBean.getData().anonymous==1) {
                                    iv_FJswitchl.setImageResource(R.drawable.mine_switch_open);
                                } else {
                                    iv_FJswitchl.setImageResource(R.drawable.mine_switch_close);
                                }
                            }
                        } catch (JSONException e) {
                            // A body that isn't JSON, or that lacks code, is only logged, and
                            // personalBean keeps its previous value.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        dismissLoading();
                    }
                });
    }

    public final void loadUserSettings() {
        // Hands the parsed response straight to applySettings. On a request error or a parse
        // failure, the switches keep whatever they showed before.
        EasyHttp.post(BaseNetWorkAllApi.APP_USERSETTING_GET)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            applySettings(object);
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
     * Acts only when code is 0. optInt returns 0 for a missing key, so a response without code is
     * handled as success.
     */
    public final void applySettings(JSONObject object) {
        int code = object.optInt("code");
        if (code == 0) {
            JSONObject data = object.optJSONObject("data");
            hiddenGuardMe = data.optString("hiddenGuardMe");
            hiddenMyGuard = data.optString("hiddenMyGuard");
            hiddenArea = data.optString("hiddenArea");
            hiddenRank = data.optString("hiddenRank");
            // Every switch flag follows the same rule: empty or "0" draws closed, "1" draws open,
            // and any other non-empty value leaves the image as it was. For example, "2" calls no
            // setImageResource.
            if (TextUtils.isEmpty(hiddenGuardMe)) {
                ivSwitch1.setImageResource(R.drawable.mine_switch_close);
            } else {
                if ("0".equals(hiddenGuardMe)) {
                    ivSwitch1.setImageResource(R.drawable.mine_switch_close);
                } else if ("1".equals(hiddenGuardMe)) {
                    ivSwitch1.setImageResource(R.drawable.mine_switch_open);
                }
            }

            if (TextUtils.isEmpty(hiddenMyGuard)) {
                ivSwitch2.setImageResource(R.drawable.mine_switch_close);
            } else {
                if ("0".equals(hiddenMyGuard)) {
                    ivSwitch2.setImageResource(R.drawable.mine_switch_close);
                } else if ("1".equals(hiddenMyGuard)) {
                    ivSwitch2.setImageResource(R.drawable.mine_switch_open);
                }
            }

            // "1" precise, "2" fuzzy, anything else off
            if (TextUtils.isEmpty(hiddenArea)) {
                // An empty value blanks the label. A non-empty value other than "1" or "2", such
                // as "3", gets the third label instead.
                tvAreaSelect.setText("");
            } else {
                if ("1".equals(hiddenArea)) {
                    tvAreaSelect.setText("精确");
                } else if ("2".equals(hiddenArea)) {
                    tvAreaSelect.setText("模糊");
                } else {
                    tvAreaSelect.setText("关闭");
                }
            }

            // hiddenRank drives ivSwitch5. ivSwitch3 and ivSwitch4 are not set here.
            if (TextUtils.isEmpty(hiddenRank)) {
                ivSwitch5.setImageResource(R.drawable.mine_switch_close);
            } else {
                if ("0".equals(hiddenRank)) {
                    ivSwitch5.setImageResource(R.drawable.mine_switch_close);
                } else if ("1".equals(hiddenRank)) {
                    ivSwitch5.setImageResource(R.drawable.mine_switch_open);
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_private_setting;
    }

    @OnClick(R.id.ll_blackList)
    public void ll_blackList() {
        startActivity(new Intent(PrivateSettingActivity.this,BlacklistActivity.class));
    }

    @OnClick(R.id.ll_fujingongneng)
    public void ll_fujingongneng() {
        // The tap and the request are split so that toggleAnonymous can guard on personalBean
        // before showing the loading state.
        toggleAnonymous();
    }

    /**
     * The state sent is the opposite of the current flag: anonymous 1 sends "0", and anything else
     * sends "1". The local flag changes only after the server answers with code 0.
     */
    public final void toggleAnonymous() {
        if (personalBean==null) {
            return;
        }
        showLoading();
        EasyHttp.post(BaseNetWorkAllApi.SET_ANONYMOUS)
                .params("state", personalBean.getData().anonymous == 1 ? "0" : "1")
                .params("userId", UserSession.getUserId() + "")
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String response) {
                        dismissLoading();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.getInt("code");
                            if (code == 0) {
                                // Recomputed from the same unchanged flag that chose the request
                                // value, so it equals what was sent. For example, 1 sends "0" and
                                // becomes 0.
                                personalBean.getData().anonymous = personalBean.getData().anonymous == 1 ? 0 : 1;

                                if (  personalBean.getData().anonymous==1) {
                                    iv_FJswitchl.setImageResource(R.drawable.mine_switch_open);
                                } else {
                                    iv_FJswitchl.setImageResource(R.drawable.mine_switch_close);
                                }
                            } else {
                                // A non-zero code shows the server's msg. The catch below also
                                // covers a missing code or msg key, since getInt and getString
                                // throw for them.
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


    @OnClick({R.id.rl_back, R.id.ivSwitch1, R.id.ivSwitch2, R.id.ivSwitch3, R.id.ivSwitch5, R.id.tvAreaSelect, R.id.iv_cloaking})
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.rl_back:
                finish();
                break;
            // Switch taps send only a type number matching the switch, not a target value. The new
            // state is read back by reloading the settings after success.
            case R.id.ivSwitch1:
                updateSetting("1");
                break;
            case R.id.ivSwitch2:
                updateSetting("2");
                break;
            case R.id.ivSwitch5:
                updateSetting("5");
                break;
            case R.id.tvAreaSelect:
                // Dialog choices map to area codes: fuzzy "2", precise "1", hidden "3". Code "3"
                // takes the else branch in both updateArea and applySettings, so it shows the
                // third label.
                AreaSelectDialog.show(this, new AreaSelectDialog.AreaSelectListener() {
                    @Override
                    public void onFuzzySelected() {
                        updateArea("2");
                    }

                    @Override
                    public void onPreciseSelected() {
                        updateArea("1");
                    }

                    @Override
                    public void onHiddenSelected() {
                        updateArea("3");
                    }
                });
                break;
            case R.id.iv_cloaking:
                // Uses the cached isStealth to choose the request: 1 sends 2, and anything else
                // sends 1. The values toggled are 1 and 2, not 0 and 1.
                MinePersonalBean bean = UserInfoHelper.getUserInfo(PrivateSettingActivity.this);
                if (bean.getData().isStealth == 1) {
                    updateStealth(2);
                } else {
                    updateStealth(1);
                }
                break;
        }
    }

    /**
     * On code 0, the label is first set from the value that was sent.
     */
    public final void updateArea(final String area) {
        EasyHttp.post(BaseNetWorkAllApi.APP_AREA_UPDATE)
                .params("value", area)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            int code = object.optInt("code");
                            if (code == 0) {
                                if ("1".equals(area)) {
                                    tvAreaSelect.setText("精确");
                                } else if ("2".equals(area)) {
                                    tvAreaSelect.setText("模糊");
                                } else {
                                    tvAreaSelect.setText("关闭");
                                }

                                // applySettings runs on this same update response. If its data
                                // carries hiddenArea and the switch fields, they override the
                                // label just set and redraw the switches.
                                applySettings(object);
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
     * On code 0, the new value is written into the cached user info, so initData and the next
     * cloaking tap read it. The image becomes closed for 1 and open for 2.
     */
    public final void updateStealth(final int stealth) {
        EasyHttp.post(BaseNetWorkAllApi.APP_UPDATE_STEALTH)
                .params("isStealth", stealth + "")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            int code = object.optInt("code");
                            if (code == 0) {
                                MinePersonalBean infoBean = UserInfoHelper.getUserInfo(PrivateSettingActivity.this);
                                infoBean.getData().isStealth = stealth;
                                // Saving the cache is what makes the next tap send the opposite
                                // value. Updating only the image would resend the same value.
                                UserInfoHelper.saveUserInfo(PrivateSettingActivity.this, infoBean);

                                if (stealth == 1) {
                                    ivCloaking.setImageResource(R.drawable.mine_switch_close);
                                } else {
                                    ivCloaking.setImageResource(R.drawable.mine_switch_open);
                                }
                                ToastUtil.toastShortMessage("成功");
                            } else {
                                ToastUtil.toastShortMessage(object.optString("msg"));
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
     * Shared by ivSwitch1, ivSwitch2 and ivSwitch5, with type "1", "2" or "5". Failures toast the
     * server's msg, while request errors are silent.
     */
    public final void updateSetting(final String type) {
        EasyHttp.post(BaseNetWorkAllApi.APP_USERSETTING)
                .params("type", type)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            int code = object.optInt("code");
                            if (code == 0) {
                                // The switch is redrawn by reloading the settings rather than by
                                // flipping it locally, so the image follows the server's stored
                                // value. The success toast shows before that reload returns.
                                loadUserSettings();
                                ToastUtil.toastShortMessage("成功");
                            } else {
                                ToastUtil.toastShortMessage(object.optString("msg"));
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
}

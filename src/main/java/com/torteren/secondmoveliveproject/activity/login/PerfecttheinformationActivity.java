/*
 * Collects the profile the user must fill in (gender, nickname, birthday, avatar, type label and
 * invite code) and posts it to the server. Nickname, name validity, birthday, birthday selection
 * and avatar are kept in separate man and woman slots, and small getter and setter helpers read
 * the current gender, so switching gender and back restores what each side had. Submission is a
 * chain: an optional avatar upload, then the profile post, then a local user record update, then
 * the pay-config and questionnaire checks through the login view model, whose results choose the
 * next screen. An invite code can arrive from install tracking at startup. Random nicknames come
 * from a server call tagged with the gender that asked for it.
 */
package com.torteren.secondmoveliveproject.activity.login;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torteren.secondmoveliveproject.SqlitUtils.sqlitbean.UserDataBeanDao;
import com.torteren.secondmoveliveproject.activity.AnswerQuestionnaireAct;
import com.torteren.secondmoveliveproject.activity.MainActivity;
import com.torteren.secondmoveliveproject.base.BaseActivity;
import com.torteren.secondmoveliveproject.base.BaseAppLication;
import com.torteren.secondmoveliveproject.bean.MinePersonalBean;
import com.torteren.secondmoveliveproject.bean.WrapperBean;
import com.torteren.secondmoveliveproject.bean.login.LauncherPayConfigBean;
import com.torteren.secondmoveliveproject.dialog.DatePickerDialog;
import com.torteren.secondmoveliveproject.dialog.ConfirmDialog;
import com.torteren.secondmoveliveproject.dialog.ItemListDialog;
import com.torteren.secondmoveliveproject.utils.DateUtils;
import com.torteren.secondmoveliveproject.utils.GlideImageLoader;
import com.torteren.secondmoveliveproject.utils.ImageLoadUtils;
import com.torteren.secondmoveliveproject.utils.MainThreadUtils;
import com.torteren.secondmoveliveproject.utils.OaidManager;
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.model.HttpParams;
import com.tencent.RxRetrofitHttp.request.GetRequest;
import com.tencent.RxRetrofitHttp.request.PostRequest;
import com.tencent.RxRetrofitHttp.shardpreferences.SharedPreferencesUtils;
import com.tencent.qcloudnew.tim.uikit.utils.ToastUtil;
import com.yuban.ybapp.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import appconfig.AppConfig;

import cos.CosInitCallback;

import com.torteren.secondmoveliveproject.utils.UploadManager;


import com.torteren.secondmoveliveproject.SqlitUtils.sqlitbean.DaoMaster;

import com.torteren.secondmoveliveproject.SqlitUtils.sqlitbean.UserDataBean;

import app.viewmodel.CertificationViewModel;
import install.InstallTracker;
import installcallback.InstallListener;
import installdata.InstallInfo;

import viewmodel.LoginViewModel;

public class PerfecttheinformationActivity extends BaseActivity {

    @BindView(R.id.tv_birthday)
    TextView tv_birthday;
    @BindView(R.id.ll_name)
    LinearLayout ll_name;
    /**
     * Holds the most recently built birthday picker; showBirthdayPicker replaces it on every call.
     */
    Dialog dialog;

    @BindView(R.id.rl_head)
    RelativeLayout rl_head;
    @BindView(R.id.image_heard)
    SimpleDraweeView image_heard;
    @BindView(R.id.iv_head_label)
    ImageView ivHeadLabel;
    @BindView(R.id.iv_head_shade)
    ImageView ivHeadShade;

    @BindView(R.id.iv_manBtn)
    ImageView iv_manBtn;
    @BindView(R.id.ll_man_btn)
    LinearLayout ll_man_btn;

    @BindView(R.id.iv_girlBtn)
    ImageView iv_girlBtn;
    @BindView(R.id.ll_girl_btn)
    LinearLayout ll_girl_btn;


    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.rlPassword)
    RelativeLayout rlPassword;
    @BindView(R.id.et_yaoqingma)
    EditText et_yaoqingma;
    @BindView(R.id.tv_yaoqingma)
    TextView tv_yaoqingma;
    @BindView(R.id.rl_invite)
    RelativeLayout rl_invite;
    @BindView(R.id.tv_sm)
    TextView tvSM;

    @BindView(R.id.et_Name)
    EditText et_Name;

    String type;
    private LoginViewModel viewModel;

    /**
     * Current gender: 1 selects the man slots and 2 the woman slots; every per-gender getter and
     * setter treats any value other than 1 as the woman slot, and the value is sent to the server
     * as "sex".
     */
    private int gender = 1;
    /**
     * Kept from a successful pay-config response so it can be handed to the questionnaire screen
     * when the questionnaire check answers 1002.
     */
    private LauncherPayConfigBean payConfig;
    /**
     * Per-gender copies of the form state; a name counts as valid only once the user has typed it,
     * and a birthday counts as selected only once it was picked in the dialog.
     */
    String manBirthday;
    String girlBirthday;
    String manNickname;
    String girlNickname;
    boolean manNameValid;
    boolean girlNameValid;
    boolean manBirthdaySelected;
    boolean girlBirthdaySelected;

    /**
     * Passed to the image picker and matched again in onActivityResult.
     */
    private static final int REQUEST_CODE_CHOOSE = 0x0011;
    List<String> selectedImages = new ArrayList<>();
    /**
     * Set in tv_queding to the current gender's avatar just before upload, so the upload callbacks
     * use the path that was current when the user confirmed.
     */
    String avatarPath;
    String manAvatar;
    String girlAvatar;

    private String inviteCode = "";
    // Set while the name field is filled in by code, so the text watcher does not treat it as user input
    private boolean isUpdatingName = false;
    /**
     * Makes the gender warning toast appear only the first time the woman option is chosen.
     */
    private boolean genderWarningShown = false;
    private long lastActionTime = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_perfecttheinformation;
    }

    @Override
    public void initData() {
        applyStatusBarModeAgain(true);
        new CertificationViewModel().init();
        InstallTracker.setDebug(true);
        // Install tracking is initialised before getInstall is asked for install data, whose
        // callback may carry an invite code.
        InstallTracker.init(this);
        InstallTracker.getInstall(new InstallListener() {
            @Override
            public void onInstallFinish(@NonNull InstallInfo data) {
                data.getChannel();
                String msg = data.getData();

                // Install data is parsed as a JSON object only when it is non-empty; a parse
                // failure is printed and leaves inviteCode at its previous value.
                if (!TextUtils.isEmpty(msg)) {
                    try {
                        JSONObject jsonObject = new JSONObject(msg);
                        inviteCode = jsonObject.optString("inviteCode");
                        // When the install supplied a code, it is shown read-only in the text view
                        // and the edit box is hidden but still holds the code, because
                        // submitProfile reads the invite code from et_yaoqingma.
                        if (!TextUtils.isEmpty(inviteCode)) {
                            et_yaoqingma.setText(inviteCode);
                            tv_yaoqingma.setText(inviteCode);
                            et_yaoqingma.setVisibility(View.GONE);
                            tv_yaoqingma.setVisibility(View.VISIBLE);
                        }
                        new StringBuilder().append("inviteUid").append(inviteCode);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                new StringBuilder().append("getInstall : = ").append(data.toString());
            }
        });

    }

    @Override
    public void initView() {
        type = getIntent().getStringExtra("type");
        // Every text change writes the field into the current gender's nickname slot; text set by
        // code while isUpdatingName is true is drawn dimmed and marked not valid, while user edits
        // are drawn white and marked valid.
        et_Name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (isUpdatingName) {
                    et_Name.setTextColor(getResources().getColor(R.color.white75));
                    setNameValidForSex(false);
                } else {
                    et_Name.setTextColor(getResources().getColor(R.color.white));
                    setNameValidForSex(true);
                }
                setNicknameForSex(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Default birthday shown before any pick; it is the same fallback used by
        // refreshBirthdayText and tv_birthday.
        tv_birthday.setText("1994-01-01");
        tvSM.setText("玩搭子");
        refreshGenderViews();
        // Calling the man handler runs the full gender-1 setup: hint, avatar placeholder, birthday
        // text and name restore, which fetches a random nickname because no man nickname is stored
        // yet.
        ll_man_btn();
        initViewModel();
        fetchRandomNickname();
    }

    private void initViewModel(){
        viewModel = new LoginViewModel();
        // Both results are observed with this activity as lifecycle owner; the chain starts when
        // submitProfile succeeds and calls loadPayConfig.
        viewModel.getPayConfigResult().observe(this, this::handlePayConfigResponse);
        viewModel.getQuestionnaireResult().observe(this, this::handleQuestionnaireResponse);
    }

    /**
     * A non-zero code shows the server message and stays here; frontPay 1 keeps the config and
     * moves on to the questionnaire check, while any other frontPay value goes straight to the
     * main screen.
     */
    private void handlePayConfigResponse(WrapperBean<LauncherPayConfigBean> bean){
        if(bean.code == 0){
            if(bean.data.frontPay == 1){
                payConfig = bean.data;
                viewModel.checkQuestionnaire();
            }else{
                startActivity(new Intent(PerfecttheinformationActivity.this, MainActivity.class));
                finish();
            }
        }else{
            MainThreadUtils.showToastOnMainThread(bean.msg);
        }
    }

    /**
     * Code 0 opens the main screen; 1002 opens the questionnaire with the saved pay config and a
     * close-button flag from the data string, which Boolean.parseBoolean reads as true only for
     * "true" in any case, so null gives false; any other code shows the message.
     */
    private void handleQuestionnaireResponse(WrapperBean<String> bean){
        switch(bean.code){
            case 0:
                startActivity(new Intent(PerfecttheinformationActivity.this, MainActivity.class));
                finish();
                break;

            case 1002:
                boolean isShowCloseBtn = Boolean.parseBoolean(bean.data);
                Intent intent = new Intent(PerfecttheinformationActivity.this, AnswerQuestionnaireAct.class);
                intent.putExtra("pay_data", payConfig);
                intent.putExtra("is_show_close_btn", isShowCloseBtn);
                startActivity(intent);
                finish();
                break;

            default:
                MainThreadUtils.showToastOnMainThread(bean.msg);
                break;
        }
    }

    /**
     * Both branches keep the name row visible and enabled; only the avatar container's enabled
     * state differs, true for gender 2 and false otherwise.
     */
    private void refreshGenderViews() {
        if (gender == 2) {
            ll_name.setVisibility(View.VISIBLE);
            rl_head.setEnabled(true);
            ll_name.setEnabled(true);
        }
        else {
            ll_name.setVisibility(View.VISIBLE);
            rl_head.setEnabled(false);
            ll_name.setEnabled(true);

        }
    }

    private String getNickname() {
        return gender == 1 ? manNickname : girlNickname;
    }

    private boolean isNameValid() {
        return gender == 1 ? manNameValid : girlNameValid;
    }

    private void setNicknameForSex(String nickname) {
        if (gender == 1) {
            manNickname = nickname;
        } else {
            girlNickname = nickname;
        }
    }

    private void setNameValidForSex(boolean valid) {
        if (gender == 1) {
            manNameValid = valid;
        } else {
            girlNameValid = valid;
        }
    }

    /**
     * Unlike the single-argument setters, this one writes to the gender it is given, so a nickname
     * response that arrives after a gender switch still lands in the slot of the gender that
     * requested it.
     */
    private void setNicknameForSex(int targetGender, String nickname, boolean valid) {
        if (targetGender == 1) {
            manNickname = nickname;
            manNameValid = valid;
        } else {
            girlNickname = nickname;
            girlNameValid = valid;
        }
    }

    private String getBirthday() {
        return gender == 1 ? manBirthday : girlBirthday;
    }

    private boolean isBirthdaySelected() {
        return gender == 1 ? manBirthdaySelected : girlBirthdaySelected;
    }

    private void setBirthdayForSex(String birthday) {
        if (gender == 1) {
            manBirthday = birthday;
        } else {
            girlBirthday = birthday;
        }
    }

    private void setBirthdaySelectedForSex(boolean selected) {
        if (gender == 1) {
            manBirthdaySelected = selected;
        } else {
            girlBirthdaySelected = selected;
        }
    }

    /**
     * Shows the current gender's stored birthday, or the default date when none is stored, drawn
     * white only if it was picked in the dialog and dimmed otherwise.
     */
    private void refreshBirthdayText() {
        String birthday = getBirthday();
        boolean selected = isBirthdaySelected();
        tv_birthday.setText(TextUtils.isEmpty(birthday) ? "1994-01-01" : birthday);
        tv_birthday.setTextColor(getResources().getColor(selected ? R.color.white : R.color.white75));
    }

    /**
     * Refills the name field from the current gender's slot, or fetches a random nickname when
     * that slot is empty.
     */
    private void restoreNameField() {
        String nickname = getNickname();
        if (!TextUtils.isEmpty(nickname)) {
            boolean valid = isNameValid();
            isUpdatingName = true;
            et_Name.setText(nickname);
            et_Name.setSelection(et_Name.length());
            et_Name.setTextColor(getResources().getColor(valid ? R.color.white : R.color.white75));
            isUpdatingName = false;
            // Restores the validity read before setText, because the watcher cleared it while
            // isUpdatingName was true; without this a typed name would turn dimmed and not valid
            // after switching gender away and back.
            setNameValidForSex(valid);
        } else {
            fetchRandomNickname();
        }
    }

    /**
     * parsedDate must hold year, month and day at indexes 0 to 2; each is handed to the builder
     * one lower, and the end year, month and day are taken from today's date.
     */
    private void showBirthdayPicker(List<Integer> parsedDate) {
        DatePickerDialog.DatePickerBuilder b = new DatePickerDialog.DatePickerBuilder(this);
        b.setOnDateSelectedListener(new DatePickerDialog.DatePickerListener() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onDateSelected(int[] date) {
                // Month and day below 10 get a leading zero, so date {2001, 3, 7} becomes
                // "2001-03-07" while {1994, 12, 25} becomes "1994-12-25".
                String s = date[0] + "-" + (date[1] > 9 ? date[1] : ("0" + date[1])) + "-" + (date[2] > 9 ? date[2] : ("0" + date[2]));
                tv_birthday.setText(s);
                tv_birthday.setTextColor(getResources().getColor(R.color.white));
                // The picked date is stored for the current gender and marked selected, so
                // refreshBirthdayText shows it white again after a gender switch.
                setBirthdayForSex(s);
                setBirthdaySelectedForSex(true);
            }

            @Override
            public void onCancel() {
            }
        })
                .setSelectedYear(parsedDate.get(0) - 1)
                .setSelectedMonth(parsedDate.get(1) - 1)
                .setSelectedDay(parsedDate.get(2) - 1);
        b.setEndYear(DateUtils.currentYear());
        b.setEndMonth(DateUtils.parseDateParts(DateUtils.today()).get(1));
        b.setEndDay(DateUtils.parseDateParts(DateUtils.today()).get(2));
        dialog = b.build();
        dialog.show();
    }

    @OnClick(R.id.ll_girl_btn)
    public void ll_girl_btn() {
        et_yaoqingma.setHint("请输入邀请码");
        // The shown birthday is saved into the outgoing gender's slot before gender changes, so it
        // can be restored on switching back; this also runs when the already selected option is
        // tapped again.
        setBirthdayForSex(tv_birthday.getText().toString());
        gender = 2;
        refreshGenderViews();
        iv_girlBtn.setSelected(true);
        iv_manBtn.setSelected(false);
        if (TextUtils.isEmpty(girlAvatar)) {
            image_heard.setImageURI(Uri.parse("res:///" + R.mipmap.perfect_info_avatar_girl));
            ivHeadLabel.setVisibility(View.VISIBLE);
            ivHeadShade.setVisibility(View.VISIBLE);
        } else {
            ImageLoadUtils.loadImage(this, girlAvatar, image_heard);
            ivHeadLabel.setVisibility(View.GONE);
            ivHeadShade.setVisibility(View.GONE);
        }
        if (!genderWarningShown) {
            genderWarningShown = true;
            MainThreadUtils.showToastOnMainThread("选择性别后不可修改，请谨慎选择");
        }
        // Birthday and name are refreshed only after gender is set, since both read the new
        // gender's slots.
        refreshBirthdayText();
        restoreNameField();
    }

    /**
     * Mirrors ll_girl_btn for gender 1, with its own hint and no warning toast; initView also
     * calls it directly to set up the default gender.
     */
    @OnClick(R.id.ll_man_btn)
    public void ll_man_btn() {
        et_yaoqingma.setHint("请输入邀请码(非必填)");
        setBirthdayForSex(tv_birthday.getText().toString());
        gender = 1;
        refreshGenderViews();
        iv_manBtn.setSelected(true);
        iv_girlBtn.setSelected(false);
        if (TextUtils.isEmpty(manAvatar)) {
            image_heard.setImageURI(Uri.parse("res:///" + R.mipmap.perfect_info_avatar_man));
            ivHeadLabel.setVisibility(View.VISIBLE);
            ivHeadShade.setVisibility(View.VISIBLE);
        } else {
            ImageLoadUtils.loadImage(this, manAvatar, image_heard);
            ivHeadLabel.setVisibility(View.GONE);
            ivHeadShade.setVisibility(View.GONE);
        }
        refreshBirthdayText();
        restoreNameField();
    }

    /**
     * A blank birthday text falls back to the default date, so the picker always receives a
     * parsable date.
     */
    @OnClick(R.id.tv_birthday)
    public void tv_birthday() {
        String birthday = tv_birthday.getText().toString();
        if (TextUtils.isEmpty(birthday)) {
            showBirthdayPicker(DateUtils.parseDateParts("1994-01-01"));
        } else {
            showBirthdayPicker(DateUtils.parseDateParts(birthday));
        }
    }

    /**
     * 完善信息
     * @param url_headPath
     */
    private void submitProfile(String url_headPath) {
        // Without an uploaded URL, the gender's default avatar from AppConfig is sent as ossImage;
        // otherwise the uploaded URL is sent.
        HttpParams httpParams = new HttpParams();
        if (TextUtils.isEmpty(url_headPath)) {
            if (gender == 2) {
                httpParams.put("ossImage", AppConfig.defaultGirlAvatar);
            } else {
                httpParams.put("ossImage", AppConfig.defaultManAvatar);
            }
        } else {
            httpParams.put("ossImage", url_headPath);
        }
        // The other fields are read from the views at send time, so the birthday is whatever
        // tv_birthday shows, including the default when never picked, and the invite code comes
        // from the edit box even while it is hidden.
        httpParams.put("shengri", tv_birthday.getText().toString());
        httpParams.put("nicheng", et_Name.getText().toString());
        httpParams.put("yaoqingma", et_yaoqingma.getText().toString());
        httpParams.put("sex", gender + "");
        httpParams.put("comeFrom", AppConfig.comeFrom + "");
        httpParams.put("definition", tvSM.getText().toString());
        httpParams.put("appName", "com.yuban.ybapp");
        // The device id is sent both as a form parameter and as an "equipmentId" header.
        String oad = OaidManager.loadOaid(this);
        httpParams.put("equipmentId", oad);

        PostRequest accessToken = EasyHttp.post(BaseNetWorkAllApi.APP_completeMaterial)
                .params(httpParams)
                .headers("equipmentId", oad)
                .accessToken(true)
                .timeStamp(true);
        accessToken.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                // Loading shown by tv_queding is dismissed, and the error message is shown, or a
                // fallback text when it is empty.
                dismissLoading();
                MainThreadUtils.showToastOnMainThread(TextUtils.isEmpty(e.getMessage()) ? "提交失败" : e.getMessage());
            }

            @Override
            public void onSuccess(final String response) {
                // Loading is dismissed before parsing, so a JSONException is only printed and the
                // user stays on this screen with no toast.
                dismissLoading();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    String msg = jsonObject.getString("msg");
                    if (code == 0) {
                        // On success the local user database is opened, the first row with States
                        // 1 gets the new sex, and the helper is closed afterwards.
                        SQLiteOpenHelper devOpenHelper = new DaoMaster.DevOpenHelper(PerfecttheinformationActivity.this, "USER_DATA_BEAN");
                        SQLiteDatabase writableDatabase = devOpenHelper.getWritableDatabase();
                        DaoMaster daoMaster = new DaoMaster(writableDatabase);
                        UserDataBeanDao dataStore = daoMaster.newSession().getUserDataBeanDao();
                        List<UserDataBean> userDataBeans = dataStore.queryBuilder()
                                .where(UserDataBeanDao.Properties.States.eq(1))
                                .list();
                        if (userDataBeans != null && !userDataBeans.isEmpty()) {
                            userDataBeans.get(0).setSex(gender + "");
                            dataStore.update(userDataBeans.get(0));
                        }
                        devOpenHelper.close();
                        // The cached user info gets the new sex and, when a local row was found,
                        // that row's id, then is saved again.
                        MinePersonalBean minePersonalBean = UserInfoHelper.getUserInfo(PerfecttheinformationActivity.this);
                        minePersonalBean.getData().setSex(gender);
                        UserInfoHelper.saveUserInfo(PerfecttheinformationActivity.this, minePersonalBean);
                        if (userDataBeans != null && !userDataBeans.isEmpty())
                            minePersonalBean.getData().setId(userDataBeans.get(0).getId());
                        UserInfoHelper.saveUserInfo(PerfecttheinformationActivity.this, minePersonalBean);
                        // loadPayConfig starts the async chain handled by handlePayConfigResponse,
                        // which picks the next screen; the registration flag, keyed by usercode
                        // plus a fixed suffix, is saved right after.
                        viewModel.loadPayConfig();
                        SharedPreferencesUtils.saveBoolean(PerfecttheinformationActivity.this, minePersonalBean.getData().getUsercode() + "isRegisterIdentification", true);
                    } else {
                        MainThreadUtils.showToastOnMainThread(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 确定信息
     */
    @OnClick(R.id.tv_queding)
    public void tv_queding() {
        // Checks run in order and stop at the first failure with a toast: nickname, gender,
        // birthday, then type label.
        if (TextUtils.isEmpty(et_Name.getText().toString())) {
            ToastUtil.toastLongMessage("请输入昵称");
            return;
        }
        if (gender == 0) {
            ToastUtil.toastLongMessage("请选择性别");
            return;
        }
        if (TextUtils.isEmpty(tv_birthday.getText().toString())) {
            ToastUtil.toastLongMessage("请选择生日");
            return;
        }
        if (TextUtils.isEmpty(tvSM.getText().toString())) {
            ToastUtil.toastLongMessage("请选择属性");
            return;
        }

        if (gender == 1) avatarPath = manAvatar;
        else avatarPath = girlAvatar;

        // With no local avatar the profile is posted at once with a default image; otherwise the
        // upload manager is initialised, the file uploaded, and submitProfile run with the
        // returned URL, while loading stays shown across all steps and each failure path dismisses
        // it.
        if (TextUtils.isEmpty(avatarPath)) {
            showLoading();
            submitProfile("");
        } else {
            showLoading();
            UploadManager.UploadManagerHolder.getInstance().init(new CosInitCallback() {
                @Override
                public void initSucess() {
                    super.initSucess();
                    uploadAvatarFile(avatarPath);
                }

                @Override
                public void initFail() {
                    super.initFail();
                    dismissLoading();
                }
            });
        }
    }

    @OnClick(R.id.rl_back)
    public void rl_back() {
        // The confirm dialog runs closeActivity only when the user confirms.
        new ConfirmDialog(this).show(this::closeActivity);
    }

    private void closeActivity() {
        logoutAndNavigate(this, false);
        finish();
    }

    private void fetchRandomNickname() {
        // Gender is captured before the request so the response fills that gender's slot even if
        // the user switched meanwhile; the name is stored as not valid because it was generated.
        final int currentGender = gender;
        showLoadingWithMessage("加载中...");
        GetRequest getRequest = EasyHttp.get(BaseNetWorkAllApi.GET_RAND_NICK)
                .params("sex", currentGender + "")
                .timeStamp(true);
        getRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                // On error only the loading indicator is dismissed; the name field keeps its
                // previous text.
                dismissLoading();
                new StringBuilder().append(e.getMessage()).append("==");
            }

            @Override
            public void onSuccess(String response) {
                dismissLoading();
                try {
                    JSONObject object = new JSONObject(response);
                    String code = object.getString("code");
                    String msg = object.getString("msg");
                    // Only code "0" uses the data; any other code is ignored without a message.
                    if (code.equals("0")) {
                        String data = object.getString("data");
                        setNicknameForSex(currentGender, data, false);
                        // The visible field is overwritten only when the requesting gender is
                        // still selected.
                        if (gender == currentGender) {
                            // Without the flag the watcher would treat the generated name as typed
                            // input and mark it valid and white.
                            isUpdatingName = true;
                            et_Name.setText(data);
                            et_Name.setSelection(et_Name.length());
                            isUpdatingName = false;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @OnClick(R.id.tvNicknameBtn)
    public void tvNicknameBtn() {
        fetchRandomNickname();
    }

    @OnClick(R.id.image_heard)
    public void image_heard() {
        // The picker is not opened when checkReadStoragePermission returns false.
        if (!checkReadStoragePermission()) {
            return;
        }
        // Opens the picker for a single image; the chosen path comes back through onActivityResult
        // under REQUEST_CODE_CHOOSE.
        Matisse.from(this)
                // 选择类型
                .choose(MimeType.ofImage(), false)
                .countable(true)
                .capture(false)
                .theme(R.style.Matisse_Dracula)
                .captureStrategy(new CaptureStrategy(true, "com.asiacircle.yqapp.provider"))
                .maxSelectable(1)
                .restrictOrientation(1)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideImageLoader())
                .showPreview(true)
                .originalEnable(true)
                .maxOriginalSize(1)
                .autoHideToolbarOnSingleTap(true)
                .forResult(REQUEST_CODE_CHOOSE);
    }

    @OnClick(R.id.tv_sm)
    public void tvSM() {
        // Options come from BaseAppLication.stringList; choosing one replaces the type label and
        // closes the dialog.
        ItemListDialog typeDialog = new ItemListDialog(this);
        typeDialog.getBinding().tvTitle.setText("选择类型");
        typeDialog.setItems(BaseAppLication.stringList);
        typeDialog.setListener(new ItemListDialog.OnItemClickListener() {
            @Override
            public void onItemSelected(@NonNull String item) {
                tvSM.setText(item);
                typeDialog.getDialog().dismiss();
            }
        });
        typeDialog.getDialog().show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_CHOOSE:
                // No data, as on a cancelled pick, shows the label and shade overlays again when
                // the current gender has no chosen avatar.
                if (data == null) {
                    if (TextUtils.isEmpty(gender == 1 ? manAvatar : girlAvatar)) {
                        ivHeadLabel.setVisibility(View.VISIBLE);
                        ivHeadShade.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Each returned path is written into the current gender's avatar slot, so with
                    // more than one path the last one wins; the picker is limited to one
                    // selection.
                    selectedImages = Matisse.obtainPathResult(data);
                    for (String url : selectedImages) {
                        if (gender == 1) {
                            manAvatar = url;
                        } else {
                            girlAvatar = url;
                        }
                    }
                    if (gender == 1) {
                        ImageLoadUtils.loadImage(PerfecttheinformationActivity.this, manAvatar, image_heard);
                    } else {
                        ImageLoadUtils.loadImage(PerfecttheinformationActivity.this, girlAvatar, image_heard);
                    }
                    // Overlays are hidden once a picked picture is shown, matching the avatar
                    // branch of the gender handlers.
                    ivHeadLabel.setVisibility(View.GONE);
                    ivHeadShade.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With backKeyEnabled the default handling runs; otherwise only the back key-down is
        // consumed, and other keys and actions pass through.
        if (AppConfig.backKeyEnabled) return super.onKeyDown(keyCode, event);
        // Swallow the back key while going back is not allowed
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void uploadAvatarFile(String path) {
        // Files go under the "image/" prefix; success posts the profile with the returned URL,
        // failure shows a toast and dismisses the loading shown in tv_queding, and progress is
        // only printed.
        UploadManager.UploadManagerHolder.getInstance().upload("image/", path, new UploadManager.UploadCallback() {
            @Override
            public void success(@NonNull String url) {
                System.out.println("-----> " + url);
                submitProfile(url);
            }

            @Override
            public void failure() {
                System.out.println("-----> failure");
                MainThreadUtils.showToastOnMainThread("上传失败");
                dismissLoading();
            }

            @Override
            public void progress(int progress) {
                System.out.println("-----> " + progress);
            }
        });
    }

}

/*
 * Lets the user set whether their contact details are visible to partners, the intimacy value
 * needed to see them, and a gift used for unlocking. onCreate loads the cached user info into
 * personalBean and draws the switch, the contact text and the intimacy value from it. The switch
 * and the intimacy dialog both go through saveShowMobileRule, which changes and persists
 * personalBean only when the server returns code 0, then redraws. Picking a gift goes through
 * SelectGiftBottomDialog to GiftSelectListener, which shows the gift image and posts its id with
 * requestUnlockZoneGift.
 */
package com.torteren.secondmoveliveproject.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.torteren.secondmoveliveproject.base.BaseActivityNew;
import com.torteren.secondmoveliveproject.bean.IMGifsListDataBean;
import com.torteren.secondmoveliveproject.bean.MinePersonalBean;
import com.torteren.secondmoveliveproject.dialog.InputDialog;
import com.torteren.secondmoveliveproject.utils.ImageLoader;
import com.torteren.secondmoveliveproject.utils.MainThreadUtils;
import com.torteren.secondmoveliveproject.utils.StatusBarUtils;
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper;
import com.torteren.secondmoveliveproject.view.SelectGiftBottomDialog;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.request.PostRequest;
import com.tencent.RxRetrofitHttp.utils.DoubleUtils;
import com.yuban.ybapp.R;

import databinding.ActivityBinding;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 搭子联系方式可见配置
 */
public class MobileShowConfigActivity extends BaseActivityNew {

    /**
     * Public so GiftSelectListener can reach ivGift through its activity reference.
     */
    public ActivityBinding binding;
    /**
     * Cached user info from UserInfoHelper; it is changed in place after a successful save and
     * then written back.
     */
    public MinePersonalBean personalBean;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated before setContentView, and before any listener below
        // touches its views.
        binding = ActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.tvTitle.setText("搭子联系方式");
        binding.titleBar.ivBack.setOnClickListener(this::onBackClick);
        // Listeners are bound before initData, but initData runs synchronously inside onCreate, so
        // personalBean is loaded before any click can reach a handler.
        bindClickListeners();
        initData();
    }

    public final void bindClickListeners() {
        binding.ivSwitch.setOnClickListener(this::onLookMobileClick);
        binding.bindWechatLayout.setOnClickListener(this::onBindWechatClick);
        binding.intimacyLayout.setOnClickListener(this::onIntimacyClick);
        binding.ivGift.setOnClickListener(this::onGiftClick);
    }

    public final void initData() {
        // refreshViews reads getData() with no null check, so the helper must return a bean with
        // data here.
        personalBean = UserInfoHelper.getUserInfo(this);
        refreshViews();
    }

    @Override
    public void initStatusBar() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        StatusBarUtils.setStatusBarColor(this, R.color.white);
    }

    public final void refreshViews() {
        // isLookMobile 1 shows the closed switch image; any other value shows the open one.
        binding.ivSwitch.setImageResource(personalBean.getData().isLookMobile == 1 ? R.drawable.mine_switch_close : R.drawable.mine_switch_open);
        // Mobile number first, then the WeChat id, else an empty string. A user with only a WeChat
        // id sees that id.
        binding.tvContact.setText(!TextUtils.isEmpty(personalBean.getData().mobileNum) ? personalBean.getData().mobileNum : !TextUtils.isEmpty(personalBean.getData().wechatNum) ? personalBean.getData().wechatNum : "");
        // Concatenating with "" turns the int into text, so setText(CharSequence) runs and not
        // setText(int), which would treat the number as a resource id.
        binding.tvIntimacy.setText(""+personalBean.getData().intimacyLook);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onLookMobileClick(View v) {
        // Toggles between 1 and 2: 1 becomes 2, and 2 (or any other value, such as 0) becomes 1.
        int newVale = personalBean.getData().isLookMobile == 1 ? 2 : 1;
        // Keeps the current intimacy value. Passing true picks the hide/unhide toasts over the
        // generic save toast.
        saveShowMobileRule(newVale, personalBean.getData().intimacyLook, true);
    }

    private void onBindWechatClick(View v) {
        startActivity(new Intent(this, BindWechatActivity.class));
    }

    private void onIntimacyClick(View v) {
        InputDialog inputDialog = new InputDialog(this);
        inputDialog.setNumberInput();
        inputDialog.getBinding().tvTitle.setText("亲密度设置");
        // Pre-fills the field with the current value so the user edits it instead of retyping it.
        if (personalBean != null) inputDialog.getBinding().etInput.setText(""+personalBean.getData().intimacyLook);
        inputDialog.getDialog().show();
        inputDialog.getBinding().tvConfirm.setOnClickListener(v1 -> {
            String input = inputDialog.getBinding().etInput.getText().toString().trim();
            // On empty input the toast shows and the dialog stays open.
            if (TextUtils.isEmpty(input)) {
                MainThreadUtils.showToastOnMainThread("请输入亲密度");
                return;
            }
            try {
                // Integer.valueOf throws on non-numeric or out-of-range text such as
                // "99999999999", so dismiss is skipped and the catch shows the invalid-input
                // toast. The dialog closes once the request is sent, without waiting for the
                // server.
                saveShowMobileRule(personalBean.getData().isLookMobile, Integer.valueOf(input), false);
                inputDialog.getDialog().dismiss();
            } catch (Exception e) {
                e.printStackTrace();
                MainThreadUtils.showToastOnMainThread("请输入有效的亲密度");
            }
        });
    }

    private void onGiftClick(View v) {
        // Ignores a second quick tap so two gift dialogs are not stacked.
        if (DoubleUtils.isFastDoubleClick()) return;
        SelectGiftBottomDialog dialog = new SelectGiftBottomDialog();
        dialog.show(getSupportFragmentManager(), "zoneUnlock");
        // The callback is assigned after show(), but before the user can pick a gift in the
        // dialog.
        dialog.iSelectGift = new GiftSelectListener(this);
    }

    /**
     * One isShow value is sent as both isLookWechat and isLookMobile, so WeChat and mobile
     * visibility always change together. Local state changes only on code 0, so a rejected request
     * leaves the switch as it was.
     */
    public final void saveShowMobileRule(int isShow, int intimacy, boolean showHideAction) {
        showLoading();
        PostRequest request = EasyHttp.post(BaseNetWorkAllApi.APP_SHOW_MOBILE_RULE)
                .params("intimacyLook", "" + intimacy)
                .params("isLookWechat", "" + isShow)
                .params("isLookMobile", "" + isShow);
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                dismissLoading();
                try {
                    JSONObject json = new JSONObject(s);
                    int code = json.getInt("code");
                    String msg = json.optString("msg");
                    if (code == 0) {
                        // The bean is updated in memory and then saved, so later reads through
                        // UserInfoHelper see the new rule.
                        personalBean.getData().isLookMobile = isShow;
                        personalBean.getData().intimacyLook = intimacy;
                        UserInfoHelper.saveUserInfo(MobileShowConfigActivity.this, personalBean);
                        refreshViews();
                        if (showHideAction) {
                            // Going from 2 to 1 sends isShow 1 and shows the first toast; going
                            // from 1 to 2 shows the second.
                            if (isShow == 1) {
                                MainThreadUtils.showToastOnMainThread("关闭隐藏成功");
                            } else {
                                MainThreadUtils.showToastOnMainThread("开启隐藏成功");
                            }
                        } else {
                            MainThreadUtils.showToastOnMainThread("保存成功");
                        }
                    } else {
                        // optString yields an empty string when the server sends no msg.
                        MainThreadUtils.showToastOnMainThread(msg);
                    }
                } catch (JSONException e) {
                    // Loading is already dismissed above, so malformed JSON only logs and changes
                    // nothing.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException e) {
                // Network failures only close the loading indicator; no toast is shown and no
                // state changes.
                dismissLoading();
            }
        });
    }

    /**
     * 解锁礼物选择回调
     */
    public class GiftSelectListener implements SelectGiftBottomDialog.ISelectGift {
        MobileShowConfigActivity activity;
        public GiftSelectListener(MobileShowConfigActivity activity) {
            this.activity = activity;
        }

        @Override
        public void sendGift(IMGifsListDataBean.DataBean.PublicGiftBean giftBean) {
            // The image updates at once, before the server confirms the gift.
            ImageLoader.INSTANCE.load(giftBean.getPicture(), activity.binding.ivGift);
            requestUnlockZoneGift(giftBean.getId());
        }
    }

    /**
     * 保存解锁礼物
     */
    public final void requestUnlockZoneGift(int giftId) {
        // Takes userId fresh from UserInfoHelper and not from personalBean. The success path only
        // shows a toast and stores nothing locally.
        showLoading();
        PostRequest request = EasyHttp.post(BaseNetWorkAllApi.APP_ADD_UNLOCK_ZONE_GIFT)
                .params("userId", "" + UserInfoHelper.getUserInfo(this).getData().getId())
                .params("giftId", "" + giftId);
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                dismissLoading();
                try {
                    JSONObject json = new JSONObject(s);
                    int code = json.getInt("code");
                    String msg = json.optString("msg");
                    if (code == 0) {
                        MainThreadUtils.showToastOnMainThread("保存成功");
                    } else {
                        MainThreadUtils.showToastOnMainThread(msg);
                    }
                } catch (JSONException e) {
                    // As in saveShowMobileRule, a parse failure is only logged.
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

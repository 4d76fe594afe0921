/*
 * Drives the profile tab: it shows the logged-in user's avatar, nickname, ID, counts, verification
 * and noble status, and sends each menu row to its own screen. On every resume, fetchUserInfo
 * posts to the profile API and copies the response into the userData record. It then saves that
 * record to the local database and a few values to shared preferences, pushes the avatar and
 * nickname to the IM SDK, and calls updateUserInfo to refresh the views. checkProfileCompletion
 * runs in initView and whenever the tab is shown again, and prompts for missing profile items
 * using the cached user info. The do-not-disturb switch keeps its state in disturbState: the view
 * model's LiveData and updateUserInfo both write it, and onDisturbClick reads it to request the
 * opposite value.
 */
package com.torteren.secondmoveliveproject.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.base.ActivityTracker;
import app.base.BaseFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.torteren.secondmoveliveproject.activity.FollowersAndFansActivity;
import com.torteren.secondmoveliveproject.activity.GreetingActivity;
import com.torteren.secondmoveliveproject.activity.MobileShowConfigActivity;
import com.torteren.secondmoveliveproject.activity.MyBackpackActivity;
import com.torteren.secondmoveliveproject.activity.PersonalDetailsActivity;
import com.torteren.secondmoveliveproject.activity.SetSayHiActivity;
import com.torteren.secondmoveliveproject.activity.TaskCenterActivity;
import com.torteren.secondmoveliveproject.activity.circle.CircleActivity;
import com.torteren.secondmoveliveproject.activity.dongtai.MyDynamicListActivity;
import com.torteren.secondmoveliveproject.activity.login.QuickLoginActivity;
import com.torteren.secondmoveliveproject.activity.mine.AgreementSetActivity;
import com.torteren.secondmoveliveproject.activity.mine.ChargeSettingsActivity;
import com.torteren.secondmoveliveproject.activity.mine.DressUpMallActivity;
import com.torteren.secondmoveliveproject.activity.mine.EditDataActivity;
import com.torteren.secondmoveliveproject.activity.mine.InviteFriendsNewActivity;
import com.torteren.secondmoveliveproject.activity.mine.MineNobilityActivity;
import com.torteren.secondmoveliveproject.activity.mine.MyTeamActivity;
import com.torteren.secondmoveliveproject.activity.mine.MyWalletActivity;
import com.torteren.secondmoveliveproject.activity.mine.NewInviteActivity;
import com.torteren.secondmoveliveproject.activity.mine.PrivateSettingActivity;
import com.torteren.secondmoveliveproject.activity.mine.SettingActivity;
import com.torteren.secondmoveliveproject.activity.mine.VipNewActivity;
import com.torteren.secondmoveliveproject.activity.mine.auth.MyAuthenticationActivity;
import com.torteren.secondmoveliveproject.bean.BaseObjectBean;
import com.torteren.secondmoveliveproject.bean.MinePersonalBean;
import com.torteren.secondmoveliveproject.dialog.CommonDialog;
import com.torteren.secondmoveliveproject.dialog.TipDialog3;
import com.torteren.secondmoveliveproject.utils.ImageLoadUtils;
import com.torteren.secondmoveliveproject.utils.MainThreadUtils;
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.shardpreferences.SharedPreferencesUtils;
import com.tencent.RxRetrofitHttp.utils.DoubleUtils;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.yuban.ybapp.R;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import com.torteren.secondmoveliveproject.SqlitUtils.sqlitbean.UserDataBeanDao;
import com.torteren.secondmoveliveproject.SqlitUtils.sqlitbean.DaoMaster;
import settings.LoginSettings;
import app.viewmodel.CertificationViewModel;

import appconfig.AppConfig;

/**
 * ButterKnife binds the views below from R.layout.fragment_mine_four, so every bound id must exist
 * in that layout. Required bindings fail when a view is absent.
 */
public class MineFourFragment extends BaseFragment {
    @BindView(R.id.head_image_mine)
    SimpleDraweeView head_image_mine;
    @BindView(R.id.tv_nicheng)
    TextView tv_nicheng;
    @BindView(R.id.tv_usercodeid)
    TextView tv_usercodeid;
    @BindView(R.id.tv_shimingrenrz)
    TextView tv_shimingrenrz;
    @BindView(R.id.iv_headFram)
    ImageView iv_headFram;
    @BindView(R.id.iv_GuiZU_image)
    ImageView iv_GuiZU_image;
    @BindView(R.id.sex_image)
    ImageView sex_image;
    @BindView(R.id.tv_guizudengji)
    TextView tv_guizudengji;
    @BindView(R.id.ivVip)
    ImageView ivVip;
    @BindView(R.id.ll_disturb)
    LinearLayout llDisturb;
    @BindView(R.id.iv_disturb)
    ImageView ivDisturb;
    @BindView(R.id.iv_type)
    ImageView ivType;
    /**
     * Null until observeDisturb creates it during initData; onDisturbClick dereferences it.
     */
    public CertificationViewModel viewModel;
    /**
     * 免打扰状态，2=开启，1=关闭
     */
    public int disturbState;
    @BindView(R.id.tv_guanzhuNum)
    TextView tv_guanzhuNum;
    @BindView(R.id.tv_fensiNum)
    TextView tv_fensiNum;
    @BindView(R.id.tv_dongtai)
    TextView tv_dongtai;
    @BindView(R.id.tv_RoomSCNum)
    TextView tv_RoomSCNum;
    @BindView(R.id.tv_videoRz)
    TextView tv_videoRz;
    @BindView(R.id.tv_guanzhu)
    TextView tv_guanzhu;
    @BindView(R.id.tv_dongtaiadd)
    TextView tv_dongtaiadd;
    @BindView(R.id.tv_fensiadd)
    TextView tv_fensiadd;
    @BindView(R.id.ll_circle)
    LinearLayout llCircle;

    /**
     * A fragment switched by show/hide gets this call rather than a new initView, so the
     * completion prompt is checked again each time the tab becomes visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            checkProfileCompletion();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_four;
    }

    @Override
    public void onCreate (@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * observeDisturb both creates viewModel and starts observing its disturb LiveData.
     */
    @Override
    public void initData () {
        observeDisturb();
    }

    /**
     * The showLoading here is balanced by hideLoading in the success and error callbacks of
     * fetchUserInfo, which onResume starts.
     */
    @Override
    public void initView () {
        showLoading();
        // The switch image gets its own listener, so its clicks go to onDisturbClick instead of to
        // any @OnClick row handler.
        ivDisturb.setOnClickListener(this::onDisturbClick);
        checkProfileCompletion();
    }

    /**
     * Reads the cached user from UserInfoHelper on each check, not the result of fetchUserInfo, so
     * the prompt reflects whatever that helper holds at call time. Sex 1 checks only the avatar
     * against AppConfig.DEFAULT_AVATAR. Sex 2 builds a list of missing items. Any other sex value
     * shows no dialog.
     */
    public final void checkProfileCompletion () {
        if (UserInfoHelper.getUserInfo(requireActivity()).getData().getSex() == 1) {
            if (TextUtils.equals(UserInfoHelper.getUserInfo(requireActivity()).getData().getPic(), AppConfig.DEFAULT_AVATAR)) {
                TipDialog3 tipDialog3 = new TipDialog3((AppCompatActivity) requireActivity());
                tipDialog3.getBinding().tvMessage.setText("请完善头像信息");
                tipDialog3.getBinding().btnConfirm.setOnClickListener(v -> onAvatarDialogConfirm(tipDialog3, v));
                tipDialog3.getDialog().show();
            }
        } else if (UserInfoHelper.getUserInfo(requireActivity()).getData().getSex() ==
                2) {
            // Each missing item adds its label followed by a full-width comma. For example, a
            // missing video and a missing signature give "视频墙，签名，".
            List<MinePersonalBean.DataBean.UserAuthDtoListBean> userAuthDtoList = UserInfoHelper.getUserInfo(requireActivity()).getData().getUserAuthDtoList();
            String authDescribe = "";
            // A VOICE entry whose status is neither 1 nor 2 marks the voice signature as missing.
            // It is assigned rather than appended because nothing has been added before it, so
            // several VOICE entries still produce the label only once.
            for (int i = 0; i < userAuthDtoList.size(); i++) {
                // 找到语音签名
                if (userAuthDtoList.get(i).getAuthNameEn().equals("VOICE")) {
                    int status = userAuthDtoList.get(i).getStatus();
                    if (status != 2 && status != 1) {
                        authDescribe = "语音签名，";
                    }
                }
            }
            if (TextUtils.isEmpty(UserInfoHelper.getUserInfo(requireActivity()).getData().getXingxiang())) {
                authDescribe += "个人形象照片，";
            }
            if (TextUtils.isEmpty(UserInfoHelper.getUserInfo(requireActivity()).getData().video)) {
                authDescribe += "视频墙，";
            }
            if (TextUtils.isEmpty(UserInfoHelper.getUserInfo(requireActivity()).getData().getMysign())) {
                authDescribe += "签名，";
            }
            // The substring drops the final comma. "视频墙，签名，" becomes "视频墙，签名" inside the 请完善%s信息
            // message. Because the string is non-empty here, length minus one is at least zero.
            if (!TextUtils.isEmpty(authDescribe)) {
                TipDialog3 tipDialog3 = new TipDialog3((AppCompatActivity) requireActivity());
                tipDialog3.getBinding().tvMessage.setText(String.format("请完善%s信息",
                        authDescribe.substring(0, authDescribe.length() - 1)));
                tipDialog3.getBinding().btnConfirm.setOnClickListener(v -> onInfoDialogConfirm(tipDialog3, v));
                tipDialog3.getDialog().show();
            }
        }
    }


    /**
     * A disturbState of 0 means no state is known yet (the field's default), so the click is
     * dropped. Otherwise it asks for the opposite value as a string: 1 sends "2" and 2 sends "1".
     * The icon changes only when the LiveData answer reaches updateDisturbSwitch.
     */
    private void onDisturbClick (View view) {
        if (disturbState != 0)
            viewModel.setDisturb(disturbState == 1 ? "2" : "1");
    }

    public final void observeDisturb () {
        // Each call builds a new view model. Observing with the fragment as owner ties delivery of
        // disturb results to the fragment's lifecycle.
        viewModel = new CertificationViewModel();
        viewModel.getDisturbLiveData().observe(this, this::updateDisturbSwitch);
    }

    /**
     * Maps the Boolean result to disturbState: true gives 2 with the open icon, and false gives 1
     * with the closed icon. These are the same codes updateUserInfo reads from isdisturb. A result
     * that arrives inside the DoubleUtils fast-click window is ignored, leaving the state and the
     * icon unchanged.
     */
    private void updateDisturbSwitch (BaseObjectBean<Boolean> booleanBaseObjectBean) {
        if (DoubleUtils.isFastDoubleClick()) return;
        disturbState = booleanBaseObjectBean.getData() ? 2 : 1;
        if (booleanBaseObjectBean.getData()) {
            ivDisturb.setImageResource(R.drawable.mine_switch_open);
        } else {
            ivDisturb.setImageResource(R.drawable.mine_switch_close);
        }
    }


    /**
     * Both confirm handlers start EditDataActivity and then dismiss the prompt. If the items are
     * still missing when the tab is shown again, checkProfileCompletion raises the prompt again.
     */
    private void onInfoDialogConfirm (TipDialog3 tipDialog3, View v) {
        startActivity(new Intent(requireActivity(), EditDataActivity.class));
        tipDialog3.getDialog().dismiss();
    }

    private void onAvatarDialogConfirm (TipDialog3 tipDialog3, View v) {
        startActivity(new Intent(requireActivity(), EditDataActivity.class));
        tipDialog3.getDialog().dismiss();
    }

    /**
     * Refetching on every resume means that returning from any screen opened below shows fresh
     * counts and status.
     */
    @Override
    public void onResume () {
        super.onResume();
        fetchUserInfo();
    }

    @OnClick(R.id.rl_guanzhu)
    public void rl_guanzhu () {
        // This row and rl_fensi open the same activity and differ only in the isFollowerOrFans
        // extra: "Follower" here, "Fans" below.
        startActivity(new Intent(getActivity(), FollowersAndFansActivity.class).putExtra("isFollowerOrFans", "Follower"));
    }

    @OnClick(R.id.rl_fensi)
    public void rl_fensi () {
        startActivity(new Intent(getActivity(), FollowersAndFansActivity.class).putExtra("isFollowerOrFans", "Fans"));
    }

    @OnClick(R.id.ll_myWallet)
    public void ll_myWallet () {
        startActivity(new Intent(getActivity(), MyWalletActivity.class));
    }

    @OnClick(R.id.ll_mybeibao)
    public void ll_mybeibao () {
        startActivity(new Intent(getActivity(), MyBackpackActivity.class));
    }

    @OnClick(R.id.ll_zhuangbanShop)
    public void ll_zhuangbanShop () {
        startActivity(new Intent(getActivity(), DressUpMallActivity.class));
    }

    @OnClick(R.id.ll_myTeam)
    public void ll_myTeam () {
        startActivity(new Intent(getActivity(), MyTeamActivity.class));
    }

    @OnClick(R.id.ll_yaoqing_new)
    public void ll_yaoqing_new () {
        startActivity(new Intent(getActivity(), InviteFriendsNewActivity.class));
    }

    @OnClick(R.id.ll_xieyi)
    public void ll_xieyi () {
        startActivity(new Intent(getActivity(), AgreementSetActivity.class));
    }

    @OnClick(R.id.ll_setting)
    public void ll_setting () {
        startActivity(new Intent(getActivity(), SettingActivity.class));
    }

    @OnClick(R.id.rl_dongtaiMine)
    public void rl_dongtaiMine () {
        // The id comes from the userData record, so it reflects the last profile loaded.
        // Concatenating with "" turns it into a String extra.
        startActivity(new Intent(getActivity(), MyDynamicListActivity.class).putExtra("userId", "" + userData.getUserId()));
    }

    @OnClick(R.id.ll_editData)
    public void ll_editData () {
        // Passes "self" as isSelfOrOther, so the details screen receives the same marker on every
        // call from this tab.
        startActivity(new Intent(getActivity(), PersonalDetailsActivity.class).putExtra("isSelfOrOther", "self"));
    }

    @OnClick(R.id.ll_video_shiming)
    public void ll_video_shiming () {

    }

    @OnClick(R.id.ll_vip)
    public void ll_vip () {
        startActivity(new Intent(getActivity(), VipNewActivity.class));
    }

    @OnClick(R.id.ll_guizu)
    public void ll_guizu () {
        startActivity(new Intent(getActivity(), MineNobilityActivity.class));
    }

    /**
     * The loading indicator shown here is hidden in both the success and the error callback of
     * signIn.
     */
    @OnClick(R.id.ll_signIn)
    public void ll_signIn () {
        showLoading();
        signIn();
    }

    @OnClick(R.id.ll_yaoqing)
    public void ll_yaoqing () {
        startActivity(new Intent(getActivity(), NewInviteActivity.class));
    }

    @OnClick(R.id.ll_autony_shiming)
    public void ll_autony_shiming () {
        startActivity(new Intent(getActivity(), MyAuthenticationActivity.class));
    }

    @OnClick(R.id.ll_circle)
    public void llCircle () {
        startActivity(new Intent(getActivity(), CircleActivity.class));
    }

    @OnClick(R.id.llChargeSettings)
    public void llChargeSettings() {
        startActivity(new Intent(getActivity(), ChargeSettingsActivity.class));
    }
    @OnClick(R.id.llPrivateSetting)
    public void llPrivateSetting() {
        startActivity(new Intent(getActivity(), PrivateSettingActivity.class));
    }
    @OnClick(R.id.ll_show_mobile)
    public void ll_show_mobile() {
        startActivity(new Intent(getActivity(), MobileShowConfigActivity.class));
    }
    @OnClick(R.id.llAiChatSetting)
    public void toSetAiChat() {
        startActivity(new Intent(getActivity(), SetSayHiActivity.class));
    }

    @OnClick(R.id.ll_auto_match)
    public void llAutoMatch() {
        startActivity(new Intent(getActivity(), GreetingActivity.class));
    }
    /**
     * updateUserInfo shows or hides these rows, together with llDisturb, according to the user's
     * sex.
     */
    @BindView(R.id.ll_auto_match)
    LinearLayout ll_auto_match;
    @BindView(R.id.llAiChatSetting)
    LinearLayout llAiChatSetting;
    @BindView(R.id.llPrivateSetting)
    LinearLayout llPrivateSetting;
    @BindView(R.id.llChargeSettings)
    LinearLayout llChargeSettings;
    @BindView(R.id.ll_show_mobile)
    LinearLayout llShowMobile;

    @OnClick(R.id.ll_taskCenter)
    public void ll_taskCenter() {
        startActivity(new Intent(getActivity(), TaskCenterActivity.class));
    }

    /**
     * EasyHttp adds the access token and timestamp. On code 0, the data field is passed as a
     * string to showSignInReward. Any other code shows the server's msg as a toast. An exception
     * while parsing is printed and no toast follows.
     */
    public final void signIn () {
        EasyHttp.post(BaseNetWorkAllApi.APP_qiandao)
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess (String response) {
                        hideLoading();
                        new StringBuilder().append(response).append("==");
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.getInt("code");
                            if (code == 0) {
                                String data = jsonObject.getString("data");
                                showSignInReward(data);
                                JSONObject dataJsonObject = new JSONObject
                                        (data);
                            } else {
                                MainThreadUtils.showToastOnMainThread("" + jsonObject.getString("msg"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError (ApiException e) {
                        hideLoading();
                        new StringBuilder().append(e.getMessage()).append("==");
                    }
                });
    }

    /**
     * Three outcomes by response code. Code 0 stores and displays the profile. Code 1001 ends the
     * session. Anything else toasts msg. Network failures only hide the loading indicator, so the
     * views keep their previous values.
     */
    public final void fetchUserInfo () {
        EasyHttp.post(BaseNetWorkAllApi.APP_getMessage)
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess (String response) {
                        hideLoading();
                        new StringBuilder().append("=====个人信息=onSuccess==").append(userData.getAccountInfo());
                        new StringBuilder().append(response).append("==");
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.getInt("code");
                            if (code == 0) {
                                // The full response is parsed a second time, by Gson into
                                // MinePersonalBean; every value copied below comes from getData().
                                MinePersonalBean bean = new Gson().fromJson
                                        (response, MinePersonalBean.class);
                                // Opens a session on the USER_DATA_BEAN database. The same session
                                // saves userData and is closed at the end of this branch.
                                UserDataBeanDao daoSession= DaoMaster.newDevSession(getActivity
                                        (), "USER_DATA_BEAN").getUserDataBeanDao();
                                userData.setStates(1);
                                userData.setIsReal(bean.getData().getIsReal());//实名认证
                                // Fields stored as text are built by concatenating with "", so a
                                // getter returning null is stored as the text "null". Later string
                                // comparisons such as the sex check see that text.
                                userData.setCharmvalue("" + bean.getData().getCharmvalue());
                                userData.setCode(bean.getData().getCode());
                                userData.setCreatetime(bean.getData()
                                        .getCreatetime());//创建时间
                                userData.setDiamonds("" + bean.getData()
                                        .getDiamonds());//所有钻石
                                userData.setDongtai("" + bean.getData().getDongtai());
                                userData.setDongtaiall("" + bean.getData().getDongtaiall());
                                userData.setEndonlinetime("" + bean.getData().getEndonlinetime());//上次在线时间
                                userData.setFansnumall("" + bean.getData().getFansnumall());//总粉丝数
                                userData.setGiftfunction("" + bean.getData().getGiftfunction());
                                userData.setGuanzhu("" + bean.getData().getGuanzhu());//关注人数
                                userData.setInvitationcode("" + bean.getData().getInvitationcode());//邀请码
                                userData.setJinbi("" + bean.getData().getJinbi());//所有金币
                                userData.setLoginname("" + bean.getData().getLoginname());
                                userData.setMessagealert("" + bean.getData().getMessagealert());
                                userData.setMi("" + bean.getData().getMi());
                                userData.setNearfunction("" + bean.getData().getNearfunction());
                                userData.setOnlinestatus("" + bean.getData().getOnlinestatus());
                                userData.setStatus(bean.getData().getStatus());
                                userData.setPic("" + bean.getData().getPic());//头像
                                userData.setSex("" + bean.getData().getSex());//性别
                                userData.setShipinstate("" + bean.getData().getShipinstate());
                                userData.setShipinzb("" + bean.getData().getShipinzb());
                                userData.setStates(bean.getData().getStates());
                                userData.setTeenagers("" + bean.getData().getTeenagers());
                                userData.setUsercode("" + bean.getData().getUsercode());
                                userData.setYinpinzb("" + bean.getData().getYinpinzb());
                                userData.setAddress(bean.getData().getAddress());//地址
                                userData.setXingxiang(bean.getData().getXingxiang());
                                userData.setBirthday(bean.getData().getBirthday());//出生年月日
                                userData.setMysign(bean.getData().getMysign());
                                userData.setNick(bean.getData().getNick());//昵称
                                userData.setId(bean.getData().getId());
                                userData.setTengxuncode(bean.getData().getTengxuncode());
                                userData.setFansnum(bean.getData().getFansnum());//粉丝数
                                userData.setLat(bean.getData().getLat());
                                userData.setLon(bean.getData().getLon());
                                userData.setBiaoqianname(bean.getData().getBiaoqianname());//标签
                                userData.setNianshouru(bean.getData().getNianshouru());
                                userData.setShengao(bean.getData().getShengao());
                                userData.setZhiyename(bean.getData().getZhiyename());
                                userData.setTizhong(bean.getData().getTizhong());
                                userData.setIsguizu(bean.getData().getIsguizu());//是不是贵族
                                userData.setMedal(bean.getData().getMedal());
                                userData.setGuizutime(bean.getData().getGuizutime());//贵族到期时间
                                userData.setNobleid(bean.getData().getNobleid());//贵族等级
                                userData.setHeadWear(bean.getData().getHeadWear());
                                userData.setRoomcollectnum(bean.getData().getRoomcollectnum());
                                userData.setIswanshan(bean.getData().getIswanshan());
                                userData.setIssendimg(bean.getData().getIssendimg());
                                userData.setMinimgmoney(bean.getData().getMinimgmoney());
                                // Copies four values into shared preferences under fixed keys.
                                // Shimingrenzheng is taken from userData's status, so it must stay
                                // after setStatus above.
                                SharedPreferencesUtils.saveInt
                                        (getActivity(),
                                                "isSendFile",
                                                bean.getData().getIssendimg());
                                SharedPreferencesUtils.saveString
                                        (getActivity(),
                                                "isSendFileExplain",
                                                bean.getData()
                                                        .getMinimgmoney());
                                SharedPreferencesUtils.saveInt(getActivity(),
                                        "Shimingrenzheng",
                                        userData.getStatus());
                                SharedPreferencesUtils.saveInt(getActivity(),
                                        "UserSex", bean.getData().getSex());
                                // The record is saved before the database is closed; swapping
                                // these two calls would write through a closed database.
                                daoSession.save(userData);
                                daoSession.getDatabase().close();
                                // Runs only while a user is logged in to the IM SDK. An empty
                                // avatar or nickname is never set on the info object, so empty
                                // values are not sent.
                                if (!TextUtils.isEmpty(V2TIMManager.getInstance().getLoginUser())) {
                                    V2TIMUserFullInfo v2TIMUserFullInfo = new
                                            V2TIMUserFullInfo();
                                    if (!TextUtils.isEmpty(bean.getData().getPic())) {
                                        v2TIMUserFullInfo.setFaceUrl(bean.getData().getPic());
                                        // The avatar stored in LoginSettings is updated under the
                                        // same non-empty condition as the IM face URL.
                                        LoginSettings.getInstance().setAvatar(bean.getData().getPic());
                                    }
                                    if (!TextUtils.isEmpty(bean.getData().getNick())) {
                                        v2TIMUserFullInfo.setNickname(bean.getData().getNick());
                                    }
                                    // The IM update completes asynchronously; updateUserInfo below
                                    // runs without waiting for it.
                                    V2TIMManager.getInstance().setSelfInfo(v2TIMUserFullInfo, new V2TIMCallback() {
                                        @Override
                                        public void onSuccess () {
                                        }

                                        @Override
                                        public void onError (int code, String desc) {
                                            new StringBuilder().append("==onError==").append(desc);
                                        }
                                    });
                                }

                                // The views refresh from the userData record just filled in above.
                                // Only the disturb state is read from the bean itself.
                                updateUserInfo(bean.getData());
                            } else if (code == 1001) {
                                // Code 1001 deletes the local user rows, removes the shared
                                // preferences, and finishes every tracked activity. It then starts
                                // QuickLoginActivity from this fragment's activity and shows the
                                // server message.
                                DaoMaster.newDevSession
                                        (getActivity(),
                                                "USER_DATA_BEAN").getUserDataBeanDao().deleteAll();
                                SharedPreferencesUtils.SharedPreRemove
                                        (getActivity());
                                ActivityTracker.finishAllActivities();
                                Intent intent = new Intent
                                        (getActivity(), QuickLoginActivity.class);
                                startActivity(intent);
                                MainThreadUtils.showToastOnMainThread(jsonObject.getString("msg"));
                            } else {
                                MainThreadUtils.showToastOnMainThread(jsonObject.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError (ApiException e) {
                        hideLoading();
                        new StringBuilder().append(e.getMessage()).append("==");
                    }
                });
    }

    /**
     * Fills the header views from userData rather than from the bean parameter, which is used only
     * for isdisturb. Callers must therefore copy the bean into userData first, as fetchUserInfo
     * does.
     */
    public final void updateUserInfo (MinePersonalBean.DataBean bean) {

        // An isdisturb of 2 shows the open icon, and every other value shows the closed one. The
        // raw value is still stored in disturbState, so a 0 from the server makes onDisturbClick
        // ignore clicks.
        if (bean.isdisturb == 2) {
            ivDisturb.setImageResource(R.drawable.mine_switch_open);
        } else {
            ivDisturb.setImageResource(R.drawable.mine_switch_close);
        }
        disturbState = bean.isdisturb;

        ImageLoadUtils.loadDraweeImage(getActivity(), "" + userData.getPic(), head_image_mine);
        tv_nicheng.setText("" + userData.getNick());
        tv_usercodeid.setText("ID：" + userData.getUsercode());
        tv_guanzhuNum.setText("" + userData.getGuanzhu());
        tv_fensiNum.setText("" + userData.getFansnum());
        tv_dongtai.setText("" + userData.getDongtai());
        tv_RoomSCNum.setText("" + userData.getRoomcollectnum());
        // isReal values other than 0, 1 and 2 leave the previous label on tv_shimingrenrz.
        if (userData.getIsReal() == 0) {
            tv_shimingrenrz.setText("未认证");
        } else if (userData.getIsReal() == 1) {
            tv_shimingrenrz.setText("认证中");
        } else if (userData.getIsReal() == 2) {
            tv_shimingrenrz.setText("已认证");
        }

        //性别 1男 2女
        if (userData.getSex().equals("1")) {
            // Only sex 2 shows the private, charge and mobile rows. AI chat, auto match and
            // disturb are hidden in both known branches, while the fallback branch leaves
            // llDisturb as it was.
            sex_image.setImageResource(R.drawable.ic_mine_sex_man);
            llAiChatSetting.setVisibility(View.GONE);
            ll_auto_match.setVisibility(View.GONE);
            llPrivateSetting.setVisibility(View.GONE);
            llChargeSettings.setVisibility(View.GONE);
            llShowMobile.setVisibility(View.GONE);
            llDisturb.setVisibility(View.GONE);
        } else if (userData.getSex().equals("2")) {
            sex_image.setImageResource(R.drawable.ic_mine_sex_woman);
            llAiChatSetting.setVisibility(View.GONE);
            ll_auto_match.setVisibility(View.GONE);
            llPrivateSetting.setVisibility(View.VISIBLE);
            llChargeSettings.setVisibility(View.VISIBLE);
            llShowMobile.setVisibility(View.VISIBLE);
            llDisturb.setVisibility(View.GONE);
        } else {
            sex_image.setImageResource(R.drawable.sex_icon_moren);
            llAiChatSetting.setVisibility(View.GONE);
            ll_auto_match.setVisibility(View.GONE);
            llPrivateSetting.setVisibility(View.GONE);
            llChargeSettings.setVisibility(View.GONE);
            llShowMobile.setVisibility(View.GONE);
        }

        // The frame and medal load only for non-empty values. An empty or null value leaves
        // whatever image the view already showed.
        if (userData.getHeadWear() != null && !userData.getHeadWear().equals("")) {
            ImageLoadUtils.loadImage(getActivity(), "" + userData.getHeadWear(), iv_headFram);
        }
        if (userData.getMedal() != null && !userData.getMedal().equals("")) {
            ImageLoadUtils.loadImage(getActivity(), "" + userData.getMedal(), iv_GuiZU_image);
        }
        // shipinstate "0", "2" and "1" each set a label. A null or any other value leaves
        // tv_videoRz unchanged.
        if (userData.getShipinstate() != null && userData.getShipinstate().equals("0")) {
            tv_videoRz.setText("未认证");
        } else if (userData.getShipinstate() != null && userData.getShipinstate().equals("2")) {
            tv_videoRz.setText("已认证");
        } else if (userData.getShipinstate() != null && userData.getShipinstate().equals("1")) {
            tv_videoRz.setText("认证中");
        }

        // This label is provisional, because the nobleid chain below runs next and may replace it.
        // For example, isguizu 1 with nobleid 3 ends by showing 伯爵, not the expiry time.
        if (userData.getIsguizu() == 1) {
            tv_guizudengji.setText("到期时间" + userData.getGuizutime());
        } else {
            tv_guizudengji.setText("开通贵族");
        }

        // nobleid 1 to 7 pick a rank name. Any other value keeps the expiry text for a noble and
        // shows the 开通贵族 prompt otherwise.
        if (userData.getNobleid() == 1) {
            tv_guizudengji.setText("骑士");
        } else if (userData.getNobleid() == 2) {
            tv_guizudengji.setText("子爵");
        } else if (userData.getNobleid() == 3) {
            tv_guizudengji.setText("伯爵");
        } else if (userData.getNobleid() == 4) {
            tv_guizudengji.setText("侯爵");
        } else if (userData.getNobleid() == 5) {
            tv_guizudengji.setText("公爵");
        } else if (userData.getNobleid() == 6) {
            tv_guizudengji.setText("国王");
        } else if (userData.getNobleid() == 7) {
            tv_guizudengji.setText("大帝");
        } else if (userData.getIsguizu() != 1) {
            tv_guizudengji.setText("开通贵族");
        }

        // isVip is compared with the string "1" with the literal first, so a null value hides the
        // badge just as any other value does.
        if ("1".equals(userData.getIsVip())) {
            ivVip.setVisibility(View.VISIBLE);
        } else {
            ivVip.setVisibility(View.GONE);
        }
    }

    /**
     * The dialog is non-cancelable, so it closes only through the close icon or the iv_shouru
     * view, and both of them simply dismiss it. The title shows the first digit run of _integral
     * as the coin amount, in red after the black prefix.
     */
    public final void showSignInReward (String _integral) {
        final CommonDialog dialog = new CommonDialog(getActivity(), R.style.MyDialog);
        // A window feature has to be requested before setContentView, so these two calls must keep
        // this order.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.activity_signin_dialog);
        dialog.setCancelable(false);

        TextView _title = dialog.findViewById(R.id.tv_title_sign);
        _title.setText("");
        _title.setText(Html.fromHtml("<font size='15' color='#000000'>恭喜您获得</font><font size='15' " +
                "color='#FF4848'>" + getNumbers(_integral) + "金币</font>"));
        dialog.findViewById(R.id.iv_closeIcon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.iv_shouru).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Returns the first run of ASCII digits in content, or "" when there is none. For example,
     * "a12b345" gives "12", because the loop returns on its first match.
     */
    public String getNumbers (String content) {
        Pattern pattern = Pattern.compile("\\d+");
        Matcher matcher = pattern.matcher(content);
        while (matcher.find()) {
            return matcher.group(0);
        }
        return "";
    }


}

/*
 * Runs the user's own profile page: header views are painted from the cached userData, many rows
 * open other screens, and two icons toggle the video and voice switches on the server. Each
 * onResume reloads the profile and the switch states. The profile callback copies the response
 * into userData, saves it to the local database and preferences, pushes avatar, nickname and level
 * to the Tencent IM SDK, then repaints, which also fetches the diamond balance. Tapping sign-in
 * loads the streak record before building a calendar dialog whose seven cells are styled from
 * shared fields. Signing in shows a reward dialog and reloads that record.
 */
package com.torteren.secondmoveliveproject.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BaseRecyclerAdapter;
import app.base.BaseFragment;
import app.base.ActivityTracker;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torteren.secondmoveliveproject.activity.FollowersAndFansActivity;
import com.torteren.secondmoveliveproject.activity.PersonalDetailsActivity;
import com.torteren.secondmoveliveproject.activity.RankActivity;
import com.torteren.secondmoveliveproject.activity.TaskCenterActivity;
import com.torteren.secondmoveliveproject.activity.login.QuickLoginActivity;
import com.torteren.secondmoveliveproject.activity.mine.DressUpMallActivity;
import com.torteren.secondmoveliveproject.activity.mine.EditDataActivity;
import com.torteren.secondmoveliveproject.activity.mine.ExchangeMallActivity;
import com.torteren.secondmoveliveproject.activity.mine.FriendsActivity;
import com.torteren.secondmoveliveproject.activity.mine.HelpFeedBackActivity;
import com.torteren.secondmoveliveproject.activity.mine.MineGuardActivity;
import com.torteren.secondmoveliveproject.activity.mine.MineNobilityActivity;
import com.torteren.secondmoveliveproject.activity.mine.MyTeamActivity;
import com.torteren.secondmoveliveproject.activity.mine.MyWalletActivity;
import com.torteren.secondmoveliveproject.activity.mine.NewInviteActivity;
import com.torteren.secondmoveliveproject.activity.mine.RechargeActivity;
import com.torteren.secondmoveliveproject.activity.mine.SettingActivity;
import com.torteren.secondmoveliveproject.activity.mine.VipNewActivity;
import com.torteren.secondmoveliveproject.activity.mine.VisitorActivity;
import com.torteren.secondmoveliveproject.activity.mine.auth.MyAuthenticationActivity;
import com.torteren.secondmoveliveproject.base.BaseAppLication;
import com.torteren.secondmoveliveproject.bean.JewelListDataBean;
import com.torteren.secondmoveliveproject.bean.MinePersonalBean;
import com.torteren.secondmoveliveproject.bean.PriceSetting;
import com.torteren.secondmoveliveproject.bean.SignBean;
import com.torteren.secondmoveliveproject.dialog.CommonDialog;
import com.torteren.secondmoveliveproject.utils.ImageLoadUtils;
import com.torteren.secondmoveliveproject.utils.MainThreadUtils;
import com.torteren.secondmoveliveproject.utils.ImageUtils;
import com.torteren.secondmoveliveproject.utils.VipUtils;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseConstants;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.shardpreferences.SharedPreferencesUtils;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.qcloudnew.tim.uikit.utils.ToastUtil;
import com.yuban.ybapp.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.torteren.secondmoveliveproject.SqlitUtils.sqlitbean.UserDataBeanDao;
import com.torteren.secondmoveliveproject.SqlitUtils.sqlitbean.DaoMaster;
import settings.LoginSettings;

//个人中心
public class NewMineFragment extends BaseFragment {
    @BindView(R.id.now_pay)
    TextView now_pay;
    @BindView(R.id.ivSwitchVideo)
    ImageView ivSwitchVideo;
    @BindView(R.id.ivSwitchVoice)
    ImageView ivSwitchVoice;
    /**
     * Holds the animated avatar decoration; playGiftSvga adds the shared progress view into this
     * layout before playing.
     */
    @BindView(R.id.rl_svgaLayout)
    RelativeLayout rl_svgaLayout;
    @BindView(R.id.head_image_mine)
    RoundedImageView headImageMine;
    @BindView(R.id.join_vip)
    ImageView joinVip;
    @BindView(R.id.tv_nicheng)
    TextView tvNicheng;
    @BindView(R.id.tv_usercodeid)
    TextView tvUsercodeid;
    @BindView(R.id.tvExchangeMall)
    TextView tvExchangeMall;
    @BindView(R.id.tv_guanzhuNum)
    TextView tvGuanzhuNum;
    @BindView(R.id.rl_guanzhu)
    RelativeLayout rlGuanzhu;
    @BindView(R.id.tv_fensiadd)
    TextView tvFensiadd;
    @BindView(R.id.tv_fensiNum)
    TextView tvFensiNum;
    @BindView(R.id.rl_fensi)
    RelativeLayout rlFensi;
    @BindView(R.id.tv_dongtaiadd)
    TextView tvDongtaiadd;
    @BindView(R.id.tv_gold)
    TextView tv_gold;
    @BindView(R.id.tvNobleNumber)
    TextView tvNobleNumber;
    @BindView(R.id.rl_dongtaiMine)
    RelativeLayout rlDongtaiMine;
    @BindView(R.id.ll_guanzhu)
    LinearLayout llGuanzhu;
    @BindView(R.id.ll_fensi)
    LinearLayout llFensi;
    @BindView(R.id.ll_dongtai)
    LinearLayout llDongtai;
    /**
     * Bound as an ImageView despite its ll_ prefix; onClick handles its id together with
     * ll_taskCenter.
     */
    @BindView(R.id.ll_red)
    ImageView llRed;
    @BindView(R.id.tv_guanzhu)
    TextView tvGuanzhu;
    @BindView(R.id.tv_dongtai)
    TextView tvDongtai;
    /**
     * Static head frame, shown only when userData has a headWear URL and no svgaUrl.
     */
    @BindView(R.id.iv_headFram)
    ImageView ivHeadFram;
    /**
     * VIP badge. refreshProfileViews sets its visibility from userData's vipStatus, and
     * loadUserInfo sets it from isVip in the fresh response.
     */
    @BindView(R.id.ivVip)
    ImageView ivVip;

    /**
     * Last switch states read by loadPriceSetting; only the value 1 counts as open.
     */
    private Integer videoStatus, voiceStatus;
    /**
     * The reward dialog built by showSignInDialog, not the calendar. loadSignRecord checks it so
     * that no calendar is built while the reward is on screen.
     */
    private CommonDialog signInDialog;
    /**
     * Views inside the calendar dialog, assigned by showSignInCalendar and written later by
     * loadSignRecord and doSignIn, so those callbacks rely on a calendar having been built first.
     */
    private TextView continuousSignText,signButton;
    /**
     * Raw strings from the sign record: todaySigned is "1" once today is done, continuousSignDays
     * is the streak as a numeric string, and alertStatus "0" shows the alert switch as off.
     * balance holds the diamond amount from loadBalance.
     */
    private String continuousSignDays,todaySigned,balance,alertStatus;
    /**
     * Alert switch icon in the calendar; changeAlertStatus swaps its drawable after a successful
     * toggle.
     */
    private ImageView alertSwitchImage;
    /**
     * A new adapter is created by each showSignInCalendar call; loadSignRecord calls
     * notifyDataSetChanged on whichever instance was created last.
     */
    private SignInAdapter signInAdapter;

    /**
     * Backing list for the calendar; loadSignRecord replaces it with a new list on each call and
     * fills it on success.
     */
    private List<SignBean.DataBean.ListBean> signInList;


    //设置消息状态
    private void updateMessageStatus(String type) {
        // Shows a loader that both callbacks hide, so every outcome of the request clears it.
        showLoading();
        // type picks which switch the server toggles; the new state is not read from this response
        // but fetched again below.
        EasyHttp.post(BaseNetWorkAllApi.App_updateMessageStatus)
                .params("type", type)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(String response) {
                        hideLoading();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // optInt yields 0 when code is absent, so a body with no code is
                            // handled like success here.
                            int code = jsonObject.optInt("code");
                            if (code == 0) {
                                // Reloads the switch states so both icons reflect the server after
                                // the toggle instead of being flipped locally.
                                loadPriceSetting();
                            }
                        } catch (JSONException e) {
                            // Malformed JSON only prints a stack trace; the icons stay as they
                            // were.
                            e.printStackTrace();
                        }

                    }
                });
    }


    @Override
    public void initView() {
        // Paints the page from the cached userData at once; onResume later repaints it with fresh
        // server data.
        refreshProfileViews();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_newmine;
    }


    /**
     * Copies userData into the header views and then requests the diamond balance. It is called
     * from initView and again at the end of a successful loadUserInfo, so every profile refresh
     * also refreshes the balance.
     */
    private void refreshProfileViews() {
        // Prefixing "" turns a null pic into the text "null" instead of passing null to the
        // loader.
        ImageLoadUtils.loadAvatar(getActivity(), "" + userData.getPic(), headImageMine);
        //昵称
        tvNicheng.setText(userData.getNick() + "");
        // Shows userCode, not the database id, after the ID prefix.
        tvUsercodeid.setText("ID：" + userData.getUserCode());

        //关注数
        tvGuanzhuNum.setText(userData.getFollowCount() + "");
        // A zero or negative new-fans count hides the badge. Otherwise the badge shows that count,
        // e.g. 3 new fans shows "3" while tvFensiNum below shows the total fans count.
        if (userData.getNewFansCount() <= 0) {
            tvFensiadd.setVisibility(View.GONE);
        } else {
            tvFensiadd.setVisibility(View.VISIBLE);
            tvFensiadd.setText(userData.getNewFansCount() + "");
        }
        // Only the exact string "1" shows the VIP badge; null or any other value hides it.
        if ("1".equals(userData.getVipStatus())) {
            ivVip.setVisibility(View.VISIBLE);
        } else {
            ivVip.setVisibility(View.GONE);
        }
        tvFensiNum.setText(userData.getFansCount() + "");

        // Nickname styling is delegated to VipUtils using the same vipStatus value.
        VipUtils.applyNameStyle(userData.getVipStatus(), tvNicheng);
        // svgaUrl wins over headWear. With both set, only the animation plays and ivHeadFram keeps
        // whatever visibility it already had; with neither set, the frame is hidden.
        if (null != userData.getSvgaUrl() && !userData.getSvgaUrl().equals("")) {
            rl_svgaLayout.setVisibility(View.VISIBLE);
            playGiftSvga(userData.getSvgaUrl(), rl_svgaLayout, "true");
        } else if (null != userData.getHeadWear() && !userData.getHeadWear().equals("")) {
            ivHeadFram.setVisibility(View.VISIBLE);
            // The "" prefix cannot produce "null" here because the branch test already excluded a
            // null headWear.
            ImageLoadUtils.loadHeadFrame(getActivity(), "" + userData.getHeadWear(), ivHeadFram);
        } else {
            ivHeadFram.setVisibility(View.GONE);
        }
        // The listener is set again on every refresh, replacing the previous one, and opens the
        // details screen with isSelfOrOther set to self.
        headImageMine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), PersonalDetailsActivity.class).putExtra("isSelfOrOther", "self"));
            }
        });

        // The balance comes from the recharge endpoint rather than from userData, so it needs its
        // own request each time the header is repainted.
        loadBalance();

    }

    /**
     * One handler serves all listed ids. Ids in this list without a case below, such as ll_meiyan,
     * ll_home, tv_usercodeid and tvNobleNumber, reach default and do nothing.
     */
    @OnClick({R.id.ll_task, R.id.ll_red, R.id.ivEditInfo, R.id.rl_dongtaiMine, R.id.rl_guanzhu, R.id.rl_fensi, R.id.rl_RoomShoucang, R.id.now_pay,
            R.id.ll_taskCenter, R.id.ll_autony_shiming, R.id.ll_reacher, R.id.ll_shouyi, R.id.ll_signIn, R.id.ll_guizu, R.id.ll_meiyan, R.id.ll_yaoqing, R.id.ll_shouhu,
            R.id.ll_jifen, R.id.ll_home, R.id.ll_zhuangbanShop, R.id.ll_zuoqi, R.id.ll_lookme, R.id.ll_myteam, R.id.ll_setting, R.id.ivSwitchVoice, R.id.ivSwitchVideo,
            R.id.tvExchangeMall, R.id.tv_usercodeid, R.id.tvNobleNumber, R.id.ll_help_feedback})
    public void onClick(View view) {
        switch (view.getId()) {
            //签到
            case R.id.ll_signIn:
                // Does not open the calendar directly; the dialog appears only after the record
                // request succeeds.
                loadSignRecord();
                break;
            //团队
            case R.id.ll_myteam:
                startActivity(new Intent(getActivity(), MyTeamActivity.class));
                break;
            //邀请
            case R.id.ll_yaoqing:
                startActivity(new Intent(getActivity(), NewInviteActivity.class));
                break;
            //等级
            case R.id.ll_guizu:
                startActivity(new Intent(getActivity(), RankActivity.class));
                break;
            //信息完善
            case R.id.ivEditInfo:
                startActivity(new Intent(getActivity(), EditDataActivity.class));
                break;
            //交易明细
            case R.id.ll_jifen:
                // ll_jifen and ll_shouyi both open the same wallet screen.
                startActivity(new Intent(getActivity(), MyWalletActivity.class));
                break;
            //提现
            case R.id.ll_shouyi:
                startActivity(new Intent(getActivity(), MyWalletActivity.class));
                break;
            //我的守护
            case R.id.ll_shouhu:
                startActivity(new Intent(getActivity(), MineGuardActivity.class));
                break;
            //谁看过我
            case R.id.ll_lookme:
                startActivity(new Intent(getActivity(), VisitorActivity.class));
                break;
            //充值
            case R.id.ll_reacher:
                startActivity(new Intent(getActivity(), RechargeActivity.class));
                break;
            //装饰
            case R.id.ll_zhuangbanShop:
                startActivity(new Intent(getActivity(), DressUpMallActivity.class));
                break;
            //VIP
            case R.id.now_pay:
                startActivity(new Intent(getActivity(), VipNewActivity.class));
                break;
            //设置
            case R.id.ll_setting:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            //贵族
            case R.id.ll_zuoqi:
                startActivity(new Intent(getActivity(), MineNobilityActivity.class));
                break;
            //帮助与反馈
            case R.id.ll_help_feedback:
                startActivity(new Intent(getActivity(), HelpFeedBackActivity.class));
                break;
            //动态
            case R.id.rl_dongtaiMine:
                startActivity(new Intent(getActivity(), FriendsActivity.class));
                break;

            // Opens the same visitor screen as ll_lookme.
            case R.id.rl_RoomShoucang: {
                //谁看过我
                startActivity(new Intent(getActivity(), VisitorActivity.class));
                break;
            }
            case R.id.ll_task: {
                //兑换商城
                startActivity(new Intent(getActivity(), ExchangeMallActivity.class));
                break;
            }
            //关注
            case R.id.rl_guanzhu:
                // The follower and fan entries open one screen, told apart by the isFollowerOrFans
                // extra: "Follower" here and "Fans" in the next case.
                startActivity(new Intent(getActivity(), FollowersAndFansActivity.class).putExtra("isFollowerOrFans", "Follower"));
                break;
            //粉丝
            case R.id.rl_fensi:
                // Zeroes the cached fans count before opening the fans list; the next loadUserInfo
                // overwrites it with the server's fansnum.
                userData.setFansCount(0);
                startActivity(new Intent(getActivity(), FollowersAndFansActivity.class).putExtra("isFollowerOrFans", "Fans"));
                break;
            //兑换商城
            case R.id.tvExchangeMall: {
                startActivity(new Intent(getActivity(), ExchangeMallActivity.class));
                break;
            }
            //身份认证
            case R.id.ll_autony_shiming: {
                // Goes through navigateTo from the base class, unlike the plain startActivity
                // calls around it.
                navigateTo(MyAuthenticationActivity.class);
                break;
            }
            case R.id.ivSwitchVoice: {
                //格式：type：1音频 2视频
                updateMessageStatus("1");
                break;
            }
            case R.id.ivSwitchVideo: {
                // Same request as the voice switch, with type "2".
                updateMessageStatus("2");
                break;
            }
            //任务中心
            case R.id.ll_red:
            // ll_red falls through into this case, so both ids open TaskCenterActivity.
            case R.id.ll_taskCenter:
                startActivity(new Intent(getActivity(), TaskCenterActivity.class));

                break;
            // Bound ids with no case of their own end here and are ignored.
            default:
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the animation only under the same non-empty svgaUrl test that started it in
        // refreshProfileViews.
        if (null != userData.getSvgaUrl() && !userData.getSvgaUrl().equals("")) {
            getProgressView().stop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both requests are started back to back. Their callbacks update separate views, so the
        // order in which they return does not change the result.
        loadUserInfo();
        loadPriceSetting();
    }

    /**
     * 播放特效礼物动效
     */
    private void playGiftSvga(String gift, RelativeLayout showSvga, String playNumber) {
        // The local file is looked up inside Save_gift_path by the name ImageUtils.getFileName
        // derives from the URL, and the same full path is later handed to play.
        String savePath = BaseConstants.Save_gift_path;
        boolean fileExists = ImageUtils.fileExists(savePath + ImageUtils.getFileName(gift));
        // When the file is missing it is only downloaded. Nothing plays on this call, so the
        // animation appears on a later refresh once the file exists.
        if (!fileExists) {
            onDownloadGifsFile("" + gift);
        } else {
            // featureOneEnabled is a static flag on the application class. Clearing it before
            // playing makes later calls skip playback until other code sets it back to true.
            if (BaseAppLication.featureOneEnabled) {
                BaseAppLication.featureOneEnabled = false;
                // Removing the shared progress view first keeps addView from being handed a view
                // this layout already holds.
                showSvga.removeView(getProgressView());
                showSvga.addView(getProgressView());
                getProgressView().play(gift, savePath + ImageUtils.getFileName(gift), playNumber);
            }
        }
    }

    //个人信息
    private void loadUserInfo() {
        // Fetches the full profile with token and timestamp. On code 0 it overwrites userData
        // field by field, persists it, mirrors some values to preferences and the IM profile, then
        // repaints.
        EasyHttp.post(BaseNetWorkAllApi.APP_getMessage)
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // Network failures only clear the loader; the page keeps showing the
                        // cached profile.
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(String response) {
                        hideLoading();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // getInt throws when code is missing, which lands in the JSONException
                            // catch below, unlike the optInt used in other callbacks.
                            int code = jsonObject.getInt("code");
                            if (code == 0) {
                                Gson gson = new Gson();
                                // Gson maps the whole body after the code check; the copies below
                                // assume getData() is non-null.
                                MinePersonalBean minePersonalBean = gson.fromJson(response, MinePersonalBean.class);

                                // A new DAO session is opened for each response, and its database
                                // is closed right after saving below.
                                UserDataBeanDao store = DaoMaster.newDevSession(getActivity(), "USER_DATA_BEAN").getUserDataBeanDao();

                                //登录状态;
                                userData.setStates(1);
                                //魅力值
                                userData.setCharmValue(minePersonalBean.getData().getCharmvalue() + "");
                                userData.setCode(minePersonalBean.getData().getCode());
                                userData.setCreateTime(minePersonalBean.getData().getCreatetime());
                                userData.setDiamonds(minePersonalBean.getData().getDiamonds() + "");
                                userData.setDongtai(minePersonalBean.getData().getDongtai() + "");
                                userData.setDongtaiAll(minePersonalBean.getData().getDongtaiall() + "");
                                userData.setEndOnlineTime(minePersonalBean.getData().getEndonlinetime() + "");
                                userData.setFansNumAll(minePersonalBean.getData().getFansnumall() + "");
                                userData.setGiftFunction(minePersonalBean.getData().getGiftfunction() + "");
                                userData.setFollowCount(minePersonalBean.getData().getGuanzhu() + "");
                                userData.setInvitationCode(minePersonalBean.getData().getInvitationcode() + "");
                                userData.setGold(minePersonalBean.getData().getJinbi() + "");
                                userData.setLoginName(minePersonalBean.getData().getLoginname() + "");
                                userData.setMessageAlert(minePersonalBean.getData().getMessagealert() + "");
                                userData.setMi(minePersonalBean.getData().getMi() + "");
                                userData.setNearFunction(minePersonalBean.getData().getNearfunction() + "");
                                userData.setOnlineStatus(minePersonalBean.getData().getOnlinestatus() + "");
                                userData.setStatus(minePersonalBean.getData().getStatus());
                                userData.setPic(minePersonalBean.getData().getPic() + "");
                                userData.setSex(minePersonalBean.getData().getSex() + "");
                                userData.setVideoState(minePersonalBean.getData().getShipinstate() + "");
                                userData.setVideoCharge(minePersonalBean.getData().getShipinzb() + "");
                                userData.setStates(minePersonalBean.getData().getStates());
                                userData.setTeenagers(minePersonalBean.getData().getTeenagers() + "");
                                userData.setUserCode(minePersonalBean.getData().getUsercode() + "");
                                userData.setVoiceCharge(minePersonalBean.getData().getYinpinzb() + "");
                                // From here on the values are copied without the "" conversion,
                                // keeping their own types and any nulls.
                                userData.setAddress(minePersonalBean.getData().getAddress());
                                userData.setAppearance(minePersonalBean.getData().getXingxiang());
                                userData.setBirthday(minePersonalBean.getData().getBirthday());
                                userData.setMySign(minePersonalBean.getData().getMysign());
                                userData.setNick(minePersonalBean.getData().getNick());
                                userData.setId(minePersonalBean.getData().getId());
                                userData.setTencentCode(minePersonalBean.getData().getTengxuncode());
                                userData.setFansCount(minePersonalBean.getData().getFansnum());
                                userData.setLat(minePersonalBean.getData().getLat());
                                userData.setLon(minePersonalBean.getData().getLon());
                                userData.setTagName(minePersonalBean.getData().getBiaoqianname());
                                userData.setIncome(minePersonalBean.getData().getNianshouru());
                                userData.setHeight(minePersonalBean.getData().getShengao());
                                userData.setJobName(minePersonalBean.getData().getZhiyename());
                                userData.setWeight(minePersonalBean.getData().getTizhong());
                                userData.setGuizu(minePersonalBean.getData().getIsguizu());
                                userData.setMedal(minePersonalBean.getData().getMedal());
                                userData.setGuizuTime(minePersonalBean.getData().getGuizutime());
                                userData.setNobleId(minePersonalBean.getData().getNobleid());
                                userData.setHeadWear(minePersonalBean.getData().getHeadWear());
                                userData.setRoomCollectNum(minePersonalBean.getData().getRoomcollectnum());
                                userData.setIsPerfect(minePersonalBean.getData().getIswanshan());
                                userData.setIsSendImg(minePersonalBean.getData().getIssendimg());
                                userData.setMinImgMoney(minePersonalBean.getData().getMinimgmoney());
                                //设置vip状态
                                userData.setIsVip(minePersonalBean.getData().getVipMap().getIsVip());
                                //设置透视svga
                                userData.setToushiSvga(minePersonalBean.getData().getToushiSvga());
                                userData.setGoodUserCode(minePersonalBean.getData().getGoodusercode());
                                // These preference keys repeat selected response values.
                                // Shimingrenzheng takes userData's current real-name status, which
                                // nothing in this callback updates.
                                SharedPreferencesUtils.saveString(getActivity(), "avatar", minePersonalBean.getData().getPic());
                                SharedPreferencesUtils.saveInt(getActivity(), "isSendFile", minePersonalBean.getData().getIssendimg());
                                SharedPreferencesUtils.saveString(getActivity(), "isSendFileExplain", minePersonalBean.getData().getMinimgmoney());
                                SharedPreferencesUtils.saveInt(getActivity(), "Shimingrenzheng", userData.getRealNameStatus());
                                SharedPreferencesUtils.saveInt(getActivity(), "UserSex", minePersonalBean.getData().getSex());
                                SharedPreferencesUtils.saveString(getActivity(), "isVip", minePersonalBean.getData().getVipMap().getIsVip());

                                //保存用户数据
                                store.save(userData);
                                // Closing the database right after the save means this session is
                                // finished with; the 1001 branch opens a session of its own.
                                store.getDatabase().close();


                                //主动更新本地用户信息
                                V2TIMUserFullInfo userFullInfo = new V2TIMUserFullInfo();
                                if (!TextUtils.isEmpty(minePersonalBean.getData().getPic())) {
                                    userFullInfo.setFaceUrl(minePersonalBean.getData().getPic());
                                    LoginSettings.getInstance().setAvatar(minePersonalBean.getData().getPic());
                                }
                                if (!TextUtils.isEmpty(minePersonalBean.getData().getNick())) {
                                    userFullInfo.setNickname(minePersonalBean.getData().getNick());
                                }
                                //动态
                                if (minePersonalBean.getData().getFriends() == null) {
                                    // A null friends count shows 0 rather than the text "null".
                                    tvDongtai.setText("0");
                                } else {
                                    tvDongtai.setText(minePersonalBean.getData().getFriends() + "");
                                }

                                //是否是vip
                                if(minePersonalBean.getData().getVipMap().getIsVip().equals("1")){
                                    ivVip.setVisibility(View.VISIBLE);
                                    now_pay.setText("立即续费");
                                }else{
                                    ivVip.setVisibility(View.GONE);
                                    now_pay.setText("立即开通");
                                }
                                // The IM level is the isVip string parsed as an integer, so "1"
                                // gives level 1 and "0" gives level 0.
                                userFullInfo.setLevel(Integer.valueOf(minePersonalBean.getData().getVipMap().getIsVip()));
                                // Both IM callbacks are empty, so a failed profile sync is neither
                                // retried nor shown.
                                V2TIMManager.getInstance().setSelfInfo(userFullInfo, new V2TIMCallback() {
                                    @Override
                                    public void onError(int code, String desc) {

                                    }

                                    @Override
                                    public void onSuccess() {

                                    }
                                });
                                //更新个人中心
                                refreshProfileViews();
                            } else {
                                // Code 1001 wipes the stored user, clears preferences, finishes
                                // every tracked activity and opens quick login. The server message
                                // is still toasted after this block.
                                if (code == 1001) {
                                    UserDataBeanDao store = DaoMaster.newDevSession(getActivity(), "USER_DATA_BEAN").getUserDataBeanDao();
                                    // Deletes every stored user row, not only the current one.
                                    store.deleteAll();
                                    SharedPreferencesUtils.SharedPreRemove(getActivity());
                                    ActivityTracker.finishAll();
                                    startActivity(new Intent(getActivity(), QuickLoginActivity.class));
                                    // The host activity is finished last, after the tracked
                                    // activities and the start of the login screen.
                                    getActivity().finish();
                                }
                                // Runs for every non-zero code, including 1001.
                                MainThreadUtils.showToastOnMainThread(jsonObject.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    //查询钻石余额
    private void loadBalance() {
        // Reads the diamond balance from the recharge amount list endpoint; its yue value is
        // cached in balance and shown in tv_gold with the diamond suffix.
        EasyHttp.post(BaseNetWorkAllApi.APP_getRechargeAmountList)
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(String response) {
                        hideLoading();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.getInt("code");
                            if (code == 0) {
                                Gson gson = new Gson();
                                // Gson parses the same body a second time, after the JSONObject
                                // has confirmed code 0.
                                JewelListDataBean jewelListDataBean = gson.fromJson(response, JewelListDataBean.class);
                                // balance keeps the raw string and is never parsed as a number, so
                                // whatever text the server sends is shown as is.
                                balance = jewelListDataBean.getData().getYue();
                                tv_gold.setText(balance + "钻石");
                            } else {
                                // Non-zero codes toast the server message and leave the previous
                                // balance text on screen.
                                MainThreadUtils.showToastOnMainThread(jsonObject.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    //查询开关状态接口
    private void loadPriceSetting() {
        // Unlike the other requests here, this one sets neither accessToken nor timeStamp. It
        // reads the video and voice switch states and sets each icon to open only when its status
        // is 1.
        EasyHttp.post(BaseNetWorkAllApi.APP_priceSetting)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(String response) {
                        hideLoading();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // As in updateMessageStatus, a missing code counts as 0 and is treated
                            // as success.
                            int code = jsonObject.optInt("code");
                            if (code == 0) {
                                Gson gson = new Gson();
                                PriceSetting priceSetting = gson.fromJson(response, PriceSetting.class);
                                // getData() and getUser() are dereferenced without checks, so the
                                // body has to carry both for the icons to update.
                                PriceSetting.DataBean data = priceSetting.getData();
                                data.getExplain();
                                PriceSetting.DataBean.UserBean user = data.getUser();
                                videoStatus = user.getVideoStatus();
                                voiceStatus = user.getVoiceStatus();
                                // The Integer is unboxed for the comparison: 1 gives
                                // mine_switch_open, while 0 or any other number gives
                                // mine_switch_close.
                                if (videoStatus == 1) {
                                    ivSwitchVideo.setImageResource(R.drawable.mine_switch_open);
                                } else {
                                    ivSwitchVideo.setImageResource(R.drawable.mine_switch_close);
                                }
                                if (voiceStatus == 1) {
                                    ivSwitchVoice.setImageResource(R.drawable.mine_switch_open);
                                } else {
                                    ivSwitchVoice.setImageResource(R.drawable.mine_switch_close);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    //加载签到记录
    private void loadSignRecord() {
        // A fresh list is made on every call, and showSignInCalendar hands the current one to a
        // new adapter.
        signInList = new ArrayList<>();
        EasyHttp.post(BaseNetWorkAllApi.APP_SIGN_RECORD)
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    // Failures are silent: no toast, and no loader to clear because this request
                    // never shows one.
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.getInt("code");
                            // todaySigned, onDay and alert are read before the code check, so they
                            // update from any response that has a data object. When data is
                            // absent, optJSONObject returns null and the next line throws into the
                            // catch, which only prints the trace.
                            JSONObject data = jsonObject.optJSONObject("data");
                            todaySigned = data.optString("todaySigned");
                            String node = data.optString("node");
                            continuousSignDays = data.optString("onDay");
                            alertStatus = data.optString("alert");
                            if (code == 0) {
                                Gson gson = new Gson();
                                // The list is cleared, then refilled, so the same list object
                                // carries the new rows.
                                signInList.clear();
                                SignBean signBean = gson.fromJson(response, SignBean.class);
                                List<SignBean.DataBean.ListBean> signIn = signBean.getData().getList();
                                signInList.addAll(signIn);

                                // The calendar is built only when the reward dialog is absent or
                                // hidden. After doSignIn the reward dialog is showing, so the open
                                // calendar is updated in place instead of a second one appearing.
                                if (signInDialog == null || !signInDialog.isShowing()) {
                                    showSignInCalendar();
                                }
                                // continuousSignText stays null until the first calendar is built,
                                // hence the guard.
                                if (continuousSignText != null) {
                                    continuousSignText.setText("已连续签到" + continuousSignDays + "天");
                                }
                                // Rebinding reruns bindItem, which reads the just-updated
                                // todaySigned and continuousSignDays.
                                signInAdapter.notifyDataSetChanged();
                            } else {
                                // Non-zero codes only toast the message; the streak strings above
                                // have already been replaced.
                                MainThreadUtils.showToastOnMainThread("" + jsonObject.getString("msg"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    //签到日历
    private void showSignInCalendar() {
        // Builds and shows the calendar dialog. It has to run after loadSignRecord has filled
        // continuousSignDays, alertStatus and todaySigned, because all three are read here.
        CommonDialog dialog = new CommonDialog(getActivity(), R.style.MyDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_singin);
        // Cancelable, so the back key can dismiss it as well as iv_closeIcon.
        dialog.setCancelable(true);
        RecyclerView recy_signin = dialog.findViewById(R.id.recy_signin);

        RelativeLayout switchButton = dialog.findViewById(R.id.rlSwitch);
        // These views are kept in fields so loadSignRecord, doSignIn and changeAlertStatus can
        // update the dialog while it is open.
        alertSwitchImage = dialog.findViewById(R.id.ivStatus);
        continuousSignText = dialog.findViewById(R.id.continuous_singin);
        // Set immediately from the record just loaded; loadSignRecord sets it again whenever the
        // record is reloaded.
        continuousSignText.setText("已连续签到" + continuousSignDays + "天");

        signButton = dialog.findViewById(R.id.iv_shouru);
        // Only "0" shows the off switch; any other value shows it on.
        if (alertStatus.equals("0")) {
            alertSwitchImage.setImageResource(R.drawable.switch_off);
        } else {
            alertSwitchImage.setImageResource(R.drawable.switch_on);
        }
        switchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes alertStatus as it is at tap time. changeAlertStatus flips the field after
                // the server confirms, so the next tap sends the new value.
                changeAlertStatus(alertStatus);
            }
        });
        // The dialog object is local, so this icon and the back key are the ways to close the
        // calendar.
        View iv_closeIcon = dialog.findViewById(R.id.iv_closeIcon);
        iv_closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // todaySigned "1" gives the button its signed text and background. The click listener
        // below is attached in both cases.
        if (todaySigned.equals("1")) {
            signButton.setText("已签到");
            signButton.setBackgroundResource(R.drawable.signin_btn_shape);
        } else {
            signButton.setText("签到");
            signButton.setBackgroundResource(R.drawable.confirm_bg);
        }

        // Sign-in can be tapped even in the signed style; the server reply decides, and a non-zero
        // code only toasts its message.
        signButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doSignIn();
            }
        });


        // Four columns, with cell 6 spanning two: cells 0 to 3 fill the first row and cells 4, 5
        // and 6 fill the second as 1+1+2 columns, so seven days make two full rows.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position == 6) {
                    //第七天占两格
                    return 2;
                }
                return 1;
            }
        });
        recy_signin.setLayoutManager(gridLayoutManager);
        // Each calendar gets its own adapter over the current signInList, and the field is pointed
        // at it for later refreshes.
        signInAdapter = new SignInAdapter(signInList);
        recy_signin.setAdapter(signInAdapter);
        dialog.show();

    }

    //签到接口
    private void doSignIn() {
        // On success the button switches to the signed style, the reward dialog shows the server's
        // message and next-day text, and the record is reloaded.
        EasyHttp.post(BaseNetWorkAllApi.APP_qiandao)
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // Failures only clear the loader and leave the button as it was.
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(String response) {
                        hideLoading();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.getInt("code");
                            if (code == 0) {
                                signButton.setText("已签到");
                                signButton.setBackgroundResource(R.drawable.signin_btn_shape);
                                JSONObject dataArray = jsonObject.optJSONObject("data");
                                // optString gives the texts for the reward dialog; a missing key
                                // does not throw here.
                                String nextMessage = dataArray.optString("messageNext");
                                String message = dataArray.optString("message");
                                // showSignInDialog runs before loadSignRecord, so it still sees
                                // the pre-sign streak and adds one to it. loadSignRecord then
                                // finds the reward dialog showing and updates the open calendar
                                // instead of building another.
                                showSignInDialog(message, nextMessage);
                                loadSignRecord();
                            } else {
                                MainThreadUtils.showToastOnMainThread(""+jsonObject.getString("msg"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
    //切换通知状态
    private void changeAlertStatus(String status) {
        // The request carries no parameters. Once the server returns code 0, the icon and
        // alertStatus are flipped locally based on the status passed in.
        EasyHttp.post(BaseNetWorkAllApi.APP_changeAlertStatus)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.optInt("code");
                            if (code == 0) {
                                // status "1" becomes off and "0"; any other value becomes on and
                                // "1". For example, a tap while alertStatus is "0" ends with the
                                // on icon and "1".
                                if (status.equals("1")) {
                                    alertSwitchImage.setImageResource(R.drawable.switch_off);
                                    alertStatus = "0";
                                } else {
                                    alertSwitchImage.setImageResource(R.drawable.switch_on);
                                    alertStatus = "1";
                                }
                            }
                            // The server message is toasted whether or not the toggle succeeded.
                            ToastUtil.toastShortMessage(jsonObject.optString("msg"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }
    //签到提醒
    private void showSignInDialog(String dialogTitle, String continuousSigninTomorrow) {
        // Builds a fresh reward dialog each time and keeps it in signInDialog, which
        // loadSignRecord checks. It is not cancelable, so only ivClose, iv_closeIcon or iv_shouru
        // close it.
        signInDialog = new CommonDialog(getActivity(), R.style.MyDialog);
        signInDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        signInDialog.setContentView(R.layout.activity_signin_dialog);
        signInDialog.setCancelable(false);


        TextView tv_title_sign = signInDialog.findViewById(R.id.tv_title_sign);
        TextView tvTomorrowGet = signInDialog.findViewById(R.id.tvTomorrowGet);
        TextView tvSignSuccessDay = signInDialog.findViewById(R.id.tvSignSuccessDay);
        View ivClose = signInDialog.findViewById(R.id.ivClose);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signInDialog.dismiss();
            }
        });

        // The texts come straight from the sign-in response: message becomes the title and
        // messageNext becomes the next-day line.
        tvTomorrowGet.setText(continuousSigninTomorrow);
        tv_title_sign.setText(dialogTitle);
        // Shows the streak plus one, because continuousSignDays still holds the value from before
        // this sign-in: a stored "2" displays 3. Integer.valueOf needs a whole-number string here,
        // unlike the Double parsing in the adapter.
        tvSignSuccessDay.setText("连续签到" + (Integer.valueOf(continuousSignDays) + 1) + "天成功");
        View iv_closeIcon = signInDialog.findViewById(R.id.iv_closeIcon);
        iv_closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signInDialog.dismiss();
            }
        });

        // This iv_shouru is found in the reward layout, separate from the calendar's signButton
        // with the same id. It opens the task center and then closes the dialog.
        signInDialog.findViewById(R.id.iv_shouru).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), TaskCenterActivity.class));
                signInDialog.dismiss();
            }
        });
        signInDialog.show();
    }


    /**
     * Binds one calendar cell per record. Its styling is driven by the outer todaySigned and
     * continuousSignDays fields; the item supplies only the day and the diamond amount.
     */
    class SignInAdapter extends BaseRecyclerAdapter<SignBean.DataBean.ListBean> {

        public SignInAdapter(List<SignBean.DataBean.ListBean> dataList) {
            super(dataList);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_signin;
        }

        @Override
        public void bindItem(BaseViewHolder2 holder, SignBean.DataBean.ListBean item, int position) {
            // Views are looked up through holder.findView on every bind.
            TextView tv_day = (TextView) holder.findView(R.id.tv_day);
            ImageView img_type = (ImageView) holder.findView(R.id.img_type);
            RelativeLayout re_bg = (RelativeLayout) holder.findView(R.id.re_bg);
            ImageView ivSignIn = (ImageView) holder.findView(R.id.ivSignIn);
            TextView tvUnit = (TextView) holder.findView(R.id.tvUnit);
            TextView tv_money = (TextView) holder.findView(R.id.tv_money);
            // Cell 6, the double-width cell, is the only one showing the gift icon.
            if (position == 6) {
                holder.findView(R.id.ivGift).setVisibility(View.VISIBLE);
            } else {
                holder.findView(R.id.ivGift).setVisibility(View.GONE);
            }
            tv_day.setText("第" + item.getDay() + "天");
            // giveDiamonds is shown as plain text; the unit is a separate view, tvUnit, coloured
            // alongside it.
            tv_money.setText("" + item.getGiveDiamonds());
            // Today signed, with streak N from 1 to 7: cells before N-1 get the gray style with a
            // visible check, and cell N-1 gets the highlighted style with a visible check. Later
            // cells are not restyled in this branch. For example, N=3 gives cells 0 and 1 gray and
            // checked and cell 2 highlighted.
            if (todaySigned.equals("1")) {
                // Double.parseDouble makes "3" and "3.0" match alike. A non-numeric string throws
                // NumberFormatException while binding, and a streak with no matching branch leaves
                // the cell unstyled by this method.
                if (Double.parseDouble(continuousSignDays) == 1) {
                    if (position == 0) {
                        tv_day.setBackgroundResource(R.drawable.tv_signied_bg);
                        re_bg.setBackgroundResource(R.drawable.signined_shape);
                        ivSignIn.setVisibility(View.VISIBLE);
                        tv_day.setTextColor(getResources().getColor(R.color.white));
                        tv_money.setTextColor(getResources().getColor(R.color.white));
                        tvUnit.setTextColor(getResources().getColor(R.color.white));
                    }
                } else if (Double.parseDouble(continuousSignDays) == 2) {
                    // Each later branch follows the same pattern, with the highlighted index one
                    // below the streak.
                    if (position < 1) {
                        ivSignIn.setVisibility(View.VISIBLE);
                        tv_day.setBackgroundResource(R.drawable.tv_signir_bg);
                        re_bg.setBackgroundResource(R.drawable.gray_8dp);
                        tv_day.setTextColor(getResources().getColor(R.color.main_text9));
                        tv_money.setTextColor(getResources().getColor(R.color.main_text3));
                        tvUnit.setTextColor(getResources().getColor(R.color.main_text6));
                    } else if (position == 1) {
                        tv_day.setBackgroundResource(R.drawable.tv_signied_bg);
                        re_bg.setBackgroundResource(R.drawable.signined_shape);
                        ivSignIn.setVisibility(View.VISIBLE);
                        tv_day.setTextColor(getResources().getColor(R.color.white));
                        tv_money.setTextColor(getResources().getColor(R.color.white));
                        tvUnit.setTextColor(getResources().getColor(R.color.white));
                    }
                } else if (Double.parseDouble(continuousSignDays) == 3) {
                    if (position < 2) {
                        ivSignIn.setVisibility(View.VISIBLE);
                        tv_day.setBackgroundResource(R.drawable.tv_signir_bg);
                        re_bg.setBackgroundResource(R.drawable.gray_8dp);
                        tv_day.setTextColor(getResources().getColor(R.color.main_text9));
                        tv_money.setTextColor(getResources().getColor(R.color.main_text3));
                        tvUnit.setTextColor(getResources().getColor(R.color.main_text6));
                    } else if (position == 2) {
                        tv_day.setBackgroundResource(R.drawable.tv_signied_bg);
                        re_bg.setBackgroundResource(R.drawable.signined_shape);
                        ivSignIn.setVisibility(View.VISIBLE);
                        tv_day.setTextColor(getResources().getColor(R.color.white));
                        tv_money.setTextColor(getResources().getColor(R.color.white));
                        tvUnit.setTextColor(getResources().getColor(R.color.white));
                    }
                } else if (Double.parseDouble(continuousSignDays) == 4) {
                    if (position < 3) {
                        ivSignIn.setVisibility(View.VISIBLE);
                        tv_day.setBackgroundResource(R.drawable.tv_signir_bg);
                        re_bg.setBackgroundResource(R.drawable.gray_8dp);
                        tv_day.setTextColor(getResources().getColor(R.color.main_text9));
                        tv_money.setTextColor(getResources().getColor(R.color.main_text3));
                        tvUnit.setTextColor(getResources().getColor(R.color.main_text6));
                    } else if (position == 3) {
                        tv_day.setBackgroundResource(R.drawable.tv_signied_bg);
                        re_bg.setBackgroundResource(R.drawable.signined_shape);
                        ivSignIn.setVisibility(View.VISIBLE);
                        tv_day.setTextColor(getResources().getColor(R.color.white));
                        tv_money.setTextColor(getResources().getColor(R.color.white));
                        tvUnit.setTextColor(getResources().getColor(R.color.white));
                    }
                } else if (Double.parseDouble(continuousSignDays) == 5) {
                    if (position < 4) {
                        ivSignIn.setVisibility(View.VISIBLE);
                        tv_day.setBackgroundResource(R.drawable.tv_signir_bg);
                        re_bg.setBackgroundResource(R.drawable.gray_8dp);
                        tv_day.setTextColor(getResources().getColor(R.color.main_text9));
                        tv_money.setTextColor(getResources().getColor(R.color.main_text3));
                        tvUnit.setTextColor(getResources().getColor(R.color.main_text6));
                    } else if (position == 4) {
                        tv_day.setBackgroundResource(R.drawable.tv_signied_bg);
                        re_bg.setBackgroundResource(R.drawable.signined_shape);
                        ivSignIn.setVisibility(View.VISIBLE);
                        tv_day.setTextColor(getResources().getColor(R.color.white));
                        tv_money.setTextColor(getResources().getColor(R.color.white));
                        tvUnit.setTextColor(getResources().getColor(R.color.white));
                    }
                } else if (Double.parseDouble(continuousSignDays) == 6) {
                    if (position < 5) {
                        ivSignIn.setVisibility(View.VISIBLE);
                        tv_day.setBackgroundResource(R.drawable.tv_signir_bg);
                        re_bg.setBackgroundResource(R.drawable.gray_8dp);
                        tv_day.setTextColor(getResources().getColor(R.color.main_text9));
                        tv_money.setTextColor(getResources().getColor(R.color.main_text3));
                        tvUnit.setTextColor(getResources().getColor(R.color.main_text6));
                    } else if (position == 5) {
                        tv_day.setBackgroundResource(R.drawable.tv_signied_bg);
                        re_bg.setBackgroundResource(R.drawable.signined_shape);
                        ivSignIn.setVisibility(View.VISIBLE);
                        tv_day.setTextColor(getResources().getColor(R.color.white));
                        tv_money.setTextColor(getResources().getColor(R.color.white));
                        tvUnit.setTextColor(getResources().getColor(R.color.white));
                    }
                } else if (Double.parseDouble(continuousSignDays) == 7) {
                    if (position < 6) {
                        ivSignIn.setVisibility(View.VISIBLE);
                        tv_day.setBackgroundResource(R.drawable.tv_signir_bg);
                        re_bg.setBackgroundResource(R.drawable.gray_8dp);
                        tv_day.setTextColor(getResources().getColor(R.color.main_text9));
                        tv_money.setTextColor(getResources().getColor(R.color.main_text3));
                        tvUnit.setTextColor(getResources().getColor(R.color.main_text6));
                    } else if (position == 6) {
                        tv_day.setBackgroundResource(R.drawable.tv_signied_bg);
                        re_bg.setBackgroundResource(R.drawable.signined_shape);
                        ivSignIn.setVisibility(View.VISIBLE);
                        tv_day.setTextColor(getResources().getColor(R.color.white));
                        tv_money.setTextColor(getResources().getColor(R.color.white));
                        tvUnit.setTextColor(getResources().getColor(R.color.white));
                    }
                }
            }else{
                // A zero streak highlights cell 0 and leaves the rest gray and unchecked.
                if (Double.parseDouble(continuousSignDays) == 0) {
                    if (position == 0) {
                        tv_day.setBackgroundResource(R.drawable.tv_signied_bg);
                        re_bg.setBackgroundResource(R.drawable.signined_shape);
                        ivSignIn.setVisibility(View.INVISIBLE);
                        tv_day.setTextColor(getResources().getColor(R.color.white));
                        tv_money.setTextColor(getResources().getColor(R.color.white));
                        tvUnit.setTextColor(getResources().getColor(R.color.white));
                    }else{
                        ivSignIn.setVisibility(View.INVISIBLE);
                        tv_day.setBackgroundResource(R.drawable.tv_signir_bg);
                        re_bg.setBackgroundResource(R.drawable.gray_8dp);
                        tv_day.setTextColor(getResources().getColor(R.color.main_text9));
                        tv_money.setTextColor(getResources().getColor(R.color.main_text3));
                        tvUnit.setTextColor(getResources().getColor(R.color.main_text6));
                    }
                } else if (Double.parseDouble(continuousSignDays) == 1) {
                    // Streak 1 uses position == 0 where later branches use position < N; the
                    // result is the same one checked gray cell.
                    if (position == 0) {
                        ivSignIn.setVisibility(View.VISIBLE);
                        tv_day.setBackgroundResource(R.drawable.tv_signir_bg);
                        re_bg.setBackgroundResource(R.drawable.gray_8dp);
                        tv_day.setTextColor(getResources().getColor(R.color.main_text9));
                        tv_money.setTextColor(getResources().getColor(R.color.main_text3));
                        tvUnit.setTextColor(getResources().getColor(R.color.main_text6));
                    } else if (position == 1) {
                        tv_day.setBackgroundResource(R.drawable.tv_signied_bg);
                        re_bg.setBackgroundResource(R.drawable.signined_shape);
                        ivSignIn.setVisibility(View.INVISIBLE);
                        tv_day.setTextColor(getResources().getColor(R.color.white));
                        tv_money.setTextColor(getResources().getColor(R.color.white));
                        tvUnit.setTextColor(getResources().getColor(R.color.white));
                    }else{
                        ivSignIn.setVisibility(View.INVISIBLE);
                        tv_day.setBackgroundResource(R.drawable.tv_signir_bg);
                        re_bg.setBackgroundResource(R.drawable.gray_8dp);
                        tv_day.setTextColor(getResources().getColor(R.color.main_text9));
                        tv_money.setTextColor(getResources().getColor(R.color.main_text3));
                        tvUnit.setTextColor(getResources().getColor(R.color.main_text6));
                    }
                } else if (Double.parseDouble(continuousSignDays) == 2) {
                    if (position < 2) {
                        ivSignIn.setVisibility(View.VISIBLE);
                        tv_day.setBackgroundResource(R.drawable.tv_signir_bg);
                        re_bg.setBackgroundResource(R.drawable.gray_8dp);
                        tv_day.setTextColor(getResources().getColor(R.color.main_text9));
                        tv_money.setTextColor(getResources().getColor(R.color.main_text3));
                        tvUnit.setTextColor(getResources().getColor(R.color.main_text6));
                    } else if (position == 2) {
                        tv_day.setBackgroundResource(R.drawable.tv_signied_bg);
                        re_bg.setBackgroundResource(R.drawable.signined_shape);
                        ivSignIn.setVisibility(View.INVISIBLE);
                        tv_day.setTextColor(getResources().getColor(R.color.white));
                        tv_money.setTextColor(getResources().getColor(R.color.white));
                        tvUnit.setTextColor(getResources().getColor(R.color.white));

                    }else{
                        ivSignIn.setVisibility(View.INVISIBLE);
                        tv_day.setBackgroundResource(R.drawable.tv_signir_bg);
                        re_bg.setBackgroundResource(R.drawable.gray_8dp);
                        tv_day.setTextColor(getResources().getColor(R.color.main_text9));
                        tv_money.setTextColor(getResources().getColor(R.color.main_text3));
                        tvUnit.setTextColor(getResources().getColor(R.color.main_text6));
                    }
                } else if (Double.parseDouble(continuousSignDays) == 3) {
                    if (position < 3) {
                        ivSignIn.setVisibility(View.VISIBLE);
                        tv_day.setBackgroundResource(R.drawable.tv_signir_bg);
                        re_bg.setBackgroundResource(R.drawable.gray_8dp);
                        tv_day.setTextColor(getResources().getColor(R.color.main_text9));
                        tv_money.setTextColor(getResources().getColor(R.color.main_text3));
                        tvUnit.setTextColor(getResources().getColor(R.color.main_text6));
                    } else if (position == 3) {
                        tv_day.setBackgroundResource(R.drawable.tv_signied_bg);
                        re_bg.setBackgroundResource(R.drawable.signined_shape);
                        ivSignIn.setVisibility(View.INVISIBLE);
                        tv_day.setTextColor(getResources().getColor(R.color.white));
                        tv_money.setTextColor(getResources().getColor(R.color.white));
                        tvUnit.setTextColor(getResources().getColor(R.color.white));
                    }else{
                        ivSignIn.setVisibility(View.INVISIBLE);
                        tv_day.setBackgroundResource(R.drawable.tv_signir_bg);
                        re_bg.setBackgroundResource(R.drawable.gray_8dp);
                        tv_day.setTextColor(getResources().getColor(R.color.main_text9));
                        tv_money.setTextColor(getResources().getColor(R.color.main_text3));
                        tvUnit.setTextColor(getResources().getColor(R.color.main_text6));
                    }
                } else if (Double.parseDouble(continuousSignDays) == 4) {
                    if (position < 4) {
                        ivSignIn.setVisibility(View.VISIBLE);
                        tv_day.setBackgroundResource(R.drawable.tv_signir_bg);
                        re_bg.setBackgroundResource(R.drawable.gray_8dp);
                        tv_day.setTextColor(getResources().getColor(R.color.main_text9));
                        tv_money.setTextColor(getResources().getColor(R.color.main_text3));
                        tvUnit.setTextColor(getResources().getColor(R.color.main_text6));
                    } else if (position == 4) {
                        tv_day.setBackgroundResource(R.drawable.tv_signied_bg);
                        re_bg.setBackgroundResource(R.drawable.signined_shape);
                        ivSignIn.setVisibility(View.INVISIBLE);
                        tv_day.setTextColor(getResources().getColor(R.color.white));
                        tv_money.setTextColor(getResources().getColor(R.color.white));
                        tvUnit.setTextColor(getResources().getColor(R.color.white));
                    }else{
                        ivSignIn.setVisibility(View.INVISIBLE);
                        tv_day.setBackgroundResource(R.drawable.tv_signir_bg);
                        re_bg.setBackgroundResource(R.drawable.gray_8dp);
                        tv_day.setTextColor(getResources().getColor(R.color.main_text9));
                        tv_money.setTextColor(getResources().getColor(R.color.main_text3));
                        tvUnit.setTextColor(getResources().getColor(R.color.main_text6));
                    }
                } else if (Double.parseDouble(continuousSignDays) == 5) {
                    if (position < 5) {
                        ivSignIn.setVisibility(View.VISIBLE);
                        tv_day.setBackgroundResource(R.drawable.tv_signir_bg);
                        re_bg.setBackgroundResource(R.drawable.gray_8dp);
                        tv_day.setTextColor(getResources().getColor(R.color.main_text9));
                        tv_money.setTextColor(getResources().getColor(R.color.main_text3));
                        tvUnit.setTextColor(getResources().getColor(R.color.main_text6));
                    } else if (position == 5) {
                        tv_day.setBackgroundResource(R.drawable.tv_signied_bg);
                        re_bg.setBackgroundResource(R.drawable.signined_shape);
                        ivSignIn.setVisibility(View.INVISIBLE);
                        tv_day.setTextColor(getResources().getColor(R.color.white));
                        tv_money.setTextColor(getResources().getColor(R.color.white));
                        tvUnit.setTextColor(getResources().getColor(R.color.white));
                    }else{
                        ivSignIn.setVisibility(View.INVISIBLE);
                        tv_day.setBackgroundResource(R.drawable.tv_signir_bg);
                        re_bg.setBackgroundResource(R.drawable.gray_8dp);
                        tv_day.setTextColor(getResources().getColor(R.color.main_text9));
                        tv_money.setTextColor(getResources().getColor(R.color.main_text3));
                        tvUnit.setTextColor(getResources().getColor(R.color.main_text6));
                    }
                } else if (Double.parseDouble(continuousSignDays) == 6) {
                    if (position < 6) {
                        ivSignIn.setVisibility(View.VISIBLE);
                        tv_day.setBackgroundResource(R.drawable.tv_signir_bg);
                        re_bg.setBackgroundResource(R.drawable.gray_8dp);
                        tv_day.setTextColor(getResources().getColor(R.color.main_text9));
                        tv_money.setTextColor(getResources().getColor(R.color.main_text3));
                        tvUnit.setTextColor(getResources().getColor(R.color.main_text6));
                    } else if (position == 6) {
                        tv_day.setBackgroundResource(R.drawable.tv_signied_bg);
                        re_bg.setBackgroundResource(R.drawable.signined_shape);
                        ivSignIn.setVisibility(View.INVISIBLE);
                        tv_day.setTextColor(getResources().getColor(R.color.white));
                        tv_money.setTextColor(getResources().getColor(R.color.white));
                        tvUnit.setTextColor(getResources().getColor(R.color.white));
                    }else{
                        ivSignIn.setVisibility(View.INVISIBLE);
                        tv_day.setBackgroundResource(R.drawable.tv_signir_bg);
                        re_bg.setBackgroundResource(R.drawable.gray_8dp);
                        tv_day.setTextColor(getResources().getColor(R.color.main_text9));
                        tv_money.setTextColor(getResources().getColor(R.color.main_text3));
                        tvUnit.setTextColor(getResources().getColor(R.color.main_text6));
                    }
                }
            }
        }
    }
}

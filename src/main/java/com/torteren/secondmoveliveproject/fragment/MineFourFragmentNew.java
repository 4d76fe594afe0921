/*
 * Drives the user's own profile screen. It shows cached profile data, refreshes it from the server
 * on each resume, runs a banner carousel with a matching capsule indicator, and hosts a child
 * fragment that lists the user's dynamics. loadPersonalInfo fetches the profile and copies it into
 * userData, a local database table, shared preferences, UserInfoHelper and the IM self info, then
 * calls bindUserInfo to redraw. initBanner wires the banner and the indicator to the shared
 * bannerItems list, which loadBanner refills. Pull-to-refresh reloads both the dynamic list and
 * the banner, and the click handlers open other screens, some gated by sex, VIP flag or circle
 * settlement status.
 */
package com.torteren.secondmoveliveproject.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.Gson;
import com.torteren.secondmoveliveproject.activity.FollowersAndFansActivity;
import com.torteren.secondmoveliveproject.activity.FunctionSetActivity;
import com.torteren.secondmoveliveproject.activity.LimitTaskAct;
import com.torteren.secondmoveliveproject.activity.TaskCenterActivity;
import com.torteren.secondmoveliveproject.activity.circle.CircleCreateActivity;
import com.torteren.secondmoveliveproject.activity.circle.CircleDetailActivity;
import com.torteren.secondmoveliveproject.activity.circle.CircleMasterAuthWaitActivity;
import com.torteren.secondmoveliveproject.activity.circle.CircleMasterAuthenticationActivity;
import com.torteren.secondmoveliveproject.activity.dongtai.MyDynamicListActivity;
import com.torteren.secondmoveliveproject.activity.dongtai.ReleaseDynamicNewActivity;
import com.torteren.secondmoveliveproject.activity.home.WebViewActivity;
import com.torteren.secondmoveliveproject.activity.login.QuickLoginActivity;
import com.torteren.secondmoveliveproject.activity.mine.DressUpMallActivity;
import com.torteren.secondmoveliveproject.activity.mine.EditDataActivity;
import com.torteren.secondmoveliveproject.activity.mine.EditQianMingActivity;
import com.torteren.secondmoveliveproject.activity.mine.MyWalletActivity;
import com.torteren.secondmoveliveproject.activity.mine.NewInviteActivity;
import com.torteren.secondmoveliveproject.activity.mine.VipNewActivity;
import com.torteren.secondmoveliveproject.activity.mine.VisitorActivity;
import com.torteren.secondmoveliveproject.activity.mine.auth.MyAuthenticationActivity;
import com.torteren.secondmoveliveproject.adapter.CapsuleIndicatorAdapter;
import com.torteren.secondmoveliveproject.bean.MinePersonalBean;
import com.torteren.secondmoveliveproject.bean.SignInResultBean;
import com.torteren.secondmoveliveproject.bean.WrapperBean;
import com.torteren.secondmoveliveproject.dialog.SignResultDialog;
import com.torteren.secondmoveliveproject.dialog.TipDialog3;
import com.torteren.secondmoveliveproject.utils.ImageLoadHelper;
import com.torteren.secondmoveliveproject.utils.ImageLoadUtils;
import com.torteren.secondmoveliveproject.utils.helper.ServiceLinkHelper;
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper;
import com.torteren.secondmoveliveproject.utils.ToastUtils;
import com.torteren.secondmoveliveproject.utils.MainThreadUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.shardpreferences.SharedPreferencesUtils;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.youth.banner.Banner;
import com.yuban.ybapp.R;

import dialog.AuthDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import app.adapter.GlideImageLoader;
import app.adapter.LabelAdapter2;
import app.adapter.PhotoAdapter;

import app.viewmodel.SignInPresenter;

import app.base.ActivityTracker;
import app.base.BaseFragment;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.DummyPagerTitleView;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.torteren.secondmoveliveproject.SqlitUtils.sqlitbean.UserDataBeanDao;
import com.torteren.secondmoveliveproject.SqlitUtils.sqlitbean.DaoMaster;
import settings.LoginSettings;
import appconfig.AppConfig;
import com.youth.banner.Transformer;

/**
 * Most header values on screen are read from the userData object, while age, tags, photos and the
 * circle card come from the DataBean passed to bindUserInfo.
 */
public class MineFourFragmentNew extends BaseFragment {


    @BindView(R.id.head_image_mine)
    ShapeableImageView head_image_mine;
    @BindView(R.id.tv_fensiNum)
    TextView tv_fensiNum;
    @BindView(R.id.tv_guanzhuNum)
    TextView tv_guanzhuNum;
    @BindView(R.id.tv_dongtai)
    TextView tv_dongtai;
    @BindView(R.id.tv_usercodeid)
    TextView tv_usercodeid;
    @BindView(R.id.tv_nicheng)
    TextView tv_nicheng;

    @BindView(R.id.sex_image)
    ImageView sex_image;
    @BindView(R.id.iv_GuiZU_image)
    ImageView iv_GuiZU_image;
    /**
     * Pull-to-refresh container whose refresh and load-more events initView forwards to
     * dynamicFragment; the same layout is handed to that child fragment in initDynamicFragment.
     */
    @BindView(R.id.sr_view)
    SmartRefreshLayout srView;
    @BindView(R.id.rv_label)
    RecyclerView rvLabel;
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    /**
     * Shows the signature or a placeholder, and is also the click target that opens the signature
     * editor.
     */
    @BindView(R.id.tv_sign)
    TextView tvSign;

    /**
     * Shown instead of clCircle when the user has no circle (empty minGroupId); tapping it runs
     * onCircleCreateClick.
     */
    @BindView(R.id.iv_tip_create_circle)
    ImageView ivTipCreateCircle;
    @BindView(R.id.cl_circle)
    ConstraintLayout clCircle;
    @BindView(R.id.tv_circle_dynamic)
    TextView tvCirclePost;
    @BindView(R.id.iv_cover)
    ImageView ivCover;


    @BindView(R.id.tv_age)
    TextView tvAge;


    @BindView(R.id.tv_fensiadd)
    TextView tv_fensiadd;
    @BindView(R.id.tv_dongtaiadd)
    TextView tv_dongtaiadd;
    @BindView(R.id.tv_look_me)
    TextView tvLookMe;


    /**
     * These circle card views are only filled when the bound data carries a circle id.
     */
    @BindView(R.id.iv_circle_cover)
    ImageFilterView ivCircleCover;
    @BindView(R.id.tv_circle_nick)
    TextView tvCircleNick;
    @BindView(R.id.tv_enter_circle)
    TextView tvEnterCircle;
    @BindView(R.id.iv_type)
    ImageView ivType;
    /**
     * The carousel fed from bannerItems; its page events drive mIndicator.
     */
    @BindView(R.id.mine_banner)
    Banner mBanner;
    @BindView(R.id.mine_indicator)
    MagicIndicator mIndicator;
    /**
     * Single source for the banner images, the indicator count and the index lookup in
     * onBannerClick. loadBanner replaces its contents, and getBannerList hands out this same list
     * rather than a copy.
     */
    public List<BannerItem> bannerItems = new ArrayList<>();

    /**
     * Sets up the banner and its indicator, then starts the first fetch. The list is cleared
     * first, so the indicator count stays zero until loadBanner fills the list and notifies the
     * navigator.
     */
    public final void initBanner() {
        bannerItems.clear();
        mBanner.setBannerStyle(0);
        mBanner.setImageLoader(new GlideImageLoader());
        mBanner.setBannerAnimation(Transformer.Default);
        // Each banner page event is forwarded one-to-one to the MagicIndicator so the capsule
        // follows swipes; the null checks skip forwarding when no indicator is bound.
        mBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (mIndicator != null)
                    mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                if (mIndicator != null)
                    mIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (mIndicator != null)
                    mIndicator.onPageScrollStateChanged(state);
            }
        });
        // Clicks report the banner position, which onBannerClick uses as an index into
        // bannerItems.
        mBanner.setOnBannerListener(this::onBannerClick);
        // requireContext throws when the fragment is detached, so initBanner must run while it is
        // attached.
        CommonNavigator navigator = new CommonNavigator(requireContext());
        // Adjust mode makes the indicator items share the available width evenly.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The count is read live from bannerItems, so after loadBanner notifies the
                // navigator it matches the loaded banners; for example, a three-element response
                // gives three positions.
                return bannerItems.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // A capsule indicator sized to the current banner count; the title views below are
                // dummies, so this indicator is the only visible part of the navigator.
                CapsuleIndicatorAdapter indicatorAdapter = new CapsuleIndicatorAdapter(context, null);
                indicatorAdapter.setCount(bannerItems.size());
                return indicatorAdapter;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                return new DummyPagerTitleView(context);
            }
        });
        mIndicator.setNavigator(navigator);
        loadBanner();
    }

    /**
     * Requests the config entry keyed banner_config with access token and timestamp attached. On
     * code 0, the data field holds a JSON array encoded as a string, which is parsed a second time
     * into BannerItem objects. loadBanner is called from initBanner and, through refreshBanner, on
     * every pull-down.
     */
    public final void loadBanner() {
        showLoading("加载中...");
        EasyHttp.get(BaseNetWorkAllApi.GET_CONFIG)
                .params("key", "banner_config")
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String response) {
                        hideLoading();
                        try {
                            JSONObject object = new JSONObject(response);
                            int code = object.getInt("code");
                            if (code == 0) {
                                String data = object.optString("data");

                                // data arrives as a string, so it is parsed again; a string that
                                // is not a JSON array throws here, before bannerItems is cleared,
                                // so the old items stay.
                                JSONArray array = new JSONArray(data);
                                bannerItems.clear();
                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject jsonObject = array.getJSONObject(i);
                                    BannerItem item = new BannerItem();
                                    // optString returns an empty string for a missing key, so no
                                    // field is null; an item without jumpType therefore reaches
                                    // the default branch of onBannerClick.
                                    item.setPic(jsonObject.optString("pic"));
                                    item.setJumpType(jsonObject.optString("jumpType"));
                                    item.setJumpUrl(jsonObject.optString("jumpUrl"));
                                    item.setName(jsonObject.optString("name"));
                                    bannerItems.add(item);
                                }

                                // Images are set and the banner restarted before the indicator is
                                // notified, so both reflect the same list.
                                mBanner.setImages(bannerItems);
                                mBanner.start();
                                if (mIndicator != null) {
                                    mIndicator.getNavigator().notifyDataSetChanged();
                                }

                            } else {
                                // A non-zero code only shows the server's msg, and the current
                                // banner stays as it was.
                                MainThreadUtils.showToastOnMainThread(object.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // A failed request just dismisses the loading dialog, keeping any earlier
                        // banner.
                        hideLoading();
                    }
                });
    }

    /**
     * index is a position in bannerItems, the same list the banner received through setImages. h5
     * opens WebViewActivity with url and title extras, but only when jumpUrl is non-empty;
     * limit_task opens LimitTaskAct; any other type, including an empty one, shows a stay-tuned
     * toast.
     */
    private void onBannerClick(int index) {
        BannerItem item = bannerItems.get(index);
        String jumpType = item.getJumpType();
        switch (jumpType) {
            case "h5": {
                String jumpUrl = item.getJumpUrl();
                String title = item.getName();
                if (!TextUtils.isEmpty(jumpUrl)) {
                    Intent intent = new Intent(requireContext(), WebViewActivity.class);
                    intent.putExtra("url", jumpUrl);
                    intent.putExtra("title", title);
                    startActivity(intent);
                }
                break;
            }
            case "limit_task": {
                startActivity(new Intent(requireActivity(), LimitTaskAct.class));
                break;
            }
            default:
                MainThreadUtils.showToastOnMainThread("敬请期待！");
                break;
        }
    }

    /**
     * 轮播图item get and set
     */
    public class BannerItem {
        /**
         * Each field is filled from the key of the same name in one banner JSON object; jumpType,
         * jumpUrl and name drive onBannerClick, with name used as the web page title.
         */
        public String pic;
        public String jumpType;
        public String jumpUrl;
        public String name;

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getJumpType() {
            return jumpType;
        }

        public void setJumpType(String jumpType) {
            this.jumpType = jumpType;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Posts the profile request and, on code 0, copies the Gson-parsed bean onto userData field by
     * field, then writes the cached copy to several stores and redraws through updateUserInfo.
     * Code 1001 wipes local user data and returns to login; any other code only toasts msg.
     * onResume calls this method, so it runs on every resume.
     */
    public final void loadPersonalInfo() {
        EasyHttp.post(BaseNetWorkAllApi.APP_getMessage).accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String response) {
                        hideLoading();
                        try {
                            JSONObject object = new JSONObject(response);
                            int code = object.getInt("code");
                            if (code == 0) {
                                // The response is parsed twice: first as a JSONObject to read
                                // code, then with Gson into MinePersonalBean for the data fields.
                                MinePersonalBean bean = new Gson().fromJson(response, MinePersonalBean.class);
                                FragmentActivity activity = getActivity();
                                // Stops before touching storage or views when the fragment is no
                                // longer attached to an activity.
                                if (activity == null) return;
                                // Opens a session on the USER_DATA_BEAN database; that database is
                                // closed again right after userData is saved.
                                UserDataBeanDao dataStore = DaoMaster.newDevSession(activity, "USER_DATA_BEAN").getUserDataBeanDao();
                                //缓存 用户信息
                                userData.setStates(1);
                                userData.setIsReal(bean.getData().getIsReal());
                                // The "" + value form turns numeric fields into strings, and a
                                // null value becomes the text null.
                                userData.setCharmValue("" + bean.getData().getCharmvalue());
                                userData.setCode(bean.getData().getCode());
                                userData.setCreateTime(bean.getData().getCreatetime());
                                userData.setDiamonds("" + bean.getData().getDiamonds());
                                userData.setDongtai("" + bean.getData().getDongtai());
                                userData.setDongtaiAll("" + bean.getData().getDongtaiall());
                                userData.setEndOnlineTime("" + bean.getData().getEndonlinetime());
                                userData.setFansNumAll("" + bean.getData().getFansnumall());
                                userData.setGiftFunction("" + bean.getData().getGiftfunction());
                                userData.setGuanzhu("" + bean.getData().getGuanzhu());
                                userData.setInvitationCode("" + bean.getData().getInvitationcode());
                                userData.setJinbi("" + bean.getData().getJinbi());
                                userData.setLoginName("" + bean.getData().getLoginname());
                                userData.setMessageAlert("" + bean.getData().getMessagealert());
                                userData.setMi("" + bean.getData().getMi());
                                userData.setNearFunction("" + bean.getData().getNearfunction());
                                userData.setOnlineStatus("" + bean.getData().getOnlinestatus());
                                userData.setStatus(bean.getData().getStatus());
                                userData.setPic("" + bean.getData().getPic());
                                userData.setSex("" + bean.getData().getSex());
                                userData.setShipinState("" + bean.getData().getShipinstate());
                                userData.setShipinZb("" + bean.getData().getShipinzb());
                                userData.setStates(bean.getData().getStates());
                                userData.setTeenagers("" + bean.getData().getTeenagers());
                                userData.setUserCode("" + bean.getData().getUsercode());
                                userData.setYinpinZb("" + bean.getData().getYinpinzb());

                                // From here the values are copied as they are, without string
                                // conversion.
                                userData.setAddress(bean.getData().getAddress());
                                userData.setXingxiang(bean.getData().getXingxiang());
                                userData.setBirthday(bean.getData().getBirthday());
                                userData.setMySign(bean.getData().getMysign());
                                userData.setNick(bean.getData().getNick());
                                userData.setId(bean.getData().getId());
                                userData.setTengxunCode(bean.getData().getTengxuncode());
                                userData.setFansNum(bean.getData().getFansnum());
                                userData.setLat(bean.getData().getLat());
                                userData.setLon(bean.getData().getLon());
                                userData.setBiaoqianName(bean.getData().getBiaoqianname());
                                userData.setNianshouru(bean.getData().getNianshouru());
                                userData.setShengao(bean.getData().getShengao());
                                userData.setZhiyeName(bean.getData().getZhiyename());
                                userData.setTizhong(bean.getData().getTizhong());
                                userData.setIsGuizu(bean.getData().getIsguizu());
                                userData.setMedal(bean.getData().getMedal());
                                userData.setGuizuTime(bean.getData().getGuizutime());
                                userData.setNobleId(bean.getData().getNobleid());
                                userData.setHeadWear(bean.getData().getHeadWear());
                                userData.setRoomCollectNum(bean.getData().getRoomcollectnum());
                                userData.setIsWanshan(bean.getData().getIswanshan());
                                //是否可以发送文件
                                userData.setIsSendImg(bean.getData().getIssendimg());
                                userData.setMinImgMoney(bean.getData().getMinimgmoney());
                                // Besides the database, four values go to shared preferences under
                                // isSendFile, isSendFileExplain, Shimingrenzheng and UserSex; the
                                // real-name auth status is read back from userData rather than
                                // from the bean.
                                SharedPreferencesUtils.saveInt(getActivity(),"isSendFile",bean.getData().getIssendimg());
                                SharedPreferencesUtils.saveString(getActivity(),"isSendFileExplain",bean.getData().getMinimgmoney());
                                SharedPreferencesUtils.saveInt(getActivity(),"Shimingrenzheng",userData.getRealAuthStatus());
                                SharedPreferencesUtils.saveInt(getActivity(),"UserSex",bean.getData().getSex());

                                // save writes userData to the table, and the database is closed
                                // right after, so dataStore must not be used past this point.
                                dataStore.save(userData);
                                dataStore.getDatabase().close();
                                // The full bean is also cached through UserInfoHelper, which is
                                // where initView, checkProfileCompletion, initDynamicFragment and
                                // onCircleCreateClick read it back.
                                UserInfoHelper.saveUserInfo(activity, bean);
                                // The IM self info is updated only while an IM user is logged in.
                                // Avatar and nickname are sent only when non-empty, so blank
                                // server values do not clear them, and the callback ignores both
                                // outcomes.
                                if (!TextUtils.isEmpty(V2TIMManager.getInstance().getLoginUser())) {
                                    V2TIMUserFullInfo selfInfo = new V2TIMUserFullInfo();
                                    if (!TextUtils.isEmpty(bean.getData().getPic())) {
                                        selfInfo.setFaceUrl(bean.getData().getPic());
                                        // The non-empty avatar URL is also stored in
                                        // LoginSettings.
                                        LoginSettings.getInstance().setAvatar(bean.getData().getPic());
                                    }
                                    if (!TextUtils.isEmpty(bean.getData().getNick())) {
                                        selfInfo.setNickname(bean.getData().getNick());
                                    }
                                    V2TIMManager.getInstance().setSelfInfo(selfInfo, new V2TIMCallback() {
                                        @Override
                                        public void onError(int errorCode, String desc) {
                                        }

                                        @Override
                                        public void onSuccess() {
                                        }
                                    });
                                }
                                // Redraws the screen with the fresh data; this happens only on
                                // code 0 and after the caches are written.
                                updateUserInfo(MineFourFragmentNew.this, bean.getData());
                            } else if (code == 1001) {
                                // For code 1001 the stored user rows and shared preferences are
                                // cleared and every tracked activity is finished. The quick-login
                                // screen is then opened and the server's message shown.
                                UserDataBeanDao dataStore = DaoMaster.newDevSession(getActivity(), "USER_DATA_BEAN").getUserDataBeanDao();
                                dataStore.deleteAll();
                                SharedPreferencesUtils.SharedPreRemove(getActivity());
                                ActivityTracker.finishAll();
                                startActivity(new Intent(getActivity(), QuickLoginActivity.class));
                                MainThreadUtils.showToastOnMainThread(object.getString("msg"));
                            } else {
                                MainThreadUtils.showToastOnMainThread(object.getString("msg"));
                            }
                        } catch (JSONException e) {
                            // Malformed JSON is only logged, so the screen keeps its previous
                            // content.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                    }
                });
    }

    /**
     * Fills the header from userData and the rest from data. The tag and photo lists update only
     * once labelAdapter and photoAdapter exist; initView creates them after its own first call
     * here, so they fill in on the later call from loadPersonalInfo.
     */
    public final void bindUserInfo(MinePersonalBean.DataBean data) {
        ImageLoadHelper imageLoader = ImageLoadHelper.INSTANCE;
        // The cover image reuses the avatar URL.
        imageLoader.loadAvatar("" + userData.getAvatar(), head_image_mine);
        imageLoader.loadCover(userData.getAvatar(), ivCover, 0, 200);
        tv_nicheng.setText("" + userData.getNick());
        tv_usercodeid.setText(userData.getUserCode());
        tv_guanzhuNum.setText("" + userData.getFollowCount());
        tv_fensiNum.setText("" + userData.getFansCount());
        // An empty visitor count is shown as 0 rather than left blank.
        tvLookMe.setText(TextUtils.isEmpty(userData.getLookMeCount()) ? "0" : userData.getLookMeCount());
        tv_dongtai.setText("" + userData.getDynamicCount());
        // An empty signature shows a placeholder sentence instead.
        tvSign.setText(TextUtils.isEmpty(userData.getSign()) ?
                "这家伙很懒,什么都没留下~" : userData.getSign());
        // An age of 0 leaves the field blank; any other value, say 25, is shown as 25.
        if (data.age == 0) {
            tvAge.setText("");
        } else {
            tvAge.setText("" + data.age);
        }
        // Tags arrive as one comma-separated string: "music,travel" becomes [music, travel], and
        // an empty string gives no tags.
        List<String> labels = new ArrayList<>();
        if (!TextUtils.isEmpty(data.getBiaoqianname())) {
            Collections.addAll(labels, data.getBiaoqianname().split(","));
        }
        if (labelAdapter != null) {
            labelAdapter.getLabels().clear();
            labelAdapter.getLabels().addAll(labels);
            // An empty string is always appended after the tags, so "music,travel" yields three
            // entries and no tags yields one.
            labelAdapter.getLabels().add("");
            labelAdapter.notifyDataSetChanged();
        }
        if (photoAdapter != null) {
            List<String> photos = new ArrayList<>();
            if (!TextUtils.isEmpty(data.getXingxiang())) {
                Collections.addAll(photos, data.getXingxiang().split(","));
            }
            // The photo strip is hidden when the image-photo string is empty and shown otherwise.
            if (photos.isEmpty()) rvPhoto.setVisibility(View.GONE);
            else rvPhoto.setVisibility(View.VISIBLE);
            photoAdapter.getPhotos().clear();
            photoAdapter.getPhotos().addAll(photos);
            photoAdapter.notifyDataSetChanged();
        }
        // No circle id shows the create-circle tip and hides the card. Otherwise the card shows
        // the post count, the circle name and group avatars, and its enter button opens that
        // circle.
        if (TextUtils.isEmpty(data.minGroupId)) {
            clCircle.setVisibility(View.GONE);
            ivTipCreateCircle.setVisibility(View.VISIBLE);
        } else {
            ivTipCreateCircle.setVisibility(View.GONE);
            clCircle.setVisibility(View.VISIBLE);
            // For example, a trendsNum of 12 renders as 12条帖子.
            tvCirclePost.setText(String.format("%s条帖子", data.trendsNum));
            tvCircleNick.setText(data.minGroupName);
            imageLoader.loadGroupHeads(data.groupHeads, ivCircleCover);
            // The listener captures this data object, so each later bind replaces it with the
            // newer circle id.
            tvEnterCircle.setOnClickListener(v -> onCircleEnterClick(data, v));
        }
        // Sex "1" and "2" pick the two gender icons, and any other value shows the default. The
        // edit-profile guide is shown only for "2" while its stored counter is below 2; for "2"
        // with a higher counter, its visibility is left unchanged.
        if (userData.getSex().equals("1")) {
            sex_image.setImageResource(R.drawable.ic_article_man);
            flGuideLayout.setVisibility(View.GONE);
        } else if (userData.getSex().equals("2")) {
            sex_image.setImageResource(R.drawable.ic_article_woman);
            if (SharedPreferencesUtils.getInt(requireContext(), MINE_EDIT_PROFILE_GUIDE, 0) < 2)
                flGuideLayout.setVisibility(View.VISIBLE);
        } else {
            sex_image.setImageResource(R.drawable.sex_icon_moren);
            flGuideLayout.setVisibility(View.GONE);
        }
        // The noble icon loads only for a non-empty URL; otherwise the view keeps what it showed
        // before.
        if (userData.getGuizuIcon() != null && !userData.getGuizuIcon().equals("")) {
            ImageLoadUtils.loadImage(getActivity(), "" + userData.getGuizuIcon(), iv_GuiZU_image);
        }
        // In review mode the VIP, task center, wallet and invitation entries are hidden; onResume
        // applies the same rule.
        if (AppConfig.isReviewMode) {
            llVip.setVisibility(View.GONE);
            llTaskCenter.setVisibility(View.GONE);
            llMyWallet.setVisibility(View.GONE);
            llMineInvitationBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the circle detail page for the circle id captured when the card was bound.
     */
    private void onCircleEnterClick(MinePersonalBean.DataBean data, View v) {
        Intent intent = new Intent(requireActivity(), CircleDetailActivity.class);
        intent.putExtra("circle_id", data.minGroupId);
        startActivity(intent);
    }

    /**
     * Static forwarder that only calls bindUserInfo on the given fragment.
     */
    public static void updateUserInfo(MineFourFragmentNew fragment, MinePersonalBean.DataBean data) {
        fragment.bindUserInfo(data);
    }

    /**
     * Static forwarder that only calls loadBanner on the given fragment.
     */
    public static void refreshBanner(MineFourFragmentNew fragment) {
        fragment.loadBanner();
    }

    /**
     * Returns the live bannerItems list itself, raw-typed, so callers see later reloads, and any
     * change they make affects the banner and indicator.
     */
    public static List getBannerList(MineFourFragmentNew fragment) {
        return fragment.bannerItems;
    }

    /**
     * Created in initView and null until then, which bindUserInfo checks before touching it.
     */
    public LabelAdapter2 labelAdapter;

    public PhotoAdapter photoAdapter;

    /**
     * Adds UserDynamicFragment into R.id.container; the null check keeps repeat calls from adding
     * a second copy. The child gets the current user id from the cached bean and the outer refresh
     * layout.
     */
    public final void initDynamicFragment() {
        if (dynamicFragment == null) {
            dynamicFragment = new UserDynamicFragment();
            dynamicFragment.setRefreshLayout(srView);
            Bundle bundle = new Bundle();
            bundle.putString("userId", "" + UserInfoHelper.getUserBean(requireActivity()).getData().getId());
            dynamicFragment.setArguments(bundle);
            getChildFragmentManager()
                    .beginTransaction()
                    .add(R.id.container, dynamicFragment)
                    .show(dynamicFragment)
                    .commit();
        }
    }

    /**
     * Both dialog confirm handlers open the profile editor and then dismiss their dialog.
     */
    private void onEditDataDialogConfirm(TipDialog3 dialog, View v) {
        startActivity(new Intent(requireActivity(), EditDataActivity.class));
        dialog.getDialog().dismiss();
    }

    private void onEditInfoDialogConfirm(TipDialog3 dialog, View v) {
        startActivity(new Intent(requireActivity(), EditDataActivity.class));
        dialog.getDialog().dismiss();
    }

    /**
     * Set by initDynamicFragment; initView creates it before attaching the refresh listener that
     * calls it.
     */
    public UserDynamicFragment dynamicFragment;

    /**
     * Reads the cached bean. For sex 1 it asks for an avatar while the picture still equals the
     * default avatar URL. For sex 2 it gathers every missing item into one prompt. Other sex
     * values show nothing.
     */
    public final void checkProfileCompletion() {
        if (UserInfoHelper.getUserBean(requireActivity()).getData().getSex() == 1) {
            String pic = UserInfoHelper.getUserBean(requireActivity()).getData().getPic();
            if (TextUtils.equals(pic, AppConfig.defaultAvatarUrl)) {
                TipDialog3 dialog = new TipDialog3((AppCompatActivity) requireActivity());
                dialog.getBinding().tvTitle.setText("请完善头像信息");
                dialog.getBinding().btnConfirm.setOnClickListener(v -> onEditDataDialogConfirm(dialog, v));
                dialog.getDialog().show();
            }
        } else if (UserInfoHelper.getUserBean(requireActivity()).getData().getSex() == 2) {
            String msg = "";
            List<MinePersonalBean.DataBean.UserAuthDtoListBean> dtoListBeans;
            // Only the VOICE entry of the auth list counts: status 1 or 2 passes, and any other
            // status adds the voice-signature item.
            if ((dtoListBeans = UserInfoHelper.getUserBean(requireActivity()).getData().getUserAuthDtoList()) != null
                    && dtoListBeans.size() > 0) {
                for (int i = 0; i < dtoListBeans.size(); i++) {
                    if (dtoListBeans.get(i).getAuthNameEn().equals("VOICE")) {
                        int status = dtoListBeans.get(i).getStatus();
                        if (status != 2 && status != 1)
                            msg = "语音签名，";
                    }
                }
            }
            String xingxiang = UserInfoHelper.getUserBean(requireActivity()).getData().getXingxiang();
            // Each missing item appends its name plus a full-width comma, in the order voice,
            // photos, video wall, signature.
            if (TextUtils.isEmpty(xingxiang)) msg += "个人形象照片，";
            String sign = UserInfoHelper.getUserBean(requireActivity()).getData().video;
            if (TextUtils.isEmpty(sign)) msg += "视频墙，";
            String signSign = UserInfoHelper.getUserBean(requireActivity()).getData().getMysign();
            if (TextUtils.isEmpty(signSign)) msg += "签名，";
            // The trailing comma is cut before formatting: with photos and signature missing, msg
            // is 个人形象照片，签名， and the title becomes 请完善个人形象照片，签名信息.
            if (!TextUtils.isEmpty(msg)) {
                TipDialog3 dialog = new TipDialog3((AppCompatActivity) requireActivity());
                dialog.getBinding().tvTitle.setText(String.format("请完善%s信息",
                        msg.substring(0, msg.length() - 1)));
                dialog.getBinding().btnConfirm.setOnClickListener(v -> onEditInfoDialogConfirm(dialog, v));
                dialog.getDialog().show();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_four_new;
    }

    /**
     * Opens the user's own dynamic list for userData's user id, passed as a string.
     */
    @OnClick(R.id.rl_dongtaiMine)
    public void rl_dongtaiMine() {
        startActivity(new Intent(getActivity(), MyDynamicListActivity.class)
                .putExtra("userId", "" + userData.getUserId()));
    }

    /**
     * Fans and follows open the same activity; the isFollowerOrFans extra, Fans or Follower, is
     * the only difference between the two entries.
     */
    @OnClick(R.id.rl_fensi)
    public void rl_fensi() {
        startActivity(new Intent(getActivity(), FollowersAndFansActivity.class)
                .putExtra("isFollowerOrFans", "Fans"));
    }

    @OnClick(R.id.rl_guanzhu)
    public void rl_guanzhu() {
        startActivity(new Intent(getActivity(), FollowersAndFansActivity.class)
                .putExtra("isFollowerOrFans", "Follower"));
    }

    /**
     * Builds the sign-in presenter, which must exist before ll_signIn is tapped.
     */
    @Override
    public void initData() {
        initSignInPresenter();
    }

    @BindView(R.id.ivVip)
    ImageView ivVip;

    /**
     * These four entries are hidden in review mode by bindUserInfo and onResume.
     */
    @BindView(R.id.ll_taskCenter)
    LinearLayout llTaskCenter;
    @BindView(R.id.ll_vip)
    LinearLayout llVip;
    @BindView(R.id.ll_myWallet)
    LinearLayout llMyWallet;
    @BindView(R.id.ll_mine_invitation_btn)
    LinearLayout llMineInvitationBtn;

    /**
     * The more-info icon, the avatar and the edit button all open the profile editor.
     */
    @OnClick({R.id.iv_more_info, R.id.head_image_mine, R.id.tv_edit_profile_btn})
    public void iv_more_info() {
        startActivity(new Intent(getActivity(), EditDataActivity.class));
    }

    @OnClick({R.id.iv_set})
    public void iv_set() {
        startActivity(new Intent(getActivity(), FunctionSetActivity.class));
    }

    /**
     * Opens the signature editor with type singer, using request code 10002 for its result.
     */
    @OnClick(R.id.tv_sign)
    public void jumpSign() {
        Intent intent = new Intent(requireActivity(), EditQianMingActivity.class);
        intent.putExtra("type", "singer");
        startActivityForResult(intent, 10002);
    }

    @OnClick({R.id.ll_vip})
    public void ll_vip() {
        startActivity(new Intent(getActivity(), VipNewActivity.class));
    }

    @OnClick({R.id.ll_taskCenter})
    public void ll_taskCenter() {
        startActivity(new Intent(getActivity(), TaskCenterActivity.class));
    }

    @OnClick({R.id.ll_myWallet})
    public void ll_myWallet() {
        startActivity(new Intent(getActivity(), MyWalletActivity.class));
    }


    @OnClick({R.id.ll_zhuangbanShop})
    public void ll_zhuangbanShop() {
        startActivity(new Intent(getActivity(), DressUpMallActivity.class));
    }

    @OnClick(R.id.iv_release_dynamic)
    public void iv_release_dynamic() {
        startActivity(new Intent(requireActivity(), ReleaseDynamicNewActivity.class));
    }

    /**
     * Opens the customer-service link from ServiceLinkHelper in the in-app web view, titled 客服.
     */
    @OnClick(R.id.iv_mine_customer_service)
    public void iv_mine_customer_service() {
        String link = new ServiceLinkHelper(requireActivity()).getLink().getValue();
        Intent intent = new Intent(requireActivity(), WebViewActivity.class);
        intent.putExtra("url", link);
        intent.putExtra("title", "客服");
        startActivity(intent);
    }



    /**
     * Draws the cached data and checks profile completion first, then builds the adapters, the
     * child dynamic fragment, the refresh listener and the banner.
     */
    @Override
    public void initView() {
        bindUserInfo(UserInfoHelper.getUserBean(requireActivity()).getData());
        checkProfileCompletion();
        labelAdapter = new LabelAdapter2(requireContext(), new ArrayList<>());
        // Tags are laid out five per row.
        rvLabel.setLayoutManager(new GridLayoutManager(requireActivity(), 5));
        rvLabel.setAdapter(labelAdapter);
        photoAdapter = new PhotoAdapter();
        rvPhoto.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        rvPhoto.setAdapter(photoAdapter);
        initDynamicFragment();
        // Pull-down refreshes both the dynamic list and the banner; pull-up loads the next dynamic
        // page.
        srView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                dynamicFragment.loadNextPage();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                dynamicFragment.refreshData();
                refreshBanner(MineFourFragmentNew.this);
            }
        });
        ivTipCreateCircle.setOnClickListener(this::onCircleCreateClick);
        initBanner();
    }

    /**
     * 创建圈子
     */
    private void onCircleCreateClick(View v) {
        // isSettled picks the path. 0 opens the waiting page and 1 opens circle creation. 2 and 3
        // show an auth dialog whose confirm leads to circle-master authentication. Any other value
        // does nothing.
        int settled = UserInfoHelper.getUserBean(requireActivity()).getData().isSettled;
        switch (settled) {
            case 0:
                startActivity(new Intent(requireActivity(), CircleMasterAuthWaitActivity.class));
                break;
            case 1:
                startActivity(new Intent(requireActivity(), CircleCreateActivity.class));
                break;
            case 2:
            case 3:
                AuthDialog authDialog = new AuthDialog(requireActivity());
                authDialog.getDialog().show();
                // The confirm listener dismisses the dialog before opening the authentication
                // page.
                authDialog.getBinding().btnConfirm.setOnClickListener(confirmButton ->
                        onCircleAuthConfirm(authDialog, confirmButton));
                break;
        }
    }

    private void onCircleAuthConfirm(AuthDialog authDialog, View v) {
        authDialog.getDialog().dismiss();
        startActivity(new Intent(requireActivity(), CircleMasterAuthenticationActivity.class));
    }

    @OnClick({R.id.ll_mine_invitation_btn})
    public void ll_mine_invitation_btn() {
        startActivity(new Intent(requireActivity(), NewInviteActivity.class));
    }

    public SignInPresenter signInPresenter;

    /**
     * Observes the presenter's result with the hosting activity as lifecycle owner, so delivery
     * follows the activity's lifecycle rather than this fragment's.
     */
    public final void initSignInPresenter() {
        signInPresenter = new SignInPresenter();
        signInPresenter.getResult().observe(requireActivity(), bean -> onSignInResult(bean));
    }

    /**
     * Closes the loading dialog shown by ll_signIn. Code 0 shows the result dialog with data cast
     * to SignInResultBean; any other code toasts msg.
     */
    private void onSignInResult(WrapperBean bean) {
        hideLoading();
        if (bean.code == 0) {
            SignResultDialog dialog = new SignResultDialog(requireActivity(), (SignInResultBean) bean.data);
            dialog.getDialog().show();
        } else MainThreadUtils.showToastOnMainThread(bean.msg);
    }

    /**
     * Shows a loading dialog and starts sign-in; onSignInResult hides the dialog again.
     */
    @OnClick({R.id.ll_signIn})
    public void ll_signIn() {
        showLoading();
        signInPresenter.signIn();
    }

    @OnClick({R.id.ll_usercodeid})
    public void ll_usercodeid() {
        // Copies the user code as currently shown in tv_usercodeid, not re-read from userData.
        ClipboardManager manager = (ClipboardManager) requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData data = ClipData.newPlainText("text", tv_usercodeid.getText().toString());
        manager.setPrimaryClip(data);
        ToastUtils.showCustomToast(requireActivity(), "已复制到剪贴板");
    }

    @OnClick(R.id.ll_mine_authentication_btn)
    public void ll_mine_authentication_btn() {
        startActivity(new Intent(requireActivity(), MyAuthenticationActivity.class));
    }

    /**
     * Refetches the profile on every resume, so edits made on other screens show up when the user
     * returns, and reapplies the review-mode hiding.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadPersonalInfo();
        if (AppConfig.isReviewMode) {
            llVip.setVisibility(View.GONE);
            llTaskCenter.setVisibility(View.GONE);
            llMyWallet.setVisibility(View.GONE);
            llMineInvitationBtn.setVisibility(View.GONE);
        }

    }

    /**
     * Preference key for the edit-profile guide counter; mineGuideClick sets it to 2, the value at
     * which bindUserInfo stops showing the guide.
     */
    public static final String MINE_EDIT_PROFILE_GUIDE = "mine_edit_profile_guide";
    @BindView(R.id.fl_mine_guide_layout)
    FrameLayout flGuideLayout;
    @BindView(R.id.iv_mine_guide_icon)
    ImageView ivGuideIcon;

    /**
     * Tapping the guide or its icon stores 2 and hides it, so later binds keep it hidden.
     */
    @OnClick({R.id.fl_mine_guide_layout, R.id.iv_mine_guide_icon})
    public void mineGuideClick() {
        SharedPreferencesUtils.saveInt(requireContext(), MINE_EDIT_PROFILE_GUIDE, 2);
        flGuideLayout.setVisibility(View.GONE);
    }

    /**
     * The visitor list opens for users with vipFlag "1" or sex "2"; everyone else is sent to the
     * VIP page instead.
     */
    @OnClick(R.id.rl_look_me)
    public void rlLookMe() {
        String vipFlag = userData.getVipFlag();
        if ("1".equals(vipFlag) || TextUtils.equals(userData.getSex(), "2")) {
            startActivity(new Intent(getActivity(), VisitorActivity.class));
        } else {
            startActivity(new Intent(getActivity(), VipNewActivity.class));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Each time the fragment becomes visible after being hidden, the profile-completion prompt is
     * checked again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) checkProfileCompletion();
    }
}

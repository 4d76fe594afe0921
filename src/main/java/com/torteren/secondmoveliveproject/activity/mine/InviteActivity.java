/*
 * Runs the invite screen. It loads the user's invite code and reward rates, and shows one of three
 * server lists that the tabs choose between: income, invited friends, or the reward rank. The
 * income and friends tabs share one RecyclerView, adapter and list, while the rank tab has its
 * own. listTab records which tab is showing, and the income and friends callbacks check it so that
 * a late response does not overwrite the other tab's rows. A row's chat button fetches that user's
 * profile and then opens ChatActivity. The share dialog sends the share URL to WeChat, QQ or
 * Weibo, or shows it as a QR code, and the Weibo result returns through onActivityResult to this
 * class's WbShareCallback methods.
 */
package com.torteren.secondmoveliveproject.activity.mine;

import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseRecyclerAdapter;
import app.base.CachedViewHolder;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.torteren.secondmoveliveproject.SqlitUtils.sqlitbean.UserDataBeanDao;
import com.torteren.secondmoveliveproject.TXKit.chat.ChatActivity;
import com.torteren.secondmoveliveproject.base.BaseActivity;
import com.torteren.secondmoveliveproject.base.BaseAppLication;
import com.torteren.secondmoveliveproject.bean.GetOtherUserDataBean;
import com.torteren.secondmoveliveproject.bean.InviteFriendDataBean;
import com.torteren.secondmoveliveproject.bean.InviteIncomeBean;
import com.torteren.secondmoveliveproject.bean.InviteRank;
import com.torteren.secondmoveliveproject.dialog.InviteShareDialog;
import com.torteren.secondmoveliveproject.dialog.QrCodeDialog;
import com.torteren.secondmoveliveproject.utils.StateLayout;
import com.torteren.secondmoveliveproject.utils.ImageLoadUtils;
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper;
import com.torteren.secondmoveliveproject.utils.MainThreadUtils;
import com.torteren.secondmoveliveproject.utils.DialogToastUtils;
import com.torteren.secondmoveliveproject.utils.DecimalUtils;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.model.HttpParams;
import com.tencent.connect.share.QQShare;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloudnew.tim.uikit.utils.ToastUtil;
import com.tencent.tauth.DefaultUiListener;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.yuban.ybapp.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import com.torteren.secondmoveliveproject.SqlitUtils.sqlitbean.DaoMaster;
import com.torteren.secondmoveliveproject.SqlitUtils.sqlitbean.UserDataBean;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;
import com.sina.weibo.sdk.share.WbShareCallback;

/**
 * 邀请
 */
public class InviteActivity extends BaseActivity  implements  WbShareCallback{

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tvIncome)
    TextView tvIncome;
    @BindView(R.id.tvInvitePeople)
    TextView tvInvitePeople;
    @BindView(R.id.tvRewardRank)
    TextView tvRewardRank;
    @BindView(R.id.tvRule)
    TextView tvRule;
    @BindView(R.id.llTab)
    LinearLayout llTab;
    @BindView(R.id.tv_desc1)
    TextView tvDesc1;
    @BindView(R.id.tv_desc2)
    TextView tvDesc2;
    @BindView(R.id.tv_desc3)
    TextView tvDesc3;
    @BindView(R.id.tvInvite)
    TextView tvInvite;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.recyclerRank)
    RecyclerView recyclerRank;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    @BindView(R.id.llRecycler)
    LinearLayout llRecycler;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tvInviteCode)
    TextView tvInviteCode;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.llContent)
    LinearLayout llContent;
    @BindView(R.id.tilt_left_img)
    ImageView tiltLeftImg;
    @BindView(R.id.tvAmount1)
    TextView tvAmount1;
    @BindView(R.id.tvAmount2)
    TextView tvAmount2;
    @BindView(R.id.tvAmount3)
    TextView tvAmount3;
    @BindView(R.id.tvAmount11)
    TextView tvAmount11;
    @BindView(R.id.tvAmount22)
    TextView tvAmount22;
    @BindView(R.id.tvAmount33)
    TextView tvAmount33;
    @BindView(R.id.ll1)
    LinearLayout ll1;

    /**
     * Backs the main list for both the income tab and the invited-friends tab. The loaders clear
     * and refill incomeList in place, so the adapter keeps pointing at the same list object.
     */
    public BaseRecyclerAdapter incomeAdapter;
    public List<InviteIncomeBean.DataBean> incomeList = new ArrayList<>();
    /**
     * Backs recyclerRank. Only loadRankList fills rankList.
     */
    public BaseRecyclerAdapter rankAdapter;
    public List<InviteRank.DataBean> rankList = new ArrayList<>();
    /**
     * inviteCode and ruleText are set from the response in loadInviteInfo. The copy action reads
     * tvInviteCode, not this field.
     */
    public String inviteCode;
    /**
     * Holds 0 for the income tab, 1 for invited friends and 2 for rank. It defaults to 0, which
     * matches initView loading the income list first.
     */
    private int listTab;

    public String ruleText;
    /**
     * wxApi is created in initData, and shareWebpageToWx uses it, so initData must have run before
     * any WeChat share.
     */
    public IWXAPI wxApi;
    /**
     * A new Tencent instance is created on every QQ share.
     */
    public Tencent tencent;
    /**
     * weiboApi stays null until the first Weibo share. onActivityResult checks for null before
     * routing a result to it.
     */
    public IWBAPI weiboApi;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // ButterKnife binds the @BindView fields and the @OnClick handler by finding views in the
        // activity's view tree, so it runs after super.onCreate.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        // FLAG_SECURE blocks screenshots and screen recording, so clearing it lets this screen be
        // captured.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        // Registering the app with the WeChat SDK is what allows wxApi.sendReq in shareWebpageToWx
        // to go through.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        wxApi.registerApp("YOUR_WX_APP_ID");

    }

    @Override
    public void initView() {
        // 初始化沉浸式状态栏
        setTransparentStatusBar();
        tvTitle.setText("邀请好友");
        // loadInviteInfo dismisses this loading indicator in both its success and error callbacks.
        // loadIncomeList never touches it.
        showLoading();

        loadInviteInfo();
        loadIncomeList();

        // The three reward descriptions come from the cached user info, not from a request on this
        // screen. They assume getData() returns a value.
        tvDesc1.setText(UserInfoHelper.getUserInfo(this).getData().reward1);
        tvDesc2.setText(UserInfoHelper.getUserInfo(this).getData().reward2);
        tvDesc3.setText(UserInfoHelper.getUserInfo(this).getData().reward3);

        recycler.setLayoutManager(new LinearLayoutManager(this));
        // Each income row shows its rank as position + 1, the avatar, the nickname and the total
        // reward. The row's chat button passes that row's user id to requestUserInfo.
        incomeAdapter = new BaseRecyclerAdapter(this, incomeList) {
            @Override
            public int getLayoutId(int position) {
                return R.layout.item_invite;
            }

            @Override
            public void onBind(CachedViewHolder holder, int position) {
               final InviteIncomeBean.DataBean a = incomeList.get(position);
                ImageLoadUtils.loadImage(InviteActivity.this,a.getPic(), holder.getImageView(R.id.avatar));
                // Appending "" turns the number into text. TextView.setText(int) would treat a
                // bare int as a string resource id.
                holder.getTextView(R.id.tvNumber).setText((position + 1) + "");
                holder.getTextView(R.id.tvName).setText(a.getNick());
                // An example row reads "共奖励" followed by the trimmed reward amount and "金币".
                holder.getTextView(R.id.tvAmount).setText("共奖励" + DecimalUtils.trimTrailingZeros(a.getSupermoney()) + "金币");
                holder.getTextView(R.id.tvGoChat).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        requestUserInfo(a.getUserid().toString());
                    }
                });
            }
        };
        recycler.setAdapter(incomeAdapter);


        recyclerRank.setLayoutManager(new LinearLayoutManager(this));
        // Rank rows reuse the item_invite layout. Positions 0 to 2 show a medal image, and every
        // later position shows its number.
        rankAdapter = new BaseRecyclerAdapter(this, rankList) {
            @Override
            public int getLayoutId(int position) {
                return R.layout.item_invite;
            }

            @Override
            public void onBind(CachedViewHolder holder, int position) {
                InviteRank.DataBean a = rankList.get(position);
                ImageLoadUtils.loadImage(InviteActivity.this,a.getAppUser().getPic(), holder.getImageView(R.id.avatar));
                // Every branch sets the visibility of both the medal and the number because rows
                // are recycled. A view first bound at position 0 and later rebound at position 5
                // would otherwise keep its medal. For example, position 5 hides ivRank and shows
                // "6".
                if (position == 0){
                    holder.getImageView(R.id.ivRank).setVisibility(View.VISIBLE);
                    holder.getTextView(R.id.tvNumber).setVisibility(View.GONE);
                    holder.getImageView(R.id.ivRank).setImageResource(R.drawable.invite_rank1);
                }else if (position == 1){
                    holder.getImageView(R.id.ivRank).setVisibility(View.VISIBLE);
                    holder.getTextView(R.id.tvNumber).setVisibility(View.GONE);
                    holder.getImageView(R.id.ivRank).setImageResource(R.drawable.invite_rank2);
                }else if (position == 2){
                    holder.getImageView(R.id.ivRank).setVisibility(View.VISIBLE);
                    holder.getTextView(R.id.tvNumber).setVisibility(View.GONE);
                    holder.getImageView(R.id.ivRank).setImageResource(R.drawable.invite_rank3);
                }else {
                    holder.getImageView(R.id.ivRank).setVisibility(View.GONE);
                    holder.getTextView(R.id.tvNumber).setVisibility(View.VISIBLE);
                    holder.getTextView(R.id.tvNumber).setText((position+1)+"");
                }
                holder.getTextView(R.id.tvName).setText(a.getAppUser().getNick());
                holder.getTextView(R.id.tvAmount).setText("共奖励" + DecimalUtils.trimTrailingZeros(a.getMoney()) + "金币");
            }
        };
        recyclerRank.setAdapter(rankAdapter);



    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invite;
    }


    /**
     * The three tab cases share one pattern. The chosen tab gets invite_shape3 and color_F64B14,
     * and the other two get invite_shape2 and white. Each case then shows the right RecyclerView,
     * sets listTab and starts its request.
     */
    @OnClick({R.id.tv_copy, R.id.rl_back, R.id.tvIncome, R.id.tvInvitePeople, R.id.tvRewardRank, R.id.tvInvite, R.id.tvRule, R.id.tvInviteCode})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tvIncome:
                tvIncome.setBackgroundResource(R.drawable.invite_shape3);
                tvInvitePeople.setBackgroundResource(R.drawable.invite_shape2);
                tvRewardRank.setBackgroundResource(R.drawable.invite_shape2);

                tvIncome.setTextColor(getResources().getColor(R.color.color_F64B14));
                tvInvitePeople.setTextColor(getResources().getColor(R.color.white));
                tvRewardRank.setTextColor(getResources().getColor(R.color.white));

                // Income and invited friends both display in recycler. Only the rank tab switches
                // to recyclerRank.
                recycler.setVisibility(View.VISIBLE);
                recyclerRank.setVisibility(View.GONE);
                // listTab is set before the request starts so that the callback's listTab check
                // matches the tab now on screen.
                listTab = 0;
                loadIncomeList();
                break;
            case R.id.tvInvitePeople:
                tvIncome.setBackgroundResource(R.drawable.invite_shape2);
                tvInvitePeople.setBackgroundResource(R.drawable.invite_shape3);
                tvRewardRank.setBackgroundResource(R.drawable.invite_shape2);

                tvIncome.setTextColor(getResources().getColor(R.color.white));
                tvInvitePeople.setTextColor(getResources().getColor(R.color.color_F64B14));
                tvRewardRank.setTextColor(getResources().getColor(R.color.white));

                recycler.setVisibility(View.VISIBLE);
                recyclerRank.setVisibility(View.GONE);
                // Tapping this tab and then income before this response arrives sets listTab back
                // to 0. loadInviteFriends then drops this response and leaves the income rows
                // alone.
                listTab = 1;
                loadInviteFriends();
                break;
            case R.id.tvRewardRank:
                tvIncome.setBackgroundResource(R.drawable.invite_shape2);
                tvInvitePeople.setBackgroundResource(R.drawable.invite_shape2);
                tvRewardRank.setBackgroundResource(R.drawable.invite_shape3);

                tvIncome.setTextColor(getResources().getColor(R.color.white));
                tvInvitePeople.setTextColor(getResources().getColor(R.color.white));
                tvRewardRank.setTextColor(getResources().getColor(R.color.color_F64B14));

                recycler.setVisibility(View.GONE);
                recyclerRank.setVisibility(View.VISIBLE);
                // The rank tab sets listTab to 2, but loadRankList does not read listTab.
                listTab = 2;

                loadRankList();

                break;
            case R.id.tvRule:
                Intent intent = new Intent(this, InviteRuleActivity.class);
                // The "tag" extra of "invite" is passed to InviteRuleActivity along with the
                // request to open it.
                intent.putExtra("tag","invite");
                startActivity(intent);
                break;
            // Tapping the invite code text and tapping the copy button both copy the code. The
            // copied text is whatever tvInviteCode shows, which stays its layout text until
            // loadInviteInfo succeeds.
            case R.id.tvInviteCode:
            case R.id.tv_copy:
                ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                cmb.setText(tvInviteCode.getText().toString().trim());
                MainThreadUtils.showToastOnMainThread("邀请码已复制");
                break;
            case R.id.tvInvite:
                // The dialog supplies the title and description, and each callback sends them to
                // one channel. The two WeChat options differ only in the scene they pass.
                InviteShareDialog.showDialog(this, new InviteShareDialog.ShareListener() {
                    @Override
                    public void onWechatShare(String title, String desc) {
                        shareWebpageToWx(SendMessageToWX.Req.WXSceneSession, title, desc);
                    }
                    @Override
                    public void onMomentsShare(String title, String desc) {
                        shareWebpageToWx(SendMessageToWX.Req.WXSceneTimeline, title, desc);
                    }
                    @Override
                    public void onQqShare(String title, String desc) {
                        shareToQq(title, desc);
                    }
                    @Override
                    public void onWeiboShare(String title, String desc) {
                        shareToWeiboApp(title, desc);
                    }
                    @Override
                    public void onQrCodeClick() {
                        // The QR code encodes the same share URL that the WeChat, QQ and Weibo
                        // shares use as their link.
                        String linkUrl = UserInfoHelper.getShareUrl();
                        QrCodeDialog  qrCodeDialog=new QrCodeDialog(InviteActivity.this);
                        qrCodeDialog.showQrCode(linkUrl);
                        qrCodeDialog.getDialog().show();
                    }
                });
                break;

        }
    }

    /**
     * Posts to APP_INVITE1 with no parameters. The rows are replaced only when the code is 0 and
     * the income tab is still selected. An empty list switches the state layout to its empty view.
     * A non-empty list hides the state layout and refreshes the adapter.
     */
    public final void loadIncomeList() {
        EasyHttp.post(BaseNetWorkAllApi.APP_INVITE1)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            JSONObject object = new JSONObject(s);
                            // optInt returns 0 when "code" is missing or not a number, so such a
                            // response also passes this check. The listTab check drops results
                            // that arrive after the user has moved to another tab.
                            if (object.optInt("code") == 0 && listTab == 0) {
                                List<InviteIncomeBean.DataBean> data = new Gson().fromJson(s, InviteIncomeBean.class).getData();
                                // The old rows are cleared before the size check, so an empty
                                // response leaves incomeList empty rather than holding the
                                // previous tab's rows.
                                incomeList.clear();
                                if (data.size() > 0) {
                                    stateLayout.setVisibility(View.GONE);
                                    incomeList.addAll(data);
                                    incomeAdapter.notifyDataSetChanged();
                                }else {
                                    stateLayout.setVisibility(View.VISIBLE);
                                    stateLayout.showEmpty();
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Same flow as loadIncomeList, but it posts to APP_INVITE2 and applies only while listTab is
     * 1. The friends response is parsed with the income bean and fills the shared incomeList and
     * incomeAdapter.
     */
    public final void loadInviteFriends() {
        EasyHttp.post(BaseNetWorkAllApi.APP_INVITE2)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            JSONObject object = new JSONObject(s);
                            if (object.optInt("code") == 0 && listTab == 1) {
                                List<InviteIncomeBean.DataBean> data = new Gson().fromJson(s, InviteIncomeBean.class).getData();
                                incomeList.clear();
                                if (data.size() > 0) {
                                    stateLayout.setVisibility(View.GONE);
                                    incomeList.addAll(data);
                                    incomeAdapter.notifyDataSetChanged();
                                }else {
                                    stateLayout.setVisibility(View.VISIBLE);
                                    stateLayout.showEmpty();
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Posts to APP_INVITE3 and parses the result into InviteRank. It applies it whenever the code
     * is 0, clearing rankList and either refilling it or showing the empty view.
     */
    public final void loadRankList() {
        EasyHttp.post(BaseNetWorkAllApi.APP_INVITE3)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            JSONObject object = new JSONObject(s);
                            if (object.optInt("code") == 0) {
                                List<InviteRank.DataBean> data = new Gson().fromJson(s, InviteRank.class).getData();
                                rankList.clear();
                                if (data.size() > 0) {
                                    stateLayout.setVisibility(View.GONE);
                                    rankList.addAll(data);
                                    rankAdapter.notifyDataSetChanged();
                                }else {
                                    stateLayout.setVisibility(View.VISIBLE);
                                    stateLayout.showEmpty();
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
    /**
     * Looks up the tapped user's profile with the access token and a timestamp. It compares that
     * user's sex with the sex of the locally stored user whose States is 1. If they match, it
     * shows a toast and no chat opens. Otherwise it opens a chat keyed by the profile's
     * tengxuncode.
     */
    public final void requestUserInfo(String userid) {
        HttpParams params = new HttpParams();
        params.put("userid", ""+userid);

        EasyHttp.post(BaseNetWorkAllApi.APP_lookTinfo)
                .params(params)
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // Both callbacks dismiss the loading indicator, even though this method
                        // never shows one itself.
                        dismissLoading();
                    }

                    @Override
                    public void onSuccess(String s) {
                        dismissLoading();
                        try {
                            final JSONObject object = new JSONObject(s);
                            // getInt throws JSONException when "code" is missing. The catch below
                            // only prints that exception, so no toast or chat follows.
                            int code = object.getInt("code");
                            if (code == 0) {
                                final GetOtherUserDataBean getOtherUserDataBean = new Gson().fromJson(s, GetOtherUserDataBean.class);
                                // A new greenDAO session is opened for every tap. list() loads
                                // every matching row into memory, so the database is closed right
                                // after the query and before the rows are used.
                                UserDataBeanDao userDao = DaoMaster.newDevSession(InviteActivity.this, "USER_DATA_BEAN").getUserDataBeanDao();
                                List<UserDataBean> dataBeans = userDao.queryBuilder().where(UserDataBeanDao.Properties.States.eq(1)).list();
                                userDao.getDatabase().close();

                                if (getOtherUserDataBean.getData()!=null){
                                    // The stored sex is a string, so the remote sex is turned into
                                    // text before equals. For example, stored "1" and remote 1
                                    // give a match and block the chat. If no stored user has
                                    // States 1, the chat always opens.
                                    if (dataBeans!=null && dataBeans.size()>0 && dataBeans.get(0).getSex().equals(getOtherUserDataBean.getData().getSex() + "")) {
                                        MainThreadUtils.showToastOnMainThread("同性之间,禁止交流");
                                    } else {
                                        openChatWindow(getOtherUserDataBean.getData().getTengxuncode() + "", getOtherUserDataBean.getData().getNick());
                                    }
                                }

                            } else {
                                // Code 1001 logs the user out first. The server's msg is still
                                // shown as a toast afterwards, the same as for every other
                                // non-zero code.
                                if (code==1001){
                                    BaseActivity.logout(InviteActivity.this);
                                }
                                MainThreadUtils.showToastOnMainThread(object.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * The bundle tells ChatActivity which chat to open: chatType is 1, chatId is the user id and
     * chatName is the nickname.
     */
    public final void openChatWindow(String userId, String nickName) {
        Bundle bundle = new Bundle();
        bundle.putInt("chatType", 1);
        bundle.putString("chatId", userId);
        bundle.putString("chatName", nickName);

        Intent intent = new Intent(BaseAppLication.getBaseInstance(), ChatActivity.class);
        intent.putExtras(bundle);
        // The intent is started from the application context rather than this Activity, and
        // Android requires FLAG_ACTIVITY_NEW_TASK for that.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BaseAppLication.getBaseInstance().startActivity(intent);
    }
    /**
     * Loads the invite code, the rule text and the three reward figures. Its callbacks are also
     * what dismiss the loading indicator that initView shows.
     */
    public final void loadInviteInfo() {
        EasyHttp.post(BaseNetWorkAllApi.APP_yaoqing)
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
                            int code = object.getInt("code");
                            if (code == 0) {
                                InviteFriendDataBean bean = new Gson().fromJson(s, InviteFriendDataBean.class);
                                inviteCode = bean.getData().getYaoqingma();
                                ruleText = bean.getData().getHuodongguize();
                                tvInviteCode.setText(bean.getData().getYaoqingma());

                                // The gift and recharge rates arrive as doubles, while
                                // subordinatereward arrives as a string and is shown unchanged.
                                double rechargeInvite=bean.getData().getRechargeInvite();
                                String subordinatereward=bean.getData().getSubordinatereward();
                                double giftInvite=bean.getData().getGiftInvite();

                                tvAmount1.setText(subordinatereward);
                                // Each rate is multiplied by 100 to show it as a percentage. A
                                // rate of 0.5 becomes "50.0" before trimTrailingZeros formats it.
                                // The same value then appears with "%提成" in the second row of
                                // labels.
                                tvAmount2.setText(DecimalUtils.trimTrailingZeros(""+giftInvite*100));
                                tvAmount3.setText(DecimalUtils.trimTrailingZeros(""+rechargeInvite*100));

                                // The subordinate reward is shown twice: as the bare value above,
                                // and here wrapped in "可获" and "钻".
                                tvAmount11.setText("可获"+subordinatereward+"钻");
                                tvAmount22.setText(DecimalUtils.trimTrailingZeros(""+giftInvite*100) + "%提成");
                                tvAmount33.setText(DecimalUtils.trimTrailingZeros(""+rechargeInvite*100) + "%提成");

                            } else {
                                MainThreadUtils.showToastOnMainThread(object.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    // 分享到微信
    public final void shareWebpageToWx(int flag, String title, String desc) {
        // The share link comes from UserInfoHelper.getShareUrl(), and the launcher icon is used as
        // the thumbnail.
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = UserInfoHelper.getShareUrl();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = desc;

        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        msg.setThumbImage(bmp);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction string is the current time in milliseconds. It tags this request so the
        // SDK's response can be matched to it.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // Only WXSceneSession shares to a chat. Any other flag value falls through to the
        // timeline.
        req.scene = (flag == SendMessageToWX.Req.WXSceneSession) ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        wxApi.sendReq(req);
    }

    public final void shareToQq(String title,String shareInfo) {
        // setIsPermissionGranted(true) is called before shareToQQ because the QQ SDK checks this
        // flag before it will run its calls.
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", this, "com.example.share.provider");
        Tencent.setIsPermissionGranted(true);
        Bundle bundle = new Bundle();
        bundle.putString("targetUrl", UserInfoHelper.getShareUrl());

        bundle.putString("summary", shareInfo);
        String imgUrl = ""; // 准备分享的图片url
        bundle.putString("imageUrl", imgUrl);
        bundle.putString("title", title);
        bundle.putString("appName", "小众搭子");

        // SHARE_TO_QQ_TYPE_DEFAULT is the link share type, which uses the targetUrl, title and
        // summary in the bundle.
        bundle.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        tencent.shareToQQ(this, bundle, qqShareListener);
    }
    /**
     * Toasts the outcome of a QQ share. onWarning toasts only for code -19 and ignores every other
     * code.
     */
    public IUiListener qqShareListener = new DefaultUiListener() {
        @Override
        public void onCancel() {
            DialogToastUtils.showToast(InviteActivity.this,"onCancel: ");
        }

        @Override
        public void onComplete(Object response) {
            DialogToastUtils.showToast(InviteActivity.this,"onComplete: " + response.toString());
        }

        @Override
        public void onError(UiError e) {
            DialogToastUtils.showToastWithLevel(InviteActivity.this,"onError: " + e.errorMessage, "e");
        }

        @Override
        public void onWarning(int i) {

            if (i==-19){
                DialogToastUtils.showToast(InviteActivity.this,"onWarning: 请授权手Q访问分享的文件的读取权限!");
            }

        }
    };

    public final void shareToWeiboApp(String title, String shareInfo) {
        // Returns early with a toast if the Weibo client is missing, so weiboApi stays as it was.
        if (!BaseActivity.isWeiboInstalled(this)) {
            ToastUtil.toastShortMessage("请先安装微博客户端");
            return;
        }

        AuthInfo authInfo = new AuthInfo(this, "YOUR_WEIBO_APP_KEY", "https://api.weibo.com/oauth2/default.html", "email,direct_messages_read,direct_messages_write,"
                + "friendships_groups_read,friendships_groups_write,statuses_to_me_read,"
                + "follow_app_official_microblog," + "invitation_write");
        // Each call creates and registers a new weiboApi, and onActivityResult hands results to
        // the latest one.
        weiboApi = WBAPIFactory.createWBAPI(this);
        weiboApi.registerApp(this, authInfo);

        // 创建微博分享消息
        com.sina.weibo.sdk.api.WeiboMultiMessage weiboMessage = new com.sina.weibo.sdk.api.WeiboMultiMessage();

        WebpageObject mediaObject = new WebpageObject();
        // A random UUID gives every shared webpage object its own identifier.
        mediaObject.identify = UUID.randomUUID().toString();
        mediaObject.title = title;
        mediaObject.description = shareInfo;

        Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher);
        ByteArrayOutputStream baos = null;
        try {
            baos = new ByteArrayOutputStream();
            // Compresses the launcher icon to JPEG at quality 85 to make the thumbnail bytes. If
            // compression throws, the error is printed and thumbData stays unset.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, baos);
            mediaObject.thumbData = baos.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (baos != null) {
                try {
                    baos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // The link opened from the Weibo card is the same share URL used by the other channels.
        mediaObject.actionUrl = UserInfoHelper.getShareUrl();
        mediaObject.defaultText = "分享给好友";
        weiboMessage.mediaObject = mediaObject;
        // 发送微博分享请求
        weiboApi.shareMessage(this, weiboMessage, true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This runs only after a Weibo share has set weiboApi. Before that, activity results skip
        // the Weibo SDK.
        if (weiboApi != null) {
            // This activity is passed as the WbShareCallback, so onComplete, onFailure and onCancel
            // below report the outcome of the Weibo share.
            weiboApi.doResultIntent(data, this);
        }

    }

    /**
     * onComplete, onError and onCancel implement WbShareCallback, so they fire only for Weibo
     * shares. QQ results go to qqShareListener instead.
     */
    @Override
    public void onComplete() {
        ToastUtil.toastShortMessage("分享完成");
    }

    @Override
    public void onError(com.sina.weibo.sdk.common.UiError error) {
        ToastUtil.toastShortMessage("分享失败");
    }

    @Override
    public void onCancel() {
        ToastUtil.toastShortMessage("分享取消");
    }
}

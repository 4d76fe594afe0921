/*
 * Shows and edits the current user's charges for text messages, voice calls and video calls. On
 * startup, loadPriceSetting fetches the user's prices, their on/off switches, the list of allowed
 * prices and an HTML explanation, and fills the screen from them. Tapping a switch, a toggle or a
 * price in a drop-down list sends one request through savePrice or switchCallStatus. When that
 * request returns code 0, the whole screen is reloaded from the server. A three-page intro guide
 * and a four-page rank guide are overlaid on the same FrameLayout. Each guide is hidden for good
 * once a preference key is saved as 2.
 */
package com.torteren.secondmoveliveproject.activity.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.torteren.secondmoveliveproject.base.BaseActivity;
import com.torteren.secondmoveliveproject.bean.PriceSetting;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.shardpreferences.SharedPreferencesUtils;
import com.yuban.ybapp.R;
import com.zzhoujay.richtext.RichText;

import app.adapter.ChargeSettingAdapter;
import app.adapter.PriceSettingAdapter;
import app.adapter.PriceSettingAdapter2;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Plugs into BaseActivity through the getLayoutId, initView and initData overrides; initData does
 * nothing here.
 */
public class ChargeSettingsActivity extends BaseActivity {


    /**
     * ButterKnife fills these fields in onCreate, so code must not read them before
     * ButterKnife.bind has run.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.ivMessagePriceSet)
    ImageView ivMessagePriceSet;
    @BindView(R.id.tvMessagePriceSet)
    TextView tvMessagePriceSet;
    @BindView(R.id.rv_message_price_set_pull_down_list)
    RecyclerView rvMessagePriceSetPullDownList;
    @BindView(R.id.tv_message_price_set_pull_down)
    TextView tvMessagePriceSetPullDown;
    @BindView(R.id.ll_pull_down_data_layout)
    LinearLayout llPullDownDataLayout;
    @BindView(R.id.tvVoicePriceSet)
    TextView tvVoicePriceSet;
    @BindView(R.id.rv_voice_price_pull_down_list)
    RecyclerView rvVoicePriceSetPullDownList;
    @BindView(R.id.tv_voice_price_pull_down)
    TextView tvVoicePriceSetPullDown;
    @BindView(R.id.ll_voice_pull_down_data_layout)
    LinearLayout llVoicePullDownDataLayout;
    @BindView(R.id.tvVideoPriceSet)
    TextView tvVideoPriceSet;
    @BindView(R.id.rv_video_price_pull_down_list)
    RecyclerView rvVideoPriceSetPullDownList;
    @BindView(R.id.tv_video_price_pull_down)
    TextView tvVideoPriceSetPullDown;
    @BindView(R.id.ll_video_pull_down_data_layout)
    LinearLayout llVideoPullDownDataLayout;
    @BindView(R.id.tilt_right_img)
    ImageView tiltRightImg;
    @BindView(R.id.tilt_right_tv)
    TextView tiltRightTv;
    @BindView(R.id.tv_skip_guide_btn)
    TextView tvSkipGuideBtn;
    @BindView(R.id.iv_guide_next_step_btn)
    ImageView ivGuideNextStepBtn;
    @BindView(R.id.iv_guide_page1)
    ImageView ivGuidePage1;
    @BindView(R.id.tv_guide_content)
    TextView tvGuideContent;
    @BindView(R.id.ll_guide_page2)
    LinearLayout llGuidePage2;
    @BindView(R.id.iv_guide_page2)
    ImageView ivGuidePage2;
    @BindView(R.id.iv_guide_page3)
    ImageView ivGuidePage3;
    @BindView(R.id.tv_guide_page_number)
    TextView tvGuidePageNumber;
    @BindView(R.id.fl_guide_layout)
    FrameLayout flGuideLayout;
    @BindView(R.id.webview)
    WebView mWebView;
    @BindView(R.id.ivSwitchVideo)
    ImageView ivSwitchVideo;
    @BindView(R.id.ivSwitchVoice)
    ImageView ivSwitchVoice;
    @BindView(R.id.ll_video_call_layout)
    LinearLayout llVideoCallLayout;
    @BindView(R.id.ll_voice_call_layout)
    LinearLayout llVoiceCallLayout;
    @BindView(R.id.llTxtLayout)
    LinearLayout llTxtLayout;
    @BindView(R.id.tilt_left_img)
    ImageView tiltLeftImg;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;
    @BindView(R.id.linear_add)
    LinearLayout linearAdd;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rl_moreOnclick)
    RelativeLayout rlMoreOnclick;
    /**
     * The adapters are created once in initAdapters and only receive data when a drop-down is
     * opened; the null checks in onClick guard against a tap before that.
     */
    public ChargeSettingAdapter messagePriceAdapter;
    public PriceSettingAdapter voicePriceAdapter;
    public PriceSettingAdapter2 videoPriceAdapter;
    /**
     * These two fields are replaced on every successful loadPriceSetting response and stay null
     * until the first one arrives.
     */
    public PriceSetting.DataBean.UserBean user;
    public PriceSetting.DataBean.PriceListBean priceList;
    /**
     * The prices are kept as the server's strings. onClick compares them to list items with
     * TextUtils.equals, and loadPriceSetting parses them with Double only to decide whether to
     * show free.
     */
    public String messagePrice;
    public String videoPrice;
    public String voicePrice;
    /**
     * The value 1 means the call type is enabled; loadPriceSetting treats any other value as
     * disabled.
     */
    public Integer voiceStatus;
    public Integer videoStatus;

    /**
     * These fill the guide pages with text. They are initialised so nextGuidePage can call setText
     * before loadExplainAndSubsidy has answered.
     */
    public String subsidyDesc = "";
    public String chargingDesc = "";


    @Override
    public int getLayoutId() {
        return R.layout.activity_charge_settings;
    }

    @Override
    public void initData() {


    }


    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        // showLoading comes before loadPriceSetting because that request's success and error
        // callbacks both call dismissLoading; the explanation request shows no loading state.
        tvTitle.setText("收费设置");
        showLoading();
        loadPriceSetting();
        initWebView();
        applyStatusBarModeAgain(true);
        initAdapters();
        loadExplainAndSubsidy();
        // The intro guide appears while the stored value is 0 or 1. Finishing or skipping it
        // stores 2, which keeps it hidden on later visits.
        if (SharedPreferencesUtils.getInt(this, "charge_settings_guide", 0) <= 1) {
            // The page counter lives in the view's tag; nextGuidePage reads it, adds one and
            // writes it back.
            tvGuidePageNumber.setTag(1);
            flGuideLayout.setVisibility(View.VISIBLE);
            ivGuidePage1.setVisibility(View.VISIBLE);
            llGuidePage2.setVisibility(View.GONE);
            ivGuidePage3.setVisibility(View.GONE);
            ivGuideNextStepBtn.setOnClickListener(this::nextGuidePage);
            tvSkipGuideBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    flGuideLayout.setVisibility(View.GONE);
                    // Saving 2 is what makes the check above false from now on.
                    SharedPreferencesUtils.saveInt(ChargeSettingsActivity.this,
                            "charge_settings_guide", 2);
                }
            });
        }

    }

    @OnClick({ R.id.tv3,R.id.rlWebview, R.id.tilt_left_img, R.id.ivSwitchVoice,
            R.id.ivSwitchVideo, R.id.ivMessagePriceSet, R.id.tvVoicePriceSet,
            R.id.tvVideoPriceSet, R.id.tvMessagePriceSet, R.id.tv_message_price_set_pull_down,
            R.id.tv_voice_price_pull_down, R.id.tv_video_price_pull_down})
    public void onClick(View v) {
        // The three price summaries open their drop-down lists, the three pull-down headers close
        // them, and the switches send a request right away.
        switch (v.getId()) {
            case R.id.tv3:
            case R.id.rlWebview:
                // The explanation text and the area around the web view open the same screen, with
                // the extra "tag" set to "charge".
                startActivity(new Intent(ChargeSettingsActivity.this, InviteRuleActivity.class).putExtra("tag", "charge"));
                break;
            case R.id.tilt_left_img:
                finish();
                break;
            case R.id.ivMessagePriceSet:
                // Switches message charging between free ("0") and a price of "2"
                if (TextUtils.equals(messagePrice, "0")) {
                    messagePrice = "2";
                } else {
                    messagePrice = "0";
                }
                // Type "1" is the message price in savePrice; onMessagePriceSelected uses the same
                // code.
                savePrice(messagePrice, "1");
                break;
            case R.id.ivSwitchVoice:
                // switchCallStatus uses "1" for voice and "2" for video, unlike savePrice, where
                // "2" is voice and "3" is video.
                switchCallStatus("1");
                break;
            case R.id.ivSwitchVideo:
                switchCallStatus("2");
                break;
            case R.id.tvVideoPriceSet:
                // Until the rank guide has been finished or skipped, every price summary tap shows
                // the guide, and the return keeps the list closed.
                if (SharedPreferencesUtils.getInt(this, "charge_settings_goddess_rank_guide", 0) < 2) {
                    tvGuidePageNumber.setText("1/4");
                    tvGuidePageNumber.setTag(1);
                    flGuideLayout.setVisibility(View.VISIBLE);
                    ivGuidePage1.setVisibility(View.GONE);
                    ivGuidePage2.setVisibility(View.GONE);
                    ivGuidePage3.setVisibility(View.VISIBLE);
                    ivGuideNextStepBtn.setOnClickListener(this::nextRankGuidePage);
                    tvSkipGuideBtn.setOnClickListener(this::skipRankGuide);
                    return;
                }
                // priceList is null until the first loadPriceSetting response, so a tap before
                // then does nothing.
                if (priceList == null) {
                    return;
                }
                List<PriceSetting.DataBean.PriceListBean._$3Bean> norms = priceList.get_$3();
                if (videoPriceAdapter == null) {
                    return;
                }
                // Marks exactly the items whose price equals the current one. For example, if
                // videoPrice is "20" and the items are "10", "20", "30", only the second is
                // selected and any earlier selection is cleared.
                for (int i = 0; i < norms.size(); i++) {
                    String price = norms.get(i).getPrice();
                    if (TextUtils.equals(videoPrice, price)) {
                        norms.get(i).setSelect(true);
                    } else {
                        if (norms.get(i).getSelect()) {
                            norms.get(i).setSelect(false);
                        }
                    }
                }
                // The adapter is given the very list from priceList, so a click position in
                // onVideoPriceSelected indexes the same entries.
                videoPriceAdapter.setList(norms);
                videoPriceAdapter.notifyDataSetChanged();
                // The summary text and its drop-down take turns: opening hides the summary, and
                // picking a price or tapping the pull-down header swaps them back.
                tvVideoPriceSet.setVisibility(View.GONE);
                llVideoPullDownDataLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.tvVoicePriceSet:
                if (SharedPreferencesUtils.getInt(this, "charge_settings_goddess_rank_guide", 0) < 2) {
                    tvGuidePageNumber.setText("1/4");
                    tvGuidePageNumber.setTag(1);
                    flGuideLayout.setVisibility(View.VISIBLE);
                    ivGuidePage1.setVisibility(View.GONE);
                    ivGuidePage2.setVisibility(View.GONE);
                    ivGuidePage3.setVisibility(View.VISIBLE);
                    ivGuideNextStepBtn.setOnClickListener(this::nextRankGuidePage);
                    tvSkipGuideBtn.setOnClickListener(this::skipRankGuide);
                    return;
                }
                if (priceList == null) {
                    return;
                }
                // Voice uses the _$2 list and voicePriceAdapter, which lines up with savePrice
                // type "2" in onVoicePriceSelected.
                List<PriceSetting.DataBean.PriceListBean._$2Bean> norms2 = priceList.get_$2();
                if (voicePriceAdapter == null) {

                    return;
                }
                for (int i = 0; i < norms2.size(); i++) {
                    String price = norms2.get(i).getPrice();
                    if (TextUtils.equals(voicePrice, price)) {
                        norms2.get(i).setSelect(true);
                    } else {
                        if (norms2.get(i).getSelect()) {
                            norms2.get(i).setSelect(false);
                        }
                    }
                }
                voicePriceAdapter.setList(norms2);
                voicePriceAdapter.notifyDataSetChanged();
                tvVoicePriceSet.setVisibility(View.GONE);
                llVoicePullDownDataLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.tvMessagePriceSet:
                if (SharedPreferencesUtils.getInt(this, "charge_settings_goddess_rank_guide", 0) < 2) {
                    showRankGuide();
                    return;
                }
                if (priceList == null) {
                    return;
                }
                // Messages use the _$1 list, which lines up with savePrice type "1" in
                // onMessagePriceSelected.
                List<PriceSetting.DataBean.PriceListBean._$1Bean> norms3 = priceList.get_$1();
                if (messagePriceAdapter == null) {
                    return;
                }
                for (int i = 0; i < norms3.size(); i++) {
                    String price = norms3.get(i).getPrice();
                    if (TextUtils.equals(messagePrice, price)) {
                        norms3.get(i).setSelect(true);
                    } else {
                        if (norms3.get(i).getSelect()) {
                            norms3.get(i).setSelect(false);
                        }
                    }
                }
                messagePriceAdapter.setList(norms3);
                messagePriceAdapter.notifyDataSetChanged();
                tvMessagePriceSet.setVisibility(View.GONE);
                llPullDownDataLayout.setVisibility(View.VISIBLE);
                break;
            // The pull-down headers only close their lists; nothing is saved.
            case R.id.tv_message_price_set_pull_down:
                tvMessagePriceSet.setVisibility(View.VISIBLE);
                llPullDownDataLayout.setVisibility(View.GONE);
                break;
            case R.id.tv_voice_price_pull_down:
                tvVoicePriceSet.setVisibility(View.VISIBLE);
                llVoicePullDownDataLayout.setVisibility(View.GONE);
                break;
            case R.id.tv_video_price_pull_down:
                tvVideoPriceSet.setVisibility(View.VISIBLE);
                llVideoPullDownDataLayout.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and the onClick handler to this activity's layout.
        ButterKnife.bind(this);


    }

    public void loadExplainAndSubsidy() {
        // Fetches the two guide descriptions; the response is read only when its code is 0.
        EasyHttp.post(BaseNetWorkAllApi.APP_explainAndSubsidy)
                .execute(new SimpleCallBack<String>() {


                    @Override
                    public void onSuccess(String s) {
                        try {
                            JSONObject object = new JSONObject(s);
                            if(object.optInt("code") == 0){
                                JSONObject info = object.getJSONObject("data");
                                // getString throws JSONException when a key is missing. If
                                // "fuli_desc" is present but "jinbi_desc" is not, subsidyDesc is
                                // updated and chargingDesc keeps its old value.
                                subsidyDesc = info.getString("fuli_desc");
                                chargingDesc = info.getString("jinbi_desc");
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // A failed request leaves both descriptions as they were.
                    @Override
                    public void onError(ApiException e) {

                    }
                });
    }

    public final void loadPriceSetting() {
        EasyHttp.post(BaseNetWorkAllApi.APP_priceSetting)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // On failure the screen keeps whatever it last showed; only the loading
                        // state is cleared.
                        dismissLoading();
                    }

                    @Override
                    public void onSuccess(String s) {
                        // The loading state is cleared before parsing, so a response with a
                        // non-zero code or bad JSON still ends it.
                        dismissLoading();
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            int code = jsonObject.optInt("code");
                            if (code == 0) {
                                // The response is parsed twice. The JSONObject gives the code
                                // cheaply, and Gson then builds the PriceSetting beans for the
                                // rest.
                                PriceSetting setting = new Gson().fromJson(s, PriceSetting.class);
                                String content = setting.getData().getExplain();
                                // The same HTML explanation is rendered into tv3 by RichText and
                                // loaded into the web view further down.
                                RichText.fromHtml(content).into(tv3);
                                user = setting.getData().getUser();
                                priceList = setting.getData().getPriceList();
                                messagePrice = user.getMessagePrice();
                                videoPrice = user.getVideoPrice();
                                videoStatus = user.getVideoStatus();
                                voicePrice = user.getVoicePrice();
                                voiceStatus = user.getVoiceStatus();
                                //设置开关状态
                                if (Double.parseDouble(messagePrice) == 0) {
                                    tvMessagePriceSet.setText("免费");
                                    ivMessagePriceSet.setImageResource(R.drawable.mine_switch_close);
                                    llTxtLayout.setVisibility(View.GONE);
                                } else {
                                    tvMessagePriceSet.setText(messagePrice + "钻石/条");
                                    ivMessagePriceSet.setImageResource(R.drawable.mine_switch_open);
                                    tvMessagePriceSet.setVisibility(View.VISIBLE);
                                    llPullDownDataLayout.setVisibility(View.GONE);
                                    llTxtLayout.setVisibility(View.VISIBLE);
                                }

                                if (Double.parseDouble(voicePrice) == 0) {
                                    tvVoicePriceSet.setText("免费");
                                } else {
                                    tvVoicePriceSet.setText(voicePrice + "钻石/分钟");
                                }
                                if (Double.parseDouble(videoPrice) == 0) {
                                    tvVideoPriceSet.setText("免费");
                                } else {
                                    tvVideoPriceSet.setText(videoPrice + "钻石/分钟");
                                }

                                // Only a status of 1 shows the video price row. That branch also
                                // collapses any open drop-down, so after each reload the row shows
                                // its summary text.
                                if (videoStatus == 1) {
                                    llVideoCallLayout.setVisibility(View.VISIBLE);
                                    ivSwitchVideo.setImageResource(R.drawable.mine_switch_open);
                                    tvVideoPriceSet.setVisibility(View.VISIBLE);
                                    llVideoPullDownDataLayout.setVisibility(View.GONE);
                                } else {
                                    llVideoCallLayout.setVisibility(View.GONE);
                                    ivSwitchVideo.setImageResource(R.drawable.mine_switch_close);
                                }
                                if (voiceStatus == 1) {
                                    ivSwitchVoice.setImageResource(R.drawable.mine_switch_open);
                                    llVoiceCallLayout.setVisibility(View.VISIBLE);
                                    tvVoicePriceSet.setVisibility(View.VISIBLE);
                                    llVoicePullDownDataLayout.setVisibility(View.GONE);
                                } else {
                                    ivSwitchVoice.setImageResource(R.drawable.mine_switch_close);
                                    llVoiceCallLayout.setVisibility(View.GONE);
                                }
                                // The base URL is empty and the MIME type and encoding are given,
                                // so the explanation is rendered from the string itself.
                                mWebView.loadDataWithBaseURL("", content, "text/html", "utf-8", null);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    public final void initAdapters() {
        // Each list gets its own adapter type and click handler. The handler reads the clicked
        // item back out of priceList by position.
        messagePriceAdapter = new ChargeSettingAdapter();
        rvMessagePriceSetPullDownList.setLayoutManager(new LinearLayoutManager(this));
        rvMessagePriceSetPullDownList.setAdapter(messagePriceAdapter);
        messagePriceAdapter.setOnItemClickListener(this::onMessagePriceSelected);
        videoPriceAdapter = new PriceSettingAdapter2();
        rvVideoPriceSetPullDownList.setLayoutManager(new LinearLayoutManager(this));
        rvVideoPriceSetPullDownList.setAdapter(videoPriceAdapter);
        videoPriceAdapter.setOnItemClickListener(this::onVideoPriceSelected);
        voicePriceAdapter = new PriceSettingAdapter();
        rvVoicePriceSetPullDownList.setLayoutManager(new LinearLayoutManager(this));
        rvVoicePriceSetPullDownList.setAdapter(voicePriceAdapter);
        voicePriceAdapter.setOnItemClickListener(this::onVoicePriceSelected);

    }

    private void onMessagePriceSelected(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {

        // position indexes the same _$1 list that onClick handed to the adapter.
        List<PriceSetting.DataBean.PriceListBean._$1Bean> norms = priceList.get_$1();
        String nid = norms.get(position).getPrice();
        String name = norms.get(position).getSurfaceName();
        savePrice(nid, "1");
        // The label changes at once to the item's display name. A successful save then reloads and
        // replaces it with the formatted server price.
        tvMessagePriceSet.setText(name);
        tvMessagePriceSet.setVisibility(View.VISIBLE);
        llPullDownDataLayout.setVisibility(View.GONE);
    }

    private void onVideoPriceSelected(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {

        List<PriceSetting.DataBean.PriceListBean._$3Bean> norms = priceList.get_$3();
        String nid = norms.get(position).getPrice();
        String name = norms.get(position).getSurfaceName();
        // Video prices are saved with type "3".
        savePrice(nid, "3");
        tvVideoPriceSet.setText(name);
        tvVideoPriceSet.setVisibility(View.VISIBLE);
        llVideoPullDownDataLayout.setVisibility(View.GONE);
    }

    private void onVoicePriceSelected(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        List<PriceSetting.DataBean.PriceListBean._$2Bean> norms = priceList.get_$2();
        String nid = norms.get(position).getPrice();
        String name = norms.get(position).getSurfaceName();
        // Voice prices are saved with type "2".
        savePrice(nid, "2");
        tvVoicePriceSet.setText(name);
        tvVoicePriceSet.setVisibility(View.VISIBLE);
        llVoicePullDownDataLayout.setVisibility(View.GONE);
    }


    public final void savePrice(String price, String itemType) {
        // Sends the chosen price with its type: "1" for message, "2" for voice, "3" for video. It
        // starts a loading message that both callbacks end.
        showLoadingWithMessage("加载中...");
        EasyHttp.post(BaseNetWorkAllApi.APP_saveMessagePrice)
                .params("type", itemType)
                .params("price", price)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        dismissLoading();
                    }

                    @Override
                    public void onSuccess(String s) {
                        dismissLoading();
                        JSONObject object = null;
                        try {
                            object = new JSONObject(s);
                            int code = object.optInt("code");
                            // Only code 0 reloads the settings. That reload is what brings
                            // messagePrice and the labels back in line with what the server
                            // stored.
                            if (code == 0) {
                                loadPriceSetting();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }


    public final void switchCallStatus(String itemType) {
        // Toggles a call type on the server by sending only its type. The new state is learned
        // from the reload, not kept on the client.
        showLoading();
        EasyHttp.post(BaseNetWorkAllApi.App_updateMessageStatus)
                .params("type", itemType)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                       dismissLoading();
                    }

                    @Override
                    public void onSuccess(String s) {
                        dismissLoading();
                        JSONObject object = null;
                        try {
                            object = new JSONObject(s);
                            int code = object.optInt("code");
                            // The reload sets the switch icons and shows or hides the call row
                            // from the server's new status.
                            if (code == 0) {
                                loadPriceSetting();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }


    public final void initWebView() {
        // Forwards the activity's pause, resume and destroy to the web view so it follows the
        // screen's lifecycle.
        getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(value = Lifecycle.Event.ON_PAUSE)
            public void pause() {
                mWebView.onPause();
            }

            @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
            public void resume() {
                mWebView.onResume();
            }

            @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
            public void destroy() {
                mWebView.destroy();
            }
        });

        // JavaScript, DOM storage and the wide viewport are enabled so that the HTML explanation
        // loaded in loadPriceSetting can run and fit the screen; the larger text size applies to
        // it as well.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);//设置缓存
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setBuiltInZoomControls(false);//缩放控制
        mWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        mWebView.getSettings().setGeolocationEnabled(true);
        mWebView.getSettings().setAllowFileAccess(true);
        mWebView.getSettings().setTextSize(WebSettings.TextSize.LARGER);

    }

    // Shows the four-page guide that must be seen before a price list can be opened
    public final void showRankGuide() {
        // Does the same setup as the inline rank-guide branches for voice and video in onClick:
        // the counter goes back to 1 and both guide buttons are pointed at the rank guide's
        // handlers.
        tvGuidePageNumber.setText("1/4");
        tvGuidePageNumber.setTag(1);
        flGuideLayout.setVisibility(View.VISIBLE);
        ivGuidePage1.setVisibility(View.GONE);
        ivGuidePage2.setVisibility(View.GONE);
        ivGuidePage3.setVisibility(View.VISIBLE);
        ivGuideNextStepBtn.setOnClickListener(this::nextRankGuidePage);
        tvSkipGuideBtn.setOnClickListener(this::skipRankGuide);
    }

    private void nextRankGuidePage(View view) {
        // The counter moves up before the switch. From the starting tag of 1, taps show pages 2, 3
        // and 4, and a fourth tap reaches 5, which closes the guide.
        int currentPage = Integer.parseInt(tvGuidePageNumber.getTag().toString()) + 1;
        tvGuidePageNumber.setTag(currentPage);
        switch (currentPage) {
            case 1:
                ivGuidePage3.setImageResource(R.drawable.ic_goddess_rank_guide_page1);
                tvGuidePageNumber.setText((currentPage)+"/4");
                break;
            case 2:
                ivGuidePage3.setImageResource(R.drawable.ic_goddess_rank_guide_page2);
                tvGuidePageNumber.setText((currentPage)+"/4");
                break;
            case 3:
                ivGuidePage3.setImageResource(R.drawable.ic_goddess_rank_guide_page3);
                tvGuidePageNumber.setText((currentPage)+"/4");
                break;
            case 4:
                ivGuidePage3.setImageResource(R.drawable.ic_goddess_rank_guide_page4);
                tvGuidePageNumber.setText((currentPage)+"/4");
                break;
            // Past the last page the overlay is hidden and 2 is stored, the same result as
            // skipRankGuide.
            default:
                flGuideLayout.setVisibility(View.GONE);
                SharedPreferencesUtils.saveInt(this, "charge_settings_goddess_rank_guide", 2);
                break;
        }
    }

    private void skipRankGuide(View view) {
        // Skipping stores the same value as finishing, so the price lists open normally from then
        // on.
        flGuideLayout.setVisibility(View.GONE);
        SharedPreferencesUtils.saveInt(this, "charge_settings_goddess_rank_guide", 2);

    }


    private void nextGuidePage(View v) {
        // This starts from tag 1 as set in initView. The first tap reaches 2, the charging page;
        // the next reaches 3, the subsidy page; the third reaches 4 and closes the guide.
        int currentPage = Integer.parseInt(tvGuidePageNumber.getTag().toString()) + 1;
        tvGuidePageNumber.setTag(currentPage);
        switch (currentPage) {
            case 1:
                ivGuidePage1.setVisibility(View.VISIBLE);
                llGuidePage2.setVisibility(View.GONE);
                tvGuidePageNumber.setText((currentPage)+"/3");
                break;
            case 2:
                ivGuidePage1.setVisibility(View.GONE);
                llGuidePage2.setVisibility(View.VISIBLE);
                // Pages 2 and 3 share llGuidePage2 and only swap its text and icon, so page 3
                // leaves the layout visibility as page 2 set it.
                tvGuideContent.setText(chargingDesc);
                ivGuidePage2.setImageResource(R.drawable.ic_charge_settings_charging_instructions_icon);
                tvGuidePageNumber.setText((currentPage)+"/3");
                break;
            case 3:
                tvGuideContent.setText(subsidyDesc);
                ivGuidePage2.setImageResource(R.drawable.ic_charge_settings_platform_subsidies_icon);
                tvGuidePageNumber.setText((currentPage)+"/3");
                break;
            // Storing 2 here keeps initView from showing the intro guide again.
            default:
                flGuideLayout.setVisibility(View.GONE);
                SharedPreferencesUtils.saveInt(this, "charge_settings_guide", 2);
                break;
        }
    }
}

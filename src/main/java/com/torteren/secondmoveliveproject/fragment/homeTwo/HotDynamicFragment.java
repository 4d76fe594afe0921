/*
 * Shows a server-driven feed of posts with a banner image above it, and lets the user like posts,
 * play gift animations, open profiles and share a link to WeChat, QQ or Weibo. initView builds the
 * adapter over dataList, wires the pull-to-refresh and load-more handlers and starts the banner
 * request, while becoming visible resets page to 1 and calls loadDynamicList. Each list reply
 * either replaces or extends dataList depending on page, then updateStateLayout chooses between
 * the list and the empty view. DynamicEvent messages received on the main thread, between
 * registration in initData and onDestroy, patch or remove matching posts in place.
 */
package com.torteren.secondmoveliveproject.fragment.homeTwo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.torteren.secondmoveliveproject.activity.PersonalDetailsActivity;
import com.torteren.secondmoveliveproject.activity.home.WebViewActivity;
import com.torteren.secondmoveliveproject.base.BaseActivity;
import com.torteren.secondmoveliveproject.base.BaseAppLication;
import com.torteren.secondmoveliveproject.bean.HomeBannerBean;
import com.torteren.secondmoveliveproject.bean.HotDynamicBean;
import com.torteren.secondmoveliveproject.event.DynamicEvent;
import com.torteren.secondmoveliveproject.utils.DialogToastUtils;
import com.torteren.secondmoveliveproject.utils.ImageUtils;
import com.torteren.secondmoveliveproject.utils.MainThreadUtils;
import com.torteren.secondmoveliveproject.utils.RoundedCornersTransformation;
import com.torteren.secondmoveliveproject.utils.StateLayout;
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseConstants;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.model.HttpParams;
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

import org.greenrobot.eventbus.EventBus;

import com.bumptech.glide.request.RequestOptions;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import app.adapter.DynamicAdapter2;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.sina.weibo.sdk.api.WeiboMultiMessage;

import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;

/**
 * Members used here without a definition in this class, such as showLoading, hideLoading, userData
 * and getProgressView, are inherited through BaseFragment.
 */
public class HotDynamicFragment extends BaseFragment {
    @BindView(R.id.iv_banner)
    ImageFilterView iv_banner;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recy_hotView)
    RecyclerView recy_hotView;
    @BindView(R.id.rl_svgaLayout)
    RelativeLayout rlSvgaLayout;
    /**
     * Created in initView and given the dataList reference, so the callbacks below change dataList
     * and then notify the adapter.
     */
    public DynamicAdapter2 adapter;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    /**
     * One-based page index sent as pageno; a reply for page 1 replaces the list, any higher page
     * appends to it.
     */
    public int page = 1;
    /**
     * Sent as pagesize and also used to decide whether load-more continues: a last page of 10
     * items allows another request, a page of 7 ends paging.
     */
    public int pageSize = 10;
    public PopupWindow sharePopupWindow;
    public View sharePopupView;
    public Tencent tencent;
    public IWXAPI wxApi;

    /**
     * Accumulated posts across all loaded pages; its indexes match the adapter positions handed to
     * the listeners and searched by the event handler.
     */
    public List<HotDynamicBean.DataBean> dataList = new ArrayList<>();
    /**
     * Most recent page from the server; stays null until the first successful reply, and its size
     * drives the load-more decision.
     */
    public List<HotDynamicBean.DataBean> responseList;
    public final void updateStateLayout() {
        // Null means no successful list response yet, so the list stays visible rather than the
        // empty view. Only a response that leaves the list with zero items switches to the empty view.
        if (responseList != null){
            // The check is on the accumulated dataList, so an empty later page keeps the list
            // visible as long as earlier pages had items.
            if(dataList.size() == 0){
                mRefreshLayout.setVisibility(View.GONE);
                if (stateLayout != null){
                    stateLayout.setVisibility(View.VISIBLE);
                    stateLayout.showEmptyView();
                }
            }else {
                if (stateLayout != null){
                    stateLayout.setVisibility(View.GONE);
                }
                if (mRefreshLayout != null){
                    mRefreshLayout.setVisibility(View.VISIBLE);
                }
            }
        }else {
            if (stateLayout != null){
                stateLayout.setVisibility(View.GONE);
            }
            if (mRefreshLayout != null){
                mRefreshLayout.setVisibility(View.VISIBLE);
            }
        }

    }
    /**
     * Posts state=2 for the banner list, shows only the first entry's image with rounded corners
     * of radius 10, and makes the image open that entry when its type is 2.
     */
    public final void loadBanner() {
        EasyHttp.post(BaseNetWorkAllApi.APP_getBanner)
                .params("state", "2")
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        hideLoading();

                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // Any code other than 0 only shows the server's msg and leaves the
                            // banner image and its click handler as they were.
                            if (jsonObject.getInt("code")==0){
                                Gson gson = new Gson();
                                HomeBannerBean bannerBean = gson.fromJson(s, HomeBannerBean.class);
                                List<HomeBannerBean.DataBean> data = bannerBean.getData();
                                // An empty list skips the image load but still installs the click
                                // listener; openBanner then does nothing because it checks for
                                // emptiness again.
                                if (!data.isEmpty()){
                                    Glide.with(getActivity()).load(data.get(0).getImage()).error(R.drawable.bannerr_eoor_iconeee).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10))).into(iv_banner);
                                }
                                iv_banner.setOnClickListener(v -> {
                                    openBanner(data, v);
                                });

                            }else {
                                MainThreadUtils.showToastOnMainThread(jsonObject.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    private void openBanner(List<HomeBannerBean.DataBean> list, View view) {
                        // Only type 2 opens WebViewActivity with the entry's urladdress and a
                        // fixed title; any other type makes the click a no-op.
                        if (!list.isEmpty() && list.get(0).getLeixing()==2){//外部链接
                            Intent intent=new Intent(requireContext(), WebViewActivity.class);
                            intent.putExtra("url", list.get(0).getUrladdress());
                            intent.putExtra("title","公告");
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                    }
                });
    }


    /**
     * Time of the last accepted call in milliseconds; it is static, so every instance of this
     * fragment shares the same window.
     */
    public static long lastClickTime;
    // Check if the click event is repeated
    public static boolean isRepeatClick() {
        long time = System.currentTimeMillis();
        // A call within 800 ms of the last accepted one counts as repeated and does not move
        // lastClickTime, so calls at 0, 500 and 900 ms return false, true and false.
        if (time - lastClickTime < 800) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
    /**
     * Requests the current page and merges the reply into dataList; the repeat guard collapses
     * refresh, load-more and visibility triggers that arrive within 800 ms into one request.
     */
    public final void loadDynamicList() {
        if (isRepeatClick()){
            if (page == 1){
                if (mRefreshLayout != null){
                    mRefreshLayout.finishRefresh();
                }
            }else {
                // Undoes the increment made by the load-more handler so that page is asked for
                // again next time, and closes the load-more spinner.
                page = page-1;
                if (mRefreshLayout != null){
                    mRefreshLayout.finishLoadMore();
                }
            }
            return;
        }
        HttpParams httpParams = new HttpParams();
        // Values go out as strings, e.g. page 2 with size 10 is sent as pageno=2 and pagesize=10.
        httpParams.put("pageno", page+"");
        httpParams.put("pagesize",pageSize+"");
        EasyHttp.post(BaseNetWorkAllApi.APP_dynamic_list)
                .params(httpParams) // 添加参数
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        hideLoading();
                        new StringBuilder().append("====").append(s);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            int code = jsonObject.getInt("code");
                            if (code == 0){
                                Gson gson = new Gson();
                                HotDynamicBean bean = gson.fromJson(s, HotDynamicBean.class);
                                // Stored in the field so the load-more handler can compare its
                                // size with pageSize.
                                responseList = bean.getData();
                                if (page == 1){
                                    // Clearing first makes a refresh replace the feed instead of
                                    // appending duplicates of the first page.
                                    dataList.clear();
                                    dataList.addAll(responseList);
                                    if (mRefreshLayout != null){
                                        mRefreshLayout.finishRefresh(true);
                                    }
                                }else {
                                    // An empty later page tells the refresh layout there is no
                                    // more data, before the usual finishLoadMore call below.
                                    if (responseList.size() == 0){
                                        if (mRefreshLayout != null){
                                            mRefreshLayout.finishLoadMoreWithNoMoreData();
                                        }
                                    }
                                    dataList.addAll(responseList);
                                    if (mRefreshLayout != null){
                                        mRefreshLayout.finishLoadMore();
                                    }

                                }
                                // Both branches pass the same dataList, then the whole list is
                                // redrawn.
                                adapter.setData(dataList);
                                adapter.notifyDataSetChanged();

                            }else {
                                // Code 1001 logs the user out through BaseActivity; the spinner is
                                // still closed and the message still shown afterwards.
                                if (code==1001) {
                                    BaseActivity.logout(getActivity());
                                }
                                if (page == 1){
                                    if (mRefreshLayout != null){
                                        mRefreshLayout.finishRefresh(true);
                                    }
                                }else {
                                    if (mRefreshLayout != null){
                                        mRefreshLayout.finishLoadMore();
                                    }
                                }
                                MainThreadUtils.showToastOnMainThread(jsonObject.getString("msg"));
                            }
                            // Runs after both a code 0 reply and a server error code, but is
                            // skipped when the body fails to parse as JSON.
                            updateStateLayout();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        new StringBuilder().append("==").append(e.getMessage());
                        // On a network or API failure only the spinner matching the current page
                        // is closed and the error view shown; dataList and responseList keep their
                        // earlier contents.
                        if (page == 1){
                            if (mRefreshLayout != null){
                                mRefreshLayout.finishRefresh(true);
                            }
                        }else {
                            if (mRefreshLayout != null){
                                mRefreshLayout.finishLoadMore();
                            }
                        }
                        if (stateLayout != null){
                            stateLayout.showErrorView();
                        }
                    }
                });

    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_hot_dynamic;
    }

    @Override
    public void initData() {
        super.initData();
        // The check avoids a second registration, which EventBus rejects with an exception if
        // initData runs again.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);

    }


    /**
     * Sets up the WeChat client, the list and adapter, both refresh handlers and the banner
     * request; the feed itself is loaded from setUserVisibleHint and pull-to-refresh.
     */
    @Override
    public void initView() {
        // Register with the WeChat API
        wxApi = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        // Vertical and not reversed, so dataList index 0 is the top row.
        recy_hotView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false));
        adapter = new DynamicAdapter2(getActivity());
        recy_hotView.setAdapter(adapter);
        adapter.setData(dataList);
        adapter.setOnDynamicActionListener(new DynamicAdapter2.OnDynamicActionListener() {
            @Override
            public void onLikeClick(int position) {
                // dzstate 1 is treated as already liked, so the click sends type 2 to unlike; any
                // other value sends type 1 to like.
                if (dataList.get(position).getDzstate() == 1){
                    likeDynamic(position,"2");
                }else {
                    likeDynamic(position,"1");
                }
            }

            @Override
            public void onGiftClick(String position) {

                // The string passed in is used by playSvgaGift as the gift file URL.
                playSvgaGift(position);
            }

            @Override
            public void onShareClick(int position) {//分享
                showSharePopup();
            }
            @Override
            public void onItemClick(int position) {
                // Comparing the post's userid with the logged-in user's id picks the self or other
                // profile mode; only the other mode passes the userid extra.
                if (dataList.get(position).getUserid() == userData.getUserId()){//自己
                    startActivity(new Intent(getActivity(), PersonalDetailsActivity.class).putExtra("isSelfOrOther","self"));
                }else {
                    startActivity(new Intent(getActivity(),PersonalDetailsActivity.class).putExtra("userid",dataList.get(position).getUserid()+"").putExtra("isSelfOrOther","other"));
                }

            }

        });
        stateLayout.setRefreshListener(new StateLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onRetry() {

            }

        });
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh resets to page 1 and reloads both the list and the banner.
                page = 1;
                loadDynamicList();
                loadBanner();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // A full previous page suggests more data: 10 items with pageSize 10 moves to the
                // next page, 4 items or no reply yet just closes the spinner.
                if (responseList != null && responseList.size() >= pageSize){
                    page = page+1;
                    loadDynamicList();
                }else {
                    refreshlayout.finishLoadMore();
                }

            }
        });
        loadBanner();
    }

    /**
     * Builds a new bottom popup on each call, dims the activity window to alpha 0.8 while it is
     * open and restores 1.0 on dismiss; each option dismisses the popup before starting its share.
     */
    public final void showSharePopup() {//分享
        sharePopupView = View.inflate(getActivity(), R.layout.wx_dialog_layout, null);
        sharePopupWindow = new PopupWindow(sharePopupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable together with outside-touchable lets a tap outside or the back key dismiss the
        // popup, which also runs the alpha restore.
        sharePopupWindow.setFocusable(true);
        sharePopupWindow.setOutsideTouchable(true);
        sharePopupWindow.setAnimationStyle(R.style.anim_menu_bottombar);
        WindowManager.LayoutParams attributes = getActivity().getWindow().getAttributes();
        attributes.alpha = 0.8f;
        getActivity().getWindow().setAttributes(attributes);
        sharePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams attributes = getActivity().getWindow().getAttributes();
                attributes.alpha = 1f;
                getActivity().getWindow().setAttributes(attributes);
            }
        });
        // Anchored to the activity's rl_alllayout view, so the hosting activity's layout must
        // contain that id.
        sharePopupWindow.showAtLocation((View) getActivity().findViewById(R.id.rl_alllayout), Gravity.BOTTOM, 0, 0);

        sharePopupView.findViewById(R.id.ll_wixinfriend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharePopupWindow.dismiss();
                // Flag 0 selects the WeChat chat scene; any other value selects the timeline.
                sendWeChatMessage(0); // 分享到微信好友
            }
        });
        sharePopupView.findViewById(R.id.ll_wx_pyq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharePopupWindow.dismiss();

                sendWeChatMessage(1); // 分享到朋友圈
            }
        });
        sharePopupView.findViewById(R.id.ll_qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharePopupWindow.dismiss();
                sendQqMessage(); // 分享到QQ
            }
        });
        sharePopupView.findViewById(R.id.ll_weibo).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                sharePopupWindow.dismiss();
                sendWeiboMessage(); // 分享到微博
            }
        });

    }

    /**
     * Returns with a toast when Weibo is not installed; otherwise registers a Weibo API with the
     * app key, redirect URL and scopes and shares a web page card pointing at the share URL.
     */
    public final void sendWeiboMessage() {//发送微博
        if (!BaseActivity.isWeiboInstalled(getActivity())) {
            ToastUtil.toastShortMessage("请先安装微博客户端");
            return;
        }

        AuthInfo authInfo = new AuthInfo(getActivity(), "YOUR_WEIBO_APP_KEY", "https://api.weibo.com/oauth2/default.html",
                "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write");
        IWBAPI mWeiboShareAPI = WBAPIFactory.createWBAPI(getActivity());
        mWeiboShareAPI.registerApp(getActivity(), authInfo);
        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();//初始化微博的分享消息

        WebpageObject mediaObject = new WebpageObject();  // 创建媒体消息
        // A random UUID gives each shared object its own identifier.
        mediaObject.identify = UUID.randomUUID().toString();
        mediaObject.title = "想要真实恋爱，真诚交友就来小众搭子~~";
        mediaObject.description = "在小众搭子你可以遇到心动的那个人 快来邂逅你的那个TA吧!";
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        ByteArrayOutputStream output = null;
        try {
            output = new ByteArrayOutputStream();
            // The launcher icon is compressed to JPEG at quality 85 to form the thumbnail bytes;
            // if this throws, thumbData stays unset and the share still goes out.
            thumb.compress(Bitmap.CompressFormat.JPEG, 85, output);
            // 设置缩略图
            mediaObject.thumbData = output.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing a ByteArrayOutputStream has no effect, but the stream is closed in finally
            // either way.
            if (output != null) {
                try {
                    output.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        mediaObject.actionUrl = UserInfoHelper.getShareUrl();
        mediaObject.defaultText = "想要真实恋爱，真诚交友就来小众搭子~~";
        weiboMessage.mediaObject = mediaObject;// 设置微博的媒体消息
        mWeiboShareAPI.shareMessage(getActivity(), weiboMessage, true);// 发送微博分享消息


    }

    /**
     * Creates a Tencent instance on each call and shares a link card with the share URL, summary,
     * title and app name; the result comes back through qqShareListener.
     */
    public final void sendQqMessage() {//发送qq
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", getActivity(), "com.example.app.provider");
        Tencent.setIsPermissionGranted(true);
        Bundle params = new Bundle();
        params.putString("targetUrl", UserInfoHelper.getShareUrl());
        // 文字内容
        params.putString("summary", "在小众搭子你可以遇到心动的那个人 快来邂逅你的那个TA吧!");
        // 图片连接
        params.putString("imageUrl","");
        params.putString("title", "想要真实恋爱，真诚交友就来小众搭子~~");
        params.putString("appName", "小众搭子");
        params.putInt("req_type", 1);
        tencent.shareToQQ(getActivity(), params, qqShareListener);


    }

    /**
     * Reports each outcome of shareToQQ to the user as a toast; errors go through
     * showToastWithLevel with level "e".
     */
    public IUiListener qqShareListener = new DefaultUiListener() {
        @Override
        public void onCancel() {
            DialogToastUtils.showToast(getActivity(),"onCancel: ");

        }

        @Override
        public void onComplete(Object response) {
            DialogToastUtils.showToast(getActivity(),"onComplete: " + response.toString());

        }

        @Override
        public void onError(UiError e) {
            DialogToastUtils.showToastWithLevel(getActivity(),"onError: " + e.errorMessage,"e");

        }

        @Override
        public void onWarning(int i) {
            // Only warning code -19 shows a toast, asking the user to let QQ read the shared file;
            // other codes are ignored.
            if (i == -19){
                DialogToastUtils.showToast(getActivity(),"onWarning: 请授权手Q访问分享的文件的读取权限!");
            }
        }
    };
    /**
     * Shares the same link card to WeChat with the launcher icon as thumbnail, using flag to
     * choose the scene.
     */
    public final void sendWeChatMessage(int flag) {//发送微信
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = UserInfoHelper.getShareUrl();

        // 构造Weixin的Media消息
        WXMediaMessage mediaMessage = new WXMediaMessage(webpageObject);
        mediaMessage.title = "想要真实恋爱，真诚交友就来小众搭子~~";
        mediaMessage.description = "在小众搭子你可以遇到心动的那个人 快来邂逅你的那个TA吧!";
        // 设置ThumbImage
        mediaMessage.setThumbImage(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));

        // 构造Weixin的分享Request
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as this request's transaction id.
        req.transaction = String.valueOf(System.currentTimeMillis()); // 事务ID
        req.message = mediaMessage;
        // 分享给Weixin的好友还是朋友圈
        req.scene = (flag == 0) ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        // Uses wxApi created in initView, so this must not run before initView.
        wxApi.sendReq(req);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData so no events reach the fragment after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so dataList and the adapter can be changed directly here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DynamicEvent event) {
        // Matches by post id; a delete removes the first match, notifies only that row and stops
        // searching.
        if (event.isDel){
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i).getId() == event.bean.getId()){
                    dataList.remove(i);
                    adapter.notifyItemRemoved(i);
                    return;
                }
            }

        }else {
            // Otherwise copies the comment count, like state and like count into the first match
            // and notifies that row with a "refresh" payload so the adapter can rebind it
            // partially.
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i).getId() == event.bean.getId()){
                    dataList.get(i).setCommentnum(event.bean.getCommentnum());
                    dataList.get(i).setDzstate(event.bean.getDzstate());
                    dataList.get(i).setGivenum(event.bean.getGivenum());
                    adapter.notifyItemChanged(i,"refresh");
                    return;
                }
            }
        }


    }
    /**
     * Gift files are cached under Save_gift_path by file name; a missing file starts a download
     * and returns, so the first click on a new gift only downloads it.
     */
    public final void playSvgaGift(String gifUrl) {//文件是否以及下载过
        String gifName = BaseConstants.Save_gift_path+ ImageUtils.getFileName(gifUrl);
        boolean fileExists = ImageUtils.fileExists(gifName);
        new StringBuilder().append("===").append(fileExists).append("==").append(gifUrl);
        if (!fileExists){
            onDownloadGifsFile(""+gifUrl);
            return;
        }

        // featureOneEnabled works as a shared one-at-a-time flag: it is cleared before playback,
        // so further gifts are skipped until it is set back to true.
        if (BaseAppLication.featureOneEnabled){
            BaseAppLication.featureOneEnabled = false;
            // Removing before adding keeps a repeat play from adding the progress view while it is
            // already a child of this layout.
            rlSvgaLayout.removeView(getProgressView());
            rlSvgaLayout.addView(getProgressView());
            getProgressView().play(gifUrl,BaseConstants.Save_gift_path+ ImageUtils.getFileName(gifUrl));
        }

    }
    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Sends type 1 to like or 2 to unlike the post at position, showing the loading indicator
     * until the reply; the server's msg is shown for every reply that parses.
     */
    public final void likeDynamic(int position,String type) {
        HttpParams httpParams = new HttpParams();
        // The item is read now, so the reply updates this post even if dataList shifts before it
        // arrives.
        HotDynamicBean.DataBean item = dataList.get(position);
        httpParams.put("dongtaiId", ""+item.getId());
        httpParams.put("type",""+type);//1点赞，2取消点赞
        showLoading();
        EasyHttp.post(BaseNetWorkAllApi.APP_updateDongtaiLike)
                .params(httpParams) // 添加参数
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        hideLoading();
                        new StringBuilder().append("==").append(s);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            if(jsonObject.getInt("code")==0){
                                Gson gson = new Gson();
                                // The local state is flipped only after the server returns code 0,
                                // and the count moves by exactly one. For example, 5 likes become
                                // 6 on like and 4 on unlike. The item is the one captured when
                                // the click happened.
                                if (item.getDzstate() == 1) {//已经点过赞
                                    item.setDzstate(2);
                                    int mlikeNum = item.getGivenum()-1;

                                    item.setGivenum(mlikeNum);

                                }else {
                                    item.setDzstate(1);
                                    int mlikeNum = item.getGivenum()+1;
                                    item.setGivenum(mlikeNum);

                                }
                                // Redraws the whole list rather than only the changed row.
                                adapter.notifyDataSetChanged();
                            }
                            MainThreadUtils.showToastOnMainThread(jsonObject.getString("msg"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        new StringBuilder().append("==").append(e.getMessage());
                    }
                });
    }

    //VIEW切换
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        new StringBuilder().append("====setUserVisibleHint=======").append(isVisibleToUser);
        // Each time the fragment becomes visible, the feed reloads from page 1; the 800 ms guard
        // in loadDynamicList drops this call if a load has just started.
        if(isVisibleToUser){
            page = 1;
            loadDynamicList();
        }
    }
}

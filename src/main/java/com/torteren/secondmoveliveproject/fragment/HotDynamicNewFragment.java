/*
 * Shows a paged feed of posts with a banner carousel above it, and handles likes, gifts, sharing
 * and navigation from feed items. requestDynamicList fetches feed pages into dynamicList, the list
 * handed to the adapter. Pull-to-refresh resets pageNo to 1 and load-more increments it, while
 * failed requests step it back. Like responses and EventBus DynamicEvent messages change entries
 * of that same list and then notify the adapter. initData registers for events and loads the
 * banner, initView wires the list, listeners and scroll effects, and onDestroy unregisters from
 * events.
 */
package com.torteren.secondmoveliveproject.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Outline;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.DynamicAdapter2;
import app.base.BaseFragment;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.torteren.secondmoveliveproject.activity.PersonalDetailsActivity;
import com.torteren.secondmoveliveproject.activity.article.ArticleDetailActivity;
import com.torteren.secondmoveliveproject.activity.circle.CircleDetailActivity;
import com.torteren.secondmoveliveproject.activity.circle.CircleJoinActivity;
import com.torteren.secondmoveliveproject.activity.dongtai.ReleaseDynamicNewActivity;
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
import com.stx.xhb.xbanner.XBanner;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseConstants;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.model.HttpParams;
import com.tencent.RxRetrofitHttp.request.PostRequest;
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

import org.greenrobot.eventbus.EventBus;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.bumptech.glide.request.RequestOptions;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import com.sina.weibo.sdk.api.WeiboMultiMessage;

import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;

public class HotDynamicNewFragment extends BaseFragment {


    @BindView(R.id.recy_hotView)
    RecyclerView recy_hotView;
    /**
     * Being static, this is shared by every instance through isFastClick; it holds the time of the
     * last call that was let through, in milliseconds since the epoch.
     */
    private static long lastClickTime;
    @BindView(R.id.rl_svgaLayout)
    RelativeLayout rlSvgaLayout;


    private DynamicAdapter2 adapter;
    /**
     * pageNo is 1-based and names the page being requested; pageSize is both the request size and
     * the threshold load-more uses to decide whether another page may exist.
     */
    private int pageNo = 1, pageSize = 10;


    /**
     * The last page returned by the server, null until the first successful list response;
     * load-more and updateEmptyState read it.
     */
    private List<HotDynamicBean.DataBean> newPageList;
    /**
     * All loaded posts in display order, with pages appended here; positions reported by adapter
     * callbacks index into this list.
     */
    List<HotDynamicBean.DataBean> dynamicList = new ArrayList<>();


    private Tencent tencent;

    /**
     * Listener passed to shareToQQ; every outcome is reported only as a toast.
     */
    private IUiListener qqShareListener = new DefaultUiListener() {
        @Override
        public void onCancel() {
            DialogToastUtils.showToast(getActivity(), "onCancel: ");
        }

        @Override
        public void onComplete(Object response) {
            DialogToastUtils.showToast(getActivity(), "onComplete: " + response.toString());

        }

        @Override
        public void onError(UiError e) {
            DialogToastUtils.showToastWithLevel(getActivity(), "onError: " + e.errorMessage, "e");

        }

        @Override
        public void onWarning(int p0) {
            // Only warning code -19 produces a toast; other codes are ignored.
            switch (p0) {
                case -19:
                    DialogToastUtils.showToast(getActivity(), "onWarning: 请授权手Q访问分享的文件的读取权限!");
                    break;
            }

        }
    };

    /**
     * Each time the fragment becomes visible the feed reloads from page 1, replacing rather than
     * appending; isFastClick can still swallow this call when it comes within 800 ms of another
     * request, and the list callbacks check mRefreshLayout for null before use.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            pageNo = 1;
            requestDynamicList();
        }
    }

    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Shown in place of the feed for empty or error results; its refresh and retry callbacks set
     * below do nothing.
     */
    @BindView(R.id.state_layout)
    StateLayout stateLayout;

    @BindView(R.id.tv_back_to_top)
    TextView tvBackToTop;

    @BindView(R.id.xBanner)
    XBanner xBanner;
    @BindView(R.id.ns_view)
    NestedScrollView nsView;
    @BindView(R.id.tv_contributions)
    TextView tvContributions;
    /**
     * Banner entries from the latest successful banner response; image loading and clicks in the
     * carousel index into it by position.
     */
    private List<HomeBannerBean.DataBean> bannerList = new ArrayList<>();
    @BindView(R.id.iv_dog)
    ImageView ivDog;

    /**
     * 检查当前点是否为重复点击
     *
     * @return true为重复点击
     */
    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        // Example: calls at 1000 ms and 1500 ms differ by 500, which is under 800, so the second
        // returns true and lastClickTime stays 1000; a call at 1900 passes and becomes the new
        // reference. Since the field is static, a request in one instance can block a request in
        // another.
        if (time - lastClickTime < 800) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    @Override
    public void initData() {
        super.initData();
        // Registered before the first request so that list changes made on other screens arrive
        // here; it is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        requestBanner();
    }

    /**
     * Keeps the feed in sync with changes made elsewhere: a deletion removes the matching post,
     * otherwise its comment count, like state and like count are copied over. Posts are matched by
     * id, only the first match is handled, and nothing changes when no post matches.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DynamicEvent event) {
        if (event.isDel) {  //删除
            for (int i = 0; i < dynamicList.size(); i++) {
                if (dynamicList.get(i).getId() == event.bean.getId()) {
                    dynamicList.remove(i);
                    // Notifying with the same index keeps the adapter's positions aligned with
                    // dynamicList after the removal.
                    adapter.notifyItemRemoved(i);
                    break;
                }
            }
        } else {  //更新
            for (int i = 0; i < dynamicList.size(); i++) {
                if (dynamicList.get(i).getId() == event.bean.getId()) {
                    dynamicList.get(i).setCommentnum(event.bean.getCommentnum());
                    dynamicList.get(i).setDzstate(event.bean.getDzstate());
                    dynamicList.get(i).setGivenum(event.bean.getGivenum());
                    // Passes the "refresh" payload to the adapter's bind for this row only.
                    adapter.notifyItemChanged(i, "refresh");
                    break;
                }
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void openReleaseDynamic(View view) {
        Intent intent = new Intent(requireActivity(), ReleaseDynamicNewActivity.class);
        startActivity(intent);
    }

    private void scrollToTop(View view) {
        nsView.scrollTo(0, 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Advances the rotating contribution title each time the fragment resumes.
        refreshContributionTitle();
    }


    /**
     * Index of the title shown in tvContributions; it starts at -1 so the first refresh shows
     * entry 0, and each refresh advances it by one.
     */
    int titleIndex = -1;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible again after being hidden also advances the title.
        if (!hidden) {
            refreshContributionTitle();
        }
    }

    /**
     * Rotates through the user's article titles, one step per call from initView, onResume and
     * onHiddenChanged. Example: with 3 titles, successive calls show indexes 0, 1, 2, 0. With no
     * user data or no title array the view is hidden; with an empty array the method returns
     * without touching the view.
     */
    private void refreshContributionTitle() {

        if (UserInfoHelper.getUserInfo(requireActivity()).getData() != null
                && UserInfoHelper.getUserInfo(requireActivity()).getData().articleTitle != null) {
            int length = UserInfoHelper.getUserInfo(requireActivity()).getData().articleTitle.length;
            if (length == 0) return;
            titleIndex += 1;
            // Wraps back to the first title; this check also covers a title array that has shrunk
            // since the last call.
            if (titleIndex >= length) {
                titleIndex = 0;
            }
            tvContributions.setText(UserInfoHelper.getUserInfo(requireActivity()).getData().articleTitle[titleIndex]);
        } else {
            tvContributions.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        refreshContributionTitle();
        //注册微信分享
        wxApi = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
        // Registers the app id with the API object that shareToWeChat later uses for sendReq.
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        recy_hotView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        adapter = new DynamicAdapter2(getActivity());
        recy_hotView.setAdapter(adapter);
        // The adapter gets the list object that requests and events later change, and each change
        // is followed by a notify call.
        adapter.setData(dynamicList);
        adapter.circleClickListener = new DynamicAdapter2.OnCircleClickListener() {
            @Override
            public void onCircleClick(HotDynamicBean.DataBean bean) {
                // An isJoin value of 2 marks a circle the user already belongs to and opens its
                // detail page; any other value opens the join page. Both pass the circle id taken
                // from getLon.
                if (bean.isJoin == 2) {//已加入
                    Intent intent = new Intent(requireActivity(), CircleDetailActivity.class);
                    intent.putExtra("circle_id", bean.getLon());
                    startActivity(intent);
                } else {//未加入
                    Intent intent = new Intent(requireActivity(), CircleJoinActivity.class);
                    intent.putExtra("circle_id", bean.getLon());
                    startActivity(intent);
                }

            }
        };
        adapter.setOnDynamicActionListener(new DynamicAdapter2.OnDynamicActionListener() {
            @Override
            public void onLikeClick(int position) {
                // A like state of 1 means already liked, so type 2 is sent to remove it; any other
                // state sends type 1 to add a like. The list entry itself changes only once the
                // server accepts.
                if (dynamicList.get(position).getDzstate() == 1) {  //取消点赞
                    likeDynamic(position, "2");
                } else {
                    likeDynamic(position, "1");
                }
            }

            @Override
            public void onGiftClick(String gifs) {
                playGiftAnimation(gifs);
            }

            @Override
            public void onShareClick(int position) {
                // The position is not used, so the shared content is the same for every post.
                showSharePopup();
            }

            @Override
            public void onUserClick(int position) {
                // Posts by the signed-in user open the own-profile screen; for other authors the
                // author id is passed as a string along with the "other" flag.
                if (dynamicList.get(position).getUserid() == userData.getUserId()) {
                    startActivity(new Intent(getActivity(), PersonalDetailsActivity.class).putExtra("isSelfOrOther", "self"));
                } else {
                    startActivity(new Intent(getActivity(), PersonalDetailsActivity.class).putExtra("userid", dynamicList.get(position).getUserid() + "").putExtra("isSelfOrOther", "other"));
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
        // Pull-to-refresh restarts from page 1, so requestDynamicList replaces dynamicList instead
        // of appending to it.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNo = 1;
                requestDynamicList();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // A last page shorter than pageSize is taken as the end of the feed. Example: with
                // pageSize 10, a last page of 7 finishes load-more without a request, while a page
                // of exactly 10 asks for the next page, which may come back empty. Before any
                // successful load newPageList is null, so nothing is requested.
                if (newPageList != null && newPageList.size() >= pageSize) {
                    pageNo++;
                    requestDynamicList();
                } else {
                    refreshLayout.finishLoadMore();
                }


            }
        });

        // Scroll thresholds are in pixels: beyond 500 the back-to-top button appears, and beyond
        // 100 the animated icon appears along with the contribution title when the user has
        // titles. At exactly 100 or 500 neither branch runs, so the current visibility stays.
        nsView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY > 500 && !tvBackToTop.isShown()) {
                tvBackToTop.setVisibility(View.VISIBLE);
            }
            if (scrollY < 500 && tvBackToTop.isShown()) {
                tvBackToTop.setVisibility(View.GONE);
            }
            if (scrollY > 100 && !ivDog.isShown()) {
                ivDog.setVisibility(View.VISIBLE);
                // Repeats the checks in refreshContributionTitle so the title view is shown only
                // when there is at least one title to display.
                if (UserInfoHelper.getUserInfo(requireActivity()).getData() != null && UserInfoHelper.getUserInfo(requireActivity()).getData().articleTitle != null && UserInfoHelper.getUserInfo(requireActivity()).getData().articleTitle.length != 0)
                    tvContributions.setVisibility(View.VISIBLE);
                else
                    tvContributions.setVisibility(View.GONE);

            }
            if (scrollY < 100 && ivDog.isShown()) {
                ivDog.setVisibility(View.GONE);
                tvContributions.setVisibility(View.GONE);
            }
        });

        tvBackToTop.setOnClickListener(view -> scrollToTop(view));
        // The background must be set before getBackground is cast on the next line; that cast only
        // succeeds for an animation-list drawable.
        ivDog.setBackgroundResource(R.drawable.anim_dog);    //获得这个anim文件
        AnimationDrawable animationDrawable = (AnimationDrawable) ivDog.getBackground();    //再次获得以上便加载的文件
        animationDrawable.start();
        ivDog.setOnClickListener(view -> openReleaseDynamic(view));

    }

    /////////////////////////////////////////////////////礼物部分////////////////////////////////////////////
    private void playGiftAnimation(String path) {
        // Gift files are cached under Save_gift_path by file name; when the file is absent it is
        // downloaded and nothing plays on this call. When it is present, the global
        // featureOneEnabled flag is cleared before playing, so further gift clicks do nothing here
        // while it stays false.
        boolean fileExists = ImageUtils.fileExists(BaseConstants.Save_gift_path + ImageUtils.getFileName(path));
        if (!fileExists) {
            onDownloadGifsFile("" + path);
        } else {

            if (BaseAppLication.featureOneEnabled) {
                BaseAppLication.featureOneEnabled = false;
                // Removing before adding keeps the progress view from being added while it still
                // has this layout as parent, which addView rejects with an exception.
                rlSvgaLayout.removeView(getProgressView());
                rlSvgaLayout.addView(getProgressView());
                getProgressView().play(path, BaseConstants.Save_gift_path + ImageUtils.getFileName(path));
            }

        }


    }


    /**
     * 分享方法
     */
    private void showSharePopup() {
        // A new popup and view are inflated on every call. The window is dimmed to 0.8 alpha while
        // the popup shows and restored to full alpha in the dismiss listener. Each option
        // dismisses the popup first, which restores the alpha, and then starts its share.
        popupView = View.inflate(getActivity(), R.layout.wx_dialog_layout, null);
        sharePopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        sharePopup.setFocusable(true);
        sharePopup.setOutsideTouchable(true);
        sharePopup.setAnimationStyle(R.style.anim_menu_bottombar);
        WindowManager.LayoutParams layoutParams = getActivity().getWindow().getAttributes();
        layoutParams.alpha = 0.8f;
        getActivity().getWindow().setAttributes(layoutParams);
        sharePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams layoutParams = getActivity().getWindow().getAttributes();
                layoutParams.alpha = 1f;
                getActivity().getWindow().setAttributes(layoutParams);
            }
        });

        // The anchor is looked up in the host activity's layout rather than in this fragment's
        // view.
        View rl_alllayout = getActivity().findViewById(R.id.rl_alllayout);
        sharePopup.showAtLocation(rl_alllayout, Gravity.BOTTOM, 0, 0);

        popupView.findViewById(R.id.ll_wixinfriend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sharePopup.dismiss();
                shareToWeChat(0);
            }
        });
        popupView.findViewById(R.id.ll_wx_pyq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sharePopup.dismiss();
                shareToWeChat(1);
            }
        });
        popupView.findViewById(R.id.ll_qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sharePopup.dismiss();
                shareToQQ();
            }
        });
        popupView.findViewById(R.id.ll_weibo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sharePopup.dismiss();
                shareToWeibo();
            }
        });
    }


    IWXAPI wxApi;


    /**
     * i selects the WeChat target: 0 sends to a chat and any other value to the timeline. The
     * share is a web page link with a fixed title and description, and the launcher icon as its
     * thumbnail.
     */
    private void shareToWeChat(int i) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = UserInfoHelper.getShareUrl();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "想要真实恋爱，真诚交友就来示例社区~~";
        msg.description = "在示例社区你可以遇到心动的那个人 快来邂逅你的那个TA吧!";
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        msg.setThumbImage(thumb);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the request's transaction id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = (i == 0) ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        wxApi.sendReq(req);

    }

    /**
     * QQ分享
     */
    private void shareToQQ() {
        // A new Tencent instance is created for every share and stored in the field; the third
        // argument is the file provider authority.
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", getActivity(), "com.example.app.provider");
        Tencent.setIsPermissionGranted(true);//设置分享可以访问手机的文件
        Bundle params = new Bundle();
        params.putString("targetUrl", UserInfoHelper.getShareUrl());
        params.putString("summary", "在示例社区你可以遇到心动的那个人 快来邂逅你的那个TA吧!");
        params.putString("imageUrl", "");
        params.putString("title", "想要真实恋爱，真诚交友就来示例社区~~");
        params.putString("appName", "示例社区");
        // The default share type sends a link with title, summary and target URL; the image URL is
        // left empty.
        params.putInt("req_type", QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        tencent.shareToQQ(getActivity(), params, qqShareListener);
    }

    /**
     * 微博分享
     */
    private void shareToWeibo() {
        // Without the Weibo client the user gets a toast and nothing is shared.
        if (!BaseActivity.isWeiboInstalled(getActivity())) {
            ToastUtil.toastShortMessage("请先安装微博客户端");
            return;
        }
        // The Weibo API is created and registered again on every share, with the app key, redirect
        // URL and scope list.
        AuthInfo authInfo = new AuthInfo(getActivity(), "YOUR_WEIBO_APP_KEY", "https://api.weibo.com/oauth2/default.html",
                "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write");
        IWBAPI mWeiboShareAPI = WBAPIFactory.createWBAPI(getActivity());
        mWeiboShareAPI.registerApp(getActivity(), authInfo);
        WeiboMultiMessage weiboMultiMessage = new WeiboMultiMessage();
        WebpageObject mediaObject = new WebpageObject();
        // Each share gets a fresh random identifier.
        mediaObject.identify = UUID.randomUUID().toString();
        mediaObject.title = "想要真实恋爱，真诚交友就来示例社区~~";
        mediaObject.description = "在示例社区你可以遇到心动的那个人 快来邂逅你的那个TA吧!";
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        ByteArrayOutputStream output = null;
        try {
            output = new ByteArrayOutputStream();
            // The launcher icon is compressed to JPEG at quality 85 for the thumbnail; if that
            // throws, thumbData stays unset and the share still goes ahead.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, output);
            mediaObject.thumbData = output.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (output != null) {
                    output.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        mediaObject.actionUrl = UserInfoHelper.getShareUrl();
        mediaObject.defaultText = "想要真实恋爱，真诚交友就来示例社区~~";
        weiboMultiMessage.mediaObject = mediaObject;
        mWeiboShareAPI.shareMessage(getActivity(), weiboMultiMessage, true);
    }

    /**
     * Sends the like or unlike for the post at position, with a loading indicator shown until the
     * response arrives. On code 0 the local entry flips: state 1 becomes 2 with one like fewer,
     * and any other state becomes 1 with one like more. Example: a liked post with 12 likes
     * becomes state 2 with 11. The server's msg is shown as a toast whatever the code, and an
     * error response only hides the indicator.
     */
    private void likeDynamic(int position, String type) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("dongtaiId", "" + dynamicList.get(position).getId());
        httpParams.put("type", "" + type);  //type 1或2  点赞或取消点赞
        showLoading();
        PostRequest stringPostRequest = EasyHttp.post(BaseNetWorkAllApi.APP_updateDongtaiLike)
                .params(httpParams)
                .accessToken(true)
                .timeStamp(true);
        stringPostRequest.execute(new SimpleCallBack<String>() {

            @Override
            public void onError(ApiException e) {
                hideLoading();
            }

            @Override
            public void onSuccess(String s) {
                hideLoading();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getInt("code") == 0) {
                        Gson gson = new Gson();
                        if (dynamicList.get(position).getDzstate() == 1) {
                            dynamicList.get(position).setDzstate(2);
                            int i = dynamicList.get(position).getGivenum() - 1;
                            dynamicList.get(position).setGivenum(i);
                        } else {
                            dynamicList.get(position).setDzstate(1);
                            int i = dynamicList.get(position).getGivenum() + 1;
                            dynamicList.get(position).setGivenum(i);
                        }

                        adapter.notifyDataSetChanged();
                    }
                    MainThreadUtils.showToastOnMainThread(jsonObject.getString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        });
    }

    /**
     * Fetches page pageNo of the feed with type 2 and merges it into dynamicList: page 1 replaces
     * the list and later pages append. On success newPageList holds the raw page for load-more and
     * updateEmptyState. Any failure on a later page steps pageNo back, so the next load-more asks
     * for the same page again.
     */
    private void requestDynamicList() {
        // A call within 800 ms of the last accepted one returns here, so neither callback runs;
        // the refresh or load-more state is finished here instead and the page number restored.
        if (isFastClick()) {
            if (pageNo == 1) {
                if (mRefreshLayout != null)
                    mRefreshLayout.finishRefresh();
            } else {
                pageNo--;
                if (mRefreshLayout != null)
                    mRefreshLayout.finishLoadMore();
            }
            return;
        }
        HttpParams httpParams = new HttpParams();
        httpParams.put("pageno", "" + pageNo);
        httpParams.put("pagesize", "" + pageSize);
        httpParams.put("type", "2");
        PostRequest stringPostRequest = EasyHttp.post(BaseNetWorkAllApi.APP_dynamic_list)
                .params(httpParams)
                .accessToken(true)
                .timeStamp(true);
        stringPostRequest.execute(new SimpleCallBack<String>() {

            @Override
            public void onError(ApiException e) {
                hideLoading();
                // A failed first page only ends the refresh, while a failed later page is undone
                // by stepping pageNo back; in both cases the state layout switches to its error
                // view.
                if (pageNo == 1) {
                    if (mRefreshLayout != null)
                        mRefreshLayout.finishRefresh(true);
                } else {
                    pageNo--;
                    if (mRefreshLayout != null)
                        mRefreshLayout.finishLoadMore();
                }
                if (stateLayout != null)
                    stateLayout.showError();
            }

            @Override
            public void onSuccess(String s) {
                hideLoading();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        Gson gson = new Gson();
                        HotDynamicBean hotDynamicBean = gson.fromJson(s, HotDynamicBean.class);
                        newPageList = hotDynamicBean.getData();
                        // Example: on page 3, ten new posts are appended after the twenty already
                        // shown; on page 1 the list is cleared first, so a refresh replaces every
                        // entry.
                        if (pageNo == 1) {
                            dynamicList.clear();
                            dynamicList.addAll(newPageList);

                            if (mRefreshLayout != null)
                                mRefreshLayout.finishRefresh(true);
                        } else {
                            // An empty later page sets the no-more-data state, which stops further
                            // load-more.
                            if (newPageList.size() == 0) {
                                if (mRefreshLayout != null)
                                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                            }
                            dynamicList.addAll(newPageList);
                            if (mRefreshLayout != null)
                                mRefreshLayout.finishLoadMore();
                        }
                        // The list is passed to the adapter again and fully rebound, because both
                        // replacing and appending change many rows.
                        adapter.setData(dynamicList);
                        adapter.notifyDataSetChanged();


                    } else {
                        // Code 1001 logs the user out, yet pagination is still rolled back and the
                        // server message shown.
                        if (code == 1001) {
                            BaseActivity.logout(getActivity());
                        }
                        if (pageNo == 1) {
                            if (mRefreshLayout != null)
                                mRefreshLayout.finishRefresh(true);
                        } else {
                            pageNo--;
                            if (mRefreshLayout != null)
                                mRefreshLayout.finishLoadMore();
                        }
                        MainThreadUtils.showToastOnMainThread(jsonObject.getString("msg"));

                    }
                    // Runs after any parsed response, successful or not, so after a non-zero code
                    // it works from the previous newPageList.
                    updateEmptyState();
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        });
    }

    private View popupView;
    private PopupWindow sharePopup;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_hot_dynamic_new;
    }

    private void requestBanner() {

        // Banner request with state 2; the response replaces bannerList and decides whether the
        // carousel is shown.
        PostRequest stringPostRequest = EasyHttp.post(BaseNetWorkAllApi.APP_getBanner)
                .params("state", "2")
                .accessToken(true)
                .timeStamp(true);
        stringPostRequest.execute(new SimpleCallBack<String>() {

            @Override
            public void onError(ApiException e) {
                hideLoading();
            }

            @Override
            public void onSuccess(String s) {
                hideLoading();
                try {
                    JSONObject jsonObject = new JSONObject(s);


                    if (jsonObject.getInt("code") == 0) {
                        Gson gson = new Gson();
                        HomeBannerBean homeBannerBean = gson.fromJson(s, HomeBannerBean.class);
                        List<HomeBannerBean.DataBean> data = homeBannerBean.getData();
                        bannerList.clear();
                        bannerList.addAll(data);

                        // Only a non-empty banner list sets up the carousel; an empty one hides it
                        // and leaves its previous setup in place.
                        if (data.size() > 0) {
                            xBanner.setVisibility(View.VISIBLE);
                            initBanner();
                        } else {
                            xBanner.setVisibility(View.GONE);
                        }

                    } else {
                        MainThreadUtils.showToastOnMainThread(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        });
    }

    private void initBanner() {
        // The image loader and click listener below look entries up in bannerList by position, the
        // same list given here.
        xBanner.setData(bannerList, null);
        // Auto-play interval in milliseconds.
        xBanner.setAutoPalyTime(1500);
        //添加适配方法
        xBanner.loadImage((xBanner, model, view, position) -> {
            // Each image gets rounded corners of radius 10 from the transformation and shows a
            // placeholder until it loads.
            Glide.with(HotDynamicNewFragment.this.getActivity())
                    .load(bannerList.get(position).getImage())
                    .placeholder(R.drawable.bannerr_eoor_iconeee)
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10)))
                    .into((ImageView) view);
        });


        // Supplies a rounded-rectangle outline with radius dp_10 covering the view's full width
        // and height.
        xBanner.setOutlineProvider(new ViewOutlineProvider() {

            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), getResources().getDimension(R.dimen.dp_10));
            }
        });

        //设置监听方法
        xBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                if (position > bannerList.size()) return;
                // The banner's url address field is passed to the article detail screen as the
                // article id.
                startActivity(new Intent(requireActivity(), ArticleDetailActivity.class).putExtra("article_id", bannerList.get(position).getUrladdress()));
            }
        });
    }

    /**
     * Shows the empty view only when the first page came back with no posts. Every other case,
     * including no page loaded yet, shows the refresh layout and hides the state layout. Example:
     * page 1 with 0 items shows the empty view, while page 2 with 0 items keeps the feed visible.
     */
    private void updateEmptyState() {
        if (newPageList != null) {
            if (newPageList.size() == 0 && pageNo == 1) {
                mRefreshLayout.setVisibility(View.GONE);
                if (stateLayout != null) {
                    stateLayout.setVisibility(View.VISIBLE);
                    stateLayout.showEmpty();
                }
            } else {
                if (stateLayout != null)
                    stateLayout.setVisibility(View.GONE);
                if (mRefreshLayout != null)
                    mRefreshLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (stateLayout != null)
                stateLayout.setVisibility(View.GONE);
            if (mRefreshLayout != null)
                mRefreshLayout.setVisibility(View.VISIBLE);
        }

    }

}

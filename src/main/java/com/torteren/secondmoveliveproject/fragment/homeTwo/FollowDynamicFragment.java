/*
 * Shows a paged, pull-to-refresh feed of posts from followed users and lets the user like a post,
 * play a gift animation, open a poster's profile or share an invite page. pageNo, dataList and
 * newData are the shared state: requestDynamicList reads pageNo, replaces dataList on page 1 or
 * appends to it on later pages, and keeps the last page in newData so the load-more handler can
 * judge whether another page may exist. The adapter is bound once to dataList in initView, so
 * every response changes that list in place and then notifies the adapter. Adapter callbacks route
 * taps to private helpers, and sharing opens a bottom popup whose buttons call the WeChat, QQ or
 * Weibo SDKs.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;

import butterknife.BindView;

import com.google.gson.Gson;
import com.torteren.secondmoveliveproject.activity.PersonalDetailsActivity;
import com.torteren.secondmoveliveproject.base.BaseActivity;
import com.torteren.secondmoveliveproject.base.BaseAppLication;
import com.torteren.secondmoveliveproject.bean.HotDynamicBean;
import com.torteren.secondmoveliveproject.utils.DialogToastUtils;
import com.torteren.secondmoveliveproject.utils.ImageUtils;
import com.torteren.secondmoveliveproject.utils.MainThreadUtils;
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

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.json.JSONException;
import org.json.JSONObject;

import app.adapter.DynamicAdapter2;

import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;

public class FollowDynamicFragment extends BaseFragment {
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recy_hotView)
    RecyclerView recy_hotView;
    @BindView(R.id.rl_svgaLayout)
    RelativeLayout rlSvgaLayout;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    private String firstParam;
    private String secondParam;
    /**
     * pageNo is 1-based: page 1 means a fresh load that replaces dataList, and any higher page
     * appends to it. pageSize is sent to the server and is also the full-page threshold in the
     * load-more handler.
     */
    private int pageNo = 1, pageSize = 10;
    private DynamicAdapter2 adapter;
    /**
     * The list the adapter renders; the same instance is kept for the fragment's life and refilled
     * in place, so the adapter's reference to it stays valid.
     */
    private List<HotDynamicBean.DataBean> dataList = new ArrayList<>();
    /**
     * Holds only the most recently received page. It starts empty, so a load-more before any
     * successful response just finishes without making a request.
     */
    private List<HotDynamicBean.DataBean> newData = new ArrayList<>();
    View popupView;
    PopupWindow popupWindow;
    private Tencent tencent;
    private IWXAPI wxApi;
    private IWBAPI weiboApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            firstParam = getArguments().getString("param1");
            secondParam = getArguments().getString("param2");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_near_dynamic;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting to page 1 makes the reload replace dataList rather than append to it; this
        // runs in addition to the request made at the end of initView.
        pageNo = 1;
        requestDynamicList();
    }

    @Override
    public void initView() {
        // The WeChat API object is created and registered once here and reused by every WeChat
        // share, so shareWebpageToWeChat depends on initView having run.
        wxApi = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        recy_hotView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new DynamicAdapter2(getActivity());
        recy_hotView.setAdapter(adapter);
        adapter.setData(dataList);
        adapter.setOnDynamicActionListener(new DynamicAdapter2.OnDynamicActionListener() {
            @Override
            public void onLikeClick(int position) {
                // A dzstate of 1 is treated as liked, so type "2" is sent to undo it; any other
                // value sends "1".
                if (dataList.get(position).getDzstate() == 1) {
                    updateDynamicLike(position, "2");
                } else {
                    updateDynamicLike(position, "1");
                }
            }

            @Override
            public void onGiftClick(String giftUrl) {
                playGiftAnimation(giftUrl);
            }

            @Override
            public void onShareClick(int position) {
                showShareDialog();
            }

            @Override
            public void onItemClick(int position) {
                // Compares the post's user id with the logged-in user's id: a match opens the
                // profile screen in self mode with no user id extra, otherwise the poster's id is
                // passed as a string with other mode.
                if (dataList.get(position).getUserid() == userData.getUserId()) {
                    startActivity(new Intent(getActivity(), PersonalDetailsActivity.class).putExtra("isSelfOrOther", "self"));
                } else {
                    startActivity(new Intent(getActivity(), PersonalDetailsActivity.class).putExtra("userid", dataList.get(position).getUserid() + "").putExtra("isSelfOrOther", "other"));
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
            public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                pageNo = 1;
                requestDynamicList();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                // A page shorter than pageSize means the server had no more, so no request is
                // made. Example: with pageSize 10, a last page of 10 items moves on to page 2,
                // while a last page of 7 only stops the footer spinner.
                if (newData.size() >= pageSize) {
                    pageNo++;
                    requestDynamicList();
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        });

        // Initial load, made once the list, adapter and listeners are in place.
        requestDynamicList();
    }

    private void requestDynamicList() {
        // Captures the page this request was for. A response whose page no longer matches pageNo
        // is dropped in onSuccess, e.g. a page-2 load that arrives after a pull-to-refresh has
        // reset pageNo to 1.
        final int requestPage = pageNo;
        HttpParams params = new HttpParams();
        params.put("pageno", pageNo + "");
        params.put("pagesize", pageSize + "");
        EasyHttp.post(BaseNetWorkAllApi.APP_DYNAMIC_FOCUS_LIST)
                .params(params)
                .accessToken(true)
                .timeStamp(true)
        .execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String jsonData) {
                hideLoading();
                new StringBuilder().append(pageNo).append("==").append(jsonData);
                if (requestPage != pageNo) {
                    return;
                }
                try {
                    JSONObject jobj = new JSONObject(jsonData);
                    int error_code = jobj.getInt("code");
                    if (error_code == 0) {
                        Gson gson = new Gson();
                        HotDynamicBean hotDynamicBean = gson.fromJson(jsonData, HotDynamicBean.class);
                        // newData is replaced on every page, so the load-more check only ever
                        // looks at the newest page.
                        newData = hotDynamicBean.getData();
                        if (pageNo == 1) {
                            dataList.clear();
                            dataList.addAll(newData);
                            if (mRefreshLayout != null) {
                                mRefreshLayout.finishRefresh(true);
                            }
                        } else {
                            // An empty later page marks the footer as having no more data; the
                            // finishLoadMore call below still runs after it.
                            if (newData.size() == 0) {
                                if (mRefreshLayout != null) {
                                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }
                            dataList.addAll(newData);
                            if (mRefreshLayout != null) {
                                mRefreshLayout.finishLoadMore();
                            }
                        }
                        // Passes the same list again and redraws all rows, since both the replace
                        // and append paths changed dataList in place.
                        adapter.setData(dataList);
                        adapter.notifyDataSetChanged();
                    } else {
                        // Code 1001 also triggers logout. The refresh-state handling and the
                        // toast below still run after it.
                        if (error_code == 1001) {
                            BaseActivity.logout(getActivity());
                        }
                        if (pageNo == 1) {
                            if (mRefreshLayout != null) {
                                mRefreshLayout.finishRefresh(true);
                            }
                        } else {
                            // A failed later page rolls pageNo back, so the next load-more asks
                            // for that page again. Example: failing on page 3 leaves pageNo at 2,
                            // and the next scroll requests page 3.
                            pageNo--;
                            if (mRefreshLayout != null) {
                                mRefreshLayout.finishLoadMore();
                            }
                        }
                        // The server's msg is shown for every non-zero code, including 1001.
                        String msg = jobj.getString("msg");
                        MainThreadUtils.showToastOnMainThread(msg);
                    }
                    // Runs after both the success and the server-error branch, but is skipped when
                    // the response cannot be parsed as JSON.
                    updateEmptyState();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException e) {
                hideLoading();
                new StringBuilder().append("==").append(e.getMessage());
                if (pageNo == 1) {
                    if (mRefreshLayout != null) {
                        mRefreshLayout.finishRefresh(true);
                    }
                } else {
                    // Same rollback as for server errors, so a transport failure on a later page
                    // can be retried by scrolling again.
                    pageNo--;
                    if (mRefreshLayout != null) {
                        mRefreshLayout.finishLoadMore();
                    }
                }
                // Transport failures switch to the error view, while server error codes only show
                // a toast and keep the current list.
                if (stateLayout != null) {
                    stateLayout.showErrorView();
                }
            }
        });
    }

    /**
     * An empty dataList hides the refresh layout and shows the state layout's empty view; any
     * content reverses that.
     */
    private void updateEmptyState() {
        if (dataList.size() == 0) {
            mRefreshLayout.setVisibility(View.GONE);
            if (stateLayout != null) {
                stateLayout.setVisibility(View.VISIBLE);
                stateLayout.showEmptyView();
            }
        } else {
            if (stateLayout != null) {
                stateLayout.setVisibility(View.GONE);
            }
            if (mRefreshLayout != null) {
                mRefreshLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * p indexes dataList when the call is made. The post at that index is kept, and the result is
     * applied to that post.
     */
    private void updateDynamicLike(int p, String type) {
        final HotDynamicBean.DataBean item = dataList.get(p);
        HttpParams params = new HttpParams();
        params.put("dongtaiId", dataList.get(p).getId() + "");
        params.put("type", type + "");
        // The loading indicator shown here is hidden in both callbacks.
        showLoading();
        EasyHttp.post(BaseNetWorkAllApi.APP_updateDongtaiLike)
                .params(params)
                .accessToken(true)
                .timeStamp(true)
        .execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String jsonData) {
                hideLoading();
                new StringBuilder().append("==").append(jsonData);
                try {
                    JSONObject jobj = new JSONObject(jsonData);
                    int error_code = jobj.getInt("code");
                    if (error_code == 0) {
                        Gson gson = new Gson();
                        // The local toggle is applied only after the server returns code 0,
                        // flipping dzstate between 1 and 2 and moving givenum by one. Example:
                        // dzstate 1 with givenum 5 becomes dzstate 2 with givenum 4.
                        if (item.getDzstate() == 1) {
                            item.setDzstate(2);
                            int tempPraiseCount = item.getGivenum() - 1;
                            item.setGivenum(tempPraiseCount);
                        } else {
                            item.setDzstate(1);
                            int tempPraiseCount = item.getGivenum() + 1;
                            item.setGivenum(tempPraiseCount);
                        }
                        adapter.notifyDataSetChanged();
                    }
                    // The server's msg is shown for both success and failure codes.
                    String msg = jobj.getString("msg");
                    MainThreadUtils.showToastOnMainThread(msg);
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

    private void playGiftAnimation(String url) {
        // The gift is played from a local file named after the URL's file name inside the gift
        // save directory; if that file is missing, the download is started instead and nothing
        // plays on this tap.
        String SVGAfilePath = BaseConstants.Save_gift_path;
        String SVGAfileName = ImageUtils.getFileName(url);
        boolean gifsFileExists = ImageUtils.fileExists(SVGAfilePath + SVGAfileName);
        new StringBuilder().append("===").append(gifsFileExists).append("==").append(url);
        if (!gifsFileExists) {
            onDownloadGifsFile("" + url);
        } else {
            // featureOneEnabled acts as a shared gate: it is cleared before playing, so later taps
            // do not start another animation until it is set true again.
            if (BaseAppLication.featureOneEnabled) {
                BaseAppLication.featureOneEnabled = false;
                // Removing the view first lets it be added again even if a previous play left it
                // attached to this layout.
                rlSvgaLayout.removeView(getProgressView());
                rlSvgaLayout.addView(getProgressView());
                getProgressView().play(url, SVGAfilePath + SVGAfileName);
            }
        }
    }

    /**
     * Reports the QQ share outcome as toasts. Of the warning codes, only -19 produces a message.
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
        public void onWarning(int p1) {
            if (p1 == -19) {
                DialogToastUtils.showToast(getActivity(), "onWarning: 请授权手Q访问分享的文件的读取权限!");
            }
        }
    };

    /**
     * Builds a new popup on every call and dims the activity window to 0.8 alpha while it shows.
     * The dismiss listener restores alpha 1, and each of the four buttons dismisses the popup
     * before sharing.
     */
    private void showShareDialog() {
        popupView = View.inflate(getActivity(), R.layout.wx_dialog_layout, null);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.anim_menu_bottombar);
        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        params.alpha = 0.8f;
        getActivity().getWindow().setAttributes(params);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
                params.alpha = 1f;
                getActivity().getWindow().setAttributes(params);
            }
        });
        // Anchored to the bottom of the activity's rl_alllayout view, so the host activity's
        // layout must contain that id.
        popupWindow.showAtLocation((View) getActivity().findViewById(R.id.rl_alllayout), Gravity.BOTTOM, 0, 0);
        popupView.findViewById(R.id.ll_wixinfriend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                // 0 selects a chat-session share; any other value selects the timeline.
                shareWebpageToWeChat(0);
            }
        });
        popupView.findViewById(R.id.ll_wx_pyq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                shareWebpageToWeChat(1);
            }
        });
        popupView.findViewById(R.id.ll_qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                shareToQQ();
            }
        });
        popupView.findViewById(R.id.ll_weibo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                shareWebpageToWeibo();
            }
        });
    }

    private void shareToQQ() {
        // A new Tencent instance is created on every QQ share and kept in the tencent field.
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", getActivity(), "com.example.shareapp.provider");
        Tencent.setIsPermissionGranted(true);
        Bundle params = new Bundle();
        String targetUrl = UserInfoHelper.getShareUrl();
        String summary = "在小众搭子你可以遇到心动的那个人 快来邂逅你的那个TA吧!";
        String imageUrl = "";
        String title = "想要真实恋爱，真诚交友就来小众搭子~~";
        String appName = "小众搭子";
        params.putString("targetUrl", targetUrl);
        params.putString("summary", summary);
        params.putString("imageUrl", imageUrl);
        params.putString("title", title);
        params.putString("appName", appName);
        params.putInt("req_type", 1);
        tencent.shareToQQ(getActivity(), params, qqShareListener);
    }

    private void shareWebpageToWeChat(int scene) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = UserInfoHelper.getShareUrl();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "想要真实恋爱，真诚交友就来小众搭子~~";
        msg.description = "在小众搭子你可以遇到心动的那个人 快来邂逅你的那个TA吧!";
        // The thumbnail is decoded from the launcher icon on every share.
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        msg.setThumbImage(thumb);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the request's transaction id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = scene == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        wxApi.sendReq(req);
    }

    private void shareWebpageToWeibo() {
        // Stops with a toast before any Weibo SDK setup when the Weibo client is not installed.
        if (!BaseActivity.isWeiboInstalled(getActivity())) {
            ToastUtil.toastShortMessage("请先安装微博客户端");
            return;
        }
        AuthInfo mWeiboAuthinfo = new AuthInfo(getActivity(), "YOUR_WEIBO_APP_KEY",
                "https://api.weibo.com/oauth2/default.html",
                "email,direct_messages_read,direct_messages_write," +
                        "friendships_groups_read,friendships_groups_write,statuses_to_me_read," +
                        "follow_app_official_microblog," + "invitation_write");
        // The Weibo API is created and registered on every share, not once in initView.
        weiboApi = WBAPIFactory.createWBAPI(getActivity());
        weiboApi.registerApp(getActivity(), mWeiboAuthinfo);
        com.sina.weibo.sdk.api.WeiboMultiMessage weiboMultiMessage = new com.sina.weibo.sdk.api.WeiboMultiMessage();
        WebpageObject mediaObject = new WebpageObject();
        // Each shared webpage object gets a fresh random UUID as its identifier.
        mediaObject.identify = UUID.randomUUID().toString();
        mediaObject.title = "想要真实恋爱，真诚交友就来小众搭子~~";
        mediaObject.description = "在小众搭子你可以遇到心动的那个人 快来邂逅你的那个TA吧!";
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);

        ByteArrayOutputStream stream = null;
        try {
            stream = new ByteArrayOutputStream();
            // The launcher icon is compressed to JPEG at quality 85 to form thumbData. If
            // compression throws, thumbData stays unset and the share still goes ahead.
            bmp.compress(Bitmap.CompressFormat.JPEG, 85, stream);
            mediaObject.thumbData = stream.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (stream != null) {
                    stream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        mediaObject.actionUrl = UserInfoHelper.getShareUrl();
        mediaObject.defaultText = "在小众搭子你可以遇到心动的那个人 快来邂逅你的那个TA吧!";
        weiboMultiMessage.mediaObject = mediaObject;
        weiboApi.shareMessage(getActivity(), weiboMultiMessage, true);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Each time the fragment is reported visible, the feed reloads from page 1, which can
        // overlap with the onResume reload.
        super.setUserVisibleHint(isVisibleToUser);
        new StringBuilder().append("====setUserVisibleHint=======").append(isVisibleToUser);
        if (isVisibleToUser) {
            pageNo = 1;
            requestDynamicList();
        }
    }
}

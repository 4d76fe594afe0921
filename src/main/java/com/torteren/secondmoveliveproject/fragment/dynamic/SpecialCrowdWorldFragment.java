/*
 * Shows a paged, vertically scrolling list of dynamic posts fetched for the category passed in the
 * "title" argument, and lets the user like posts, open a post's circle or its author's profile,
 * and share one fixed invitation link to WeChat, QQ or Weibo. initData reads the argument,
 * registers with EventBus and requests page 1, while initView builds the adapter that every
 * response handler later notifies. pageNo and dynamicList are shared by refresh, loadMore, the
 * request callbacks and the EventBus handler, and a failed later page steps pageNo back so the
 * next loadMore asks for the same page again. A like toggle changes local state only after the
 * server answers with code 0.
 */
package com.torteren.secondmoveliveproject.fragment.dynamic;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.DynamicAdapter2;
import app.base.BaseFragment;

import butterknife.BindView;

import com.google.gson.Gson;
import com.torteren.secondmoveliveproject.activity.PersonalDetailsActivity;
import com.torteren.secondmoveliveproject.activity.circle.CircleDetailActivity;
import com.torteren.secondmoveliveproject.activity.circle.CircleJoinActivity;
import com.torteren.secondmoveliveproject.base.BaseActivity;
import com.torteren.secondmoveliveproject.bean.HotDynamicBean;
import com.torteren.secondmoveliveproject.event.DynamicEvent;
import com.torteren.secondmoveliveproject.utils.DialogToastUtils;
import com.torteren.secondmoveliveproject.utils.MainThreadUtils;
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.model.HttpParams;
import com.tencent.RxRetrofitHttp.request.PostRequest;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import com.sina.weibo.sdk.api.WeiboMultiMessage;

import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;

public class SpecialCrowdWorldFragment extends BaseFragment {

    /**
     * Category sent as the "definition" parameter of every list request, read once from the
     * "title" fragment argument.
     */
    public String definition;


    /**
     * Backing list for the adapter; the same instance is passed to setData, so in-place edits
     * followed by notify calls keep adapter positions in step with it.
     */
    public List<HotDynamicBean.DataBean> dynamicList = new ArrayList<>();
    public DynamicAdapter2 adapter;
    /**
     * One-based page index: page 1 replaces the list contents, higher pages are appended.
     */
    public int pageNo = 1;
    public int pageSize = 10;
    public IWXAPI wxApi;
    /**
     * Response callbacks null-check it before finishing its refresh or load-more state.
     */
    public SmartRefreshLayout refreshLayout;
    public View popupView;
    public PopupWindow popupWindow;
    /**
     * Items of the most recent successful page response, before they are merged into dynamicList.
     */
    public List<HotDynamicBean.DataBean> pageData;
    public Tencent tencent;
    @BindView(R.id.recy_hotView)
    RecyclerView recy_hotView;

    @Override
    public void initData() {
        super.initData();
        EventBus.getDefault().register(this);
        // Requires an arguments bundle; getArguments() returning null would throw here.
        definition = getArguments().getString("title");
        requestDynamicList();
    }

    @Override
    public void initView() {
        // The WeChat API is created and registered here, and shareToWeixin relies on this field
        // being set.
        wxApi = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        recy_hotView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        adapter = new DynamicAdapter2(getActivity());
        recy_hotView.setAdapter(adapter);
        adapter.setData(dynamicList);
        // Posts with isJoin equal to 2 open the circle detail page, any other value opens the join
        // page; both pass getLon() as the "circle_id" extra.
        adapter.circleClickListener = new DynamicAdapter2.OnCircleClickListener() {
            @Override
            public void onCircleClick(HotDynamicBean.DataBean dataBean) {
                // 跳转圈子
                if (dataBean.isJoin == 2) {
                    Intent intent = new Intent(requireActivity(), CircleDetailActivity.class);
                    intent.putExtra("circle_id", dataBean.getLon());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(requireActivity(), CircleJoinActivity.class);
                    intent.putExtra("circle_id", dataBean.getLon());
                    startActivity(intent);
                }
            }
        };
        adapter.setOnDynamicActionListener(new DynamicAdapter2.OnDynamicActionListener() {
            @Override
            public void onLikeClick(int position) {
                // A post whose dzstate is 1 sends type "2" to cancel the like, any other state
                // sends "1" to like it.
                if (dynamicList.get(position).getDzstate() == 1) {
                    requestLike(position, "2");
                } else {
                    requestLike(position, "1");
                }
            }

            @Override
            public void onTagClick(String s) {

            }

            @Override
            public void onShareClick(int position) {
                // The position is not used; every share sends the same fixed title, text and link.
                showSharePopup();
            }

            @Override
            public void onAvatarClick(int position) {
                // Posts by the logged-in user open the own-profile page with no "userid" extra;
                // others pass the author's id as a string.
                if (dynamicList.get(position).getUserid() == userData.getUserId()) {
                    // 当前用户则为自己发的动态，点击跳到个人资料
                    startActivity(new Intent(getActivity(), PersonalDetailsActivity.class).putExtra("isSelfOrOther", "self"));
                } else {
                    startActivity(new Intent(getActivity(), PersonalDetailsActivity.class).putExtra("userid", dynamicList.get(position).getUserid() + "").putExtra("isSelfOrOther", "other"));
                }

            }
        });

    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_special_crowd_world;
    }

    /**
     * 分享动态页面
     */
    public final void showSharePopup() {
        // Each call inflates a fresh view and window and overwrites both fields, so the click
        // handlers below always dismiss the popup created by this call.
        popupView = View.inflate(getActivity(), R.layout.wx_dialog_layout, null);
        popupWindow = new PopupWindow(popupView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.anim_menu_bottombar);
        // Dims the host window to 0.8 alpha while the popup shows; the dismiss listener restores
        // it to 1.0, whether the popup closes by an outside touch or by a share button.
        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        params.alpha = 0.8f;
        getActivity().getWindow().setAttributes(params);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
                params.alpha = 1.0f;
                getActivity().getWindow().setAttributes(params);
            }
        });
        // Anchored at the bottom of the activity's rl_alllayout view, so the host activity's
        // layout must contain that id.
        popupWindow.showAtLocation((View) getActivity().findViewById(R.id.rl_alllayout), Gravity.BOTTOM, 0, 0);
        popupView.findViewById(R.id.ll_wixinfriend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // Argument 0 selects a WeChat chat session; the moments button below passes 1 for
                // the timeline.
                shareToWeixin(0);
            }
        });
        popupView.findViewById(R.id.ll_wx_pyq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                shareToWeixin(1);
            }
        });
        popupView.findViewById(R.id.ll_qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                shareToQQ();
            }
        });
        popupView.findViewById(R.id.ll_weibo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                shareToWeibo();
            }
        });

    }

    public final void shareToWeibo() {
        // Stops with a toast when the Weibo client is missing, before any SDK setup is done.
        if (!BaseActivity.isWeiboInstalled(getActivity())) {
            ToastUtil.toastShortMessage("请先安装微博客户端");
            return;
        }
        String redirectUri = "https://api.weibo.com/oauth2/default.html";
        String scope = "email,direct_messages_read,direct_messages_write," + "friendships_groups_read,friendships_groups_write,statuses_to_me_read," + "follow_app_official_microblog," + "invitation_write";
        // The Weibo API is created and registered with this auth info on every share instead of
        // once per fragment.
        AuthInfo authInfo = new AuthInfo(getActivity(), "YOUR_WEIBO_APP_KEY", redirectUri, scope);
        IWBAPI mWeiboShareAPI = WBAPIFactory.createWBAPI(getActivity());
        mWeiboShareAPI.registerApp(getActivity(), authInfo);
        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
        WebpageObject mediaMessage = new WebpageObject();
        // A random UUID gives each shared web page object its own identifier.
        mediaMessage.identify = UUID.randomUUID().toString();
        mediaMessage.title = "想要真实恋爱，真诚交友就来小众搭子~~";
        mediaMessage.description = "在小众搭子你可以遇到心动的那个人 快来邂逅你的那个TA吧!";
        // Thumbnail is the launcher icon compressed to JPEG at quality 85; if compression throws,
        // thumbData is left unset and the share still goes ahead.
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        ByteArrayOutputStream os = null;
        try {
            os = new ByteArrayOutputStream();
            bmp.compress(Bitmap.CompressFormat.JPEG, 85, os);
            mediaMessage.thumbData = os.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // The link shared to every target comes from UserInfoHelper.getShareUrl().
        mediaMessage.actionUrl = UserInfoHelper.getShareUrl();
        mediaMessage.defaultText = "想要真实恋爱，真诚交友就来小众搭子~~";
        weiboMessage.mediaObject = mediaMessage;
        mWeiboShareAPI.shareMessage(getActivity(), weiboMessage, true);
    }

    /**
     * Callback for QQ shares, each outcome shown as a toast; among warnings only code -19 produces
     * a message, the rest are ignored.
     */
    public IUiListener qqListener = new DefaultUiListener() {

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
        public void onWarning(int stWarning) {
            if (stWarning == -19) {
                DialogToastUtils.showToast(getActivity(), "onWarning: 请授权手Q访问分享的文件的读取权限!");
            }
        }
    };

    /**
     * 分享QQ
     */
    public final void shareToQQ() {
        // A new Tencent instance is created for every QQ share and kept in the field; permission
        // is marked granted before sharing.
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", getActivity(), "com.example.shareapp.provider");
        Tencent.setIsPermissionGranted(true);
        final Bundle params = new Bundle();
        params.putString("targetUrl", UserInfoHelper.getShareUrl());
        params.putString("summary", "在小众搭子你可以遇到心动的那个人 快来邂逅你的那个TA吧!");
        params.putString("imageUrl", "");
        params.putString("title", "想要真实恋爱，真诚交友就来小众搭子~~");
        params.putString("appName", "小众搭子");
        params.putInt("req_type", 1);

        // Results arrive through qqListener.
        tencent.shareToQQ(getActivity(), params, qqListener);
    }

    /**
     * 分享微信
     */
    public final void shareToWeixin(int type) {
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = UserInfoHelper.getShareUrl();
        WXMediaMessage msg = new WXMediaMessage(webpageObject);
        msg.title = "想要真实恋爱，真诚交友就来小众搭子~~";
        msg.description = "在小众搭子你可以遇到心动的那个人 快来邂逅你的那个TA吧!";
        // 设置缩略图
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        msg.setThumbImage(thumb);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Current time in milliseconds is used as the transaction id, so each request carries a
        // different one.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // Only type 0 goes to a chat session; any other value, not just 1, posts to the timeline.
        req.scene = type == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        wxApi.sendReq(req);
    }

    /**
     * Scrolls to the top and resets to page 1, so a successful response replaces the list instead
     * of appending to it.
     */
    public void refresh() {
        recy_hotView.scrollToPosition(0);
        pageNo = 1;
        requestDynamicList();
    }

    public void loadMore() {
        // Advances the page before the request; the failure paths decrement it again, so loadMore
        // on page 2 that fails leaves pageNo at 2.
        pageNo++;
        requestDynamicList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in initData so the destroyed fragment no longer receives
        // DynamicEvent posts.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Keeps the list in step with changes made to a post elsewhere, delivered on the main thread;
     * only the first item with a matching id is touched, and an id not in the list changes
     * nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DynamicEvent dynamicEvent) {
        if (dynamicEvent.isDel) {
            for (int i = 0; i < dynamicList.size(); i++) {
                if (dynamicList.get(i).getId() == dynamicEvent.bean.getId()) {
                    // Removing by index and notifying that single removal keeps later adapter
                    // positions aligned without a full redraw.
                    dynamicList.remove(i);
                    adapter.notifyItemRemoved(i);
                    return;
                }
            }
        } else {
            for (int i = 0; i < dynamicList.size(); i++) {
                if (dynamicList.get(i).getId() == dynamicEvent.bean.getId()) {
                    // Copies the comment count, like state and like count from the event, then
                    // notifies with the "refresh" payload so the adapter can rebind just that row.
                    dynamicList.get(i).setCommentnum(dynamicEvent.bean.getCommentnum());
                    dynamicList.get(i).setDzstate(dynamicEvent.bean.getDzstate());
                    dynamicList.get(i).setGivenum(dynamicEvent.bean.getGivenum());
                    adapter.notifyItemChanged(i, "refresh");
                    return;
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 请求动态列表
     */
    public final void requestDynamicList() {
        HttpParams params = new HttpParams();
        params.put("pageno", pageNo + "");
        params.put("pagesize", pageSize + "");
        params.put("definition", definition);
        // Posted with the access token and timestamp options of the request builder enabled.
        PostRequest request = EasyHttp.post(BaseNetWorkAllApi.APP_CLASS_DYNAMIC_LIST).params(params).accessToken(true).timeStamp(true);
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                // Hides a loading indicator even though this method never shows one itself.
                hideLoading();
                new StringBuilder().append("====").append(s);
                try {
                    JSONObject object = new JSONObject(s);
                    int code = object.getInt("code");
                    // Only code 0 is parsed into HotDynamicBean; any other code goes to the else
                    // branch.
                    if (code == 0) {
                        Gson gson = new Gson();
                        HotDynamicBean bean = gson.fromJson(s, HotDynamicBean.class);
                        pageData = bean.getData();
                        // Page 1 clears and refills the list, so a refresh with 25 items loaded
                        // leaves only the up to 10 items of the new first page.
                        if (pageNo == 1) {
                            dynamicList.clear();
                            dynamicList.addAll(pageData);
                            if (refreshLayout != null)
                                refreshLayout.finishRefresh(true);
                        } else {
                            // An empty later page marks the layout as having no more data; adding
                            // the empty page leaves the list unchanged and pageNo stays at the
                            // page that came back empty.
                            if (pageData.size() == 0) {
                                if (refreshLayout != null)
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                            dynamicList.addAll(pageData);
                            if (refreshLayout != null)
                                refreshLayout.finishLoadMore();
                        }
                        // Passing the same list back and calling notifyDataSetChanged redraws
                        // every row after a replace or an append.
                        adapter.setData(dynamicList);
                        adapter.notifyDataSetChanged();
                    } else {
                        // Code 1001 also calls logout. For any non-zero code the refresh state is
                        // still finished and the server msg is shown.
                        if (code == 1001) {
                            BaseActivity.logout(getActivity());
                        }
                        if (pageNo == 1) {
                            if (refreshLayout != null)
                                refreshLayout.finishRefresh(true);
                        } else {
                            // Steps back the page that failed, e.g. loadMore raised pageNo from 2
                            // to 3, a non-zero code returns it to 2.
                            pageNo--;
                            if (refreshLayout != null)
                                refreshLayout.finishLoadMore();
                        }
                        // Shows the server's message on the main thread for every non-zero code.
                        MainThreadUtils.showToastOnMainThread(object.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException e) {
                hideLoading();
                new StringBuilder().append("==").append(e.getMessage());
                // On a network or API error the list is kept as it is, the refresh state is
                // finished and a failed later page is stepped back, the same way as for a
                // non-zero code.
                if (pageNo == 1) {
                    if (refreshLayout != null)
                        refreshLayout.finishRefresh(true);
                } else {
                    // Same step back as for a non-zero code, but no message is shown to the user.
                    pageNo--;
                    if (refreshLayout != null)
                        refreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * Sends a like (type "1") or unlike (type "2") for the post at the given position and, on code
     * 0, flips its local like state and count.
     */
    public final void requestLike(int position, String type) {
        HttpParams params = new HttpParams();
        params.put("dongtaiId", dynamicList.get(position).getId() + "");
        params.put("type", type + ""); // 1-点赞；2-取消点赞
        PostRequest request = EasyHttp.post(BaseNetWorkAllApi.APP_updateDongtaiLike).params(params).accessToken(true).timeStamp(true);
        // Shows loading before the request; both callbacks hide it again.
        showLoading();
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                hideLoading();
                new StringBuilder().append("==").append(s);
                try {
                    JSONObject object = new JSONObject(s);
                    int code = object.getInt("code");
                    if (code == 0) {
                        Gson gson = new Gson();
                        // The flip follows the current local state rather than the type that was
                        // sent, e.g. a post with dzstate 1 and givenum 5 becomes dzstate 2 with
                        // givenum 4.
                        if (dynamicList.get(position).getDzstate() == 1) {
                            dynamicList.get(position).setDzstate(2);
                            int givenum = dynamicList.get(position).getGivenum() - 1;
                            dynamicList.get(position).setGivenum(givenum);
                        } else {
                            dynamicList.get(position).setDzstate(1);
                            int givenum = dynamicList.get(position).getGivenum() + 1;
                            dynamicList.get(position).setGivenum(givenum);
                        }
                        // The whole list is redrawn rather than only the changed row.
                        adapter.notifyDataSetChanged();
                    }
                    // The server's message is shown for any code, so a rejected like also produces
                    // a toast while its local state stays unchanged.
                    MainThreadUtils.showToastOnMainThread(object.getString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException e) {
                // A network or API failure only hides loading; the like state and count stay as
                // they were.
                hideLoading();
                new StringBuilder().append("==").append(e.getMessage());
            }
        });
    }
}

/*
 * Shows one user's dynamic posts in a paged, pull-to-refresh list and lets the viewer like, unlike
 * or delete them. requestDynamicList posts userId and the current pageNo to the server. Page 1
 * replaces the contents of dataList and later pages append to it. The adapter is handed that same
 * list, so the positions passed to the like and delete handlers index into it. pageNo is shared
 * state: refresh, retry and resume set it to 1, load-more raises it before the request, and a
 * failed later page lowers it again. Share results from QQ and Weibo are only reported as toasts.
 */
package com.torteren.secondmoveliveproject.activity.dongtai;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.torteren.secondmoveliveproject.base.BaseActivity;
import com.torteren.secondmoveliveproject.bean.DyNamicListDataBean;
import com.torteren.secondmoveliveproject.utils.DialogToastUtils;
import com.torteren.secondmoveliveproject.utils.MainThreadUtils;
import com.torteren.secondmoveliveproject.utils.StateLayout;
import com.torteren.secondmoveliveproject.utils.StatusBarHeightUtils;
import com.torteren.secondmoveliveproject.utils.StatusBarUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.model.HttpParams;
import com.tencent.RxRetrofitHttp.request.PostRequest;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloudnew.tim.uikit.utils.ToastUtil;
import com.tencent.tauth.DefaultUiListener;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.yuban.ybapp.R;

import app.adapter.DynamicAdapter3;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.json.JSONException;
import org.json.JSONObject;

//我的动态
public class MyDynamicListActivity extends BaseActivity implements com.sina.weibo.sdk.share.WbShareCallback {
    @BindView(R.id.recyview_dynamicList)
    RecyclerView recyview_dynamicList;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    @BindView(R.id.rl_alllayout)
    LinearLayout rlLayout;
    /**
     * Page number sent with the next list request; 1 makes the response replace the list, higher
     * values make it append.
     */
    public int pageNo=1;
    /**
     * Taken from the launching Intent's "userId" extra; if the extra is absent, the concatenation
     * in the request sends the text "null".
     */
    public String userId;
    public DynamicAdapter3 adapter;
    /**
     * This is the list handed to the adapter in setItems, so adapter positions from the click
     * callbacks index directly into it.
     */
    public List<DyNamicListDataBean.DataBean> dataList=new ArrayList<>();
    public IWXAPI wxApi;
    public com.sina.weibo.sdk.openapi.IWBAPI shareHandler;
    /**
     * Both popup fields are replaced on each showRemoveMenu call and keep only the most recent
     * menu.
     */
    public View popupView ;
    public PopupWindow popupWindow ;
    @Override
    public int getLayoutId() {
        return R.layout.activity_my_dynamic_list;
    }

    @Override
    public void initData() {
        setTitleBar("动态", "", true);
    }

    @Override
    public void initView() {
        // The status bar becomes transparent, so the root layout is padded at the top by the
        // status bar height to keep content from sitting under it.
        StatusBarUtils.setStatusBarColor(MyDynamicListActivity.this, R.color.transparent);
        rlLayout.setPadding(rlLayout.getPaddingLeft(), StatusBarHeightUtils.getStatusBarHeight(this),
                rlLayout.getPaddingRight(), rlLayout.getPaddingBottom());
        // The WeChat API handle is created and then registered with the same app id string.
        wxApi = WXAPIFactory.createWXAPI(MyDynamicListActivity.this, "YOUR_WECHAT_APP_ID");
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        userId=getIntent().getStringExtra("userId");
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo=1;
                requestDynamicList();
            }
        });
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageNo is raised before the request, and the callbacks read it to decide whether
                // to append or roll back. updateStateLayout below runs at once, before the
                // response arrives, so it reflects the items already shown.
                pageNo++;
                requestDynamicList();
                updateStateLayout();
            }
        });
        stateLayout.setRefreshListener(new StateLayout.OnRefreshListener() {
            @Override
            public void onRetry() {
            }
            @Override
            public void onRefresh() {
                // Only onRefresh reacts: it shows the loading view and requests page 1 again.
                // onRetry does nothing.
                stateLayout.showLoading();
                pageNo=1;
                requestDynamicList();
            }
        });
        adapter=new DynamicAdapter3(this);
        recyview_dynamicList.setAdapter(adapter);
        recyview_dynamicList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter.setListener(new DynamicAdapter3.OnDynamicActionListener() {
            @Override
            public void onLikeClick(int position) {
                // dzstate 1 sends type "2" and any other value sends "1". The success handler then
                // treats 1 as liked, lowering givenum when leaving it.
                if (dataList.get(position).getDzstate()==1){
                    updateDynamicLike(position,"2");
                }else{
                    updateDynamicLike(position,"1");
                }
            }

            @Override
            public void onShareClick(int position) {
            }

            @Override
            public void onMoreClick(int position) {
                showRemoveMenu(position);
            }
        });
        // This loading view stays until a request's callback calls dismissLoading. The first list
        // request comes from onResume.
        showLoading();
    }
    //点赞
    public final void updateDynamicLike(final int position, String type) {
        HttpParams httpParams=new HttpParams();
        httpParams.put("dongtaiId",""+dataList.get(position).getId());
        httpParams.put("type",""+type);
        showLoading();
        EasyHttp.post(BaseNetWorkAllApi.APP_updateDongtaiLike)
                .params(httpParams)
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        dismissLoading();
                        new StringBuilder().append("==").append(s);
                        try {
                            JSONObject jsonObject=new JSONObject(s);
                            if (jsonObject.getInt("code")==0){
                                new Gson();
                                // dzstate is read again when the response arrives, so the toggle
                                // flips whatever state the item has then, not necessarily the type
                                // that was sent.
                                if (dataList.get(position).getDzstate()==1){
                                    dataList.get(position).setDzstate(2);
                                    int give=dataList.get(position).getGivenum();
                                    give=give-1;
                                    dataList.get(position).setGivenum(give);
                                }else{
                                    dataList.get(position).setDzstate(1);
                                    int give=dataList.get(position).getGivenum();
                                    give=give+1;
                                    dataList.get(position).setGivenum(give);
                                }
                                adapter.notifyDataSetChanged();
                            }
                            // The server's msg is toasted for both code 0 and error codes. A
                            // missing "code" or "msg" key throws JSONException, which is only
                            // printed, and the list is left as it was.
                            MainThreadUtils.showToastOnMainThread(jsonObject.getString("msg"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void onError(ApiException e) {
                        dismissLoading();
                        new StringBuilder().append("==").append(e.getMessage());
                    }
                });
    }
    /**
     * Listener for QQ share results; each outcome becomes a toast, and warnings other than -19
     * show nothing.
     */
    public IUiListener qqUiListener = new DefaultUiListener() {
        @Override
        public void onCancel() {
            DialogToastUtils.showToast(MyDynamicListActivity.this, "onCancel: ");
        }
        @Override
        public void onComplete(Object response) {
            DialogToastUtils.showToast(MyDynamicListActivity.this,"onComplete: " + response.toString());
        }
        @Override
        public void onError(UiError e) {
            DialogToastUtils.showToastWithLevel(MyDynamicListActivity.this,"onError: " + e.errorMessage,"e");
        }
        @Override
        public void onWarning(int i) {
            if (i == -19) {
                DialogToastUtils.showToast(MyDynamicListActivity.this,"onWarning: 请授权手Q访问分享的文件的读取权限!");
            }
        }
    };
    /**
     * These three methods are the Weibo share callbacks, reached through
     * shareHandler.doResultIntent in onActivityResult.
     */
    @Override
    public void onCancel() {
        ToastUtil.toastShortMessage("分享取消");
    }
    @Override
    public void onComplete() {
        ToastUtil.toastShortMessage("分享完成");
    }
    @Override
    public void onError(com.sina.weibo.sdk.common.UiError shareError) {
        ToastUtil.toastShortMessage("分享失败");
    }
    /**
     * 更新状态布局
     */
    public final void updateStateLayout() {
        if (adapter.getItemCount() == 0) {
            smartrefreshlayout.setVisibility(View.GONE);
            if (stateLayout != null) {
                stateLayout.setVisibility(View.VISIBLE);
                stateLayout.showEmpty();
            }
        } else {
            if (stateLayout != null) {
                stateLayout.setVisibility(View.GONE);
            }
            if (smartrefreshlayout != null) {
                smartrefreshlayout.setVisibility(View.VISIBLE);
            }
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (shareHandler != null) {
            shareHandler.doResultIntent(data, this);
        }
    }
    //删除个人动态弹窗
    public final void showRemoveMenu(int position) {
        popupView = View.inflate(this, R.layout.room_dongtai_remove_layout, null);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.anim_menu_bottombar);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.8f;
        getWindow().setAttributes(params);
        //设置PopupWindow消失的监听，当PopupWindow消失的时候，让该Activity透明度调整成原先的值：1
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        // The popup is dismissed before the delete request starts, so the window alpha is restored
        // whatever the request's outcome.
        popupView.findViewById(R.id.ll_remove).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                requestDeleteDynamic(position);
            }
        });
        //取消
        popupView.findViewById(R.id.tv_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        // The popup is anchored to the bottom of the all_linyout view with no offset.
        popupWindow.showAtLocation((View) findViewById(R.id.all_linyout), Gravity.BOTTOM, 0, 0);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Every return to the foreground reloads from page 1, which replaces the list.
        pageNo=1;
        requestDynamicList();
    }
    //获取‘个人动态’
    public final void requestDynamicList() {
        HttpParams httpParams=new HttpParams();
        httpParams.put("userid",""+userId);
        httpParams.put("pageno",""+pageNo);
        EasyHttp.post(BaseNetWorkAllApi.APP_getTdongtai)
                .params(httpParams)
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        dismissLoading();
                        new StringBuilder().append("===").append(s);
                        try {
                            JSONObject jsonObject=new JSONObject(s);
                            if (jsonObject.getInt("code")==0){
                                DyNamicListDataBean user=new Gson().fromJson(s,DyNamicListDataBean.class);
                                List<DyNamicListDataBean.DataBean> dyNamicListDataBeans=user.getData();
                                // Replacing rather than appending keeps a refresh or resume from
                                // duplicating items already in the list.
                                if (pageNo==1){
                                    dataList.clear();
                                    dataList.addAll(dyNamicListDataBeans);
                                    if (smartrefreshlayout!=null){
                                        smartrefreshlayout.finishRefresh();
                                    }
                                }else{
                                    if (dyNamicListDataBeans.size()==0){
                                        if (smartrefreshlayout!=null){
                                            smartrefreshlayout.finishLoadMoreWithNoMoreData();
                                        }
                                    }
                                    dataList.addAll(dyNamicListDataBeans);
                                    if (smartrefreshlayout!=null){
                                        smartrefreshlayout.finishLoadMore();
                                    }
                                }
                                // The same dataList instance is set on the adapter again before
                                // the full notify, so the adapter reflects both replaced and
                                // appended items.
                                adapter.setItems(dataList);
                                adapter.notifyDataSetChanged();
                                updateStateLayout();
                            }else{
                                // On a non-zero code, a later page lowers pageNo so the next
                                // load-more asks for the same page again. For example, a failure
                                // at page 3 leaves pageNo 2, and the next pull requests 3 again.
                                if (pageNo==1){
                                    if (smartrefreshlayout!=null){
                                        smartrefreshlayout.finishRefresh();
                                    }
                                }else{
                                    pageNo--;
                                    if (smartrefreshlayout!=null){
                                        smartrefreshlayout.finishLoadMore();
                                    }
                                }
                                MainThreadUtils.showToastOnMainThread(jsonObject.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                    @Override
                    public void onError(ApiException e) {
                        // Network failures roll pageNo back in the same way as error codes, then
                        // switch the state layout to its error view. From there, its onRefresh
                        // listener restarts at page 1.
                        dismissLoading();
                        new StringBuilder().append(e.getMessage()).append("==");
                        if (pageNo==1){
                            if (smartrefreshlayout!=null){
                                smartrefreshlayout.finishRefresh();
                            }
                        }else{
                            pageNo--;
                            if (smartrefreshlayout!=null){
                                smartrefreshlayout.finishLoadMore();
                            }
                        }
                        if (stateLayout!=null) {
                            stateLayout.showError();
                        }
                    }
                });
    }

    /**
     * Sends the post id for deletion. Only on code 0 is the item at position removed locally,
     * followed by a full notify and a state-layout update; the server's msg is toasted either way.
     */
    public final void requestDeleteDynamic(int position){
        /**
         * 传说删除个人动态（id）id为动态id
         */
        showLoading();
        PostRequest postUtil = EasyHttp.post(BaseNetWorkAllApi.APP_delDongtai);
        postUtil.params("id",""+dataList.get(position).getId());
        postUtil.accessToken(true);
        postUtil.timeStamp(true);
        postUtil.execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                dismissLoading();
                try {
                    JSONObject jsonObject=new JSONObject(result);
                    if (jsonObject.getInt("code") == 0) {
                        dataList.remove(position);
                        adapter.notifyDataSetChanged();
                        updateStateLayout();
                    }
                    MainThreadUtils.showToastOnMainThread(""+jsonObject.getString("msg"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onError(ApiException e) {
                // On a request error only the loading view is hidden; the list and the item stay
                // unchanged.
                dismissLoading();
            }
        });
    }

}

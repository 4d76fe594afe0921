/*
 * Shows one comment's reply thread: a header with avatar, name, text, gender icon and like icon, a
 * paged list of replies, a like toggle and a box to post a reply. initData reads the comment id,
 * like state, like count and time from intent extras. initView wires pull-to-refresh, load-more
 * and the empty-view retry to loadReplyList, which posts commentid with pageNo and then replaces
 * replyList on page 1 or appends to it. likeComment flips likeState and likeCount only after the
 * server answers code 0. sendReply resets pageNo to 1 and reloads after a successful post, so
 * pageNo is the page cursor every list request reads.
 */
package com.torteren.secondmoveliveproject.activity.dongtai;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseRecyclerAdapter;
import app.base.CachedViewHolder;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.torteren.secondmoveliveproject.base.BaseActivity;
import com.torteren.secondmoveliveproject.bean.PingLunHFXQDataBean;
import com.torteren.secondmoveliveproject.utils.ImageLoadUtils;
import com.torteren.secondmoveliveproject.utils.MainThreadUtils;
import com.torteren.secondmoveliveproject.utils.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.model.HttpParams;
import com.yuban.ybapp.R;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.json.JSONException;
import org.json.JSONObject;

public class CommentReplyActivity extends BaseActivity {

    @BindView(R.id.recy_gectcomm_view)
    RecyclerView recy_gectcomm_view;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    @BindView(R.id.heard_image)
    SimpleDraweeView heard_image;
    @BindView(R.id.comm_name)
    TextView comm_name;
    @BindView(R.id.comm_count)
    TextView comm_count;
    @BindView(R.id.iv_sexPL)
    ImageView iv_sexPL;
    @BindView(R.id.iv_pinglDZ)
    ImageView iv_pinglDZ;
    @BindView(R.id.tv_pinglunDZNum)
    TextView tv_pinglunDZNum;
    @BindView(R.id.edit_commit)
    EditText edit_commit;
    @BindView(R.id.tv_pinluntime)
    TextView tv_pinluntime;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    /**
     * All three are kept as strings taken from the intent. likeState "1" goes with the liked icon
     * and any other value with the unliked one. likeCount is parsed to an int each time it
     * changes.
     */
    public String commentId, likeState, likeCount;
    /**
     * Backing list of the adapter, which reads it by position, so every change to it is followed
     * by notifyDataSetChanged.
     */
    public List<PingLunHFXQDataBean.DataBean.ListBean> replyList = new ArrayList<>();
    public BaseRecyclerAdapter replyAdapter;
    /**
     * 1-based page cursor: load-more raises it before the request and onError lowers it again, so
     * a failed page is asked for again next time.
     */
    public int pageNo = 1;

    @OnClick(R.id.ll_pinglunDZ)
    public void ll_pinglunDZ(){
        // With no "dzstate" extra, likeState is null and the click does nothing.
        if (likeState != null) {
            if (Integer.parseInt(likeState) == 1) {
                // Already liked (1), so request type "2"; any other state requests type "1".
                likeComment("2");
            } else {
                likeComment("1");
            }
        }
    }

    /**
     * Sends the comment id and the requested type. The local state and the counter change only in
     * onSuccess, after the server accepts.
     */
    public final void likeComment(String type){
        //点赞、取消点赞
        HttpParams params = new HttpParams();
        params.put("commentid", "" + commentId);
        params.put("type", "" + type);
        // The loading dialog is closed in both callbacks, so it never stays up after a response or
        // error.
        showLoading();
        EasyHttp.post(BaseNetWorkAllApi.APP_updatePinglunLike)
                .params(params)
                .accessToken(true)
                //开启时间戳签名
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        dismissLoading();
                    }
                    @Override
                    public void onSuccess(String t){
                        dismissLoading();
                        try {
                            JSONObject jsonObject1 = new JSONObject(t);
                            // Only code 0 changes the state. Any other code leaves the state as it
                            // was and only shows the server's message below.
                            if (jsonObject1.getInt("code") == 0){
                                Gson gson = new Gson();
                                // Liked before the call, so this was an unlike: for example, state
                                // "1" with count "5" becomes state "2" with count "4" and the
                                // unliked icon.
                                if (Integer.parseInt(likeState) == 1){
                                    likeState = "2";
                                    int likeCountItem = Integer.parseInt(likeCount) - 1;
                                    likeCount = "" + likeCountItem;
                                    tv_pinglunDZNum.setText(""+likeCountItem);
                                    iv_pinglDZ.setImageResource(R.drawable.ic_circle_no_like);

                                }else {
                                    //点赞成功
                                    likeState = "1";
                                    // For example, state "2" with count "5" becomes state "1" with
                                    // count "6" and the liked icon.
                                    int likeCountItem = Integer.parseInt(likeCount) + 1;
                                    likeCount = "" + likeCountItem;
                                    tv_pinglunDZNum.setText(""+likeCountItem);
                                    iv_pinglDZ.setImageResource(R.drawable.ic_circle_like);
                                }
                            }
                            // The server message is shown for success and failure codes alike. If
                            // "code" or "msg" is missing, a JSONException is caught and only
                            // logged, so no toast appears.
                            MainThreadUtils.showToastOnMainThread(jsonObject1.getString("msg"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_comment_reply;
    }

    @Override
    public void initData() {
        initStatusBar(true);
        // The extras "commentid", "dzstate", "pinglunDZNum" and "time" must be supplied by whoever
        // starts this screen.
        commentId = getIntent().getStringExtra("commentid");
        likeState = getIntent().getStringExtra("dzstate");
        likeCount = getIntent().getStringExtra("pinglunDZNum");
        String time = getIntent().getStringExtra("time");
        // Joining with "" shows the text "null" when the count extra is absent.
        tv_pinglunDZNum.setText(""+likeCount);
        tv_pinluntime.setText(time);
        ivBack.setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    public void initView() {
        recy_gectcomm_view.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        //设置刷新
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Going back to page 1 makes loadReplyList clear replyList before adding the
                // response.
                pageNo = 1;
                loadReplyList();
            }
        });
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request so loadReplyList sends the next page
                // number.
                pageNo++;
                loadReplyList();
                // The request is asynchronous, so this count is the list as it was before the new
                // page arrives. An empty list swaps the refresh layout for the empty view.
                if (replyAdapter.getItemCount() == 0) {
                    smartrefreshlayout.setVisibility(View.GONE);
                    if (stateLayout != null) {
                        stateLayout.setVisibility(View.VISIBLE);
                        stateLayout.showEmptyView();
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
        });
        //空白页
        stateLayout.setRefreshListener(new StateLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // This switches to the loading view and requests page 1 again.
                stateLayout.showLoadingView();
                pageNo = 1;
                loadReplyList();
            }

            @Override
            public void onOtherAction() {
            }
        });
        //回复列表adapter
        replyAdapter = new BaseRecyclerAdapter(CommentReplyActivity.this, replyList) {
            @Override
            public int getLayoutId(int position) {
                return R.layout.pinglun_huifu_item_xiangqing;
            }

            // Fills one reply row from replyList at this position: avatar, nickname, content and
            // creation time. Joining with "" turns null fields into the text "null".
            @Override
            public void onBind(CachedViewHolder holder, int position) {
                ImageView iv_logo  = holder.getImageView(R.id.heard_image);
                ImageLoadUtils.loadImage(CommentReplyActivity.this,""+replyList.get(position).getPic(),iv_logo);
                holder.getTextView(R.id.comm_name).setText(""+replyList.get(position).getNick());
                holder.getTextView(R.id.comm_count).setText(""+replyList.get(position).getNeirong());
                holder.getTextView(R.id.tv_pinluntime).setText(""+replyList.get(position).getCreatetime());
            }
        };
        recy_gectcomm_view.setAdapter(replyAdapter);
        // Shows the loading dialog for the first page. loadReplyList closes it in both of its
        // callbacks.
        showLoading();
        loadReplyList();
    }

    /**
     * Posts the comment id and the current pageNo. Every successful page also rewrites the header
     * (avatar, name, text, like icon, gender icon) from the response, not just the first page.
     */
    public final void loadReplyList() {
        EasyHttp.post(BaseNetWorkAllApi.APP_getDhuifuList)
                .params("commentid",""+commentId)
                .params("pageNo",""+pageNo)
                .accessToken(true)
                //开启时间戳签名
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        dismissLoading();
                        // On page 1 only the refresh animation is ended. On later pages pageNo is
                        // stepped back so the same page is asked for on the next load-more.
                        if(pageNo==1){
                            if(smartrefreshlayout!=null){
                                smartrefreshlayout.finishRefresh();
                            }
                        }else{
                            pageNo--;
                            if(smartrefreshlayout!=null){
                                smartrefreshlayout.finishLoadMore();
                            }
                        }
                    }
                    @Override
                    public void onSuccess(String t) {
                        dismissLoading();
                        try {
                            JSONObject obj = new JSONObject(t);
                            if(obj.getInt("code")==0){
                                Gson gson = new Gson();
                                // The whole body is parsed again into the bean. A missing data
                                // object throws a NullPointerException below, which the outer
                                // catch logs.
                                PingLunHFXQDataBean pingLunHFXQDataBean = gson.fromJson(t, PingLunHFXQDataBean.class);
                                List<PingLunHFXQDataBean.DataBean.ListBean> data = pingLunHFXQDataBean.getData().getList();
                                ImageLoadUtils.loadImage(CommentReplyActivity.this,""+pingLunHFXQDataBean.getData().getPlimg(),heard_image);
                                comm_name.setText(""+pingLunHFXQDataBean.getData().getPlname());
                                comm_count.setText(""+pingLunHFXQDataBean.getData().getPl());

                                // The like icon follows the server's pldianzan (1 = liked), but
                                // likeState and likeCount keep their intent values, so the toggle
                                // still works from those.
                                if (pingLunHFXQDataBean.getData().pldianzan == 1){
                                    iv_pinglDZ.setImageResource(R.drawable.ic_circle_like);
                                }else {
                                    iv_pinglDZ.setImageResource(R.drawable.ic_circle_no_like);
                                }
                                // plsex 1 picks the male icon, 2 the female icon, and any other
                                // value the default icon.
                                if (pingLunHFXQDataBean.getData().getPlsex() == 1){
                                    iv_sexPL.setImageResource(R.drawable.man_icon);
                                }else if (pingLunHFXQDataBean.getData().getPlsex() == 2){
                                    iv_sexPL.setImageResource(R.drawable.girl_icon);
                                }else {
                                    iv_sexPL.setImageResource(R.drawable.sex_icon_moren);
                                }
                                // The first page replaces the list and shows the list in place of
                                // the state layout.
                                if (pageNo == 1) {
                                    replyList.clear();
                                    if (stateLayout != null) {
                                        stateLayout.setVisibility(View.GONE);
                                    }
                                    if (smartrefreshlayout != null) {
                                        smartrefreshlayout.setVisibility(View.VISIBLE);
                                        smartrefreshlayout.finishRefresh();
                                    }
                                    replyList.addAll(data);
                                }else{
                                    //如果是加载的时候 没有更多数据了
                                    if(data.size()==0){
                                        if(smartrefreshlayout!=null){
                                            smartrefreshlayout.finishLoadMoreWithNoMoreData();
                                        }
                                    }if(smartrefreshlayout!=null){
                                        smartrefreshlayout.finishLoadMore();
                                    }
                                    replyList.addAll(data);
                                }
                                replyAdapter.notifyDataSetChanged();
                            }else{
                                // A non-zero code shows the server message and ends whichever
                                // refresh or load-more is pending, without touching replyList.
                                MainThreadUtils.showToastOnMainThread(""+obj.getString("msg"));
                                if(pageNo==1){
                                    if(smartrefreshlayout!=null){
                                        smartrefreshlayout.finishRefresh();
                                    }
                                }else{
                                    if(smartrefreshlayout!=null){
                                        smartrefreshlayout.finishLoadMore();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @OnClick(R.id.tv_send_commit)
    public void tv_send_commit(){
        // TextUtils.isEmpty only checks for null or zero length, so text made only of spaces is
        // still sent.
        if (TextUtils.isEmpty(edit_commit.getText().toString())){
            MainThreadUtils.showToastOnMainThread("请输入评论内容");
        }else {
            sendReply();
        }
    }

    /**
     * Posts the comment id and the input text as "message"; the loading dialog is closed in both
     * callbacks.
     */
    public final void sendReply() {
        HttpParams params = new HttpParams();
        params.put("commentid", commentId);
        params.put("message", edit_commit.getText().toString());
        showLoading();
        EasyHttp.post(BaseNetWorkAllApi.APP_replyToComments)
                .params(params)
                .accessToken(true)
                //开启时间戳签名
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        dismissLoading();
                    }
                    @Override
                    public void onSuccess(String t){
                        dismissLoading();
                        try {
                            JSONObject json = new JSONObject(t);
                            if(json.getInt("code")==0){
                                Gson gson = new Gson();
                                // The input is cleared only when the server accepts the reply, so
                                // a failed send keeps the typed text.
                                edit_commit.setText("");
                                // This reloads from page 1, so the list is replaced.
                                pageNo = 1;
                                loadReplyList();
                            }
                            // As in likeComment, the server message is shown whether or not the
                            // code was 0.
                            MainThreadUtils.showToastOnMainThread(json.getString("msg"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

}

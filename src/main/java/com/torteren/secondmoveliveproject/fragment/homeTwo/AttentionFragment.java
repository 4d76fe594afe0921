/*
 * Shows a paged list of followed users, fetched from the server, in a RecyclerView inside a
 * SmartRefreshLayout, with a StateLayout for the empty and error states. initView connects
 * pull-to-refresh, load-more and retry to requestAttentionList, creates the adapter and loads page
 * 1. Each successful reply either replaces dataList (page 1) or appends to it. The adapter, which
 * reads dataList directly, is then notified, and toggleEmptyState decides which of the two layouts
 * is visible. pageNo is the shared paging cursor: the listeners advance or reset it, and failures
 * roll it back. Rows can unfollow a user through cancelFollow or open PersonalDetailsActivity.
 */
package com.torteren.secondmoveliveproject.fragment.homeTwo;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.base.BaseRecyclerAdapter;
import app.base.CachedViewHolder;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.torteren.secondmoveliveproject.activity.PersonalDetailsActivity;
import com.torteren.secondmoveliveproject.bean.AttentionDataBean;
import com.torteren.secondmoveliveproject.utils.ImageLoadUtils;
import com.torteren.secondmoveliveproject.utils.MainThreadUtils;
import com.torteren.secondmoveliveproject.utils.StateLayout;
import com.torteren.secondmoveliveproject.utils.VipUtils;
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

//关注界面
public class AttentionFragment extends BaseFragment {
    @BindView(R.id.recy_fujinView)
    RecyclerView recy_fujinView;
    /**
     * Created once by initAdapter over dataList itself, so it shows whatever dataList holds after
     * each notifyDataSetChanged.
     */
    public BaseRecyclerAdapter adapter;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_attention;
    }

    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    @BindView(R.id.smartrefreshlayout_atten)
    SmartRefreshLayout smartrefreshlayout_atten;

    /**
     * The page requested next: refresh and retry reset it to 1, load-more adds one, and a failed
     * later page steps it back.
     */
    public int pageNo = 1;
    /**
     * Shared by the adapter, cancelFollow and requestAttentionList; page 1 replaces its contents
     * and later pages append to it.
     */
    public List<AttentionDataBean.DataBean> dataList = new ArrayList<>();
    @Override
    public void initView() {

        recy_fujinView.setLayoutManager(new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL,false));

        stateLayout.setRefreshListener(new StateLayout.StateLayoutListener() {

            @Override
            public void onRefreshClick() {

            }

            @Override
            public void onRetryClick() {
                // Retry starts over from the first page, so the list is rebuilt rather than
                // appended to.
                pageNo = 1;
                requestAttentionList();
            }
        });

        smartrefreshlayout_atten.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                requestAttentionList();
            }
        });

        smartrefreshlayout_atten.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNo++;
                requestAttentionList();
                // This runs right after the request is sent, not after its reply, so it reflects
                // the adapter's count at this moment; the success path checks again once data
                // arrives.
                toggleEmptyState();
            }
        });


        // The adapter must exist before the first request, because that request's reply calls
        // adapter.notifyDataSetChanged.
        initAdapter();

        showLoading();

        requestAttentionList();

    }
    /**
     * 、、取消关注
     * @param position
     */
    public final void cancelFollow(final int position) {
        // Sends the row's userid with leixing "2" to APP_appguanzhuandfensi. Only a reply whose
        // code is 0 removes that row locally, so on an error or any other code the list is left
        // unchanged.
        HttpParams params = new HttpParams();
        params.put("userid",""+dataList.get(position).getUserid());
        params.put("leixing","2");
        showLoading();
        EasyHttp.post(BaseNetWorkAllApi.APP_appguanzhuandfensi)
                .params(params)
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                hideLoading();
                new StringBuilder().append("==").append(e.getMessage());
            }
            @Override
            public void onSuccess(String s) {
                hideLoading();
                new StringBuilder().append("==").append(s);
                try {
                    JSONObject jsonObj = new JSONObject(s);
                    int code = jsonObj.getInt("code");
                    if (code == 0) {
                        // Removing the row shifts later rows up; notifyDataSetChanged rebinds
                        // them, so each row's click listeners capture its new position.
                        dataList.remove(position);
                        adapter.notifyDataSetChanged();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }
    public final void toggleEmptyState() {
        // With no rows, the refresh layout is hidden and the StateLayout shows its empty view;
        // otherwise the list is shown and the StateLayout is hidden.
        if (adapter.getItemCount() == 0) {
            if (smartrefreshlayout_atten != null) {
                smartrefreshlayout_atten.setVisibility(View.GONE);
            }
            if (stateLayout != null) {
                stateLayout.setVisibility(View.VISIBLE);
                stateLayout.showEmptyView();
            }
        } else {
            stateLayout.setVisibility(View.GONE);
            smartrefreshlayout_atten.setVisibility(View.VISIBLE);
        }
    }
    public final void requestAttentionList() {
        HttpParams params = new HttpParams();
        params.put("pageno",""+pageNo);
        EasyHttp.post(BaseNetWorkAllApi.APP_guanzhulist)
                .params(params)
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                hideLoading();
                new StringBuilder().append("==").append(e.getMessage());
                finishFailedRequest();
                // Undoes the load-more increment. For example, if page 3 fails, pageNo returns to
                // 2, so the next load-more asks for page 3 again; page 1 stays at 1.
                if (pageNo > 1) pageNo--;
                // Any failed request, whether first page or later, switches the StateLayout to its
                // error view, whose retry reloads page 1.
                if (stateLayout != null) stateLayout.showErrorView();
            }
            @Override
            public void onSuccess(String s) {
                hideLoading();
                new StringBuilder().append("==").append(s);
                try {
                    JSONObject jsonObj = new JSONObject(s);
                    int code = jsonObj.getInt("code");
                    if (code == 0) {
                        // Parses the whole reply a second time with Gson to get the typed list;
                        // the JSONObject above only reads code and msg.
                        List<AttentionDataBean.DataBean> data = new Gson().fromJson(s, AttentionDataBean.class).getData();
                        // Page 1 replaces the list, so refreshed results are not added after stale
                        // rows.
                        if (pageNo == 1) {
                            dataList.clear();
                            dataList.addAll(data);
                            smartrefreshlayout_atten.finishRefresh();
                        } else {
                            // An empty later page means there is no more data; only then is
                            // smartrefreshlayout_atten.finishLoadMoreWithNoMoreData() called.
                            if (data.size() == 0) {
                                smartrefreshlayout_atten.finishLoadMoreWithNoMoreData();
                            }
                            dataList.addAll(data);
                            smartrefreshlayout_atten.finishLoadMore();
                        }
                        adapter.notifyDataSetChanged();
                        toggleEmptyState();

                    }else {
                        // A non-zero code is treated like a network error for paging, and the
                        // server's msg is shown as a toast.
                        if (pageNo > 1) pageNo--;
                        String msg = jsonObj.getString("msg");
                        MainThreadUtils.showToastOnMainThread(msg);
                        finishFailedRequest();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    // An unparseable reply stops the indicators but leaves pageNo and the list as
                    // they were.
                    finishFailedRequest();
                }
            }
        });
    }

    /**
     * Stops the refresh or load-more indicator after a failed request.
     */
    private void finishFailedRequest() {
        // Both indicators are stopped because the same request serves both refresh and load-more.
        // The null check covers a reply that arrives after unbind has cleared the view fields.
        if (smartrefreshlayout_atten != null) {
            smartrefreshlayout_atten.finishRefresh(false);
            smartrefreshlayout_atten.finishLoadMore(false);
        }
    }

    public final void initAdapter() {
        // Each row is bound from dataList at its adapter position, using the recy_attenion_item
        // layout for every row.
        adapter = new BaseRecyclerAdapter(getActivity(),dataList) {
            @Override
            public int getLayoutId(int position) {
                return R.layout.recy_attenion_item;
            }

            @Override
            public void onBind(CachedViewHolder holder, final int position) {
                SimpleDraweeView head_image_fujin = (SimpleDraweeView) holder.getView(R.id.head_image_fujin);
                ImageLoadUtils.loadImage(getActivity(),""+dataList.get(position).getUsericon(),head_image_fujin);
                holder.getTextView(R.id.tv_name_fj).setText(""+dataList.get(position).getUsernick());
                // A null signature falls back to fixed placeholder text; any other value,
                // including an empty one, is shown as it is.
                if (dataList.get(position).getQianming()==null){
                    holder.getTextView(R.id.tv_qianming).setText("这个人很懒，什么也没留下");
                }else {
                    holder.getTextView(R.id.tv_qianming).setText(""+dataList.get(position).getQianming());
                }
                //VIP
                VipUtils.applyVipNameStyle(dataList.get(position).getIsVip(),holder.getTextView(R.id.tv_name_fj));
                VipUtils.applyVipIcon(dataList.get(position).getIsVip(),holder.getImageView(R.id.ivVip));

                //性别
                ImageView iv_Sex = holder.getImageView(R.id.iv_Sex);
                // Usersex 1 selects man_icon, 2 selects girl_icon, and any other value selects the
                // default sex icon.
                if (dataList.get(position).getUsersex() ==1){
                    iv_Sex.setImageResource(R.drawable.man_icon);
                }else if (dataList.get(position).getUsersex() ==2){
                    iv_Sex.setImageResource(R.drawable.girl_icon);
                }else {
                    iv_Sex.setImageResource(R.drawable.sex_icon_moren);
                }

                TextView textView = holder.getTextView(R.id.tv_isGuanZhu);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the position captured at bind time; cancelFollow reads the userid
                        // from dataList at that index.
                        cancelFollow(position);
                    }
                });


                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A row whose id matches the signed-in user's own id opens
                        // PersonalDetailsActivity in self mode with no userid extra; any other row
                        // passes its userid as a string, with other mode.
                        if (dataList.get(position).getUserid()==userData.getUserId()){
                            startActivity(new Intent(getActivity(), PersonalDetailsActivity.class).putExtra("isSelfOrOther", "self"));
                        }else {
                            Intent intent = new Intent(getActivity(), PersonalDetailsActivity.class);
                            intent.putExtra("userid", ""+dataList.get(position).getUserid()).putExtra("isSelfOrOther", "other");
                            startActivity(intent);
                        }

                    }
                });


            }
        };
        recy_fujinView.setAdapter(adapter);
    }
}

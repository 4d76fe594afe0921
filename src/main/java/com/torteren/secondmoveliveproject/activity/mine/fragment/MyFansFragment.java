/*
 * Shows the user's fans as a paged list. initView sets up the list, pull-to-refresh, load-more and
 * error-retry handlers, then shows loading and fetches page 1. getList posts the current pageNo to
 * the fans endpoint and, on success, either replaces or extends fansList, which onBind reads by
 * position. It then switches between the list and an empty view. Each row's follow button calls
 * getGuanZhu, which posts a follow or unfollow and flips that fan's flag on success. pageNo is the
 * shared cursor: handlers reset or bump it before fetching, and failures roll it back.
 */
package com.torteren.secondmoveliveproject.activity.mine.fragment;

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
import com.torteren.secondmoveliveproject.bean.FansDataBean;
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

public class MyFansFragment extends BaseFragment {


    @BindView(R.id.recy_fansView)
    RecyclerView recy_fansView;
    @BindView(R.id.smartrefreshlayout_fans)
    SmartRefreshLayout smartrefreshlayout_fans;
    /**
     * Backing data for the adapter: onBind reads it by position, and getList clears and refills it
     * in place rather than assigning a new list.
     */
    public List<FansDataBean.DataBean> fansList = new ArrayList();
    public BaseRecyclerAdapter fansAdapter;
    /**
     * Page to request next, starting at 1; load-more increments it before fetching, and a failed
     * request decrements it again, but never below 1.
     */
    public int pageNo = 1;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_fans;
    }

    @Override
    public void initView() {

        recy_fansView.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));

        stateLayout.setRefreshListener(new StateLayout.OnRefreshListener() {
            @Override
            public void onEmptyRefresh() {
            }

            @Override
            public void onErrorRefresh() {
                // Retrying from the error view always restarts at page 1, discarding any load-more
                // position.
                pageNo = 1;
                getList();
            }
        });

        smartrefreshlayout_fans.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull-to-refresh starts over at page 1, so the response replaces fansList
                // instead of appending to it.
                pageNo = 1;
                smartrefreshlayout_fans.finishRefresh(true);
                getList();
            }
        });


        smartrefreshlayout_fans.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Advance before fetching; if page 2 then fails, getList rolls pageNo back to 1,
                // so the next load-more asks for page 2 again.
                pageNo++;
                getList();

                // This runs right after the request is sent, so it reflects the items already in
                // the adapter, not the page being loaded.
                refreshActivityData();
            }
        });

        // The adapter must exist before the first fetch, because the response handler calls
        // fansAdapter.notifyDataSetChanged() and refreshActivityData() reads its count.
        initAdapter();

        showLoading();
        getList();

    }

    /**
     * Chooses the visible view from the adapter's item count: zero items hides the refresh layout
     * and shows the empty state, and any items do the reverse.
     */
    public final void refreshActivityData() {

        if (fansAdapter.getItemCount() == 0){
            smartrefreshlayout_fans.setVisibility(View.GONE);
            if (stateLayout != null) {
                stateLayout.setVisibility(View.VISIBLE);
                stateLayout.showEmptyView();
            }
        } else {
            if (stateLayout != null) {
                stateLayout.setVisibility(View.GONE);
            }
            if (smartrefreshlayout_fans != null) {
                smartrefreshlayout_fans.setVisibility(View.VISIBLE);
            }
        }

    }

    //获取粉丝列表
    public final void getList(){
        HttpParams p = new HttpParams();
        // Captures the page at send time, so the callback branches on the page actually requested
        // even if pageNo changes before the response arrives.
        final int page = pageNo;
        p.put("pageno",page + "");
        EasyHttp.post(BaseNetWorkAllApi.APP_fensilsit)
                .params(p)
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {

                        hideLoading();

                        try {
                            JSONObject object = new JSONObject(s);
                            int code = object.getInt("code");
                            // Only code 0 is treated as data; any other code shows the server's
                            // msg as a toast and leaves the list as it was.
                            if (code == 0){
                                Gson gson = new Gson();
                                FansDataBean fansDataBean = gson.fromJson(s, FansDataBean.class);
                                List<FansDataBean.DataBean> list = fansDataBean.getData();
                                // Page 1 replaces the whole list, while later pages append, for
                                // example 20 items then 20 more giving 40 rows.
                                if (page == 1){
                                    fansList.clear();
                                    fansList.addAll(list);
                                    smartrefreshlayout_fans.finishRefresh();
                                }else{
                                    // An empty later page marks the end of the data, so no further
                                    // load-more is offered; appending the empty list changes
                                    // nothing.
                                    if (list.size() == 0)
                                        smartrefreshlayout_fans.finishLoadMoreWithNoMoreData();
                                    fansList.addAll(list);
                                    smartrefreshlayout_fans.finishLoadMore();
                                }

                                fansAdapter.notifyDataSetChanged();

                                refreshActivityData();

                            }else{
                                // Undoes the load-more increment so the same page is requested
                                // next time, for example a failed page 3 returns pageNo to 2.
                                if (pageNo > 1)
                                    pageNo--;
                                String msg = object.getString("msg");
                                MainThreadUtils.showToastOnMainThread(msg);
                            }

                        } catch (JSONException e) {
                            // A response that is not valid JSON is only logged; loading was
                            // already hidden above.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {

                        hideLoading();
                        if (pageNo > 1)
                            pageNo--;

                        if (stateLayout != null)
                            stateLayout.showErrorView();
                        // Only a load-more request is finished as failed here; a page-1 failure is
                        // shown through the error view instead.
                        if (page > 1) {
                            smartrefreshlayout_fans.finishLoadMore(false);
                        }
                    }
                });

    }

    public final void initAdapter() {
        fansAdapter = new BaseRecyclerAdapter(getActivity(), fansList) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.recy_fans_item;
            }

            @Override
            public void onBind(CachedViewHolder holder, final int position) {
                SimpleDraweeView head_image_fujin = (SimpleDraweeView) holder.getView(R.id.head_image_fujin);
                ImageLoadUtils.loadImage(getActivity(),fansList.get(position).getUsericon() + "",head_image_fujin);


                holder.getTextView(R.id.tv_name_fj).setText(fansList.get(position).getUsernick() + "");

                // A null qianming shows fixed placeholder text instead of the string "null" that
                // the concatenation below would produce.
                if (fansList.get(position).getQianming() == null){
                    holder.getTextView(R.id.tv_qianming).setText("这个人很懒，什么也没留下");
                }else{
                    holder.getTextView(R.id.tv_qianming).setText(fansList.get(position).getQianming() + "");
                }

                ImageView iv_Sex = holder.getImageView(R.id.iv_Sex);
                // Usersex 1 and 2 pick their own icons, and any other value, including 0, gets the
                // default icon.
                if (fansList.get(position).getUsersex() == 1){
                    iv_Sex.setImageResource(R.drawable.man_icon);
                }else if (fansList.get(position).getUsersex() == 2){
                    iv_Sex.setImageResource(R.drawable.girl_icon);
                }else {
                    iv_Sex.setImageResource(R.drawable.sex_icon_moren);
                }

                TextView textView = holder.getTextView(R.id.tv_isGuanZhu);
                // The follow button's text, color and background all come from isGuanzhu, so
                // flipping that flag and redrawing updates the button.
                if (fansList.get(position).isGuanzhu()){
                    textView.setText("已关注");
                    textView.setTextColor(getResources().getColor((R.color.main_text9)));
                    textView.setBackground(getResources().getDrawable(R.drawable.yiguanzhu_bg_bt));
                }else{
                    textView.setText("+关注");
                    textView.setTextColor(getResources().getColor(R.color.white));
                    textView.setBackground(getResources().getDrawable(R.drawable.personal_guangzhu_bg));
                }

                VipUtils.setVipNameStyle(fansList.get(position).getIsVip(),holder.getTextView(R.id.tv_name_fj));

                VipUtils.setVipIcon(fansList.get(position).getIsVip(),holder.getImageView(R.id.ivVip));

                //关注
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Type "2" is sent when the fan is already followed and "1" when not; the
                        // flag itself changes only after the server answers in getGuanZhu.
                        if (fansList.get(position).isGuanzhu()){
                            getGuanZhu(position,"2");
                        }else{
                            getGuanZhu(position,"1");
                        }
                    }
                });

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping your own row opens the details screen in "self" mode with no
                        // userid; any other row passes that fan's userid with "other".
                        if (fansList.get(position).getUserid() == userData.getUserId()){
                            //自己
                            startActivity(new Intent(getActivity(), PersonalDetailsActivity.class).putExtra("isSelfOrOther","self"));
                        }else{
                            //其他人
                            startActivity(new Intent(getActivity(), PersonalDetailsActivity.class).putExtra("userid",fansList.get(position).getUserid() + "").putExtra("isSelfOrOther","other"));
                        }

                    }
                });
            }

        };

        recy_fansView.setAdapter(fansAdapter);


    }

    //关注  取关
    public final void getGuanZhu(int position, String type) {
        HttpParams p = new HttpParams();
        p.put("userid",fansList.get(position).getUserid() + "");
        p.put("leixing",type);

        showLoading();

        EasyHttp.post(BaseNetWorkAllApi.APP_appguanzhuandfensi)
                .params(p)
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {

                        hideLoading();

                        try {

                            JSONObject object = new JSONObject(s);
                            int code = object.getInt("code");
                            // On code 0 the local flag is flipped and the whole list redrawn so
                            // the button matches; any other code leaves the row unchanged with no
                            // message.
                            if (code == 0){
                                if (fansList.get(position).isGuanzhu()){
                                    fansList.get(position).setGuanzhu(false);
                                }else{
                                    fansList.get(position).setGuanzhu(true);
                                }
                                fansAdapter.notifyDataSetChanged();
                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(ApiException e) {

                        // A network failure only hides the loading indicator; the follow state is
                        // left as it was.
                        hideLoading();

                    }
                });
    }


}

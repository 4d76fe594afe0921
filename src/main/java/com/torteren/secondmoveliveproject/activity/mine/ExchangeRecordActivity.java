/*
 * Lists the user's past exchanges, ten per page, with pull-to-refresh and load-more. page holds
 * the page number to request. On success, loadRecords replaces records when page is 1 and appends
 * to it otherwise, then notifies the adapter bound to records. pageData keeps the last page
 * received, and load-more advances only when that page was full. On a request error the failure
 * panel appears and a page advanced by load-more is stepped back.
 */
package com.torteren.secondmoveliveproject.activity.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseRecyclerAdapter;
import app.base.CachedViewHolder;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.torteren.secondmoveliveproject.base.BaseActivity;
import com.torteren.secondmoveliveproject.bean.ExchangeRecord;
import com.torteren.secondmoveliveproject.utils.ImageLoadUtils;
import com.torteren.secondmoveliveproject.utils.SpanBuilder;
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

import org.json.JSONException;
import org.json.JSONObject;

public class ExchangeRecordActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tilt_right_img)
    ImageView tiltRightImg;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.load_failure)
    LinearLayout loadFailure;

    @BindView(R.id.btn_reload)
    TextView btnReload;

    @BindView(R.id.no_data_container)
    FrameLayout noDataContainer;

    @BindView(R.id.no_data)
    TextView noData;

    /**
     * One-based number of the page requested by the next loadRecords call.
     */
    public int page = 1;

    public BaseRecyclerAdapter recordAdapter;

    /**
     * Holds the most recently received page; it is null until the first successful load.
     */
    public List<ExchangeRecord.DataDTO> pageData;
    /**
     * The adapter is built over this list, so it is only cleared and appended to, never replaced.
     */
    public List<ExchangeRecord.DataDTO> records = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_exchange_record;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        tvTitle.setText("兑换记录");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        recordAdapter = new BaseRecyclerAdapter(this, records) {
            @Override
            public int getLayoutId(int position) {
                return R.layout.item_exchange_record;
            }

            @Override
            public void onBind(CachedViewHolder holder, int position) {
                // Shows the diamond count followed by a fixed suffix label.
                holder.getTextView(R.id.tvAmount1).setText(records.get(position).getDiamonds() + "钻石");

                TextView view = holder.getTextView(R.id.tvAmount2);
                // Builds a two-colour line: the label in grey, then the coin count in the accent
                // colour.
                SpanBuilder.create("", ExchangeRecordActivity.this)
                        .append("花费金币: ").setTextColor(Color.parseColor("#666666"))
                        .append("" + records.get(position).getGoldCoin()).setTextColor(Color.parseColor("#DC0056"))
                        .into(view);

                ImageLoadUtils.load(ExchangeRecordActivity.this, records.get(position).getImage(), holder.getImageView(R.id.ivIcon));
            }
        };
        recyclerView.setAdapter(recordAdapter);

        // The first load runs with page 1 before any listener is attached.
        loadRecords();
        refreshLayout.setOnRefreshListener((@NonNull RefreshLayout refreshLayout) -> {
            // Resetting page to 1 makes onSuccess clear the list instead of appending to it.
            page = 1;
            loadRecords();
            // The refresh indicator stops right away instead of waiting for the response.
            refreshLayout.finishRefresh();
        });

        // Load the next page only when the last page came back full
        refreshLayout.setOnLoadMoreListener((@NonNull RefreshLayout refreshLayout) -> {
            // A page shorter than ten is taken as the end. For example, if page 1 returned 10
            // rows, page 2 is requested; if it returned 7, nothing is sent.
            if (pageData != null && pageData.size() >= 10) {
                page++;
                loadRecords();
            }
            // finishLoadMore runs whether or not a request was sent.
            refreshLayout.finishLoadMore();
        });
    }

    public final void loadRecords() {
        HttpParams params = new HttpParams();
        // Both paging values are sent as strings; the page size of 10 matches the full-page test
        // in load-more.
        params.put("pageno", page + "");
        params.put("pagesize", "10");

        EasyHttp.post(BaseNetWorkAllApi.APP_EXCHANGELOG)
                .params(params)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        loadFailure.setVisibility(View.VISIBLE);
                        // Undoes the load-more increment: if a request for page 3 fails, page
                        // returns to 2, so the next load-more asks for 3 again. Page 1 is never
                        // lowered.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            if (jsonObject.optInt("code") == 0) {
                                ExchangeRecord record = new Gson().fromJson(s, ExchangeRecord.class);
                                pageData = record.getData();
                                // Only the first page replaces the list; later pages are appended
                                // to it.
                                if (page == 1) {
                                    records.clear();
                                }
                                records.addAll(pageData);

                                // The test uses the total row count, so an empty later page keeps
                                // the rows already shown.
                                if (records.size() > 0) {
                                    loadFailure.setVisibility(View.GONE);
                                    noDataContainer.setVisibility(View.GONE);
                                    recordAdapter.notifyDataSetChanged();
                                } else {
                                    recordAdapter.notifyDataSetChanged();
                                    noDataContainer.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // A non-zero code shows the failure panel but does not step page
                                // back.
                                loadFailure.setVisibility(View.VISIBLE);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Left empty because loading starts from initView.
     */
    @Override
    public void initData() {

    }

    @OnClick({R.id.rl_back})
    public void onClick() {
        finish();
    }
}

/*
 * Shows a list whose rows all carry the same fixed label, backed by a list of empty strings
 * instead of server data. initView puts ten entries in the list and attaches the adapter. Each
 * load-more adds one entry, and pull-to-refresh only ends its animation. updateEmptyState chooses
 * between the list and the StateLayout by the adapter's count.
 */
package com.torteren.secondmoveliveproject.activity.mine.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.base.BaseRecyclerAdapter;
import app.base.CachedViewHolder;

import butterknife.BindView;

import com.torteren.secondmoveliveproject.utils.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yuban.ybapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 *
 *  我的金币记录
 */
public class GoldRecordFragment extends BaseFragment {



    @BindView(R.id.recyview_Account)
    RecyclerView recyview_Account;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;

   public BaseRecyclerAdapter adapter;
   /**
    * Only the size of this list matters, because onBind ignores the entries and writes the same
    * label into every row.
    */
   public List<String> items = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_gold_record;
    }

    @Override
    public void initData() {
        //下拉刷新
      smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Nothing is reloaded; the indicator is closed at once.
                smartrefreshlayout.finishRefresh(true);//传入false表示刷新失败

            }
        });
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Each load-more adds exactly one row, e.g. 10 rows become 11.
                items.add("");
                adapter.notifyDataSetChanged();
                smartrefreshlayout.finishLoadMore();
                updateEmptyState();

            }
        });

        stateLayout.setRefreshListener(new StateLayout.OnRefreshListener() {
            @Override
            public void refreshClick() {
                // Retry only switches the StateLayout to its loading view; nothing is loaded here.
                stateLayout.showLoadingView();
            }
            @Override
            public void loginClick() {

            }
        });

    }

    @Override
    public void initView() {
        recyview_Account.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false));

        //模拟数据10条
        for (int i = 0; i < 10; i++) {
            items.add("");
        }
        adapter=new BaseRecyclerAdapter(getActivity(),items) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.recy_withdraw_item;
            }

            @Override
            public void onBind(CachedViewHolder holder, int position) {
                TextView tv_text_account = holder.getTextView(R.id.tv_text_account);
                tv_text_account.setText("签到奖励");
            }

        };
        recyview_Account.setAdapter(adapter);

    }

    public final void updateEmptyState() {
        // Within this class entries are only ever added, so the count stays at ten or more and
        // this branch is not taken by the class's own calls.
        if (adapter.getItemCount()==0){
            smartrefreshlayout.setVisibility(View.GONE);
            if (stateLayout!=null){
                stateLayout.setVisibility(View.VISIBLE);
                stateLayout.showEmptyView();

            }
        }else {
            if (stateLayout!=null){

                stateLayout.setVisibility(View.GONE);
            }
            if (smartrefreshlayout!=null){
                smartrefreshlayout.setVisibility(View.VISIBLE);

            }
        }
    }


}

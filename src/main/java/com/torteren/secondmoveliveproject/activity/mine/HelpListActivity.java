/*
 * Shows one category of help entries, chosen by the "type" string extra of the starting intent.
 * initView reads that extra and sets up a vertical list whose rows open the detail screen with the
 * entry's title and content. It then passes the type to loadHelpList, which posts it to the
 * help-list endpoint. That method appends the parsed entries to the adapter's backing list and
 * switches between the list and the empty state.
 */
package com.torteren.secondmoveliveproject.activity.mine;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseRecyclerAdapter;
import app.base.CachedViewHolder;

import butterknife.BindView;

import com.google.gson.Gson;
import com.torteren.secondmoveliveproject.base.BaseActivity;
import com.torteren.secondmoveliveproject.bean.HelpListBean;
import com.torteren.secondmoveliveproject.utils.StateLayout;
import com.torteren.secondmoveliveproject.utils.ToastUtils;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.yuban.ybapp.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class HelpListActivity extends BaseActivity {
    @BindView(R.id.recy_helpView)
    RecyclerView recy_helpView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    /**
     * Backing list shared with the adapter; only loadHelpList adds to it.
     */
    private List<HelpListBean.DataBean> helpItems = new ArrayList<>();
    private BaseRecyclerAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_help_list;
    }

    @Override
    public void initView() {
        // Null when the intent has no "type" extra; the value is passed to the request unchanged.
        String type = getIntent().getStringExtra("type");
        // Only type "1" sets a title here; other types keep the layout's title text.
        if ("1".equals(type)) {
            tvTitle.setText("常见问题");
        }
        recy_helpView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new BaseRecyclerAdapter(this, helpItems) {
            @Override
            public int getLayoutId(int i) {
                return R.layout.recy_help_item_layout;
            }

            @Override
            public void onBind(CachedViewHolder cachedViewHolder, final int i) {
                cachedViewHolder.getTextView(R.id.tv_helpItem).setText("" + helpItems.get(i).getTitle());
                cachedViewHolder.getView(R.id.rl_helpItem).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Position i is captured at bind time and read from helpItems when the row
                        // is tapped.
                        startActivity(new Intent(HelpListActivity.this, HelpListXiangQActivity.class)
                                .putExtra("title", "" + helpItems.get(i).getTitle())
                                .putExtra("content", "" + helpItems.get(i).getContent()));
                    }
                });
            }
        };
        recy_helpView.setAdapter(adapter);

        loadHelpList(type);
    }

    @Override
    public void initData() {
        setTitleBar("帮助", "", true);
    }


    // 加载帮助列表 (根据 type 获取数据)
    private void loadHelpList(String type) {
        // The body is parsed twice: JSONObject reads code and msg, and Gson maps it to
        // HelpListBean for the entries.
        EasyHttp.post(BaseNetWorkAllApi.APP_helplist)
                .params("type", type)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String response) {
                        dismissLoading();
                        new StringBuilder().append(response).append("==");
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.getInt("code");
                            if (code == 0) {
                                String data = jsonObject.getString("data");
                                HelpListBean helpListBean = new Gson().fromJson(response, HelpListBean.class);
                                List<HelpListBean.DataBean> data1 = helpListBean.getData();
                                helpItems.addAll(data1);
                                // **根据列表大小控制布局显示**
                                if (helpItems.size() == 0) {
                                    // The check uses the accumulated helpItems rather than this
                                    // reply's data, so the list view is hidden only when no
                                    // entries have been loaded at all.
                                    recy_helpView.setVisibility(View.GONE); // 隐藏 RecyclerView
                                    stateLayout.setVisibility(View.VISIBLE); // 显示 StateLayout
                                    stateLayout.showEmpty(); // **设置为空状态**
                                } else {
                                    recy_helpView.setVisibility(View.VISIBLE);
                                    stateLayout.setVisibility(View.GONE);
                                }
                                adapter.notifyDataSetChanged();
                            } else {
                                // A non-zero code shows the server message and the empty state but
                                // leaves the list's visibility as it was.
                                ToastUtils.showToastOnMainThread("" + jsonObject.getString("msg"));
                                // 请求失败时，也显示空状态
                                stateLayout.setVisibility(View.VISIBLE);
                                stateLayout.showEmpty();
                            }

                        } catch (Exception e) {
                            // Malformed JSON, a missing key or a null data list end up here
                            // without changing the views.
                            e.printStackTrace();
                        }

                    }


                    @Override
                    public void onError(ApiException e) {
                        // Failures only dismiss loading; the views stay as they were.
                        dismissLoading();
                    }
                });
    }
}

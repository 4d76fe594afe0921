/*
 * Shows the help-and-feedback screen: a list of help entries loaded from the help-list endpoint
 * with type "6", a search box that swaps that list for a second list filled by title searches, and
 * shortcut buttons that open category lists, the feedback form or the rules page. initView builds
 * both adapters over their backing lists, starts the first load and wires the focus and text
 * listeners. The two request methods fill those lists in their callbacks and switch which of
 * recycler, recyclerSearch and stateLayout is visible. onClick's cancel branch reverses search
 * mode.
 */
package com.torteren.secondmoveliveproject.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseRecyclerAdapter;
import app.base.CachedViewHolder;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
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

/**
 * The layout has two display modes: normal mode shows llCommon, tvFeedback and recycler, while
 * search mode shows tvCancel and recyclerSearch and hides the other two.
 */
public class HelpFeedBackActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.ivBanner)
    RoundedImageView ivBanner;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.recyclerSearch)
    RecyclerView recyclerSearch;
    @BindView(R.id.tvFeedback)
    TextView tvFeedback;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    @BindView(R.id.llCommon)
    LinearLayout llCommon;
    /**
     * Backing list for the main adapter; loadHelpList appends to it and row clicks read from it by
     * position.
     */
    private List<HelpListBean.DataBean> helpItems = new ArrayList<>();
    /**
     * Backing list for searchAdapter; each accepted search reply replaces its whole content.
     */
    private List<HelpListBean.DataBean> searchResults = new ArrayList<>();
    private BaseRecyclerAdapter adapter;
    private BaseRecyclerAdapter searchAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_help_feed_back;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns the @BindView fields and the @OnClick handler through
        // HelpFeedBackActivity_ViewBinding; the view fields stay null until this runs.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        tvTitle.setText("帮助反馈");
        // Both lists scroll vertically and are not reversed.
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerSearch.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new BaseRecyclerAdapter(this, helpItems) {
            @Override
            public int getLayoutId(int i) {
                return R.layout.recy_help_item_layout;
            }

            @Override
            public void onBind(CachedViewHolder cachedViewHolder, final int i) {
                // Prefixing an empty string turns a null title into the text "null" rather than
                // passing null to setText.
                cachedViewHolder.getTextView(R.id.tv_helpItem).setText("" + helpItems.get(i).getTitle());
                cachedViewHolder.getView(R.id.rl_helpItem).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The listener keeps the bind-time position i and reads helpItems when
                        // tapped, so the extras come from whatever entry is at that index at click
                        // time.
                        startActivity(new Intent(HelpFeedBackActivity.this, HelpListXiangQActivity.class)
                                .putExtra("title", "" + helpItems.get(i).getTitle())
                                .putExtra("content", "" + helpItems.get(i).getContent()));
                    }
                });
            }
        };
        recycler.setAdapter(adapter);
        // Uses the same row layout and click behaviour as the main adapter, but reads from
        // searchResults.
        searchAdapter = new BaseRecyclerAdapter(this, searchResults) {
            @Override
            public int getLayoutId(int i) {
                return R.layout.recy_help_item_layout;
            }

            @Override
            public void onBind(CachedViewHolder cachedViewHolder, final int i) {
                cachedViewHolder.getTextView(R.id.tv_helpItem).setText("" + searchResults.get(i).getTitle());
                cachedViewHolder.getView(R.id.rl_helpItem).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(HelpFeedBackActivity.this, HelpListXiangQActivity.class)
                                .putExtra("title", "" + searchResults.get(i).getTitle())
                                .putExtra("content", "" + searchResults.get(i).getContent()));
                    }
                });
            }
        };
        recyclerSearch.setAdapter(searchAdapter);
        // The reply arrives later through the callback, so both lists start out empty.
        loadHelpList();
        // **搜索框输入监听**
        etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Only gaining focus switches to search mode; losing focus changes nothing, so the
                // way back to normal mode is the cancel button.
                if (b) {
                    tvCancel.setVisibility(View.VISIBLE);
                    llCommon.setVisibility(View.GONE);
                    tvFeedback.setVisibility(View.GONE);
                    recyclerSearch.setVisibility(View.VISIBLE);
                }
            }
        });
        // Each edit can start a search, so one request goes out per text change.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text, including the clearing done by the cancel button, sends no request
                // and leaves the last searchResults in place.
                if (!TextUtils.isEmpty(s.toString())) {
                    // **执行搜索请求**
                    tvCancel.setVisibility(View.VISIBLE);
                    llCommon.setVisibility(View.GONE);
                    tvFeedback.setVisibility(View.GONE);
                    recyclerSearch.setVisibility(View.VISIBLE);
                    // Requests can overlap, and searchHelpList ignores any reply whose query no
                    // longer matches the box.
                    searchHelpList(s.toString());
                }
            }
        });
    }

    @Override
    public void initData() {
    }


    private void loadHelpList() {
        // Loads the default list by posting type "6". The body is parsed twice: JSONObject reads
        // code and msg, and Gson maps it to HelpListBean for the items.
        EasyHttp.post(BaseNetWorkAllApi.APP_helplist)
                .params("type", "6")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String response) {
                        dismissLoading();
                        new StringBuilder().append(response).append("==");
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.getInt("code");
                            // A code of 0 counts as success; any other code shows the server's msg
                            // as a toast and switches to the empty state.
                            if (code == 0) {
                                String data = jsonObject.getString("data");
                                HelpListBean helpListBean = new Gson().fromJson(response, HelpListBean.class);
                                List<HelpListBean.DataBean> data1 = helpListBean.getData();
                                // Items are appended rather than replaced, so each successful
                                // reply adds to helpItems.
                                helpItems.addAll(data1);
                                adapter.notifyDataSetChanged();
                                // **检查是否有数据**
                                if (data1.size() == 0) {
                                    // When this reply's data array is empty, the list is hidden
                                    // and the empty state is shown.
                                    recycler.setVisibility(View.GONE);
                                    stateLayout.setVisibility(View.VISIBLE);
                                    stateLayout.showEmpty();
                                } else {
                                    recycler.setVisibility(View.VISIBLE);
                                    stateLayout.setVisibility(View.GONE);
                                }
                            } else {
                                recycler.setVisibility(View.GONE);
                                stateLayout.setVisibility(View.VISIBLE);
                                stateLayout.showEmpty();
                                ToastUtils.showToastOnMainThread("" + jsonObject.getString("msg"));
                            }

                        } catch (Exception e) {
                            // Malformed JSON, a missing code key or a null data list end up here
                            // and leave the views unchanged.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Network or API failures only dismiss loading; no empty state is shown.
                        dismissLoading();
                    }
                });
    }

    // **根据输入内容搜索**
    private void searchHelpList(final String text) {
        // Searches by posting the typed text as the title parameter, with no type.
        EasyHttp.post(BaseNetWorkAllApi.APP_helplist)
                .params("title", text)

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
                                // Drops stale replies. If the user types "a" and then "ab" and the
                                // reply for "a" arrives last, "a" differs from "ab", so it is
                                // ignored and the results never fall back to an older query.
                                if (!text.equals(etSearch.getText().toString())) {
                                    return;
                                }
                                // Unlike the main list, search results replace the previous set.
                                searchResults.clear();
                                searchResults.addAll(data1);
                                searchAdapter.notifyDataSetChanged();
                                // **检查是否有数据**
                                if (data1.size() == 0) {
                                    // Empty results reuse the same stateLayout as the main list,
                                    // so its visibility is shared between the two modes.
                                    recyclerSearch.setVisibility(View.GONE);
                                    stateLayout.setVisibility(View.VISIBLE);
                                    stateLayout.showEmpty();
                                } else {
                                    recyclerSearch.setVisibility(View.VISIBLE);
                                    stateLayout.setVisibility(View.GONE);
                                }
                            } else {
                                // A non-zero code hides the search list, shows the empty state and
                                // shows the server's msg as a toast.
                                recyclerSearch.setVisibility(View.GONE);
                                stateLayout.setVisibility(View.VISIBLE);
                                stateLayout.showEmpty();
                                ToastUtils.showToastOnMainThread("" + jsonObject.getString("msg"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        dismissLoading();
                    }
                });
    }

    /**
     * One handler serves every listed view; the generated binding forwards each of their clicks
     * here.
     */
    @OnClick({R.id.rl_back, R.id.tvCancel, R.id.iv1, R.id.iv2, R.id.iv3, R.id.iv4, R.id.iv5, R.id.iv6, R.id.tvFeedback, R.id.ivBanner})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tvCancel:
                // Clearing the text fires afterTextChanged with empty text, which sends no search.
                etSearch.setText("");
                tvCancel.setVisibility(View.GONE);
                llCommon.setVisibility(View.VISIBLE);
                tvFeedback.setVisibility(View.VISIBLE);
                recyclerSearch.setVisibility(View.GONE);
                // Restores stateLayout for normal mode: hidden when the main list is visible and
                // shown otherwise, so an empty main list shows its empty state again.
                stateLayout.setVisibility(recycler.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            // Category shortcuts open HelpListActivity with a type string: iv1 to iv5 pass "1" to
            // "5", and iv6 passes "7".
            case R.id.iv1:
                startActivity(new Intent(HelpFeedBackActivity.this, HelpListActivity.class).putExtra("type", "1"));
                break;
            case R.id.iv2:
                startActivity(new Intent(HelpFeedBackActivity.this, HelpListActivity.class).putExtra("type", "2"));
                break;
            case R.id.iv3:
                startActivity(new Intent(HelpFeedBackActivity.this, HelpListActivity.class).putExtra("type", "3"));
                break;
            case R.id.iv4:
                startActivity(new Intent(HelpFeedBackActivity.this, HelpListActivity.class).putExtra("type", "4"));
                break;
            case R.id.iv5:
                startActivity(new Intent(HelpFeedBackActivity.this, HelpListActivity.class).putExtra("type", "5"));
                break;
            case R.id.iv6:
                startActivity(new Intent(HelpFeedBackActivity.this, HelpListActivity.class).putExtra("type", "7"));
                break;
            // The feedback link opens IdeaFeedBackActivity, and the banner below opens
            // RulesActivity, with no extras.
            case R.id.tvFeedback:
                startActivity(new Intent(HelpFeedBackActivity.this, IdeaFeedBackActivity.class));
                break;
            case R.id.ivBanner:
                startActivity(new Intent(HelpFeedBackActivity.this, RulesActivity.class));
                break;
        }
    }


}

/*
 * Shows the guard relationships from the guard-info endpoint: the first entry fills the header
 * card (avatar, names, days and intimacy), and the remaining entries fill a vertical list.
 * initView builds the list adapter over guardList, starts loadGuardInfo, and makes the header
 * avatar open the profile of guardData. loadGuardInfo later sets guardData and refills guardList
 * in place, and the adapter picks up those changes only through notifyDataSetChanged. An empty
 * list, a non-zero code or a request error each hide llContent and show the llNoData layout
 * instead.
 */
package com.torteren.secondmoveliveproject.activity.mine.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BaseRecyclerAdapter;
import app.base.BaseFragment;

import butterknife.BindView;

import com.google.gson.Gson;
import com.torteren.secondmoveliveproject.activity.PersonalDetailsActivity;
import com.torteren.secondmoveliveproject.bean.GuardBean;
import com.torteren.secondmoveliveproject.utils.ImageLoadUtils;
import com.torteren.secondmoveliveproject.view.HeartImageView;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.yuban.ybapp.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 已守护用户界面
 */
public class IGuardFragment extends BaseFragment {
    @BindView(R.id.Progress)
    ProgressBar Progress;
    @BindView(R.id.llContent)
    LinearLayout llContent;
    @BindView(R.id.llNoData)
    LinearLayout llNullData;
    @BindView(R.id.avatar)
    HeartImageView avatar;
    @BindView(R.id.tvNickName)
    TextView tvNickName;

    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvDay)
    TextView tvDay;
    @BindView(R.id.tvIntimacy)
    TextView tvIntimacy;

    /**
     * First entry of the last successful, non-empty response. It backs the header card and the
     * header avatar click, and it stays null until such a response arrives.
     */
    public GuardBean.DataBean guardData;
    public BaseRecyclerAdapter adapter;
    /**
     * Backing list shared with the adapter. loadGuardInfo clears and refills it rather than
     * replacing it, so the adapter keeps the same reference.
     */
    public List<GuardBean.DataBean> guardList = new ArrayList<>();

    /**
     * Read back from the arguments bundle under the keys param1 and param2 in onCreate.
     */
    public String param1;
    public String param2;

    /**
     * Stores both values in the arguments bundle so they survive the system recreating the
     * fragment; onCreate reads them back.
     */
    public static IGuardFragment newInstance(String param1, String param2) {
        IGuardFragment fragment = new IGuardFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_i_guard;
    }

    @Override
    public void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());

        recyclerView.setLayoutManager(manager);


        // Row binder for guardList: each row shows the avatar, nickname, age badge, guard days and
        // intimacy of one entry.
        adapter = new BaseRecyclerAdapter<GuardBean.DataBean>(guardList) {
            @Override
            public int getLayoutId() {
                return R.layout.item_i_guard;
            }

            @Override
            public void bindItem(BaseRecyclerAdapter.BaseViewHolder2 holder, GuardBean.DataBean item, int position) {
                ImageView avatar = (ImageView) holder.findView(R.id.avatar);
                ImageLoadUtils.loadImage(getActivity(), item.getPic(), avatar);
                TextView tvNickname = (TextView) holder.findView(R.id.tvNickName);
                TextView tvAge = (TextView) holder.findView(R.id.tvAge);
                TextView tvIntimacy = (TextView) holder.findView(R.id.tvIntimacy);
                TextView tvDay = (TextView) holder.findView(R.id.tvDays);
                tvNickname.setText(item.getNick());
                tvAge.setText(item.getYearOld() + "岁");
                tvDay.setText("已守护" + item.getDays() + "天");
                tvIntimacy.setText("亲密度:" + item.getIntimacy() + "℃");
                // Sex code "1" gets the blue badge. Any other value, including null, gets the red
                // badge, because the constant sits on the left of equals.
                if ("1".equals(item.getSex())) {
                    tvAge.setBackgroundResource(R.drawable.guard_sex_man_shape);
                    tvAge.setTextColor(Color.parseColor("#5AABF4"));
                } else {
                    tvAge.setBackgroundResource(R.drawable.guard_sex_woman_shape);
                    tvAge.setTextColor(Color.parseColor("#FB5863"));
                }

                // Each row opens that user's profile. The id is concatenated onto an empty string
                // so the extra is always passed as a String, e.g. 42 becomes "42".
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(getActivity(), PersonalDetailsActivity.class)
                                .putExtra("userid", "" + item.getBeiUserId())
                                .putExtra("isSelfOrOther", "other"));
                    }
                });
            }
        };

        recyclerView.setAdapter(adapter);
        // Called after the adapter field is assigned, so the response callback can notify the
        // adapter.
        loadGuardInfo();
        // The header avatar reads guardData, which loadGuardInfo sets only on a successful,
        // non-empty response.
        avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), PersonalDetailsActivity.class)
                        .putExtra("userid", "" + guardData.getBeiUserId())
                        .putExtra("isSelfOrOther", "other"));
            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            param1 = getArguments().getString("param1");
            param2 = getArguments().getString("param2");
        }
    }

    public final void loadGuardInfo() {
        // Posts to the guard-info endpoint with no parameters; the callback then picks between the
        // content layout and the empty layout.
        EasyHttp.post(BaseNetWorkAllApi.APP_MYGUARDINFO)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String t) {
                        new StringBuilder().append("守护人是1:").append(t);
                        JSONObject jsonObject = null;
                        try {
                            // The body is parsed twice: first as a JSONObject to read code, then
                            // with Gson into GuardBean only when code is 0. A body that is not
                            // JSON lands in the catch and leaves both layouts as they were.
                            jsonObject = new JSONObject(t);
                            if (jsonObject.optInt("code") == 0) {
                                GuardBean beans = new Gson().fromJson(t, GuardBean.class);
                                List<GuardBean.DataBean> dataBean = beans.getData();
                                if (dataBean != null && dataBean.size() > 0) {
                                    llContent.setVisibility(View.VISIBLE);
                                    llNullData.setVisibility(View.GONE);
                                    // Index 0 becomes the header entry.
                                    guardData = dataBean.get(0);
                                    String intimacy = guardData.getIntimacy();
                                    String days = guardData.getDays();
                                    String pic = guardData.getPic();
                                    String nick = guardData.getNick();
                                    ImageLoadUtils.loadImage(getActivity(), pic, avatar);

                                    tvIntimacy.setText("亲密度:" + intimacy + "℃");
                                    tvName.setText(nick);
                                    tvNickName.setText(nick);
                                    tvDay.setText("已守护:" + days + "天");

                                    if (dataBean.size() > 0) {
                                        guardList.clear();
                                        // The header entry is taken out of the response list
                                        // before the copy. With three entries, the header shows
                                        // entry 0 and the list shows entries 1 and 2; with one
                                        // entry, the list ends up empty.
                                        dataBean.remove(guardData);
                                        guardList.addAll(dataBean);
                                        adapter.notifyDataSetChanged();
                                    }
                                } else {
                                    llContent.setVisibility(View.GONE);
                                    llNullData.setVisibility(View.VISIBLE);
                                }
                            } else {
                                llContent.setVisibility(View.GONE);
                                llNullData.setVisibility(View.VISIBLE);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        // A failed request shows the same empty layout as an empty response.
                        llContent.setVisibility(View.GONE);
                        llNullData.setVisibility(View.VISIBLE);

                    }
                });
    }
}

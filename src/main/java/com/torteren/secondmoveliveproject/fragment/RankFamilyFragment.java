/*
 * Shows a family ranking list: it posts a request to BaseNetWorkAllApi.APP_RankList, parses the
 * JSON reply into RankBean entries with Gson, puts the first three entries into fixed podium views
 * and lists the rest below them in a RecyclerView numbered from 4. The order is set by
 * onCreateView, which inflates the layout, binds the views and then calls initView; initView reads
 * the arguments, builds the adapter and starts the first load. rankList is shared by the network
 * callback and the adapter: each load clears it, refills it and then notifies the adapter. A
 * non-zero code, an empty or missing data array, or a request error each show the empty view of
 * stateLayout, and tapping that layout loads the list again.
 */
package com.torteren.secondmoveliveproject.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseRecyclerAdapter;
import app.base.CachedViewHolder;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torteren.secondmoveliveproject.bean.RankBean;
import com.torteren.secondmoveliveproject.utils.ImageLoadUtils;
import com.torteren.secondmoveliveproject.utils.StateLayout;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.model.HttpParams;
import com.tencent.RxRetrofitHttp.request.PostRequest;
import com.yuban.ybapp.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

//家族排行榜
public class RankFamilyFragment extends Fragment {
    /**
     * Hidden once a reply carries data and shown with its empty view otherwise; its click listener
     * set in initView reloads the list.
     */
    @BindView(R.id.state_layout)    StateLayout stateLayout;
    @BindView(R.id.user_avatar2)    RoundedImageView userAvatar2;
    @BindView(R.id.ima_crown_2)    ImageView imaCrown2;
    @BindView(R.id.re_back_2)    RelativeLayout reBack2;
    @BindView(R.id.user_name2)    TextView userName2;
    @BindView(R.id.tv_Quantity_second)    TextView tvQuantitySecond;
    @BindView(R.id.ll_rank2)    LinearLayout llRank2;
    @BindView(R.id.user_avatar1)    RoundedImageView userAvatar1;
    @BindView(R.id.ima_crown_1)    ImageView imaCrown1;
    @BindView(R.id.re_back_1)    RelativeLayout reBack1;
    @BindView(R.id.user_name1)    TextView userName1;
    @BindView(R.id.tv_Quantity_first)    TextView tvQuantityFirst;
    @BindView(R.id.ll_rank1)    LinearLayout llRank1;
    @BindView(R.id.user_avatar3)    RoundedImageView userAvatar3;
    @BindView(R.id.ima_crown_3)    ImageView imaCrown3;
    @BindView(R.id.re_back_3)    RelativeLayout reBack3;
    @BindView(R.id.user_name3)    TextView userName3;
    @BindView(R.id.tv_Quantity_third)    TextView tvQuantityThird;
    @BindView(R.id.ll_rank3)    LinearLayout llRank3;
    @BindView(R.id.ll_rem)    LinearLayout llRem;
    @BindView(R.id.recy_people)    RecyclerView recyPeople;
    /**
     * Backs the adapter and holds only the entries from fourth place on; it is changed in place so
     * the adapter keeps pointing at the same list.
     */
    public List<RankBean.DataBean> rankList = new ArrayList<>();
    public BaseRecyclerAdapter adapter;



    /**
     * Read from argument "param1" and sent as the "secondType" request parameter.
     */
    public String secondType;
    public String paramTwo;



    /**
     * Stores both values in the arguments Bundle under "param1" and "param2", which onCreate and
     * initView read back; Fragment arguments are kept when the system recreates the fragment.
     */
    public static RankFamilyFragment newInstance(String param1, String param2) {
        RankFamilyFragment fragment = new RankFamilyFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Touches bound views, so it must run after ButterKnife.bind; it ends by starting the first
     * load.
     */
    public final void initView(){
        if (getArguments() != null) {
            secondType = getArguments().getString("param1");
            paramTwo = getArguments().getString("param2");
        }
        // Tapping the state layout, which shows the empty view, sends the request again.
        stateLayout.setOnClickListener(v -> loadRankList() );
        recyPeople.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The adapter gets the rankList reference itself, so refilling that list and calling
        // notifyDataSetChanged is enough to refresh the rows.
        adapter = new BaseRecyclerAdapter(getActivity(), rankList) {
            @Override
            public int getLayoutId(int position) {
                return R.layout.item_rank_family;
            }
            @Override
            public void onBind(CachedViewHolder holder, final int position) {
                RoundedImageView userLevel = (RoundedImageView) holder.getView(R.id.head_family);
                holder.getTextView(R.id.tv_nick1).setText(rankList.get(position).getFamilyName());
                holder.getTextView(R.id.tvTotal).setText("威望值:" + rankList.get(position).getTotalPrestige());
                // 列表从第四名开始
                int num = position + 4;
                // Pads rank numbers to two digits: position 0 gives num 4 and the text "04", while
                // position 6 gives num 10 and the text "10".
                if (num >= 10) {
                    holder.setText(R.id.tv_num, num + "");
                } else {
                    holder.setText(R.id.tv_num, "0" + num);
                }
                // Appending "" turns the value into a String; a null value becomes the text
                // "null".
                ImageLoadUtils.loadImage(getActivity(), rankList.get(position).getFamilyHeadPic() + "", userLevel);
                holder.getTextView(R.id.tvSign).setText(rankList.get(position).getFamilyNotice());
                holder.itemView.setOnClickListener(v -> {



                });
            }
        };
        recyPeople.setAdapter(adapter);
        loadRankList();
    }

    //=======加载排行榜数据
    public final void loadRankList() {
        // The request sends secondType and the fixed type value "5".
        HttpParams params = new HttpParams();
        params.put("secondType", secondType);
        params.put("type", "5");
        PostRequest loadRank = EasyHttp.post(BaseNetWorkAllApi.APP_RankList)
                .params(params)
                .accessToken(true)
                .timeStamp(true);
        loadRank.execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                JSONObject object = null;
                try {
                    object = new JSONObject(s);
                    // Only a code of 0 counts as success; any other code shows the empty view, and
                    // a missing code throws JSONException, which the catch below handles.
                    if (object.getInt("code") == 0) {
                        // optJSONArray returns null when "data" is absent or is not an array,
                        // which this branch treats as empty.
                        if (object.optJSONArray("data") != null) {
                            if (object.optJSONArray("data").length() > 0) {
                                // stateLayout is null once the bindings have been cleared, so
                                // every view access in the callback checks it first.
                                if (stateLayout != null) {
                                    stateLayout.setVisibility(View.GONE);
                                }

                                Gson gson=new Gson();
                                // The whole reply string is parsed a second time, now into
                                // RankBean, to get the typed entries.
                                RankBean bean = gson.fromJson(s, RankBean.class);
                                List<RankBean.DataBean> arrayList = bean.getData();
                                //显示前三名
                                showTopThree(arrayList);
                                // Clearing first makes a reload replace the rows rather than
                                // append to them.
                                rankList.clear();
                                if (arrayList.size() > 3) {
                                    // With 5 entries, subList(3, 5) yields indices 3 and 4, which
                                    // become rows numbered "04" and "05"; addAll copies them into
                                    // rankList.
                                    List<RankBean.DataBean> sub = arrayList.subList(3, arrayList.size());
                                    rankList.addAll(sub);
                                    adapter.notifyDataSetChanged();
                                } else {
                                    // With three or fewer entries the list stays empty after the
                                    // clear, so the adapter is refreshed to drop old rows and the
                                    // empty view is shown beneath the podium.
                                    adapter.notifyDataSetChanged();
                                    if (stateLayout != null) {
                                        stateLayout.setVisibility(View.VISIBLE);
                                        stateLayout.showEmptyView();
                                    }
                                }
                            } else {
                                if (stateLayout != null) {
                                    stateLayout.setVisibility(View.VISIBLE);
                                    stateLayout.showEmptyView();
                                }
                            }
                        } else {
                            if (stateLayout != null) {
                                stateLayout.setVisibility(View.VISIBLE);
                                stateLayout.showEmptyView();
                            }
                        }
                    } else {
                        if (stateLayout != null) {
                            stateLayout.setVisibility(View.VISIBLE);
                            stateLayout.showEmptyView();
                        }
                    }
                } catch (JSONException e) {
                    // A malformed reply is only printed; the views keep whatever state they had.
                    e.printStackTrace();
                }
            }
            @Override
            public void onError(ApiException e) {
                // A failed request shows the empty view, whose click listener lets the user retry.
                if (stateLayout != null) {
                    stateLayout.setVisibility(View.VISIBLE);
                    stateLayout.showEmptyView();
                }
            }
        });
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            secondType = getArguments().getString("param1");
            paramTwo = getArguments().getString("param2");
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout is inflated without attaching it to the container, because the fragment
        // manager adds the returned view itself.
        View view = inflater.inflate(R.layout.fragment_rank_family, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }
    /**
     * Fills the podium from the first entries of list1: one entry shows only the first slot, two
     * entries show the first two, and three or more show all three, ignoring the rest. Unused
     * slots are set INVISIBLE rather than GONE, so they keep their space in the layout. An empty
     * list changes nothing, and when the fragment has no activity the slots are not filled but the
     * avatar listeners are still set.
     */
    public final void showTopThree(List<RankBean.DataBean> list1) {
        if (list1.size() > 0) {
            if (getActivity() != null) {
                if (list1.size() <= 1) {
                    llRank1.setVisibility(View.VISIBLE);
                    llRank2.setVisibility(View.INVISIBLE);
                    llRank3.setVisibility(View.INVISIBLE);
                    //第一名
                    ImageLoadUtils.loadImage(getActivity(), list1.get(0).getFamilyHeadPic(), userAvatar1);
                    userName1.setText(list1.get(0).getFamilyName());
                    tvQuantityFirst.setText("威望值:"+list1.get(0).getTotalPrestige());
                } else if (list1.size() <= 2) {
                    llRank1.setVisibility(View.VISIBLE);
                    llRank2.setVisibility(View.VISIBLE);
                    llRank3.setVisibility(View.INVISIBLE);
                    //第一名
                    ImageLoadUtils.loadImage(getActivity(), list1.get(0).getFamilyHeadPic(), userAvatar1);
                    userName1.setText(list1.get(0).getFamilyName());
                    tvQuantityFirst.setText("威望值:"+list1.get(0).getTotalPrestige());
                    //第二名
                    ImageLoadUtils.loadImage(getActivity(), list1.get(1).getFamilyHeadPic(), userAvatar2);
                    userName2.setText(list1.get(1).getFamilyName());
                    tvQuantitySecond.setText("威望值:"+list1.get(1).getTotalPrestige());
                } else {
                    llRank1.setVisibility(View.VISIBLE);
                    llRank2.setVisibility(View.VISIBLE);
                    llRank3.setVisibility(View.VISIBLE);
                    //第一名
                    ImageLoadUtils.loadImage(getActivity(), list1.get(0).getFamilyHeadPic(), userAvatar1);
                    userName1.setText(list1.get(0).getFamilyName());
                    tvQuantityFirst.setText("威望值:"+list1.get(0).getTotalPrestige());
                    //第二名
                    ImageLoadUtils.loadImage(getActivity(), list1.get(1).getFamilyHeadPic(), userAvatar2);
                    userName2.setText(list1.get(1).getFamilyName());
                    tvQuantitySecond.setText("威望值:"+list1.get(1).getTotalPrestige());
                    //第三名
                    ImageLoadUtils.loadImage(getActivity(), list1.get(2).getFamilyHeadPic(), userAvatar3);
                    userName3.setText(list1.get(2).getFamilyName());
                    tvQuantityThird.setText("威望值:"+list1.get(2).getTotalPrestige());
                }
            }
            userAvatar1.setOnClickListener(v -> {
            });
            userAvatar2.setOnClickListener(v -> {
            });
            userAvatar3.setOnClickListener(v -> {
            });
        }
    }
}

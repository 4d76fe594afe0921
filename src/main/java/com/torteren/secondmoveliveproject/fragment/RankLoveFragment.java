/*
 * Shows a ranking of user pairs ordered by intimacy, fetched from the server. The top three pairs
 * fill a fixed podium of views, and every later pair becomes a row in a RecyclerView. onCreateView
 * binds the views with ButterKnife and calls initView, which sets up the list adapter and sends
 * the first fetchRankList request; tapping the state layout sends that request again. On a
 * successful, non-empty reply fetchRankList hands the whole list to showRanks and copies entries
 * from index 3 onward into dataList, which the adapter reads by position. Each pair has an A side
 * and a B side, and each podium avatar opens PersonalDetailsActivity for the user it shows.
 */
package com.torteren.secondmoveliveproject.fragment;

import android.content.Intent;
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
import com.torteren.secondmoveliveproject.activity.PersonalDetailsActivity;
import com.torteren.secondmoveliveproject.bean.RankBean;
import com.torteren.secondmoveliveproject.utils.ImageLoadUtils;
import com.torteren.secondmoveliveproject.utils.StateLayout;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.model.HttpParams;
import com.tencent.RxRetrofitHttp.shardpreferences.SharedPreferencesUtils;
import com.yuban.ybapp.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Its view fields are filled by RankLoveFragment_ViewBinding and can be used only after binding in
 * onCreateView; an unbind sets them back to null.
 */
public class RankLoveFragment extends Fragment {
    /**
     * Ranking category taken from the "param1" argument and sent as the secondType request
     * parameter, so it has to be set before fetchRankList runs.
     */
    public String secondType;
    /**
     * Read from the "param2" argument alongside secondType.
     */
    public String extraParam;

    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    @BindView(R.id.ima_crown_1)
    ImageView imaCrown1;
    @BindView(R.id.user_avatar1)
    RoundedImageView userAvatar1;
    @BindView(R.id.re_back_1)
    RelativeLayout reBack1;
    @BindView(R.id.user_name1)
    TextView userName1;
    @BindView(R.id.user_name11)
    TextView userName11;
    @BindView(R.id.tv_Quantity_first)
    TextView tvQuantityFirst;
    @BindView(R.id.ll_rank1)
    LinearLayout llRank1;

    @BindView(R.id.ima_crown_2)
    ImageView imaCrown2;
    @BindView(R.id.user_avatar2)
    RoundedImageView userAvatar2;
    @BindView(R.id.re_back_2)
    RelativeLayout reBack2;
    @BindView(R.id.user_name2)
    TextView userName2;
    @BindView(R.id.user_name22)
    TextView userName22;
    @BindView(R.id.tv_Quantity_second)
    TextView tvQuantitySecond;
    @BindView(R.id.ll_rank2)
    LinearLayout llRank2;

    @BindView(R.id.ima_crown_3)
    ImageView imaCrown3;
    @BindView(R.id.user_avatar3)
    RoundedImageView userAvatar3;
    @BindView(R.id.re_back_3)
    RelativeLayout reBack3;
    @BindView(R.id.user_name3)
    TextView userName3;
    @BindView(R.id.user_name33)
    TextView userName33;
    @BindView(R.id.tv_Quantity_third)
    TextView tvQuantityThird;
    @BindView(R.id.ll_rank3)
    LinearLayout llRank3;
    @BindView(R.id.ll_rem)
    LinearLayout llRem;
    @BindView(R.id.recy_people)
    RecyclerView recyPeople;

    @BindView(R.id.user_avatar1_boy)
    RoundedImageView userAvatar1Boy;
    @BindView(R.id.user_avatar_boy2)
    RoundedImageView userAvatar2Boy;
    @BindView(R.id.user_avatar3_boy)
    RoundedImageView userAvatar3Boy;

    /**
     * Holds the pairs from the fourth place onward; the adapter's onBind reads this list by
     * position, so index 0 is rank 4.
     */
    public List<RankBean.DataBean> dataList = new ArrayList<>();
    /**
     * Created in initView; fetchRankList calls notifyDataSetChanged on it after refilling
     * dataList.
     */
    public BaseRecyclerAdapter adapter;
    /**
     * Id of the logged-in user, read from shared preferences in showRanks with 0 when absent, and
     * compared with pair ids to decide whether a tapped avatar opens the user's own profile.
     */
    public int userId;


    public RankLoveFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the two strings under "param1" and "param2". Fragment arguments are kept when the
     * framework recreates the fragment, and onCreate and initView both read them back.
     */
    public static RankLoveFragment newInstance(String param1, String param2) {
        RankLoveFragment fragment = new RankLoveFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs from onCreateView after binding, so every view field is set here. It re-reads the
     * arguments, wires the retry click and attaches the adapter before sending the first request,
     * so the adapter exists by the time the reply calls notifyDataSetChanged.
     */
    public final void initView() {
        if (getArguments() != null) {
            secondType = getArguments().getString("param1");
            extraParam = getArguments().getString("param2");
        }
        // The state layout is shown only for empty or failed results, and tapping it sends the
        // same request again.
        stateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fetchRankList();
            }
        });
        recyPeople.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // Every row uses the same layout. onBind reads the fragment's dataList directly, so the
        // rows change when that list is refilled and notifyDataSetChanged is called.
        adapter = new BaseRecyclerAdapter(getActivity(), dataList) {
            @Override
            public int getLayoutId(int position) {
                return R.layout.item_rank_love;
            }

            @Override
            public void onBind(CachedViewHolder holder, int position) {
                // head_image_fujin shows side B's picture and head_boy shows side A's, matching
                // the podium, where the plain avatar is B and the "Boy" avatar is A.
                RoundedImageView imgSing = (RoundedImageView) holder.getView(R.id.head_image_fujin);
                RoundedImageView head_boy = (RoundedImageView) holder.getView(R.id.head_boy);
                TextView tvNick1 = holder.getTextView(R.id.tv_nick1);
                TextView tvNick2 = holder.getTextView(R.id.tv_nick2);
                tvNick1.setText(dataList.get(position).getNickA());
                tvNick2.setText(dataList.get(position).getNickB());
                // Shows the intimacy value with a label prefix and a degree-Celsius suffix, in the
                // same text format as the podium.
                holder.getTextView(R.id.tvQmd).setText("亲密度: "+dataList.get(position).getTotalIntimacy()+"℃");
                // Offset by 4 because the first three pairs go to the podium: list position 0 is
                // rank 4 and position 6 is rank 10.
                int ranks = position + 4;
                // Pads to two digits: position 0 gives "04", 5 gives "09" and 6 gives "10". Ranks of
                // 100 and up print unpadded.
                if (ranks >= 10) {
                    holder.setText(R.id.tv_num, ranks + "");
                } else {
                    holder.setText(R.id.tv_num, "0" + ranks);
                }
                ImageLoadUtils.loadImage(getActivity(), dataList.get(position).getPicB() + "", imgSing);
                ImageLoadUtils.loadImage(getActivity(), dataList.get(position).getPicA() + "", head_boy);

            }
        };
        recyPeople.setAdapter(adapter);
        fetchRankList();
    }

    /**
     * Posts secondType and type "1" to the ranking endpoint, with the library's accessToken and
     * timeStamp options switched on. A non-empty data array goes to showRanks and dataList. A
     * missing or empty array, a non-zero code or a network error shows the state layout's empty
     * view instead.
     */
    public final void fetchRankList() {
        HttpParams params = new HttpParams();
        params.put("secondType", secondType);
        params.put("type", "1");
        EasyHttp.post(BaseNetWorkAllApi.APP_RankList)

                .params(params)
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // Only code 0 counts as success. getInt throws JSONException when
                            // "code" is missing; the catch below handles it and leaves the screen
                            // unchanged.
                            if (jsonObject.getInt("code") == 0) {
                                // optJSONArray returns null when "data" is absent or is not an
                                // array, so both cases show the empty view.
                                if (jsonObject.optJSONArray("data") == null)
                                {
                                    // The null check covers a reply that arrives after an unbind
                                    // has cleared the view fields.
                                    if (stateLayout != null) {
                                        stateLayout.setVisibility(View.VISIBLE);
                                        stateLayout.showEmpty();
                                    }
                                } else if (jsonObject.optJSONArray("data").length() > 0) {
                                    if (stateLayout != null) {
                                        stateLayout.setVisibility(View.GONE);
                                    }
                                    // The response is parsed a second time with Gson into RankBean
                                    // to get typed access to the same data array.
                                    RankBean fragBean = new Gson().fromJson(response, RankBean.class);
                                    List<RankBean.DataBean> singBeanList = fragBean.getData();
                                    // showRanks receives the whole list but reads only indices 0
                                    // to 2.
                                    showRanks(singBeanList);
                                    // the first three are shown on the podium, the rest go to the list
                                    if (singBeanList.size() > 3){
                                    // For 10 pairs, subList(3, 10) holds 7 entries. dataList is
                                    // cleared before they are added so earlier results don't pile
                                    // up. With 3 or fewer pairs, dataList keeps whatever it held
                                    // before.
                                    List<RankBean.DataBean> list =singBeanList.subList(3,singBeanList.size());
                                    dataList.clear();
                                    dataList.addAll(list);
                                    adapter.notifyDataSetChanged();
                                    }
                                } else {
                                    if (stateLayout != null) {
                                        stateLayout.setVisibility(View.VISIBLE);
                                        stateLayout.showEmpty();
                                    }
                                }

                            } else {
                                // A non-zero code is treated the same as an empty result.
                                if (stateLayout != null) {
                                    stateLayout.setVisibility(View.VISIBLE);
                                    stateLayout.showEmpty();
                                }
                            }

                        } catch (JSONException e) {
                            // Malformed JSON is only logged, and the state layout keeps the state
                            // it already had.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (stateLayout != null) {
                            stateLayout.setVisibility(View.VISIBLE);
                            stateLayout.showEmpty();
                        }
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the arguments early; initView repeats this read, so either path sets secondType
        // before the first request.
        if (getArguments() != null) {
            secondType = getArguments().getString("param1");
            extraParam = getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_rank_love, container, false);
        // Fills every @BindView field through RankLoveFragment_ViewBinding, and initView uses
        // those fields, so this call has to come first.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * Fills the podium from the first entries of ranks and wires the avatar clicks. One entry
     * shows only the first slot, two entries show the first two, and three or more show all three.
     * Unused slots are INVISIBLE rather than GONE, so they keep their space and the podium doesn't
     * shift. An empty list changes nothing.
     */
    public final void showRanks(List<RankBean.DataBean> ranks) {
        if (ranks.size() > 0) {
            // The views are filled only while the fragment has an activity, because image loading
            // takes it as the context. The click listeners below are set either way.
            if (getActivity() != null) {
                if (ranks.size() <= 1) {
                    llRank1.setVisibility(View.VISIBLE);
                    llRank2.setVisibility(View.INVISIBLE);
                    llRank3.setVisibility(View.INVISIBLE);

                    ImageLoadUtils.loadImage(getActivity(), ranks.get(0).getPicB(), userAvatar1);
                    ImageLoadUtils.loadImage(getActivity(), ranks.get(0).getPicA(), userAvatar1Boy);
                    userName1.setText(ranks.get(0).getNickA());
                    userName11.setText(ranks.get(0).getNickB());
                    tvQuantityFirst.setText("亲密度: " + ranks.get(0).getTotalIntimacy() + "℃");

                } else if (ranks.size() <= 2) {
                    llRank1.setVisibility(View.VISIBLE);
                    llRank2.setVisibility(View.VISIBLE);
                    llRank3.setVisibility(View.INVISIBLE);

                    ImageLoadUtils.loadImage(getActivity(), ranks.get(0).getPicB(), userAvatar1);
                    ImageLoadUtils.loadImage(getActivity(), ranks.get(0).getPicA(), userAvatar1Boy);
                    userName1.setText(ranks.get(0).getNickA());
                    userName11.setText(ranks.get(0).getNickB());
                    tvQuantityFirst.setText("亲密度: " + ranks.get(0).getTotalIntimacy() + "℃");

                    ImageLoadUtils.loadImage(getActivity(), ranks.get(1).getPicB(), userAvatar2);
                    ImageLoadUtils.loadImage(getActivity(), ranks.get(1).getPicA(), userAvatar2Boy);
                    userName2.setText(ranks.get(1).getNickA());
                    userName22.setText(ranks.get(1).getNickB());
                    tvQuantitySecond.setText("亲密度: " + ranks.get(1).getTotalIntimacy() + "℃");

                } else {
                    llRank1.setVisibility(View.VISIBLE);
                    llRank2.setVisibility(View.VISIBLE);
                    llRank3.setVisibility(View.VISIBLE);

                    ImageLoadUtils.loadImage(getActivity(), ranks.get(0).getPicB(), userAvatar1);
                    ImageLoadUtils.loadImage(getActivity(), ranks.get(0).getPicA(), userAvatar1Boy);
                    userName1.setText(ranks.get(0).getNickA());
                    userName11.setText(ranks.get(0).getNickB());
                    tvQuantityFirst.setText("亲密度: " + ranks.get(0).getTotalIntimacy() + "℃");

                    ImageLoadUtils.loadImage(getActivity(), ranks.get(1).getPicB(), userAvatar2);
                    ImageLoadUtils.loadImage(getActivity(), ranks.get(1).getPicA(), userAvatar2Boy);
                    userName2.setText(ranks.get(1).getNickA());
                    userName22.setText(ranks.get(1).getNickB());
                    tvQuantitySecond.setText("亲密度: " + ranks.get(1).getTotalIntimacy() + "℃");

                    ImageLoadUtils.loadImage(getActivity(), ranks.get(2).getPicB(), userAvatar3);
                    ImageLoadUtils.loadImage(getActivity(), ranks.get(2).getPicA(), userAvatar3Boy);
                    userName3.setText(ranks.get(2).getNickA());
                    userName33.setText(ranks.get(2).getNickB());
                    tvQuantityThird.setText("亲密度: " + ranks.get(2).getTotalIntimacy() + "℃");

                }
            }
            // Read once per call, and the listeners compare against this field when clicked.
            userId = SharedPreferencesUtils.getInt(getActivity(), "userId", 0); //头像
            // Each listener captures ranks. The plain avatar compares side B's user id and the
            // "Boy" avatar compares side A's. A match opens PersonalDetailsActivity with
            // "isSelfOrOther" set to "self" and no id. Otherwise it passes the id as a string
            // under "userid" with "other".
            userAvatar1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) { //第一位――女
                    // With userId 57 and getUserIdB() returning 57, the own-profile screen opens
                    // without a "userid" extra.
                    if (ranks.get(0).getUserIdB() == userId) {
                        startActivity(new Intent(getActivity(), PersonalDetailsActivity.class).
                                putExtra("isSelfOrOther", "self"));
                    } else {
                        startActivity(new Intent(getActivity(), PersonalDetailsActivity.class).
                                putExtra("userid", ranks.get(0).getUserIdB() + "").
                                putExtra("isSelfOrOther", "other"));
                    }
                }
            });
            userAvatar1Boy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) { // 第一位――男
                    if (ranks.get(0).getUserIdA() == userId) {
                        startActivity(new Intent(getActivity(), PersonalDetailsActivity.class).
                                putExtra("isSelfOrOther", "self"));
                    } else {
                        startActivity(new Intent(getActivity(), PersonalDetailsActivity.class).
                                putExtra("userid", ranks.get(0).getUserIdA() + "").
                                putExtra("isSelfOrOther", "other"));
                    }
                }
            });

            userAvatar2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) { //第二位――女
                    if (ranks.get(1).getUserIdB() == userId) {
                        startActivity(new Intent(getActivity(), PersonalDetailsActivity.class).
                                putExtra("isSelfOrOther", "self"));
                    } else {
                        startActivity(new Intent(getActivity(), PersonalDetailsActivity.class).
                                putExtra("userid", ranks.get(1).getUserIdB() + "").
                                putExtra("isSelfOrOther", "other"));
                    }
                }
            });
            userAvatar2Boy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) { //第二位――男
                    if (ranks.get(1).getUserIdA() == userId) {
                        startActivity(new Intent(getActivity(), PersonalDetailsActivity.class).
                                putExtra("isSelfOrOther", "self"));
                    } else {
                        startActivity(new Intent(getActivity(), PersonalDetailsActivity.class).
                                putExtra("userid", ranks.get(1).getUserIdA() + "").
                                putExtra("isSelfOrOther", "other"));
                    }
                }
            });
            userAvatar3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) { //第三位――女
                    if (ranks.get(2).getUserIdB() == userId) {
                        startActivity(new Intent(getActivity(), PersonalDetailsActivity.class).
                                putExtra("isSelfOrOther", "self"));
                    } else {
                        startActivity(new Intent(getActivity(), PersonalDetailsActivity.class).
                                putExtra("userid", ranks.get(2).getUserIdB() + "").
                                putExtra("isSelfOrOther", "other"));
                    }
                }
            });
            userAvatar3Boy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) { //第三位――男
                    if (ranks.get(2).getUserIdA() == userId) {
                        startActivity(new Intent(getActivity(), PersonalDetailsActivity.class).
                                putExtra("isSelfOrOther", "self"));
                    } else {
                        startActivity(new Intent(getActivity(), PersonalDetailsActivity.class).
                                putExtra("userid", ranks.get(2).getUserIdA() + "").
                                putExtra("isSelfOrOther", "other"));
                    }
                }
            });
        }

    }
}

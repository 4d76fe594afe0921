/*
 * Shows a vertical list of people loaded from one of two server endpoints, chosen by the "param1"
 * argument: "near" uses the nearby endpoint and any other value uses the recommend endpoint.
 * initView reads the arguments, builds NearbyPeopleAdapter over dataList, attaches it to recyList,
 * derives genderFilter from userData and then starts the first load. Each loader posts page 1 and
 * checks the JSON "code"; on 0 it replaces dataList's contents in place and calls
 * notifyDataSetChanged. The adapter's stopSvga callback reruns whichever loader matches listType,
 * so the same branch decides both the first load and each refresh.
 */
package com.torteren.secondmoveliveproject.fragment;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.NearbyPeopleAdapter;
import app.base.BaseFragment;

import butterknife.BindView;

import com.google.gson.Gson;
import com.torteren.secondmoveliveproject.bean.NearbyPeopleBean;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.model.HttpHeaders;
import com.tencent.RxRetrofitHttp.model.HttpParams;
import com.tencent.RxRetrofitHttp.shardpreferences.SharedPreferencesUtils;
import com.yuban.ybapp.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 主页 - 用户列表（附近 / 推荐）
 */
public class HomeListFragment extends BaseFragment {
    /**
     * Argument keys read in initView: the ARG_PARAM1 value becomes listType and the ARG_PARAM2
     * value becomes extraText.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * equals is called on this in initView and in stopSvga, so it must hold a value by then;
     * "near" selects the nearby list, and anything else selects the recommend list.
     */
    public String listType;
    public String extraText;

    public HomeListFragment() {
        // Required empty public constructor
    }

    /**
     * Returns the fragment's own list object, not a copy, so clearing and refilling through it
     * changes the same instance the adapter displays.
     */
    public static List getDataList(HomeListFragment fragment) {
        return fragment.dataList;
    }

    /**
     * Static route to loadNearbyList, used from the adapter listener to reload the given
     * fragment's nearby list.
     */
    public static void refreshNearby(HomeListFragment fragment) {
        fragment.loadNearbyList();
    }

    @BindView(R.id.recy_list)
    RecyclerView recyList;
    public ArrayList<NearbyPeopleBean.DataBean> people;
    public NearbyPeopleAdapter adapter;
    /**
     * Handed to the adapter in initView, so updates must mutate this instance (clear plus addAll);
     * assigning a new list would leave the adapter showing the old rows.
     */
    public List<NearbyPeopleBean.DataBean> dataList = new ArrayList<>();

    /**
     * 推荐专用:性别传入规则:必 给 当前登录用户的属性 传反(self user male传女 female传男)
     */
    public String genderFilter;

    @Override
    public void initView() {
        if (getArguments() != null) {
            listType = getArguments().getString(ARG_PARAM1);
            extraText = getArguments().getString(ARG_PARAM2);
        }
        people = new ArrayList<>();

        // The current user's id from shared preferences, or 0 if none is stored, is passed to the
        // adapter.
        int myUserId = SharedPreferencesUtils.getInt(getActivity(), "userId", 0);
        adapter = new NearbyPeopleAdapter(dataList, getActivity(), myUserId);
        // Only stopSvga acts; playVoice and playSvga do nothing here.
        adapter.setActionListener(new NearbyPeopleAdapter.NearbyActionListener() {
            @Override
            public void playVoice(int position, ImageView imageView, String voiceUrl) {
            }

            @Override
            public void playSvga(String svgaUrl) {
            }

            // When the SVGA animation stops, the list this fragment shows is reloaded.
            @Override
            public void stopSvga() {
                if (listType.equals("near")) {
                    HomeListFragment.refreshNearby(HomeListFragment.this);
                } else {
                    loadRecommendList();
                }
            }
        });

        recyList.setLayoutManager(new LinearLayoutManager(getContext()));
        recyList.setAdapter(adapter);

        genderFilter = "1";// 默认（无性别区分时传参为男）
        // Example: gender "1" yields "2", and gender "2" or any other non-null value yields "1"; a
        // null userData or a null gender keeps the default "1".
        if (userData != null && userData.getGender() != null) {
            // 有性别区分
            if (userData.getGender().equals("1")) {
                genderFilter = "2";    // self-male -> fe-male
            } else {
                genderFilter = "1";    // self-female -> male
            }
        }

        // First load; stopSvga repeats the same listType test for refreshes.
        if (listType.equals("near")) {
            loadNearbyList();
        } else {
            loadRecommendList();
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_list;
    }

    /**
     * 推荐
     */
    public void loadRecommendList() {
        // userData must be non-null here because its token goes into the header; a null token is
        // sent as the text "null" because of the string concatenation. genderFilter carries the
        // value computed in initView.
        HttpParams params = new HttpParams();
        HttpHeaders headers = new HttpHeaders();
        headers.put("token", userData.getToken() + "");
        params.put("pageno", "1");//当前页码
        params.put("gender", genderFilter);

        StringBuilder stringBuilder = new StringBuilder().append("==").append(params.toString());
        EasyHttp.post(BaseNetWorkAllApi.APP_RECOMMENTLIST).params(params).accessToken(true).headers(headers).timeStamp(true).execute(new SimpleCallBack<String>() {


            @Override
            public void onError(ApiException e) {
                // On failure only the loading indicator is hidden, and the list keeps its previous
                // rows.
                hideLoading();

            }

            @Override
            public void onSuccess(String s) {
                hideLoading();
                StringBuilder stringBuilder = new StringBuilder().append("==").append(s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // getInt throws JSONException when "code" is missing or not numeric, which
                    // lands in the catch below; any code other than 0 leaves the list unchanged.
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        Gson gson = new Gson();
                        NearbyPeopleBean nearbyBean = gson.fromJson(s, NearbyPeopleBean.class);

                        // Clearing and refilling the shared list and then notifying replaces every
                        // shown row with this page's data.
                        getDataList(HomeListFragment.this).clear();
                        getDataList(HomeListFragment.this).addAll(nearbyBean.getData());
                        adapter.notifyDataSetChanged();

                    }

                } catch (JSONException e) {
                    // Parse errors are only printed, and the rows shown before the request stay.
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * 附近
     */
    public final void loadNearbyList() {
        // Unlike the recommend request, this one adds no token header. Coordinates are sent only
        // when userData has a longitude; otherwise the body carries just the page number.
        HttpParams params = new HttpParams();

        params.put("pageno", "1");
        if (userData.getLongitude() != null) {
            params.put("lon", userData.getLongitude());
            params.put("lat", userData.getLatitude());
        }


        EasyHttp.post(BaseNetWorkAllApi.APP_appfujinren_list).params(params).accessToken(true).timeStamp(true).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                hideLoading();
            }

            @Override
            public void onSuccess(String s) {
                hideLoading();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        Gson gson = new Gson();
                        NearbyPeopleBean nearbyBean = gson.fromJson(s, NearbyPeopleBean.class);

                        getDataList(HomeListFragment.this).clear();
                        getDataList(HomeListFragment.this).addAll(nearbyBean.getData());
                        adapter.notifyDataSetChanged();
                    } else {
                        String msg = jsonObject.getString("msg");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });

    }
}

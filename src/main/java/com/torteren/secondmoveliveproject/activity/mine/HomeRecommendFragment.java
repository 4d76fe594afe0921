/*
 * Shows a paged list of recommended people from the server, with pull-to-refresh, load-more, an
 * empty or error view, and voice playback for one row at a time. initData wires the refresh
 * callbacks and the adapter, then calls loadRecommendList, whose callback replaces or appends to
 * people and then updates the state view. Tapping a row's voice button goes through the adapter
 * listener, which sets voiceUrl, playingPosition and playIcon before calling playVoice. playVoice
 * prepares one shared MediaPlayer asynchronously and starts it in onPrepared. resetPlayer, onPause
 * and the error listener set needPrepare so that the next tap builds a new player.
 */
package com.torteren.secondmoveliveproject.activity.mine;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.NearbyPeopleAdapter;
import app.base.BaseFragment;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.torteren.secondmoveliveproject.bean.NearbyPeopleBean;
import com.torteren.secondmoveliveproject.utils.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.model.HttpHeaders;
import com.tencent.RxRetrofitHttp.model.HttpParams;
import com.tencent.RxRetrofitHttp.shardpreferences.SharedPreferencesUtils;
import com.yuban.ybapp.R;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeRecommendFragment extends BaseFragment {

    /**
     * Read from the "param1" and "param2" arguments in onCreate; nothing in this class reads them
     * afterwards.
     */
    public String firstParam;
    public String secondParam;

    @BindView(R.id.recy_viewFans)
    RecyclerView recy_viewFans;
    @BindView(R.id.smartrefreshlayout_atten)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;

    /**
     * The same list object is handed to the adapter in initData and is only cleared or appended to
     * here, never reassigned.
     */
    public List<NearbyPeopleBean.DataBean> people = new ArrayList<>();
    public NearbyPeopleAdapter anchorAdapter;
    /**
     * The page from the latest successful response; its size gives the range of inserted rows for
     * load-more.
     */
    public List<NearbyPeopleBean.DataBean> fetchedPeople;
    /**
     * One-based page number: refresh sets it to 1, load-more raises it before the request, and a
     * failed load-more lowers it again.
     */
    public int pageNo = 1;

    /**
     * Empty until the first voice tap; the adapter listener uses that to tell a first play from a
     * toggle or a switch between rows.
     */
    public String voiceUrl = "";

    /**
     * Shows the empty view only when the list exists and holds zero rows, and hides the state view
     * otherwise; it runs after each parsed response, while onError shows the error view instead.
     */
    public final void updateStateLayout() {
        if (people != null && people.size() == 0) {
            if (stateLayout != null) {
                stateLayout.setVisibility(View.VISIBLE);
                stateLayout.showEmpty();
            }
        } else {
            if (stateLayout != null) {
                stateLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Posts the page number and a gender filter with the token header; the filter is the opposite
     * of the user's gender, so "1" sends "2" and any other value sends "1".
     */
    public final void loadRecommendList() {
        HttpParams params = new HttpParams();
        HttpHeaders headers = new HttpHeaders();
        headers.put("token", userData.getToken() + "");
        params.put("pageno", pageNo + "");
        String gender;
        if (userData.getGender().equals("1")) {
            gender = "2";
        } else {
            gender = "1";
        }
        params.put("gender", gender);
        new StringBuilder().append("==").append(params.toString());
        EasyHttp.post(BaseNetWorkAllApi.APP_RECOMMENTLIST).params(params).accessToken(true)
                .headers(headers)
                .timeStamp(true).execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                hideLoading();
                new StringBuilder().append("==").append(s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // A code of 0 counts as success; any other code only closes the spinner that
                    // is running and, for pages after the first, rolls pageNo back.
                    if (jsonObject.getInt("code") == 0) {
                        Gson gson = new Gson();
                        NearbyPeopleBean bean = gson.fromJson(s, NearbyPeopleBean.class);
                        fetchedPeople = bean.getData();
                        // The first page replaces the whole list, so a refresh drops rows loaded
                        // before it.
                        if (pageNo == 1) {
                            people.clear();
                            people.addAll(fetchedPeople);
                            if (smartrefreshlayout != null) {
                                smartrefreshlayout.finishRefresh(true);
                            }
                            anchorAdapter.notifyDataSetChanged();
                        } else {
                            // An empty later page marks the footer as having no more data, and no
                            // rows are added.
                            if (fetchedPeople.size() == 0) {
                                if (smartrefreshlayout != null) {
                                    smartrefreshlayout.finishLoadMoreWithNoMoreData();
                                }
                            }
                            people.addAll(fetchedPeople);
                            if (smartrefreshlayout != null) {
                                smartrefreshlayout.finishLoadMore();
                            }
                            // With 20 rows already shown and 10 fetched, people holds 30
                            // afterwards, so rows 20 through 29 are reported as inserted.
                            anchorAdapter.notifyItemRangeInserted(people.size() - fetchedPeople.size(), fetchedPeople.size());
                        }
                        // Load-more stays enabled only while the last page had rows; after an
                        // empty page, only a refresh that returns rows turns it back on.
                        if (fetchedPeople.isEmpty()) {
                            if (smartrefreshlayout != null) {
                                smartrefreshlayout.setEnableLoadMore(false);
                            }
                        } else if (smartrefreshlayout != null) {
                            smartrefreshlayout.setEnableLoadMore(true);
                        }
                    } else {
                        if (pageNo == 1) {
                            if (smartrefreshlayout != null) {
                                smartrefreshlayout.finishRefresh(true);
                            }
                        } else {
                            // Undoes the increment made in onLoadMore, so a failed page 3 sets
                            // pageNo back to 2 and the next load-more asks for page 3 again.
                            pageNo--;
                            if (smartrefreshlayout != null) {
                                smartrefreshlayout.finishLoadMore();
                            }
                        }
                    }
                    updateStateLayout();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException e) {
                hideLoading();
                // Never lowers page 1, so a failed refresh keeps pageNo at 1.
                if (pageNo > 1) {
                    pageNo--;
                }
                // Both finish calls run because either a refresh or a load-more may be in
                // progress.
                if (smartrefreshlayout != null) {
                    smartrefreshlayout.finishRefresh();
                    smartrefreshlayout.finishLoadMore();
                }
                if (stateLayout != null) {
                    stateLayout.showError();
                }
            }
        });
    }

    /**
     * One player serves the whole list; playIcon is the icon of the row that was tapped last.
     */
    public MediaPlayer mediaPlayer;
    public ImageView playIcon;
    /**
     * Set true only in onPrepared; completion, errors, resetPlayer and onPause set it false.
     */
    public boolean isPlaying;

    /**
     * Shows the animated icon first, then returns early on an empty or .caf address. Otherwise it
     * creates and prepares a player only when needPrepare is set, and playback starts later in
     * onPrepared.
     */
    public final void playVoice() {
        Glide.with(getActivity()).asGif().load(R.drawable.voice_play).into(playIcon);
        if (voiceUrl.isEmpty()) {
            return;
        }

        if (!voiceUrl.equals("")) {
            // .caf recordings are not played
            if (voiceUrl.contains("caf")) {
                return;
            }
            try {
                // 每次播放前，判断是否需要重新准备
                if (needPrepare) {
                    Log.e("语音播放","mp3UrL===>" + voiceUrl);
                    // Releases any earlier player before creating a new one, so only one player
                    // exists at a time.
                    if (mediaPlayer != null) {
                        mediaPlayer.release();
                    }
                    mediaPlayer = new MediaPlayer();
                    // 2. 设置音乐源
                    mediaPlayer.setDataSource(voiceUrl);
                    // 3. 播放器的类型
                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    // 最后，我们设置了准备异步就可以了，而这个准备完毕的回调，需要我们自己在设置一下。
                    mediaPlayer.prepareAsync();
                    // Cleared right after prepareAsync, so a second tap during preparation does
                    // not create another player.
                    needPrepare = false;
                }
            } catch (IOException e) { // setDataSource()的时候会抛出异常
                // Drops the player and restores both flags when setDataSource fails, so the next
                // tap starts from a new player.
                e.printStackTrace();
                if (mediaPlayer != null) {
                    isPlaying = false;
                    needPrepare = true;
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
            }


            // Listeners are set again on each call, and each replaces the one set before on the
            // same player.
            if (mediaPlayer != null) {
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        if (mediaPlayer != null)
                            resetPlayer();
                    }
                });
                mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {

                    @Override
                    public boolean onError(MediaPlayer mp, int what, int extra) {
                        // Returning true marks the error as handled, so MediaPlayer does not also
                        // call the completion listener; the player is freed and the next tap
                        // prepares a new one.
                        if (mediaPlayer != null) {
                            mediaPlayer.reset();
                            mediaPlayer.release();
                            mediaPlayer = null;
                            isPlaying = false;
                            needPrepare = true;
                        }
                        return true;
                    }
                });
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        // Playback begins only here, after asynchronous preparation, which is why
                        // isPlaying is set in this callback and not in playVoice.
                        isPlaying = true;
                        mp.start();
                        mp.seekTo(0);
                    }
                });
            }
        }
    }

    /**
     * Restores the static icon and stops the player. Setting needPrepare makes the next playVoice
     * release this player and build a new one. It needs a non-null mediaPlayer: the completion
     * callback checks for one, and the other callers check isPlaying, which is true only while a
     * player exists.
     */
    public final void resetPlayer() {
        Glide.with(getActivity()).load(R.drawable.home_voice_start).into(playIcon);
        mediaPlayer.stop();
        isPlaying = false;
        needPrepare = true;
    }

    /**
     * -1 means no row has been chosen yet.
     */
    public int playingPosition = -1;


    @Override
    public void initData() {
        super.initData();
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // A refresh always starts again from the first page.
                pageNo = 1;
                loadRecommendList();
            }
        });
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                pageNo++;
                loadRecommendList();
            }
        });
        recy_viewFans.setLayoutManager(new LinearLayoutManager(HomeRecommendFragment.this.getActivity(), LinearLayoutManager.VERTICAL, false));
        // Falls back to 0 when no user id is stored, and passes it to the adapter.
        int userId = SharedPreferencesUtils.getInt(getActivity(), "userId", 0);
        NearbyPeopleAdapter nearbyPeopleAdapter = new NearbyPeopleAdapter(people, getActivity(), userId);
        anchorAdapter = nearbyPeopleAdapter;
        recy_viewFans.setAdapter(nearbyPeopleAdapter);


        nearbyPeopleAdapter.setActionListener(new NearbyPeopleAdapter.NearbyActionListener() {

            @Override
            public void playVoice(int position, ImageView iv_music, String url) {
                if (TextUtils.isEmpty(voiceUrl)) {
                    Log.e("语音播放","mp3UrL===>1");
                    voiceUrl = url;
                    playingPosition = position;
                    playIcon = iv_music;
                    HomeRecommendFragment.this.playVoice();
                } else {
                    Log.e("语音播放","mp3UrL===>2");
                    if (position == playingPosition) {
                        if (!isPlaying) {
                            HomeRecommendFragment.this.playVoice();
                            Log.e("语音播放","mp3UrL===>4");
                        } else {
                            resetPlayer();
                            Log.e("语音播放","mp3UrL===>3");
                        }
                    } else {
                        Log.e("语音播放","mp3UrL===>5");
                        voiceUrl = url;
                        playingPosition = position;
                        if (isPlaying) {
                            resetPlayer();
                        }
                        // Replaced only after resetPlayer, so the static icon goes back onto the
                        // previous row's image and not the new one.
                        playIcon = iv_music;
                        HomeRecommendFragment.this.playVoice();
                    }
                }
            }

            @Override
            public void playSvga(String url) {

            }

            @Override
            public void stopSvga() {
                pageNo = 1;
            }


        });
        // First load; the refresh callbacks above handle the loads that follow.
        loadRecommendList();
    }


    @Override
    public void initView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recommend;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            firstParam = getArguments().getString("param1");
            secondParam = getArguments().getString("param2");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen stops the voice and marks the player for preparing again. reset, unlike
        // stop, is allowed while the player is still preparing.
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            isPlaying = false;
            needPrepare = true;
        }
    }

    /**
     * True means the next playVoice must build and prepare a new player; it is cleared once
     * preparation has been requested.
     */
    public boolean needPrepare=true;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the fragment becomes visible with user data present, the list is reloaded from
        // the first page.
        if (isVisibleToUser && userData != null) {
            pageNo = 1;
            loadRecommendList();
        }
    }
}

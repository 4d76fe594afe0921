/*
 * Lists nearby people of the opposite gender from paged POST requests, with pull-to-refresh,
 * load-more and per-row voice clip playback. initData installs the refresh listeners and the
 * adapter over peopleList and requests page 1. fetchPeopleList then replaces or appends rows and
 * updates the empty-state view. A row's voice tap goes through playVoice into playAudio, which
 * prepares one shared MediaPlayer asynchronously and starts it once prepared. The flags playing
 * and needsPrepare track that player. stopAndResetAudio, the listeners, onPause and onDestroy
 * reset them so the next play builds a fresh player.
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

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.json.JSONException;
import org.json.JSONObject;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class HomeNewPeopleFragment extends BaseFragment {

    public String param1;
    public String param2;
    @BindView(R.id.recy_viewFans)
    RecyclerView recy_viewFans;
    @BindView(R.id.smartrefreshlayout_atten)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;

    /**
     * Owned by this fragment and shared with the adapter by reference, so every change here must
     * be followed by an adapter notify call.
     */
    public List<NearbyPeopleBean.DataBean> peopleList = new ArrayList<>();
    public NearbyPeopleAdapter adapter;
    /**
     * One-based page counter: load-more increments it, refresh, becoming visible and stopSvga
     * reset it to 1, and a failed request undoes an increment.
     */
    public int pageNo = 1;


    public MediaPlayer mediaPlayer;
    public String audioUrl = "";
    /**
     * -1 until the first voice tap, so no real row position can match it before then.
     */
    public int selectedPosition = -1;
    /**
     * Becomes true only in onPrepared, not when preparation starts.
     */
    public boolean playing;
    /**
     * True means the next playAudio must release any old player and build and prepare a new one.
     */
    public boolean needsPrepare = true;
    public ImageView playIcon;
    /**
     * Holds only the most recent page, used to size the adapter insertion and to decide whether
     * load-more stays enabled.
     */
    public List<NearbyPeopleBean.DataBean> fetchedList;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recommend;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() != null) {
            this.param1 = getArguments().getString("param1");
            this.param2 = getArguments().getString("param2");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mediaPlayer != null) {
            // The player is stopped but kept, and needsPrepare is set so the next play releases it
            // and starts over.
            mediaPlayer.stop();
            playing = false;
            needsPrepare = true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            playing = false;
            needsPrepare = true;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // fetchPeopleList reads the token and gender from userData, so it is only called once that
        // is set; each time the page becomes visible, the list reloads from page 1.
        if (isVisibleToUser && userData != null) {
            pageNo = 1;
            fetchPeopleList();
        }
    }


    public final void updateStateLayout() {
        // A null list counts as non-empty here, so the state layout is hidden rather than showing
        // the empty view.
        if (this.peopleList != null && peopleList.size() == 0) {
            if (this.stateLayout != null) {
                this.stateLayout.setVisibility(View.VISIBLE);
                this.stateLayout.showEmpty();
            }
        } else {
            if (this.stateLayout != null) {
                this.stateLayout.setVisibility(View.GONE);
            }
        }
    }

    public final void fetchPeopleList() {
        HttpParams httpParams = new HttpParams();
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.put("token", "" + userData.getToken());
        httpParams.put("pageno", "" + this.pageNo);
        // list people of the opposite gender
        httpParams.put("gender", userData.getGender().equals("1") ? "2" : "1");
        new StringBuilder().append("==").append(httpParams.toString());

        EasyHttp.post(BaseNetWorkAllApi.APP_appfujinren_list).params(httpParams).accessToken(true).headers(httpHeaders).timeStamp(true).execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String response) {
                HomeNewPeopleFragment.this.hideLoading();
                new StringBuilder().append("==").append(response);

                try {
                    // Only code 0 changes the list; any other code just ends the running refresh
                    // or load-more animation and leaves the rows as they were.
                    if (new JSONObject(response).getInt("code") == 0) {
                        NearbyPeopleBean peopleBean = new Gson().fromJson(response, NearbyPeopleBean.class);
                        fetchedList = peopleBean.getData();
                        // Page 1 replaces the whole list, so a refresh never leaves rows from an
                        // earlier session.
                        if (pageNo == 1) {
                            peopleList.clear();
                            peopleList.addAll(fetchedList);
                            if (smartrefreshlayout != null) {
                                smartrefreshlayout.finishRefresh(true);
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            // An empty later page tells the layout there is nothing more to load.
                            if (fetchedList.size() == 0) {
                                if (smartrefreshlayout != null) {
                                    smartrefreshlayout.finishLoadMoreWithNoMoreData();
                                }
                            }
                            peopleList.addAll(fetchedList);
                            if (smartrefreshlayout != null) {
                                smartrefreshlayout.finishLoadMore();
                            }
                            // Example: 20 rows shown, 10 fetched gives size 30, so 10 rows are
                            // inserted starting at position 20.
                            adapter.notifyItemRangeInserted(peopleList.size() - fetchedList.size(), fetchedList.size());
                        }
                        // After an empty page load-more stays off until a non-empty page comes
                        // back, for example from a refresh.
                        if (fetchedList.isEmpty()) {
                            if (smartrefreshlayout != null) {
                                smartrefreshlayout.setEnableLoadMore(false);
                            }
                        } else if (smartrefreshlayout != null) {
                            smartrefreshlayout.setEnableLoadMore(true);
                        }
                    } else if (pageNo == 1) {
                        if (smartrefreshlayout != null) {
                            smartrefreshlayout.finishRefresh(true);
                        }
                    } else {
                        if (smartrefreshlayout != null) {
                            smartrefreshlayout.finishLoadMore();
                        }
                    }
                    // Runs for both success and non-zero codes, so the empty view reflects
                    // whatever peopleList now holds.
                    updateStateLayout();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException apiException) {
                hideLoading();
                if (smartrefreshlayout != null) {
                    // Both are finished because the failed request may have come from either a
                    // refresh or a load-more.
                    smartrefreshlayout.finishLoadMore();
                    smartrefreshlayout.finishRefresh(false);
                }
                if (pageNo > 1) {
                    // Undoes the load-more increment so the next attempt asks for the same page: a
                    // failure at page 3 sets it back to 2, and the next load-more asks for 3
                    // again.
                    pageNo--;
                }
                if (stateLayout != null) {
                    stateLayout.showError();
                }
            }
        });
    }

    public final void playAudio() {
        // The animated icon is set before the URL is checked, so it animates even when the method
        // returns early.
        Glide.with(getActivity()).asGif().load(R.drawable.voice_play).into(this.playIcon);
        if (this.audioUrl.isEmpty()) {
            return;
        }
        // .caf recordings are not played
        if (!this.audioUrl.equals("") && !this.audioUrl.contains("caf")) {
            try {
                // When a player is already prepared and not reset, nothing is rebuilt; only the
                // listeners below are set again.
                if (this.needsPrepare) {
                    Log.e("语音播放", "mp3UrL===>" + this.audioUrl);
                    if (this.mediaPlayer != null) {
                        this.mediaPlayer.release();
                    }
                    this.mediaPlayer = new MediaPlayer();
                    this.mediaPlayer.setDataSource(this.audioUrl);
                    this.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    // Preparation finishes on a callback, and playback starts in onPrepared, not
                    // here.
                    this.mediaPlayer.prepareAsync();
                    this.needsPrepare = false;
                }
            } catch (IOException e) {
                e.printStackTrace();
                // A failed setDataSource releases the half-built player and resets the flags, so
                // the listener block below is skipped.
                if (this.mediaPlayer != null) {
                    this.playing = false;
                    this.needsPrepare = true;
                    this.mediaPlayer.release();
                    this.mediaPlayer = null;
                }
            }
            if (this.mediaPlayer != null) {
                this.mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer player) {
                        if (mediaPlayer != null) {
                            stopAndResetAudio();
                        }
                    }
                });
                this.mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer player, int what, int extra) {
                        playing = false;
                        needsPrepare = true;
                        if (mediaPlayer != null) {
                            mediaPlayer.stop();
                            mediaPlayer.release();
                            mediaPlayer = null;
                            // Returning true marks the error as handled, so MediaPlayer does not
                            // also call the completion listener.
                            return true;
                        }
                        return true;
                    }
                });
                this.mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer player) {
                        playing = true;
                        player.start();
                        // Starting before seeking to 0 means playback always begins at the start
                        // of the clip.
                        player.seekTo(0);
                    }
                });
            }
        }
    }

    /**
     * Puts the static icon back and stops without releasing. The player must be non-null, so
     * callers only reach this while playing or after a null check. needsPrepare makes the next
     * play release this player and build a new one.
     */
    public final void stopAndResetAudio() {
        Glide.with(getActivity()).load(R.drawable.home_voice_start).into(this.playIcon);
        mediaPlayer.stop();
        playing = false;
        needsPrepare = true;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        super.initData();
        this.smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNo = 1;
                fetchPeopleList();
            }
        });
        this.smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNo++;
                fetchPeopleList();
            }
        });
        this.recy_viewFans.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The adapter gets the stored "userId" preference, or 0 when none has been saved.
        this.adapter = new NearbyPeopleAdapter(this.peopleList, getActivity(), SharedPreferencesUtils.getInt(getActivity(), "userId", 0));
        this.recy_viewFans.setAdapter(this.adapter);
        this.adapter.setActionListener(new NearbyPeopleAdapter.NearbyActionListener() {
            @Override
            public void playVoice(int position, ImageView imageView, String url) {
                // Empty audioUrl means no clip has been tapped yet: the row is recorded and played
                // straight away.
                if (TextUtils.isEmpty(audioUrl)) {
                    Log.e("语音播放", "mp3UrL===>1");
                    audioUrl = url;
                    selectedPosition = position;
                    playIcon = imageView;
                    playAudio();
                    return;
                }
                Log.e("语音播放", "mp3UrL===>2");
                // Tapping the selected row toggles it: it plays if idle and stops if playing.
                if (position == selectedPosition) {
                    if (!playing) {
                        playAudio();
                        Log.e("语音播放", "mp3UrL===>4");
                        return;
                    }
                    stopAndResetAudio();
                    Log.e("语音播放", "mp3UrL===>3");
                    return;
                }
                Log.e("语音播放", "mp3UrL===>5");
                // A different row: the current clip is stopped, or a prepared but idle player is
                // released, before the new URL is played.
                audioUrl = url;
                selectedPosition = position;
                if (playing) {
                    stopAndResetAudio();
                } else if (mediaPlayer != null && !needsPrepare) {
                    mediaPlayer.release();
                    mediaPlayer = null;
                    needsPrepare = true;
                }
                playIcon = imageView;
                playAudio();
            }

            @Override
            public void playSvga(String url) {
            }

            @Override
            public void stopSvga() {
                // Only resets the counter; nothing is fetched here, so the next load-more or fetch
                // starts from page 1.
                pageNo = 1;
            }
        });
        fetchPeopleList();
    }
}

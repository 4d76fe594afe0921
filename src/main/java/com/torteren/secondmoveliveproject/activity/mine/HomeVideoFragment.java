/*
 * Shows a paged list of nearby people fetched from the server, plays one person's voice clip at a
 * time, and starts video calls from list rows. Pull-to-refresh, load-more and becoming visible all
 * call loadVideoList, which uses pageNo to choose between replacing the list and appending to it.
 * A single shared MediaPlayer and the audioUrl, playingPosition, audioPlaying and needsPrepare
 * flags track which row's clip is loaded and whether it must be prepared again. A video click runs
 * a chain: two permission callbacks, then checkVideoStatus, then checkVideoMatch, and finally
 * CallLauncher.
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

import app.adapter.NearbyPeopleAdapter2;
import app.base.BaseFragment;

import butterknife.BindView;

import call.CallLauncher;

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
import com.tencent.qcloud.tuikit.tuichat.util.PermissionHelper;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;
import com.tencent.qcloudnew.tim.uikit.utils.ToastUtil;
import com.yuban.ybapp.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.json.JSONException;
import org.json.JSONObject;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class HomeVideoFragment extends BaseFragment {

    public static final String TAG = HomeNewPeopleFragment.class.getSimpleName();
    @BindView(R.id.recy_viewFans)
    RecyclerView recy_viewFans;
    @BindView(R.id.smartrefreshlayout_atten)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    /**
     * Backing list handed to the adapter at creation; it is only cleared and added to, never
     * reassigned, so the adapter and this fragment keep working on the same list.
     */
    private List<NearbyPeopleBean.DataBean> videoList = new ArrayList<>();
    /**
     * Page requested from the server, starting at 1; load-more increments it before the request
     * and refresh resets it to 1.
     */
    private int pageNo = 1;
    private boolean audioPlaying;
    private String audioUrl = "";
    /**
     * Adapter position of the row whose clip is loaded, or -1 before any clip has been chosen.
     */
    private int playingPosition = -1;
    private MediaPlayer mediaPlayer;
    /**
     * When true, the next playAudio call releases any old player and builds and prepares a new
     * one; stopAudio, onPause and the error paths set it back to true because a stopped player is
     * not restarted here.
     */
    private boolean needsPrepare = true;
    /**
     * Icon of the row being played; playAudio sets it to an animated GIF and stopAudio sets it
     * back to the static image.
     */
    private ImageView imageView;
    private NearbyPeopleAdapter2 adapter;
    /**
     * Rows from the most recent successful response, used to size the insert notification and to
     * decide whether load-more stays enabled.
     */
    private List<NearbyPeopleBean.DataBean> fetchedVideos;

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
    }

    @Override
    public void onDestroy() {
        // Releases the player so its native resources are freed with the fragment; the field is
        // nulled so no later callback uses the released instance.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops playback when the fragment leaves the screen; needsPrepare forces a fresh player
        // on the next tap because a stopped MediaPlayer must be prepared again before it can
        // start.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            audioPlaying = false;
            needsPrepare = true;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads from page 1 each time the fragment becomes visible, but only once user data
        // exists, because loadVideoList reads the token and gender from it.
        if (isVisibleToUser && userData != null) {
            pageNo = 1;
            loadVideoList();
        }
    }

    @Override
    public void initData() {
        super.initData();

        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNo = 1;
                loadVideoList();
            }
        });

        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNo++;
                loadVideoList();
            }
        });

        recy_viewFans.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Falls back to 0 when no user id is stored.
        int userId = SharedPreferencesUtils.getInt(getActivity(), "userId", 0);
        adapter = new NearbyPeopleAdapter2(this.videoList, getActivity(), userId);
        recy_viewFans.setAdapter(adapter);
        adapter.setListener(new NearbyPeopleAdapter2.OnNearbyActionListener() {
            @Override
            public void onVoiceClick(int position, ImageView imageView, String mp3Url) {
                // An empty audioUrl means no clip has been chosen yet, so the tapped row becomes
                // the current one and plays directly.
                if (TextUtils.isEmpty(audioUrl)) {
                    Log.e("语音播放", "mp3UrL===>1");
                    audioUrl = mp3Url;
                    playingPosition = position;
                    HomeVideoFragment.this.imageView = imageView;
                    playAudio();
                } else {
                    Log.e("语音播放", "mp3UrL===>2");
                    // Tapping the row that is already loaded toggles it: playing stops, stopped
                    // restarts through a newly prepared player.
                    if (position == playingPosition) {
                        if (!audioPlaying) {
                            playAudio();
                            Log.e("语音播放", "mp3UrL===>4");
                        } else {
                            stopAudio();
                            Log.e("语音播放", "mp3UrL===>3");
                        }
                    } else {
                        Log.e("语音播放", "mp3UrL===>5");
                        audioUrl = mp3Url;
                        playingPosition = position;
                        // needsPrepare is set on both paths, so playAudio below creates a player
                        // for the new URL.
                        if (audioPlaying) {
                            stopAudio();
                        } else {
                            needsPrepare = true;
                        }
                        HomeVideoFragment.this.imageView = imageView;
                        playAudio();
                    }
                }
            }

            @Override
            public void onVideoClick(int position, NearbyPeopleBean.DataBean bean) {
                checkVideoPermission(position, bean);
            }
        });

        loadVideoList();
    }

    /**
     * Shows the empty view only for a list with no rows; any rows, or a null list, hide the state
     * layout.
     */
    private void updateEmptyState() {
        if (videoList != null && videoList.size() == 0) {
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

    private void loadVideoList() {
        HttpParams params = new HttpParams();
        HttpHeaders headers = new HttpHeaders();
        headers.put("token", userData.getToken()+"");
        params.put("pageno", pageNo+"");
        // Requests the opposite gender value: a user with gender "1" asks for "2", any other value
        // asks for "1".
        params.put("gender", userData.getGender().equals("1") ? "2" : "1");
        EasyHttp.post(BaseNetWorkAllApi.APP_VIDEO_LIST)
                .params(params)
                .accessToken(true)
                .headers(headers)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        if (smartrefreshlayout != null) {
                            smartrefreshlayout.finishRefresh(false);
                            smartrefreshlayout.finishLoadMore();
                        }
                        // Undoes the load-more increment so a retry asks for the same page; for
                        // example, a failed page 3 sets pageNo back to 2, and the next load-more
                        // requests 3 again.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        if (stateLayout != null) {
                            stateLayout.showError();
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        hideLoading();
                        // Drops the response if the host activity is gone or already finishing.
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // Only code 0 changes the list; any other code just closes the refresh
                            // or load-more indicator.
                            if (jsonObject.getInt("code") == 0) {
                                NearbyPeopleBean listBean = new Gson().fromJson(s, NearbyPeopleBean.class);
                                fetchedVideos = listBean.getData();
                                // Page 1 replaces the whole list, so a refresh drops rows from
                                // earlier pages.
                                if (pageNo == 1) {
                                    videoList.clear();
                                    videoList.addAll(fetchedVideos);
                                    if (smartrefreshlayout != null) {
                                        smartrefreshlayout.finishRefresh(true);
                                    }
                                    adapter.notifyDataSetChanged();
                                } else {
                                    // An empty later page marks the end of the data so the footer
                                    // stops offering more.
                                    if (fetchedVideos.size() == 0) {
                                        if (smartrefreshlayout != null) {
                                            smartrefreshlayout.finishLoadMoreWithNoMoreData();
                                        }
                                    }
                                    videoList.addAll(fetchedVideos);
                                    if (smartrefreshlayout != null) {
                                        smartrefreshlayout.finishLoadMore();
                                    }
                                    // Notifies only the appended range: with 20 rows shown and 10
                                    // fetched, the list grows to 30 and rows 20 to 29 are
                                    // announced as inserted.
                                    adapter.notifyItemRangeInserted(videoList.size() - fetchedVideos.size(), fetchedVideos.size());
                                }
                                // Load-more is turned off whenever a page comes back empty,
                                // including an empty first page, and turned back on by any
                                // non-empty page.
                                if (!fetchedVideos.isEmpty()) {
                                    smartrefreshlayout.setEnableLoadMore(true);
                                } else {
                                    if (smartrefreshlayout != null) {
                                        smartrefreshlayout.setEnableLoadMore(false);
                                    }
                                }
                            } else {
                                if (pageNo == 1) {
                                    if (smartrefreshlayout != null) {
                                        smartrefreshlayout.finishRefresh(true);
                                    }
                                } else {
                                    if (smartrefreshlayout != null) {
                                        smartrefreshlayout.finishLoadMore();
                                    }
                                }
                            }
                            // Runs after every response that parses as JSON, including error
                            // codes, so the empty view matches whatever the list holds.
                            updateEmptyState();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Called by LiveCheckPermissionCallback once both permissions are granted; asks the server
     * whether the tapped user accepts video calls and only then moves on to checkVideoMatch.
     */
    final void checkVideoStatus(int position, NearbyPeopleBean.DataBean bean) {
        EasyHttp.post(BaseNetWorkAllApi.APP_USERCHATSTATUS)
                .params("toUserId", bean.getTexcode() + "")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(String t) {
                        try {
                            JSONObject jsonObject = new JSONObject(t);
                            if (jsonObject.optInt("code") == 0) {
                                JSONObject dataObj = jsonObject.optJSONObject("data");
                                dataObj.optString("voiceStatus");
                                // Only a videoStatus of exactly "1" continues the call flow; any
                                // other value shows a toast and stops.
                                if ("1".equals(dataObj.optString("videoStatus"))) {
                                    checkVideoMatch(position, bean);
                                } else {
                                    ToastUtil.toastShortMessage("对方未开通视频通话");
                                }
                            } else {
                                ToastUtil.toastShortMessage(jsonObject.optString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Asks the server whether a video call may start; on a "1" result it clears the row's freetime
     * and launches the call to the tapped user.
     */
    private void checkVideoMatch(int position, NearbyPeopleBean.DataBean bean) {
        HttpParams params = new HttpParams();
        params.put("txCode", userData.getTxCode()+"");
        showLoading();
        EasyHttp.post(BaseNetWorkAllApi.APP_whetherToMatchInTheVideo)
                .params(params)
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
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
                                String data = jsonObject.getString("data");
                                JSONObject jsonObject1 = new JSONObject(data);
                                if (jsonObject1.getString("jieguo").equals("1")) {
                                    // The row is first looked up at the clicked position; if the
                                    // list changed since the click, every row with the same user
                                    // id is found by scanning instead.
                                    if (position < adapter.getItems().size() && adapter.getItems().get(position).getUserid() == bean.getUserid()) {
                                        adapter.getItems().get(position).freetime = 0;
                                        adapter.notifyDataSetChanged();
                                    } else {
                                        int size = adapter.getItems().size();
                                        for (int j = 0; j < size; j++) {
                                            if (adapter.getItems().get(j).getUserid() == bean.getUserid()) {
                                                adapter.getItems().get(j).freetime = 0;
                                                adapter.notifyDataSetChanged();
                                            }
                                        }
                                    }
                                    // The call uses the bean captured at click time, not the
                                    // current row, so it reaches the tapped user even if the list
                                    // was reloaded meanwhile.
                                    CallLauncher.INSTANCE.startVideoCall(HomeVideoFragment.this.requireActivity(), bean.getUserid() + "", bean.getTexcode() + "");
                                } else {
                                    ToastUtil.toastLongMessage("对方忙！");
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Shows the playing animation first, then builds a player only when needsPrepare is set;
     * playback itself starts later in onPrepared, because prepareAsync returns before the clip is
     * ready.
     */
    private void playAudio() {
        Glide.with(this.getActivity()).asGif().load(R.drawable.voice_play).into(this.imageView);
        if (audioUrl.isEmpty()) {
            return;
        }

        if (audioUrl.equals("")) {
            return;
        }

        // .caf recordings are not played
        if (audioUrl.contains("caf")) {
            return;
        }

        try {
            // When needsPrepare is false, no new player is built and only the listeners are
            // attached again.
            if (needsPrepare) {
                Log.e("语音播放", "mp3UrL===>" + audioUrl);
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setDataSource(audioUrl);
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.prepareAsync();
                needsPrepare = false;
            }
        } catch (IOException e) {
            e.printStackTrace();
            if (mediaPlayer != null) {
                audioPlaying = false;
                needsPrepare = true;
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }

        if (mediaPlayer != null) {
            // At the end of the clip stopAudio restores the static icon and marks the player for
            // preparing again.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    if (mediaPlayer != null) {
                        stopAudio();
                    }
                }
            });
            // Returning true marks the error as handled, so the completion listener is not called;
            // the player is released and the flags are reset for the next tap.
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    if (mediaPlayer != null) {
                        mediaPlayer.stop();
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }
                    audioPlaying = false;
                    needsPrepare = true;
                    return true;
                }
            });
            // The playing flag is set only here, so a row counts as playing only once its clip is
            // prepared and started.
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    audioPlaying = true;
                    mp.start();
                    mp.seekTo(0);
                }
            });
        }
    }

    /**
     * Stops the current player without releasing it; setting needsPrepare makes playAudio release
     * it and build a new one on the next tap.
     */
    private void stopAudio() {
        Glide.with(HomeVideoFragment.this.getActivity()).load(R.drawable.home_voice_start).into(HomeVideoFragment.this.imageView);
        mediaPlayer.stop();
        audioPlaying = false;
        needsPrepare = true;
    }

    /**
     * Starts the video call chain by requesting permission 2; RecordPermissionCallback carries the
     * position and bean through the later steps.
     */
    private void checkVideoPermission(int position, NearbyPeopleBean.DataBean bean) {
        TUIChatLog.i(TAG, "startVideoRecordCheckPermission");
        PermissionHelper.requestPermission(2, new RecordPermissionCallback(this, position, bean));
    }

}

/*
 * Lists the user's team page by page and plays each member's voice clip from the list.
 * requestTeamData posts the current pageNo. Page 1 replaces dataList and later pages append to it,
 * after which the adapter is refreshed and updateStateLayout swaps between the list and the empty
 * view. Pull-to-refresh and the state layout's refresh reset pageNo to 1, load-more increments it,
 * and a failed load-more steps it back. Voice playback keeps one MediaPlayer, with currentUrl,
 * playingPosition, isPlaying and needPrepare shared between the adapter callback, prepareAndPlay
 * and stopPlayback.
 */
package com.torteren.secondmoveliveproject.activity.mine;

import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.torteren.secondmoveliveproject.base.BaseActivity;
import com.torteren.secondmoveliveproject.bean.MyTeamDataBean;
import com.torteren.secondmoveliveproject.utils.MainThreadUtils;
import com.torteren.secondmoveliveproject.utils.StateLayout;
import com.torteren.secondmoveliveproject.view.CircleProgressImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.request.PostRequest;
import com.yuban.ybapp.R;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.json.JSONException;
import org.json.JSONObject;

import app.adapter.MyTeamAdapter;

/**
 * 我的团队
 */
public class MyTeamActivity extends BaseActivity {

    @BindView(R.id.recyview_team)
    RecyclerView recyview_team;

    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;

    @BindView(R.id.state_layout)
    StateLayout stateLayout;

    @BindView(R.id.ivBanner)
    ImageView ivBanner;

    /**
     * Page number sent to the server; 1 means a fresh load that replaces the list.
     */
    public int pageNo = 1;
    /**
     * Backing list handed to MyTeamAdapter. It is cleared and refilled in place, so the adapter
     * keeps the same reference.
     */
    public List<MyTeamDataBean.DataDTO> dataList = new ArrayList<>();
    public MyTeamAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_team;
    }

    @Override
    public void initData() {
        setTitleBar("我的团队", "", true);
    }

    @Override
    public void initView() {
        ivBanner.setOnClickListener(v->{
            startActivity(new Intent(MyTeamActivity.this,NewInviteActivity.class));
        });
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNo = 1;
                requestTeamData();
            }
        });
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Increments before the request. onError undoes this for pages above 1, so the
                // next load-more asks for the same page again.
                pageNo++;
                requestTeamData();
                // Runs right after the asynchronous request is sent, so it reflects the rows
                // already loaded, not the page being fetched.
                updateStateLayout();
            }
        });
        stateLayout.setRefreshListener(new StateLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                stateLayout.showLoading();
                pageNo = 1;
                requestTeamData();
            }

            @Override
            public void onRetry() {

            }
        });
        recyview_team.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new MyTeamAdapter(dataList, this);
        recyview_team.setAdapter(adapter);

        adapter.setOnVoiceClickListener(new MyTeamAdapter.OnVoicePlayListener() {
            @Override
            public void onVoicePlay(int pos, CircleProgressImageView progressImage, String mp3UrL) {
                // On the first tap, the row and URL are recorded and playback starts. Tapping the
                // same row again toggles between play and stop, and tapping a different row stops
                // the current clip and switches. Example: tap row 2 (it plays), tap row 2 (it
                // stops), tap row 5 (row 5 becomes current and starts).
                if (TextUtils.isEmpty(currentUrl)) {
                    Log.e("语音播放", "mp3UrL===>1");
                    currentUrl = mp3UrL;
                    playingPosition = pos;
                    MyTeamActivity.this.progressImage = progressImage;
                    prepareAndPlay();
                } else {
                    Log.e("语音播放", "mp3UrL===>2");
                    if (pos == playingPosition) {
                        // isPlaying turns true only in onPrepared. A second tap while the clip is
                        // still preparing calls prepareAndPlay, which does nothing because
                        // needPrepare is already false.
                        if (!isPlaying) {
                            prepareAndPlay();
                            Log.e("语音播放", "mp3UrL===>4");
                        } else {
                            stopPlayback();
                            Log.e("语音播放", "mp3UrL===>3");
                        }
                    } else {
                        Log.e("语音播放", "mp3UrL===>5");
                        currentUrl = mp3UrL;
                        playingPosition = pos;
                        // stopPlayback needs a live player, and isPlaying is true only while one
                        // exists.
                        if (isPlaying) {
                            stopPlayback();
                        }
                        MyTeamActivity.this.progressImage = progressImage;
                        prepareAndPlay();
                    }
                }
            }
        });


        showLoading();
        requestTeamData();
    }

    public final void updateStateLayout() {
        // Uses the adapter's count, so it must run after notifyDataSetChanged for the shown state
        // to match dataList.
        if (adapter.getItemCount() == 0) {
            smartrefreshlayout.setVisibility(View.GONE);
            if (stateLayout != null) {
                stateLayout.setVisibility(View.VISIBLE);
                stateLayout.showEmpty();
            }
        } else {
            if (stateLayout != null) {
                stateLayout.setVisibility(View.GONE);
            }
            if (smartrefreshlayout != null) {
                smartrefreshlayout.setVisibility(View.VISIBLE);
            }
        }
    }

    //查询我的团队
    public final void requestTeamData() {
        PostRequest postRequest = EasyHttp.post(BaseNetWorkAllApi.APP_tuandui)
                .params("pageNo", pageNo + "")
                .accessToken(true).timeStamp(true);
        postRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String strResult) {
                dismissLoading();
                try {
                    JSONObject jsonObject = new JSONObject(strResult);
                    // Only code 0 counts as success. Any other code finishes the spinner and shows
                    // the server's msg as a toast, leaving dataList unchanged.
                    if (jsonObject.getInt("code") == 0) {
                        Gson gson = new Gson();
                        MyTeamDataBean infoBean = gson.fromJson(strResult, MyTeamDataBean.class);
                        List<MyTeamDataBean.DataDTO> data = infoBean.getData();
                        //如果是刷新
                        if (pageNo == 1) {
                            dataList.clear();
                            dataList.addAll(data);
                            if (smartrefreshlayout != null) {
                                smartrefreshlayout.finishRefresh();
                            }
                        } else {
                            // An empty later page marks the end so load-more stops being offered;
                            // finishLoadMore still runs afterwards.
                            if (data.size() == 0) {
                                if (smartrefreshlayout != null) {
                                    smartrefreshlayout.finishLoadMoreWithNoMoreData();
                                }
                            }
                            dataList.addAll(data);
                            if (smartrefreshlayout != null) {
                                smartrefreshlayout.finishLoadMore();
                            }
                        }
                        adapter.notifyDataSetChanged();

                        updateStateLayout();
                    } else {
                        if (pageNo == 1) {
                            if (smartrefreshlayout != null) {
                                smartrefreshlayout.finishRefresh();
                            }
                        } else {
                            if (smartrefreshlayout != null) {
                                smartrefreshlayout.finishLoadMore();
                            }
                        }
                        MainThreadUtils.showToastOnMainThread(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(ApiException e) {
                dismissLoading();
                if (pageNo == 1) {
                    if (smartrefreshlayout != null) {
                        smartrefreshlayout.finishRefresh();
                    }
                } else {
                    // Rolls back the increment made in onLoadMore, so the failed page is requested
                    // again next time. Page 1 needs no rollback.
                    pageNo--;
                    if (smartrefreshlayout != null) {
                        smartrefreshlayout.finishLoadMore();
                    }
                }
                // Shows the error view on any failure, including a failed load-more while rows are
                // on screen.
                if (stateLayout != null) {
                    stateLayout.showError();
                }

            }
        });
    }

    /**
     * Single player shared by all rows; it is recreated each time a clip is prepared.
     */
    public MediaPlayer mediaPlayer;
    public String currentUrl = "";
    public int playingPosition = -1;
    /**
     * True from onPrepared until stopPlayback or an error.
     */
    public boolean isPlaying;
    /**
     * When true, the next prepareAndPlay builds a fresh player. It is set false once preparation
     * starts, and back to true by stopPlayback, the error listener or an IOException.
     */
    public boolean needPrepare = true;
    public CircleProgressImageView progressImage;

    public final void prepareAndPlay() {
        if (currentUrl.isEmpty()) {
            return;
        }
        if (!currentUrl.equals("")) {
            // URLs containing "caf" are skipped, so such clips never play.
            if (!currentUrl.contains("caf")) {
                try {
                    if (needPrepare) {
                        Log.e("语音播放", "mp3UrL===>" + currentUrl);
                        // The previous player is released before it is replaced, so only one
                        // instance holds audio resources.
                        if (mediaPlayer != null) {
                            mediaPlayer.release();
                        }
                        mediaPlayer = new MediaPlayer();
                        mediaPlayer.setDataSource(currentUrl);
                        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                        // Preparation is asynchronous; playback starts in onPrepared, not here.
                        mediaPlayer.prepareAsync();
                        progressImage.clearDuration();
                        needPrepare = false;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    if (mediaPlayer != null) {
                        isPlaying = false;
                        needPrepare = true;
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }
                }
                if (mediaPlayer != null) {
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            if (mediaPlayer != null) {
                                stopPlayback();
                            }
                        }
                    });
                    mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                        @Override
                        public boolean onError(MediaPlayer mp, int what, int extra) {
                            if (mediaPlayer != null) {
                                mediaPlayer.stop();
                                mediaPlayer.release();
                                mediaPlayer = null;
                            }
                            isPlaying = false;
                            needPrepare = true;
                            // Returning true marks the error as handled, so MediaPlayer does not
                            // also call the completion listener.
                            return true;
                        }
                    });
                    mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            // getDuration is in milliseconds and sets the row's progress ring
                            // before playback starts.
                            progressImage.setDuration(mediaPlayer.getDuration());
                            progressImage.play();
                            isPlaying = true;
                            mp.start();
                            mp.seekTo(0);
                        }
                    });
                }
            }
        }
    }

    /**
     * 释放MediaPlayer资源
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player when leaving, so it stops holding audio resources.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
    }

    /**
     * Precondition: mediaPlayer and progressImage are non-null, and callers reach this only after
     * a player was created. Resetting needPrepare makes the next tap build a new player rather
     * than restart this stopped one.
     */
    public final void stopPlayback() {
        mediaPlayer.stop();
        progressImage.stop();
        isPlaying = false;
        needPrepare = true;
    }

}

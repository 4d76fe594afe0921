/*
 * Shows the visitor log for type "2" as a paged list and plays each entry's voice clip or SVGA
 * animation when the adapter asks for it. initView ties the pull-to-refresh and load-more gestures
 * to requestVisitorLog, which shares page, visitorList and responseList with them and then calls
 * updateEmptyState to switch between the list and the empty view. The adapter's action listener
 * sends taps to playVoice and stopVoice, which share one MediaPlayer with audioUrl,
 * playingPosition, playing and needPrepare; onPause releases that player. typeMatches, set in
 * initData, is copied into the adapter in initView, so it only takes effect if initData runs
 * first.
 */
package com.torteren.secondmoveliveproject.activity.mine.fragment;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.VisitorAdapter;
import app.base.BaseFragment;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.torteren.secondmoveliveproject.base.BaseAppLication;
import com.torteren.secondmoveliveproject.bean.VisitorBean;
import com.torteren.secondmoveliveproject.utils.ImageUtils;
import com.torteren.secondmoveliveproject.utils.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseConstants;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.model.HttpParams;
import com.tencent.RxRetrofitHttp.request.PostRequest;
import com.tencent.RxRetrofitHttp.shardpreferences.SharedPreferencesUtils;
import com.yuban.ybapp.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class VisitorWhoFragment extends BaseFragment {
    @BindView(R.id.recy_fujinView)
    RecyclerView recyFujinView;
    @BindView(R.id.smartrefreshlayout_atten)
    SmartRefreshLayout smartrefreshlayoutAtten;

    /**
     * Argument keys written by newInstance and read back in initView into firstParam and
     * secondParam.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    public String firstParam;
    public String secondParam;

    public VisitorWhoFragment() {
        // Required empty public constructor
    }
    public static VisitorWhoFragment newInstance(String param1, String param2) {
        VisitorWhoFragment fragment = new VisitorWhoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * 1-based page number sent as "pageno". Refresh resets it to 1, load-more adds one, and a
     * failed request undoes that step.
     */
    public int page = 1;
    public VisitorAdapter adapter;
    /**
     * Backing list handed to the adapter and changed in place, so the adapter shows new rows after
     * notifyDataSetChanged.
     */
    public List<VisitorBean.DataBean.ListBean> visitorList = new ArrayList<>();

    /**
     * Rows of the last page received; load-more uses its size to decide whether another page may
     * exist.
     */
    public List<VisitorBean.DataBean.ListBean> responseList;

    @BindView(R.id.rl_svgaLayout)
    RelativeLayout rl_svgaLayout;
    /**
     * Empty until the first voice tap and not cleared afterwards, so later taps are told apart by
     * playingPosition.
     */
    public String audioUrl = "";
    public ImageView voiceIcon;
    public MediaPlayer mediaPlayer;
    /**
     * Adapter position of the clip held in audioUrl, -1 before any tap.
     */
    public int playingPosition = -1;
    /**
     * True when the next playVoice must build and prepare a new player; false while a player
     * exists that is prepared or preparing.
     */
    public boolean needPrepare = true;
    /**
     * Set true only once the player is prepared and started; stop, completion and errors reset it.
     */
    public boolean playing;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;

    /**
     * Fetches one page of the visitor log with type "2" and the current page number. Page 1
     * replaces the list and later pages append to it. A failed request leaves the list and views
     * as they were and steps a later page back.
     */
    public final void requestVisitorLog() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("type", "2");
        httpParams.put("pageno", "" + page);
        PostRequest postRequest = EasyHttp.post(BaseNetWorkAllApi.APP_visitorLogPage).params(httpParams);
        postRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                // Undoing the load-more increment makes the next load-more ask for the same page
                // again; page 1 is never lowered.
                if (page > 1) {
                    page = page - 1;
                }
            }

            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.optInt("code");
                    // Only code 0 is parsed; any other code hides the list and shows the empty
                    // view, leaving visitorList untouched.
                    if (code == 0) {
                        VisitorBean visitorBean = new Gson().fromJson(response, VisitorBean.class);
                        responseList = visitorBean.getData().getList();
                        if (page == 1) {
                            visitorList.clear();
                            visitorList.addAll(responseList);
                            if (smartrefreshlayoutAtten != null) {
                                smartrefreshlayoutAtten.finishRefresh();
                            }

                        } else {
                            // An empty later page marks the footer as having no more data.
                            if (responseList.size() == 0) {
                                smartrefreshlayoutAtten.finishLoadMoreWithNoMoreData();
                            }
                            visitorList.addAll(responseList);
                            if (smartrefreshlayoutAtten != null) {
                                smartrefreshlayoutAtten.finishLoadMore();

                            }

                        }
                        adapter.notifyDataSetChanged();
                        updateEmptyState();
                    } else {
                        smartrefreshlayoutAtten.setVisibility(View.GONE);
                        if (stateLayout != null) {
                            stateLayout.setVisibility(View.VISIBLE);
                            stateLayout.showEmptyView();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Shows the empty view when the adapter has no rows and the list otherwise; it runs after
     * notifyDataSetChanged, so the count matches the latest visitorList.
     */
    public final void updateEmptyState() {
        if (adapter.getItemCount() == 0) {
            // 当列表为空时显示状态布局
            if (smartrefreshlayoutAtten != null) {
                smartrefreshlayoutAtten.setVisibility(View.GONE);
            }
            if (stateLayout != null) {
                stateLayout.setVisibility(View.VISIBLE);
                stateLayout.showEmptyView();
            }
        } else {
            // 当列表有数据时隐藏状态布局
            if (stateLayout != null) {
                stateLayout.setVisibility(View.GONE);
            }
            smartrefreshlayoutAtten.setVisibility(View.VISIBLE);

        }
    }

    /**
     * True when the user's type equals "2"; it becomes adapter.showHi.
     */
    public boolean typeMatches;

    /**
     * Sets the animated icon, then, for a URL that is not empty and has no "caf", creates and
     * asynchronously prepares a new player when needPrepare is set and attaches its listeners;
     * playback starts in onPrepared. Example: a first tap on row 3 builds a player and clears
     * needPrepare; a second tap before preparation ends builds nothing and only re-attaches the
     * listeners.
     */
    public final void playVoice() {
        Glide.with(getActivity()).asGif().load(R.drawable.voice_play).into(voiceIcon);
        if (audioUrl.isEmpty()) {
            return;
        }
        // URLs containing "caf" are not played.
        if (!audioUrl.equals("") && !audioUrl.contains("caf")) {
            try {
                if (needPrepare) {
                    Log.e("语音播放", "mp3UrL===>" + audioUrl);
                    // The previous player is released before it is replaced, so at most one
                    // MediaPlayer holds resources.
                    if (mediaPlayer != null) {
                        mediaPlayer.release();
                    }
                    mediaPlayer = new MediaPlayer();
                    mediaPlayer.setDataSource(audioUrl);//播放地址
                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);//设置类型
                    // 异步缓冲
                    mediaPlayer.prepareAsync();
                    needPrepare = false;
                }
            } catch (IOException e) {
                e.printStackTrace();
                // When the source cannot be set, the player is dropped and the flags reset so the
                // next tap starts from scratch.
                if (mediaPlayer != null) {
                    playing = false;
                    needPrepare = true;
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
            }
            if (mediaPlayer != null) {
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer player) {
                        // Completion goes through stopVoice, which resets the icon and flags so
                        // the next tap on the same row builds a fresh player.
                        if (mediaPlayer != null) {
                            stopVoice();
                        }
                    }
                });
                mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer player, int what, int extra) {
                        if (mediaPlayer != null) {
                            mediaPlayer.stop();
                            mediaPlayer.release();
                            mediaPlayer = null;
                        }
                        playing = false;
                        needPrepare = true;
                        // Returning true marks the error as handled, so MediaPlayer does not call
                        // the completion listener afterwards.
                        return true;
                    }
                });
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer1) {
                        // playing turns true only here, so a tap during preparation still sees it
                        // as false.
                        playing = true;
                        mediaPlayer1.start();
                        mediaPlayer1.seekTo(0);
                    }
                });
            }
        }
    }

    /**
     * Resets the icon and releases the player, and makes the next playVoice build a new player.
     * Requires mediaPlayer to be non-null.
     */
    public final void stopVoice() {
        Glide.with(getActivity()).load(R.drawable.home_voice_start).into(voiceIcon);
        mediaPlayer.release();
        mediaPlayer = null;
        playing = false;
        needPrepare = true;
    }

    /**
     * Shows an SVGA file cached under Save_gift_path with a name taken from the URL; when that
     * file is missing it is downloaded through onDownloadGifsFile instead of shown.
     */
    public final void loadSvgaFile(String url) {
        String path = BaseConstants.Save_gift_path;
        boolean existSvgaFile = ImageUtils.fileExists(path + ImageUtils.getFileName(url));
        if (!existSvgaFile) {
            //需要下载本地文件
            onDownloadGifsFile("" + url);
        } else {//直接展示
            // The static flag gates display and is cleared first, so a repeat call shows nothing
            // until the flag is set true again.
            if (BaseAppLication.featureOneEnabled) {
                BaseAppLication.featureOneEnabled = false;
                // Removing before adding keeps addView from failing when the progress view is
                // already a child of this layout.
                rl_svgaLayout.removeView(getProgressView());
                rl_svgaLayout.addView(getProgressView());
                getProgressView().showSvga(url, path + ImageUtils.getFileName(url));
            }
        }
    }


    @Override
    public void initData() {
        super.initData();
        // userData comes from BaseFragment.
        typeMatches = TextUtils.equals(userData.getUserType(), "2");
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            firstParam = getArguments().getString(ARG_PARAM1);
            secondParam = getArguments().getString(ARG_PARAM2);
        }
        recyFujinView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        stateLayout.setRefreshListener(new StateLayout.OnRefreshListener() {
            @Override
            public void onReload() {

            }

            @Override
            public void onRetry() {

            }
        });
        smartrefreshlayoutAtten.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, so requestVisitorLog replaces the list instead of
                // appending.
                page = 1;
                requestVisitorLog();
                // The header closes right away rather than when the response arrives.
                refreshLayout.finishRefresh();
            }
        });
        smartrefreshlayoutAtten.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Another page is assumed only when the last one had at least 10 rows. Example: a
                // last page of 7 rows leaves page unchanged, sends no request and just closes the
                // footer.
                int size = responseList == null ? 0 : responseList.size();
                if (size >= 10) {
                    page = page + 1;
                    requestVisitorLog();
                }
                refreshLayout.finishLoadMore();
            }
        });
        // Stored user id, 0 when absent, passed to the adapter with type "2".
        int userId = SharedPreferencesUtils.getInt(getActivity(), "userId", 0);
        adapter = new VisitorAdapter(visitorList, getActivity(), userId, "2");
        // showHi is set before setAdapter so the first binding already sees it.
        adapter.showHi = typeMatches;
        recyFujinView.setAdapter(adapter);
        adapter.setActionListener(new VisitorAdapter.VisitorActionListener() {
            @Override
            public void playVoice(int position, ImageView voiceIcons, String url) {
                // First voice tap: remember URL, row and icon, then start playback.
                if (TextUtils.isEmpty(audioUrl)) {
                    Log.e("语音播放", "mp3UrL===>1");
                    audioUrl = url;
                    playingPosition = position;
                    voiceIcon = voiceIcons;
                    VisitorWhoFragment.this.playVoice();
                } else {
                    Log.e("语音播放", "mp3UrL===>2");
                    // A second tap on the same row toggles: not playing calls playVoice, playing
                    // stops and releases.
                    if (position == playingPosition) {
                        if (!playing) {
                            VisitorWhoFragment.this.playVoice();
                            Log.e("语音播放", "mp3UrL===>4");
                        } else {
                            stopVoice();
                            Log.e("语音播放", "mp3UrL===>3");
                        }
                    } else {
                        // A different row stops any current player before voiceIcon is replaced,
                        // so stopVoice resets the previous row's icon.
                        Log.e("语音播放", "mp3UrL===>5");
                        audioUrl = url;
                        playingPosition = position;
                        if (mediaPlayer != null) {
                            stopVoice();
                        }
                        voiceIcon = voiceIcons;
                        VisitorWhoFragment.this.playVoice();
                    }
                }
            }

            @Override
            public void playSvga(String urlBackground) {
                loadSvgaFile(urlBackground);
            }
        });
        requestVisitorLog();

    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_visitor_who;
    }

    @Override
    public void onPause() {
        super.onPause();
        // stopVoice needs a non-null player, hence the check; leaving the screen always ends
        // playback.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            stopVoice();
        }
    }
}

/*
 * Shows the user's visitors as a paged, pull-to-refresh list, plays a visitor's voice clip or SVGA
 * gift on request, and opens the VIP page. initView wires the refresh controls and the adapter,
 * then calls requestVisitors. Its callback either fills visitorList (VIP users) or only shows an
 * avatar teaser through showAvatars (other users). pageNo is shared state: refresh and retry reset
 * it to 1, load-more raises it, and failures roll it back. Voice playback keeps one MediaPlayer
 * plus audioUrl, playingPosition, playingIcon, playing and needsPrepare, which playVoice,
 * playAudio, stopPlayback and onPause keep in step.
 */
package com.torteren.secondmoveliveproject.activity.mine.fragment;

import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.VisitorAdapter;
import app.base.BaseFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torteren.secondmoveliveproject.activity.mine.VipNewActivity;
import com.torteren.secondmoveliveproject.base.BaseAppLication;
import com.torteren.secondmoveliveproject.bean.VisitorBean;
import com.torteren.secondmoveliveproject.utils.ImageLoadUtils;
import com.torteren.secondmoveliveproject.utils.ImageUtils;
import com.torteren.secondmoveliveproject.utils.SpanBuilder;
import com.torteren.secondmoveliveproject.utils.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseConstants;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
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

public class VisitorFragment extends BaseFragment {

    public String mParam1;
    public String mParam2;
    public VisitorAdapter adapter;
    /**
     * One-based page number sent as "pageno". A successful page 1 replaces visitorList and every
     * later page is appended to it.
     */
    public int pageNo = 1;
    /**
     * Set in initData when the user type is "2" and used only to set the adapter's showHi option.
     * Whether the full list is shown depends on getIsVip instead, in requestVisitors.
     */
    public boolean isVipUser;
    /**
     * Handed to VisitorAdapter by reference, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    public List<VisitorBean.DataBean.ListBean> visitorList = new ArrayList<VisitorBean.DataBean.ListBean>();
    @BindView(R.id.recy_fujinView)
    RecyclerView recyFujinView;
    @BindView(R.id.smartrefreshlayout_atten)
    SmartRefreshLayout smartrefreshlayoutAtten;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    @BindView(R.id.avatar1)
    RoundedImageView avatar1;
    @BindView(R.id.avatar2)
    RoundedImageView avatar2;
    @BindView(R.id.avatar3)
    RoundedImageView avatar3;
    @BindView(R.id.avatar4)
    TextView avatar4;
    @BindView(R.id.tvTip)
    TextView tvTip;
    @BindView(R.id.tvTip1)
    TextView tvTip1;
    @BindView(R.id.tvOpen)
    TextView tvOpen;
    @BindView(R.id.llNoble)
    LinearLayout llNoble;
    @BindView(R.id.llAvatar)
    LinearLayout llAvatar;
    @BindView(R.id.rl_svgaLayout)
    RelativeLayout rl_svgaLayout;

    private static final String LISTPARAM = "param1";

    //语音播放api
    public ImageView playingIcon;
    /**
     * True only from onPrepared until stopPlayback or a player error. playVoice reads it to choose
     * between stopping and starting the same row.
     */
    public boolean playing;
    /**
     * While true, the next playAudio releases any player and builds a new one. It is cleared once
     * prepareAsync has been called.
     */
    public boolean needsPrepare = true;
    public MediaPlayer player;
    /**
     * Adapter position of the clip last chosen, -1 before any. playVoice compares it to tell a
     * second tap on the same row from a tap on another row.
     */
    public int playingPosition = -1;
    /**
     * Empty until the first playVoice call. After that it keeps the last chosen URL, since no
     * method resets it.
     */
    public String audioUrl = "";

    /**
     * Both strings go into the arguments Bundle under "param1" and "param2" so they survive
     * fragment recreation. initView reads them back.
     */
    public static VisitorFragment newInstance(String param1, String param2) {
        VisitorFragment fragment = new VisitorFragment();
        Bundle args = new Bundle();
        args.putString(LISTPARAM, param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        super.initData();
        // TextUtils.equals accepts null, so a missing user type gives false.
        isVipUser = TextUtils.equals(userData.getUserType(), "2");
    }

    @Override
    public void initView() {
        // Arguments are optional, and without them mParam1 and mParam2 stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(LISTPARAM);
            mParam2 = getArguments().getString("param2");
        }
        recyFujinView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        stateLayout.setRefreshListener(new StateLayout.StateLayoutListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onRetry() {
                // Retry on the empty-state view starts again from the first page.
                pageNo = 1;
                requestVisitors();
            }
        });

        smartrefreshlayoutAtten.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNo = 1;
                requestVisitors();
            }
        });
        smartrefreshlayoutAtten.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Another page is fetched only when the last response held at least 10 items, so a
                // shorter page counts as the end (7 items stops paging). newVisitors is null
                // before the first response, which also blocks paging. finishLoadMore runs
                // straight away either way.
                if (newVisitors != null && newVisitors.size() >= 10) {
                    pageNo++;
                    requestVisitors();
                }
                refreshLayout.finishLoadMore();
            }
        });
        // Falls back to 0 when no userId is stored.
        int userId = SharedPreferencesUtils.getInt(getActivity(), "userId", 0);
        adapter = new VisitorAdapter(visitorList, getActivity(), userId, "1");
        adapter.showHi = isVipUser;
        recyFujinView.setAdapter(adapter);
        adapter.setActionListener(new VisitorAdapter.VisitorActionListener() {
            @Override
            public void playVoice(int position, ImageView imageView, String url) {

                if (TextUtils.isEmpty(audioUrl)) {
                    Log.e("语音播放", "mp3UrL===>1");
                    audioUrl = url;
                    playingPosition = position;
                    playingIcon = imageView;
                    playAudio();
                } else {
                    Log.e("语音播放", "mp3UrL===>2");
                    if (position == playingPosition) {
                        if (!playing) {
                            // Restarting the same row builds a fresh player, because stopPlayback
                            // has set needsPrepare.
                            playAudio();
                            Log.e("语音播放", "mp3UrL===>4");
                        } else {
                            stopPlayback();
                            Log.e("语音播放", "mp3UrL===>3");
                        }
                    } else {
                        Log.e("语音播放", "mp3UrL===>5");
                        audioUrl = url;
                        playingPosition = position;
                        //停止上一次的播放
                        if (playing) {
                            stopPlayback();
                        }
                        // The icon is reassigned only after stopPlayback. The previous row's icon
                        // therefore gets the idle drawable and the new row's icon gets the
                        // animation.
                        playingIcon = imageView;
                        playAudio();
                    }
                }


            }

            @Override
            public void playSvga(String svga_url) {
                playGift(svga_url);
            }
        });
        SpanBuilder.create("", getActivity()).append("开通").append("「VIP」").setForegroundColor(getResources().getColor(R.color.color_FF596C)).append("查看所有访客信息").into(tvTip1);
        // The spinner is shown once here, and both request callbacks call hideLoading.
        showLoading();
        requestVisitors();
    }

    /**
     * Items from the latest successful response, null until then. The load-more listener reads its
     * size to decide whether another page exists.
     */
    public List<VisitorBean.DataBean.ListBean> newVisitors;

    /***
     * 列表为空时显示空状态页
     */
    public final void updateEmptyState() {
        // An empty accumulated list hides the refreshable list and shows the state layout's empty
        // view, and a non-empty list does the reverse.
        if (visitorList.size() == 0) {
            if (smartrefreshlayoutAtten != null) {
                smartrefreshlayoutAtten.setVisibility(View.GONE);
            }
            if (stateLayout != null) {
                stateLayout.setVisibility(View.VISIBLE);
                stateLayout.showEmptyView();
            }
        } else {
            stateLayout.setVisibility(View.GONE);
            smartrefreshlayoutAtten.setVisibility(View.VISIBLE);
        }
    }


    public final void requestVisitors() {
        HttpParams httpParams = new HttpParams();
        // Posts type "1" and the current page number as a string.
        httpParams.put("type", "1");
        httpParams.put("pageno", pageNo + "");
        EasyHttp.post(BaseNetWorkAllApi.APP_visitorLogPage).params(httpParams).execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                // Called on both success and error, so the first-load spinner is dismissed
                // whichever way the request ends.
                hideLoading();
                try {

                    Log.e("tag", "--------访客-----------" + s);
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.optInt("code");
                    // Only code 0 counts as success. Any other code shows the empty view, as an
                    // empty result would.
                    if (code == 0) {
                        Gson gson = new Gson();
                        VisitorBean fansListBean = gson.fromJson(s, VisitorBean.class);
                        newVisitors = fansListBean.getData().getList();
                        //不是Vip用户处理
                        if (!"1".equals(userData.getIsVip())) {
                            // Non-VIP users see only the teaser: this page's visitors go to
                            // showAvatars and visitorList is left untouched.
                            llNoble.setVisibility(View.VISIBLE);
                            showAvatars(newVisitors);
                            smartrefreshlayoutAtten.finishRefresh();
                        } else {
                            llNoble.setVisibility(View.GONE);
                            // Page 1 replaces the list and later pages append to it. An empty
                            // later page marks that no more data remains.
                            if (pageNo == 1) {
                                visitorList.clear();
                                visitorList.addAll(newVisitors);
                                smartrefreshlayoutAtten.finishRefresh();
                            } else {
                                if (newVisitors.size() == 0) {
                                    smartrefreshlayoutAtten.finishLoadMoreWithNoMoreData();
                                }
                                visitorList.addAll(newVisitors);
                                smartrefreshlayoutAtten.finishLoadMore();
                            }
                            adapter.notifyDataSetChanged();
                            // Visibility is decided from the whole accumulated list, not just this
                            // page.
                            updateEmptyState();
                        }

                    } else {
                        // The page number is rolled back so the next load-more asks for the same
                        // page again. For example, a failed page 3 leaves pageNo at 2, and the
                        // next load-more raises it back to 3.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        if (smartrefreshlayoutAtten != null) {
                            smartrefreshlayoutAtten.setVisibility(View.GONE);
                        }
                        if (stateLayout != null) {
                            stateLayout.setVisibility(View.VISIBLE);
                            stateLayout.showEmptyView();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException e) {
                hideLoading();
                // Same rollback as for a non-zero code. Only the refresh indicator is finished
                // here, because the load-more listener has already finished its own.
                if (pageNo > 1) {
                    pageNo--;
                }
                if (smartrefreshlayoutAtten != null) {
                    smartrefreshlayoutAtten.finishRefresh();
                }
            }
        });
    }

    /***
     * 播放svga礼物
     */
    public final void playGift(String url) {
        // The cache path joins the shared gift folder with a file name taken from the URL.
        String audioSVGAPath = BaseConstants.Save_gift_path + ImageUtils.getFileName(url);
        boolean fileExists = ImageUtils.fileExists(audioSVGAPath);
        new StringBuilder().append("===").append(fileExists).append("==").append(url);
        if (!fileExists) {
            // When the file is not cached, this call starts a download and plays nothing.
            onDownloadGifsFile(url + "");
        } else {
            // The app-wide canPlaySvga flag is cleared before playing, so further requests are
            // dropped until the flag is set back.
            if (BaseAppLication.canPlaySvga) {
                BaseAppLication.canPlaySvga = false;
                // The view is removed before it is added, because ViewGroup.addView throws when
                // the child already has a parent.
                rl_svgaLayout.removeView(getProgressView());
                rl_svgaLayout.addView(getProgressView());
                getProgressView().play(url, audioSVGAPath);
            }
        }
    }

    /***
     * 非会员展示访客头像和人数
     */
    public final void showAvatars(List<VisitorBean.DataBean.ListBean> newVisitors) {
        new StringBuilder().append("访客").append(newVisitors.size());
        // Three or more visitors fill all three avatars. avatar4 shows "+" and the full count, so
        // 5 visitors gives three faces and "+5".
        if (newVisitors.size() >= 3) {
            llAvatar.setVisibility(View.VISIBLE);
            tvTip.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImage(getActivity(), newVisitors.get(0).getGustpic(), avatar1);
            ImageLoadUtils.loadImage(getActivity(), newVisitors.get(1).getGustpic(), avatar2);
            ImageLoadUtils.loadImage(getActivity(), newVisitors.get(2).getGustpic(), avatar3);
            avatar2.setVisibility(View.VISIBLE);
            avatar3.setVisibility(View.VISIBLE);
            avatar4.setText("+" + newVisitors.size());
        } else {
            // With fewer than three visitors, zero hides the avatar row and the tip. Two loads two
            // avatars and hides the third.
            if (newVisitors.size() == 0) {
                llAvatar.setVisibility(View.GONE);
                tvTip.setVisibility(View.GONE);
            } else {
                llAvatar.setVisibility(View.VISIBLE);
                tvTip.setVisibility(View.VISIBLE);
            }
            if (newVisitors.size() == 1) {
                llAvatar.setVisibility(View.VISIBLE);
                tvTip.setVisibility(View.VISIBLE);
                ImageLoadUtils.loadImage(getActivity(), newVisitors.get(0).getGustpic(), avatar1);
            } else {
                avatar2.setVisibility(View.GONE);
                avatar3.setVisibility(View.GONE);
            }
            if (newVisitors.size() == 2) {
                llAvatar.setVisibility(View.VISIBLE);
                tvTip.setVisibility(View.VISIBLE);
                ImageLoadUtils.loadImage(getActivity(), newVisitors.get(0).getGustpic(), avatar1);
                ImageLoadUtils.loadImage(getActivity(), newVisitors.get(1).getGustpic(), avatar2);
                avatar2.setVisibility(View.VISIBLE);
            } else {
                avatar3.setVisibility(View.GONE);
            }
        }
        avatar4.setText("+" + newVisitors.size());
        // The tip embeds the same count shown in avatar4.
        SpanBuilder.create("", getActivity()).append("哇，有").append("" + newVisitors.size()).setForegroundColor(getResources().getColor(R.color.color_FF596C)).append("个人默默关注我，对我感兴趣～").into(tvTip);
    }

    /***
     * 开始播放
     */
    public final void playAudio() {
        // The playing animation is set before the URL checks, so it appears even when nothing is
        // played.
        Glide.with(getActivity()).asGif().load(R.drawable.voice_play).into(playingIcon);
        if (audioUrl.isEmpty()) {
            return;
        }

        // URLs containing "caf" are not played.
        if (!audioUrl.equals("") && !audioUrl.contains("caf")) {
            try {
                // A new player is built only when needsPrepare is set. Otherwise this call just
                // registers the listeners again on the current player.
                if (needsPrepare) {
                    Log.e("语音播放", "mp3UrL===>" + audioUrl);
                    if (player != null) {
                        player.release();
                    }
                    player = new MediaPlayer();
                    player.setDataSource(audioUrl);
                    player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    // prepareAsync returns at once. Playback starts in onPrepared, and playing
                    // stays false until then.
                    player.prepareAsync();
                    needsPrepare = false;
                }
            } catch (IOException e) {
                // A failed data source releases the half-built player and resets the flags, so the
                // next tap starts over.
                e.printStackTrace();
                if (player != null) {
                    playing = false;
                    needsPrepare = true;
                    player.release();
                    player = null;
                }
            }
            if (player != null) {
                // Completion goes through stopPlayback, so the icon returns to idle and the next
                // tap builds a new player.
                player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        if (player != null) {
                            stopPlayback();
                        }
                    }
                });
                player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mp, int what, int extra) {
                        if (player != null) {
                            player.stop();
                            player.release();
                            player = null;
                        }
                        playing = false;
                        needsPrepare = true;
                        // Returning true marks the error as handled, so MediaPlayer does not also
                        // call the completion listener.
                        return true;
                    }
                });
                player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        playing = true;
                        mp.start();
                        mp.seekTo(0);
                    }
                });
            }
        }
    }

    /***
     * 停止播放
     */
    public final void stopPlayback() {
        Glide.with(getActivity()).load(R.drawable.home_voice_start).into(playingIcon);
        // the player is released and cleared after a playback error
        if (player != null) {
            player.release();
            player = null;
        }
        // A released MediaPlayer cannot start again, so needsPrepare is set and the next
        // playAudio builds a new player.
        playing = false;
        needsPrepare = true;

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_visitor;

    }

    /**
     * The click itself is wired in the view binding class.
     */
    @OnClick(R.id.tvOpen)
    public void onClick() {
        startActivity(new Intent(getActivity(), VipNewActivity.class));
    }

    @Override
    public void onPause() {
        // Stops and releases audio when the fragment pauses.
        super.onPause();
        // The null check also keeps stopPlayback from touching playingIcon before any clip has
        // been chosen.
        if (player != null) {
            stopPlayback();
        }
    }
}

/*
 * Shows a paged list of nearby people with pull-to-refresh and load-more, and plays voice clips
 * and gift animations triggered from list items. initView wires the refresh callbacks, which set
 * pageNo and call requestNearbyList. Its response either replaces the list (page 1) or appends to
 * it, and updateStateView then switches between the list and the empty view. The adapter's
 * playVoice callback uses voiceUrl, playingPosition and isPlayingVoice to decide whether to start,
 * stop or switch clips. It shares one MediaPlayer with playVoice and stopVoiceAndReset, and
 * onPause and onDestroy stop any clip.
 */
package com.torteren.secondmoveliveproject.activity.home;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.NearbyPeopleAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.torteren.secondmoveliveproject.base.BaseActivity;
import com.torteren.secondmoveliveproject.base.BaseAppLication;
import com.torteren.secondmoveliveproject.bean.NearbyPeopleBean;
import com.torteren.secondmoveliveproject.utils.ImageUtils;
import com.torteren.secondmoveliveproject.utils.MainThreadUtils;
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

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.json.JSONException;
import org.json.JSONObject;

public class NearbyPeopleActivity extends BaseActivity {
    @BindView(R.id.recyview_nearby)
    RecyclerView recyview_nearby;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    @BindView(R.id.rl_svgaLayout)
    RelativeLayout rlSvgaLayout;
    /**
     * The same instance is handed to the adapter; this class only clears and refills it, so the
     * adapter keeps seeing the same list.
     */
    public List<NearbyPeopleBean.DataBean> dataList = new ArrayList<>();
    public NearbyPeopleAdapter adapter;
    /**
     * Items from the latest successful response; its size sets the inserted range and whether
     * load-more stays enabled.
     */
    public List<NearbyPeopleBean.DataBean> pageData;
    /**
     * Sent as pageno and starts at 1; load-more raises it before the request, and a failed later
     * page lowers it again so the next attempt asks for the same page.
     */
    public int pageNo = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_nearby_people;
    }

    @Override
    public void initData() {
        setTitleBar("新人", "", true);
    }

    @Override
    public void initView() {
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts from the first page, and the response handler then clears the
                // old items instead of appending.
                pageNo = 1;
                requestNearbyList();
            }
        });
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNo++;
                requestNearbyList();
            }
        });
        stateLayout.setRefreshListener(new StateLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onRetry() {

            }
        });
        recyview_nearby.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // User id comes from preferences with 0 as the fallback and is passed to the adapter with
        // the shared list.
        int userId = SharedPreferencesUtils.getInt(NearbyPeopleActivity.this, "userId", 0);
        adapter = new NearbyPeopleAdapter(dataList, NearbyPeopleActivity.this, userId);
        recyview_nearby.setAdapter(adapter);
       adapter.setActionListener(new NearbyPeopleAdapter.NearbyActionListener() {
           // Three cases: if voiceUrl is still empty (no clip started yet), the tapped clip plays;
           // tapping the current row toggles between stopping and replaying; tapping another row
           // stops the current player and plays the new URL. Example: tap row 2, tap row 2 again
           // while it plays to stop it, then tap row 5 to move voiceUrl and playingPosition to row
           // 5.
           @Override
           public void playVoice(int position, ImageView imageView, String url) {
               //播放音频
               if (TextUtils.isEmpty(voiceUrl)) {
                   Log.e("语音播放", "mp3UrL===>1");
                   voiceUrl = url;
                   playingPosition = position;
                   playIcon = imageView;
                   NearbyPeopleActivity.this.playVoice();
               } else {
                   Log.e("语音播放", "mp3UrL===>2");
                   // voiceUrl is never cleared after the first tap, so every later tap lands in
                   // this branch.
                   if (position == playingPosition) {
                       if (!isPlayingVoice) {
                           NearbyPeopleActivity.this.playVoice();
                           Log.e("语音播放", "mp3UrL===>4");
                       } else {
                           stopVoiceAndReset();
                           Log.e("语音播放", "mp3UrL===>3");
                       }
                   } else {
                       Log.e("语音播放", "mp3UrL===>5");
                       voiceUrl = url;
                       playingPosition = position;
                       if (mediaPlayer != null) {
                           // This runs before playIcon is reassigned, so it resets the previous
                           // row's icon, not the new one.
                           stopVoiceAndReset();
                       }
                       playIcon = imageView;
                       NearbyPeopleActivity.this.playVoice();
                   }
               }
           }

           @Override
           public void playSvga(String url) {
               playGiftAnimation(url);
           }

           @Override
           public void stopSvga() {

           }
       });
        // The loading indicator is dismissed in both the success and the error callback.
        showLoading();
        requestNearbyList();
    }

    //更新状态图
    public final void updateStateView() {
        // Called after every response that parses, but not after a JSON parse failure or a network
        // error.
        if (dataList.size() == 0) {
            smartrefreshlayout.setVisibility(View.GONE);
            if (stateLayout != null) {
                stateLayout.setVisibility(View.VISIBLE);
                stateLayout.showEmptyView();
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            stopVoiceAndReset();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mediaPlayer != null) {
            stopVoiceAndReset();
        }
    }

    /**
     * Posts the page number and the user's coordinates from userData; the callback reads pageNo
     * only when the response arrives.
     */
    public final void requestNearbyList() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("pageno", pageNo + "");
        httpParams.put("lon",userData.getLongitude());
        httpParams.put("lat",userData.getLatitude());
        EasyHttp.post(BaseNetWorkAllApi.APP_appfujinren_list)//列表
                .params(httpParams)
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String rspBean) {
                        dismissLoading();
                        try {
                            JSONObject jsonObject = new JSONObject(rspBean);
                            int code = jsonObject.getInt("code");
                            // Code 0 means success; any other code carries a msg that is shown to
                            // the user.
                            if (code == 0) {
                                NearbyPeopleBean nearbyPeopleBean = new Gson().fromJson(rspBean, NearbyPeopleBean.class);
                                pageData = nearbyPeopleBean.getData();
                                if (pageNo == 1) {
                                    //第一页数据添加之前清除原来数据
                                    dataList.clear();
                                    dataList.addAll(pageData);
                                    if (smartrefreshlayout != null) {
                                        smartrefreshlayout.finishRefresh(true);
                                    }
                                    adapter.notifyDataSetChanged();
                                } else {
                                    if (pageData.size() == 0) {
                                        if (smartrefreshlayout != null) {
                                            smartrefreshlayout.finishLoadMoreWithNoMoreData();
                                        }
                                    }
                                    dataList.addAll(pageData);
                                    if (smartrefreshlayout != null) {
                                        smartrefreshlayout.finishLoadMore();
                                    }
                                    // The start index is the old size: with 20 items and a page of
                                    // 10, the list grows to 30 and rows 20 to 29 are reported as
                                    // inserted.
                                    adapter.notifyItemRangeInserted(
                                            dataList.size() - pageData.size()
                                            , pageData.size());
                                }
                                // An empty page turns load-more off; a non-empty one, including
                                // page 1 after a refresh, turns it back on.
                                if (pageData.isEmpty()) {
                                    smartrefreshlayout.setEnableLoadMore(false);
                                }else {
                                    smartrefreshlayout.setEnableLoadMore(true);
                                }
                            } else {
                                //第一页数据加载异常隐藏刷新
                                if (pageNo == 1) {
                                    if (smartrefreshlayout != null) {
                                        smartrefreshlayout.finishRefresh(true);
                                    }
                                } else {
                                    // Undoes the increment from onLoadMore so a retry requests the
                                    // same page.
                                    pageNo--;
                                    if (smartrefreshlayout != null) {
                                        smartrefreshlayout.finishLoadMore();
                                    }
                                }
                                // logout runs before the message toast is shown.
                                if(code==1001){
                                    logout(NearbyPeopleActivity.this);
                                }
                                MainThreadUtils.showToastOnMainThread(jsonObject.getString("msg"));
                            }
                            updateStateView();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        dismissLoading();
                        //第一页数据加载异常隐藏刷新
                        if (pageNo == 1) {
                            if (smartrefreshlayout != null) {
                                smartrefreshlayout.finishRefresh(true);
                            }
                        } else {
                            // Same rollback as for a non-zero code; the error view is then shown
                            // whichever page failed.
                            pageNo--;
                            if (smartrefreshlayout != null) {
                                smartrefreshlayout.finishLoadMore();
                            }
                        }
                        if (stateLayout != null) {
                            stateLayout.showErrorView();
                        }
                    }
                });
    }

    /**
     * Plays a gift animation from a cached file under Save_gift_path, named from the URL. If the
     * file is absent, this only starts downloadGift and plays nothing now. If the file exists, it
     * plays only while BaseAppLication.isFirst is true and clears that flag first, so a call with
     * the flag already false does nothing.
     */
    public final void playGiftAnimation(String url) {
        String path= BaseConstants.Save_gift_path;
        boolean isExtis=ImageUtils.fileExists(path+ImageUtils.getFileName(url));
        new StringBuilder().append("===").append(isExtis).append("==").append(url);
        if(!isExtis){
            downloadGift(url+"");
        }else {
            if(BaseAppLication.isFirst){
                BaseAppLication.isFirst=false;
                // Removing the presenter's view before adding it keeps it from being added to this
                // container twice across calls.
                rlSvgaLayout.removeView(getSubPresenter());
                rlSvgaLayout.addView(getSubPresenter());
                getSubPresenter().play(url,path+ImageUtils.getFileName(url));
            }

        }
    }
    //MediaPlayer 用于播放音频文件的类
    public MediaPlayer mediaPlayer;
    //boolean  用于第一次创建MediaPlayer对象
    public boolean needNewPlayer=true;
    //当前播放状态
    public boolean isPlayingVoice=false;
    /**
     * Must be set before playVoice or stopVoiceAndReset runs, since both load an image into it.
     */
    public ImageView playIcon;//播放动图
    public String voiceUrl="";  //音频地址
    //当前播放声音位置
    public int playingPosition=-1;

    /**
     * Shows the playing GIF, then returns without playing if the URL is empty or contains "caf".
     * When needNewPlayer is true, it releases any old player and prepares a new one
     * asynchronously. When it is false, it keeps the current player and only reattaches the
     * listeners, so a player still preparing starts once ready. Playback itself begins in
     * onPrepared.
     */
    public final void playVoice() {
        Glide.with(this).asGif().load(R.drawable.voice_play).into(playIcon);
        if(voiceUrl.isEmpty())return;
        if(voiceUrl.equals("")) return;
        if(voiceUrl.contains("caf")) return;
        try {
            if(needNewPlayer) {
                Log.e("语音播放", "mp3UrL===>" + voiceUrl);
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setDataSource(voiceUrl);//设置播放音频的数据源
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.prepareAsync();//异步准备
                needNewPlayer=false;
            }
        }catch (IOException e){
            e.printStackTrace();
            // If setDataSource fails, the state is reset so the next tap builds a fresh player,
            // and the listeners below are skipped because the player is null.
            if(mediaPlayer!=null) {
                //将播放状态初始化未停止播放
                isPlayingVoice=false;
                //下次需要重置实例
                needNewPlayer=true;
                mediaPlayer.release();//暂不播放的时候暂时回收MediaPlayer对象
                mediaPlayer = null;
            }
        }
        if(mediaPlayer!=null) {
            //播放完成后停止播放并重置状态
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    if (mediaPlayer != null) {
                        stopVoiceAndReset();
                    }
                }
            });
            //播放错误
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                // Returning true marks the error as handled, so MediaPlayer does not go on to call
                // the completion listener.
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    if (mediaPlayer != null) {
                        mediaPlayer.stop();
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }
                    isPlayingVoice = false;
                    needNewPlayer = true;
                    return true;
                }
            });
            //预加载（准备）完成后开始播放音频
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // isPlayingVoice becomes true only here, so a tap on the same row while the
                    // clip is preparing still counts as not playing.
                    isPlayingVoice = true;
                    mp.start();//开始播放
                    mp.seekTo(0);//重置播放时间到第一帧
                }
            });
        }
    }
    /**
     * Restores the start icon, releases the player and resets the flags so the next playVoice
     * builds a new player. voiceUrl and playingPosition are kept, which is how a later tap on the
     * same row replays the clip.
     */
    public final void stopVoiceAndReset() {
        Glide.with(this).load(R.drawable.home_voice_start).into(playIcon);
        if (mediaPlayer != null) {
            // 停止播放
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // 将播放状态初始化未停止播放
        isPlayingVoice = false;
        // 下次需要重置实例
        needNewPlayer = true;
    }


}

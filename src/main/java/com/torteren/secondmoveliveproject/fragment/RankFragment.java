/*
 * Shows a ranking page: it fetches a leaderboard from the server, puts the first three entries
 * into fixed podium views and the rest into a RecyclerView, and plays a voice clip for a row when
 * asked. onCreateView binds the views through ButterKnife, then initView reads the arguments,
 * builds the adapter and calls loadRankList, whose callback feeds showTopThree and rankList. The
 * audio state (mediaPlayer, isPlaying, readyToPrepare, playingPosition, audioUrl and
 * playingProgressView) is shared by the adapter's voice listener, playAudio, stopAudio and the
 * MediaPlayer callbacks. Playback is stopped when the fragment pauses or is reported as not
 * visible to the user.
 */
package com.torteren.secondmoveliveproject.fragment;

import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torteren.secondmoveliveproject.activity.PersonalDetailsActivity;
import com.torteren.secondmoveliveproject.bean.RankBean;
import com.torteren.secondmoveliveproject.utils.ImageLoadUtils;
import com.torteren.secondmoveliveproject.utils.StateLayout;
import com.torteren.secondmoveliveproject.utils.VipUtils;
import com.torteren.secondmoveliveproject.view.CircleProgressImageView;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.model.HttpParams;
import com.tencent.RxRetrofitHttp.shardpreferences.SharedPreferencesUtils;
import com.yuban.ybapp.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.adapter.RankAdapter;

import org.json.JSONException;
import org.json.JSONObject;

public class RankFragment extends Fragment {

    @BindView(R.id.user_avatar2)
    RoundedImageView userAvatar2;
    @BindView(R.id.ima_crown_2)
    ImageView imaCrown2;
    @BindView(R.id.re_back_2)
    RelativeLayout reBack2;
    @BindView(R.id.user_name2)
    TextView userName2;
    @BindView(R.id.tv_Quantity_second)
    TextView tvQuantitySecond;
    @BindView(R.id.ll_rank2)
    LinearLayout llRank2;
    @BindView(R.id.user_avatar1)
    RoundedImageView userAvatar1;
    @BindView(R.id.ima_crown_1)
    ImageView imaCrown1;
    @BindView(R.id.re_back_1)
    RelativeLayout reBack1;
    @BindView(R.id.user_name1)
    TextView userName1;
    @BindView(R.id.tv_Quantity_first)
    TextView tvQuantityFirst;
    @BindView(R.id.ll_rank1)
    LinearLayout llRank1;
    @BindView(R.id.user_avatar3)
    RoundedImageView userAvatar3;
    @BindView(R.id.ima_crown_3)
    ImageView imaCrown3;
    @BindView(R.id.re_back_3)
    RelativeLayout reBack3;
    @BindView(R.id.user_name3)
    TextView userName3;
    @BindView(R.id.tv_Quantity_third)
    TextView tvQuantityThird;
    @BindView(R.id.ll_rank3)
    LinearLayout llRank3;
    @BindView(R.id.ll_rem)
    LinearLayout llRem;
    @BindView(R.id.recy_people)
    RecyclerView recy_viewFans;
    @BindView(R.id.state_layout)
    StateLayout stateLayout ;

    /**
     * secondType and rankType come from the arguments in initView; requestType is derived from
     * rankType in loadRankList and sent as the "type" parameter.
     */
    public String secondType,rankType,requestType;
    /**
     * Holds the ranking entries from the fourth onward; loadRankList clears and refills it in
     * place and never reassigns it, because this same object was handed to RankAdapter in
     * initView.
     */
    public List<RankBean.DataBean> rankList=new ArrayList<>();
    public RankAdapter adapter;
    /**
     * Logged-in user's id, read from SharedPreferences with a default of 0; it is compared with
     * entry ids to choose between the self and the other profile screen.
     */
    public int userId;
    /**
     * Empty only until the first voice tap; onVoicePlay uses that emptiness to detect the first
     * tap, and nothing resets it afterwards.
     */
    public String audioUrl="";
    public MediaPlayer mediaPlayer;
    public boolean isPlaying;
    /**
     * -1 means no row has been tapped yet; otherwise it holds the adapter position of the row
     * whose clip is current.
     */
    public int playingPosition=-1;
    /**
     * True when playAudio may build a fresh MediaPlayer; it turns false after prepareAsync and
     * returns to true in stopAudio, the error listener or the IOException path, so repeated taps
     * during preparation do not start a second player.
     */
    public boolean readyToPrepare=true;
    /**
     * Progress widget of the current row; playAudio, stopAudio and the player listeners call it
     * without a null check, so it must be set before playAudio runs.
     */
    public CircleProgressImageView playingProgressView;

    /**
     * The type argument is stored as param1 and read back as secondType, and title is stored as
     * param2 and read back as rankType, so callers must pass one of the rank codes "0" to "5" as
     * title for loadRankList to map it.
     */
    public static RankFragment newInstance(String type,String title) {
        RankFragment fragment = new RankFragment();
        Bundle args = new Bundle();
        args.putString("param1", type);
        args.putString("param2", title);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Maps rankType to the server's type code, posts it together with secondType, and on success
     * splits the result between the podium and the list. Example: rankType "2" sends type "1", and
     * "0" sends "2". Any other rankType leaves requestType as it was, which is null on the first
     * call.
     */
    public final void loadRankList(){
        if (rankType.equals("0")) {
            requestType = "2";
        } else if (rankType.equals("1")) {
            requestType = "3";
        } else if(rankType.equals("2")) {
            requestType = "1";
        }else if(rankType.equals("3")) {
            requestType = "4";
        }else if(rankType.equals("4")) {
            requestType = "5";
        }else if(rankType.equals("5")) {
            requestType = "6";
        }

        HttpParams params=new HttpParams();
        params.put("secondType",secondType);
        params.put("type",requestType);

        // The request carries the access token and a timestamp; the body arrives as a raw string
        // so that its code and data fields can be checked before Gson parses it.
        EasyHttp.post(BaseNetWorkAllApi.APP_RankList)
                .params(params)
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String t) {
                        try {
                            JSONObject jsonObject = new JSONObject(t);
                            // A non-zero code, a missing data array and an empty one all end in
                            // the same way: the state layout is made visible with its empty view.
                            if (jsonObject.getInt("code") == 0) {
                                if (jsonObject.optJSONArray("data") != null) {
                                    if (jsonObject.optJSONArray("data").length() > 0) {
                                        // stateLayout is null once onDestroyView has unbound the
                                        // views, so a response that arrives after the view is gone
                                        // skips this UI work.
                                        if (stateLayout != null) {
                                            stateLayout.setVisibility(View.GONE);
                                        }
                                        RankBean rankBean = new Gson().fromJson(t, RankBean.class);
                                        List<RankBean.DataBean> data = rankBean.getData();
                                        // Entries 0 to 2 go to the podium and entries from index 3
                                        // on fill the list. Example: 10 entries put 3 on the
                                        // podium and 7 rows in the RecyclerView.
                                        showTopThree(data);
                                        if (data.size() > 3) {
                                            List<RankBean.DataBean> beans = data.subList(3, data.size());
                                            rankList.clear();
                                            rankList.addAll(beans);
                                            adapter.notifyDataSetChanged();
                                        }else{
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
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        if (stateLayout != null) {
                            stateLayout.setVisibility(View.VISIBLE);
                            stateLayout.showEmptyView();
                        }
                    }
                });
    }

/**
     显示前三
     */
    public final void showTopThree(final List<RankBean.DataBean> ranks) {

        // Needs a non-empty list and bound views; a null llRank1 means the views were unbound. The
        // entry count decides how many podium slots show: 1 entry shows only slot 1, 2 entries
        // show slots 1 and 2, and 3 or more show all three. Unused slots are INVISIBLE rather than
        // GONE, so they keep their space in the layout.
        if (ranks.size() > 0 && llRank1 != null) {
            if (getActivity() != null){
                if (ranks.size() <= 1) {
                    llRank1.setVisibility(View.VISIBLE);
                    llRank2.setVisibility(View.INVISIBLE);
                    llRank3.setVisibility(View.INVISIBLE);
                    ImageLoadUtils.loadImage(getActivity(),ranks.get(0).getPic(),userAvatar1);
                    userName1.setText(ranks.get(0).getNick());
                    // Rank code "5" shows getTotalMeiLi and every other code shows getTotalMoney;
                    // concatenating with an empty string turns the value into text.
                    if (rankType.equals("5")) {
                        tvQuantityFirst.setText(""+ranks.get(0).getTotalMeiLi());
                    }else{
                        tvQuantityFirst.setText(""+ranks.get(0).getTotalMoney());
                    }

                    VipUtils.applyVipStyle(ranks.get(0).getIsVip(),userName1);
                } else if (ranks.size() <= 2) {
                    llRank1.setVisibility(View.VISIBLE);
                    llRank2.setVisibility(View.VISIBLE);
                    llRank3.setVisibility(View.INVISIBLE);
                    ImageLoadUtils.loadImage(getActivity(),ranks.get(0).getPic(),userAvatar1);
                    userName1.setText(ranks.get(0).getNick());
                    ImageLoadUtils.loadImage(getActivity(),ranks.get(1).getPic(),userAvatar2);
                    userName2.setText(ranks.get(1).getNick());
                    if (rankType.equals("5")) {
                        tvQuantityFirst.setText(""+ranks.get(0).getTotalMeiLi());
                        tvQuantitySecond.setText(""+ranks.get(1).getTotalMeiLi());
                    }else{
                        tvQuantityFirst.setText(""+ranks.get(0).getTotalMoney());
                        tvQuantitySecond.setText(""+ranks.get(1).getTotalMoney());
                    }

                    VipUtils.applyVipStyle(ranks.get(0).getIsVip(),userName1);
                    VipUtils.applyVipStyle(ranks.get(1).getIsVip(),userName2);
                } else{
                    llRank1.setVisibility(View.VISIBLE);
                    llRank2.setVisibility(View.VISIBLE);
                    llRank3.setVisibility(View.VISIBLE);
                    ImageLoadUtils.loadImage(getActivity(),ranks.get(0).getPic(),userAvatar1);
                    userName1.setText(ranks.get(0).getNick());
                    ImageLoadUtils.loadImage(getActivity(),ranks.get(1).getPic(),userAvatar2);
                    userName2.setText(ranks.get(1).getNick());
                    ImageLoadUtils.loadImage(getActivity(),ranks.get(2).getPic(),userAvatar3);
                    userName3.setText(ranks.get(2).getNick());
                    if (rankType.equals("5")) {
                        tvQuantityFirst.setText(""+ranks.get(0).getTotalMeiLi());
                        tvQuantitySecond.setText(""+ranks.get(1).getTotalMeiLi());
                        tvQuantityThird.setText(""+ranks.get(2).getTotalMeiLi());
                    }else{
                        tvQuantityFirst.setText(""+ranks.get(0).getTotalMoney());
                        tvQuantitySecond.setText(""+ranks.get(1).getTotalMoney());
                        tvQuantityThird.setText(""+ranks.get(2).getTotalMoney());
                    }

                    VipUtils.applyVipStyle(ranks.get(0).getIsVip(),userName1);
                    VipUtils.applyVipStyle(ranks.get(1).getIsVip(),userName2);
                    VipUtils.applyVipStyle(ranks.get(2).getIsVip(),userName3);
                }
            }

            // Each slot's listener compares its entry's user id with the logged-in userId. It
            // opens PersonalDetailsActivity marked "self" with no id, or marked "other" with the
            // id passed as a string.
            llRank1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ranks.get(0).getUserId() == userId) {
                        startActivity(new Intent(getActivity(), PersonalDetailsActivity.class)
                                .putExtra("isSelfOrOther","self"));
                    }else{
                        startActivity(new Intent(getActivity(), PersonalDetailsActivity.class)
                                .putExtra("userid",""+ranks.get(0).getUserId())
                                .putExtra("isSelfOrOther","other"));
                    }
                }
            });
            llRank2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ranks.get(1).getUserId() == userId) {
                        startActivity(new Intent(getActivity(), PersonalDetailsActivity.class)
                                .putExtra("isSelfOrOther","self"));
                    }else{
                        startActivity(new Intent(getActivity(), PersonalDetailsActivity.class)
                                .putExtra("userid",""+ranks.get(1).getUserId())
                                .putExtra("isSelfOrOther","other"));
                    }
                }
            });
            llRank3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ranks.get(2).getUserId() == userId) {
                        startActivity(new Intent(getActivity(), PersonalDetailsActivity.class)
                                .putExtra("isSelfOrOther","self"));
                    }else{
                        startActivity(new Intent(getActivity(), PersonalDetailsActivity.class)
                                .putExtra("userid",""+ranks.get(2).getUserId())
                                .putExtra("isSelfOrOther","other"));
                    }
                }
            });
        }
    }

    /**
     * Starts playing audioUrl asynchronously. It returns early for an empty url or one that
     * contains "caf". A new player is built only while readyToPrepare is true, and any previous
     * player is released first. Playback itself begins in onPrepared, once preparation has
     * finished.
     */
    public final void playAudio(){
        if (audioUrl.isEmpty()) {
            return;
        }

        if(!audioUrl.equals("")&&audioUrl.contains("caf")){
            return ;
        }
        try {
            if (readyToPrepare) {
                Log.e("语音播放","mp3UrL===>"+ audioUrl);
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setDataSource(audioUrl);
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.prepareAsync();
                // The progress view is cleared before preparation so that the previous clip's
                // duration is not shown; readyToPrepare then blocks another player until this one
                // stops or fails.
                playingProgressView.clearDuration();
                readyToPrepare = false;
            }
        } catch (IOException e) {
            e.printStackTrace();
            if (mediaPlayer != null) {
                isPlaying = false;
                readyToPrepare = true;
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }
        if (mediaPlayer != null){
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer arg0) {
                    if(mediaPlayer != null){
                        stopAudio();
                    }
                }
            });
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    if(mediaPlayer != null){
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }
                    isPlaying = false;
                    readyToPrepare = true;
                    playingProgressView.stop();
                    return true;
                }
            });
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // The duration is known only after preparation, so the progress view receives
                    // it here, before play; isPlaying becomes true only at this point.
                    playingProgressView.setDuration(mediaPlayer.getDuration());
                    playingProgressView.play();
                    isPlaying = true;
                    mp.start();
                    mp.seekTo(0);
                }
            });
        }
    }
    /**
     * Dereferences mediaPlayer and playingProgressView directly. Callers therefore check
     * mediaPlayer first, or, in the voice listener, rely on isPlaying being true, which only
     * onPrepared sets while a player exists.
     */
    public final void stopAudio(){
        mediaPlayer.release();
        mediaPlayer = null;
        playingProgressView.stop();
        isPlaying = false;
        readyToPrepare = true;
    }
    /**
     * Must run after ButterKnife binding, because it uses stateLayout and recy_viewFans. It reads
     * the arguments, wires up the adapter and the voice listener, and then starts the first load.
     */
    public void initView() {
        if (getArguments() != null) {
            secondType = getArguments().getString("param1");
            rankType = getArguments().getString("param2");
        }

        // Tapping the state layout, for example while it shows its empty view, requests the
        // ranking again.
        stateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadRankList();
            }
        });
        recy_viewFans.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        userId = SharedPreferencesUtils.getInt(getActivity(), "userId", 0);
        // The adapter receives rankList itself, rankType and userId, so rankType and userId must
        // already be set at this line.
        adapter = new RankAdapter(rankList, rankType,getActivity(),userId);
        recy_viewFans.setAdapter(adapter);
        adapter.setListener(new RankAdapter.OnRankVoiceListener() {
            @Override
            public void onVoicePlay(int position, CircleProgressImageView progressView, String url) {
                // First tap of all: record the url, the row and its progress view, then play.
                if (TextUtils.isEmpty(audioUrl)) {
                    Log.e("语音播放","mp3UrL===>1");
                    RankFragment.this.audioUrl=url;
                    playingPosition=position;
                    RankFragment.this.playingProgressView=progressView;
                    playAudio();
                }else{
                    Log.e("语音播放","mp3UrL===>2");
                    // Tapping the same row again toggles the clip: it plays if it is not playing
                    // and stops if it is.
                    if (position==playingPosition) {
                        if (!isPlaying) {
                            //播放
                            playAudio();
                            Log.e("语音播放","mp3UrL===>4");
                        }else{
                            //停止
                            stopAudio();
                            Log.e("语音播放","mp3UrL===>3");
                        }
                    }else{
                        //切换
                        Log.e("语音播放","mp3UrL===>5");
                        // A different row: its url and position become current, and any clip that
                        // is playing is stopped while the old progress view is still stored. Only
                        // then is the new view saved, so stopAudio resets the right widget.
                        RankFragment.this.audioUrl=url;
                        playingPosition=position;
                        if (isPlaying) {
                            stopAudio();
                        }
                        RankFragment.this.playingProgressView=progressView;
                        playAudio();
                    }
                }
            }
        });
        loadRankList();
    }
    /**
     * Returned by ButterKnife.bind in onCreateView and used in onDestroyView to clear the bound
     * view fields.
     */
    public Unbinder unbinder;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_rank, container, false);
        // Binding has to come before initView, which reads the bound views.
        unbinder = ButterKnife.bind(this, inflate);
        initView();
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets every bound view field to null, which is why loadRankList and
        // showTopThree check stateLayout and llRank1 for null.
        unbinder.unbind();

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            if (mediaPlayer != null) {
                stopAudio();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mediaPlayer != null) {
            stopAudio();
        }
    }


}

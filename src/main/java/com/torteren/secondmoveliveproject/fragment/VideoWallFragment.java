/*
 * Runs a swipeable card wall of recommended users' videos. One shared player moves into whichever
 * card is in focus, cards offer tap-to-play voice greetings, and a chain of server checks runs
 * before a video call. The list request fills a new pager adapter. Each page change stops voice
 * playback, moves the player into the selected card's frame and loads the clip through the
 * preloader's proxy URL, while scroll state and direction go to that preloader. isResumed mirrors
 * whether the fragment is shown and gates each video start, and voice playback pauses the video
 * until stopAudio runs. Tapping a card runs the profile check, video availability, balance and
 * match requests, each started from the previous one's success callback.
 */
package com.torteren.secondmoveliveproject.fragment;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import app.base.BaseFragment;

import app.video.VideoPreloader;

import butterknife.BindView;

import com.torteren.secondmoveliveproject.utils.VideoViewUtils;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.torteren.secondmoveliveproject.bean.VideoWallBean;
import com.torteren.secondmoveliveproject.bean.WrapperBean;
import com.torteren.secondmoveliveproject.utils.ActionGuard;
import com.torteren.secondmoveliveproject.utils.RechargeDialogHelper;
import com.torteren.secondmoveliveproject.view.viewpager.CardTransformer;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.model.HttpParams;
import com.tencent.RxRetrofitHttp.request.PostRequest;
import com.tencent.qcloudnew.tim.uikit.utils.ToastUtil;
import com.yuban.ybapp.R;

import xyz.doikki.videoplayer.player.AndroidMediaPlayerFactory;

import app.adapter.VideoWallPagerAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.reflect.TypeToken;

import call.CallLauncher;

import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;

public class VideoWallFragment extends BaseFragment {

    private VideoWallPagerAdapter videoAdapter;
    @BindView(R.id.vp_view)
    ViewPager vpView;
    private VideoView videoView;
    private MediaPlayer voicePlayer;
    private ImageView playingView;
    /**
     * Index of the card holding the player; it is also passed to the preloader as the current
     * position.
     */
    private int currentPosition = 0;
    /**
     * True when no voice MediaPlayer exists; stopAudio sets it back to true.
     */
    private boolean voiceIdle = true;
    /**
     * False while the fragment is hidden through onHiddenChanged. Every videoView.start call in
     * this class checks it first, so a hidden wall stays silent.
     */
    private boolean isResumed = true;
    /**
     * The card chosen for a call; the chained requests read it from here rather than taking it as
     * a parameter.
     */
    private VideoWallBean selectedBean;
    private VideoPreloader proxyCache;

    @Override
    public void initView() {
        // Only the request is sent here; its success callback uses the pager, player and preloader
        // that the next lines prepare.
        loadRecommendList();
        setupViewPager();
        setupVideoView();
        proxyCache = VideoPreloader.getInstance(requireContext());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_video_wall;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Updated before stopAudio, which restarts video whenever isResumed is true, so hiding
        // does not start the player just before releasing it.
        isResumed = !hidden;
        if (hidden) {
            stopAudio();
            System.out.println("xy---> onHiddenChanged  pause " + isResumed);
            videoView.release();
        } else {
            // Showing the wall again refetches the list, which builds a new adapter and returns to
            // the first card.
            loadRecommendList();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        System.out.println("xy---> onResume  isResume  true");
        // onResume runs regardless of the hidden flag, so isResumed decides whether playback
        // restarts.
        if (isResumed) videoView.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        stopAudio();
        System.out.println("xy---> onStop  pause " + isResumed);
        // The pause comes after stopAudio because stopAudio restarts the video whenever isResumed
        // is true.
        videoView.pause();
    }

    /**
     * 加载推荐视频列表
     */
    private void loadRecommendList() {

        EasyHttp.post(BaseNetWorkAllApi.APP_RECOMMEND_VIDEO_WALL_LIST)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String o) {
                        hideLoading();
                        WrapperBean<ArrayList<VideoWallBean>> bean = new Gson().fromJson(o, new TypeToken<WrapperBean<ArrayList<VideoWallBean>>>() {
                        }.getType());
                        // Only code 0 replaces the adapter; any other code leaves the current
                        // cards as they are.
                        if (bean.code == 0) {
                            // Each successful load starts over at card 0. If that page's view is
                            // not attached yet, findHolderByPosition returns null and nothing
                            // plays until the next page change.
                            currentPosition = 0;
                            videoAdapter = new VideoWallPagerAdapter(bean.data);
                            videoAdapter.listener = new VideoWallPagerAdapter.VideoWallListener() {
                                @Override
                                public void onItemClick(VideoWallBean item) {
                                    // When checkProfileAuth returns true the tap stops here;
                                    // otherwise the card is remembered and the call checks begin.
                                    if(ActionGuard.checkProfileAuth(requireActivity())) return;
                                    selectedBean = item;
                                    checkVideoChatStatus();
                                }

                                @Override
                                public void onPlayClick(VideoWallBean item, ImageView ivPlay) {
                                    playVoice(item.getVoiceSignature(),ivPlay);
                                }
                            };
                            vpView.setAdapter(videoAdapter);
                            changeItem(currentPosition);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {

                        hideLoading();
                    }
                });
    }

    private void checkVideoChatStatus() {
        if (selectedBean == null) return;
        EasyHttp.post(BaseNetWorkAllApi.APP_USERCHATSTATUS)
                .params("toUserId", "" + selectedBean.getTengxuncode())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String s1) {
                        try {
                            JSONObject object = new JSONObject(s1);
                            // Only videoStatus "1" goes on to the balance check; a non-zero code
                            // shows the server's msg instead.
                            if (object.optInt("code") == 0) {
                                JSONObject data = object.optJSONObject("data");
                                String videoStatus = data.optString("videoStatus");
                                data.optString("voiceStatus");
                                if ("1".equals(videoStatus)) {
                                    checkBalance();
                                } else {
                                    ToastUtil.toastShortMessage("对方未开通视频通话");
                                }
                            } else ToastUtil.toastShortMessage(object.optString("msg"));


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.toastShortMessage("网络异常，请稍后重试");
                    }
                });
    }

    private void startVideoCall() {
        // Sent with access token and timestamp; the loading indicator stays up until either
        // callback runs.
        HttpParams params = new HttpParams();
        params.put("txCode", "" + selectedBean.getTengxuncode());

        showLoading();
        EasyHttp.post(BaseNetWorkAllApi.APP_whetherToMatchInTheVideo)
                .params(params)
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onSuccess(String s) {
                        hideLoading();
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // data holds a JSON string that is parsed a second time. jieguo "1"
                            // launches the call with the card's id and tengxuncode, and any other
                            // value shows a busy toast. A non-zero code shows nothing, and a
                            // missing key throws JSONException, which is only printed.
                            if (jsonObject.getInt("code") == 0) {
                                String err = jsonObject.getString("data");
                                JSONObject js = new JSONObject(err);
                                String jieguo = js.getString("jieguo");
                                if (jieguo.equals("1")) {
                                    CallLauncher.INSTANCE.startCall(requireActivity(), selectedBean.getId() + "", selectedBean.getTengxuncode() + "");
                                } else {
                                    ToastUtil.toastLongMessage("对方忙！");
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ApiException meg) {
                        hideLoading();
                    }
                });
    }


    /**
     * setup video player
     */
    private void setupVideoView() {
        // One VideoView serves every card: it loops, crops to fill, and changeItem moves it from
        // card to card.
        videoView = new VideoView(requireContext());
        videoView.setPlayerFactory(AndroidMediaPlayerFactory.create());
        videoView.setLooping(true);
        videoView.setScreenScaleType(VideoView.SCREEN_SCALE_CENTER_CROP);

        videoView.setOnStateChangeListener(new BaseVideoView.OnStateChangeListener() {
            @Override
            public void onPlayerStateChanged(int playerState) {
            }

            @Override
            public void onPlayStateChanged(int playState) {
                switch (playState) {
                    // Detaching the idle player lets changeItem add the same view to another
                    // card's frame, since a view can have only one parent.
                    case VideoView.STATE_IDLE:
                        ViewParent parent = videoView.getParent();
                        if (parent instanceof FrameLayout) {
                            FrameLayout playerContainer = (FrameLayout) parent;
                            playerContainer.removeView(videoView);
                        }
                        break;
                    case VideoView.STATE_PLAYING:
                        // A start that lands while the fragment is hidden is paused at once.
                        if (!isResumed) {
                            System.out.println("xy---> onPlayerStateChanged  pause " + isResumed);
                            videoView.pause();
                        }
                        break;
                }
            }
        });
    }


    private void setupViewPager() {
        // Keeps up to four pages on each side attached, which findHolderByPosition needs because
        // it searches only attached children.
        vpView.setOffscreenPageLimit(4);
        vpView.setPageMargin(50);
        vpView.setClipChildren(false);
        vpView.setPageTransformer(true, new CardTransformer());
        vpView.setOverScrollMode(ViewPager.OVER_SCROLL_NEVER);
        vpView.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // lastPosition is the item when a drag begins, and scrollingLeft compares
            // onPageScrolled's position with it. Dragging back from item 3 reports position 2, so
            // the flag becomes true; while position stays 3 the flag keeps its previous value.
            boolean scrollingLeft;
            int lastPosition;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (position == lastPosition) return;
                scrollingLeft = position < lastPosition;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    lastPosition = vpView.getCurrentItem();
                }
                // The preloader hears every scroll-state change: onIdle once scrolling settles,
                // onScrolling for dragging and settling, each with currentPosition as
                // onPageSelected last set it.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    proxyCache.onIdle(currentPosition, scrollingLeft);
                } else {
                    proxyCache.onScrolling(currentPosition, scrollingLeft);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Skips reselecting the card that already holds the player.
                if (position == currentPosition) return;
                changeItem(position);
            }
        });
    }

    /**
     * 切换页面
     *
     * @param position
     */
    private void changeItem(int position) {
        // currentPosition is updated and audio is stopped even when the card's view is not found
        // below.
        if (videoAdapter.getCount() == 0) return;
        currentPosition = position;
        stopAudio();
        VideoWallBean bean = videoAdapter.getItem(position);
        VideoWallPagerAdapter.VideoCardHolder holder = findHolderByPosition(position);
        if (holder == null)
            return;
        // Release and reset before the player takes the new URL.
        videoView.release();
        VideoViewUtils.reset(videoView);
        // A card without a video URL leaves the player detached.
        if (!TextUtils.isEmpty(bean.getVideo())) {
            String proxyUrl = proxyCache.getProxyUrl(bean.getVideo());
            videoView.setUrl(proxyUrl);
            videoView.setScreenScaleType(VideoView.SCREEN_SCALE_CENTER_CROP);
            // Index 0 places the player beneath the card's other children in the frame.
            holder.videoFrame.addView(videoView, 0);
            if (isResumed) {
                System.out.println("xy---> changeItem  isResume  true");
                videoView.start();
            }
        }
    }

    private VideoWallPagerAdapter.VideoCardHolder findHolderByPosition(int position) {
        int childCount = vpView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // Each page child carries its holder as its tag; a position whose page is not attached
            // is not found, and null is returned.
            VideoWallPagerAdapter.VideoCardHolder holder = (VideoWallPagerAdapter.VideoCardHolder) vpView.getChildAt(i).getTag();
            if (holder.position == position) {
                return holder;
            }
        }
        return null;
    }

    private void playVoice(String url, ImageView imf) {

        // Restores the previously tapped icon to the static start image before deciding what to
        // do.
        if (playingView != null) {
            Glide.with(requireContext()).load(R.drawable.home_voice_start).into(playingView);
        }

        // playingView is cleared when toggling off, so the next tap plays again.
        if (playingView == imf) {
            stopAudio();
            playingView = null;
            return;
        } else {
            stopAudio();
            playingView = imf;
        }

        // An empty URL, or one containing "caf", leaves the new icon recorded but plays nothing.
        if (url.isEmpty()) return;
        if (url.equals("") || url.contains("caf")) {
            return;
        }

        Glide.with(VideoWallFragment.this).asGif().load(R.drawable.voice_play).into(imf);
        try {
            // stopAudio above always sets voiceIdle to true, so this branch runs on each call that
            // gets this far.
            if (voiceIdle) {
                Log.e("语音播放", "mp3UrL===>" + url);
                voicePlayer = new MediaPlayer();
                voicePlayer.setDataSource(url);
                voicePlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                // Prepared asynchronously, and onPrepared below starts it. The video is paused
                // here after stopAudio restarted it, so voice and video do not play together.
                voicePlayer.prepareAsync();
                voiceIdle = false;
                System.out.println("xy---> startPlay  pause " + isResumed);
                videoView.pause();
            }


        } catch (IOException e) {
            e.printStackTrace();
            // The half-built player is released and the idle flag restored.
            if (voicePlayer != null) {
                voiceIdle = true;
                voicePlayer.release();
                voicePlayer = null;
            }
        }
        if (voicePlayer != null) {
            voicePlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Completion restores the icon, releases the player and resumes the video if
                    // the wall is shown; playingView stays pointing at that icon.
                    if (voicePlayer != null) {
                        stopAudio();
                    }
                }
            });
            voicePlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // Errors release the player and clear playingView; returning true marks the
                    // error as handled, so MediaPlayer does not also call the completion listener.
                    if (voicePlayer != null) {
                        voicePlayer.stop();
                        voicePlayer.release();
                        voicePlayer = null;
                    }
                    stopAudio();
                    playingView = null;
                    return true;
                }
            });

            voicePlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                    mp.seekTo(0);
                }
            });
        }
    }

    /**
     * Runs on every page change, hide and stop, even when no clip exists, so every field is
     * null-checked. The player is stopped and released.
     */
    private void stopAudio() {
        if (playingView != null) {
            Glide.with(requireContext()).load(R.drawable.home_voice_start).into(playingView);
        }
        if (voicePlayer != null) {
            voicePlayer.stop();
            voicePlayer.release();
            voicePlayer = null;
        }
        this.voiceIdle = true;
        // Ending voice playback resumes the video only while the wall is visible; callers that
        // need the video paused pause it afterwards.
        if (videoView != null && isResumed) {
            System.out.println("xy---> stopAudio  isResume  true");
            videoView.start();
        }
    }

    /**
     * 判断余额
     */
    private void checkBalance() {
        EasyHttp.post(BaseNetWorkAllApi.isHAVEBALANCE)
                .params("tengxuncode", selectedBean.getTengxuncode() + "")
                .params("type", "2") // 视频通话为2
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            JSONObject object = new JSONObject(s);
                            // isEnoughVideo "0" opens the recharge dialog. Any other value,
                            // including the empty string optString gives for a missing key, goes
                            // on to startVideoCall.
                            if (object.optInt("code") == 0) {
                                JSONObject data = object.optJSONObject("data");
                                String free = data.optString("free");
                                String isEnoughVideo = data.optString("isEnoughVideo");
                                String isEnoughVoice = data.optString("isEnoughVoice");
                                if (isEnoughVideo.equals("0")) {
                                    RechargeDialogHelper helper = new RechargeDialogHelper(requireActivity());
                                    helper.setPayCallback(new RechargeDialogHelper.PayCallback() {
                                        @Override
                                        public void onPaySuccess() {

                                        }
                                    });
                                    helper.getDialog().show();
                                } else {
                                    startVideoCall();
                                }
                            } else ToastUtil.toastShortMessage(object.optString("msg"));

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });
    }
}

/*
 * Plays one video from the URL passed in the launching intent, with a cover image, loading text
 * and a replay overlay drawn over a SurfaceView. onCreate binds the views and calls initView,
 * which reads the URL, loads the cover, schedules the loading text to hide and builds the player
 * through initPlayer. The player draws into the SurfaceView through holder callbacks, and its
 * listeners hide the cover when prepared, show error text, and reveal the replay overlay at the
 * end. onPause and onResume share a flag so that only playback paused by onPause is restarted, and
 * the visible replay overlay stops onPause from pausing at all.
 */
package com.torteren.secondmoveliveproject.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.torteren.secondmoveliveproject.base.BaseActivityNew;
import com.torteren.secondmoveliveproject.utils.ImageLoader;
import com.yuban.ybapp.R;

import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.Observable;

public class ZbPlayVideoActivity extends BaseActivityNew {
    @BindView(R.id.m_texture_iew)
    SurfaceView mTextureIew;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_loading)
    TextView tvLoading;
    @BindView(R.id.iv_video_first)
    ImageView ivVideoFirst;
    @BindView(R.id.rl_replay_view)
    RelativeLayout rlReplayView;
    public String videoUrl;
    public AliPlayer player;
    public SurfaceTexture surfaceTexture = null;
    public Surface surface = null;
    private boolean pausedInBackground = false;

    /**
     * Starts this screen with the URL stored under the "videoUrl" extra, the same key initView
     * reads back.
     */
    public static void launch(Context context, String str) {
        Intent intent = new Intent(context, ZbPlayVideoActivity.class);
        intent.putExtra("videoUrl", str);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_playvideo_layout);
        // Binding must come before initView, because initView and the player listeners use the
        // bound views.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Creates the player, ties its output to the SurfaceView, sets the URL source and config, then
     * prepares and starts with auto-play on and looping off.
     */
    public final void initPlayer() {
        player = AliPlayerFactory.createAliPlayer(this);
        player.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                tvLoading.setText(errorInfo.getMsg());
                tvLoading.setVisibility(View.VISIBLE);
            }
        });
        // Links the player's output to the surface's lifetime: the display is set when the surface
        // is created, redrawn when its size changes and detached when it is destroyed.
        mTextureIew.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                //将SurfaceView设置为显示目标
                player.setDisplay(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                player.redraw();
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                player.setDisplay(null);
            }
        });

        UrlSource urlSource = new UrlSource();
        urlSource.setUri(videoUrl);
        player.setDataSource(urlSource);
        //开启硬解码功能
        player.enableHardwareDecoder(true);
        //是否配置成功清除画面功能
        PlayerConfig config = player.getConfig();
        config.mClearFrameWhenStop = true;
        player.setConfig(config);
        player.setLoop(false);
        player.setAutoPlay(true);
        player.prepare();
        player.start();
        // Once prepared, both the loading text and the cover image are hidden so the video frames
        // show.
        player.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                tvLoading.setVisibility(View.GONE);
                ivVideoFirst.setVisibility(View.GONE);
            }
        });

        // Looping is off, so the end of the video shows the replay overlay, which stays until it
        // is tapped.
        player.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                rlReplayView.setVisibility(View.VISIBLE);
            }
        });
    }

    public void initView() {
        videoUrl = getIntent().getStringExtra("videoUrl");
        mTextureIew.setKeepScreenOn(true);
        ImageLoader.VideoCoverLoader.load(videoUrl, ivVideoFirst);
        // Created on the main thread during onCreate, so handleMessage runs there; 800 ms later it
        // hides the loading text whatever state the player is in, and the message code 10 is not
        // checked.
        Handler handler = new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                tvLoading.setVisibility(View.GONE);
            }
        };
        handler.sendEmptyMessageDelayed(10, 800);
        // With no scheduler given, subscribe runs this body at once on the calling thread, so
        // initPlayer runs synchronously on the main thread inside onCreate; the emitter is not
        // used.
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<Object> emitter) throws Throwable {
                initPlayer();
            }
        }).subscribe();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player's surface is cleared before the surface and texture are released, each only
        // if non-null, and the player itself is released last.
        player.setSurface(null);
        if (surface != null) {
            surface.release();
        }
        if (surfaceTexture != null) {
            surfaceTexture.release();
        }
        player.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        // While the replay overlay is showing, playback has already ended, so nothing is paused
        // and the flag stays false; otherwise the flag records that onPause did the pausing.
        if (player != null && rlReplayView.getVisibility() != View.VISIBLE) {
            player.pause();
            pausedInBackground = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before starting, so a later resume with no pause in between does not
        // restart playback.
        if (player != null && pausedInBackground) {
            pausedInBackground = false;
            player.start();
        }
        if (player != null && surface != null) {
            player.setSurface(surface);
            player.redraw();
        }
    }

    @OnClick({R.id.iv_close, R.id.rl_replay_view})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Close goes back and then finishes the activity.
        if (id == R.id.iv_close) {
            onBackPressed();
            finish();
        } else if (id == R.id.rl_replay_view) {
            rlReplayView.setVisibility(View.GONE);
            player.seekTo(0);
            player.start();
        }
    }
}

// Stand-in for Aliyun's player SDK (com.aliyun.player, from Aliyun's own repository, native; not served): the AliPlayer calls carried
// out with android.media.MediaPlayer. Errors (bad address, unreadable media) reach OnErrorListener.
package com.aliyun.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;

final class MediaPlayerAliPlayer implements AliPlayer {
    private final Context context;
    private MediaPlayer player;
    private PlayerConfig config = new PlayerConfig();
    private String url;
    private SurfaceHolder holder;
    private Surface surface;
    private boolean loop;
    private boolean autoPlay;
    private boolean mute;
    private boolean prepared;
    private boolean startWhenPrepared;
    private OnPreparedListener preparedListener;
    private OnCompletionListener completionListener;
    private OnErrorListener errorListener;

    MediaPlayerAliPlayer(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void setDataSource(UrlSource source) {
        this.url = source == null ? null : source.getUri();
    }

    @Override
    public void prepare() {
        if (url == null || url.isEmpty()) {
            error(-1, "no data source");
            return;
        }
        releasePlayer();
        prepared = false;
        final MediaPlayer mp = new MediaPlayer();
        player = mp;
        mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer m) {
                if (m != player) {
                    return;
                }
                prepared = true;
                if (preparedListener != null) {
                    preparedListener.onPrepared();
                }
                if (autoPlay || startWhenPrepared) {
                    m.start();
                }
            }
        });
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer m) {
                if (m == player && completionListener != null) {
                    completionListener.onCompletion();
                }
            }
        });
        mp.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer m, int what, int extra) {
                if (m == player) {
                    // Codes reported here are MediaPlayer's "what" value, or -1 from prepare, not
                    // the Aliyun SDK's own error codes, so a caller that matches on SDK codes
                    // finds no match.
                    error(what, "MediaPlayer error " + what + "/" + extra);
                }
                return true;
            }
        });
        try {
            mp.setDataSource(context, android.net.Uri.parse(url));
            mp.setLooping(loop);
            applyVolume();
            if (surface != null) {
                mp.setSurface(surface);
            } else if (holder != null) {
                mp.setDisplay(holder);
            }
            mp.prepareAsync();
        } catch (Exception e) {
            error(-1, String.valueOf(e.getMessage()));
        }
    }

    @Override
    public void start() {
        if (player != null && prepared) {
            player.start();
        } else {
            startWhenPrepared = true;
        }
    }

    @Override
    public void pause() {
        startWhenPrepared = false;
        if (player != null && prepared && player.isPlaying()) {
            player.pause();
        }
    }

    @Override
    public void stop() {
        startWhenPrepared = false;
        if (player != null && prepared) {
            player.stop();
            prepared = false;
            // The frame is cleared by detaching the display from the stopped MediaPlayer. The
            // stored holder or surface is kept and is attached again by the next prepare.
            if (config.mClearFrameWhenStop) {
                player.setDisplay(null);
            }
        }
    }

    @Override
    public void release() {
        releasePlayer();
        holder = null;
        surface = null;
    }

    /** Loads the current source again, if one was prepared before. */
    @Override
    public void reload() {
        if (player != null) {
            prepare();
        }
    }

    @Override
    public void seekTo(long positionMs) {
        if (player != null && prepared) {
            player.seekTo((int) positionMs);
        }
    }

    @Override
    public void redraw() {
        // MediaPlayer redraws its surface by itself.
    }

    @Override
    public void setDisplay(SurfaceHolder holder) {
        this.holder = holder;
        this.surface = null;
        if (player != null) {
            player.setDisplay(holder);
        }
    }

    @Override
    public void setSurface(Surface surface) {
        this.surface = surface;
        this.holder = null;
        if (player != null) {
            player.setSurface(surface);
        }
    }

    @Override
    public void enableHardwareDecoder(boolean enable) {
        // MediaPlayer picks its decoder itself (hardware where the device has one).
    }

    @Override
    public PlayerConfig getConfig() {
        return config;
    }

    @Override
    public void setConfig(PlayerConfig config) {
        this.config = config == null ? new PlayerConfig() : config;
    }

    @Override
    public boolean isLoop() {
        return loop;
    }

    @Override
    public void setLoop(boolean loop) {
        this.loop = loop;
        if (player != null) {
            player.setLooping(loop);
        }
    }

    @Override
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    @Override
    public void setMute(boolean mute) {
        this.mute = mute;
        applyVolume();
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        this.preparedListener = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        this.completionListener = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        this.errorListener = listener;
    }

    private void applyVolume() {
        if (player != null) {
            float v = mute ? 0f : 1f;
            player.setVolume(v, v);
        }
    }

    private void releasePlayer() {
        if (player != null) {
            MediaPlayer old = player;
            player = null;
            prepared = false;
            old.release();
        }
    }

    private void error(int code, String msg) {
        if (errorListener != null) {
            errorListener.onError(new ErrorInfo(code, msg));
        }
    }
}

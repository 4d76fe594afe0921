// Stand-in for Aliyun's player SDK (com.aliyun.player, from Aliyun's own repository, native; not served): the player's calls and
// callbacks.
package com.aliyun.player;

import android.view.Surface;
import android.view.SurfaceHolder;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.PlayerConfig;

public interface IPlayer {

    interface OnPreparedListener {
        void onPrepared();
    }

    interface OnCompletionListener {
        void onCompletion();
    }

    interface OnErrorListener {
        void onError(ErrorInfo errorInfo);
    }

    void prepare();

    void start();

    void pause();

    void stop();

    void release();

    void reload();

    void seekTo(long positionMs);

    void redraw();

    void setDisplay(SurfaceHolder holder);

    void setSurface(Surface surface);

    void enableHardwareDecoder(boolean enable);

    PlayerConfig getConfig();

    void setConfig(PlayerConfig config);

    boolean isLoop();

    void setLoop(boolean loop);

    void setAutoPlay(boolean autoPlay);

    void setMute(boolean mute);

    void setOnPreparedListener(OnPreparedListener listener);

    void setOnCompletionListener(OnCompletionListener listener);

    void setOnErrorListener(OnErrorListener listener);
}

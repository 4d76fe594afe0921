package com.torteren.secondmoveliveproject.utils;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.util.Log;

/**
 * Plays one voice clip (a URL or a local file) with Android's MediaPlayer: {@link #play(String)}
 * prepares it asynchronously and starts when ready; the complete listener hears the end of the
 * clip, and also a clip that cannot be played; {@link #release()} stops and frees the player.
 */
public class AudioPlayer {

    private static final String TAG = "AudioPlayer";

    /** Told once when the clip ends or cannot be played. */
    public interface CompleteListener {
        void onFinish();
    }

    private MediaPlayer player;
    private CompleteListener completeListener;

    public void setCompleteListener(CompleteListener listener) {
        this.completeListener = listener;
    }

    public void setOnCompleteListener(CompleteListener listener) {
        setCompleteListener(listener);
    }

    /** Stops what is playing and starts the clip at this address. */
    public void play(String path) {
        release();
        if (path == null || path.isEmpty()) {
            finished();
            return;
        }
        final MediaPlayer mp = new MediaPlayer();
        player = mp;
        try {
            mp.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build());
            mp.setDataSource(path);
            mp.setOnPreparedListener(p -> {
                if (player == p) {
                    p.start();
                }
            });
            mp.setOnCompletionListener(p -> {
                if (player == p) {
                    release();
                    finished();
                }
            });
            mp.setOnErrorListener((p, what, extra) -> {
                Log.w(TAG, "cannot play " + path + " (" + what + "," + extra + ")");
                if (player == p) {
                    release();
                    finished();
                }
                return true;
            });
            mp.prepareAsync();
        } catch (Exception e) {
            Log.w(TAG, "cannot play " + path, e);
            release();
            finished();
        }
    }

    /** Stops and frees the player; the complete listener is not told. */
    public void release() {
        MediaPlayer mp = player;
        player = null;
        if (mp != null) {
            try {
                mp.stop();
            } catch (IllegalStateException ignored) {
                // never started
            }
            mp.release();
        }
    }

    private void finished() {
        if (completeListener != null) {
            completeListener.onFinish();
        }
    }
}

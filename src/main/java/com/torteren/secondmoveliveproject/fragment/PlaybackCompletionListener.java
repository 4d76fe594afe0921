/*
 * Declares a media player completion callback whose handler does nothing.
 */
package com.torteren.secondmoveliveproject.fragment;

import android.media.MediaPlayer;

public class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
    }
}

package com.torteren.secondmoveliveproject.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.torteren.secondmoveliveproject.base.BaseAppLication;

import java.io.File;

/**
 * Full-size overlay that plays one downloaded gift or decoration animation (an .svga file) at a
 * time. The screens get it from BaseActivity.getSubPresenter or BaseFragment.getProgressView /
 * getSvgaView, add it to their animation container and call play with the file's URL and local
 * path.
 *
 * The SVGA renderer is not available on this build (SVGAPlayer is not served), so a round of
 * the animation is a fixed ROUND_MS during which the overlay shows; the start, the rounds, the
 * end and the shared one-at-a-time flag behave as with the renderer. When a finite play ends, or
 * on stop, the overlay hides and BaseAppLication.featureOneEnabled is set again, so the next
 * animation may start.
 */
public class SvgaPlayerView extends FrameLayout {

    /** Length of one round of an animation. */
    public static final long ROUND_MS = 3000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable finish = this::onFinished;

    private String url;
    private String path;
    private boolean playing;
    /** Rounds of the current play; 0 repeats until stop. */
    private int rounds;

    public SvgaPlayerView(Context context) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        setVisibility(View.GONE);
    }

    /** Plays the file at path once. */
    public void play(String url, String path) {
        play(url, path, "1");
    }

    /**
     * Plays the file at path; loop "true" repeats until stop, a number plays that many rounds,
     * anything else plays once. A missing file plays nothing.
     */
    public void play(String url, String path, String loop) {
        handler.removeCallbacks(finish);
        if (TextUtils.isEmpty(path) || !new File(path).isFile()) {
            playing = false;
            setVisibility(View.GONE);
            BaseAppLication.featureOneEnabled = true;
            return;
        }
        this.url = url;
        this.path = path;
        this.rounds = parseRounds(loop);
        this.playing = true;
        setVisibility(View.VISIBLE);
        if (rounds > 0) {
            handler.postDelayed(finish, ROUND_MS * rounds);
        }
    }

    /** Same as play(url, path). */
    public void playSvga(String url, String path) {
        play(url, path);
    }

    /** Same as play(url, path). */
    public void showSvga(String url, String path) {
        play(url, path);
    }

    /** Ends the current animation, if any, and hides the overlay. */
    public void stop() {
        handler.removeCallbacks(finish);
        onFinished();
    }

    /** Stops and takes the overlay out of its container (the screen is closing). */
    public void release() {
        stop();
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    public boolean isPlaying() {
        return playing;
    }

    /** URL of the animation playing or last played. */
    public String getUrl() {
        return url;
    }

    /** Local file of the animation playing or last played. */
    public String getPath() {
        return path;
    }

    private void onFinished() {
        playing = false;
        setVisibility(View.GONE);
        BaseAppLication.featureOneEnabled = true;
    }

    private static int parseRounds(String loop) {
        if ("true".equalsIgnoreCase(loop)) {
            return 0;
        }
        try {
            int n = Integer.parseInt(loop == null ? "" : loop.trim());
            return n > 0 ? n : 1;
        } catch (NumberFormatException e) {
            return 1;
        }
    }
}

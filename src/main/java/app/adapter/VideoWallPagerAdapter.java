/*
 * Shows one video card per VideoWallBean in a ViewPager, recycling destroyed card views and
 * keeping video preloading in step with the pages that exist. instantiateItem takes a view from
 * recycledViews or inflates a new one. It then binds the voice-signature area, queues the video
 * with VideoPreloader, wires clicks to VideoWallListener and starts a looping pulse. destroyItem
 * removes the view, cancels that video's preload and returns the view to the pool. VideoCardHolder
 * is stored as each view's tag, so a reused view brings its looked-up children along.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import app.video.VideoPreloader;

import com.bumptech.glide.Glide;
import com.torteren.secondmoveliveproject.bean.VideoWallBean;
import com.yuban.ybapp.R;

import java.util.ArrayList;
import java.util.List;

public class VideoWallPagerAdapter extends PagerAdapter {

    public List<VideoWallBean> videos;
    /**
     * Pool of detached card views. Each one came from instantiateItem, so each carries a
     * VideoCardHolder tag.
     */
    public List<View> recycledViews = new ArrayList<>();

    public VideoWallPagerAdapter(List<VideoWallBean> videos) {
        this.videos = videos;
    }

    public VideoWallBean getItem(int position) {
        return videos.get(position);
    }

    /**
     * Scales the view between 80% and 90% of its size around its centre, 500 ms each way,
     * reversing with no end. A null view is skipped after the animation is built.
     */
    public static void startPulse(View view) {
        ScaleAnimation scaleAnim = new ScaleAnimation(
                0.80f, 0.90f,
                0.80f, 0.90f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        scaleAnim.setDuration(500);
        scaleAnim.setFillAfter(true);
        scaleAnim.setRepeatMode(ScaleAnimation.REVERSE);
        scaleAnim.setRepeatCount(ScaleAnimation.INFINITE);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnim);

        if (view != null) {
            view.startAnimation(animationSet);
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View view = (View) object;
        container.removeView(view);
        // Looks up the bean by position, so videos must still hold this index; the preload task is
        // removed by its video URL.
        VideoWallBean videoWallBean = videos.get(position);
        VideoPreloader.getInstance(container.getContext()).removePreloadTask(videoWallBean.getVideo());
        // The view returns to the pool for the next instantiateItem, which replaces its listeners
        // and restarts its pulse.
        recycledViews.add(view);
    }

    @Override
    public int getCount() {
        // A null list yields zero pages instead of throwing.
        return videos == null ? 0 : videos.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Context context = container.getContext();
        View selectedView = null;
        // Takes the oldest pooled view first; when the pool is empty a new view is inflated and
        // its holder tags itself onto it.
        if (recycledViews.size() > 0) {
            selectedView = recycledViews.get(0);
            recycledViews.remove(0);
        }

        VideoCardHolder holder = null;
        if (selectedView == null) {
            selectedView = LayoutInflater.from(context).inflate(R.layout.card_video_wall, container, false);
            holder = new VideoCardHolder(selectedView);
        } else {
            holder = (VideoCardHolder) selectedView.getTag();
        }
        // Records which page this card now shows, overwriting the value left from a recycled use.
        holder.position = position;

        VideoWallBean videoWallBean = videos.get(position);
        // An empty or null voice signature hides the voice row. Otherwise the length shows
        // getVoiceSignatureSeconds as plain text, so 12 shows "12".
        if (TextUtils.isEmpty(videoWallBean.getVoiceSignature())) {
            holder.voiceLayout.setVisibility(View.GONE);
        } else {
            holder.voiceLayout.setVisibility(View.VISIBLE);
            holder.voiceLength.setText(String.valueOf(videoWallBean.getVoiceSignatureSeconds()));
        }

        // Only non-empty video URLs are queued, together with the page position.
        if (!TextUtils.isEmpty(videoWallBean.getVideo())) {
            VideoPreloader preloader = VideoPreloader.getInstance(context);
            preloader.addPreloadTask(videoWallBean.getVideo(), position);
        }

        // Listeners are set on every bind so that a recycled view reports the page it now shows.
        holder.videoLayout.setOnClickListener(v -> this.onItemClick(position, v));

        // The voice icon is loaded on every bind, which resets it on a reused view.
        Glide.with(context)
                .load(R.drawable.home_voice_start)
                .into(holder.voiceIcon);
        // Copied into an effectively final local so that the lambda below can capture it.
        VideoCardHolder finalHolder = holder;
        holder.voiceLayout.setOnClickListener(
                v -> this.onPlayClick(position, finalHolder, v)
        );

        startPulse(holder.videoLayout);

        // The view must be in the container before returning; isViewFromObject compares by
        // identity, so the returned key is the view itself.
        container.addView(selectedView);
        return selectedView;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /**
     * Taps are ignored while no listener is set; the bean is looked up at click time by the
     * captured position.
     */
    private void onItemClick(int position, View v) {
        if (listener != null) {
            listener.onItemClick(videos.get(position));
        }
    }

    /**
     * Also passes the card's voiceIcon along with the bean.
     */
    private void onPlayClick(int position, VideoCardHolder holder, View v) {
        if (listener != null) {
            listener.onPlayClick(videos.get(position), holder.voiceIcon);
        }
    }

    public VideoWallListener listener;

    public interface VideoWallListener {
        void onPlayClick(VideoWallBean videoWallBean, ImageView playIcon);

        void onItemClick(VideoWallBean videoWallBean);
    }

    /**
     * Holds the looked-up children of one card view; the constructor stores it as that view's tag
     * for reuse.
     */
    public static class VideoCardHolder {
        public LinearLayout videoLayout;
        public FrameLayout videoFrame;
        public RelativeLayout voiceLayout;
        public ImageView voiceIcon;
        public TextView voiceLength;
        public int position;

        public VideoCardHolder(View view) {
            videoLayout = view.findViewById(R.id.ll_video);
            videoFrame = view.findViewById(R.id.fl_video);
            voiceLayout = view.findViewById(R.id.rlVoiceSign);
            voiceIcon = view.findViewById(R.id.ivVoice);
            voiceLength = view.findViewById(R.id.tvVoiceLength);
            view.setTag(this);
        }
    }
}

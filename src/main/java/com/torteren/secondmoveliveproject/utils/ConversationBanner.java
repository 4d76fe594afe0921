package com.torteren.secondmoveliveproject.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.imsdk.v2.V2TIMConversation;

import java.util.ArrayList;
import java.util.List;

/**
 * The home screen's "unread message" banner: the conversations handed to
 * {@link #bindUnread} are shown one at a time (avatar, name, unread count), switching every
 * 3 seconds; {@link #stopAndClear()} empties it and hides the banner.
 */
public final class ConversationBanner {

    public static final ConversationBanner instance = new ConversationBanner();

    private static final long SWITCH_MS = 3000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<V2TIMConversation> unread = new ArrayList<>();
    private int shown;
    private Activity activity;
    private View banner;
    private ImageView avatar;
    private TextView name;
    private TextView count;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (unread.isEmpty() || banner == null) {
                return;
            }
            shown = (shown + 1) % unread.size();
            show(unread.get(shown));
            handler.postDelayed(this, SWITCH_MS);
        }
    };

    private ConversationBanner() {
    }

    /**
     * Adds an unread conversation to the banner and shows the banner.
     *
     * @param container the banner's frame, made visible
     * @param hiIcon    the greeting icon beside it, made visible
     * @param content   the row holding avatar and texts, made visible
     */
    public void bindUnread(Activity activity, View container, ImageView hiIcon, View content, ImageView avatar,
                           TextView name, TextView count, V2TIMConversation conversation) {
        if (conversation == null || activity == null || activity.isFinishing()) {
            return;
        }
        this.activity = activity;
        this.banner = container;
        this.avatar = avatar;
        this.name = name;
        this.count = count;
        for (V2TIMConversation c : unread) {
            if (TextUtils.equals(c.getConversationID(), conversation.getConversationID())) {
                return;
            }
        }
        unread.add(conversation);
        if (container != null) {
            container.setVisibility(View.VISIBLE);
        }
        if (hiIcon != null) {
            hiIcon.setVisibility(View.VISIBLE);
        }
        if (content != null) {
            content.setVisibility(View.VISIBLE);
        }
        if (unread.size() == 1) {
            shown = 0;
            show(conversation);
            handler.removeCallbacks(next);
            handler.postDelayed(next, SWITCH_MS);
        }
    }

    private void show(V2TIMConversation c) {
        if (name != null) {
            name.setText(c.getShowName() == null ? "" : c.getShowName());
        }
        if (count != null) {
            int n = c.getUnreadCount();
            count.setText((n > 99 ? "99+" : String.valueOf(n)) + "条未读消息");
        }
        if (avatar != null && activity != null && !activity.isDestroyed() && !TextUtils.isEmpty(c.getFaceUrl())) {
            Glide.with(activity).load(c.getFaceUrl()).apply(RequestOptions.circleCropTransform()).into(avatar);
        }
    }

    /** Stops switching, forgets the conversations and hides the banner. */
    public void stopAndClear() {
        handler.removeCallbacks(next);
        unread.clear();
        shown = 0;
        if (banner != null) {
            banner.setVisibility(View.GONE);
        }
        activity = null;
        banner = null;
        avatar = null;
        name = null;
        count = null;
    }
}

package com.torteren.secondmoveliveproject.utils;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/** Moves the one shared video player between pages: detaches it from its current container. */
public final class VideoViewUtils {

    private VideoViewUtils() {
    }

    /** Takes the view out of its parent, if it has one. */
    public static void release(View view) {
        if (view == null) {
            return;
        }
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }

    public static void reset(View view) {
        release(view);
    }
}

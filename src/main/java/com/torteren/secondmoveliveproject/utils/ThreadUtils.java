/*
 * Serves one GlideEngine, made when the class loads, from every static getter. PictureSelector
 * then calls its methods to draw images. Each load first checks
 * ActivityCompatHelper.assertValidRequest and returns without loading if the check fails. This
 * avoids starting a Glide load for a context that is finishing or destroyed. Pause and resume pass
 * through the same check before reaching Glide's request handling for that context.
 */
package com.torteren.secondmoveliveproject.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

/**
 * The image engine the PictureSelector screens hand to {@code setImageEngine(..)}: Glide draws
 * the picker's grid, album covers and previews. One shared engine; the many names are the ones
 * the screens call it by.
 */
public final class ThreadUtils {

    /**
     * GlideEngine has no fields, so one shared instance can serve every screen.
     */
    private static final ImageEngine ENGINE = new GlideEngine();

    private ThreadUtils() {
    }

    public static ImageEngine getImageEngine() {
        return ENGINE;
    }

    public static ImageEngine imageEngine() {
        return ENGINE;
    }

    public static ImageEngine createEngine() {
        return ENGINE;
    }

    public static ImageEngine getInstance() {
        return ENGINE;
    }

    public static ImageEngine getExecutor() {
        return ENGINE;
    }

    public static ImageEngine mainExecutor() {
        return ENGINE;
    }

    public static ImageEngine selectorStyle() {
        return ENGINE;
    }

    /** Glide behind PictureSelector; skips requests for a context that is already closing. */
    private static final class GlideEngine implements ImageEngine {

        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            if (!ActivityCompatHelper.assertValidRequest(context)) {
                return;
            }
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
            if (!ActivityCompatHelper.assertValidRequest(context)) {
                return;
            }
            // override caps the decoded size at maxWidth by maxHeight, so a large photo is not
            // decoded at full resolution.
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
        }

        @Override
        public void loadAlbumCover(Context context, String url, ImageView imageView) {
            if (!ActivityCompatHelper.assertValidRequest(context)) {
                return;
            }
            // asBitmap draws a still image, so an animated source gives one frame. The image is
            // decoded near 180 by 180, and centerCrop fills the square by trimming the longer
            // side.
            Glide.with(context).asBitmap().load(url).override(180, 180)
                    .apply(new RequestOptions().centerCrop()).into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            if (!ActivityCompatHelper.assertValidRequest(context)) {
                return;
            }
            // Grid cells use the same crop idea at 200 by 200.
            Glide.with(context).load(url).override(200, 200)
                    .apply(new RequestOptions().centerCrop()).into(imageView);
        }

        @Override
        public void pauseRequests(Context context) {
            if (ActivityCompatHelper.assertValidRequest(context)) {
                // Paused requests for this context wait until resumeRequests is called; a context
                // that fails the check is neither paused nor resumed.
                Glide.with(context).pauseRequests();
            }
        }

        @Override
        public void resumeRequests(Context context) {
            if (ActivityCompatHelper.assertValidRequest(context)) {
                Glide.with(context).resumeRequests();
            }
        }
    }
}

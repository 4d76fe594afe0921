/*
 * Glide calls transform, and TransformationUtils.roundedCorners draws the rounded copy from the
 * bitmap pool. The equals, hashCode and updateDiskCacheKey methods all depend on radius alone.
 * Because of this, Glide's memory and disk caches reuse a result for the same radius and keep
 * different radii apart.
 */
package com.torteren.secondmoveliveproject.utils;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Glide transformation rounding an image's corners by the given radius in pixels. */
public class RoundedCornersTransformation extends BitmapTransformation {

    /**
     * This text feeds both hashCode and the disk cache key; if it changes, earlier cached results
     * stop matching.
     */
    private static final String ID = "com.torteren.secondmoveliveproject.utils.RoundedCornersTransformation";

    private final int radius;

    public RoundedCornersTransformation(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are ignored, so the corners are rounded on the bitmap at the size
        // it arrives in.
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransformation && ((RoundedCornersTransformation) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(StandardCharsets.UTF_8));
        // The radius is added as 4 big-endian bytes after the ID bytes; radius 8 adds 0,0,0,8.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}

/*
 * Glide bitmap transformation that draws the source shrunk by the sampling factor onto a pooled
 * ARGB_8888 bitmap, then blurs that smaller bitmap with FastBlur at the given radius. radius and
 * sampling feed the disk-cache key, equals and hashCode, so Glide treats two instances with the
 * same pair as one transformation and can reuse cached output. The no-argument and one-argument
 * constructors fill gaps from the static defaults.
 */
package com.torteren.secondmoveliveproject.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * Description: 图片的高斯模糊
 */


public class BlurTransformation extends BitmapTransformation {
    //默认模糊范围
    public static int defaultRadius = 25;
    //默认采样率
    public static int defaultSampling = 1;
    //模糊半径
    public int radius;
    //最终bitmap的采样率，采样缩小之后就相当于对图片做了一次模糊操作
    public int sampling;

    /**
     * 构造方法，设置默认的radius值和sampling值
     */
    public BlurTransformation() {
        // The static defaults are read at construction, so changing defaultRadius later affects
        // only new instances.
        this(defaultRadius, defaultSampling);
    }

    /**
     * 构造方法，设置外部传入的radius值，设置默认的采样值
     */
    public BlurTransformation(int radius) {
        this(radius, defaultSampling);
    }

    /**
     * 构造方法，设置外部传入的radius值和采样值
     */
    public BlurTransformation( int radius,  int sampling) {
        super();
        this.radius = radius;
        this.sampling = sampling;
    }

    /**
     * 更新磁盘缓存键
     */
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Both values go into the key, so changing either yields a separate cache entry; for
        // example, radius 25 and sampling 3 append "253".
        messageDigest.update(("BlurTransformation.1" + radius + sampling).getBytes(com.bumptech.glide.load.Key.CHARSET));
    }

    @Override
    public Bitmap transform(@NonNull com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        //利用外部传入的采样率，缩小图片
        Bitmap app = pool.get(toTransform.getWidth()/sampling, toTransform.getHeight()/sampling, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(app);
        //缩小采样率对图像进行缩小，
        canvas.scale(1 / (float) sampling, 1 / (float) sampling);
        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(toTransform, 0, 0, paint);
        // The reduced bitmap, not the source, is blurred, so the result keeps the reduced size.
        return jp.wasabeef.glide.transformations.internal.FastBlur.blur(app, radius, true);

    }


    /**
     * equals 和 hashCode
     *
     * @param o
     * @return
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof BlurTransformation) {
            BlurTransformation other = (BlurTransformation) o;
            return other.radius == radius && other.sampling == sampling;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Built from the same two fields equals compares, so equal instances hash alike.
        return 589067571 + radius * 1000 + sampling * 10;
    }


    @Override
    public String toString() {
        return "BlurTransformation(radius=" + radius + ", sampling=" + sampling + ")";
    }
}

package com.torteren.secondmoveliveproject.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

/**
 * Files behind URLs: the local name a downloaded file (gift animations, dress-up effects) is
 * cached under, whether it is there, and saving a picture to the gallery.
 */
public final class ImageUtils {

    private ImageUtils() {
    }

    /**
     * The cache name of {@code url}: the MD5 of the whole URL plus the extension of its path
     * (".svga", ".png", ...), so the same URL always maps to the same file and different URLs
     * never share one.
     */
    public static String getFileName(String url) {
        if (url == null) url = "";
        String ext = "";
        try {
            String path = Uri.parse(url).getPath();
            if (path != null) {
                int dot = path.lastIndexOf('.');
                int slash = path.lastIndexOf('/');
                if (dot > slash && path.length() - dot <= 6) ext = path.substring(dot).toLowerCase();
            }
        } catch (RuntimeException ignored) {
            // no extension
        }
        return Md5Utils.md5(url) + ext;
    }

    /** Whether a non-empty file is at {@code path}. */
    public static boolean fileExists(String path) {
        if (TextUtils.isEmpty(path)) return false;
        File f = new File(path);
        return f.isFile() && f.length() > 0;
    }

    public static boolean isFileExists(String path) {
        return fileExists(path);
    }

    /** Loads the picture at {@code url} and saves it to the gallery, then says how it went. */
    public static void saveImage(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) return;
        final Context app = context.getApplicationContext();
        Glide.with(app).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                boolean saved = ImageSaveUtils.saveBitmap(app, resource);
                Toast.makeText(app, saved ? "保存成功" : "保存失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                Toast.makeText(app, "保存失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}

package com.torteren.secondmoveliveproject.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** File helpers for downloaded images and gift animations, and saving a shown image to the gallery. */
public final class ImageUtils {

    private ImageUtils() {
    }

    /**
     * The local file name a downloaded URL is cached under: the MD5 hex of the whole URL plus the
     * URL's extension (".svga", ".png" ...), so one URL always maps to one file.
     */
    public static String getFileName(String url) {
        if (url == null) {
            url = "";
        }
        String ext = "";
        String path = url;
        int q = path.indexOf('?');
        if (q >= 0) {
            path = path.substring(0, q);
        }
        int slash = path.lastIndexOf('/');
        int dot = path.lastIndexOf('.');
        if (dot > slash && dot < path.length() - 1 && path.length() - dot <= 6) {
            ext = path.substring(dot);
        }
        return md5(url) + ext;
    }

    /** Whether a regular file exists at the path. */
    public static boolean fileExists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).isFile();
    }

    public static boolean isFileExists(String path) {
        return fileExists(path);
    }

    /**
     * Fetches the image (URL or path) with Glide on a worker thread and saves it into the shared
     * pictures collection; a toast tells the outcome.
     */
    public static void saveImage(final Context context, final String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        final Context app = context.getApplicationContext();
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            boolean saved;
            try {
                Bitmap bitmap = Glide.with(app).asBitmap().load(url).submit().get();
                saved = ImageSaveUtils.saveBitmap(app, bitmap);
            } catch (Exception e) {
                saved = false;
            }
            final boolean ok = saved;
            main.post(() -> Toast.makeText(app, ok ? "保存成功" : "保存失败", Toast.LENGTH_SHORT).show());
        }, "save-image").start();
    }

    private static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(d.length * 2);
            for (byte b : d) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return Integer.toHexString(s.hashCode());
        }
    }
}

// Stand-in for TUIKit timcommon's FileUtil (com.tencent.qcloud.tuikit.timcommon.util): local paths for picked media and saved snapshots.
package com.tencent.qcloud.tuikit.timcommon.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.OpenableColumns;

import com.tencent.qcloud.tuicore.TUIConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtil {
    /** The app's folder for IM media (snapshots, copies of picked files). */
    public static File mediaDir() {
        Context c = TUIConfig.getAppContext();
        File base = c != null ? c.getFilesDir() : new File(System.getProperty("java.io.tmpdir"));
        File dir = new File(base, "tuikit");
        dir.mkdirs();
        return dir;
    }

    /** A file path for a file: or content: uri; a content uri is copied into the media folder. */
    public static String getPathFromUri(Uri uri) {
        if (uri == null) return null;
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) return uri.getPath();
        Context c = TUIConfig.getAppContext();
        if (c == null) return null;
        String name = "picked_" + System.currentTimeMillis();
        try (Cursor cursor = c.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int i = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (i >= 0 && cursor.getString(i) != null) name = cursor.getString(i);
            }
        } catch (Exception ignored) {
            // keep the generated name
        }
        File out = new File(mediaDir(), name);
        try (InputStream in = c.getContentResolver().openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
            if (in == null) return null;
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) os.write(buf, 0, n);
        } catch (Exception e) {
            return null;
        }
        return out.getAbsolutePath();
    }

    public static String generateImageFilePath() {
        return new File(mediaDir(), "snapshot_" + System.currentTimeMillis() + ".jpg").getAbsolutePath();
    }

    public static boolean saveBitmap(String path, Bitmap bitmap) {
        if (path == null || bitmap == null) return false;
        try (OutputStream os = new FileOutputStream(path)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, os);
        } catch (Exception e) {
            return false;
        }
    }
}

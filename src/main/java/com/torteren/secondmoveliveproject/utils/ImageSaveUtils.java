/*
 * Saves a bitmap to the shared gallery. Below Android 10 it writes a JPEG directly into the
 * external storage root and asks the media scanner to index it. From Android 10 on it inserts a
 * pending MediaStore row under DCIM/yq, streams a PNG into it, then clears the pending flag and
 * expiry. Either path returns true only when compress reports success.
 */
package com.torteren.secondmoveliveproject.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.format.DateUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ImageSaveUtils {

    /**
     * 保存图片的方法
     * @param context
     * @param bitmap
     * @return
     */
    public static boolean saveBitmap(Context context, Bitmap bitmap) {
        // A null bitmap returns false before any storage work.
        if (bitmap == null){
            return false;
        }

        //判读Android版本
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q){
            boolean saved = saveToExternalStorage(context, bitmap);
            return saved;
        } else {
            return saveToMediaStore(context, bitmap);
        }
    }

    //保存之前版本
    public static boolean saveToExternalStorage(Context context, Bitmap bitmap){
        // The storage root itself is the target folder, so files land at the top level as millis +
        // ".jpg".
        String storePath = Environment.getExternalStorageDirectory().toString();
        System.out.println("----> " + storePath);

        File appDir = new File(storePath);
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        //文件名为当前时间
        String imageName = System.currentTimeMillis() + ".jpg";
        //获取这个文件
        File file = new File(appDir,imageName);

        boolean yes = false;

        try {
            FileOutputStream fos = new FileOutputStream(file);
            //如果要实现透明或者背景透明要用 PNG ,质量要是100，不压缩，要不然与原图结果对比会很差
            //如果不是PNG,是JPEG,想不失真会看起来更清晰最好改为 100
            yes =  bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();

            //最后通知图库更新
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, new String[]{"image/jpeg"}, new MediaScannerConnection.OnScanCompletedListener() {
                public void onScanCompleted(String path, Uri uri) {
                }
            });


        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }

        if (yes){
            return true;
        } else {
            return false;
        }



    }


    //适应 Android Q 保存调用系统媒体库
    public static boolean saveToMediaStore(Context context, Bitmap bitmap) {
        // The file name reads the clock again, so it can differ by a millisecond from DATE_ADDED.
        long current = System.currentTimeMillis();
        String fileName = System.currentTimeMillis() + ".png";
        String path = Environment.DIRECTORY_DCIM + File.separator + "yq";

        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, path);
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        values.put(MediaStore.MediaColumns.DATE_ADDED, current / 1000L);
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, current / 1000L);
        // The pending row expires a day after creation unless the later update clears
        // DATE_EXPIRES.
        values.put(MediaStore.MediaColumns.DATE_EXPIRES, (current + DateUtils.DAY_IN_MILLIS) / 1000L);
        // IS_PENDING 1 keeps the row hidden from other apps while the bytes are written.
        values.put(MediaStore.MediaColumns.IS_PENDING, 1);

        ContentResolver resolver = context.getContentResolver();
        Uri collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Uri uri = resolver.insert(collection, values);

        try {
            OutputStream outputStream = resolver.openOutputStream(uri);
            boolean success = bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            outputStream.close();
            // A failed compress returns false before the pending flag is cleared.
            if (!success) {
                return false;
            }
            values.clear();
            // Video.Media.IS_PENDING names the same column as MediaColumns.IS_PENDING. Clearing it
            // and DATE_EXPIRES publishes the image and keeps it.
            values.put(MediaStore.Video.Media.IS_PENDING, 0);
            values.putNull(MediaStore.MediaColumns.DATE_EXPIRES);
            int update = resolver.update(uri, values, null, null);
            return true;

        } catch (Exception e) {
            //Android 11以上提交保存失败后，删除无用的中间数据库项
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                resolver.delete(uri, null);
            }

            return false;
        }

    }
}

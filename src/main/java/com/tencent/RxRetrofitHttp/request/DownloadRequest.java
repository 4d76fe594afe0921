/*
 * Downloads one URL to a local file. execute resolves the URL against the configured base, picks
 * the file name and hands fetch to a worker thread. fetch streams the body to disk and posts
 * progress, then execute posts either onComplete with the absolute path, or onError after deleting
 * the partial file. Callbacks arrive on the main thread in this order: onStart, the update calls,
 * then onComplete or onError.
 */
package com.tencent.RxRetrofitHttp.request;

import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.callback.DownloadProgressCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** Downloads a URL into {@code savePath + saveName}, reporting progress on the main thread. */
public class DownloadRequest {
    private final String url;
    /**
     * When null, the file is saved relative to the process's working directory.
     */
    private String savePath;
    private String saveName;

    public DownloadRequest(String url) {
        this.url = url;
    }

    public DownloadRequest savePath(String dir) {
        this.savePath = dir;
        return this;
    }

    public DownloadRequest saveName(String name) {
        this.saveName = name;
        return this;
    }

    public void execute(DownloadProgressCallBack<String> callBack) {
        final EasyHttp config = EasyHttp.getInstance();
        Transport.onMain(callBack::onStart);
        final HttpUrl target = Transport.resolve(config.getBaseUrl(), url);
        if (target == null) {
            Transport.post(() -> callBack.onError(new ApiException("no usable URL: " + url, null)));
            return;
        }
        String name = saveName;
        if (name == null || name.isEmpty()) {
            name = target.pathSegments().isEmpty() ? "download" : target.pathSegments().get(target.pathSegments().size() - 1);
            if (name.isEmpty()) name = "download";
        }
        final File file = savePath == null ? new File(name) : new File(savePath, name);
        Transport.submit(() -> {
            try {
                fetch(config, new Request.Builder().url(target).get().build(), file, callBack);
                final String path = file.getAbsolutePath();
                Transport.post(() -> callBack.onComplete(path));
            } catch (ApiException e) {
                // Removes whatever was written, so a failed download leaves no truncated file
                // behind.
                file.delete();
                Transport.post(() -> callBack.onError(e));
            }
        });
    }

    private static void fetch(EasyHttp config, Request request, File file, DownloadProgressCallBack<String> callBack)
            throws ApiException {
        try (Response response = config.getOkHttpClient().newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new ApiException("HTTP " + response.code() + " " + response.message() + " for " + request.url(), null);
            }
            File dir = file.getAbsoluteFile().getParentFile();
            // Missing parent folders are created first; a failure becomes an IOException and so
            // the ApiException below.
            if (dir != null && !dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
            final long total = body.contentLength();
            long read = 0;
            int lastPercent = -1;
            byte[] buf = new byte[8192];
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                    read += n;
                    // Updates go out only when the whole percent changes and the last byte is not
                    // yet read. A 1000-byte body read in 100-byte chunks sends nine updates, 10 to
                    // 90 percent, none marked done; an unknown length (-1) sends none.
                    int percent = total > 0 ? (int) (read * 100 / total) : -1;
                    if (total > 0 && percent != lastPercent && read < total) {
                        lastPercent = percent;
                        final long now = read;
                        Transport.post(() -> callBack.update(now, total, false));
                    }
                }
            }
            final long size = read;
            // The single done update uses the bytes actually read as both values, so it also comes
            // for bodies of unknown length; an empty body sends no update.
            if (size > 0) Transport.post(() -> callBack.update(size, size, true));
        } catch (IOException e) {
            throw new ApiException("download failed for " + request.url() + ": " + e, e);
        }
    }
}

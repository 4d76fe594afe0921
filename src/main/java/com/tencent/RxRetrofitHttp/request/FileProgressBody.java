/*
 * Streams a file into an OkHttp multipart part in 8 KiB chunks, reporting upload progress to the
 * main thread as it writes. The content type is guessed from the file name and falls back to
 * application/octet-stream.
 */
package com.tencent.RxRetrofitHttp.request;

import com.tencent.RxRetrofitHttp.body.UIProgressResponseCallBack;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/** A file part that reports how much of it was written, on the main thread, never with length 0. */
final class FileProgressBody extends RequestBody {
    private final File file;
    private final UIProgressResponseCallBack progress;

    FileProgressBody(File file, UIProgressResponseCallBack progress) {
        this.file = file;
        this.progress = progress;
    }

    @Override
    public MediaType contentType() {
        String type = URLConnection.guessContentTypeFromName(file.getName());
        return MediaType.parse(type != null ? type : "application/octet-stream");
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        final long total = file.length();
        long written = 0;
        int lastPercent = -1;
        byte[] buf = new byte[8192];
        try (InputStream in = new FileInputStream(file)) {
            int n;
            while ((n = in.read(buf)) > 0) {
                sink.write(buf, 0, n);
                written += n;
                int percent = total > 0 ? (int) (written * 100 / total) : 0;
                // A report goes out when the whole percent changes or on the last chunk, and never
                // for a null listener or an empty file. A 20000-byte file written as 8192, 8192
                // and 3616 bytes reports 40, 81 and 100 percent, the last with done true.
                if (progress != null && total > 0 && (percent != lastPercent || written == total)) {
                    lastPercent = percent;
                    final long now = written;
                    final boolean done = written >= total;
                    Transport.onMain(() -> progress.onUIResponseProgress(now, total, done));
                }
            }
        }
    }
}

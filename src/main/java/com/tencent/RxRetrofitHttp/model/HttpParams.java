/*
 * Collects text and file parameters in insertion order for one request. Each text key maps to one
 * value and each file key to a list of parts. The request builders read both maps directly to form
 * a query string, a form body or a multipart body, and toString renders them as one key=value
 * string for logs.
 */
package com.tencent.RxRetrofitHttp.model;

import com.tencent.RxRetrofitHttp.body.UIProgressResponseCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Request parameters: text values ({@link #put(String, String)} replaces a key) and files (a
 * repeated key adds another file). Any file turns a POST into a multipart body.
 */
public class HttpParams {
    /** A file part with its upload-progress listener (may be null). */
    public static final class FileWrapper {
        public final File file;
        public final String fileName;
        public final UIProgressResponseCallBack progress;

        public FileWrapper(File file, String fileName, UIProgressResponseCallBack progress) {
            this.file = file;
            this.fileName = fileName;
            this.progress = progress;
        }
    }

    public final LinkedHashMap<String, String> urlParamsMap = new LinkedHashMap<>();
    public final LinkedHashMap<String, List<FileWrapper>> fileParamsMap = new LinkedHashMap<>();

    public void put(String key, String value) {
        // A null key is dropped; a null value is stored as an empty string, so the key is still
        // sent.
        if (key != null) urlParamsMap.put(key, value == null ? "" : value);
    }

    public void put(String key, File file, String fileName, UIProgressResponseCallBack progress) {
        // A null key or file is ignored; a null fileName falls back to the file's own name.
        if (key == null || file == null) return;
        fileParamsMap.computeIfAbsent(key, k -> new ArrayList<>())
                .add(new FileWrapper(file, fileName == null ? file.getName() : fileName, progress));
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (java.util.Map.Entry<String, String> e : urlParamsMap.entrySet()) {
            if (sb.length() > 0) sb.append('&');
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        for (java.util.Map.Entry<String, List<FileWrapper>> e : fileParamsMap.entrySet()) {
            for (FileWrapper f : e.getValue()) {
                if (sb.length() > 0) sb.append('&');
                sb.append(e.getKey()).append("=<file ").append(f.fileName).append('>');
            }
        }
        return sb.toString();
    }
}

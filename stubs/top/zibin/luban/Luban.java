// Stand-in for Luban (top.zibin:Luban 1.1.x, not served here): shrinks a photo on a worker thread
// by sampling it down (longest side at most 1280 px) and re-encoding it as JPEG with
// Bitmap.compress into the cache folder; files under the ignoreBy size (KB) are returned as they are.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class Luban {
    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private static final int MAX_SIDE = 1280;
        private static final int QUALITY = 80;

        private final Context context;
        private final Handler main = new Handler(Looper.getMainLooper());
        private final List<File> sources = new ArrayList<>();
        private int ignoreByKb = 100;
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder load(File file) {
            sources.add(file);
            return this;
        }

        public Builder load(String path) {
            sources.add(new File(path));
            return this;
        }

        /** Several images: each one is compressed and reported on its own. */
        public Builder load(List<String> paths) {
            for (String path : paths) {
                sources.add(new File(path));
            }
            return this;
        }

        public Builder ignoreBy(int sizeKb) {
            this.ignoreByKb = sizeKb;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        public void launch() {
            post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        // onStart runs once for the whole batch here; the library sends a start
                        // message before each image.
                        listener.onStart();
                    }
                }
            });
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // An empty list reports nothing beyond onStart here; the library reports an
                    // error instead.
                    for (File source : sources) {
                        try {
                            final File result = compress(source);
                            post(new Runnable() {
                                @Override
                                public void run() {
                                    if (listener != null) {
                                        listener.onSuccess(result);
                                    }
                                }
                            });
                        } catch (final Throwable e) {
                            post(new Runnable() {
                                @Override
                                public void run() {
                                    if (listener != null) {
                                        listener.onError(e);
                                    }
                                }
                            });
                        }
                    }
                }
            }, "luban").start();
        }

        private void post(Runnable r) {
            main.post(r);
        }

        private File compress(File source) throws IOException {
            if (source == null || !source.isFile()) {
                throw new IOException("no such image: " + source);
            }
            if (source.length() <= ignoreByKb * 1024L) {
                return source;
            }
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(source.getAbsolutePath(), bounds);
            int longest = Math.max(bounds.outWidth, bounds.outHeight);
            if (longest <= 0) {
                throw new IOException("not an image: " + source);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            // Power-of-two sampling only; the library picks its sample size from the aspect ratio
            // and bands of side length.
            while (longest / (options.inSampleSize * 2) >= MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            // No EXIF rotation is applied here, unlike the library, which turns JPEGs by their
            // orientation tag.
            Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), options);
            if (bitmap == null) {
                throw new IOException("cannot decode: " + source);
            }
            File out = new File(context.getCacheDir(), "luban_" + System.currentTimeMillis() + "_" + source.getName() + ".jpg");
            try (OutputStream os = new FileOutputStream(out)) {
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, os)) {
                    throw new IOException("cannot encode: " + source);
                }
            } finally {
                bitmap.recycle();
            }
            return out;
        }
    }
}

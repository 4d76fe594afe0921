package audio;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.torteren.secondmoveliveproject.utils.AppContext;

import java.io.File;

/**
 * The shared microphone recorder of the voice-signature screen: {@link #startRecord()} records an
 * AAC clip from the microphone into a new file under the app's cache; {@link #stopRecord()} ends it
 * and hands the file to the callback. While recording, the callback hears the seconds and the
 * loudness every 200 ms; a clip too short to keep reports {@code onRecordTooShort}. Failures report {@code onRecordError}.
 */
public final class AudioRecorder {

    private static final String TAG = "AudioRecorder";
    private static final AudioRecorder INSTANCE = new AudioRecorder();

    private final Handler main = new Handler(Looper.getMainLooper());
    private MediaRecorder mediaRecorder;
    private RecordCallback callback;
    private String filePath;
    private long startedAt;

    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            MediaRecorder r = mediaRecorder;
            if (r == null) {
                return;
            }
            if (callback != null) {
                int amp = 0;
                try {
                    amp = r.getMaxAmplitude();
                } catch (RuntimeException ignored) {
                    // not started yet
                }
                callback.onVolumeChanged(Math.min(7, amp * 8 / 32768));
                callback.onRecordProgress((int) ((System.currentTimeMillis() - startedAt) / 1000));
            }
            main.postDelayed(this, 200);
        }
    };

    private AudioRecorder() {
    }

    public static AudioRecorder getInstance() {
        return INSTANCE;
    }

    public void setRecordCallback(RecordCallback callback) {
        this.callback = callback;
    }

    /** Starts a new clip; a clip already running is finished first. */
    public void startRecord() {
        if (mediaRecorder != null) {
            stopRecord();
        }
        File dir = folder();
        filePath = new File(dir, "voice_" + System.currentTimeMillis() + ".m4a").getAbsolutePath();
        MediaRecorder r = new MediaRecorder();
        try {
            r.setAudioSource(MediaRecorder.AudioSource.MIC);
            r.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            r.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            r.setAudioSamplingRate(44100);
            r.setAudioEncodingBitRate(96000);
            r.setOutputFile(filePath);
            r.prepare();
            r.start();
        } catch (Exception e) {
            Log.w(TAG, "cannot record", e);
            r.release();
            if (callback != null) {
                callback.onRecordError();
            }
            return;
        }
        mediaRecorder = r;
        startedAt = System.currentTimeMillis();
        if (callback != null) {
            callback.onRecordStart();
        }
        main.postDelayed(ticker, 200);
    }

    /** Ends the clip and reports its file; without a running clip nothing happens. */
    public void stopRecord() {
        MediaRecorder r = mediaRecorder;
        if (r == null) {
            return;
        }
        mediaRecorder = null;
        main.removeCallbacks(ticker);
        boolean ok = true;
        try {
            r.stop();
        } catch (RuntimeException e) {
            // stopped right after start: no usable data
            ok = false;
        }
        r.release();
        if (callback != null) {
            if (ok) {
                callback.onRecordFinish(filePath);
            } else {
                new File(filePath).delete();
                callback.onRecordTooShort();
            }
        }
    }

    private static File folder() {
        Context c = AppContext.get();
        File dir = c != null ? new File(c.getCacheDir(), "voice") : new File(System.getProperty("java.io.tmpdir"), "voice");
        dir.mkdirs();
        return dir;
    }
}

package recorder;

import android.media.MediaRecorder;

/**
 * A one-clip microphone recorder of the record dialogs: {@code setOutputFile(path)} then
 * {@link #start()} records AAC from the microphone into that file until {@link #stop(int)}.
 * {@link #stop(int)} throws a RuntimeException when nothing usable was recorded (the dialogs catch it).
 */
public class AudioRecorder {

    private String outputFile;
    private int quality;
    private MediaRecorder recorder;

    public AudioRecorder setOutputFile(String path) {
        this.outputFile = path;
        return this;
    }

    /**
     * Recording quality: values of 8000 and more are taken as a sampling rate in Hz; smaller values
     * (the dialogs pass 20) as kHz, so 20 gives 20 kHz; kept within 8..48 kHz.
     */
    public AudioRecorder setSampleRate(int value) {
        this.quality = value;
        return this;
    }

    private int samplingRate() {
        int hz = quality >= 8000 ? quality : quality * 1000;
        if (hz <= 0) {
            hz = 44100;
        }
        return Math.max(8000, Math.min(48000, hz));
    }

    /** Starts recording into the output file; fails with IllegalStateException without a file. */
    public void start() {
        if (outputFile == null) {
            throw new IllegalStateException("no output file");
        }
        stopQuietly();
        MediaRecorder r = new MediaRecorder();
        try {
            r.setAudioSource(MediaRecorder.AudioSource.MIC);
            r.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            r.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            r.setAudioSamplingRate(samplingRate());
            r.setOutputFile(outputFile);
            r.prepare();
            r.start();
            recorder = r;
        } catch (Exception e) {
            r.release();
            throw new IllegalStateException("cannot record to " + outputFile, e);
        }
    }

    /** Stops and frees the microphone; the argument (a stop mode in the dialogs) is not needed. */
    public void stop(int mode) {
        MediaRecorder r = recorder;
        recorder = null;
        if (r == null) {
            return;
        }
        try {
            r.stop();
        } finally {
            r.release();
        }
    }

    private void stopQuietly() {
        try {
            stop(0);
        } catch (RuntimeException ignored) {
            // nothing usable was recorded
        }
    }
}

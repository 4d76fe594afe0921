package audio;

/** What {@link AudioRecorder} reports while recording; all on the main thread. */
public interface RecordCallback {
    void onRecordStart();

    /** The clip is complete in this file. */
    void onRecordFinish(String filePath);

    void onRecordCancel();

    void onRecordTooShort();

    /** Seconds recorded so far. */
    void onRecordProgress(int step);

    /** Loudness level 0..7 of the last moment. */
    void onVolumeChanged(int step);

    void onRecordPause();

    void onRecordError();
}

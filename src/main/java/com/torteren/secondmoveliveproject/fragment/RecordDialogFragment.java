package com.torteren.secondmoveliveproject.fragment;

import android.os.Bundle;

/**
 * The voice recorder of PublishPostDialog: RecordAudioDialogFragment (record, time limits,
 * finish with the clip's seconds and path) under the listener names that dialog uses.
 */
public class RecordDialogFragment extends RecordAudioDialogFragment {

    public static RecordDialogFragment newInstance() {
        RecordDialogFragment frag = new RecordDialogFragment();
        frag.setArguments(new Bundle());
        return frag;
    }

    /** Called when the close button is tapped. */
    public void setOnCloseListener(CancelListener listener) {
        setCancelListener(listener);
    }

    /** Called with the clip's seconds and file path when a recording is kept. */
    public void setOnRecordFinishListener(FinishListener listener) {
        setFinishListener(listener);
    }
}

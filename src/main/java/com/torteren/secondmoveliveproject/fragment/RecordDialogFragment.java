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
}

package com.torteren.secondmoveliveproject.utils;

/** Told by {@link SoftKeyboardWatcher} when the soft keyboard opens or closes. */
public interface ActionCallback {
    void onKeyboardShow();

    void onKeyboardHide();
}

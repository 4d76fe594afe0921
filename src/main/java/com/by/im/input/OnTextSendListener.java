package com.by.im.input;

/** The chat input's send action: called with the text the user sends. */
public interface OnTextSendListener {
    void onSend(String msg);
}

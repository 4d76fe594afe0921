/*
 * Sends typed text as a chat message through ChatFragment.sendMessage, with key "msg_text_short"
 * and type 1. A send that DoubleUtils reports as a fast double click is dropped.
 */
package com.by.im.ui;

import com.by.im.input.OnTextSendListener;
import com.tencent.RxRetrofitHttp.utils.DoubleUtils;

class TextSendListener implements OnTextSendListener {
	private final ChatFragment chatFragment;

	TextSendListener(ChatFragment chatFragment) {
		this.chatFragment = chatFragment;
	}

	@Override
	public void onSend(String msg) {
		if (!DoubleUtils.isFastDoubleClick()) {
			ChatFragment.sendMessage(chatFragment, "msg_text_short", 1, msg);
		}
	}
}

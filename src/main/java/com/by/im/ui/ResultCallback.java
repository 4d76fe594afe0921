/*
 * Forwards a picked result's path to ChatFragment.handleResult, along with the type fixed at
 * construction. A cancel does nothing.
 */
package com.by.im.ui;

class ResultCallback implements ChatFragment.OnResultListener {
	private final ChatFragment chatFragment;
	private final int type;

	ResultCallback(ChatFragment chatFragment, int type) {
		this.chatFragment = chatFragment;
		this.type = type;
	}

	@Override
	public void success(String path) {
		ChatFragment.handleResult(chatFragment, path, type);
	}

	@Override
	public void onCancel() {

	}
}

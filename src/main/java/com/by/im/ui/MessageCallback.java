/*
 * Callback passed to a message operation. All three methods have empty bodies, so the operation's
 * result, errors and progress are dropped here.
 */
package com.by.im.ui;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;

class MessageCallback extends IUIKitCallback<TUIMessageBean> {
	private final ChatFragment chatFragment;

	MessageCallback(ChatFragment chatFragment) {
		this.chatFragment = chatFragment;
	}

	@Override
	public void onSuccess(TUIMessageBean data) {

	}

	@Override
	public void onError(String module, int errCode, String errMsg) {

	}

	@Override
	public void onProgress(Object progress) {

	}
}

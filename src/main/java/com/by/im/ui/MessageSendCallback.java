/*
 * Callback for sending a message. All three methods are empty, so a send's success, error code and
 * progress cause no reaction here.
 */
package com.by.im.ui;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;

class MessageSendCallback extends IUIKitCallback<TUIMessageBean> {
	private final ChatFragment chatFragment;

	MessageSendCallback(ChatFragment chatFragment) {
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

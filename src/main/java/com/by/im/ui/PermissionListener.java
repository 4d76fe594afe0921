/*
 * Payment callback whose onPaySuccess has an empty body, so a completed payment triggers nothing
 * through this listener.
 */
package com.by.im.ui;

import com.torteren.secondmoveliveproject.utils.RechargeDialogHelper;

class PermissionListener implements RechargeDialogHelper.PayCallback {
	private final ChatFragment chatFragment;

	public PermissionListener(ChatFragment chatFragment) {
		this.chatFragment = chatFragment;
	}

	@Override
	public void onPaySuccess() {

	}
}

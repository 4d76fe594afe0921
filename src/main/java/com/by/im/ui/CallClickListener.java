/*
 * Handles a tap on the chat call button. It runs the account checks, then the per-user call
 * permission taken from the fragment's user data, then a runtime permission request. Only after
 * all of these does it show CallTypeDialog, whose choice goes to CallTypeListener together with
 * the same users list.
 */
package com.by.im.ui;

import android.view.View;

import com.by.publish.CallTypeDialog;
import com.torteren.secondmoveliveproject.utils.ActionGuard;

import java.util.List;

import appconfig.DeviceTypeUtils;

class CallClickListener implements View.OnClickListener {

	final ChatFragment chatFragment;
	private final List users;

	CallClickListener(ChatFragment chatFragment, List users) {
		this.chatFragment = chatFragment;
		this.users = users;
	}


	@Override
	public void onClick(View v) {
		// On the target device only checkVideoAuth runs. Elsewhere checkProfileAuth is checked first, and
		// checkVideoAuth is reached only if it does not stop the call.
		if (DeviceTypeUtils.isTargetDevice()) {
			if (!ActionGuard.checkVideoAuth(chatFragment.requireActivity(), true)) {
				return;
			}
		} else {
			if (ActionGuard.checkProfileAuth(chatFragment.requireActivity())) {
				return;
			}
			if (!ActionGuard.checkVideoAuth(chatFragment.requireActivity(), true)) {
				return;
			}
		}
		// Nothing happens while the fragment has no user data. Otherwise checkCallAllowed receives
		// that data's isCanVideo flag and noVideoReason, and the call continues only if it returns
		// true.
		if (ChatFragment.getUserCodeData(chatFragment) != null
				&& ActionGuard.checkCallAllowed(chatFragment.requireActivity(),
				ChatFragment.getUserCodeData(chatFragment).isCanVideo,
				ChatFragment.getUserCodeData(chatFragment).noVideoReason)) {
            ChatFragment.checkPermissions(chatFragment, granted -> showCallOptions(users, granted), "音视频");
        }
	}

	private void showCallOptions(List users, boolean granted) {
		// If the permission is denied, nothing is shown and the tap is silently dropped.
		if (granted) {
			// The free flag is true only while the input bar's free-video marker is visible on
			// screen.
			boolean isFree = ChatFragment.getChatLayout(chatFragment).getInputLayout().tvFreeVideoFlag.isShown();
			CallTypeDialog.show(chatFragment.requireActivity(), ChatFragment.getCallConfig(chatFragment), isFree, new CallTypeListener(this, users));
		}
	}
}

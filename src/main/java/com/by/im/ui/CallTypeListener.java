/*
 * Receives the audio or video choice from CallTypeDialog and starts the call by one of two routes,
 * picked from the first user's type. Type "2" goes through CallLauncher with the chat info and a
 * target id taken from the fragment. Any other type goes through ChatFragment.startCall with the
 * matching media type.
 */
package com.by.im.ui;

import android.text.TextUtils;

import com.by.publish.CallTypeDialog;

import io.trtc.tuikit.atomicxcore.api.call.CallMediaType;

import java.util.List;

import com.torteren.secondmoveliveproject.SqlitUtils.sqlitbean.UserDataBean;
import call.CallLauncher;

class CallTypeListener implements CallTypeDialog.OnCallTypeListener {
	private final CallClickListener callClickListener;
	private final List userList;

	CallTypeListener(CallClickListener callClickListener, List userList) {
		this.callClickListener = callClickListener;
		this.userList = userList;
	}

	@Override
	public void onAudioCall() {
		// Only the first element is read, so the list must be non-empty and hold a UserDataBean. A
		// null type compares unequal to "2" and takes the startCall route.
		if (!TextUtils.equals(((UserDataBean) userList.get(0)).getType(), "2")) {
			ChatFragment.startCall(callClickListener.chatFragment, CallMediaType.Audio);
		} else {
			CallLauncher.INSTANCE.startAudioCall(callClickListener.chatFragment.requireActivity(), ChatFragment.getChatInfo(callClickListener.chatFragment), ChatFragment.getAudioCallTarget(callClickListener.chatFragment).getId());
		}
	}

	@Override
	public void onVideoCall() {
		if (!TextUtils.equals(((UserDataBean) userList.get(0)).getType(), "2")) {
			ChatFragment.startCall(callClickListener.chatFragment, CallMediaType.Video);
		} else {
			// The video route asks the fragment for getVideoCallTarget, while the audio route uses
			// getAudioCallTarget.
			CallLauncher.INSTANCE.startVideoCall(callClickListener.chatFragment.requireActivity(), ChatFragment.getChatInfo(callClickListener.chatFragment), ChatFragment.getVideoCallTarget(callClickListener.chatFragment).getId());
		}
	}
}

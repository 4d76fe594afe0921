/*
 * Second step of the video call chain, run after RecordPermissionCallback's permission is granted
 * and permission 1 is granted as well. If the app reports that the user is in a live room, a toast
 * stops the flow; otherwise it calls checkVideoStatus on the fragment with the saved position and
 * bean. A denial is only logged.
 */
package com.torteren.secondmoveliveproject.activity.mine;

import com.tencent.qcloud.tuikit.tuichat.util.PermissionHelper;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;
import com.tencent.qcloudnew.tim.uikit.base.TXAppLication;
import com.tencent.qcloudnew.tim.uikit.utils.ToastUtil;

public class LiveCheckPermissionCallback implements PermissionHelper.PermissionCallback {
    private final RecordPermissionCallback recordCallback;

    public LiveCheckPermissionCallback(RecordPermissionCallback recordCallback) {
        this.recordCallback = recordCallback;
    }

    @Override
    public void onGranted() {
        if (TXAppLication.getInstanceTX().isOnline) {
            ToastUtil.toastLongMessage("请先退出直播房间！");
        } else {
            recordCallback.fragment.checkVideoStatus(recordCallback.position, recordCallback.bean);
        }
    }

    @Override
    public void onDenied() {
        TUIChatLog.i(HomeVideoFragment.TAG, "startVideoRecord checkPermission failed");
    }
}

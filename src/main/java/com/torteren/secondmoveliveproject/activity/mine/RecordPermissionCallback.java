/*
 * First step of the video call chain: it keeps the fragment, the clicked position and the row's
 * bean for the later steps. Once permission 2 is granted it requests permission 1 and passes
 * itself to LiveCheckPermissionCallback, which reads those fields when the chain continues. A
 * denial is only logged.
 */
package com.torteren.secondmoveliveproject.activity.mine;

import com.torteren.secondmoveliveproject.bean.NearbyPeopleBean;
import com.tencent.qcloud.tuikit.tuichat.util.PermissionHelper;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

public class RecordPermissionCallback implements PermissionHelper.PermissionCallback {

    final HomeVideoFragment fragment;
    final int position;
    final NearbyPeopleBean.DataBean bean;

    public RecordPermissionCallback(HomeVideoFragment fragment, int position, NearbyPeopleBean.DataBean bean) {
        this.fragment = fragment;
        this.position = position;
        this.bean = bean;
    }

    @Override
    public void onGranted() {
        PermissionHelper.requestPermission(1, new LiveCheckPermissionCallback(RecordPermissionCallback.this));
    }

    @Override
    public void onDenied() {
        TUIChatLog.i(HomeVideoFragment.TAG, "startVideoRecord checkPermission failed");
    }
}

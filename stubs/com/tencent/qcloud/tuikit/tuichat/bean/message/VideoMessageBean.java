// Stand-in for TUIKit tuichat's VideoMessageBean (com.tencent.qcloud.tuikit.tuichat.bean.message): a video message (local file and snapshot).
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public class VideoMessageBean extends TUIMessageBean {
    private String snapshotPath;
    private String videoPath;
    private int duration;

    @Override
    public void onProcessMessage(V2TIMMessage message) {
        if (message.getVideoElem() != null) {
            snapshotPath = message.getVideoElem().getSnapshotPath();
            videoPath = message.getVideoElem().getVideoPath();
            duration = message.getVideoElem().getDuration();
        }
    }

    public String getSnapshotPath() {
        return snapshotPath;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public int getDuration() {
        return duration;
    }

    @Override
    public String onGetDisplayString() {
        return "[视频]";
    }
}

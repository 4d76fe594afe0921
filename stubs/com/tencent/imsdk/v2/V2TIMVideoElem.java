// Stand-in for Tencent IM SDK's V2TIMVideoElem (com.tencent.imsdk.v2): a video message's local file, snapshot and size.
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMVideoElem implements Serializable {
    String videoPath;
    String snapshotPath;
    int snapshotWidth;
    int snapshotHeight;
    int duration;

    public String getVideoPath() {
        return videoPath;
    }

    public String getSnapshotPath() {
        return snapshotPath;
    }

    /** Seconds. */
    public int getDuration() {
        return duration;
    }
}

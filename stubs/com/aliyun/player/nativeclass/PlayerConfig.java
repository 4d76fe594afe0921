// Stand-in for Aliyun's player SDK (com.aliyun.player, from Aliyun's own repository, native; not served): player settings.
package com.aliyun.player.nativeclass;

public class PlayerConfig {
    /** Clear the picture when playback stops. */
    public boolean mClearFrameWhenStop;
}

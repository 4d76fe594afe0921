// Stand-in for Aliyun's player SDK (com.aliyun.player, from Aliyun's own repository, native; not served): makes players, which here
// play through Android's MediaPlayer.
package com.aliyun.player;

import android.content.Context;

public class AliPlayerFactory {
    public static AliPlayer createAliPlayer(Context context) {
        return new MediaPlayerAliPlayer(context);
    }
}

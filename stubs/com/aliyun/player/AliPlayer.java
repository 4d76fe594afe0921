// Stand-in for Aliyun's player SDK (com.aliyun.player, from Aliyun's own repository, native; not served): a player for one URL source.
package com.aliyun.player;

import com.aliyun.player.source.UrlSource;

public interface AliPlayer extends IPlayer {
    void setDataSource(UrlSource source);
}

// Stand-in for Aliyun's player SDK (com.aliyun.player, from Aliyun's own repository, native; not served): a media address.
package com.aliyun.player.source;

public class UrlSource {
    private String uri;

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}

// Stand-in for Tencent IM SDK's V2TIMFriendshipManager (com.tencent.imsdk.v2): friends, remarks and the block list, kept by the stand-in IM server.
package com.tencent.imsdk.v2;

import java.util.Collections;
import java.util.List;

public class V2TIMFriendshipManager {
    private final ImClient client;

    V2TIMFriendshipManager(ImClient client) {
        this.client = client;
    }

    public void addFriend(V2TIMFriendAddApplication application, V2TIMValueCallback<V2TIMFriendOperationResult> callback) {
        client.addFriend(application, callback);
    }

    public void setFriendInfo(V2TIMFriendInfo info, V2TIMCallback callback) {
        client.setFriendInfo(info, callback);
    }

    public void deleteFromBlackList(List<String> userIDList, V2TIMCallback callback) {
        client.simple("im/black/delete", Collections.singletonMap("ids", String.join(",", userIDList)), callback);
    }
}

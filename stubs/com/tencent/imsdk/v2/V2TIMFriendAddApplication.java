// Stand-in for Tencent IM SDK's V2TIMFriendAddApplication (com.tencent.imsdk.v2): a request to add a friend.
package com.tencent.imsdk.v2;

public class V2TIMFriendAddApplication {
    public static final int V2TIM_FRIEND_TYPE_SINGLE = 1;
    public static final int V2TIM_FRIEND_TYPE_BOTH = 2;

    private final String userID;
    private int addType = V2TIM_FRIEND_TYPE_BOTH;

    public V2TIMFriendAddApplication(String userID) {
        this.userID = userID;
    }

    public String getUserID() {
        return userID;
    }

    public void setAddType(int addType) {
        this.addType = addType;
    }

    public int getAddType() {
        return addType;
    }
}

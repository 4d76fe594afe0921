// Stand-in for Tencent IM SDK's V2TIMUserStatus (com.tencent.imsdk.v2): whether a user is logged in to IM.
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMUserStatus implements Serializable {
    public static final int V2TIM_USER_STATUS_UNKNOWN = 0;
    public static final int V2TIM_USER_STATUS_ONLINE = 1;
    public static final int V2TIM_USER_STATUS_OFFLINE = 2;
    public static final int V2TIM_USER_STATUS_UNLOGINED = 3;

    String userID;

    public String getUserID() {
        return userID;
    }
}

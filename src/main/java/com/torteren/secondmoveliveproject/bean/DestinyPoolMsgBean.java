/*
 * One pair formed in the destiny pool (APP_DESTINY_POOL_MSG, as WrapperBean<ArrayList<DestinyPoolMsgBean>>).
 */
package com.torteren.secondmoveliveproject.bean;

public class DestinyPoolMsgBean {
    public String userNick;
    public String otherNick;

    public String getUserNick() {
        return userNick;
    }

    public void setUserNick(String userNick) {
        this.userNick = userNick;
    }
}

/*
 * One red packet (RedPackViewModel): sender nick and avatar, greeting, packetsType (1 / 2), amounts and counts, the caller's state (isGet 1 = can open, 2 = got it, 3 = gone) and the claim records. Passed to the detail screen as a Serializable extra.
 */
package com.torteren.secondmoveliveproject.bean;

import java.io.Serializable;
import java.util.List;

public class RedPackInfoBean implements Serializable {
    private String id;
    private String nick;
    private String userheads;
    private String content;
    private int packetsType;
    private int isGet;
    private int num;
    private int receiveNum;
    private String price;
    private String receivePrice;
    private List<RedPacketsDetailsBean> redPacketsDetails;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getUserheads() {
        return userheads;
    }

    public void setUserheads(String userheads) {
        this.userheads = userheads;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getPacketsType() {
        return packetsType;
    }

    public int getIsGet() {
        return isGet;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getReceiveNum() {
        return receiveNum;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getReceivePrice() {
        return receivePrice;
    }

    public List<RedPacketsDetailsBean> getRedPacketsDetails() {
        return redPacketsDetails;
    }

    /** One claim of the packet (a row of RedPackDetailAdapter): who took it, how many diamonds, when. */
    public static class RedPacketsDetailsBean implements Serializable {
        private long userId;
        private String nick;
        private String userheads;
        private String price;
        private String createTime;

        public long getUserId() {
            return userId;
        }

        public String getNick() {
            return nick;
        }

        public String getUserheads() {
            return userheads;
        }

        public String getPrice() {
            return price;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}

/*
 * One entry of the home scroll screen (APP_SCROLL_SCREEN): type 1 gift / 2 diamond purchase / 3 VIP purchase / 4 enter / 5 pairing.
 */
package com.torteren.secondmoveliveproject.bean;

public class ScrollScreenBean {
    public int type;
    public String fromUserName;
    public String toUserName;
    public String diamond;
    public String giftPic;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDiamond() {
        return diamond;
    }

    public void setDiamond(String diamond) {
        this.diamond = diamond;
    }

    public String getGiftPic() {
        return giftPic;
    }

    public void setGiftPic(String giftPic) {
        this.giftPic = giftPic;
    }
}

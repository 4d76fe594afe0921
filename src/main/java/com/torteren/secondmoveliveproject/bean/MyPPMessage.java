/*
 * The TV wall of TV_WALL: recent gifts (type 1, with the gift picture) and other notices (type 2). The fields are read directly; utils.ChatMessageBuilder2 turns an item into a marquee line (sender and receiver names, like ScrollScreenBean).
 */
package com.torteren.secondmoveliveproject.bean;

import java.util.List;

public class MyPPMessage {
    public int code;
    public String msg;
    public List<DataDTO> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {
        public int type;
        public String giftPic;
        public String fromUserName;
        public String toUserName;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getGiftPic() {
            return giftPic;
        }

        public void setGiftPic(String giftPic) {
            this.giftPic = giftPic;
        }
    }
}

package com.tencent.qcloudnew.tim.uikit.modules;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A server-wide gift broadcast, posted on EventBus for the home page's marquee. It arrives as a
 * group custom message {"code":23,"data":[{"xiaoxi":"..."}]}; code 23 is the broadcast.
 */
public class RoomRecePtionServerMainGifsBean implements Serializable {
    public static final int CODE_SERVER_GIFTS = 23;

    private int code;
    private String msg;
    private List<DataBean> data = new ArrayList<>();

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /** The line shown in the marquee. */
        private String xiaoxi;

        public String getXiaoxi() {
            return xiaoxi;
        }
    }
}

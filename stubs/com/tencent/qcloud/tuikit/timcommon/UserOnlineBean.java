// Stand-in for the app's addition to TUIKit timcommon, UserOnlineBean (com.tencent.qcloud.tuikit.timcommon):
// the Gson shape of the backend's getUserOnLine answer {code, msg, data:[{tengxuncode, onlinestatus, region, ...}]}.
package com.tencent.qcloud.tuikit.timcommon;

import java.io.Serializable;
import java.util.List;

public class UserOnlineBean implements Serializable {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        public String tengxuncode;
        /** 2 is offline; any other value counts as online. */
        public int onlinestatus;
        public String region;
        public String nick;
        public String pic;

        public String getTengxuncode() {
            return tengxuncode;
        }

        public int getOnlinestatus() {
            return onlinestatus;
        }

        public String getRegion() {
            return region;
        }

        public String getNick() {
            return nick;
        }

        public String getPic() {
            return pic;
        }
    }
}

package com.by.im.message;

import java.io.Serializable;

/**
 * The chat message with businessID "im_red_pack" (registered in BaseAppLication.initThirdPartySdks). Its
 * JSON is read into {@link Data}; the conversation list shows {@link #onGetDisplayString()}.
 */
public class IMRedPackMessageBean extends JsonMessageBean<IMRedPackMessageBean.Data> {
    public static final String BUSINESS_ID = "im_red_pack";

    public IMRedPackMessageBean() {
        super(Data.class);
    }

    @Override
    protected String display(Data p) {
        return "[红包] " + s(p.getContent());
    }

    /** The message JSON. */
    public static class Data implements Serializable {
        private String businessID = "im_red_pack";
        private String redId;
        private String selectType;
        private String content;

        public String getBusinessID() {
            return businessID;
        }

        public String getRedId() {
            return redId;
        }

        public void setRedId(String redId) {
            this.redId = redId;
        }

        public String getSelectType() {
            return selectType;
        }

        public void setSelectType(String selectType) {
            this.selectType = selectType;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}

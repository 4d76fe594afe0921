package com.by.im.message;

import java.io.Serializable;

/**
 * The chat message with businessID "im_crazy_adventure" (registered in BaseAppLication.initThirdPartySdks). Its
 * JSON is read into {@link Data}; the conversation list shows {@link #onGetDisplayString()}.
 */
public class IMCrazyAdventureMessageBean extends JsonMessageBean<IMCrazyAdventureMessageBean.Data> {
    public static final String BUSINESS_ID = "im_crazy_adventure";

    public IMCrazyAdventureMessageBean() {
        super(Data.class);
    }

    @Override
    protected String display(Data p) {
        return "[奇遇] " + s(p.getContent());
    }

    /** The message JSON. */
    public static class Data implements Serializable {
        private String businessID = "im_crazy_adventure";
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

/*
 * One user's posts (APP_getTdongtai): data is a list of posts with author fields, media, counts and the viewer's like state (dzstate 1 liked / 2 not).
 */
package com.torteren.secondmoveliveproject.bean;

import java.util.List;

/**
 * Reply to one user's post list: code and msg for the outcome, data for the posts in the order the
 * reply gives them.
 */
public class DyNamicListDataBean {
    private int code;
    private String msg;
    /**
     * Null until set, so a reply with no list makes getData return null.
     */
    private List<DataBean> data;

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

    /**
     * One post with its author, media, counts and flags for the viewer; the author fields (userid,
     * nick, pic, sex, medal) are repeated in every post.
     */
    public static class DataBean {
        private int id;
        private int userid;
        private String nick;
        private String pic;
        private int sex;
        private String medal;
        private String toushi;
        private String message;
        /**
         * The post's image references as Strings; null when the reply has none.
         */
        private List<String> imageList;
        /**
         * imageType, videoCover, seconds and definition are public and also have getters and
         * setters, so they can be set either way with the same result.
         */
        public int imageType;
        public String videoCover;
        /**
         * An int count of seconds; a missing value reads as 0.
         */
        public int seconds;
        public String definition;
        /**
         * createtime and fabuTime are both plain text; nothing here parses them or orders posts by
         * them.
         */
        private String createtime;
        private String fabuTime;
        /**
         * commentnum and givenum are the counts as received; nothing here changes them when the
         * viewer acts, so any local change must go through the setters.
         */
        private int commentnum;
        private int givenum;
        /**
         * Per the file header, 1 means liked and 2 means not liked. A reply that leaves the field
         * out gives the int default 0, which is neither, so a test for == 2 misses that post while
         * != 1 catches it.
         */
        private int dzstate;
        private int isBeckoning;
        /**
         * An int here but a String in the caught-bottle bean, so a value can't move between the
         * two without conversion.
         */
        private int tengxuncode;
        /**
         * An int with no values named in this class; a missing field reads as 0.
         */
        private int zhuanfa;
        /**
         * An int flag with no values named here; a missing field reads as 0.
         */
        private int isTop;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUserid() {
            return userid;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }

        public String getNick() {
            return nick;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getMedal() {
            return medal;
        }

        public void setMedal(String medal) {
            this.medal = medal;
        }

        public String getToushi() {
            return toushi;
        }

        public void setToushi(String toushi) {
            this.toushi = toushi;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public List<String> getImageList() {
            return imageList;
        }

        public void setImageList(List<String> imageList) {
            this.imageList = imageList;
        }

        public int getImageType() {
            return imageType;
        }

        public void setImageType(int imageType) {
            this.imageType = imageType;
        }

        public String getVideoCover() {
            return videoCover;
        }

        public void setVideoCover(String videoCover) {
            this.videoCover = videoCover;
        }

        public int getSeconds() {
            return seconds;
        }

        public void setSeconds(int seconds) {
            this.seconds = seconds;
        }

        public String getDefinition() {
            return definition;
        }

        public void setDefinition(String definition) {
            this.definition = definition;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getFabuTime() {
            return fabuTime;
        }

        public void setFabuTime(String fabuTime) {
            this.fabuTime = fabuTime;
        }

        public int getCommentnum() {
            return commentnum;
        }

        public void setCommentnum(int commentnum) {
            this.commentnum = commentnum;
        }

        public int getGivenum() {
            return givenum;
        }

        public void setGivenum(int givenum) {
            this.givenum = givenum;
        }

        public int getDzstate() {
            return dzstate;
        }

        /**
         * Changes only the like state; givenum stays as it was, so a like toggle must update both
         * fields.
         */
        public void setDzstate(int dzstate) {
            this.dzstate = dzstate;
        }

        public int getIsBeckoning() {
            return isBeckoning;
        }

        public void setIsBeckoning(int isBeckoning) {
            this.isBeckoning = isBeckoning;
        }

        public int getTengxuncode() {
            return tengxuncode;
        }

        public void setTengxuncode(int tengxuncode) {
            this.tengxuncode = tengxuncode;
        }

        public int getZhuanfa() {
            return zhuanfa;
        }

        public void setZhuanfa(int zhuanfa) {
            this.zhuanfa = zhuanfa;
        }

        public int getIsTop() {
            return isTop;
        }

        public void setIsTop(int isTop) {
            this.isTop = isTop;
        }
    }
}

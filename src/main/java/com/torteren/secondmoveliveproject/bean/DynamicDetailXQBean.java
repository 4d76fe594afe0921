/*
 * One post in detail (APP_getDongtaiDetail), with the viewer's like, follow and beckon states.
 */
package com.torteren.secondmoveliveproject.bean;

import java.util.List;

/**
 * Reply to a single post's detail request; unlike the list bean, data here is one object, not a
 * list.
 */
public class DynamicDetailXQBean {
    private int code;
    private String msg;
    /**
     * Null until set; check it before reading any post field.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The post with its author, media, location and counts, plus the viewer's relation to the post
     * and to its author.
     */
    public static class DataBean {
        private int id;
        private int userid;
        private String nick;
        private String pic;
        private int sex;
        private String medal;
        /**
         * An int here, while the follow list holds isVip as a String.
         */
        private int isVip;
        private String createtime;
        private String message;
        /**
         * A single image is held next to imageList, so a post can carry both; nothing here derives
         * one from the other.
         */
        private String image;
        private List<String> imageList;
        /**
         * imageType, videoCover, seconds and definition are public and also have accessors; isJoin
         * below is too.
         */
        public int imageType;
        public String videoCover;
        public int seconds;
        public String definition;
        /**
         * lat and lon are text, not numbers, so code that needs coordinates must parse them and
         * handle null or unparseable values itself.
         */
        private String lat;
        private String lon;
        /**
         * commentnum and givenum are the counts as received; nothing in this class updates them.
         */
        private int commentnum;
        private int givenum;
        /**
         * The viewer's like state, as in the list bean; a missing field reads as 0.
         */
        private int dzstate;
        /**
         * The viewer's follow state toward the author, an int with no values named here; a missing
         * field reads as 0.
         */
        private int guanzhuState;
        /**
         * An int flag with no values named in this class; 0 when the reply leaves it out.
         */
        private int isBeckoning;
        /**
         * Public as well as having a getter and setter; an int with no values named here that
         * reads 0 when missing.
         */
        public int isJoin;
        /**
         * An int here, as in the list bean, but a String in the caught-bottle bean.
         */
        private int tengxuncode;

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

        public int getIsVip() {
            return isVip;
        }

        public void setIsVip(int isVip) {
            this.isVip = isVip;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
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

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLon() {
            return lon;
        }

        public void setLon(String lon) {
            this.lon = lon;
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
         * Sets only the like state; givenum stays as it was.
         */
        public void setDzstate(int dzstate) {
            this.dzstate = dzstate;
        }

        public int getGuanzhuState() {
            return guanzhuState;
        }

        public void setGuanzhuState(int guanzhuState) {
            this.guanzhuState = guanzhuState;
        }

        public int getIsBeckoning() {
            return isBeckoning;
        }

        public void setIsBeckoning(int isBeckoning) {
            this.isBeckoning = isBeckoning;
        }

        public int getIsJoin() {
            return isJoin;
        }

        public void setIsJoin(int isJoin) {
            this.isJoin = isJoin;
        }

        public int getTengxuncode() {
            return tengxuncode;
        }

        /**
         * Stores the int as given; the field is never converted to text in this class.
         */
        public void setTengxuncode(int tengxuncode) {
            this.tengxuncode = tengxuncode;
        }
    }
}

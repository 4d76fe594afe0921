/*
 * Holds a page of list items: the outer object carries code, count, error, msg and page next to a
 * List of DataBean items. Each item holds user values such as nick, age and sex alongside
 * counters, message text and image-related fields. All members are plain stored values: getters
 * return fields as stored and setters overwrite them, with no validation or copying. Two item
 * fields start with non-default values, so they are not left at the Java default when nothing
 * assigns them.
 */
package com.torteren.secondmoveliveproject.bean;

import java.util.List;

public class HotDynamicBean {
    private int code;
    private int count;
    /**
     * Stored and returned by reference and null when never set. Callers iterating it must check
     * for null first, since a missing list and an empty list are different states here.
     */
    private List<DataBean> data;
    private int error;
    private String msg;
    /**
     * Stored as given. Nothing in this class relates page to count or to the size of data.
     */
    private int page;

    public int getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public List<DataBean> getData() {
        return data;
    }

    public int getError() {
        return error;
    }

    public String getMsg() {
        return msg;
    }

    public int getPage() {
        return page;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setError(int error) {
        this.error = error;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * Static nested class that, unlike GetOtherUserDataBean.DataBean, does not implement
     * Serializable, so it cannot go through Java serialization as it stands.
     */
    public static class DataBean {
        private int age;
        private String city;
        private int commentnum;
        private String createtime;
        private int dzstate;
        private String fabuTime;
        private int givenum;
        private int id;
        private String image;
        /**
         * image and imageList are independent fields. Nothing keeps the list in step with the
         * single string, so code that changes one must update the other itself.
         */
        private List<String> imageList;
        private int isBeckoning;
        /**
         * Public with no accessors, read and written directly, as are the fields from onlinestatus
         * through seconds below.
         */
        public int isJoin;
        private int isVip;
        private String lat;
        private String lon;
        private String medal;
        private String message;
        private String nick;
        private String phone;
        private String pic;
        private int sex;
        private int status;
        private int tengxuncode;
        private String toushi;
        private int userid;
        private int zhuanfa;
        /**
         * Starts at -1 rather than 0, so an item whose value is never assigned reports -1. Code
         * testing for -1 can detect that the value was never filled, while 0 means it was
         * explicitly set to 0.
         */
        public int onlinestatus =-1;
        public int isReal;
        public int type;
        public int imageType;
        public String videoCover;
        /**
         * Starts as a non-null String, so callers can call methods on it without a null check
         * unless something later assigns null.
         */
        public String definition="";
        /**
         * An int here, whereas SignatureDto.seconds in GetOtherUserDataBean is a String.
         */
        public int seconds;

        public int getAge() {
            return age;
        }

        public String getCity() {
            return city;
        }

        public int getCommentnum() {
            return commentnum;
        }

        public String getCreatetime() {
            return createtime;
        }

        public int getDzstate() {
            return dzstate;
        }

        public String getFabuTime() {
            return fabuTime;
        }

        public int getGivenum() {
            return givenum;
        }

        public int getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public List<String> getImageList() {
            return imageList;
        }

        public int getIsBeckoning() {
            return isBeckoning;
        }

        public int getIsVip() {
            return isVip;
        }

        public String getLat() {
            return lat;
        }

        public String getLon() {
            return lon;
        }

        public String getMedal() {
            return medal;
        }

        public String getMessage() {
            return message;
        }

        public String getNick() {
            return nick;
        }

        public String getPhone() {
            return phone;
        }

        public String getPic() {
            return pic;
        }

        public int getSex() {
            return sex;
        }

        public int getStatus() {
            return status;
        }

        public int getTengxuncode() {
            return tengxuncode;
        }

        public String getToushi() {
            return toushi;
        }

        public int getUserid() {
            return userid;
        }

        public int getZhuanfa() {
            return zhuanfa;
        }

        /**
         * Setters only assign and check no ranges, so negative ages or counts are kept exactly as
         * given.
         */
        public void setAge(int age) {
            this.age = age;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCommentnum(int commentnum) {
            this.commentnum = commentnum;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setDzstate(int dzstate) {
            this.dzstate = dzstate;
        }

        public void setFabuTime(String fabuTime) {
            this.fabuTime = fabuTime;
        }

        public void setGivenum(int givenum) {
            this.givenum = givenum;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setImageList(List<String> imageList) {
            this.imageList = imageList;
        }

        public void setIsBeckoning(int isBeckoning) {
            this.isBeckoning = isBeckoning;
        }

        public void setIsVip(int isVip) {
            this.isVip = isVip;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLon(String lon) {
            this.lon = lon;
        }

        public void setMedal(String medal) {
            this.medal = medal;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTengxuncode(int tengxuncode) {
            this.tengxuncode = tengxuncode;
        }

        public void setToushi(String toushi) {
            this.toushi = toushi;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }

        public void setZhuanfa(int zhuanfa) {
            this.zhuanfa = zhuanfa;
        }


    }
}

/*
 * Comments of a post (APP_getDpinglunList) with up to a few replies (hfList) each.
 */
package com.torteren.secondmoveliveproject.bean;

import java.util.List;

/**
 * Reply to a post's comment list: code and msg for the outcome, data for one entry per comment.
 */
public class DynamicPingLunBean {
    private int code;
    private String msg;
    /**
     * Null until set, so getData can return null.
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
     * One comment with its author, text, time, like state and its replies.
     */
    public static class DataBean {
        private int id;
        private int userId;
        private String nick;
        private String pic;
        private int sex;
        private String neirong;
        private String createtime;
        /**
         * The viewer's like state on this comment, an int that reads 0 when the field is missing.
         */
        private int dzstate;
        /**
         * An int with no meaning named in this class; 0 when missing.
         */
        private int num;
        /**
         * Comes from the reply separately from hfList, which the header says carries only up to a
         * few replies; nothing here keeps the two in step.
         */
        private int hfcount;
        /**
         * hfcount and hfList have getters only, so they can be read but not replaced from outside
         * this class; hfList is null when the reply has no replies.
         */
        private List<HfListBean> hfList;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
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

        public String getNeirong() {
            return neirong;
        }

        public void setNeirong(String neirong) {
            this.neirong = neirong;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public int getDzstate() {
            return dzstate;
        }

        public void setDzstate(int dzstate) {
            this.dzstate = dzstate;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getHfcount() {
            return hfcount;
        }

        public List<HfListBean> getHfList() {
            return hfList;
        }

        /**
         * One reply under a comment, holding the replier's nick and the reply text, both reachable
         * only through getters.
         */
        public static class HfListBean {
            private String hfnick;
            private String hfneirong;

            public String getHfnick() {
                return hfnick;
            }

            public String getHfneirong() {
                return hfneirong;
            }
        }
    }
}

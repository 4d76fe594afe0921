/*
 * The invite page (InviteViewModel): income totals, the bound e-mail, the rights to bind (bindAuth 1) and to see sources (fromsAuth 1), the rules text, the QR links per sex and the invitee list.
 */
package com.torteren.secondmoveliveproject.bean;

import java.util.List;

/**
 * Plain holder for the invite page; most fields have a getter but no setter, while todayIncome and
 * list can also be replaced from outside.
 */
public class InviteBean {
    /**
     * Incomes are Strings, so totals need a parse first: Double.parseDouble("3.50") gives 3.5, and
     * adding the raw Strings "3.50" + "2" joins them into "3.502".
     */
    private String todayIncome;
    private String totalIncome;
    private String email;
    /**
     * Both rights are ints that read 0 until filled, so a caller testing for 1 sees an unfilled
     * field as no right.
     */
    private int bindAuth;
    private int fromsAuth;
    private String ruleTxt;
    /**
     * Both links are kept as given; nothing here chooses between them or checks that either is
     * set.
     */
    private String inviteUrlNan;
    private String inviteUrlNv;
    private List<ListBean> list;

    public String getTodayIncome() {
        return todayIncome;
    }

    public void setTodayIncome(String todayIncome) {
        this.todayIncome = todayIncome;
    }

    public String getTotalIncome() {
        return totalIncome;
    }

    public String getEmail() {
        return email;
    }

    public int getBindAuth() {
        return bindAuth;
    }

    public int getFromsAuth() {
        return fromsAuth;
    }

    public String getRuleTxt() {
        return ruleTxt;
    }

    public String getInviteUrlNan() {
        return inviteUrlNan;
    }

    public String getInviteUrlNv() {
        return inviteUrlNv;
    }

    /**
     * Returns this bean's own list, not a copy, or null before setList.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /** One invitee row, shown by adapters.InviteAdapter. */
    public static class ListBean {
        /**
         * id is an int and usercode a String; they are separate fields and nothing here links one
         * to the other.
         */
        private int id;
        private String nick;
        private String pic;
        /**
         * No range check; an unset row reads 0.
         */
        private int sex;
        private String usercode;
        private String createtime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        public String getUsercode() {
            return usercode;
        }

        public void setUsercode(String usercode) {
            this.usercode = usercode;
        }

        /**
         * Raw text, so sorting rows by it compares characters rather than times.
         */
        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }
    }
}

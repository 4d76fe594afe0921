/*
 * Group preview for the join screen: online members, the sign-in jackpot and the sign-in list.
 */
package com.torteren.secondmoveliveproject.bean.group;

import java.util.List;

/**
 * The three fields have getters but no setters or constructor, so they hold values only when
 * written directly, for example by reflection; until then each getter returns null.
 */
public class GroupPreviewBean {
    /**
     * A null list is possible and is distinct from an empty one, so loops over it need a null
     * check first.
     */
    private List<AllGroupUserDTO> allGroupUser;
    /**
     * One object rather than a list; it is null when absent, and its int members read 0 when
     * unset.
     */
    private RongMinGroupJackpotDTO rongMinGroupJackpot;
    private List<SignInListDTO> signInList;

    public List<AllGroupUserDTO> getAllGroupUser() {
        return allGroupUser;
    }

    public RongMinGroupJackpotDTO getRongMinGroupJackpot() {
        return rongMinGroupJackpot;
    }

    public List<SignInListDTO> getSignInList() {
        return signInList;
    }

    /**
     * Static nested, so instances exist without an outer GroupPreviewBean; every field here has a
     * setter and a getter with no checks.
     */
    public static class AllGroupUserDTO {
        private int id;
        private String nick;
        private String pic;
        private int sex;
        /**
         * An int, so a missing value reads as 0 and can't be told apart from a real 0.
         */
        private int onlinestatus;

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

        public int getOnlinestatus() {
            return onlinestatus;
        }

        public void setOnlinestatus(int onlinestatus) {
            this.onlinestatus = onlinestatus;
        }
    }

    /**
     * All eight members are ints defaulting to 0; nothing here derives one from another, so any
     * totals or differences between them are computed by callers.
     */
    public static class RongMinGroupJackpotDTO {
        private int taskType;
        private int visitNum;
        private int signinNum;
        private int onlineNum;
        private int surplusDia;
        private int receiveDia;
        private int manDia;
        private int woManDia;

        public int getTaskType() {
            return taskType;
        }

        public void setTaskType(int taskType) {
            this.taskType = taskType;
        }

        public int getVisitNum() {
            return visitNum;
        }

        public void setVisitNum(int visitNum) {
            this.visitNum = visitNum;
        }

        public int getSigninNum() {
            return signinNum;
        }

        public void setSigninNum(int signinNum) {
            this.signinNum = signinNum;
        }

        public int getOnlineNum() {
            return onlineNum;
        }

        public void setOnlineNum(int onlineNum) {
            this.onlineNum = onlineNum;
        }

        public int getSurplusDia() {
            return surplusDia;
        }

        public void setSurplusDia(int surplusDia) {
            this.surplusDia = surplusDia;
        }

        public int getReceiveDia() {
            return receiveDia;
        }

        public void setReceiveDia(int receiveDia) {
            this.receiveDia = receiveDia;
        }

        public int getManDia() {
            return manDia;
        }

        public void setManDia(int manDia) {
            this.manDia = manDia;
        }

        public int getWoManDia() {
            return woManDia;
        }

        public void setWoManDia(int woManDia) {
            this.woManDia = woManDia;
        }
    }

    /**
     * Seven of the nine fields have setters; sourceAddr and sourceTime have only getters, so they
     * read null and 0 unless written directly, for example by reflection.
     */
    public static class SignInListDTO {
        private int id;
        private String nick;
        private String pic;
        /**
         * Shares its name with the jackpot object's taskType, but the two are separate fields that
         * nothing here keeps in step.
         */
        private int taskType;
        private String title;
        private String content;
        private String sourceAddr;
        /**
         * An int here, while createTime below is a String; this class converts neither.
         */
        private int sourceTime;
        /**
         * Kept as text exactly as assigned, with no parsing or format check.
         */
        private String createTime;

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

        public int getTaskType() {
            return taskType;
        }

        public void setTaskType(int taskType) {
            this.taskType = taskType;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        /**
         * Returns null when the field was never written.
         */
        public String getSourceAddr() {
            return sourceAddr;
        }

        public int getSourceTime() {
            return sourceTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}

/*
 * One circle (community) with its settings and the caller's role in it (role 2 = owner, 3/4 = members with fewer rights). Passed between circle screens as the Serializable extra "data"; isCreate marks the client-side "create a circle" cell.
 */
package com.torteren.secondmoveliveproject.bean.circle;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Serializable so that a whole instance can travel in an Intent extra, which hands the receiving
 * screen its own copy: a setter called there, such as setIsJoin or setUserNum, does not change the
 * sender's instance. Every field, including the nested label list and its element class, must stay
 * Serializable or writing the extra throws NotSerializableException. No serialVersionUID is
 * declared, so one is computed from the class shape and changes whenever fields change.
 */
public class CircleBean implements Serializable {
    /**
     * The only public field, so it can be read as bean.id or through getId().
     */
    public int id;
    /**
     * Text identifier kept apart from the numeric id.
     */
    private String shortId;
    private int userId;
    private String minGroupName;
    private String groupHeads;
    private String groupBackground;
    private String groupCoverImage;
    private String noticeTitle;
    private String noticeContent;
    private int type;
    private int trendsNum;
    private int createDay;
    private int groupState;
    private int isJoin;
    /**
     * A boolean; a reply without this key leaves false, and its accessors are named isCreate() and
     * setCreate() rather than after the field's full name.
     */
    private boolean isCreate;
    /**
     * An int that reads 0 when the key is absent, which matches none of the role values named
     * above.
     */
    private int role;
    private int isUpNotice;
    private int isBuyWechat;
    private int isShare;
    private int isExplicit;
    private int isOnlineLook;
    private int isSignLook;
    private int isMoney;
    private int isOneDay;
    private int displayCityChat;
    private int chatLugSend;
    private int cityChatType;
    /**
     * Price kept as text, like the other money fields of this class, so it is parsed before any
     * arithmetic.
     */
    private String cityChatMoney;
    private int cityExpert;
    private int isLookWechat;
    private String wechatNum;
    /**
     * Has a getter but no setter, so its value comes only from the parsed reply.
     */
    private String wechatNumMoney;
    private String intimacy;
    private int isBuyGuard;
    private int guardState;
    private String vipYear;
    private String vipMonth;
    /**
     * The three VIP prices are independent texts; nothing here checks one against another.
     */
    private String vipEternity;
    private int trendsPayLimits;
    /**
     * Paired with trendsPayLimits; both are ints that read 0 when the key is missing.
     */
    private int trendsFreeLimits;
    private int societyByQuanzhu;
    private int taskType;
    private String manDia;
    private String woManDia;
    /**
     * Label objects kept beside the comma-separated trendsLabel text; the two are separate fields
     * and nothing in this class keeps them consistent.
     */
    private List<TrendsLabelNewDTO> trendsLabelNew;
    private String content; // circle introduction
    private String groupClass; // circle tag (category)
    /**
     * Splitting "a,b,c" on "," gives three labels, while an empty string split the same way gives
     * one empty element rather than none.
     */
    private String trendsLabel; // post labels, comma separated
    private int trendsLimits; // who may post
    private String moneyNum; // join price
    /**
     * A missing key leaves 0, which is neither 1 nor 2 and so falls into the for-ever case.
     */
    private int cycleNum; // membership period: 1 a month, 2 a year, else for ever
    /**
     * Whole seconds in an int; for example 90061 is 1 day, 1 hour, 1 minute and 1 second (86400 +
     * 3600 + 60 + 1).
     */
    private int destroyTime; // seconds until the circle is dissolved
    private int complianceTrends; // posts needed for the upgrade
    private int userNum; // members
    /**
     * With userNum, gives upgrade progress: 30 members of 50 needed is 30 * 100 / 50 = 60 percent
     * in integer arithmetic, and the same division throws ArithmeticException when this field is
     * 0, as it is when the key is absent.
     */
    private int complianceUser; // members needed for the upgrade
    /**
     * Member limit as an int; 0 when the key is missing, the same as a sent 0.
     */
    private int countNum; // member limit
    private String groupVideo; // intro video, shown in a floating player

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getShortId() {
        return shortId;
    }

    public void setShortId(String shortId) {
        this.shortId = shortId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getMinGroupName() {
        return minGroupName;
    }

    public void setMinGroupName(String minGroupName) {
        this.minGroupName = minGroupName;
    }

    public String getGroupHeads() {
        return groupHeads;
    }

    public void setGroupHeads(String groupHeads) {
        this.groupHeads = groupHeads;
    }

    public String getGroupBackground() {
        return groupBackground;
    }

    public String getGroupCoverImage() {
        return groupCoverImage;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public void setNoticeTitle(String noticeTitle) {
        this.noticeTitle = noticeTitle;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public void setNoticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getTrendsNum() {
        return trendsNum;
    }

    public void setTrendsNum(int trendsNum) {
        this.trendsNum = trendsNum;
    }

    public int getCreateDay() {
        return createDay;
    }

    public int getGroupState() {
        return groupState;
    }

    public int getIsJoin() {
        return isJoin;
    }

    public void setIsJoin(int isJoin) {
        this.isJoin = isJoin;
    }

    public boolean isCreate() {
        return isCreate;
    }

    public void setCreate(boolean isCreate) {
        this.isCreate = isCreate;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public int getIsUpNotice() {
        return isUpNotice;
    }

    public int getIsBuyWechat() {
        return isBuyWechat;
    }

    public int getIsShare() {
        return isShare;
    }

    public void setIsShare(int isShare) {
        this.isShare = isShare;
    }

    public int getIsExplicit() {
        return isExplicit;
    }

    public void setIsExplicit(int isExplicit) {
        this.isExplicit = isExplicit;
    }

    public int getIsOnlineLook() {
        return isOnlineLook;
    }

    public void setIsOnlineLook(int isOnlineLook) {
        this.isOnlineLook = isOnlineLook;
    }

    public int getIsSignLook() {
        return isSignLook;
    }

    public void setIsSignLook(int isSignLook) {
        this.isSignLook = isSignLook;
    }

    public int getIsMoney() {
        return isMoney;
    }

    public void setIsMoney(int isMoney) {
        this.isMoney = isMoney;
    }

    public int getIsOneDay() {
        return isOneDay;
    }

    public void setIsOneDay(int isOneDay) {
        this.isOneDay = isOneDay;
    }

    public int getDisplayCityChat() {
        return displayCityChat;
    }

    public void setDisplayCityChat(int displayCityChat) {
        this.displayCityChat = displayCityChat;
    }

    public int getChatLugSend() {
        return chatLugSend;
    }

    public void setChatLugSend(int chatLugSend) {
        this.chatLugSend = chatLugSend;
    }

    public int getCityChatType() {
        return cityChatType;
    }

    public void setCityChatType(int cityChatType) {
        this.cityChatType = cityChatType;
    }

    public String getCityChatMoney() {
        return cityChatMoney;
    }

    public void setCityChatMoney(String cityChatMoney) {
        this.cityChatMoney = cityChatMoney;
    }

    public int getCityExpert() {
        return cityExpert;
    }

    public int getIsLookWechat() {
        return isLookWechat;
    }

    public void setIsLookWechat(int isLookWechat) {
        this.isLookWechat = isLookWechat;
    }

    public String getWechatNum() {
        return wechatNum;
    }

    public void setWechatNum(String wechatNum) {
        this.wechatNum = wechatNum;
    }

    public String getWechatNumMoney() {
        return wechatNumMoney;
    }

    public String getIntimacy() {
        return intimacy;
    }

    public void setIntimacy(String intimacy) {
        this.intimacy = intimacy;
    }

    public int getIsBuyGuard() {
        return isBuyGuard;
    }

    public int getGuardState() {
        return guardState;
    }

    public void setGuardState(int guardState) {
        this.guardState = guardState;
    }

    public String getVipYear() {
        return vipYear;
    }

    public void setVipYear(String vipYear) {
        this.vipYear = vipYear;
    }

    public String getVipMonth() {
        return vipMonth;
    }

    public void setVipMonth(String vipMonth) {
        this.vipMonth = vipMonth;
    }

    public String getVipEternity() {
        return vipEternity;
    }

    public void setVipEternity(String vipEternity) {
        this.vipEternity = vipEternity;
    }

    public int getTrendsPayLimits() {
        return trendsPayLimits;
    }

    public void setTrendsPayLimits(int trendsPayLimits) {
        this.trendsPayLimits = trendsPayLimits;
    }

    public int getTrendsFreeLimits() {
        return trendsFreeLimits;
    }

    public void setTrendsFreeLimits(int trendsFreeLimits) {
        this.trendsFreeLimits = trendsFreeLimits;
    }

    public int getSocietyByQuanzhu() {
        return societyByQuanzhu;
    }

    public int getTaskType() {
        return taskType;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public String getManDia() {
        return manDia;
    }

    public void setManDia(String manDia) {
        this.manDia = manDia;
    }

    public String getWoManDia() {
        return woManDia;
    }

    public void setWoManDia(String woManDia) {
        this.woManDia = woManDia;
    }

    public List<TrendsLabelNewDTO> getTrendsLabelNew() {
        return trendsLabelNew;
    }

    /**
     * One post label; Serializable as well, because a CircleBean holding a list of these is
     * written into an Intent extra.
     */
    public static class TrendsLabelNewDTO implements Serializable {
        /**
         * Gson fills idX from the key "id" and contentX from the key "content", so the Java names
         * can change freely, but changing the annotation strings breaks the mapping.
         */
        @SerializedName("id")
        private int idX;
        @SerializedName("content")
        private String contentX;
        private String url;
        /**
         * An int flag, 0 when absent.
         */
        private int isMask;

        public int getIdX() {
            return idX;
        }

        public String getContentX() {
            return contentX;
        }

        public String getUrl() {
            return url;
        }

        /**
         * The only setter in this class, so url can be replaced on a label while the other fields
         * keep their parsed values.
         */
        public void setUrl(String url) {
            this.url = url;
        }

        public int getIsMask() {
            return isMask;
        }
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getGroupClass() {
        return groupClass;
    }

    public String getTrendsLabel() {
        return trendsLabel;
    }

    public void setTrendsLabel(String trendsLabel) {
        this.trendsLabel = trendsLabel;
    }

    public int getTrendsLimits() {
        return trendsLimits;
    }

    public String getMoneyNum() {
        return moneyNum;
    }

    public void setMoneyNum(String moneyNum) {
        this.moneyNum = moneyNum;
    }

    public int getCycleNum() {
        return cycleNum;
    }

    public void setCycleNum(int cycleNum) {
        this.cycleNum = cycleNum;
    }

    /**
     * Returns the raw second count; turning it into days or hours is left to the caller, as in the
     * example on the field.
     */
    public int getDestroyTime() {
        return destroyTime;
    }

    public void setDestroyTime(int destroyTime) {
        this.destroyTime = destroyTime;
    }

    public int getComplianceTrends() {
        return complianceTrends;
    }

    public int getUserNum() {
        return userNum;
    }

    /**
     * Changes only this instance; the server value is not touched by this call.
     */
    public void setUserNum(int userNum) {
        this.userNum = userNum;
    }

    public int getComplianceUser() {
        return complianceUser;
    }

    public int getCountNum() {
        return countNum;
    }

    /**
     * Null when the reply has no video key.
     */
    public String getGroupVideo() {
        return groupVideo;
    }
}

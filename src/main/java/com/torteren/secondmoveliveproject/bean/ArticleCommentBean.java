/*
 * One comment of an article: ids as text (parentId / superId "0" = a top comment), author nick, avatar, sex, VIP state and attribute (definition), the text, the nick it answers and the viewer's like state (action 1). Also built on the client for a comment just posted.
 */
package com.torteren.secondmoveliveproject.bean;

/**
 * Every id, including the user id, is a String, so comparisons must use equals, for example
 * "0".equals(getParentId()) to find a top comment.
 */
public class ArticleCommentBean {
    private String id;
    /**
     * "0" marks a top comment; any other value is the id of the comment this one belongs under.
     */
    private String parentId;
    private String superId;
    private String userId;
    private String nick;
    private String userheads;
    private int sex;
    /**
     * The VIP state, held as a plain int.
     */
    private int vipState;
    /**
     * The author's attribute text, shown beside the nick.
     */
    private String definition;
    private String content;
    /**
     * The nick this comment answers.
     */
    private String replyNick;
    /**
     * Kept as the text the server sends; no date parsing is done here.
     */
    private String createTime;
    /**
     * 1 means the viewer has liked this comment; after a like or unlike, setAction keeps the row
     * in step without a reload.
     */
    private int action;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getSuperId() {
        return superId;
    }

    public void setSuperId(String superId) {
        this.superId = superId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getUserheads() {
        return userheads;
    }

    public void setUserheads(String userheads) {
        this.userheads = userheads;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getVipState() {
        return vipState;
    }

    public void setVipState(int vipState) {
        this.vipState = vipState;
    }

    public String getDefinition() {
        return definition;
    }

    public void setDefinition(String definition) {
        this.definition = definition;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getReplyNick() {
        return replyNick;
    }

    public void setReplyNick(String replyNick) {
        this.replyNick = replyNick;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }
}

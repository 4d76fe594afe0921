/*
 * One comment of a circle post: author, text, optional image, the nick it replies to, time and the viewer's like state (action 1 = liked).
 */
package com.torteren.secondmoveliveproject.bean.circle;

/**
 * Plain holder with one getter and setter per field and no logic, so each value is exactly what
 * the code filling it set; an unset int reads 0 and an unset String reads null.
 */
public class CircleCommentBean {
    private int id;
    private int userId;
    private String nick;
    private String pic;
    private String content;
    /**
     * The optional image is a single String, so a comment carries at most one image reference;
     * check for null before loading it.
     */
    private String image;
    private String replyNick;
    /**
     * The time stays in the text form it was given and is never parsed here, so any sorting or
     * formatting by time is left to the reader.
     */
    private String createTime;
    /**
     * Only 1 means liked, so the default 0 of a fresh object reads as not liked without any setter
     * call.
     */
    private int action;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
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

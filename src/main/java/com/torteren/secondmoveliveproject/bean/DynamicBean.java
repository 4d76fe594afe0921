/*
 * One article (the article ViewModel): author, headline, description, body, cover image (image1), attribute (definition), counts and the viewer's like state (action 1 = liked). Passed in as the Serializable extra "article_data".
 */
package com.torteren.secondmoveliveproject.bean;

import java.io.Serializable;

/**
 * One article passed between screens as a Serializable extra. Every field is a String or an int,
 * and both are serializable, so the whole object can travel that way.
 */
public class DynamicBean implements Serializable {
    /**
     * id and userId are Strings here, while the post beans use ints.
     */
    private String id;
    private String userId;
    private String nick;
    private String pic;
    private int sex;
    /**
     * Article attribute text, under the same name as the definition field of the post beans.
     */
    private String definition;
    private String headline;
    private String describe;
    private String content;
    /**
     * The cover image reference; this class holds only one image.
     */
    private String image1;
    private String createTime;
    /**
     * browseCount, commentNum and laudCount are the counts as received; a local change must go
     * through the setters.
     */
    private int browseCount;
    private int commentNum;
    private int laudCount;
    /**
     * Per the file header, 1 means the viewer liked the article. A missing field reads as 0, so
     * "liked" should be tested as action == 1.
     */
    private int action;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getDefinition() {
        return definition;
    }

    public void setDefinition(String definition) {
        this.definition = definition;
    }

    public String getHeadline() {
        return headline;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImage1() {
        return image1;
    }

    public void setImage1(String image1) {
        this.image1 = image1;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getBrowseCount() {
        return browseCount;
    }

    public void setBrowseCount(int browseCount) {
        this.browseCount = browseCount;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public int getLaudCount() {
        return laudCount;
    }

    public void setLaudCount(int laudCount) {
        this.laudCount = laudCount;
    }

    public int getAction() {
        return action;
    }

    /**
     * Changes only the like state; laudCount is left as it was, so a toggle must update both
     * fields.
     */
    public void setAction(int action) {
        this.action = action;
    }
}

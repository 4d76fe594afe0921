/*
 * One zone post (APP_ZONE_DYNAMIC_RELEASE readers): author nick, avatar and sex, the text, one image and the publish time. The zone adapter reads the fields directly.
 */
package com.torteren.secondmoveliveproject.bean;

public class ZoneDynamicBean {
    public int id;
    public String nick;
    public String pic;
    public int sex;
    public String message;
    public String image;
    public String fabuTime;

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

    public String getFabuTime() {
        return fabuTime;
    }

    public void setFabuTime(String fabuTime) {
        this.fabuTime = fabuTime;
    }
}

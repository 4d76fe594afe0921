/*
 * One online member of a circle: user id and avatar.
 */
package com.torteren.secondmoveliveproject.bean.circle;

public class CircleOnlineUserBean {
    private int id;
    private String pic;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}

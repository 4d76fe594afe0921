/*
 * One custom sticker of the chat sticker manager (ChatViewModel.fetchImages): its id, image URL and review state (0 / 1 / 2).
 */
package com.torteren.secondmoveliveproject.bean;

public class CustomImageBean {
    private int id;
    private String url;
    private int state;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}

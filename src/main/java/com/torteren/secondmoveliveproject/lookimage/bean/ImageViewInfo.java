package com.torteren.secondmoveliveproject.lookimage.bean;

import java.io.Serializable;

/** One image shown by {@link com.torteren.secondmoveliveproject.lookimage.ImageBrowser}: its address (URL or file path). */
public class ImageViewInfo implements Serializable {

    private String url;

    public ImageViewInfo() {
    }

    public ImageViewInfo(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

/*
 * One picture handed to the image browser (ImageBrowser.setData): just its URL.
 */
package com.torteren.secondmoveliveproject.lookimage.bean;

public class ImageViewInfo {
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

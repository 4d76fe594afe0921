/*
 * WeChat H5 pay order: the mwebUrl is opened in the browser (used as WrapperBean<H5WXPayBean>).
 */
package com.torteren.secondmoveliveproject.bean;

public class H5WXPayBean {
    public String mwebUrl;
}

/*
 * Mutable pair of an integer code and a message; subclasses only preset it through these setters.
 */
package com.torteren.secondmoveliveproject.utils;

/**
 * Description: 状态码与消息
 */
public class CodeMessageBean {
    public int code;
    public String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

/*
 * Code-message pair filled in at construction through the inherited setters.
 */
package com.torteren.secondmoveliveproject.utils;

public class CodedMessageBean extends CodeMessageBean {
    public CodedMessageBean(int code, String message) {
        setCode(code);
        setMessage(message);
    }
}

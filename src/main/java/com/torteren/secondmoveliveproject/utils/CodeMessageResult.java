/*
 * Code-message pair filled in at construction through the inherited setters.
 */
package com.torteren.secondmoveliveproject.utils;

public class CodeMessageResult extends CodeMessageBean {

    public CodeMessageResult(int code, String message) {
        setCode(code);
        setMessage(message);
    }
}

/*
 * Message-only pair; the code keeps its default of 0.
 */
package com.torteren.secondmoveliveproject.utils;

public class MessageBean extends CodeMessageBean{

    public MessageBean(String message) {
        setMessage(message);
    }
}

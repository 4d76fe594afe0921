/*
 * Data of the 1v1 gift send reply: the receiver's earnings, put into the IM gift message.
 */
package com.torteren.secondmoveliveproject.bean;

public class ImMessageMoney {
    public String money;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}

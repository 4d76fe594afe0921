/*
 * One order of a circle owner's income list: type (1 / 2), amount and time.
 */
package com.torteren.secondmoveliveproject.bean.circle;

public class CircleOrderBean {
    private int type;
    /**
     * money is a binary double, so sums drift, for example 0.1 + 0.2 gives 0.30000000000000004;
     * round totals before showing them.
     */
    private double money;
    /**
     * The time field is spelled createtime in lower case, unlike createTime in the other beans, so
     * field-based mapping must use this exact name.
     */
    private String createtime;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }
}

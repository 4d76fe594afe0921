/*
 * The caller's diamond balance (CertificationViewModel.queryBalance, as WrapperBean<BalanceBean>): diamonds as decimal text.
 */
package com.torteren.secondmoveliveproject.bean;

public class BalanceBean {
    public String diamonds;

    public String getDiamonds() {
        return diamonds;
    }

    public void setDiamonds(String diamonds) {
        this.diamonds = diamonds;
    }
}

/*
 * Start-up pay setting (frontPay == 1: a payment is asked for after the profile is completed). Passed between screens as the Serializable extra "pay_data".
 */
package com.torteren.secondmoveliveproject.bean.login;

import java.io.Serializable;

public class LauncherPayConfigBean implements Serializable {
    public int frontPay;
    public String frontMoney;
    public String originallyMoney;
}

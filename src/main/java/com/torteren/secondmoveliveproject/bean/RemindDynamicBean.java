/*
 * Local reminder counter stored as JSON in SharedPreferences ("sp_remind_dynamic", "sp_warn_remind"): the day it counts for and how often the reminder showed that day.
 */
package com.torteren.secondmoveliveproject.bean;

public class RemindDynamicBean {
    public String date;
    public int count;
}

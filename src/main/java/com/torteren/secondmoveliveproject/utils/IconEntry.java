package com.torteren.secondmoveliveproject.utils;

/**
 * One choice shown with an icon, such as a payment method: its name, two optional texts, the icon
 * drawable and the id the server knows it by ("1" Alipay, "2" WeChat for payment methods).
 */
public class IconEntry {

    public final String name;
    public final String subtitle;
    public final String extra;
    public final int icon;
    public final String typeId;

    public IconEntry(String name, String subtitle, String extra, int icon, String typeId) {
        this.name = name;
        this.subtitle = subtitle;
        this.extra = extra;
        this.icon = icon;
        this.typeId = typeId;
    }

    /** The name, so lists of entries show as their names. */
    @Override
    public String toString() {
        return name;
    }
}

/*
 * Inviter ranking of APP_INVITE3: the same rows as the invite income lists,
 * data[]{userid, nick, pic, money, supermoney, appUser{nick, pic}}.
 */
package com.torteren.secondmoveliveproject.bean;

public class InviteRank extends InviteIncomeBean {
}

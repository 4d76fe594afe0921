/*
 * One user offered by the one-key greeting dialog. The dialog hands the list to its adapter, which is not in the tree, so no field of it is read yet.
 */
package com.torteren.secondmoveliveproject.bean.onekeyHi;

public class RecommendHiUserBean {
}

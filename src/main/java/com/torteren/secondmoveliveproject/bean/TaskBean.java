/*
 * A task tied to a relation (UserInfoBean.relationTasks). No screen reads an item's fields yet, so it has none.
 */
package com.torteren.secondmoveliveproject.bean;

public class TaskBean {
}

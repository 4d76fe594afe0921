/*
 * One visit record: a visitor of my circle (gustid, gustname, gustpic) or a circle I visited (groupId, minGroupName, groupHeads).
 */
package com.torteren.secondmoveliveproject.bean.circle;

/**
 * One class serves two kinds of record, so a visitor record leaves the group fields null and a
 * visited-circle record leaves the guest fields null or 0; decide which kind it is by which fields
 * are filled.
 */
public class CircleVisitorBean {
    /**
     * gustid and gustname have getters but no setters, so Java code cannot set them; they stay 0
     * and null unless the private fields are filled by reflection.
     */
    private int gustid;
    private String gustname;
    private String gustpic;
    private String groupId;
    private String minGroupName;
    private String groupHeads;

    public int getGustid() {
        return gustid;
    }

    public String getGustname() {
        return gustname;
    }

    public String getGustpic() {
        return gustpic;
    }

    public void setGustpic(String gustpic) {
        this.gustpic = gustpic;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getMinGroupName() {
        return minGroupName;
    }

    public void setMinGroupName(String minGroupName) {
        this.minGroupName = minGroupName;
    }

    public String getGroupHeads() {
        return groupHeads;
    }

    public void setGroupHeads(String groupHeads) {
        this.groupHeads = groupHeads;
    }
}

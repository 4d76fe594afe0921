package com.torteren.secondmoveliveproject.SqlitUtils.sqlitbean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/** The signed-in user as kept on the device (table USER_DATA_BEAN); a greenDAO entity. */
@Entity
public class UserDataBean {

    @Id(autoincrement = true)
    private Long _id;
    private int states;
    private int id;
    private int iswanshan;
    private int userId;
    private int tengxuncode;
    private int fansnum;
    private String token;
    private String charmvalue;
    private String code;
    private String createtime;
    private String diamonds;
    private String dongtai;
    private String dongtaiall;
    private String endonlinetime;
    private String fansnumall;
    private String friendmessage;
    private String giftfunction;
    private String guanzhu;
    private String invitationcode;
    private String jinbi;
    private String loginname;
    private String messagealert;
    private String mi;
    private String nearfunction;
    private String onlinestatus;
    private String pic;
    private String sex;
    private String shipinstate;
    private String shipinzb;
    private String teenagers;
    private String usercode;
    private String yinpinzb;
    private String lat;
    private String lon;
    private String isVip;
    private String type;
    private String userType;
    private String flag;

    @Generated(hash = 1870012233)
    public UserDataBean(Long _id, int states, int id, int iswanshan, int userId, int tengxuncode, int fansnum, String token, String charmvalue, String code, String createtime, String diamonds, String dongtai, String dongtaiall, String endonlinetime, String fansnumall, String friendmessage, String giftfunction, String guanzhu, String invitationcode, String jinbi, String loginname, String messagealert, String mi, String nearfunction, String onlinestatus, String pic, String sex, String shipinstate, String shipinzb, String teenagers, String usercode, String yinpinzb, String lat, String lon, String isVip, String type, String userType, String flag) {
        this._id = _id;
        this.states = states;
        this.id = id;
        this.iswanshan = iswanshan;
        this.userId = userId;
        this.tengxuncode = tengxuncode;
        this.fansnum = fansnum;
        this.token = token;
        this.charmvalue = charmvalue;
        this.code = code;
        this.createtime = createtime;
        this.diamonds = diamonds;
        this.dongtai = dongtai;
        this.dongtaiall = dongtaiall;
        this.endonlinetime = endonlinetime;
        this.fansnumall = fansnumall;
        this.friendmessage = friendmessage;
        this.giftfunction = giftfunction;
        this.guanzhu = guanzhu;
        this.invitationcode = invitationcode;
        this.jinbi = jinbi;
        this.loginname = loginname;
        this.messagealert = messagealert;
        this.mi = mi;
        this.nearfunction = nearfunction;
        this.onlinestatus = onlinestatus;
        this.pic = pic;
        this.sex = sex;
        this.shipinstate = shipinstate;
        this.shipinzb = shipinzb;
        this.teenagers = teenagers;
        this.usercode = usercode;
        this.yinpinzb = yinpinzb;
        this.lat = lat;
        this.lon = lon;
        this.isVip = isVip;
        this.type = type;
        this.userType = userType;
        this.flag = flag;
    }

    @Generated(hash = 1165812287)
    public UserDataBean() {
    }

    public Long get_id() {
        return this._id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public int getStates() {
        return this.states;
    }

    public void setStates(int states) {
        this.states = states;
    }

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIswanshan() {
        return this.iswanshan;
    }

    public void setIswanshan(int iswanshan) {
        this.iswanshan = iswanshan;
    }

    public int getUserId() {
        return this.userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getTengxuncode() {
        return this.tengxuncode;
    }

    public void setTengxuncode(int tengxuncode) {
        this.tengxuncode = tengxuncode;
    }

    public int getFansnum() {
        return this.fansnum;
    }

    public void setFansnum(int fansnum) {
        this.fansnum = fansnum;
    }

    public String getToken() {
        return this.token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getCharmvalue() {
        return this.charmvalue;
    }

    public void setCharmvalue(String charmvalue) {
        this.charmvalue = charmvalue;
    }

    public String getCode() {
        return this.code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCreatetime() {
        return this.createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getDiamonds() {
        return this.diamonds;
    }

    public void setDiamonds(String diamonds) {
        this.diamonds = diamonds;
    }

    public String getDongtai() {
        return this.dongtai;
    }

    public void setDongtai(String dongtai) {
        this.dongtai = dongtai;
    }

    public String getDongtaiall() {
        return this.dongtaiall;
    }

    public void setDongtaiall(String dongtaiall) {
        this.dongtaiall = dongtaiall;
    }

    public String getEndonlinetime() {
        return this.endonlinetime;
    }

    public void setEndonlinetime(String endonlinetime) {
        this.endonlinetime = endonlinetime;
    }

    public String getFansnumall() {
        return this.fansnumall;
    }

    public void setFansnumall(String fansnumall) {
        this.fansnumall = fansnumall;
    }

    public String getFriendmessage() {
        return this.friendmessage;
    }

    public void setFriendmessage(String friendmessage) {
        this.friendmessage = friendmessage;
    }

    public String getGiftfunction() {
        return this.giftfunction;
    }

    public void setGiftfunction(String giftfunction) {
        this.giftfunction = giftfunction;
    }

    public String getGuanzhu() {
        return this.guanzhu;
    }

    public void setGuanzhu(String guanzhu) {
        this.guanzhu = guanzhu;
    }

    public String getInvitationcode() {
        return this.invitationcode;
    }

    public void setInvitationcode(String invitationcode) {
        this.invitationcode = invitationcode;
    }

    public String getJinbi() {
        return this.jinbi;
    }

    public void setJinbi(String jinbi) {
        this.jinbi = jinbi;
    }

    public String getLoginname() {
        return this.loginname;
    }

    public void setLoginname(String loginname) {
        this.loginname = loginname;
    }

    public String getMessagealert() {
        return this.messagealert;
    }

    public void setMessagealert(String messagealert) {
        this.messagealert = messagealert;
    }

    public String getMi() {
        return this.mi;
    }

    public void setMi(String mi) {
        this.mi = mi;
    }

    public String getNearfunction() {
        return this.nearfunction;
    }

    public void setNearfunction(String nearfunction) {
        this.nearfunction = nearfunction;
    }

    public String getOnlinestatus() {
        return this.onlinestatus;
    }

    public void setOnlinestatus(String onlinestatus) {
        this.onlinestatus = onlinestatus;
    }

    public String getPic() {
        return this.pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getSex() {
        return this.sex;
    }

    /** The sex ("1" man, "2" woman) under the name the home lists and rankings read it by. */
    public String getGender() {
        return this.sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getShipinstate() {
        return this.shipinstate;
    }

    public void setShipinstate(String shipinstate) {
        this.shipinstate = shipinstate;
    }

    public String getShipinzb() {
        return this.shipinzb;
    }

    public void setShipinzb(String shipinzb) {
        this.shipinzb = shipinzb;
    }

    public String getTeenagers() {
        return this.teenagers;
    }

    public void setTeenagers(String teenagers) {
        this.teenagers = teenagers;
    }

    public String getUsercode() {
        return this.usercode;
    }

    public void setUsercode(String usercode) {
        this.usercode = usercode;
    }

    public String getYinpinzb() {
        return this.yinpinzb;
    }

    public void setYinpinzb(String yinpinzb) {
        this.yinpinzb = yinpinzb;
    }

    public String getLat() {
        return this.lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return this.lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getIsVip() {
        return this.isVip;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserType() {
        return this.userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getFlag() {
        return this.flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
}

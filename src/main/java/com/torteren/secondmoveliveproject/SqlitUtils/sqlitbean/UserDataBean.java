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
    /** The user's id on the server; the screens call it id, userId and uid (column USER_ID keeps it too). */
    private int id;
    private int iswanshan;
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
    private String nick;
    private String address;
    private String birthday;
    private String mysign;
    private String xingxiang;
    private String biaoqianname;
    private String nianshouru;
    private String shengao;
    private String zhiyename;
    private String tizhong;
    private String medal;
    private String headWear;
    private String guizutime;
    private String minimgmoney;
    private String toushiSvga;
    private String goodUserCode;
    private String lookMeCount;
    private int status;
    private int isReal;
    private int isguizu;
    private int nobleid;
    private int roomcollectnum;
    private int issendimg;

    @Generated(hash = 1870012233)
    public UserDataBean(Long _id, int states, int id, int iswanshan, int userId, int tengxuncode, int fansnum, String token, String charmvalue, String code, String createtime, String diamonds, String dongtai, String dongtaiall, String endonlinetime, String fansnumall, String friendmessage, String giftfunction, String guanzhu, String invitationcode, String jinbi, String loginname, String messagealert, String mi, String nearfunction, String onlinestatus, String pic, String sex, String shipinstate, String shipinzb, String teenagers, String usercode, String yinpinzb, String lat, String lon, String isVip, String type, String userType, String flag, String nick, String address, String birthday, String mysign, String xingxiang, String biaoqianname, String nianshouru, String shengao, String zhiyename, String tizhong, String medal, String headWear, String guizutime, String minimgmoney, String toushiSvga, String goodUserCode, String lookMeCount, int status, int isReal, int isguizu, int nobleid, int roomcollectnum, int issendimg) {
        this._id = _id;
        this.states = states;
        this.id = id;
        this.iswanshan = iswanshan;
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
        this.nick = nick;
        this.address = address;
        this.birthday = birthday;
        this.mysign = mysign;
        this.xingxiang = xingxiang;
        this.biaoqianname = biaoqianname;
        this.nianshouru = nianshouru;
        this.shengao = shengao;
        this.zhiyename = zhiyename;
        this.tizhong = tizhong;
        this.medal = medal;
        this.headWear = headWear;
        this.guizutime = guizutime;
        this.minimgmoney = minimgmoney;
        this.toushiSvga = toushiSvga;
        this.goodUserCode = goodUserCode;
        this.lookMeCount = lookMeCount;
        this.status = status;
        this.isReal = isReal;
        this.isguizu = isguizu;
        this.nobleid = nobleid;
        this.roomcollectnum = roomcollectnum;
        this.issendimg = issendimg;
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
        return this.id;
    }

    public void setUserId(int userId) {
        this.id = userId;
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

    public String getNick() {
        return this.nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getAddress() {
        return this.address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBirthday() {
        return this.birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getMysign() {
        return this.mysign;
    }

    public void setMysign(String mysign) {
        this.mysign = mysign;
    }

    public String getXingxiang() {
        return this.xingxiang;
    }

    public void setXingxiang(String xingxiang) {
        this.xingxiang = xingxiang;
    }

    public String getBiaoqianname() {
        return this.biaoqianname;
    }

    public void setBiaoqianname(String biaoqianname) {
        this.biaoqianname = biaoqianname;
    }

    public String getNianshouru() {
        return this.nianshouru;
    }

    public void setNianshouru(String nianshouru) {
        this.nianshouru = nianshouru;
    }

    public String getShengao() {
        return this.shengao;
    }

    public void setShengao(String shengao) {
        this.shengao = shengao;
    }

    public String getZhiyename() {
        return this.zhiyename;
    }

    public void setZhiyename(String zhiyename) {
        this.zhiyename = zhiyename;
    }

    public String getTizhong() {
        return this.tizhong;
    }

    public void setTizhong(String tizhong) {
        this.tizhong = tizhong;
    }

    public String getMedal() {
        return this.medal;
    }

    public void setMedal(String medal) {
        this.medal = medal;
    }

    public String getHeadWear() {
        return this.headWear;
    }

    public void setHeadWear(String headWear) {
        this.headWear = headWear;
    }

    public String getGuizutime() {
        return this.guizutime;
    }

    public void setGuizutime(String guizutime) {
        this.guizutime = guizutime;
    }

    public String getMinimgmoney() {
        return this.minimgmoney;
    }

    public void setMinimgmoney(String minimgmoney) {
        this.minimgmoney = minimgmoney;
    }

    public String getToushiSvga() {
        return this.toushiSvga;
    }

    public void setToushiSvga(String toushiSvga) {
        this.toushiSvga = toushiSvga;
    }

    public String getGoodUserCode() {
        return this.goodUserCode;
    }

    public void setGoodUserCode(String goodUserCode) {
        this.goodUserCode = goodUserCode;
    }

    public String getLookMeCount() {
        return this.lookMeCount;
    }

    public void setLookMeCount(String lookMeCount) {
        this.lookMeCount = lookMeCount;
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIsReal() {
        return this.isReal;
    }

    public void setIsReal(int isReal) {
        this.isReal = isReal;
    }

    public int getIsguizu() {
        return this.isguizu;
    }

    public void setIsguizu(int isguizu) {
        this.isguizu = isguizu;
    }

    public int getNobleid() {
        return this.nobleid;
    }

    public void setNobleid(int nobleid) {
        this.nobleid = nobleid;
    }

    public int getRoomcollectnum() {
        return this.roomcollectnum;
    }

    public void setRoomcollectnum(int roomcollectnum) {
        this.roomcollectnum = roomcollectnum;
    }

    public int getIssendimg() {
        return this.issendimg;
    }

    public void setIssendimg(int issendimg) {
        this.issendimg = issendimg;
    }
    // ---- The same stored values under the other names the screens use (no columns of their own):
    // isVip is the VIP state ("1" VIP), userType the member level, giftfunction the gift setting
    // ("1" on, "2" off), isguizu whether the user is a noble and nobleid the noble level, medal the
    // noble icon, isReal the real-name state, toushiSvga the head decoration animation, fansnum the
    // new fans, guanzhu the follows, dongtai the posts, pic the avatar, jinbi the gold.

    public String getGiftSetting() {
        return this.giftfunction;
    }

    public String getVipState() {
        return this.isVip;
    }

    public String getVipStatus() {
        return this.isVip;
    }

    public String getVipFlag() {
        return this.isVip;
    }

    public String getMemberLevel() {
        return this.userType;
    }

    public String getUserLevel() {
        return this.userType;
    }

    public String getLongitude() {
        return this.lon;
    }

    public String getLatitude() {
        return this.lat;
    }

    public int getTxCode() {
        return this.tengxuncode;
    }

    public int getUid() {
        return this.id;
    }

    public int getLoginStatus() {
        return this.isguizu;
    }

    public int getNobleLevel() {
        return this.nobleid;
    }

    public String getSign() {
        return this.mysign;
    }

    public int getRealAuthStatus() {
        return this.isReal;
    }

    public int getRealNameStatus() {
        return this.isReal;
    }

    public int getShimingrenzheng() {
        return this.isReal;
    }

    public String getGuizuIcon() {
        return this.medal;
    }

    public String getSvgaUrl() {
        return this.toushiSvga;
    }

    public String getUserCode() {
        return this.usercode;
    }

    public int getFansCount() {
        return this.fansnum;
    }

    public int getNewFansCount() {
        return this.fansnum;
    }

    public String getFollowCount() {
        return this.guanzhu;
    }

    public String getDynamicCount() {
        return this.dongtai;
    }

    public String getAvatar() {
        return this.pic;
    }

    public void setGiftSetting(String value) {
        this.giftfunction = value;
    }

    public void setGiftFunction(String value) {
        this.giftfunction = value;
    }

    public void setNobleId(int value) {
        this.nobleid = value;
    }

    public void setAppearance(String value) {
        this.xingxiang = value;
    }

    public void setWeight(String value) {
        this.tizhong = value;
    }

    public void setHeight(String value) {
        this.shengao = value;
    }

    public void setIncome(String value) {
        this.nianshouru = value;
    }

    public void setZhiyeName(String value) {
        this.zhiyename = value;
    }

    public void setJobName(String value) {
        this.zhiyename = value;
    }

    public void setMySign(String value) {
        this.mysign = value;
    }

    public void setBiaoqianName(String value) {
        this.biaoqianname = value;
    }

    public void setTagName(String value) {
        this.biaoqianname = value;
    }

    public void setIsGuizu(int value) {
        this.isguizu = value;
    }

    public void setGuizu(int value) {
        this.isguizu = value;
    }

    public void setGuizuTime(String value) {
        this.guizutime = value;
    }

    public void setMinImgMoney(String value) {
        this.minimgmoney = value;
    }

    public void setIsSendImg(int value) {
        this.issendimg = value;
    }

    public void setRoomCollectNum(int value) {
        this.roomcollectnum = value;
    }

    public void setUserCode(String value) {
        this.usercode = value;
    }

    public void setOnlineStatus(String value) {
        this.onlinestatus = value;
    }

    public void setNearFunction(String value) {
        this.nearfunction = value;
    }

    public void setMessageAlert(String value) {
        this.messagealert = value;
    }

    public void setLoginName(String value) {
        this.loginname = value;
    }

    public void setInvitationCode(String value) {
        this.invitationcode = value;
    }

    public void setFansNumAll(String value) {
        this.fansnumall = value;
    }

    public void setFansCount(int value) {
        this.fansnum = value;
    }

    public void setFansNum(int value) {
        this.fansnum = value;
    }

    public void setEndOnlineTime(String value) {
        this.endonlinetime = value;
    }

    public void setDongtaiAll(String value) {
        this.dongtaiall = value;
    }

    public void setCreateTime(String value) {
        this.createtime = value;
    }

    public void setCharmValue(String value) {
        this.charmvalue = value;
    }

    public void setYinpinZb(String value) {
        this.yinpinzb = value;
    }

    public void setVoiceCharge(String value) {
        this.yinpinzb = value;
    }

    public void setShipinZb(String value) {
        this.shipinzb = value;
    }

    public void setVideoCharge(String value) {
        this.shipinzb = value;
    }

    public void setShipinState(String value) {
        this.shipinstate = value;
    }

    public void setVideoState(String value) {
        this.shipinstate = value;
    }

    public void setTengxunCode(int value) {
        this.tengxuncode = value;
    }

    public void setTencentCode(int value) {
        this.tengxuncode = value;
    }

    public void setIsWanshan(int value) {
        this.iswanshan = value;
    }

    public void setIsPerfect(int value) {
        this.iswanshan = value;
    }

    public void setFollowCount(String value) {
        this.guanzhu = value;
    }

    public void setGold(String value) {
        this.jinbi = value;
    }

    /** A short account description for logs: user id, display ID and login phone. */
    public String getAccountInfo() {
        return "userId=" + id + " usercode=" + usercode + " loginname=" + loginname;
    }
}

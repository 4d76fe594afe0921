/*
 * Holds the client's endpoint table as string constants and derives one runtime value, the server
 * root, from a system property when the class loads. Every request path is a compile-time
 * constant, which javac copies into each class that reads it, while baseUrlIP and the HTML_*
 * addresses are computed in textual order during class initialization. The paths fall into three
 * parts: a first run sorted alphabetically without regard to case, a second run sorted by plain
 * character code, and a short unsorted tail after withSlash. Nothing in the class changes after
 * loading.
 */
package com.tencent.RxRetrofitHttp.api;

/**
 * The backend's base URL and the paths of its endpoints.
 *
 * <p>{@link #baseUrlIP} comes from the setting {@code ybapp.baseUrl} (a Java system property) and
 * defaults to this machine, {@value #DEFAULT_BASE_URL}. It always ends in {@code /}; every path
 * below is relative to it and starts without a slash, so {@code baseUrlIP + path} is the full URL.
 * The {@code HTML_*} pages are absolute URLs on the same server.
 *
 * <p>Path values follow one rule: {@code "api/" + the constant's name}. The stand-in server in
 * {@code stubs/backend} registers its routes under these same constants.
 */
public final class BaseNetWorkAllApi {
    /**
     * Private and empty so that the class is used only through its static fields; no instance can
     * be made from outside.
     */
    private BaseNetWorkAllApi() {}

    /** Name of the system property that points the app at its backend. */
    public static final String BASE_URL_PROPERTY = "ybapp.baseUrl";
    /** Where the app looks when the setting is absent: a stand-in on this machine. */
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8080/";

    /**
     * Read once, when the class initializes: System.getProperty returns the default when the
     * property is unset, and withSlash trims the value and appends a slash. The value is not a
     * compile-time constant, so callers read this field at run time, but a property set after the
     * class has loaded has no effect. Example: a value of " host:9000 " with surrounding spaces
     * becomes "host:9000/".
     */
    public static final String baseUrlIP = withSlash(System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL));

    /**
     * Built from baseUrlIP during class initialization, so it must stay below that field, because
     * Java rejects reading a static field by simple name before its declaration. The result is the
     * server root followed by h5/ and the page's file name.
     */
    public static final String HTML_USER_AGREEMENT = baseUrlIP + "h5/user_agreement.html";
    /**
     * Built the same way as the user-agreement page; when the property sets a different root, all
     * three pages follow it, since none of them holds a host of its own.
     */
    public static final String HTML_PRIVACY_AGREEMENT = baseUrlIP + "h5/privacy_agreement.html";
    /**
     * Like the two lines above, this address is fixed at class load, and this line is the only
     * place that joins the root to the recharge page's file name.
     */
    public static final String HTML_RECHAGER = baseUrlIP + "h5/recharge_agreement.html";

    /** Checks a saved token and returns the account it belongs to (the login view model's check). */
    public static final String CHECK_TOKEN = "api/CHECK_TOKEN";

    // Calls made by the start flow's view models (viewmodel.LoginViewModel,
    // presenter.FirstRechargePresenter) and by the youth-mode screens.
    /** The entry-fee settings shown after sign-up: frontPay (1 = required), frontMoney, originallyMoney. */
    public static final String GET_FRONT_PAY_CONFIG = "api/GET_FRONT_PAY_CONFIG";
    /** Whether the caller may enter the app: code 0 when the entry fee is paid or not required. */
    public static final String CHECK_FRONT_PAY = "api/CHECK_FRONT_PAY";
    /** Creates an entry-fee order for payType 1 (Alipay), 2 (WeChat app) or 4 (WeChat H5). */
    public static final String FRONT_PAY_ORDER = "api/FRONT_PAY_ORDER";
    /** The onboarding questionnaire (questionCategory=front): a list of questions with options. */
    public static final String GET_QUESTIONNAIRE = "api/GET_QUESTIONNAIRE";
    /** Whether the questionnaire is answered: code 0 done, 1002 still open (data "true" = may be closed). */
    public static final String CHECK_QUESTIONNAIRE = "api/CHECK_QUESTIONNAIRE";
    /** Turns youth mode on with a password (pass = MD5 of it); APP_YOUTH_MODE_CLOSE turns it off. */
    public static final String APP_YOUTH_MODE_OPEN = "api/APP_YOUTH_MODE_OPEN";

    /**
     * From here to TV_WALL the names run in alphabetical order that ignores case, with digits
     * before letters (which is why APP_1v1songli comes first) and the underscore before letters
     * (APP_ADD_UNLOCK_ZONE_GIFT before APP_addCash). Each value is a compile-time constant, so
     * javac copies the literal into every caller; after a value changes, every module that reads
     * it must be rebuilt, or those callers keep requesting the old path.
     */
    public static final String APP_1v1songli = "api/APP_1v1songli";
    public static final String APP_ADD_UNLOCK_ZONE_GIFT = "api/APP_ADD_UNLOCK_ZONE_GIFT";
    /**
     * The lowercase part of the name is kept in the path, and URL paths are compared
     * case-sensitively, so an all-capitals value such as APP_ADDCASH would address a different
     * route.
     */
    public static final String APP_addCash = "api/APP_addCash";
    public static final String APP_ADDDONGTAI_NEW = "api/APP_ADDDONGTAI_NEW";
    public static final String APP_addFeedback = "api/APP_addFeedback";
    /**
     * A complete path of its own, not APP_addFeedback with a suffix added at the call site; the
     * two share a prefix only through their spelling.
     */
    public static final String APP_addFeedback_list = "api/APP_addFeedback_list";
    public static final String APP_alipay_diamondRecharge = "api/APP_alipay_diamondRecharge";
    public static final String APP_appfujinren_list = "api/APP_appfujinren_list";
    public static final String APP_appguanzhuandfensi = "api/APP_appguanzhuandfensi";
    public static final String APP_applaheit_userlahei = "api/APP_applaheit_userlahei";
    public static final String APP_applaheit_userlist = "api/APP_applaheit_userlist";
    public static final String APP_appshezhi_liwu = "api/APP_appshezhi_liwu";
    public static final String APP_appshezhi_yijian = "api/APP_appshezhi_yijian";
    public static final String APP_appsystem = "api/APP_appsystem";
    public static final String APP_appversion = "api/APP_appversion";
    public static final String APP_AREA_UPDATE = "api/APP_AREA_UPDATE";
    public static final String APP_AUTH_LIST = "api/APP_AUTH_LIST";
    public static final String APP_AUTHAGREEMENT = "api/APP_AUTHAGREEMENT";
    public static final String APP_beckoningGift = "api/APP_beckoningGift";
    public static final String APP_beibaoroomsl = "api/APP_beibaoroomsl";
    public static final String APP_beibaosongli = "api/APP_beibaosongli";
    public static final String APP_BIND_MOBILE = "api/APP_BIND_MOBILE";
    public static final String APP_BIND_WECHAT = "api/APP_BIND_WECHAT";
    public static final String APP_buyMountsOrHeadwear = "api/APP_buyMountsOrHeadwear";
    public static final String APP_CALL_LIST = "api/APP_CALL_LIST";
    public static final String APP_cancelDefault = "api/APP_cancelDefault";
    public static final String APP_carAuth = "api/APP_carAuth";
    public static final String APP_cashMoney = "api/APP_cashMoney";
    public static final String APP_changeAlertStatus = "api/APP_changeAlertStatus";
    public static final String APP_CHARMGREEMENT = "api/APP_CHARMGREEMENT";
    public static final String APP_chongzhi_caifulist = "api/APP_chongzhi_caifulist";
    public static final String APP_chongzhi_liwulist = "api/APP_chongzhi_liwulist";
    public static final String APP_CLASS_DYNAMIC_LIST = "api/APP_CLASS_DYNAMIC_LIST";
    public static final String APP_COLLECTION_GET = "api/APP_COLLECTION_GET";
    public static final String APP_COLLECTION_UPDATE = "api/APP_COLLECTION_UPDATE";
    public static final String APP_completeMaterial = "api/APP_completeMaterial";
    public static final String APP_DEL_COMMENT = "api/APP_DEL_COMMENT";
    public static final String APP_delDongtai = "api/APP_delDongtai";
    public static final String APP_delxxpic = "api/APP_delxxpic";
    public static final String APP_DESTINY_POOL_CATCH = "api/APP_DESTINY_POOL_CATCH";
    public static final String APP_DESTINY_POOL_MSG = "api/APP_DESTINY_POOL_MSG";
    public static final String APP_DESTINY_POOL_RELEASE = "api/APP_DESTINY_POOL_RELEASE";
    public static final String APP_DIAMONDENOUGH = "api/APP_DIAMONDENOUGH";
    public static final String APP_diamondRecharge = "api/APP_diamondRecharge";
    public static final String APP_dressupDefault = "api/APP_dressupDefault";
    public static final String APP_duihuanDiamond = "api/APP_duihuanDiamond";
    public static final String APP_DYNAMIC_FOCUS_LIST = "api/APP_DYNAMIC_FOCUS_LIST";
    public static final String APP_dynamic_list = "api/APP_dynamic_list";
    public static final String APP_DYNAMIC_NEW = "api/APP_DYNAMIC_NEW";
    public static final String APP_DYNAMIC_TOP = "api/APP_DYNAMIC_TOP";
    public static final String APP_DYNAMICALERT = "api/APP_DYNAMICALERT";
    public static final String APP_dynamicallyComment = "api/APP_dynamicallyComment";
    public static final String APP_eduAuth = "api/APP_eduAuth";
    public static final String APP_EXCHANGE = "api/APP_EXCHANGE";
    public static final String APP_EXCHANGELIST = "api/APP_EXCHANGELIST";
    public static final String APP_EXCHANGELOG = "api/APP_EXCHANGELOG";
    public static final String APP_explainAndSubsidy = "api/APP_explainAndSubsidy";
    public static final String APP_EXPRESSIONSADD = "api/APP_EXPRESSIONSADD";
    public static final String APP_FEMALE_INCOME = "api/APP_FEMALE_INCOME";
    public static final String APP_fensilsit = "api/APP_fensilsit";
    public static final String APP_freetimelist = "api/APP_freetimelist";
    public static final String APP_FRIENDS_LIST = "api/APP_FRIENDS_LIST";
    public static final String APP_GET_USER_TASKS = "api/APP_GET_USER_TASKS";
    public static final String APP_getBanner = "api/APP_getBanner";
    public static final String APP_getBiaoqian = "api/APP_getBiaoqian";
    /**
     * APP_GetCode, APP_vercode and APP_SEND_LOGIN_CODE are separate paths, and the mixed case of
     * GetCode is part of the route.
     */
    public static final String APP_GetCode = "api/APP_GetCode";
    public static final String APP_getDhuifuList = "api/APP_getDhuifuList";
    public static final String APP_getDongtaiDetail = "api/APP_getDongtaiDetail";
    public static final String APP_getDpinglunList = "api/APP_getDpinglunList";
    public static final String APP_getHeadwear = "api/APP_getHeadwear";
    public static final String APP_getMeKnapsack = "api/APP_getMeKnapsack";
    public static final String APP_getMessage = "api/APP_getMessage";
    public static final String APP_getMounts = "api/APP_getMounts";
    public static final String APP_getMyHeadwear = "api/APP_getMyHeadwear";
    public static final String APP_getNianShouRu = "api/APP_getNianShouRu";
    public static final String APP_getpingtaiList = "api/APP_getpingtaiList";
    public static final String APP_getRechargeAmountList = "api/APP_getRechargeAmountList";
    public static final String APP_GETSAMECITYSETTING = "api/APP_GETSAMECITYSETTING";
    public static final String APP_getShengao = "api/APP_getShengao";
    public static final String APP_getTdongtai = "api/APP_getTdongtai";
    public static final String APP_getTgiftQiang = "api/APP_getTgiftQiang";
    public static final String APP_getTizhong = "api/APP_getTizhong";
    public static final String APP_getZhiYe = "api/APP_getZhiYe";
    public static final String APP_giftnum_gift = "api/APP_giftnum_gift";
    public static final String APP_giftnum_giftnum = "api/APP_giftnum_giftnum";
    public static final String APP_giftnum_roomsl = "api/APP_giftnum_roomsl";
    public static final String APP_guanzhulist = "api/APP_guanzhulist";
    public static final String APP_GUARDFORME = "api/APP_GUARDFORME";
    public static final String APP_helplist = "api/APP_helplist";
    public static final String APP_houseAuth = "api/APP_houseAuth";
    public static final String APP_IntimacyGuardList = "api/APP_IntimacyGuardList";
    /**
     * APP_INVITE1, APP_INVITE2 and APP_INVITE3 are three separate paths that differ only in the
     * final digit, so the digit is part of the route and not a query parameter.
     */
    public static final String APP_INVITE1 = "api/APP_INVITE1";
    public static final String APP_INVITE2 = "api/APP_INVITE2";
    public static final String APP_INVITE3 = "api/APP_INVITE3";
    public static final String APP_INVITEGREEMENT = "api/APP_INVITEGREEMENT";
    public static final String APP_ISBLACK = "api/APP_ISBLACK";
    public static final String APP_jinbilist = "api/APP_jinbilist";
    public static final String APP_LIVEMANAGEMENTSTANDARD = "api/APP_LIVEMANAGEMENTSTANDARD";
    public static final String APP_LIVESERVICEAGREEMENT = "api/APP_LIVESERVICEAGREEMENT";
    /**
     * APP_login, APP_QUICK_LOGIN and APP_Register are distinct routes in this run; CHECK_TOKEN,
     * near the top of the class, is another path outside the sorted runs.
     */
    public static final String APP_login = "api/APP_login";
    public static final String APP_lookTinfo = "api/APP_lookTinfo";
    public static final String APP_meililist = "api/APP_meililist";
    public static final String APP_MYGUARDINFO = "api/APP_MYGUARDINFO";
    public static final String APP_NEARBYDYNAMICS = "api/APP_NEARBYDYNAMICS";
    public static final String APP_nobility_list = "api/APP_nobility_list";
    public static final String APP_noLookUdongtai = "api/APP_noLookUdongtai";
    public static final String APP_openVip = "api/APP_openVip";
    public static final String APP_PLATFORMCONDUCTSTANDARD = "api/APP_PLATFORMCONDUCTSTANDARD";
    public static final String APP_priceSetting = "api/APP_priceSetting";
    public static final String APP_qiandao = "api/APP_qiandao";
    public static final String APP_QUICK_LOGIN = "api/APP_QUICK_LOGIN";
    public static final String APP_quxiaoNoLookUdongtai = "api/APP_quxiaoNoLookUdongtai";
    public static final String APP_qxuserlahei = "api/APP_qxuserlahei";
    public static final String APP_randomSignatureOne = "api/APP_randomSignatureOne";
    public static final String APP_RankList = "api/APP_RankList";
    public static final String APP_REALAUTH = "api/APP_REALAUTH";
    public static final String APP_realNameAuth = "api/APP_realNameAuth";
    public static final String APP_RECOMMEND_VIDEO_WALL_LIST = "api/APP_RECOMMEND_VIDEO_WALL_LIST";
    public static final String APP_RECOMMENTLIST = "api/APP_RECOMMENTLIST";
    /**
     * The capital R carries into the path; because paths are case-sensitive, a lowercase
     * "register" value would not reach the same route.
     */
    public static final String APP_Register = "api/APP_Register";
    public static final String APP_REMARK = "api/APP_REMARK";
    public static final String APP_renzheng_getShiming = "api/APP_renzheng_getShiming";
    public static final String APP_renzheng_getShipin = "api/APP_renzheng_getShipin";
    public static final String APP_renzheng_save = "api/APP_renzheng_save";
    public static final String APP_replyToComments = "api/APP_replyToComments";
    public static final String APP_SAMECITYMATCH = "api/APP_SAMECITYMATCH";
    public static final String APP_saveaddress = "api/APP_saveaddress";
    public static final String APP_saveMessagePrice = "api/APP_saveMessagePrice";
    public static final String APP_saveshipin = "api/APP_saveshipin";
    public static final String APP_savezhifu = "api/APP_savezhifu";
    public static final String APP_SCROLL_SCREEN = "api/APP_SCROLL_SCREEN";
    public static final String APP_SEARCH_CITH_LIST = "api/APP_SEARCH_CITH_LIST";
    public static final String APP_searchUser = "api/APP_searchUser";
    public static final String APP_SEND_LOGIN_CODE = "api/APP_SEND_LOGIN_CODE";
    public static final String APP_SHOW_MOBILE_RULE = "api/APP_SHOW_MOBILE_RULE";
    public static final String APP_SIGN_RECORD = "api/APP_SIGN_RECORD";
    public static final String APP_STEALTH = "api/APP_STEALTH";
    public static final String APP_THIRDTOKENREGISTER = "api/APP_THIRDTOKENREGISTER";
    public static final String APP_tuandui = "api/APP_tuandui";
    public static final String APP_UNLOCK_WCHAT = "api/APP_UNLOCK_WCHAT";
    public static final String APP_upBiaoqian = "api/APP_upBiaoqian";
    public static final String APP_upbirthday = "api/APP_upbirthday";
    public static final String APP_UPDATE_STEALTH = "api/APP_UPDATE_STEALTH";
    public static final String APP_updateDongtaiLike = "api/APP_updateDongtaiLike";
    /**
     * The only name in the class whose prefix is App_ rather than APP_; it sorts among the APP_
     * names only because the order ignores case, and its value keeps the mixed-case prefix
     * exactly.
     */
    public static final String App_updateMessageStatus = "api/App_updateMessageStatus";
    public static final String APP_updatePinglunLike = "api/APP_updatePinglunLike";
    public static final String APP_updateWeiZhi = "api/APP_updateWeiZhi";
    public static final String APP_UPLOAD = "api/APP_UPLOAD";
    public static final String APP_upmysign = "api/APP_upmysign";
    public static final String APP_upnianshouru = "api/APP_upnianshouru";
    public static final String APP_upnick = "api/APP_upnick";
    public static final String APP_UPPIC_NEW = "api/APP_UPPIC_NEW";
    public static final String APP_upsex = "api/APP_upsex";
    public static final String APP_upshengao = "api/APP_upshengao";
    public static final String APP_uptizhong = "api/APP_uptizhong";
    public static final String APP_upxingxiang = "api/APP_upxingxiang";
    public static final String APP_upzhiye = "api/APP_upzhiye";
    public static final String APP_user_xiugai = "api/APP_user_xiugai";
    public static final String APP_USERAUTHSTATUS = "api/APP_USERAUTHSTATUS";
    public static final String APP_USERCHATSTATUS = "api/APP_USERCHATSTATUS";
    public static final String APP_USERSETTING = "api/APP_USERSETTING";
    public static final String APP_USERSETTING_GET = "api/APP_USERSETTING_GET";
    public static final String APP_vercode = "api/APP_vercode";
    public static final String APP_VIDEO_LIST = "api/APP_VIDEO_LIST";
    public static final String APP_VIP_LIST = "api/APP_VIP_LIST";
    public static final String APP_visitorLogPage = "api/APP_visitorLogPage";
    public static final String APP_voiceSignature = "api/APP_voiceSignature";
    public static final String APP_wallet_list = "api/APP_wallet_list";
    public static final String APP_whetherToMatchInTheVideo = "api/APP_whetherToMatchInTheVideo";
    public static final String APP_WMAGREEMENT = "api/APP_WMAGREEMENT";
    public static final String APP_yaoqing = "api/APP_yaoqing";
    public static final String APP_yinsixieyi = "api/APP_yinsixieyi";
    public static final String APP_yonghuxieyi = "api/APP_yonghuxieyi";
    /**
     * Declared in the alphabetical run rather than next to APP_YOUTH_MODE_OPEN in the start-flow
     * group above, so the two halves of that pair sit apart in the file.
     */
    public static final String APP_YOUTH_MODE_CLOSE = "api/APP_YOUTH_MODE_CLOSE";
    public static final String APP_zhaohui_pass = "api/APP_zhaohui_pass";
    public static final String APP_ZONE_DYNAMIC_RELEASE = "api/APP_ZONE_DYNAMIC_RELEASE";
    /**
     * The first name without the APP_ prefix; the same case-ignoring order carries on across
     * prefixes, so CIRCLE_ follows APP_, and the GET_ names come before getSayHiList because, with
     * case ignored, the underscore sorts before s.
     */
    public static final String CIRCLE_SAY_HI_DEFAULT = "api/CIRCLE_SAY_HI_DEFAULT";
    public static final String CIRCLE_SAY_HI_LIST = "api/CIRCLE_SAY_HI_LIST";
    public static final String CLAIM_THE_TASK = "api/CLAIM_THE_TASK";
    public static final String DYNAMIC_LIST_NEW = "api/DYNAMIC_LIST_NEW";
    public static final String GET_AGAINST_ME_LIST = "api/GET_AGAINST_ME_LIST";
    public static final String GET_CONFIG = "api/GET_CONFIG";
    public static final String GET_MY_SUBMIT_COMPLAINT = "api/GET_MY_SUBMIT_COMPLAINT";
    public static final String GET_QUALITY_FEMALE_LIST = "api/GET_QUALITY_FEMALE_LIST";
    public static final String GET_RAND_NICK = "api/GET_RAND_NICK";
    public static final String GET_RULES = "api/GET_RULES";
    public static final String GET_TASK_PROGRESS = "api/GET_TASK_PROGRESS";
    public static final String GET_TOPUP_REMIND = "api/GET_TOPUP_REMIND";
    /**
     * getSayHiList, getUserOnLine and isHAVEBALANCE start in lowercase and keep that case in their
     * paths, and they are distinct from the GET_ names above even where the words match.
     */
    public static final String getSayHiList = "api/getSayHiList";
    public static final String getUserOnLine = "api/getUserOnLine";
    public static final String isHAVEBALANCE = "api/isHAVEBALANCE";
    public static final String OTHER_USER_BASE_INFO = "api/OTHER_USER_BASE_INFO";
    /**
     * The path repeats the constant's name letter for letter, so renaming the constant and its
     * value together changes the URL the app requests, while renaming only the Java name leaves
     * the request unchanged.
     */
    public static final String REVKE_REPORT = "api/REVKE_REPORT";
    public static final String SET_ANONYMOUS = "api/SET_ANONYMOUS";
    /**
     * setSayHiDefault is a prefix of setSayHiDefaultSingle, which is why it sorts first; both
     * differ from CIRCLE_SAY_HI_DEFAULT, which is a third path.
     */
    public static final String setSayHiDefault = "api/setSayHiDefault";
    public static final String setSayHiDefaultSingle = "api/setSayHiDefaultSingle";
    public static final String SUBMIT_ANSWER = "api/SUBMIT_ANSWER";
    /**
     * The last entry of the case-ignoring run; the entries that follow form a separately sorted
     * group.
     */
    public static final String TV_WALL = "api/TV_WALL";

    // ---- the view models' endpoints (viewmodel.*, app.viewmodel.*): circles, talents, groups,
    // red packets, chat, calls and matching, beckoning, profiles, destiny pool, zone, invite,
    // sign-in, articles ----
    public static final String ARTICLE_COMMENTS = "api/ARTICLE_COMMENTS";
    /**
     * This group is sorted by plain character code, where the underscore (code 95) comes after
     * every capital letter (codes 65 to 90). So ARTICLE_COMMENTS, with S at code 83, comes before
     * ARTICLE_COMMENT_ADD, which is the reverse of what the case-ignoring order above would give.
     */
    public static final String ARTICLE_COMMENT_ADD = "api/ARTICLE_COMMENT_ADD";
    public static final String ARTICLE_DETAIL = "api/ARTICLE_DETAIL";
    public static final String ARTICLE_LIKE = "api/ARTICLE_LIKE";
    public static final String ARTICLE_PUBLISH = "api/ARTICLE_PUBLISH";
    public static final String ARTICLE_TYPES = "api/ARTICLE_TYPES";
    public static final String BECKON = "api/BECKON";
    public static final String BECKON_LINKMEN = "api/BECKON_LINKMEN";
    /**
     * CALL_REQUEST, CALL_ROOM_CREATE and CALL_ROOM_DELETE are three independent paths; this class
     * fixes only their strings.
     */
    public static final String CALL_REQUEST = "api/CALL_REQUEST";
    public static final String CALL_ROOM_CREATE = "api/CALL_ROOM_CREATE";
    public static final String CALL_ROOM_DELETE = "api/CALL_ROOM_DELETE";
    public static final String CHAT_CHECK = "api/CHAT_CHECK";
    public static final String CHAT_IMAGE_ADD = "api/CHAT_IMAGE_ADD";
    public static final String CHAT_IMAGE_DELETE = "api/CHAT_IMAGE_DELETE";
    public static final String CHAT_IMAGE_LIST = "api/CHAT_IMAGE_LIST";
    public static final String CHAT_SEND_GIFT = "api/CHAT_SEND_GIFT";
    public static final String CIRCLE_APPLY_MASTER = "api/CIRCLE_APPLY_MASTER";
    public static final String CIRCLE_BROWSE = "api/CIRCLE_BROWSE";
    public static final String CIRCLE_COMMENT_ADD = "api/CIRCLE_COMMENT_ADD";
    public static final String CIRCLE_COMMENT_LIST = "api/CIRCLE_COMMENT_LIST";
    public static final String CIRCLE_CREATE = "api/CIRCLE_CREATE";
    public static final String CIRCLE_DYNAMIC_BUY = "api/CIRCLE_DYNAMIC_BUY";
    public static final String CIRCLE_DYNAMIC_DELETE = "api/CIRCLE_DYNAMIC_DELETE";
    public static final String CIRCLE_DYNAMIC_DETAIL = "api/CIRCLE_DYNAMIC_DETAIL";
    /**
     * Each of APP_dynamic_list, APP_CLASS_DYNAMIC_LIST and DYNAMIC_LIST_NEW is a separate route
     * from this one, and the compiler accepts any of them wherever a path string is expected, so
     * the choice of constant is the only thing that picks the route.
     */
    public static final String CIRCLE_DYNAMIC_LIST = "api/CIRCLE_DYNAMIC_LIST";
    public static final String CIRCLE_DYNAMIC_MARK = "api/CIRCLE_DYNAMIC_MARK";
    public static final String CIRCLE_DYNAMIC_PUBLISH = "api/CIRCLE_DYNAMIC_PUBLISH";
    public static final String CIRCLE_GUARD_RANK = "api/CIRCLE_GUARD_RANK";
    public static final String CIRCLE_GUARD_SETTING = "api/CIRCLE_GUARD_SETTING";
    public static final String CIRCLE_INFO = "api/CIRCLE_INFO";
    public static final String CIRCLE_JOIN = "api/CIRCLE_JOIN";
    public static final String CIRCLE_LIKE = "api/CIRCLE_LIKE";
    public static final String CIRCLE_LIST = "api/CIRCLE_LIST";
    public static final String CIRCLE_MEMBER_BLACKLIST = "api/CIRCLE_MEMBER_BLACKLIST";
    public static final String CIRCLE_MEMBER_ROLE = "api/CIRCLE_MEMBER_ROLE";
    public static final String CIRCLE_MY_LIST = "api/CIRCLE_MY_LIST";
    public static final String CIRCLE_NOTICE_READ = "api/CIRCLE_NOTICE_READ";
    public static final String CIRCLE_NOTICE_UPDATE = "api/CIRCLE_NOTICE_UPDATE";
    public static final String CIRCLE_ONLINE_USERS = "api/CIRCLE_ONLINE_USERS";
    public static final String CIRCLE_ORDERS = "api/CIRCLE_ORDERS";
    public static final String CIRCLE_PAY = "api/CIRCLE_PAY";
    public static final String CIRCLE_SEARCH = "api/CIRCLE_SEARCH";
    public static final String CIRCLE_SEARCH_USERS = "api/CIRCLE_SEARCH_USERS";
    /**
     * CIRCLE_SIGN_IN and the plain SIGN_IN further down are separate routes, and so is
     * CIRCLE_SIGN_INFO, whose name begins with the same characters.
     */
    public static final String CIRCLE_SIGN_IN = "api/CIRCLE_SIGN_IN";
    public static final String CIRCLE_SIGN_INFO = "api/CIRCLE_SIGN_INFO";
    public static final String CIRCLE_SIGN_SETTING = "api/CIRCLE_SIGN_SETTING";
    public static final String CIRCLE_TAGS = "api/CIRCLE_TAGS";
    public static final String CIRCLE_TOPIC_TAGS = "api/CIRCLE_TOPIC_TAGS";
    public static final String CIRCLE_UPDATE = "api/CIRCLE_UPDATE";
    public static final String CIRCLE_VISITORS = "api/CIRCLE_VISITORS";
    public static final String DYNAMIC_POST_CHECK = "api/DYNAMIC_POST_CHECK";
    /**
     * More GROUP_ paths follow at the end of the class (GROUP_JOIN_CHECK_LIST through
     * GROUP_MANAGE_SAVE), outside this sorted group, so a search for group endpoints has to cover
     * both places.
     */
    public static final String GROUP_INFO = "api/GROUP_INFO";
    public static final String GROUP_INVITE = "api/GROUP_INVITE";
    public static final String GROUP_JOIN = "api/GROUP_JOIN";
    public static final String GROUP_MEMBERS = "api/GROUP_MEMBERS";
    public static final String GROUP_MUTE = "api/GROUP_MUTE";
    /**
     * GROUP_PAY and GROUP_PAY_MEMBER_COUNT share a prefix, which is why the shorter name sorts
     * first; they are still separate routes.
     */
    public static final String GROUP_PAY = "api/GROUP_PAY";
    public static final String GROUP_PAY_MEMBER_COUNT = "api/GROUP_PAY_MEMBER_COUNT";
    public static final String GROUP_PREVIEW = "api/GROUP_PREVIEW";
    public static final String GROUP_REMOVE = "api/GROUP_REMOVE";
    public static final String GROUP_STATISTICS = "api/GROUP_STATISTICS";
    public static final String GROUP_UPDATE = "api/GROUP_UPDATE";
    public static final String HOME_NEARBY = "api/HOME_NEARBY";
    public static final String INVITE_EMAIL = "api/INVITE_EMAIL";
    public static final String INVITE_LIST = "api/INVITE_LIST";
    public static final String INVITE_REPORT_TIME = "api/INVITE_REPORT_TIME";
    public static final String MATCH_AUTO_SAY_HI = "api/MATCH_AUTO_SAY_HI";
    /**
     * The MATCH_ paths are distinct from APP_SAMECITYMATCH and APP_whetherToMatchInTheVideo in the
     * first run, even though all of them mention matching.
     */
    public static final String MATCH_RANDOM = "api/MATCH_RANDOM";
    public static final String MATCH_START = "api/MATCH_START";
    public static final String MATCH_VIDEO_WALL = "api/MATCH_VIDEO_WALL";
    public static final String POOL_CHECK = "api/POOL_CHECK";
    public static final String POOL_REPLY = "api/POOL_REPLY";
    public static final String REDPACK_INFO = "api/REDPACK_INFO";
    public static final String REDPACK_OPEN = "api/REDPACK_OPEN";
    public static final String REDPACK_SEND = "api/REDPACK_SEND";
    public static final String SIGN_IN = "api/SIGN_IN";
    public static final String TALENT_CHAT_LIST = "api/TALENT_CHAT_LIST";
    public static final String TALENT_DYNAMICS = "api/TALENT_DYNAMICS";
    public static final String TALENT_PAY = "api/TALENT_PAY";
    public static final String TALENT_TODAY_FRIENDS = "api/TALENT_TODAY_FRIENDS";
    public static final String TALENT_TRAVEL_CONFIRM = "api/TALENT_TRAVEL_CONFIRM";
    public static final String TALENT_TRAVEL_DETAIL = "api/TALENT_TRAVEL_DETAIL";
    public static final String TALENT_TRAVEL_LIST = "api/TALENT_TRAVEL_LIST";
    public static final String TALENT_TRAVEL_SAVE = "api/TALENT_TRAVEL_SAVE";
    public static final String TALENT_USERS = "api/TALENT_USERS";
    public static final String TALENT_WECHAT = "api/TALENT_WECHAT";
    public static final String USER_AUTHENTICATION = "api/USER_AUTHENTICATION";
    /**
     * USER_BALANCE and isHAVEBALANCE in the first run are different paths, even though both names
     * mention a balance.
     */
    public static final String USER_BALANCE = "api/USER_BALANCE";
    public static final String USER_DEFINITION = "api/USER_DEFINITION";
    public static final String USER_DISTURB = "api/USER_DISTURB";
    public static final String USER_PERSONAL_INFO = "api/USER_PERSONAL_INFO";
    public static final String USER_PROFILE = "api/USER_PROFILE";
    public static final String USER_RELATION = "api/USER_RELATION";
    public static final String USER_VIDEO = "api/USER_VIDEO";
    public static final String ZONE_CLOCK_IN = "api/ZONE_CLOCK_IN";
    /**
     * The last entry of the character-code-sorted group; ZONE_ also appears inside
     * APP_ZONE_DYNAMIC_RELEASE and APP_ADD_UNLOCK_ZONE_GIFT in the first run, and each of those is
     * a separate path.
     */
    public static final String ZONE_DYNAMICS = "api/ZONE_DYNAMICS";

    /**
     * Trims surrounding whitespace and appends a slash only when one is missing, so a root given
     * with or without its final slash gives the same result. Relative paths, which start without a
     * slash, then join it with neither a doubled nor a missing slash. The method expects a
     * non-null argument, which holds for its one caller because getProperty falls back to a
     * non-null default.
     */
    private static String withSlash(String url) {
        String u = url.trim();
        return u.endsWith("/") ? u : u + "/";
    }
    /**
     * Constants below the helper method are still compile-time constants, so their position after
     * withSlash has no effect on initialization; this tail is not kept in any sorted order.
     */
    public static final String APP_CONTACT_US = "api/APP_CONTACT_US";
    /**
     * Together with GROUP_JOIN above, GROUP_JOIN_CHECK_LIST, GROUP_JOIN_CHECK and GROUP_JOIN_APPLY
     * are four separate routes whose names share the GROUP_JOIN prefix.
     */
    public static final String GROUP_JOIN_CHECK_LIST = "api/GROUP_JOIN_CHECK_LIST";
    public static final String GROUP_JOIN_CHECK = "api/GROUP_JOIN_CHECK";
    public static final String GROUP_JOIN_APPLY = "api/GROUP_JOIN_APPLY";
    /**
     * GROUP_MANAGE_INFO and GROUP_MANAGE_SAVE sit apart from GROUP_INFO and GROUP_UPDATE in the
     * sorted group and point at different paths.
     */
    public static final String GROUP_MANAGE_INFO = "api/GROUP_MANAGE_INFO";
    public static final String GROUP_MANAGE_SAVE = "api/GROUP_MANAGE_SAVE";
    /**
     * Separate from APP_INVITE1 to APP_INVITE3 and APP_INVITEGREEMENT, and it lies outside the
     * alphabetical run that holds them.
     */
    public static final String APP_INVITE_DAILY = "api/APP_INVITE_DAILY";
}

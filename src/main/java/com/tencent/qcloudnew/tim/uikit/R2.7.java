package com.tencent.qcloudnew.tim.uikit;
import androidx.annotation.StringRes;

/**
 * Holds compile-time constant IDs. Every field is static final and set from an int literal, so
 * each value is a constant expression. That lets these names appear where Java demands constants,
 * such as annotation arguments and switch case labels, which non-final fields cannot. The cost is
 * that javac copies the number into every class that reads it. After a value changes here, callers
 * keep the old number until they are recompiled too. The class is final and declares no methods or
 * instances.
 */
public final class R2 {

    /**
     * The lowercase nested name follows the Android R layout, so references read R2.string.name.
     * Two rules hold across the whole block. First, names are in ascending case-sensitive
     * character order: uppercase sorts before '_' (0x5F), which sorts before lowercase. Second,
     * values climb by exactly one from 0x1A45 to 0x1B4A with no gaps or repeats. That gives 0x1B4A
     * - 0x1A45 + 1 = 0x106 = 262 entries, the same as the number of fields. Inserting a name
     * mid-list while keeping both rules shifts every later value up by one. A repeated value would
     * make two case labels in one switch collide and fail to compile.
     */
    public static final class string {
        @StringRes
        public static final int TUIKitErrorSVRAccountUserSigEmpty=0x1A45;
        @StringRes
        public static final int TUIKitErrorSVRAccountUserSigExpired=0x1A46;
        @StringRes
        public static final int TUIKitErrorSVRAccountUserSigMismatchId=0x1A47;
        @StringRes
        public static final int TUIKitErrorSVRAccountUserSigMismatchPublicKey=0x1A48;
        @StringRes
        public static final int TUIKitErrorSVRAccountUserSigMismatchSdkAppid=0x1A49;
        @StringRes
        public static final int TUIKitErrorSVRAccountUserSigPublicKeyNotFound=0x1A4A;
        @StringRes
        public static final int TUIKitErrorSVRAccountUserSigSdkAppidNotFount=0x1A4B;
        @StringRes
        public static final int TUIKitErrorSVRCommomReqJsonParseFailed=0x1A4C;
        @StringRes
        public static final int TUIKitErrorSVRCommonBodySizeLimit=0x1A4D;
        @StringRes
        public static final int TUIKitErrorSVRCommonExchangeAccountTimeout=0x1A4E;
        @StringRes
        public static final int TUIKitErrorSVRCommonIDNotAdmin=0x1A4F;
        @StringRes
        public static final int TUIKitErrorSVRCommonInvalidAccount=0x1A50;
        @StringRes
        public static final int TUIKitErrorSVRCommonInvalidHttpUrl=0x1A51;
        @StringRes
        public static final int TUIKitErrorSVRCommonInvalidIdFormat=0x1A52;
        @StringRes
        public static final int TUIKitErrorSVRCommonInvalidRes=0x1A53;
        @StringRes
        public static final int TUIKitErrorSVRCommonInvalidSdkappid=0x1A54;
        @StringRes
        public static final int TUIKitErrorSVRCommonInvalidService=0x1A55;
        @StringRes
        public static final int TUIKitErrorSVRCommonReqForbidden=0x1A56;
        @StringRes
        public static final int TUIKitErrorSVRCommonReqFreqLimit=0x1A57;
        @StringRes
        public static final int TUIKitErrorSVRCommonRequestTimeout=0x1A58;
        @StringRes
        public static final int TUIKitErrorSVRCommonRestFreqLimit=0x1A59;
        @StringRes
        public static final int TUIKitErrorSVRCommonRspJsonParseFailed=0x1A5A;
        @StringRes
        public static final int TUIKitErrorSVRCommonSDkappidForbidden=0x1A5B;
        @StringRes
        public static final int TUIKitErrorSVRCommonSdkappidFreqLimit=0x1A5C;
        @StringRes
        public static final int TUIKitErrorSVRCommonSdkappidMiss=0x1A5D;
        @StringRes
        public static final int TUIKitErrorSVRCommonSensitiveText=0x1A5E;
        @StringRes
        public static final int TUIKitErrorSVRFriendshipAccountNotFound=0x1A5F;
        @StringRes
        public static final int TUIKitErrorSVRFriendshipAddFriendDeny=0x1A60;
        @StringRes
        public static final int TUIKitErrorSVRFriendshipAddFriendSecRstr=0x1A61;
        @StringRes
        public static final int TUIKitErrorSVRFriendshipAdminRequired=0x1A62;
        @StringRes
        public static final int TUIKitErrorSVRFriendshipAllowTypeDenyAny=0x1A63;
        @StringRes
        public static final int TUIKitErrorSVRFriendshipAllowTypeNeedConfirm=0x1A64;
        @StringRes
        public static final int TUIKitErrorSVRFriendshipAlreadyFriends=0x1A65;
        @StringRes
        public static final int TUIKitErrorSVRFriendshipBlacklistLimit=0x1A66;
        @StringRes
        public static final int TUIKitErrorSVRFriendshipDelFriendSecRstr=0x1A67;
        @StringRes
        public static final int TUIKitErrorSVRFriendshipGroupCountLimit=0x1A68;
        @StringRes
        public static final int TUIKitErrorSVRFriendshipInPeerBlackList=0x1A69;
        @StringRes
        public static final int TUIKitErrorSVRFriendshipInSelfBlacklist=0x1A6A;
        @StringRes
        public static final int TUIKitErrorSVRFriendshipInvalidParameters=0x1A6B;
        @StringRes
        public static final int TUIKitErrorSVRFriendshipInvalidSdkAppid=0x1A6C;
        @StringRes
        public static final int TUIKitErrorSVRFriendshipNetTimeout=0x1A6D;
        @StringRes
        public static final int TUIKitErrorSVRFriendshipPeerFriendLimit=0x1A6E;
        @StringRes
        public static final int TUIKitErrorSVRFriendshipPendencyLimit=0x1A6F;
        @StringRes
        public static final int TUIKitErrorSVRFriendshipPendencyNotFound=0x1A70;
        @StringRes
        public static final int TUIKitErrorSVRFriendshipSensitiveText=0x1A71;
        @StringRes
        public static final int TUIKitErrorSVRFriendshipWriteConflict=0x1A72;
        @StringRes
        public static final int TUIKitErrorSVRGroupAccountCountLimit=0x1A73;
        @StringRes
        public static final int TUIKitErrorSVRGroupAccountNotFound=0x1A74;
        @StringRes
        public static final int TUIKitErrorSVRGroupAllreadyMember=0x1A75;
        @StringRes
        public static final int TUIKitErrorSVRGroupApiNameError=0x1A76;
        @StringRes
        public static final int TUIKitErrorSVRGroupAvchatRoomCountLimit=0x1A77;
        @StringRes
        public static final int TUIKitErrorSVRGroupCountLimit=0x1A78;
        @StringRes
        public static final int TUIKitErrorSVRGroupFullMemberCount=0x1A79;
        @StringRes
        public static final int TUIKitErrorSVRGroupGroupIdInUse=0x1A7A;
        @StringRes
        public static final int TUIKitErrorSVRGroupGroupIdUserdForSuper=0x1A7B;
        @StringRes
        public static final int TUIKitErrorSVRGroupInvalidGroupId=0x1A7C;
        @StringRes
        public static final int TUIKitErrorSVRGroupInvalidId=0x1A7D;
        @StringRes
        public static final int TUIKitErrorSVRGroupInvalidReq=0x1A7E;
        @StringRes
        public static final int TUIKitErrorSVRGroupJsonParseFailed=0x1A7F;
        @StringRes
        public static final int TUIKitErrorSVRGroupMemberCountLimit=0x1A80;
        @StringRes
        public static final int TUIKitErrorSVRGroupNotAllowRemoveMsg=0x1A81;
        @StringRes
        public static final int TUIKitErrorSVRGroupNotAllowRevokeMsg=0x1A82;
        @StringRes
        public static final int TUIKitErrorSVRGroupNotFound=0x1A83;
        @StringRes
        public static final int TUIKitErrorSVRGroupPermissionDeny=0x1A84;
        @StringRes
        public static final int TUIKitErrorSVRGroupRejectFromThirdParty=0x1A85;
        @StringRes
        public static final int TUIKitErrorSVRGroupRemoveMsgDeny=0x1A86;
        @StringRes
        public static final int TUIKitErrorSVRGroupReqAllreadyBeenProcessed=0x1A87;
        @StringRes
        public static final int TUIKitErrorSVRGroupRevokeMsgDeny=0x1A88;
        @StringRes
        public static final int TUIKitErrorSVRGroupRevokeMsgNotFound=0x1A89;
        @StringRes
        public static final int TUIKitErrorSVRGroupRevokeMsgTimeLimit=0x1A8A;
        @StringRes
        public static final int TUIKitErrorSVRGroupRspSizeLimit=0x1A8B;
        @StringRes
        public static final int TUIKitErrorSVRGroupSDkAppidDeny=0x1A8C;
        @StringRes
        public static final int TUIKitErrorSVRGroupSendMsgFreqLimit=0x1A8D;
        @StringRes
        public static final int TUIKitErrorSVRGroupShutDeny=0x1A8E;
        @StringRes
        public static final int TUIKitErrorSVRGroupSuperNotAllowQuit=0x1A8F;
        @StringRes
        public static final int TUIKitErrorSVRInitCoreFail=0x1A90;
        @StringRes
        public static final int TUIKitErrorSVRMsgBodyNotArray=0x1A91;
        @StringRes
        public static final int TUIKitErrorSVRMsgBodySizeLimit=0x1A92;
        @StringRes
        public static final int TUIKitErrorSVRMsgBothNotFriend=0x1A93;
        @StringRes
        public static final int TUIKitErrorSVRMsgDelRambleInternalError=0x1A94;
        @StringRes
        public static final int TUIKitErrorSVRMsgInPeerBlackList=0x1A95;
        @StringRes
        public static final int TUIKitErrorSVRMsgInternalAuthFailed=0x1A96;
        @StringRes
        public static final int TUIKitErrorSVRMsgInvalidId=0x1A97;
        @StringRes
        public static final int TUIKitErrorSVRMsgInvalidJsonBodyFormat=0x1A98;
        @StringRes
        public static final int TUIKitErrorSVRMsgInvalidJsonFormat=0x1A99;
        @StringRes
        public static final int TUIKitErrorSVRMsgInvalidRand=0x1A9A;
        @StringRes
        public static final int TUIKitErrorSVRMsgInvalidSyncOtherMachine=0x1A9B;
        @StringRes
        public static final int TUIKitErrorSVRMsgInvalidTimestamp=0x1A9C;
        @StringRes
        public static final int TUIKitErrorSVRMsgInvalidToAccount=0x1A9D;
        @StringRes
        public static final int TUIKitErrorSVRMsgJsonParseFailed=0x1A9E;
        @StringRes
        public static final int TUIKitErrorSVRMsgNetError=0x1A9F;
        @StringRes
        public static final int TUIKitErrorSVRMsgNotPeerFriend=0x1AA0;
        @StringRes
        public static final int TUIKitErrorSVRMsgPkgParseFailed=0x1AA1;
        @StringRes
        public static final int TUIKitErrorSVRMsgPushDeny=0x1AA2;
        @StringRes
        public static final int TUIKitErrorSVRMsgRevokeTimeLimit=0x1AA3;
        @StringRes
        public static final int TUIKitErrorSVRMsgShutupDeny=0x1AA4;
        @StringRes
        public static final int TUIKitErrorSVRMsgTimeLimit=0x1AA5;
        @StringRes
        public static final int TUIKitErrorSVRMsgToAccountCountLimit=0x1AA6;
        @StringRes
        public static final int TUIKitErrorSVRMsgToAccountNotFound=0x1AA7;
        @StringRes
        public static final int TUIKitErrorSVRNoSuccessResult=0x1AA8;
        @StringRes
        public static final int TUIKitErrorSVRProfileAccountMiss=0x1AA9;
        @StringRes
        public static final int TUIKitErrorSVRProfileAccountNotFound=0x1AAA;
        @StringRes
        public static final int TUIKitErrorSVRProfileAdminRequired=0x1AAB;
        @StringRes
        public static final int TUIKitErrorSVRProfileInternalError=0x1AAC;
        @StringRes
        public static final int TUIKitErrorSVRProfileInvalidParameters=0x1AAD;
        @StringRes
        public static final int TUIKitErrorSVRProfileInvalidValueFormat=0x1AAE;
        @StringRes
        public static final int TUIKitErrorSVRProfileReadWritePermissionRequired=0x1AAF;
        @StringRes
        public static final int TUIKitErrorSVRProfileSensitiveText=0x1AB0;
        @StringRes
        public static final int TUIKitErrorSVRProfileSizeLimit=0x1AB1;
        @StringRes
        public static final int TUIKitErrorSVRProfileTagNotFound=0x1AB2;
        @StringRes
        public static final int TUIKitErrorSVRProfileValueError=0x1AB3;
        @StringRes
        public static final int TUIKitErrorSVRRequestTimeout=0x1AB4;
        @StringRes
        public static final int TUIKitErrorSVRResAccessDeny=0x1AB5;
        @StringRes
        public static final int TUIKitErrorSVRResInvalidFileMd5=0x1AB6;
        @StringRes
        public static final int TUIKitErrorSVRResInvalidParameters=0x1AB7;
        @StringRes
        public static final int TUIKitErrorSVRResInvalidPartMd5=0x1AB8;
        @StringRes
        public static final int TUIKitErrorSVRResNotFound=0x1AB9;
        @StringRes
        public static final int TUIKitErrorSVRResReadFailed=0x1ABA;
        @StringRes
        public static final int TUIKitErrorSVRResSendCancel=0x1ABB;
        @StringRes
        public static final int TUIKitErrorSVRResSizeLimit=0x1ABC;
        @StringRes
        public static final int TUIKitErrorSVRResTransferTimeout=0x1ABD;
        @StringRes
        public static final int TUIKitErrorSVRSSOAppidBlackList=0x1ABE;
        @StringRes
        public static final int TUIKitErrorSVRSSOAppidWithoutUsing=0x1ABF;
        @StringRes
        public static final int TUIKitErrorSVRSSOClientClose=0x1AC0;
        @StringRes
        public static final int TUIKitErrorSVRSSOCmdBlackList=0x1AC1;
        @StringRes
        public static final int TUIKitErrorSVRSSOCookieInvalid=0x1AC2;
        @StringRes
        public static final int TUIKitErrorSVRSSOD2Expired=0x1AC3;
        @StringRes
        public static final int TUIKitErrorSVRSSOD2KeyWrong=0x1AC4;
        @StringRes
        public static final int TUIKitErrorSVRSSODisconnect=0x1AC5;
        @StringRes
        public static final int TUIKitErrorSVRSSODownTips=0x1AC6;
        @StringRes
        public static final int TUIKitErrorSVRSSOEmpeyKey=0x1AC7;
        @StringRes
        public static final int TUIKitErrorSVRSSOFreqLimit=0x1AC8;
        @StringRes
        public static final int TUIKitErrorSVRSSOIdentifierInvalid=0x1AC9;
        @StringRes
        public static final int TUIKitErrorSVRSSOMSFSDKQuit=0x1ACA;
        @StringRes
        public static final int TUIKitErrorSVRSSONoImeiAndA2=0x1ACB;
        @StringRes
        public static final int TUIKitErrorSVRSSOOverload=0x1ACC;
        @StringRes
        public static final int TUIKitErrorSVRSSOPacketWrong=0x1ACD;
        @StringRes
        public static final int TUIKitErrorSVRSSOPrepaidArrears=0x1ACE;
        @StringRes
        public static final int TUIKitErrorSVRSSOUinInvalid=0x1ACF;
        @StringRes
        public static final int TUIKitErrorSVRSSOUnsupport=0x1AD0;
        @StringRes
        public static final int TUIKitErrorSVRSSOVCodeTimeout=0x1AD1;
        @StringRes
        public static final int TUIKitErrorSVRToUserInvalid=0x1AD2;
        /**
         * This entry sorts after TUIKitErrorSVRToUserInvalid rather than among the SVRMsg entries
         * because the comparison is case-sensitive: lowercase 'm' (0x6D) is above 'T' (0x54).
         * Moving it beside the SVRMsg names would break the name order that the one-step values
         * follow.
         */
        @StringRes
        public static final int TUIKitErrorSVRmsgLongPollingCountLimit=0x1AD3;
        /**
         * The SVR names come before this one because, after the shared "TUIKitErrorS", 'V' (0x56)
         * is below 'e' (0x65).
         */
        @StringRes
        public static final int TUIKitErrorSerializeReqFaild=0x1AD4;
        @StringRes
        public static final int TUIKitErrorServiceNotReady=0x1AD5;
        @StringRes
        public static final int TUIKitErrorTLSDecrypt=0x1AD6;
        @StringRes
        public static final int TUIKitErrorTLSSDKInit=0x1AD7;
        @StringRes
        public static final int TUIKitErrorTLSSDKNotInitialized=0x1AD8;
        @StringRes
        public static final int TUIKitErrorTLSSDKRequest=0x1AD9;
        @StringRes
        public static final int TUIKitErrorTLSSDKRequestTimeout=0x1ADA;
        @StringRes
        public static final int TUIKitErrorTLSSDKTRANSPackageFormat=0x1ADB;
        @StringRes
        public static final int TUIKitErrorTLSSDKUninit=0x1ADC;
        @StringRes
        public static final int TUIKitErrorTLSSDKUserNotFound=0x1ADD;
        @StringRes
        public static final int TUIKitErrorTinyIdEmpty=0x1ADE;
        @StringRes
        public static final int TUIKitErrorUnsupporInterface=0x1ADF;
        @StringRes
        public static final int TUIKitErrorUnsupporInterfaceSuffix=0x1AE0;
        @StringRes
        public static final int TUIKitErrorUserCanceled=0x1AE1;
        @StringRes
        public static final int TUIKitErrorUserSigExpired=0x1AE2;
        @StringRes
        public static final int TUIKitErrorWifiNeedAuth=0x1AE3;
        /**
         * Every TUIKitError name sorts ahead of this one because 'E' (0x45) is below 'S' (0x53) at
         * the first differing character.
         */
        @StringRes
        public static final int TUIKitSDKMsgBodySizeLimit=0x1AE4;
        /**
         * The TUIkit group starts here, after every TUIKit name whatever follows. Lowercase 'k'
         * (0x6B) is above uppercase 'K' (0x4B), and that is the first character where the two
         * prefixes differ.
         */
        @StringRes
        public static final int TUIkitErrorRevokeTimeLimitExceed=0x1AE5;
        @StringRes
        public static final int TUIkitErrorSVRAccountINvalidParameters=0x1AE6;
        @StringRes
        public static final int TUIkitErrorSVRFriendshipCountLimit=0x1AE7;
        @StringRes
        public static final int TUIkitErrorSVRGroupFreqLimit=0x1AE8;
        @StringRes
        public static final int TUIkitErrorSVRMsgInvalidMsgLifeTime=0x1AE9;
        @StringRes
        public static final int TUIkitErrorSVRMsgNotSelfFriend=0x1AEA;
        /**
         * The abc_ names follow all TUI names because lowercase 'a' (0x61) is above 'T' (0x54).
         * Within this group, a name that is a prefix of another sorts first. For example,
         * abc_action_bar_home_description (0x1AEB) comes right before
         * abc_action_bar_home_description_format (0x1AEC).
         */
        @StringRes
        public static final int abc_action_bar_home_description=0x1AEB;
        @StringRes
        public static final int abc_action_bar_home_description_format=0x1AEC;
        @StringRes
        public static final int abc_action_bar_home_subtitle_description_format=0x1AED;
        @StringRes
        public static final int abc_action_bar_up_description=0x1AEE;
        @StringRes
        public static final int abc_action_menu_overflow_description=0x1AEF;
        @StringRes
        public static final int abc_action_mode_done=0x1AF0;
        @StringRes
        public static final int abc_activity_chooser_view_see_all=0x1AF1;
        @StringRes
        public static final int abc_activitychooserview_choose_application=0x1AF2;
        @StringRes
        public static final int abc_capital_off=0x1AF3;
        @StringRes
        public static final int abc_capital_on=0x1AF4;
        @StringRes
        public static final int abc_font_family_body_1_material=0x1AF5;
        @StringRes
        public static final int abc_font_family_body_2_material=0x1AF6;
        @StringRes
        public static final int abc_font_family_button_material=0x1AF7;
        @StringRes
        public static final int abc_font_family_caption_material=0x1AF8;
        @StringRes
        public static final int abc_font_family_display_1_material=0x1AF9;
        @StringRes
        public static final int abc_font_family_display_2_material=0x1AFA;
        @StringRes
        public static final int abc_font_family_display_3_material=0x1AFB;
        @StringRes
        public static final int abc_font_family_display_4_material=0x1AFC;
        @StringRes
        public static final int abc_font_family_headline_material=0x1AFD;
        @StringRes
        public static final int abc_font_family_menu_material=0x1AFE;
        /**
         * The following entry is 0x1B00, because 0x1AFF + 1 carries into the third hex digit. The
         * one-step rule holds across the carry.
         */
        @StringRes
        public static final int abc_font_family_subhead_material=0x1AFF;
        @StringRes
        public static final int abc_font_family_title_material=0x1B00;
        @StringRes
        public static final int abc_menu_alt_shortcut_label=0x1B01;
        @StringRes
        public static final int abc_menu_ctrl_shortcut_label=0x1B02;
        @StringRes
        public static final int abc_menu_delete_shortcut_label=0x1B03;
        @StringRes
        public static final int abc_menu_enter_shortcut_label=0x1B04;
        @StringRes
        public static final int abc_menu_function_shortcut_label=0x1B05;
        @StringRes
        public static final int abc_menu_meta_shortcut_label=0x1B06;
        @StringRes
        public static final int abc_menu_shift_shortcut_label=0x1B07;
        @StringRes
        public static final int abc_menu_space_shortcut_label=0x1B08;
        @StringRes
        public static final int abc_menu_sym_shortcut_label=0x1B09;
        @StringRes
        public static final int abc_prepend_shortcut_label=0x1B0A;
        @StringRes
        public static final int abc_search_hint=0x1B0B;
        @StringRes
        public static final int abc_searchview_description_clear=0x1B0C;
        @StringRes
        public static final int abc_searchview_description_query=0x1B0D;
        @StringRes
        public static final int abc_searchview_description_search=0x1B0E;
        @StringRes
        public static final int abc_searchview_description_submit=0x1B0F;
        @StringRes
        public static final int abc_searchview_description_voice=0x1B10;
        @StringRes
        public static final int abc_shareactionprovider_share_with=0x1B11;
        @StringRes
        public static final int abc_shareactionprovider_share_with_application=0x1B12;
        @StringRes
        public static final int abc_toolbar_collapse_description=0x1B13;
        /**
         * accept follows the abc_ names because 'c' (0x63) is above 'b' (0x62) in the second
         * character.
         */
        @StringRes
        public static final int accept=0x1B14;
        @StringRes
        public static final int accept_call=0x1B15;
        /**
         * accepted sorts after accept_call because '_' (0x5F) is below 'e' (0x65) at the first
         * differing character. Values 0x1B14, 0x1B15 and 0x1B16 follow that order.
         */
        @StringRes
        public static final int accepted=0x1B16;
        @StringRes
        public static final int add_friend=0x1B17;
        @StringRes
        public static final int add_group=0x1B18;
        @StringRes
        public static final int add_group_allready_member=0x1B19;
        @StringRes
        public static final int add_group_full_member=0x1B1A;
        @StringRes
        public static final int add_group_member=0x1B1B;
        @StringRes
        public static final int add_group_not_found=0x1B1C;
        @StringRes
        public static final int add_group_permission_deny=0x1B1D;
        /**
         * ai_source_lang_zh comes before ai_source_lang_zh_en because a prefix sorts first. All
         * ai_source names precede the ai_trans names since 's' (0x73) is below 't' (0x74).
         */
        @StringRes
        public static final int ai_source_lang_en=0x1B1E;
        @StringRes
        public static final int ai_source_lang_zh=0x1B1F;
        @StringRes
        public static final int ai_source_lang_zh_en=0x1B20;
        @StringRes
        public static final int ai_trans_lang_ar=0x1B21;
        @StringRes
        public static final int ai_trans_lang_de=0x1B22;
        @StringRes
        public static final int ai_trans_lang_en=0x1B23;
        @StringRes
        public static final int ai_trans_lang_es=0x1B24;
        @StringRes
        public static final int ai_trans_lang_fr=0x1B25;
        @StringRes
        public static final int ai_trans_lang_id=0x1B26;
        @StringRes
        public static final int ai_trans_lang_it=0x1B27;
        @StringRes
        public static final int ai_trans_lang_ja=0x1B28;
        @StringRes
        public static final int ai_trans_lang_ko=0x1B29;
        @StringRes
        public static final int ai_trans_lang_ms=0x1B2A;
        /**
         * ai_trans_lang_none sits between ..._ms and ..._pt purely by letter order, 'n' falling
         * between 'm' and 'p'. It takes 0x1B2B like any neighbour, with no reserved number marking
         * it apart from the language entries.
         */
        @StringRes
        public static final int ai_trans_lang_none=0x1B2B;
        @StringRes
        public static final int ai_trans_lang_pt=0x1B2C;
        @StringRes
        public static final int ai_trans_lang_ru=0x1B2D;
        @StringRes
        public static final int ai_trans_lang_th=0x1B2E;
        @StringRes
        public static final int ai_trans_lang_vi=0x1B2F;
        @StringRes
        public static final int ai_trans_lang_zh=0x1B30;
        /**
         * The ai_trans_lang names end before this one because '_' (0x5F) is below 'c' (0x63) after
         * the shared "ai_trans".
         */
        @StringRes
        public static final int ai_transcriber_bilingual_subtitle=0x1B31;
        @StringRes
        public static final int ai_transcriber_me=0x1B32;
        @StringRes
        public static final int ai_transcriber_section_recognition=0x1B33;
        @StringRes
        public static final int ai_transcriber_select_source_language=0x1B34;
        @StringRes
        public static final int ai_transcriber_select_translation_language=0x1B35;
        @StringRes
        public static final int ai_transcriber_settings_title=0x1B36;
        @StringRes
        public static final int ai_transcriber_source_language=0x1B37;
        @StringRes
        public static final int ai_transcriber_translation_language=0x1B38;
        @StringRes
        public static final int ai_transcriber_user_name=0x1B39;
        /**
         * album_picker names follow the ai_ names because 'l' (0x6C) is above 'i' (0x69) in the
         * second character.
         */
        @StringRes
        public static final int album_picker_add_caption=0x1B3A;
        @StringRes
        public static final int album_picker_all_media=0x1B3B;
        @StringRes
        public static final int album_picker_all_photos=0x1B3C;
        @StringRes
        public static final int album_picker_all_videos=0x1B3D;
        @StringRes
        public static final int album_picker_cancel=0x1B3E;
        @StringRes
        public static final int album_picker_confirm=0x1B3F;
        @StringRes
        public static final int album_picker_edit=0x1B40;
        @StringRes
        public static final int album_picker_file_size_exceeded=0x1B41;
        @StringRes
        public static final int album_picker_go_to_settings=0x1B42;
        @StringRes
        public static final int album_picker_i_know=0x1B43;
        @StringRes
        public static final int album_picker_max_selection_exceeded=0x1B44;
        @StringRes
        public static final int album_picker_original=0x1B45;
        @StringRes
        public static final int album_picker_original_oversized_blocked=0x1B46;
        @StringRes
        public static final int album_picker_permission_camera_description=0x1B47;
        @StringRes
        public static final int album_picker_permission_camera_title=0x1B48;
        @StringRes
        public static final int album_picker_permission_media_description=0x1B49;
        /**
         * Last entry, 0x1B4A, which is 6986 in decimal. The first, 0x1A45, is 6725, a span of 261
         * steps. A new name sorting after this one takes 0x1B4B without shifting any existing
         * value. A name sorting earlier moves this one and every entry after its insertion point.
         */
        @StringRes
        public static final int album_picker_permission_media_title=0x1B4A;
    }
}

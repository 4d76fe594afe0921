package com.tencent.qcloudnew.tim.uikit;

import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

/**
 * Holds int constants for string and style resources, grouped into one nested class per resource
 * type. Every field is static final with a literal value, so the compiler copies the number into
 * each class that reads it. After a value here changes, each user must be recompiled, or it keeps
 * the old number. Being compile-time constants, these fields can also appear in annotation
 * arguments and switch case labels.
 */
public final class R2 {
    /**
     * String resource constants. Values run without a gap from 6535 to 6724, one per field, in the
     * same order as the field names sorted by character code, with upper case before lower case.
     * Adding or removing a name shifts every later value by one, so a number is not tied to its
     * name across such changes.
     */
    public static final class string {

        @StringRes
        public static final int TUIEmoji666 = 6535;
        @StringRes
        public static final int TUIEmoji857 = 6536;
        @StringRes
        public static final int TUIEmojiAi = 6537;
        @StringRes
        public static final int TUIEmojiAmazed = 6538;
        @StringRes
        public static final int TUIEmojiAskance = 6539;
        @StringRes
        public static final int TUIEmojiBareTeeth = 6540;
        @StringRes
        public static final int TUIEmojiBeer = 6541;
        @StringRes
        public static final int TUIEmojiBless = 6542;
        @StringRes
        public static final int TUIEmojiBlink = 6543;
        @StringRes
        public static final int TUIEmojiBombs = 6544;
        @StringRes
        public static final int TUIEmojiCake = 6545;
        @StringRes
        public static final int TUIEmojiCelebrate = 6546;
        @StringRes
        public static final int TUIEmojiCheerful = 6547;
        @StringRes
        public static final int TUIEmojiCoffee = 6548;
        @StringRes
        public static final int TUIEmojiComplacent = 6549;
        @StringRes
        public static final int TUIEmojiConvinced = 6550;
        @StringRes
        public static final int TUIEmojiCow = 6551;
        @StringRes
        public static final int TUIEmojiDaemon = 6552;
        @StringRes
        public static final int TUIEmojiExpect = 6553;
        @StringRes
        public static final int TUIEmojiFear = 6554;
        @StringRes
        public static final int TUIEmojiFlareUp = 6555;

        @StringRes
        public static final int TUIEmojiFlower = 6556;

        @StringRes
        public static final int TUIEmojiFool = 6557;
        @StringRes
        public static final int TUIEmojiFortune = 6558;
        @StringRes
        public static final int TUIEmojiGiggle = 6559;
        @StringRes
        public static final int TUIEmojiGuffaw = 6560;

        @StringRes
        public static final int TUIEmojiHaha = 6561;

        @StringRes
        public static final int TUIEmojiHeart = 6562;
        @StringRes
        public static final int TUIEmojiHehe = 6563;
        @StringRes
        public static final int TUIEmojiKindSmile = 6564;
        @StringRes
        public static final int TUIEmojiKiss = 6565;
        @StringRes
        public static final int TUIEmojiKnife = 6566;
        @StringRes
        public static final int TUIEmojiLike = 6567;
        @StringRes
        public static final int TUIEmojiLustful = 6568;
        @StringRes
        public static final int TUIEmojiMask = 6569;
        @StringRes
        public static final int TUIEmojiMonster = 6570;
        @StringRes
        public static final int TUIEmojiMoon = 6571;
        @StringRes
        public static final int TUIEmojiOk = 6572;
        @StringRes
        public static final int TUIEmojiPig = 6573;
        @StringRes
        public static final int TUIEmojiProhibit = 6574;
        @StringRes
        public static final int TUIEmojiRage = 6575;

        @StringRes
        public static final int TUIEmojiRedPacket = 6576;

        @StringRes
        public static final int TUIEmojiRich = 6577;
        @StringRes
        public static final int TUIEmojiShit = 6578;
        @StringRes
        public static final int TUIEmojiShutUp = 6579;
        @StringRes
        public static final int TUIEmojiSigh = 6580;
        @StringRes
        public static final int TUIEmojiSilent = 6581;
        @StringRes
        public static final int TUIEmojiSilly = 6582;
        @StringRes
        public static final int TUIEmojiSkull = 6583;
        @StringRes
        public static final int TUIEmojiSmile = 6584;
        @StringRes
        public static final int TUIEmojiSorrow = 6585;
        @StringRes
        public static final int TUIEmojiSpeechless = 6586;
        @StringRes
        public static final int TUIEmojiStar = 6587;
        @StringRes
        public static final int TUIEmojiStareyes = 6588;
        @StringRes
        public static final int TUIEmojiSun = 6589;
        @StringRes
        public static final int TUIEmojiSurprised = 6590;
        @StringRes
        public static final int TUIEmojiTact = 6591;
        @StringRes
        public static final int TUIEmojiTearsLaugh = 6592;
        @StringRes
        public static final int TUIEmojiTrapped = 6593;
        @StringRes
        public static final int TUIEmojiWail = 6594;
        @StringRes
        public static final int TUIEmojiWatermelon = 6595;
        @StringRes
        public static final int TUIEmojiYawn = 6596;
        /**
         * Sorts ahead of every TUIKit name because 'r' comes before 't'. It follows directly after
         * the last emoji entry at 6596, taking 6597.
         */
        @StringRes
        public static final int TUIKirErrorSVRFriendAccountNotFoundEx = 6597;
        /**
         * Upper-case ERROR sorts before Error, so this entry sits ahead of all the TUIKitError
         * names rather than among the SDKNet ones further down.
         */
        @StringRes
        public static final int TUIKitERRORSDKNetResetByPeer = 6598;
        @StringRes
        public static final int TUIKitErrorAutoLoginNeedUserSig = 6599;
        @StringRes
        public static final int TUIKitErrorBindFaildIsBinding = 6600;
        @StringRes
        public static final int TUIKitErrorBindFaildRegTimeout = 6601;
        @StringRes
        public static final int TUIKitErrorCrossThread = 6602;
        @StringRes
        public static final int TUIKitErrorDatabaseOperateFailed = 6603;
        @StringRes
        public static final int TUIKitErrorEmptyFile = 6604;
        @StringRes
        public static final int TUIKitErrorEnableUserStatusOnConsole = 6605;
        @StringRes
        public static final int TUIKitErrorExpiredSessionNode = 6606;
        @StringRes
        public static final int TUIKitErrorFileNotFound = 6607;
        @StringRes
        public static final int TUIKitErrorFileOpenFailed = 6608;
        @StringRes
        public static final int TUIKitErrorFileTooLarge = 6609;
        @StringRes
        public static final int TUIKitErrorFileTransAuthFailed = 6610;

        @StringRes
        public static final int TUIKitErrorFileTransDownloadFailed = 6611;

        @StringRes
        public static final int TUIKitErrorFileTransNoServer = 6612;
        @StringRes
        public static final int TUIKitErrorFileTransUploadFailed = 6613;

        @StringRes
        public static final int TUIKitErrorFileTransUploadFailedNotImage = 6614;
        @StringRes
        public static final int TUIKitErrorFriendshipProxyLocalCheckErr = 6615;
        @StringRes
        public static final int TUIKitErrorFriendshipProxySyncedFail = 6616;
        @StringRes
        public static final int TUIKitErrorFriendshipProxySyncing = 6617;
        @StringRes
        public static final int TUIKitErrorGroupInvalidField = 6618;
        @StringRes
        public static final int TUIKitErrorGroupStoreageDisabled = 6619;
        @StringRes
        public static final int TUIKitErrorHTTPRequestFailed = 6620;

        @StringRes
        public static final int TUIKitErrorIOOperateFaild = 6621;

        @StringRes
        public static final int TUIKitErrorInProcess = 6622;
        @StringRes
        public static final int TUIKitErrorInvalidConveration = 6623;

        @StringRes
        public static final int TUIKitErrorInvalidIdentifier = 6624;

        @StringRes
        public static final int TUIKitErrorInvalidJson = 6625;

        @StringRes
        public static final int TUIKitErrorInvalidMsgElem = 6626;

        @StringRes
        public static final int TUIKitErrorInvalidParameters = 6627;

        @StringRes
        public static final int TUIKitErrorInvalidSDKObject = 6628;

        @StringRes
        public static final int TUIKitErrorLackUGExt = 6629;

        @StringRes
        public static final int TUIKitErrorLoadGrpInfoFailed = 6630;

        @StringRes
        public static final int TUIKitErrorLoadMsgFailed = 6631;

        @StringRes
        public static final int TUIKitErrorLoggedOutBeforeLoginFinished = 6632;

        @StringRes
        public static final int TUIKitErrorLoginAuthFailed = 6633;

        @StringRes
        public static final int TUIKitErrorLoginKickedOffByOther = 6634;

        @StringRes
        public static final int TUIKitErrorLoginOpenMsgRspParseFailed = 6635;

        @StringRes
        public static final int TUIKitErrorLoginOpenMsgTimeout = 6636;

        @StringRes
        public static final int TUIKitErrorLoginSigExpire = 6637;

        @StringRes
        public static final int TUIKitErrorLoginTlsRspParseFailed = 6638;

        @StringRes
        public static final int TUIKitErrorLoginTslDecryptFailed = 6639;

        @StringRes
        public static final int TUIKitErrorNeverConnectAfterLaunch = 6640;

        @StringRes
        public static final int TUIKitErrorNoPreviousLogin = 6641;

        @StringRes
        public static final int TUIKitErrorNotLogin = 6642;

        @StringRes
        public static final int TUIKitErrorOpenBDHBase = 6643;

        @StringRes
        public static final int TUIKitErrorOutOfMemory = 6644;

        @StringRes
        public static final int TUIKitErrorPacketFailReqNoAuth = 6645;

        @StringRes
        public static final int TUIKitErrorPacketFailReqNoNet = 6646;

        @StringRes
        public static final int TUIKitErrorPacketFailRespNoNet = 6647;

        @StringRes
        public static final int TUIKitErrorPacketFailRespTimeout = 6648;

        @StringRes
        public static final int TUIKitErrorPacketFailSSOErr = 6649;

        @StringRes
        public static final int TUIKitErrorPacketFailUnknown = 6650;

        @StringRes
        public static final int TUIKitErrorParseResponseFaild = 6651;

        @StringRes
        public static final int TUIKitErrorQALNoShortConneAvailable = 6652;

        @StringRes
        public static final int TUIKitErrorReqContentAttach = 6653;

        @StringRes
        public static final int TUIKitErrorReqFailed = 6654;

        @StringRes
        public static final int TUIKitErrorReqInvaidReq = 6655;

        @StringRes
        public static final int TUIKitErrorReqInvalidCookie = 6656;

        @StringRes
        public static final int TUIKitErrorReqInvalidSign = 6657;

        @StringRes
        public static final int TUIKitErrorReqKickOff = 6658;

        @StringRes
        public static final int TUIKitErrorReqNoNetOnReq = 6659;

        @StringRes
        public static final int TUIKitErrorReqNoNetOnResp = 6660;

        @StringRes
        public static final int TUIKitErrorReqOnverLoaded = 6661;

        @StringRes
        public static final int TUIKitErrorReqServiceSuspend = 6662;

        @StringRes
        public static final int TUIKitErrorRequestNoNetOnReq = 6663;

        @StringRes
        public static final int TUIKitErrorRequestNoNetOnRsp = 6664;

        @StringRes
        public static final int TUIKitErrorRequestOnverLoaded = 6665;

        /**
         * FriendShip with an upper-case S sorts before the Friendship entries that follow it,
         * which is why it leads this group.
         */
        @StringRes
        public static final int TUIKitErrorSDKFriendShipInvalidProfileKey = 6666;

        @StringRes
        public static final int TUIKitErrorSDKFriendshipFriendGroupEmpty = 6667;

        @StringRes
        public static final int TUIKitErrorSDKFriendshipInvalidAddRemark = 6668;

        @StringRes
        public static final int TUIKitErrorSDKFriendshipInvalidAddSource = 6669;

        @StringRes
        public static final int TUIKitErrorSDKFriendshipInvalidAddWording = 6670;

        @StringRes
        public static final int TUIKitErrorSDKGroupInvalidFaceURL = 6671;

        @StringRes
        public static final int TUIKitErrorSDKGroupInvalidID = 6672;

        @StringRes
        public static final int TUIKitErrorSDKGroupInvalidIntroduction = 6673;

        @StringRes
        public static final int TUIKitErrorSDKGroupInvalidName = 6674;

        @StringRes
        public static final int TUIKitErrorSDKGroupInvalidNameCard = 6675;

        @StringRes
        public static final int TUIKitErrorSDKGroupInvalidNotification = 6676;

        @StringRes
        public static final int TUIKitErrorSDKGroupInviteNoMember = 6677;

        @StringRes
        public static final int TUIKitErrorSDKGroupInviteSuperDeny = 6678;

        @StringRes
        public static final int TUIKitErrorSDKGroupJoinPrivateGroupDeny = 6679;

        @StringRes
        public static final int TUIKitErrorSDKGroupMemberCountLimit = 6680;

        @StringRes
        public static final int TUIKitErrorSDKGroupPinnedMessageCountLimit = 6681;

        @StringRes
        public static final int TUIKitErrorSDKHadInit = 6682;

        @StringRes
        public static final int TUIKitErrorSDKMsgKeyReqDifferRsp = 6683;

        @StringRes
        public static final int TUIKitErrorSDKNetAllreadyConn = 6684;

        @StringRes
        public static final int TUIKitErrorSDKNetAuthInvalid = 6685;

        @StringRes
        public static final int TUIKitErrorSDKNetCompressFailed = 6686;

        @StringRes
        public static final int TUIKitErrorSDKNetConnRefuse = 6687;

        @StringRes
        public static final int TUIKitErrorSDKNetConnTimeout = 6688;

        @StringRes
        public static final int TUIKitErrorSDKNetConnectReset = 6689;

        @StringRes
        public static final int TUIKitErrorSDKNetDecodeFailed = 6690;

        @StringRes
        public static final int TUIKitErrorSDKNetDisconnect = 6691;

        @StringRes
        public static final int TUIKitErrorSDKNetEncodeFailed = 6692;

        @StringRes
        public static final int TUIKitErrorSDKNetFreqLimit = 6693;

        @StringRes
        public static final int TUIKitErrorSDKNetHostGetAddressFailed = 6694;

        @StringRes
        public static final int TUIKitErrorSDKNetNetUnreach = 6695;

        @StringRes
        public static final int TUIKitErrorSDKNetPKGSizeLimit = 6696;

        @StringRes
        public static final int TUIKitErrorSDKNetRemainingTimeoutNoNetwork = 6697;

        @StringRes
        public static final int TUIKitErrorSDKNetSOcketInvalid = 6698;

        @StringRes
        public static final int TUIKitErrorSDKNetSocketNoBuff = 6699;

        @StringRes
        public static final int TUIKitErrorSDKNetUncompressFaile = 6700;

        @StringRes
        public static final int TUIKitErrorSDKNetWaitAckTimeoutNoNetwork = 6701;

        @StringRes
        public static final int TUIKitErrorSDKNetWaitAckTimeut = 6702;

        @StringRes
        public static final int TUIKitErrorSDKNetWaitInQueueTimeout = 6703;

        @StringRes
        public static final int TUIKitErrorSDKNetWaitSendTimeout = 6704;

        @StringRes
        public static final int TUIKitErrorSDKNetWaitSendTimeoutNoNetwork = 6705;

        @StringRes
        public static final int TUIKitErrorSDKNotInit = 6706;

        @StringRes
        public static final int TUIKitErrorSDKSVRSSOConnectLimit = 6707;

        @StringRes
        public static final int TUIKitErrorSDKSVRSSOVCode = 6708;

        @StringRes
        public static final int TUIKitErrorSDKWaitSendRemainingTimeout = 6709;

        /**
         * Lower-case net sorts after every upper-case letter, so this entry comes after SDKWait
         * rather than among the SDKNet entries.
         */
        @StringRes
        public static final int TUIKitErrorSDKnetReqCountLimit = 6710;

        @StringRes
        public static final int TUIKitErrorSVRA2DownInvalid = 6711;

        @StringRes
        public static final int TUIKitErrorSVRA2UpInvalid = 6712;

        @StringRes
        public static final int TUIKitErrorSVRAccountAdminRequired = 6713;

        @StringRes
        public static final int TUIKitErrorSVRAccountBlackList = 6714;

        @StringRes
        public static final int TUIKitErrorSVRAccountCountLimit = 6715;

        @StringRes
        public static final int TUIKitErrorSVRAccountFreqLimit = 6716;

        @StringRes
        public static final int TUIKitErrorSVRAccountInternalError = 6717;

        @StringRes
        public static final int TUIKitErrorSVRAccountInternalTimeout = 6718;

        @StringRes
        public static final int TUIKitErrorSVRAccountInvalidCount = 6719;

        @StringRes
        public static final int TUIKitErrorSVRAccountInvalidUserSig = 6720;

        @StringRes
        public static final int TUIKitErrorSVRAccountLowSDKVersion = 6721;

        @StringRes
        public static final int TUIKitErrorSVRAccountNotFound = 6722;

        @StringRes
        public static final int TUIKitErrorSVRAccountSecRstr = 6723;

        /**
         * Highest value in this class: 6724 - 6535 + 1 = 190 entries.
         */
        @StringRes
        public static final int TUIKitErrorSVRAccountUserSigCheckFailed = 6724;

    }

    /**
     * Style resource constants, a separate gapless run from 8916 to 8980, giving 65 entries. They
     * are ordered by name the same way as the strings, so an inserted name renumbers everything
     * after it.
     */
    public static final class style {

        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout_Fullscreen = 8916;
        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 8917;
        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 8918;
        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 8919;
        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 8920;
        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_Item = 8921;
        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton = 8922;
        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView = 8923;
        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_Year = 8924;
        /**
         * Year is 8924, this entry 8925 and Year_Selected 8926, because 'N' sorts before '_'.
         */
        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 8925;
        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 8926;
        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 8927;
        @StyleRes
        public static final int Widget_MaterialComponents_MaterialDivider = 8928;
        @StyleRes
        public static final int Widget_MaterialComponents_NavigationRailView = 8929;
        @StyleRes
        public static final int Widget_MaterialComponents_NavigationRailView_Colored = 8930;
        @StyleRes
        public static final int Widget_MaterialComponents_NavigationRailView_Colored_Compact = 8931;
        @StyleRes
        public static final int Widget_MaterialComponents_NavigationRailView_Compact = 8932;
        @StyleRes
        public static final int Widget_MaterialComponents_NavigationRailView_PrimarySurface = 8933;
        @StyleRes
        public static final int Widget_MaterialComponents_NavigationView = 8934;
        @StyleRes
        public static final int Widget_MaterialComponents_PopupMenu = 8935;
        @StyleRes
        public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 8936;
        @StyleRes
        public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 8937;
        @StyleRes
        public static final int Widget_MaterialComponents_PopupMenu_Overflow = 8938;
        @StyleRes
        public static final int Widget_MaterialComponents_ProgressIndicator = 8939;
        @StyleRes
        public static final int Widget_MaterialComponents_ShapeableImageView = 8940;
        @StyleRes
        public static final int Widget_MaterialComponents_Slider = 8941;
        @StyleRes
        public static final int Widget_MaterialComponents_Snackbar = 8942;
        @StyleRes
        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 8943;
        @StyleRes
        public static final int Widget_MaterialComponents_Snackbar_TextView = 8944;
        @StyleRes
        public static final int Widget_MaterialComponents_TabLayout = 8945;
        @StyleRes
        public static final int Widget_MaterialComponents_TabLayout_Colored = 8946;
        @StyleRes
        public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 8947;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 8948;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 8949;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 8950;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 8951;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 8952;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 8953;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 8954;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 8955;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 8956;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 8957;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 8958;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 8959;
        @StyleRes
        public static final int Widget_MaterialComponents_TextView = 8960;
        @StyleRes
        public static final int Widget_MaterialComponents_TimePicker = 8961;
        @StyleRes
        public static final int Widget_MaterialComponents_TimePicker_Button = 8962;
        @StyleRes
        public static final int Widget_MaterialComponents_TimePicker_Clock = 8963;
        @StyleRes
        public static final int Widget_MaterialComponents_TimePicker_Display = 8964;
        @StyleRes
        public static final int Widget_MaterialComponents_TimePicker_Display_Divider = 8965;
        @StyleRes
        public static final int Widget_MaterialComponents_TimePicker_Display_HelperText = 8966;
        @StyleRes
        public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 8967;
        @StyleRes
        public static final int Widget_MaterialComponents_TimePicker_Display_TextInputLayout = 8968;
        @StyleRes
        public static final int Widget_MaterialComponents_TimePicker_ImageButton = 8969;
        @StyleRes
        public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 8970;
        @StyleRes
        public static final int Widget_MaterialComponents_Toolbar = 8971;
        @StyleRes
        public static final int Widget_MaterialComponents_Toolbar_Primary = 8972;
        @StyleRes
        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 8973;
        @StyleRes
        public static final int Widget_MaterialComponents_Toolbar_Surface = 8974;
        @StyleRes
        public static final int Widget_MaterialComponents_Tooltip = 8975;
        @StyleRes
        public static final int Widget_Support_CoordinatorLayout = 8976;

        /**
         * Names starting in lower case sort after every Widget_ name, so they close the run.
         */
        @StyleRes
        public static final int anim_menu_bottombar = 8977;

        @StyleRes
        public static final int dialogStyleCenter = 8978;
        @StyleRes
        public static final int dialogStyleFromBottom = 8979;
        /**
         * Last value in this class. Inserting a name anywhere earlier in sorted order would move
         * this and every number after the insertion point up by one.
         */
        @StyleRes
        public static final int loading_dialog = 8980;
    }
}

package com.tencent.qcloudnew.tim.uikit;

import androidx.annotation.AnimRes;
import androidx.annotation.ArrayRes;
import androidx.annotation.AttrRes;

/**
 * Every field in these nested classes is a static final int set from a literal, so each is a
 * compile-time constant. Code compiled against one copies the number into its own class file, and
 * changing a value here does not reach that code until it is recompiled. Because they are
 * constants, they can also be used as switch case labels and as annotation arguments, which a
 * non-final int cannot.
 */
public final class R2 {

    /**
     * Values run from 66 to 73, one per entry, picking up straight after the last anim value (65),
     * so no array constant equals an anim constant. That makes eight entries: 73 - 66 + 1 = 8.
     * Keep this range clear of the anim range if either class grows.
     */
    public static final class array {
        @ArrayRes
        public static final int album_picker_edit_palette_colors = 66;
        @ArrayRes
        public static final int chat_buildin_emoji_file_name = 67;
        @ArrayRes
        public static final int chat_buildin_emoji_key = 68;
        @ArrayRes
        public static final int chat_buildin_emoji_name = 69;
        @ArrayRes
        public static final int emoji_filter = 70;
        @ArrayRes
        public static final int group_invite_type = 71;
        @ArrayRes
        public static final int group_join_type = 72;
        @ArrayRes
        public static final int group_type = 73;
    }

    /**
     * Values start at 1 and rise by one per entry up to 65, in the same order as the names, so
     * there are 65 distinct constants with no gaps. Adding an entry at the end means taking 66,
     * which array already uses; adding one in the middle means shifting every later value.
     */
    public static final class anim {
        @AnimRes
        public static final int abc_fade_in = 1;
        @AnimRes
        public static final int abc_fade_out = 2;
        @AnimRes
        public static final int abc_grow_fade_in_from_bottom = 3;
        @AnimRes
        public static final int abc_popup_enter = 4;
        @AnimRes
        public static final int abc_popup_exit = 5;
        @AnimRes
        public static final int abc_shrink_fade_out_from_bottom = 6;
        @AnimRes
        public static final int abc_slide_in_bottom = 7;
        @AnimRes
        public static final int abc_slide_in_top = 8;
        @AnimRes
        public static final int abc_slide_out_bottom = 9;
        @AnimRes
        public static final int abc_slide_out_top = 10;
        @AnimRes
        public static final int abc_tooltip_enter = 11;
        @AnimRes
        public static final int abc_tooltip_exit = 12;
        @AnimRes
        public static final int alpha_scale_out = 13;
        @AnimRes
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 14;
        @AnimRes
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 15;
        @AnimRes
        public static final int btn_checkbox_to_checked_icon_null_animation = 16;
        @AnimRes
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 17;
        @AnimRes
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 18;
        @AnimRes
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 19;
        @AnimRes
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 20;
        @AnimRes
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 21;
        @AnimRes
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 22;
        @AnimRes
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 23;
        @AnimRes
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 24;
        @AnimRes
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 25;
        @AnimRes
        public static final int chat_bottom_select_sheet_enter = 26;
        @AnimRes
        public static final int chat_bottom_select_sheet_exit = 27;
        @AnimRes
        public static final int chat_pop_menu_in_anim = 28;
        @AnimRes
        public static final int chat_pop_menu_out_anim = 29;
        @AnimRes
        public static final int common_bottom_select_sheet_enter = 30;
        @AnimRes
        public static final int common_bottom_select_sheet_exit = 31;
        @AnimRes
        public static final int core_popup_in_anim = 32;
        @AnimRes
        public static final int core_popup_out_anim = 33;
        @AnimRes
        public static final int design_bottom_sheet_slide_in = 34;
        @AnimRes
        public static final int design_bottom_sheet_slide_out = 35;
        @AnimRes
        public static final int design_snackbar_in = 36;
        @AnimRes
        public static final int design_snackbar_out = 37;
        @AnimRes
        public static final int fragment_fast_out_extra_slow_in = 38;
        @AnimRes
        public static final int group_bottom_select_sheet_enter = 39;
        @AnimRes
        public static final int group_bottom_select_sheet_exit = 40;
        @AnimRes
        public static final int jin = 41;
        @AnimRes
        public static final int linear_indeterminate_line1_head_interpolator = 42;
        @AnimRes
        public static final int linear_indeterminate_line1_tail_interpolator = 43;
        @AnimRes
        public static final int linear_indeterminate_line2_head_interpolator = 44;
        @AnimRes
        public static final int linear_indeterminate_line2_tail_interpolator = 45;
        @AnimRes
        public static final int m3_bottom_sheet_slide_in = 46;
        @AnimRes
        public static final int m3_bottom_sheet_slide_out = 47;
        @AnimRes
        public static final int m3_motion_fade_enter = 48;
        @AnimRes
        public static final int m3_motion_fade_exit = 49;
        @AnimRes
        public static final int m3_side_sheet_enter_from_left = 50;
        @AnimRes
        public static final int m3_side_sheet_enter_from_right = 51;
        @AnimRes
        public static final int m3_side_sheet_exit_to_left = 52;
        @AnimRes
        public static final int m3_side_sheet_exit_to_right = 53;
        @AnimRes
        public static final int mtrl_bottom_sheet_slide_in = 54;
        @AnimRes
        public static final int mtrl_bottom_sheet_slide_out = 55;
        @AnimRes
        public static final int mtrl_card_lowers_interpolator = 56;
        @AnimRes
        public static final int slide_in_bottom = 57;
        @AnimRes
        public static final int slide_in_right = 58;
        @AnimRes
        public static final int slide_out_bottom = 59;
        @AnimRes
        public static final int slide_out_right = 60;
        @AnimRes
        public static final int translate_dialog_in = 61;
        @AnimRes
        public static final int translate_dialog_out = 62;
        @AnimRes
        public static final int tui = 63;
        @AnimRes
        public static final int tuicommon_popup_dialog_dismiss = 64;
        @AnimRes
        public static final int tuicommon_popup_dialog_show = 65;
    }

    /**
     * Values run from 1262 (subheaderColor) to 1514 (yearTodayStyle), one apart and in the same
     * order as the names, which gives 1514 - 1262 + 1 = 253 constants. This range does not meet
     * the anim range (1 to 65) or the array range (66 to 73), so no attr value equals a value in
     * either of those classes. A new name sorted between two existing ones has no free number
     * unless every later value moves up by one.
     */
    public static final class attr {
        @AttrRes
        public static final int subheaderColor = 1262;
        @AttrRes
        public static final int subheaderInsetEnd = 1263;
        @AttrRes
        public static final int subheaderInsetStart = 1264;
        @AttrRes
        public static final int subheaderTextAppearance = 1265;
        @AttrRes
        public static final int subject = 1266;
        @AttrRes
        public static final int submitBackground = 1267;
        @AttrRes
        public static final int subtitle = 1268;
        @AttrRes
        public static final int subtitleCentered = 1269;
        @AttrRes
        public static final int subtitleTextAppearance = 1270;
        @AttrRes
        public static final int subtitleTextColor = 1271;
        @AttrRes
        public static final int subtitleTextStyle = 1272;
        @AttrRes
        public static final int suffixText = 1273;
        @AttrRes
        public static final int suffixTextAppearance = 1274;
        @AttrRes
        public static final int suffixTextColor = 1275;
        @AttrRes
        public static final int suggestionRowLayout = 1276;
        @AttrRes
        public static final int switchMinWidth = 1277;
        @AttrRes
        public static final int switchPadding = 1278;
        @AttrRes
        public static final int switchStyle = 1279;
        @AttrRes
        public static final int switchTextAppearance = 1280;
        @AttrRes
        public static final int synthesized_default_image = 1281;
        @AttrRes
        public static final int synthesized_image_bg = 1282;
        @AttrRes
        public static final int synthesized_image_gap = 1283;
        @AttrRes
        public static final int synthesized_image_size = 1284;
        @AttrRes
        public static final int tabBackground = 1285;
        @AttrRes
        public static final int tabContentStart = 1286;
        @AttrRes
        public static final int tabGravity = 1287;
        @AttrRes
        public static final int tabIconTint = 1288;
        @AttrRes
        public static final int tabIconTintMode = 1289;
        @AttrRes
        public static final int tabIndicator = 1290;
        @AttrRes
        public static final int tabIndicatorAnimationDuration = 1291;
        @AttrRes
        public static final int tabIndicatorAnimationMode = 1292;
        @AttrRes
        public static final int tabIndicatorColor = 1293;
        @AttrRes
        public static final int tabIndicatorFullWidth = 1294;
        @AttrRes
        public static final int tabIndicatorGravity = 1295;
        @AttrRes
        public static final int tabIndicatorHeight = 1296;
        @AttrRes
        public static final int tabInlineLabel = 1297;
        @AttrRes
        public static final int tabMaxWidth = 1298;
        @AttrRes
        public static final int tabMinWidth = 1299;
        @AttrRes
        public static final int tabMode = 1300;
        @AttrRes
        public static final int tabPadding = 1301;
        @AttrRes
        public static final int tabPaddingBottom = 1302;
        @AttrRes
        public static final int tabPaddingEnd = 1303;
        @AttrRes
        public static final int tabPaddingStart = 1304;
        @AttrRes
        public static final int tabPaddingTop = 1305;
        @AttrRes
        public static final int tabRippleColor = 1306;
        @AttrRes
        public static final int tabSecondaryStyle = 1307;
        @AttrRes
        public static final int tabSelectedTextAppearance = 1308;
        @AttrRes
        public static final int tabSelectedTextColor = 1309;
        @AttrRes
        public static final int tabStyle = 1310;
        @AttrRes
        public static final int tabTextAppearance = 1311;
        @AttrRes
        public static final int tabTextColor = 1312;
        @AttrRes
        public static final int tabUnboundedRipple = 1313;
        @AttrRes
        public static final int targetId = 1314;
        @AttrRes
        public static final int telltales_tailColor = 1315;
        @AttrRes
        public static final int telltales_tailScale = 1316;
        @AttrRes
        public static final int telltales_velocityMode = 1317;
        @AttrRes
        public static final int textAllCaps = 1318;
        @AttrRes
        public static final int textAppearanceBody1 = 1319;
        @AttrRes
        public static final int textAppearanceBody2 = 1320;
        @AttrRes
        public static final int textAppearanceBodyLarge = 1321;
        @AttrRes
        public static final int textAppearanceBodyMedium = 1322;
        @AttrRes
        public static final int textAppearanceBodySmall = 1323;
        @AttrRes
        public static final int textAppearanceButton = 1324;
        @AttrRes
        public static final int textAppearanceCaption = 1325;
        @AttrRes
        public static final int textAppearanceDisplayLarge = 1326;
        @AttrRes
        public static final int textAppearanceDisplayMedium = 1327;
        @AttrRes
        public static final int textAppearanceDisplaySmall = 1328;
        @AttrRes
        public static final int textAppearanceHeadline1 = 1329;
        @AttrRes
        public static final int textAppearanceHeadline2 = 1330;
        @AttrRes
        public static final int textAppearanceHeadline3 = 1331;
        @AttrRes
        public static final int textAppearanceHeadline4 = 1332;
        @AttrRes
        public static final int textAppearanceHeadline5 = 1333;
        @AttrRes
        public static final int textAppearanceHeadline6 = 1334;
        @AttrRes
        public static final int textAppearanceHeadlineLarge = 1335;
        @AttrRes
        public static final int textAppearanceHeadlineMedium = 1336;
        @AttrRes
        public static final int textAppearanceHeadlineSmall = 1337;
        @AttrRes
        public static final int textAppearanceLabelLarge = 1338;
        @AttrRes
        public static final int textAppearanceLabelMedium = 1339;
        @AttrRes
        public static final int textAppearanceLabelSmall = 1340;
        @AttrRes
        public static final int textAppearanceLargePopupMenu = 1341;
        @AttrRes
        public static final int textAppearanceLineHeightEnabled = 1342;
        @AttrRes
        public static final int textAppearanceListItem = 1343;
        @AttrRes
        public static final int textAppearanceListItemSecondary = 1344;
        @AttrRes
        public static final int textAppearanceListItemSmall = 1345;
        @AttrRes
        public static final int textAppearanceOverline = 1346;
        @AttrRes
        public static final int textAppearancePopupMenuHeader = 1347;
        @AttrRes
        public static final int textAppearanceSearchResultSubtitle = 1348;
        @AttrRes
        public static final int textAppearanceSearchResultTitle = 1349;
        @AttrRes
        public static final int textAppearanceSmallPopupMenu = 1350;
        @AttrRes
        public static final int textAppearanceSubtitle1 = 1351;
        @AttrRes
        public static final int textAppearanceSubtitle2 = 1352;
        @AttrRes
        public static final int textAppearanceTitleLarge = 1353;
        @AttrRes
        public static final int textAppearanceTitleMedium = 1354;
        @AttrRes
        public static final int textAppearanceTitleSmall = 1355;
        @AttrRes
        public static final int textBackground = 1356;
        @AttrRes
        public static final int textBackgroundPanX = 1357;
        @AttrRes
        public static final int textBackgroundPanY = 1358;
        @AttrRes
        public static final int textBackgroundRotate = 1359;
        @AttrRes
        public static final int textBackgroundZoom = 1360;
        @AttrRes
        public static final int textColorAlertDialogListItem = 1361;
        @AttrRes
        public static final int textColorSearchUrl = 1362;
        @AttrRes
        public static final int textEndPadding = 1363;
        @AttrRes
        public static final int textFillColor = 1364;
        @AttrRes
        public static final int textInputFilledDenseStyle = 1365;
        @AttrRes
        public static final int textInputFilledExposedDropdownMenuStyle = 1366;
        @AttrRes
        public static final int textInputFilledStyle = 1367;
        @AttrRes
        public static final int textInputLayoutFocusedRectEnabled = 1368;
        @AttrRes
        public static final int textInputOutlinedDenseStyle = 1369;
        @AttrRes
        public static final int textInputOutlinedExposedDropdownMenuStyle = 1370;
        @AttrRes
        public static final int textInputOutlinedStyle = 1371;
        @AttrRes
        public static final int textInputStyle = 1372;
        @AttrRes
        public static final int textLocale = 1373;
        @AttrRes
        public static final int textOutlineColor = 1374;
        @AttrRes
        public static final int textOutlineThickness = 1375;
        @AttrRes
        public static final int textPanX = 1376;
        @AttrRes
        public static final int textPanY = 1377;
        @AttrRes
        public static final int textStartPadding = 1378;
        @AttrRes
        public static final int textStyle = 1379;
        @AttrRes
        public static final int textureBlurFactor = 1380;
        @AttrRes
        public static final int textureEffect = 1381;
        @AttrRes
        public static final int textureHeight = 1382;
        @AttrRes
        public static final int textureWidth = 1383;
        @AttrRes
        public static final int theme = 1384;
        @AttrRes
        public static final int themeLineHeight = 1385;
        @AttrRes
        public static final int thickness = 1386;
        @AttrRes
        public static final int thumbColor = 1387;
        @AttrRes
        public static final int thumbElevation = 1388;
        @AttrRes
        public static final int thumbHeight = 1389;
        @AttrRes
        public static final int thumbIcon = 1390;
        @AttrRes
        public static final int thumbIconSize = 1391;
        @AttrRes
        public static final int thumbIconTint = 1392;
        @AttrRes
        public static final int thumbIconTintMode = 1393;
        @AttrRes
        public static final int thumbRadius = 1394;
        @AttrRes
        public static final int thumbStrokeColor = 1395;
        @AttrRes
        public static final int thumbStrokeWidth = 1396;
        @AttrRes
        public static final int thumbTextPadding = 1397;
        @AttrRes
        public static final int thumbTint = 1398;
        @AttrRes
        public static final int thumbTintMode = 1399;
        @AttrRes
        public static final int thumbTrackGapSize = 1400;
        @AttrRes
        public static final int thumbWidth = 1401;
        @AttrRes
        public static final int tickColor = 1402;
        @AttrRes
        public static final int tickColorActive = 1403;
        @AttrRes
        public static final int tickColorInactive = 1404;
        @AttrRes
        public static final int tickMark = 1405;
        @AttrRes
        public static final int tickMarkTint = 1406;
        @AttrRes
        public static final int tickMarkTintMode = 1407;
        @AttrRes
        public static final int tickRadiusActive = 1408;
        @AttrRes
        public static final int tickRadiusInactive = 1409;
        @AttrRes
        public static final int tickVisible = 1410;
        @AttrRes
        public static final int tint = 1411;
        @AttrRes
        public static final int tintMode = 1412;
        @AttrRes
        public static final int tintNavigationIcon = 1413;
        @AttrRes
        public static final int title = 1414;
        @AttrRes
        public static final int titleCentered = 1415;
        @AttrRes
        public static final int titleCollapseMode = 1416;
        @AttrRes
        public static final int titleEnabled = 1417;
        @AttrRes
        public static final int titleMargin = 1418;
        @AttrRes
        public static final int titleMarginBottom = 1419;
        @AttrRes
        public static final int titleMarginEnd = 1420;
        @AttrRes
        public static final int titleMarginStart = 1421;
        @AttrRes
        public static final int titleMarginTop = 1422;
        @AttrRes
        public static final int titleMargins = 1423;
        @AttrRes
        public static final int titlePositionInterpolator = 1424;
        @AttrRes
        public static final int titleTextAppearance = 1425;
        @AttrRes
        public static final int titleTextColor = 1426;
        @AttrRes
        public static final int titleTextEllipsize = 1427;
        @AttrRes
        public static final int titleTextStyle = 1428;
        @AttrRes
        public static final int title_bar_can_return = 1429;
        @AttrRes
        public static final int title_bar_middle_title = 1430;
        @AttrRes
        public static final int toggleCheckedStateOnClick = 1431;
        @AttrRes
        public static final int toolbar = 1432;
        @AttrRes
        public static final int toolbarId = 1433;
        @AttrRes
        public static final int toolbarNavigationButtonStyle = 1434;
        @AttrRes
        public static final int toolbarStyle = 1435;
        @AttrRes
        public static final int toolbarSurfaceStyle = 1436;
        @AttrRes
        public static final int tooltipForegroundColor = 1437;
        @AttrRes
        public static final int tooltipFrameBackground = 1438;
        @AttrRes
        public static final int tooltipStyle = 1439;
        @AttrRes
        public static final int tooltipText = 1440;
        @AttrRes
        public static final int topEdgeSwipeOffset = 1441;
        @AttrRes
        public static final int topInsetScrimEnabled = 1442;
        @AttrRes
        public static final int touchAnchorId = 1443;
        @AttrRes
        public static final int touchAnchorSide = 1444;
        @AttrRes
        public static final int touchRegionId = 1445;
        @AttrRes
        public static final int track = 1446;
        @AttrRes
        public static final int trackColor = 1447;
        @AttrRes
        public static final int trackColorActive = 1448;
        @AttrRes
        public static final int trackColorInactive = 1449;
        @AttrRes
        public static final int trackCornerRadius = 1450;
        @AttrRes
        public static final int trackDecoration = 1451;
        @AttrRes
        public static final int trackDecorationTint = 1452;
        @AttrRes
        public static final int trackDecorationTintMode = 1453;
        @AttrRes
        public static final int trackHeight = 1454;
        @AttrRes
        public static final int trackInsideCornerSize = 1455;
        @AttrRes
        public static final int trackStopIndicatorSize = 1456;
        @AttrRes
        public static final int trackThickness = 1457;
        @AttrRes
        public static final int trackTint = 1458;
        @AttrRes
        public static final int trackTintMode = 1459;
        @AttrRes
        public static final int transformPivotTarget = 1460;
        @AttrRes
        public static final int transitionDisable = 1461;
        @AttrRes
        public static final int transitionEasing = 1462;
        @AttrRes
        public static final int transitionFlags = 1463;
        @AttrRes
        public static final int transitionPathRotate = 1464;
        @AttrRes
        public static final int transitionShapeAppearance = 1465;
        @AttrRes
        public static final int triggerId = 1466;
        @AttrRes
        public static final int triggerReceiver = 1467;
        @AttrRes
        public static final int triggerSlack = 1468;
        @AttrRes
        public static final int ttcIndex = 1469;
        @AttrRes
        public static final int unSelectedColor = 1470;
        @AttrRes
        public static final int unSelectedRaduis = 1471;
        @AttrRes
        public static final int upDuration = 1472;
        @AttrRes
        public static final int useCompatPadding = 1473;
        @AttrRes
        public static final int useDrawerArrowDrawable = 1474;
        @AttrRes
        public static final int useMaterialThemeColors = 1475;
        @AttrRes
        public static final int user_status_offline = 1476;
        @AttrRes
        public static final int user_status_online = 1477;
        @AttrRes
        public static final int values = 1478;
        @AttrRes
        public static final int verticalOffset = 1479;
        @AttrRes
        public static final int verticalOffsetWithText = 1480;
        @AttrRes
        public static final int viewInflaterClass = 1481;
        @AttrRes
        public static final int viewTransitionMode = 1482;
        @AttrRes
        public static final int viewTransitionOnCross = 1483;
        @AttrRes
        public static final int viewTransitionOnNegativeCross = 1484;
        @AttrRes
        public static final int viewTransitionOnPositiveCross = 1485;
        @AttrRes
        public static final int viewType = 1486;
        @AttrRes
        public static final int visibilityMode = 1487;
        @AttrRes
        public static final int voiceIcon = 1488;
        @AttrRes
        public static final int warmth = 1489;
        @AttrRes
        public static final int waveDecay = 1490;
        @AttrRes
        public static final int waveOffset = 1491;
        @AttrRes
        public static final int wavePeriod = 1492;
        @AttrRes
        public static final int wavePhase = 1493;
        @AttrRes
        public static final int waveShape = 1494;
        @AttrRes
        public static final int waveVariesBy = 1495;
        @AttrRes
        public static final int wheelview_dividerColor = 1496;
        @AttrRes
        public static final int wheelview_gravity = 1497;
        @AttrRes
        public static final int wheelview_lineSpacingMultiplier = 1498;
        @AttrRes
        public static final int wheelview_textColorCenter = 1499;
        @AttrRes
        public static final int wheelview_textColorOut = 1500;
        @AttrRes
        public static final int wheelview_textSize = 1501;
        @AttrRes
        public static final int windowActionBar = 1502;
        @AttrRes
        public static final int windowActionBarOverlay = 1503;
        @AttrRes
        public static final int windowActionModeOverlay = 1504;
        @AttrRes
        public static final int windowFixedHeightMajor = 1505;
        @AttrRes
        public static final int windowFixedHeightMinor = 1506;
        @AttrRes
        public static final int windowFixedWidthMajor = 1507;
        @AttrRes
        public static final int windowFixedWidthMinor = 1508;
        @AttrRes
        public static final int windowMinWidthMajor = 1509;
        @AttrRes
        public static final int windowMinWidthMinor = 1510;
        @AttrRes
        public static final int windowNoTitle = 1511;
        @AttrRes
        public static final int yearSelectedStyle = 1512;
        @AttrRes
        public static final int yearStyle = 1513;
        @AttrRes
        public static final int yearTodayStyle = 1514;
    }
}

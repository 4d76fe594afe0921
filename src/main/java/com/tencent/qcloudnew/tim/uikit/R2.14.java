package com.tencent.qcloudnew.tim.uikit;

import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;
import androidx.annotation.ColorRes;

/**
 * Resource ids for this module, grouped by resource type in nested classes named after that type.
 * Every field is a static final int with a literal value, so it is a compile-time constant. It can
 * therefore appear where Java requires a constant expression, such as annotation arguments or
 * switch case labels. The value is also copied into every class that reads it, so any class using
 * a changed number must be recompiled before it sees the change.
 */
public final class R2 {
  /**
   * Bool ids run from 1515 to 1520 with no gaps. Each field holds an id and not the boolean
   * itself, so reading the actual true or false value needs a resource lookup with this id.
   */
  public static final class bool {
    @BoolRes
    public static final int abc_action_bar_embed_tabs = 1515;

    @BoolRes
    public static final int abc_allow_stacked_button_bar = 1516;

    @BoolRes
    public static final int abc_config_actionMenuItemAllCaps = 1517;

    @BoolRes
    public static final int abc_config_closeDialogWhenTouchOutside = 1518;

    @BoolRes
    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 1519;

    @BoolRes
    public static final int mtrl_btn_textappearance_all_caps = 1520;
  }

  /**
   * Color ids run without gaps from 2636 to 2810. That range does not overlap the bool or attr
   * ranges here, so within this class an id identifies both the field and its type.
   */
  public static final class color {
    @ColorRes
    public static final int notification_action_color_filter = 2636;

    @ColorRes
    public static final int notification_icon_bg_color = 2637;

    @ColorRes
    public static final int notification_material_background_media_default_color = 2638;

    @ColorRes
    public static final int orange_dark_1 = 2639;

    /**
     * The numeric suffix is sorted as text, not as a number, so _10 sits between _1 and _2. For
     * example, orange_dark_10 is 2640 and orange_dark_2 is 2641, while orange_dark_9 takes the
     * last slot at 2648. The orange_light, red_dark, red_light, theme_dark and theme_light series
     * follow the same pattern. Pick the member by its name, never by position or arithmetic on the
     * id.
     */
    @ColorRes
    public static final int orange_dark_10 = 2640;

    @ColorRes
    public static final int orange_dark_2 = 2641;

    @ColorRes
    public static final int orange_dark_3 = 2642;

    @ColorRes
    public static final int orange_dark_4 = 2643;

    @ColorRes
    public static final int orange_dark_5 = 2644;

    @ColorRes
    public static final int orange_dark_6 = 2645;

    @ColorRes
    public static final int orange_dark_7 = 2646;

    @ColorRes
    public static final int orange_dark_8 = 2647;

    @ColorRes
    public static final int orange_dark_9 = 2648;

    @ColorRes
    public static final int orange_light_1 = 2649;

    /**
     * As with the dark series, _10 is 2650, just after _1, and _9 is last at 2658.
     */
    @ColorRes
    public static final int orange_light_10 = 2650;

    @ColorRes
    public static final int orange_light_2 = 2651;

    @ColorRes
    public static final int orange_light_3 = 2652;

    @ColorRes
    public static final int orange_light_4 = 2653;

    @ColorRes
    public static final int orange_light_5 = 2654;

    @ColorRes
    public static final int orange_light_6 = 2655;

    @ColorRes
    public static final int orange_light_7 = 2656;

    @ColorRes
    public static final int orange_light_8 = 2657;

    @ColorRes
    public static final int orange_light_9 = 2658;

    @ColorRes
    public static final int order_message_color = 2659;

    @ColorRes
    public static final int partTranslucent = 2660;

    @ColorRes
    public static final int positive_text = 2661;

    @ColorRes
    public static final int primary_dark_material_dark = 2662;

    @ColorRes
    public static final int primary_dark_material_light = 2663;

    @ColorRes
    public static final int primary_material_dark = 2664;

    @ColorRes
    public static final int primary_material_light = 2665;

    @ColorRes
    public static final int primary_text_default_material_dark = 2666;

    @ColorRes
    public static final int primary_text_default_material_light = 2667;

    @ColorRes
    public static final int primary_text_disabled_material_dark = 2668;

    @ColorRes
    public static final int primary_text_disabled_material_light = 2669;

    @ColorRes
    public static final int radiobutton_themeable_attribute_color = 2670;

    @ColorRes
    public static final int read_dot_bg = 2671;

    @ColorRes
    public static final int red_dark_1 = 2672;

    /**
     * The red_dark ids run from 2672 to 2681, with _10 at 2673 right after _1.
     */
    @ColorRes
    public static final int red_dark_10 = 2673;

    @ColorRes
    public static final int red_dark_2 = 2674;

    @ColorRes
    public static final int red_dark_3 = 2675;

    @ColorRes
    public static final int red_dark_4 = 2676;

    @ColorRes
    public static final int red_dark_5 = 2677;

    @ColorRes
    public static final int red_dark_6 = 2678;

    @ColorRes
    public static final int red_dark_7 = 2679;

    @ColorRes
    public static final int red_dark_8 = 2680;

    @ColorRes
    public static final int red_dark_9 = 2681;

    @ColorRes
    public static final int red_light_1 = 2682;

    /**
     * The red_light ids run from 2682 to 2691, with _10 at 2683.
     */
    @ColorRes
    public static final int red_light_10 = 2683;

    @ColorRes
    public static final int red_light_2 = 2684;

    @ColorRes
    public static final int red_light_3 = 2685;

    @ColorRes
    public static final int red_light_4 = 2686;

    @ColorRes
    public static final int red_light_5 = 2687;

    @ColorRes
    public static final int red_light_6 = 2688;

    @ColorRes
    public static final int red_light_7 = 2689;

    @ColorRes
    public static final int red_light_8 = 2690;

    @ColorRes
    public static final int red_light_9 = 2691;

    @ColorRes
    public static final int reply_abstract_bg = 2692;

    @ColorRes
    public static final int reply_abstract_line_bg = 2693;

    @ColorRes
    public static final int reply_msg_abstract_text_color = 2694;

    @ColorRes
    public static final int reply_msg_sender_text_color = 2695;

    @ColorRes
    public static final int reply_msg_text = 2696;

    @ColorRes
    public static final int reply_preview_text_color = 2697;

    @ColorRes
    public static final int ripple_material_dark = 2698;

    @ColorRes
    public static final int ripple_material_light = 2699;

    @ColorRes
    public static final int scrollbar_color_default = 2700;

    @ColorRes
    public static final int scrollbar_color_hover = 2701;

    @ColorRes
    public static final int secondary_text_default_material_dark = 2702;

    @ColorRes
    public static final int secondary_text_default_material_light = 2703;

    @ColorRes
    public static final int secondary_text_disabled_material_dark = 2704;

    @ColorRes
    public static final int secondary_text_disabled_material_light = 2705;

    @ColorRes
    public static final int shadow_color = 2706;

    @ColorRes
    public static final int slide_bar_hint_color = 2707;

    @ColorRes
    public static final int slider_color_button = 2708;

    @ColorRes
    public static final int slider_color_empty = 2709;

    @ColorRes
    public static final int slider_color_filled = 2710;

    @ColorRes
    public static final int split_lint_color = 2711;

    @ColorRes
    public static final int status_bar_color = 2712;

    @ColorRes
    public static final int stroke_color_module = 2713;

    @ColorRes
    public static final int stroke_color_primary = 2714;

    @ColorRes
    public static final int stroke_color_secondary = 2715;

    @ColorRes
    public static final int switch_color_button = 2716;

    @ColorRes
    public static final int switch_color_off = 2717;

    @ColorRes
    public static final int switch_color_on = 2718;

    @ColorRes
    public static final int switch_thumb_disabled_material_dark = 2719;

    @ColorRes
    public static final int switch_thumb_disabled_material_light = 2720;

    @ColorRes
    public static final int switch_thumb_material_dark = 2721;

    @ColorRes
    public static final int switch_thumb_material_light = 2722;

    @ColorRes
    public static final int switch_thumb_normal_material_dark = 2723;

    @ColorRes
    public static final int switch_thumb_normal_material_light = 2724;

    @ColorRes
    public static final int tab_color_option = 2725;

    @ColorRes
    public static final int tab_color_selected = 2726;

    @ColorRes
    public static final int tab_color_unselected = 2727;

    @ColorRes
    public static final int tab_text_normal_color = 2728;

    @ColorRes
    public static final int tab_text_selected_color = 2729;

    @ColorRes
    public static final int tag_color_level1 = 2730;

    @ColorRes
    public static final int tag_color_level2 = 2731;

    @ColorRes
    public static final int tag_color_level3 = 2732;

    @ColorRes
    public static final int tag_color_level4 = 2733;

    @ColorRes
    public static final int test_blue = 2734;

    @ColorRes
    public static final int test_mtrl_calendar_day = 2735;

    @ColorRes
    public static final int test_mtrl_calendar_day_selected = 2736;

    @ColorRes
    public static final int textSecond = 2737;

    @ColorRes
    public static final int text_color_anti_primary = 2738;

    @ColorRes
    public static final int text_color_anti_secondary = 2739;

    @ColorRes
    public static final int text_color_black = 2740;

    @ColorRes
    public static final int text_color_button = 2741;

    @ColorRes
    public static final int text_color_button_disabled = 2742;

    @ColorRes
    public static final int text_color_disable = 2743;

    @ColorRes
    public static final int text_color_error = 2744;

    @ColorRes
    public static final int text_color_gray = 2745;

    @ColorRes
    public static final int text_color_link = 2746;

    @ColorRes
    public static final int text_color_link_active = 2747;

    @ColorRes
    public static final int text_color_link_disabled = 2748;

    @ColorRes
    public static final int text_color_link_hover = 2749;

    @ColorRes
    public static final int text_color_primary = 2750;

    @ColorRes
    public static final int text_color_secondary = 2751;

    @ColorRes
    public static final int text_color_success = 2752;

    @ColorRes
    public static final int text_color_tertiary = 2753;

    @ColorRes
    public static final int text_color_warning = 2754;

    @ColorRes
    public static final int text_gray1 = 2755;

    @ColorRes
    public static final int text_negative = 2756;

    @ColorRes
    public static final int text_negative_hover = 2757;

    @ColorRes
    public static final int text_positive = 2758;

    @ColorRes
    public static final int text_positive_hover = 2759;

    @ColorRes
    public static final int text_select_color = 2760;

    @ColorRes
    public static final int text_tips_color = 2761;

    @ColorRes
    public static final int theme_dark_1 = 2762;

    /**
     * The theme_dark ids run from 2762 to 2771, with _10 at 2763.
     */
    @ColorRes
    public static final int theme_dark_10 = 2763;

    @ColorRes
    public static final int theme_dark_2 = 2764;

    @ColorRes
    public static final int theme_dark_3 = 2765;

    @ColorRes
    public static final int theme_dark_4 = 2766;

    @ColorRes
    public static final int theme_dark_5 = 2767;

    @ColorRes
    public static final int theme_dark_6 = 2768;

    @ColorRes
    public static final int theme_dark_7 = 2769;

    @ColorRes
    public static final int theme_dark_8 = 2770;

    @ColorRes
    public static final int theme_dark_9 = 2771;

    @ColorRes
    public static final int theme_light_1 = 2772;

    /**
     * The theme_light ids run from 2772 to 2781, with _10 at 2773.
     */
    @ColorRes
    public static final int theme_light_10 = 2773;

    @ColorRes
    public static final int theme_light_2 = 2774;

    @ColorRes
    public static final int theme_light_3 = 2775;

    @ColorRes
    public static final int theme_light_4 = 2776;

    @ColorRes
    public static final int theme_light_5 = 2777;

    @ColorRes
    public static final int theme_light_6 = 2778;

    @ColorRes
    public static final int theme_light_7 = 2779;

    @ColorRes
    public static final int theme_light_8 = 2780;

    @ColorRes
    public static final int theme_light_9 = 2781;

    @ColorRes
    public static final int timcommon_btn_negative = 2782;

    @ColorRes
    public static final int timcommon_btn_negative_hover = 2783;

    @ColorRes
    public static final int timcommon_btn_positive = 2784;

    @ColorRes
    public static final int timcommon_btn_positive_hover = 2785;

    @ColorRes
    public static final int timcommon_item_pressed_color = 2786;

    @ColorRes
    public static final int timcommon_text_highlight_color = 2787;

    @ColorRes
    public static final int timcommon_transparent = 2788;

    @ColorRes
    public static final int title_bar_font_color = 2789;

    @ColorRes
    public static final int toast_color_default = 2790;

    @ColorRes
    public static final int toast_color_error = 2791;

    @ColorRes
    public static final int toast_color_success = 2792;

    @ColorRes
    public static final int toast_color_warning = 2793;

    @ColorRes
    public static final int tooltip_background_dark = 2794;

    @ColorRes
    public static final int tooltip_background_light = 2795;

    @ColorRes
    public static final int transparent = 2796;

    @ColorRes
    public static final int tuichat_face_view_bg = 2797;

    @ColorRes
    public static final int tuiemoji_divide_line_bg_color = 2798;

    @ColorRes
    public static final int unread_text = 2799;

    @ColorRes
    public static final int voice_normal = 2800;

    @ColorRes
    public static final int voice_pressed = 2801;

    @ColorRes
    public static final int white = 2802;

    /**
     * The white_1 to white_7 series has no _10 entry, so its ids run in numeric order from 2803 to
     * 2809.
     */
    @ColorRes
    public static final int white_1 = 2803;

    @ColorRes
    public static final int white_2 = 2804;

    @ColorRes
    public static final int white_3 = 2805;

    @ColorRes
    public static final int white_4 = 2806;

    @ColorRes
    public static final int white_5 = 2807;

    @ColorRes
    public static final int white_6 = 2808;

    @ColorRes
    public static final int white_7 = 2809;

    /**
     * This is the highest color id, 2810, and the end of the color range.
     */
    @ColorRes
    public static final int window_background_color = 2810;
  }

  public static final class attr {
    /**
     * Names are in plain character order, so this capitalised name comes before every lowercase
     * one. Numbering follows that order: SharedValue is 74 and actionBarDivider, the first
     * lowercase name, is 76.
     */
    @AttrRes
    public static final int SharedValue = 74;

    @AttrRes
    public static final int SharedValueId = 75;

    @AttrRes
    public static final int actionBarDivider = 76;

    @AttrRes
    public static final int actionBarItemBackground = 77;

    @AttrRes
    public static final int actionBarPopupTheme = 78;

    @AttrRes
    public static final int actionBarSize = 79;

    @AttrRes
    public static final int actionBarSplitStyle = 80;

    @AttrRes
    public static final int actionBarStyle = 81;

    @AttrRes
    public static final int actionBarTabBarStyle = 82;

    @AttrRes
    public static final int actionBarTabStyle = 83;

    @AttrRes
    public static final int actionBarTabTextStyle = 84;

    @AttrRes
    public static final int actionBarTheme = 85;

    @AttrRes
    public static final int actionBarWidgetTheme = 86;

    @AttrRes
    public static final int actionButtonStyle = 87;

    @AttrRes
    public static final int actionDropDownStyle = 88;

    @AttrRes
    public static final int actionLayout = 89;

    @AttrRes
    public static final int actionMenuTextAppearance = 90;

    @AttrRes
    public static final int actionMenuTextColor = 91;

    @AttrRes
    public static final int actionModeBackground = 92;

    @AttrRes
    public static final int actionModeCloseButtonStyle = 93;

    @AttrRes
    public static final int actionModeCloseContentDescription = 94;

    @AttrRes
    public static final int actionModeCloseDrawable = 95;

    @AttrRes
    public static final int actionModeCopyDrawable = 96;

    @AttrRes
    public static final int actionModeCutDrawable = 97;

    @AttrRes
    public static final int actionModeFindDrawable = 98;

    @AttrRes
    public static final int actionModePasteDrawable = 99;

    @AttrRes
    public static final int actionModePopupWindowStyle = 100;

    @AttrRes
    public static final int actionModeSelectAllDrawable = 101;

    @AttrRes
    public static final int actionModeShareDrawable = 102;

    @AttrRes
    public static final int actionModeSplitBackground = 103;

    @AttrRes
    public static final int actionModeStyle = 104;

    @AttrRes
    public static final int actionModeTheme = 105;

    @AttrRes
    public static final int actionModeWebSearchDrawable = 106;

    @AttrRes
    public static final int actionOverflowButtonStyle = 107;

    @AttrRes
    public static final int actionOverflowMenuStyle = 108;

    @AttrRes
    public static final int actionProviderClass = 109;

    @AttrRes
    public static final int actionTextColorAlpha = 110;

    @AttrRes
    public static final int actionViewClass = 111;

    @AttrRes
    public static final int activeIndicatorLabelPadding = 112;

    @AttrRes
    public static final int activityChooserViewStyle = 113;

    @AttrRes
    public static final int addElevationShadow = 114;

    @AttrRes
    public static final int album_dropdown_count_color = 115;

    @AttrRes
    public static final int album_dropdown_title_color = 116;

    @AttrRes
    public static final int album_element_color = 117;

    @AttrRes
    public static final int album_emptyView = 118;

    @AttrRes
    public static final int album_emptyView_textColor = 119;

    @AttrRes
    public static final int album_thumbnail_placeholder = 120;

    @AttrRes
    public static final int alertDialogButtonGroupStyle = 121;

    @AttrRes
    public static final int alertDialogCenterButtons = 122;

    @AttrRes
    public static final int alertDialogStyle = 123;

    @AttrRes
    public static final int alertDialogTheme = 124;

    @AttrRes
    public static final int alignContent = 125;

    @AttrRes
    public static final int alignItems = 126;

    @AttrRes
    public static final int allowStacking = 127;

    @AttrRes
    public static final int alpha = 128;

    @AttrRes
    public static final int alphabeticModifiers = 129;

    @AttrRes
    public static final int altSrc = 130;

    @AttrRes
    public static final int animateCircleAngleTo = 131;

    @AttrRes
    public static final int animateMenuItems = 132;

    @AttrRes
    public static final int animateNavigationIcon = 133;

    @AttrRes
    public static final int animateRelativeTo = 134;

    /**
     * animate_relativeTo and animateRelativeTo are two separate entries with separate ids, 135 and
     * 134. Code that looks up one of them does not find the other, so keep the exact spelling when
     * referring to either.
     */
    @AttrRes
    public static final int animate_relativeTo = 135;

    @AttrRes
    public static final int animationMode = 136;

    @AttrRes
    public static final int antiAlias = 137;

    @AttrRes
    public static final int appBarLayoutStyle = 138;

    @AttrRes
    public static final int applyMotionScene = 139;

    @AttrRes
    public static final int arcMode = 140;

    @AttrRes
    public static final int arrowHeadLength = 141;

    @AttrRes
    public static final int arrowShaftLength = 142;

    @AttrRes
    public static final int attributeName = 143;

    @AttrRes
    public static final int autoAdjustToWithinGrandparentBounds = 144;

    @AttrRes
    public static final int autoCompleteMode = 145;

    @AttrRes
    public static final int autoCompleteTextViewStyle = 146;

    @AttrRes
    public static final int autoPlay = 147;

    @AttrRes
    public static final int autoShowKeyboard = 148;

    @AttrRes
    public static final int autoSizeMaxTextSize = 149;

    @AttrRes
    public static final int autoSizeMinTextSize = 150;

    @AttrRes
    public static final int autoSizePresetSizes = 151;

    @AttrRes
    public static final int autoSizeStepGranularity = 152;

    @AttrRes
    public static final int autoSizeTextType = 153;

    @AttrRes
    public static final int autoTransition = 154;

    @AttrRes
    public static final int avatarShape = 155;

    @AttrRes
    public static final int avatarSize = 156;

    @AttrRes
    public static final int backHandlingEnabled = 157;

    @AttrRes
    public static final int background = 158;

    @AttrRes
    public static final int backgroundColor = 159;

    @AttrRes
    public static final int backgroundInsetBottom = 160;

    @AttrRes
    public static final int backgroundInsetEnd = 161;

    @AttrRes
    public static final int backgroundInsetStart = 162;

    @AttrRes
    public static final int backgroundInsetTop = 163;

    @AttrRes
    public static final int backgroundOverlayColorAlpha = 164;

    @AttrRes
    public static final int backgroundSplit = 165;

    @AttrRes
    public static final int backgroundStacked = 166;

    @AttrRes
    public static final int backgroundTint = 167;

    @AttrRes
    public static final int backgroundTintMode = 168;

    @AttrRes
    public static final int badgeGravity = 169;

    @AttrRes
    public static final int badgeHeight = 170;

    @AttrRes
    public static final int badgeRadius = 171;

    @AttrRes
    public static final int badgeShapeAppearance = 172;

    @AttrRes
    public static final int badgeShapeAppearanceOverlay = 173;

    @AttrRes
    public static final int badgeStyle = 174;

    @AttrRes
    public static final int badgeText = 175;

    @AttrRes
    public static final int badgeTextAppearance = 176;

    @AttrRes
    public static final int badgeTextColor = 177;

    @AttrRes
    public static final int badgeVerticalPadding = 178;

    @AttrRes
    public static final int badgeWidePadding = 179;

    @AttrRes
    public static final int badgeWidth = 180;

    @AttrRes
    public static final int badgeWithTextHeight = 181;

    @AttrRes
    public static final int badgeWithTextRadius = 182;

    @AttrRes
    public static final int badgeWithTextShapeAppearance = 183;

    @AttrRes
    public static final int badgeWithTextShapeAppearanceOverlay = 184;

    @AttrRes
    public static final int badgeWithTextWidth = 185;

    @AttrRes
    public static final int barLength = 186;

    @AttrRes
    public static final int barrierAllowsGoneWidgets = 187;

    @AttrRes
    public static final int barrierDirection = 188;

    @AttrRes
    public static final int barrierMargin = 189;

    @AttrRes
    public static final int behavior_autoHide = 190;

    @AttrRes
    public static final int behavior_autoShrink = 191;

    @AttrRes
    public static final int behavior_draggable = 192;

    @AttrRes
    public static final int behavior_expandedOffset = 193;

    @AttrRes
    public static final int behavior_fitToContents = 194;

    @AttrRes
    public static final int behavior_halfExpandedRatio = 195;

    @AttrRes
    public static final int behavior_hideable = 196;

    @AttrRes
    public static final int behavior_overlapTop = 197;

    @AttrRes
    public static final int behavior_peekHeight = 198;

    @AttrRes
    public static final int behavior_saveFlags = 199;

    @AttrRes
    public static final int behavior_significantVelocityThreshold = 200;

    @AttrRes
    public static final int behavior_skipCollapsed = 201;

    @AttrRes
    public static final int blendSrc = 202;

    @AttrRes
    public static final int borderRound = 203;

    @AttrRes
    public static final int borderRoundPercent = 204;

    @AttrRes
    public static final int borderWidth = 205;

    @AttrRes
    public static final int borderlessButtonStyle = 206;

    @AttrRes
    public static final int bottomAppBarStyle = 207;

    @AttrRes
    public static final int bottomEdgeSwipeOffset = 208;

    @AttrRes
    public static final int bottomInsetScrimEnabled = 209;

    @AttrRes
    public static final int bottomNavigationStyle = 210;

    @AttrRes
    public static final int bottomSheetDialogTheme = 211;

    @AttrRes
    public static final int bottomSheetDragHandleStyle = 212;

    @AttrRes
    public static final int bottomSheetStyle = 213;

    @AttrRes
    public static final int bottomToolbar_apply_textColor = 214;

    @AttrRes
    public static final int bottomToolbar_bg = 215;

    @AttrRes
    public static final int bottomToolbar_preview_textColor = 216;

    @AttrRes
    public static final int boxBackgroundColor = 217;

    @AttrRes
    public static final int boxBackgroundMode = 218;

    @AttrRes
    public static final int boxCollapsedPaddingTop = 219;

    @AttrRes
    public static final int boxCornerRadiusBottomEnd = 220;

    @AttrRes
    public static final int boxCornerRadiusBottomStart = 221;

    @AttrRes
    public static final int boxCornerRadiusTopEnd = 222;

    @AttrRes
    public static final int boxCornerRadiusTopStart = 223;

    @AttrRes
    public static final int boxStrokeColor = 224;

    @AttrRes
    public static final int boxStrokeErrorColor = 225;

    @AttrRes
    public static final int boxStrokeWidth = 226;

    @AttrRes
    public static final int boxStrokeWidthFocused = 227;

    @AttrRes
    public static final int brightness = 228;

    @AttrRes
    public static final int buttonBarButtonStyle = 229;

    @AttrRes
    public static final int buttonBarNegativeButtonStyle = 230;

    @AttrRes
    public static final int buttonBarNeutralButtonStyle = 231;

    @AttrRes
    public static final int buttonBarPositiveButtonStyle = 232;

    @AttrRes
    public static final int buttonBarStyle = 233;

    @AttrRes
    public static final int buttonColorType = 234;

    /**
     * This is the highest attr id, 235, and the end of the attr range.
     */
    @AttrRes
    public static final int buttonCompat = 235;
  }
}

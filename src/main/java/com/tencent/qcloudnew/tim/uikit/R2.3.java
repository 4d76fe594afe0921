package com.tencent.qcloudnew.tim.uikit;

import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * Holder for int constants, one per style or styleable entry, with no instances and no behaviour.
 * Every field is static final with a literal initializer, so each is a compile-time constant that
 * javac copies into any class that reads it. Changing a value here does not reach callers that are
 * already compiled until they are rebuilt too. Because they are constant expressions, these fields
 * can also serve as annotation element values and as switch case labels, which non-constant fields
 * cannot.
 */
public final class R2 {

    public static final class style {

        /**
         * The first style value, 7753, sets the base that the rest of this block counts up from.
         */
        @StyleRes
        public static final int AVLoadingIndicatorView = 7753;

        @StyleRes
        public static final int AVLoadingIndicatorView_Large = 7754;

        @StyleRes
        public static final int AVLoadingIndicatorView_Small = 7755;

        @StyleRes
        public static final int AlertDialog_AppCompat = 7756;

        @StyleRes
        public static final int AlertDialog_AppCompat_Light = 7757;

        @StyleRes
        public static final int AndroidThemeColorAccentYellow = 7758;

        @StyleRes
        public static final int Animation_AppCompat_Dialog = 7759;

        @StyleRes
        public static final int Animation_AppCompat_DropDownUp = 7760;

        @StyleRes
        public static final int Animation_AppCompat_Tooltip = 7761;

        @StyleRes
        public static final int Animation_Design_BottomSheetDialog = 7762;

        @StyleRes
        public static final int Animation_Material3_BottomSheetDialog = 7763;

        @StyleRes
        public static final int Animation_Material3_SideSheetDialog = 7764;
    }
    public static final class styleable {

        /**
         * Owners group as one contiguous run of consecutive values. The SwitchCompat entries here
         * take 10772 through 10783 before the next owner begins.
         */
        @StyleableRes
        public static final int SwitchCompat_android_thumb = 10772;

        @StyleableRes
        public static final int SwitchCompat_showText = 10773;

        @StyleableRes
        public static final int SwitchCompat_splitTrack = 10774;

        @StyleableRes
        public static final int SwitchCompat_switchMinWidth = 10775;

        @StyleableRes
        public static final int SwitchCompat_switchPadding = 10776;

        @StyleableRes
        public static final int SwitchCompat_switchTextAppearance = 10777;

        @StyleableRes
        public static final int SwitchCompat_thumbTextPadding = 10778;

        @StyleableRes
        public static final int SwitchCompat_thumbTint = 10779;

        @StyleableRes
        public static final int SwitchCompat_thumbTintMode = 10780;

        @StyleableRes
        public static final int SwitchCompat_track = 10781;

        @StyleableRes
        public static final int SwitchCompat_trackTint = 10782;

        @StyleableRes
        public static final int SwitchCompat_trackTintMode = 10783;

        @StyleableRes
        public static final int SwitchCustomWidth_custom_width = 10784;

        @StyleableRes
        public static final int SwitchMaterial_useMaterialThemeColors = 10785;

        @StyleableRes
        public static final int SynthesizedImageView_synthesized_default_image = 10786;

        @StyleableRes
        public static final int SynthesizedImageView_synthesized_image_bg = 10787;

        @StyleableRes
        public static final int SynthesizedImageView_synthesized_image_gap = 10788;

        @StyleableRes
        public static final int SynthesizedImageView_synthesized_image_size = 10789;

        @StyleableRes
        public static final int TabItem_android_icon = 10790;

        @StyleableRes
        public static final int TabItem_android_layout = 10791;

        @StyleableRes
        public static final int TabItem_android_text = 10792;

        @StyleableRes
        public static final int TabLayout_tabBackground = 10793;

        @StyleableRes
        public static final int TabLayout_tabContentStart = 10794;

        @StyleableRes
        public static final int TabLayout_tabGravity = 10795;

        @StyleableRes
        public static final int TabLayout_tabIconTint = 10796;

        @StyleableRes
        public static final int TabLayout_tabIconTintMode = 10797;

        @StyleableRes
        public static final int TabLayout_tabIndicator = 10798;

        @StyleableRes
        public static final int TabLayout_tabIndicatorAnimationDuration = 10799;

        @StyleableRes
        public static final int TabLayout_tabIndicatorAnimationMode = 10800;

        @StyleableRes
        public static final int TabLayout_tabIndicatorColor = 10801;

        @StyleableRes
        public static final int TabLayout_tabIndicatorFullWidth = 10802;

        @StyleableRes
        public static final int TabLayout_tabIndicatorGravity = 10803;

        @StyleableRes
        public static final int TabLayout_tabIndicatorHeight = 10804;

        @StyleableRes
        public static final int TabLayout_tabInlineLabel = 10805;

        @StyleableRes
        public static final int TabLayout_tabMaxWidth = 10806;

        @StyleableRes
        public static final int TabLayout_tabMinWidth = 10807;

        @StyleableRes
        public static final int TabLayout_tabMode = 10808;

        @StyleableRes
        public static final int TabLayout_tabPadding = 10809;

        @StyleableRes
        public static final int TabLayout_tabPaddingBottom = 10810;

        @StyleableRes
        public static final int TabLayout_tabPaddingEnd = 10811;

        @StyleableRes
        public static final int TabLayout_tabPaddingStart = 10812;

        @StyleableRes
        public static final int TabLayout_tabPaddingTop = 10813;

        @StyleableRes
        public static final int TabLayout_tabRippleColor = 10814;

        @StyleableRes
        public static final int TabLayout_tabSelectedTextAppearance = 10815;

        @StyleableRes
        public static final int TabLayout_tabSelectedTextColor = 10816;

        @StyleableRes
        public static final int TabLayout_tabTextAppearance = 10817;

        @StyleableRes
        public static final int TabLayout_tabTextColor = 10818;

        @StyleableRes
        public static final int TabLayout_tabUnboundedRipple = 10819;

        @StyleableRes
        public static final int TextAppearance_android_fontFamily = 10820;

        @StyleableRes
        public static final int TextAppearance_android_shadowColor = 10821;

        @StyleableRes
        public static final int TextAppearance_android_shadowDx = 10822;

        @StyleableRes
        public static final int TextAppearance_android_shadowDy = 10823;

        @StyleableRes
        public static final int TextAppearance_android_shadowRadius = 10824;

        @StyleableRes
        public static final int TextAppearance_android_textColor = 10825;

        @StyleableRes
        public static final int TextAppearance_android_textColorHint = 10826;

        @StyleableRes
        public static final int TextAppearance_android_textColorLink = 10827;

        @StyleableRes
        public static final int TextAppearance_android_textFontWeight = 10828;

        @StyleableRes
        public static final int TextAppearance_android_textSize = 10829;

        @StyleableRes
        public static final int TextAppearance_android_textStyle = 10830;

        @StyleableRes
        public static final int TextAppearance_android_typeface = 10831;

        /**
         * This is separate from TextAppearance_android_fontFamily above. The platform-namespace
         * and app-namespace forms of one attribute are two constants with two values, and one
         * never stands in for the other.
         */
        @StyleableRes
        public static final int TextAppearance_fontFamily = 10832;

        @StyleableRes
        public static final int TextAppearance_fontVariationSettings = 10833;

        @StyleableRes
        public static final int TextAppearance_textAllCaps = 10834;

        @StyleableRes
        public static final int TextAppearance_textLocale = 10835;

        /**
         * The TextEffects entries repeat several attribute names already listed under
         * TextAppearance, such as fontFamily, shadowColor and textSize. Each owner gets its own
         * value for them, for example 10820 under TextAppearance and 10836 here for
         * android_fontFamily.
         */
        @StyleableRes
        public static final int TextEffects_android_fontFamily = 10836;

        @StyleableRes
        public static final int TextEffects_android_shadowColor = 10837;

        @StyleableRes
        public static final int TextEffects_android_shadowDx = 10838;

        @StyleableRes
        public static final int TextEffects_android_shadowDy = 10839;

        @StyleableRes
        public static final int TextEffects_android_shadowRadius = 10840;

        @StyleableRes
        public static final int TextEffects_android_text = 10841;

        @StyleableRes
        public static final int TextEffects_android_textSize = 10842;

        @StyleableRes
        public static final int TextEffects_android_textStyle = 10843;

        @StyleableRes
        public static final int TextEffects_android_typeface = 10844;

        @StyleableRes
        public static final int TextEffects_borderRound = 10845;

        @StyleableRes
        public static final int TextEffects_borderRoundPercent = 10846;

        @StyleableRes
        public static final int TextEffects_textFillColor = 10847;

        @StyleableRes
        public static final int TextEffects_textOutlineColor = 10848;

        @StyleableRes
        public static final int TextEffects_textOutlineThickness = 10849;

        @StyleableRes
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 10850;

        @StyleableRes
        public static final int TextInputLayout_android_enabled = 10851;

        @StyleableRes
        public static final int TextInputLayout_android_hint = 10852;

        @StyleableRes
        public static final int TextInputLayout_android_maxEms = 10853;

        @StyleableRes
        public static final int TextInputLayout_android_maxWidth = 10854;

        @StyleableRes
        public static final int TextInputLayout_android_minEms = 10855;

        @StyleableRes
        public static final int TextInputLayout_android_minWidth = 10856;

        @StyleableRes
        public static final int TextInputLayout_android_textColorHint = 10857;

        @StyleableRes
        public static final int TextInputLayout_boxBackgroundColor = 10858;

        @StyleableRes
        public static final int TextInputLayout_boxBackgroundMode = 10859;

        @StyleableRes
        public static final int TextInputLayout_boxCollapsedPaddingTop = 10860;

        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 10861;

        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 10862;

        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 10863;

        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusTopStart = 10864;

        @StyleableRes
        public static final int TextInputLayout_boxStrokeColor = 10865;

        @StyleableRes
        public static final int TextInputLayout_boxStrokeErrorColor = 10866;

        @StyleableRes
        public static final int TextInputLayout_boxStrokeWidth = 10867;

        @StyleableRes
        public static final int TextInputLayout_boxStrokeWidthFocused = 10868;

        @StyleableRes
        public static final int TextInputLayout_counterEnabled = 10869;

        @StyleableRes
        public static final int TextInputLayout_counterMaxLength = 10870;

        @StyleableRes
        public static final int TextInputLayout_counterOverflowTextAppearance = 10871;

        @StyleableRes
        public static final int TextInputLayout_counterOverflowTextColor = 10872;

        @StyleableRes
        public static final int TextInputLayout_counterTextAppearance = 10873;

        @StyleableRes
        public static final int TextInputLayout_counterTextColor = 10874;

        @StyleableRes
        public static final int TextInputLayout_cursorColor = 10875;

        @StyleableRes
        public static final int TextInputLayout_cursorErrorColor = 10876;

        @StyleableRes
        public static final int TextInputLayout_endIconCheckable = 10877;

        @StyleableRes
        public static final int TextInputLayout_endIconContentDescription = 10878;

        @StyleableRes
        public static final int TextInputLayout_endIconDrawable = 10879;

        @StyleableRes
        public static final int TextInputLayout_endIconMinSize = 10880;

        @StyleableRes
        public static final int TextInputLayout_endIconMode = 10881;

        @StyleableRes
        public static final int TextInputLayout_endIconScaleType = 10882;

        @StyleableRes
        public static final int TextInputLayout_endIconTint = 10883;

        @StyleableRes
        public static final int TextInputLayout_endIconTintMode = 10884;

        @StyleableRes
        public static final int TextInputLayout_errorAccessibilityLiveRegion = 10885;

        @StyleableRes
        public static final int TextInputLayout_errorContentDescription = 10886;

        @StyleableRes
        public static final int TextInputLayout_errorEnabled = 10887;

        @StyleableRes
        public static final int TextInputLayout_errorIconDrawable = 10888;

        @StyleableRes
        public static final int TextInputLayout_errorIconTint = 10889;

        @StyleableRes
        public static final int TextInputLayout_errorIconTintMode = 10890;

        @StyleableRes
        public static final int TextInputLayout_errorTextAppearance = 10891;

        @StyleableRes
        public static final int TextInputLayout_errorTextColor = 10892;

        @StyleableRes
        public static final int TextInputLayout_expandedHintEnabled = 10893;

        @StyleableRes
        public static final int TextInputLayout_helperText = 10894;

        @StyleableRes
        public static final int TextInputLayout_helperTextEnabled = 10895;

        @StyleableRes
        public static final int TextInputLayout_helperTextTextAppearance = 10896;

        @StyleableRes
        public static final int TextInputLayout_helperTextTextColor = 10897;

        @StyleableRes
        public static final int TextInputLayout_hintAnimationEnabled = 10898;

        @StyleableRes
        public static final int TextInputLayout_hintEnabled = 10899;

        @StyleableRes
        public static final int TextInputLayout_hintTextAppearance = 10900;

        @StyleableRes
        public static final int TextInputLayout_hintTextColor = 10901;

        @StyleableRes
        public static final int TextInputLayout_passwordToggleContentDescription = 10902;

        @StyleableRes
        public static final int TextInputLayout_passwordToggleDrawable = 10903;

        @StyleableRes
        public static final int TextInputLayout_passwordToggleEnabled = 10904;

        @StyleableRes
        public static final int TextInputLayout_passwordToggleTint = 10905;

        @StyleableRes
        public static final int TextInputLayout_passwordToggleTintMode = 10906;

        @StyleableRes
        public static final int TextInputLayout_placeholderText = 10907;

        @StyleableRes
        public static final int TextInputLayout_placeholderTextAppearance = 10908;

        @StyleableRes
        public static final int TextInputLayout_placeholderTextColor = 10909;

        @StyleableRes
        public static final int TextInputLayout_prefixText = 10910;

        @StyleableRes
        public static final int TextInputLayout_prefixTextAppearance = 10911;

        @StyleableRes
        public static final int TextInputLayout_prefixTextColor = 10912;

        @StyleableRes
        public static final int TextInputLayout_shapeAppearance = 10913;

        @StyleableRes
        public static final int TextInputLayout_shapeAppearanceOverlay = 10914;

        @StyleableRes
        public static final int TextInputLayout_startIconCheckable = 10915;

        @StyleableRes
        public static final int TextInputLayout_startIconContentDescription = 10916;

        @StyleableRes
        public static final int TextInputLayout_startIconDrawable = 10917;

        @StyleableRes
        public static final int TextInputLayout_startIconMinSize = 10918;

        @StyleableRes
        public static final int TextInputLayout_startIconScaleType = 10919;

        @StyleableRes
        public static final int TextInputLayout_startIconTint = 10920;

        @StyleableRes
        public static final int TextInputLayout_startIconTintMode = 10921;

        @StyleableRes
        public static final int TextInputLayout_suffixText = 10922;

        @StyleableRes
        public static final int TextInputLayout_suffixTextAppearance = 10923;

        @StyleableRes
        public static final int TextInputLayout_suffixTextColor = 10924;

        @StyleableRes
        public static final int ThemeEnforcement_android_textAppearance = 10925;

        @StyleableRes
        public static final int ThemeEnforcement_enforceMaterialTheme = 10926;

        @StyleableRes
        public static final int ThemeEnforcement_enforceTextAppearance = 10927;

        @StyleableRes
        public static final int TitleBarLayout_title_bar_can_return = 10928;

        @StyleableRes
        public static final int TitleBarLayout_title_bar_middle_title = 10929;

        @StyleableRes
        public static final int Toolbar_android_gravity = 10930;

        @StyleableRes
        public static final int Toolbar_android_minHeight = 10931;

        @StyleableRes
        public static final int Toolbar_buttonGravity = 10932;

        @StyleableRes
        public static final int Toolbar_collapseContentDescription = 10933;

        @StyleableRes
        public static final int Toolbar_collapseIcon = 10934;

        @StyleableRes
        public static final int Toolbar_contentInsetEnd = 10935;

        @StyleableRes
        public static final int Toolbar_contentInsetEndWithActions = 10936;

        @StyleableRes
        public static final int Toolbar_contentInsetLeft = 10937;

        @StyleableRes
        public static final int Toolbar_contentInsetRight = 10938;

        @StyleableRes
        public static final int Toolbar_contentInsetStart = 10939;

        @StyleableRes
        public static final int Toolbar_contentInsetStartWithNavigation = 10940;

        @StyleableRes
        public static final int Toolbar_logo = 10941;

        @StyleableRes
        public static final int Toolbar_logoDescription = 10942;

        @StyleableRes
        public static final int Toolbar_maxButtonHeight = 10943;

        @StyleableRes
        public static final int Toolbar_menu = 10944;

        @StyleableRes
        public static final int Toolbar_navigationContentDescription = 10945;

        @StyleableRes
        public static final int Toolbar_navigationIcon = 10946;

        @StyleableRes
        public static final int Toolbar_popupTheme = 10947;

        @StyleableRes
        public static final int Toolbar_subtitle = 10948;

        @StyleableRes
        public static final int Toolbar_subtitleTextAppearance = 10949;

        @StyleableRes
        public static final int Toolbar_subtitleTextColor = 10950;

        @StyleableRes
        public static final int Toolbar_title = 10951;

        @StyleableRes
        public static final int Toolbar_titleMargin = 10952;

        @StyleableRes
        public static final int Toolbar_titleMarginBottom = 10953;

        @StyleableRes
        public static final int Toolbar_titleMarginEnd = 10954;

        @StyleableRes
        public static final int Toolbar_titleMarginStart = 10955;

        @StyleableRes
        public static final int Toolbar_titleMarginTop = 10956;

        @StyleableRes
        public static final int Toolbar_titleMargins = 10957;

        @StyleableRes
        public static final int Toolbar_titleTextAppearance = 10958;

        @StyleableRes
        public static final int Toolbar_titleTextColor = 10959;

        @StyleableRes
        public static final int Tooltip_android_layout_margin = 10960;

        @StyleableRes
        public static final int Tooltip_android_minHeight = 10961;

        @StyleableRes
        public static final int Tooltip_android_minWidth = 10962;

        @StyleableRes
        public static final int Tooltip_android_padding = 10963;

        @StyleableRes
        public static final int Tooltip_android_text = 10964;

        @StyleableRes
        public static final int Tooltip_android_textAppearance = 10965;

        @StyleableRes
        public static final int Tooltip_android_textColor = 10966;

        @StyleableRes
        public static final int Tooltip_backgroundTint = 10967;

        @StyleableRes
        public static final int Tooltip_showMarker = 10968;

        @StyleableRes
        public static final int Transform_android_elevation = 10969;

        @StyleableRes
        public static final int Transform_android_rotation = 10970;

        @StyleableRes
        public static final int Transform_android_rotationX = 10971;

        @StyleableRes
        public static final int Transform_android_rotationY = 10972;

        @StyleableRes
        public static final int Transform_android_scaleX = 10973;

        @StyleableRes
        public static final int Transform_android_scaleY = 10974;

        @StyleableRes
        public static final int Transform_android_transformPivotX = 10975;

        @StyleableRes
        public static final int Transform_android_transformPivotY = 10976;

        @StyleableRes
        public static final int Transform_android_translationX = 10977;

        @StyleableRes
        public static final int Transform_android_translationY = 10978;

        @StyleableRes
        public static final int Transform_android_translationZ = 10979;

        @StyleableRes
        public static final int Transform_transformPivotTarget = 10980;

        @StyleableRes
        public static final int Transition_android_id = 10981;

        @StyleableRes
        public static final int Transition_autoTransition = 10982;

        @StyleableRes
        public static final int Transition_constraintSetEnd = 10983;

        @StyleableRes
        public static final int Transition_constraintSetStart = 10984;

        /**
         * Transition_duration (10985) and ViewTransition_duration (11016) share an attribute name
         * but not a value. The same holds for motionInterpolator, pathMotionArc, transitionDisable
         * and android_id across these two owners.
         */
        @StyleableRes
        public static final int Transition_duration = 10985;

        @StyleableRes
        public static final int Transition_layoutDuringTransition = 10986;

        @StyleableRes
        public static final int Transition_motionInterpolator = 10987;

        @StyleableRes
        public static final int Transition_pathMotionArc = 10988;

        @StyleableRes
        public static final int Transition_staggered = 10989;

        @StyleableRes
        public static final int Transition_transitionDisable = 10990;

        @StyleableRes
        public static final int Transition_transitionFlags = 10991;

        @StyleableRes
        public static final int UnreadCountTextView_paint_color = 10992;

        @StyleableRes
        public static final int UserIconView_default_image = 10993;

        @StyleableRes
        public static final int UserIconView_image_radius = 10994;

        @StyleableRes
        public static final int Variant_constraints = 10995;

        @StyleableRes
        public static final int Variant_region_heightLessThan = 10996;

        @StyleableRes
        public static final int Variant_region_heightMoreThan = 10997;

        @StyleableRes
        public static final int Variant_region_widthLessThan = 10998;

        @StyleableRes
        public static final int Variant_region_widthMoreThan = 10999;

        @StyleableRes
        public static final int View_android_focusable = 11000;

        @StyleableRes
        public static final int View_android_theme = 11001;

        /**
         * View_paddingEnd and View_paddingStart have no android_ segment, so they are the
         * app-namespace forms. No platform-namespace padding entry is listed for View.
         */
        @StyleableRes
        public static final int View_paddingEnd = 11002;

        @StyleableRes
        public static final int View_paddingStart = 11003;

        /**
         * View_theme (11004) and View_android_theme (11001) are distinct entries, one per
         * namespace.
         */
        @StyleableRes
        public static final int View_theme = 11004;

        @StyleableRes
        public static final int ViewBackgroundHelper_android_background = 11005;

        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTint = 11006;

        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTintMode = 11007;

        @StyleableRes
        public static final int ViewPager2_android_orientation = 11008;

        /**
         * ViewStubCompat_android_id and ViewStubCompat_android_inflatedId are separate constants
         * with values one apart, 11009 and 11010.
         */
        @StyleableRes
        public static final int ViewStubCompat_android_id = 11009;

        @StyleableRes
        public static final int ViewStubCompat_android_inflatedId = 11010;

        @StyleableRes
        public static final int ViewStubCompat_android_layout = 11011;

        /**
         * SharedValue and SharedValueId start with capitals, unlike the other ViewTransition
         * attribute names. They are used as they stand, so any lookup must match this exact case.
         */
        @StyleableRes
        public static final int ViewTransition_SharedValue = 11012;

        @StyleableRes
        public static final int ViewTransition_SharedValueId = 11013;

        @StyleableRes
        public static final int ViewTransition_android_id = 11014;

        @StyleableRes
        public static final int ViewTransition_clearsTag = 11015;

        @StyleableRes
        public static final int ViewTransition_duration = 11016;

        @StyleableRes
        public static final int ViewTransition_ifTagNotSet = 11017;

        @StyleableRes
        public static final int ViewTransition_ifTagSet = 11018;

        @StyleableRes
        public static final int ViewTransition_motionInterpolator = 11019;

        @StyleableRes
        public static final int ViewTransition_motionTarget = 11020;

        @StyleableRes
        public static final int ViewTransition_onStateTransition = 11021;

        @StyleableRes
        public static final int ViewTransition_pathMotionArc = 11022;

        @StyleableRes
        public static final int ViewTransition_setsTag = 11023;

        @StyleableRes
        public static final int ViewTransition_transitionDisable = 11024;

        @StyleableRes
        public static final int ViewTransition_upDuration = 11025;

        @StyleableRes
        public static final int ViewTransition_viewTransitionMode = 11026;

        /**
         * Owner names from here on begin in lower case. They carry on the same numbering, 11027
         * through 11035, and the last value in the block is 11035.
         */
        @StyleableRes
        public static final int core_round_rect_image_style_round_radius = 11027;

        @StyleableRes
        public static final int include_constraintSet = 11028;

        @StyleableRes
        public static final int max_width_style_maxWidth = 11029;

        /**
         * The pickerview_wheelview entries occupy the final six values, 11030 to 11035. A new
         * styleable added after them would take 11036 to keep the sequence unbroken.
         */
        @StyleableRes
        public static final int pickerview_wheelview_dividerColor = 11030;

        @StyleableRes
        public static final int pickerview_wheelview_gravity = 11031;

        @StyleableRes
        public static final int pickerview_wheelview_lineSpacingMultiplier = 11032;

        @StyleableRes
        public static final int pickerview_wheelview_textColorCenter = 11033;

        @StyleableRes
        public static final int pickerview_wheelview_textColorOut = 11034;

        @StyleableRes
        public static final int pickerview_wheelview_textSize = 11035;
    }

}

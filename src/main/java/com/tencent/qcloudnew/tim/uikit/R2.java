package com.tencent.qcloudnew.tim.uikit;

import androidx.annotation.AnimRes;
import androidx.annotation.ArrayRes;
import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

// Holds the resource index constants of the module: styleable attributes, styles, strings, layouts,
// ids, drawables, colours, dimens and the other resource types, one nested class per type.
public final class R2 {
    /**
     * Every field here is static final and initialised with a literal, so each is a compile-time
     * constant. It can label a switch case or fill an annotation argument. The compiler copies the
     * number into each class that reads it, so a changed value reaches those classes only when
     * they are recompiled too.
     */
    public static final class styleable {
        /**
         * StyleableRes lets lint flag an int used as a styleable index that did not come from a
         * constant like this one. The AVLoadingIndicatorView_ run takes six consecutive values,
         * 0x2315 through 0x231a.
         */
        @StyleableRes
        public static final int AVLoadingIndicatorView_indicatorColor = 0x00002315;
        @StyleableRes
        public static final int AVLoadingIndicatorView_indicatorName = 0x00002316;
        /**
         * Every value in this class is distinct. Java rejects duplicate case labels, so two
         * constants sharing a value could not both label cases in one switch.
         */
        @StyleableRes
        public static final int AVLoadingIndicatorView_maxHeight = 0x00002317;
        @StyleableRes
        public static final int AVLoadingIndicatorView_maxWidth = 0x00002318;
        @StyleableRes
        public static final int AVLoadingIndicatorView_minHeight = 0x00002319;
        @StyleableRes
        public static final int AVLoadingIndicatorView_minWidth = 0x0000231a;
        /**
         * Declared ahead of the ActionBar_ entries but valued 0x2338, one past
         * ActionBar_titleTextStyle at 0x2337. Position in this file does not predict a value, so
         * look a value up rather than counting lines.
         */
        @StyleableRes
        public static final int ActionBarLayout_android_layout_gravity = 0x00002338;
        /**
         * The ActionBar_ group fills 0x231b through 0x2337 with no gap. 0x2337 minus 0x231b is 28,
         * so it holds 29 constants, one per declared name.
         */
        @StyleableRes
        public static final int ActionBar_background = 0x0000231b;
        @StyleableRes
        public static final int ActionBar_backgroundSplit = 0x0000231c;
        @StyleableRes
        public static final int ActionBar_backgroundStacked = 0x0000231d;
        @StyleableRes
        public static final int ActionBar_contentInsetEnd = 0x0000231e;
        @StyleableRes
        public static final int ActionBar_contentInsetEndWithActions = 0x0000231f;
        @StyleableRes
        public static final int ActionBar_contentInsetLeft = 0x00002320;
        @StyleableRes
        public static final int ActionBar_contentInsetRight = 0x00002321;
        @StyleableRes
        public static final int ActionBar_contentInsetStart = 0x00002322;
        @StyleableRes
        public static final int ActionBar_contentInsetStartWithNavigation = 0x00002323;
        @StyleableRes
        public static final int ActionBar_customNavigationLayout = 0x00002324;
        @StyleableRes
        public static final int ActionBar_displayOptions = 0x00002325;
        @StyleableRes
        public static final int ActionBar_divider = 0x00002326;
        @StyleableRes
        public static final int ActionBar_elevation = 0x00002327;
        @StyleableRes
        public static final int ActionBar_height = 0x00002328;
        @StyleableRes
        public static final int ActionBar_hideOnContentScroll = 0x00002329;
        @StyleableRes
        public static final int ActionBar_homeAsUpIndicator = 0x0000232a;
        @StyleableRes
        public static final int ActionBar_homeLayout = 0x0000232b;
        @StyleableRes
        public static final int ActionBar_icon = 0x0000232c;
        @StyleableRes
        public static final int ActionBar_indeterminateProgressStyle = 0x0000232d;
        @StyleableRes
        public static final int ActionBar_itemPadding = 0x0000232e;
        @StyleableRes
        public static final int ActionBar_logo = 0x0000232f;
        @StyleableRes
        public static final int ActionBar_navigationMode = 0x00002330;
        @StyleableRes
        public static final int ActionBar_popupTheme = 0x00002331;
        @StyleableRes
        public static final int ActionBar_progressBarPadding = 0x00002332;
        @StyleableRes
        public static final int ActionBar_progressBarStyle = 0x00002333;
        @StyleableRes
        public static final int ActionBar_subtitle = 0x00002334;
        @StyleableRes
        public static final int ActionBar_subtitleTextStyle = 0x00002335;
        @StyleableRes
        public static final int ActionBar_title = 0x00002336;
        @StyleableRes
        public static final int ActionBar_titleTextStyle = 0x00002337;
        /**
         * ActionMenuItemView_android_minWidth takes 0x2339, directly after
         * ActionBarLayout_android_layout_gravity at 0x2338. The value sequence resumes in file
         * order here after the out-of-order entry above.
         */
        @StyleableRes
        public static final int ActionMenuItemView_android_minWidth = 0x00002339;
        /**
         * ActionMode_ reuses attribute names from ActionBar_ under new values. ActionMode_height
         * is 0x233d while ActionBar_height is 0x2328, and ActionMode_background is 0x233a while
         * ActionBar_background is 0x231b.
         */
        @StyleableRes
        public static final int ActionMode_background = 0x0000233a;
        @StyleableRes
        public static final int ActionMode_backgroundSplit = 0x0000233b;
        @StyleableRes
        public static final int ActionMode_closeItemLayout = 0x0000233c;
        @StyleableRes
        public static final int ActionMode_height = 0x0000233d;
        @StyleableRes
        public static final int ActionMode_subtitleTextStyle = 0x0000233e;
        @StyleableRes
        public static final int ActionMode_titleTextStyle = 0x0000233f;
        @StyleableRes
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 0x00002340;
        @StyleableRes
        public static final int ActivityChooserView_initialActivityCount = 0x00002341;
        /**
         * AlertDialog_ holds eight constants, 0x2342 through 0x2349, with no gap.
         */
        @StyleableRes
        public static final int AlertDialog_android_layout = 0x00002342;
        @StyleableRes
        public static final int AlertDialog_buttonIconDimen = 0x00002343;
        @StyleableRes
        public static final int AlertDialog_buttonPanelSideLayout = 0x00002344;
        @StyleableRes
        public static final int AlertDialog_listItemLayout = 0x00002345;
        @StyleableRes
        public static final int AlertDialog_listLayout = 0x00002346;
        @StyleableRes
        public static final int AlertDialog_multiChoiceItemLayout = 0x00002347;
        @StyleableRes
        public static final int AlertDialog_showTitle = 0x00002348;
        @StyleableRes
        public static final int AlertDialog_singleChoiceItemLayout = 0x00002349;
        /**
         * The three AnimatedStateListDrawable groups run back to back. Compat takes 0x234a to
         * 0x234f, Item takes 0x2350 to 0x2351, and Transition takes 0x2352 to 0x2355. The
         * android_drawable name appears in both Item and Transition, as 0x2350 and 0x2352.
         */
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 0x0000234a;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_dither = 0x0000234b;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 0x0000234c;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 0x0000234d;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 0x0000234e;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_visible = 0x0000234f;
        /**
         * AnimatedStateListDrawableItem_android_drawable (0x2350) and
         * AnimatedStateListDrawableTransition_android_drawable (0x2352) differ by two, so passing
         * the wrong one reads a different index.
         */
        @StyleableRes
        public static final int AnimatedStateListDrawableItem_android_drawable = 0x00002350;
        @StyleableRes
        public static final int AnimatedStateListDrawableItem_android_id = 0x00002351;
        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_drawable = 0x00002352;
        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_fromId = 0x00002353;
        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_reversible = 0x00002354;
        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_toId = 0x00002355;
        /**
         * AppBarLayout_ holds nine constants, 0x2356 through 0x235e. The three android_ entries
         * come first and the rest follow in name order.
         */
        @StyleableRes
        public static final int AppBarLayout_android_background = 0x00002356;
        @StyleableRes
        public static final int AppBarLayout_android_keyboardNavigationCluster = 0x00002357;
        @StyleableRes
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 0x00002358;
        /**
         * AppBarLayout_elevation is 0x2359 while ActionBar_elevation is 0x2327. The suffix alone
         * does not identify a constant; the full name does.
         */
        @StyleableRes
        public static final int AppBarLayout_elevation = 0x00002359;
        @StyleableRes
        public static final int AppBarLayout_expanded = 0x0000235a;
        @StyleableRes
        public static final int AppBarLayout_liftOnScroll = 0x0000235b;
        @StyleableRes
        public static final int AppBarLayout_liftOnScrollColor = 0x0000235c;
        @StyleableRes
        public static final int AppBarLayout_liftOnScrollTargetViewId = 0x0000235d;
        @StyleableRes
        public static final int AppBarLayout_statusBarForeground = 0x0000235e;
        /**
         * AppBarLayoutStates_ takes 0x235f through 0x2362, between the two AppBarLayout groups.
         * Ordering these three groups by name text and ordering them by value give different
         * results.
         */
        @StyleableRes
        public static final int AppBarLayoutStates_state_collapsed = 0x0000235f;
        @StyleableRes
        public static final int AppBarLayoutStates_state_collapsible = 0x00002360;
        @StyleableRes
        public static final int AppBarLayoutStates_state_liftable = 0x00002361;
        @StyleableRes
        public static final int AppBarLayoutStates_state_lifted = 0x00002362;
        /**
         * The AppBarLayout_Layout_ values continue from AppBarLayoutStates_state_lifted at 0x2362,
         * not from AppBarLayout_statusBarForeground at 0x235e. A shared leading name does not mean
         * a shared run, and the text before the first underscore is not a reliable group key.
         */
        @StyleableRes
        public static final int AppBarLayout_Layout_layout_scrollEffect = 0x00002363;
        @StyleableRes
        public static final int AppBarLayout_Layout_layout_scrollFlags = 0x00002364;
        @StyleableRes
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 0x00002365;
        /**
         * AppCompatImageView_ takes 0x2366 through 0x2369, and AppCompatSeekBar_ follows at 0x236a
         * through 0x236d. Both android_ entries lead their groups.
         */
        @StyleableRes
        public static final int AppCompatImageView_android_src = 0x00002366;
        @StyleableRes
        public static final int AppCompatImageView_srcCompat = 0x00002367;
        @StyleableRes
        public static final int AppCompatImageView_tint = 0x00002368;
        @StyleableRes
        public static final int AppCompatImageView_tintMode = 0x00002369;
        @StyleableRes
        public static final int AppCompatSeekBar_android_thumb = 0x0000236a;
        @StyleableRes
        public static final int AppCompatSeekBar_tickMark = 0x0000236b;
        @StyleableRes
        public static final int AppCompatSeekBar_tickMarkTint = 0x0000236c;
        @StyleableRes
        public static final int AppCompatSeekBar_tickMarkTintMode = 0x0000236d;
        /**
         * AppCompatTextHelper_ takes 0x236e through 0x2374. Its drawable entries are ordered
         * Bottom, End, Left, Right, Start, Top, by name text rather than by screen side.
         */
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableBottom = 0x0000236e;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableEnd = 0x0000236f;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableLeft = 0x00002370;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableRight = 0x00002371;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableStart = 0x00002372;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableTop = 0x00002373;
        @StyleableRes
        public static final int AppCompatTextHelper_android_textAppearance = 0x00002374;
        /**
         * The same attribute name under two group names gets two values.
         * AppCompatTextHelper_android_textAppearance is 0x2374 but
         * AppCompatTextView_android_textAppearance is 0x2375, so a constant from one group cannot
         * stand in for the like-named one from another.
         */
        @StyleableRes
        public static final int AppCompatTextView_android_textAppearance = 0x00002375;
        @StyleableRes
        public static final int AppCompatTextView_autoSizeMaxTextSize = 0x00002376;
        @StyleableRes
        public static final int AppCompatTextView_autoSizeMinTextSize = 0x00002377;
        @StyleableRes
        public static final int AppCompatTextView_autoSizePresetSizes = 0x00002378;
        @StyleableRes
        public static final int AppCompatTextView_autoSizeStepGranularity = 0x00002379;
        @StyleableRes
        public static final int AppCompatTextView_autoSizeTextType = 0x0000237a;
        /**
         * The AppCompatTextView_ drawable entries sit between autoSizeTextType at 0x237a and
         * emojiCompatEnabled at 0x2383. Inserting a name here in sorted order would mean
         * renumbering everything after it.
         */
        @StyleableRes
        public static final int AppCompatTextView_drawableBottomCompat = 0x0000237b;
        @StyleableRes
        public static final int AppCompatTextView_drawableEndCompat = 0x0000237c;
        @StyleableRes
        public static final int AppCompatTextView_drawableLeftCompat = 0x0000237d;
        @StyleableRes
        public static final int AppCompatTextView_drawableRightCompat = 0x0000237e;
        @StyleableRes
        public static final int AppCompatTextView_drawableStartCompat = 0x0000237f;
        @StyleableRes
        public static final int AppCompatTextView_drawableTint = 0x00002380;
        @StyleableRes
        public static final int AppCompatTextView_drawableTintMode = 0x00002381;
        @StyleableRes
        public static final int AppCompatTextView_drawableTopCompat = 0x00002382;
        @StyleableRes
        public static final int AppCompatTextView_emojiCompatEnabled = 0x00002383;
        @StyleableRes
        public static final int AppCompatTextView_firstBaselineToTopHeight = 0x00002384;
        @StyleableRes
        public static final int AppCompatTextView_fontFamily = 0x00002385;
        @StyleableRes
        public static final int AppCompatTextView_fontVariationSettings = 0x00002386;
        @StyleableRes
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 0x00002387;
        @StyleableRes
        public static final int AppCompatTextView_lineHeight = 0x00002388;
        @StyleableRes
        public static final int AppCompatTextView_textAllCaps = 0x00002389;
        @StyleableRes
        public static final int AppCompatTextView_textLocale = 0x0000238a;
        /**
         * The AppCompatTheme_ run spans 0x238b to 0x2409. 0x2409 minus 0x238b is 126, so it holds
         * 127 constants with no gap, the largest block in this class.
         */
        @StyleableRes
        public static final int AppCompatTheme_actionBarDivider = 0x0000238b;
        @StyleableRes
        public static final int AppCompatTheme_actionBarItemBackground = 0x0000238c;
        @StyleableRes
        public static final int AppCompatTheme_actionBarPopupTheme = 0x0000238d;
        @StyleableRes
        public static final int AppCompatTheme_actionBarSize = 0x0000238e;
        @StyleableRes
        public static final int AppCompatTheme_actionBarSplitStyle = 0x0000238f;
        @StyleableRes
        public static final int AppCompatTheme_actionBarStyle = 0x00002390;
        @StyleableRes
        public static final int AppCompatTheme_actionBarTabBarStyle = 0x00002391;
        @StyleableRes
        public static final int AppCompatTheme_actionBarTabStyle = 0x00002392;
        @StyleableRes
        public static final int AppCompatTheme_actionBarTabTextStyle = 0x00002393;
        @StyleableRes
        public static final int AppCompatTheme_actionBarTheme = 0x00002394;
        @StyleableRes
        public static final int AppCompatTheme_actionBarWidgetTheme = 0x00002395;
        @StyleableRes
        public static final int AppCompatTheme_actionButtonStyle = 0x00002396;
        @StyleableRes
        public static final int AppCompatTheme_actionDropDownStyle = 0x00002397;
        @StyleableRes
        public static final int AppCompatTheme_actionMenuTextAppearance = 0x00002398;
        @StyleableRes
        public static final int AppCompatTheme_actionMenuTextColor = 0x00002399;
        @StyleableRes
        public static final int AppCompatTheme_actionModeBackground = 0x0000239a;
        @StyleableRes
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 0x0000239b;
        @StyleableRes
        public static final int AppCompatTheme_actionModeCloseContentDescription = 0x0000239c;
        @StyleableRes
        public static final int AppCompatTheme_actionModeCloseDrawable = 0x0000239d;
        @StyleableRes
        public static final int AppCompatTheme_actionModeCopyDrawable = 0x0000239e;
        @StyleableRes
        public static final int AppCompatTheme_actionModeCutDrawable = 0x0000239f;
        @StyleableRes
        public static final int AppCompatTheme_actionModeFindDrawable = 0x000023a0;
        @StyleableRes
        public static final int AppCompatTheme_actionModePasteDrawable = 0x000023a1;
        @StyleableRes
        public static final int AppCompatTheme_actionModePopupWindowStyle = 0x000023a2;
        @StyleableRes
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 0x000023a3;
        @StyleableRes
        public static final int AppCompatTheme_actionModeShareDrawable = 0x000023a4;
        @StyleableRes
        public static final int AppCompatTheme_actionModeSplitBackground = 0x000023a5;
        @StyleableRes
        public static final int AppCompatTheme_actionModeStyle = 0x000023a6;
        @StyleableRes
        public static final int AppCompatTheme_actionModeTheme = 0x000023a7;
        @StyleableRes
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 0x000023a8;
        @StyleableRes
        public static final int AppCompatTheme_actionOverflowButtonStyle = 0x000023a9;
        @StyleableRes
        public static final int AppCompatTheme_actionOverflowMenuStyle = 0x000023aa;
        @StyleableRes
        public static final int AppCompatTheme_activityChooserViewStyle = 0x000023ab;
        @StyleableRes
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 0x000023ac;
        @StyleableRes
        public static final int AppCompatTheme_alertDialogCenterButtons = 0x000023ad;
        @StyleableRes
        public static final int AppCompatTheme_alertDialogStyle = 0x000023ae;
        @StyleableRes
        public static final int AppCompatTheme_alertDialogTheme = 0x000023af;
        /**
         * Inside AppCompatTheme_ the two android_ entries take 0x23b0 and 0x23b1, in the middle of
         * the run rather than at its start. This group places them by name order, unlike
         * AppBarLayout_.
         */
        @StyleableRes
        public static final int AppCompatTheme_android_windowAnimationStyle = 0x000023b0;
        @StyleableRes
        public static final int AppCompatTheme_android_windowIsFloating = 0x000023b1;
        @StyleableRes
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 0x000023b2;
        @StyleableRes
        public static final int AppCompatTheme_borderlessButtonStyle = 0x000023b3;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarButtonStyle = 0x000023b4;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 0x000023b5;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 0x000023b6;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 0x000023b7;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarStyle = 0x000023b8;
        @StyleableRes
        public static final int AppCompatTheme_buttonStyle = 0x000023b9;
        @StyleableRes
        public static final int AppCompatTheme_buttonStyleSmall = 0x000023ba;
        @StyleableRes
        public static final int AppCompatTheme_checkboxStyle = 0x000023bb;
        @StyleableRes
        public static final int AppCompatTheme_checkedTextViewStyle = 0x000023bc;
        @StyleableRes
        public static final int AppCompatTheme_colorAccent = 0x000023bd;
        @StyleableRes
        public static final int AppCompatTheme_colorBackgroundFloating = 0x000023be;
        @StyleableRes
        public static final int AppCompatTheme_colorButtonNormal = 0x000023bf;
        @StyleableRes
        public static final int AppCompatTheme_colorControlActivated = 0x000023c0;
        @StyleableRes
        public static final int AppCompatTheme_colorControlHighlight = 0x000023c1;
        @StyleableRes
        public static final int AppCompatTheme_colorControlNormal = 0x000023c2;
        @StyleableRes
        public static final int AppCompatTheme_colorError = 0x000023c3;
        @StyleableRes
        public static final int AppCompatTheme_colorPrimary = 0x000023c4;
        @StyleableRes
        public static final int AppCompatTheme_colorPrimaryDark = 0x000023c5;
        @StyleableRes
        public static final int AppCompatTheme_colorSwitchThumbNormal = 0x000023c6;
        @StyleableRes
        public static final int AppCompatTheme_controlBackground = 0x000023c7;
        @StyleableRes
        public static final int AppCompatTheme_dialogCornerRadius = 0x000023c8;
        @StyleableRes
        public static final int AppCompatTheme_dialogPreferredPadding = 0x000023c9;
        @StyleableRes
        public static final int AppCompatTheme_dialogTheme = 0x000023ca;
        @StyleableRes
        public static final int AppCompatTheme_dividerHorizontal = 0x000023cb;
        @StyleableRes
        public static final int AppCompatTheme_dividerVertical = 0x000023cc;
        @StyleableRes
        public static final int AppCompatTheme_dropDownListViewStyle = 0x000023cd;
        @StyleableRes
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 0x000023ce;
        @StyleableRes
        public static final int AppCompatTheme_editTextBackground = 0x000023cf;
        @StyleableRes
        public static final int AppCompatTheme_editTextColor = 0x000023d0;
        @StyleableRes
        public static final int AppCompatTheme_editTextStyle = 0x000023d1;
        /**
         * AppCompatTheme_homeAsUpIndicator is 0x23d2, a different value from
         * ActionBar_homeAsUpIndicator at 0x232a, even though the attribute name matches.
         */
        @StyleableRes
        public static final int AppCompatTheme_homeAsUpIndicator = 0x000023d2;
        @StyleableRes
        public static final int AppCompatTheme_imageButtonStyle = 0x000023d3;
        @StyleableRes
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 0x000023d4;
        @StyleableRes
        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 0x000023d5;
        @StyleableRes
        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 0x000023d6;
        @StyleableRes
        public static final int AppCompatTheme_listDividerAlertDialog = 0x000023d7;
        @StyleableRes
        public static final int AppCompatTheme_listMenuViewStyle = 0x000023d8;
        @StyleableRes
        public static final int AppCompatTheme_listPopupWindowStyle = 0x000023d9;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemHeight = 0x000023da;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 0x000023db;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 0x000023dc;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemPaddingEnd = 0x000023dd;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 0x000023de;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 0x000023df;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemPaddingStart = 0x000023e0;
        @StyleableRes
        public static final int AppCompatTheme_panelBackground = 0x000023e1;
        @StyleableRes
        public static final int AppCompatTheme_panelMenuListTheme = 0x000023e2;
        @StyleableRes
        public static final int AppCompatTheme_panelMenuListWidth = 0x000023e3;
        @StyleableRes
        public static final int AppCompatTheme_popupMenuStyle = 0x000023e4;
        @StyleableRes
        public static final int AppCompatTheme_popupWindowStyle = 0x000023e5;
        @StyleableRes
        public static final int AppCompatTheme_radioButtonStyle = 0x000023e6;
        @StyleableRes
        public static final int AppCompatTheme_ratingBarStyle = 0x000023e7;
        @StyleableRes
        public static final int AppCompatTheme_ratingBarStyleIndicator = 0x000023e8;
        @StyleableRes
        public static final int AppCompatTheme_ratingBarStyleSmall = 0x000023e9;
        @StyleableRes
        public static final int AppCompatTheme_searchViewStyle = 0x000023ea;
        @StyleableRes
        public static final int AppCompatTheme_seekBarStyle = 0x000023eb;
        @StyleableRes
        public static final int AppCompatTheme_selectableItemBackground = 0x000023ec;
        @StyleableRes
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 0x000023ed;
        @StyleableRes
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 0x000023ee;
        @StyleableRes
        public static final int AppCompatTheme_spinnerStyle = 0x000023ef;
        @StyleableRes
        public static final int AppCompatTheme_switchStyle = 0x000023f0;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 0x000023f1;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceListItem = 0x000023f2;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 0x000023f3;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceListItemSmall = 0x000023f4;
        @StyleableRes
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 0x000023f5;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 0x000023f6;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 0x000023f7;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 0x000023f8;
        @StyleableRes
        public static final int AppCompatTheme_textColorAlertDialogListItem = 0x000023f9;
        @StyleableRes
        public static final int AppCompatTheme_textColorSearchUrl = 0x000023fa;
        @StyleableRes
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 0x000023fb;
        @StyleableRes
        public static final int AppCompatTheme_toolbarStyle = 0x000023fc;
        @StyleableRes
        public static final int AppCompatTheme_tooltipForegroundColor = 0x000023fd;
        @StyleableRes
        public static final int AppCompatTheme_tooltipFrameBackground = 0x000023fe;
        @StyleableRes
        public static final int AppCompatTheme_viewInflaterClass = 0x000023ff;
        @StyleableRes
        public static final int AppCompatTheme_windowActionBar = 0x00002400;
        @StyleableRes
        public static final int AppCompatTheme_windowActionBarOverlay = 0x00002401;
        @StyleableRes
        public static final int AppCompatTheme_windowActionModeOverlay = 0x00002402;
        @StyleableRes
        public static final int AppCompatTheme_windowFixedHeightMajor = 0x00002403;
        @StyleableRes
        public static final int AppCompatTheme_windowFixedHeightMinor = 0x00002404;
        @StyleableRes
        public static final int AppCompatTheme_windowFixedWidthMajor = 0x00002405;
        @StyleableRes
        public static final int AppCompatTheme_windowFixedWidthMinor = 0x00002406;
        @StyleableRes
        public static final int AppCompatTheme_windowMinWidthMajor = 0x00002407;
        @StyleableRes
        public static final int AppCompatTheme_windowMinWidthMinor = 0x00002408;
        @StyleableRes
        public static final int AppCompatTheme_windowNoTitle = 0x00002409;
        /**
         * The Atomic groups close the class at 0x240a through 0x240e, one past
         * AppCompatTheme_windowNoTitle at 0x2409. A new constant given a value already in use
         * would share an index with an existing one.
         */
        @StyleableRes
        public static final int AtomicAvatar_avatarShape = 0x0000240a;
        @StyleableRes
        public static final int AtomicAvatar_avatarSize = 0x0000240b;
        /**
         * AtomicButton_android_text is 0x240c and follows AtomicAvatar_avatarSize at 0x240b. The
         * three AtomicButton_ values run to 0x240e, the highest in this class.
         */
        @StyleableRes
        public static final int AtomicButton_android_text = 0x0000240c;
        @StyleableRes
        public static final int AtomicButton_buttonColorType = 0x0000240d;
        @StyleableRes
        public static final int AtomicButton_buttonIcon = 0x0000240e;
        /**
         * Every field is a static final int with a constant initializer, so Java copies the value into
         * each class that reads it when that class is compiled. A changed number here has no effect on
         * a caller until the caller is recompiled as well. The StyleableRes annotation lets lint warn
         * when an int of another resource type is passed where one of these is expected.
         */
        @StyleableRes
        public static final int NavigationBarActiveIndicator_android_color = 10502;
        @StyleableRes
        public static final int NavigationBarActiveIndicator_android_height = 10503;
        @StyleableRes
        public static final int NavigationBarActiveIndicator_android_width = 10504;
        @StyleableRes
        public static final int NavigationBarActiveIndicator_marginHorizontal = 10505;
        @StyleableRes
        public static final int NavigationBarActiveIndicator_shapeAppearance = 10506;
        @StyleableRes
        public static final int NavigationBarView_activeIndicatorLabelPadding = 10507;
        @StyleableRes
        public static final int NavigationBarView_backgroundTint = 10508;
        /**
         * NavigationBarView_elevation (10509), NavigationView_elevation (10539), SearchBar_elevation
         * (10638) and SnackbarLayout_elevation (10744) share an attribute name but not a value. Read
         * an attribute through the constant of the styleable being read, never through a sibling with
         * the same suffix.
         */
        @StyleableRes
        public static final int NavigationBarView_elevation = 10509;
        @StyleableRes
        public static final int NavigationBarView_itemActiveIndicatorStyle = 10510;
        @StyleableRes
        public static final int NavigationBarView_itemBackground = 10511;
        @StyleableRes
        public static final int NavigationBarView_itemIconSize = 10512;
        @StyleableRes
        public static final int NavigationBarView_itemIconTint = 10513;
        @StyleableRes
        public static final int NavigationBarView_itemPaddingBottom = 10514;
        @StyleableRes
        public static final int NavigationBarView_itemPaddingTop = 10515;
        @StyleableRes
        public static final int NavigationBarView_itemRippleColor = 10516;
        @StyleableRes
        public static final int NavigationBarView_itemTextAppearanceActive = 10517;
        @StyleableRes
        public static final int NavigationBarView_itemTextAppearanceActiveBoldEnabled = 10518;
        @StyleableRes
        public static final int NavigationBarView_itemTextAppearanceInactive = 10519;
        @StyleableRes
        public static final int NavigationBarView_itemTextColor = 10520;
        @StyleableRes
        public static final int NavigationBarView_labelVisibilityMode = 10521;
        @StyleableRes
        public static final int NavigationBarView_menu = 10522;
        @StyleableRes
        public static final int NavigationRailView_headerLayout = 10523;
        @StyleableRes
        public static final int NavigationRailView_itemMinHeight = 10524;
        @StyleableRes
        public static final int NavigationRailView_menuGravity = 10525;
        @StyleableRes
        public static final int NavigationRailView_paddingBottomSystemWindowInsets = 10526;
        @StyleableRes
        public static final int NavigationRailView_paddingStartSystemWindowInsets = 10527;
        @StyleableRes
        public static final int NavigationRailView_paddingTopSystemWindowInsets = 10528;
        @StyleableRes
        public static final int NavigationRailView_shapeAppearance = 10529;
        @StyleableRes
        public static final int NavigationRailView_shapeAppearanceOverlay = 10530;
        /**
         * A segment of android_ after the styleable name marks an attribute from the platform
         * namespace. The remaining fields name attributes without that prefix, so
         * NavigationView_android_background and NavigationView_itemBackground are unrelated entries.
         */
        @StyleableRes
        public static final int NavigationView_android_background = 10531;
        @StyleableRes
        public static final int NavigationView_android_fitsSystemWindows = 10532;
        @StyleableRes
        public static final int NavigationView_android_layout_gravity = 10533;
        @StyleableRes
        public static final int NavigationView_android_maxWidth = 10534;
        @StyleableRes
        public static final int NavigationView_bottomInsetScrimEnabled = 10535;
        @StyleableRes
        public static final int NavigationView_dividerInsetEnd = 10536;
        @StyleableRes
        public static final int NavigationView_dividerInsetStart = 10537;
        @StyleableRes
        public static final int NavigationView_drawerLayoutCornerSize = 10538;
        @StyleableRes
        public static final int NavigationView_elevation = 10539;
        @StyleableRes
        public static final int NavigationView_headerLayout = 10540;
        @StyleableRes
        public static final int NavigationView_itemBackground = 10541;
        @StyleableRes
        public static final int NavigationView_itemHorizontalPadding = 10542;
        @StyleableRes
        public static final int NavigationView_itemIconPadding = 10543;
        @StyleableRes
        public static final int NavigationView_itemIconSize = 10544;
        @StyleableRes
        public static final int NavigationView_itemIconTint = 10545;
        @StyleableRes
        public static final int NavigationView_itemMaxLines = 10546;
        @StyleableRes
        public static final int NavigationView_itemRippleColor = 10547;
        @StyleableRes
        public static final int NavigationView_itemShapeAppearance = 10548;
        @StyleableRes
        public static final int NavigationView_itemShapeAppearanceOverlay = 10549;
        @StyleableRes
        public static final int NavigationView_itemShapeFillColor = 10550;
        @StyleableRes
        public static final int NavigationView_itemShapeInsetBottom = 10551;
        @StyleableRes
        public static final int NavigationView_itemShapeInsetEnd = 10552;
        @StyleableRes
        public static final int NavigationView_itemShapeInsetStart = 10553;
        @StyleableRes
        public static final int NavigationView_itemShapeInsetTop = 10554;
        @StyleableRes
        public static final int NavigationView_itemTextAppearance = 10555;
        @StyleableRes
        public static final int NavigationView_itemTextAppearanceActiveBoldEnabled = 10556;
        @StyleableRes
        public static final int NavigationView_itemTextColor = 10557;
        @StyleableRes
        public static final int NavigationView_itemVerticalPadding = 10558;
        @StyleableRes
        public static final int NavigationView_menu = 10559;
        @StyleableRes
        public static final int NavigationView_shapeAppearance = 10560;
        @StyleableRes
        public static final int NavigationView_shapeAppearanceOverlay = 10561;
        @StyleableRes
        public static final int NavigationView_subheaderColor = 10562;
        @StyleableRes
        public static final int NavigationView_subheaderInsetEnd = 10563;
        @StyleableRes
        public static final int NavigationView_subheaderInsetStart = 10564;
        @StyleableRes
        public static final int NavigationView_subheaderTextAppearance = 10565;
        @StyleableRes
        public static final int NavigationView_topInsetScrimEnabled = 10566;
        @StyleableRes
        public static final int OnClick_clickAction = 10567;
        @StyleableRes
        public static final int OnClick_targetId = 10568;
        @StyleableRes
        public static final int OnSwipe_autoCompleteMode = 10569;
        @StyleableRes
        public static final int OnSwipe_dragDirection = 10570;
        @StyleableRes
        public static final int OnSwipe_dragScale = 10571;
        @StyleableRes
        public static final int OnSwipe_dragThreshold = 10572;
        @StyleableRes
        public static final int OnSwipe_limitBoundsTo = 10573;
        @StyleableRes
        public static final int OnSwipe_maxAcceleration = 10574;
        @StyleableRes
        public static final int OnSwipe_maxVelocity = 10575;
        @StyleableRes
        public static final int OnSwipe_moveWhenScrollAtTop = 10576;
        @StyleableRes
        public static final int OnSwipe_nestedScrollFlags = 10577;
        @StyleableRes
        public static final int OnSwipe_onTouchUp = 10578;
        @StyleableRes
        public static final int OnSwipe_rotationCenterId = 10579;
        @StyleableRes
        public static final int OnSwipe_springBoundary = 10580;
        @StyleableRes
        public static final int OnSwipe_springDamping = 10581;
        @StyleableRes
        public static final int OnSwipe_springMass = 10582;
        @StyleableRes
        public static final int OnSwipe_springStiffness = 10583;
        @StyleableRes
        public static final int OnSwipe_springStopThreshold = 10584;
        @StyleableRes
        public static final int OnSwipe_touchAnchorId = 10585;
        @StyleableRes
        public static final int OnSwipe_touchAnchorSide = 10586;
        @StyleableRes
        public static final int OnSwipe_touchRegionId = 10587;
        /**
         * PopupWindow and PopupWindowBackgroundState are separate styleables despite the shared
         * prefix. state_above_anchor belongs only to the second.
         */
        @StyleableRes
        public static final int PopupWindow_android_popupAnimationStyle = 10588;
        @StyleableRes
        public static final int PopupWindow_android_popupBackground = 10589;
        @StyleableRes
        public static final int PopupWindow_overlapAnchor = 10590;
        @StyleableRes
        public static final int PopupWindowBackgroundState_state_above_anchor = 10591;
        @StyleableRes
        public static final int PropertySet_android_alpha = 10592;
        @StyleableRes
        public static final int PropertySet_android_visibility = 10593;
        @StyleableRes
        public static final int PropertySet_layout_constraintTag = 10594;
        @StyleableRes
        public static final int PropertySet_motionProgress = 10595;
        @StyleableRes
        public static final int PropertySet_visibilityMode = 10596;
        @StyleableRes
        public static final int RadialViewGroup_materialCircleRadius = 10597;
        /**
         * RangeSlider has only minSeparation and values here. Every other slider attribute has a field
         * only under Slider, from 10705 on.
         */
        @StyleableRes
        public static final int RangeSlider_minSeparation = 10598;
        @StyleableRes
        public static final int RangeSlider_values = 10599;
        @StyleableRes
        public static final int RecycleListView_paddingBottomNoButtons = 10600;
        @StyleableRes
        public static final int RecycleListView_paddingTopNoTitle = 10601;
        @StyleableRes
        public static final int RecyclerView_android_clipToPadding = 10602;
        @StyleableRes
        public static final int RecyclerView_android_descendantFocusability = 10603;
        @StyleableRes
        public static final int RecyclerView_android_orientation = 10604;
        @StyleableRes
        public static final int RecyclerView_fastScrollEnabled = 10605;
        @StyleableRes
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 10606;
        @StyleableRes
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 10607;
        @StyleableRes
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 10608;
        @StyleableRes
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 10609;
        @StyleableRes
        public static final int RecyclerView_layoutManager = 10610;
        @StyleableRes
        public static final int RecyclerView_reverseLayout = 10611;
        @StyleableRes
        public static final int RecyclerView_spanCount = 10612;
        @StyleableRes
        public static final int RecyclerView_stackFromEnd = 10613;
        /**
         * RoundCornerImageView and RoundFrameLayout declare the same five corner attributes with
         * separate values, 10614 to 10618 and 10619 to 10623. Each view has to read its own set,
         * because the numbers differ by five even where the suffix matches.
         */
        @StyleableRes
        public static final int RoundCornerImageView_corner_radius = 10614;
        @StyleableRes
        public static final int RoundCornerImageView_left_bottom_corner_radius = 10615;
        @StyleableRes
        public static final int RoundCornerImageView_left_top_corner_radius = 10616;
        @StyleableRes
        public static final int RoundCornerImageView_right_bottom_corner_radius = 10617;
        @StyleableRes
        public static final int RoundCornerImageView_right_top_corner_radius = 10618;
        @StyleableRes
        public static final int RoundFrameLayout_corner_radius = 10619;
        @StyleableRes
        public static final int RoundFrameLayout_left_bottom_corner_radius = 10620;
        @StyleableRes
        public static final int RoundFrameLayout_left_top_corner_radius = 10621;
        @StyleableRes
        public static final int RoundFrameLayout_right_bottom_corner_radius = 10622;
        @StyleableRes
        public static final int RoundFrameLayout_right_top_corner_radius = 10623;
        @StyleableRes
        public static final int SVGAImageView_antiAlias = 10624;
        @StyleableRes
        public static final int SVGAImageView_autoPlay = 10625;
        @StyleableRes
        public static final int SVGAImageView_clearsAfterStop = 10626;
        @StyleableRes
        public static final int SVGAImageView_fillMode = 10627;
        @StyleableRes
        public static final int SVGAImageView_loopCount = 10628;
        @StyleableRes
        public static final int SVGAImageView_source = 10629;
        @StyleableRes
        public static final int ScrimInsetsFrameLayout_insetForeground = 10630;
        /**
         * Styleable names can contain underscores themselves, as ScrollingViewBehavior_Layout and
         * SideSheetBehavior_Layout do. Splitting a field name at its first underscore therefore does
         * not reliably separate styleable from attribute.
         */
        @StyleableRes
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 10631;
        @StyleableRes
        public static final int SearchBar_android_hint = 10632;
        @StyleableRes
        public static final int SearchBar_android_text = 10633;
        @StyleableRes
        public static final int SearchBar_android_textAppearance = 10634;
        @StyleableRes
        public static final int SearchBar_backgroundTint = 10635;
        @StyleableRes
        public static final int SearchBar_defaultMarginsEnabled = 10636;
        @StyleableRes
        public static final int SearchBar_defaultScrollFlagsEnabled = 10637;
        @StyleableRes
        public static final int SearchBar_elevation = 10638;
        @StyleableRes
        public static final int SearchBar_forceDefaultNavigationOnClickListener = 10639;
        @StyleableRes
        public static final int SearchBar_hideNavigationIcon = 10640;
        @StyleableRes
        public static final int SearchBar_navigationIconTint = 10641;
        @StyleableRes
        public static final int SearchBar_strokeColor = 10642;
        @StyleableRes
        public static final int SearchBar_strokeWidth = 10643;
        @StyleableRes
        public static final int SearchBar_tintNavigationIcon = 10644;
        @StyleableRes
        public static final int SearchView_android_focusable = 10645;
        @StyleableRes
        public static final int SearchView_android_hint = 10646;
        @StyleableRes
        public static final int SearchView_android_imeOptions = 10647;
        @StyleableRes
        public static final int SearchView_android_inputType = 10648;
        @StyleableRes
        public static final int SearchView_android_maxWidth = 10649;
        @StyleableRes
        public static final int SearchView_android_text = 10650;
        @StyleableRes
        public static final int SearchView_android_textAppearance = 10651;
        @StyleableRes
        public static final int SearchView_animateMenuItems = 10652;
        @StyleableRes
        public static final int SearchView_animateNavigationIcon = 10653;
        @StyleableRes
        public static final int SearchView_autoShowKeyboard = 10654;
        @StyleableRes
        public static final int SearchView_backHandlingEnabled = 10655;
        @StyleableRes
        public static final int SearchView_backgroundTint = 10656;
        @StyleableRes
        public static final int SearchView_closeIcon = 10657;
        @StyleableRes
        public static final int SearchView_commitIcon = 10658;
        @StyleableRes
        public static final int SearchView_defaultQueryHint = 10659;
        @StyleableRes
        public static final int SearchView_goIcon = 10660;
        @StyleableRes
        public static final int SearchView_headerLayout = 10661;
        @StyleableRes
        public static final int SearchView_hideNavigationIcon = 10662;
        @StyleableRes
        public static final int SearchView_iconifiedByDefault = 10663;
        @StyleableRes
        public static final int SearchView_layout = 10664;
        @StyleableRes
        public static final int SearchView_queryBackground = 10665;
        @StyleableRes
        public static final int SearchView_queryHint = 10666;
        @StyleableRes
        public static final int SearchView_searchHintIcon = 10667;
        @StyleableRes
        public static final int SearchView_searchIcon = 10668;
        @StyleableRes
        public static final int SearchView_searchPrefixText = 10669;
        @StyleableRes
        public static final int SearchView_submitBackground = 10670;
        @StyleableRes
        public static final int SearchView_suggestionRowLayout = 10671;
        @StyleableRes
        public static final int SearchView_useDrawerArrowDrawable = 10672;
        @StyleableRes
        public static final int SearchView_voiceIcon = 10673;
        @StyleableRes
        public static final int ShadeImageView_shadeRadio = 10674;
        @StyleableRes
        public static final int ShadeImageView_shadeWidth = 10675;
        @StyleableRes
        public static final int ShapeAppearance_cornerFamily = 10676;
        @StyleableRes
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 10677;
        @StyleableRes
        public static final int ShapeAppearance_cornerFamilyBottomRight = 10678;
        @StyleableRes
        public static final int ShapeAppearance_cornerFamilyTopLeft = 10679;
        @StyleableRes
        public static final int ShapeAppearance_cornerFamilyTopRight = 10680;
        @StyleableRes
        public static final int ShapeAppearance_cornerSize = 10681;
        @StyleableRes
        public static final int ShapeAppearance_cornerSizeBottomLeft = 10682;
        @StyleableRes
        public static final int ShapeAppearance_cornerSizeBottomRight = 10683;
        @StyleableRes
        public static final int ShapeAppearance_cornerSizeTopLeft = 10684;
        @StyleableRes
        public static final int ShapeAppearance_cornerSizeTopRight = 10685;
        @StyleableRes
        public static final int ShapeableImageView_contentPadding = 10686;
        @StyleableRes
        public static final int ShapeableImageView_contentPaddingBottom = 10687;
        @StyleableRes
        public static final int ShapeableImageView_contentPaddingEnd = 10688;
        @StyleableRes
        public static final int ShapeableImageView_contentPaddingLeft = 10689;
        @StyleableRes
        public static final int ShapeableImageView_contentPaddingRight = 10690;
        @StyleableRes
        public static final int ShapeableImageView_contentPaddingStart = 10691;
        @StyleableRes
        public static final int ShapeableImageView_contentPaddingTop = 10692;
        @StyleableRes
        public static final int ShapeableImageView_shapeAppearance = 10693;
        @StyleableRes
        public static final int ShapeableImageView_shapeAppearanceOverlay = 10694;
        @StyleableRes
        public static final int ShapeableImageView_strokeColor = 10695;
        @StyleableRes
        public static final int ShapeableImageView_strokeWidth = 10696;
        /**
         * All eight fields from here belong to the styleable SideSheetBehavior_Layout.
         * behavior_draggable is its attribute, not a nested styleable.
         */
        @StyleableRes
        public static final int SideSheetBehavior_Layout_android_elevation = 10697;
        @StyleableRes
        public static final int SideSheetBehavior_Layout_android_maxHeight = 10698;
        @StyleableRes
        public static final int SideSheetBehavior_Layout_android_maxWidth = 10699;
        @StyleableRes
        public static final int SideSheetBehavior_Layout_backgroundTint = 10700;
        @StyleableRes
        public static final int SideSheetBehavior_Layout_behavior_draggable = 10701;
        @StyleableRes
        public static final int SideSheetBehavior_Layout_coplanarSiblingViewId = 10702;
        @StyleableRes
        public static final int SideSheetBehavior_Layout_shapeAppearance = 10703;
        @StyleableRes
        public static final int SideSheetBehavior_Layout_shapeAppearanceOverlay = 10704;
        /**
         * Within Slider the five android_ fields sort first, since "android_" precedes the lowercase
         * app attribute names. Their values are 10705 to 10709, ahead of haloColor at 10710.
         */
        @StyleableRes
        public static final int Slider_android_enabled = 10705;
        @StyleableRes
        public static final int Slider_android_stepSize = 10706;
        @StyleableRes
        public static final int Slider_android_value = 10707;
        @StyleableRes
        public static final int Slider_android_valueFrom = 10708;
        @StyleableRes
        public static final int Slider_android_valueTo = 10709;
        @StyleableRes
        public static final int Slider_haloColor = 10710;
        @StyleableRes
        public static final int Slider_haloRadius = 10711;
        @StyleableRes
        public static final int Slider_labelBehavior = 10712;
        @StyleableRes
        public static final int Slider_labelStyle = 10713;
        @StyleableRes
        public static final int Slider_minTouchTargetSize = 10714;
        @StyleableRes
        public static final int Slider_thumbColor = 10715;
        @StyleableRes
        public static final int Slider_thumbElevation = 10716;
        @StyleableRes
        public static final int Slider_thumbHeight = 10717;
        @StyleableRes
        public static final int Slider_thumbRadius = 10718;
        @StyleableRes
        public static final int Slider_thumbStrokeColor = 10719;
        @StyleableRes
        public static final int Slider_thumbStrokeWidth = 10720;
        @StyleableRes
        public static final int Slider_thumbTrackGapSize = 10721;
        @StyleableRes
        public static final int Slider_thumbWidth = 10722;
        @StyleableRes
        public static final int Slider_tickColor = 10723;
        @StyleableRes
        public static final int Slider_tickColorActive = 10724;
        @StyleableRes
        public static final int Slider_tickColorInactive = 10725;
        @StyleableRes
        public static final int Slider_tickRadiusActive = 10726;
        @StyleableRes
        public static final int Slider_tickRadiusInactive = 10727;
        @StyleableRes
        public static final int Slider_tickVisible = 10728;
        @StyleableRes
        public static final int Slider_trackColor = 10729;
        @StyleableRes
        public static final int Slider_trackColorActive = 10730;
        @StyleableRes
        public static final int Slider_trackColorInactive = 10731;
        @StyleableRes
        public static final int Slider_trackHeight = 10732;
        @StyleableRes
        public static final int Slider_trackInsideCornerSize = 10733;
        @StyleableRes
        public static final int Slider_trackStopIndicatorSize = 10734;
        /**
         * Snackbar (10735 to 10737) and SnackbarLayout (10738 to 10747) are distinct styleables.
         * Attributes such as backgroundTint exist only under SnackbarLayout here.
         */
        @StyleableRes
        public static final int Snackbar_snackbarButtonStyle = 10735;
        @StyleableRes
        public static final int Snackbar_snackbarStyle = 10736;
        @StyleableRes
        public static final int Snackbar_snackbarTextViewStyle = 10737;
        @StyleableRes
        public static final int SnackbarLayout_actionTextColorAlpha = 10738;
        @StyleableRes
        public static final int SnackbarLayout_android_maxWidth = 10739;
        @StyleableRes
        public static final int SnackbarLayout_animationMode = 10740;
        @StyleableRes
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 10741;
        @StyleableRes
        public static final int SnackbarLayout_backgroundTint = 10742;
        @StyleableRes
        public static final int SnackbarLayout_backgroundTintMode = 10743;
        @StyleableRes
        public static final int SnackbarLayout_elevation = 10744;
        @StyleableRes
        public static final int SnackbarLayout_maxActionInlineWidth = 10745;
        @StyleableRes
        public static final int SnackbarLayout_shapeAppearance = 10746;
        @StyleableRes
        public static final int SnackbarLayout_shapeAppearanceOverlay = 10747;
        @StyleableRes
        public static final int Spinner_android_dropDownWidth = 10748;
        @StyleableRes
        public static final int Spinner_android_entries = 10749;
        @StyleableRes
        public static final int Spinner_android_popupBackground = 10750;
        @StyleableRes
        public static final int Spinner_android_prompt = 10751;
        @StyleableRes
        public static final int Spinner_popupTheme = 10752;
        /**
         * State holds just two entries, 10753 and 10754. The StateListDrawable names that follow sort
         * after it because they are longer.
         */
        @StyleableRes
        public static final int State_android_id = 10753;
        @StyleableRes
        public static final int State_constraints = 10754;
        /**
         * Declarations follow the full field name, and StateListDrawableItem sorts ahead of
         * StateListDrawable_ because 'I' comes before '_'. The values follow the styleable name
         * instead, so this field holds 10761, after the six StateListDrawable values 10755 to 10760.
         * Code must not assume that neighbouring declarations carry neighbouring values.
         */
        @StyleableRes
        public static final int StateListDrawableItem_android_drawable = 10761;
        /**
         * These six values, 10755 to 10760, stay consecutive even though the StateListDrawableItem
         * field is declared above them.
         */
        @StyleableRes
        public static final int StateListDrawable_android_constantSize = 10755;
        @StyleableRes
        public static final int StateListDrawable_android_dither = 10756;
        @StyleableRes
        public static final int StateListDrawable_android_enterFadeDuration = 10757;
        @StyleableRes
        public static final int StateListDrawable_android_exitFadeDuration = 10758;
        @StyleableRes
        public static final int StateListDrawable_android_variablePadding = 10759;
        @StyleableRes
        public static final int StateListDrawable_android_visible = 10760;
        /**
         * StateSet continues at 10762, right after the StateListDrawableItem value. The numbering
         * stays contiguous across the out-of-order declaration.
         */
        @StyleableRes
        public static final int StateSet_defaultState = 10762;
        /**
         * SwipeLayout mixes camelCase names (bottomEdgeSwipeOffset) with snake_case ones (drag_edge,
         * show_mode). The field names keep the attribute names exactly as they are, so a lookup by
         * name has to match that spelling.
         */
        @StyleableRes
        public static final int SwipeLayout_bottomEdgeSwipeOffset = 10763;
        @StyleableRes
        public static final int SwipeLayout_clickToClose = 10764;
        @StyleableRes
        public static final int SwipeLayout_drag_edge = 10765;
        @StyleableRes
        public static final int SwipeLayout_leftEdgeSwipeOffset = 10766;
        @StyleableRes
        public static final int SwipeLayout_rightEdgeSwipeOffset = 10767;
        @StyleableRes
        public static final int SwipeLayout_show_mode = 10768;
        @StyleableRes
        public static final int SwipeLayout_topEdgeSwipeOffset = 10769;
        @StyleableRes
        public static final int SwitchCompat_android_textOff = 10770;
        /**
         * This is the highest value in the class, 10771. SwitchCompat_android_textOff and textOn are
         * consecutive, in name order.
         */
        @StyleableRes
        public static final int SwitchCompat_android_textOn = 10771;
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
        @StyleRes
        public static final int Animation_Material3_SideSheetDialog_Left = 0x1E55;
        @StyleRes
        public static final int Animation_Material3_SideSheetDialog_Right = 0x1E56;
        @StyleRes
        public static final int Animation_MaterialComponents_BottomSheetDialog = 0x1E57;
        @StyleRes
        public static final int Base_AlertDialog_AppCompat = 0x1E58;
        @StyleRes
        public static final int Base_AlertDialog_AppCompat_Light = 0x1E59;
        @StyleRes
        public static final int Base_Animation_AppCompat_Dialog = 0x1E5A;
        @StyleRes
        public static final int Base_Animation_AppCompat_DropDownUp = 0x1E5B;
        @StyleRes
        public static final int Base_Animation_AppCompat_Tooltip = 0x1E5C;
        @StyleRes
        public static final int Base_CardView = 0x1E5D;
        /**
         * Names sort by character code, not by word. That is why DialogWindowTitleBackground, with 'B'
         * at 0x42, comes before DialogWindowTitle_, with '_' at 0x5F, and takes the lower value.
         */
        @StyleRes
        public static final int Base_DialogWindowTitleBackground_AppCompat = 0x1E5E;
        /**
         * Differs from the line above only after "DialogWindowTitle". The two values are distinct,
         * 0x1E5E and 0x1E5F, so neither name can stand in for the other in a comparison.
         */
        @StyleRes
        public static final int Base_DialogWindowTitle_AppCompat = 0x1E5F;
        @StyleRes
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 0x1E60;
        @StyleRes
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 0x1E61;
        @StyleRes
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 0x1E62;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat = 0x1E63;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Body1 = 0x1E64;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Body2 = 0x1E65;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Button = 0x1E66;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Caption = 0x1E67;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display1 = 0x1E68;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display2 = 0x1E69;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display3 = 0x1E6A;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display4 = 0x1E6B;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Headline = 0x1E6C;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Inverse = 0x1E6D;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Large = 0x1E6E;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 0x1E6F;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x1E70;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x1E71;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Medium = 0x1E72;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 0x1E73;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Menu = 0x1E74;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult = 0x1E75;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 0x1E76;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 0x1E77;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Small = 0x1E78;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 0x1E79;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Subhead = 0x1E7A;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 0x1E7B;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Title = 0x1E7C;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 0x1E7D;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Tooltip = 0x1E7E;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x1E7F;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x1E80;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x1E81;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 0x1E82;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x1E83;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x1E84;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 0x1E85;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 0x1E86;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 0x1E87;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 0x1E88;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 0x1E89;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 0x1E8A;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 0x1E8B;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x1E8C;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x1E8D;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 0x1E8E;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x1E8F;
        @StyleRes
        public static final int Base_TextAppearance_Material3_Search = 0x1E90;
        @StyleRes
        public static final int Base_TextAppearance_MaterialComponents_Badge = 0x1E91;
        @StyleRes
        public static final int Base_TextAppearance_MaterialComponents_Button = 0x1E92;
        @StyleRes
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 0x1E93;
        @StyleRes
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 0x1E94;
        @StyleRes
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x1E95;
        @StyleRes
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x1E96;
        @StyleRes
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 0x1E97;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat = 0x1E98;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 0x1E99;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dark = 0x1E9A;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 0x1E9B;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 0x1E9C;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 0x1E9D;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Light = 0x1E9E;
        @StyleRes
        public static final int Base_ThemeOverlay_Material3_AutoCompleteTextView = 0x1E9F;
        @StyleRes
        public static final int Base_ThemeOverlay_Material3_BottomSheetDialog = 0x1EA0;
        @StyleRes
        public static final int Base_ThemeOverlay_Material3_Dialog = 0x1EA1;
        @StyleRes
        public static final int Base_ThemeOverlay_Material3_SideSheetDialog = 0x1EA2;
        @StyleRes
        public static final int Base_ThemeOverlay_Material3_TextInputEditText = 0x1EA3;
        @StyleRes
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 0x1EA4;
        @StyleRes
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 0x1EA5;
        @StyleRes
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 0x1EA6;
        @StyleRes
        public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 0x1EA7;
        @StyleRes
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x1EA8;
        @StyleRes
        public static final int Base_Theme_AppCompat = 0x1EA9;
        @StyleRes
        public static final int Base_Theme_AppCompat_CompactMenu = 0x1EAA;
        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog = 0x1EAB;
        @StyleRes
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 0x1EAC;
        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog_Alert = 0x1EAD;
        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 0x1EAE;
        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 0x1EAF;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light = 0x1EB0;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 0x1EB1;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog = 0x1EB2;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 0x1EB3;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 0x1EB4;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 0x1EB5;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 0x1EB6;
        @StyleRes
        public static final int Base_Theme_Material3_Dark = 0x1EB7;
        @StyleRes
        public static final int Base_Theme_Material3_Dark_BottomSheetDialog = 0x1EB8;
        @StyleRes
        public static final int Base_Theme_Material3_Dark_Dialog = 0x1EB9;
        @StyleRes
        public static final int Base_Theme_Material3_Dark_DialogWhenLarge = 0x1EBA;
        @StyleRes
        public static final int Base_Theme_Material3_Dark_Dialog_FixedSize = 0x1EBB;
        @StyleRes
        public static final int Base_Theme_Material3_Dark_SideSheetDialog = 0x1EBC;
        @StyleRes
        public static final int Base_Theme_Material3_Light = 0x1EBD;
        @StyleRes
        public static final int Base_Theme_Material3_Light_BottomSheetDialog = 0x1EBE;
        @StyleRes
        public static final int Base_Theme_Material3_Light_Dialog = 0x1EBF;
        @StyleRes
        public static final int Base_Theme_Material3_Light_DialogWhenLarge = 0x1EC0;
        @StyleRes
        public static final int Base_Theme_Material3_Light_Dialog_FixedSize = 0x1EC1;
        @StyleRes
        public static final int Base_Theme_Material3_Light_SideSheetDialog = 0x1EC2;
        @StyleRes
        public static final int Base_Theme_MaterialComponents = 0x1EC3;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Bridge = 0x1EC4;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_CompactMenu = 0x1EC5;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog = 0x1EC6;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 0x1EC7;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 0x1EC8;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 0x1EC9;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 0x1ECA;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 0x1ECB;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light = 0x1ECC;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 0x1ECD;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 0x1ECE;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x1ECF;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 0x1ED0;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 0x1ED1;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 0x1ED2;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 0x1ED3;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 0x1ED4;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 0x1ED5;
        /**
         * Names that carry a V-number segment are separate constants with their own values. Nothing in
         * this class links a V-named entry to the entry of the same name without the segment.
         */
        @StyleRes
        public static final int Base_V11_ThemeOverlay_AppCompat_Dialog = 0x1ED6;
        @StyleRes
        public static final int Base_V11_Theme_AppCompat_Dialog = 0x1ED7;
        @StyleRes
        public static final int Base_V11_Theme_AppCompat_Light_Dialog = 0x1ED8;
        @StyleRes
        public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 0x1ED9;
        @StyleRes
        public static final int Base_V12_Widget_AppCompat_EditText = 0x1EDA;
        @StyleRes
        public static final int Base_V14_ThemeOverlay_Material3_BottomSheetDialog = 0x1EDB;
        @StyleRes
        public static final int Base_V14_ThemeOverlay_Material3_SideSheetDialog = 0x1EDC;
        @StyleRes
        public static final int Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog = 0x1EDD;
        @StyleRes
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 0x1EDE;
        @StyleRes
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 0x1EDF;
        @StyleRes
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x1EE0;
        @StyleRes
        public static final int Base_V14_Theme_Material3_Dark = 0x1EE1;
        @StyleRes
        public static final int Base_V14_Theme_Material3_Dark_BottomSheetDialog = 0x1EE2;
        @StyleRes
        public static final int Base_V14_Theme_Material3_Dark_Dialog = 0x1EE3;
        @StyleRes
        public static final int Base_V14_Theme_Material3_Dark_SideSheetDialog = 0x1EE4;
        @StyleRes
        public static final int Base_V14_Theme_Material3_Light = 0x1EE5;
        @StyleRes
        public static final int Base_V14_Theme_Material3_Light_BottomSheetDialog = 0x1EE6;
        @StyleRes
        public static final int Base_V14_Theme_Material3_Light_Dialog = 0x1EE7;
        @StyleRes
        public static final int Base_V14_Theme_Material3_Light_SideSheetDialog = 0x1EE8;
        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents = 0x1EE9;
        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 0x1EEA;
        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 0x1EEB;
        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 0x1EEC;
        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Light = 0x1EED;
        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 0x1EEE;
        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x1EEF;
        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 0x1EF0;
        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 0x1EF1;
        @StyleRes
        public static final int Base_V14_Widget_MaterialComponents_AutoCompleteTextView = 0x1EF2;
        @StyleRes
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 0x1EF3;
        @StyleRes
        public static final int Base_V21_ThemeOverlay_Material3_BottomSheetDialog = 0x1EF4;
        @StyleRes
        public static final int Base_V21_ThemeOverlay_Material3_SideSheetDialog = 0x1EF5;
        @StyleRes
        public static final int Base_V21_ThemeOverlay_MaterialComponents_BottomSheetDialog = 0x1EF6;
        @StyleRes
        public static final int Base_V21_Theme_AppCompat = 0x1EF7;
        @StyleRes
        public static final int Base_V21_Theme_AppCompat_Dialog = 0x1EF8;
        @StyleRes
        public static final int Base_V21_Theme_AppCompat_Light = 0x1EF9;
        @StyleRes
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 0x1EFA;
        @StyleRes
        public static final int Base_V21_Theme_MaterialComponents = 0x1EFB;
        @StyleRes
        public static final int Base_V21_Theme_MaterialComponents_Dialog = 0x1EFC;
        @StyleRes
        public static final int Base_V21_Theme_MaterialComponents_Light = 0x1EFD;
        @StyleRes
        public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 0x1EFE;
        @StyleRes
        public static final int Base_V22_Theme_AppCompat = 0x1EFF;
        /**
         * The sequence crosses from 0x1EFF to 0x1F00 here without a gap. The values stay one apart
         * across the carry into the next hex digit.
         */
        @StyleRes
        public static final int Base_V22_Theme_AppCompat_Light = 0x1F00;
        @StyleRes
        public static final int Base_V23_Theme_AppCompat = 0x1F01;
        @StyleRes
        public static final int Base_V23_Theme_AppCompat_Light = 0x1F02;
        @StyleRes
        public static final int Base_V24_Theme_Material3_Dark = 0x1F03;
        @StyleRes
        public static final int Base_V24_Theme_Material3_Dark_Dialog = 0x1F04;
        @StyleRes
        public static final int Base_V24_Theme_Material3_Light = 0x1F05;
        @StyleRes
        public static final int Base_V24_Theme_Material3_Light_Dialog = 0x1F06;
        @StyleRes
        public static final int Base_V26_Theme_AppCompat = 0x1F07;
        @StyleRes
        public static final int Base_V26_Theme_AppCompat_Light = 0x1F08;
        @StyleRes
        public static final int Base_V26_Widget_AppCompat_Toolbar = 0x1F09;
        @StyleRes
        public static final int Base_V28_Theme_AppCompat = 0x1F0A;
        @StyleRes
        public static final int Base_V28_Theme_AppCompat_Light = 0x1F0B;
        @StyleRes
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 0x1F0C;
        @StyleRes
        public static final int Base_V7_Theme_AppCompat = 0x1F0D;
        @StyleRes
        public static final int Base_V7_Theme_AppCompat_Dialog = 0x1F0E;
        @StyleRes
        public static final int Base_V7_Theme_AppCompat_Light = 0x1F0F;
        @StyleRes
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 0x1F10;
        @StyleRes
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 0x1F11;
        @StyleRes
        public static final int Base_V7_Widget_AppCompat_EditText = 0x1F12;
        @StyleRes
        public static final int Base_V7_Widget_AppCompat_Toolbar = 0x1F13;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar = 0x1F14;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 0x1F15;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 0x1F16;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 0x1F17;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 0x1F18;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionButton = 0x1F19;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 0x1F1A;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 0x1F1B;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionMode = 0x1F1C;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActivityChooserView = 0x1F1D;
        @StyleRes
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 0x1F1E;
        @StyleRes
        public static final int Base_Widget_AppCompat_Button = 0x1F1F;
        @StyleRes
        public static final int Base_Widget_AppCompat_ButtonBar = 0x1F20;
        @StyleRes
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 0x1F21;
        @StyleRes
        public static final int Base_Widget_AppCompat_Button_Borderless = 0x1F22;
        @StyleRes
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 0x1F23;
        @StyleRes
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 0x1F24;
        @StyleRes
        public static final int Base_Widget_AppCompat_Button_Colored = 0x1F25;
        @StyleRes
        public static final int Base_Widget_AppCompat_Button_Small = 0x1F26;
        @StyleRes
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 0x1F27;
        @StyleRes
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 0x1F28;
        @StyleRes
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 0x1F29;
        @StyleRes
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 0x1F2A;
        @StyleRes
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 0x1F2B;
        @StyleRes
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 0x1F2C;
        @StyleRes
        public static final int Base_Widget_AppCompat_EditText = 0x1F2D;
        @StyleRes
        public static final int Base_Widget_AppCompat_ImageButton = 0x1F2E;
        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar = 0x1F2F;
        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 0x1F30;
        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 0x1F31;
        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 0x1F32;
        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x1F33;
        /**
         * Last entry; the sequence ends at 0x1F34. A name added here, in this class's order, that
         * continued the sequence would take the next value, 0x1F35.
         */
        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 0x1F34;
        /**
         * 8483 and 8484 sit between the last ThemeOverlay value, 8482, and Theme_AppCompat at
         * 8485. AlbumPicker sorts before AppCompat, so it takes the lower numbers even though both
         * are declared here, ahead of the overlays.
         */
        @StyleRes
        public static final int Theme_AlbumPicker = 8483;
        @StyleRes
        public static final int Theme_AlbumPicker_Transparent = 8484;
        /**
         * 8513 falls between Theme_Design_NoActionBar at 8512 and Theme_Material3_Dark at 8514. It
         * is declared far from both of those neighbours.
         */
        @StyleRes
        public static final int Theme_ImageUploader_Transparent = 8513;
        /**
         * From here to Widget_Material3_Badge, declaration order and value order match. Each line
         * adds one, from 8593 up to 8686.
         */
        @StyleRes
        public static final int Widget_AppCompat_ActionBar = 8593;
        @StyleRes
        public static final int Widget_AppCompat_ActionBar_Solid = 8594;
        @StyleRes
        public static final int Widget_AppCompat_ActionBar_TabBar = 8595;
        @StyleRes
        public static final int Widget_AppCompat_ActionBar_TabText = 8596;
        @StyleRes
        public static final int Widget_AppCompat_ActionBar_TabView = 8597;
        @StyleRes
        public static final int Widget_AppCompat_ActionButton = 8598;
        @StyleRes
        public static final int Widget_AppCompat_ActionButton_CloseMode = 8599;
        @StyleRes
        public static final int Widget_AppCompat_ActionButton_Overflow = 8600;
        @StyleRes
        public static final int Widget_AppCompat_ActionMode = 8601;
        @StyleRes
        public static final int Widget_AppCompat_ActivityChooserView = 8602;
        @StyleRes
        public static final int Widget_AppCompat_AutoCompleteTextView = 8603;
        @StyleRes
        public static final int Widget_AppCompat_Button = 8604;
        @StyleRes
        public static final int Widget_AppCompat_ButtonBar = 8605;
        @StyleRes
        public static final int Widget_AppCompat_ButtonBar_AlertDialog = 8606;
        /**
         * Button_Borderless (8607) comes after ButtonBar_AlertDialog (8606) because "ButtonBar"
         * sorts before "Button_". An entry added to this run has to be placed by name, not by
         * meaning.
         */
        @StyleRes
        public static final int Widget_AppCompat_Button_Borderless = 8607;
        @StyleRes
        public static final int Widget_AppCompat_Button_Borderless_Colored = 8608;
        @StyleRes
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 8609;
        @StyleRes
        public static final int Widget_AppCompat_Button_Colored = 8610;
        @StyleRes
        public static final int Widget_AppCompat_Button_Small = 8611;
        @StyleRes
        public static final int Widget_AppCompat_CompoundButton_CheckBox = 8612;
        @StyleRes
        public static final int Widget_AppCompat_CompoundButton_RadioButton = 8613;
        @StyleRes
        public static final int Widget_AppCompat_CompoundButton_Switch = 8614;
        @StyleRes
        public static final int Widget_AppCompat_DrawerArrowToggle = 8615;
        @StyleRes
        public static final int Widget_AppCompat_DropDownItem_Spinner = 8616;
        @StyleRes
        public static final int Widget_AppCompat_EditText = 8617;
        @StyleRes
        public static final int Widget_AppCompat_ImageButton = 8618;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar = 8619;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_Solid = 8620;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 8621;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_TabBar = 8622;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 8623;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_TabText = 8624;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 8625;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_TabView = 8626;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 8627;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionButton = 8628;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 8629;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionButton_Overflow = 8630;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionMode_Inverse = 8631;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActivityChooserView = 8632;
        @StyleRes
        public static final int Widget_AppCompat_Light_AutoCompleteTextView = 8633;
        @StyleRes
        public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 8634;
        @StyleRes
        public static final int Widget_AppCompat_Light_ListPopupWindow = 8635;
        @StyleRes
        public static final int Widget_AppCompat_Light_ListView_DropDown = 8636;
        @StyleRes
        public static final int Widget_AppCompat_Light_PopupMenu = 8637;
        @StyleRes
        public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 8638;
        @StyleRes
        public static final int Widget_AppCompat_Light_SearchView = 8639;
        @StyleRes
        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 8640;
        @StyleRes
        public static final int Widget_AppCompat_ListMenuView = 8641;
        @StyleRes
        public static final int Widget_AppCompat_ListPopupWindow = 8642;
        @StyleRes
        public static final int Widget_AppCompat_ListView = 8643;
        @StyleRes
        public static final int Widget_AppCompat_ListView_DropDown = 8644;
        @StyleRes
        public static final int Widget_AppCompat_ListView_Menu = 8645;
        @StyleRes
        public static final int Widget_AppCompat_PopupMenu = 8646;
        @StyleRes
        public static final int Widget_AppCompat_PopupMenu_Overflow = 8647;
        @StyleRes
        public static final int Widget_AppCompat_PopupWindow = 8648;
        @StyleRes
        public static final int Widget_AppCompat_ProgressBar = 8649;
        @StyleRes
        public static final int Widget_AppCompat_ProgressBar_Horizontal = 8650;
        @StyleRes
        public static final int Widget_AppCompat_RatingBar = 8651;
        @StyleRes
        public static final int Widget_AppCompat_RatingBar_Indicator = 8652;
        @StyleRes
        public static final int Widget_AppCompat_RatingBar_Small = 8653;
        @StyleRes
        public static final int Widget_AppCompat_SearchView = 8654;
        @StyleRes
        public static final int Widget_AppCompat_SearchView_ActionBar = 8655;
        @StyleRes
        public static final int Widget_AppCompat_SeekBar = 8656;
        @StyleRes
        public static final int Widget_AppCompat_SeekBar_Discrete = 8657;
        @StyleRes
        public static final int Widget_AppCompat_Spinner = 8658;
        @StyleRes
        public static final int Widget_AppCompat_Spinner_DropDown = 8659;
        @StyleRes
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 8660;
        @StyleRes
        public static final int Widget_AppCompat_Spinner_Underlined = 8661;
        @StyleRes
        public static final int Widget_AppCompat_TextView = 8662;
        @StyleRes
        public static final int Widget_AppCompat_TextView_SpinnerItem = 8663;
        @StyleRes
        public static final int Widget_AppCompat_Toolbar = 8664;
        @StyleRes
        public static final int Widget_AppCompat_Toolbar_Button_Navigation = 8665;
        /**
         * The Widget_Compat pair, 8666 and 8667, follows the last AppCompat widget at 8665.
         * Widget_Design then runs from 8668 to 8678 without a gap.
         */
        @StyleRes
        public static final int Widget_Compat_NotificationActionContainer = 8666;
        @StyleRes
        public static final int Widget_Compat_NotificationActionText = 8667;
        @StyleRes
        public static final int Widget_Design_AppBarLayout = 8668;
        @StyleRes
        public static final int Widget_Design_BottomNavigationView = 8669;
        @StyleRes
        public static final int Widget_Design_BottomSheet_Modal = 8670;
        @StyleRes
        public static final int Widget_Design_CollapsingToolbar = 8671;
        @StyleRes
        public static final int Widget_Design_FloatingActionButton = 8672;
        @StyleRes
        public static final int Widget_Design_NavigationView = 8673;
        @StyleRes
        public static final int Widget_Design_ScrimInsetsFrameLayout = 8674;
        @StyleRes
        public static final int Widget_Design_Snackbar = 8675;
        @StyleRes
        public static final int Widget_Design_TabLayout = 8676;
        @StyleRes
        public static final int Widget_Design_TextInputEditText = 8677;
        @StyleRes
        public static final int Widget_Design_TextInputLayout = 8678;
        /**
         * The Material3 widgets start at 8679, one past Widget_Design_TextInputLayout at 8678.
         */
        @StyleRes
        public static final int Widget_Material3_ActionBar_Solid = 8679;
        @StyleRes
        public static final int Widget_Material3_ActionMode = 8680;
        @StyleRes
        public static final int Widget_Material3_AppBarLayout = 8681;
        @StyleRes
        public static final int Widget_Material3_AutoCompleteTextView_FilledBox = 8682;
        @StyleRes
        public static final int Widget_Material3_AutoCompleteTextView_FilledBox_Dense = 8683;
        @StyleRes
        public static final int Widget_Material3_AutoCompleteTextView_OutlinedBox = 8684;
        @StyleRes
        public static final int Widget_Material3_AutoCompleteTextView_OutlinedBox_Dense = 8685;
        /**
         * 8686 is the highest value in this class.
         */
        @StyleRes
        public static final int Widget_Material3_Badge = 8686;
        /**
         * From here to Light_Dialog_Alert_Framework, the declarations jump around within 8453 to
         * 8482. For example, Dark is 8455, Dark_ActionBar is 8456 and Light is 8461. A value
         * cannot be inferred from the line above it.
         */
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_Dark = 8455;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 8456;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_Light = 8461;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar = 8470;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 8471;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 8463;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 8464;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 8465;
        /**
         * Spinner (8469) is declared before Header_Text (8467) and Calendar (8466), yet it holds
         * the highest value of the Picker_Date group, 8465 to 8469.
         */
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 8469;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 8467;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 8468;
        /**
         * Calendar is 8466, directly after Picker_Date at 8465, because "Calendar" sorts before
         * "Header_Text" and "Spinner".
         */
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 8466;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 8454;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_TimePicker = 8477;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_TimePicker_Display = 8478;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_TimePicker_Display_TextInputEditText = 8479;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 8472;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 8473;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 8474;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 8475;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 8476;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary = 8481;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 8482;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Popup_Primary = 8480;
        /**
         * 8453 is the lowest value in this class, although it is declared near the end of the
         * overlay group.
         */
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 8453;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 8457;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_Dialog = 8458;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 8459;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 8460;
        /**
         * Light_Dialog_Alert_Framework (8462) fills the gap between Light (8461) and
         * MaterialAlertDialog (8463).
         */
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 8462;
        /**
         * From Theme_AppCompat to Theme_Design_NoActionBar, values rise by one per line, from 8485
         * to 8512.
         */
        @StyleRes
        public static final int Theme_AppCompat = 8485;
        @StyleRes
        public static final int Theme_AppCompat_CompactMenu = 8486;
        @StyleRes
        public static final int Theme_AppCompat_DayNight = 8487;
        @StyleRes
        public static final int Theme_AppCompat_DayNight_DarkActionBar = 8488;
        @StyleRes
        public static final int Theme_AppCompat_DayNight_Dialog = 8489;
        @StyleRes
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 8490;
        @StyleRes
        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 8491;
        @StyleRes
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 8492;
        @StyleRes
        public static final int Theme_AppCompat_DayNight_NoActionBar = 8493;
        @StyleRes
        public static final int Theme_AppCompat_Dialog = 8494;
        @StyleRes
        public static final int Theme_AppCompat_DialogWhenLarge = 8495;
        @StyleRes
        public static final int Theme_AppCompat_Dialog_Alert = 8496;
        @StyleRes
        public static final int Theme_AppCompat_Dialog_MinWidth = 8497;
        @StyleRes
        public static final int Theme_AppCompat_Empty = 8498;
        @StyleRes
        public static final int Theme_AppCompat_Light = 8499;
        @StyleRes
        public static final int Theme_AppCompat_Light_DarkActionBar = 8500;
        @StyleRes
        public static final int Theme_AppCompat_Light_Dialog = 8501;
        @StyleRes
        public static final int Theme_AppCompat_Light_DialogWhenLarge = 8502;
        @StyleRes
        public static final int Theme_AppCompat_Light_Dialog_Alert = 8503;
        @StyleRes
        public static final int Theme_AppCompat_Light_Dialog_MinWidth = 8504;
        @StyleRes
        public static final int Theme_AppCompat_Light_NoActionBar = 8505;
        @StyleRes
        public static final int Theme_AppCompat_NoActionBar = 8506;
        @StyleRes
        public static final int Theme_Design = 8507;
        @StyleRes
        public static final int Theme_Design_BottomSheetDialog = 8508;
        @StyleRes
        public static final int Theme_Design_Light = 8509;
        @StyleRes
        public static final int Theme_Design_Light_BottomSheetDialog = 8510;
        @StyleRes
        public static final int Theme_Design_Light_NoActionBar = 8511;
        @StyleRes
        public static final int Theme_Design_NoActionBar = 8512;
        /**
         * The Material3 themes cover 8514 to 8543. Dark is 8514 to 8521, DayNight is 8522 to 8529,
         * DynamicColors is 8530 to 8535 and Light is 8536 to 8543. The Light group is declared
         * second and DayNight last, so the value order differs from the declaration order.
         */
        @StyleRes
        public static final int Theme_Material3_Dark = 8514;
        @StyleRes
        public static final int Theme_Material3_Dark_BottomSheetDialog = 8515;
        @StyleRes
        public static final int Theme_Material3_Dark_Dialog = 8516;
        @StyleRes
        public static final int Theme_Material3_Dark_DialogWhenLarge = 8517;
        @StyleRes
        public static final int Theme_Material3_Dark_Dialog_Alert = 8518;
        @StyleRes
        public static final int Theme_Material3_Dark_Dialog_MinWidth = 8519;
        @StyleRes
        public static final int Theme_Material3_Dark_NoActionBar = 8520;
        @StyleRes
        public static final int Theme_Material3_Dark_SideSheetDialog = 8521;
        @StyleRes
        public static final int Theme_Material3_Light = 8536;
        @StyleRes
        public static final int Theme_Material3_Light_BottomSheetDialog = 8537;
        @StyleRes
        public static final int Theme_Material3_Light_Dialog = 8538;
        @StyleRes
        public static final int Theme_Material3_Light_DialogWhenLarge = 8539;
        @StyleRes
        public static final int Theme_Material3_Light_Dialog_Alert = 8540;
        @StyleRes
        public static final int Theme_Material3_Light_Dialog_MinWidth = 8541;
        @StyleRes
        public static final int Theme_Material3_Light_NoActionBar = 8542;
        @StyleRes
        public static final int Theme_Material3_Light_SideSheetDialog = 8543;
        /**
         * DynamicColors_Dark (8530, 8531) and DynamicColors_Light (8534, 8535) leave 8532 and 8533
         * to DynamicColors_DayNight, which is declared further down.
         */
        @StyleRes
        public static final int Theme_Material3_DynamicColors_Dark = 8530;
        @StyleRes
        public static final int Theme_Material3_DynamicColors_Dark_NoActionBar = 8531;
        @StyleRes
        public static final int Theme_Material3_DynamicColors_Light = 8534;
        @StyleRes
        public static final int Theme_Material3_DynamicColors_Light_NoActionBar = 8535;
        @StyleRes
        public static final int Theme_Material3_DayNight = 8522;
        @StyleRes
        public static final int Theme_Material3_DayNight_BottomSheetDialog = 8523;
        @StyleRes
        public static final int Theme_Material3_DayNight_Dialog = 8524;
        @StyleRes
        public static final int Theme_Material3_DayNight_DialogWhenLarge = 8525;
        @StyleRes
        public static final int Theme_Material3_DayNight_Dialog_Alert = 8526;
        @StyleRes
        public static final int Theme_Material3_DayNight_Dialog_MinWidth = 8527;
        @StyleRes
        public static final int Theme_Material3_DayNight_NoActionBar = 8528;
        @StyleRes
        public static final int Theme_Material3_DayNight_SideSheetDialog = 8529;
        @StyleRes
        public static final int Theme_Material3_DynamicColors_DayNight = 8532;
        @StyleRes
        public static final int Theme_Material3_DynamicColors_DayNight_NoActionBar = 8533;
        /**
         * The MaterialComponents themes cover 8544 to 8592 with no gaps, but they are declared out
         * of order. Theme_MaterialComponents is 8544 and Light is 8573, while the NoActionBar pair
         * at the end of the range is 8591 and 8592.
         */
        @StyleRes
        public static final int Theme_MaterialComponents = 8544;
        @StyleRes
        public static final int Theme_MaterialComponents_Light = 8573;
        @StyleRes
        public static final int Theme_MaterialComponents_DayNight_NoActionBar = 8562;
        /**
         * Bridge is 8546, so it sits between BottomSheetDialog (8545) and CompactMenu (8547), not
         * beside the variant it pairs with.
         */
        @StyleRes
        public static final int Theme_MaterialComponents_Bridge = 8546;
        @StyleRes
        public static final int Theme_MaterialComponents_CompactMenu = 8547;
        @StyleRes
        public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge = 8563;
        @StyleRes
        public static final int Theme_MaterialComponents_DayNight = 8548;
        @StyleRes
        public static final int Theme_MaterialComponents_NoActionBar = 8591;
        /**
         * Each _Bridge entry is one higher than its base name here. DarkActionBar is 8551 and
         * DarkActionBar_Bridge is 8552.
         */
        @StyleRes
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge = 8552;
        @StyleRes
        public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 8578;
        @StyleRes
        public static final int Theme_MaterialComponents_Light_DarkActionBar = 8577;
        @StyleRes
        public static final int Theme_MaterialComponents_NoActionBar_Bridge = 8592;
        @StyleRes
        public static final int Theme_MaterialComponents_BottomSheetDialog = 8545;
        @StyleRes
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar = 8551;
        @StyleRes
        public static final int Theme_MaterialComponents_Dialog = 8564;
        @StyleRes
        public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog = 8549;
        @StyleRes
        public static final int Theme_MaterialComponents_DayNight_Bridge = 8550;
        @StyleRes
        public static final int Theme_MaterialComponents_DayNight_Dialog = 8553;
        @StyleRes
        public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge = 8554;
        @StyleRes
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert = 8555;
        @StyleRes
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge = 8556;
        @StyleRes
        public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge = 8557;
        /**
         * FixedSize (8558 and 8559) sorts before MinWidth (8560 and 8561). The DayNight dialog
         * group ends at 8561, and DayNight_NoActionBar continues at 8562.
         */
        @StyleRes
        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize = 8558;
        @StyleRes
        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge = 8559;
        @StyleRes
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth = 8560;
        @StyleRes
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge = 8561;
        @StyleRes
        public static final int Theme_MaterialComponents_DialogWhenLarge = 8565;
        @StyleRes
        public static final int Theme_MaterialComponents_Dialog_Alert = 8566;
        @StyleRes
        public static final int Theme_MaterialComponents_Dialog_Alert_Bridge = 8567;
        @StyleRes
        public static final int Theme_MaterialComponents_Dialog_Bridge = 8568;
        @StyleRes
        public static final int Theme_MaterialComponents_Dialog_FixedSize = 8569;
        @StyleRes
        public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 8570;
        @StyleRes
        public static final int Theme_MaterialComponents_Dialog_MinWidth = 8571;
        @StyleRes
        public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 8572;
        /**
         * BarSize is 8574, the first value after Light at 8573. It precedes BottomSheetDialog and
         * Bridge by name.
         */
        @StyleRes
        public static final int Theme_MaterialComponents_Light_BarSize = 8574;
        @StyleRes
        public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 8575;
        @StyleRes
        public static final int Theme_MaterialComponents_Light_Bridge = 8576;
        @StyleRes
        public static final int Theme_MaterialComponents_Light_Dialog = 8579;
        @StyleRes
        public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 8580;
        @StyleRes
        public static final int Theme_MaterialComponents_Light_Dialog_Alert = 8581;
        @StyleRes
        public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 8582;
        @StyleRes
        public static final int Theme_MaterialComponents_Light_Dialog_Bridge = 8583;
        @StyleRes
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize = 8584;
        @StyleRes
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 8585;
        @StyleRes
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 8586;
        @StyleRes
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 8587;
        /**
         * LargeTouch (8588) closes the Light dialog entries. Light_NoActionBar and its Bridge then
         * take 8589 and 8590.
         */
        @StyleRes
        public static final int Theme_MaterialComponents_Light_LargeTouch = 8588;
        @StyleRes
        public static final int Theme_MaterialComponents_Light_NoActionBar = 8589;
        @StyleRes
        public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 8590;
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
        @StringRes
        public static final int TUIKitErrorSVRAccountUserSigEmpty = 0x1A45;
        @StringRes
        public static final int TUIKitErrorSVRAccountUserSigExpired = 0x1A46;
        @StringRes
        public static final int TUIKitErrorSVRAccountUserSigMismatchId = 0x1A47;
        @StringRes
        public static final int TUIKitErrorSVRAccountUserSigMismatchPublicKey = 0x1A48;
        @StringRes
        public static final int TUIKitErrorSVRAccountUserSigMismatchSdkAppid = 0x1A49;
        @StringRes
        public static final int TUIKitErrorSVRAccountUserSigPublicKeyNotFound = 0x1A4A;
        @StringRes
        public static final int TUIKitErrorSVRAccountUserSigSdkAppidNotFount = 0x1A4B;
        @StringRes
        public static final int TUIKitErrorSVRCommomReqJsonParseFailed = 0x1A4C;
        @StringRes
        public static final int TUIKitErrorSVRCommonBodySizeLimit = 0x1A4D;
        @StringRes
        public static final int TUIKitErrorSVRCommonExchangeAccountTimeout = 0x1A4E;
        @StringRes
        public static final int TUIKitErrorSVRCommonIDNotAdmin = 0x1A4F;
        @StringRes
        public static final int TUIKitErrorSVRCommonInvalidAccount = 0x1A50;
        @StringRes
        public static final int TUIKitErrorSVRCommonInvalidHttpUrl = 0x1A51;
        @StringRes
        public static final int TUIKitErrorSVRCommonInvalidIdFormat = 0x1A52;
        @StringRes
        public static final int TUIKitErrorSVRCommonInvalidRes = 0x1A53;
        @StringRes
        public static final int TUIKitErrorSVRCommonInvalidSdkappid = 0x1A54;
        @StringRes
        public static final int TUIKitErrorSVRCommonInvalidService = 0x1A55;
        @StringRes
        public static final int TUIKitErrorSVRCommonReqForbidden = 0x1A56;
        @StringRes
        public static final int TUIKitErrorSVRCommonReqFreqLimit = 0x1A57;
        @StringRes
        public static final int TUIKitErrorSVRCommonRequestTimeout = 0x1A58;
        @StringRes
        public static final int TUIKitErrorSVRCommonRestFreqLimit = 0x1A59;
        @StringRes
        public static final int TUIKitErrorSVRCommonRspJsonParseFailed = 0x1A5A;
        @StringRes
        public static final int TUIKitErrorSVRCommonSDkappidForbidden = 0x1A5B;
        @StringRes
        public static final int TUIKitErrorSVRCommonSdkappidFreqLimit = 0x1A5C;
        @StringRes
        public static final int TUIKitErrorSVRCommonSdkappidMiss = 0x1A5D;
        @StringRes
        public static final int TUIKitErrorSVRCommonSensitiveText = 0x1A5E;
        @StringRes
        public static final int TUIKitErrorSVRFriendshipAccountNotFound = 0x1A5F;
        @StringRes
        public static final int TUIKitErrorSVRFriendshipAddFriendDeny = 0x1A60;
        @StringRes
        public static final int TUIKitErrorSVRFriendshipAddFriendSecRstr = 0x1A61;
        @StringRes
        public static final int TUIKitErrorSVRFriendshipAdminRequired = 0x1A62;
        @StringRes
        public static final int TUIKitErrorSVRFriendshipAllowTypeDenyAny = 0x1A63;
        @StringRes
        public static final int TUIKitErrorSVRFriendshipAllowTypeNeedConfirm = 0x1A64;
        @StringRes
        public static final int TUIKitErrorSVRFriendshipAlreadyFriends = 0x1A65;
        @StringRes
        public static final int TUIKitErrorSVRFriendshipBlacklistLimit = 0x1A66;
        @StringRes
        public static final int TUIKitErrorSVRFriendshipDelFriendSecRstr = 0x1A67;
        @StringRes
        public static final int TUIKitErrorSVRFriendshipGroupCountLimit = 0x1A68;
        @StringRes
        public static final int TUIKitErrorSVRFriendshipInPeerBlackList = 0x1A69;
        @StringRes
        public static final int TUIKitErrorSVRFriendshipInSelfBlacklist = 0x1A6A;
        @StringRes
        public static final int TUIKitErrorSVRFriendshipInvalidParameters = 0x1A6B;
        @StringRes
        public static final int TUIKitErrorSVRFriendshipInvalidSdkAppid = 0x1A6C;
        @StringRes
        public static final int TUIKitErrorSVRFriendshipNetTimeout = 0x1A6D;
        @StringRes
        public static final int TUIKitErrorSVRFriendshipPeerFriendLimit = 0x1A6E;
        @StringRes
        public static final int TUIKitErrorSVRFriendshipPendencyLimit = 0x1A6F;
        @StringRes
        public static final int TUIKitErrorSVRFriendshipPendencyNotFound = 0x1A70;
        @StringRes
        public static final int TUIKitErrorSVRFriendshipSensitiveText = 0x1A71;
        @StringRes
        public static final int TUIKitErrorSVRFriendshipWriteConflict = 0x1A72;
        @StringRes
        public static final int TUIKitErrorSVRGroupAccountCountLimit = 0x1A73;
        @StringRes
        public static final int TUIKitErrorSVRGroupAccountNotFound = 0x1A74;
        @StringRes
        public static final int TUIKitErrorSVRGroupAllreadyMember = 0x1A75;
        @StringRes
        public static final int TUIKitErrorSVRGroupApiNameError = 0x1A76;
        @StringRes
        public static final int TUIKitErrorSVRGroupAvchatRoomCountLimit = 0x1A77;
        @StringRes
        public static final int TUIKitErrorSVRGroupCountLimit = 0x1A78;
        @StringRes
        public static final int TUIKitErrorSVRGroupFullMemberCount = 0x1A79;
        @StringRes
        public static final int TUIKitErrorSVRGroupGroupIdInUse = 0x1A7A;
        @StringRes
        public static final int TUIKitErrorSVRGroupGroupIdUserdForSuper = 0x1A7B;
        @StringRes
        public static final int TUIKitErrorSVRGroupInvalidGroupId = 0x1A7C;
        @StringRes
        public static final int TUIKitErrorSVRGroupInvalidId = 0x1A7D;
        @StringRes
        public static final int TUIKitErrorSVRGroupInvalidReq = 0x1A7E;
        @StringRes
        public static final int TUIKitErrorSVRGroupJsonParseFailed = 0x1A7F;
        @StringRes
        public static final int TUIKitErrorSVRGroupMemberCountLimit = 0x1A80;
        @StringRes
        public static final int TUIKitErrorSVRGroupNotAllowRemoveMsg = 0x1A81;
        @StringRes
        public static final int TUIKitErrorSVRGroupNotAllowRevokeMsg = 0x1A82;
        @StringRes
        public static final int TUIKitErrorSVRGroupNotFound = 0x1A83;
        @StringRes
        public static final int TUIKitErrorSVRGroupPermissionDeny = 0x1A84;
        @StringRes
        public static final int TUIKitErrorSVRGroupRejectFromThirdParty = 0x1A85;
        @StringRes
        public static final int TUIKitErrorSVRGroupRemoveMsgDeny = 0x1A86;
        @StringRes
        public static final int TUIKitErrorSVRGroupReqAllreadyBeenProcessed = 0x1A87;
        @StringRes
        public static final int TUIKitErrorSVRGroupRevokeMsgDeny = 0x1A88;
        @StringRes
        public static final int TUIKitErrorSVRGroupRevokeMsgNotFound = 0x1A89;
        @StringRes
        public static final int TUIKitErrorSVRGroupRevokeMsgTimeLimit = 0x1A8A;
        @StringRes
        public static final int TUIKitErrorSVRGroupRspSizeLimit = 0x1A8B;
        @StringRes
        public static final int TUIKitErrorSVRGroupSDkAppidDeny = 0x1A8C;
        @StringRes
        public static final int TUIKitErrorSVRGroupSendMsgFreqLimit = 0x1A8D;
        @StringRes
        public static final int TUIKitErrorSVRGroupShutDeny = 0x1A8E;
        @StringRes
        public static final int TUIKitErrorSVRGroupSuperNotAllowQuit = 0x1A8F;
        @StringRes
        public static final int TUIKitErrorSVRInitCoreFail = 0x1A90;
        @StringRes
        public static final int TUIKitErrorSVRMsgBodyNotArray = 0x1A91;
        @StringRes
        public static final int TUIKitErrorSVRMsgBodySizeLimit = 0x1A92;
        @StringRes
        public static final int TUIKitErrorSVRMsgBothNotFriend = 0x1A93;
        @StringRes
        public static final int TUIKitErrorSVRMsgDelRambleInternalError = 0x1A94;
        @StringRes
        public static final int TUIKitErrorSVRMsgInPeerBlackList = 0x1A95;
        @StringRes
        public static final int TUIKitErrorSVRMsgInternalAuthFailed = 0x1A96;
        @StringRes
        public static final int TUIKitErrorSVRMsgInvalidId = 0x1A97;
        @StringRes
        public static final int TUIKitErrorSVRMsgInvalidJsonBodyFormat = 0x1A98;
        @StringRes
        public static final int TUIKitErrorSVRMsgInvalidJsonFormat = 0x1A99;
        @StringRes
        public static final int TUIKitErrorSVRMsgInvalidRand = 0x1A9A;
        @StringRes
        public static final int TUIKitErrorSVRMsgInvalidSyncOtherMachine = 0x1A9B;
        @StringRes
        public static final int TUIKitErrorSVRMsgInvalidTimestamp = 0x1A9C;
        @StringRes
        public static final int TUIKitErrorSVRMsgInvalidToAccount = 0x1A9D;
        @StringRes
        public static final int TUIKitErrorSVRMsgJsonParseFailed = 0x1A9E;
        @StringRes
        public static final int TUIKitErrorSVRMsgNetError = 0x1A9F;
        @StringRes
        public static final int TUIKitErrorSVRMsgNotPeerFriend = 0x1AA0;
        @StringRes
        public static final int TUIKitErrorSVRMsgPkgParseFailed = 0x1AA1;
        @StringRes
        public static final int TUIKitErrorSVRMsgPushDeny = 0x1AA2;
        @StringRes
        public static final int TUIKitErrorSVRMsgRevokeTimeLimit = 0x1AA3;
        @StringRes
        public static final int TUIKitErrorSVRMsgShutupDeny = 0x1AA4;
        @StringRes
        public static final int TUIKitErrorSVRMsgTimeLimit = 0x1AA5;
        @StringRes
        public static final int TUIKitErrorSVRMsgToAccountCountLimit = 0x1AA6;
        @StringRes
        public static final int TUIKitErrorSVRMsgToAccountNotFound = 0x1AA7;
        @StringRes
        public static final int TUIKitErrorSVRNoSuccessResult = 0x1AA8;
        @StringRes
        public static final int TUIKitErrorSVRProfileAccountMiss = 0x1AA9;
        @StringRes
        public static final int TUIKitErrorSVRProfileAccountNotFound = 0x1AAA;
        @StringRes
        public static final int TUIKitErrorSVRProfileAdminRequired = 0x1AAB;
        @StringRes
        public static final int TUIKitErrorSVRProfileInternalError = 0x1AAC;
        @StringRes
        public static final int TUIKitErrorSVRProfileInvalidParameters = 0x1AAD;
        @StringRes
        public static final int TUIKitErrorSVRProfileInvalidValueFormat = 0x1AAE;
        @StringRes
        public static final int TUIKitErrorSVRProfileReadWritePermissionRequired = 0x1AAF;
        @StringRes
        public static final int TUIKitErrorSVRProfileSensitiveText = 0x1AB0;
        @StringRes
        public static final int TUIKitErrorSVRProfileSizeLimit = 0x1AB1;
        @StringRes
        public static final int TUIKitErrorSVRProfileTagNotFound = 0x1AB2;
        @StringRes
        public static final int TUIKitErrorSVRProfileValueError = 0x1AB3;
        @StringRes
        public static final int TUIKitErrorSVRRequestTimeout = 0x1AB4;
        @StringRes
        public static final int TUIKitErrorSVRResAccessDeny = 0x1AB5;
        @StringRes
        public static final int TUIKitErrorSVRResInvalidFileMd5 = 0x1AB6;
        @StringRes
        public static final int TUIKitErrorSVRResInvalidParameters = 0x1AB7;
        @StringRes
        public static final int TUIKitErrorSVRResInvalidPartMd5 = 0x1AB8;
        @StringRes
        public static final int TUIKitErrorSVRResNotFound = 0x1AB9;
        @StringRes
        public static final int TUIKitErrorSVRResReadFailed = 0x1ABA;
        @StringRes
        public static final int TUIKitErrorSVRResSendCancel = 0x1ABB;
        @StringRes
        public static final int TUIKitErrorSVRResSizeLimit = 0x1ABC;
        @StringRes
        public static final int TUIKitErrorSVRResTransferTimeout = 0x1ABD;
        @StringRes
        public static final int TUIKitErrorSVRSSOAppidBlackList = 0x1ABE;
        @StringRes
        public static final int TUIKitErrorSVRSSOAppidWithoutUsing = 0x1ABF;
        @StringRes
        public static final int TUIKitErrorSVRSSOClientClose = 0x1AC0;
        @StringRes
        public static final int TUIKitErrorSVRSSOCmdBlackList = 0x1AC1;
        @StringRes
        public static final int TUIKitErrorSVRSSOCookieInvalid = 0x1AC2;
        @StringRes
        public static final int TUIKitErrorSVRSSOD2Expired = 0x1AC3;
        @StringRes
        public static final int TUIKitErrorSVRSSOD2KeyWrong = 0x1AC4;
        @StringRes
        public static final int TUIKitErrorSVRSSODisconnect = 0x1AC5;
        @StringRes
        public static final int TUIKitErrorSVRSSODownTips = 0x1AC6;
        @StringRes
        public static final int TUIKitErrorSVRSSOEmpeyKey = 0x1AC7;
        @StringRes
        public static final int TUIKitErrorSVRSSOFreqLimit = 0x1AC8;
        @StringRes
        public static final int TUIKitErrorSVRSSOIdentifierInvalid = 0x1AC9;
        @StringRes
        public static final int TUIKitErrorSVRSSOMSFSDKQuit = 0x1ACA;
        @StringRes
        public static final int TUIKitErrorSVRSSONoImeiAndA2 = 0x1ACB;
        @StringRes
        public static final int TUIKitErrorSVRSSOOverload = 0x1ACC;
        @StringRes
        public static final int TUIKitErrorSVRSSOPacketWrong = 0x1ACD;
        @StringRes
        public static final int TUIKitErrorSVRSSOPrepaidArrears = 0x1ACE;
        @StringRes
        public static final int TUIKitErrorSVRSSOUinInvalid = 0x1ACF;
        @StringRes
        public static final int TUIKitErrorSVRSSOUnsupport = 0x1AD0;
        @StringRes
        public static final int TUIKitErrorSVRSSOVCodeTimeout = 0x1AD1;
        @StringRes
        public static final int TUIKitErrorSVRToUserInvalid = 0x1AD2;
        /**
         * This entry sorts after TUIKitErrorSVRToUserInvalid rather than among the SVRMsg entries
         * because the comparison is case-sensitive: lowercase 'm' (0x6D) is above 'T' (0x54).
         * Moving it beside the SVRMsg names would break the name order that the one-step values
         * follow.
         */
        @StringRes
        public static final int TUIKitErrorSVRmsgLongPollingCountLimit = 0x1AD3;
        /**
         * The SVR names come before this one because, after the shared "TUIKitErrorS", 'V' (0x56)
         * is below 'e' (0x65).
         */
        @StringRes
        public static final int TUIKitErrorSerializeReqFaild = 0x1AD4;
        @StringRes
        public static final int TUIKitErrorServiceNotReady = 0x1AD5;
        @StringRes
        public static final int TUIKitErrorTLSDecrypt = 0x1AD6;
        @StringRes
        public static final int TUIKitErrorTLSSDKInit = 0x1AD7;
        @StringRes
        public static final int TUIKitErrorTLSSDKNotInitialized = 0x1AD8;
        @StringRes
        public static final int TUIKitErrorTLSSDKRequest = 0x1AD9;
        @StringRes
        public static final int TUIKitErrorTLSSDKRequestTimeout = 0x1ADA;
        @StringRes
        public static final int TUIKitErrorTLSSDKTRANSPackageFormat = 0x1ADB;
        @StringRes
        public static final int TUIKitErrorTLSSDKUninit = 0x1ADC;
        @StringRes
        public static final int TUIKitErrorTLSSDKUserNotFound = 0x1ADD;
        @StringRes
        public static final int TUIKitErrorTinyIdEmpty = 0x1ADE;
        @StringRes
        public static final int TUIKitErrorUnsupporInterface = 0x1ADF;
        @StringRes
        public static final int TUIKitErrorUnsupporInterfaceSuffix = 0x1AE0;
        @StringRes
        public static final int TUIKitErrorUserCanceled = 0x1AE1;
        @StringRes
        public static final int TUIKitErrorUserSigExpired = 0x1AE2;
        @StringRes
        public static final int TUIKitErrorWifiNeedAuth = 0x1AE3;
        /**
         * Every TUIKitError name sorts ahead of this one because 'E' (0x45) is below 'S' (0x53) at
         * the first differing character.
         */
        @StringRes
        public static final int TUIKitSDKMsgBodySizeLimit = 0x1AE4;
        /**
         * The TUIkit group starts here, after every TUIKit name whatever follows. Lowercase 'k'
         * (0x6B) is above uppercase 'K' (0x4B), and that is the first character where the two
         * prefixes differ.
         */
        @StringRes
        public static final int TUIkitErrorRevokeTimeLimitExceed = 0x1AE5;
        @StringRes
        public static final int TUIkitErrorSVRAccountINvalidParameters = 0x1AE6;
        @StringRes
        public static final int TUIkitErrorSVRFriendshipCountLimit = 0x1AE7;
        @StringRes
        public static final int TUIkitErrorSVRGroupFreqLimit = 0x1AE8;
        @StringRes
        public static final int TUIkitErrorSVRMsgInvalidMsgLifeTime = 0x1AE9;
        @StringRes
        public static final int TUIkitErrorSVRMsgNotSelfFriend = 0x1AEA;
        /**
         * The abc_ names follow all TUI names because lowercase 'a' (0x61) is above 'T' (0x54).
         * Within this group, a name that is a prefix of another sorts first. For example,
         * abc_action_bar_home_description (0x1AEB) comes right before
         * abc_action_bar_home_description_format (0x1AEC).
         */
        @StringRes
        public static final int abc_action_bar_home_description = 0x1AEB;
        @StringRes
        public static final int abc_action_bar_home_description_format = 0x1AEC;
        @StringRes
        public static final int abc_action_bar_home_subtitle_description_format = 0x1AED;
        @StringRes
        public static final int abc_action_bar_up_description = 0x1AEE;
        @StringRes
        public static final int abc_action_menu_overflow_description = 0x1AEF;
        @StringRes
        public static final int abc_action_mode_done = 0x1AF0;
        @StringRes
        public static final int abc_activity_chooser_view_see_all = 0x1AF1;
        @StringRes
        public static final int abc_activitychooserview_choose_application = 0x1AF2;
        @StringRes
        public static final int abc_capital_off = 0x1AF3;
        @StringRes
        public static final int abc_capital_on = 0x1AF4;
        @StringRes
        public static final int abc_font_family_body_1_material = 0x1AF5;
        @StringRes
        public static final int abc_font_family_body_2_material = 0x1AF6;
        @StringRes
        public static final int abc_font_family_button_material = 0x1AF7;
        @StringRes
        public static final int abc_font_family_caption_material = 0x1AF8;
        @StringRes
        public static final int abc_font_family_display_1_material = 0x1AF9;
        @StringRes
        public static final int abc_font_family_display_2_material = 0x1AFA;
        @StringRes
        public static final int abc_font_family_display_3_material = 0x1AFB;
        @StringRes
        public static final int abc_font_family_display_4_material = 0x1AFC;
        @StringRes
        public static final int abc_font_family_headline_material = 0x1AFD;
        @StringRes
        public static final int abc_font_family_menu_material = 0x1AFE;
        /**
         * The following entry is 0x1B00, because 0x1AFF + 1 carries into the third hex digit. The
         * one-step rule holds across the carry.
         */
        @StringRes
        public static final int abc_font_family_subhead_material = 0x1AFF;
        @StringRes
        public static final int abc_font_family_title_material = 0x1B00;
        @StringRes
        public static final int abc_menu_alt_shortcut_label = 0x1B01;
        @StringRes
        public static final int abc_menu_ctrl_shortcut_label = 0x1B02;
        @StringRes
        public static final int abc_menu_delete_shortcut_label = 0x1B03;
        @StringRes
        public static final int abc_menu_enter_shortcut_label = 0x1B04;
        @StringRes
        public static final int abc_menu_function_shortcut_label = 0x1B05;
        @StringRes
        public static final int abc_menu_meta_shortcut_label = 0x1B06;
        @StringRes
        public static final int abc_menu_shift_shortcut_label = 0x1B07;
        @StringRes
        public static final int abc_menu_space_shortcut_label = 0x1B08;
        @StringRes
        public static final int abc_menu_sym_shortcut_label = 0x1B09;
        @StringRes
        public static final int abc_prepend_shortcut_label = 0x1B0A;
        @StringRes
        public static final int abc_search_hint = 0x1B0B;
        @StringRes
        public static final int abc_searchview_description_clear = 0x1B0C;
        @StringRes
        public static final int abc_searchview_description_query = 0x1B0D;
        @StringRes
        public static final int abc_searchview_description_search = 0x1B0E;
        @StringRes
        public static final int abc_searchview_description_submit = 0x1B0F;
        @StringRes
        public static final int abc_searchview_description_voice = 0x1B10;
        @StringRes
        public static final int abc_shareactionprovider_share_with = 0x1B11;
        @StringRes
        public static final int abc_shareactionprovider_share_with_application = 0x1B12;
        @StringRes
        public static final int abc_toolbar_collapse_description = 0x1B13;
        /**
         * accept follows the abc_ names because 'c' (0x63) is above 'b' (0x62) in the second
         * character.
         */
        @StringRes
        public static final int accept = 0x1B14;
        @StringRes
        public static final int accept_call = 0x1B15;
        /**
         * accepted sorts after accept_call because '_' (0x5F) is below 'e' (0x65) at the first
         * differing character. Values 0x1B14, 0x1B15 and 0x1B16 follow that order.
         */
        @StringRes
        public static final int accepted = 0x1B16;
        @StringRes
        public static final int add_friend = 0x1B17;
        @StringRes
        public static final int add_group = 0x1B18;
        @StringRes
        public static final int add_group_allready_member = 0x1B19;
        @StringRes
        public static final int add_group_full_member = 0x1B1A;
        @StringRes
        public static final int add_group_member = 0x1B1B;
        @StringRes
        public static final int add_group_not_found = 0x1B1C;
        @StringRes
        public static final int add_group_permission_deny = 0x1B1D;
        /**
         * ai_source_lang_zh comes before ai_source_lang_zh_en because a prefix sorts first. All
         * ai_source names precede the ai_trans names since 's' (0x73) is below 't' (0x74).
         */
        @StringRes
        public static final int ai_source_lang_en = 0x1B1E;
        @StringRes
        public static final int ai_source_lang_zh = 0x1B1F;
        @StringRes
        public static final int ai_source_lang_zh_en = 0x1B20;
        @StringRes
        public static final int ai_trans_lang_ar = 0x1B21;
        @StringRes
        public static final int ai_trans_lang_de = 0x1B22;
        @StringRes
        public static final int ai_trans_lang_en = 0x1B23;
        @StringRes
        public static final int ai_trans_lang_es = 0x1B24;
        @StringRes
        public static final int ai_trans_lang_fr = 0x1B25;
        @StringRes
        public static final int ai_trans_lang_id = 0x1B26;
        @StringRes
        public static final int ai_trans_lang_it = 0x1B27;
        @StringRes
        public static final int ai_trans_lang_ja = 0x1B28;
        @StringRes
        public static final int ai_trans_lang_ko = 0x1B29;
        @StringRes
        public static final int ai_trans_lang_ms = 0x1B2A;
        /**
         * ai_trans_lang_none sits between ..._ms and ..._pt purely by letter order, 'n' falling
         * between 'm' and 'p'. It takes 0x1B2B like any neighbour, with no reserved number marking
         * it apart from the language entries.
         */
        @StringRes
        public static final int ai_trans_lang_none = 0x1B2B;
        @StringRes
        public static final int ai_trans_lang_pt = 0x1B2C;
        @StringRes
        public static final int ai_trans_lang_ru = 0x1B2D;
        @StringRes
        public static final int ai_trans_lang_th = 0x1B2E;
        @StringRes
        public static final int ai_trans_lang_vi = 0x1B2F;
        @StringRes
        public static final int ai_trans_lang_zh = 0x1B30;
        /**
         * The ai_trans_lang names end before this one because '_' (0x5F) is below 'c' (0x63) after
         * the shared "ai_trans".
         */
        @StringRes
        public static final int ai_transcriber_bilingual_subtitle = 0x1B31;
        @StringRes
        public static final int ai_transcriber_me = 0x1B32;
        @StringRes
        public static final int ai_transcriber_section_recognition = 0x1B33;
        @StringRes
        public static final int ai_transcriber_select_source_language = 0x1B34;
        @StringRes
        public static final int ai_transcriber_select_translation_language = 0x1B35;
        @StringRes
        public static final int ai_transcriber_settings_title = 0x1B36;
        @StringRes
        public static final int ai_transcriber_source_language = 0x1B37;
        @StringRes
        public static final int ai_transcriber_translation_language = 0x1B38;
        @StringRes
        public static final int ai_transcriber_user_name = 0x1B39;
        /**
         * album_picker names follow the ai_ names because 'l' (0x6C) is above 'i' (0x69) in the
         * second character.
         */
        @StringRes
        public static final int album_picker_add_caption = 0x1B3A;
        @StringRes
        public static final int album_picker_all_media = 0x1B3B;
        @StringRes
        public static final int album_picker_all_photos = 0x1B3C;
        @StringRes
        public static final int album_picker_all_videos = 0x1B3D;
        @StringRes
        public static final int album_picker_cancel = 0x1B3E;
        @StringRes
        public static final int album_picker_confirm = 0x1B3F;
        @StringRes
        public static final int album_picker_edit = 0x1B40;
        @StringRes
        public static final int album_picker_file_size_exceeded = 0x1B41;
        @StringRes
        public static final int album_picker_go_to_settings = 0x1B42;
        @StringRes
        public static final int album_picker_i_know = 0x1B43;
        @StringRes
        public static final int album_picker_max_selection_exceeded = 0x1B44;
        @StringRes
        public static final int album_picker_original = 0x1B45;
        @StringRes
        public static final int album_picker_original_oversized_blocked = 0x1B46;
        @StringRes
        public static final int album_picker_permission_camera_description = 0x1B47;
        @StringRes
        public static final int album_picker_permission_camera_title = 0x1B48;
        @StringRes
        public static final int album_picker_permission_media_description = 0x1B49;
        /**
         * Last entry, 0x1B4A, which is 6986 in decimal. The first, 0x1A45, is 6725, a span of 261
         * steps. A new name sorting after this one takes 0x1B4B without shifting any existing
         * value. A name sorting earlier moves this one and every entry after its insertion point.
         */
        @StringRes
        public static final int album_picker_permission_media_title = 0x1B4A;
        /**
         * First string id, 7671. Any field added ahead of it in name order would push every string id
         * up by one, up to the last at 7752.
         */
        @StringRes
        public static final int say_time_short = 7671;
        @StringRes
        public static final int search_call_hint = 7672;
        @StringRes
        public static final int search_menu_title = 7673;
        @StringRes
        public static final int searchbar_scrolling_view_behavior = 7674;
        @StringRes
        public static final int searchview_clear_text_content_description = 7675;
        @StringRes
        public static final int searchview_navigation_content_description = 7676;
        @StringRes
        public static final int select_chat = 7677;
        @StringRes
        public static final int send = 7678;
        @StringRes
        public static final int send_failed = 7679;
        @StringRes
        public static final int send_failed_file_not_exists = 7680;
        @StringRes
        public static final int send_two_mins = 7681;
        @StringRes
        public static final int sended = 7682;
        @StringRes
        public static final int sending = 7683;
        @StringRes
        public static final int set_in_blacklist = 7684;
        @StringRes
        public static final int setting = 7685;
        @StringRes
        public static final int setting_fail = 7686;
        @StringRes
        public static final int setting_success = 7687;
        @StringRes
        public static final int side_sheet_accessibility_pane_title = 7688;
        @StringRes
        public static final int side_sheet_behavior = 7689;
        @StringRes
        public static final int smart_cellular_cellular_good = 7690;
        @StringRes
        public static final int smart_cellular_description = 7691;
        @StringRes
        public static final int smart_cellular_improve = 7692;
        @StringRes
        public static final int smart_cellular_keep_wifi = 7693;
        @StringRes
        public static final int smart_cellular_network_switched = 7694;
        @StringRes
        public static final int smart_cellular_switched_to_cellular = 7695;
        @StringRes
        public static final int smart_cellular_switched_to_wifi = 7696;
        @StringRes
        public static final int smart_cellular_title = 7697;
        @StringRes
        public static final int smart_cellular_wifi_poor = 7698;
        @StringRes
        public static final int someone_has_read = 7699;
        @StringRes
        public static final int someone_have_read = 7700;
        @StringRes
        public static final int someone_unread = 7701;
        @StringRes
        public static final int start_call = 7702;
        @StringRes
        public static final int start_conversation = 7703;
        @StringRes
        public static final int start_group_call = 7704;
        @StringRes
        public static final int status_bar_notification_info_overflow = 7705;
        @StringRes
        public static final int stop_call_tip = 7706;
        @StringRes
        public static final int stop_group_call = 7707;
        @StringRes
        public static final int string_count = 7708;
        @StringRes
        public static final int success = 7709;
        @StringRes
        public static final int sure = 7710;
        @StringRes
        public static final int tap_capture = 7711;
        @StringRes
        public static final int tap_tips = 7712;
        @StringRes
        public static final int tap_video = 7713;
        @StringRes
        public static final int test_custom_action = 7714;
        @StringRes
        public static final int test_custom_message = 7715;
        @StringRes
        public static final int timcommon_no_support_msg = 7716;
        @StringRes
        public static final int tips_empty_group_member = 7717;
        @StringRes
        public static final int tips_empty_group_type = 7718;
        @StringRes
        public static final int titlebar_back = 7719;
        @StringRes
        public static final int titlebar_cancle = 7720;
        @StringRes
        public static final int titlebar_close = 7721;
        @StringRes
        public static final int titlebar_mutiselect = 7722;
        @StringRes
        public static final int translate_action = 7723;
        @StringRes
        public static final int translation_support = 7724;
        @StringRes
        public static final int typing = 7725;
        @StringRes
        public static final int ui_at_all = 7726;
        @StringRes
        public static final int ui_at_all_me = 7727;
        @StringRes
        public static final int ui_at_me = 7728;
        @StringRes
        public static final int un_download = 7729;
        @StringRes
        public static final int unread = 7730;
        @StringRes
        public static final int up_cancle_send = 7731;
        @StringRes
        public static final int user_id = 7732;
        @StringRes
        public static final int video = 7733;
        @StringRes
        public static final int video_call = 7734;
        @StringRes
        public static final int video_extra = 7735;
        @StringRes
        public static final int view_original_image = 7736;
        @StringRes
        public static final int voice_input_audio_time_limit_reached = 7737;
        @StringRes
        public static final int voice_input_audio_too_short = 7738;
        @StringRes
        public static final int voice_input_auto_stop_countdown = 7739;
        @StringRes
        public static final int voice_input_cancel = 7740;
        @StringRes
        public static final int voice_input_convert_failed = 7741;
        @StringRes
        public static final int voice_input_edit_text_hint = 7742;
        @StringRes
        public static final int voice_input_release_cancel_hint = 7743;
        @StringRes
        public static final int voice_input_release_send_hint = 7744;
        @StringRes
        public static final int voice_input_release_transcribe_hint = 7745;
        @StringRes
        public static final int voice_input_send_original_voice = 7746;
        @StringRes
        public static final int voice_input_transcribe_to_text = 7747;
        @StringRes
        public static final int voice_input_transcribing = 7748;
        @StringRes
        public static final int voice_input_transcription_empty = 7749;
        @StringRes
        public static final int voice_play_tip = 7750;
        @StringRes
        public static final int wait_agree_friend = 7751;
        /**
         * Last string id, 7752. A name sorting after this one can take 7753 without moving any
         * existing string id.
         */
        @StringRes
        public static final int welcome_tip = 7752;
    }

    /**
     * Holds a single plurals id. Its value 6534 lies above the layout range 6141 to 6366 and below
     * the string range 7671 to 7752, so no number shown here is shared by two resource types.
     */
    public static final class plurals {
        @PluralsRes
        public static final int mtrl_badge_content_description = 6534;
    }

    /**
     * Layout ids run without gaps from 6141 to 6366 in name order, which gives 6366 - 6141 + 1 = 226
     * fields. Keeping that run gapless and sorted means a new name inserted in the middle shifts
     * every later id by one. Each shifted number then reaches only code compiled after the shift.
     */
    public static final class layout {
        /**
         * The type annotation only drives lint checks. At run time the field is a plain int, and
         * nothing stops it from reaching a parameter that expects a string or plurals id.
         */
        @LayoutRes
        public static final int abc_action_bar_title_item = 6141;
        @LayoutRes
        public static final int abc_action_bar_up_container = 6142;
        @LayoutRes
        public static final int abc_action_bar_view_list_nav_layout = 6143;
        @LayoutRes
        public static final int abc_action_menu_item_layout = 6144;
        @LayoutRes
        public static final int abc_action_menu_layout = 6145;
        @LayoutRes
        public static final int abc_action_mode_bar = 6146;
        @LayoutRes
        public static final int abc_action_mode_close_item_material = 6147;
        @LayoutRes
        public static final int abc_activity_chooser_view = 6148;
        @LayoutRes
        public static final int abc_activity_chooser_view_list_item = 6149;
        @LayoutRes
        public static final int abc_alert_dialog_button_bar_material = 6150;
        @LayoutRes
        public static final int abc_alert_dialog_material = 6151;
        @LayoutRes
        public static final int abc_alert_dialog_title_material = 6152;
        @LayoutRes
        public static final int abc_cascading_menu_item_layout = 6153;
        @LayoutRes
        public static final int abc_dialog_title_material = 6154;
        @LayoutRes
        public static final int abc_expanded_menu_layout = 6155;
        @LayoutRes
        public static final int abc_list_menu_item_checkbox = 6156;
        @LayoutRes
        public static final int abc_list_menu_item_icon = 6157;
        @LayoutRes
        public static final int abc_list_menu_item_layout = 6158;
        @LayoutRes
        public static final int abc_list_menu_item_radio = 6159;
        @LayoutRes
        public static final int abc_popup_menu_header_item_layout = 6160;
        @LayoutRes
        public static final int abc_popup_menu_item_layout = 6161;
        @LayoutRes
        public static final int abc_screen_content_include = 6162;
        @LayoutRes
        public static final int abc_screen_simple = 6163;
        @LayoutRes
        public static final int abc_screen_simple_overlay_action_mode = 6164;
        @LayoutRes
        public static final int abc_screen_toolbar = 6165;
        @LayoutRes
        public static final int abc_search_dropdown_item_icons_2line = 6166;
        @LayoutRes
        public static final int abc_search_view = 6167;
        @LayoutRes
        public static final int abc_select_dialog_material = 6168;
        @LayoutRes
        public static final int abc_tooltip = 6169;
        /**
         * From this entry on, names no longer begin with abc_, but the numbering continues straight on
         * from 6169. The run stays ordered by full name, not by prefix.
         */
        @LayoutRes
        public static final int activity_group_manager = 6170;
        @LayoutRes
        public static final int activity_group_notice = 6171;
        @LayoutRes
        public static final int activity_set_group_manager = 6172;
        @LayoutRes
        public static final int ai_dialog_language_picker = 6173;
        @LayoutRes
        public static final int ai_dialog_transcriber_settings = 6174;
        @LayoutRes
        public static final int ai_view_subtitle_item = 6175;
        @LayoutRes
        public static final int ai_view_transcriber = 6176;
        @LayoutRes
        public static final int brvah_quick_view_load_more = 6177;
        @LayoutRes
        public static final int callview_ai_transcriber = 6178;
        @LayoutRes
        public static final int callview_function_view_audio = 6179;
        @LayoutRes
        public static final int callview_function_view_invited_waiting = 6180;
        @LayoutRes
        public static final int callview_function_view_video = 6181;
        @LayoutRes
        public static final int callview_function_view_video_inviting = 6182;
        @LayoutRes
        public static final int callview_function_view_video_item = 6183;
        @LayoutRes
        public static final int callview_list_item_audio_device = 6184;
        @LayoutRes
        public static final int callview_list_item_group_user = 6185;
        @LayoutRes
        public static final int callview_pip_view = 6186;
        @LayoutRes
        public static final int callview_popup_audio_devices = 6187;
        @LayoutRes
        public static final int callview_root_view = 6188;
        @LayoutRes
        public static final int chat_camera_activity_layout = 6189;
        @LayoutRes
        public static final int chat_camera_capture_layout = 6190;
        @LayoutRes
        public static final int chat_face_detail_layout = 6191;
        @LayoutRes
        public static final int chat_face_item_layout = 6192;
        @LayoutRes
        public static final int chat_face_page_item_layout = 6193;
        @LayoutRes
        public static final int chat_face_tab_item_layout = 6194;
        @LayoutRes
        public static final int chat_face_view_layout = 6195;
        @LayoutRes
        public static final int chat_forward_msg_content_line_layout = 6196;
        @LayoutRes
        public static final int chat_fragment = 6197;
        @LayoutRes
        public static final int chat_group_minimalist_info_fragment = 6198;
        @LayoutRes
        public static final int chat_group_minimalist_info_layout = 6199;
        @LayoutRes
        public static final int chat_group_pinned_item_view_layout = 6200;
        @LayoutRes
        public static final int chat_group_pinned_view_dialog_layout = 6201;
        @LayoutRes
        public static final int chat_group_pinned_view_layout = 6202;
        @LayoutRes
        public static final int chat_input_camera_view = 6203;
        @LayoutRes
        public static final int chat_input_layout = 6204;
        @LayoutRes
        public static final int chat_input_layout_actoin = 6205;
        @LayoutRes
        public static final int chat_input_shortcut_item = 6206;
        @LayoutRes
        public static final int chat_inputmore_layout = 6207;
        @LayoutRes
        public static final int chat_loading_progress_bar = 6208;
        @LayoutRes
        public static final int chat_minimalist_bottom_select_sheet = 6209;
        @LayoutRes
        public static final int chat_minimalist_bottom_sheet_item = 6210;
        @LayoutRes
        public static final int chat_minimalist_forward_layout = 6211;
        @LayoutRes
        public static final int chat_minimalist_fragment = 6212;
        @LayoutRes
        public static final int chat_minimalist_group_profile_item_layout = 6213;
        @LayoutRes
        public static final int chat_minimalist_group_receipt_member_item = 6214;
        @LayoutRes
        public static final int chat_minimalist_header_layout = 6215;
        @LayoutRes
        public static final int chat_minimalist_input_camera_view = 6216;
        @LayoutRes
        public static final int chat_minimalist_input_layout = 6217;
        @LayoutRes
        public static final int chat_minimalist_message_adapter_content_calling = 6218;
        @LayoutRes
        public static final int chat_minimalist_message_adapter_content_chatbot_placeholder = 6219;
        @LayoutRes
        public static final int chat_minimalist_message_adapter_content_text = 6220;
        @LayoutRes
        public static final int chat_minimalist_message_detail_layout = 6221;
        /**
         * Every reference names this field exactly as written, so a rename has to change all callers
         * in the same step. Keeping the number unchanged does not help code that uses the old name.
         */
        @LayoutRes
        public static final int chat_minimalist_pop_menu_action_item_layou = 6222;
        @LayoutRes
        public static final int chat_minimalist_pop_menu_layout = 6223;
        @LayoutRes
        public static final int chat_minimalist_profile_warning_item_layout = 6224;
        @LayoutRes
        public static final int chat_minimalist_reply_preview_layout = 6225;
        @LayoutRes
        public static final int chat_minimalist_text_layout = 6226;
        @LayoutRes
        public static final int chat_minimalist_text_status_layout = 6227;
        @LayoutRes
        public static final int chat_minimalist_title_extension_item_layout = 6228;
        @LayoutRes
        public static final int chat_pop_menu_item_layout = 6229;
        @LayoutRes
        public static final int chat_pop_menu_layout = 6230;
        @LayoutRes
        public static final int chat_reply_quote_face_layout = 6231;
        @LayoutRes
        public static final int chat_reply_quote_file_layout = 6232;
        @LayoutRes
        public static final int chat_reply_quote_image_layout = 6233;
        @LayoutRes
        public static final int chat_reply_quote_merge_layout = 6234;
        @LayoutRes
        public static final int chat_reply_quote_sound_layout = 6235;
        @LayoutRes
        public static final int chat_reply_quote_text_layout = 6236;
        @LayoutRes
        public static final int common_bottom_select_sheet = 6237;
        @LayoutRes
        public static final int common_bottom_sheet_item = 6238;
        @LayoutRes
        public static final int common_confirm_dialog = 6239;
        @LayoutRes
        public static final int common_dialog_view_layout = 6240;
        @LayoutRes
        public static final int common_permission_activity_layout = 6241;
        @LayoutRes
        public static final int common_permission_tip_layout = 6242;
        @LayoutRes
        public static final int common_profile_icon_view = 6243;
        @LayoutRes
        public static final int contact_add_activity = 6244;
        @LayoutRes
        public static final int contact_add_more_detail_activity = 6245;
        @LayoutRes
        public static final int contact_blacklist_activity = 6246;
        @LayoutRes
        public static final int contact_contact_list_layout = 6247;
        @LayoutRes
        public static final int contact_create_group_layout = 6248;
        @LayoutRes
        public static final int contact_create_group_list_selected_item = 6249;
        @LayoutRes
        public static final int contact_custom_toast_layout = 6250;
        @LayoutRes
        public static final int contact_forward_contact_selector_item = 6251;
        @LayoutRes
        public static final int contact_forward_select_group_contact = 6252;
        @LayoutRes
        public static final int contact_fragment = 6253;
        @LayoutRes
        public static final int contact_friend_profile_activity = 6254;
        @LayoutRes
        public static final int contact_friend_profile_item_layout = 6255;
        @LayoutRes
        public static final int contact_friend_profile_layout = 6256;
        @LayoutRes
        public static final int contact_friend_profile_warning_item_layout = 6257;
        @LayoutRes
        public static final int contact_group_list_activity = 6258;
        @LayoutRes
        public static final int contact_group_type_item = 6259;
        @LayoutRes
        public static final int contact_group_type_select_layout = 6260;
        @LayoutRes
        public static final int contact_list = 6261;
        @LayoutRes
        public static final int contact_minimalist_add_friend_group_detail_layout = 6262;
        @LayoutRes
        public static final int contact_minimalist_add_friend_group_layout = 6263;
        @LayoutRes
        public static final int contact_minimalist_controller_item_layout = 6264;
        @LayoutRes
        public static final int contact_minimalist_create_group_layout = 6265;
        @LayoutRes
        public static final int contact_minimalist_friend_profile_item_layout = 6266;
        @LayoutRes
        public static final int contact_minimalist_group_member_list = 6267;
        @LayoutRes
        public static final int contact_minimalist_group_type_item = 6268;
        @LayoutRes
        public static final int contact_minimalist_group_type_select_layout = 6269;
        @LayoutRes
        public static final int contact_minimalist_header_view_layout = 6270;
        @LayoutRes
        public static final int contact_minimalist_new_friend_activity = 6271;
        @LayoutRes
        public static final int contact_minimalist_new_friend_application_detail_activity = 6272;
        @LayoutRes
        public static final int contact_minimalist_new_friend_application_item = 6273;
        @LayoutRes
        public static final int contact_minimalist_not_found_layout = 6274;
        @LayoutRes
        public static final int contact_minimalist_profile_warning_item_layout = 6275;
        @LayoutRes
        public static final int contact_minimalist_search_bar_layout = 6276;
        @LayoutRes
        public static final int contact_minimalist_selecable_adapter_item = 6277;
        @LayoutRes
        public static final int contact_minimalist_start_group_select_activity = 6278;
        @LayoutRes
        public static final int contact_minimalist_stranger_profile_warning_item_layout = 6279;
        @LayoutRes
        public static final int contact_minimalist_title_bar_layout = 6280;
        @LayoutRes
        public static final int contact_new_friend_activity = 6281;
        @LayoutRes
        public static final int contact_new_friend_application_detail_layout = 6282;
        @LayoutRes
        public static final int contact_new_friend_item = 6283;
        @LayoutRes
        public static final int contact_popup_start_c2c_chat_activity = 6284;
        @LayoutRes
        public static final int contact_popup_start_group_chat_activity = 6285;
        @LayoutRes
        public static final int contact_popup_start_group_select_activity = 6286;
        @LayoutRes
        public static final int contact_selecable_adapter_item = 6287;
        @LayoutRes
        public static final int conversation_base_fragment = 6288;
        @LayoutRes
        public static final int conversation_custom_adapter = 6289;
        @LayoutRes
        public static final int conversation_folded_activity = 6290;
        @LayoutRes
        public static final int conversation_folded_fragment = 6291;
        @LayoutRes
        public static final int conversation_folded_layout = 6292;
        @LayoutRes
        public static final int conversation_forward_activity_layout = 6293;
        @LayoutRes
        public static final int conversation_forward_conversation_selector_item = 6294;
        @LayoutRes
        public static final int conversation_forward_fragment = 6295;
        @LayoutRes
        public static final int conversation_forward_label_adapter = 6296;
        @LayoutRes
        public static final int conversation_forward_layout = 6297;
        @LayoutRes
        public static final int conversation_forward_select_adapter = 6298;
        @LayoutRes
        public static final int conversation_fragment = 6299;
        @LayoutRes
        public static final int conversation_group_tab_item = 6300;
        @LayoutRes
        public static final int conversation_layout = 6301;
        @LayoutRes
        public static final int conversation_list_item_layout = 6302;
        @LayoutRes
        public static final int conversation_loading_progress_bar = 6303;
        @LayoutRes
        public static final int conversation_minimalist_forward_label_adapter = 6304;
        @LayoutRes
        public static final int conversation_minimalist_pop_menu_item = 6305;
        @LayoutRes
        public static final int conversation_null_layout = 6306;
        @LayoutRes
        public static final int conversation_pop_menu_layout = 6307;
        @LayoutRes
        public static final int core_activity_image_select_layout = 6308;
        @LayoutRes
        public static final int core_minimalist_activity_image_select_layout = 6309;
        @LayoutRes
        public static final int core_minimalist_selection_activity = 6310;
        @LayoutRes
        public static final int core_pop_menu = 6311;
        @LayoutRes
        public static final int core_select_image_item_layout = 6312;
        @LayoutRes
        public static final int core_select_item_layout = 6313;
        @LayoutRes
        public static final int custom_dialog = 6314;
        @LayoutRes
        public static final int custom_evaluation_message_layout = 6315;
        @LayoutRes
        public static final int custom_order_message_layout = 6316;
        @LayoutRes
        public static final int design_bottom_navigation_item = 6317;
        @LayoutRes
        public static final int design_bottom_sheet_dialog = 6318;
        @LayoutRes
        public static final int design_layout_snackbar = 6319;
        @LayoutRes
        public static final int design_layout_snackbar_include = 6320;
        @LayoutRes
        public static final int design_layout_tab_icon = 6321;
        @LayoutRes
        public static final int design_layout_tab_text = 6322;
        @LayoutRes
        public static final int design_menu_item_action_area = 6323;
        @LayoutRes
        public static final int design_navigation_item = 6324;
        @LayoutRes
        public static final int design_navigation_item_header = 6325;
        @LayoutRes
        public static final int design_navigation_item_separator = 6326;
        @LayoutRes
        public static final int design_navigation_item_subheader = 6327;
        @LayoutRes
        public static final int design_navigation_menu = 6328;
        @LayoutRes
        public static final int design_navigation_menu_item = 6329;
        @LayoutRes
        public static final int design_text_input_end_icon = 6330;
        @LayoutRes
        public static final int design_text_input_start_icon = 6331;
        @LayoutRes
        public static final int dialog_smart_cellular_recommendation = 6332;
        @LayoutRes
        public static final int forward_chat_layout = 6333;
        @LayoutRes
        public static final int forward_dialog_layout = 6334;
        @LayoutRes
        public static final int forward_msg_holder = 6335;
        @LayoutRes
        public static final int group_apply_manager_activity = 6336;
        @LayoutRes
        public static final int group_apply_manager_layout = 6337;
        @LayoutRes
        public static final int group_info_activity = 6338;
        @LayoutRes
        public static final int group_info_fragment = 6339;
        @LayoutRes
        public static final int group_info_layout = 6340;
        @LayoutRes
        public static final int group_info_member_item_layout = 6341;
        @LayoutRes
        public static final int group_manager_item = 6342;
        @LayoutRes
        public static final int group_manager_pop_menu = 6343;
        @LayoutRes
        public static final int group_member_apply_adpater = 6344;
        @LayoutRes
        public static final int group_member_item_layout = 6345;
        @LayoutRes
        public static final int group_member_layout = 6346;
        @LayoutRes
        public static final int group_member_list_item = 6347;
        @LayoutRes
        public static final int group_member_selected_item = 6348;
        @LayoutRes
        public static final int group_members_list = 6349;
        @LayoutRes
        public static final int group_minimalist_apply_manager_activity = 6350;
        @LayoutRes
        public static final int group_minimalist_apply_manager_layout = 6351;
        @LayoutRes
        public static final int group_minimalist_manager = 6352;
        @LayoutRes
        public static final int group_minimalist_manager_item = 6353;
        @LayoutRes
        public static final int group_minimalist_member_layout = 6354;
        @LayoutRes
        public static final int group_minimalist_member_list_item = 6355;
        @LayoutRes
        public static final int group_minimalist_members_list = 6356;
        @LayoutRes
        public static final int group_minimalist_new_group_application_item = 6357;
        @LayoutRes
        public static final int group_minimalist_new_group_apply_detail_activity = 6358;
        @LayoutRes
        public static final int group_minimalist_notice = 6359;
        @LayoutRes
        public static final int group_minimalist_profile_bottom_item_layout = 6360;
        @LayoutRes
        public static final int group_minimalist_profile_settings_item_layout = 6361;
        @LayoutRes
        public static final int group_new_group_apply_detail_activity = 6362;
        @LayoutRes
        public static final int group_profile_bottom_item_layout = 6363;
        @LayoutRes
        public static final int group_profile_settings_item_layout = 6364;
        @LayoutRes
        public static final int group_profile_warning_item_layout = 6365;
        /**
         * Last layout id, 6366. The next number after this run, 6367, is not used by any field here,
         * so a layout appended after this name can take it without shifting earlier ids.
         */
        @LayoutRes
        public static final int group_receipt_member_item = 6366;
        /** Layout for image/video scan item. */
        @LayoutRes
        public static final int image_video_scan_item = 0x18df;
        /** Layout for IME base split test activity. */
        @LayoutRes
        public static final int ime_base_split_test_activity = 0x18e0;
        /** Layout for IME secondary split test activity. */
        @LayoutRes
        public static final int ime_secondary_split_test_activity = 0x18e1;
        /** Layout for atomic toast. */
        @LayoutRes
        public static final int layout_atomic_toast = 0x18e2;
        /** Layout for loading dialog. */
        @LayoutRes
        public static final int loading_dialog = 0x18e3;
        /** Layout for M3 alert dialog. */
        @LayoutRes
        public static final int m3_alert_dialog = 0x18e4;
        /** Layout for M3 alert dialog actions. */
        @LayoutRes
        public static final int m3_alert_dialog_actions = 0x18e5;
        /** Layout for M3 alert dialog title. */
        @LayoutRes
        public static final int m3_alert_dialog_title = 0x18e6;
        /** Layout for M3 auto-complete simple item. */
        @LayoutRes
        public static final int m3_auto_complete_simple_item = 0x18e7;
        /** Layout for M3 side sheet dialog. */
        @LayoutRes
        public static final int m3_side_sheet_dialog = 0x18e8;
        /** Layout for Material chip + input combo. */
        @LayoutRes
        public static final int material_chip_input_combo = 0x18e9;
        /** Layout for Material clock display. */
        @LayoutRes
        public static final int material_clock_display = 0x18ea;
        /** Layout for Material clock display divider. */
        @LayoutRes
        public static final int material_clock_display_divider = 0x18eb;
        /** Layout for Material clock period toggle. */
        @LayoutRes
        public static final int material_clock_period_toggle = 0x18ec;
        /** Layout for Material clock period toggle (landscape). */
        @LayoutRes
        public static final int material_clock_period_toggle_land = 0x18ed;
        /** Layout for Material clockface text view. */
        @LayoutRes
        public static final int material_clockface_textview = 0x18ee;
        /** Layout for Material clockface view. */
        @LayoutRes
        public static final int material_clockface_view = 0x18ef;
        /** Layout for Material radial view group. */
        @LayoutRes
        public static final int material_radial_view_group = 0x18f0;
        /** Layout for Material textinput timepicker. */
        @LayoutRes
        public static final int material_textinput_timepicker = 0x18f1;
        /** Layout for Material time chip. */
        @LayoutRes
        public static final int material_time_chip = 0x18f2;
        /** Layout for Material time input. */
        @LayoutRes
        public static final int material_time_input = 0x18f3;
        /** Layout for Material timepicker. */
        @LayoutRes
        public static final int material_timepicker = 0x18f4;
        /** Layout for Material timepicker dialog. */
        @LayoutRes
        public static final int material_timepicker_dialog = 0x18f5;
        /** Layout for Material timepicker textinput display. */
        @LayoutRes
        public static final int material_timepicker_textinput_display = 0x18f6;
        /** Layout for message adapter content audio. */
        @LayoutRes
        public static final int message_adapter_content_audio = 0x18f7;
        /** Layout for message adapter content calling. */
        @LayoutRes
        public static final int message_adapter_content_calling = 0x18f8;
        /** Layout for message adapter content Chatbot placeholder. */
        @LayoutRes
        public static final int message_adapter_content_chatbot_placeholder = 0x18f9;
        /** Layout for message adapter content file. */
        @LayoutRes
        public static final int message_adapter_content_file = 0x18fa;
        /** Layout for message adapter content image. */
        @LayoutRes
        public static final int message_adapter_content_image = 0x18fb;
        /** Layout for message adapter content reply. */
        @LayoutRes
        public static final int message_adapter_content_reply = 0x18fc;
        /** Layout for message adapter content text. */
        @LayoutRes
        public static final int message_adapter_content_text = 0x18fd;
        /** Layout for message adapter content tips. */
        @LayoutRes
        public static final int message_adapter_content_tips = 0x18fe;
        /** Layout for message adapter item content. */
        @LayoutRes
        public static final int message_adapter_item_content = 0x18ff;
        /** Layout for message adapter item empty. */
        @LayoutRes
        public static final int message_adapter_item_empty = 0x1900;
        /** Layout for message content layout. */
        @LayoutRes
        public static final int message_content_layout = 0x1901;
        /** Layout for minimalist bottom bar. */
        @LayoutRes
        public static final int minimalist_bottom_bar = 0x1902;
        /** Layout for minimalist contact blacklist activity. */
        @LayoutRes
        public static final int minimalist_contact_blacklist_activity = 0x1903;
        /** Layout for minimalist contact fragment. */
        @LayoutRes
        public static final int minimalist_contact_fragment = 0x1904;
        /** Layout for minimalist contact friend profile activity. */
        @LayoutRes
        public static final int minimalist_contact_friend_profile_activity = 0x1905;
        /** Layout for minimalist contact friend profile layout. */
        @LayoutRes
        public static final int minimalist_contact_friend_profile_layout = 0x1906;
        /** Layout for minimalist contact layout. */
        @LayoutRes
        public static final int minimalist_contact_layout = 0x1907;
        /** Layout for minimalist contact list. */
        @LayoutRes
        public static final int minimalist_contact_list = 0x1908;
        /** Layout for minimalist conversation list item sub layout. */
        @LayoutRes
        public static final int minimalist_conversation_list_item_sub_layout = 0x1909;
        /** Layout for minimalist face group icon. */
        @LayoutRes
        public static final int minimalist_face_group_icon = 0x190a;
        /** Layout for minimalist face message content layout. */
        @LayoutRes
        public static final int minimalist_face_message_content_layout = 0x190b;
        /** Layout for minimalist folded fragment. */
        @LayoutRes
        public static final int minimalist_folded_fragment = 0x190c;
        /** Layout for minimalist folded layout. */
        @LayoutRes
        public static final int minimalist_folded_layout = 0x190d;
        /** Layout for minimalist forward conversation selector item. */
        @LayoutRes
        public static final int minimalist_forward_conversation_selector_item = 0x190e;
        /** Layout for minimalist forward fragment. */
        @LayoutRes
        public static final int minimalist_forward_fragment = 0x190f;
        /** Layout for minimalist forward layout. */
        @LayoutRes
        public static final int minimalist_forward_layout = 0x1910;
        /** Layout for minimalist forward message holder. */
        @LayoutRes
        public static final int minimalist_forward_msg_holder = 0x1911;
        /** Layout for minimalist forward select group contact. */
        @LayoutRes
        public static final int minimalist_forward_select_group_contact = 0x1912;
        /** Layout for minimalist fragment face. */
        @LayoutRes
        public static final int minimalist_fragment_face = 0x1913;
        /** Layout for minimalist group list activity. */
        @LayoutRes
        public static final int minimalist_group_list_activity = 0x1914;
        /** Layout for minimalist header view layout. */
        @LayoutRes
        public static final int minimalist_header_view_layout = 0x1915;
        /** Layout for minimalist input more. */
        @LayoutRes
        public static final int minimalist_input_more = 0x1916;
        /** Layout for minimalist input more item. */
        @LayoutRes
        public static final int minimalist_input_more_item = 0x1917;
        /** Layout for minimalist line controller view. */
        @LayoutRes
        public static final int minimalist_line_controller_view = 0x1918;
        /** Layout for minimalist message adapter content audio. */
        @LayoutRes
        public static final int minimalist_message_adapter_content_audio = 0x1919;
        /** Layout for minimalist message adapter content file. */
        @LayoutRes
        public static final int minimalist_message_adapter_content_file = 0x191a;
        /** Layout for minimalist message adapter content image. */
        @LayoutRes
        public static final int minimalist_message_adapter_content_image = 0x191b;
        /** Layout for minimalist message adapter content reply. */
        @LayoutRes
        public static final int minimalist_message_adapter_content_reply = 0x191c;
        /** Layout for minimalist message adapter item content. */
        @LayoutRes
        public static final int minimalist_message_adapter_item_content = 0x191d;
        /** Layout for minimalist more dialog. */
        @LayoutRes
        public static final int minimalist_more_dialog = 0x191e;
        /** Layout for minimalist popup start C2C chat activity. */
        @LayoutRes
        public static final int minimalist_popup_start_c2c_chat_activity = 0x191f;
        /** Layout for minimalist popup start group chat activity. */
        @LayoutRes
        public static final int minimalist_popup_start_group_chat_activity = 0x1920;
        /** Layout for minimalist quote message content layout. */
        @LayoutRes
        public static final int minimalist_quote_message_content_layout = 0x1921;
        /** Layout for minimalistui conversation forward list item layout. */
        @LayoutRes
        public static final int minimalistui_conversation_forward_list_item_layout = 0x1922;
        /** Layout for minimalistui conversation fragment. */
        @LayoutRes
        public static final int minimalistui_conversation_fragment = 0x1923;
        /** Layout for minimalistui conversation layout. */
        @LayoutRes
        public static final int minimalistui_conversation_layout = 0x1924;
        /** Layout for minimalistui conversation list item layout. */
        @LayoutRes
        public static final int minimalistui_conversation_list_item_layout = 0x1925;
        /** Layout for message receipt detail layout. */
        @LayoutRes
        public static final int msg_receipt_detail_layout = 0x1926;
        /** Layout for Material alert dialog. */
        @LayoutRes
        public static final int mtrl_alert_dialog = 0x1927;
        /** Layout for Material alert dialog actions. */
        @LayoutRes
        public static final int mtrl_alert_dialog_actions = 0x1928;
        /** Layout for Material alert dialog title. */
        @LayoutRes
        public static final int mtrl_alert_dialog_title = 0x1929;
        /** Layout for Material alert select dialog item. */
        @LayoutRes
        public static final int mtrl_alert_select_dialog_item = 0x192a;
        /** Layout for Material alert select dialog multichoice. */
        @LayoutRes
        public static final int mtrl_alert_select_dialog_multichoice = 0x192b;
        /** Layout for Material alert select dialog singlechoice. */
        @LayoutRes
        public static final int mtrl_alert_select_dialog_singlechoice = 0x192c;
        /** Layout for Material auto-complete simple item. */
        @LayoutRes
        public static final int mtrl_auto_complete_simple_item = 0x192d;
        /** Layout for Material calendar day. */
        @LayoutRes
        public static final int mtrl_calendar_day = 0x192e;
        /** Layout for Material calendar day of week. */
        @LayoutRes
        public static final int mtrl_calendar_day_of_week = 0x192f;
        /** Layout for Material calendar days of week. */
        @LayoutRes
        public static final int mtrl_calendar_days_of_week = 0x1930;
        /** Layout for Material calendar horizontal. */
        @LayoutRes
        public static final int mtrl_calendar_horizontal = 0x1931;
        /** Layout for Material calendar month. */
        @LayoutRes
        public static final int mtrl_calendar_month = 0x1932;
        /** Layout for Material calendar month labeled. */
        @LayoutRes
        public static final int mtrl_calendar_month_labeled = 0x1933;
        /** Layout for Material calendar month navigation. */
        @LayoutRes
        public static final int mtrl_calendar_month_navigation = 0x1934;
        /** Layout for Material calendar months. */
        @LayoutRes
        public static final int mtrl_calendar_months = 0x1935;
        /** Layout for Material calendar vertical. */
        @LayoutRes
        public static final int mtrl_calendar_vertical = 0x1936;
        /** Layout for Material calendar year. */
        @LayoutRes
        public static final int mtrl_calendar_year = 0x1937;
        /** Layout for Material snackbar layout. */
        @LayoutRes
        public static final int mtrl_layout_snackbar = 0x1938;
        /** Layout for Material snackbar layout include. */
        @LayoutRes
        public static final int mtrl_layout_snackbar_include = 0x1939;
        /** Layout for Material navigation rail item. */
        @LayoutRes
        public static final int mtrl_navigation_rail_item = 0x193a;
        /** Layout for Material picker actions. */
        @LayoutRes
        public static final int mtrl_picker_actions = 0x193b;
        /** Layout for Material picker dialog. */
        @LayoutRes
        public static final int mtrl_picker_dialog = 0x193c;
        /** Layout for Material picker fullscreen. */
        @LayoutRes
        public static final int mtrl_picker_fullscreen = 0x193d;
        /** Layout for Material picker header dialog. */
        @LayoutRes
        public static final int mtrl_picker_header_dialog = 0x193e;
        /** Layout for Material picker header fullscreen. */
        @LayoutRes
        public static final int mtrl_picker_header_fullscreen = 0x193f;
        /** Layout for Material picker header selection text. */
        @LayoutRes
        public static final int mtrl_picker_header_selection_text = 0x1940;
        /** Layout for Material picker header title text. */
        @LayoutRes
        public static final int mtrl_picker_header_title_text = 0x1941;
        /** Layout for Material picker header toggle. */
        @LayoutRes
        public static final int mtrl_picker_header_toggle = 0x1942;
        /** Layout for Material picker text input date. */
        @LayoutRes
        public static final int mtrl_picker_text_input_date = 0x1943;
        /** Layout for Material picker text input date range. */
        @LayoutRes
        public static final int mtrl_picker_text_input_date_range = 0x1944;
        /** Layout for Material search bar. */
        @LayoutRes
        public static final int mtrl_search_bar = 0x1945;
        /** Layout for Material search view. */
        @LayoutRes
        public static final int mtrl_search_view = 0x1946;
        /** Layout for my item photo. */
        @LayoutRes
        public static final int my_item_photo = 0x1947;
        /** Layout for notice layout. */
        @LayoutRes
        public static final int notice_layout = 0x1948;
        /** Layout for notification action. */
        @LayoutRes
        public static final int notification_action = 0x1949;
        /** Layout for notification action tombstone. */
        @LayoutRes
        public static final int notification_action_tombstone = 0x194a;
        /** Layout for notification media action. */
        @LayoutRes
        public static final int notification_media_action = 0x194b;
        /** Layout for notification media cancel action. */
        @LayoutRes
        public static final int notification_media_cancel_action = 0x194c;
        /** Layout for notification template big media. */
        @LayoutRes
        public static final int notification_template_big_media = 0x194d;
        /** Layout for notification template big media custom. */
        @LayoutRes
        public static final int notification_template_big_media_custom = 0x194e;
        /** Layout for notification template big media narrow. */
        @LayoutRes
        public static final int notification_template_big_media_narrow = 0x194f;
        /** Layout for notification template big media narrow custom. */
        @LayoutRes
        public static final int notification_template_big_media_narrow_custom = 0x1950;
        /** Layout for notification template custom big. */
        @LayoutRes
        public static final int notification_template_custom_big = 0x1951;
        /** Layout for notification template icon group. */
        @LayoutRes
        public static final int notification_template_icon_group = 0x1952;
        /** Layout for notification template lines. */
        @LayoutRes
        public static final int notification_template_lines = 0x1953;
        /** Layout for notification template lines media. */
        @LayoutRes
        public static final int notification_template_lines_media = 0x1954;
        /** Layout for notification template media. */
        @LayoutRes
        public static final int notification_template_media = 0x1955;
        /** Layout for notification template media custom. */
        @LayoutRes
        public static final int notification_template_media_custom = 0x1956;
        /** Layout for notification template part chronometer. */
        @LayoutRes
        public static final int notification_template_part_chronometer = 0x1957;
        /** Layout for notification template part time. */
        @LayoutRes
        public static final int notification_template_part_time = 0x1958;
        /** Layout for permission activity layout. */
        @LayoutRes
        public static final int permission_activity_layout = 0x1959;
        /** Layout for permission tip layout. */
        @LayoutRes
        public static final int permission_tip_layout = 0x195a;
        /** Layout for pop dialog adapter. */
        @LayoutRes
        public static final int pop_dialog_adapter = 0x195b;
        /** Layout for pop menu adapter. */
        @LayoutRes
        public static final int pop_menu_adapter = 0x195c;
        /** Layout for quote message content layout. */
        @LayoutRes
        public static final int quote_message_content_layout = 0x195d;
        /** Layout for reply preview layout. */
        @LayoutRes
        public static final int reply_preview_layout = 0x195e;
        /** Layout for select dialog item material. */
        @LayoutRes
        public static final int select_dialog_item_material = 0x195f;
        /** Layout for select dialog multichoice material. */
        @LayoutRes
        public static final int select_dialog_multichoice_material = 0x1960;
        /** Layout for select dialog singlechoice material. */
        @LayoutRes
        public static final int select_dialog_singlechoice_material = 0x1961;
        /** Layout for support simple spinner dropdown item. */
        @LayoutRes
        public static final int support_simple_spinner_dropdown_item = 0x1962;
        /** Layout for test action chip. */
        @LayoutRes
        public static final int test_action_chip = 0x1963;
        /** Layout for test chip zero corner radius. */
        @LayoutRes
        public static final int test_chip_zero_corner_radius = 0x1964;
        /** Layout for test custom message layout 1. */
        @LayoutRes
        public static final int test_custom_message_layout1 = 0x1965;
        /** Layout for test design checkbox. */
        @LayoutRes
        public static final int test_design_checkbox = 0x1966;
        /** Layout for test design radiobutton. */
        @LayoutRes
        public static final int test_design_radiobutton = 0x1967;
        /** Layout for test navigation bar item layout. */
        @LayoutRes
        public static final int test_navigation_bar_item_layout = 0x1968;
        /** Layout for test reflow chipgroup. */
        @LayoutRes
        public static final int test_reflow_chipgroup = 0x1969;
        /** Layout for test toolbar. */
        @LayoutRes
        public static final int test_toolbar = 0x196a;
        /** Layout for test toolbar custom background. */
        @LayoutRes
        public static final int test_toolbar_custom_background = 0x196b;
        /** Layout for test toolbar elevation. */
        @LayoutRes
        public static final int test_toolbar_elevation = 0x196c;
        /** Layout for test toolbar surface. */
        @LayoutRes
        public static final int test_toolbar_surface = 0x196d;
        /** Layout for text view with line height from appearance. */
        @LayoutRes
        public static final int text_view_with_line_height_from_appearance = 0x196e;
        /** Layout for text view with line height from layout. */
        @LayoutRes
        public static final int text_view_with_line_height_from_layout = 0x196f;
        /** Layout for text view with line height from style. */
        @LayoutRes
        public static final int text_view_with_line_height_from_style = 0x1970;
        /** Layout for text view with theme line height. */
        @LayoutRes
        public static final int text_view_with_theme_line_height = 0x1971;
        /** Layout for text view without line height. */
        @LayoutRes
        public static final int text_view_without_line_height = 0x1972;
        /** Layout for timcommon popup card. */
        @LayoutRes
        public static final int timcommon_layout_popup_card = 0x1973;
        /** Layout for timcommon line controller view. */
        @LayoutRes
        public static final int timcommon_line_controller_view = 0x1974;
        /** Layout for timcommon title bar layout. */
        @LayoutRes
        public static final int timcommon_title_bar_layout = 0x1975;
        /** Layout for tuicallkit activity call kit. */
        @LayoutRes
        public static final int tuicallkit_activity_call_kit = 0x1976;
        /** Layout for tuicallkit activity group user. */
        @LayoutRes
        public static final int tuicallkit_activity_group_user = 0x1977;
        /** Layout for tuicallkit incoming float view. */
        @LayoutRes
        public static final int tuicallkit_incoming_float_view = 0x1978;
        /** Layout for tuicallkit incoming notification view. */
        @LayoutRes
        public static final int tuicallkit_incoming_notification_view = 0x1979;
        /** Layout for tuicallkit item head view. */
        @LayoutRes
        public static final int tuicallkit_item_head_view = 0x197a;
        /** Layout for tuicallkit join call view. */
        @LayoutRes
        public static final int tuicallkit_join_call_view = 0x197b;
        /** Layout for tuicallkit layout call list item. */
        @LayoutRes
        public static final int tuicallkit_layout_call_list_item = 0x197c;
        /** Layout for tuicallkit layout call list item sub. */
        @LayoutRes
        public static final int tuicallkit_layout_call_list_item_sub = 0x197d;
        /** Layout for tuicallkit list item group user. */
        @LayoutRes
        public static final int tuicallkit_list_item_group_user = 0x197e;
        /** Layout for tuicallkit record dialog. */
        @LayoutRes
        public static final int tuicallkit_record_dialog = 0x197f;
        /** Layout for tuicallkit record fragment main. */
        @LayoutRes
        public static final int tuicallkit_record_fragment_main = 0x1980;
        /** Layout for tuichat chat activity layout. */
        @LayoutRes
        public static final int tuichat_chat_activity_layout = 0x1981;
        /** Layout for tuichat chat layout. */
        @LayoutRes
        public static final int tuichat_chat_layout = 0x1982;
        /** Layout for tuichat chat minimalist layout. */
        @LayoutRes
        public static final int tuichat_chat_minimalist_layout = 0x1983;
        /** Layout for tuichat image/video scan layout. */
        @LayoutRes
        public static final int tuichat_image_video_scan_layout = 0x1984;
        /** Layout for tuicore selection activity. */
        @LayoutRes
        public static final int tuicore_selection_activity = 0x1985;
    }

    /**
     * Integer resources for various configurations and timings.
     */
    public static final class integer {
        /** Default duration for activity animations. */
        @IntegerRes
        public static final int abc_config_activityDefaultDur = 0x17b9;
        /** Short duration for activity animations. */
        @IntegerRes
        public static final int abc_config_activityShortDur = 0x17ba;
        /** Duration for app bar elevation animation. */
        @IntegerRes
        public static final int app_bar_elevation_anim_duration = 0x17bb;
        /** Duration for bottom sheet slide animation. */
        @IntegerRes
        public static final int bottom_sheet_slide_duration = 0x17bc;
        /** Alpha value for cancel button image. */
        @IntegerRes
        public static final int cancel_button_image_alpha = 0x17bd;
        /** Animation time for tooltip. */
        @IntegerRes
        public static final int config_tooltipAnimTime = 0x17be;
        /** Maximum number of lines for snackbar text. */
        @IntegerRes
        public static final int design_snackbar_text_max_lines = 0x17bf;
        /** Duration for design tab indicator animation. */
        @IntegerRes
        public static final int design_tab_indicator_anim_duration_ms = 0x17c0;
        /** Duration to hide password. */
        @IntegerRes
        public static final int hide_password_duration = 0x17c1;
        /** Maximum number for badge. */
        @IntegerRes
        public static final int m3_badge_max_number = 0x17c2;
        /** Delay for button animation. */
        @IntegerRes
        public static final int m3_btn_anim_delay_ms = 0x17c3;
        /** Duration for button animation. */
        @IntegerRes
        public static final int m3_btn_anim_duration_ms = 0x17c4;
        /** Delay for card animation. */
        @IntegerRes
        public static final int m3_card_anim_delay_ms = 0x17c5;
        /** Duration for card animation. */
        @IntegerRes
        public static final int m3_card_anim_duration_ms = 0x17c6;
        /** Duration for chip animation. */
        @IntegerRes
        public static final int m3_chip_anim_duration = 0x17c7;
        /**
         * First of sixteen m3_sys_motion_duration ids, running from 0x17c8 to 0x17d7, one step
         * above m3_chip_anim_duration at 0x17c7. Like every field in this class, it is the id of
         * an integer resource, not a duration. The number of milliseconds has to be read through
         * Resources.getInteger with this id; passing 0x17c8 itself as a duration mixes up the id
         * with the value.
         */
        @IntegerRes
        public static final int m3_sys_motion_duration_extra_long1 = 0x17c8;
        /**
         * At 0x17c9 because "extra_long2" sorts directly after "extra_long1". The four extra_long
         * ids stay contiguous, from 0x17c8 to 0x17cb.
         */
        @IntegerRes
        public static final int m3_sys_motion_duration_extra_long2 = 0x17c9;
        /**
         * Third of the extra_long group at 0x17ca. Its position comes from the name alone, not
         * from how long the stored duration is.
         */
        @IntegerRes
        public static final int m3_sys_motion_duration_extra_long3 = 0x17ca;
        /**
         * Closes the extra_long group at 0x17cb; the next id, 0x17cc, opens the long group.
         */
        @IntegerRes
        public static final int m3_sys_motion_duration_extra_long4 = 0x17cb;
        /**
         * The four groups run extra_long, long, medium, short because that is their alphabetical
         * order. A higher id within this block therefore says nothing about a longer or shorter
         * duration. Comparing ids to pick the faster animation gives the wrong answer: short1 at
         * 0x17d4 is larger than long1 at 0x17cc.
         */
        @IntegerRes
        public static final int m3_sys_motion_duration_long1 = 0x17cc;
        /**
         * Second of the long group at 0x17cd. The duration stays in resources and is read by id,
         * so this constant does not change when the duration does.
         */
        @IntegerRes
        public static final int m3_sys_motion_duration_long2 = 0x17cd;
        /**
         * Third of the long group at 0x17ce, one above long2 and one below long4.
         */
        @IntegerRes
        public static final int m3_sys_motion_duration_long3 = 0x17ce;
        /**
         * Last of the long group at 0x17cf; "medium" sorts next, so medium1 follows at 0x17d0.
         */
        @IntegerRes
        public static final int m3_sys_motion_duration_long4 = 0x17cf;
        /**
         * Opens the medium group at 0x17d0. The medium ids sit between the long and short groups
         * only because "medium" falls between "long" and "short" alphabetically.
         */
        @IntegerRes
        public static final int m3_sys_motion_duration_medium1 = 0x17d0;
        /**
         * Second of the medium group at 0x17d1, following the same one-step rule as the rest of
         * the block.
         */
        @IntegerRes
        public static final int m3_sys_motion_duration_medium2 = 0x17d1;
        /**
         * Third of the medium group at 0x17d2.
         */
        @IntegerRes
        public static final int m3_sys_motion_duration_medium3 = 0x17d2;
        /**
         * Last of the medium group at 0x17d3; short1 follows at 0x17d4.
         */
        @IntegerRes
        public static final int m3_sys_motion_duration_medium4 = 0x17d3;
        /**
         * Opens the short group at 0x17d4. Although the name suggests the smallest durations, this
         * group holds the highest ids of the sixteen, from 0x17d4 to 0x17d7.
         */
        @IntegerRes
        public static final int m3_sys_motion_duration_short1 = 0x17d4;
        /**
         * Second of the short group at 0x17d5.
         */
        @IntegerRes
        public static final int m3_sys_motion_duration_short2 = 0x17d5;
        /**
         * Third of the short group at 0x17d6.
         */
        @IntegerRes
        public static final int m3_sys_motion_duration_short3 = 0x17d6;
        /**
         * Last duration id at 0x17d7. m3_sys_motion_path follows at 0x17d8 because "motion_path"
         * sorts after "motion_duration".
         */
        @IntegerRes
        public static final int m3_sys_motion_duration_short4 = 0x17d7;
        /**
         * Id of an integer resource; whatever that integer encodes is read through
         * Resources.getInteger, not taken from 0x17d8. material_motion_path, further down at
         * 0x17e5, is a separate resource with its own id, so the two constants cannot stand in for
         * each other.
         */
        @IntegerRes
        public static final int m3_sys_motion_path = 0x17d8;
        /**
         * First of six m3_sys_shape_corner ids, from 0x17d9 to 0x17de. They are ordered
         * extra_large, extra_small, full, large, medium, small, which is alphabetical order, not
         * size order, so neighbouring ids are not neighbouring sizes.
         */
        @IntegerRes
        public static final int m3_sys_shape_corner_extra_large_corner_family = 0x17d9;
        /**
         * At 0x17da, right after extra_large, because "extra_small" sorts there even though the
         * two name opposite ends of the range.
         */
        @IntegerRes
        public static final int m3_sys_shape_corner_extra_small_corner_family = 0x17da;
        /**
         * At 0x17db; "full" sorts between the extra_ names and "large".
         */
        @IntegerRes
        public static final int m3_sys_shape_corner_full_corner_family = 0x17db;
        /**
         * At 0x17dc; "large" is listed after "full" and before "medium".
         */
        @IntegerRes
        public static final int m3_sys_shape_corner_large_corner_family = 0x17dc;
        /**
         * At 0x17dd, one step below the small entry that closes this group.
         */
        @IntegerRes
        public static final int m3_sys_shape_corner_medium_corner_family = 0x17dd;
        /**
         * Last of the shape corner ids at 0x17de. material_motion_duration_long_1 follows at
         * 0x17df because names starting with "material" sort after every name starting with "m3".
         * Adding a new m3_ integer here would push every material_ and mtrl_ id up by one.
         */
        @IntegerRes
        public static final int m3_sys_shape_corner_small_corner_family = 0x17de;
        /** Duration for Material motion long 1. */
        @IntegerRes
        public static final int material_motion_duration_long_1 = 0x17df;
        /** Duration for Material motion long 2. */
        @IntegerRes
        public static final int material_motion_duration_long_2 = 0x17e0;
        /** Duration for Material motion medium 1. */
        @IntegerRes
        public static final int material_motion_duration_medium_1 = 0x17e1;
        /** Duration for Material motion medium 2. */
        @IntegerRes
        public static final int material_motion_duration_medium_2 = 0x17e2;
        /** Duration for Material motion short 1. */
        @IntegerRes
        public static final int material_motion_duration_short_1 = 0x17e3;
        /** Duration for Material motion short 2. */
        @IntegerRes
        public static final int material_motion_duration_short_2 = 0x17e4;
        /** Motion path for Material design. */
        @IntegerRes
        public static final int material_motion_path = 0x17e5;
        /** Maximum character count for Material badge. */
        @IntegerRes
        public static final int mtrl_badge_max_character_count = 0x17e6;
        /** Delay for Material button animation. */
        @IntegerRes
        public static final int mtrl_btn_anim_delay_ms = 0x17e7;
        /** Duration for Material button animation. */
        @IntegerRes
        public static final int mtrl_btn_anim_duration_ms = 0x17e8;
        /** Orientation for Material calendar header. */
        @IntegerRes
        public static final int mtrl_calendar_header_orientation = 0x17e9;
        /** Lines of text for Material calendar selection. */
        @IntegerRes
        public static final int mtrl_calendar_selection_text_lines = 0x17ea;
        /** Span for Material calendar year selector. */
        @IntegerRes
        public static final int mtrl_calendar_year_selector_span = 0x17eb;
        /** Delay for Material card animation. */
        @IntegerRes
        public static final int mtrl_card_anim_delay_ms = 0x17ec;
        /** Duration for Material card animation. */
        @IntegerRes
        public static final int mtrl_card_anim_duration_ms = 0x17ed;
        /** Duration for Material chip animation. */
        @IntegerRes
        public static final int mtrl_chip_anim_duration = 0x17ee;
        /** Motion duration for Material switch thumb. */
        @IntegerRes
        public static final int mtrl_switch_thumb_motion_duration = 0x17ef;
        /** Post-morphing duration for Material switch thumb. */
        @IntegerRes
        public static final int mtrl_switch_thumb_post_morphing_duration = 0x17f0;
        /** Pre-morphing duration for Material switch thumb. */
        @IntegerRes
        public static final int mtrl_switch_thumb_pre_morphing_duration = 0x17f1;
        /** Pressed duration for Material switch thumb. */
        @IntegerRes
        public static final int mtrl_switch_thumb_pressed_duration = 0x17f2;
        /** Viewport center coordinate for Material switch thumb. */
        @IntegerRes
        public static final int mtrl_switch_thumb_viewport_center_coordinate = 0x17f3;
        /** Viewport size for Material switch thumb. */
        @IntegerRes
        public static final int mtrl_switch_thumb_viewport_size = 0x17f4;
        /** Viewport height for Material switch track. */
        @IntegerRes
        public static final int mtrl_switch_track_viewport_height = 0x17f5;
        /** Viewport width for Material switch track. */
        @IntegerRes
        public static final int mtrl_switch_track_viewport_width = 0x17f6;
        /** Duration for Material tab indicator animation. */
        @IntegerRes
        public static final int mtrl_tab_indicator_anim_duration_ms = 0x17f7;
        /** Gone view state for Material. */
        @IntegerRes
        public static final int mtrl_view_gone = 0x17f8;
        /** Invisible view state for Material. */
        @IntegerRes
        public static final int mtrl_view_invisible = 0x17f9;
        /** Visible view state for Material. */
        @IntegerRes
        public static final int mtrl_view_visible = 0x17fa;
        /** Duration to show password. */
        @IntegerRes
        public static final int show_password_duration = 0x17fb;
        /** Maximum number for status bar notification info. */
        @IntegerRes
        public static final int status_bar_notification_info_maxnum = 0x17fc;
    }

    /**
     * ID resources for navigation, actions, and special cases.
     */
    public static final class id {
        /** ID for bottom end position. */
        @IdRes
        public static final int BOTTOM_END = 0x12bf;
        /** ID for bottom start position. */
        @IdRes
        public static final int BOTTOM_START = 0x12c0;
        /** ID for backward direction. */
        @IdRes
        public static final int Backward = 0x12c1;
        /** ID for BaseQuickAdapter databinding support. */
        @IdRes
        public static final int BaseQuickAdapter_databinding_support = 0x12c2;
        /** ID for BaseQuickAdapter dragging support. */
        @IdRes
        public static final int BaseQuickAdapter_dragging_support = 0x12c3;
        /** ID for BaseQuickAdapter swiping support. */
        @IdRes
        public static final int BaseQuickAdapter_swiping_support = 0x12c4;
        /** ID for BaseQuickAdapter viewholder support. */
        @IdRes
        public static final int BaseQuickAdapter_viewholder_support = 0x12c5;
        /** ID for forward direction. */
        @IdRes
        public static final int Forward = 0x12c6;
        /** ID for NO_DEBUG mode. */
        @IdRes
        public static final int NO_DEBUG = 0x12c7;
        /** ID for SHOW_ALL mode. */
        @IdRes
        public static final int SHOW_ALL = 0x12c8;
        /** ID for SHOW_PATH mode. */
        @IdRes
        public static final int SHOW_PATH = 0x12c9;
        /** ID for SHOW_PROGRESS mode. */
        @IdRes
        public static final int SHOW_PROGRESS = 0x12ca;
        /** ID for top end position. */
        @IdRes
        public static final int TOP_END = 0x12cb;
        /** ID for top start position. */
        @IdRes
        public static final int TOP_START = 0x12cc;
        /** ID for accelerate. */
        @IdRes
        public static final int accelerate = 0x12cd;
        /** ID for accept friend send button. */
        @IdRes
        public static final int accept_friend_send_btn = 0x12ce;
        /** ID for accessibility action clickable span. */
        @IdRes
        public static final int accessibility_action_clickable_span = 0x12cf;
        /** ID for custom accessibility action 0. */
        @IdRes
        public static final int accessibility_custom_action_0 = 0x12d0;
        /** ID for custom accessibility action 1. */
        @IdRes
        public static final int accessibility_custom_action_1 = 0x12d1;
        /** ID for custom accessibility action 10. */
        @IdRes
        public static final int accessibility_custom_action_10 = 0x12d2;
        /** ID for custom accessibility action 11. */
        @IdRes
        public static final int accessibility_custom_action_11 = 0x12d3;
        /** ID for custom accessibility action 12. */
        @IdRes
        public static final int accessibility_custom_action_12 = 0x12d4;
        /** ID for custom accessibility action 13. */
        @IdRes
        public static final int accessibility_custom_action_13 = 0x12d5;
        /** ID for custom accessibility action 14. */
        @IdRes
        public static final int accessibility_custom_action_14 = 0x12d6;
        /** ID for custom accessibility action 15. */
        @IdRes
        public static final int accessibility_custom_action_15 = 0x12d7;
        /** ID for custom accessibility action 16. */
        @IdRes
        public static final int accessibility_custom_action_16 = 0x12d8;
        /** ID for custom accessibility action 17. */
        @IdRes
        public static final int accessibility_custom_action_17 = 0x12d9;
        /** ID for custom accessibility action 18. */
        @IdRes
        public static final int accessibility_custom_action_18 = 0x12da;
        /** ID for custom accessibility action 19. */
        @IdRes
        public static final int accessibility_custom_action_19 = 0x12db;
        /** ID for custom accessibility action 2. */
        @IdRes
        public static final int accessibility_custom_action_2 = 0x12dc;
        /** ID for custom accessibility action 20. */
        @IdRes
        public static final int accessibility_custom_action_20 = 0x12dd;
        /** ID for custom accessibility action 21. */
        @IdRes
        public static final int accessibility_custom_action_21 = 0x12de;
        /** ID for custom accessibility action 22. */
        @IdRes
        public static final int accessibility_custom_action_22 = 0x12df;
        /** ID for custom accessibility action 23. */
        @IdRes
        public static final int accessibility_custom_action_23 = 0x12e0;
        /** ID for custom accessibility action 24. */
        @IdRes
        public static final int accessibility_custom_action_24 = 0x12e1;
        /** ID for custom accessibility action 25. */
        @IdRes
        public static final int accessibility_custom_action_25 = 0x12e2;
        /** ID for custom accessibility action 26. */
        @IdRes
        public static final int accessibility_custom_action_26 = 0x12e3;
        /** ID for custom accessibility action 27. */
        @IdRes
        public static final int accessibility_custom_action_27 = 0x12e4;
        /** ID for custom accessibility action 28. */
        @IdRes
        public static final int accessibility_custom_action_28 = 0x12e5;
        /** ID for custom accessibility action 29. */
        @IdRes
        public static final int accessibility_custom_action_29 = 0x12e6;
        /** ID for custom accessibility action 3. */
        @IdRes
        public static final int accessibility_custom_action_3 = 0x12e7;
        /** ID for custom accessibility action 30. */
        @IdRes
        public static final int accessibility_custom_action_30 = 0x12e8;
        /** ID for custom accessibility action 31. */
        @IdRes
        public static final int accessibility_custom_action_31 = 0x12e9;
        /** ID for custom accessibility action 4. */
        @IdRes
        public static final int accessibility_custom_action_4 = 0x12ea;
        /** ID for custom accessibility action 5. */
        @IdRes
        public static final int accessibility_custom_action_5 = 0x12eb;
        /** ID for custom accessibility action 6. */
        @IdRes
        public static final int accessibility_custom_action_6 = 0x12ec;
        /** ID for custom accessibility action 7. */
        @IdRes
        public static final int accessibility_custom_action_7 = 0x12ed;
        /** ID for custom accessibility action 8. */
        @IdRes
        public static final int accessibility_custom_action_8 = 0x12ee;
        /** ID for custom accessibility action 9. */
        @IdRes
        public static final int accessibility_custom_action_9 = 0x12ef;
        /** ID for action 0. */
        @IdRes
        public static final int action0 = 0x12f0;
        /** ID for action down. */
        @IdRes
        public static final int actionDown = 0x12f1;
        /** ID for action down-up. */
        @IdRes
        public static final int actionDownUp = 0x12f2;
        /** ID for action up. */
        @IdRes
        public static final int actionUp = 0x12f3;
        /** ID for action area. */
        @IdRes
        public static final int action_area = 0x12f4;
        /** ID for action bar. */
        @IdRes
        public static final int action_bar = 0x12f5;
        /** ID for action bar activity content. */
        @IdRes
        public static final int action_bar_activity_content = 0x12f6;
        /** ID for action bar container. */
        @IdRes
        public static final int action_bar_container = 0x12f7;
        /** ID for action bar root. */
        @IdRes
        public static final int action_bar_root = 0x12f8;
        /** ID for action bar spinner. */
        @IdRes
        public static final int action_bar_spinner = 0x12f9;
        /** ID for action bar subtitle. */
        @IdRes
        public static final int action_bar_subtitle = 0x12fa;
        /** ID for action bar title. */
        @IdRes
        public static final int action_bar_title = 0x12fb;
        /**
         * This is the first and lowest value in the run: 0x00001484 is 5252 in decimal. Every
         * later field counts up from here in steps of one.
         */
        @IdRes
        public static final int friend_application_verify_area = 0x00001484;
        @IdRes
        public static final int friend_area = 0x00001485;
        @IdRes
        public static final int friend_detail_area = 0x00001486;
        @IdRes
        public static final int friend_icon = 0x00001487;
        @IdRes
        public static final int friend_nick_name = 0x00001488;
        @IdRes
        public static final int friend_profile = 0x00001489;
        @IdRes
        public static final int friend_profile_item = 0x0000148a;
        @IdRes
        public static final int friend_remark_lv = 0x0000148b;
        @IdRes
        public static final int friend_settings_area = 0x0000148c;
        @IdRes
        public static final int friend_signature = 0x0000148d;
        @IdRes
        public static final int friend_signature_tag = 0x0000148e;
        @IdRes
        public static final int friend_title_bar = 0x0000148f;
        @IdRes
        public static final int frost = 0x00001490;
        @IdRes
        public static final int fullscreen_header = 0x00001491;
        @IdRes
        public static final int ghost_view = 0x00001492;
        @IdRes
        public static final int ghost_view_holder = 0x00001493;
        @IdRes
        public static final int gl_horizontal_top = 0x00001494;
        @IdRes
        public static final int glide_custom_view_target_tag = 0x00001495;
        @IdRes
        public static final int gone = 0x00001496;
        @IdRes
        public static final int group_account = 0x00001497;
        @IdRes
        public static final int group_account_tag = 0x00001498;
        @IdRes
        public static final int group_all_members = 0x00001499;
        @IdRes
        public static final int group_apply_accept = 0x0000149a;
        @IdRes
        public static final int group_apply_manager_layout = 0x0000149b;
        @IdRes
        public static final int group_apply_member_icon = 0x0000149c;
        @IdRes
        public static final int group_apply_member_name = 0x0000149d;
        @IdRes
        public static final int group_apply_members = 0x0000149e;
        @IdRes
        public static final int group_apply_reason = 0x0000149f;
        @IdRes
        public static final int group_apply_refuse = 0x000014a0;
        @IdRes
        public static final int group_apply_title_bar = 0x000014a1;
        @IdRes
        public static final int group_avatar = 0x000014a2;
        @IdRes
        public static final int group_avatar_layout = 0x000014a3;
        @IdRes
        public static final int group_avatar_list = 0x000014a4;
        @IdRes
        public static final int group_clear_msg_button = 0x000014a5;
        @IdRes
        public static final int group_create_member_list = 0x000014a6;
        @IdRes
        public static final int group_create_title_bar = 0x000014a7;
        @IdRes
        public static final int group_detail_area = 0x000014a8;
        @IdRes
        public static final int group_detail_arrow = 0x000014a9;
        @IdRes
        public static final int group_dissolve_button = 0x000014aa;
        @IdRes
        public static final int group_divider = 0x000014ab;
        @IdRes
        public static final int group_icon = 0x000014ac;
        @IdRes
        public static final int group_icon_text = 0x000014ad;
        @IdRes
        public static final int group_id_edit = 0x000014ae;
        @IdRes
        public static final int group_id_layout = 0x000014af;
        @IdRes
        public static final int group_info_layout = 0x000014b0;
        @IdRes
        public static final int group_info_title_bar = 0x000014b1;
        @IdRes
        public static final int group_list = 0x000014b2;
        @IdRes
        public static final int group_list_titlebar = 0x000014b3;
        @IdRes
        public static final int group_manage_add_mute_member = 0x000014b4;
        @IdRes
        public static final int group_manage_mute_all = 0x000014b5;
        @IdRes
        public static final int group_manage_muted_member_list = 0x000014b6;
        @IdRes
        public static final int group_manage_name = 0x000014b7;
        @IdRes
        public static final int group_manage_set_manager = 0x000014b8;
        @IdRes
        public static final int group_manage_title_bar = 0x000014b9;
        @IdRes
        public static final int group_manager_base = 0x000014ba;
        @IdRes
        public static final int group_manager_face = 0x000014bb;
        @IdRes
        public static final int group_member_bar = 0x000014bc;
        @IdRes
        public static final int group_member_check_box = 0x000014bd;
        @IdRes
        public static final int group_member_grid_container = 0x000014be;
        @IdRes
        public static final int group_member_grid_layout = 0x000014bf;
        @IdRes
        public static final int group_member_icon = 0x000014c0;
        @IdRes
        public static final int group_member_list_container = 0x000014c1;
        @IdRes
        public static final int group_member_name = 0x000014c2;
        @IdRes
        public static final int group_member_title_bar = 0x000014c3;
        @IdRes
        public static final int group_members = 0x000014c4;
        @IdRes
        public static final int group_name = 0x000014c5;
        @IdRes
        public static final int group_name_edit = 0x000014c6;
        @IdRes
        public static final int group_name_layout = 0x000014c7;
        @IdRes
        public static final int group_notice = 0x000014c8;
        @IdRes
        public static final int group_notice_text = 0x000014c9;
        @IdRes
        public static final int group_notice_title_bar = 0x000014ca;
        @IdRes
        public static final int group_pinned_message_view = 0x000014cb;
        @IdRes
        public static final int group_profile_bottom_extension_list = 0x000014cc;
        @IdRes
        public static final int group_read_details = 0x000014cd;
        @IdRes
        public static final int group_type = 0x000014ce;
        @IdRes
        public static final int group_type_bar = 0x000014cf;
        @IdRes
        public static final int group_type_content = 0x000014d0;
        @IdRes
        public static final int group_type_icon = 0x000014d1;
        @IdRes
        public static final int group_type_join = 0x000014d2;
        @IdRes
        public static final int group_type_layout = 0x000014d3;
        @IdRes
        public static final int group_type_tag = 0x000014d4;
        @IdRes
        public static final int group_type_text = 0x000014d5;
        @IdRes
        public static final int group_type_text_url = 0x000014d6;
        @IdRes
        public static final int group_user_avatar = 0x000014d7;
        @IdRes
        public static final int group_user_check_box = 0x000014d8;
        @IdRes
        public static final int group_user_hint = 0x000014d9;
        @IdRes
        public static final int group_user_name = 0x000014da;
        @IdRes
        public static final int guideline = 0x000014db;
        @IdRes
        public static final int guideline2 = 0x000014dc;
        @IdRes
        public static final int guideline_horizontal = 0x000014dd;
        @IdRes
        public static final int header_title = 0x000014de;
        @IdRes
        public static final int hide_ime_id = 0x000014df;
        @IdRes
        public static final int home = 0x000014e0;
        /**
         * The names are sorted by character code, not by a case-insensitive order. An uppercase
         * letter (0x41 to 0x5a) sorts before '_' (0x5f), and '_' sorts before a lowercase letter.
         * So homeAsUp (0x14e1) sits between home (0x14e0) and home_rtcube (0x14e2). A new name
         * must be placed by the same rule to keep the values in step with the names.
         */
        @IdRes
        public static final int homeAsUp = 0x000014e1;
        @IdRes
        public static final int home_rtcube = 0x000014e2;
        @IdRes
        public static final int honorRequest = 0x000014e3;
        @IdRes
        public static final int horizontal_divider = 0x000014e4;
        @IdRes
        public static final int horizontal_only = 0x000014e5;
        @IdRes
        public static final int icon = 0x000014e6;
        @IdRes
        public static final int icon_group = 0x000014e7;
        @IdRes
        public static final int icon_iv = 0x000014e8;
        @IdRes
        public static final int id_label = 0x000014e9;
        @IdRes
        public static final int ifRoom = 0x000014ea;
        @IdRes
        public static final int ignore = 0x000014eb;
        @IdRes
        public static final int ignoreRequest = 0x000014ec;
        @IdRes
        public static final int image = 0x000014ed;
        @IdRes
        public static final int imageView = 0x000014ee;
        @IdRes
        public static final int image_float_icon = 0x000014ef;
        @IdRes
        public static final int image_icon = 0x000014f0;
        @IdRes
        public static final int image_msg_iv = 0x000014f1;
        @IdRes
        public static final int image_msg_time_in_line_text = 0x000014f2;
        @IdRes
        public static final int image_photo = 0x000014f3;
        @IdRes
        public static final int image_round_container = 0x000014f4;
        @IdRes
        public static final int image_select_grid = 0x000014f5;
        @IdRes
        public static final int image_select_title = 0x000014f6;
        @IdRes
        public static final int image_switch = 0x000014f7;
        @IdRes
        public static final int image_video_msg_area = 0x000014f8;
        @IdRes
        public static final int image_view = 0x000014f9;
        @IdRes
        public static final int img_blur_background = 0x000014fa;
        @IdRes
        public static final int img_call_delete = 0x000014fb;
        @IdRes
        public static final int img_call_details = 0x000014fc;
        @IdRes
        public static final int img_float_avatar = 0x000014fd;
        @IdRes
        public static final int img_ic_expand = 0x000014fe;
        @IdRes
        public static final int img_incoming_avatar = 0x000014ff;
        /**
         * The step of one holds across the carry into the next hex digit: img_incoming_avatar is
         * 0x14ff and this field is 0x1500. Both are still consecutive ints, 5375 and 5376.
         */
        @IdRes
        public static final int img_join_call_icon = 0x00001500;
        @IdRes
        public static final int img_line = 0x00001501;
        @IdRes
        public static final int img_media_type = 0x00001502;
        @IdRes
        public static final int img_reject = 0x00001503;
        @IdRes
        public static final int img_view_background = 0x00001504;
        @IdRes
        public static final int imgv_delete = 0x00001505;
        @IdRes
        public static final int immediateStop = 0x00001506;
        @IdRes
        public static final int included = 0x00001507;
        @IdRes
        public static final int indeterminate = 0x00001508;
        @IdRes
        public static final int info = 0x00001509;
        @IdRes
        public static final int input_edit_text = 0x0000150a;
        @IdRes
        public static final int input_extra_area = 0x0000150b;
        @IdRes
        public static final int input_face_btn = 0x0000150c;
        @IdRes
        public static final int input_image_btn = 0x0000150d;
        @IdRes
        public static final int input_more_btn = 0x0000150e;
        @IdRes
        public static final int input_voice_btn = 0x0000150f;
        @IdRes
        public static final int invisible = 0x00001510;
        @IdRes
        public static final int invite_type_bar = 0x00001511;
        @IdRes
        public static final int inward = 0x00001512;
        @IdRes
        public static final int is_read_tv = 0x00001513;
        @IdRes
        public static final int italic = 0x00001514;
        @IdRes
        public static final int item_button = 0x00001515;
        @IdRes
        public static final int item_content = 0x00001516;
        @IdRes
        public static final int item_icon = 0x00001517;
        @IdRes
        public static final int item_image = 0x00001518;
        @IdRes
        public static final int item_image_key = 0x00001519;
        @IdRes
        public static final int item_layout = 0x0000151a;
        @IdRes
        public static final int item_left = 0x0000151b;
        @IdRes
        public static final int item_list = 0x0000151c;
        @IdRes
        public static final int item_text = 0x0000151d;
        @IdRes
        public static final int item_touch_helper_previous_elevation = 0x0000151e;
        @IdRes
        public static final int item_view = 0x0000151f;
        /**
         * The same ordering applies here: ivAvatar (0x1520) comes before iv_arrow (0x1521) because
         * 'A' has a lower code than '_'.
         */
        @IdRes
        public static final int ivAvatar = 0x00001520;
        @IdRes
        public static final int iv_arrow = 0x00001521;
        @IdRes
        public static final int iv_audio_device_checked = 0x00001522;
        @IdRes
        public static final int iv_audio_device_icon = 0x00001523;
        @IdRes
        public static final int iv_audio_view = 0x00001524;
        @IdRes
        public static final int iv_beauty = 0x00001525;
        @IdRes
        public static final int iv_cellular_icon = 0x00001526;
        @IdRes
        public static final int iv_close_tip = 0x00001527;
        @IdRes
        public static final int iv_custom_image = 0x00001528;
        @IdRes
        public static final int iv_custom_more = 0x00001529;
        @IdRes
        public static final int iv_expanded = 0x0000152a;
        @IdRes
        public static final int iv_function = 0x0000152b;
        @IdRes
        public static final int iv_function_switch_camera = 0x0000152c;
        @IdRes
        public static final int iv_gift = 0x0000152d;
        @IdRes
        public static final int iv_hang_up = 0x0000152e;
        @IdRes
        public static final int iv_level = 0x0000152f;
        @IdRes
        public static final int iv_loading_dialog = 0x00001530;
        @IdRes
        public static final int iv_money_icon = 0x00001531;
        @IdRes
        public static final int iv_online_status = 0x00001532;
        @IdRes
        public static final int iv_photo = 0x00001533;
        @IdRes
        public static final int iv_qm = 0x00001534;
        @IdRes
        public static final int iv_w_chat = 0x00001535;
        @IdRes
        public static final int iv_want_gift = 0x00001536;
        @IdRes
        public static final int iv_want_gift_camera = 0x00001537;
        @IdRes
        public static final int iv_wifi_icon = 0x00001538;
        @IdRes
        public static final int iv_zone = 0x00001539;
        @IdRes
        public static final int join_type_bar = 0x0000153a;
        @IdRes
        public static final int jumpToEnd = 0x0000153b;
        @IdRes
        public static final int jumpToStart = 0x0000153c;
        @IdRes
        public static final int jump_message_content = 0x0000153d;
        @IdRes
        public static final int jump_message_layout = 0x0000153e;
        @IdRes
        public static final int jump_view_layout = 0x0000153f;
        @IdRes
        public static final int l = 0x00001540;
        @IdRes
        public static final int labeled = 0x00001541;
        @IdRes
        public static final int lay_down = 0x00001542;
        @IdRes
        public static final int layout = 0x00001543;
        @IdRes
        public static final int layout_actions = 0x00001544;
        @IdRes
        public static final int layout_fold = 0x00001545;
        @IdRes
        public static final int left = 0x00001546;
        @IdRes
        public static final int leftToRight = 0x00001547;
        @IdRes
        public static final int left_icon = 0x00001548;
        @IdRes
        public static final int left_line = 0x00001549;
        @IdRes
        public static final int left_right = 0x0000154a;
        @IdRes
        public static final int left_user_icon_view = 0x0000154b;
        @IdRes
        public static final int left_user_name_tv = 0x0000154c;
        @IdRes
        public static final int legacy = 0x0000154d;
        @IdRes
        public static final int limit_tips = 0x0000154e;
        @IdRes
        public static final int line1 = 0x0000154f;
        @IdRes
        public static final int line3 = 0x00001550;
        @IdRes
        public static final int line_controller_view = 0x00001551;
        @IdRes
        public static final int line_graph = 0x00001552;
        @IdRes
        public static final int linear = 0x00001553;
        @IdRes
        public static final int link_tv = 0x00001554;
        @IdRes
        public static final int listMode = 0x00001555;
        @IdRes
        public static final int list_item = 0x00001556;
        @IdRes
        public static final int ll_alert = 0x00001557;
        @IdRes
        public static final int ll_answer = 0x00001558;
        @IdRes
        public static final int ll_background = 0x00001559;
        @IdRes
        public static final int ll_bottom_more = 0x0000155a;
        @IdRes
        public static final int ll_call_delete = 0x0000155b;
        @IdRes
        public static final int ll_call_item = 0x0000155c;
        @IdRes
        public static final int ll_call_item_left = 0x0000155d;
        @IdRes
        public static final int ll_callee_waiting_view = 0x0000155e;
        @IdRes
        public static final int ll_container = 0x0000155f;
        @IdRes
        public static final int ll_input_top = 0x00001560;
        @IdRes
        public static final int ll_layout_avatar = 0x00001561;
        @IdRes
        public static final int ll_money = 0x00001562;
        @IdRes
        public static final int ll_online_status = 0x00001563;
        @IdRes
        public static final int ll_online_wrapper = 0x00001564;
        @IdRes
        public static final int ll_qm = 0x00001565;
        @IdRes
        public static final int ll_recharge_btn = 0x00001566;
        @IdRes
        public static final int ll_reject = 0x00001567;
        @IdRes
        public static final int ll_side = 0x00001568;
        @IdRes
        public static final int load_more_load_complete_view = 0x00001569;
        @IdRes
        public static final int load_more_load_end_view = 0x0000156a;
        @IdRes
        public static final int load_more_load_fail_view = 0x0000156b;
        @IdRes
        public static final int load_more_loading_view = 0x0000156c;
        @IdRes
        public static final int loading_progress = 0x0000156d;
        @IdRes
        public static final int loading_text = 0x0000156e;
        @IdRes
        public static final int lv_audio_devices = 0x0000156f;
        @IdRes
        public static final int m = 0x00001570;
        @IdRes
        public static final int m3_side_sheet = 0x00001571;
        @IdRes
        public static final int mark_banner = 0x00001572;
        @IdRes
        public static final int mark_read = 0x00001573;
        @IdRes
        public static final int mark_read_image = 0x00001574;
        @IdRes
        public static final int mark_read_text = 0x00001575;
        @IdRes
        public static final int marquee = 0x00001576;
        @IdRes
        public static final int masked = 0x00001577;
        @IdRes
        public static final int match_constraint = 0x00001578;
        @IdRes
        public static final int match_parent = 0x00001579;
        @IdRes
        public static final int material_clock_display = 0x0000157a;
        @IdRes
        public static final int material_clock_display_and_toggle = 0x0000157b;
        @IdRes
        public static final int material_clock_face = 0x0000157c;
        @IdRes
        public static final int material_clock_hand = 0x0000157d;
        @IdRes
        public static final int material_clock_level = 0x0000157e;
        @IdRes
        public static final int material_clock_period_am_button = 0x0000157f;
        @IdRes
        public static final int material_clock_period_pm_button = 0x00001580;
        @IdRes
        public static final int material_clock_period_toggle = 0x00001581;
        @IdRes
        public static final int material_hour_text_input = 0x00001582;
        @IdRes
        public static final int material_hour_tv = 0x00001583;
        @IdRes
        public static final int material_label = 0x00001584;
        @IdRes
        public static final int material_minute_text_input = 0x00001585;
        @IdRes
        public static final int material_minute_tv = 0x00001586;
        @IdRes
        public static final int material_textinput_timepicker = 0x00001587;
        @IdRes
        public static final int material_timepicker_cancel_button = 0x00001588;
        @IdRes
        public static final int material_timepicker_container = 0x00001589;
        @IdRes
        public static final int material_timepicker_edit_text = 0x0000158a;
        @IdRes
        public static final int material_timepicker_mode_button = 0x0000158b;
        @IdRes
        public static final int material_timepicker_ok_button = 0x0000158c;
        @IdRes
        public static final int material_timepicker_view = 0x0000158d;
        @IdRes
        public static final int material_value_index = 0x0000158e;
        @IdRes
        public static final int matrix = 0x0000158f;
        @IdRes
        public static final int media_actions = 0x00001590;
        @IdRes
        public static final int member_role_tv = 0x00001591;
        @IdRes
        public static final int menu_content_layout = 0x00001592;
        @IdRes
        public static final int menu_icon = 0x00001593;
        @IdRes
        public static final int menu_pop_list = 0x00001594;
        @IdRes
        public static final int menu_title = 0x00001595;
        @IdRes
        public static final int merge_msg_content = 0x00001596;
        @IdRes
        public static final int merge_msg_layout = 0x00001597;
        @IdRes
        public static final int merge_msg_time_in_line_text = 0x00001598;
        @IdRes
        public static final int merge_msg_title = 0x00001599;
        @IdRes
        public static final int message = 0x0000159a;
        @IdRes
        public static final int message_abstract = 0x0000159b;
        @IdRes
        public static final int message_area = 0x0000159c;
        @IdRes
        public static final int message_content_layout = 0x0000159d;
        @IdRes
        public static final int message_frame = 0x0000159e;
        @IdRes
        public static final int message_reaction_area = 0x0000159f;
        @IdRes
        public static final int message_sender_name = 0x000015a0;
        @IdRes
        public static final int message_sending_pb = 0x000015a1;
        @IdRes
        public static final int message_status_failed = 0x000015a2;
        @IdRes
        public static final int message_status_iv = 0x000015a3;
        @IdRes
        public static final int message_status_layout = 0x000015a4;
        @IdRes
        public static final int message_status_sending = 0x000015a5;
        @IdRes
        public static final int message_top_time_tv = 0x000015a6;
        @IdRes
        public static final int middle = 0x000015a7;
        @IdRes
        public static final int middle_title = 0x000015a8;
        @IdRes
        public static final int mini = 0x000015a9;
        @IdRes
        public static final int month_grid = 0x000015aa;
        @IdRes
        public static final int month_navigation_bar = 0x000015ab;
        @IdRes
        public static final int month_navigation_fragment_toggle = 0x000015ac;
        @IdRes
        public static final int month_navigation_next = 0x000015ad;
        @IdRes
        public static final int month_navigation_previous = 0x000015ae;
        @IdRes
        public static final int month_title = 0x000015af;
        @IdRes
        public static final int more_btn = 0x000015b0;
        @IdRes
        public static final int more_btn_custom = 0x000015b1;
        @IdRes
        public static final int more_groups = 0x000015b2;
        @IdRes
        public static final int more_image = 0x000015b3;
        @IdRes
        public static final int more_items_button = 0x000015b4;
        @IdRes
        public static final int more_layout = 0x000015b5;
        @IdRes
        public static final int more_text = 0x000015b6;
        @IdRes
        public static final int more_view = 0x000015b7;
        @IdRes
        public static final int motion_base = 0x000015b8;
        @IdRes
        public static final int msg_abstract = 0x000015b9;
        @IdRes
        public static final int msg_abstract_area = 0x000015ba;
        @IdRes
        public static final int msg_abstract_iv = 0x000015bb;
        @IdRes
        public static final int msg_abstract_tv = 0x000015bc;
        @IdRes
        public static final int msg_area = 0x000015bd;
        @IdRes
        public static final int msg_area_and_reply = 0x000015be;
        @IdRes
        public static final int msg_body_tv = 0x000015bf;
        @IdRes
        public static final int msg_content_fl = 0x000015c0;
        @IdRes
        public static final int msg_content_ll = 0x000015c1;
        @IdRes
        public static final int msg_detail_time_tv = 0x000015c2;
        @IdRes
        public static final int msg_forward_title = 0x000015c3;
        @IdRes
        public static final int msg_image_iv = 0x000015c4;
        @IdRes
        public static final int msg_play_iv = 0x000015c5;
        @IdRes
        public static final int msg_reply_detail_fl = 0x000015c6;
        @IdRes
        public static final int msg_reply_preview = 0x000015c7;
        @IdRes
        public static final int msg_rev_opt = 0x000015c8;
        /**
         * This name shares its opening letters with msg_rev_opt above, but the two are separate
         * fields with separate values (0x15c8 and 0x15c9). A lookup by one never matches the
         * other.
         */
        @IdRes
        public static final int msg_rev_option = 0x000015c9;
        @IdRes
        public static final int mtrl_anchor_parent = 0x000015ca;
        @IdRes
        public static final int mtrl_calendar_day_selector_frame = 0x000015cb;
        @IdRes
        public static final int mtrl_calendar_days_of_week = 0x000015cc;
        @IdRes
        public static final int mtrl_calendar_frame = 0x000015cd;
        @IdRes
        public static final int mtrl_calendar_main_pane = 0x000015ce;
        @IdRes
        public static final int mtrl_calendar_months = 0x000015cf;
        @IdRes
        public static final int mtrl_calendar_selection_frame = 0x000015d0;
        @IdRes
        public static final int mtrl_calendar_text_input_frame = 0x000015d1;
        @IdRes
        public static final int mtrl_calendar_year_selector_frame = 0x000015d2;
        @IdRes
        public static final int mtrl_card_checked_layer_id = 0x000015d3;
        @IdRes
        public static final int mtrl_child_content_container = 0x000015d4;
        @IdRes
        public static final int mtrl_internal_children_alpha_tag = 0x000015d5;
        @IdRes
        public static final int mtrl_motion_snapshot_view = 0x000015d6;
        @IdRes
        public static final int mtrl_picker_fullscreen = 0x000015d7;
        @IdRes
        public static final int mtrl_picker_header = 0x000015d8;
        @IdRes
        public static final int mtrl_picker_header_selection_text = 0x000015d9;
        @IdRes
        public static final int mtrl_picker_header_title_and_selection = 0x000015da;
        @IdRes
        public static final int mtrl_picker_header_toggle = 0x000015db;
        @IdRes
        public static final int mtrl_picker_text_input_date = 0x000015dc;
        @IdRes
        public static final int mtrl_picker_text_input_range_end = 0x000015dd;
        @IdRes
        public static final int mtrl_picker_text_input_range_start = 0x000015de;
        @IdRes
        public static final int mtrl_picker_title_text = 0x000015df;
        @IdRes
        public static final int mtrl_view_tag_bottom_padding = 0x000015e0;
        @IdRes
        public static final int multiply = 0x000015e1;
        @IdRes
        public static final int name = 0x000015e2;
        @IdRes
        public static final int name_tv = 0x000015e3;
        @IdRes
        public static final int navigation_bar_item_active_indicator_view = 0x000015e4;
        @IdRes
        public static final int navigation_bar_item_icon_container = 0x000015e5;
        @IdRes
        public static final int navigation_bar_item_icon_view = 0x000015e6;
        @IdRes
        public static final int navigation_bar_item_labels_group = 0x000015e7;
        @IdRes
        public static final int navigation_bar_item_large_label_view = 0x000015e8;
        @IdRes
        public static final int navigation_bar_item_small_label_view = 0x000015e9;
        @IdRes
        public static final int navigation_header_container = 0x000015ea;
        @IdRes
        public static final int negative_btn = 0x000015eb;
        @IdRes
        public static final int never = 0x000015ec;
        @IdRes
        public static final int neverCompleteToEnd = 0x000015ed;
        @IdRes
        public static final int neverCompleteToStart = 0x000015ee;
        @IdRes
        public static final int new_apply_detail_title_bar = 0x000015ef;
        @IdRes
        public static final int new_friend_application_detail_title_bar = 0x000015f0;
        @IdRes
        public static final int new_friend_detail_title_bar = 0x000015f1;
        @IdRes
        public static final int new_friend_list = 0x000015f2;
        @IdRes
        public static final int new_friend_titlebar = 0x000015f3;
        @IdRes
        public static final int new_message_total_unread = 0x000015f4;
        @IdRes
        public static final int next_button = 0x000015f5;
        /**
         * Here too, noState (0x15f6) comes before none (0x15f7): 'S' sorts before the lowercase
         * 'n'.
         */
        @IdRes
        public static final int noState = 0x000015f6;
        @IdRes
        public static final int none = 0x000015f7;
        @IdRes
        public static final int normal = 0x000015f8;
        @IdRes
        public static final int north = 0x000015f9;
        @IdRes
        public static final int not_display = 0x000015fa;
        @IdRes
        public static final int not_disturb = 0x000015fb;
        @IdRes
        public static final int not_found_tip = 0x000015fc;
        @IdRes
        public static final int not_selected_border = 0x000015fd;
        @IdRes
        public static final int notice_content = 0x000015fe;
        /**
         * This is the last and highest value: 0x000015ff is 5631 in decimal. From 5252 to 5631
         * inclusive there are 5631 - 5252 + 1 = 380 values, one per field, with no gaps. Adding a
         * field in the middle of the sorted order while keeping the run gap-free means renumbering
         * every field after it. That new numbering reaches callers only after they are recompiled.
         */
        @IdRes
        public static final int notice_content_extra = 0x000015ff;
        @IdRes
        public static final int notice_layout = 0x00001600;
        @IdRes
        public static final int notification_background = 0x00001601;
        @IdRes
        public static final int notification_main_column = 0x00001602;
        @IdRes
        public static final int notification_main_column_container = 0x00001603;
        @IdRes
        public static final int nowrap = 0x00001604;
        @IdRes
        public static final int off = 0x00001605;
        @IdRes
        public static final int on = 0x00001606;
        @IdRes
        public static final int open_search_bar_text_view = 0x00001607;
        @IdRes
        public static final int open_search_view_background = 0x00001608;
        @IdRes
        public static final int open_search_view_clear_button = 0x00001609;
        @IdRes
        public static final int open_search_view_content_container = 0x0000160a;
        @IdRes
        public static final int open_search_view_divider = 0x0000160b;
        @IdRes
        public static final int open_search_view_dummy_toolbar = 0x0000160c;
        @IdRes
        public static final int open_search_view_edit_text = 0x0000160d;
        @IdRes
        public static final int open_search_view_header_container = 0x0000160e;
        @IdRes
        public static final int open_search_view_root = 0x0000160f;
        @IdRes
        public static final int open_search_view_scrim = 0x00001610;
        @IdRes
        public static final int open_search_view_search_prefix = 0x00001611;
        @IdRes
        public static final int open_search_view_status_bar_spacer = 0x00001612;
        @IdRes
        public static final int open_search_view_toolbar = 0x00001613;
        @IdRes
        public static final int open_search_view_toolbar_container = 0x00001614;
        @IdRes
        public static final int opreview_ratingbar = 0x00001615;
        @IdRes
        public static final int order_description = 0x00001616;
        @IdRes
        public static final int order_price = 0x00001617;
        @IdRes
        public static final int order_title = 0x00001618;
        @IdRes
        public static final int origin_msg_abs_layout = 0x00001619;
        @IdRes
        public static final int outline = 0x0000161a;
        @IdRes
        public static final int outlined = 0x0000161b;
        @IdRes
        public static final int outward = 0x0000161c;
        @IdRes
        public static final int overshoot = 0x0000161d;
        @IdRes
        public static final int packed = 0x0000161e;
        @IdRes
        public static final int page_title = 0x0000161f;
        @IdRes
        public static final int page_title_layout = 0x00001620;
        @IdRes
        public static final int page_title_left_group = 0x00001621;
        @IdRes
        public static final int page_title_left_icon = 0x00001622;
        @IdRes
        public static final int page_title_left_text = 0x00001623;
        @IdRes
        public static final int page_title_right_group = 0x00001624;
        @IdRes
        public static final int page_title_right_icon = 0x00001625;
        @IdRes
        public static final int page_title_right_text = 0x00001626;
        @IdRes
        public static final int page_title_type = 0x00001627;
        @IdRes
        public static final int parallax = 0x00001628;
        /**
         * Field names are sorted by plain character code, not by word, and the values climb with
         * that order. That is why parent (0x1629) comes before parentPanel (0x162a),
         * parentRelative (0x162b) and then parent_matrix (0x162c): upper-case letters sort before
         * the underscore. Adding a name in its sorted place while keeping both orders means moving
         * every later value up by one. Because callers hold the old numbers inlined, such a change
         * needs a full rebuild of everything that reads these fields.
         */
        @IdRes
        public static final int parent = 0x00001629;
        @IdRes
        public static final int parentPanel = 0x0000162a;
        @IdRes
        public static final int parentRelative = 0x0000162b;
        @IdRes
        public static final int parent_matrix = 0x0000162c;
        @IdRes
        public static final int password_toggle = 0x0000162d;
        @IdRes
        public static final int path = 0x0000162e;
        @IdRes
        public static final int pathRelative = 0x0000162f;
        @IdRes
        public static final int pause_button_center = 0x00001630;
        @IdRes
        public static final int percent = 0x00001631;
        @IdRes
        public static final int permission_icon = 0x00001632;
        @IdRes
        public static final int permission_reason = 0x00001633;
        @IdRes
        public static final int permission_reason_title = 0x00001634;
        @IdRes
        public static final int photo_view = 0x00001635;
        @IdRes
        public static final int photo_view_layout = 0x00001636;
        @IdRes
        public static final int pin = 0x00001637;
        @IdRes
        public static final int pinned_list = 0x00001638;
        @IdRes
        public static final int playView = 0x00001639;
        @IdRes
        public static final int play_button = 0x0000163a;
        @IdRes
        public static final int play_control_layout = 0x0000163b;
        @IdRes
        public static final int play_seek = 0x0000163c;
        @IdRes
        public static final int pop_dialog_text = 0x0000163d;
        @IdRes
        public static final int pop_menu_icon = 0x0000163e;
        @IdRes
        public static final int pop_menu_label = 0x0000163f;
        @IdRes
        public static final int pop_menu_list = 0x00001640;
        @IdRes
        public static final int pop_text = 0x00001641;
        @IdRes
        public static final int popup_card_description = 0x00001642;
        @IdRes
        public static final int popup_card_edit = 0x00001643;
        @IdRes
        public static final int popup_card_positive_btn = 0x00001644;
        @IdRes
        public static final int popup_card_title = 0x00001645;
        @IdRes
        public static final int position = 0x00001646;
        @IdRes
        public static final int positive_btn = 0x00001647;
        @IdRes
        public static final int postLayout = 0x00001648;
        @IdRes
        public static final int pressed = 0x00001649;
        @IdRes
        public static final int primary = 0x0000164a;
        @IdRes
        public static final int profile_icon = 0x0000164b;
        @IdRes
        public static final int profile_icon_group = 0x0000164c;
        @IdRes
        public static final int profile_item_container = 0x0000164d;
        @IdRes
        public static final int progress_circular = 0x0000164e;
        @IdRes
        public static final int progress_container = 0x0000164f;
        @IdRes
        public static final int progress_horizontal = 0x00001650;
        @IdRes
        public static final int pull_out = 0x00001651;
        @IdRes
        public static final int pushView = 0x00001652;
        @IdRes
        public static final int quote_close_btn = 0x00001653;
        @IdRes
        public static final int quote_content_fl = 0x00001654;
        @IdRes
        public static final int quote_frame_layout = 0x00001655;
        @IdRes
        public static final int quote_preview_bar = 0x00001656;
        @IdRes
        public static final int quote_text = 0x00001657;
        @IdRes
        public static final int radio = 0x00001658;
        @IdRes
        public static final int re_edit = 0x00001659;
        @IdRes
        public static final int react_frame = 0x0000165a;
        @IdRes
        public static final int reaction_area = 0x0000165b;
        @IdRes
        public static final int read_list = 0x0000165c;
        @IdRes
        public static final int read_status_area = 0x0000165d;
        @IdRes
        public static final int read_title = 0x0000165e;
        @IdRes
        public static final int read_title_line = 0x0000165f;
        @IdRes
        public static final int read_title_tv = 0x00001660;
        @IdRes
        public static final int receipt_title = 0x00001661;
        @IdRes
        public static final int recent_use_text = 0x00001662;
        @IdRes
        public static final int recording_icon = 0x00001663;
        @IdRes
        public static final int recording_tips = 0x00001664;
        @IdRes
        public static final int rectangle = 0x00001665;
        @IdRes
        public static final int rectangles = 0x00001666;
        @IdRes
        public static final int recycle_view_list = 0x00001667;
        @IdRes
        public static final int recycler = 0x00001668;
        @IdRes
        public static final int refuse_friend_send_btn = 0x00001669;
        @IdRes
        public static final int reject = 0x0000166a;
        @IdRes
        public static final int remark = 0x0000166b;
        @IdRes
        public static final int remark_and_group_tip = 0x0000166c;
        @IdRes
        public static final int remark_area = 0x0000166d;
        @IdRes
        public static final int remarks_area = 0x0000166e;
        @IdRes
        public static final int remarks_controller = 0x0000166f;
        @IdRes
        public static final int remove_icon = 0x00001670;
        @IdRes
        public static final int reply_close_btn = 0x00001671;
        @IdRes
        public static final int reply_container = 0x00001672;
        @IdRes
        public static final int reply_content_tv = 0x00001673;
        @IdRes
        public static final int reply_line = 0x00001674;
        @IdRes
        public static final int reply_num = 0x00001675;
        @IdRes
        public static final int reply_preview_bar = 0x00001676;
        @IdRes
        public static final int reply_preview_bar_close_btn = 0x00001677;
        @IdRes
        public static final int reply_preview_bar_line = 0x00001678;
        @IdRes
        public static final int reply_preview_bar_name = 0x00001679;
        @IdRes
        public static final int reply_preview_bar_text = 0x0000167a;
        @IdRes
        public static final int reply_text = 0x0000167b;
        @IdRes
        public static final int report_drawn = 0x0000167c;
        @IdRes
        public static final int result_button = 0x0000167d;
        @IdRes
        public static final int result_tv = 0x0000167e;
        @IdRes
        public static final int reverseSawtooth = 0x0000167f;
        /**
         * The same character-code order applies here: right (0x1680), rightArrow (0x1681),
         * rightToLeft (0x1682), then right_group_layout (0x1683). A digit would sort before both
         * upper-case letters and the underscore.
         */
        @IdRes
        public static final int right = 0x00001680;
        @IdRes
        public static final int rightArrow = 0x00001681;
        @IdRes
        public static final int rightToLeft = 0x00001682;
        @IdRes
        public static final int right_group_layout = 0x00001683;
        @IdRes
        public static final int right_icon = 0x00001684;
        @IdRes
        public static final int right_side = 0x00001685;
        @IdRes
        public static final int right_user_icon_view = 0x00001686;
        @IdRes
        public static final int risk_content_line = 0x00001687;
        @IdRes
        public static final int risk_content_text = 0x00001688;
        @IdRes
        public static final int rl_close = 0x00001689;
        @IdRes
        public static final int rl_layout_call_hint = 0x0000168a;
        @IdRes
        public static final int rl_layout_call_time = 0x0000168b;
        @IdRes
        public static final int rl_layout_function = 0x0000168c;
        @IdRes
        public static final int rl_layout_invite_user = 0x0000168d;
        @IdRes
        public static final int rl_svgaLayout = 0x0000168e;
        @IdRes
        public static final int rl_video_view = 0x0000168f;
        @IdRes
        public static final int role_text = 0x00001690;
        @IdRes
        public static final int root_container = 0x00001691;
        @IdRes
        public static final int round = 0x00001692;
        @IdRes
        public static final int roundRectangle = 0x00001693;
        @IdRes
        public static final int rounded = 0x00001694;
        @IdRes
        public static final int row = 0x00001695;
        @IdRes
        public static final int row_index_key = 0x00001696;
        @IdRes
        public static final int row_reverse = 0x00001697;
        @IdRes
        public static final int rv_short_msg = 0x00001698;
        @IdRes
        public static final int rv_user = 0x00001699;
        @IdRes
        public static final int rv_user_list = 0x0000169a;
        @IdRes
        public static final int s = 0x0000169b;
        @IdRes
        public static final int save_non_transition_alpha = 0x0000169c;
        @IdRes
        public static final int save_overlay_view = 0x0000169d;
        @IdRes
        public static final int sawtooth = 0x0000169e;
        @IdRes
        public static final int scale = 0x0000169f;
        @IdRes
        public static final int screen = 0x000016a0;
        @IdRes
        public static final int scrollIndicatorDown = 0x000016a1;
        @IdRes
        public static final int scrollIndicatorUp = 0x000016a2;
        @IdRes
        public static final int scrollView = 0x000016a3;
        @IdRes
        public static final int scroll_container = 0x000016a4;
        @IdRes
        public static final int scroll_view = 0x000016a5;
        @IdRes
        public static final int scrollable = 0x000016a6;
        @IdRes
        public static final int search_badge = 0x000016a7;
        @IdRes
        public static final int search_bar = 0x000016a8;
        @IdRes
        public static final int search_button = 0x000016a9;
        @IdRes
        public static final int search_close_btn = 0x000016aa;
        @IdRes
        public static final int search_edit = 0x000016ab;
        @IdRes
        public static final int search_edit_frame = 0x000016ac;
        @IdRes
        public static final int search_go_btn = 0x000016ad;
        @IdRes
        public static final int search_layout = 0x000016ae;
        @IdRes
        public static final int search_mag_icon = 0x000016af;
        @IdRes
        public static final int search_plate = 0x000016b0;
        @IdRes
        public static final int search_src_text = 0x000016b1;
        @IdRes
        public static final int search_voice_btn = 0x000016b2;
        @IdRes
        public static final int second_avatar = 0x000016b3;
        @IdRes
        public static final int second_line = 0x000016b4;
        @IdRes
        public static final int secondary = 0x000016b5;
        @IdRes
        public static final int select_area = 0x000016b6;
        @IdRes
        public static final int select_border = 0x000016b7;
        @IdRes
        public static final int select_checkbox = 0x000016b8;
        @IdRes
        public static final int select_dialog_listview = 0x000016b9;
        @IdRes
        public static final int select_image_btn = 0x000016ba;
        @IdRes
        public static final int select_list = 0x000016bb;
        @IdRes
        public static final int selectable_contact_item = 0x000016bc;
        @IdRes
        public static final int selected = 0x000016bd;
        @IdRes
        public static final int selected_border = 0x000016be;
        @IdRes
        public static final int selected_border_area = 0x000016bf;
        @IdRes
        public static final int selected_icon = 0x000016c0;
        @IdRes
        public static final int selected_list = 0x000016c1;
        @IdRes
        public static final int selection_type = 0x000016c2;
        @IdRes
        public static final int self_nickname_bar = 0x000016c3;
        @IdRes
        public static final int send_btn = 0x000016c4;
        @IdRes
        public static final int send_button = 0x000016c5;
        @IdRes
        public static final int sender_name_tv = 0x000016c6;
        @IdRes
        public static final int sender_tv = 0x000016c7;
        @IdRes
        public static final int set_group_manager_add_manager = 0x000016c8;
        @IdRes
        public static final int set_group_manager_group_owner = 0x000016c9;
        @IdRes
        public static final int set_group_manager_manager_label = 0x000016ca;
        @IdRes
        public static final int set_group_manager_manager_list = 0x000016cb;
        @IdRes
        public static final int set_group_manager_owner_face = 0x000016cc;
        @IdRes
        public static final int set_group_manager_owner_label = 0x000016cd;
        @IdRes
        public static final int set_group_manager_owner_name = 0x000016ce;
        @IdRes
        public static final int set_group_manager_title_bar = 0x000016cf;
        @IdRes
        public static final int sharedValueSet = 0x000016d0;
        @IdRes
        public static final int sharedValueUnset = 0x000016d1;
        @IdRes
        public static final int sheet_item = 0x000016d2;
        @IdRes
        public static final int shortcut = 0x000016d3;
        @IdRes
        public static final int shortcut_item = 0x000016d4;
        @IdRes
        public static final int showCustom = 0x000016d5;
        @IdRes
        public static final int showHome = 0x000016d6;
        @IdRes
        public static final int showTitle = 0x000016d7;
        @IdRes
        public static final int sin = 0x000016d8;
        @IdRes
        public static final int skipped = 0x000016d9;
        @IdRes
        public static final int slide = 0x000016da;
        @IdRes
        public static final int snackbar_action = 0x000016db;
        @IdRes
        public static final int snackbar_text = 0x000016dc;
        @IdRes
        public static final int sound_msg_area = 0x000016dd;
        @IdRes
        public static final int sound_msg_icon_iv = 0x000016de;
        @IdRes
        public static final int sound_msg_layout = 0x000016df;
        @IdRes
        public static final int sound_msg_time_tv = 0x000016e0;
        @IdRes
        public static final int south = 0x000016e1;
        @IdRes
        public static final int space_around = 0x000016e2;
        @IdRes
        public static final int space_between = 0x000016e3;
        @IdRes
        public static final int space_evenly = 0x000016e4;
        @IdRes
        public static final int spacer = 0x000016e5;
        @IdRes
        public static final int special_effects_controller_view_tag = 0x000016e6;
        @IdRes
        public static final int spline = 0x000016e7;
        @IdRes
        public static final int split_action_bar = 0x000016e8;
        @IdRes
        public static final int split_tv = 0x000016e9;
        @IdRes
        public static final int spread = 0x000016ea;
        @IdRes
        public static final int spread_inside = 0x000016eb;
        @IdRes
        public static final int spring = 0x000016ec;
        @IdRes
        public static final int square = 0x000016ed;
        @IdRes
        public static final int src_atop = 0x000016ee;
        @IdRes
        public static final int src_in = 0x000016ef;
        @IdRes
        public static final int src_over = 0x000016f0;
        @IdRes
        public static final int standard = 0x000016f1;
        @IdRes
        public static final int start = 0x000016f2;
        @IdRes
        public static final int startHorizontal = 0x000016f3;
        @IdRes
        public static final int startToEnd = 0x000016f4;
        @IdRes
        public static final int startVertical = 0x000016f5;
        @IdRes
        public static final int start_c2c_chat_title = 0x000016f6;
        @IdRes
        public static final int staticLayout = 0x000016f7;
        @IdRes
        public static final int staticPostLayout = 0x000016f8;
        @IdRes
        public static final int status_area = 0x000016f9;
        @IdRes
        public static final int status_bar_latest_event_content = 0x000016fa;
        @IdRes
        public static final int status_icon = 0x000016fb;
        @IdRes
        public static final int stop = 0x000016fc;
        @IdRes
        public static final int stretch = 0x000016fd;
        @IdRes
        public static final int sub_name = 0x000016fe;
        @IdRes
        public static final int submenuarrow = 0x000016ff;
        @IdRes
        public static final int submit_area = 0x00001700;
        @IdRes
        public static final int swipe = 0x00001701;
        @IdRes
        public static final int tabMode = 0x00001702;
        @IdRes
        public static final int tab_item = 0x00001703;
        @IdRes
        public static final int tab_item_icon = 0x00001704;
        @IdRes
        public static final int tab_layout = 0x00001705;
        @IdRes
        public static final int tab_title = 0x00001706;
        @IdRes
        public static final int tab_unread = 0x00001707;
        @IdRes
        public static final int tag_accessibility_actions = 0x00001708;
        @IdRes
        public static final int tag_accessibility_clickable_spans = 0x00001709;
        @IdRes
        public static final int tag_accessibility_heading = 0x0000170a;
        @IdRes
        public static final int tag_accessibility_pane_title = 0x0000170b;
        @IdRes
        public static final int tag_on_apply_window_listener = 0x0000170c;
        @IdRes
        public static final int tag_on_receive_content_listener = 0x0000170d;
        @IdRes
        public static final int tag_on_receive_content_mime_types = 0x0000170e;
        @IdRes
        public static final int tag_screen_reader_focusable = 0x0000170f;
        @IdRes
        public static final int tag_state_description = 0x00001710;
        @IdRes
        public static final int tag_transition_group = 0x00001711;
        @IdRes
        public static final int tag_unhandled_key_event_manager = 0x00001712;
        @IdRes
        public static final int tag_unhandled_key_listeners = 0x00001713;
        @IdRes
        public static final int tag_window_insets_animation_callback = 0x00001714;
        @IdRes
        public static final int test_checkbox_android_button_tint = 0x00001715;
        @IdRes
        public static final int test_checkbox_app_button_tint = 0x00001716;
        @IdRes
        public static final int test_custom_message_tv = 0x00001717;
        @IdRes
        public static final int test_radiobutton_android_button_tint = 0x00001718;
        @IdRes
        public static final int test_radiobutton_app_button_tint = 0x00001719;
        /**
         * The digit case in action: text (0x171a), text2 (0x171b), textSpacerNoButtons (0x171c),
         * textView (0x171e), text_frame (0x171f), and only then the lower-case textinput_counter
         * (0x172a). Lower-case letters sort after the underscore, so names that go on in lower
         * case land after every underscore name with the same start.
         */
        @IdRes
        public static final int text = 0x0000171a;
        @IdRes
        public static final int text2 = 0x0000171b;
        @IdRes
        public static final int textSpacerNoButtons = 0x0000171c;
        @IdRes
        public static final int textSpacerNoTitle = 0x0000171d;
        @IdRes
        public static final int textView = 0x0000171e;
        @IdRes
        public static final int text_frame = 0x0000171f;
        @IdRes
        public static final int text_input_end_icon = 0x00001720;
        @IdRes
        public static final int text_input_error_icon = 0x00001721;
        @IdRes
        public static final int text_input_layout = 0x00001722;
        @IdRes
        public static final int text_input_start_icon = 0x00001723;
        @IdRes
        public static final int text_message_layout = 0x00001724;
        @IdRes
        public static final int text_msg_area = 0x00001725;
        @IdRes
        public static final int text_quote_tv = 0x00001726;
        @IdRes
        public static final int text_tips = 0x00001727;
        @IdRes
        public static final int text_toast = 0x00001728;
        @IdRes
        public static final int text_tv = 0x00001729;
        @IdRes
        public static final int textinput_counter = 0x0000172a;
        @IdRes
        public static final int textinput_error = 0x0000172b;
        @IdRes
        public static final int textinput_helper_text = 0x0000172c;
        @IdRes
        public static final int textinput_placeholder = 0x0000172d;
        @IdRes
        public static final int textinput_prefix_text = 0x0000172e;
        @IdRes
        public static final int textinput_suffix_text = 0x0000172f;
        @IdRes
        public static final int third_avatar = 0x00001730;
        @IdRes
        public static final int third_line = 0x00001731;
        @IdRes
        public static final int time = 0x00001732;
        @IdRes
        public static final int time_begin = 0x00001733;
        @IdRes
        public static final int time_end = 0x00001734;
        @IdRes
        public static final int time_in_line_text = 0x00001735;
        @IdRes
        public static final int time_tv = 0x00001736;
        @IdRes
        public static final int tips = 0x00001737;
        @IdRes
        public static final int tips_title = 0x00001738;
        @IdRes
        public static final int title = 0x00001739;
        @IdRes
        public static final int titleDividerNoCustom = 0x0000173a;
        @IdRes
        public static final int title_rtcube = 0x0000173b;
        @IdRes
        public static final int title_template = 0x0000173c;
        @IdRes
        public static final int title_tv = 0x0000173d;
        @IdRes
        public static final int toolbar_group = 0x0000173e;
        @IdRes
        public static final int top = 0x0000173f;
        @IdRes
        public static final int topPanel = 0x00001740;
        @IdRes
        public static final int top_barrier = 0x00001741;
        @IdRes
        public static final int top_line = 0x00001742;
        @IdRes
        public static final int touch_outside = 0x00001743;
        @IdRes
        public static final int transition_clip = 0x00001744;
        @IdRes
        public static final int transition_current_scene = 0x00001745;
        @IdRes
        public static final int transition_image_transform = 0x00001746;
        @IdRes
        public static final int transition_layout_save = 0x00001747;
        @IdRes
        public static final int transition_pause_alpha = 0x00001748;
        @IdRes
        public static final int transition_position = 0x00001749;
        @IdRes
        public static final int transition_scene_layoutid_cache = 0x0000174a;
        @IdRes
        public static final int transition_transform = 0x0000174b;
        @IdRes
        public static final int triangle = 0x0000174c;
        @IdRes
        public static final int tuicore_permission_layout = 0x0000174d;
        /**
         * tvCity here and tv_city further down are two separate constants with different values
         * (0x174e and 0x1759). They differ only in case and an underscore, so using one where the
         * other was meant gives a different id with no compile error.
         */
        @IdRes
        public static final int tvCity = 0x0000174e;
        @IdRes
        public static final int tv_apply = 0x0000174f;
        @IdRes
        public static final int tv_audio_device_name = 0x00001750;
        @IdRes
        public static final int tv_call_delete = 0x00001751;
        @IdRes
        public static final int tv_call_end_hint = 0x00001752;
        @IdRes
        public static final int tv_call_status = 0x00001753;
        @IdRes
        public static final int tv_call_time = 0x00001754;
        @IdRes
        public static final int tv_call_title = 0x00001755;
        @IdRes
        public static final int tv_call_user_id = 0x00001756;
        @IdRes
        public static final int tv_cellular_label = 0x00001757;
        @IdRes
        public static final int tv_circle = 0x00001758;
        @IdRes
        public static final int tv_city = 0x00001759;
        @IdRes
        public static final int tv_clear_call_history = 0x0000175a;
        @IdRes
        public static final int tv_clear_cancel = 0x0000175b;
        @IdRes
        public static final int tv_desc = 0x0000175c;
        @IdRes
        public static final int tv_description = 0x0000175d;
        @IdRes
        public static final int tv_diamond_number = 0x0000175e;
        @IdRes
        public static final int tv_exchange = 0x0000175f;
        @IdRes
        public static final int tv_float_call_status = 0x00001760;
        @IdRes
        public static final int tv_float_desc = 0x00001761;
        @IdRes
        public static final int tv_float_title = 0x00001762;
        @IdRes
        public static final int tv_free_video_flag = 0x00001763;
        @IdRes
        public static final int tv_function = 0x00001764;
        @IdRes
        public static final int tv_incoming_title = 0x00001765;
        @IdRes
        public static final int tv_interaction = 0x00001766;
        @IdRes
        public static final int tv_loading_text = 0x00001767;
        @IdRes
        public static final int tv_money = 0x00001768;
        /**
         * tv_online_sj, tv_qm and tv_state_mj are used exactly as named. Their values follow the
         * shared sequence like every other field: 0x1769, 0x176c and 0x176f.
         */
        @IdRes
        public static final int tv_online_sj = 0x00001769;
        @IdRes
        public static final int tv_online_status = 0x0000176a;
        @IdRes
        public static final int tv_prompt = 0x0000176b;
        @IdRes
        public static final int tv_qm = 0x0000176c;
        @IdRes
        public static final int tv_short_msg = 0x0000176d;
        @IdRes
        public static final int tv_state = 0x0000176e;
        @IdRes
        public static final int tv_state_mj = 0x0000176f;
        @IdRes
        public static final int tv_tip = 0x00001770;
        @IdRes
        public static final int tv_title = 0x00001771;
        @IdRes
        public static final int tv_user_hint = 0x00001772;
        @IdRes
        public static final int tv_wifi_label = 0x00001773;
        @IdRes
        public static final int unchecked = 0x00001774;
        @IdRes
        public static final int uniform = 0x00001775;
        @IdRes
        public static final int unlabeled = 0x00001776;
        @IdRes
        public static final int unread_audio_text = 0x00001777;
        @IdRes
        public static final int unread_count = 0x00001778;
        @IdRes
        public static final int unread_list = 0x00001779;
        @IdRes
        public static final int unread_title = 0x0000177a;
        @IdRes
        public static final int unread_title_line = 0x0000177b;
        @IdRes
        public static final int unread_title_tv = 0x0000177c;
        @IdRes
        public static final int up = 0x0000177d;
        @IdRes
        public static final int up_down = 0x0000177e;
        @IdRes
        public static final int useLogo = 0x0000177f;
        @IdRes
        public static final int user_face = 0x00001780;
        @IdRes
        public static final int user_id = 0x00001781;
        @IdRes
        public static final int user_id_label = 0x00001782;
        @IdRes
        public static final int user_name = 0x00001783;
        @IdRes
        public static final int user_name_area = 0x00001784;
        @IdRes
        public static final int user_name_tv = 0x00001785;
        @IdRes
        public static final int user_read_detail = 0x00001786;
        /**
         * This is the last field and the highest value, 0x1787. From 0x1600 through 0x1787 that
         * makes 0x188 = 392 fields, one for each declaration in the class. Any new field placed
         * after this one continues the sequence at 0x1788.
         */
        @IdRes
        public static final int user_read_status = 0x00001787;
        @IdRes
        public static final int user_status = 6024;
        @IdRes
        public static final int validation_message = 6025;
        @IdRes
        public static final int validation_message_area = 6026;
        @IdRes
        public static final int validation_message_input = 6027;
        @IdRes
        public static final int verify_area = 6028;
        @IdRes
        public static final int vertical_divider = 6029;
        @IdRes
        public static final int vertical_only = 6030;
        @IdRes
        public static final int video_duration_tv = 6031;
        @IdRes
        public static final int video_play_btn = 6032;
        @IdRes
        public static final int video_play_iv = 6033;
        @IdRes
        public static final int video_play_view = 6034;
        @IdRes
        public static final int video_preview = 6035;
        @IdRes
        public static final int video_view_layout = 6036;
        /**
         * viewPager sorts before view_container because ASCII compares 'P' (0x50) before '_' (0x5F).
         * The numbering keeps that order, 6037 then 6038, and does not group names by the words they
         * contain.
         */
        @IdRes
        public static final int viewPager = 6037;
        @IdRes
        public static final int view_container = 6038;
        @IdRes
        public static final int view_line = 6039;
        @IdRes
        public static final int view_offset_helper = 6040;
        @IdRes
        public static final int view_original_btn = 6041;
        /**
         * view_pager and viewPager differ only in case and underscore, yet they are separate
         * constants, 6042 and 6037. Code that picks one by spelling gets a different number from the
         * other.
         */
        @IdRes
        public static final int view_pager = 6042;
        @IdRes
        public static final int view_product_doc_btn = 6043;
        @IdRes
        public static final int view_separate = 6044;
        @IdRes
        public static final int view_transition = 6045;
        @IdRes
        public static final int view_tree_lifecycle_owner = 6046;
        @IdRes
        public static final int view_tree_on_back_pressed_dispatcher_owner = 6047;
        @IdRes
        public static final int view_tree_saved_state_registry_owner = 6048;
        @IdRes
        public static final int view_tree_view_model_store_owner = 6049;
        @IdRes
        public static final int visible = 6050;
        @IdRes
        public static final int visible_removing_fragment_view_tag = 6051;
        @IdRes
        public static final int voice_delete = 6052;
        @IdRes
        public static final int voice_input_switch = 6053;
        @IdRes
        public static final int voice_recording_view = 6054;
        @IdRes
        public static final int voice_wave_view = 6055;
        @IdRes
        public static final int warning_extension_list = 6056;
        @IdRes
        public static final int west = 6057;
        /**
         * The three with* names show the byte-wise order: withText (6058) comes before with_icon
         * (6059), which comes before withinBounds (6060), because 'T' < '_' < 'i' in ASCII.
         */
        @IdRes
        public static final int withText = 6058;
        @IdRes
        public static final int with_icon = 6059;
        @IdRes
        public static final int withinBounds = 6060;
        @IdRes
        public static final int wrap = 6061;
        /**
         * wrap, wrap_content, wrap_content_constrained and wrap_reverse take 6061 to 6064 in turn. A
         * shorter name that is a prefix of a longer one sorts first, so wrap comes before
         * wrap_content.
         */
        @IdRes
        public static final int wrap_content = 6062;
        @IdRes
        public static final int wrap_content_constrained = 6063;
        @IdRes
        public static final int wrap_reverse = 6064;
        @IdRes
        public static final int x_left = 6065;
        @IdRes
        public static final int x_right = 6066;
        @IdRes
        public static final int xl = 6067;
        @IdRes
        public static final int xs = 6068;
        @IdRes
        public static final int xxl = 6069;
        @IdRes
        public static final int xxs = 6070;
        @IdRes
        public static final int zero_corner_chip = 6071;
        /**
         * This is the last and highest id. 6072 - 6024 + 1 = 49 constants. A new id whose name sorts
         * after zhou_ would get 6073, and one sorting earlier would push this value up.
         */
        @IdRes
        public static final int zhou_default_image_tag_id = 6072;
    }

    /**
     * Drawable constants run from 3850 to 4097, one apart, in the ASCII order of their names. The
     * values in this class never overlap the 6024 to 6072 range used in id, so a number taken from
     * one class never matches a field of the other.
     */
    public static final class drawable {
        @DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha = 3850;
        @DrawableRes
        public static final int abc_action_bar_item_background_material = 3851;
        @DrawableRes
        public static final int abc_btn_borderless_material = 3852;
        @DrawableRes
        public static final int abc_btn_check_material = 3853;
        @DrawableRes
        public static final int abc_btn_check_material_anim = 3854;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_000 = 3855;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_015 = 3856;
        @DrawableRes
        public static final int abc_btn_colored_material = 3857;
        @DrawableRes
        public static final int abc_btn_default_mtrl_shape = 3858;
        @DrawableRes
        public static final int abc_btn_radio_material = 3859;
        @DrawableRes
        public static final int abc_btn_radio_material_anim = 3860;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_000 = 3861;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_015 = 3862;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00001 = 3863;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00012 = 3864;
        @DrawableRes
        public static final int abc_cab_background_internal_bg = 3865;
        @DrawableRes
        public static final int abc_cab_background_top_material = 3866;
        @DrawableRes
        public static final int abc_cab_background_top_mtrl_alpha = 3867;
        @DrawableRes
        public static final int abc_control_background_material = 3868;
        @DrawableRes
        public static final int abc_dialog_material_background = 3869;
        @DrawableRes
        public static final int abc_edit_text_material = 3870;
        @DrawableRes
        public static final int abc_ic_ab_back_material = 3871;
        @DrawableRes
        public static final int abc_ic_arrow_drop_right_black_24dp = 3872;
        @DrawableRes
        public static final int abc_ic_clear_material = 3873;
        @DrawableRes
        public static final int abc_ic_commit_search_api_mtrl_alpha = 3874;
        @DrawableRes
        public static final int abc_ic_go_search_api_material = 3875;
        @DrawableRes
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 3876;
        @DrawableRes
        public static final int abc_ic_menu_cut_mtrl_alpha = 3877;
        @DrawableRes
        public static final int abc_ic_menu_overflow_material = 3878;
        @DrawableRes
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 3879;
        @DrawableRes
        public static final int abc_ic_menu_selectall_mtrl_alpha = 3880;
        @DrawableRes
        public static final int abc_ic_menu_share_mtrl_alpha = 3881;
        @DrawableRes
        public static final int abc_ic_search_api_material = 3882;
        @DrawableRes
        public static final int abc_ic_star_black_16dp = 3883;
        @DrawableRes
        public static final int abc_ic_star_black_36dp = 3884;
        @DrawableRes
        public static final int abc_ic_star_black_48dp = 3885;
        @DrawableRes
        public static final int abc_ic_star_half_black_16dp = 3886;
        @DrawableRes
        public static final int abc_ic_star_half_black_36dp = 3887;
        @DrawableRes
        public static final int abc_ic_star_half_black_48dp = 3888;
        @DrawableRes
        public static final int abc_ic_voice_search_api_material = 3889;
        @DrawableRes
        public static final int abc_item_background_holo_dark = 3890;
        @DrawableRes
        public static final int abc_item_background_holo_light = 3891;
        @DrawableRes
        public static final int abc_list_divider_material = 3892;
        @DrawableRes
        public static final int abc_list_divider_mtrl_alpha = 3893;
        @DrawableRes
        public static final int abc_list_focused_holo = 3894;
        @DrawableRes
        public static final int abc_list_longpressed_holo = 3895;
        @DrawableRes
        public static final int abc_list_pressed_holo_dark = 3896;
        @DrawableRes
        public static final int abc_list_pressed_holo_light = 3897;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_dark = 3898;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_light = 3899;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_dark = 3900;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_light = 3901;
        @DrawableRes
        public static final int abc_list_selector_holo_dark = 3902;
        @DrawableRes
        public static final int abc_list_selector_holo_light = 3903;
        @DrawableRes
        public static final int abc_menu_hardkey_panel_mtrl_mult = 3904;
        @DrawableRes
        public static final int abc_popup_background_mtrl_mult = 3905;
        @DrawableRes
        public static final int abc_ratingbar_indicator_material = 3906;
        @DrawableRes
        public static final int abc_ratingbar_material = 3907;
        @DrawableRes
        public static final int abc_ratingbar_small_material = 3908;
        @DrawableRes
        public static final int abc_scrubber_control_off_mtrl_alpha = 3909;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 3910;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 3911;
        @DrawableRes
        public static final int abc_scrubber_primary_mtrl_alpha = 3912;
        @DrawableRes
        public static final int abc_scrubber_track_mtrl_alpha = 3913;
        @DrawableRes
        public static final int abc_seekbar_thumb_material = 3914;
        @DrawableRes
        public static final int abc_seekbar_tick_mark_material = 3915;
        @DrawableRes
        public static final int abc_seekbar_track_material = 3916;
        @DrawableRes
        public static final int abc_spinner_mtrl_am_alpha = 3917;
        @DrawableRes
        public static final int abc_spinner_textfield_background_material = 3918;
        @DrawableRes
        public static final int abc_star_black_48dp = 3919;
        @DrawableRes
        public static final int abc_star_half_black_48dp = 3920;
        @DrawableRes
        public static final int abc_switch_thumb_material = 3921;
        @DrawableRes
        public static final int abc_switch_track_mtrl_alpha = 3922;
        @DrawableRes
        public static final int abc_tab_indicator_material = 3923;
        @DrawableRes
        public static final int abc_tab_indicator_mtrl_alpha = 3924;
        @DrawableRes
        public static final int abc_text_cursor_material = 3925;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl = 3926;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_dark = 3927;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_light = 3928;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl = 3929;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_dark = 3930;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_light = 3931;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl = 3932;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_dark = 3933;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_light = 3934;
        @DrawableRes
        public static final int abc_textfield_activated_mtrl_alpha = 3935;
        @DrawableRes
        public static final int abc_textfield_default_mtrl_alpha = 3936;
        @DrawableRes
        public static final int abc_textfield_search_activated_mtrl_alpha = 3937;
        @DrawableRes
        public static final int abc_textfield_search_default_mtrl_alpha = 3938;
        @DrawableRes
        public static final int abc_textfield_search_material = 3939;
        @DrawableRes
        public static final int abc_vector_test = 3940;
        /**
         * Numbering continues unbroken from the abc_ block: abc_vector_test is 3940 and this is 3941.
         * The order is by name, not by prefix group. Inserting a name that sorts earlier would move
         * this value and every later one up by one.
         */
        @DrawableRes
        public static final int action_audio_selector = 3941;
        @DrawableRes
        public static final int action_face_selector = 3942;
        @DrawableRes
        public static final int action_more_selector = 3943;
        @DrawableRes
        public static final int action_textinput_selector = 3944;
        @DrawableRes
        public static final int add_group_member = 3945;
        @DrawableRes
        public static final int address_icon = 3946;
        @DrawableRes
        public static final int ai_bg_dialog_rounded = 3947;
        @DrawableRes
        public static final int ai_bg_settings_card = 3948;
        @DrawableRes
        public static final int ai_bg_transcriber_rounded = 3949;
        @DrawableRes
        public static final int ai_ic_left_arrow = 3950;
        @DrawableRes
        public static final int ai_ic_right_arrow = 3951;
        @DrawableRes
        public static final int album_picker_bg_rounded_pill = 3952;
        @DrawableRes
        public static final int album_picker_ic_add_media = 3953;
        @DrawableRes
        public static final int album_picker_ic_arrow_down = 3954;
        @DrawableRes
        public static final int album_picker_ic_back = 3955;
        @DrawableRes
        public static final int album_picker_ic_camera = 3956;
        @DrawableRes
        public static final int album_picker_ic_check = 3957;
        @DrawableRes
        public static final int album_picker_ic_close = 3958;
        @DrawableRes
        public static final int album_picker_ic_done = 3959;
        @DrawableRes
        public static final int album_picker_ic_edit_crop = 3960;
        @DrawableRes
        public static final int album_picker_ic_edit_eraser = 3961;
        @DrawableRes
        public static final int album_picker_ic_edit_graffiti = 3962;
        @DrawableRes
        public static final int album_picker_ic_edit_mosaic = 3963;
        @DrawableRes
        public static final int album_picker_ic_edit_mosaic_brush = 3964;
        @DrawableRes
        public static final int album_picker_ic_edit_mosaic_rect = 3965;
        @DrawableRes
        public static final int album_picker_ic_edit_return = 3966;
        @DrawableRes
        public static final int album_picker_ic_edit_rotate = 3967;
        @DrawableRes
        public static final int album_picker_ic_edit_text = 3968;
        @DrawableRes
        public static final int album_picker_ic_edited_mark = 3969;
        @DrawableRes
        public static final int album_picker_ic_floatlayer_delete = 3970;
        @DrawableRes
        public static final int album_picker_ic_floatlayer_rotate = 3971;
        @DrawableRes
        public static final int album_picker_ic_folder = 3972;
        @DrawableRes
        public static final int album_picker_ic_image_placeholder = 3973;
        @DrawableRes
        public static final int album_picker_ic_play = 3974;
        @DrawableRes
        public static final int album_picker_ic_scroll_thumb = 3975;
        @DrawableRes
        public static final int album_picker_ic_send = 3976;
        @DrawableRes
        public static final int album_picker_ic_settings = 3977;
        @DrawableRes
        public static final int album_picker_ic_trash = 3978;
        @DrawableRes
        public static final int album_picker_ic_warning = 3979;
        @DrawableRes
        public static final int alert_bg = 3980;
        @DrawableRes
        public static final int arrow_right = 3981;
        @DrawableRes
        public static final int assistant_icon = 3982;
        @DrawableRes
        public static final int auth_icon = 3983;
        @DrawableRes
        public static final int avd_hide_password = 3984;
        @DrawableRes
        public static final int avd_show_password = 3985;
        @DrawableRes
        public static final int back_huise_left = 3986;
        @DrawableRes
        public static final int back_white_down_jiantou = 3987;
        @DrawableRes
        public static final int back_white_right = 3988;
        @DrawableRes
        public static final int bg_button_border = 3989;
        @DrawableRes
        public static final int bg_divider = 3990;
        @DrawableRes
        public static final int bg_handsfree = 3991;
        @DrawableRes
        public static final int bg_mute_mic = 3992;
        @DrawableRes
        public static final int bg_search_divider = 3993;
        @DrawableRes
        public static final int bg_smart_cellular_dialog = 3994;
        @DrawableRes
        public static final int bg_smart_cellular_improve_button = 3995;
        @DrawableRes
        public static final int bg_smart_cellular_keep_wifi_button = 3996;
        @DrawableRes
        public static final int blue_btn_bg = 3997;
        @DrawableRes
        public static final int blue_icon = 3998;
        @DrawableRes
        public static final int bottom_action_border = 3999;
        /**
         * This is the 151st drawable: 3850 + 150 = 4000. The round number comes only from its place in
         * the sorted list, not from any meaning given to it.
         */
        @DrawableRes
        public static final int bottom_dialog_shape = 4000;
        @DrawableRes
        public static final int btn_checkbox_checked_mtrl = 4001;
        @DrawableRes
        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 4002;
        @DrawableRes
        public static final int btn_checkbox_unchecked_mtrl = 4003;
        @DrawableRes
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 4004;
        @DrawableRes
        public static final int btn_radio_off_mtrl = 4005;
        @DrawableRes
        public static final int btn_radio_off_to_on_mtrl_animation = 4006;
        @DrawableRes
        public static final int btn_radio_on_mtrl = 4007;
        @DrawableRes
        public static final int btn_radio_on_to_off_mtrl_animation = 4008;
        @DrawableRes
        public static final int callview_bg_aisubtitle = 4009;
        @DrawableRes
        public static final int callview_bg_audio_device = 4010;
        @DrawableRes
        public static final int callview_bg_blur_background = 4011;
        @DrawableRes
        public static final int callview_bg_camera = 4012;
        @DrawableRes
        public static final int callview_bg_dialing = 4013;
        @DrawableRes
        public static final int callview_bg_group_call_bottom = 4014;
        @DrawableRes
        public static final int callview_bg_hangup = 4015;
        @DrawableRes
        public static final int callview_bg_mute_mic = 4016;
        @DrawableRes
        public static final int callview_check_box_group_selected = 4017;
        @DrawableRes
        public static final int callview_check_box_group_unselected = 4018;
        @DrawableRes
        public static final int callview_group_checkbox_selector = 4019;
        @DrawableRes
        public static final int callview_group_select_disable = 4020;
        @DrawableRes
        public static final int callview_hangup_loading = 4021;
        @DrawableRes
        public static final int callview_ic_add_user_black = 4022;
        @DrawableRes
        public static final int callview_ic_ai_transcriber_off = 4023;
        @DrawableRes
        public static final int callview_ic_ai_transcriber_on = 4024;
        @DrawableRes
        public static final int callview_ic_audio_input = 4025;
        @DrawableRes
        public static final int callview_ic_audio_route_picker = 4026;
        @DrawableRes
        public static final int callview_ic_avatar = 4027;
        @DrawableRes
        public static final int callview_ic_back = 4028;
        @DrawableRes
        public static final int callview_ic_bluetooth = 4029;
        @DrawableRes
        public static final int callview_ic_blur_background_accept = 4030;
        @DrawableRes
        public static final int callview_ic_blur_disable = 4031;
        @DrawableRes
        public static final int callview_ic_blur_enable = 4032;
        @DrawableRes
        public static final int callview_ic_camera_disable = 4033;
        @DrawableRes
        public static final int callview_ic_camera_enable = 4034;
        @DrawableRes
        public static final int callview_ic_dialing = 4035;
        @DrawableRes
        public static final int callview_ic_dialing_pressed = 4036;
        @DrawableRes
        public static final int callview_ic_earpiece = 4037;
        @DrawableRes
        public static final int callview_ic_float = 4038;
        @DrawableRes
        public static final int callview_ic_float_button = 4039;
        @DrawableRes
        public static final int callview_ic_handsfree_disable = 4040;
        @DrawableRes
        public static final int callview_ic_handsfree_enable = 4041;
        @DrawableRes
        public static final int callview_ic_hangup = 4042;
        @DrawableRes
        public static final int callview_ic_hangup_pressed = 4043;
        @DrawableRes
        public static final int callview_ic_item_checked = 4044;
        @DrawableRes
        public static final int callview_ic_loading = 4045;
        @DrawableRes
        public static final int callview_ic_mic_mute = 4046;
        @DrawableRes
        public static final int callview_ic_mic_unmute = 4047;
        @DrawableRes
        public static final int callview_ic_network_bad = 4048;
        @DrawableRes
        public static final int callview_ic_self_mute = 4049;
        @DrawableRes
        public static final int callview_ic_speaker = 4050;
        @DrawableRes
        public static final int callview_ic_switch_camera = 4051;
        @DrawableRes
        public static final int callview_ic_switch_camera_group = 4052;
        @DrawableRes
        public static final int callview_ic_view_expand = 4053;
        @DrawableRes
        public static final int callview_popup_background = 4054;
        @DrawableRes
        public static final int chat_audio_play_btn_ic = 4055;
        @DrawableRes
        public static final int chat_audio_stop_btn_ic = 4056;
        @DrawableRes
        public static final int chat_back = 4057;
        @DrawableRes
        public static final int chat_bottom_sheet_border = 4058;
        @DrawableRes
        public static final int chat_bottom_sheet_dialog_border = 4059;
        @DrawableRes
        public static final int chat_bottom_sheet_hide = 4060;
        @DrawableRes
        public static final int chat_bubble_myself = 4061;
        @DrawableRes
        public static final int chat_bubble_other_bg_light = 4062;
        @DrawableRes
        public static final int chat_bubble_other_bg_lively = 4063;
        @DrawableRes
        public static final int chat_bubble_other_bg_serious = 4064;
        @DrawableRes
        public static final int chat_bubble_other_cavity_bg = 4065;
        @DrawableRes
        public static final int chat_bubble_other_transparent_bg = 4066;
        @DrawableRes
        public static final int chat_bubble_self_bg_light = 4067;
        @DrawableRes
        public static final int chat_bubble_self_bg_lively = 4068;
        @DrawableRes
        public static final int chat_bubble_self_bg_serious = 4069;
        @DrawableRes
        public static final int chat_bubble_self_cavity_bg = 4070;
        @DrawableRes
        public static final int chat_bubble_self_transparent_bg = 4071;
        @DrawableRes
        public static final int chat_c2c = 4072;
        @DrawableRes
        public static final int chat_camera_back_btn_icon = 4073;
        @DrawableRes
        public static final int chat_camera_cancel_btn_icon = 4074;
        @DrawableRes
        public static final int chat_camera_commit_bg = 4075;
        @DrawableRes
        public static final int chat_camera_commit_btn_icon = 4076;
        @DrawableRes
        public static final int chat_camera_select_image_icon = 4077;
        @DrawableRes
        public static final int chat_camera_switchcamera = 4078;
        @DrawableRes
        public static final int chat_chatbot_clear_message_icon = 4079;
        @DrawableRes
        public static final int chat_chatbot_interrupt_icon = 4080;
        @DrawableRes
        public static final int chat_chatbot_waiting_icon = 4081;
        @DrawableRes
        public static final int chat_chatbot_waiting_icon_static = 4082;
        @DrawableRes
        public static final int chat_checkbox_selector = 4083;
        @DrawableRes
        public static final int chat_common_word_icon = 4084;
        @DrawableRes
        public static final int chat_contact_profile_item_extension_message_icon = 4085;
        @DrawableRes
        public static final int chat_divide_line = 4086;
        @DrawableRes
        public static final int chat_face_delete_btn_icon = 4087;
        @DrawableRes
        public static final int chat_face_group_list_item_select_border = 4088;
        @DrawableRes
        public static final int chat_face_item_bg_selector = 4089;
        @DrawableRes
        public static final int chat_file_type_icon_image = 4090;
        @DrawableRes
        public static final int chat_file_type_icon_none = 4091;
        @DrawableRes
        public static final int chat_file_type_icon_pdf = 4092;
        @DrawableRes
        public static final int chat_file_type_icon_ppt = 4093;
        @DrawableRes
        public static final int chat_file_type_icon_text = 4094;
        @DrawableRes
        public static final int chat_file_type_icon_word = 4095;
        @DrawableRes
        public static final int chat_file_type_icon_xls = 4096;
        /**
         * This is the last and highest drawable. 4097 - 3850 + 1 = 248 constants. A new drawable whose
         * name sorts after this one would get 4098, and adding or removing a name anywhere above would
         * change this value.
         */
        @DrawableRes
        public static final int chat_file_type_icon_zip = 4097;
    }

    /**
     * This class has 274 color constants numbered 1521 through 1794, one number per name, with no
     * gaps and no repeats. Each value is 1521 plus the field's zero-based position in the list. For
     * example, black is the 88th field, so its value is 1521 + 87 = 1608. Values rise with the field
     * names in ASCII order. That is why colorWhite (1759) comes before color_00ee00 (1760): 'W' is
     * 0x57 and '_' is 0x5F. It is also why call_notification_answer_color (1646) comes before
     * callkit_button_bg_red (1648): '_' sorts before 'k'. Giving a new field a number that is
     * already taken breaks the one-number-per-name rule.
     */
    public static final class color {
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 1521;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 1522;
        @ColorRes
        public static final int abc_btn_colored_borderless_text_material = 1523;
        @ColorRes
        public static final int abc_btn_colored_text_material = 1524;
        @ColorRes
        public static final int abc_color_highlight_material = 1525;
        @ColorRes
        public static final int abc_decor_view_status_guard = 1526;
        @ColorRes
        public static final int abc_decor_view_status_guard_light = 1527;
        @ColorRes
        public static final int abc_hint_foreground_material_dark = 1528;
        @ColorRes
        public static final int abc_hint_foreground_material_light = 1529;
        @ColorRes
        public static final int abc_input_method_navigation_guard = 1530;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 1531;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_light = 1532;
        @ColorRes
        public static final int abc_primary_text_material_dark = 1533;
        @ColorRes
        public static final int abc_primary_text_material_light = 1534;
        @ColorRes
        public static final int abc_search_url_text = 1535;
        @ColorRes
        public static final int abc_search_url_text_normal = 1536;
        @ColorRes
        public static final int abc_search_url_text_pressed = 1537;
        @ColorRes
        public static final int abc_search_url_text_selected = 1538;
        @ColorRes
        public static final int abc_secondary_text_material_dark = 1539;
        @ColorRes
        public static final int abc_secondary_text_material_light = 1540;
        @ColorRes
        public static final int abc_tint_btn_checkable = 1541;
        @ColorRes
        public static final int abc_tint_default = 1542;
        @ColorRes
        public static final int abc_tint_edittext = 1543;
        @ColorRes
        public static final int abc_tint_seek_thumb = 1544;
        @ColorRes
        public static final int abc_tint_spinner = 1545;
        @ColorRes
        public static final int abc_tint_switch_thumb = 1546;
        @ColorRes
        public static final int abc_tint_switch_track = 1547;
        @ColorRes
        public static final int accent_magenta_dark = 1548;
        @ColorRes
        public static final int accent_magenta_light = 1549;
        @ColorRes
        public static final int accent_material_dark = 1550;
        @ColorRes
        public static final int accent_material_light = 1551;
        @ColorRes
        public static final int accent_orange_dark = 1552;
        @ColorRes
        public static final int accent_orange_light = 1553;
        @ColorRes
        public static final int accent_purple_dark = 1554;
        @ColorRes
        public static final int accent_purple_light = 1555;
        @ColorRes
        public static final int accent_turquoise_dark = 1556;
        @ColorRes
        public static final int accent_turquoise_light = 1557;
        @ColorRes
        public static final int album_picker_dark_background = 1558;
        @ColorRes
        public static final int album_picker_dark_background_secondary = 1559;
        @ColorRes
        public static final int album_picker_dark_text_color = 1560;
        @ColorRes
        public static final int album_picker_dark_text_color_secondary = 1561;
        @ColorRes
        public static final int album_picker_edit_palette_black = 1562;
        @ColorRes
        public static final int album_picker_edit_palette_blue = 1563;
        @ColorRes
        public static final int album_picker_edit_palette_cyan = 1564;
        @ColorRes
        public static final int album_picker_edit_palette_gray = 1565;
        @ColorRes
        public static final int album_picker_edit_palette_green = 1566;
        @ColorRes
        public static final int album_picker_edit_palette_magenta = 1567;
        @ColorRes
        public static final int album_picker_edit_palette_orange = 1568;
        @ColorRes
        public static final int album_picker_edit_palette_purple = 1569;
        @ColorRes
        public static final int album_picker_edit_palette_red = 1570;
        @ColorRes
        public static final int album_picker_edit_palette_white = 1571;
        @ColorRes
        public static final int album_picker_edit_palette_yellow = 1572;
        @ColorRes
        public static final int album_picker_indicator_unselected_fill = 1573;
        @ColorRes
        public static final int album_picker_light_background = 1574;
        @ColorRes
        public static final int album_picker_light_background_secondary = 1575;
        @ColorRes
        public static final int album_picker_light_text_color = 1576;
        @ColorRes
        public static final int album_picker_light_text_color_secondary = 1577;
        @ColorRes
        public static final int album_picker_overlay_selected = 1578;
        @ColorRes
        public static final int album_picker_primary_color = 1579;
        @ColorRes
        public static final int album_picker_scrim_end = 1580;
        @ColorRes
        public static final int album_picker_scrim_start = 1581;
        @ColorRes
        public static final int album_picker_shadow_color = 1582;
        @ColorRes
        public static final int androidx_core_ripple_material_light = 1583;
        @ColorRes
        public static final int androidx_core_secondary_text_default_material_light = 1584;
        @ColorRes
        public static final int background_floating_material_dark = 1585;
        @ColorRes
        public static final int background_floating_material_light = 1586;
        @ColorRes
        public static final int background_material_dark = 1587;
        @ColorRes
        public static final int background_material_light = 1588;
        @ColorRes
        public static final int bg_color_avatar = 1589;
        @ColorRes
        public static final int bg_color_bottom_bar = 1590;
        @ColorRes
        public static final int bg_color_bubble_own = 1591;
        @ColorRes
        public static final int bg_color_bubble_reciprocal = 1592;
        @ColorRes
        public static final int bg_color_default = 1593;
        @ColorRes
        public static final int bg_color_dialog = 1594;
        @ColorRes
        public static final int bg_color_dialog_module = 1595;
        @ColorRes
        public static final int bg_color_element_mask = 1596;
        @ColorRes
        public static final int bg_color_entry_card = 1597;
        @ColorRes
        public static final int bg_color_function = 1598;
        @ColorRes
        public static final int bg_color_input = 1599;
        @ColorRes
        public static final int bg_color_mask = 1600;
        @ColorRes
        public static final int bg_color_mask_begin = 1601;
        @ColorRes
        public static final int bg_color_mask_disappeared = 1602;
        @ColorRes
        public static final int bg_color_operate = 1603;
        @ColorRes
        public static final int bg_color_tag_mask = 1604;
        @ColorRes
        public static final int bg_color_top_bar = 1605;
        @ColorRes
        public static final int bg_negative_btn = 1606;
        @ColorRes
        public static final int bg_positive_btn = 1607;
        @ColorRes
        public static final int black = 1608;
        @ColorRes
        public static final int black_1 = 1609;
        @ColorRes
        public static final int black_2 = 1610;
        @ColorRes
        public static final int black_3 = 1611;
        @ColorRes
        public static final int black_4 = 1612;
        @ColorRes
        public static final int black_5 = 1613;
        @ColorRes
        public static final int black_6 = 1614;
        @ColorRes
        public static final int black_7 = 1615;
        @ColorRes
        public static final int black_8 = 1616;
        @ColorRes
        public static final int black_font_color = 1617;
        @ColorRes
        public static final int bright_foreground_disabled_material_dark = 1618;
        @ColorRes
        public static final int bright_foreground_disabled_material_light = 1619;
        @ColorRes
        public static final int bright_foreground_inverse_material_dark = 1620;
        @ColorRes
        public static final int bright_foreground_inverse_material_light = 1621;
        @ColorRes
        public static final int bright_foreground_material_dark = 1622;
        @ColorRes
        public static final int bright_foreground_material_light = 1623;
        @ColorRes
        public static final int btn_blue_standard_color = 1624;
        @ColorRes
        public static final int btn_negative = 1625;
        @ColorRes
        public static final int btn_negative_hover = 1626;
        @ColorRes
        public static final int btn_positive = 1627;
        @ColorRes
        public static final int btn_positive_hover = 1628;
        @ColorRes
        public static final int button_color_accept = 1629;
        @ColorRes
        public static final int button_color_hangup_active = 1630;
        @ColorRes
        public static final int button_color_hangup_default = 1631;
        @ColorRes
        public static final int button_color_hangup_disabled = 1632;
        @ColorRes
        public static final int button_color_hangup_hover = 1633;
        @ColorRes
        public static final int button_color_off = 1634;
        @ColorRes
        public static final int button_color_on = 1635;
        @ColorRes
        public static final int button_color_primary_active = 1636;
        @ColorRes
        public static final int button_color_primary_default = 1637;
        @ColorRes
        public static final int button_color_primary_disabled = 1638;
        @ColorRes
        public static final int button_color_primary_hover = 1639;
        @ColorRes
        public static final int button_color_secondary_active = 1640;
        @ColorRes
        public static final int button_color_secondary_default = 1641;
        @ColorRes
        public static final int button_color_secondary_disabled = 1642;
        @ColorRes
        public static final int button_color_secondary_hover = 1643;
        @ColorRes
        public static final int button_material_dark = 1644;
        @ColorRes
        public static final int button_material_light = 1645;
        @ColorRes
        public static final int call_notification_answer_color = 1646;
        @ColorRes
        public static final int call_notification_decline_color = 1647;
        @ColorRes
        public static final int callkit_button_bg_red = 1648;
        @ColorRes
        public static final int callkit_color_bg_float_view = 1649;
        @ColorRes
        public static final int callkit_color_black = 1650;
        @ColorRes
        public static final int callkit_color_blur_mask = 1651;
        @ColorRes
        public static final int callkit_color_gray = 1652;
        @ColorRes
        public static final int callkit_color_transparent = 1653;
        @ColorRes
        public static final int callkit_color_white = 1654;
        @ColorRes
        public static final int callkit_record_text_green = 1655;
        @ColorRes
        public static final int callkit_record_text_red = 1656;
        @ColorRes
        public static final int callview_button_bg_red = 1657;
        @ColorRes
        public static final int callview_color_bg_float_view = 1658;
        @ColorRes
        public static final int callview_color_black = 1659;
        @ColorRes
        public static final int callview_color_blur_mask = 1660;
        @ColorRes
        public static final int callview_color_gray = 1661;
        @ColorRes
        public static final int callview_color_text_hint = 1662;
        @ColorRes
        public static final int callview_color_transparent = 1663;
        @ColorRes
        public static final int callview_color_white = 1664;
        @ColorRes
        public static final int callview_record_text_green = 1665;
        @ColorRes
        public static final int callview_record_text_red = 1666;
        @ColorRes
        public static final int cardview_dark_background = 1667;
        @ColorRes
        public static final int cardview_light_background = 1668;
        @ColorRes
        public static final int cardview_shadow_end_color = 1669;
        @ColorRes
        public static final int cardview_shadow_start_color = 1670;
        @ColorRes
        public static final int chat_background_color = 1671;
        @ColorRes
        public static final int chat_bubble_other_color = 1672;
        @ColorRes
        public static final int chat_bubble_other_color_light = 1673;
        @ColorRes
        public static final int chat_bubble_other_color_lively = 1674;
        @ColorRes
        public static final int chat_bubble_other_color_serious = 1675;
        @ColorRes
        public static final int chat_bubble_self_color = 1676;
        @ColorRes
        public static final int chat_bubble_self_color_light = 1677;
        @ColorRes
        public static final int chat_bubble_self_color_lively = 1678;
        @ColorRes
        public static final int chat_bubble_self_color_serious = 1679;
        @ColorRes
        public static final int chat_custom_msg_link_color_lively = 1680;
        @ColorRes
        public static final int chat_custom_msg_text_color_lively = 1681;
        @ColorRes
        public static final int chat_input_layout_bg_light = 1682;
        @ColorRes
        public static final int chat_input_layout_bg_lively = 1683;
        @ColorRes
        public static final int chat_input_layout_bg_serious = 1684;
        @ColorRes
        public static final int chat_message_bubble_bg_stoke_color = 1685;
        @ColorRes
        public static final int chat_message_bubble_high_light_dark_color = 1686;
        @ColorRes
        public static final int chat_message_bubble_high_light_light_color = 1687;
        @ColorRes
        public static final int chat_minimalist_left_message_bubble_color = 1688;
        @ColorRes
        public static final int chat_minimalist_right_message_bubble_color = 1689;
        @ColorRes
        public static final int chat_other_custom_msg_link_color_light = 1690;
        @ColorRes
        public static final int chat_other_custom_msg_link_color_lively = 1691;
        @ColorRes
        public static final int chat_other_custom_msg_link_color_serious = 1692;
        @ColorRes
        public static final int chat_other_custom_msg_text_color_light = 1693;
        @ColorRes
        public static final int chat_other_custom_msg_text_color_lively = 1694;
        @ColorRes
        public static final int chat_other_custom_msg_text_color_serious = 1695;
        @ColorRes
        public static final int chat_other_msg_text_color_light = 1696;
        @ColorRes
        public static final int chat_other_msg_text_color_lively = 1697;
        @ColorRes
        public static final int chat_other_msg_text_color_serious = 1698;
        @ColorRes
        public static final int chat_other_reply_line_bg_color_light = 1699;
        @ColorRes
        public static final int chat_other_reply_line_bg_color_lively = 1700;
        @ColorRes
        public static final int chat_other_reply_line_bg_color_serious = 1701;
        @ColorRes
        public static final int chat_other_reply_quote_bg_color_light = 1702;
        @ColorRes
        public static final int chat_other_reply_quote_bg_color_lively = 1703;
        @ColorRes
        public static final int chat_other_reply_quote_bg_color_serious = 1704;
        @ColorRes
        public static final int chat_other_reply_quote_text_color_light = 1705;
        @ColorRes
        public static final int chat_other_reply_quote_text_color_lively = 1706;
        @ColorRes
        public static final int chat_other_reply_quote_text_color_serious = 1707;
        @ColorRes
        public static final int chat_other_reply_text_color_light = 1708;
        @ColorRes
        public static final int chat_other_reply_text_color_lively = 1709;
        @ColorRes
        public static final int chat_other_reply_text_color_serious = 1710;
        @ColorRes
        public static final int chat_pressed_bg_color_light = 1711;
        @ColorRes
        public static final int chat_pressed_bg_color_lively = 1712;
        @ColorRes
        public static final int chat_pressed_bg_color_serious = 1713;
        @ColorRes
        public static final int chat_react_other_text_color_light = 1714;
        @ColorRes
        public static final int chat_react_other_text_color_lively = 1715;
        @ColorRes
        public static final int chat_react_other_text_color_serious = 1716;
        @ColorRes
        public static final int chat_react_text_color_light = 1717;
        @ColorRes
        public static final int chat_react_text_color_lively = 1718;
        @ColorRes
        public static final int chat_react_text_color_serious = 1719;
        @ColorRes
        public static final int chat_read_receipt_text_color_light = 1720;
        @ColorRes
        public static final int chat_read_receipt_text_color_lively = 1721;
        @ColorRes
        public static final int chat_read_receipt_text_color_serious = 1722;
        @ColorRes
        public static final int chat_self_custom_msg_link_color_light = 1723;
        @ColorRes
        public static final int chat_self_custom_msg_link_color_lively = 1724;
        @ColorRes
        public static final int chat_self_custom_msg_link_color_serious = 1725;
        @ColorRes
        public static final int chat_self_custom_msg_text_color_light = 1726;
        @ColorRes
        public static final int chat_self_custom_msg_text_color_lively = 1727;
        @ColorRes
        public static final int chat_self_custom_msg_text_color_serious = 1728;
        @ColorRes
        public static final int chat_self_msg_text_color_light = 1729;
        @ColorRes
        public static final int chat_self_msg_text_color_lively = 1730;
        @ColorRes
        public static final int chat_self_msg_text_color_serious = 1731;
        @ColorRes
        public static final int chat_self_reply_line_bg_color_light = 1732;
        @ColorRes
        public static final int chat_self_reply_line_bg_color_lively = 1733;
        @ColorRes
        public static final int chat_self_reply_line_bg_color_serious = 1734;
        @ColorRes
        public static final int chat_self_reply_quote_bg_color_light = 1735;
        @ColorRes
        public static final int chat_self_reply_quote_bg_color_lively = 1736;
        @ColorRes
        public static final int chat_self_reply_quote_bg_color_serious = 1737;
        @ColorRes
        public static final int chat_self_reply_quote_text_color_light = 1738;
        @ColorRes
        public static final int chat_self_reply_quote_text_color_lively = 1739;
        @ColorRes
        public static final int chat_self_reply_quote_text_color_serious = 1740;
        @ColorRes
        public static final int chat_self_reply_text_color_light = 1741;
        @ColorRes
        public static final int chat_self_reply_text_color_lively = 1742;
        @ColorRes
        public static final int chat_self_reply_text_color_serious = 1743;
        @ColorRes
        public static final int chat_text_color = 1744;
        @ColorRes
        public static final int chat_tip_text_color_light = 1745;
        @ColorRes
        public static final int chat_tip_text_color_lively = 1746;
        @ColorRes
        public static final int chat_tip_text_color_serious = 1747;
        @ColorRes
        public static final int chat_title_line_color = 1748;
        @ColorRes
        public static final int chat_unread_dot_bg_color_light = 1749;
        @ColorRes
        public static final int chat_unread_dot_bg_color_lively = 1750;
        @ColorRes
        public static final int chat_unread_dot_bg_color_serious = 1751;
        @ColorRes
        public static final int chat_unread_dot_text_color_light = 1752;
        @ColorRes
        public static final int checkbox_color_selected = 1753;
        @ColorRes
        public static final int checkbox_themeable_attribute_color = 1754;
        @ColorRes
        public static final int colorActivityBackground = 1755;
        @ColorRes
        public static final int colorDivider = 1756;
        @ColorRes
        public static final int colorPrimary = 1757;
        @ColorRes
        public static final int colorShade = 1758;
        @ColorRes
        public static final int colorWhite = 1759;
        @ColorRes
        public static final int color_00ee00 = 1760;
        @ColorRes
        public static final int color_00ff00 = 1761;
        @ColorRes
        public static final int common_bg_negative_btn = 1762;
        @ColorRes
        public static final int common_bg_positive_btn = 1763;
        @ColorRes
        public static final int common_color_bg_dialog = 1764;
        @ColorRes
        public static final int common_color_black = 1765;
        @ColorRes
        public static final int common_color_confirm_dialog_divider = 1766;
        @ColorRes
        public static final int common_color_dialog_agree = 1767;
        @ColorRes
        public static final int common_color_dialog_cancel = 1768;
        @ColorRes
        public static final int common_color_dialog_checkbox = 1769;
        @ColorRes
        public static final int common_color_dialog_content = 1770;
        @ColorRes
        public static final int common_color_dialog_title = 1771;
        @ColorRes
        public static final int common_color_white = 1772;
        @ColorRes
        public static final int common_design_bottom_sheet_color = 1773;
        @ColorRes
        public static final int common_quote_user_name_color = 1774;
        @ColorRes
        public static final int contact_line_controller_color = 1775;
        @ColorRes
        public static final int contact_minimalist_profile_item_bg_color = 1776;
        @ColorRes
        public static final int contact_minimalist_profile_item_warning_text_color = 1777;
        @ColorRes
        public static final int contact_profile_btn_pressed_color = 1778;
        @ColorRes
        public static final int contact_profile_member_name_text_color = 1779;
        @ColorRes
        public static final int conversation_bottom_bg = 1780;
        @ColorRes
        public static final int conversation_delete_swipe_bg = 1781;
        @ColorRes
        public static final int conversation_divide_line_color = 1782;
        @ColorRes
        public static final int conversation_hide_swipe_bg = 1783;
        @ColorRes
        public static final int conversation_item_clicked_color = 1784;
        @ColorRes
        public static final int conversation_item_time_color = 1785;
        @ColorRes
        public static final int conversation_item_top_color = 1786;
        @ColorRes
        public static final int conversation_mark_swipe_bg = 1787;
        @ColorRes
        public static final int conversation_mark_swipe_dark_bg = 1788;
        @ColorRes
        public static final int conversation_page_bg = 1789;
        @ColorRes
        public static final int conversation_tab_bg_color = 1790;
        @ColorRes
        public static final int conversation_tab_selected_light = 1791;
        @ColorRes
        public static final int conversation_tab_selected_lively = 1792;
        @ColorRes
        public static final int conversation_tab_selected_serious = 1793;
        /**
         * This is the last color, 1794. Neither class here uses the numbers 1795 through 3813, so in
         * this file no dimen value can equal a color value. Code that receives one of these ints
         * cannot tell the two kinds apart by range unless that gap is kept.
         */
        @ColorRes
        public static final int conversation_time_color = 1794;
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

    /**
     * This class has 36 dimension constants numbered 3814 through 3849, also consecutive and in
     * ASCII order of the names. For example, text_size_40 (3837) comes right before text_size_large
     * (3838) because '4' sorts before 'l'. text_size_10 is the 13th field, so its value is 3814 + 12
     * = 3826. The digits in the text_size_ names sort as characters, not as numbers, so the order is
     * only numeric because every name in that group has two digits.
     */
    public static final class dimen {
        @DimenRes
        public static final int test_mtrl_calendar_day_cornerSize = 3814;
        @DimenRes
        public static final int test_navigation_bar_active_item_max_width = 3815;
        @DimenRes
        public static final int test_navigation_bar_active_item_min_width = 3816;
        @DimenRes
        public static final int test_navigation_bar_active_text_size = 3817;
        @DimenRes
        public static final int test_navigation_bar_elevation = 3818;
        @DimenRes
        public static final int test_navigation_bar_height = 3819;
        @DimenRes
        public static final int test_navigation_bar_icon_size = 3820;
        @DimenRes
        public static final int test_navigation_bar_item_max_width = 3821;
        @DimenRes
        public static final int test_navigation_bar_item_min_width = 3822;
        @DimenRes
        public static final int test_navigation_bar_label_padding = 3823;
        @DimenRes
        public static final int test_navigation_bar_shadow_height = 3824;
        @DimenRes
        public static final int test_navigation_bar_text_size = 3825;
        @DimenRes
        public static final int text_size_10 = 3826;
        @DimenRes
        public static final int text_size_12 = 3827;
        @DimenRes
        public static final int text_size_14 = 3828;
        @DimenRes
        public static final int text_size_16 = 3829;
        @DimenRes
        public static final int text_size_18 = 3830;
        @DimenRes
        public static final int text_size_20 = 3831;
        @DimenRes
        public static final int text_size_24 = 3832;
        @DimenRes
        public static final int text_size_28 = 3833;
        @DimenRes
        public static final int text_size_32 = 3834;
        @DimenRes
        public static final int text_size_34 = 3835;
        @DimenRes
        public static final int text_size_36 = 3836;
        @DimenRes
        public static final int text_size_40 = 3837;
        @DimenRes
        public static final int text_size_large = 3838;
        @DimenRes
        public static final int text_size_middle = 3839;
        @DimenRes
        public static final int tooltip_corner_radius = 3840;
        @DimenRes
        public static final int tooltip_horizontal_padding = 3841;
        @DimenRes
        public static final int tooltip_margin = 3842;
        @DimenRes
        public static final int tooltip_precise_anchor_extra_offset = 3843;
        @DimenRes
        public static final int tooltip_precise_anchor_threshold = 3844;
        @DimenRes
        public static final int tooltip_vertical_padding = 3845;
        @DimenRes
        public static final int tooltip_y_offset_non_touch = 3846;
        @DimenRes
        public static final int tooltip_y_offset_touch = 3847;
        @DimenRes
        public static final int view_margin_bottom = 3848;
        @DimenRes
        public static final int yms_dimens_50_0_px = 3849;
    }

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
}

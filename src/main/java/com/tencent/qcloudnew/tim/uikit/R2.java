package com.tencent.qcloudnew.tim.uikit;

import androidx.annotation.StyleableRes;

// Holds the resource index constants for the styleable attributes of various views and themes.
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
    }
}

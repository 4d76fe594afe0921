package com.tencent.qcloudnew.tim.uikit;

import androidx.annotation.StyleableRes;

/**
 * Styleable resource constants for UI components such as navigation bars,
 * rails, swipe behaviors, sliders, search views and shapes.
 */
public final class R2 {
  /**
   * Each field is named Styleable_attribute and holds a value used by no other field in this
   * class. The values run without gaps from 10502 to 10771, so a new entry needs a number outside
   * that range.
   */
  public static final class styleable {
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
  }
}

package com.tencent.qcloudnew.tim.uikit;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;

/**
 * This class holds only static int constants, grouped by resource type into nested classes whose
 * lowercase names (color, dimen) match those of Android's R class. Every field is static final
 * with a literal initializer, which makes it a compile-time constant. javac copies the number into
 * each class that reads it, so a changed value only reaches callers after they are recompiled. A
 * compile-time constant can also be used as a switch case label or an annotation argument, which a
 * non-final field cannot.
 */
public final class R2 {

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
}

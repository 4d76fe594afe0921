/*
 * Holds one int identifier per drawable, each as a public static final field, so other code can
 * name a drawable by a symbol instead of a raw number. Nothing here runs: there are no methods and
 * no mutable state, and the private constructor leaves the class with no instances, so every use
 * is a static field read. Each field is a constant int with a literal initializer, so Java copies
 * its value into every class that reads it at compile time, and those classes keep the old number
 * until they are rebuilt. The values are distinct and rise strictly in the same order as the field
 * names sort, with gaps between some neighbours.
 */
package com.google.android.material;

/**
 * Declared final and given only a private constructor, so it can be neither subclassed nor
 * instantiated and serves purely as a namespace for the constants below; because every field is a
 * constant expression, each can also be used as a case label in a switch over an int.
 */
public final class R$drawable {
  /**
   * First of 79 fields whose values run without a gap, one higher per field, from 2131230762 up to
   * 2131230840; outside such a run no offset between two fields holds, so refer to each identifier
   * by its field name rather than by arithmetic on a neighbour.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230762;
  
  public static final int abc_action_bar_item_background_material = 2131230763;
  
  public static final int abc_btn_borderless_material = 2131230764;
  
  public static final int abc_btn_check_material = 2131230765;
  
  public static final int abc_btn_check_material_anim = 2131230766;
  
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230767;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 2131230768;
  
  public static final int abc_btn_colored_material = 2131230769;
  
  public static final int abc_btn_default_mtrl_shape = 2131230770;
  
  public static final int abc_btn_radio_material = 2131230771;
  
  public static final int abc_btn_radio_material_anim = 2131230772;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230773;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230774;
  
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230775;
  
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230776;
  
  public static final int abc_cab_background_internal_bg = 2131230777;
  
  public static final int abc_cab_background_top_material = 2131230778;
  
  public static final int abc_cab_background_top_mtrl_alpha = 2131230779;
  
  public static final int abc_control_background_material = 2131230780;
  
  public static final int abc_dialog_material_background = 2131230781;
  
  public static final int abc_edit_text_material = 2131230782;
  
  public static final int abc_ic_ab_back_material = 2131230783;
  
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230784;
  
  public static final int abc_ic_clear_material = 2131230785;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230786;
  
  public static final int abc_ic_go_search_api_material = 2131230787;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230788;
  
  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230789;
  
  public static final int abc_ic_menu_overflow_material = 2131230790;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230791;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230792;
  
  public static final int abc_ic_menu_share_mtrl_alpha = 2131230793;
  
  public static final int abc_ic_search_api_material = 2131230794;
  
  public static final int abc_ic_voice_search_api_material = 2131230795;
  
  public static final int abc_item_background_holo_dark = 2131230796;
  
  public static final int abc_item_background_holo_light = 2131230797;
  
  public static final int abc_list_divider_material = 2131230798;
  
  public static final int abc_list_divider_mtrl_alpha = 2131230799;
  
  public static final int abc_list_focused_holo = 2131230800;
  
  public static final int abc_list_longpressed_holo = 2131230801;
  
  public static final int abc_list_pressed_holo_dark = 2131230802;
  
  public static final int abc_list_pressed_holo_light = 2131230803;
  
  public static final int abc_list_selector_background_transition_holo_dark = 2131230804;
  
  public static final int abc_list_selector_background_transition_holo_light = 2131230805;
  
  public static final int abc_list_selector_disabled_holo_dark = 2131230806;
  
  public static final int abc_list_selector_disabled_holo_light = 2131230807;
  
  public static final int abc_list_selector_holo_dark = 2131230808;
  
  public static final int abc_list_selector_holo_light = 2131230809;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230810;
  
  public static final int abc_popup_background_mtrl_mult = 2131230811;
  
  public static final int abc_ratingbar_indicator_material = 2131230812;
  
  public static final int abc_ratingbar_material = 2131230813;
  
  public static final int abc_ratingbar_small_material = 2131230814;
  
  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230815;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230816;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230817;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 2131230818;
  
  public static final int abc_scrubber_track_mtrl_alpha = 2131230819;
  
  public static final int abc_seekbar_thumb_material = 2131230820;
  
  public static final int abc_seekbar_tick_mark_material = 2131230821;
  
  public static final int abc_seekbar_track_material = 2131230822;
  
  public static final int abc_spinner_mtrl_am_alpha = 2131230823;
  
  public static final int abc_spinner_textfield_background_material = 2131230824;
  
  public static final int abc_star_black_48dp = 2131230825;
  
  public static final int abc_star_half_black_48dp = 2131230826;
  
  public static final int abc_switch_thumb_material = 2131230827;
  
  public static final int abc_switch_track_mtrl_alpha = 2131230828;
  
  public static final int abc_tab_indicator_material = 2131230829;
  
  public static final int abc_tab_indicator_mtrl_alpha = 2131230830;
  
  public static final int abc_text_cursor_material = 2131230831;
  
  public static final int abc_text_select_handle_left_mtrl = 2131230832;
  
  public static final int abc_text_select_handle_middle_mtrl = 2131230833;
  
  public static final int abc_text_select_handle_right_mtrl = 2131230834;
  
  public static final int abc_textfield_activated_mtrl_alpha = 2131230835;
  
  public static final int abc_textfield_default_mtrl_alpha = 2131230836;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230837;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 2131230838;
  
  public static final int abc_textfield_search_material = 2131230839;
  
  /**
   * Last value of the unbroken opening run: 2131230840 minus 2131230762 is 78, which with both
   * ends counted gives the 79 fields.
   */
  public static final int abc_vector_test = 2131230840;
  
  /**
   * The sequence jumps here, 2131230912 being 72 above the previous field, so values below are not
   * contiguous with those above and no spacing may be assumed across a gap.
   */
  public static final int avd_hide_password = 2131230912;
  
  public static final int avd_show_password = 2131230913;
  
  /**
   * Two runs of four follow, 2131230990 to 2131230993 and 2131231000 to 2131231003, separated by a
   * gap of seven between the last checkbox value and the first radio value.
   */
  public static final int btn_checkbox_checked_mtrl = 2131230990;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230991;
  
  public static final int btn_checkbox_unchecked_mtrl = 2131230992;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230993;
  
  public static final int btn_radio_off_mtrl = 2131231000;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 2131231001;
  
  public static final int btn_radio_on_mtrl = 2131231002;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 2131231003;
  
  /**
   * Jump of 558, from 2131231003 to 2131231561; the five fields from here hold consecutive values
   * up to 2131231565.
   */
  public static final int design_fab_background = 2131231561;
  
  public static final int design_ic_visibility = 2131231562;
  
  public static final int design_ic_visibility_off = 2131231563;
  
  public static final int design_password_eye = 2131231564;
  
  public static final int design_snackbar_background = 2131231565;
  
  /**
   * From here single fields and short runs alternate: 2131231889 stands alone, the next six run
   * from 2131231913 to 2131231918, and then comes a pair, 2131232006 and 2131232007.
   */
  public static final int ic_arrow_back_black_24 = 2131231889;
  
  public static final int ic_call_answer = 2131231913;
  
  public static final int ic_call_answer_low = 2131231914;
  
  public static final int ic_call_answer_video = 2131231915;
  
  public static final int ic_call_answer_video_low = 2131231916;
  
  public static final int ic_call_decline = 2131231917;
  
  public static final int ic_call_decline_low = 2131231918;
  
  public static final int ic_clear_black_24 = 2131232006;
  
  public static final int ic_clock_black_24dp = 2131232007;
  
  public static final int ic_keyboard_black_24dp = 2131232195;
  
  public static final int ic_m3_chip_check = 2131232213;
  
  public static final int ic_m3_chip_checked_circle = 2131232214;
  
  public static final int ic_m3_chip_close = 2131232215;
  
  public static final int ic_mtrl_checked_circle = 2131232288;
  
  public static final int ic_mtrl_chip_checked_black = 2131232289;
  
  public static final int ic_mtrl_chip_checked_circle = 2131232290;
  
  public static final int ic_mtrl_chip_close_circle = 2131232291;
  
  public static final int ic_search_black_24 = 2131232374;
  
  /**
   * Stands alone, 199 above the previous field at 2131232374 and 98 below the next at 2131232671.
   */
  public static final int indeterminate_static = 2131232573;
  
  /**
   * Eleven consecutive values, 2131232671 to 2131232681, so the m3_ names occupy one unbroken
   * block.
   */
  public static final int m3_avd_hide_password = 2131232671;
  
  public static final int m3_avd_show_password = 2131232672;
  
  public static final int m3_bottom_sheet_drag_handle = 2131232673;
  
  public static final int m3_password_eye = 2131232674;
  
  public static final int m3_popupmenu_background_overlay = 2131232675;
  
  public static final int m3_radiobutton_ripple = 2131232676;
  
  public static final int m3_selection_control_ripple = 2131232677;
  
  public static final int m3_tabs_background = 2131232678;
  
  public static final int m3_tabs_line_indicator = 2131232679;
  
  public static final int m3_tabs_rounded_line_indicator = 2131232680;
  
  public static final int m3_tabs_transparent_background = 2131232681;
  
  /**
   * Ten consecutive values, 2131232702 to 2131232711, beginning 21 above the end of the previous
   * block.
   */
  public static final int material_cursor_drawable = 2131232702;
  
  public static final int material_ic_calendar_black_24dp = 2131232703;
  
  public static final int material_ic_clear_black_24dp = 2131232704;
  
  public static final int material_ic_edit_black_24dp = 2131232705;
  
  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232706;
  
  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131232707;
  
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131232708;
  
  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232709;
  
  public static final int material_ic_menu_arrow_down_black_24dp = 2131232710;
  
  public static final int material_ic_menu_arrow_up_black_24dp = 2131232711;
  
  /**
   * Longest run after the opening one: 37 fields with no gap from 2131232759 to 2131232795,
   * beginning 48 above the previous field.
   */
  public static final int mtrl_bottomsheet_drag_handle = 2131232759;
  
  public static final int mtrl_checkbox_button = 2131232760;
  
  public static final int mtrl_checkbox_button_checked_unchecked = 2131232761;
  
  public static final int mtrl_checkbox_button_icon = 2131232762;
  
  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131232763;
  
  public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131232764;
  
  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131232765;
  
  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131232766;
  
  public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131232767;
  
  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131232768;
  
  public static final int mtrl_checkbox_button_unchecked_checked = 2131232769;
  
  public static final int mtrl_dialog_background = 2131232770;
  
  public static final int mtrl_dropdown_arrow = 2131232771;
  
  public static final int mtrl_ic_arrow_drop_down = 2131232772;
  
  public static final int mtrl_ic_arrow_drop_up = 2131232773;
  
  public static final int mtrl_ic_cancel = 2131232774;
  
  public static final int mtrl_ic_check_mark = 2131232775;
  
  public static final int mtrl_ic_checkbox_checked = 2131232776;
  
  public static final int mtrl_ic_checkbox_unchecked = 2131232777;
  
  public static final int mtrl_ic_error = 2131232778;
  
  public static final int mtrl_ic_indeterminate = 2131232779;
  
  public static final int mtrl_navigation_bar_item_background = 2131232780;
  
  public static final int mtrl_popupmenu_background = 2131232781;
  
  public static final int mtrl_popupmenu_background_overlay = 2131232782;
  
  public static final int mtrl_switch_thumb = 2131232783;
  
  public static final int mtrl_switch_thumb_checked = 2131232784;
  
  public static final int mtrl_switch_thumb_checked_pressed = 2131232785;
  
  public static final int mtrl_switch_thumb_checked_unchecked = 2131232786;
  
  public static final int mtrl_switch_thumb_pressed = 2131232787;
  
  public static final int mtrl_switch_thumb_pressed_checked = 2131232788;
  
  public static final int mtrl_switch_thumb_pressed_unchecked = 2131232789;
  
  public static final int mtrl_switch_thumb_unchecked = 2131232790;
  
  public static final int mtrl_switch_thumb_unchecked_checked = 2131232791;
  
  public static final int mtrl_switch_thumb_unchecked_pressed = 2131232792;
  
  public static final int mtrl_switch_track = 2131232793;
  
  public static final int mtrl_switch_track_decoration = 2131232794;
  
  public static final int mtrl_tabs_default_indicator = 2131232795;
  
  /**
   * Stands alone, 10 above the end of the previous run and 23 below the next field.
   */
  public static final int navigation_empty_icon = 2131232805;
  
  /**
   * Thirteen consecutive values, 2131232828 to 2131232840, which the names sort into the same
   * order.
   */
  public static final int notification_action_background = 2131232828;
  
  public static final int notification_bg = 2131232829;
  
  public static final int notification_bg_low = 2131232830;
  
  public static final int notification_bg_low_normal = 2131232831;
  
  public static final int notification_bg_low_pressed = 2131232832;
  
  public static final int notification_bg_normal = 2131232833;
  
  public static final int notification_bg_normal_pressed = 2131232834;
  
  public static final int notification_icon_background = 2131232835;
  
  public static final int notification_oversize_large_icon_bg = 2131232836;
  
  public static final int notification_template_icon_bg = 2131232837;
  
  public static final int notification_template_icon_low_bg = 2131232838;
  
  public static final int notification_tile_bg = 2131232839;
  
  public static final int notify_panel_notification_icon_bg = 2131232840;
  
  /**
   * Follows the widest step in the class, 616 from 2131232840 to 2131233456; test_level_drawable
   * then sits 5 below tooltip_frame_dark.
   */
  public static final int test_level_drawable = 2131233456;
  
  /**
   * The last two fields are consecutive, and tooltip_frame_light holds the largest value,
   * 2131233462, so every field here lies between 2131230762 and that number.
   */
  public static final int tooltip_frame_dark = 2131233461;
  
  public static final int tooltip_frame_light = 2131233462;
  
  /**
   * Private and empty so that no code outside the class can create an instance; since every field
   * is static, an instance would carry no state of its own anyway.
   */
  private R$drawable() {}
}

package com.tencent.qcloudnew.tim.uikit;

import androidx.annotation.LayoutRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

/**
 * Holds int resource ids, grouped by resource type in nested classes. Every field is static final
 * with a literal initializer, so each one is a compile-time constant. That lets it serve as a
 * switch case label or an annotation argument. It also means javac copies the number into every
 * class that reads it, so a changed value only takes effect in classes recompiled after the
 * change.
 */
public final class R2 {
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
  }

  /**
   * String ids run without gaps from 7671 to 7752 in name order, from say_time_short to
   * welcome_tip, which gives 7752 - 7671 + 1 = 82 fields. Two fields with the same number used as
   * case labels in one switch would fail to compile as duplicate labels. For that reason ids must
   * stay distinct across all the nested classes, not only within one.
   */
  public static final class string {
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
}

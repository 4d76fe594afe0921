package com.tencent.qcloudnew.tim.uikit;

import androidx.annotation.IdRes;

/**
 * Holder for integer id constants, grouped in the nested class below. Every field is a static
 * final int set to a literal, so Java treats each one as a compile-time constant. Any class that
 * reads one has the value copied into its own bytecode. After a value changes here, callers that
 * are already compiled keep the old number until they are recompiled too.
 */
public final class R2 {

  /**
   * All 380 ids in this group live here, from friend_application_verify_area to
   * notice_content_extra. Each value is exactly one more than the value of the field above it. No
   * two fields share a value. Because the fields are constants, they can serve as case labels in a
   * switch. Giving two fields the same value would then fail to compile in any switch that uses
   * both.
   */
  public static final class id_2 {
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

  }
}

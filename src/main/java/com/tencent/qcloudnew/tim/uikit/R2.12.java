package com.tencent.qcloudnew.tim.uikit;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;

/**
 * Every field here is a public static final int with a literal value, so each is a compile-time
 * constant. Java copies such constants into the class files that read them. After any value
 * changes, every class that reads one must be recompiled, or it keeps the old number.
 */
public final class R2 {
  /**
   * Drawable constants run from 3850 to 4097, one apart, in the ASCII order of their names. The
   * values in this class never overlap the 6024 to 6072 range used in id_2, so a number taken from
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

  public static final class id_2 {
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
}

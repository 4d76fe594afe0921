/*
 * Holds a fixed table of named int constants grouped under the string resource type, which other
 * code references by name instead of writing raw identifiers. Every member is static, so the class
 * is used only through its field names and is never instantiated.
 */
package com.luck.picture.lib;

/**
 * Declared final with only static members, so no subclass can add or shadow entries, and every
 * reference resolves to the values below.
 */
public final class R$string {
    /**
     * Each field here is a constant variable (public static final int with a literal initializer),
     * so javac copies its value into every class that reads it. Changing a number here therefore
     * does not reach callers compiled earlier until they are rebuilt. The abc_ entries run from
     * 0x7f110168 to 0x7f110182: 27 names with consecutive values in name order.
     */
    public static final int abc_action_bar_home_description = 0x7f110168;
    public static final int abc_action_bar_up_description = 0x7f110169;
    public static final int abc_action_menu_overflow_description = 0x7f11016a;
    public static final int abc_action_mode_done = 0x7f11016b;
    public static final int abc_activity_chooser_view_see_all = 0x7f11016c;
    public static final int abc_activitychooserview_choose_application = 0x7f11016d;
    public static final int abc_capital_off = 0x7f11016e;
    public static final int abc_capital_on = 0x7f11016f;
    public static final int abc_menu_alt_shortcut_label = 0x7f110170;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f110171;
    public static final int abc_menu_delete_shortcut_label = 0x7f110172;
    public static final int abc_menu_enter_shortcut_label = 0x7f110173;
    public static final int abc_menu_function_shortcut_label = 0x7f110174;
    public static final int abc_menu_meta_shortcut_label = 0x7f110175;
    public static final int abc_menu_shift_shortcut_label = 0x7f110176;
    public static final int abc_menu_space_shortcut_label = 0x7f110177;
    public static final int abc_menu_sym_shortcut_label = 0x7f110178;
    public static final int abc_prepend_shortcut_label = 0x7f110179;
    public static final int abc_search_hint = 0x7f11017a;
    public static final int abc_searchview_description_clear = 0x7f11017b;
    public static final int abc_searchview_description_query = 0x7f11017c;
    public static final int abc_searchview_description_search = 0x7f11017d;
    public static final int abc_searchview_description_submit = 0x7f11017e;
    public static final int abc_searchview_description_voice = 0x7f11017f;
    public static final int abc_shareactionprovider_share_with = 0x7f110180;
    public static final int abc_shareactionprovider_share_with_application = 0x7f110181;
    public static final int abc_toolbar_collapse_description = 0x7f110182;
    /**
     * The ps_ entries are also consecutive. 0x7f1104da through 0x7f110525 spans 0x4b, that is 75
     * steps for 76 names. The jump from the previous entry, 0x7f110182, is 0x358 (856), so adding
     * one to any abc_ value does not land on a ps_ value.
     */
    public static final int ps_all_audio = 0x7f1104da;
    public static final int ps_audio = 0x7f1104db;
    public static final int ps_audio_empty = 0x7f1104dc;
    public static final int ps_audio_error = 0x7f1104dd;
    public static final int ps_camera = 0x7f1104de;
    public static final int ps_camera_roll = 0x7f1104df;
    public static final int ps_camera_roll_num = 0x7f1104e0;
    public static final int ps_cancel = 0x7f1104e1;
    public static final int ps_choose_limit_seconds = 0x7f1104e2;
    public static final int ps_choose_max_seconds = 0x7f1104e3;
    public static final int ps_choose_min_seconds = 0x7f1104e4;
    public static final int ps_completed = 0x7f1104e5;
    public static final int ps_confirm = 0x7f1104e6;
    public static final int ps_current_month = 0x7f1104e7;
    public static final int ps_current_week = 0x7f1104e8;
    public static final int ps_data_exception = 0x7f1104e9;
    public static final int ps_data_null = 0x7f1104ea;
    public static final int ps_default_original_image = 0x7f1104eb;
    /**
     * Because these are constant expressions, they can serve as case labels in a switch over an
     * int identifier. Two names with the same value would then clash as duplicate labels, but
     * every value in this class is distinct.
     */
    public static final int ps_done = 0x7f1104ec;
    public static final int ps_done_front_num = 0x7f1104ed;
    public static final int ps_editor = 0x7f1104ee;
    public static final int ps_empty = 0x7f1104ef;
    public static final int ps_empty_audio_title = 0x7f1104f0;
    public static final int ps_empty_title = 0x7f1104f1;
    public static final int ps_error = 0x7f1104f2;
    public static final int ps_gif_tag = 0x7f1104f3;
    public static final int ps_go_setting = 0x7f1104f4;
    public static final int ps_jurisdiction = 0x7f1104f5;
    public static final int ps_know = 0x7f1104f6;
    public static final int ps_long_chart = 0x7f1104f7;
    public static final int ps_message_audio_max_num = 0x7f1104f8;
    public static final int ps_message_max_num = 0x7f1104f9;
    public static final int ps_message_video_max_num = 0x7f1104fa;
    public static final int ps_min_audio_num = 0x7f1104fb;
    public static final int ps_min_img_num = 0x7f1104fc;
    public static final int ps_min_video_num = 0x7f1104fd;
    public static final int ps_not_crop_data = 0x7f1104fe;
    public static final int ps_original_image = 0x7f1104ff;
    public static final int ps_pause_audio = 0x7f110500;
    public static final int ps_photograph = 0x7f110501;
    public static final int ps_play_audio = 0x7f110502;
    public static final int ps_please = 0x7f110503;
    public static final int ps_please_select = 0x7f110504;
    public static final int ps_preview = 0x7f110505;
    public static final int ps_preview_image_num = 0x7f110506;
    public static final int ps_preview_num = 0x7f110507;
    public static final int ps_prompt = 0x7f110508;
    public static final int ps_prompt_audio_content = 0x7f110509;
    public static final int ps_prompt_image_content = 0x7f11050a;
    public static final int ps_prompt_video_content = 0x7f11050b;
    public static final int ps_quit_audio = 0x7f11050c;
    public static final int ps_record_video = 0x7f11050d;
    public static final int ps_rule = 0x7f11050e;
    public static final int ps_save_audio_error = 0x7f11050f;
    public static final int ps_save_image_error = 0x7f110510;
    public static final int ps_save_success = 0x7f110511;
    public static final int ps_save_video_error = 0x7f110512;
    /**
     * Within this block, numeric order follows name order. For example, ps_rule is 0x7f11050e and
     * ps_select is 0x7f110513, and the five names between them fill the values in between.
     */
    public static final int ps_select = 0x7f110513;
    public static final int ps_select_audio_max_second = 0x7f110514;
    public static final int ps_select_audio_min_second = 0x7f110515;
    public static final int ps_select_max_size = 0x7f110516;
    public static final int ps_select_min_size = 0x7f110517;
    public static final int ps_select_no_support = 0x7f110518;
    public static final int ps_select_video_max_second = 0x7f110519;
    public static final int ps_select_video_min_second = 0x7f11051a;
    public static final int ps_send = 0x7f11051b;
    public static final int ps_send_num = 0x7f11051c;
    public static final int ps_stop_audio = 0x7f11051d;
    public static final int ps_take_picture = 0x7f11051e;
    public static final int ps_tape = 0x7f11051f;
    public static final int ps_use_camera = 0x7f110520;
    public static final int ps_use_sound = 0x7f110521;
    public static final int ps_video_error = 0x7f110522;
    public static final int ps_video_toast = 0x7f110523;
    public static final int ps_warning = 0x7f110524;
    public static final int ps_webp_tag = 0x7f110525;
    /**
     * These last two sit outside both blocks. search_menu_title is 0x33 (51) above ps_webp_tag,
     * and the next entry is another 0x31 (49) above it, so neither forms a contiguous run with the
     * ps_ values.
     */
    public static final int search_menu_title = 0x7f110558;
    public static final int status_bar_notification_info_overflow = 0x7f110589;

    /**
     * The private constructor blocks instantiation from outside. Fields are therefore reached only
     * statically, written as R$string.ps_cancel.
     */
    private R$string() {
    }
}

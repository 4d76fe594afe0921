package com.tencent.qcloudnew.tim.uikit;

import androidx.annotation.IdRes;

/**
 * View id constants.
 */
public final class R2 {

    /**
     * Holds the view id constants for this package, one static final int per id, all inside this
     * nested class. Each field is initialised with a literal, so Java treats it as a compile-time
     * constant. Code in other classes gets the number copied in when it is compiled, so a changed
     * value only reaches callers once they are rebuilt. Being constants also lets these fields be
     * used as case labels in a switch or as annotation arguments, which a non-final or computed
     * field could not. Every value in the class is distinct. Two fields with the same value could
     * not both be case labels in one switch, and a lookup by either value could not tell them
     * apart.
     */
    public static final class id_2 {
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
    }
}

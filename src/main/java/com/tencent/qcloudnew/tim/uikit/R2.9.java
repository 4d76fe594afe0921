package com.tencent.qcloudnew.tim.uikit;

import androidx.annotation.IdRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.LayoutRes;

public final class R2 {

    /**
     * Layout resources for UI components and views.
     */
    public static final class layout {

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
    public static final class id_2 {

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

    }

}

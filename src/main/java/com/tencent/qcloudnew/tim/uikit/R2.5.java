package com.tencent.qcloudnew.tim.uikit;

import androidx.annotation.StyleRes;

/**
 * Resource identifiers. The nested style class holds the identifiers for theme
 * and widget styles.
 */
public final class R2 {
    /**
     * Every field here is a compile-time int constant, so Java copies its value into each class
     * that reads it, and it can be used in annotation arguments and switch labels. A changed value
     * reaches readers only after they are recompiled. The values form one unbroken run from 8453
     * to 8686, which is 234 entries with no duplicates. Sorting the names puts them in value
     * order, but the declarations below do not follow that order.
     */
    public static final class style {
        /**
         * 8483 and 8484 sit between the last ThemeOverlay value, 8482, and Theme_AppCompat at
         * 8485. AlbumPicker sorts before AppCompat, so it takes the lower numbers even though both
         * are declared here, ahead of the overlays.
         */
        @StyleRes public static final int Theme_AlbumPicker = 8483;

        @StyleRes public static final int Theme_AlbumPicker_Transparent = 8484;

        /**
         * 8513 falls between Theme_Design_NoActionBar at 8512 and Theme_Material3_Dark at 8514. It
         * is declared far from both of those neighbours.
         */
        @StyleRes public static final int Theme_ImageUploader_Transparent = 8513;

        /**
         * From here to Widget_Material3_Badge, declaration order and value order match. Each line
         * adds one, from 8593 up to 8686.
         */
        @StyleRes public static final int Widget_AppCompat_ActionBar = 8593;

        @StyleRes public static final int Widget_AppCompat_ActionBar_Solid = 8594;

        @StyleRes public static final int Widget_AppCompat_ActionBar_TabBar = 8595;

        @StyleRes public static final int Widget_AppCompat_ActionBar_TabText = 8596;

        @StyleRes public static final int Widget_AppCompat_ActionBar_TabView = 8597;

        @StyleRes public static final int Widget_AppCompat_ActionButton = 8598;

        @StyleRes public static final int Widget_AppCompat_ActionButton_CloseMode = 8599;

        @StyleRes public static final int Widget_AppCompat_ActionButton_Overflow = 8600;

        @StyleRes public static final int Widget_AppCompat_ActionMode = 8601;

        @StyleRes public static final int Widget_AppCompat_ActivityChooserView = 8602;

        @StyleRes public static final int Widget_AppCompat_AutoCompleteTextView = 8603;

        @StyleRes public static final int Widget_AppCompat_Button = 8604;

        @StyleRes public static final int Widget_AppCompat_ButtonBar = 8605;

        @StyleRes public static final int Widget_AppCompat_ButtonBar_AlertDialog = 8606;

        /**
         * Button_Borderless (8607) comes after ButtonBar_AlertDialog (8606) because "ButtonBar"
         * sorts before "Button_". An entry added to this run has to be placed by name, not by
         * meaning.
         */
        @StyleRes public static final int Widget_AppCompat_Button_Borderless = 8607;

        @StyleRes public static final int Widget_AppCompat_Button_Borderless_Colored = 8608;

        @StyleRes public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 8609;

        @StyleRes public static final int Widget_AppCompat_Button_Colored = 8610;

        @StyleRes public static final int Widget_AppCompat_Button_Small = 8611;

        @StyleRes public static final int Widget_AppCompat_CompoundButton_CheckBox = 8612;

        @StyleRes public static final int Widget_AppCompat_CompoundButton_RadioButton = 8613;

        @StyleRes public static final int Widget_AppCompat_CompoundButton_Switch = 8614;

        @StyleRes public static final int Widget_AppCompat_DrawerArrowToggle = 8615;

        @StyleRes public static final int Widget_AppCompat_DropDownItem_Spinner = 8616;

        @StyleRes public static final int Widget_AppCompat_EditText = 8617;

        @StyleRes public static final int Widget_AppCompat_ImageButton = 8618;

        @StyleRes public static final int Widget_AppCompat_Light_ActionBar = 8619;

        @StyleRes public static final int Widget_AppCompat_Light_ActionBar_Solid = 8620;

        @StyleRes public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 8621;

        @StyleRes public static final int Widget_AppCompat_Light_ActionBar_TabBar = 8622;

        @StyleRes public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 8623;

        @StyleRes public static final int Widget_AppCompat_Light_ActionBar_TabText = 8624;

        @StyleRes public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 8625;

        @StyleRes public static final int Widget_AppCompat_Light_ActionBar_TabView = 8626;

        @StyleRes public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 8627;

        @StyleRes public static final int Widget_AppCompat_Light_ActionButton = 8628;

        @StyleRes public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 8629;

        @StyleRes public static final int Widget_AppCompat_Light_ActionButton_Overflow = 8630;

        @StyleRes public static final int Widget_AppCompat_Light_ActionMode_Inverse = 8631;

        @StyleRes public static final int Widget_AppCompat_Light_ActivityChooserView = 8632;

        @StyleRes public static final int Widget_AppCompat_Light_AutoCompleteTextView = 8633;

        @StyleRes public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 8634;

        @StyleRes public static final int Widget_AppCompat_Light_ListPopupWindow = 8635;

        @StyleRes public static final int Widget_AppCompat_Light_ListView_DropDown = 8636;

        @StyleRes public static final int Widget_AppCompat_Light_PopupMenu = 8637;

        @StyleRes public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 8638;

        @StyleRes public static final int Widget_AppCompat_Light_SearchView = 8639;

        @StyleRes public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 8640;

        @StyleRes public static final int Widget_AppCompat_ListMenuView = 8641;

        @StyleRes public static final int Widget_AppCompat_ListPopupWindow = 8642;

        @StyleRes public static final int Widget_AppCompat_ListView = 8643;

        @StyleRes public static final int Widget_AppCompat_ListView_DropDown = 8644;

        @StyleRes public static final int Widget_AppCompat_ListView_Menu = 8645;

        @StyleRes public static final int Widget_AppCompat_PopupMenu = 8646;

        @StyleRes public static final int Widget_AppCompat_PopupMenu_Overflow = 8647;

        @StyleRes public static final int Widget_AppCompat_PopupWindow = 8648;

        @StyleRes public static final int Widget_AppCompat_ProgressBar = 8649;

        @StyleRes public static final int Widget_AppCompat_ProgressBar_Horizontal = 8650;

        @StyleRes public static final int Widget_AppCompat_RatingBar = 8651;

        @StyleRes public static final int Widget_AppCompat_RatingBar_Indicator = 8652;

        @StyleRes public static final int Widget_AppCompat_RatingBar_Small = 8653;

        @StyleRes public static final int Widget_AppCompat_SearchView = 8654;

        @StyleRes public static final int Widget_AppCompat_SearchView_ActionBar = 8655;

        @StyleRes public static final int Widget_AppCompat_SeekBar = 8656;

        @StyleRes public static final int Widget_AppCompat_SeekBar_Discrete = 8657;

        @StyleRes public static final int Widget_AppCompat_Spinner = 8658;

        @StyleRes public static final int Widget_AppCompat_Spinner_DropDown = 8659;

        @StyleRes public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 8660;

        @StyleRes public static final int Widget_AppCompat_Spinner_Underlined = 8661;

        @StyleRes public static final int Widget_AppCompat_TextView = 8662;

        @StyleRes public static final int Widget_AppCompat_TextView_SpinnerItem = 8663;

        @StyleRes public static final int Widget_AppCompat_Toolbar = 8664;

        @StyleRes public static final int Widget_AppCompat_Toolbar_Button_Navigation = 8665;

        /**
         * The Widget_Compat pair, 8666 and 8667, follows the last AppCompat widget at 8665.
         * Widget_Design then runs from 8668 to 8678 without a gap.
         */
        @StyleRes public static final int Widget_Compat_NotificationActionContainer = 8666;

        @StyleRes public static final int Widget_Compat_NotificationActionText = 8667;

        @StyleRes public static final int Widget_Design_AppBarLayout = 8668;

        @StyleRes public static final int Widget_Design_BottomNavigationView = 8669;

        @StyleRes public static final int Widget_Design_BottomSheet_Modal = 8670;

        @StyleRes public static final int Widget_Design_CollapsingToolbar = 8671;

        @StyleRes public static final int Widget_Design_FloatingActionButton = 8672;

        @StyleRes public static final int Widget_Design_NavigationView = 8673;

        @StyleRes public static final int Widget_Design_ScrimInsetsFrameLayout = 8674;

        @StyleRes public static final int Widget_Design_Snackbar = 8675;

        @StyleRes public static final int Widget_Design_TabLayout = 8676;

        @StyleRes public static final int Widget_Design_TextInputEditText = 8677;

        @StyleRes public static final int Widget_Design_TextInputLayout = 8678;

        /**
         * The Material3 widgets start at 8679, one past Widget_Design_TextInputLayout at 8678.
         */
        @StyleRes public static final int Widget_Material3_ActionBar_Solid = 8679;

        @StyleRes public static final int Widget_Material3_ActionMode = 8680;

        @StyleRes public static final int Widget_Material3_AppBarLayout = 8681;

        @StyleRes public static final int Widget_Material3_AutoCompleteTextView_FilledBox = 8682;

        @StyleRes public static final int Widget_Material3_AutoCompleteTextView_FilledBox_Dense = 8683;

        @StyleRes public static final int Widget_Material3_AutoCompleteTextView_OutlinedBox = 8684;

        @StyleRes public static final int Widget_Material3_AutoCompleteTextView_OutlinedBox_Dense = 8685;

        /**
         * 8686 is the highest value in this class.
         */
        @StyleRes public static final int Widget_Material3_Badge = 8686;

        /**
         * From here to Light_Dialog_Alert_Framework, the declarations jump around within 8453 to
         * 8482. For example, Dark is 8455, Dark_ActionBar is 8456 and Light is 8461. A value
         * cannot be inferred from the line above it.
         */
        @StyleRes public static final int ThemeOverlay_MaterialComponents_Dark = 8455;

        @StyleRes public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 8456;

        @StyleRes public static final int ThemeOverlay_MaterialComponents_Light = 8461;

        @StyleRes public static final int ThemeOverlay_MaterialComponents_MaterialCalendar = 8470;

        @StyleRes public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 8471;

        @StyleRes public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 8463;

        @StyleRes public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 8464;

        @StyleRes public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 8465;

        /**
         * Spinner (8469) is declared before Header_Text (8467) and Calendar (8466), yet it holds
         * the highest value of the Picker_Date group, 8465 to 8469.
         */
        @StyleRes public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 8469;

        @StyleRes public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 8467;

        @StyleRes public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 8468;

        /**
         * Calendar is 8466, directly after Picker_Date at 8465, because "Calendar" sorts before
         * "Header_Text" and "Spinner".
         */
        @StyleRes public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 8466;

        @StyleRes public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 8454;

        @StyleRes public static final int ThemeOverlay_MaterialComponents_TimePicker = 8477;

        @StyleRes public static final int ThemeOverlay_MaterialComponents_TimePicker_Display = 8478;

        @StyleRes public static final int ThemeOverlay_MaterialComponents_TimePicker_Display_TextInputEditText = 8479;

        @StyleRes public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 8472;

        @StyleRes public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 8473;

        @StyleRes public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 8474;

        @StyleRes public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 8475;

        @StyleRes public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 8476;

        @StyleRes public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary = 8481;

        @StyleRes public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 8482;

        @StyleRes public static final int ThemeOverlay_MaterialComponents_Toolbar_Popup_Primary = 8480;

        /**
         * 8453 is the lowest value in this class, although it is declared near the end of the
         * overlay group.
         */
        @StyleRes public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 8453;

        @StyleRes public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 8457;

        @StyleRes public static final int ThemeOverlay_MaterialComponents_Dialog = 8458;

        @StyleRes public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 8459;

        @StyleRes public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 8460;

        /**
         * Light_Dialog_Alert_Framework (8462) fills the gap between Light (8461) and
         * MaterialAlertDialog (8463).
         */
        @StyleRes public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 8462;

        /**
         * From Theme_AppCompat to Theme_Design_NoActionBar, values rise by one per line, from 8485
         * to 8512.
         */
        @StyleRes public static final int Theme_AppCompat = 8485;

        @StyleRes public static final int Theme_AppCompat_CompactMenu = 8486;

        @StyleRes public static final int Theme_AppCompat_DayNight = 8487;

        @StyleRes public static final int Theme_AppCompat_DayNight_DarkActionBar = 8488;

        @StyleRes public static final int Theme_AppCompat_DayNight_Dialog = 8489;

        @StyleRes public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 8490;

        @StyleRes public static final int Theme_AppCompat_DayNight_Dialog_Alert = 8491;

        @StyleRes public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 8492;

        @StyleRes public static final int Theme_AppCompat_DayNight_NoActionBar = 8493;

        @StyleRes public static final int Theme_AppCompat_Dialog = 8494;

        @StyleRes public static final int Theme_AppCompat_DialogWhenLarge = 8495;

        @StyleRes public static final int Theme_AppCompat_Dialog_Alert = 8496;

        @StyleRes public static final int Theme_AppCompat_Dialog_MinWidth = 8497;

        @StyleRes public static final int Theme_AppCompat_Empty = 8498;

        @StyleRes public static final int Theme_AppCompat_Light = 8499;

        @StyleRes public static final int Theme_AppCompat_Light_DarkActionBar = 8500;

        @StyleRes public static final int Theme_AppCompat_Light_Dialog = 8501;

        @StyleRes public static final int Theme_AppCompat_Light_DialogWhenLarge = 8502;

        @StyleRes public static final int Theme_AppCompat_Light_Dialog_Alert = 8503;

        @StyleRes public static final int Theme_AppCompat_Light_Dialog_MinWidth = 8504;

        @StyleRes public static final int Theme_AppCompat_Light_NoActionBar = 8505;

        @StyleRes public static final int Theme_AppCompat_NoActionBar = 8506;

        @StyleRes public static final int Theme_Design = 8507;

        @StyleRes public static final int Theme_Design_BottomSheetDialog = 8508;

        @StyleRes public static final int Theme_Design_Light = 8509;

        @StyleRes public static final int Theme_Design_Light_BottomSheetDialog = 8510;

        @StyleRes public static final int Theme_Design_Light_NoActionBar = 8511;

        @StyleRes public static final int Theme_Design_NoActionBar = 8512;

        /**
         * The Material3 themes cover 8514 to 8543. Dark is 8514 to 8521, DayNight is 8522 to 8529,
         * DynamicColors is 8530 to 8535 and Light is 8536 to 8543. The Light group is declared
         * second and DayNight last, so the value order differs from the declaration order.
         */
        @StyleRes public static final int Theme_Material3_Dark = 8514;

        @StyleRes public static final int Theme_Material3_Dark_BottomSheetDialog = 8515;

        @StyleRes public static final int Theme_Material3_Dark_Dialog = 8516;

        @StyleRes public static final int Theme_Material3_Dark_DialogWhenLarge = 8517;

        @StyleRes public static final int Theme_Material3_Dark_Dialog_Alert = 8518;

        @StyleRes public static final int Theme_Material3_Dark_Dialog_MinWidth = 8519;

        @StyleRes public static final int Theme_Material3_Dark_NoActionBar = 8520;

        @StyleRes public static final int Theme_Material3_Dark_SideSheetDialog = 8521;

        @StyleRes public static final int Theme_Material3_Light = 8536;

        @StyleRes public static final int Theme_Material3_Light_BottomSheetDialog = 8537;

        @StyleRes public static final int Theme_Material3_Light_Dialog = 8538;

        @StyleRes public static final int Theme_Material3_Light_DialogWhenLarge = 8539;

        @StyleRes public static final int Theme_Material3_Light_Dialog_Alert = 8540;

        @StyleRes public static final int Theme_Material3_Light_Dialog_MinWidth = 8541;

        @StyleRes public static final int Theme_Material3_Light_NoActionBar = 8542;

        @StyleRes public static final int Theme_Material3_Light_SideSheetDialog = 8543;

        /**
         * DynamicColors_Dark (8530, 8531) and DynamicColors_Light (8534, 8535) leave 8532 and 8533
         * to DynamicColors_DayNight, which is declared further down.
         */
        @StyleRes public static final int Theme_Material3_DynamicColors_Dark = 8530;

        @StyleRes public static final int Theme_Material3_DynamicColors_Dark_NoActionBar = 8531;

        @StyleRes public static final int Theme_Material3_DynamicColors_Light = 8534;

        @StyleRes public static final int Theme_Material3_DynamicColors_Light_NoActionBar = 8535;

        @StyleRes public static final int Theme_Material3_DayNight = 8522;

        @StyleRes public static final int Theme_Material3_DayNight_BottomSheetDialog = 8523;

        @StyleRes public static final int Theme_Material3_DayNight_Dialog = 8524;

        @StyleRes public static final int Theme_Material3_DayNight_DialogWhenLarge = 8525;

        @StyleRes public static final int Theme_Material3_DayNight_Dialog_Alert = 8526;

        @StyleRes public static final int Theme_Material3_DayNight_Dialog_MinWidth = 8527;

        @StyleRes public static final int Theme_Material3_DayNight_NoActionBar = 8528;

        @StyleRes public static final int Theme_Material3_DayNight_SideSheetDialog = 8529;

        @StyleRes public static final int Theme_Material3_DynamicColors_DayNight = 8532;

        @StyleRes public static final int Theme_Material3_DynamicColors_DayNight_NoActionBar = 8533;

        /**
         * The MaterialComponents themes cover 8544 to 8592 with no gaps, but they are declared out
         * of order. Theme_MaterialComponents is 8544 and Light is 8573, while the NoActionBar pair
         * at the end of the range is 8591 and 8592.
         */
        @StyleRes public static final int Theme_MaterialComponents = 8544;

        @StyleRes public static final int Theme_MaterialComponents_Light = 8573;

        @StyleRes public static final int Theme_MaterialComponents_DayNight_NoActionBar = 8562;

        /**
         * Bridge is 8546, so it sits between BottomSheetDialog (8545) and CompactMenu (8547), not
         * beside the variant it pairs with.
         */
        @StyleRes public static final int Theme_MaterialComponents_Bridge = 8546;

        @StyleRes public static final int Theme_MaterialComponents_CompactMenu = 8547;

        @StyleRes public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge = 8563;

        @StyleRes public static final int Theme_MaterialComponents_DayNight = 8548;

        @StyleRes public static final int Theme_MaterialComponents_NoActionBar = 8591;

        /**
         * Each _Bridge entry is one higher than its base name here. DarkActionBar is 8551 and
         * DarkActionBar_Bridge is 8552.
         */
        @StyleRes public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge = 8552;

        @StyleRes public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 8578;

        @StyleRes public static final int Theme_MaterialComponents_Light_DarkActionBar = 8577;

        @StyleRes public static final int Theme_MaterialComponents_NoActionBar_Bridge = 8592;

        @StyleRes public static final int Theme_MaterialComponents_BottomSheetDialog = 8545;

        @StyleRes public static final int Theme_MaterialComponents_DayNight_DarkActionBar = 8551;

        @StyleRes public static final int Theme_MaterialComponents_Dialog = 8564;

        @StyleRes public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog = 8549;

        @StyleRes public static final int Theme_MaterialComponents_DayNight_Bridge = 8550;

        @StyleRes public static final int Theme_MaterialComponents_DayNight_Dialog = 8553;

        @StyleRes public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge = 8554;

        @StyleRes public static final int Theme_MaterialComponents_DayNight_Dialog_Alert = 8555;

        @StyleRes public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge = 8556;

        @StyleRes public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge = 8557;

        /**
         * FixedSize (8558 and 8559) sorts before MinWidth (8560 and 8561). The DayNight dialog
         * group ends at 8561, and DayNight_NoActionBar continues at 8562.
         */
        @StyleRes public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize = 8558;

        @StyleRes public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge = 8559;

        @StyleRes public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth = 8560;

        @StyleRes public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge = 8561;

        @StyleRes public static final int Theme_MaterialComponents_DialogWhenLarge = 8565;

        @StyleRes public static final int Theme_MaterialComponents_Dialog_Alert = 8566;

        @StyleRes public static final int Theme_MaterialComponents_Dialog_Alert_Bridge = 8567;

        @StyleRes public static final int Theme_MaterialComponents_Dialog_Bridge = 8568;

        @StyleRes public static final int Theme_MaterialComponents_Dialog_FixedSize = 8569;

        @StyleRes public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 8570;

        @StyleRes public static final int Theme_MaterialComponents_Dialog_MinWidth = 8571;

        @StyleRes public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 8572;

        /**
         * BarSize is 8574, the first value after Light at 8573. It precedes BottomSheetDialog and
         * Bridge by name.
         */
        @StyleRes public static final int Theme_MaterialComponents_Light_BarSize = 8574;

        @StyleRes public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 8575;

        @StyleRes public static final int Theme_MaterialComponents_Light_Bridge = 8576;

        @StyleRes public static final int Theme_MaterialComponents_Light_Dialog = 8579;

        @StyleRes public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 8580;

        @StyleRes public static final int Theme_MaterialComponents_Light_Dialog_Alert = 8581;

        @StyleRes public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 8582;

        @StyleRes public static final int Theme_MaterialComponents_Light_Dialog_Bridge = 8583;

        @StyleRes public static final int Theme_MaterialComponents_Light_Dialog_FixedSize = 8584;

        @StyleRes public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 8585;

        @StyleRes public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 8586;

        @StyleRes public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 8587;

        /**
         * LargeTouch (8588) closes the Light dialog entries. Light_NoActionBar and its Bridge then
         * take 8589 and 8590.
         */
        @StyleRes public static final int Theme_MaterialComponents_Light_LargeTouch = 8588;

        @StyleRes public static final int Theme_MaterialComponents_Light_NoActionBar = 8589;

        @StyleRes public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 8590;
    }
}

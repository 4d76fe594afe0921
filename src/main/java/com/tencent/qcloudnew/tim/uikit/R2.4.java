package com.tencent.qcloudnew.tim.uikit;

import androidx.annotation.StyleRes;

/**
 * Holds only constants and is never instantiated, so fields are reached statically as
 * R2.style.NAME. Each field is static final with a literal initializer, which makes it a constant
 * expression. It can therefore appear in annotation arguments and switch case labels, where a
 * field that isn't final could not be used.
 */
public final class R2 {
  /**
   * Style identifiers are grouped in this nested class so that a style and another resource kind
   * with the same name stay distinct, e.g. R2.style.X versus a sibling class's X. The 224 values
   * here run without gaps from 0x1E55 to 0x1F34, one apart: 0x1F34 - 0x1E55 = 0xDF = 223 steps.
   * They are unique, so any two of them may share one switch statement. A repeated value in that
   * case would be a compile error for duplicate case labels.
   */
  public static final class style {
    @StyleRes
    public static final int Animation_Material3_SideSheetDialog_Left = 0x1E55;

    @StyleRes
    public static final int Animation_Material3_SideSheetDialog_Right = 0x1E56;

    @StyleRes
    public static final int Animation_MaterialComponents_BottomSheetDialog = 0x1E57;

    @StyleRes
    public static final int Base_AlertDialog_AppCompat = 0x1E58;

    @StyleRes
    public static final int Base_AlertDialog_AppCompat_Light = 0x1E59;

    @StyleRes
    public static final int Base_Animation_AppCompat_Dialog = 0x1E5A;

    @StyleRes
    public static final int Base_Animation_AppCompat_DropDownUp = 0x1E5B;

    @StyleRes
    public static final int Base_Animation_AppCompat_Tooltip = 0x1E5C;

    @StyleRes
    public static final int Base_CardView = 0x1E5D;

    /**
     * Names sort by character code, not by word. That is why DialogWindowTitleBackground, with 'B'
     * at 0x42, comes before DialogWindowTitle_, with '_' at 0x5F, and takes the lower value.
     */
    @StyleRes
    public static final int Base_DialogWindowTitleBackground_AppCompat = 0x1E5E;

    /**
     * Differs from the line above only after "DialogWindowTitle". The two values are distinct,
     * 0x1E5E and 0x1E5F, so neither name can stand in for the other in a comparison.
     */
    @StyleRes
    public static final int Base_DialogWindowTitle_AppCompat = 0x1E5F;

    @StyleRes
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 0x1E60;

    @StyleRes
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 0x1E61;

    @StyleRes
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 0x1E62;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat = 0x1E63;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Body1 = 0x1E64;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Body2 = 0x1E65;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Button = 0x1E66;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Caption = 0x1E67;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Display1 = 0x1E68;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Display2 = 0x1E69;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Display3 = 0x1E6A;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Display4 = 0x1E6B;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Headline = 0x1E6C;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Inverse = 0x1E6D;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Large = 0x1E6E;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 0x1E6F;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x1E70;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x1E71;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Medium = 0x1E72;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 0x1E73;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Menu = 0x1E74;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_SearchResult = 0x1E75;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 0x1E76;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 0x1E77;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Small = 0x1E78;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 0x1E79;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Subhead = 0x1E7A;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 0x1E7B;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Title = 0x1E7C;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 0x1E7D;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Tooltip = 0x1E7E;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x1E7F;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x1E80;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x1E81;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 0x1E82;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x1E83;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x1E84;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 0x1E85;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_Button = 0x1E86;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 0x1E87;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 0x1E88;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 0x1E89;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 0x1E8A;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 0x1E8B;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x1E8C;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x1E8D;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 0x1E8E;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x1E8F;

    @StyleRes
    public static final int Base_TextAppearance_Material3_Search = 0x1E90;

    @StyleRes
    public static final int Base_TextAppearance_MaterialComponents_Badge = 0x1E91;

    @StyleRes
    public static final int Base_TextAppearance_MaterialComponents_Button = 0x1E92;

    @StyleRes
    public static final int Base_TextAppearance_MaterialComponents_Headline6 = 0x1E93;

    @StyleRes
    public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 0x1E94;

    @StyleRes
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x1E95;

    @StyleRes
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x1E96;

    @StyleRes
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 0x1E97;

    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat = 0x1E98;

    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 0x1E99;

    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat_Dark = 0x1E9A;

    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 0x1E9B;

    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat_Dialog = 0x1E9C;

    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 0x1E9D;

    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat_Light = 0x1E9E;

    @StyleRes
    public static final int Base_ThemeOverlay_Material3_AutoCompleteTextView = 0x1E9F;

    @StyleRes
    public static final int Base_ThemeOverlay_Material3_BottomSheetDialog = 0x1EA0;

    @StyleRes
    public static final int Base_ThemeOverlay_Material3_Dialog = 0x1EA1;

    @StyleRes
    public static final int Base_ThemeOverlay_Material3_SideSheetDialog = 0x1EA2;

    @StyleRes
    public static final int Base_ThemeOverlay_Material3_TextInputEditText = 0x1EA3;

    @StyleRes
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 0x1EA4;

    @StyleRes
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 0x1EA5;

    @StyleRes
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 0x1EA6;

    @StyleRes
    public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 0x1EA7;

    @StyleRes
    public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x1EA8;

    @StyleRes
    public static final int Base_Theme_AppCompat = 0x1EA9;

    @StyleRes
    public static final int Base_Theme_AppCompat_CompactMenu = 0x1EAA;

    @StyleRes
    public static final int Base_Theme_AppCompat_Dialog = 0x1EAB;

    @StyleRes
    public static final int Base_Theme_AppCompat_DialogWhenLarge = 0x1EAC;

    @StyleRes
    public static final int Base_Theme_AppCompat_Dialog_Alert = 0x1EAD;

    @StyleRes
    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 0x1EAE;

    @StyleRes
    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 0x1EAF;

    @StyleRes
    public static final int Base_Theme_AppCompat_Light = 0x1EB0;

    @StyleRes
    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 0x1EB1;

    @StyleRes
    public static final int Base_Theme_AppCompat_Light_Dialog = 0x1EB2;

    @StyleRes
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 0x1EB3;

    @StyleRes
    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 0x1EB4;

    @StyleRes
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 0x1EB5;

    @StyleRes
    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 0x1EB6;

    @StyleRes
    public static final int Base_Theme_Material3_Dark = 0x1EB7;

    @StyleRes
    public static final int Base_Theme_Material3_Dark_BottomSheetDialog = 0x1EB8;

    @StyleRes
    public static final int Base_Theme_Material3_Dark_Dialog = 0x1EB9;

    @StyleRes
    public static final int Base_Theme_Material3_Dark_DialogWhenLarge = 0x1EBA;

    @StyleRes
    public static final int Base_Theme_Material3_Dark_Dialog_FixedSize = 0x1EBB;

    @StyleRes
    public static final int Base_Theme_Material3_Dark_SideSheetDialog = 0x1EBC;

    @StyleRes
    public static final int Base_Theme_Material3_Light = 0x1EBD;

    @StyleRes
    public static final int Base_Theme_Material3_Light_BottomSheetDialog = 0x1EBE;

    @StyleRes
    public static final int Base_Theme_Material3_Light_Dialog = 0x1EBF;

    @StyleRes
    public static final int Base_Theme_Material3_Light_DialogWhenLarge = 0x1EC0;

    @StyleRes
    public static final int Base_Theme_Material3_Light_Dialog_FixedSize = 0x1EC1;

    @StyleRes
    public static final int Base_Theme_Material3_Light_SideSheetDialog = 0x1EC2;

    @StyleRes
    public static final int Base_Theme_MaterialComponents = 0x1EC3;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Bridge = 0x1EC4;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_CompactMenu = 0x1EC5;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Dialog = 0x1EC6;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 0x1EC7;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Dialog_Alert = 0x1EC8;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 0x1EC9;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 0x1ECA;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 0x1ECB;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light = 0x1ECC;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_Bridge = 0x1ECD;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 0x1ECE;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x1ECF;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_Dialog = 0x1ED0;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 0x1ED1;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 0x1ED2;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 0x1ED3;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 0x1ED4;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 0x1ED5;

    /**
     * Names that carry a V-number segment are separate constants with their own values. Nothing in
     * this class links a V-named entry to the entry of the same name without the segment.
     */
    @StyleRes
    public static final int Base_V11_ThemeOverlay_AppCompat_Dialog = 0x1ED6;

    @StyleRes
    public static final int Base_V11_Theme_AppCompat_Dialog = 0x1ED7;

    @StyleRes
    public static final int Base_V11_Theme_AppCompat_Light_Dialog = 0x1ED8;

    @StyleRes
    public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 0x1ED9;

    @StyleRes
    public static final int Base_V12_Widget_AppCompat_EditText = 0x1EDA;

    @StyleRes
    public static final int Base_V14_ThemeOverlay_Material3_BottomSheetDialog = 0x1EDB;

    @StyleRes
    public static final int Base_V14_ThemeOverlay_Material3_SideSheetDialog = 0x1EDC;

    @StyleRes
    public static final int Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog = 0x1EDD;

    @StyleRes
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 0x1EDE;

    @StyleRes
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 0x1EDF;

    @StyleRes
    public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x1EE0;

    @StyleRes
    public static final int Base_V14_Theme_Material3_Dark = 0x1EE1;

    @StyleRes
    public static final int Base_V14_Theme_Material3_Dark_BottomSheetDialog = 0x1EE2;

    @StyleRes
    public static final int Base_V14_Theme_Material3_Dark_Dialog = 0x1EE3;

    @StyleRes
    public static final int Base_V14_Theme_Material3_Dark_SideSheetDialog = 0x1EE4;

    @StyleRes
    public static final int Base_V14_Theme_Material3_Light = 0x1EE5;

    @StyleRes
    public static final int Base_V14_Theme_Material3_Light_BottomSheetDialog = 0x1EE6;

    @StyleRes
    public static final int Base_V14_Theme_Material3_Light_Dialog = 0x1EE7;

    @StyleRes
    public static final int Base_V14_Theme_Material3_Light_SideSheetDialog = 0x1EE8;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents = 0x1EE9;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Bridge = 0x1EEA;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Dialog = 0x1EEB;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 0x1EEC;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Light = 0x1EED;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 0x1EEE;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x1EEF;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 0x1EF0;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 0x1EF1;

    @StyleRes
    public static final int Base_V14_Widget_MaterialComponents_AutoCompleteTextView = 0x1EF2;

    @StyleRes
    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 0x1EF3;

    @StyleRes
    public static final int Base_V21_ThemeOverlay_Material3_BottomSheetDialog = 0x1EF4;

    @StyleRes
    public static final int Base_V21_ThemeOverlay_Material3_SideSheetDialog = 0x1EF5;

    @StyleRes
    public static final int Base_V21_ThemeOverlay_MaterialComponents_BottomSheetDialog = 0x1EF6;

    @StyleRes
    public static final int Base_V21_Theme_AppCompat = 0x1EF7;

    @StyleRes
    public static final int Base_V21_Theme_AppCompat_Dialog = 0x1EF8;

    @StyleRes
    public static final int Base_V21_Theme_AppCompat_Light = 0x1EF9;

    @StyleRes
    public static final int Base_V21_Theme_AppCompat_Light_Dialog = 0x1EFA;

    @StyleRes
    public static final int Base_V21_Theme_MaterialComponents = 0x1EFB;

    @StyleRes
    public static final int Base_V21_Theme_MaterialComponents_Dialog = 0x1EFC;

    @StyleRes
    public static final int Base_V21_Theme_MaterialComponents_Light = 0x1EFD;

    @StyleRes
    public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 0x1EFE;

    @StyleRes
    public static final int Base_V22_Theme_AppCompat = 0x1EFF;

    /**
     * The sequence crosses from 0x1EFF to 0x1F00 here without a gap. The values stay one apart
     * across the carry into the next hex digit.
     */
    @StyleRes
    public static final int Base_V22_Theme_AppCompat_Light = 0x1F00;

    @StyleRes
    public static final int Base_V23_Theme_AppCompat = 0x1F01;

    @StyleRes
    public static final int Base_V23_Theme_AppCompat_Light = 0x1F02;

    @StyleRes
    public static final int Base_V24_Theme_Material3_Dark = 0x1F03;

    @StyleRes
    public static final int Base_V24_Theme_Material3_Dark_Dialog = 0x1F04;

    @StyleRes
    public static final int Base_V24_Theme_Material3_Light = 0x1F05;

    @StyleRes
    public static final int Base_V24_Theme_Material3_Light_Dialog = 0x1F06;

    @StyleRes
    public static final int Base_V26_Theme_AppCompat = 0x1F07;

    @StyleRes
    public static final int Base_V26_Theme_AppCompat_Light = 0x1F08;

    @StyleRes
    public static final int Base_V26_Widget_AppCompat_Toolbar = 0x1F09;

    @StyleRes
    public static final int Base_V28_Theme_AppCompat = 0x1F0A;

    @StyleRes
    public static final int Base_V28_Theme_AppCompat_Light = 0x1F0B;

    @StyleRes
    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 0x1F0C;

    @StyleRes
    public static final int Base_V7_Theme_AppCompat = 0x1F0D;

    @StyleRes
    public static final int Base_V7_Theme_AppCompat_Dialog = 0x1F0E;

    @StyleRes
    public static final int Base_V7_Theme_AppCompat_Light = 0x1F0F;

    @StyleRes
    public static final int Base_V7_Theme_AppCompat_Light_Dialog = 0x1F10;

    @StyleRes
    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 0x1F11;

    @StyleRes
    public static final int Base_V7_Widget_AppCompat_EditText = 0x1F12;

    @StyleRes
    public static final int Base_V7_Widget_AppCompat_Toolbar = 0x1F13;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionBar = 0x1F14;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionBar_Solid = 0x1F15;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionBar_TabBar = 0x1F16;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionBar_TabText = 0x1F17;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionBar_TabView = 0x1F18;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionButton = 0x1F19;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 0x1F1A;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionButton_Overflow = 0x1F1B;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionMode = 0x1F1C;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActivityChooserView = 0x1F1D;

    @StyleRes
    public static final int Base_Widget_AppCompat_AutoCompleteTextView = 0x1F1E;

    @StyleRes
    public static final int Base_Widget_AppCompat_Button = 0x1F1F;

    @StyleRes
    public static final int Base_Widget_AppCompat_ButtonBar = 0x1F20;

    @StyleRes
    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 0x1F21;

    @StyleRes
    public static final int Base_Widget_AppCompat_Button_Borderless = 0x1F22;

    @StyleRes
    public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 0x1F23;

    @StyleRes
    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 0x1F24;

    @StyleRes
    public static final int Base_Widget_AppCompat_Button_Colored = 0x1F25;

    @StyleRes
    public static final int Base_Widget_AppCompat_Button_Small = 0x1F26;

    @StyleRes
    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 0x1F27;

    @StyleRes
    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 0x1F28;

    @StyleRes
    public static final int Base_Widget_AppCompat_CompoundButton_Switch = 0x1F29;

    @StyleRes
    public static final int Base_Widget_AppCompat_DrawerArrowToggle = 0x1F2A;

    @StyleRes
    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 0x1F2B;

    @StyleRes
    public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 0x1F2C;

    @StyleRes
    public static final int Base_Widget_AppCompat_EditText = 0x1F2D;

    @StyleRes
    public static final int Base_Widget_AppCompat_ImageButton = 0x1F2E;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_ActionBar = 0x1F2F;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 0x1F30;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 0x1F31;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 0x1F32;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x1F33;

    /**
     * Last entry; the sequence ends at 0x1F34. A name added here, in this class's order, that
     * continued the sequence would take the next value, 0x1F35.
     */
    @StyleRes
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 0x1F34;
  }
}

/*
 * Holds int constants that name Android string resources by identifier, in the generated
 * resource-class style; code reads them statically and passes them to resource lookups.
 */
package androidx.appcompat;

public final class R$string {
  /**
   * These are compile-time constants, so the Java compiler copies each value into the classes that
   * use it; editing a value here does not reach callers compiled earlier.
   */
  public static final int abc_action_bar_home_description = 2131820904;
  
  /**
   * The abc_ entries run in consecutive order, one apart, from 2131820904 up to 2131820930.
   */
  public static final int abc_action_bar_up_description = 2131820905;
  
  public static final int abc_action_menu_overflow_description = 2131820906;
  
  public static final int abc_action_mode_done = 2131820907;
  
  public static final int abc_activity_chooser_view_see_all = 2131820908;
  
  public static final int abc_activitychooserview_choose_application = 2131820909;
  
  public static final int abc_capital_off = 2131820910;
  
  public static final int abc_capital_on = 2131820911;
  
  public static final int abc_menu_alt_shortcut_label = 2131820912;
  
  public static final int abc_menu_ctrl_shortcut_label = 2131820913;
  
  public static final int abc_menu_delete_shortcut_label = 2131820914;
  
  public static final int abc_menu_enter_shortcut_label = 2131820915;
  
  public static final int abc_menu_function_shortcut_label = 2131820916;
  
  public static final int abc_menu_meta_shortcut_label = 2131820917;
  
  public static final int abc_menu_shift_shortcut_label = 2131820918;
  
  public static final int abc_menu_space_shortcut_label = 2131820919;
  
  public static final int abc_menu_sym_shortcut_label = 2131820920;
  
  public static final int abc_prepend_shortcut_label = 2131820921;
  
  public static final int abc_search_hint = 2131820922;
  
  public static final int abc_searchview_description_clear = 2131820923;
  
  public static final int abc_searchview_description_query = 2131820924;
  
  public static final int abc_searchview_description_search = 2131820925;
  
  public static final int abc_searchview_description_submit = 2131820926;
  
  public static final int abc_searchview_description_voice = 2131820927;
  
  public static final int abc_shareactionprovider_share_with = 2131820928;
  
  public static final int abc_shareactionprovider_share_with_application = 2131820929;
  
  public static final int abc_toolbar_collapse_description = 2131820930;
  
  /**
   * This value stands apart from the consecutive abc_ run.
   */
  public static final int search_menu_title = 2131821912;
  
  /**
   * The private constructor blocks instances, so the class serves only as a holder of static
   * fields.
   */
  private R$string() {}
}

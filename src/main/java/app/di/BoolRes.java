/*
 * Holds thirteen int constants for boolean settings, all sharing the upper half 0x7f05, with lower
 * halves rising in name order; like the other constant holders, they are compile-time constants
 * copied into the code that reads them.
 */
package app.di;

public final class BoolRes {

  public static final int abc_action_bar_embed_tabs = 0x7f050000;
  public static final int abc_allow_stacked_button_bar = 0x7f050001;
  public static final int abc_config_actionMenuItemAllCaps = 0x7f050002;
  /**
   * 0x7f050003 is not assigned, and 0x7f05000c and 0x7f05000e are skipped later, so the values are
   * not contiguous.
   */
  public static final int default_circle_indicator_centered = 0x7f050004;
  public static final int default_circle_indicator_snap = 0x7f050005;
  public static final int default_line_indicator_centered = 0x7f050006;
  public static final int default_title_indicator_selected_bold = 0x7f050007;
  public static final int default_underline_indicator_fades = 0x7f050008;
  public static final int enable_system_alarm_service_default = 0x7f050009;
  public static final int enable_system_job_service_default = 0x7f05000a;
  public static final int isTablet = 0x7f05000b;
  public static final int mtrl_btn_textappearance_all_caps = 0x7f05000d;
  public static final int workmanager_test_configuration = 0x7f05000f;
}

/*
 * Holds five int constants for arrays, numbered 0x7f030000 to 0x7f030004 without gaps, in the
 * order the names sort.
 */
package app.di;

public final class ArrayRes {

  public static final int cast_expanded_controller_default_control_buttons = 0x7f030000;
  public static final int cast_mini_controller_default_control_buttons = 0x7f030001;
  public static final int payment_card_type = 0x7f030002;
  public static final int payment_types = 0x7f030003;
  public static final int sell_survey_options = 0x7f030004;
}

/*
 * Holds named int constants for animations as public static final fields with constant
 * initializers, so the Java compiler copies each value into any class that reads it; a changed
 * value here reaches other classes only after they are recompiled. Every value shares the upper
 * half 0x7f01, and the lower half rises in the same order as the names sort, from 0x7f010000 to
 * 0x7f010062, with several numbers skipped.
 */
package app.di;

public final class AnimRes {

  /**
   * The twelve abc_ entries take 0x7f010000 through 0x7f01000b in unbroken order.
   */
  public static final int abc_fade_in = 0x7f010000;
  public static final int abc_fade_out = 0x7f010001;
  public static final int abc_grow_fade_in_from_bottom = 0x7f010002;
  public static final int abc_popup_enter = 0x7f010003;
  public static final int abc_popup_exit = 0x7f010004;
  public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;
  public static final int abc_slide_in_bottom = 0x7f010006;
  public static final int abc_slide_in_top = 0x7f010007;
  public static final int abc_slide_out_bottom = 0x7f010008;
  public static final int abc_slide_out_top = 0x7f010009;
  public static final int abc_tooltip_enter = 0x7f01000a;
  public static final int abc_tooltip_exit = 0x7f01000b;
  public static final int activity_fade_in = 0x7f01000c;
  public static final int activity_fade_out = 0x7f01000d;
  /**
   * 0x7f01000e is skipped, so bounce_in sits two above activity_fade_out; neighbouring names are
   * not always one apart.
   */
  public static final int bounce_in = 0x7f01000f;
  public static final int bounce_out = 0x7f010010;
  public static final int bounce_update = 0x7f010011;
  public static final int bt_error_animation = 0x7f010012;
  public static final int bt_expiration_date_dialog_close = 0x7f010013;
  public static final int bt_expiration_date_dialog_open = 0x7f010014;
  /**
   * The six btn_checkbox_to_ entries hold consecutive values 0x7f010015 to 0x7f01001a, and the six
   * btn_radio_to_ entries continue straight on to 0x7f010020.
   */
  public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f010015;
  public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f010016;
  public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f010017;
  public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010018;
  public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010019;
  public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f01001a;
  public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f01001b;
  public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f01001c;
  public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f01001d;
  public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f01001e;
  public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f01001f;
  public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f010020;
  public static final int design_bottom_sheet_slide_in = 0x7f010021;
  public static final int design_bottom_sheet_slide_out = 0x7f010022;
  public static final int design_snackbar_in = 0x7f010023;
  public static final int design_snackbar_out = 0x7f010024;
  /**
   * 0x7f010025 is skipped between design_snackbar_out and this line.
   */
  public static final int fade_in_fragment = 0x7f010026;
  public static final int fade_out_fragment = 0x7f010027;
  public static final int fragment_close_enter = 0x7f010028;
  public static final int fragment_close_exit = 0x7f010029;
  public static final int fragment_fade_enter = 0x7f01002a;
  public static final int fragment_fade_exit = 0x7f01002b;
  public static final int fragment_fast_out_extra_slow_in = 0x7f01002c;
  public static final int fragment_open_enter = 0x7f01002d;
  public static final int fragment_open_exit = 0x7f01002e;
  /**
   * Six numbers, 0x7f01002f through 0x7f010034, lie between fragment_open_exit and hmc_hold.
   */
  public static final int hmc_hold = 0x7f010035;
  public static final int hmc_slide_down = 0x7f010036;
  public static final int hmc_slide_in_left = 0x7f010037;
  public static final int hmc_slide_in_right = 0x7f010038;
  public static final int hmc_slide_out_left = 0x7f010039;
  public static final int hmc_slide_out_right = 0x7f01003a;
  public static final int hmc_slide_up = 0x7f01003b;
  /**
   * 0x7f01003c and 0x7f01003d are skipped before this line, and 0x7f010041 is skipped before
   * layout_animation.
   */
  public static final int item_animation = 0x7f01003e;
  public static final int item_animation_fall_down = 0x7f01003f;
  public static final int item_animation_fall_up = 0x7f010040;
  public static final int layout_animation = 0x7f010042;
  public static final int layout_animation_fall_down = 0x7f010043;
  public static final int layout_animation_fall_up = 0x7f010044;
  /**
   * 0x7f010045 through 0x7f010047 are skipped before the nav_default_ entries.
   */
  public static final int nav_default_enter_anim = 0x7f010048;
  public static final int nav_default_exit_anim = 0x7f010049;
  public static final int nav_default_pop_enter_anim = 0x7f01004a;
  public static final int nav_default_pop_exit_anim = 0x7f01004b;
  /**
   * Eight numbers, 0x7f01004c through 0x7f010053, lie between nav_default_pop_exit_anim and this
   * line.
   */
  public static final int slide_in_bottom = 0x7f010054;
  public static final int slide_in_down = 0x7f010055;
  public static final int slide_in_left = 0x7f010056;
  public static final int slide_in_right = 0x7f010057;
  public static final int slide_in_up = 0x7f010058;
  public static final int slide_in_up_dialog = 0x7f010059;
  public static final int slide_out_bottom = 0x7f01005a;
  public static final int slide_out_down = 0x7f01005b;
  public static final int slide_out_down_dialog = 0x7f01005c;
  public static final int slide_out_left = 0x7f01005d;
  public static final int slide_out_right = 0x7f01005e;
  public static final int stay_still = 0x7f01005f;
  public static final int zoom_in = 0x7f010060;
  /**
   * The last entry; 0x7f010061 is skipped, so zoom_out is two above zoom_in.
   */
  public static final int zoom_out = 0x7f010062;
}

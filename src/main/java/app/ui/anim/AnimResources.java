/*
 * Holds a flat table of named int constants for animation identifiers, so callers can refer to
 * each animation by name instead of by its raw number. Blank lines split the table into six runs.
 * Within a run the constants are not in numeric order, and each value in the table is distinct.
 * The class has no methods or state, so callers read these fields directly and in any order.
 */
package app.ui.anim;

/**
 * Every field is static final with a literal initializer, so Java treats it as a compile-time
 * constant and copies the value into each caller at build time. Changing a number here only
 * reaches callers that are recompiled.
 */
final public class AnimResources {
    /**
     * The first run pairs with the run after it by name, for example slide_in_left here and
     * slide_out_left in the next run.
     */
    final public static int slide_in_left=2130772054;
    final public static int slide_in_up_dialog=2130772057;
    final public static int slide_in_down=2130772053;
    final public static int slide_in_right=2130772055;
    final public static int slide_in_bottom=2130772052;
    final public static int info_slide_in=2130772028;

    /**
     * The names mirror the previous run, but the numbers do not follow it in step: slide_in_left
     * is 2130772054 while slide_out_left is 2130772061.
     */
    final public static int slide_out_right=2130772062;
    final public static int slide_out_left=2130772061;
    final public static int slide_out_down=2130772059;
    final public static int slide_out_down_dialog=2130772060;
    final public static int slide_out_bottom=2130772058;
    final public static int info_slide_out=2130772029;

    /**
     * These two values are consecutive, and bounce_update further down takes the next number,
     * 2130771985.
     */
    final public static int bounce_in=2130771983;
    final public static int bounce_out=2130771984;

    /**
     * The value 2130772065 falls between zoom_in and zoom_out but is not assigned anywhere in this
     * table.
     */
    final public static int zoom_in=2130772064;
    final public static int zoom_out=2130772066;
    final public static int stay_still=2130772063;

    /**
     * The last run mixes many name prefixes, and its values sit both below and above those of the
     * earlier runs.
     */
    final public static int layout_animation=2130772034;
    final public static int layout_animation_fall_down=2130772035;
    final public static int item_animation=2130772030;
    final public static int item_animation_fall_down=2130772031;
    final public static int fade_in_fragment=2130772006;
    final public static int fade_out_fragment=2130772007;
    final public static int fragment_fast_out_extra_slow_in=2130772012;
    final public static int bounce_update=2130771985;
    final public static int nav_default_enter_anim=2130772040;
    final public static int nav_default_exit_anim=2130772041;
    final public static int nav_default_pop_enter_anim=2130772042;
    final public static int nav_default_pop_exit_anim=2130772043;

    /**
     * Open, close and fade each come as an enter and exit pair with neighbouring values.
     */
    final public static int fragment_open_enter=2130772013;
    final public static int fragment_open_exit=2130772014;
    final public static int fragment_close_enter=2130772008;
    final public static int fragment_close_exit=2130772009;
    final public static int fragment_fade_enter=2130772010;
    final public static int fragment_fade_exit=2130772011;
    /**
     * In this abc_ group, the numbers run in name order, so a slide_in and its matching slide_out
     * are not adjacent.
     */
    final public static int abc_fade_in=2130771968;
    final public static int abc_fade_out=2130771969;
    final public static int abc_grow_fade_in_from_bottom=2130771970;
    final public static int abc_shrink_fade_out_from_bottom=2130771973;
    final public static int abc_popup_enter=2130771971;
    final public static int abc_popup_exit=2130771972;
    final public static int abc_slide_in_top=2130771975;
    final public static int abc_slide_out_top=2130771977;
    final public static int abc_slide_in_bottom=2130771974;
    final public static int abc_slide_out_bottom=2130771976;
    final public static int abc_tooltip_enter=2130771978;
    final public static int abc_tooltip_exit=2130771979;
    final public static int activity_fade_in=2130771980;
    final public static int activity_fade_out=2130771981;
    final public static int design_bottom_sheet_slide_in=2130772001;
    final public static int design_bottom_sheet_slide_out=2130772002;
    final public static int design_snackbar_in=2130772003;
    final public static int design_snackbar_out=2130772004;
    final public static int mtrl_bottom_sheet_slide_in=2130772037;
    final public static int mtrl_bottom_sheet_slide_out=2130772038;
    final public static int mtrl_card_lowers_interpolator=2130772039;
    /**
     * The checkbox and radio constants take twelve consecutive values, from 2130771989 to
     * 2130772000.
     */
    final public static int btn_checkbox_to_checked_box_inner_merged_animation=2130771989;
    final public static int btn_checkbox_to_checked_box_outer_merged_animation=2130771990;
    final public static int btn_checkbox_to_checked_icon_null_animation=2130771991;
    final public static int btn_checkbox_to_unchecked_box_inner_merged_animation=2130771992;
    final public static int btn_checkbox_to_unchecked_check_path_merged_animation=2130771993;
    final public static int btn_checkbox_to_unchecked_icon_null_animation=2130771994;
    final public static int btn_radio_to_off_mtrl_dot_group_animation=2130771995;
    final public static int btn_radio_to_off_mtrl_ring_outer_animation=2130771996;
    final public static int btn_radio_to_off_mtrl_ring_outer_path_animation=2130771997;
    final public static int btn_radio_to_on_mtrl_dot_group_animation=2130771998;
    final public static int btn_radio_to_on_mtrl_ring_outer_animation=2130771999;
    final public static int btn_radio_to_on_mtrl_ring_outer_path_animation=2130772000;
}

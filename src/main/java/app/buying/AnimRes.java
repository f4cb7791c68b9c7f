/*
 * Holds 87 public static final int constants, each tying one name to a distinct int value, with
 * values rising in declaration order; the class has no methods, state or behavior of its own.
 */
package app.buying;

/**
 * Every field is a compile-time constant, so the Java compiler copies its value into each class
 * that reads it; a changed value here reaches other classes only after they are recompiled too.
 */
public final class AnimRes {
    /**
     * The first twelve constants, abc_fade_in to abc_tooltip_exit, take the consecutive values
     * 2130771968 to 2130771979, each one higher than the line above.
     */
    public static final int abc_fade_in = 2130771968;
    public static final int abc_fade_out = 2130771969;
    public static final int abc_grow_fade_in_from_bottom = 2130771970;
    public static final int abc_popup_enter = 2130771971;
    public static final int abc_popup_exit = 2130771972;
    public static final int abc_shrink_fade_out_from_bottom = 2130771973;
    public static final int abc_slide_in_bottom = 2130771974;
    public static final int abc_slide_in_top = 2130771975;
    public static final int abc_slide_out_bottom = 2130771976;
    public static final int abc_slide_out_top = 2130771977;
    public static final int abc_tooltip_enter = 2130771978;
    public static final int abc_tooltip_exit = 2130771979;
    public static final int activity_fade_in = 2130771980;
    public static final int activity_fade_out = 2130771981;
    /**
     * All values being distinct, any of these constants can serve as a case label in one switch
     * without a duplicate-label compile error.
     */
    public static final int anim_fall_down = 2130771982;
    public static final int bounce_in = 2130771983;
    public static final int bounce_out = 2130771984;
    public static final int bounce_update = 2130771985;
    /**
     * The sequence jumps here from 2130771985 on bounce_update to 2130771989, so no name in this
     * class holds 2130771986, 2130771987 or 2130771988; code mapping a value back to a name must
     * treat those as unknown.
     */
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771989;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771990;
    public static final int btn_checkbox_to_checked_icon_null_animation = 2130771991;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771992;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771993;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771994;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130771995;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130771996;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771997;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130771998;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130771999;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130772000;
    public static final int design_bottom_sheet_slide_in = 2130772001;
    public static final int design_bottom_sheet_slide_out = 2130772002;
    public static final int design_snackbar_in = 2130772003;
    public static final int design_snackbar_out = 2130772004;
    public static final int disappear = 2130772005;
    public static final int fade_in_fragment = 2130772006;
    public static final int fade_out_fragment = 2130772007;
    public static final int fragment_close_enter = 2130772008;
    public static final int fragment_close_exit = 2130772009;
    public static final int fragment_fade_enter = 2130772010;
    public static final int fragment_fade_exit = 2130772011;
    public static final int fragment_fast_out_extra_slow_in = 2130772012;
    public static final int fragment_open_enter = 2130772013;
    public static final int fragment_open_exit = 2130772014;
    public static final int grow_from_bottom = 2130772015;
    public static final int grow_from_bottomleft_to_topright = 2130772016;
    public static final int grow_from_bottomright_to_topleft = 2130772017;
    public static final int grow_from_top = 2130772018;
    public static final int grow_from_topleft_to_bottomright = 2130772019;
    public static final int grow_from_topright_to_bottomleft = 2130772020;
    /**
     * Another gap: grow_from_topright_to_bottomleft ends at 2130772020 and item_animation starts
     * at 2130772030, leaving the nine values 2130772021 to 2130772029 with no name here.
     */
    public static final int item_animation = 2130772030;
    public static final int item_animation_fall_down = 2130772031;
    public static final int item_animation_fall_up = 2130772032;
    public static final int item_fall_down_with_fade = 2130772033;
    public static final int layout_animation = 2130772034;
    public static final int layout_animation_fall_down = 2130772035;
    public static final int layout_animation_fall_up = 2130772036;
    public static final int mtrl_bottom_sheet_slide_in = 2130772037;
    public static final int mtrl_bottom_sheet_slide_out = 2130772038;
    public static final int mtrl_card_lowers_interpolator = 2130772039;
    public static final int nav_default_enter_anim = 2130772040;
    public static final int nav_default_exit_anim = 2130772041;
    public static final int nav_default_pop_enter_anim = 2130772042;
    public static final int nav_default_pop_exit_anim = 2130772043;
    /**
     * pump_bottom and pump_top sit at 2130772044 and 2130772045, inside the unbroken run that
     * starts at item_animation's 2130772030 and lasts to slide_in_right.
     */
    public static final int pump_bottom = 2130772044;
    public static final int pump_top = 2130772045;
    public static final int shrink_from_bottom = 2130772046;
    public static final int shrink_from_bottomleft_to_topright = 2130772047;
    public static final int shrink_from_bottomright_to_topleft = 2130772048;
    public static final int shrink_from_top = 2130772049;
    public static final int shrink_from_topleft_to_bottomright = 2130772050;
    public static final int shrink_from_topright_to_bottomleft = 2130772051;
    public static final int slide_in_bottom = 2130772052;
    public static final int slide_in_down = 2130772053;
    public static final int slide_in_left = 2130772054;
    public static final int slide_in_right = 2130772055;
    /**
     * slide_in_right is 2130772055 and slide_in_up_dialog is 2130772057, so 2130772056 is the one
     * value skipped in this stretch.
     */
    public static final int slide_in_up_dialog = 2130772057;
    public static final int slide_out_bottom = 2130772058;
    public static final int slide_out_down = 2130772059;
    public static final int slide_out_down_dialog = 2130772060;
    public static final int slide_out_left = 2130772061;
    public static final int slide_out_right = 2130772062;
    public static final int stay_still = 2130772063;
    public static final int zoom_in = 2130772064;
    public static final int zoom_in_large = 2130772065;
    public static final int zoom_out = 2130772066;
    /**
     * zoom_out_normal closes the list at 2130772067, the largest value here; the span from
     * 2130771968 covers 100 values, and the three gaps above account for the 13 that have no name,
     * leaving 87.
     */
    public static final int zoom_out_normal = 2130772067;
}

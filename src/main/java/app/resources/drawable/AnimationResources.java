/*
 * Holds int identifiers for animation resources as public static final fields, so callers can pass
 * an animation by name wherever an int id is expected. The class is final, has only static members
 * and holds no state that changes. Most values are number literals in ascending order. The last
 * three, enter, exit and exitBack, are taken from the R.anim class of another package instead.
 */
package app.resources.drawable;

/**
 * <p>
 * R.anim констант
 **/
public final class AnimationResources {

	/**
	 * Each literal is a fixed id compared by value, so two names with the same number would be
	 * interchangeable. abc_fade_in 2130771968 and abc_fade_out 2130771969 differ by one, as do
	 * most neighbours.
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
	 * Numbering skips 2130771982 between activity_fade_out and bounce_in, so a constant's value
	 * cannot be derived from its position in the list.
	 */
	public static final int bounce_in = 2130771983;

	public static final int bounce_out = 2130771984;

	public static final int bounce_update = 2130771985;

	/**
	 * Three values, 2130771986 to 2130771988, are skipped after bounce_update 2130771985.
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

	public static final int fade_in_fragment = 2130772006;

	public static final int fade_out_fragment = 2130772007;

	public static final int fragment_close_enter = 2130772008;

	public static final int fragment_close_exit = 2130772009;

	public static final int fragment_fade_enter = 2130772010;

	public static final int fragment_fade_exit = 2130772011;

	public static final int fragment_fast_out_extra_slow_in = 2130772012;

        public static final int fragment_open_enter = 2130772013;

        public static final int fragment_open_exit = 2130772014;

        /**
         * item_animation jumps from fragment_open_exit 2130772014 to 2130772030, skipping fifteen
         * values.
         */
        public static final int item_animation = 2130772030;

        public static final int layout_animation = 2130772034;

	public static final int mtrl_bottom_sheet_slide_in = 2130772037;

	public static final int mtrl_bottom_sheet_slide_out = 2130772038;

	public static final int mtrl_card_lowers_interpolator = 2130772039;

        public static final int nav_default_enter_anim = 2130772040;

        public static final int nav_default_exit_anim = 2130772041;

        public static final int nav_default_pop_enter_anim = 2130772042;

        public static final int nav_default_pop_exit_anim = 2130772043;

        /**
         * Eight values, 2130772044 to 2130772051, are skipped after nav_default_pop_exit_anim.
         */
        public static final int slide_in_bottom = 2130772052;

        public static final int slide_in_down = 2130772053;

        public static final int slide_in_left = 2130772054;

        public static final int slide_in_right = 2130772055;

        /**
         * 2130772056 is skipped between slide_in_right and slide_in_up_dialog, and 2130772065 is
         * skipped between zoom_in and zoom_out.
         */
        public static final int slide_in_up_dialog = 2130772057;

        public static final int slide_out_bottom = 2130772058;

        public static final int slide_out_down = 2130772059;

        public static final int slide_out_down_dialog = 2130772060;

        public static final int slide_out_left = 2130772061;

        public static final int slide_out_right = 2130772062;

        public static final int stay_still = 2130772063;

        public static final int zoom_in = 2130772064;

        public static final int zoom_out = 2130772066;

        /**
         * The app's own screen transitions (account's garage screens): on opening, the screen
         * underneath holds; on back, it holds while the closing screen slides out to the right.
         */
        public static final int enter = au.com.sollatra.R.anim.hold;

        /**
         * exit holds the same id as enter, so code that compares an id against these two cannot
         * tell them apart.
         */
        public static final int exit = au.com.sollatra.R.anim.hold;

        /**
         * exitBack comes from base_slide_out_right in the other R.anim class, not from
         * slide_out_right 2130772062 declared above; the two are separate constants.
         */
        public static final int exitBack = au.com.sollatra.R.anim.base_slide_out_right;
}

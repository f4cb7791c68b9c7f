/*
 * Holds 45 public static final int constants, each a distinct value, listed in ascending value
 * order with no methods or state.
 */
package app.buying;

/**
 * As compile-time constants these values are inlined into every class that reads them, so a change
 * here takes effect elsewhere only after those classes are recompiled.
 */
public final class DimenRes2 {
    /**
     * Values start at 2131427328 and rise by exactly one per line down to num_columns at
     * 2131427364, 37 constants in an unbroken run.
     */
    public static final int abc_config_activityDefaultDur = 2131427328;
    public static final int abc_config_activityShortDur = 2131427329;
    public static final int anim_duration_long = 2131427330;
    public static final int anim_duration_medium = 2131427331;
    public static final int app_bar_elevation_anim_duration = 2131427332;
    public static final int bottom_sheet_slide_duration = 2131427333;
    public static final int cancel_button_image_alpha = 2131427334;
    public static final int cast_libraries_material_featurehighlight_pulse_base_alpha = 2131427335;
    public static final int config_navAnimTime = 2131427336;
    public static final int config_tooltipAnimTime = 2131427337;
    public static final int default_circle_indicator_orientation = 2131427338;
    public static final int default_title_indicator_footer_indicator_style = 2131427339;
    public static final int default_title_indicator_line_position = 2131427340;
    public static final int default_underline_indicator_fade_delay = 2131427341;
    public static final int default_underline_indicator_fade_length = 2131427342;
    /**
     * All values being distinct, any two of these names can appear as case labels in one switch.
     */
    public static final int design_snackbar_text_max_lines = 2131427343;
    public static final int design_tab_indicator_anim_duration_ms = 2131427344;
    public static final int divisor_for_ads_pos_calculation = 2131427345;
    public static final int exo_media_button_opacity_percentage_disabled = 2131427346;
    public static final int exo_media_button_opacity_percentage_enabled = 2131427347;
    public static final int google_play_services_version = 2131427348;
    public static final int hide_password_duration = 2131427349;
    public static final int mr_controller_volume_group_list_animation_duration_ms = 2131427350;
    public static final int mr_controller_volume_group_list_fade_in_duration_ms = 2131427351;
    public static final int mr_controller_volume_group_list_fade_out_duration_ms = 2131427352;
    public static final int mr_update_routes_delay_ms = 2131427353;
    public static final int mtrl_badge_max_character_count = 2131427354;
    public static final int mtrl_btn_anim_delay_ms = 2131427355;
    public static final int mtrl_btn_anim_duration_ms = 2131427356;
    public static final int mtrl_calendar_header_orientation = 2131427357;
    public static final int mtrl_calendar_selection_text_lines = 2131427358;
    public static final int mtrl_calendar_year_selector_span = 2131427359;
    public static final int mtrl_card_anim_delay_ms = 2131427360;
    public static final int mtrl_card_anim_duration_ms = 2131427361;
    public static final int mtrl_chip_anim_duration = 2131427362;
    public static final int mtrl_tab_indicator_anim_duration_ms = 2131427363;
    public static final int num_columns = 2131427364;
    /**
     * The run breaks here: num_columns is 2131427364 and refinement_detail_weight is 2131427366,
     * so 2131427365 belongs to no name in this class.
     */
    public static final int refinement_detail_weight = 2131427366;
    public static final int refinement_master_weight = 2131427367;
    public static final int refinement_parent_weight = 2131427368;
    public static final int show_password_duration = 2131427369;
    public static final int simpletooltip_animation_duration = 2131427370;
    public static final int simpletooltip_overlay_alpha = 2131427371;
    public static final int status_bar_notification_info_maxnum = 2131427372;
    /**
     * tab_list_columns ends the list at 2131427373; the span from 2131427328 covers 46 values, and
     * the one gap above leaves the 45 constants declared.
     */
    public static final int tab_list_columns = 2131427373;
}

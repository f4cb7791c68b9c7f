/*
 * Collects drawable resource IDs as static int fields, so other code can name a drawable instead
 * of writing its number. Most fields hold a hexadecimal literal; these are listed in name order,
 * and their values rise with that order but skip numbers in many places. The last few fields take
 * their values from drawable fields of another R class, giving that art names the app's screens
 * use. One field, ic_close, is declared without a value and gets it in the static initializer at
 * the end. That single assignment is the only work done at run time, so there is no call order to
 * respect beyond Java's class initialization.
 */
package app.resources.drawable;

/**
 * Declared final, so it cannot be subclassed. It holds only static int fields and no instance
 * members, so code reads the fields directly from the class and never needs an instance.
 */
public final class DrawableResources {

    /**
     * Each field given a literal here is a compile-time constant. Any class compiled against it
     * gets the number copied into its own bytecode, so changing a value here has no effect on
     * those classes until they are recompiled. Reading such a field also does not cause this class
     * to be initialized, because the read never reaches the class at run time. These fields can
     * serve as case labels in a switch, unlike ic_close.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080008;
    public static final int abc_action_bar_item_background_material = 0x7f080009;
    public static final int abc_btn_borderless_material = 0x7f08000a;
    public static final int abc_btn_check_material = 0x7f08000b;
    public static final int abc_btn_check_material_anim = 0x7f08000c;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000d;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000e;
    public static final int abc_btn_colored_material = 0x7f08000f;
    public static final int abc_btn_default_mtrl_shape = 0x7f080010;
    public static final int abc_btn_radio_material = 0x7f080011;
    public static final int abc_btn_radio_material_anim = 0x7f080012;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080013;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080014;
    /**
     * A numeric suffix in a name has no arithmetic link to the field's value. For example, the
     * _00001 entry is 0x7f080015 and the _00012 entry is simply the next number, 0x7f080016, so a
     * value cannot be derived from a name's suffix.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080015;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080016;
    public static final int abc_cab_background_internal_bg = 0x7f080017;
    public static final int abc_cab_background_top_material = 0x7f080018;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080019;
    public static final int abc_control_background_material = 0x7f08001a;
    public static final int abc_dialog_material_background = 0x7f08001b;
    public static final int abc_edit_text_material = 0x7f08001c;
    public static final int abc_ic_ab_back_material = 0x7f08001d;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001e;
    public static final int abc_ic_clear_material = 0x7f08001f;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080020;
    public static final int abc_ic_go_search_api_material = 0x7f080021;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080022;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080023;
    public static final int abc_ic_menu_overflow_material = 0x7f080024;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080025;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080026;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080027;
    public static final int abc_ic_search_api_material = 0x7f080028;
    public static final int abc_ic_star_black_16dp = 0x7f080029;
    public static final int abc_ic_star_black_36dp = 0x7f08002a;
    public static final int abc_ic_star_black_48dp = 0x7f08002b;
    public static final int abc_ic_star_half_black_16dp = 0x7f08002c;
    public static final int abc_ic_star_half_black_36dp = 0x7f08002d;
    public static final int abc_ic_star_half_black_48dp = 0x7f08002e;
    public static final int abc_ic_voice_search_api_material = 0x7f08002f;
    public static final int abc_item_background_holo_dark = 0x7f080030;
    public static final int abc_item_background_holo_light = 0x7f080031;
    public static final int abc_list_divider_material = 0x7f080032;
    public static final int abc_list_divider_mtrl_alpha = 0x7f080033;
    public static final int abc_list_focused_holo = 0x7f080034;
    public static final int abc_list_longpressed_holo = 0x7f080035;
    public static final int abc_list_pressed_holo_dark = 0x7f080036;
    public static final int abc_list_pressed_holo_light = 0x7f080037;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080038;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080039;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f08003a;
    public static final int abc_list_selector_disabled_holo_light = 0x7f08003b;
    public static final int abc_list_selector_holo_dark = 0x7f08003c;
    public static final int abc_list_selector_holo_light = 0x7f08003d;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003e;
    public static final int abc_popup_background_mtrl_mult = 0x7f08003f;
    public static final int abc_ratingbar_indicator_material = 0x7f080040;
    public static final int abc_ratingbar_material = 0x7f080041;
    public static final int abc_ratingbar_small_material = 0x7f080042;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080043;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080044;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080045;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080046;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080047;
    public static final int abc_seekbar_thumb_material = 0x7f080048;
    public static final int abc_seekbar_tick_mark_material = 0x7f080049;
    public static final int abc_seekbar_track_material = 0x7f08004a;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f08004b;
    public static final int abc_spinner_textfield_background_material = 0x7f08004c;
    public static final int abc_switch_thumb_material = 0x7f08004d;
    public static final int abc_switch_track_mtrl_alpha = 0x7f08004e;
    public static final int abc_tab_indicator_material = 0x7f08004f;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f080050;
    public static final int abc_text_cursor_material = 0x7f080051;
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080052;
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f080053;
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080054;
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080055;
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080056;
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f080057;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080058;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080059;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08005a;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08005b;
    public static final int abc_textfield_search_material = 0x7f08005c;
    public static final int abc_vector_test = 0x7f08005d;
    /**
     * The numbering starts to skip here: the entry before is 0x7f08005d and this one is
     * 0x7f080065, so seven values in between have no field in this class. A field's position in
     * the list therefore does not tell its value, and the range from the lowest to the highest
     * value is not filled.
     */
    public static final int avd_hide_password = 0x7f080065;
    public static final int avd_show_password = 0x7f080066;
    public static final int background_gradient = 0x7f080072;
    public static final int bg_button_50r = 0x7f080082;
    public static final int bg_button_outline_primary_2r = 0x7f080083;
    public static final int bg_button_primary_2r = 0x7f080084;
    /**
     * Gaps also fall inside groups that share a prefix. This group starts at 0x7f0800a3 after
     * bg_button_primary_2r at 0x7f080084, and 0x7f0800a7 is skipped between the last checkbox
     * entry (0x7f0800a6) and the first radio entry (0x7f0800a8).
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f0800a3;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800a4;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f0800a5;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800a6;
    public static final int btn_radio_off_mtrl = 0x7f0800a8;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800a9;
    public static final int btn_radio_on_mtrl = 0x7f0800aa;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800ab;
    public static final int circle_count_message_not = 0x7f080118;
    /**
     * The com_facebook_ entries form one unbroken run from 0x7f08011e to 0x7f080134, with no
     * values skipped. That is 23 fields, one per line down to the xout entry. This run shows how
     * the values match name order when no entries are missing.
     */
    public static final int com_facebook_auth_dialog_background = 0x7f08011e;
    public static final int com_facebook_auth_dialog_cancel_background = 0x7f08011f;
    public static final int com_facebook_auth_dialog_header_background = 0x7f080120;
    public static final int com_facebook_button_background = 0x7f080121;
    public static final int com_facebook_button_icon = 0x7f080122;
    public static final int com_facebook_button_like_background = 0x7f080123;
    public static final int com_facebook_button_like_icon_selected = 0x7f080124;
    public static final int com_facebook_button_send_background = 0x7f080125;
    public static final int com_facebook_button_send_icon_blue = 0x7f080126;
    public static final int com_facebook_button_send_icon_white = 0x7f080127;
    public static final int com_facebook_close = 0x7f080128;
    public static final int com_facebook_favicon_blue = 0x7f080129;
    public static final int com_facebook_profile_picture_blank_portrait = 0x7f08012a;
    public static final int com_facebook_profile_picture_blank_square = 0x7f08012b;
    public static final int com_facebook_send_button_icon = 0x7f08012c;
    public static final int com_facebook_tooltip_black_background = 0x7f08012d;
    public static final int com_facebook_tooltip_black_bottomnub = 0x7f08012e;
    public static final int com_facebook_tooltip_black_topnub = 0x7f08012f;
    public static final int com_facebook_tooltip_black_xout = 0x7f080130;
    public static final int com_facebook_tooltip_blue_background = 0x7f080131;
    public static final int com_facebook_tooltip_blue_bottomnub = 0x7f080132;
    public static final int com_facebook_tooltip_blue_topnub = 0x7f080133;
    public static final int com_facebook_tooltip_blue_xout = 0x7f080134;
    public static final int common_full_open_on_phone = 0x7f080137;
    /**
     * The common_google_signin_btn_ entries run without gaps from 0x7f080138 to 0x7f080149, 18
     * fields in all. The icon variants come before the text variants, and within each the order is
     * dark, its focused, normal and normal_background forms, disabled, then light and its forms,
     * matching alphabetical order.
     */
    public static final int common_google_signin_btn_icon_dark = 0x7f080138;
    public static final int common_google_signin_btn_icon_dark_focused = 0x7f080139;
    public static final int common_google_signin_btn_icon_dark_normal = 0x7f08013a;
    public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f08013b;
    public static final int common_google_signin_btn_icon_disabled = 0x7f08013c;
    public static final int common_google_signin_btn_icon_light = 0x7f08013d;
    public static final int common_google_signin_btn_icon_light_focused = 0x7f08013e;
    public static final int common_google_signin_btn_icon_light_normal = 0x7f08013f;
    public static final int common_google_signin_btn_icon_light_normal_background = 0x7f080140;
    public static final int common_google_signin_btn_text_dark = 0x7f080141;
    public static final int common_google_signin_btn_text_dark_focused = 0x7f080142;
    public static final int common_google_signin_btn_text_dark_normal = 0x7f080143;
    public static final int common_google_signin_btn_text_dark_normal_background = 0x7f080144;
    public static final int common_google_signin_btn_text_disabled = 0x7f080145;
    public static final int common_google_signin_btn_text_light = 0x7f080146;
    public static final int common_google_signin_btn_text_light_focused = 0x7f080147;
    public static final int common_google_signin_btn_text_light_normal = 0x7f080148;
    public static final int common_google_signin_btn_text_light_normal_background = 0x7f080149;
    public static final int design_bottom_navigation_item_background = 0x7f08015c;
    public static final int design_fab_background = 0x7f08015d;
    public static final int design_ic_visibility = 0x7f08015e;
    public static final int design_ic_visibility_off = 0x7f08015f;
    public static final int design_password_eye = 0x7f080160;
    public static final int design_snackbar_background = 0x7f080161;
    public static final int empty_saved_cars = 0x7f08016c;
    public static final int error_bg = 0x7f08016d;
    public static final int error_icon = 0x7f08016e;
    public static final int error_rectangle_bg = 0x7f080171;
    public static final int fb_profile = 0x7f08019d;
    public static final int googleg_disabled_color_18 = 0x7f0801a7;
    public static final int googleg_standard_color_18 = 0x7f0801a8;
    public static final int guest = 0x7f0801ac;
    public static final int ic_arrow_right = 0x7f0801c9;
    public static final int ic_base_no_image = 0x7f0801d3;
    public static final int ic_base_no_image_padding = 0x7f0801d4;
    public static final int ic_camera_capture = 0x7f0801db;
    public static final int ic_camera_with_square_bg = 0x7f0801dd;
    public static final int ic_check = 0x7f0801e0;
    /**
     * A blank final with no value on this line. It is not a compile-time constant, so the value is
     * not copied into other classes; each read goes through this class at run time and first
     * causes the class to be initialized. For the same reason it cannot be used as a switch case
     * label. Java requires the static block below to assign it exactly once before initialization
     * finishes.
     */
    public static final int ic_close;
    /**
     * Unlike ic_close just above, this field and ic_close_white are ordinary literal constants.
     * The value that the static block gives ic_close, 0x7f0801e8, lies between ic_check at
     * 0x7f0801e0 and this field at 0x7f0801e9, so ascending order holds across all three.
     */
    public static final int ic_close_blue = 0x7f0801e9;
    public static final int ic_close_white = 0x7f0801ea;
    public static final int ic_document = 0x7f0801f2;
    public static final int ic_document_with_square_bg = 0x7f0801f3;
    public static final int ic_done = 0x7f0801f4;
    public static final int ic_gallery = 0x7f080207;
    public static final int ic_gallery_with_square_bg = 0x7f080208;
    public static final int ic_icon_edit = 0x7f080236;
    public static final int ic_launcher_foreground = 0x7f08024a;
    public static final int ic_mtrl_checked_circle = 0x7f0802e3;
    public static final int ic_mtrl_chip_checked_black = 0x7f0802e4;
    public static final int ic_mtrl_chip_checked_circle = 0x7f0802e5;
    public static final int ic_mtrl_chip_close_circle = 0x7f0802e6;
    public static final int ic_phone = 0x7f080301;
    public static final int ic_profile = 0x7f080308;
    public static final int ic_refine_deleted = 0x7f08030b;
    public static final int ic_refine_select_icon = 0x7f08030e;
    public static final int ic_refresh = 0x7f080316;
    public static final int line_divider = 0x7f08035d;
    public static final int member_driver = 0x7f08036f;
    public static final int member_sell_driver = 0x7f080370;
    public static final int membership_bg_button_50r = 0x7f080371;
    public static final int messenger_bubble_large_blue = 0x7f080372;
    public static final int messenger_bubble_large_white = 0x7f080373;
    public static final int messenger_bubble_small_blue = 0x7f080374;
    public static final int messenger_bubble_small_white = 0x7f080375;
    public static final int messenger_button_blue_bg_round = 0x7f080376;
    public static final int messenger_button_blue_bg_selector = 0x7f080377;
    public static final int messenger_button_send_round_shadow = 0x7f080378;
    public static final int messenger_button_white_bg_round = 0x7f080379;
    public static final int messenger_button_white_bg_selector = 0x7f08037a;
    /**
     * The mtrl_ entries run without gaps from 0x7f08038f to 0x7f080397. The next field,
     * navigation_empty_icon, is 0x7f080399, so 0x7f080398 has no field here.
     */
    public static final int mtrl_dialog_background = 0x7f08038f;
    public static final int mtrl_dropdown_arrow = 0x7f080390;
    public static final int mtrl_ic_arrow_drop_down = 0x7f080391;
    public static final int mtrl_ic_arrow_drop_up = 0x7f080392;
    public static final int mtrl_ic_cancel = 0x7f080393;
    public static final int mtrl_ic_error = 0x7f080394;
    public static final int mtrl_popupmenu_background = 0x7f080395;
    public static final int mtrl_popupmenu_background_dark = 0x7f080396;
    public static final int mtrl_tabs_default_indicator = 0x7f080397;
    public static final int navigation_empty_icon = 0x7f080399;
    /**
     * The notification entries run without gaps from 0x7f08039c to 0x7f0803a3. 0x7f0803a4 is
     * skipped before notification_template_icon_bg at 0x7f0803a5, after which the run continues
     * unbroken to notify_panel_notification_icon_bg at 0x7f0803a8.
     */
    public static final int notification_action_background = 0x7f08039c;
    public static final int notification_bg = 0x7f08039d;
    public static final int notification_bg_low = 0x7f08039e;
    public static final int notification_bg_low_normal = 0x7f08039f;
    public static final int notification_bg_low_pressed = 0x7f0803a0;
    public static final int notification_bg_normal = 0x7f0803a1;
    public static final int notification_bg_normal_pressed = 0x7f0803a2;
    public static final int notification_icon_background = 0x7f0803a3;
    public static final int notification_template_icon_bg = 0x7f0803a5;
    public static final int notification_template_icon_low_bg = 0x7f0803a6;
    public static final int notification_tile_bg = 0x7f0803a7;
    public static final int notify_panel_notification_icon_bg = 0x7f0803a8;
    public static final int placeholder = 0x7f0803b0;
    public static final int ripple_button_login_blue = 0x7f0803ef;
    public static final int ripple_button_login_blue_stroke_white = 0x7f0803f0;
    public static final int ripple_button_login_white = 0x7f0803f2;
    public static final int ripple_rectangle_button_grey = 0x7f0803f4;
    public static final int ripple_rectangle_button_login_blue = 0x7f0803f5;
    /**
     * The shape_ entries are far from consecutive. For example, shape_button_login_google is
     * 0x7f080429 and shape_button_login_stroke is 0x7f08042b, so neighbours in name order can
     * differ by more than one even where no field lies between them.
     */
    public static final int shape_background_corner_image = 0x7f08041f;
    public static final int shape_button_blue_without_stroke = 0x7f080423;
    public static final int shape_button_login_blue = 0x7f080427;
    public static final int shape_button_login_facebook = 0x7f080428;
    public static final int shape_button_login_google = 0x7f080429;
    public static final int shape_button_login_stroke = 0x7f08042b;
    public static final int shape_button_login_white = 0x7f08042c;
    public static final int shape_button_primary = 0x7f08042e;
    public static final int shape_button_primary_outlined = 0x7f080431;
    public static final int shape_button_secondary = 0x7f080432;
    public static final int shape_button_secondary_outlined = 0x7f080433;
    public static final int shape_round_close = 0x7f08043d;
    public static final int simple_recycler_view_divider = 0x7f080440;
    public static final int tablet_member_driver = 0x7f080450;
    public static final int test_custom_background = 0x7f080451;
    public static final int toast_rectangle_bg = 0x7f08045e;
    public static final int tooltip_frame_dark = 0x7f080462;
    public static final int tooltip_frame_light = 0x7f080463;
    /**
     * Last literal field, and the highest value in the class at 0x7f080464. Every field below
     * takes its value from a field of another class, so unlike the literals above, its value is
     * only as fixed as that other field.
     */
    public static final int top_detail_background = 0x7f080464;
    /** The art of the empty-state views (buyingmodule's res/drawable/empty_view_icon.xml); not pinned. */
    public static final int defaultEmptyIcon = au.com.sollatra.R.drawable.empty_view_icon;
    /** Drawn behind the try-voice-search button (buyingmodule's TryAIVoiceSearchBottomSheet). */
    public static final int AI_BACKGROUND = au.com.sollatra.R.drawable.ai_background;
    /** The navigation icon of a dialog's toolbar (a close cross): it cancels the dialog. */
    public static final int navigationIcon = au.com.sollatra.R.drawable.tq_ic_close;
    /** The collapsible section's arrow (SectionContainerView): shown collapsed, shown expanded. */
    public static final int ic_toggle_active = au.com.sollatra.R.drawable.base_ic_collapsed;
    /**
     * Pairs with ic_toggle_active on the line above and takes a different drawable,
     * base_ic_expanded rather than base_ic_collapsed. The arrow changes between the two states
     * only because these two fields point at different art.
     */
    public static final int ic_toggle_inactive = au.com.sollatra.R.drawable.base_ic_expanded;
    /** An author's photo while it loads, and when there is none (SectionContainerView). */
    public static final int circle_image_placeholder = au.com.sollatra.R.drawable.avatar_placeholder;
    /**
     * Takes the same drawable as circle_image_placeholder above, so the two fields always hold
     * equal values. Pointing one at other art does not change the other, so the two then differ.
     */
    public static final int author_image_default = au.com.sollatra.R.drawable.avatar_placeholder;
    /** The section container's outlined tertiary button. */
    public static final int ol_button_tertiary_background = au.com.sollatra.R.drawable.base_button_secondary_outline;

    static {
        // Runs once, when the class is initialized. That happens on the first read of a field that
        // is not a compile-time constant, such as ic_close itself, so code outside the class
        // always sees 0x7f0801e8 here and never the default of zero. Removing this assignment
        // would fail compilation, because a blank static final must be definitely assigned.
        ic_close = 0x7f0801e8;
    }
}

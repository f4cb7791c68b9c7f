/*
 * Gives each name in a fixed set one int identifier, so other code can pass a checked name instead
 * of a bare number. The class holds only public static final int fields with constant
 * initializers, so it keeps no state and has no methods or call order; readers simply take a
 * field. In this listing the names run in ascending character order and the values rise strictly
 * with them, so no two names share a value. Because each field is a compile-time constant, the
 * compiler copies its value into every class that reads it, which ties that code to the numbers
 * written here until it is compiled again.
 */
package app.di;

/**
 * Being final, the class cannot be subclassed, so no other type can add names to this set or hide
 * one of them through inheritance; callers reach each value as DrawableIds plus the field name.
 * Reading a constant field from another class does not start this class's initialization, since
 * the value is already in the caller, so there is no load order to keep. Because the fields are
 * constants, they may also serve as case labels in a switch over an int.
 */
public final class DrawableIds {

  /**
   * The first value is 2131230728 and the last, on white_card, is 2131231872, so the listing spans
   * 1144. Of the 1145 values in that closed range, 758 are taken by names here and 387 are used by
   * no name in this class. Code that needs the smallest or largest value can take these two ends
   * only while the ascending order is kept.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230728;
  /**
   * From abc_ab_share_pack_mtrl_alpha down to abc_vector_test the values form one unbroken run of
   * 86, from 2131230728 to 2131230813. Each entry therefore equals the run's first value plus its
   * place in it: abc_list_divider_material, 42 places after the first, is 2131230728 + 42 =
   * 2131230770. Putting a new name inside this run without renumbering those after it would end
   * the step of one.
   */
  public static final int abc_action_bar_item_background_material = 2131230729;
  public static final int abc_btn_borderless_material = 2131230730;
  public static final int abc_btn_check_material = 2131230731;
  public static final int abc_btn_check_material_anim = 2131230732;
  /**
   * The digits in suffixes such as _000 and _015 play no part in the values: these two names sit
   * at 2131230733 and 2131230734, one apart like their neighbours, and the _00001 and _00012 pair
   * further down is likewise 2131230741 and 2131230742. Order between such names follows their
   * characters, so _000 sorts before _015 because '0' comes before '1'.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230733;
  public static final int abc_btn_check_to_on_mtrl_015 = 2131230734;
  public static final int abc_btn_colored_material = 2131230735;
  public static final int abc_btn_default_mtrl_shape = 2131230736;
  public static final int abc_btn_radio_material = 2131230737;
  public static final int abc_btn_radio_material_anim = 2131230738;
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230739;
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230740;
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230741;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230742;
  public static final int abc_cab_background_internal_bg = 2131230743;
  public static final int abc_cab_background_top_material = 2131230744;
  public static final int abc_cab_background_top_mtrl_alpha = 2131230745;
  public static final int abc_control_background_material = 2131230746;
  public static final int abc_dialog_material_background = 2131230747;
  public static final int abc_edit_text_material = 2131230748;
  public static final int abc_ic_ab_back_material = 2131230749;
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230750;
  public static final int abc_ic_clear_material = 2131230751;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230752;
  public static final int abc_ic_go_search_api_material = 2131230753;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230754;
  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230755;
  public static final int abc_ic_menu_overflow_material = 2131230756;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230757;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230758;
  public static final int abc_ic_menu_share_mtrl_alpha = 2131230759;
  public static final int abc_ic_search_api_material = 2131230760;
  public static final int abc_ic_star_black_16dp = 2131230761;
  public static final int abc_ic_star_black_36dp = 2131230762;
  public static final int abc_ic_star_black_48dp = 2131230763;
  public static final int abc_ic_star_half_black_16dp = 2131230764;
  public static final int abc_ic_star_half_black_36dp = 2131230765;
  public static final int abc_ic_star_half_black_48dp = 2131230766;
  public static final int abc_ic_voice_search_api_material = 2131230767;
  public static final int abc_item_background_holo_dark = 2131230768;
  public static final int abc_item_background_holo_light = 2131230769;
  public static final int abc_list_divider_material = 2131230770;
  public static final int abc_list_divider_mtrl_alpha = 2131230771;
  public static final int abc_list_focused_holo = 2131230772;
  public static final int abc_list_longpressed_holo = 2131230773;
  public static final int abc_list_pressed_holo_dark = 2131230774;
  public static final int abc_list_pressed_holo_light = 2131230775;
  public static final int abc_list_selector_background_transition_holo_dark = 2131230776;
  public static final int abc_list_selector_background_transition_holo_light = 2131230777;
  public static final int abc_list_selector_disabled_holo_dark = 2131230778;
  public static final int abc_list_selector_disabled_holo_light = 2131230779;
  public static final int abc_list_selector_holo_dark = 2131230780;
  public static final int abc_list_selector_holo_light = 2131230781;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230782;
  public static final int abc_popup_background_mtrl_mult = 2131230783;
  public static final int abc_ratingbar_indicator_material = 2131230784;
  public static final int abc_ratingbar_material = 2131230785;
  public static final int abc_ratingbar_small_material = 2131230786;
  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230787;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230788;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230789;
  public static final int abc_scrubber_primary_mtrl_alpha = 2131230790;
  public static final int abc_scrubber_track_mtrl_alpha = 2131230791;
  public static final int abc_seekbar_thumb_material = 2131230792;
  public static final int abc_seekbar_tick_mark_material = 2131230793;
  public static final int abc_seekbar_track_material = 2131230794;
  public static final int abc_spinner_mtrl_am_alpha = 2131230795;
  public static final int abc_spinner_textfield_background_material = 2131230796;
  public static final int abc_switch_thumb_material = 2131230797;
  public static final int abc_switch_track_mtrl_alpha = 2131230798;
  public static final int abc_tab_indicator_material = 2131230799;
  public static final int abc_tab_indicator_mtrl_alpha = 2131230800;
  public static final int abc_text_cursor_material = 2131230801;
  public static final int abc_text_select_handle_left_mtrl_dark = 2131230802;
  public static final int abc_text_select_handle_left_mtrl_light = 2131230803;
  public static final int abc_text_select_handle_middle_mtrl_dark = 2131230804;
  public static final int abc_text_select_handle_middle_mtrl_light = 2131230805;
  public static final int abc_text_select_handle_right_mtrl_dark = 2131230806;
  public static final int abc_text_select_handle_right_mtrl_light = 2131230807;
  public static final int abc_textfield_activated_mtrl_alpha = 2131230808;
  public static final int abc_textfield_default_mtrl_alpha = 2131230809;
  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230810;
  public static final int abc_textfield_search_default_mtrl_alpha = 2131230811;
  public static final int abc_textfield_search_material = 2131230812;
  /**
   * abc_vector_test ends the run at 2131230813, and the next value, 2131230821 on
   * avd_hide_password, is eight higher, so the seven values 2131230814 to 2131230820 belong to no
   * name here. Any loop or check over these constants that assumes a step of one between
   * neighbours must accept jumps like this one, which recur through the whole listing.
   */
  public static final int abc_vector_test = 2131230813;
  /**
   * The two avd_ names and the ten ayp_ names that follow make one unbroken run of twelve, from
   * 2131230821 to 2131230832. Within it a value is the first plus the place:
   * ayp_shape_rounded_corners, eleven places on, is 2131230821 + 11 = 2131230832. The 24dp and
   * 36dp in these names are part of the names only and do not feed the numbers.
   */
  public static final int avd_hide_password = 2131230821;
  public static final int avd_show_password = 2131230822;
  public static final int ayp_background_item_selected = 2131230823;
  public static final int ayp_drop_shadow_bottom = 2131230824;
  public static final int ayp_drop_shadow_top = 2131230825;
  public static final int ayp_ic_fullscreen_24dp = 2131230826;
  public static final int ayp_ic_fullscreen_exit_24dp = 2131230827;
  public static final int ayp_ic_menu_24dp = 2131230828;
  public static final int ayp_ic_pause_36dp = 2131230829;
  public static final int ayp_ic_play_36dp = 2131230830;
  public static final int ayp_ic_youtube_24dp = 2131230831;
  public static final int ayp_shape_rounded_corners = 2131230832;
  /**
   * Names with a shared prefix need not hold neighbouring values. background_gradient_black and
   * background_gradient_black_detail are 2131230835 and 2131230836, but
   * background_gradient_toolbar is 2131230838, so 2131230837 lies between them and is used by no
   * name in this class. The sort still holds, since "black" comes before "toolbar".
   */
  public static final int background_gradient_black = 2131230835;
  public static final int background_gradient_black_detail = 2131230836;
  public static final int background_gradient_toolbar = 2131230838;
  /**
   * bg_button_50r at 2131230850 is twelve above background_gradient_toolbar at 2131230838, leaving
   * eleven values unused here. The bg_ group itself steps by three, three and one: 2131230850,
   * 2131230853, 2131230856 and 2131230857. The spelling of bg_rectangle_boarder is part of its
   * name, and any change to it changes the name every caller has to use.
   */
  public static final int bg_button_50r = 2131230850;
  public static final int bg_button_rounded = 2131230853;
  public static final int bg_rectangle_boarder = 2131230856;
  public static final int bg_rounded_silver_alpha80 = 2131230857;
  /**
   * From bpay_logo through btn_checkbox_unchecked_to_checked_mtrl_animation the values run without
   * a break from 2131230861 to 2131230886, twenty-six names, with all twenty-one bt_ names at
   * 2131230862 to 2131230882 inside that span. The bt_ names sort before the btn_ names because
   * the underscore, code 95, comes before the letter n, code 110, at the third character.
   */
  public static final int bpay_logo = 2131230861;
  public static final int bt_ic_amex = 2131230862;
  public static final int bt_ic_camera = 2131230863;
  public static final int bt_ic_camera_dark = 2131230864;
  public static final int bt_ic_card = 2131230865;
  public static final int bt_ic_card_dark = 2131230866;
  public static final int bt_ic_cardholder_name = 2131230867;
  public static final int bt_ic_cardholder_name_dark = 2131230868;
  public static final int bt_ic_diners_club = 2131230869;
  public static final int bt_ic_discover = 2131230870;
  public static final int bt_ic_hiper = 2131230871;
  /**
   * bt_ic_hiper and bt_ic_hipercard are separate names with separate values, 2131230871 and
   * 2131230872. A name that is a prefix of another always sorts first, because the shorter string
   * ends where the longer one goes on, and the values here follow that order; the same holds for
   * bt_ic_card at 2131230865 and bt_ic_cardholder_name at 2131230867.
   */
  public static final int bt_ic_hipercard = 2131230872;
  public static final int bt_ic_jcb = 2131230873;
  public static final int bt_ic_maestro = 2131230874;
  public static final int bt_ic_mastercard = 2131230875;
  public static final int bt_ic_mobile_number = 2131230876;
  public static final int bt_ic_mobile_number_dark = 2131230877;
  public static final int bt_ic_postal_code = 2131230878;
  public static final int bt_ic_postal_code_dark = 2131230879;
  public static final int bt_ic_unionpay = 2131230880;
  public static final int bt_ic_unknown = 2131230881;
  public static final int bt_ic_visa = 2131230882;
  public static final int btn_checkbox_checked_mtrl = 2131230883;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230884;
  public static final int btn_checkbox_unchecked_mtrl = 2131230885;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230886;
  /**
   * btn_radio_off_mtrl is 2131230888, so 2131230887 sits between it and the last checkbox name and
   * is used by no name here. From this line through button_bg_clear_with_white_rounded the values
   * then run without a break for twelve names, 2131230888 to 2131230899, crossing from the radio
   * group into bullet at 2131230892 and the button_bg_ group from 2131230893.
   */
  public static final int btn_radio_off_mtrl = 2131230888;
  public static final int btn_radio_off_to_on_mtrl_animation = 2131230889;
  public static final int btn_radio_on_mtrl = 2131230890;
  public static final int btn_radio_on_to_off_mtrl_animation = 2131230891;
  public static final int bullet = 2131230892;
  public static final int button_bg = 2131230893;
  public static final int button_bg_clear_with_blue_border = 2131230894;
  public static final int button_bg_clear_with_border = 2131230895;
  public static final int button_bg_clear_with_color_border = 2131230896;
  public static final int button_bg_clear_with_color_rounded = 2131230897;
  public static final int button_bg_clear_with_color_rounded_ripple = 2131230898;
  public static final int button_bg_clear_with_white_rounded = 2131230899;
  /**
   * button_bg_silver at 2131230906 is seven above the previous value, 2131230899, leaving the six
   * values 2131230900 to 2131230905 unused in this class. After it button_bg_single_state and
   * button_bg_white_round follow at 2131230907 and 2131230908, and the three button_camera names
   * continue at 2131230909 to 2131230911 with no break.
   */
  public static final int button_bg_silver = 2131230906;
  public static final int button_bg_single_state = 2131230907;
  public static final int button_bg_white_round = 2131230908;
  public static final int button_camera = 2131230909;
  public static final int button_camera_default = 2131230910;
  public static final int button_camera_selected = 2131230911;
  /**
   * button_filled at 2131230914 skips 2131230912 and 2131230913. The six names from button_filled
   * to button_rounded_default then take 2131230914 to 2131230919, button_stroke jumps to
   * 2131230922, and button_with_states to 2131230924. cart, at 2131230925, is one above that, so
   * the step between neighbours varies between one and three within this short stretch alone.
   */
  public static final int button_filled = 2131230914;
  public static final int button_flash_off = 2131230915;
  public static final int button_flash_on = 2131230916;
  public static final int button_ghost = 2131230917;
  public static final int button_ghost_white_bg = 2131230918;
  public static final int button_rounded_default = 2131230919;
  public static final int button_stroke = 2131230922;
  public static final int button_with_states = 2131230924;
  public static final int cart = 2131230925;
  /**
   * The cast_ names, fifty-six in all, run without a break from 2131230926 to 2131230981, directly
   * after cart at 2131230925. A value inside the run is the first plus the place:
   * cast_ic_notification_small_icon, forty-eight places on, is 2131230926 + 48 = 2131230974. The
   * digits in names such as forward30 and rewind10 are part of the names only.
   */
  public static final int cast_abc_scrubber_control_off_mtrl_alpha = 2131230926;
  public static final int cast_abc_scrubber_control_to_pressed_mtrl_000 = 2131230927;
  public static final int cast_abc_scrubber_control_to_pressed_mtrl_005 = 2131230928;
  public static final int cast_abc_scrubber_primary_mtrl_alpha = 2131230929;
  public static final int cast_album_art_placeholder = 2131230930;
  public static final int cast_album_art_placeholder_large = 2131230931;
  public static final int cast_expanded_controller_actionbar_bg_gradient_light = 2131230932;
  public static final int cast_expanded_controller_bg_gradient_light = 2131230933;
  public static final int cast_expanded_controller_live_indicator_drawable = 2131230934;
  public static final int cast_expanded_controller_seekbar_thumb = 2131230935;
  public static final int cast_expanded_controller_seekbar_track = 2131230936;
  public static final int cast_ic_expanded_controller_closed_caption = 2131230937;
  public static final int cast_ic_expanded_controller_forward30 = 2131230938;
  public static final int cast_ic_expanded_controller_mute = 2131230939;
  public static final int cast_ic_expanded_controller_pause = 2131230940;
  public static final int cast_ic_expanded_controller_play = 2131230941;
  public static final int cast_ic_expanded_controller_rewind30 = 2131230942;
  public static final int cast_ic_expanded_controller_skip_next = 2131230943;
  public static final int cast_ic_expanded_controller_skip_previous = 2131230944;
  public static final int cast_ic_expanded_controller_stop = 2131230945;
  public static final int cast_ic_mini_controller_closed_caption = 2131230946;
  public static final int cast_ic_mini_controller_forward30 = 2131230947;
  public static final int cast_ic_mini_controller_mute = 2131230948;
  public static final int cast_ic_mini_controller_pause = 2131230949;
  public static final int cast_ic_mini_controller_pause_large = 2131230950;
  public static final int cast_ic_mini_controller_play = 2131230951;
  public static final int cast_ic_mini_controller_play_large = 2131230952;
  public static final int cast_ic_mini_controller_rewind30 = 2131230953;
  public static final int cast_ic_mini_controller_skip_next = 2131230954;
  public static final int cast_ic_mini_controller_skip_prev = 2131230955;
  public static final int cast_ic_mini_controller_stop = 2131230956;
  public static final int cast_ic_mini_controller_stop_large = 2131230957;
  /**
   * Here digits sort before letters, so cast_ic_notification_0, _1 and _2 come before
   * cast_ic_notification_connecting, and forward comes before forward10, which comes before
   * forward30, because a shorter name that is a prefix sorts first and '1' comes before '3'. Their
   * values, 2131230958 through 2131230965, rise in exactly that order.
   */
  public static final int cast_ic_notification_0 = 2131230958;
  public static final int cast_ic_notification_1 = 2131230959;
  public static final int cast_ic_notification_2 = 2131230960;
  public static final int cast_ic_notification_connecting = 2131230961;
  public static final int cast_ic_notification_disconnect = 2131230962;
  public static final int cast_ic_notification_forward = 2131230963;
  public static final int cast_ic_notification_forward10 = 2131230964;
  public static final int cast_ic_notification_forward30 = 2131230965;
  public static final int cast_ic_notification_on = 2131230966;
  public static final int cast_ic_notification_pause = 2131230967;
  public static final int cast_ic_notification_play = 2131230968;
  public static final int cast_ic_notification_rewind = 2131230969;
  public static final int cast_ic_notification_rewind10 = 2131230970;
  public static final int cast_ic_notification_rewind30 = 2131230971;
  public static final int cast_ic_notification_skip_next = 2131230972;
  public static final int cast_ic_notification_skip_prev = 2131230973;
  public static final int cast_ic_notification_small_icon = 2131230974;
  public static final int cast_ic_notification_stop_live_stream = 2131230975;
  public static final int cast_ic_stop_circle_filled_grey600 = 2131230976;
  public static final int cast_ic_stop_circle_filled_white = 2131230977;
  public static final int cast_mini_controller_gradient_light = 2131230978;
  public static final int cast_mini_controller_progress_drawable = 2131230979;
  public static final int cast_rounded_corner = 2131230980;
  public static final int cast_skip_ad_label_border = 2131230981;
  /**
   * checkable_tick at 2131230983 leaves 2131230982 unused after the cast_ run. From here through
   * cio_paypal_logo the fourteen values 2131230983 to 2131230996 run without a break.
   * checkbox_green comes before checked because 'b' precedes 'e' at the sixth character, and the
   * values, 2131230987 and 2131230988, follow that same order.
   */
  public static final int checkable_tick = 2131230983;
  public static final int checkable_tick_single = 2131230984;
  public static final int checkable_tick_single_round = 2131230985;
  public static final int checkable_tick_single_round_grey = 2131230986;
  public static final int checkbox_green = 2131230987;
  public static final int checked = 2131230988;
  public static final int cio_card_io_logo = 2131230989;
  public static final int cio_ic_amex = 2131230990;
  public static final int cio_ic_discover = 2131230991;
  public static final int cio_ic_jcb = 2131230992;
  public static final int cio_ic_mastercard = 2131230993;
  public static final int cio_ic_paypal_monogram = 2131230994;
  public static final int cio_ic_visa = 2131230995;
  public static final int cio_paypal_logo = 2131230996;
  /**
   * circle_count_message_not at 2131231000 is four above cio_paypal_logo, and circle_remove at
   * 2131231002 is two above it, so 2131230997 to 2131230999 and 2131231001 are used by no name in
   * this class. The group stays in order because "circle" sorts after "cio_" at the third
   * character, where 'r' follows 'o'.
   */
  public static final int circle_count_message_not = 2131231000;
  public static final int circle_remove = 2131231002;
  /**
   * The next three values, 2131231003 to 2131231005, are used by no name here. From this line
   * through contact_alert the values then run without a break from 2131231006 to 2131231051,
   * forty-six names in all, so any entry in that span equals 2131231006 plus its place; comments,
   * twenty-three places on, is 2131231029.
   */
  public static final int com_facebook_auth_dialog_background = 2131231006;
  public static final int com_facebook_auth_dialog_cancel_background = 2131231007;
  public static final int com_facebook_auth_dialog_header_background = 2131231008;
  public static final int com_facebook_button_background = 2131231009;
  public static final int com_facebook_button_icon = 2131231010;
  public static final int com_facebook_button_like_background = 2131231011;
  public static final int com_facebook_button_like_icon_selected = 2131231012;
  public static final int com_facebook_button_send_background = 2131231013;
  public static final int com_facebook_button_send_icon_blue = 2131231014;
  public static final int com_facebook_button_send_icon_white = 2131231015;
  public static final int com_facebook_close = 2131231016;
  public static final int com_facebook_favicon_blue = 2131231017;
  public static final int com_facebook_profile_picture_blank_portrait = 2131231018;
  public static final int com_facebook_profile_picture_blank_square = 2131231019;
  public static final int com_facebook_send_button_icon = 2131231020;
  public static final int com_facebook_tooltip_black_background = 2131231021;
  public static final int com_facebook_tooltip_black_bottomnub = 2131231022;
  public static final int com_facebook_tooltip_black_topnub = 2131231023;
  public static final int com_facebook_tooltip_black_xout = 2131231024;
  public static final int com_facebook_tooltip_blue_background = 2131231025;
  public static final int com_facebook_tooltip_blue_bottomnub = 2131231026;
  public static final int com_facebook_tooltip_blue_topnub = 2131231027;
  public static final int com_facebook_tooltip_blue_xout = 2131231028;
  /**
   * comments sorts after every com_ name above it because at the fourth character the underscore,
   * code 95, comes before 'm', code 109. In the same way comments_alert, with "e" at the fifth
   * character, comes before the common_ names, which have "o" there. A new name must be placed by
   * these character codes, not by reading order, to keep values and names rising together.
   */
  public static final int comments = 2131231029;
  public static final int comments_alert = 2131231030;
  public static final int common_full_open_on_phone = 2131231031;
  public static final int common_google_signin_btn_icon_dark = 2131231032;
  public static final int common_google_signin_btn_icon_dark_focused = 2131231033;
  public static final int common_google_signin_btn_icon_dark_normal = 2131231034;
  public static final int common_google_signin_btn_icon_dark_normal_background = 2131231035;
  public static final int common_google_signin_btn_icon_disabled = 2131231036;
  public static final int common_google_signin_btn_icon_light = 2131231037;
  public static final int common_google_signin_btn_icon_light_focused = 2131231038;
  public static final int common_google_signin_btn_icon_light_normal = 2131231039;
  public static final int common_google_signin_btn_icon_light_normal_background = 2131231040;
  public static final int common_google_signin_btn_text_dark = 2131231041;
  public static final int common_google_signin_btn_text_dark_focused = 2131231042;
  public static final int common_google_signin_btn_text_dark_normal = 2131231043;
  public static final int common_google_signin_btn_text_dark_normal_background = 2131231044;
  public static final int common_google_signin_btn_text_disabled = 2131231045;
  public static final int common_google_signin_btn_text_light = 2131231046;
  public static final int common_google_signin_btn_text_light_focused = 2131231047;
  public static final int common_google_signin_btn_text_light_normal = 2131231048;
  public static final int common_google_signin_btn_text_light_normal_background = 2131231049;
  public static final int contact = 2131231050;
  public static final int contact_alert = 2131231051;
  /**
   * create_ad at 2131231060 is nine above contact_alert at 2131231051, so eight values go unused
   * here. custom_scrollbar_horizontal follows at 2131231062. The six design_ names then take
   * 2131231068 to 2131231073 without a break, and details and details_alert carry the run on to
   * 2131231075.
   */
  public static final int create_ad = 2131231060;
  public static final int custom_scrollbar_horizontal = 2131231062;
  public static final int design_bottom_navigation_item_background = 2131231068;
  public static final int design_fab_background = 2131231069;
  public static final int design_ic_visibility = 2131231070;
  public static final int design_ic_visibility_off = 2131231071;
  public static final int design_password_eye = 2131231072;
  public static final int design_snackbar_background = 2131231073;
  public static final int details = 2131231074;
  public static final int details_alert = 2131231075;
  /**
   * error_icon at 2131231086 is eleven above details_alert, leaving the ten values 2131231076 to
   * 2131231085 unused in this class. The four error_ names then run without a break to 2131231089.
   * error_photo sorts before error_photo_compact because the shorter name is a prefix of the
   * longer, and its value is one less.
   */
  public static final int error_icon = 2131231086;
  public static final int error_photo = 2131231087;
  public static final int error_photo_compact = 2131231088;
  public static final int error_rectangle_bg = 2131231089;
  /**
   * The exo_ names run without a break for thirty-nine values, from 2131231093 to 2131231131,
   * after three unused values. The value of an entry is the first plus its place: exo_icon_stop,
   * twenty-nine places on, is 2131231093 + 29 = 2131231122. exo_edit_mode_logo sits between the
   * controls and icon names because "e" falls between "c" and "i".
   */
  public static final int exo_controls_fastforward = 2131231093;
  public static final int exo_controls_fullscreen_enter = 2131231094;
  public static final int exo_controls_fullscreen_exit = 2131231095;
  public static final int exo_controls_next = 2131231096;
  public static final int exo_controls_pause = 2131231097;
  public static final int exo_controls_play = 2131231098;
  public static final int exo_controls_previous = 2131231099;
  public static final int exo_controls_repeat_all = 2131231100;
  public static final int exo_controls_repeat_off = 2131231101;
  public static final int exo_controls_repeat_one = 2131231102;
  public static final int exo_controls_rewind = 2131231103;
  public static final int exo_controls_shuffle_off = 2131231104;
  public static final int exo_controls_shuffle_on = 2131231105;
  public static final int exo_controls_vr = 2131231106;
  public static final int exo_edit_mode_logo = 2131231107;
  public static final int exo_icon_circular_play = 2131231108;
  public static final int exo_icon_fastforward = 2131231109;
  public static final int exo_icon_fullscreen_enter = 2131231110;
  public static final int exo_icon_fullscreen_exit = 2131231111;
  public static final int exo_icon_next = 2131231112;
  public static final int exo_icon_pause = 2131231113;
  public static final int exo_icon_play = 2131231114;
  public static final int exo_icon_previous = 2131231115;
  public static final int exo_icon_repeat_all = 2131231116;
  public static final int exo_icon_repeat_off = 2131231117;
  public static final int exo_icon_repeat_one = 2131231118;
  public static final int exo_icon_rewind = 2131231119;
  public static final int exo_icon_shuffle_off = 2131231120;
  public static final int exo_icon_shuffle_on = 2131231121;
  public static final int exo_icon_stop = 2131231122;
  public static final int exo_icon_vr = 2131231123;
  public static final int exo_notification_fastforward = 2131231124;
  public static final int exo_notification_next = 2131231125;
  public static final int exo_notification_pause = 2131231126;
  public static final int exo_notification_play = 2131231127;
  public static final int exo_notification_previous = 2131231128;
  public static final int exo_notification_rewind = 2131231129;
  public static final int exo_notification_small_icon = 2131231130;
  public static final int exo_notification_stop = 2131231131;
  /**
   * From features to googleg_standard_color_18 eleven names run without a break, 2131231134 to
   * 2131231144. The seven gallery names take 2131231136 to 2131231142, and gallery_360 comes
   * before gallery_photo because digits sort before letters. The 18 in the googleg_ names is part
   * of each name and does not reach the value.
   */
  public static final int features = 2131231134;
  public static final int features_alert = 2131231135;
  public static final int gallery = 2131231136;
  public static final int gallery_360 = 2131231137;
  public static final int gallery_360_selected = 2131231138;
  public static final int gallery_photo = 2131231139;
  public static final int gallery_photo_selected = 2131231140;
  public static final int gallery_video = 2131231141;
  public static final int gallery_video_selected = 2131231142;
  public static final int googleg_disabled_color_18 = 2131231143;
  public static final int googleg_standard_color_18 = 2131231144;
  /**
   * The five hmc_ names take 2131231152 to 2131231156, so the seven values 2131231145 to
   * 2131231151 after googleg_standard_color_18 are used by no name here. hmc_checkbox_green and
   * the plain checkbox_green far above are different names with different values, 2131231153 and
   * 2131230987, so a shared ending does not mean a shared identifier.
   */
  public static final int hmc_bg_scan_tips = 2131231152;
  public static final int hmc_checkbox_green = 2131231153;
  public static final int hmc_ic_tick_selected = 2131231154;
  public static final int hmc_ic_tick_unselected = 2131231155;
  public static final int hmc_line_divider = 2131231156;
  /**
   * ic_action_close begins the ic_ names at 2131231165, nine above the last hmc_ value.
   * ic_action_edit is 2131231167 and ic_action_refresh is 2131231169, so 2131231168 between them
   * is used by no name here. ic_ as a whole is not one unbroken run; each name's value has to be
   * read from its own line.
   */
  public static final int ic_action_close = 2131231165;
  public static final int ic_action_delete = 2131231166;
  public static final int ic_action_edit = 2131231167;
  public static final int ic_action_refresh = 2131231169;
  public static final int ic_arrow_drop_down_24px = 2131231176;
  public static final int ic_arrow_right = 2131231177;
  public static final int ic_arrow_right_grey = 2131231178;
  public static final int ic_audiotrack_dark = 2131231181;
  public static final int ic_audiotrack_light = 2131231182;
  public static final int ic_back_arrow = 2131231183;
  public static final int ic_base_no_image = 2131231187;
  public static final int ic_base_no_image_padding = 2131231188;
  public static final int ic_camera_capture = 2131231195;
  public static final int ic_camera_icon = 2131231196;
  public static final int ic_camera_with_square_bg = 2131231197;
  /**
   * Paired names need not be adjacent in value. ic_checkable_tick_selected is 2131231203 while
   * ic_checkable_tick_unselected is 2131231205, with 2131231204 unused in this class, and ic_check
   * a few values below at 2131231200. Code that derives one member of a pair by adding one to the
   * other would get the wrong identifier here.
   */
  public static final int ic_check = 2131231200;
  public static final int ic_checkable_tick_selected = 2131231203;
  public static final int ic_checkable_tick_unselected = 2131231205;
  public static final int ic_close = 2131231208;
  public static final int ic_close_white = 2131231210;
  public static final int ic_cross_icon_white = 2131231213;
  public static final int ic_dialog_close_dark = 2131231215;
  public static final int ic_dialog_close_light = 2131231216;
  public static final int ic_document = 2131231218;
  public static final int ic_document_with_square_bg = 2131231219;
  public static final int ic_done = 2131231220;
  public static final int ic_flash_off = 2131231232;
  public static final int ic_flash_on = 2131231233;
  public static final int ic_forward_arrow = 2131231234;
  public static final int ic_fullscreen_expand = 2131231237;
  public static final int ic_fullscreen_skrink = 2131231238;
  public static final int ic_gallery = 2131231239;
  public static final int ic_gallery_with_square_bg = 2131231240;
  public static final int ic_good_price = 2131231243;
  public static final int ic_great_price = 2131231246;
  public static final int ic_grey_circle = 2131231247;
  /**
   * The sixteen collapse names follow a fixed rule: ic_group_collapse_nn is 2131231248 + nn, so
   * _09 is 2131231257 and _15 is 2131231263. The leading zero in the suffix is what keeps
   * character order equal to numeric order; without it, 10 would sort before 2. Inserting a name
   * into this run would break the formula for every later suffix.
   */
  public static final int ic_group_collapse_00 = 2131231248;
  public static final int ic_group_collapse_01 = 2131231249;
  public static final int ic_group_collapse_02 = 2131231250;
  public static final int ic_group_collapse_03 = 2131231251;
  public static final int ic_group_collapse_04 = 2131231252;
  public static final int ic_group_collapse_05 = 2131231253;
  public static final int ic_group_collapse_06 = 2131231254;
  public static final int ic_group_collapse_07 = 2131231255;
  public static final int ic_group_collapse_08 = 2131231256;
  public static final int ic_group_collapse_09 = 2131231257;
  public static final int ic_group_collapse_10 = 2131231258;
  public static final int ic_group_collapse_11 = 2131231259;
  public static final int ic_group_collapse_12 = 2131231260;
  public static final int ic_group_collapse_13 = 2131231261;
  public static final int ic_group_collapse_14 = 2131231262;
  public static final int ic_group_collapse_15 = 2131231263;
  /**
   * The expand names continue directly after collapse_15: ic_group_expand_nn is 2131231264 + nn,
   * so _13 is 2131231277 and _15 is 2131231279. Together with the collapse names they make one
   * unbroken run of thirty-two values from 2131231248 to 2131231279, so a frame's value can be
   * computed from the first one and the suffix.
   */
  public static final int ic_group_expand_00 = 2131231264;
  public static final int ic_group_expand_01 = 2131231265;
  public static final int ic_group_expand_02 = 2131231266;
  public static final int ic_group_expand_03 = 2131231267;
  public static final int ic_group_expand_04 = 2131231268;
  public static final int ic_group_expand_05 = 2131231269;
  public static final int ic_group_expand_06 = 2131231270;
  public static final int ic_group_expand_07 = 2131231271;
  public static final int ic_group_expand_08 = 2131231272;
  public static final int ic_group_expand_09 = 2131231273;
  public static final int ic_group_expand_10 = 2131231274;
  public static final int ic_group_expand_11 = 2131231275;
  public static final int ic_group_expand_12 = 2131231276;
  public static final int ic_group_expand_13 = 2131231277;
  public static final int ic_group_expand_14 = 2131231278;
  public static final int ic_group_expand_15 = 2131231279;
  /**
   * ic_help_outline_white at 2131231281 leaves 2131231280 unused, and ic_history_snapshot follows
   * at 2131231282. The next name, ic_launcher_background, is 2131231305, twenty-three higher, the
   * widest step between neighbours in this listing, so the twenty-two values 2131231283 to
   * 2131231304 are used by no name in this class.
   */
  public static final int ic_help_outline_white = 2131231281;
  public static final int ic_history_snapshot = 2131231282;
  public static final int ic_launcher_background = 2131231305;
  public static final int ic_launcher_foreground = 2131231306;
  public static final int ic_locked_small = 2131231311;
  public static final int ic_media_pause_dark = 2131231313;
  public static final int ic_media_pause_light = 2131231314;
  public static final int ic_media_play_dark = 2131231315;
  public static final int ic_media_play_light = 2131231316;
  public static final int ic_media_stop_dark = 2131231317;
  public static final int ic_media_stop_light = 2131231318;
  public static final int ic_menu_info_details = 2131231323;
  /**
   * The connected names pair a dark and a light form for each suffix from 00 to 30:
   * ic_mr_button_connected_nn_dark is 2131231330 + 2 × nn and the light form is one more. For 17
   * that gives 2131231330 + 34 = 2131231364 for dark and 2131231365 for light. Thirty-one suffixes
   * times two forms fill the sixty-two values up to 2131231391.
   */
  public static final int ic_mr_button_connected_00_dark = 2131231330;
  public static final int ic_mr_button_connected_00_light = 2131231331;
  public static final int ic_mr_button_connected_01_dark = 2131231332;
  public static final int ic_mr_button_connected_01_light = 2131231333;
  public static final int ic_mr_button_connected_02_dark = 2131231334;
  public static final int ic_mr_button_connected_02_light = 2131231335;
  public static final int ic_mr_button_connected_03_dark = 2131231336;
  public static final int ic_mr_button_connected_03_light = 2131231337;
  public static final int ic_mr_button_connected_04_dark = 2131231338;
  public static final int ic_mr_button_connected_04_light = 2131231339;
  public static final int ic_mr_button_connected_05_dark = 2131231340;
  public static final int ic_mr_button_connected_05_light = 2131231341;
  public static final int ic_mr_button_connected_06_dark = 2131231342;
  public static final int ic_mr_button_connected_06_light = 2131231343;
  public static final int ic_mr_button_connected_07_dark = 2131231344;
  public static final int ic_mr_button_connected_07_light = 2131231345;
  public static final int ic_mr_button_connected_08_dark = 2131231346;
  public static final int ic_mr_button_connected_08_light = 2131231347;
  public static final int ic_mr_button_connected_09_dark = 2131231348;
  public static final int ic_mr_button_connected_09_light = 2131231349;
  public static final int ic_mr_button_connected_10_dark = 2131231350;
  public static final int ic_mr_button_connected_10_light = 2131231351;
  public static final int ic_mr_button_connected_11_dark = 2131231352;
  public static final int ic_mr_button_connected_11_light = 2131231353;
  public static final int ic_mr_button_connected_12_dark = 2131231354;
  public static final int ic_mr_button_connected_12_light = 2131231355;
  public static final int ic_mr_button_connected_13_dark = 2131231356;
  public static final int ic_mr_button_connected_13_light = 2131231357;
  public static final int ic_mr_button_connected_14_dark = 2131231358;
  public static final int ic_mr_button_connected_14_light = 2131231359;
  public static final int ic_mr_button_connected_15_dark = 2131231360;
  public static final int ic_mr_button_connected_15_light = 2131231361;
  public static final int ic_mr_button_connected_16_dark = 2131231362;
  public static final int ic_mr_button_connected_16_light = 2131231363;
  public static final int ic_mr_button_connected_17_dark = 2131231364;
  public static final int ic_mr_button_connected_17_light = 2131231365;
  public static final int ic_mr_button_connected_18_dark = 2131231366;
  public static final int ic_mr_button_connected_18_light = 2131231367;
  public static final int ic_mr_button_connected_19_dark = 2131231368;
  public static final int ic_mr_button_connected_19_light = 2131231369;
  public static final int ic_mr_button_connected_20_dark = 2131231370;
  public static final int ic_mr_button_connected_20_light = 2131231371;
  public static final int ic_mr_button_connected_21_dark = 2131231372;
  public static final int ic_mr_button_connected_21_light = 2131231373;
  public static final int ic_mr_button_connected_22_dark = 2131231374;
  public static final int ic_mr_button_connected_22_light = 2131231375;
  public static final int ic_mr_button_connected_23_dark = 2131231376;
  public static final int ic_mr_button_connected_23_light = 2131231377;
  public static final int ic_mr_button_connected_24_dark = 2131231378;
  public static final int ic_mr_button_connected_24_light = 2131231379;
  public static final int ic_mr_button_connected_25_dark = 2131231380;
  public static final int ic_mr_button_connected_25_light = 2131231381;
  public static final int ic_mr_button_connected_26_dark = 2131231382;
  public static final int ic_mr_button_connected_26_light = 2131231383;
  public static final int ic_mr_button_connected_27_dark = 2131231384;
  public static final int ic_mr_button_connected_27_light = 2131231385;
  public static final int ic_mr_button_connected_28_dark = 2131231386;
  public static final int ic_mr_button_connected_28_light = 2131231387;
  public static final int ic_mr_button_connected_29_dark = 2131231388;
  public static final int ic_mr_button_connected_29_light = 2131231389;
  public static final int ic_mr_button_connected_30_dark = 2131231390;
  public static final int ic_mr_button_connected_30_light = 2131231391;
  /**
   * The connecting names use the same pairing from the next free value:
   * ic_mr_button_connecting_nn_dark is 2131231392 + 2 × nn, light one more. For 22 light that is
   * 2131231392 + 44 + 1 = 2131231437. connecting sorts after connected because at the seventeenth
   * character 'i' comes after 'e'.
   */
  public static final int ic_mr_button_connecting_00_dark = 2131231392;
  public static final int ic_mr_button_connecting_00_light = 2131231393;
  public static final int ic_mr_button_connecting_01_dark = 2131231394;
  public static final int ic_mr_button_connecting_01_light = 2131231395;
  public static final int ic_mr_button_connecting_02_dark = 2131231396;
  public static final int ic_mr_button_connecting_02_light = 2131231397;
  public static final int ic_mr_button_connecting_03_dark = 2131231398;
  public static final int ic_mr_button_connecting_03_light = 2131231399;
  public static final int ic_mr_button_connecting_04_dark = 2131231400;
  public static final int ic_mr_button_connecting_04_light = 2131231401;
  public static final int ic_mr_button_connecting_05_dark = 2131231402;
  public static final int ic_mr_button_connecting_05_light = 2131231403;
  public static final int ic_mr_button_connecting_06_dark = 2131231404;
  public static final int ic_mr_button_connecting_06_light = 2131231405;
  public static final int ic_mr_button_connecting_07_dark = 2131231406;
  public static final int ic_mr_button_connecting_07_light = 2131231407;
  public static final int ic_mr_button_connecting_08_dark = 2131231408;
  public static final int ic_mr_button_connecting_08_light = 2131231409;
  public static final int ic_mr_button_connecting_09_dark = 2131231410;
  public static final int ic_mr_button_connecting_09_light = 2131231411;
  public static final int ic_mr_button_connecting_10_dark = 2131231412;
  public static final int ic_mr_button_connecting_10_light = 2131231413;
  public static final int ic_mr_button_connecting_11_dark = 2131231414;
  public static final int ic_mr_button_connecting_11_light = 2131231415;
  public static final int ic_mr_button_connecting_12_dark = 2131231416;
  public static final int ic_mr_button_connecting_12_light = 2131231417;
  public static final int ic_mr_button_connecting_13_dark = 2131231418;
  public static final int ic_mr_button_connecting_13_light = 2131231419;
  public static final int ic_mr_button_connecting_14_dark = 2131231420;
  public static final int ic_mr_button_connecting_14_light = 2131231421;
  public static final int ic_mr_button_connecting_15_dark = 2131231422;
  public static final int ic_mr_button_connecting_15_light = 2131231423;
  public static final int ic_mr_button_connecting_16_dark = 2131231424;
  public static final int ic_mr_button_connecting_16_light = 2131231425;
  public static final int ic_mr_button_connecting_17_dark = 2131231426;
  public static final int ic_mr_button_connecting_17_light = 2131231427;
  public static final int ic_mr_button_connecting_18_dark = 2131231428;
  public static final int ic_mr_button_connecting_18_light = 2131231429;
  public static final int ic_mr_button_connecting_19_dark = 2131231430;
  public static final int ic_mr_button_connecting_19_light = 2131231431;
  public static final int ic_mr_button_connecting_20_dark = 2131231432;
  public static final int ic_mr_button_connecting_20_light = 2131231433;
  public static final int ic_mr_button_connecting_21_dark = 2131231434;
  public static final int ic_mr_button_connecting_21_light = 2131231435;
  public static final int ic_mr_button_connecting_22_dark = 2131231436;
  public static final int ic_mr_button_connecting_22_light = 2131231437;
  public static final int ic_mr_button_connecting_23_dark = 2131231438;
  public static final int ic_mr_button_connecting_23_light = 2131231439;
  public static final int ic_mr_button_connecting_24_dark = 2131231440;
  public static final int ic_mr_button_connecting_24_light = 2131231441;
  public static final int ic_mr_button_connecting_25_dark = 2131231442;
  public static final int ic_mr_button_connecting_25_light = 2131231443;
  public static final int ic_mr_button_connecting_26_dark = 2131231444;
  public static final int ic_mr_button_connecting_26_light = 2131231445;
  public static final int ic_mr_button_connecting_27_dark = 2131231446;
  public static final int ic_mr_button_connecting_27_light = 2131231447;
  public static final int ic_mr_button_connecting_28_dark = 2131231448;
  public static final int ic_mr_button_connecting_28_light = 2131231449;
  public static final int ic_mr_button_connecting_29_dark = 2131231450;
  public static final int ic_mr_button_connecting_29_light = 2131231451;
  public static final int ic_mr_button_connecting_30_dark = 2131231452;
  public static final int ic_mr_button_connecting_30_light = 2131231453;
  /**
   * The disabled, disconnected and grey names take 2131231454 to 2131231458 and carry on from
   * connecting_30_light at 2131231453 with no break. So the 129 ic_mr_button_ values run from
   * 2131231330 to 2131231458 without one unused value. disabled comes before disconnected because
   * at the fourth letter of that word 'a' precedes 'c'.
   */
  public static final int ic_mr_button_disabled_dark = 2131231454;
  public static final int ic_mr_button_disabled_light = 2131231455;
  public static final int ic_mr_button_disconnected_dark = 2131231456;
  public static final int ic_mr_button_disconnected_light = 2131231457;
  public static final int ic_mr_button_grey = 2131231458;
  /**
   * The three ic_mtrl_chip_ names take 2131231460 to 2131231462, leaving 2131231459 unused after
   * ic_mr_button_grey. ic_mr_ sorts before ic_mtrl_ because 'r' precedes 't'. The next name,
   * ic_no_image at 2131231474, is twelve higher, so eleven values between them are used by no name
   * in this class.
   */
  public static final int ic_mtrl_chip_checked_black = 2131231460;
  public static final int ic_mtrl_chip_checked_circle = 2131231461;
  public static final int ic_mtrl_chip_close_circle = 2131231462;
  public static final int ic_no_image = 2131231474;
  public static final int ic_options = 2131231484;
  public static final int ic_overflow_card_icon = 2131231487;
  public static final int ic_phone = 2131231489;
  public static final int ic_play_icon = 2131231490;
  /**
   * ic_options at 2131231484, ic_overflow_card_icon at 2131231487 and ic_phone at 2131231489 step
   * by three and two, while ic_play_icon and the four ic_plusone_ names take 2131231490 to
   * 2131231494 with no break. ic_play_icon comes before ic_plusone_ because 'a' precedes 'u' at
   * the fifth character of the part after ic_.
   */
  public static final int ic_plusone_medium_off_client = 2131231491;
  public static final int ic_plusone_small_off_client = 2131231492;
  public static final int ic_plusone_standard_off_client = 2131231493;
  public static final int ic_plusone_tall_off_client = 2131231494;
  /**
   * The five ic_refine_ names take 2131231501 to 2131231505 without a break, and ic_refresh
   * follows at 2131231510, five higher. ic_refine_ sorts first because at the seventh character
   * 'i' comes before 'r'. ic_refine_selected and ic_refine_selected_icon differ only by a suffix
   * and hold the neighbouring values 2131231503 and 2131231504.
   */
  public static final int ic_refine_push_arrow_icon = 2131231501;
  public static final int ic_refine_select_icon = 2131231502;
  public static final int ic_refine_selected = 2131231503;
  public static final int ic_refine_selected_icon = 2131231504;
  public static final int ic_refine_selected_payment = 2131231505;
  public static final int ic_refresh = 2131231510;
  public static final int ic_replay_video = 2131231512;
  public static final int ic_rotate = 2131231515;
  public static final int ic_selected_gallery = 2131231529;
  public static final int ic_sell_alert_icon = 2131231531;
  public static final int ic_sell_arrow_right = 2131231532;
  public static final int ic_sell_error_icon = 2131231533;
  public static final int ic_snap = 2131231540;
  public static final int ic_tick_blue = 2131231550;
  public static final int ic_tick_selected = 2131231551;
  public static final int ic_tick_unselected = 2131231552;
  public static final int ic_tip = 2131231553;
  public static final int ic_trash = 2131231555;
  /**
   * From ic_video_small_icon to ic_volume_up nine names run without a break, 2131231563 to
   * 2131231571. The ic_vol_type_ names sort before ic_volume_ because at the seventh character the
   * underscore comes before 'u'. Within them, speaker_group_dark and speaker_group_light fall
   * between speaker_dark and speaker_light, as 'g' lies between 'd' and 'l'.
   */
  public static final int ic_video_small_icon = 2131231563;
  public static final int ic_vol_type_speaker_dark = 2131231564;
  public static final int ic_vol_type_speaker_group_dark = 2131231565;
  public static final int ic_vol_type_speaker_group_light = 2131231566;
  public static final int ic_vol_type_speaker_light = 2131231567;
  public static final int ic_vol_type_tv_dark = 2131231568;
  public static final int ic_vol_type_tv_light = 2131231569;
  public static final int ic_volume_off = 2131231570;
  public static final int ic_volume_up = 2131231571;
  /**
   * indicator_selector at 2131231575 follows ic_volume_up at 2131231571, so three values go unused
   * here; ic_ sorts before indicator because 'c' precedes 'n'. The two item_ borders and l_delete
   * then run on to 2131231578, and line_divider at 2131231581 skips two more values.
   */
  public static final int indicator_selector = 2131231575;
  public static final int item_bottom_border = 2131231576;
  public static final int item_top_border = 2131231577;
  public static final int l_delete = 2131231578;
  public static final int line_divider = 2131231581;
  /**
   * From list through logo eight names run without a break, 2131231583 to 2131231590. list is a
   * prefix of listing_item_background_card and so comes first, and lock likewise comes before
   * lock_icon. logo comes after lock_icon because at the third character 'g' follows 'c'.
   */
  public static final int list = 2131231583;
  public static final int listing_item_background_card = 2131231584;
  public static final int listing_item_background_card_selected = 2131231585;
  public static final int loading_photo = 2131231586;
  public static final int loading_photo_compact = 2131231587;
  public static final int lock = 2131231588;
  public static final int lock_icon = 2131231589;
  public static final int logo = 2131231590;
  /**
   * From the first messenger_ name through mr_vol_type_audiotrack_light twenty-nine names run
   * without a break, 2131231602 to 2131231630. mr_button_dark and mr_button_light, at 2131231615
   * and 2131231616, sort after the connecting pair because 'd' follows 'c', and the values rise in
   * the same order.
   */
  public static final int messenger_bubble_large_blue = 2131231602;
  public static final int messenger_bubble_large_white = 2131231603;
  public static final int messenger_bubble_small_blue = 2131231604;
  public static final int messenger_bubble_small_white = 2131231605;
  public static final int messenger_button_blue_bg_round = 2131231606;
  public static final int messenger_button_blue_bg_selector = 2131231607;
  public static final int messenger_button_send_round_shadow = 2131231608;
  public static final int messenger_button_white_bg_round = 2131231609;
  public static final int messenger_button_white_bg_selector = 2131231610;
  public static final int mr_button_connected_dark = 2131231611;
  public static final int mr_button_connected_light = 2131231612;
  public static final int mr_button_connecting_dark = 2131231613;
  public static final int mr_button_connecting_light = 2131231614;
  public static final int mr_button_dark = 2131231615;
  public static final int mr_button_light = 2131231616;
  public static final int mr_dialog_close_dark = 2131231617;
  public static final int mr_dialog_close_light = 2131231618;
  public static final int mr_dialog_material_background_dark = 2131231619;
  public static final int mr_dialog_material_background_light = 2131231620;
  public static final int mr_group_collapse = 2131231621;
  public static final int mr_group_expand = 2131231622;
  public static final int mr_media_pause_dark = 2131231623;
  public static final int mr_media_pause_light = 2131231624;
  public static final int mr_media_play_dark = 2131231625;
  public static final int mr_media_play_light = 2131231626;
  public static final int mr_media_stop_dark = 2131231627;
  public static final int mr_media_stop_light = 2131231628;
  public static final int mr_vol_type_audiotrack_dark = 2131231629;
  public static final int mr_vol_type_audiotrack_light = 2131231630;
  /**
   * From mtrl_tabs_default_indicator through notification_icon_background thirteen names run
   * without a break, 2131231639 to 2131231651, after eight unused values. no_photo comes before
   * notification_ because at the third character the underscore precedes 't', and notification_bg
   * comes before notification_bg_low as its prefix.
   */
  public static final int mtrl_tabs_default_indicator = 2131231639;
  public static final int my_ads = 2131231640;
  public static final int navigation_empty_icon = 2131231641;
  public static final int no_photo = 2131231642;
  public static final int no_photo_compact = 2131231643;
  public static final int notification_action_background = 2131231644;
  public static final int notification_bg = 2131231645;
  public static final int notification_bg_low = 2131231646;
  public static final int notification_bg_low_normal = 2131231647;
  public static final int notification_bg_low_pressed = 2131231648;
  public static final int notification_bg_normal = 2131231649;
  public static final int notification_bg_normal_pressed = 2131231650;
  public static final int notification_icon_background = 2131231651;
  /**
   * notification_template_icon_bg is 2131231653, so 2131231652 is used by no name in this class.
   * The four names from here through notify_panel_notification_icon_bg then run to 2131231656.
   * notify_ sorts after notification_ because at the sixth character 'y' comes after 'i'.
   */
  public static final int notification_template_icon_bg = 2131231653;
  public static final int notification_template_icon_low_bg = 2131231654;
  public static final int notification_tile_bg = 2131231655;
  public static final int notify_panel_notification_icon_bg = 2131231656;
  /**
   * pay_publish through photos_alert take the four values 2131231660 to 2131231663 without a
   * break. photo_placeholder comes before photos because at the sixth character the underscore,
   * code 95, precedes 's', code 115; a new name beginning with photo must be placed by that same
   * rule to keep values rising.
   */
  public static final int pay_publish = 2131231660;
  public static final int photo_placeholder = 2131231661;
  public static final int photos = 2131231662;
  public static final int photos_alert = 2131231663;
  /**
   * The quantum_ names run without a break for forty-one values, 2131231671 to 2131231711. An
   * entry's value is the first plus its place: quantum_ic_replay_30_white_36, twenty-six places
   * on, is 2131231671 + 26 = 2131231697. Numbers such as 24, 36 and 48 are sizes written in the
   * names only and never reach the values.
   */
  public static final int quantum_ic_art_track_grey600_48 = 2131231671;
  public static final int quantum_ic_bigtop_updates_white_24 = 2131231672;
  public static final int quantum_ic_cast_connected_white_24 = 2131231673;
  public static final int quantum_ic_cast_white_36 = 2131231674;
  public static final int quantum_ic_clear_white_24 = 2131231675;
  public static final int quantum_ic_closed_caption_grey600_36 = 2131231676;
  public static final int quantum_ic_closed_caption_white_36 = 2131231677;
  public static final int quantum_ic_forward_10_white_24 = 2131231678;
  public static final int quantum_ic_forward_30_grey600_36 = 2131231679;
  public static final int quantum_ic_forward_30_white_24 = 2131231680;
  public static final int quantum_ic_forward_30_white_36 = 2131231681;
  public static final int quantum_ic_keyboard_arrow_down_white_36 = 2131231682;
  public static final int quantum_ic_pause_circle_filled_grey600_36 = 2131231683;
  public static final int quantum_ic_pause_circle_filled_white_36 = 2131231684;
  public static final int quantum_ic_pause_grey600_36 = 2131231685;
  public static final int quantum_ic_pause_grey600_48 = 2131231686;
  public static final int quantum_ic_pause_white_24 = 2131231687;
  public static final int quantum_ic_play_arrow_grey600_36 = 2131231688;
  public static final int quantum_ic_play_arrow_grey600_48 = 2131231689;
  public static final int quantum_ic_play_arrow_white_24 = 2131231690;
  public static final int quantum_ic_play_circle_filled_grey600_36 = 2131231691;
  public static final int quantum_ic_play_circle_filled_white_36 = 2131231692;
  public static final int quantum_ic_refresh_white_24 = 2131231693;
  public static final int quantum_ic_replay_10_white_24 = 2131231694;
  public static final int quantum_ic_replay_30_grey600_36 = 2131231695;
  public static final int quantum_ic_replay_30_white_24 = 2131231696;
  public static final int quantum_ic_replay_30_white_36 = 2131231697;
  public static final int quantum_ic_replay_white_24 = 2131231698;
  public static final int quantum_ic_skip_next_grey600_36 = 2131231699;
  public static final int quantum_ic_skip_next_white_24 = 2131231700;
  public static final int quantum_ic_skip_next_white_36 = 2131231701;
  public static final int quantum_ic_skip_previous_grey600_36 = 2131231702;
  public static final int quantum_ic_skip_previous_white_24 = 2131231703;
  public static final int quantum_ic_skip_previous_white_36 = 2131231704;
  public static final int quantum_ic_stop_grey600_36 = 2131231705;
  public static final int quantum_ic_stop_grey600_48 = 2131231706;
  public static final int quantum_ic_stop_white_24 = 2131231707;
  public static final int quantum_ic_volume_off_grey600_36 = 2131231708;
  public static final int quantum_ic_volume_off_white_36 = 2131231709;
  public static final int quantum_ic_volume_up_grey600_36 = 2131231710;
  public static final int quantum_ic_volume_up_white_36 = 2131231711;
  /**
   * re_order at 2131231721 is ten above the last quantum_ value, leaving nine unused here. The
   * four ripple_ names that follow take 2131231727, 2131231730, 2131231732 and 2131231733, steps
   * of three, two and one. ripple_button_ sorts before ripple_rectangle_ because 'b' precedes 'r'.
   */
  public static final int re_order = 2131231721;
  public static final int ripple_button_login_blue = 2131231727;
  public static final int ripple_button_login_white = 2131231730;
  public static final int ripple_rectangle_button_grey = 2131231732;
  public static final int ripple_rectangle_button_login_blue = 2131231733;
  /**
   * round_button and round_checkbox hold 2131231734 and 2131231735, and rounded_pill follows at
   * 2131231739. round_ sorts before rounded_ because at the sixth character the underscore, code
   * 95, comes before 'e', code 101. rounded_pill_orange, at 2131231740, comes after rounded_pill
   * as its extension.
   */
  public static final int round_button = 2131231734;
  public static final int round_checkbox = 2131231735;
  public static final int rounded_pill = 2131231739;
  public static final int rounded_pill_orange = 2131231740;
  /**
   * The three s_ names take 2131231741 to 2131231743, then the ten sdl_ names run without a break
   * from 2131231745 to 2131231754. s_ comes before sdl_ because the underscore precedes 'd'.
   * Within sdl_, sdl_button precedes sdl_button_normal as its prefix, and normal precedes pressed
   * and selector by first letter.
   */
  public static final int s_arrow = 2131231741;
  public static final int s_arrow_back = 2131231742;
  public static final int s_delete = 2131231743;
  public static final int sdl_background = 2131231745;
  public static final int sdl_background_dark = 2131231746;
  public static final int sdl_button = 2131231747;
  public static final int sdl_button_normal = 2131231748;
  public static final int sdl_button_pressed = 2131231749;
  public static final int sdl_button_selector = 2131231750;
  public static final int sdl_list = 2131231751;
  public static final int sdl_list_normal = 2131231752;
  public static final int sdl_list_pressed = 2131231753;
  public static final int sdl_list_selector = 2131231754;
  /**
   * select_vehicle_wizard_line_divider, selected_button_blue and selector_select_stock show the
   * sort at work: "select_" comes before "selecte" because the underscore precedes 'e', and
   * "selected" comes before "selector" because 'e' precedes 'o'. Their values, 2131231759,
   * 2131231760 and 2131231767, rise in that order.
   */
  public static final int select_vehicle_wizard_line_divider = 2131231759;
  public static final int selected_button_blue = 2131231760;
  public static final int selector_select_stock = 2131231767;
  public static final int selector_select_stock_payment = 2131231768;
  /**
   * sell_alert_icon and sell_ic_close_white take 2131231769 and 2131231770; the seller_ names
   * follow at 2131231772 and 2131231773 because at the fifth character the underscore comes before
   * 'e'. sell_alert_icon and ic_sell_alert_icon are separate names with separate values,
   * 2131231769 and 2131231531.
   */
  public static final int sell_alert_icon = 2131231769;
  public static final int sell_ic_close_white = 2131231770;
  public static final int seller_bg_button_rounded_ghost = 2131231772;
  public static final int seller_overlay_gradient = 2131231773;
  public static final int shadow = 2131231774;
  public static final int shape_background_corner_image = 2131231775;
  /**
   * The shape_button_ names are not one run: their values are 2131231778, 2131231779, 2131231783,
   * 2131231788, 2131231790, 2131231793, 2131231794 and 2131231795, steps of one, four, five, two,
   * three, one and one. Code that counts from one shape_button_ value to reach another would land
   * on values used by no name here.
   */
  public static final int shape_button_black_gradient_oval = 2131231778;
  public static final int shape_button_blue_without_stroke = 2131231779;
  public static final int shape_button_login_blue = 2131231783;
  public static final int shape_button_login_white = 2131231788;
  public static final int shape_button_primary = 2131231790;
  public static final int shape_button_primary_outlined = 2131231793;
  public static final int shape_button_secondary = 2131231794;
  public static final int shape_button_secondary_outlined = 2131231795;
  /**
   * shape_media_counter at 2131231803 and shape_volume_toggle at 2131231807 are four apart.
   * simple_recycler_view_divider, single_tick and sliding_shadow_line then take 2131231808 to
   * 2131231810 with no break, and square_solid_stroke jumps to 2131231813. simple comes before
   * single because 'm' precedes 'n' at the third character.
   */
  public static final int shape_media_counter = 2131231803;
  public static final int shape_volume_toggle = 2131231807;
  public static final int simple_recycler_view_divider = 2131231808;
  public static final int single_tick = 2131231809;
  public static final int sliding_shadow_line = 2131231810;
  public static final int square_solid_stroke = 2131231813;
  public static final int tab_indicator_default = 2131231816;
  public static final int tab_indicator_selected = 2131231817;
  public static final int text_button = 2131231826;
  /**
   * The three tick_ names step by three each, 2131231831, 2131231834 and 2131231837, so two values
   * between each pair are used by no name here. toast_rectangle_bg and toggle_flash then follow
   * directly at 2131231838 and 2131231839; tick_ comes before toast_ because 'i' precedes 'o'.
   */
  public static final int tick_green = 2131231831;
  public static final int tick_grey = 2131231834;
  public static final int tick_white = 2131231837;
  public static final int toast_rectangle_bg = 2131231838;
  public static final int toggle_flash = 2131231839;
  /**
   * The tooltip_ pair holds 2131231842 and 2131231843, dark before light. unchecked follows at
   * 2131231848 and the three upsell_ names take 2131231850 to 2131231852. Every name from
   * tab_indicator_default onward keeps the rule that values rise with character order, even though
   * the steps between neighbours range from one to nine.
   */
  public static final int tooltip_frame_dark = 2131231842;
  public static final int tooltip_frame_light = 2131231843;
  public static final int unchecked = 2131231848;
  public static final int upsell_privacy = 2131231850;
  public static final int upsell_showcase = 2131231851;
  public static final int upsell_tick = 2131231852;
  /**
   * white_card holds the largest value, 2131231872, twenty above upsell_tick. It sits 2147483647 −
   * 2131231872 = 16251775 below the largest int, so every value here is positive; a new decimal
   * literal above 2147483647 would not compile as an int, and int arithmetic that adds 16251776 or
   * more to this value wraps to a negative number.
   */
  public static final int white_card = 2131231872;
}

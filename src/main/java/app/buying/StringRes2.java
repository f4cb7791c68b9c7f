/*
 * Gives the buying screens' code 27 string ids under the same names that R uses, grouped by screen
 * rather than listed in name order.
 */
package app.buying;

import au.com.sollatra.R;

/**
 * The string ids of the buying screens' range picker, sort, call and callback sheets and seller-type
 * refinement, as the app's R holds them (src/main/res/values/strings_app-a-l.xml).
 */
public final class StringRes2 {
    /**
     * The four strings of the range picker, including the default texts for its minimum and
     * maximum ends.
     */
    public static final int select_range = R.string.select_range;
    public static final int add_range = R.string.add_range;
    public static final int range_default_min = R.string.range_default_min;
    public static final int range_default_max = R.string.range_default_max;
    /**
     * invalidates and invalid are separate ids despite their close names, so changing the text of
     * one does not change the other.
     */
    public static final int invalidates = R.string.invalidates;
    public static final int invalid = R.string.invalid;
    public static final int sortby_data_error_msg = R.string.sortby_data_error_msg;
    public static final int sort_methods_title = R.string.sort_methods_title;
    /**
     * transparent_color is a string id, not a colour id: it comes from R.string, so code that
     * reads it needs a string lookup rather than a colour lookup.
     */
    public static final int transparent_color = R.string.transparent_color;
    /**
     * Three title-and-subtitle pairs for the dealer call sheet, one pair per suffix, with each
     * title placed directly above its subtitle.
     */
    public static final int dealer_call_title_demotores = R.string.dealer_call_title_demotores;
    public static final int dealer_call_subtitle_demotores = R.string.dealer_call_subtitle_demotores;
    public static final int dealer_call_title_soloautos = R.string.dealer_call_title_soloautos;
    public static final int dealer_call_subtitle_soloautos = R.string.dealer_call_subtitle_soloautos;
    public static final int dealer_call_title_chileautos = R.string.dealer_call_title_chileautos;
    public static final int dealer_call_subtitle_chileautos = R.string.dealer_call_subtitle_chileautos;
    public static final int dealer_name_contact = R.string.dealer_name_contact;
    public static final int dealer_name_call_number = R.string.dealer_name_call_number;
    /**
     * Four callback spinner options, numbered 1 to 4 in their names.
     */
    public static final int require_callback_spinner_option1 = R.string.require_callback_spinner_option1;
    public static final int require_callback_spinner_option2 = R.string.require_callback_spinner_option2;
    public static final int require_callback_spinner_option3 = R.string.require_callback_spinner_option3;
    public static final int require_callback_spinner_option4 = R.string.require_callback_spinner_option4;
    public static final int request_call_back_page_source = R.string.request_call_back_page_source;
    public static final int edit_profile_error = R.string.edit_profile_error;
    /**
     * The last four ids are seller-type texts for the refinement; dueno_api_txt and dueno_txt are
     * distinct ids.
     */
    public static final int agency_txt = R.string.agency_txt;
    public static final int automotora_txt = R.string.automotora_txt;
    public static final int dueno_api_txt = R.string.dueno_api_txt;
    public static final int dueno_txt = R.string.dueno_txt;

    private StringRes2() {
    }
}

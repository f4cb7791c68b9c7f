package app.buying;

/**
 * These two ids are 0x7F110000 and 0x7F110001, and both are inlined constants.
 */
public final class StringRes {
    public static final int mtrl_badge_content_description = 2131820544;
    public static final int results_text = 2131820545;
    /** The location search's error row: its main text and the hint below it. */
    public static final int location_search_error_result = R.string.location_search_error_result;
    public static final int location_search_bottom_error_result = R.string.location_search_bottom_error_result;
    public static final int location_search_not_matching_result = R.string.location_search_not_matching_result;
}

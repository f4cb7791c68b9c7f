package app.buying;

/**
 * These two ids are 0x7F110000 and 0x7F110001, and both are inlined constants.
 */
public final class StringRes {
    public static final int mtrl_badge_content_description = 2131820544;
    public static final int results_text = 2131820545;
}

package res;

import au.com.sollatra.R;

/**
 * Backgrounds of a form's text input: plain, or squared on the side where its unit box sits.
 */
public final class StatusIcons {
    public static final int defaultBackground = R.drawable.input_text_default_background;
    public static final int unitLeftBackground = R.drawable.input_text_unit_left_background;
    public static final int unitRightBackground = R.drawable.input_text_unit_right_background;

    private StatusIcons() {
    }
}

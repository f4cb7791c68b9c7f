package res;

import au.com.sollatra.R;

/**
 * Backgrounds of a form's text input: plain, in error, or squared on the side where its unit box sits; and of a payment
 * method row in its list: the first, a middle and the last row.
 */
public final class StatusIcons {
    public static final int defaultBackground = R.drawable.input_text_default_background;
    public static final int errorBackground = R.drawable.input_text_error_background;
    public static final int unitLeftBackground = R.drawable.input_text_unit_left_background;
    public static final int unitRightBackground = R.drawable.input_text_unit_right_background;
    public static final int FIRST_ITEM = R.drawable.globalsell_payment_item_first;
    public static final int MIDDLE_ITEM = R.drawable.globalsell_payment_item_middle;
    public static final int LAST_ITEM = R.drawable.globalsell_payment_item_last;

    private StatusIcons() {
    }
}

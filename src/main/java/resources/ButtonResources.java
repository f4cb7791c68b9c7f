/*
 * Static drawable ids in a holder that can't be instantiated, so callers read them directly as
 * ButtonResources fields.
 */
package resources;

import au.com.sollatra.R;

/** The backgrounds of the styled buttons (StyledButtonFactory), by button style. */
public final class ButtonResources {

    private ButtonResources() {
    }

    /**
     * Names without Rounded map to the square drawables; the Rounded names map to the drawables
     * without the square suffix.
     */
    public static final int primaryButton = R.drawable.base_button_primary_square;
    public static final int primaryRoundedButton = R.drawable.base_button_primary;
    public static final int primaryOutlineButton = R.drawable.base_button_primary_outline_square;
    public static final int primaryOutlineRoundedButton = R.drawable.base_button_primary_outline;
}

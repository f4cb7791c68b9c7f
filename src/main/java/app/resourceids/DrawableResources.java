package app.resourceids;

import au.com.sollatra.R;

/**
 * The drawables the editorial header and the enquiry form buttons draw with.
 */
public final class DrawableResources {

    private DrawableResources() {
    }

    /** Rounded pill behind an editorial header's colour badge. */
    public static final int badgeBackground = R.drawable.badge_background_rounded;
    /** Press feedback over a plain button. */
    public static final int RIPPLE = R.drawable.ripple_button_foreground;
    /** Press feedback over a rounded, bordered button, clipped to its shape. */
    public static final int RIPPLE_BORDERED = R.drawable.ripple_button_bordered_foreground;
}

package resources;

import au.com.sollatra.R;

/**
 * Theme colour attributes (resolved with getThemeColor).
 */
public final class ColorRes {
    /** The window's background: the screen background colour of the theme. */
    public static final int windowColor = R.attr.tqBackground;

    private ColorRes() {
    }
}

package common;

import au.com.sollatra.R;

/**
 * Theme colour attributes the screens resolve through getThemeColor (the sort sheet's background,
 * its app bar and its title).
 */
public final class ColorRes {
    public static final int colorBackground = android.R.attr.colorBackground;
    public static final int colorControlHighlight = R.attr.colorControlHighlight;
    public static final int colorOnBackground = R.attr.colorOnBackground;

    private ColorRes() {
    }
}

package buying;

import au.com.sollatra.R;

/**
 * Theme colour attributes of the buying screens (resolved with getThemeColor).
 */
public final class ColorRes {
    /** Toolbar menu icons take the theme's primary text colour. */
    public static final int menuIconTint = R.attr.tqTextPrimary;

    private ColorRes() {
    }
}

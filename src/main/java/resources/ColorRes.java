package resources;

import au.com.sollatra.R;

/**
 * Theme colour attributes (resolved with getThemeColor).
 */
public final class ColorRes {
    /** The window's background: the screen background colour of the theme. */
    public static final int windowColor = R.attr.tqBackground;
    /** A link-styled action's text (account's FormGroupItemTextBoxNewViewWidget action button). */
    public static final int actionText = R.attr.tqLink;
    /** A toolbar's navigation icon (account's SelectCarFragment). */
    public static final int navigationIconTint = R.attr.tqTextPrimary;

    private ColorRes() {
    }
}

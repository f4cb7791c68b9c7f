package app.resources.drawable;

import au.com.sollatra.R;

/**
 * Colours of the legacy profile dialogs: the submit button enabled (primary) and disabled (grey).
 */
public final class ColorRes {
    public static final int grey = R.color.grey;
    public static final int primaryColor = R.color.primaryColor;

    private ColorRes() {
    }
}

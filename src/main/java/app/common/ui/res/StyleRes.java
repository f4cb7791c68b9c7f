package app.common.ui.res;

import au.com.sollatra.R;

/**
 * The alert dialog theme of the legacy profile dialogs.
 */
public final class StyleRes {
    public static final int AlertDialogTheme = R.style.AlertDialogTheme;

    private StyleRes() {
    }
}

package app.core.resources.drawable;

import au.com.sollatra.R;

/**
 * The alert dialog theme of the legacy change-email dialog.
 */
public final class StyleRes {
    public static final int AlertDialogTheme = R.style.AlertDialogTheme;

    private StyleRes() {
    }
}

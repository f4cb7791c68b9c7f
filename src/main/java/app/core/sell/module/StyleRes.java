package app.core.sell.module;

import au.com.sollatra.R;

/**
 * Style ids of the legacy sell module's dialogs: the window animation of the package web view (WebViewDialogFragment).
 */
public final class StyleRes {

    public static final int DialogAnimation = R.style.DialogAnimation;

    private StyleRes() {
    }
}

package buying;

import au.com.sollatra.R;

/**
 * Menu ids of the buying screens, as the app's R holds them.
 */
public final class MenuRes {
    public static final int webViewMenu = R.menu.menu_webview;

    private MenuRes() {
    }
}

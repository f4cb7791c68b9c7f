package buying;

import au.com.sollatra.R;

/**
 * View and menu item ids of the buying screens, as the app's R holds them.
 */
public final class IdRes {
    public static final int toolbar = R.id.toolbar;
    public static final int menuRefresh = R.id.menuRefresh;
    public static final int menuDone = R.id.menuDone;
    public static final int fragment_container = R.id.fragment_container;

    private IdRes() {
    }
}

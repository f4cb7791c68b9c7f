package resources;

import au.com.sollatra.R;

/**
 * View ids of the app's screens, as the app's R holds them.
 */
public final class IdRes {
    public static final int fragmentContainer = R.id.fragmentContainer;

    private IdRes() {
    }
}

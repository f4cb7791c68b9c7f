package resources;

import au.com.sollatra.R;

/**
 * Layout ids of the app's screens, as the app's R holds them.
 */
public final class LayoutIds {
    public static final int activityWebView = R.layout.activity_web_view;

    private LayoutIds() {
    }
}

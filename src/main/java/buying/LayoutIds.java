package buying;

import au.com.sollatra.R;

/**
 * Layout ids of the buying screens, as the app's R holds them.
 */
public final class LayoutIds {
    public static final int fragmentWebView = R.layout.fragment_web_view;
    public static final int activity_member_center = R.layout.activity_member_center;

    private LayoutIds() {
    }
}

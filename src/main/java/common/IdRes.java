package common;

import au.com.sollatra.R;

/**
 * View ids the screens look up in shared views: the message of the request error view
 * (APIErrorViewComponent).
 */
public final class IdRes {
    public static final int retail_error_view_primary = R.id.errorViewMessageTextView;

    private IdRes() {
    }
}

package resourceids;

import au.com.sollatra.R;

/**
 * String ids of the app's own messages.
 */
public final class StringIds {
    public static final int networkErrorMessage = R.string.network_error_message;

    private StringIds() {
    }
}

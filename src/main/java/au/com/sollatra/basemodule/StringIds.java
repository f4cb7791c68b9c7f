package au.com.sollatra.basemodule;

import au.com.sollatra.R;

/** String resource ids of the base module's messages (the permission feedback of PermissionChecksKt). */
public final class StringIds {
    public static final int feedback_permissions_denied = R.string.feedback_permissions_denied;
    public static final int feedback_permissions_permanentlty_denied = R.string.feedback_permissions_permanentlty_denied;

    private StringIds() {
    }
}

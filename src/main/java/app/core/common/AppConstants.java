package app.core.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import au.com.sollatra.basemodule.GlobalHolder;

/**
 * App-wide switches read by the shared utilities.
 */
public final class AppConstants {

    /** The header that carries the member token, and the sign-in body's key for the device token. */
    public static final String tokenHeader = "X-CSN-TOKEN";
    public static final String deviceTokenKey = "DeviceToken";

    private AppConstants() {
    }

    /**
     * True when the running app is a debuggable build. Before the application is up (no holder
     * instance yet) this is false, so nothing is logged.
     */
    public static boolean isDebug() {
        Context context = GlobalHolder.getInstanceOrNull();
        return context != null
                && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}

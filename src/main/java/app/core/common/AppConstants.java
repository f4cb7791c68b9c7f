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
     * True when the running app is a debuggable build, unless setDebugMode has set it. Before the application is up
     * (no holder instance yet) this is false, so nothing is logged.
     */
    public static boolean isDebug() {
        if (debugMode != null) {
            return debugMode;
        }
        Context context = GlobalHolder.getInstanceOrNull();
        return context != null
                && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** Set by a module (the legacy sell API's set-up turns it off); once set, it wins over the build's flag. */
    private static Boolean debugMode;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }
}

// Stand-in for the Swrve SDK's com.swrve.sdk.SwrveLogger (com.swrve.sdk.android:swrve-core, not served).
// Writes to the Android log.
package com.swrve.sdk;

import android.util.Log;

public final class SwrveLogger {
    private static final String TAG = "SwrveSDK";

    private SwrveLogger() {
    }

    public static void i(String message, Object... args) {
        Log.i(TAG, String.format(message, args));
    }

    public static void e(String message, Throwable throwable, Object... args) {
        Log.e(TAG, String.format(message, args), throwable);
    }
}

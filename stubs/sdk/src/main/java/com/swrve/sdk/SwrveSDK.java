// Stand-in for the Swrve SDK's com.swrve.sdk.SwrveSDK (com.swrve.sdk.android:swrve-core, not served).
// Events and user updates are only logged; there is no Swrve server here, so identify reports an error.
package com.swrve.sdk;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Map;

public final class SwrveSDK {
    private static final String TAG = "SwrveSDK";
    private static final ISwrveBase INSTANCE = (name, payload) -> Log.d(TAG, "event " + name + " " + payload);

    private SwrveSDK() {
    }

    public static ISwrveBase getInstance() {
        return INSTANCE;
    }

    public static void event(String name, Map<String, String> payload) {
        INSTANCE.event(name, payload);
    }

    public static void userUpdate(Map<String, String> attributes) {
        Log.d(TAG, "userUpdate " + attributes);
    }

    public static void sendQueuedEvents() {
        Log.d(TAG, "sendQueuedEvents: no Swrve server");
    }

    public static void flushToDisk() {
        Log.d(TAG, "flushToDisk");
    }

    public static void identify(String externalUserId, SwrveIdentityResponse response) {
        new Handler(Looper.getMainLooper()).post(
                () -> response.onError(503, "Swrve identity service not reachable"));
    }
}

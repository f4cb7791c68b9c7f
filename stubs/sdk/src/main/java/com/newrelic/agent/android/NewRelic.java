// Stand-in for the New Relic Android agent's com.newrelic.agent.android.NewRelic
// (android-agent, not served). Attributes and custom events are only logged; nothing is sent.
package com.newrelic.agent.android;

import android.util.Log;

import java.util.Map;

public final class NewRelic {
    private static final String TAG = "NewRelic";

    private NewRelic() {
    }

    public static boolean setAttribute(String name, String value) {
        Log.d(TAG, "setAttribute " + name + "=" + value);
        return true;
    }

    public static boolean removeAttribute(String name) {
        Log.d(TAG, "removeAttribute " + name);
        return true;
    }

    public static boolean recordCustomEvent(String eventType, Map<String, Object> attributes) {
        Log.d(TAG, "recordCustomEvent " + eventType + " " + attributes);
        return true;
    }

    public static boolean recordCustomEvent(String eventType, String eventName, Map<String, Object> attributes) {
        Log.d(TAG, "recordCustomEvent " + eventType + "/" + eventName + " " + attributes);
        return true;
    }
}

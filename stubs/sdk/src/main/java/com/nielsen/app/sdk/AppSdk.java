// Stand-in for the Nielsen App SDK's com.nielsen.app.sdk.AppSdk
// (com.nielsen.app:appsdk, not served). Measurement calls are only logged; nothing is sent.
package com.nielsen.app.sdk;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

import java.util.UUID;

public class AppSdk {
    private static final String TAG = "AppSdk";

    private final JSONObject options;
    private final IAppNotifier notifier;
    private final String nielsenId = UUID.randomUUID().toString();

    public AppSdk(Context context, JSONObject options, IAppNotifier notifier) {
        this.options = options;
        this.notifier = notifier;
    }

    public static void registerLifeCycleObserver(Context context) {
    }

    public static String getMeterVersion() {
        return "0.0.0";
    }

    public boolean isValid() {
        return options != null;
    }

    public String getNielsenId() {
        return nielsenId;
    }

    public String getDeviceId() {
        return "";
    }

    public String getDemographicId() {
        return "";
    }

    /**
     * Here the metadata is only written to the log, whereas the real SDK processes it for
     * measurement. Nothing is sent anywhere.
     */
    public void loadMetadata(JSONObject metadata) {
        Log.i(TAG, "loadMetadata " + metadata);
    }
}

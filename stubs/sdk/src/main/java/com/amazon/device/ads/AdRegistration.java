// Stand-in for the Amazon Publisher Services SDK's com.amazon.device.ads.AdRegistration
// (com.amazon.android:aps-sdk, not served). Keeps the app key and settings; there is no Amazon ad server here.
package com.amazon.device.ads;

import android.content.Context;

/**
 * Only the first app key and the settings are stored, and nothing here reads them, so testing and
 * logging change nothing, unlike the SDK, where they switch on test ads and log output.
 */
public final class AdRegistration {
    private static AdRegistration instance;
    private static String[] mraidSupportedVersions;
    private static MRAIDPolicy mraidPolicy;
    private static boolean testing;
    private static boolean logging;
    private static DTBLogLevel logLevel;

    private final String appKey;

    private AdRegistration(String appKey) {
        this.appKey = appKey;
    }

    public static synchronized AdRegistration getInstance(String appKey, Context context) {
        if (instance == null) {
            instance = new AdRegistration(appKey);
        }
        return instance;
    }

    public static synchronized boolean isInitialized() {
        return instance != null;
    }

    public static void setMRAIDSupportedVersions(String[] versions) {
        mraidSupportedVersions = versions;
    }

    public static void setMRAIDPolicy(MRAIDPolicy policy) {
        mraidPolicy = policy;
    }

    public static void enableTesting(boolean enabled) {
        testing = enabled;
    }

    public static void enableLogging(boolean enabled, DTBLogLevel level) {
        logging = enabled;
        logLevel = level;
    }
}

// Stand-in for the Prebid Mobile SDK's org.prebid.mobile.PrebidMobile
// (org.prebid:prebid-mobile-sdk, not served). Global settings. There is no Prebid server here: initialisation reports that the
// server status check failed (as the real SDK does offline) and leaves the SDK initialised.
package org.prebid.mobile;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.prebid.mobile.api.data.InitializationStatus;
import org.prebid.mobile.rendering.listeners.SdkInitializationListener;

public final class PrebidMobile {
    public enum LogLevel {
        NONE,
        DEBUG,
        WARN,
        ERROR
    }

    private static volatile boolean sdkInitialized;
    private static String prebidServerAccountId = "";
    private static boolean pbsDebug;
    private static LogLevel logLevel = LogLevel.NONE;
    private static PrebidEventDelegate eventDelegate;
    private static String googleMobileAdsVersion;

    private PrebidMobile() {
    }

    public static boolean isSdkInitialized() {
        return sdkInitialized;
    }

    public static void setPrebidServerAccountId(String accountId) {
        prebidServerAccountId = accountId;
    }

    /**
     * Only stores the version, unlike the real SDK, which checks it against the Google Mobile Ads
     * versions it supports.
     */
    public static void checkGoogleMobileAdsCompatibility(String version) {
        googleMobileAdsVersion = version;
    }

    public static void setEventDelegate(PrebidEventDelegate delegate) {
        eventDelegate = delegate;
    }

    /**
     * The address is never contacted, so the warning is posted even for a reachable server, where
     * the real SDK would report SUCCEEDED.
     */
    public static void initializeSdk(Context context, String prebidServerUrl, SdkInitializationListener listener) {
        sdkInitialized = true;
        if (listener != null) {
            InitializationStatus status = InitializationStatus.SERVER_STATUS_WARNING;
            status.setDescription("Prebid Server status checking failed: " + prebidServerUrl + " is not reachable");
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(status));
        }
    }

    public static void setPbsDebug(boolean enabled) {
        pbsDebug = enabled;
    }

    public static boolean getPbsDebug() {
        return pbsDebug;
    }

    public static void setLogLevel(LogLevel level) {
        logLevel = level;
    }
}

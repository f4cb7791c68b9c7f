// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.MobileAds
// (com.google.android.gms:play-services-ads-api, not served). Initialisation reports no mediation adapters; the debug menu is not there.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;
import java.util.Map;

/**
 * initialize ignores the context and posts an empty adapter-status map to the listener on the main
 * thread. getVersion gives 0.0.0 rather than the SDK's own version, and openDebugMenu only logs
 * instead of opening the menu.
 */
public final class MobileAds {
    private static volatile RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();

    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        InitializationStatus status = new InitializationStatus() {
            @Override
            public Map<String, AdapterStatus> getAdapterStatusMap() {
                return Collections.emptyMap();
            }
        };
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(status));
        }
    }

    public static VersionInfo getVersion() {
        return new VersionInfo(0, 0, 0);
    }

    public static RequestConfiguration getRequestConfiguration() {
        return requestConfiguration;
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }

    public static void openDebugMenu(Context context, String adUnitId) {
        Log.i("MobileAds", "Ad debug menu is not available (no ads SDK): " + adUnitId);
    }
}

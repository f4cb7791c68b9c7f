// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.initialization.OnInitializationCompleteListener
// (com.google.android.gms:play-services-ads-api, not served).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}

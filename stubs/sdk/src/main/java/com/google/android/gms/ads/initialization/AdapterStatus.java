// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.initialization.AdapterStatus
// (com.google.android.gms:play-services-ads-api, not served).
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
    enum State {
        NOT_READY,
        READY
    }

    State getInitializationState();

    int getLatency();
}

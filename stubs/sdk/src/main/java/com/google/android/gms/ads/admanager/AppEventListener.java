// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.admanager.AppEventListener
// (com.google.android.gms:play-services-ads-api, not served).
package com.google.android.gms.ads.admanager;

public interface AppEventListener {
    void onAppEvent(String name, String info);
}

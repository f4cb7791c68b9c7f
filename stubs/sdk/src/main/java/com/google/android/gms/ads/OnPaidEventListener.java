// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.OnPaidEventListener
// (com.google.android.gms:play-services-ads-api, not served).
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue value);
}

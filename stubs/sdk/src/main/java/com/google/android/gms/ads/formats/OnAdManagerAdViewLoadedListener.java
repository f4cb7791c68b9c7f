// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.formats.OnAdManagerAdViewLoadedListener
// (com.google.android.gms:play-services-ads-api, not served).
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.admanager.AdManagerAdView;

public interface OnAdManagerAdViewLoadedListener {
    void onAdManagerAdViewLoaded(AdManagerAdView adView);
}

// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
// (com.google.android.gms:play-services-ads-api, not served).
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.LoadAdError;

public abstract class AdManagerInterstitialAdLoadCallback {
    public void onAdLoaded(AdManagerInterstitialAd ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}

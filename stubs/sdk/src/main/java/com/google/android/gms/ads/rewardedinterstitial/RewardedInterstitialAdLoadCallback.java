// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
// (com.google.android.gms:play-services-ads-api, not served).
package com.google.android.gms.ads.rewardedinterstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class RewardedInterstitialAdLoadCallback {
    public void onAdLoaded(RewardedInterstitialAd ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}

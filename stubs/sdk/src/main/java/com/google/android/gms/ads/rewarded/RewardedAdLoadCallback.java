// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
// (com.google.android.gms:play-services-ads-api, not served).
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.LoadAdError;

public abstract class RewardedAdLoadCallback {
    public void onAdLoaded(RewardedAd ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}

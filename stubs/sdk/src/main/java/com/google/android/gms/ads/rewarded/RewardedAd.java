// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.rewarded.RewardedAd
// (com.google.android.gms:play-services-ads-api, not served). The code names it only as a type; no rewarded ad loads here.
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAd {
}

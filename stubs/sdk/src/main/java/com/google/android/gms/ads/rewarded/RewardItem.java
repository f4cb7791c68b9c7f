// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.rewarded.RewardItem
// (com.google.android.gms:play-services-ads-api, not served).
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    String getType();

    int getAmount();
}

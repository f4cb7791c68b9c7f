// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.OnUserEarnedRewardListener
// (com.google.android.gms:play-services-ads-api, not served).
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem reward);
}

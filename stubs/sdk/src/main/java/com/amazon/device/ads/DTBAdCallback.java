// Stand-in for the Amazon Publisher Services SDK's com.amazon.device.ads.DTBAdCallback
// (com.amazon.android:aps-sdk, not served). Outcome of DTBAdLoader.loadAd.
package com.amazon.device.ads;

public interface DTBAdCallback {
    void onFailure(AdError error);

    void onSuccess(DTBAdResponse response);
}

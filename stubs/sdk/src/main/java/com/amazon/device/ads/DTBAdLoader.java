// Stand-in for the Amazon Publisher Services SDK's com.amazon.device.ads.DTBAdLoader
// (com.amazon.android:aps-sdk, not served). A bid request for some slots.
// loadAd is not called in the tree; it is here for the missing AmazonRequester.fetchBids that the code calls.
package com.amazon.device.ads;

public interface DTBAdLoader {
    void setSizes(DTBAdSize... sizes);

    void loadAd(DTBAdCallback callback);

    void stop();
}

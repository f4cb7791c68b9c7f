// Stand-in for the Amazon Publisher Services SDK's com.amazon.device.ads.DTBAdRequest
// (com.amazon.android:aps-sdk, not served). There is no Amazon ad server here, so every bid request fails with NO_FILL
// through the callback, on the main thread.
package com.amazon.device.ads;

import android.os.Handler;
import android.os.Looper;

public class DTBAdRequest implements DTBAdLoader {
    private final DTBAdNetworkInfo networkInfo;
    private DTBAdSize[] sizes = new DTBAdSize[0];

    public DTBAdRequest(DTBAdNetworkInfo networkInfo) {
        this.networkInfo = networkInfo;
    }

    @Override
    public void setSizes(DTBAdSize... sizes) {
        this.sizes = sizes;
    }

    @Override
    public void loadAd(DTBAdCallback callback) {
        AdError noFill = new AdError(AdError.ErrorCode.NO_FILL, "No bid");
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailure(noFill));
    }

    @Override
    public void stop() {
    }
}

// Stand-in for the Prebid Mobile SDK's org.prebid.mobile.api.original.PrebidAdUnit
// (org.prebid:prebid-mobile-sdk, not served). There is no Prebid server here, so every fetch answers NO_BIDS, on the main thread,
// and leaves the ad request untouched.
package org.prebid.mobile.api.original;

import android.os.Handler;
import android.os.Looper;

import org.prebid.mobile.ResultCode;
import org.prebid.mobile.api.data.BidInfo;

import java.util.Collections;

public class PrebidAdUnit {
    private final String configId;

    public PrebidAdUnit(String configId) {
        this.configId = configId;
    }

    public void fetchDemand(Object adObject, PrebidRequest request, OnFetchDemandResult listener) {
        BidInfo noBids = new BidInfo(ResultCode.NO_BIDS, Collections.emptyMap(), Collections.emptyMap());
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(noBids));
    }

    public void destroy() {
    }
}

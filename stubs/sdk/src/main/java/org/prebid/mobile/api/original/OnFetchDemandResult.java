// Stand-in for the Prebid Mobile SDK's org.prebid.mobile.api.original.OnFetchDemandResult
// (org.prebid:prebid-mobile-sdk, not served).
package org.prebid.mobile.api.original;

import org.prebid.mobile.api.data.BidInfo;

public interface OnFetchDemandResult {
    void onComplete(BidInfo bidInfo);
}

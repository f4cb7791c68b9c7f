// Stand-in for the Prebid Mobile SDK's org.prebid.mobile.ResultCode
// (org.prebid:prebid-mobile-sdk, not served).
package org.prebid.mobile;

public enum ResultCode {
    SUCCESS,
    NO_BIDS,
    NETWORK_ERROR
}

// Stand-in for the Prebid Mobile SDK's org.prebid.mobile.api.data.BidInfo
// (org.prebid:prebid-mobile-sdk, not served). The outcome of a demand fetch.
package org.prebid.mobile.api.data;

import org.prebid.mobile.ResultCode;

import java.util.Map;

public class BidInfo {
    private final ResultCode resultCode;
    private final Map<String, String> targetingKeywords;
    private final Map<String, String> events;

    public BidInfo(ResultCode resultCode, Map<String, String> targetingKeywords, Map<String, String> events) {
        this.resultCode = resultCode;
        this.targetingKeywords = targetingKeywords;
        this.events = events;
    }

    public ResultCode getResultCode() {
        return resultCode;
    }

    public Map<String, String> getTargetingKeywords() {
        return targetingKeywords;
    }

    public Map<String, String> getEvents() {
        return events;
    }
}

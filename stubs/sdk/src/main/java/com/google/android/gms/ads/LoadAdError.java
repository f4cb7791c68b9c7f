// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.LoadAdError
// (com.google.android.gms:play-services-ads-api, not served). The error a failed ad load reports ("no fill" from the ad loader, "invalid request" from a banner without an ad unit id).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    private final ResponseInfo responseInfo;

    public LoadAdError(int code, String message, String domain, AdError cause, ResponseInfo responseInfo) {
        super(code, message, domain);
        this.responseInfo = responseInfo;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }
}

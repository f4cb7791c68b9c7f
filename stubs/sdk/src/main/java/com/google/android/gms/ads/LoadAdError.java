// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.LoadAdError
// (com.google.android.gms:play-services-ads-api, not served). The error a failed ad load reports (here always "no fill").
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

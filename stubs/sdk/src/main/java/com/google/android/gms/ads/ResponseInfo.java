// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.ResponseInfo
// (com.google.android.gms:play-services-ads-api, not served). What an ad response carried. No ad loads here, so none is ever made.
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.List;

public final class ResponseInfo {
    private final String responseId;
    private final List<AdapterResponseInfo> adapterResponses;
    private final AdapterResponseInfo loadedAdapterResponseInfo;
    private final Bundle responseExtras;

    private ResponseInfo(String responseId, List<AdapterResponseInfo> adapterResponses,
            AdapterResponseInfo loadedAdapterResponseInfo, Bundle responseExtras) {
        this.responseId = responseId;
        this.adapterResponses = adapterResponses;
        this.loadedAdapterResponseInfo = loadedAdapterResponseInfo;
        this.responseExtras = responseExtras;
    }

    public String getResponseId() {
        return responseId;
    }

    public List<AdapterResponseInfo> getAdapterResponses() {
        return adapterResponses;
    }

    public AdapterResponseInfo getLoadedAdapterResponseInfo() {
        return loadedAdapterResponseInfo;
    }

    public Bundle getResponseExtras() {
        return responseExtras;
    }
}

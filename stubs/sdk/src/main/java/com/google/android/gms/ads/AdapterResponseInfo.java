// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.AdapterResponseInfo
// (com.google.android.gms:play-services-ads-api, not served). One mediation adapter's part of a response.
package com.google.android.gms.ads;

/**
 * The constructor is private and unused, so no instance ever exists here, while the real SDK gives
 * one per mediation adapter in an ad response.
 */
public final class AdapterResponseInfo {
    private final String adapterClassName;
    private final String adSourceName;
    private final String adSourceInstanceName;
    private final AdError adError;

    private AdapterResponseInfo(String adapterClassName, String adSourceName, String adSourceInstanceName,
            AdError adError) {
        this.adapterClassName = adapterClassName;
        this.adSourceName = adSourceName;
        this.adSourceInstanceName = adSourceInstanceName;
        this.adError = adError;
    }

    public String getAdapterClassName() {
        return adapterClassName;
    }

    public String getAdSourceName() {
        return adSourceName;
    }

    public String getAdSourceInstanceName() {
        return adSourceInstanceName;
    }

    public AdError getAdError() {
        return adError;
    }
}

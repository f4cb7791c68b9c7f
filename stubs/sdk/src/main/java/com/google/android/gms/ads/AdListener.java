// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.AdListener
// (com.google.android.gms:play-services-ads-api, not served). Callbacks of a banner or ad loader; all do nothing unless overridden.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}

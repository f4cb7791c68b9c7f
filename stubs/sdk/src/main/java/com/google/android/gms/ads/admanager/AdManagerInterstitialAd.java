// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.admanager.AdManagerInterstitialAd
// (com.google.android.gms:play-services-ads-api, not served). The code names it only as a type; no interstitial loads here.
package com.google.android.gms.ads.admanager;

public abstract class AdManagerInterstitialAd {
}

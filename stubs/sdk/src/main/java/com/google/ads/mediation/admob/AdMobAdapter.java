// Stand-in for the Google Mobile Ads SDK's com.google.ads.mediation.admob.AdMobAdapter
// (play-services-ads, not served). The code names its class only, as the key of a request's extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}

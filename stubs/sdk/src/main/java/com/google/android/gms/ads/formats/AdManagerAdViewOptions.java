// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.formats.AdManagerAdViewOptions
// (com.google.android.gms:play-services-ads-api, not served).
package com.google.android.gms.ads.formats;

public final class AdManagerAdViewOptions {
    private AdManagerAdViewOptions() {
    }

    public static final class Builder {
        public AdManagerAdViewOptions build() {
            return new AdManagerAdViewOptions();
        }
    }
}

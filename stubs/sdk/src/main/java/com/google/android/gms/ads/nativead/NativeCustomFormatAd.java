// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.nativead.NativeCustomFormatAd
// (com.google.android.gms:play-services-ads-api, not served). A custom-format native ad: named text and image assets. No ad loads here, so none is made.
package com.google.android.gms.ads.nativead;

import android.view.View;

public interface NativeCustomFormatAd {
    CharSequence getText(String assetName);

    NativeAd.Image getImage(String assetName);

    void performClick(String assetName);

    void recordImpression();

    DisplayOpenMeasurement getDisplayOpenMeasurement();

    void destroy();

    interface DisplayOpenMeasurement {
        void setView(View view);

        boolean start();
    }

    interface OnCustomFormatAdLoadedListener {
        void onCustomFormatAdLoaded(NativeCustomFormatAd ad);
    }

    interface OnCustomClickListener {
        void onCustomClick(NativeCustomFormatAd ad, String assetName);
    }
}

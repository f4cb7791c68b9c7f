// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.MediaContent
// (com.google.android.gms:play-services-ads-api, not served).
package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;

public interface MediaContent {
    float getAspectRatio();

    Drawable getMainImage();
}

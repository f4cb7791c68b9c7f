// Stand-in for the Amazon Publisher Services SDK's com.amazon.device.ads.DTBAdUtil
// (com.amazon.android:aps-sdk, not served). Adds a bid's targeting to an Ad Manager request. No bid is ever made here.
package com.amazon.device.ads;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;

public final class DTBAdUtil {
    public static final DTBAdUtil INSTANCE = new DTBAdUtil();

    private DTBAdUtil() {
    }

    public void loadDTBParams(AdManagerAdRequest.Builder builder, DTBAdResponse response) {
    }
}

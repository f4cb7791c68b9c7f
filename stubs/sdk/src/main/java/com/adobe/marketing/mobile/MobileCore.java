// Stand-in for the Adobe Experience Platform Mobile SDK's com.adobe.marketing.mobile.MobileCore
// (com.adobe.marketing.mobile:core, not served). Lifecycle calls are only logged; nothing is sent.
package com.adobe.marketing.mobile;

import android.util.Log;

import java.util.Map;

public final class MobileCore {
    private static final String TAG = "AdobeMobileCore";

    private MobileCore() {
    }

    public static void lifecycleStart(Map<String, String> additionalContextData) {
        Log.d(TAG, "lifecycleStart " + additionalContextData);
    }

    public static void lifecyclePause() {
        Log.d(TAG, "lifecyclePause");
    }
}

// Stand-in for the Swrve SDK's com.swrve.sdk.ISwrveBase (com.swrve.sdk.android:swrve-core, not served).
package com.swrve.sdk;

import java.util.Map;

public interface ISwrveBase {
    void event(String name, Map<String, String> payload);
}

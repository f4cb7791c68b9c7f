// Stand-in for the Swrve SDK's com.swrve.sdk.messaging.InAppMessage (com.swrve.sdk.android:swrve-core, not served).
package com.swrve.sdk.messaging;

public interface InAppMessage {
    int getId();

    int getPriority();

    boolean isControl();

    boolean supportsOrientation(SwrveOrientation orientation);

    Campaign getCampaign();
}

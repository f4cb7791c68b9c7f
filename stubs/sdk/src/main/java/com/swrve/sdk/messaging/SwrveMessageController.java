// Stand-in for the Swrve SDK's com.swrve.sdk.messaging.SwrveMessageController (com.swrve.sdk.android:swrve-core, not served).
package com.swrve.sdk.messaging;

public class SwrveMessageController {
    public interface PageChangeListener {
        void onPageChanged(int newIndex);
    }
}

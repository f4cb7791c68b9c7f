// Stand-in for the Swrve SDK's com.swrve.sdk.messaging.Campaign (com.swrve.sdk.android:swrve-core, not served).
// A campaign that in-app messages belong to; no member of it is called.
package com.swrve.sdk.messaging;

public class Campaign {
}

// Stand-in for the Swrve SDK's com.swrve.sdk.messaging.MessageCenterDetails (com.swrve.sdk.android:swrve-core, not served).
// The message-center fields of a campaign's JSON.
package com.swrve.sdk.messaging;

import org.json.JSONObject;

public class MessageCenterDetails {
    private final String subject;
    private final String description;

    public MessageCenterDetails(JSONObject json) {
        subject = json.optString("subject", null);
        description = json.optString("description", null);
    }
}

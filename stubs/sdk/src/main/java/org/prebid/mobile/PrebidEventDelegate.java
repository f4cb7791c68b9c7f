// Stand-in for the Prebid Mobile SDK's org.prebid.mobile.PrebidEventDelegate
// (org.prebid:prebid-mobile-sdk, not served). Told of each bid request and response; no bid request is made here.
package org.prebid.mobile;

import org.json.JSONObject;

public interface PrebidEventDelegate {
    void onBidResponse(JSONObject request, JSONObject response);
}

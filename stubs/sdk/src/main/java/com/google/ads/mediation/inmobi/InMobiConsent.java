// Stand-in for the InMobi mediation adapter's com.google.ads.mediation.inmobi.InMobiConsent
// (com.google.ads.mediation:inmobi, not served). Keeps the consent object; there is no InMobi SDK here.
package com.google.ads.mediation.inmobi;

import org.json.JSONObject;

public final class InMobiConsent {
    private static JSONObject consentObject;

    private InMobiConsent() {
    }

    public static void updateGDPRConsent(JSONObject consent) {
        consentObject = consent;
    }
}

// Stand-in for the Vungle (Liftoff) SDK's com.vungle.ads.VunglePrivacySettings (vungle-ads, not served).
// Keeps the privacy settings; there is no Vungle SDK here.
package com.vungle.ads;

public final class VunglePrivacySettings {
    private static String gdprConsent;
    private static String gdprConsentMessageVersion;
    private static boolean ccpaStatus;

    private VunglePrivacySettings() {
    }

    public static void setGDPRStatus(String consent, String consentMessageVersion) {
        gdprConsent = consent;
        gdprConsentMessageVersion = consentMessageVersion;
    }

    public static void setCCPAStatus(boolean optedIn) {
        ccpaStatus = optedIn;
    }
}

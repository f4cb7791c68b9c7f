// Stand-in for the InMobi SDK's com.inmobi.sdk.InMobiSdk (inmobi-ads, not served):
// the GDPR consent key the code puts into its consent object.
package com.inmobi.sdk;

public final class InMobiSdk {
    public static final String IM_GDPR_CONSENT_AVAILABLE = "gdpr_consent_available";

    private InMobiSdk() {
    }
}

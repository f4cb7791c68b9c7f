// Stand-in for the Prebid Mobile SDK's org.prebid.mobile.TargetingParams
// (org.prebid:prebid-mobile-sdk, not served). The code only clears the user data; none is set here.
package org.prebid.mobile;

public final class TargetingParams {
    private TargetingParams() {
    }

    public static void clearUserData() {
    }
}

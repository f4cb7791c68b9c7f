// Stand-in for the Prebid Mobile SDK's org.prebid.mobile.api.original.PrebidRequest
// (org.prebid:prebid-mobile-sdk, not served). What a demand fetch asks for.
package org.prebid.mobile.api.original;

import org.prebid.mobile.BannerParameters;

public class PrebidRequest {
    private BannerParameters bannerParameters;
    private boolean interstitial;
    private boolean rewarded;
    private String gpid;

    public void setBannerParameters(BannerParameters bannerParameters) {
        this.bannerParameters = bannerParameters;
    }

    public void setInterstitial(boolean interstitial) {
        this.interstitial = interstitial;
    }

    public void setRewarded(boolean rewarded) {
        this.rewarded = rewarded;
    }

    public void setGpid(String gpid) {
        this.gpid = gpid;
    }
}

// Stand-in for the Prebid Mobile SDK's org.prebid.mobile.BannerParameters
// (org.prebid:prebid-mobile-sdk, not served). The banner sizes of a Prebid request.
package org.prebid.mobile;

import java.util.Set;

public class BannerParameters {
    private Set<AdSize> adSizes;

    public Set<AdSize> getAdSizes() {
        return adSizes;
    }

    public void setAdSizes(Set<AdSize> adSizes) {
        this.adSizes = adSizes;
    }
}

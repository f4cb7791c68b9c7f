// Stand-in for the Prebid Mobile SDK's org.prebid.mobile.addendum.PbFindSizeError
// (org.prebid:prebid-mobile-sdk, not served).
package org.prebid.mobile.addendum;

public final class PbFindSizeError {
    private final String description;

    PbFindSizeError(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}

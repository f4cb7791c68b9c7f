// Stand-in for the Prebid Mobile SDK's org.prebid.mobile.api.data.InitializationStatus
// (org.prebid:prebid-mobile-sdk, not served).
package org.prebid.mobile.api.data;

public enum InitializationStatus {
    SUCCEEDED,
    SERVER_STATUS_WARNING,
    FAILED;

    private String description;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}

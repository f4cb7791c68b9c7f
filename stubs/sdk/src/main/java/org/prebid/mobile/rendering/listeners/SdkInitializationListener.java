// Stand-in for the Prebid Mobile SDK's org.prebid.mobile.rendering.listeners.SdkInitializationListener
// (org.prebid:prebid-mobile-sdk, not served).
package org.prebid.mobile.rendering.listeners;

import org.prebid.mobile.api.data.InitializationStatus;

public interface SdkInitializationListener {
    void onInitializationComplete(InitializationStatus status);
}

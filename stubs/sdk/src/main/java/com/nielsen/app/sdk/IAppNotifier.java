// Stand-in for the Nielsen App SDK's com.nielsen.app.sdk.IAppNotifier
// (com.nielsen.app:appsdk, not served).
package com.nielsen.app.sdk;

public interface IAppNotifier {
    void onAppSdkEvent(long timestamp, int code, String description);
}

// Stand-in for the help-me-choose SDK's hmc.sdk.core.HelpMeChooseSdk (the SDK is served by no registry).
// Only the members the camera text scan calls (com.sollatra.helpmechoose.ui.scan): the SDK's debug switch,
// which is on when the "HelpMeChoose" log tag is loggable at DEBUG, and its event tracking, which only logs
// (there is no SDK analytics back-end here).
package hmc.sdk.core;

import android.util.Log;

import java.util.Map;

public final class HelpMeChooseSdk {
    private static final String TAG = "HelpMeChoose";
    private static final HelpMeChooseSdk INSTANCE = new HelpMeChooseSdk();

    private HelpMeChooseSdk() {
    }

    public static HelpMeChooseSdk getInstance() {
        return INSTANCE;
    }

    public boolean isDebug() {
        return Log.isLoggable(TAG, Log.DEBUG);
    }

    public void trackEvent(String name, Map<String, Object> extras) {
        Log.i(TAG, "event " + name + " " + extras);
    }
}

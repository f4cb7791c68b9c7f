package au.com.sollatra.globalapp.nielsen;

import android.util.Log;

import com.nielsen.app.sdk.AppSdk;
import com.nielsen.app.sdk.IAppNotifier;

/**
 * Logs the callbacks of the Nielsen SDK.
 */
public class NielsenNotifier implements IAppNotifier {

    /**
     * The callback method provided by the notifier interface
     *
     * @param timestamp   The timestamp of the status
     * @param code        The integer code of the status
     * @param description The string description of the status
     */
    @Override
    public void onAppSdkEvent(long timestamp, int code, String description) {
        // Every SDK status callback is written to logcat at info level under the AppSdk tag, with
        // its timestamp, code and description.
        Log.i("AppSdk", ">>>>CALLBACK<<<<" + "Timestamp(" + String.valueOf(timestamp) + ") Code(" + String.valueOf(code) + ") Description(" + description + ")");

        AppSdk appSdk = NielsenTracker.appSdk;
    }
}

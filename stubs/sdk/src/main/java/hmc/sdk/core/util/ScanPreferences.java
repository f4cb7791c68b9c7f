// Stand-in for the help-me-choose SDK's hmc.sdk.core.util.ScanPreferences (the SDK is served by no registry):
// the scan's stored settings, in the app's shared preferences: whether a picked image has been recognized.
package hmc.sdk.core.util;

import android.content.Context;
import android.content.SharedPreferences;

public final class ScanPreferences {
    private static final String KEY_PICK_RECOGNIZED = "pickRecognized";

    private final SharedPreferences preferences;

    private ScanPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static ScanPreferences getInstance(Context context) {
        return new ScanPreferences(context.getSharedPreferences("hmc_scan", Context.MODE_PRIVATE));
    }

    public boolean isPickRecognized() {
        return preferences.getBoolean(KEY_PICK_RECOGNIZED, false);
    }

    public void setPickRecognized(boolean recognized) {
        preferences.edit().putBoolean(KEY_PICK_RECOGNIZED, recognized).apply();
    }
}

// Stand-in for the help-me-choose SDK's hmc.sdk.core.util.DeviceUtils (the SDK is served by no registry):
// whether the device is a tablet, and whether the shutter may sound (the ringer is on).
package hmc.sdk.core.util;

import android.content.Context;
import android.media.AudioManager;

public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static boolean isTablet(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public static boolean isShutterSoundEnabled(Context context) {
        if (context == null) {
            return false;
        }
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return audioManager != null && audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL;
    }
}

package barcode.ui

import android.app.Activity
import androidx.compose.runtime.DisposableEffectResult

/**
 * Restores the default screen brightness of [activity] when disposed.
 */
class BrightnessRestorer(private val activity: Activity) : DisposableEffectResult {
    override fun dispose() {
        // Passing false resets brightness to BRIGHTNESS_OVERRIDE_NONE, so the system value applies
        // again.
        setScreenBrightness(activity, false)
    }
}

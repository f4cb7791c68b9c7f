/*
 * Decides whether dark styling applies by combining a feature toggle, a remote-config gate and the
 * device's night setting. The Compose check reads the system theme, while the Context check reads
 * UiModeManager. Both return false as soon as the toggle or the remote gate is off.
 */
package app.darkmode

import android.app.UiModeManager
import android.content.Context
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import app.services.AccountSession
import au.com.sollatra.basemodule.featuretoggle.FeatureToggleManager
import au.com.sollatra.basemodule.featuretoggle.isEnabledFor
import au.com.sollatra.globalapp.featuretoggle.DarkModeFeatureToggle
import au.com.sollatra.globalapp.ui.preferences.EnvironmentManager
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig

class DarkModeService : AccountSession {
    private val remoteConfig = Firebase.remoteConfig
    private val preferences = EnvironmentManager()

    // Release builds are gated by remote config; other environments always allow dark mode
    private fun isDarkModeRemoteEnabled(): Boolean {
        val toggle = preferences.readEnvironment()
        return if (toggle == FeatureToggleManager.BuildEnvironmentToggle.RELEASE) {
            remoteConfig.getBoolean("isDarkModeAvailable")
        } else {
            true
        }
    }

    @Composable
    override fun isDarkModeEnabled(): Boolean =
        isDarkModeFlagEnabled() && isDarkModeRemoteEnabled() && isSystemInDarkTheme()

    override fun isNightModeActive(context: Context): Boolean {
        val isDarkModeEnabled = isDarkModeFlagEnabled() && isDarkModeRemoteEnabled()

        if (!isDarkModeEnabled) {
            return false
        }

        // A missing service gives null and therefore false. Only MODE_NIGHT_YES counts, so
        // automatic or custom night modes read as off.
        val currentNightMode =
            (context.getSystemService(Context.UI_MODE_SERVICE) as? UiModeManager)?.nightMode

        return currentNightMode == UiModeManager.MODE_NIGHT_YES
    }

    /**
     * Checks the DARK_MODE toggle against the environment read from a fresh EnvironmentManager.
     */
    fun isDarkModeFlagEnabled() =
        DarkModeFeatureToggle.DARK_MODE.isEnabledFor(EnvironmentManager().getEnvironment())
}

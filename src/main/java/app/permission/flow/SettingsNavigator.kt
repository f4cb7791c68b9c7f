/*
 * Extension helpers that open system settings screens for the calling app, building the package:
 * URI from the context's own packageName.
 */
package app.permission.flow

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

internal object SettingsNavigator {

    internal fun Context.openAppSettings() {
        startActivity(
            Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:$packageName")
            )
        )
    }

    /**
     * ACTION_MANAGE_APP_USE_FULL_SCREEN_INTENT exists only from API 34 onward.
     */
    internal fun Context.openFullScreenIntentSettings() {
        startActivity(
            Intent(Settings.ACTION_MANAGE_APP_USE_FULL_SCREEN_INTENT).setData(
                Uri.parse("package:${packageName}")
            )
        )
    }
}

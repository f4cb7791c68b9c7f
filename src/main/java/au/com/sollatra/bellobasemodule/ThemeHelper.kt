/*
 * Maps theme names to AppCompat night modes and colours the system bars. applyTheme sets the
 * process-wide default night mode. Any string other than light, dark or battery, including
 * DEFAULT, falls back to following the system. getDarkTheme turns a Boolean into the matching name
 * for applyTheme. isDarkModeOnSystem reads appContext, so context must be set before it is called.
 */
package au.com.sollatra.bellobasemodule

import android.app.UiModeManager
import android.content.Context
import android.os.Build
import android.view.Window
import androidx.annotation.AttrRes
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.WindowInsetsControllerCompat
import com.sollatra.torq_android_shared.utils.resolveThemeColor

internal object ThemeHelper {
    private const val LIGHT_MODE = "light"
    private const val DARK_MODE = "dark"
    private const val BATTERY_SAVER_MODE = "battery"
    const val DEFAULT = "default"

    fun applyTheme(theme: String) {
        when (theme) {
            LIGHT_MODE -> { AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO) }
            DARK_MODE -> { AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES) }
            BATTERY_SAVER_MODE -> { AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY) }
            else -> { AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM) }
        }
    }

    fun Boolean.getDarkTheme() = if (this) {
        DARK_MODE
    } else {
        LIGHT_MODE
    }

    fun isDarkModeOnSystem(): Boolean {
        val uiModeManager = appContext.getSystemService(Context.UI_MODE_SERVICE) as? UiModeManager
        // Gives false when the service is unavailable or reports any mode other than night-yes,
        // such as auto.
        return uiModeManager?.nightMode == UiModeManager.MODE_NIGHT_YES
    }

    fun setSystemBarColor(
        window: Window, context: Context?,
        isOverlay: Boolean = false,
        @AttrRes statusBarColor: Int = android.R.attr.statusBarColor,
        @AttrRes navigationBarColor: Int = android.R.attr.navigationBarColor,
    ) {
        // Colours are resolved only when a context is given; the bar appearance below is still set
        // without one.
        context?.run {
            window.statusBarColor = resolveThemeColor(statusBarColor)
            window.navigationBarColor = resolveThemeColor(navigationBarColor)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsControllerCompat(window, window.decorView).also {
                // Example: with isOverlay false and darkThemeEnabled false this is true, which
                // asks for dark icons on light bars. Either an overlay or the dark theme gives
                // light icons instead.
                val colorLightStatusBar = !isOverlay && !darkThemeEnabled
                it.isAppearanceLightStatusBars = colorLightStatusBar
                it.isAppearanceLightNavigationBars = colorLightStatusBar
            }
        }
    }
}

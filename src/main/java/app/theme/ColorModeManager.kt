/*
 * Keeps the chosen colour mode and the resolved dark flag, and pushes that flag to DarkModeStore
 * and to AppCompat's default night mode. setColorMode records the choice and resolves it.
 * refreshFromSystem re-reads the system state without changing the recorded choice.
 * applyWindowColors reads the stored flag to colour and tint the system bars. Because isDark
 * starts false, tinting done before the first setColorMode or refreshFromSystem treats the app as
 * light.
 */
package app.theme

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.view.Window
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.WindowInsetsControllerCompat
import app.darkmode.DarkModeStore
import app.res.ThemeColors
import app.ui.colors.getThemeColor
import au.com.sollatra.core.ui.utils.colorMode.ColorModeType

object ColorModeManager {

    private var configuration: Configuration? = null
    private var colorMode: ColorModeType = ColorModeType.SYSTEM
    /**
     * Last resolved dark state, read by applyWindowColors and by isDark().
     */
    private var isDark: Boolean = false

    private fun applyTheme(theme: String? ){
        // Only the exact string "dark" selects night mode; "light", null or any other value forces
        // day mode.
        if(theme == "dark") AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES) else AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }

    fun setColorMode(colorTypeSelected: ColorModeType, context: Context) {
        colorMode = colorTypeSelected
        when (colorTypeSelected) {
            ColorModeType.SYSTEM -> {
                // SYSTEM resolves the flag once, at call time; later system changes are picked up
                // only through refreshFromSystem.
                isDark = isSystemInDarkMode(context = context)
                DarkModeStore.setDarkMode(isDark)
                applyTheme(isDark.themeName())
            }
            ColorModeType.LIGHT -> {
                isDark = false
                DarkModeStore.setDarkMode(false)
                applyTheme(false.themeName())
            }
            ColorModeType.DARK -> {
                isDark = true
                DarkModeStore.setDarkMode(true)
                applyTheme(true.themeName())
            }
        }
    }

    /**
     * colorMode is left as it is, so a LIGHT or DARK choice has its dark flag replaced by the
     * system value until setColorMode runs again.
     */
    fun refreshFromSystem(context: Context) {
        isDark = isSystemInDarkMode(context)
        DarkModeStore.setDarkMode(isDark)
        applyTheme(isDark.themeName())
    }

    fun getColorMode(): ColorModeType {
        return colorMode
    }

    fun Boolean.themeName(): String {
        return if (this) "dark" else "light"
    }

    fun isDark(): Boolean {
        return isDark
    }

    fun isSystemInDarkMode(context: Context): Boolean {
        // A missing service gives a null mode. Any mode other than MODE_NIGHT_YES, including auto,
        // reads as light.
        val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as? UiModeManager
        val mode = uiModeManager?.nightMode
        return mode == UiModeManager.MODE_NIGHT_YES
    }

    fun setConfiguration(newConfiguration: Configuration) {
        this.configuration = newConfiguration
    }

    fun applyWindowColors(
        window: Window,
        context: Context?,
        isOverlay: Boolean = false,
        statusBarColor: Int = ThemeColors.statusBar,
        navigationBarColor: Int = ThemeColors.navigationBar
    ) {
        // With a null context the bar colours stay unchanged, but the icon appearance below is
        // still set on R and above.
        context?.let {
            window.statusBarColor = context.getThemeColor(statusBarColor)
            window.navigationBarColor = context.getThemeColor(navigationBarColor)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
            // Light bar appearance is requested only for a non-overlay window while the app is
            // light. For example, isDark false with isOverlay true gives false.
            val appearanceValue = !isOverlay && !isDark

            windowInsetsController.setAppearanceLightStatusBars(appearanceValue)
            windowInsetsController.setAppearanceLightNavigationBars(appearanceValue)
        }
    }
}

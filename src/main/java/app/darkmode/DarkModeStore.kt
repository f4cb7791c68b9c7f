package app.darkmode

import app.theme3.ThemeState

/**
 * Where the colour mode the app settled on (ColorModeManager) is handed to the design system:
 * setting it rebuilds the TORQ palettes and makes ThemeState serve the dark or the light colours.
 */
object DarkModeStore {

    fun setDarkMode(isDark: Boolean) {
        ThemeState.applyTheme(isDark)
    }
}

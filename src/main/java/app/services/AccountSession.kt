package app.services

import android.content.Context
import androidx.compose.runtime.Composable

/**
 * The app's dark mode setting as the screens read it (DarkModeService implements it): whether a
 * composition draws the dark theme, and whether night mode is on for a context outside
 * composition.
 */
interface AccountSession {

    @Composable
    fun isDarkModeEnabled(): Boolean

    fun isNightModeActive(context: Context): Boolean
}

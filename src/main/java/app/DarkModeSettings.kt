package app

import android.content.Context
import android.content.res.Configuration

/** The colour mode a screen outside Compose draws in: dark while the app's configuration is in night mode. */
class DarkModeSettings(val isDarkModeEnabled: Boolean?)

/** The colour mode of [context] (the app's colour mode setting puts its configuration in night mode, or not). */
fun getDarkModeSettings(context: Context): DarkModeSettings? =
    DarkModeSettings((context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES)
